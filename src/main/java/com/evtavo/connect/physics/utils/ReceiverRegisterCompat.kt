/*
 * Picks the registerReceiver overload by SDK level, and does nothing at all when the context,
 * receiver or filter is null.
 */
package com.evtavo.connect.physics.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build

/**
 * Registers a broadcast receiver on every API level: from Android 13 on a receiver of
 * non-system broadcasts must say whether other apps may reach it, so it is registered exported,
 * as it was on older releases.
 */
object ReceiverRegisterCompat {

    fun registerReceiver(context: Context?, receiver: BroadcastReceiver?, filter: IntentFilter?) {
        if (context == null || receiver == null || filter == null) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // RECEIVER_EXPORTED lets broadcasts from other apps reach the receiver, which matches
            // what the two-argument call does below Android 13.
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }
}
