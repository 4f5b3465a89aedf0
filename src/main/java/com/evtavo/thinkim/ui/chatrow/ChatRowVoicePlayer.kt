/*
 * Plays voice-message files from their local path and switches the device audio mode while a clip
 * sounds. play records the current message and its callback; stop is the one place that clears
 * them, restores the saved mode and fires the callback. stop runs on completion, on error and
 * before a new clip starts. getInstance builds the shared player lazily, and release frees the
 * player and forgets it.
 */
package com.evtavo.thinkim.ui.chatrow

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import com.elvishew.xlog.XLog
import com.evtavo.thinkim.core.im.ThinkClient
import com.evtavo.thinkim.core.im.base.AppHelper
import com.evtavo.thinkim.core.im.chat.ThinkRawMessage

/**
 * One MediaPlayer shared by all voice rows: playing a clip stops the one before it.
 */
class ChatRowVoicePlayer private constructor(context: Context) {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val mediaPlayer = MediaPlayer()
    private var onCompletion: (() -> Unit)? = null
    /**
     * Holds the audio mode from before playback, and null means there is nothing to restore. It is
     * saved only while null, so a second play before stop keeps the original mode rather than the
     * one play set.
     */
    private var savedAudioMode: Int? = null

    /** localId (as text) of the clip now playing, null when idle. */
    var currentPlayingId: String? = null
        private set

    val isPlaying: Boolean
        get() = mediaPlayer.isPlaying

    fun play(msg: ThinkRawMessage, listener: () -> Unit) {
        val path = msg.fileBody?.fileLocalPath
        if (path.isNullOrEmpty()) return
        // Stopping first fires the old clip's listener before the new listener and id replace it.
        if (mediaPlayer.isPlaying) stop()
        currentPlayingId = msg.localId.toString()
        onCompletion = listener
        try {
            val speaker = ThinkClient.instance.getSettingsProvider().isSpeakerOpened()
            if (savedAudioMode == null) savedAudioMode = audioManager.mode
            // With the speaker on, the mode is MODE_NORMAL and the speakerphone is on. Otherwise
            // the mode is MODE_IN_COMMUNICATION and the speakerphone is off.
            audioManager.mode = if (speaker) AudioManager.MODE_NORMAL else AudioManager.MODE_IN_COMMUNICATION
            audioManager.isSpeakerphoneOn = speaker
            // setDataSource is only valid on an idle MediaPlayer, and the shared player may have
            // finished an earlier clip.
            mediaPlayer.reset()
            mediaPlayer.setDataSource(path)
            // A synchronous prepare blocks the calling thread until the file is ready.
            mediaPlayer.prepare()
            mediaPlayer.setOnCompletionListener {
                stop()
            }
            mediaPlayer.start()
        } catch (e: Exception) {
            XLog.e("voice play error $e")
            // Restores the mode and fires the listener, so the row does not stay marked as
            // playing.
            stop()
        }
    }

    fun stop() {
        currentPlayingId = null
        if (mediaPlayer.isPlaying) mediaPlayer.stop()
        savedAudioMode?.let { audioManager.mode = it }
        savedAudioMode = null
        // The field is cleared before the call, so a listener that starts another clip keeps its
        // new callback.
        val listener = onCompletion
        onCompletion = null
        listener?.invoke()
    }

    fun reset() {
        stop()
        mediaPlayer.reset()
    }

    /**
     * The listener is dropped without being called. This object must not be used afterward, and
     * the next getInstance builds a new player.
     */
    fun release() {
        onCompletion = null
        mediaPlayer.release()
        instance = null
    }

    companion object {
        private var instance: ChatRowVoicePlayer? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context?): ChatRowVoicePlayer {
            // The application context stops the singleton from holding an Activity. The argument
            // matters only on the first call.
            return instance ?: ChatRowVoicePlayer(context?.applicationContext ?: AppHelper.instance).also { instance = it }
        }
    }
}
