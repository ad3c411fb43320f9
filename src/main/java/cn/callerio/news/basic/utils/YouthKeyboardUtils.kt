/*
 * Hides the soft keyboard for the given view through utilcode's KeyboardUtils.
 */
package cn.callerio.news.basic.utils

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils

object YouthKeyboardUtils {

    fun hideSoftInput(view: View) = KeyboardUtils.hideSoftInput(view)
}
