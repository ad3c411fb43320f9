package cn.callerio.news.ui.drama.utils

import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener

/**
 * 短剧广告事件监听
 */
class DefaultAdListener : IDJXAdListener
