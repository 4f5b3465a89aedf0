/*
 * Sends chat messages on a background HandlerThread and tracks one timeout per message, keyed by
 * local id. postTask runs the send and then schedules a runnable that reports failure for that
 * message after ackTime, which defaults to two minutes. handleTask removes that runnable from the
 * map and cancels it when the acknowledgement arrives.
 */
package com.evtavo.thinkim.core.im.chat

import android.os.Handler
import android.os.HandlerThread
import com.elvishew.xlog.XLog
import com.evtavo.thinkim.core.im.manager.ThinkListenerManager

class MessageDispatcher {

    private val THREAD_NAME = "dispatcher-worker"
    private val ACK_TIME_OUT = 2 * 60 * 1000L //发送超时时间为两分钟
    private val taskMap : MutableMap<Long, Runnable> = mutableMapOf()
    private val handlerThread = HandlerThread(THREAD_NAME)
    init {
        handlerThread.start()
    }

    private val handler = Handler(handlerThread.looper)

    fun postTask(
        localId: Long,
        conversationId: String,
        ackTime: Long = ACK_TIME_OUT,
        post: (() -> Unit),) {

        handler.post{
            XLog.e("开始发送消息 $localId")
            post()
            val task = checkTimeoutTask(localId, conversationId)
            //添加消息超时检测
            taskMap[localId] = task
            handler.postDelayed(task, ackTime)
        }
    }

    /**
     * An id that is unknown or already handled finds nothing in taskMap, so the call does nothing.
     */
    fun handleTask(localId: Long) {
        val task: Runnable? = taskMap.remove(localId)
        task?.let { handler.removeCallbacks(it) }
    }

    fun checkTimeoutTask(localId: Long, conversationId: String): Runnable {
        return Runnable {
            XLog.e("发送消息超时 $localId $conversationId")
            ThinkListenerManager.instance.handleFail(localId, conversationId)
        }
    }
}
