package com.evtavo.thinkim.im

import android.content.ComponentName
import android.content.Intent
import com.evtavo.thinkim.core.im.chat.ThinkRawMessage
import com.evtavo.thinkim.core.im.notify.ThinkNotificationListener

class NotificationListener : ThinkNotificationListener {
    /**
     * Builds the intent that opens ChatActivity in the given package when the user taps the
     * notification.
     */
    override fun onNotificationClick(message: ThinkRawMessage?): Intent {
        val intent = Intent("com.evtavo.thinkim.chat")
        intent.component = ComponentName("com.us.thinkdiag.plus", "com.evtavo.thinkim.ui.activity.ChatActivity")
        // NEW_TASK is required because this intent may be launched from outside an activity
        // context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The sender's toId is used as the conversation to open. isNotify tells the screen it was
        // opened from a notification.
        intent.putExtra("conversation_id", message?.toId)
        intent.putExtra("isNotify", true)
        return intent
    }

}
