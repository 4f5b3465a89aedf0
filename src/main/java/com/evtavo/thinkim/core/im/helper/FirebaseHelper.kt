/*
 * Connects the client to Firebase Cloud Messaging. It maps a background push Bundle to a chat
 * target id, fetches the device token asynchronously, and subscribes to topics. Topic subscription
 * happens only through registerToken, after a non-null token arrives, and covers every theme in
 * the client options.
 */
package com.evtavo.thinkim.core.im.helper

import android.os.Bundle
import com.elvishew.xlog.XLog
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.evtavo.thinkim.core.im.ThinkClient

/**
 * 功能　:Firebase
 */
object FirebaseHelper {

    /**
     * 处理后台消息
     *
     */
    fun handleBackgroundPushMessage(bundle: Bundle, callback: (targetId: String) -> Unit,otherCallback:() -> Unit) {
        val type = bundle.getString("type")
        val data = bundle.getString("data")
        // If the bundle has no "type" string, neither callback runs.
        type?.let {
            when (it) {
                "im-service-message" -> {
                    //系统消息
                    callback("10086")
                }

                "im-private-message" -> {
                    //聊天消息
                    val map = Gson().fromJson(
                        data,
                        MutableMap::class.java
                    )
                    // Gson parses untyped JSON numbers as Double, so a numeric id of 12 becomes
                    // "12.0". A missing key yields the string "null".
                    val chatId = map["id"].toString()
                    //昵称
                    val nickName = map["nick_name"].toString()
                    //消息
                    val content = map["content"].toString()
                    callback(chatId)
                }
                else -> otherCallback()
            }
        }

    }

    /**
     * 注册设备
     *
     * @param callback type statue   1 success  -1 fail     token
     */
    fun registerToken(callback: (type: Int, token: String) -> Unit) {
        // The listener fires once the token task completes. Success reports 1 with the token, and
        // failure reports -1 with an empty string.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                XLog.e("firebase gettoken success ${task.result}")
                val token = task.result
                // A successful task with a null result calls no callback and subscribes to no
                // topics.
                token?.let {
                    callback(1, token)
                    ThinkClient.getInstance().options.getThemes().forEach { theme->
                        XLog.e("firebase theme = $theme")
                        registerTheme(theme)
                    }
                }
            } else {
                //拿不到token
                callback(-1, "")
                XLog.e("firebase gettoken error")
            }
        }
    }


    /**
     * 注册接受消息的主题
     *
     */
    fun registerTheme(theme: String) {
        // The subscription outcome is only logged, and callers receive no signal.
        FirebaseMessaging.getInstance().subscribeToTopic(theme)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    XLog.e("注册firebase消息主题成功")
                } else {
                    XLog.e("注册firebase消息主题失败${task.exception}")
                }
            }
    }

}
