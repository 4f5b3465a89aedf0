/*
 * Wraps an offline text-to-speech engine behind the TTSPlayer interface and passes its callbacks
 * to an optional TTSPlayListener. The constructor creates, configures and initialises the engine
 * through initPlayer, so playWord, stop and closePlayer can use mTTSPlayer straight away. After
 * closePlayer releases the engine, this instance is not set up again.
 */
package com.evtavo.diagnosebase.tts.player

import android.content.Context
import android.media.AudioManager
import cn.gardario.tts.offline.TTSPlayerListener
import cn.gardario.tts.offline.basic.ITTSControl
import cn.gardario.tts.offline.basic.TTSFactory
import cn.gardario.tts.offline.common.USCError
import com.blankj.utilcode.util.StringUtils
import java.util.Locale

class UniSoundTTSPlayer(
    val mContext: Context,
    val mListener: TTSPlayListener?
) : TTSPlayer {

    companion object {
        const val APP_KEY = "YOUR_APP_KEY"
        const val SECRET = "YOUR_SECRET"
        const val TAG = "VoiceLog"
    }

    private lateinit var mTTSPlayer: ITTSControl
    /**
     * Returns simplified Chinese whatever text is passed to playWord.
     */
    override fun getLanguage(): Locale {
        return Locale.SIMPLIFIED_CHINESE
    }

    /**
     * Runs during construction, so the lateinit mTTSPlayer is assigned before any override can
     * touch it.
     */
    init {
        initPlayer()
    }

    /**
     * Pitch, speed, volume, stream and the listener are set before init(), so the init callbacks
     * reach the listener.
     */
    private fun initPlayer() {
        mTTSPlayer = TTSFactory.createTTSControl(mContext, APP_KEY)
        mTTSPlayer.setVoicePitch(1.1f)
        mTTSPlayer.setVoiceSpeed(2f)
        mTTSPlayer.setVoiceVolume(2f)
        mTTSPlayer.setStreamType(AudioManager.STREAM_MUSIC)
        mTTSPlayer.setTTSListener(object : TTSPlayerListener {
            override fun onPlayBegin() {
                mListener?.onPlayBegin()
            }

            override fun onPlayEnd() {
                mListener?.onPlayEnd()
            }

            // Buffer events are dropped and never reach mListener.
            override fun onBuffer() {
            }

            override fun onInitFinish() {
                mListener?.onInitFinish()
            }

            // The details in USCError are discarded, so the listener only learns that an error
            // happened.
            override fun onError(error: USCError) {
                mListener?.onPlayError()
            }

            override fun onCancel() {
                mListener?.onPlayCancel()
            }
        })
        mTTSPlayer.init()
    }

    override fun playWord(word: String?) {
        // Null or empty text is skipped. A string of only spaces is still sent to the engine.
        if (!StringUtils.isEmpty(word)) {
            mTTSPlayer.play(word)
        }
    }

    override fun stop() {
        mTTSPlayer.cancel()
    }

    override fun closePlayer() {
        mTTSPlayer.release()
    }
}
