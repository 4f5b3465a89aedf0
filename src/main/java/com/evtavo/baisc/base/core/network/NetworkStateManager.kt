/*
 * Broadcasts network connectivity changes to registered listeners while a lifecycle that this
 * object observes is resumed. One NetworkStateReceive forwards each state to every listener in
 * registration order. The receiver is registered on the application context in onResume and
 * unregistered in onPause, so changes are delivered only between those two calls; a failure in
 * either call is printed and swallowed.
 */
package com.evtavo.baisc.base.core.network

import android.content.IntentFilter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.Utils
import com.evtavo.connect.physics.utils.ReceiverRegisterCompat

object NetworkStateManager : DefaultLifecycleObserver {

    private val listenerList: ArrayList<NetworkChangeListener> = arrayListOf()

    /**
     * Fans the single receiver callback out to the whole list, so a listener added twice is
     * notified twice.
     */
    private val mNetworkStateReceive = NetworkStateReceive(object : NetworkChangeListener {
        override fun change(networkState: NetworkState) {
            listenerList.forEach {
                it.change(networkState)
            }
        }
    })

    override fun onResume(owner: LifecycleOwner) {
        try {
            val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
            ReceiverRegisterCompat.registerReceiver(
                Utils.getApp().applicationContext,
                mNetworkStateReceive,
                filter
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        try {
            Utils.getApp().applicationContext.unregisterReceiver(mNetworkStateReceive)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun addNetworkChangeListener(listener: NetworkChangeListener) {
        listenerList.add(listener)
    }

    fun removeNetworkChangeListener(listener: NetworkChangeListener) {
        // Removes only the first matching occurrence of the listener.
        listenerList.remove(listener)
    }
}
