/*
 * Draws a speed gauge on a background thread by composing each frame on a private 1000×1000 bitmap
 * in fixed standard coordinates, which sync() then scales onto the square dstRect of the
 * SurfaceHolder's canvas. run() first renders the parts that do not move (both side scales, the
 * outer frame picture and the bottom labels) and keeps them in oldBitmap. Each later frame clears
 * the canvas, copies that layer back, and then draws the progress arc, the needle, the centre
 * readouts and the highlighted side ticks. The displayed speed eases toward the speed input in
 * growing steps, while rpm and airFlowSpeed are taken at once; when nothing differs, the thread
 * blocks in wait() on this object. exit() clears loop under the holder lock and notifies this
 * object, after which run() recycles both bitmaps, and all drawing shares one Paint whose
 * attributes each draw method sets before use.
 */
package com.belrelix.dollarfix.basic.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.SweepGradient
import android.graphics.Typeface
import android.view.SurfaceHolder

import com.belrelix.dollarfix.basic.metric2imperial.unit.Metric2ImperialUnits
import com.belrelix.dollarfix.basic.metric2imperial.util.Metric2ImperialUtil
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.evtavo.baseres.R

import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Renders the speed gauge on an off-screen canvas and posts it to the surface.
 */
class SpeedClockTask(
    private val context: Context,
    private val dstWidth: Int,
    private val dstHeight: Int,
    private val dstCx: Float,
    private val dstCy: Float,
    private val dstMaxRadius: Int,
    private val holder: SurfaceHolder
) : Runnable {
    /**
     * Values compared against state; state starts as exit, and stateExit() reports whether it
     * still holds that value.
     */
    companion object {
        const val queue = 0x01
        const val work = 0x02
        const val exit = 0x03
    }
    /**
     * Keeps run() looping. exit() clears it, and so does sync() when locking or posting the
     * surface canvas throws; both writes happen inside synchronized(holder).
     */
    private var loop = true
    /**
     * Static layer built once by prepareOldBitmap and copied into mainCanvas at the start of every
     * animated frame; it is null until run() starts.
     */
    private var oldBitmap: Bitmap? = null
    /**
     * Inputs read at the top of each outer pass of run(). While run() is blocked in wait(), a new
     * value is only picked up after this object's monitor is notified.
     */
    var speed = 0
    var rpm = 0
    var airFlowSpeed = 0
    /**
     * Single Paint shared by every draw method, so colour, shader, style, stroke width, text size
     * and typeface carry over from one call to the next unless reset.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
    private var scaleTextFormat = "0"

    /**
     * The left scale covers 0 to 600 in steps of 100, giving 6 big intervals, each split into 5,
     * so 30 small intervals spread over 90 degrees: 15 degrees per big tick and 3 per small tick.
     */
    private val leftEndScaleValue = 600            //Auxiliary scale left area end value
    private val leftBigScaleIntervalValue = 100    //Auxiliary scale left area large Scale interval value
    private val leftSmallScaleDividerCount = 5      //Auxiliary scale left area Scale intervals
    private var leftStartScaleValue = 0             //Auxiliary scale left area start value
    private val leftBigScaleColor = Color.parseColor("#FF4F7674")    //Auxiliary scale left area large Scale color
    private val leftSmallScaleColor = Color.parseColor("#FF767676")  //Auxiliary scale left area Scale color
    private val leftSmallSelectColor = Color.parseColor("#FFFFCF24")  //Auxiliary scale left area select color
    /**
     * Angles follow the Canvas convention of degrees clockwise from 3 o'clock with y pointing
     * down, so 135 is lower left, 180 is straight left and 225 is upper left.
     */
    private val leftScaleStartAngle = 135         //Auxiliary scale left Scale start Angle
    private val leftScaleEndAngle = 225          //Auxiliary scale left Scale end Angle
    private val leftBottomTextColor = Color.parseColor("#FF000000") //Auxiliary scale bottom text color
    /**
     * The right scale uses the same 6-by-5 split, but its labels run downward: 600 sits at 315
     * (upper right) and 0 at 405, which is 45 degrees (lower right).
     */
    private val rightEndScaleValue = 600           //Auxiliary scale right area ending value
    private val rightBigScaleIntervalValue = 100   //Auxiliary scale right area large scale interval value
    private val rightSmallScaleDividerCount = 5     //Auxiliary scale right area scale intervals
    private var rightStartScaleValue = 0            //Auxiliary scale right area start value
    private val rightBigScaleColor = Color.parseColor("#FFFFCF24")   //Auxiliary scale right area large scale color
    private val rightSmallScaleColor = Color.parseColor("#FF767676") //Auxiliary scale right area ruler color
    private val rightSmallSelectColor = Color.parseColor("#FFFFCF24") //Auxiliary scale right area select color
    private val rightScaleStartAngle = 315       //Auxiliary scale right area scale start angle
    private val rightScaleEndAngle = 405      //The right end angle of the auxiliary scale
    private val rightBottomTextColor = Color.parseColor("#FF000000")//Auxiliary scale bottom text color
    private val scaleStrokeWidth = 5f//Auxiliary scale line thickness
    private val scaleTextColor = Color.BLACK//Auxiliary ruler end text color
    private val scaleTextSize = 30f//Auxiliary scale text size
    private val bottomTextSize = 30f//Bottom text font size
    private val bottomTextMargin = 100f    //Bottom text distance from bottom margin
    private val bottomTextStrokeWidth = 1f //Bottom text border thickness

    /**
     * Both colours share one RGB value; the start colour has zero alpha, so the arc fades in
     * toward the current speed end.
     */
    private val progressStartColor = Color.parseColor("#0057F4FF")  //Progress bar start color
    private val progressEndColor = Color.parseColor("#FF57F4FF")    //Progress bar end color
    private val speedUnitTextColor = Color.WHITE  //Speed unit text color
    private val speedUnitTextSize = 30f     //Speed unit text size
    private val speedValueTextColor = Color.WHITE //Speed value text color
    private val speedValueTextSize = 100f //Speed value text size
    /**
     * Drawn under the boxed RPM value, which drawCenterInfo shows divided by 1000 to match this
     * label.
     */
    private val rpmUnitText = "RPx1000"  //RPM unit
    private val rpmUnitTextColor = Color.WHITE   //RPM text color
    private val rpmUnitTextSize = 30f
    private val rpmValueTextColor = Color.WHITE   //RPM value text color
    private val rpmValueTextSize = 30f

    /**
     * All positions and radii below are in this 1000×1000 space; sync() scales the whole bitmap to
     * the destination square, so nothing here depends on screen size.
     */
    private val standardCanvasWidth = 1000 //The width of the standard canvas is used to locate and calculate the size of components
    private val standardCanvasHeight = 1000//The height of the standard canvas is used to locate and calculate the size of components
    private val standardCx = standardCanvasWidth / 2f
    private val standardCy = standardCanvasHeight / 2f
    private val standardTextRadius = 450//Auxiliary scale end value radius, in standard canvas size
    private val standardScaleOuterRadius = 430//The radius of the outer ring of the auxiliary scale, in standard canvas size
    private val standardScaleInnerRadius = 350//The radius of the inner ring of the auxiliary scale, based on the size of the standard canvas
    private val standardOutFrameRadius = 612//Instrument outer frame picture radius, based on the size of the standard canvas
    private val standardInframeRadius = 360//Instrument inner frame picture radius, based on the size of the standard canvas
    /**
     * The arc is stroked 115 units wide about a 240 radius, so the band spans from 182.5 to 297.5
     * units from the centre.
     */
    private val standardProgressRadius = 240//Progress bar radius, based on the standard canvas size
    private val standardProgressStrokeWidth = 115f

    /**
     * Longest arc drawProgress draws, in degrees; above this it shows only a 90-degree window that
     * ends at the needle.
     */
    private val progressCriticalAngle = 90f
    /**
     * Zero-speed angle, equal to the left scale's start angle, used by drawProgress as the arc's
     * start.
     */
    private val speedStartAngle = 135f
    private val speedMaxValue = 255
    private val speedMaxRotateAngle = 270

    /**
     * Every frame is composed here first; ARGB_8888 keeps the transparency left by the CLEAR
     * fills. It is recycled when run() ends.
     */
    private val mainBitmap = Bitmap.createBitmap(
        standardCanvasWidth,
        standardCanvasHeight,
        Bitmap.Config.ARGB_8888
    )
    private val mainCanvas = Canvas(mainBitmap)
    /**
     * Square of side 2 × dstMaxRadius centred on (dstCx, dstCy). With srcRect covering the whole
     * bitmap, 1000 units map to that side; for a radius of 300 every unit becomes 0.6 pixels.
     * toInt() truncates the corners.
     */
    private val dstRect = Rect(
        (dstCx - dstMaxRadius).toInt(),
        (dstCy - dstMaxRadius).toInt(),
        (dstCx + dstMaxRadius).toInt(),
        (dstCy + dstMaxRadius).toInt()
    )
    private val srcRect = Rect(0, 0, standardCanvasWidth, standardCanvasHeight)
    var state = exit
    /**
     * Clears loop under the holder lock, so the write never lands in the middle of a blit in
     * sync(), then notifies this object to wake a run() thread parked in wait().
     */
    fun exit() {
        synchronized(holder){
            loop = false
        }
        // Notifies under the same monitor that run() uses for its check and wait, so the wake-up
        // cannot slip between the check and the wait.
        synchronized(this){
            (this as java.lang.Object).notify()
        }
    }
    fun stateExit() = state == exit
    /**
     * Starting at -1 makes the first pass differ from any non-negative input, so run() draws one
     * frame before it first waits.
     */
    private var oldSpeed = -1f
    private var oldRpm = -1
    private var oldAirFlowSpeed = -1
    private val matrix = Matrix()
    /**
     * Anonymous subclass with no overrides, used by drawBottomInfo and drawCenterInfo to turn
     * metric values and units into imperial ones.
     */
    private val metric2ImperialUtil = object : Metric2ImperialUtil(){


    }
    /**
     * Must run before the loop: it draws the full, unhighlighted scales (renderCount null), the
     * frame image and the bottom labels, then creates oldBitmap from mainBitmap for drawOldBitmap
     * to reuse.
     */
    private fun prepareOldBitmap() {
        // CLEAR mode sets every pixel to fully transparent whatever the colour argument, removing
        // anything left on the canvas.
        mainCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        drawLeftScale()
        drawRightScale()
        drawOuterFrame()
        drawBottomInfo()
        oldBitmap = Bitmap.createBitmap(mainBitmap)
    }

    /**
     * Does nothing while oldBitmap is null, so frames drawn before prepareOldBitmap would lack the
     * static layer.
     */
    private fun drawOldBitmap() {
        oldBitmap?.also { mainCanvas.drawBitmap(it, 0f, 0f, paint) }
    }

    /**
     * Runs until loop is false. The outer loop captures a target, the inner loop animates to it
     * one frame per pass, and the thread then waits or re-reads.
     */
    override fun run() {
        prepareOldBitmap()
        while (loop) {
            // The inner loop animates toward these captured copies, so a change to the fields
            // mid-animation is only seen after the inner loop breaks.
            var lastSpeed = speed.toFloat()
            var lastRpm = rpm
            var lastAirFlowSpeed = airFlowSpeed
            // Seeded at ±0.5, but the inner loop adds another ±0.5 before the first move, so the
            // first step is ±1 and each later step grows by 0.5.
            var oldSpeedOperator = if (lastSpeed > oldSpeed) {
                0.5f
            } else {
                -0.5f
            }
            while (true){
                // Trace from 0 to 10: the steps are 1, 1.5, 2, 2.5 and 3, giving 1, 2.5, 4.5, 7
                // and 10, which is five frames. If only rpm or airflow changed, the operator goes
                // to -1, speed dips by 1 and the clamp below restores it, so one frame is still
                // drawn.
                if (oldSpeed != lastSpeed || oldRpm != lastRpm || oldAirFlowSpeed != lastAirFlowSpeed) {
                    oldSpeedOperator += if (lastSpeed > oldSpeed) {
                        0.5f
                    } else {
                        -0.5f
                    }
                    oldSpeed += oldSpeedOperator
                    oldRpm = lastRpm
                    oldAirFlowSpeed = lastAirFlowSpeed
                    // Growing steps usually overshoot the target on the last move, so speed is
                    // clamped to lastSpeed in the direction of travel; without this the needle
                    // would pass the value and come back.
                    if (oldSpeedOperator > 0.0f) {
                        if (oldSpeed > lastSpeed) {
                            oldSpeed = lastSpeed
                        }
                    } else if (oldSpeedOperator < 0.0f) {
                        if (oldSpeed < lastSpeed) {
                            oldSpeed = lastSpeed
                        }
                    }
                    // Order sets stacking: the static layer goes first, then the arc, the needle
                    // and frame, the centre text, and finally the highlighted side ticks over the
                    // grey ones.
                    mainCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                    drawOldBitmap()
                    drawProgress(oldSpeed)
                    drawIndicator(oldSpeed)
                    drawCenterInfo(oldSpeed.toInt(), oldRpm)
                    drawLeftValue(oldAirFlowSpeed)
                    drawRightValue(oldAirFlowSpeed, oldRpm)
                    // Pushes the finished frame to the surface; if the blit fails, loop is cleared
                    // and the outer loop ends after this pass.
                    sync()
                } else {
                    // Re-checks the live fields under this monitor, so a change made since the
                    // capture skips the wait. Either way the break returns to the outer loop,
                    // which captures fresh targets or exits.
                    synchronized(this){
                        if (loop && oldSpeed == speed.toFloat() && oldRpm == rpm && oldAirFlowSpeed == airFlowSpeed) {
                            (this as java.lang.Object).wait()
                        }
                    }
                    break
                }
            }
        }
        // Both bitmaps are recycled once looping stops, so calling run() again on this instance
        // would draw into recycled bitmaps.
        oldBitmap?.recycle()
        mainBitmap.recycle()
    }

    /**
     * The needle angle is 270 × speed / 255, so 255 gives the full 270 degrees. At speed 170 the
     * angle is 180, which exceeds 90, so the arc starts at 135 + 180 − 90 = 225 and sweeps 90
     * degrees to 315, ending at the needle.
     */
    private fun drawProgress(speed: Float) {
        val sweepAngle = 270 * speed / 255
        val startAngle: Float
        val sweepAngle2: Float
        if (sweepAngle > progressCriticalAngle) {
            startAngle = speedStartAngle + sweepAngle - progressCriticalAngle
            sweepAngle2 = progressCriticalAngle
        } else {
            startAngle = speedStartAngle
            sweepAngle2 = sweepAngle
        }
        // The gradient runs from transparent at fraction 0 to opaque at sweepAngle2 / 360 (0.25
        // for a 90-degree arc). Rotating it by startAngle puts fraction 0 at the arc's start, so
        // the opaque end meets the needle.
        val sweepGradient = SweepGradient(
            standardCx,
            standardCy,
            intArrayOf(progressStartColor, progressEndColor),
            floatArrayOf(0.0f, sweepAngle2 / 360.0f)
        )
        matrix.reset()
        matrix.setRotate(startAngle, standardCx, standardCy)
        sweepGradient.setLocalMatrix(matrix)
        paint.shader = sweepGradient
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = standardProgressStrokeWidth
        mainCanvas.drawArc(
            standardCx - standardProgressRadius,
            standardCy - standardProgressRadius,
            standardCx + standardProgressRadius,
            standardCy + standardProgressRadius,
            startAngle,
            sweepAngle2,
            false,
            paint
        )
    }

    /**
     * Locks the surface canvas and scales the whole 1000×1000 mainBitmap into dstRect. The holder
     * monitor serialises this with exit() and with any other caller of sync().
     */
    fun sync() {
        synchronized(holder) {
            var canvas: Canvas? = null
            try {
                canvas = holder.lockCanvas()
                // lockCanvas() returns null when the surface is not available; the frame is then
                // skipped and loop stays true.
                if (canvas != null) {
                    canvas.drawBitmap(mainBitmap, srcRect, dstRect, paint)
                }
            } catch (e: Exception) {
                loop = false
            } finally {
                // Unlock only for a canvas that was actually obtained, and a failing post also
                // stops the loop.
                if (canvas != null) {
                    try {
                        holder.unlockCanvasAndPost(canvas)
                    } catch (e: Exception) {
                        loop = false
                    }
                }
            }
        }
    }

    /**
     * FLOOR rounding truncates extra digits instead of rounding them, and optional # digits drop
     * trailing zeros, so 1.5 with "0.###" prints "1.5".
     */
    private fun format(v: Float, formatStr: String): String {
        val format = DecimalFormat(formatStr)
        format.roundingMode = RoundingMode.FLOOR
        return format.format(v.toDouble())
    }
    /**
     * inScaled = false decodes the picture at its own pixel size rather than scaling it for screen
     * density, so its size is in standard-canvas units. It is centred on (500, 500) and recycled
     * right after, since it is drawn only when the static layer is built.
     */
    private fun drawOuterFrame() {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = false
        // BitmapFactory treats an inSampleSize of 1 or less as 1, so the image decodes at full
        // resolution.
        options.inSampleSize = 0
        options.inDensity = mainBitmap.density
        options.inScaled = false
        val outerBitmap = BitmapFactory.decodeResource(
            context.resources,
            R.raw.speed_outframe,
            options
        )
        mainCanvas.drawBitmap(
            outerBitmap,
            standardCx - outerBitmap.width / 2,
            standardCy - outerBitmap.height / 2,
            paint
        )
        outerBitmap.recycle()
    }


    /**
     * Builds the two labels from the metric units; when an imperial unit is supported, the
     * conversion callback's unit name replaces it in the label and the converted value is ignored.
     */
    private fun drawBottomInfo() {
        var hp = "Horsepower(${M01Unit.psUnit})"
        if (Metric2ImperialUnits.support("0", M01Unit.psUnit)){
            metric2ImperialUtil.setValue(0f, M01Unit.psUnit, "0.##", null){ _, units ->
                hp = "Horsepower($units)"
            }
        }
        var tq = "Torque(${M01Unit.nmLengthUnit})"
        if (Metric2ImperialUnits.support("0", M01Unit.nmLengthUnit)){
            metric2ImperialUtil.setValue(0f, M01Unit.nmLengthUnit, "0.##", null){ _, units ->
                tq = "Torque($units)"
            }
        }
        val rect = Rect()
        paint.color = leftBottomTextColor
        paint.textSize = bottomTextSize
        // Clears any shader left on the shared paint so the text is drawn in the plain colour.
        paint.shader=null;
        paint.strokeWidth = bottomTextStrokeWidth
        paint.style = Paint.Style.FILL
        paint.typeface = Typeface.DEFAULT
        mainCanvas.drawText(
            hp,
            bottomTextMargin,
            standardCanvasHeight - bottomTextMargin,
            paint
        )
        paint.color = rightBottomTextColor
        // Right-aligns the torque label: its left edge is placed at 1000 − textWidth − 100. Both
        // labels sit on a baseline 100 units above the bottom edge.
        paint.getTextBounds(tq, 0, tq.length, rect)
        mainCanvas.drawText(
            tq,
            standardCanvasWidth - rect.width() - bottomTextMargin,
            standardCanvasHeight - bottomTextMargin,
            paint
        )
    }
    /**
     * Decodes three pictures every frame at native size and recycles them at the end. Both
     * indicator layers are rotated by the same 270 × speed / 255 degrees, so speed 85 turns them
     * 90 degrees.
     */
    private fun drawIndicator(speed: Float) {
        val sweepAngle = 270 * speed / 255
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        options.inJustDecodeBounds = false
        options.inSampleSize = 0
        options.inDensity = mainBitmap.density
        options.inScaled = false
        val bitmap =
            BitmapFactory.decodeResource(context.resources, R.raw.speed_indicator, options)
        val bitmap2 =
            BitmapFactory.decodeResource(context.resources, R.raw.speed_indicator2, options)
        matrix.reset()
        // Translation first centres the picture on (500, 500), and postRotate then turns it about
        // that same point, so the picture spins in place rather than orbiting.
        matrix.postTranslate(
            standardCx - bitmap.width / 2,
            standardCy - bitmap.height / 2
        )
        matrix.postRotate(sweepAngle, standardCx, standardCy)
        mainCanvas.drawBitmap(bitmap, matrix, paint)
        // The inner frame is drawn between the two indicator layers, so speed_indicator lies
        // beneath it and speed_indicator2 lies on top.
        val frameBitmap =
            BitmapFactory.decodeResource(context.resources, R.raw.speed_inframe, options)
        mainCanvas.drawBitmap(
            frameBitmap,
            standardCx - frameBitmap.width / 2,
            standardCy - frameBitmap.height / 2,
            paint
        )
        matrix.reset()
        matrix.postTranslate(
            standardCx - bitmap2.width / 2,
            standardCy - bitmap2.height / 2
        )
        matrix.postRotate(sweepAngle, standardCx, standardCy)
        mainCanvas.drawBitmap(bitmap2, matrix, paint)
        frameBitmap.recycle()
        bitmap.recycle()
        bitmap2.recycle()
    }
    /**
     * Converts the SpeedClockView.horsepower value into a count of small ticks, at 100 / 5 = 20
     * units per tick; a result of 250 gives 250 × 5 / 100 = 12, which lights ticks 0 to 12.
     */
    private fun drawLeftValue(airFlowSpeed: Int) {
        drawLeftScale(
            (SpeedClockView.horsepower(airFlowSpeed) *
                    leftSmallScaleDividerCount / leftBigScaleIntervalValue).toInt()
        )
    }
    /**
     * Same conversion for the right scale, using the SpeedClockView.lbftTorque value from airflow
     * and rpm; each small tick stands for 20 units.
     */
    private fun drawRightValue(airFlowSpeed: Int, rpm: Int) {
        drawRightScale(
            (SpeedClockView.lbftTorque(airFlowSpeed, rpm) *
                    rightSmallScaleDividerCount / rightBigScaleIntervalValue).toInt()
        )
    }
    /**
     * 绘制左侧辅助刻度
     *
     */
    private fun drawLeftScale(renderCount: Int? = null) {
        //Big scale
        val scaleCount = (leftEndScaleValue - leftStartScaleValue) / leftBigScaleIntervalValue
        //Small scale
        val smallScaleCount = scaleCount * leftSmallScaleDividerCount
        // With renderCount null this draws all 31 small ticks in grey plus coloured big ticks and
        // labels, which builds the static layer. With a count it draws ticks 0 through renderCount
        // in the select colour and no labels, on top of the grey ones.
        var lastAngle: Double
        val bigScaleAngleStep =
            (leftScaleEndAngle - leftScaleStartAngle).toFloat() / scaleCount
        val smallScaleAngleStep =
            (leftScaleEndAngle - leftScaleStartAngle).toFloat() / smallScaleCount
        // The caller's xfermode is saved here and restored at the end, so this method leaves the
        // paint's transfer mode as it found it.
        val porterDuffXfermode = paint.xfermode
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
        paint.color = if (renderCount == null) leftSmallScaleColor else leftSmallSelectColor
        paint.strokeWidth = scaleStrokeWidth
        paint.textSize = scaleTextSize
        paint.typeface = Typeface.DEFAULT
        paint.style = Paint.Style.FILL
        // Small ticks include the big-tick positions (every fifth index); in full mode the big
        // ticks are drawn over them afterwards in their own colour.
        for (i in 0..smallScaleCount) {
            // Ticks fill from the 135-degree end upward. A renderCount of -1 breaks at index 0 and
            // draws nothing, and counts above 30 draw all 31 ticks.
            if (renderCount != null && i > renderCount) break
            val scaleAngle = leftScaleStartAngle + i * smallScaleAngleStep
            // Below horizontal, the angle is mirrored to 180 − angle. For index 5 at 150 degrees
            // this gives 30 degrees, so the outer end is (500 − 430·cos30, 500 + 430·sin30) =
            // (127.6, 715).
            if (scaleAngle >= 135f && scaleAngle < 180f) {
                //Radian
                lastAngle = Math.toRadians(180.0 - scaleAngle)
                val x0 = Math.cos(lastAngle) * standardScaleOuterRadius
                val y0 = Math.sin(lastAngle) * standardScaleOuterRadius
                val x1 = standardScaleInnerRadius * Math.cos(lastAngle)
                val y1 = standardScaleInnerRadius * Math.sin(lastAngle)
                mainCanvas.drawLine(
                    (standardCx - x0).toFloat(), (standardCy + y0).toFloat(),
                    (standardCx - x1).toFloat(), (standardCy + y1).toFloat(), paint
                )
            } else if (scaleAngle == 180f) {
                // At exactly 180 degrees the tick is horizontal, from x = 70 to x = 150. Index 15
                // reaches 135 + 15 × 3 = 180 exactly.
                mainCanvas.drawLine(
                    standardCx - standardScaleOuterRadius,
                    standardCy,
                    standardCx - standardScaleInnerRadius,
                    standardCy,
                    paint
                )
            } else if (scaleAngle > 180 && scaleAngle < 270) {
                //Angle calculated in the unit circle
                lastAngle = Math.toRadians(scaleAngle - 180.0)
                // Above horizontal, the angle is measured as angle − 180, and y is subtracted so
                // the tick rises above the centre line.
                val x0 = Math.cos(lastAngle) * standardScaleOuterRadius
                val y0 = Math.sin(lastAngle) * standardScaleOuterRadius
                val x1 = standardScaleInnerRadius * Math.cos(lastAngle)
                val y1 = standardScaleInnerRadius * Math.sin(lastAngle)
                mainCanvas.drawLine(
                    (standardCx - x0).toFloat(), (standardCy - y0).toFloat(),
                    (standardCx - x1).toFloat(), (standardCy - y1).toFloat(), paint
                )
            }
        }
        if (renderCount == null) {
            // Big ticks and labels sit at 15-degree steps: index 0 is "0" at 135, index 3 is "300"
            // at 180 and index 6 is "600" at 225.
            for (i in 0..scaleCount) {
                val scaleAngle = leftScaleStartAngle + i * bigScaleAngleStep
                val scaleText = (leftStartScaleValue + leftBigScaleIntervalValue * i).toString()
                val rect = Rect()
                paint.getTextBounds(scaleText, 0, scaleText.length, rect)
                if (scaleAngle >= 135f && scaleAngle < 180f) {
                    //Radian
                    lastAngle =
                        Math.toRadians(180.0 - scaleAngle)
                    val x0 = Math.cos(lastAngle) * standardScaleOuterRadius
                    val y0 = Math.sin(lastAngle) * standardScaleOuterRadius
                    val x1 = standardScaleInnerRadius * Math.cos(lastAngle)
                    val y1 = standardScaleInnerRadius * Math.sin(lastAngle)
                    val x2 = standardTextRadius * Math.cos(lastAngle)
                    val y2 = standardTextRadius * Math.sin(lastAngle)
                    paint.color = leftBigScaleColor
                    mainCanvas.drawLine(
                        (standardCx - x0).toFloat(),
                        (standardCy + y0).toFloat(),
                        (standardCx - x1).toFloat(),
                        (standardCy + y1).toFloat(),
                        paint
                    )
                    // Labels are placed on the 450 radius with their right edge at that point and
                    // are shifted down by half their height, so the text sits outside the tick and
                    // centred on it.
                    paint.color = scaleTextColor
                    mainCanvas.drawText(
                        scaleText,
                        (standardCx - x2 - rect.width()).toFloat(),
                        (standardCy + y2 + rect.height() / 2).toFloat(),
                        paint
                    )
                } else if (scaleAngle == 180f) {
                    paint.color = leftBigScaleColor
                    mainCanvas.drawLine(
                        standardCx - standardScaleOuterRadius,
                        standardCy,
                        standardCx - standardScaleInnerRadius,
                        standardCy,
                        paint
                    )
                    paint.color = scaleTextColor
                    mainCanvas.drawText(
                        scaleText,
                        standardCx - (standardTextRadius + rect.width()),
                        standardCy + rect.height() / 2,
                        paint
                    )
                } else if (scaleAngle > 180 && scaleAngle < 270) {
                    //Angle calculated in the unit circle
                    lastAngle = Math.toRadians(scaleAngle - 180.0)
                    val x0 = Math.cos(lastAngle) * standardScaleOuterRadius
                    val y0 = Math.sin(lastAngle) * standardScaleOuterRadius
                    val x1 = standardScaleInnerRadius * Math.cos(lastAngle)
                    val y1 = standardScaleInnerRadius * Math.sin(lastAngle)
                    val x2 = standardTextRadius * Math.cos(lastAngle)
                    val y2 = standardTextRadius * Math.sin(lastAngle)
                    paint.color = leftBigScaleColor
                    mainCanvas.drawLine(
                        (standardCx - x0).toFloat(),
                        (standardCy - y0).toFloat(),
                        (standardCx - x1).toFloat(),
                        (standardCy - y1).toFloat(),
                        paint
                    )
                    paint.color = scaleTextColor
                    mainCanvas.drawText(
                        scaleText,
                        (standardCx - x2 - rect.width()).toFloat(),
                        (standardCy - y2 + rect.height() / 2).toFloat(),
                        paint
                    )
                }
            }
        }
        // Restores the saved xfermode; the other attributes set above stay on the shared paint.
        paint.xfermode = porterDuffXfermode
    }

    /**
     * Stacks the speed unit, the speed number, the boxed RPM value and the rpm unit label down the
     * centre. Each piece is centred horizontally using its measured text bounds, with halves taken
     * by integer division.
     */
    private fun drawCenterInfo(speed: Int, rpm: Int) {
        var speedValue = speed.toString()
        var unit = M01Unit.vehicleSpeedUnit
        // When the speed unit is supported, both the printed number (formatted with "0") and the
        // unit text come from the conversion callback instead of the raw value.
        if (Metric2ImperialUnits.support(speedValue, M01Unit.vehicleSpeedUnit)){
            metric2ImperialUtil.setValue(speedValue.toFloat(), M01Unit.vehicleSpeedUnit, "0", null, false){value, units ->
                speedValue = value
                unit = units
            }
        }
        // rpm is shown in thousands with up to three decimals, truncated: 1500 gives "1.5" and
        // 2250 gives "2.25".
        val rpmValue = format(rpm / 1000f, "0.###")
        val rect = Rect()
        paint.color = speedValueTextColor
        paint.textSize = speedValueTextSize
        // Resets the shader and stroke width left by drawProgress, since the same paint is reused
        // for text and for the RPM box.
        paint.shader=null;
        paint.strokeWidth=1f;
        paint.style = Paint.Style.FILL
        paint.typeface = Typeface.DEFAULT_BOLD
        // One Rect is reused for every measurement, so the speed height is kept here before the
        // unit text overwrites the bounds.
        paint.getTextBounds(speedValue, 0, speedValue.length, rect)
        val speedValueHeight = rect.height()
        mainCanvas.drawText(
            speedValue,
            standardCx - rect.width() / 2, standardCy, paint
        )
        paint.typeface = Typeface.DEFAULT
        paint.color = speedUnitTextColor
        paint.textSize = speedUnitTextSize
        paint.getTextBounds(unit, 0, unit.length, rect)
        val unitWidth = rect.width()
        // The unit's baseline sits 40 units above the top of the speed number.
        mainCanvas.drawText(
            unit,
            standardCx - unitWidth / 2,
            standardCy - speedValueHeight - 40f, paint
        )
        paint.color = rpmValueTextColor
        paint.textSize = rpmValueTextSize
        paint.getTextBounds(rpmValue, 0, rpmValue.length, rect)
        // The RPM baseline sits one text height plus 40 below the centre line, just under the
        // speed number.
        mainCanvas.drawText(
            rpmValue,
            standardCx - rect.width() / 2,
            standardCy + rect.height() + 40f, paint
        )
        // The box is the RPM text bounds plus 20 on each axis; text measuring 60 × 22 gets an 80 ×
        // 42 box. It is centred on rpmCenterY, which is half a text height above that baseline.
        val border = 20
        val width = rect.width() + border
        val height = rect.height() + border
        // Vertical center of the RPM value box
        val rpmCenterY = standardCy + rect.height() / 2 + 40f
        val rectF = RectF(
            standardCx - width / 2,
            rpmCenterY - height / 2,
            standardCx + width / 2,
            rpmCenterY + height / 2
        )
        // Outlines the box with the 1-unit stroke set above, still in the RPM value colour.
        paint.style = Paint.Style.STROKE
        mainCanvas.drawRoundRect(rectF, 1f, 1f, paint)
        paint.color = rpmUnitTextColor
        paint.textSize = rpmUnitTextSize
        paint.style = Paint.Style.FILL
        // The rpm unit's baseline goes one box height plus its own text height below the box
        // centre, which puts it under the box.
        paint.getTextBounds(rpmUnitText, 0, rpmUnitText.length, rect)
        mainCanvas.drawText(
            rpmUnitText,
            standardCx - rect.width() / 2,
            rpmCenterY + height + rect.height(),
            paint
        )
    }

    /**
     * 绘制右侧辅助刻度
     *
     */
    private fun drawRightScale(renderCount: Int? = null) {
        // Mirrors drawLeftScale on the right side over 315 to 405 degrees, using the same 6 big
        // and 30 small intervals, 15 and 3 degrees apart; the highlight grows up from the lower
        // 405-degree end.
        val scaleCount = (rightEndScaleValue - rightStartScaleValue) / rightBigScaleIntervalValue
        val smallScaleCount = scaleCount * rightSmallScaleDividerCount
        var lastAngle: Double
        val bigScaleAngleStep = (rightScaleEndAngle - rightScaleStartAngle).toFloat() / scaleCount
        val smallScaleAngleStep =
            (rightScaleEndAngle - rightScaleStartAngle).toFloat() / smallScaleCount
        val porterDuffXfermode = paint.xfermode
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
        paint.color = if (renderCount == null) rightSmallScaleColor else rightSmallSelectColor
        paint.strokeWidth = scaleStrokeWidth
        paint.textSize = scaleTextSize
        paint.typeface = Typeface.DEFAULT
        paint.style = Paint.Style.FILL
        for (i in 0..smallScaleCount) {
            // With renderCount 12 the indices drawn are 18 to 30, which is 13 ticks from 369 to
            // 405 degrees. A count of 0 lights only the "0" tick, and -1 lights none.
            if (renderCount == null || i >= smallScaleCount - renderCount) {
                val scaleAngle = rightScaleStartAngle + i * smallScaleAngleStep
                // Above horizontal, the angle is mirrored to 360 − angle. For index 5 at 330
                // degrees this gives 30, so the outer end is (500 + 372.4, 500 − 215) = (872.4,
                // 285).
                if (scaleAngle > 270 && scaleAngle < 360) {
                    //Radian
                    lastAngle = Math.toRadians(360.0 - scaleAngle)
                    val x0 = Math.cos(lastAngle) * standardScaleOuterRadius
                    val y0 = Math.sin(lastAngle) * standardScaleOuterRadius
                    val x1 = standardScaleInnerRadius * Math.cos(lastAngle)
                    val y1 = standardScaleInnerRadius * Math.sin(lastAngle)
                    mainCanvas.drawLine(
                        (standardCx + x0).toFloat(), (standardCy - y0).toFloat(),
                        (standardCx + x1).toFloat(), (standardCy - y1).toFloat(), paint
                    )
                } else if (scaleAngle == 360f) {
                    // At exactly 360 degrees the tick is horizontal, from x = 930 to x = 850.
                    mainCanvas.drawLine(
                        standardCx + standardScaleOuterRadius,
                        standardCy,
                        standardCx + standardScaleInnerRadius,
                        standardCy,
                        paint
                    )
                } else if (scaleAngle > 360 && scaleAngle <= 405) {
                    //Angle calculated in unit circles
                    lastAngle =
                        Math.toRadians(scaleAngle - 360.0)
                    // Past 360 the angle wraps to angle − 360 and y is added, which places the
                    // tick below the centre line.
                    val x0 = Math.cos(lastAngle) * standardScaleOuterRadius
                    val y0 = Math.sin(lastAngle) * standardScaleOuterRadius
                    val x1 = standardScaleInnerRadius * Math.cos(lastAngle)
                    val y1 = standardScaleInnerRadius * Math.sin(lastAngle)
                    mainCanvas.drawLine(
                        (standardCx + x0).toFloat(), (standardCy + y0).toFloat(),
                        (standardCx + x1).toFloat(), (standardCy + y1).toFloat(), paint
                    )
                }
            }
        }
        if (renderCount == null) {
            for (i in 0..scaleCount) {
                val scaleAngle = rightScaleStartAngle + i * bigScaleAngleStep
                // Labels count down: index 0 is "600" at 315, index 3 is "300" at 360 and index 6
                // is "0" at 405.
                val scaleText =
                    (rightEndScaleValue - rightBigScaleIntervalValue * i).toString()
                val rect = Rect()
                paint.getTextBounds(scaleText, 0, scaleText.length, rect)
                if (scaleAngle > 270 && scaleAngle < 360) {
                    //Radian
                    lastAngle =
                        Math.toRadians(360.0 - scaleAngle)
                    val x0 = Math.cos(lastAngle) * standardScaleOuterRadius
                    val y0 = Math.sin(lastAngle) * standardScaleOuterRadius
                    val x1 = standardScaleInnerRadius * Math.cos(lastAngle)
                    val y1 = standardScaleInnerRadius * Math.sin(lastAngle)
                    val x2 = standardTextRadius * Math.cos(lastAngle)
                    val y2 = standardTextRadius * Math.sin(lastAngle)
                    paint.color = rightBigScaleColor
                    mainCanvas.drawLine(
                        (standardCx + x0).toFloat(),
                        (standardCy - y0).toFloat(),
                        (standardCx + x1).toFloat(),
                        (standardCy - y1).toFloat(),
                        paint
                    )
                    paint.color = scaleTextColor
                    // Right-side labels start at the 450-radius point with their left edge there,
                    // unlike the left side, which ends them there.
                    mainCanvas.drawText(
                        scaleText,
                        (standardCx + x2).toFloat(),
                        (standardCy - y2 + rect.height() / 2).toFloat(),
                        paint
                    )
                } else if (scaleAngle == 360f) {
                    paint.color = rightBigScaleColor
                    mainCanvas.drawLine(
                        standardCx + standardScaleOuterRadius,
                        standardCy,
                        standardCx + standardScaleInnerRadius,
                        standardCy,
                        paint
                    )
                    paint.color = scaleTextColor
                    mainCanvas.drawText(
                        scaleText,
                        standardCx + standardTextRadius,
                        standardCy + rect.height() / 2,
                        paint
                    )
                } else if (scaleAngle > 360 && scaleAngle <= 405) {
                    //Angle calculated in unit circles
                    lastAngle =
                        Math.toRadians(scaleAngle - 360.0)
                    // The names x and y are swapped in this branch, but drawing at (cx + y, cy +
                    // x) yields (500 + r·cos, 500 + r·sin), the same geometry as the small-tick
                    // branch for angles past 360.
                    val x0 = Math.sin(lastAngle) * standardScaleOuterRadius
                    val y0 = Math.cos(lastAngle) * standardScaleOuterRadius
                    val x1 = standardScaleInnerRadius * Math.sin(lastAngle)
                    val y1 = standardScaleInnerRadius * Math.cos(lastAngle)
                    val x2 = standardTextRadius * Math.sin(lastAngle)
                    val y2 = standardTextRadius * Math.cos(lastAngle)
                    paint.color = rightBigScaleColor
                    mainCanvas.drawLine(
                        (standardCx + y0).toFloat(),
                        (standardCy + x0).toFloat(),
                        (standardCx + y1).toFloat(),
                        (standardCy + x1).toFloat(),
                        paint
                    )
                    paint.color = scaleTextColor
                    mainCanvas.drawText(
                        scaleText,
                        (standardCx + y2).toFloat(),
                        (standardCy + x2 + rect.height() / 2).toFloat(),
                        paint
                    )
                }
            }
        }
        // Puts back the xfermode saved at the start.
        paint.xfermode = porterDuffXfermode
    }

}
