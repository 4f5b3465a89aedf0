/*
 * Reacts to screen broadcasts. When the screen turns on, it resets IMService's reconnect count,
 * then has ThinkClient's chat manager send a ping and check the connection, in that order.
 * Screen-off and user-present are only logged, and other actions are ignored.
 */
package com.evtavo.thinkim.core.im.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.elvishew.xlog.XLog
import com.evtavo.thinkim.core.im.ThinkClient
import com.evtavo.thinkim.core.im.service.IMService

/**
 * 描述　: 屏幕状态广播接收者
 */
class ScreenBroadcastReceiver : BroadcastReceiver() {
    private var action: String? = null

    override fun onReceive(context: Context?, intent: Intent) {
        action = intent.action
        if (Intent.ACTION_SCREEN_ON == action) { // 开屏
            XLog.e("屏幕打开")
            IMService.resetReConnectCount()
            ThinkClient.getInstance().chatManager.sendPing()
            ThinkClient.getInstance().chatManager.checkConnect()
        } else if (Intent.ACTION_SCREEN_OFF == action) { // 锁屏
            XLog.e("屏幕锁屏")
        } else if (Intent.ACTION_USER_PRESENT == action) { // 解锁
            XLog.e("屏幕解锁")
        }
    }
}
