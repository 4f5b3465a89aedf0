/*
 * Shows a voice message as an icon and a duration label whose padding widens with clip length.
 * Start swaps in an animation drawable and runs it; stop halts it and restores a static icon.
 */
package com.evtavo.thinkim.ui.chatrow

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import android.widget.TextView
import com.evtavo.thinkim.R
import com.evtavo.thinkim.utils.ext.dp2px
import com.evtavo.thinkim.utils.ext.getScreenWidth

class ChatVoiceRow(
        context: Context,
        isSender: Boolean
) : BaseChatRow(context, isSender) {

    override fun onInflateView() {
        inflate?.inflate(if (isSender == true)
            R.layout.item_chat_voice_sender_layout else R.layout.item_chat_voice_receiver_layout, this)
    }

    private lateinit var voiceImageView: ImageView
    private lateinit var voiceLengthView: TextView
    /**
     * Holds the drawable from the last start call so that stop can halt it; it is null before any
     * start.
     */
    private var voiceAnimation: AnimationDrawable? = null

    override fun onFindViewById() {
        voiceImageView = findViewById(R.id.iv_voice)
        voiceLengthView = findViewById(R.id.tv_length)
    }

    override fun onSetUpView() {
        message?.let {
            // Stays 0 when there is no file body, so the label reads 0 and no padding is applied.
            var duration = 0
            it.fileBody?.let { fileBody ->
                duration = fileBody.duration
            }
            voiceLengthView.text = "$duration \""
            if (duration > 0) {
                val voiceLength = getVoiceLength(duration)
                if (isSender == true) {
                    // Sender rows pad on the left and receiver rows on the right.
                    voiceLengthView.setPadding(voiceLength, 0, 0, 0)
                } else {
                    voiceLengthView.setPadding(0, 0, voiceLength, 0)
                }
            }
        }
    }

    fun startVoicePlayAnimation() {
        if (message?.isSender == true) {
            voiceImageView.setImageResource(R.drawable.voice_to_icon)
        } else {
            voiceImageView.setImageResource(R.drawable.voice_from_icon)
        }
        // The cast requires both voice icons to be animation drawables; otherwise it throws
        // ClassCastException.
        voiceAnimation = voiceImageView.drawable as AnimationDrawable
        voiceAnimation?.start()
    }

    fun stopVoicePlayAnimation() {
        voiceAnimation?.stop()
        if (message?.isSender == true) {
            voiceImageView.setImageResource(R.drawable.im_chatto_voice_playing)
        } else {
            voiceImageView.setImageResource(R.drawable.im_chatfrom_voice_playing)
        }
    }

    /**
     * 语音条的长度
     */
    fun getVoiceLength(voiceLength: Int): Int {
        // Example: with a 1080 px screen and 10 dp = 30 px, the max is 240. A 10 s clip gives 30 +
        // 240 × 0.5 = 150 px, and anything from 20 s up caps at 270 px.
        val maxVoiceLength = getScreenWidth() / 4 - dp2px(10f)
        return if (voiceLength <= 20) {
            (dp2px(10f) + maxVoiceLength * (voiceLength.toFloat() / 20)).toInt()
        } else {
            dp2px(10f) + maxVoiceLength
        }
    }
}
