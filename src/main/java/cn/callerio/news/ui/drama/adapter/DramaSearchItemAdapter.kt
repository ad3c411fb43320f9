package cn.callerio.news.ui.drama.adapter

import android.content.Context
import cn.callerio.news.R
import com.bytedance.sdk.djx.model.DJXDrama

/**
 * 短剧搜索结果
 */
class DramaSearchItemAdapter(context: Context) : DramaBaseAdapter<DJXDrama?>(R.layout.item_drama_search_result)
