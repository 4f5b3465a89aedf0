/*
 * Builds the launch intent for a tapped message notification, naming ChatActivity directly and
 * carrying the conversation to open.
 */
package com.evtavo.thinkim.im

import android.content.ComponentName
import android.content.Intent
import com.evtavo.thinkim.core.im.base.AppHelper
import com.evtavo.thinkim.core.im.chat.ThinkRawMessage
import com.evtavo.thinkim.core.im.notify.ThinkNotificationListener
import com.evtavo.thinkim.ui.activity.ChatActivity

class NotificationListener : ThinkNotificationListener {
    /**
     * Builds the intent that opens this app's ChatActivity when the user taps the
     * notification.
     */
    override fun onNotificationClick(message: ThinkRawMessage?): Intent {
        val intent = Intent("com.evtavo.thinkim.chat")
        // The explicit component targets ChatActivity whatever the action string is.
        intent.component = ComponentName(AppHelper.instance, ChatActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // With a null message the conversation_id extra is null.
        intent.putExtra("conversation_id", message?.toId)
        intent.putExtra("isNotify", true)
        return intent
    }

}
