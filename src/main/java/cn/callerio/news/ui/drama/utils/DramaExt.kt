/*
 * Opens the drama detail page for a drama, passing the drama and its entry source through static
 * fields of DramaDetailActivity rather than intent extras.
 */
package cn.callerio.news.ui.drama.utils

import android.content.Context
import android.content.Intent
import cn.callerio.news.ui.drama.DramaDetailActivity
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams.DJXDramaEnterFrom

/**
 * 打开短剧分集详情
 */
fun DJXDrama?.startToDetail(ctx: Context, from: DJXDramaEnterFrom = DJXDramaEnterFrom.DEFAULT) {
    // A null drama opens nothing.
    this ?: return
    // These fields are set before the activity starts so it can read them; a second call before it
    // reads them overwrites them.
    DramaDetailActivity.outerDrama = this
    DramaDetailActivity.enterFrom = from
    ctx.startActivity(Intent(ctx, DramaDetailActivity::class.java))
}
