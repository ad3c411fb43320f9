/*
 * Binds the watch-history list, whose info line shows the episode reached and the total.
 */
package cn.callerio.news.ui.drama.adapter

import android.content.Context
import cn.callerio.news.R
import com.bytedance.sdk.djx.model.DJXDrama

/**
 * 观看历史列表
 */
class DramaHistory2Adapter(context: Context) : DramaBaseAdapter<DJXDrama>(R.layout.item_drama_video_history_2) {
    /**
     * For example, index 5 and total 30 give 看到第5集·共30集.
     */
    override fun info(item: DJXDrama) = "看到第${item.index}集·共${item.total}集"
}
