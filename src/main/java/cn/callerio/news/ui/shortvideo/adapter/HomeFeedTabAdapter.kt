package cn.callerio.news.ui.shortvideo.adapter

import android.content.Intent

class HomeFeedTabAdapter {
    /** A home tab page that takes the intents the home screen receives. */
    interface HomeFeedTabListener {
        fun onNewIntent(intent: Intent)
    }
}
