/*
 * Reads the host app's version name from its own package info, returning an empty string when none
 * is set.
 */
package com.youth.mob.basic.manager.helper

import com.youth.mob.basic.constants.MobMediaConstants

object MobMediaCommonParamsHelper {

    /**
     * 接入方应用版本名
     */
    fun getPartnerVersionName(): String {
        val application = MobMediaConstants.application
        return application.packageManager.getPackageInfo(application.packageName, 0).versionName ?: ""
    }
}
