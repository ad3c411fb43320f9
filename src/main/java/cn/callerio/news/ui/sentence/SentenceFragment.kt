/*
 * Shows a pager of daily sentences, one slot per day going back from the server's "today", each
 * filled from a saved JSON copy or from a queue of sentences fetched from the API. The first
 * successful loadData builds the day slots through initView. Page selection fills the current and
 * next slot through tryAllocationSentence, and the change button forces a slot to be replaced.
 * Each fill is taken from sentenceModelCache, which triggers a new fetch when it runs low, and
 * every change to the list is saved back as JSON. Share events coming from elsewhere bump the
 * share count of the matching item.
 */
package cn.callerio.news.ui.sentence

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.ext.addDestroyObserver
import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.databinding.FragmentSentenceBinding
import cn.callerio.news.extensions.isNullOrZero
import cn.callerio.news.model.event.SentenceShareEvent
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.SensorsUtilsExt
import cn.callerio.news.service.point.sensors.bean.base.ExtraShareShow
import cn.callerio.news.ui.homearticle.HomeBaseFragment
import cn.callerio.news.ui.sentence.adapter.SentencePageAdapter
import cn.callerio.news.ui.sentence.dialog.SentenceImageDialog
import cn.callerio.news.ui.sentence.model.SentenceText
import cn.callerio.news.utils.old.YouthDateUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import com.component.common.utils.YouthStatusBarUtils
import java.util.Calendar
import java.util.LinkedList
import java.util.Locale

/**
 * 每日金句
 */
class SentenceFragment : HomeBaseFragment() {

    /**
     * Created on first access, which happens in onAttach (binding.back) before onCreateView
     * returns binding.root.
     */
    private val binding by lazy { FragmentSentenceBinding.inflate(layoutInflater) }
    private val adapter by lazy { SentencePageAdapter() }
    /**
     * Read from the arguments set by newInstance; without arguments it is false, so the back
     * button is shown.
     */
    private val isShowInMainTab by lazy {
        arguments?.getBoolean("isShowInMainTab") ?: false
    }

    companion object {
        /**
         * @param isShowInMainTab 是否在主Tab使用，不在主Tab时显示Back按钮
         */
        @JvmStatic
        fun newInstance(isShowInMainTab: Boolean) = SentenceFragment().apply {
            arguments = Bundle().apply {
                putBoolean("isShowInMainTab", isShowInMainTab)
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun isHomeFragment(): Boolean {
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        binding.back.isVisible = !isShowInMainTab
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //注册页面，神策上报用
        SensorsUtilsExt.registerTrack(lifecycle, "task_everyday_dictum_page", "每日金句页")

        binding.back.setOnClickListener {
            onBackPressed()
        }
        // The two global lists on SentenceImageDialog are emptied when this page's lifecycle is
        // destroyed.
        lifecycle.addDestroyObserver {
            SentenceImageDialog.channelListGlobal.clear()
            SentenceImageDialog.channelImageListGlobal.clear()
        }
        binding.viewPager.adapter = adapter
        // A forced call replaces the tapped slot with the next queued sentence even if it already
        // has an id.
        adapter.setOnItemLikeClickListener {
            //神策上报
            SensorsUtils.trackElementClickEvent("task_everyday_dictum_page", "everyday_dictum_change", "换一换")
            val indexOf = adapter.data.indexOf(it)
            tryAllocationSentence(indexOf, true)
        }
        adapter.setOnItemShareClickListener { view, it ->
            //神策上报
            SensorsUtils.trackElementClickEvent("task_everyday_dictum_page", "everyday_dictum_share", "分享")
            SentenceShareActivity.toActivity(activity, it)
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // The show event is sent once per item, guarded by its report flag. Filling the next
            // page as well means it is ready before the user swipes to it. Slots that already have
            // an id are left as they are.
            override fun onPageSelected(position: Int) {
                val item = adapter.getItem(position)

                //上报
                if (!item.report) {
                    item.report = true
                    SensorsUtils.track(ExtraShareShow("每日金句", item.id))
                }

                tryAllocationSentence(position, false)
                tryAllocationSentence(position + 1, false)
            }
        })
        binding.statusView.setOnDefaultClickListener {
            loadData()
        }
        loadData()
    }

    /**
     * 初始化 StatusBar
     */
    override fun initStatusBar() {
        YouthStatusBarUtils.setStatusBar(this, android.R.color.white, true, isShowInMainTab)
    }

    override fun getFragmentName(): String {
        return "每日金句"
    }

    override fun onVisible() {
        super.onVisible()
        initStatusBar()
    }

    /**
     * Fetched sentences not yet placed in a slot. loadData appends them at the tail and
     * tryAllocationSentence takes them from the head.
     */
    private val sentenceModelCache = LinkedList<SentenceText>()

    /**
     * 功能描述：获取句子， 需要记录在缓存当中
     *
     * @param position 要设置句子的位置
     * @param force 是否强制刷新
     */
    private fun tryAllocationSentence(position: Int, force: Boolean) {
        // Positions outside the list, such as position + 1 on the last page, end the call with no
        // effect.
        val sentenceText = adapter.getItemOrNull(position) ?: return
        if (sentenceText.id.isNullOrZero() || force) {
            val poll = sentenceModelCache.pollFirst()
            // A cached sentence is handed out whenever one is queued; once fewer than five remain
            // after taking it, another batch is fetched.
            if (poll != null) {
                // The queued sentence takes over the slot's day, so initView can later match the
                // saved copy back to its date.
                poll.time = sentenceText.time
                adapter.setData(position, poll)
                //缓存到本地
                YouthSpUtils.goldTextJsonCache.value = YouthJsonUtils.toJson((adapter.data))
            }
            if (sentenceModelCache.size < 5) {
                loadData()
            }
        }
    }

    override fun onRegisterEvent() {
        super.onRegisterEvent()
        // The event is sticky and is matched by id. An id not on screen is ignored, otherwise the
        // count is raised by one, the row is redrawn and the list is saved again.
        RxStickyBus.getInstance()
                .toObservable(lifecycle, SentenceShareEvent::class.java) { event ->
                    val indexOf = adapter.data.indexOfFirst { it.id == event.sentenceText.id }
                    if (indexOf == -1) return@toObservable
                    adapter.getItem(indexOf).shareNum += 1
                    adapter.notifyItemChanged(indexOf)
                    YouthSpUtils.goldTextJsonCache.value = YouthJsonUtils.toJson((adapter.data))
                }
    }

    private fun loadData() {
        // Loading and error states appear only before content is first shown. Later refills fail
        // silently and the current pages stay as they are.
        if (!binding.statusView.isContentStatus) {
            binding.statusView.showLoading()
        }
        val subscribe = ApiService.instance
                .getGoldText()
                .subscribe({
                    if (!binding.statusView.isContentStatus) {
                        binding.statusView.showContent()
                    }
                    // A null list adds nothing, so the queue may stay below five and the next fill
                    // fetches again.
                    sentenceModelCache.addAll(it.items.golde_text ?: emptyList())
                    // Day slots are built only once, when the adapter is still empty; later
                    // responses only top up the queue.
                    if (adapter.data.isEmpty()) {
                        // today_time is multiplied by 1000, which treats it as seconds and turns
                        // it into milliseconds.
                        initView(it.items.today_time * 1000)
                    }
                }, {
                    if (!binding.statusView.isContentStatus) {
                        binding.statusView.showError()
                    }
                })
        compositeDisposable.add(subscribe)
    }

    private fun initView(timeInMillis: Long) {
        // The calendar starts at the server time and moves back one day for each slot.
        val currentDate = Calendar.getInstance(Locale.CHINA)
        currentDate.timeInMillis = timeInMillis

        val list = ArrayList<SentenceText>()
        val fromJsonList = YouthJsonUtils.fromJsonList(YouthSpUtils.goldTextJsonCache.value, SentenceText::class.java)

        // Builds 30 slots: index 0 is today and index 29 is 29 days earlier. A slot reuses the
        // first saved sentence on the same day (differentDays is 0), otherwise it starts as an
        // empty SentenceText holding only its time.
        repeat(30) {
            val sentenceText = fromJsonList?.firstOrNull {
                val differentDays = YouthDateUtils.differentDays(currentDate.timeInMillis, it.time)
                differentDays == 0
            } ?: SentenceText(time = currentDate.timeInMillis)
            list.add(sentenceText)
            currentDate.add(Calendar.DATE, -1)
        }
        adapter.addData(list)
        // Only the first page is filled here; the others are filled as pages are selected.
        tryAllocationSentence(0, false)
    }


}
