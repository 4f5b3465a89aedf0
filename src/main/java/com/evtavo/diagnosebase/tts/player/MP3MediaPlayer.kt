/*
 * Single-instance MP3 player that keeps at most one MediaPlayer alive. Every play call first stops
 * and releases the previous player, then builds a new one from a URL or a raw resource and starts
 * it. Completion goes through one shared OnCompletionListener, which fans out to a set of
 * OnMediaPlayCompleteListener. Pause, resume, looping and status calls act on the current player
 * and do nothing, or return false, when none exists. Public play methods print failures instead of
 * throwing, except for an empty URL.
 */
package com.evtavo.diagnosebase.tts.player

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.text.TextUtils

import com.evtavo.diagnosebase.tts.control.OnMediaPlayCompleteListener
import com.evtavo.diagnosebase.tts.control.OnPlayWebMp3

import java.util.HashSet

class MP3MediaPlayer(val context: Context) : OnPlayWebMp3 {

    private var mOnMediaPlayCompleteListeners: MutableSet<OnMediaPlayCompleteListener> =
        HashSet()

    private var mediaPlayer: MediaPlayer? = null
    /**
     * One shared instance is attached to every player made by playUrl and playLocal, so registered
     * listeners hear about each of them.
     */
    private val myListener: MediaPlayer.OnCompletionListener =
        MediaPlayer.OnCompletionListener {
            notifyPlayComplete()
        }


    //正式播放逻辑
    private fun play(webUrl: String?, resId: Int, isLoop: Boolean, isWeb: Boolean) {

        if (isWeb) {
            playUrl(webUrl, isLoop)
        } else {
            playLocal(resId, isLoop)
        }
    }

    private fun playUrl(webUrl: String?) {
        playUrl(webUrl, false)
    }


    /**
     * prepare() is synchronous, so the calling thread blocks until the URL's data is ready.
     * Failures from setDataSource or prepare propagate to the public play, which catches them.
     */
    private fun playUrl(webUrl: String?, isLoop: Boolean) {
        stopPlay()

        mediaPlayer = MediaPlayer()
        mediaPlayer?.setOnCompletionListener(myListener)

        //此方法设置网络数据源
        mediaPlayer?.setDataSource(context, Uri.parse(webUrl))

        //设置是否循环
        mediaPlayer?.setLooping(isLoop)

        //准备播放
        mediaPlayer?.prepare()

        //播放
        mediaPlayer?.start()

    }


    private fun playLocal(resId: Int) {
        playLocal(resId, false)
    }

    private fun playLocal(resId: Int, isLoop: Boolean) {
        stopPlay()
        // MediaPlayer.create returns an already prepared player, or null on failure. With null,
        // the safe calls below do nothing and mediaPlayer stays null.
        mediaPlayer = MediaPlayer.create(context, resId)
        mediaPlayer?.setOnCompletionListener(myListener)

        mediaPlayer?.isLooping = isLoop

        mediaPlayer?.start()
    }

    /**
     * Takes the caller's completion listener in place of the shared one. Registered
     * OnMediaPlayCompleteListeners are not told about this playback, and a null listener gets no
     * callback at all.
     */
    fun playLocal(resId: Int, isLoop: Boolean, listener: MediaPlayer.OnCompletionListener?) {
        stopPlay()
        mediaPlayer = MediaPlayer.create(context, resId)
        mediaPlayer?.setOnCompletionListener(listener)
        mediaPlayer?.isLooping = isLoop
        mediaPlayer?.start()
    }

    private fun setLoop(isLoop: Boolean) {
        mediaPlayer?.setLooping(isLoop)
    }

    private fun isLoop(): Boolean {
        return mediaPlayer != null && mediaPlayer!!.isLooping
    }


    private fun isPlay(): Boolean {
        return mediaPlayer != null && mediaPlayer!!.isPlaying
    }

    private fun pausePlay() {
        mediaPlayer?.pause()
    }

    private fun goOnPlay() {
        mediaPlayer?.start()
    }

    /**
     * pause and stop can throw IllegalStateException in some player states. Catching it ensures
     * that release still runs and the field is cleared.
     */
    private fun stopPlay() {
        try {
            mediaPlayer?.pause()
            mediaPlayer?.stop()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun play(resId: Int) {
        play(resId, isLoop = false)
    }

    override fun play(resId: Int, isLoop: Boolean) {
        try {
            play(null, resId, isLoop, isWeb = false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun play(webUrl: String?) {
        play(webUrl, isLoop = false)
    }

    override fun play(webUrl: String?, isLoop: Boolean) {
        // A null or empty URL throws to the caller before the try, while every later failure is
        // only printed.
        if (TextUtils.isEmpty(webUrl)) {
            throw NullPointerException("webUrl is null")
        }

        try {
            play(webUrl, 0, isLoop, isWeb = true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setLooping(isLoop: Boolean) {
        setLoop(isLoop)
    }

    override fun isLooping(): Boolean {
        return isLoop()
    }

    override fun isPlaying(): Boolean {
        return isPlay()
    }

    override fun goOnPlayMp3() {
        goOnPlay()
    }

    override fun pauseMp3() {
        pausePlay()
    }

    override fun stopPlayMp3() {
        stopPlay()
    }

    /**
     * Null listeners and ones already present are ignored, so each listener is held once.
     */
    override fun addMediaPlayCompleteListener(listener: OnMediaPlayCompleteListener?) {
        if (listener != null && !hasMediaPlayCompleteListener(listener)) {
            mOnMediaPlayCompleteListeners.add(listener)
        }
    }

    override fun hasMediaPlayCompleteListener(listener: OnMediaPlayCompleteListener?): Boolean {
        return listener != null && mOnMediaPlayCompleteListeners.contains(listener)
    }

    override fun removeMediaPlayCompleteListener(listener: OnMediaPlayCompleteListener?) {
        if (listener != null && hasMediaPlayCompleteListener(listener)) {
            mOnMediaPlayCompleteListeners.remove(listener)
        }
    }

    private fun notifyPlayComplete() {
        // Iterating a copy lets a listener add or remove listeners during its callback. Each
        // exception is caught so that the remaining listeners still run.
        for (tListener in mOnMediaPlayCompleteListeners.toList()) {
            try {
                tListener.onComplete()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


}
