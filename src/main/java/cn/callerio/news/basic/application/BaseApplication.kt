/*
 * Stores the Application in a static field in onCreate. Reading it before then throws, because the
 * field is lateinit.
 */
package cn.callerio.news.basic.application

import android.app.Application

open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        application = this
    }

    companion object {
        @get:JvmName("application")
        lateinit var application: Application

        @JvmStatic
        fun getApplication(): Application = application
    }
}
