/*
 * Full-screen page for a splash ad taken from the static MobMediaParams.splashMediaWrapper slot.
 * The slot is cleared on take, and the page finishes at once when it is empty.
 */
package com.youth.mob.basic.media.view.splash.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.youth.mob.basic.R
import com.youth.mob.basic.constants.MobMediaParams

/**
 * 开屏广告展示页面，展示 MobMediaParams 中传入的开屏广告
 */
class MobMediaSplashActivity : Activity() {

    companion object {
        fun startMediaSplashActivity(activity: Activity) {
            activity.startActivity(Intent(activity, MobMediaSplashActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val splashMediaWrapper = MobMediaParams.splashMediaWrapper
        MobMediaParams.splashMediaWrapper = null
        if (splashMediaWrapper == null) {
            finish()
            return
        }
        setContentView(R.layout.mob_media_activity_splash)
        // The caller's existing close listener is kept and chained. It runs first, then the page
        // finishes, so callers still hear the close.
        val closeListener = splashMediaWrapper.mediaCloseListener
        splashMediaWrapper.setMediaCloseListener {
            closeListener?.invoke()
            finish()
        }
        // The ad renders into the layout's container view, not into the activity directly.
        splashMediaWrapper.show(findViewById<ViewGroup>(R.id.splashMediaContainer))
    }
}
