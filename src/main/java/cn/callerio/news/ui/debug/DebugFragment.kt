/*
 * Shows one plain TextView listing the backend base URL, the device id and the current user's id.
 */
package cn.callerio.news.ui.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.callerio.news.MyApp
import cn.callerio.news.network.URLConfig
import cn.callerio.news.utils.DeviceInfoUtils
import com.component.common.base.BaseFragment

/**
 * Debug facts: backend address, device and user id.
 */
class DebugFragment : BaseFragment() {

    /**
     * The text is built once when the view is created and is not refreshed if the user or backend
     * changes while the fragment lives.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            text = "backend: ${URLConfig.BASE_URL}\ndevice: ${DeviceInfoUtils.initDeviceID()}\nuser: ${MyApp.getUser().getUserId()}"
        }
}
