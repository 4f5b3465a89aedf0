/*
 * Handles voice messages, sent or received, and turns a bubble tap into a play/stop toggle.
 * ChatRowVoicePlayer holds the playback state and the id of the clip now playing. That state and
 * whether the audio file exists locally decide whether the row's animation starts or stops, or a
 * download begins. Every branch casts the chat row to ChatVoiceRow, so the row must be one.
 */
package com.evtavo.thinkim.ease.viewholder

import android.view.View
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.elvishew.xlog.XLog
import com.evtavo.thinkim.R
import com.evtavo.thinkim.core.im.base.AppHelper
import com.evtavo.thinkim.core.im.chat.ThinkRawMessage
import com.evtavo.thinkim.ease.ThinkChatRowViewHolder
import com.evtavo.thinkim.ui.chatrow.ChatRowVoicePlayer
import com.evtavo.thinkim.ui.chatrow.ChatVoiceRow
import com.evtavo.thinkim.ui.interfaces.MessageListItemClickListener

/**
 * UI:语音类型消息(同时适配发送/接收)
 */
class ThinkVoiceViewHolder(itemView: View, itemClickListener: MessageListItemClickListener?) :
        ThinkChatRowViewHolder(itemView, itemClickListener) {

    private val voicePlayer: ChatRowVoicePlayer = ChatRowVoicePlayer.getInstance(context)

    override fun onBubbleClick(message: ThinkRawMessage?) {
        super.onBubbleClick(message)
        message?.fileBody?.apply {
            XLog.e("id:${message.localId}   voice path $fileLocalPath")
            val currentPlayingId = voicePlayer.currentPlayingId
            // A second tap on the clip that is playing stops it; e.g. localId 42 matches a current
            // id of "42". Any other case, including another clip playing, takes the play branch.
            if (message.localId.toString() == currentPlayingId && voicePlayer.isPlaying) {
                voicePlayer.stop()
                (chatRow as ChatVoiceRow).stopVoicePlayAnimation()
            } else {
                XLog.e("voice path $fileLocalPath")
                if (FileUtils.isFileExists(fileLocalPath)) {
                    playVoice(message)
                    (chatRow as ChatVoiceRow).startVoicePlayAnimation()
                } else {
                    // With no local file, the user sees a notice and the row fetches the audio
                    // instead of playing it.
                    ToastUtils.showShort(AppHelper.instance.getString(R.string.audio_play_tip))
                    (chatRow as ChatVoiceRow).fileDownload()
                }
            }

        }
    }

    override fun handleReceiveMessage(message: ThinkRawMessage?) {
        super.handleReceiveMessage(message)
        message?.apply {
            chatRow.onViewUpdate(message)
        }
    }

    /**
     * play voice
     */
    private fun playVoice(msg: ThinkRawMessage) {
        // The callback passed to play stops this row's animation.
        voicePlayer.play(msg) { (chatRow as ChatVoiceRow).stopVoicePlayAnimation() }
    }
}
