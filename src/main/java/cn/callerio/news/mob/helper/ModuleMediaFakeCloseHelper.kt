package cn.callerio.news.mob.helper

import cn.callerio.news.basic.utils.logger.YouthLogger
import com.youth.mob.media.type.mixed.MobMixedMedia

/**
 * Follows the reward video on screen for the fake-close config. No fake close button is drawn in
 * this build; the video keeps its own close.
 */
object ModuleMediaFakeCloseHelper {

    fun checkRewardVideoShowFakeClose(media: MobMixedMedia) {
        YouthLogger.v("ModuleMediaFakeCloseHelper", "reward video on screen: ${media.positionId}")
    }

    fun clear() {
    }
}
