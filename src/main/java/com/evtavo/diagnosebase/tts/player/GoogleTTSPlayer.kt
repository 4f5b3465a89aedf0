/*
 * Text-to-speech player backed by the Android TextToSpeech engine. It asks for the Google TTS
 * package by name. Construction immediately creates the engine. The async init callback sets the
 * language and speech rate, then reports finish or an error code to the TTSPlayListener. A
 * progress listener turns each utterance's start, error and completion into onPlayBegin,
 * onPlayError and onPlayEnd. playWord queues text behind anything already speaking.
 */
package com.evtavo.diagnosebase.tts.player

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener

import com.blankj.utilcode.util.StringUtils

import java.util.Locale

/**
 * googl tts播放器
 */

class GoogleTTSPlayer(val mContext: Context, listener: TTSPlayListener?, locale: Locale?) :
        TTSPlayer {
    // 谷歌播放引擎名字
    private val TTS_NAME = "com.google.android.tts"
    private var mTextToSpeech: TextToSpeech? = null
    private var mListener: TTSPlayListener? = listener
    private var mLocale: Locale? = locale

    private fun initPlayer() {


        mTextToSpeech = TextToSpeech(mContext, TextToSpeech.OnInitListener { code ->

            if (code == TextToSpeech.SUCCESS) {
                val result = mTextToSpeech!!.setLanguage(mLocale)
                if (result == TextToSpeech.LANG_NOT_SUPPORTED || result == TextToSpeech.LANG_MISSING_DATA
                ) {
                    // Error type 1 means the engine started but the language is unsupported or
                    // lacks data. Type 0, further down, means the engine itself failed to
                    // initialise.
                    if (mListener != null) mListener!!.onInitError(1)
                } else {
                    // 0.8 slows speech to 80 percent of the normal rate of 1.0.
                    mTextToSpeech!!.setSpeechRate(0.8f)
                    if (mListener != null) mListener!!.onInitFinish()
                }
            } else {
                if (mListener != null) mListener!!.onInitError(0)
            }
        }, TTS_NAME)

        //多次播放，利用唯一标示，监听全部播放完成消息
        mTextToSpeech!!.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            // None of these callbacks check utteranceId, so every queued word reports its own
            // begin and end to the listener.
            override fun onStart(utteranceId: String) {
                if (mListener != null) mListener!!.onPlayBegin()
            }

            override fun onError(utteranceId: String) {
                if (mListener != null) mListener!!.onPlayError()
            }

            override fun onDone(utteranceId: String) {
                if (mListener != null) mListener!!.onPlayEnd()
            }
        })
    }

    /**
     * 播放文字，以文字本身作为播放标识
     */
    override fun playWord(word: String?) {
        if (mTextToSpeech == null || StringUtils.isEmpty(word)) return
        // QUEUE_ADD appends to the queue instead of interrupting. The word doubles as the
        // utterance id, so repeated identical words share an id. Nothing happens before the engine
        // exists or for empty text.
        mTextToSpeech!!.speak(word, TextToSpeech.QUEUE_ADD, null, word)
    }

    override fun stop() {
        if (mTextToSpeech != null) {
            mTextToSpeech!!.stop()
        }
    }

    override fun closePlayer() {
        if (mTextToSpeech != null) {
            mTextToSpeech!!.stop()
        }
        if (mTextToSpeech != null) {
            mTextToSpeech!!.shutdown()
        }
    }

    override fun getLanguage(): Locale? {
        // Returns null until the engine has a voice selected.
        return if (mTextToSpeech != null && mTextToSpeech!!.voice != null) mTextToSpeech!!.voice.locale else null
    }

    /**
     * Placed after the property declarations so that mTextToSpeech, mListener and mLocale are
     * already initialised when initPlayer runs.
     */
    init {
        mLocale = Locale.US
        initPlayer()
    }
}
