package cn.callerio.news.ui.drama.adapter

import android.content.Context
import cn.callerio.news.R
import com.bytedance.sdk.djx.model.DJXDrama

/**
 * 短剧宫格卡片
 */
class DramaItemAdapter(context: Context) : DramaBaseAdapter<DJXDrama>(R.layout.item_drama_video)
