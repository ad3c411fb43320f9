/*
 * Answers whether a network is connected and sends default-network changes out to registered
 * listeners. The first registration installs one system callback for the process, and later ones
 * only join the listener set. Events reach listeners on the main thread.
 */
package cn.callerio.news.basic.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import cn.callerio.news.MyApp

/**
 * Network state and change listeners.
 */
object YouthNetworkUtils {

    enum class NetworkType { NETWORK_WIFI, NETWORK_MOBILE, NETWORK_NO }

    interface OnNetworkStatusChangedListener {
        fun onConnected(networkType: NetworkType?)
        fun onDisconnected()
    }

    private val listeners = mutableSetOf<OnNetworkStatusChangedListener>()
    /**
     * Guards the single callback, which is not unregistered even when the listener set empties.
     */
    private var callbackRegistered = false

    private val manager: ConnectivityManager
        get() = MyApp.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Reads the active network at call time and is false when there is none.
     */
    @JvmStatic
    fun isConnected(): Boolean = manager.activeNetworkInfo?.isConnected == true

    @JvmStatic
    fun isAvailable(): Boolean = isConnected()

    @JvmStatic
    fun registerNetworkStatusChangedListener(listener: OnNetworkStatusChangedListener) {
        listeners.add(listener)
        if (!callbackRegistered) {
            callbackRegistered = true
            manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) = runMainThread {
                    val caps = manager.getNetworkCapabilities(network)
                    // Any network without cellular transport, or with null capabilities, is
                    // reported as Wi-Fi.
                    val type = if (caps?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true) NetworkType.NETWORK_MOBILE else NetworkType.NETWORK_WIFI
                    // Iterates over a copy, so a listener can unregister itself during the loop
                    // without disturbing iteration.
                    listeners.toList().forEach { it.onConnected(type) }
                }

                override fun onLost(network: Network) = runMainThread {
                    listeners.toList().forEach { it.onDisconnected() }
                }
            })
        }
    }

    @JvmStatic
    fun unregisterNetworkStatusChangedListener(listener: OnNetworkStatusChangedListener) {
        listeners.remove(listener)
    }
}
