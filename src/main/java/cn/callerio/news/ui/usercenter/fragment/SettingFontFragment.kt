package cn.callerio.news.ui.usercenter.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import cn.callerio.news.R
import cn.callerio.news.helper.FontHelper
import com.component.common.base.BaseFragment
import com.component.common.core.control.preference.preference.PrefernceUtils
import com.component.common.utils.DeviceScreenUtils

/**
 * Picks the article font size (preference 135).
 */
class SettingFontFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val group = RadioGroup(requireContext())
        DeviceScreenUtils.getStringArray(R.array.font_size_option).forEachIndexed { index, name ->
            group.addView(RadioButton(requireContext()).apply {
                id = index + 1
                text = name
            })
        }
        group.check(FontHelper.getInstance().fontSizeIndex + 1)
        group.setOnCheckedChangeListener { _, checkedId -> PrefernceUtils.setInt(135, checkedId - 1) }
        return group
    }
}
