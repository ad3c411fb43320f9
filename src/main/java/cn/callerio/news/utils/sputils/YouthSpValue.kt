package cn.callerio.news.utils.sputils

import android.content.Context
import androidx.lifecycle.Lifecycle
import cn.callerio.news.MyApp
import cn.callerio.news.basic.ext.addDestroyObserver
import com.blankj.utilcode.util.TimeUtils
import java.util.concurrent.TimeUnit

/**
 * One stored preference with a typed value and a timestamp of its last update. A [daily] value
 * falls back to its default on a day after the one it was written.
 */
class YouthSpValue<T>(private val file: String, private val key: String, private val default: T, private val daily: Boolean = false) {

    private val observers = mutableListOf<(T) -> Unit>()

    private val sp get() = MyApp.getAppContext().getSharedPreferences(file, Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    @set:JvmName("putValue")
    var value: T
        get() {
            val sp = sp
            if (!sp.contains(key) || (daily && !TimeUtils.isToday(timeStamp))) return default
            return when (default) {
                is Boolean -> sp.getBoolean(key, default)
                is Int -> sp.getInt(key, default)
                is Long -> sp.getLong(key, default)
                else -> sp.getString(key, default as String?)
            } as T
        }
        set(v) {
            val editor = sp.edit()
            when (v) {
                is Boolean -> editor.putBoolean(key, v)
                is Int -> editor.putInt(key, v)
                is Long -> editor.putLong(key, v)
                else -> editor.putString(key, v as String?)
            }
            editor.putLong("${key}_timestamp", System.currentTimeMillis()).apply()
            observers.toList().forEach { it(v) }
        }

    fun setValue(v: T) {
        value = v
    }

    /** Time of the last update in ms, 0 if never. */
    val timeStamp: Long
        get() = sp.getLong("${key}_timestamp", 0L)

    fun updateTimestamp() {
        sp.edit().putLong("${key}_timestamp", System.currentTimeMillis()).apply()
    }

    /** Whole days from the last update to [now], or null if never updated. */
    fun differentDaysOrNull(now: Long): Int? {
        val last = timeStamp
        if (last == 0L) return null
        return TimeUnit.MILLISECONDS.toDays(now - last).toInt()
    }

    fun addObserver(lifecycle: Lifecycle, observer: (T) -> Unit) {
        observers.add(observer)
        lifecycle.addDestroyObserver { observers.remove(observer) }
    }
}
