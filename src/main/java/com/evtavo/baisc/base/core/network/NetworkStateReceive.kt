/*
 * Turns connectivity broadcasts into NetworkState values. For an intent whose action is
 * CONNECTIVITY_ACTION, it asks NetworkUtils whether the device is connected and passes CONNECTED
 * or DISCONNECTED to its listener; it ignores other actions.
 */
package com.evtavo.baisc.base.core.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.blankj.utilcode.util.NetworkUtils

class NetworkStateReceive(private val listener: NetworkChangeListener): BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

        // A null intent throws here.
        if (intent!!.action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            if (!NetworkUtils.isConnected())
                listener.change(NetworkState.DISCONNECTED)
            else
                listener.change(NetworkState.CONNECTED)
        }
    }

}
