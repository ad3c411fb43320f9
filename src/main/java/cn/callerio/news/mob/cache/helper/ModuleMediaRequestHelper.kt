/*
 * Builds the slot request parameters for mixed ad loads. It fills in the order cash-back amount
 * from the media config each time it is called.
 */
package cn.callerio.news.mob.cache.helper

import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import com.youth.mob.basic.bean.params.SlotRequestParams

/**
 * Request parameters of the app's ad loads.
 */
object ModuleMediaRequestHelper {

    fun loadMixedMediaRequestParams(): SlotRequestParams = SlotRequestParams().apply {
        mediaOrderCashBackAmount = ModuleMediaConfigHelper.loadMediaOrderCashBackAmount()
    }
}
