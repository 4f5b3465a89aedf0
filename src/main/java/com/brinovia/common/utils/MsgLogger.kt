/*
 * Forwards debug and error messages to android.util.Log under the tag FscMsg.
 */
package com.brinovia.common.utils

import android.util.Log

/**
 * Log output of the Bluetooth/OTA SDK, under one tag.
 */
object MsgLogger {
    private const val TAG = "FscMsg"

    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
