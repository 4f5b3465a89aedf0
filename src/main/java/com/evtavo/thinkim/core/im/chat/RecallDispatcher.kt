/*
 * Sends recall requests on a background HandlerThread and reports a recall failure unless an
 * acknowledgement cancels the timeout within ackTime, which defaults to fifteen seconds. Only one
 * timeout is tracked: each postTask replaces task. handleTask clears every callback queued on the
 * handler, not only that one.
 */
package com.evtavo.thinkim.core.im.chat

import android.os.Handler
import android.os.HandlerThread
import com.elvishew.xlog.XLog
import com.evtavo.thinkim.core.im.manager.ThinkListenerManager

class RecallDispatcher {

    private val THREAD_NAME = "dispatcher-worker"
    private val ACK_TIME_OUT = 15 * 1000L //发送消息超时时间15s
    private val handlerThread = HandlerThread(THREAD_NAME)
    private var task : Runnable? = null

    init {
        handlerThread.start()
    }

    private val handler = Handler(handlerThread.looper)

    fun postTask(
        localId: Long,
        ackTime: Long = ACK_TIME_OUT,
        post: (() -> Unit),) {

        handler.post{
            XLog.e("开始发送撤回消息 $localId")
            post()
            this.task = checkTimeoutTask()
            //添加消息超时检测
            handler.postDelayed(task!!, ackTime)
        }
    }

    fun handleTask() {
        task?.let {
            handler.removeCallbacks(it)
            handler.removeCallbacksAndMessages(null)
        }
    }

    fun checkTimeoutTask(): Runnable {
        return Runnable {
            XLog.e("发送撤回消息超时 ")
            ThinkListenerManager.instance.handleRecallFail()
        }
    }
}
