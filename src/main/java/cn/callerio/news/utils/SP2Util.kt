/*
 * Reads and writes typed values in one private preferences file of the app context. The file is
 * fetched again on each access, so no context is kept. Writes use apply, so a new value can be
 * read at once and reaches disk later.
 */
package cn.callerio.news.utils

import android.content.Context
import android.content.SharedPreferences
import cn.callerio.news.MyApp

object SP2Util {

    private val sp: SharedPreferences
        get() = MyApp.getAppContext().getSharedPreferences("sp2_util", Context.MODE_PRIVATE)

    /**
     * JvmOverloads gives Java callers a form without the default. The defaults are false, zero for
     * numbers and null for strings.
     */
    @JvmStatic
    @JvmOverloads
    fun getBoolean(key: String, default: Boolean = false): Boolean = sp.getBoolean(key, default)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    @JvmStatic
    @JvmOverloads
    fun getInt(key: String, default: Int = 0): Int = sp.getInt(key, default)

    @JvmStatic
    fun putInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()

    @JvmStatic
    @JvmOverloads
    fun getLong(key: String, default: Long = 0L): Long = sp.getLong(key, default)

    @JvmStatic
    fun putLong(key: String, value: Long) = sp.edit().putLong(key, value).apply()

    @JvmStatic
    @JvmOverloads
    fun getString(key: String, default: String? = null): String? = sp.getString(key, default)

    @JvmStatic
    fun putString(key: String, value: String?) = sp.edit().putString(key, value).apply()
}
