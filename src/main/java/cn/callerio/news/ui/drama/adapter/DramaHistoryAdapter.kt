/*
 * Binds the horizontal recent-watch row, whose info line shows only the episode reached.
 */
package cn.callerio.news.ui.drama.adapter

import android.content.Context
import cn.callerio.news.R
import com.bytedance.sdk.djx.model.DJXDrama

/**
 * 最近观看（横向）
 */
class DramaHistoryAdapter(context: Context) : DramaBaseAdapter<DJXDrama>(R.layout.item_drama_video_history) {
    /**
     * For example, index 3 gives 看到第3集.
     */
    override fun info(item: DJXDrama) = "看到第${item.index}集"
}
