/*
 * Plays a video on a SurfaceView inside an inflated layout, with a seek bar, current and total
 * time labels and a play/pause icon. setMedia sets the source and prepares the player; onPrepared
 * sizes the surface, sets the seek bar range, starts playback and starts a progress-polling
 * coroutine. Taps toggle playback through playOrPause, which keeps the paused position in
 * curPosition and resumes by seeking there. Surface callbacks attach the display and pause on
 * teardown, and detaching cancels coroutines and releases the player.
 */
package com.evtavo.thinkim.ui.view

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import com.elvishew.xlog.XLog
import com.evtavo.thinkim.core.im.utils.ext.videoTImeFormat
import com.evtavo.thinkim.ui.helper.VideoHelper
import com.evtavo.thinkim.utils.ext.getScreenHeight
import com.evtavo.thinkim.utils.ext.getScreenWidth
import com.evtavo.thinkim.R

import java.io.IOException
import java.util.Date

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), MediaPlayer.OnErrorListener,
    MediaPlayer.OnPreparedListener, MediaPlayer.OnBufferingUpdateListener,
    MediaPlayer.OnCompletionListener, SurfaceHolder.Callback, CoroutineScope {
    /**
     * Parent of every coroutine launched here, so cancelling it in onDetachedFromWindow ends the
     * progress loop.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private var mediaPlayer: MediaPlayer
    private lateinit var surfaceView: SurfaceView

    private lateinit var seekBar: SeekBar
    lateinit var tvCur: TextView
    private lateinit var tvTotal: TextView
    private lateinit var ivAction: ImageView
    private lateinit var ivSmallAction: ImageView

    private lateinit var videoPath: String

    /**
     * Millisecond position restored on resume; it is 0 until the first pause or surface teardown.
     */
    private var curPosition = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.view_video_layout, this)
        surfaceView = findViewById(R.id.surface_view)
        seekBar = findViewById(R.id.seek_bar)
        tvCur = findViewById(R.id.tv_cur)
        tvTotal = findViewById(R.id.tv_total)
        ivAction = findViewById(R.id.iv_action)
        mediaPlayer = MediaPlayer()
        mediaPlayer.isLooping = false
        init()
    }

    private fun init() {
        mediaPlayer.setOnPreparedListener(this)
        mediaPlayer.setOnBufferingUpdateListener(this)
        mediaPlayer.setOnCompletionListener(this)
        mediaPlayer.setOnErrorListener(this)
        surfaceView.holder.addCallback(this)
        // Both the whole frame and the overlay icon toggle playback.
        this.setOnClickListener { playOrPause() }
        ivAction.setOnClickListener { playOrPause() }
    }

    /**
     * Blocks the caller while preparing, and setDataSource or prepare may throw IOException;
     * videoPath is set first because onPrepared reads it.
     */
    @Throws(IOException::class)
    fun setMedia(filePath: String) {
        videoPath = filePath
        mediaPlayer.setDataSource(filePath)
        mediaPlayer.prepare()
    }

    fun playOrPause() {
        if (mediaPlayer.isPlaying) {
            // Recorded before pause() so the resume branch can seek back here.
            curPosition = mediaPlayer.currentPosition
            mediaPlayer.pause()
            ivAction.visibility = View.VISIBLE
        } else {
            XLog.e("isPlaying ${mediaPlayer.isPlaying} $curPosition")

            // Resume from where playback was paused
            mediaPlayer.seekTo(curPosition)
            // start() waits for the seek to complete so playback restarts at curPosition; each
            // resume replaces this listener.
            mediaPlayer.setOnSeekCompleteListener {
                XLog.e("seek Complete $it curPosition:${it.currentPosition} - $curPosition")
                it.start()
            }
            ivAction.visibility = View.GONE
        }
    }

    fun clear() {

    }

    fun isPlaying() = mediaPlayer.isPlaying

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        job.cancel()
        mediaPlayer.release()
    }

    /**
     * A landscape video fills the screen width, e.g. 1920x1080 on a 1080-wide screen gives height
     * 1080*1080/1920 = 607 after integer division; any other video fills the screen height and
     * scales its width.
     */
    private fun setFitToFillAspectRatio(mp: MediaPlayer?, videoWidth: Int, videoHeight: Int) {
        if (mp != null) {
            val layoutParams = surfaceView.layoutParams
            if (videoWidth > videoHeight) {
                layoutParams.width = getScreenWidth()
                layoutParams.height = getScreenWidth() * videoHeight / videoWidth
            } else {
                layoutParams.width = getScreenHeight() * videoWidth / videoHeight
                layoutParams.height = getScreenHeight()
            }
            surfaceView.layoutParams = layoutParams
        }
    }

    /**
     * Polls every 100 ms on an IO thread, posting the formatted time to Main, and stops once the
     * player is not playing; only onPrepared starts it.
     */
    private fun updateProgress() {
        launch(Dispatchers.IO) {
            if (!mediaPlayer.isPlaying) {
                return@launch
            }
            delay(100)
            while (true) {
                mediaPlayer.currentPosition.let {
                    seekBar.progress = it
                    XLog.e("seekbar $it - ${mediaPlayer.duration}")
                    launch(Dispatchers.Main) {
                        tvCur.text = videoTImeFormat.format(Date(it.toLong()))
                    }
                    if (mediaPlayer.isPlaying) {
                        delay(100)
                    } else {
                        return@launch
                    }
                }
            }
        }
    }

    /**
     * Returning true marks the error as handled, so MediaPlayer does not go on to call
     * onCompletion.
     */
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        XLog.e("video error $what - $extra")
        return true
    }

    override fun onPrepared(mp: MediaPlayer?) {
        // The first two values are taken as width and height.
        VideoHelper.getVideoSize(videoPath).let {
            setFitToFillAspectRatio(mp, it[0], it[1])
        }
        seekBar.visibility = View.VISIBLE
        ivAction.visibility = View.GONE
        // Seek bar units are milliseconds, the same units as currentPosition in updateProgress.
        seekBar.max = mediaPlayer.duration
        mediaPlayer.start()
        tvTotal.text = videoTImeFormat.format(Date(mediaPlayer.duration.toLong()))
        updateProgress()
        XLog.e("onPrepared")
    }

    override fun onBufferingUpdate(mp: MediaPlayer?, percent: Int) {
        XLog.e("video onBufferingUpdate $percent - ${mp?.currentPosition}")
    }

    override fun onCompletion(mp: MediaPlayer?) {
        ivAction.visibility = View.VISIBLE
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        mediaPlayer.start()
    }

    override fun surfaceChanged(
        holder: SurfaceHolder, format: Int, width: Int, height: Int
    ) {
        XLog.e("video onBufferingUpdate $format - ${mediaPlayer.currentPosition}")
        // Video frames render only after the holder is attached here.
        mediaPlayer.setDisplay(holder)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        XLog.e("video surfaceDestroyed ")
        // Saved before pausing so the position outlives the surface.
        curPosition = mediaPlayer.currentPosition
        // A playing player is paused here; a paused player stays paused.
        if (mediaPlayer.isPlaying) {
            playOrPause()
        }
    }
}
