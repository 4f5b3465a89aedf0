/*
 * Draws a falling-character effect on a SurfaceView from a background HandlerThread.
 * onAttachedToWindow creates the thread and its Handler, surfaceCreated posts the first message,
 * and each handled message calls doDraw and then reposts itself after 35 ms while mLoopActive
 * holds. doDraw renders into a half-size bitmap through drawChars, which advances the per-column
 * rows in drops, and then draws that bitmap scaled by two onto the locked surface canvas. The
 * bitmap is never cleared between frames, so a low-alpha dark fill on each frame makes older
 * characters fade into trails.
 */
package com.belrelix.dollarfix.basic.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.text.TextPaint
import android.util.AttributeSet
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView

import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.PaintCompat

import kotlin.math.floor
import kotlin.random.Random

class CodeRainView(context: Context, attrs: AttributeSet?) : SurfaceView(context, attrs),
    SurfaceHolder.Callback {
    /**
     * Holds the row index of the current head character for each column. It is sized to the column
     * count whenever the bitmap is created.
     */
    private var drops: IntArray? = null
    private val characters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".toCharArray()
    private var canvas: Canvas? = null
    private lateinit var mPaint: TextPaint
    private lateinit var mBitmapPaint: TextPaint
    private val mTextForegroundPaint: Paint
    private lateinit var mMatrix: Matrix
    /**
     * Stays set until the first drawChars call, which paints the bitmap fully opaque once before
     * the per-frame translucent fills start.
     */
    private var mIsFirstInit = true

    /**
     * The UI thread writes this and the draw thread reads it, hence volatile. When it is false,
     * doDraw returns at once, but the message loop keeps running.
     */
    @Volatile
    private var isRunning = false

    /**
     * Decides whether handleMessage posts the next frame; surfaceDestroyed clears it so the chain
     * stops.
     */
    @Volatile
    private var mLoopActive = false
    private var mSizeChanged = false
    private var mSurface: Surface? = null
    private var mBitmapCanvas: BitmapCanvas? = null
    private lateinit var handlerThread: HandlerThread
    private lateinit var mHandler: Handler
    var count = 0
    private fun doDraw() {
        if (!isRunning) {
            return
        }
        try {
            if (mSurface == null) {
                return
            }
            if (isRunning) {
                if (mSizeChanged || drops == null) {
                    if (mBitmapCanvas != null) {
                        mBitmapCanvas!!.recycle()
                    }
                    // Drawing happens at half the view size in each dimension, and the 2x matrix
                    // below brings it back to full size on the surface.
                    mBitmapCanvas = BitmapCanvas(
                        Bitmap.createBitmap(
                            width / 2,
                            height / 2,
                            Bitmap.Config.ARGB_8888
                        )
                    )
                    val bitmap = mBitmapCanvas!!.mBitmap!!
                    // The column count is the bitmap width divided by the text size; for example,
                    // a 1080x1920 view gives a 540-pixel-wide bitmap and 540 / 12 = 45 columns.
                    val w = (bitmap.width / mPaint.textSize).toInt()
                    drops = IntArray(w)
                    var i = 0
                    while (i < w) {
                        // Each column starts at a random row in [0, w - 1), so the drops begin
                        // scattered rather than all at the top.
                        drops!![i] = Random.nextInt(0, w - 1)
                        i++
                    }
                    mSizeChanged = false
                }
                // API 23 and later lock a hardware-accelerated canvas, while older versions fall
                // back to a software canvas.
                canvas = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    mSurface!!.lockHardwareCanvas()
                } else {
                    mSurface!!.lockCanvas(null)
                }
                drawChars(mBitmapCanvas!!, mPaint)
                mMatrix.reset()
                mMatrix.setScale(2f, 2f)
                if (canvas != null) {
                    canvas!!.drawBitmap(mBitmapCanvas!!.mBitmap!!, mMatrix, mBitmapPaint)
                }
            } else {
                if (mSurface != null && mSurface!!.isValid) {
                    mSurface!!.release()
                }
                mSurface = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Posts any canvas that was locked; if the surface was dropped, there
            // is nothing to unlock.
            if (canvas != null && mSurface != null && mSurface!!.isValid) {
                mSurface!!.unlockCanvasAndPost(canvas)
            }
            canvas = null
        }
    }

    /**
     * Starts the frame chain. This relies on onAttachedToWindow having already created mHandler.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        mSurface = holder.surface
        isRunning = true
        mLoopActive = true
        mHandler.sendEmptyMessage(1000)
    }

    /**
     * Pauses drawing without stopping the message loop or releasing the surface, so startRain
     * resumes on the next tick.
     */
    fun stopRain() {
        isRunning = false
    }

    fun startRain() {
        isRunning = true
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, w: Int, h: Int) {

    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // 停止绘图线程
        isRunning = false
        mLoopActive = false
        // Removing the pending message ends the loop, since each frame reposts the next one only while the surface exists.
        mHandler.removeMessages(1000)
    }

    /** The draw thread lives while the view is attached, so a view attached again gets a new one. */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 创建WorkThread
        handlerThread = HandlerThread("CodeRainThread")
        handlerThread.start()
        // 初始化Handler
        mHandler = object : Handler(handlerThread.looper) {
            // Draws first and then schedules the next frame, so about 35 ms pass between the end
            // of one frame and the start of the next.
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                doDraw()
                if (mLoopActive) {
                    this.sendEmptyMessageDelayed(1000, 35L)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the looper, and any frame messages still queued are discarded.
        handlerThread.quit()
    }

    private fun drawChars(canvas: Canvas, paint: Paint) {
        if (mIsFirstInit) {
            canvas.drawColor(Color.parseColor("#FF1a1a1a"))
            mIsFirstInit = false
        }
        // A translucent dark fill on each frame darkens earlier characters a little more, which
        // produces the fading trail.
        canvas.drawColor(Color.parseColor("#151A1A1A"))
        // 字符的颜色
        paint.color = Color.parseColor("#2BFFD5")

        // This local named width holds the view's full height and serves as the vertical limit
        // below.
        val width = height
        // 字符的大小
        val size = paint.textSize

        for (i in drops!!.indices) {
            // Picks one of the 36 characters at random for each column on every frame.
            val rint = floor(Math.random() * characters.size).toInt()
            // Draws a single character at x = column * size with its baseline at row * size; for
            // example, column 3, row 10 and size 12 draw at (36, 120).
            canvas.drawText(characters, rint, 1, (i * size), (drops!![i] * size), paint)

            // A one-cell rectangle half the view height above the head, painted with the
            // semi-transparent mTextForegroundPaint, darkens the trail at that distance.
            val rect =
                RectF(size * i, drops!![i] * size - width / 2, i * size + size, drops!![i] * size - width / 2 +size)
            canvas.drawRect(rect, mTextForegroundPaint)

            // Once a column's head passes the limit, each frame gives it a 2.5% chance to restart
            // at row 0, so columns reset at different times.
            if (drops!![i] * size > width && Math.random() > 0.975) {
                drops!![i] = 0
            }
            // Every column moves down one row per frame, including one that was just reset, so a
            // reset column resumes at row 1.
            drops!![i]++
        }
    }

    /**
     * A Canvas that keeps a reference to the bitmap it draws into, so doDraw can render onto it,
     * blit it to the surface and later recycle it.
     */
    class BitmapCanvas(bitmap: Bitmap?) : Canvas(bitmap!!) {
        var mBitmap: Bitmap? = null

        init {
            mBitmap = bitmap
        }

        /**
         * Recycles the bitmap at most once; doDraw calls this before it replaces the bitmap.
         */
        fun recycle() {
            if (mBitmap != null) {
                if (!mBitmap!!.isRecycled) {
                    mBitmap!!.recycle()
                }
            }
        }
    }

    init {
        mPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        mPaint.isAntiAlias = true
        mPaint.isDither = true
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.style = Paint.Style.FILL
        mPaint.textSize = 12F
        // PLUS blending adds the text colour to the pixels underneath instead of painting over
        // them.
        PaintCompat.setBlendMode(mPaint, BlendModeCompat.PLUS)
        mBitmapPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        mBitmapPaint.isAntiAlias = true
        mBitmapPaint.isDither = true
        mTextForegroundPaint = Paint()
        mTextForegroundPaint.isAntiAlias = true
        mTextForegroundPaint.isDither = true
        mTextForegroundPaint.strokeCap = Paint.Cap.ROUND
        mTextForegroundPaint.style = Paint.Style.FILL
        mTextForegroundPaint.color = Color.parseColor("#C81A1A1A")
        mMatrix = Matrix()
        // Registers for the surface lifecycle callbacks that start and stop the draw loop.
        holder.addCallback(this)
    }
}
