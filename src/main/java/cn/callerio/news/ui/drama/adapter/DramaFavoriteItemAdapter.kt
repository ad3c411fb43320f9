package cn.callerio.news.ui.drama.adapter

import android.content.Context
import cn.callerio.news.R
import com.bytedance.sdk.djx.model.DJXDrama

/**
 * 追剧列表
 */
class DramaFavoriteItemAdapter(context: Context) : DramaBaseAdapter<DJXDrama>(R.layout.item_drama_video_favorite)
