/*
 * Singleton client that sends TTS commands to VoiceService through a bound Messenger.
 * bindVoiceServer starts the binding. On connect, the service gets an init message (what 0) that
 * carries the client Messenger, so it can answer with what 103 on failure. Any messages queued
 * while unconnected are flushed after that. Every speak, play, stop or clear request becomes a
 * TTSParameter in a what 1 message. sendServerMessage queues that message when no service is
 * bound, or when the service is dead. A disconnect drops the Messenger, unbinds, and posts a fresh
 * bind.
 */
package com.evtavo.diagnosebase.tts.control

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.DeadObjectException
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.Messenger

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.evtavo.diagnosebase.tts.constant.TTSParameter
import com.evtavo.diagnosebase.tts.player.VoiceService
import com.evtavo.tt.diagnosebases.R

import java.util.ArrayList

object VoiceManager {
    private const val TAG = "VoiceManager"
    /**
     * The no-argument Handler uses the Looper of whichever thread first touches VoiceManager, and
     * the rebind after a disconnect runs on that thread.
     */
    private var mHandler = Handler()
    private var mVoiceServiceMessenger: Messenger? = null
    /**
     * Holds messages sent before a connection exists or after a DeadObjectException. It is guarded
     * by its own monitor, and onServiceConnected resends and empties it.
     */
    private val delayedMessageList: MutableList<Message> = ArrayList()

    /* 连接语音服务 */
    private val mVoiceServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName) {
            // Clearing the Messenger first makes sends during the rebind go to the delayed list
            // instead of the dead binder.
            mVoiceServiceMessenger = null
            //解绑
            unbindVoiceServer()
            //重新绑定
            mHandler.post { bindVoiceServer() }
        }

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            mVoiceServiceMessenger = Messenger(service)
            // 0: 客户端初始化消息
            val msg = Message.obtain(null, 0)
            msg.replyTo = mClientMessenger
            // Sent before the queued messages so that the service has the reply Messenger before
            // it handles any request.
            sendServerMessage(msg)
            synchronized(delayedMessageList) {
                if (delayedMessageList.isNotEmpty()) {
                    for (m in delayedMessageList) {
                        sendServerMessage(m)
                    }
                }
                delayedMessageList.clear()
            }
        }
    }

    /* 自身监听消息 */
    private val mClientMessenger = Messenger(object : Handler() {
        override fun handleMessage(msg: Message) {
            // 103 is the service's reply for a failed voice-service initialisation, which the user
            // sees as a short toast.
            if (msg.what == 103) { //语音服务初始化失败
                ToastUtils.showShort(R.string.diag_init_voice_service_failure)
            }
        }
    })

    /* 发送消息 */
    @Synchronized
    fun sendServerMessage(message: Message) {
        // The method locks on VoiceManager, and the list is also locked on its own monitor because
        // onServiceConnected touches it too. contains() stops the same Message object from being
        // queued twice.
        if (mVoiceServiceMessenger == null) {
            //添加到延时发送中,等服务连接后再进行发送
            synchronized(delayedMessageList) {
                if (!delayedMessageList.contains(message)) {
                    delayedMessageList.add(message)
                }
            }
            return
        }
        if (mVoiceServiceMessenger != null) {
            try {
                // A DeadObjectException keeps the message for the next connection. Any other
                // failure is only printed, and the message is dropped.
                mVoiceServiceMessenger?.send(message)
            } catch (e: DeadObjectException) { //当提示DeadObject表示服务service未能成功绑定

                synchronized(delayedMessageList) {
                    if (!delayedMessageList.contains(message)) {
                        delayedMessageList.add(message)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun bindVoiceServer() {
        // BIND_AUTO_CREATE creates VoiceService if it is not running. A false result means no
        // connection callback will arrive, so the user is told with a toast.
        val res = Utils.getApp().bindService(
                Intent(Utils.getApp(), VoiceService::class.java),
                mVoiceServiceConnection,
                Context.BIND_AUTO_CREATE
        )
        if (res) {
            LogUtils.e("bind Voice Server success")
        } else {
            LogUtils.e("bind Voice Server fail")
            ToastUtils.showShort(R.string.diag_init_voice_service_failure)
        }
    }

    fun unbindVoiceServer() {
        try {
            // Exceptions, such as unbinding a connection that is not registered, are caught and
            // printed so that the stopService call is still attempted.
            Utils.getApp().unbindService(mVoiceServiceConnection)
            Utils.getApp().stopService(Intent(Utils.getApp(), VoiceService::class.java))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /* tts 语音朗读 相关方法 */

    /**
     * 播放声音，使用默认等级 7
     */
    fun speak(word: String?) {
        speak(word, 7)
    }

    fun speak(wordId: Int) {
        // Ids of 0 or below are ignored. A missing resource gives an empty string, which the
        // private speak then skips.
        if (wordId > 0) {
            speak(getCustStringByResourcesid(wordId), 7)
        }
    }

    /**
     * Null or empty text sends nothing. Otherwise it sends a "tts_play" command at the given
     * level, which defaults to 7.
     */
    private fun speak(word: String?, leave: Int = 7) {
        if (!StringUtils.isEmpty(word)) {
            startTTS(
                TTSParameter(
                    "tts_play",
                    word,
                    leave,
                    -1
                )
            )
        }
    }

    fun getCustStringByResourcesid(resID: Int): String {
        return try {
            Utils.getApp().resources.getString(resID)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Wraps the parameter in a Bundle under the key "TTSParameter" in a what 1 message.
     * putSerializable needs TTSParameter to be Serializable.
     */
    private fun startTTS(ttsObj: TTSParameter?) {
        // 1: 语音操作消息
        val msg = Message.obtain(null, 1)
        val bundle = Bundle()
        bundle.putSerializable("TTSParameter", ttsObj)
        msg.data = bundle
        sendServerMessage(msg)
    }

    /**
     * 播放特定声音
     */
    fun playMedia(rawId: Int, isloop: Int) {
        // The text is null here, so unlike speak there is no emptiness check, and the request is
        // always sent with level 7.
        startTTS(
            TTSParameter(
                "tts_to_play_media",
                null,
                7,
                rawId,
                isloop
            )
        )
    }

    /**
     * 停止播放声音
     */
    fun stopTTS() {
        // Uses level 1 with the "tts_play_stop" command. clearTTSByLeave sends "tts_play_clear"
        // with the caller's level instead.
        startTTS(
            TTSParameter(
                "tts_play_stop",
                "clear",
                1,
                -1
            )
        )
    }

    /**
     * 根据权重等级来清除某些声音
     */
    fun clearTTSByLeave(leave: Int) {
        startTTS(
            TTSParameter(
                "tts_play_clear",
                "clear",
                leave,
                -1
            )
        )
    }
}
