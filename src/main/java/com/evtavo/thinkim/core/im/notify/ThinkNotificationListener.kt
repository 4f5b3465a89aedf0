/*
 * Lets the host app supply the Intent opened by a tapped message notification.
 */
package com.evtavo.thinkim.core.im.notify

import android.content.Intent
import com.evtavo.thinkim.core.im.chat.ThinkRawMessage

interface ThinkNotificationListener {
    fun onNotificationClick(message: ThinkRawMessage?): Intent?
}
