/*
 * Animates expanding rings from a centre point. Each frame is drawn into an offscreen RGB_565
 * bitmap and copied to the SurfaceHolder every period milliseconds until exit() is called or the
 * thread is interrupted. Rings start at minRadius, grow one pixel per frame, fade linearly from
 * startAplha towards endAphla and are dropped once they reach maxRadius. A new ring is added each
 * time the youngest has moved step pixels out, so the rings stay step apart. The holder also
 * serves as the lock for the loop flag and for each surface post.
 */
package com.belrelix.dollarfix.basic.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.SurfaceHolder

class WaveTask(private val width: Int, private val height: Int, private val maxRadius: Float,
               private val minRadius: Float, private val step: Float, private val cx: Float, private val cy: Float,
               private val strokeWidth: Float, private val strokeColor: Int, private val fillColor: Int,
               private val startAplha: Int, private val endAphla: Int,  private val period: Long,
               private val holder: SurfaceHolder ) : Runnable {

    private var mainBitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
    private var mainCanvas: Canvas = Canvas(mainBitmap)
    private val list = mutableListOf<Float>()
    private val paint = Paint()

    private var loop: Boolean = true;
    var state: Int = WaveTask.exit


    public fun exit() {
        synchronized(holder) {
            loop = false
        }
    }

    public fun stateExit(): Boolean {
        return state == WaveTask.exit
    }

    private fun sync() {
        if (loop) {
            synchronized(holder) {
                var canvas : Canvas? = null
                try {
                    canvas = holder.lockCanvas()
                    canvas?.drawBitmap(mainBitmap, 0f, 0f, paint)
                } catch (e: Exception) {
                    // a failed frame is skipped
                } finally {
                    try {
                        canvas?.apply {
                            holder.unlockCanvasAndPost(this)
                        }
                    } catch (e: Exception) {
                        loop = false
                    }
                }
            }
        }
    }

    override fun run() {
        // This is the alpha lost per pixel of radius; for alpha 255 to 0 over radii 10 to 50, it
        // is 6.375.
        val stepA = (startAplha - endAphla).toFloat()/(maxRadius - minRadius)
        var i = 0
        val len = ((maxRadius - minRadius) / step).toInt()
        // Seeds rings at minRadius + i * step while they stay below maxRadius; radii 10 to 50 with
        // step 10 give 10, 20, 30 and 40.
        while (len >= 0) {
            val r = minRadius + i * step
            if (!(r < maxRadius)) {
                break
            }
            if (loop) {
                list.add(r)
            } else {
                break
            }
            if (i == len) {
                break
            }
            i++
        }
        while (loop) {
            // The list runs oldest (largest) first, so the last entry is the youngest ring.
            if (list[list.size - 1] - minRadius >= step) {
                list.add(minRadius)
            }
            mainCanvas.drawColor(fillColor)
            var j = 0
            for (r in list) {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = strokeWidth
                // For example, radius 30 in the case above gives 255 - 20 * 6.375 = 127.
                val alpha = (startAplha - (r - minRadius) * stepA).toInt()
                if (alpha >= endAphla) {
                    paint.color = Color.argb(alpha, Color.red(strokeColor), Color.green(strokeColor), Color.blue(strokeColor))
                    mainCanvas.drawCircle(cx, cy, r, paint)
                }
                list[j++] = r + 1
                if (!loop) {
                    break
                }
            }
            // The head is always the largest ring, so it reaches maxRadius first, and at most one
            // ring is removed per frame.
            if (list[0] >= maxRadius) {
                list.removeAt(0)
            }
            sync()
            try {
                if (loop) {
                    Thread.sleep(period)
                }
            } catch (e: InterruptedException) {
                break
            }
        }
        mainBitmap.recycle()
        loop = false
        list.clear()
    }

    companion object {
        const val queue = 0x01
        const val work = 0x02
        const val exit = 0x03
    }
}
