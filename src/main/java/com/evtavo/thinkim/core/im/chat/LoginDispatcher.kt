/*
 * Runs login sends on a dedicated HandlerThread and arms a timeout that reports a login failure
 * unless something cancels it first. postTask runs the send only when the client status is Open.
 * Otherwise the send is parked in tempLoginTask so that checkTask can replay it later. After a
 * send, a timeout runnable is queued for ackTime, and handleTask must be called on acknowledgement
 * to cancel it. setTempInitInfo stores the identity that checkTask hands back when no send is
 * pending.
 */
package com.evtavo.thinkim.core.im.chat

import android.os.Handler
import android.os.HandlerThread
import com.elvishew.xlog.XLog
import com.evtavo.thinkim.core.im.ThinkClient
import com.evtavo.thinkim.core.im.bean.ThinkIMUser
import com.evtavo.thinkim.core.im.manager.ThinkListenerManager
import com.evtavo.thinkim.core.im.service.Open
import com.evtavo.thinkim.core.im.utils.MMKVUtils

class LoginDispatcher {

    private val THREAD_NAME = "dispatcher-worker"
    private val ACK_TIME_OUT = 5000L //登录固定超时时间5000L
    private var userId: String? = null
    private var userName: String? = null
    private val handlerThread = HandlerThread(THREAD_NAME)
    private var task: Runnable? = null
    private var tempLoginTask: (() -> Unit)? = null

    /**
     * The thread must start before handler is built below, because property initialisers and init
     * blocks run in declaration order and HandlerThread.looper is null until the thread runs.
     */
    init {
        handlerThread.start()
    }

    private val handler = Handler(handlerThread.looper)

    fun setTempInitInfo(userId: String, userName: String, avatar: String = "") {
        this.userId = userId
        this.userName = userName
        MMKVUtils.setTempUser(ThinkIMUser(userId, userName, avatar))
    }

    fun clearTempInitInfo() {
        this.userId = null
        this.userName = null
    }

    fun postTask(ackTime: Long = ACK_TIME_OUT, post: () -> Unit) {
        tempLoginTask = post
        if (ThinkClient.instance.status == Open) {
            handler.post {
                tempLoginTask = null
                XLog.e("开始发送登录消息 ${ThinkClient.instance.status}")
                post()
                task = checkTimeoutTask()
                handler.postDelayed(task!!, ackTime)
            }
        }
    }

    /**
     * Removes everything queued on this handler, not only the timeout, so a send that postTask has
     * posted but not yet run is dropped as well.
     */
    fun handleTask() {
        task?.let {
            handler.removeCallbacks(it)
            handler.removeCallbacksAndMessages(null)
        }
    }

    fun checkTask(block: ((userId: String, userName: String) -> Unit)) {
        val loginTask = tempLoginTask
        if (loginTask == null) {
            XLog.e("checkTask2 userId:${userId}")
            userId?.let { uid ->
                XLog.e("连接上websocket但是由于网络原因登录不成功 uid: ${userId}  username: ${userName}")
                block(uid, userName ?: "")
            }
        } else {
            postTask {
                loginTask.invoke()
                XLog.e("防止未链接就登录")
            }
        }
    }

    fun checkTimeoutTask(): Runnable {
        return Runnable {
            XLog.e("发送登录消息超时 ")
            ThinkListenerManager.instance.handleLoginFail("登录超时", -10000)
        }
    }
}
