/*
 * Thin wrappers over android.util.Log. The message overloads turn a null message into the text
 * "null" instead of passing null.
 */
package cn.callerio.news.basic.utils.logger

import android.util.Log

object YouthLogger {

    @JvmStatic
    fun d(tag: String?, msg: String?) {
        Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun d(tag: String?, e: Throwable?) {
        Log.d(tag, e?.message, e)
    }

    @JvmStatic
    fun e(tag: String?, msg: String?) {
        Log.e(tag, msg.toString())
    }

    @JvmStatic
    fun v(tag: String?, msg: String?) {
        Log.v(tag, msg.toString())
    }
}
