package cn.callerio.news.mob.extension

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.youth.mob.media.type.listFlow.MobListFlowMedia
import com.youth.mob.media.type.view.drawFeed.MobDrawFeedMedia

/** The longer of an ad's title and its description, for the headline. */
fun String.checkLongString(description: String): String = if (description.length > length) description else this

/** The shorter of an ad's title and its description, for the second line. */
fun String.checkShortString(description: String): String? = if (description.length > length) this else description

/** The marketing widget image of the ad; the mediation gives none. */
fun MobListFlowMedia.checkMarketingWidgetUrl(): String? = null

/** The discount label; the mediation's ads carry none, so it stays hidden. */
fun MobListFlowMedia.checkShowPreferentialView(view: TextView) {
    view.visibility = View.GONE
}

/** The shopping reward badge; the mediation's ads carry none, so it stays hidden. */
fun MobListFlowMedia.checkShowShoppingAwardView(container: ViewGroup, prompt: TextView) {
    container.visibility = View.GONE
}

/** Shake-to-open; the mediation's ads do not support it, so the container is emptied. */
fun MobListFlowMedia.checkSupportShake(context: Context, container: FrameLayout) {
    container.removeAllViews()
}

/** The download started by the ad's action; the mediation runs none outside the ad SDK. */
fun MobListFlowMedia.handleMediaCancelDownload() {
}

fun MobDrawFeedMedia.handleMediaCancelDownload() {
}
