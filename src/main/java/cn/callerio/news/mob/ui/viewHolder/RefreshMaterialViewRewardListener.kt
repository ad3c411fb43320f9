package cn.callerio.news.mob.ui.viewHolder

import android.view.View
import cn.callerio.news.basic.utils.YouthToastUtils
import com.youth.mob.media.type.listFlow.MobListFlowMedia

/**
 * A feed ad's promotion reward arrived: the cell drops its reward badge and shows its action.
 */
class RefreshMaterialViewRewardListener(
    media: MobListFlowMedia,
    private val isDownLoad: Boolean,
    private val holder: HomeArticleFeedItemHolder
) : (String, Int) -> Unit {

    override fun invoke(awardType: String, amount: Int) {
        YouthToastUtils.showToast("获得${amount}金币")
        holder.binding.materialInfoAward.visibility = View.GONE
        holder.binding.materialInfoAction.visibility = View.VISIBLE
        holder.binding.materialInfoAction.text = if (isDownLoad) "立即下载" else "立即查看"
    }
}
