/*
 * Renders an animated gauge on a background thread. run measures the dial background to size a
 * square off-screen bitmap, draws the tick marks and labels into it, then keeps composing
 * background, animation frames, a light, the pointer and the value text there. It hands each
 * finished frame to sync, which rotates, scales, centres and optionally mirrors it onto the
 * SurfaceHolder's canvas. Callers set value; its setter turns the clamped value into
 * pointerTargetAngle, which run reads at the start of each animation pass and eases the pointer
 * and a trailing light toward. paint, matrix and innerCanvas are used only from run and the
 * methods it calls, while exit clears loop under the SurfaceHolder lock to wind every loop down.
 */
package com.belrelix.dollarfix.dashboard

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
import android.view.SurfaceHolder
import com.belrelix.dollarfix.basic.metric2imperial.unit.Metric2ImperialUnits
import com.belrelix.dollarfix.basic.metric2imperial.util.Metric2ImperialUtil
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Runnable whose constructor fixes the target surface's size and centre and whether tick labels
 * are revealed one by one (preload). Scale range, formats and numberMode must be set before run
 * starts, because the ticks and labels are drawn into the dial only once, at setup.
 */
class DashboardTask(
    private val mainRectWidth:Int,
    private val mainRectHeight:Int,
    private val mainRectCenterX:Float,
    private val mainRectCenterY:Float,
    private val preload:Boolean,
    private val surfaceHolder: SurfaceHolder,
    private val context: Context
):Runnable {
    /**
     * Values for the state field. Unqualified exit in an expression such as state == exit resolves
     * to this constant (3), not to the exit() method.
     */
    companion object{
         const val queue = 1 //空闲
         const val work = 2 //处理中
         const val exit = 3 //退出
    }

    /**
     * Instance of an anonymous subclass, shared by tick-label and current-value conversion;
     * setValue reports its result through the trailing lambda.
     */
    private val metric2ImperialUtil=object : Metric2ImperialUtil(){} //公英制转换

    /**
     * When true, sync mirrors each finished frame about the surface centre after rotating and
     * scaling it; read on every sync.
     */
    var hudMode=false //HUD模式

    /**
     * Read on every sync. Only 0, -90, 90 and 180 get a translation that brings the rotated bitmap
     * back to a top-left origin; other angles are only rotated about the origin.
     */
    var rotationAngle=0f //旋转角度
    /**
     * Set once in run to the larger side of the dial background, so the inner bitmap is square and
     * innerRectHeight equals this.
     */
    private var innerRectWidth=0 //内部框宽度
    private var innerRectHeight=0 //内部框高度
    /**
     * Every drawing step renders here through innerCanvas, and sync copies the result to the
     * surface; recycled when run ends.
     */
    private lateinit var innerBitmap:Bitmap //内存位图,创建后关联innerCanvas
    private lateinit var innerCanvas:Canvas //内部画布,用于合成所有绘图元素
    private var innerRectCenterX=0f //内部框中心x
    private var innerRectCenterY=0f //内部框中心y

    /**
     * Lower end of the scale and the clamp floor for value. The value setter uses the range that
     * exists when it is called, so set startScaleValue and endScaleValue before value.
     */
    var startScaleValue=0f //起始刻度值
    /**
     * The setter clamps into [startScaleValue, endScaleValue] and maps linearly onto the
     * 270-degree sweep, plus pointerOffsetAngle. With the defaults 0 to 240, value 120 gives
     * 270·120/240 − 34 = 101, and 300 is clamped to 240, giving 236. Only the target changes here;
     * run animates toward it. The initializer bypasses the setter, which matches because
     * pointerTargetAngle also starts at the offset.
     */
    var value = startScaleValue //当前值,默认起始刻度值
        set(value) {
            //将值限制在刻度范围内
            var setVal=if(value < startScaleValue)startScaleValue else if(value > endScaleValue)endScaleValue else value
            // endScaleValue must differ from startScaleValue, since their difference is the
            // divisor below.
            field=setVal
            //重新计算指针目标角
            pointerTargetAngle = ((endScaleAngle - startScaleAngle) * (setVal - startScaleValue)
                    / (endScaleValue - startScaleValue) + pointerOffsetAngle).toFloat()
        }

    //资源
    private val indicator=R.raw.indicator //指针,静态
    /**
     * Drawn rotated to the light angle (lastAngle in run), which trails the pointer angle.
     */
    private val outerLight=R.raw.outer_light //灯光,静态
    /**
     * 60 frames; run decodes one per animation pass and advances the index after each pass,
     * wrapping to 0.
     */
    private val innerFrames= listOf( //屏幕动画帧
        R.raw.inner_frame00,R.raw.inner_frame01,R.raw.inner_frame02,R.raw.inner_frame03,R.raw.inner_frame04,R.raw.inner_frame05,
        R.raw.inner_frame06,R.raw.inner_frame07,R.raw.inner_frame08,R.raw.inner_frame09,R.raw.inner_frame10,R.raw.inner_frame11,
        R.raw.inner_frame12,R.raw.inner_frame13,R.raw.inner_frame14,R.raw.inner_frame15,R.raw.inner_frame16,R.raw.inner_frame17,
        R.raw.inner_frame18,R.raw.inner_frame19,R.raw.inner_frame20,R.raw.inner_frame21,R.raw.inner_frame22,R.raw.inner_frame23,
        R.raw.inner_frame24,R.raw.inner_frame25,R.raw.inner_frame26,R.raw.inner_frame27,R.raw.inner_frame28,R.raw.inner_frame29,
        R.raw.inner_frame30,R.raw.inner_frame31,R.raw.inner_frame32,R.raw.inner_frame33,R.raw.inner_frame34,R.raw.inner_frame35,
        R.raw.inner_frame36,R.raw.inner_frame37,R.raw.inner_frame38,R.raw.inner_frame39,R.raw.inner_frame40,R.raw.inner_frame41,
        R.raw.inner_frame42,R.raw.inner_frame43,R.raw.inner_frame44,R.raw.inner_frame45,R.raw.inner_frame46,R.raw.inner_frame47,
        R.raw.inner_frame48,R.raw.inner_frame49,R.raw.inner_frame50,R.raw.inner_frame51,R.raw.inner_frame52,R.raw.inner_frame53,
        R.raw.inner_frame54,R.raw.inner_frame55,R.raw.inner_frame56,R.raw.inner_frame57,R.raw.inner_frame58,R.raw.inner_frame59
    )
    /**
     * The last entry is the dial background: run reads its bounds to size the inner bitmap, and
     * drawBigScaleAndScaleText draws it under the ticks.
     */
    private val loads= listOf( //背景加载
        R.raw.load_00,R.raw.load_01,R.raw.load_02,R.raw.load_03,R.raw.load_04,R.raw.load_05,
        R.raw.load_06,R.raw.load_07,R.raw.load_08,R.raw.load_09,R.raw.load_10,R.raw.load_11,
        R.raw.load_12,R.raw.load_13,R.raw.load_14,R.raw.load_15,R.raw.load_16,R.raw.load_17,
        R.raw.load_18,R.raw.load_19,R.raw.load_20,R.raw.load_21,R.raw.load_22,R.raw.load_23,
        R.raw.load_24,R.raw.load_25,R.raw.load_26,R.raw.load_27
    )
    /**
     * 74 frames drawn above the pointer, advanced once per pass like innerFrames. Because 60 and
     * 74 wrap separately, the same pair of frames comes back only every 2220 passes.
     */
    private val outerFrames= listOf( //闪光动画帧
        R.raw.outer_frame_00,R.raw.outer_frame_01,R.raw.outer_frame_02,R.raw.outer_frame_03,R.raw.outer_frame_04,R.raw.outer_frame_05,
        R.raw.outer_frame_06,R.raw.outer_frame_07,R.raw.outer_frame_08,R.raw.outer_frame_09,R.raw.outer_frame_10,R.raw.outer_frame_11,
        R.raw.outer_frame_12,R.raw.outer_frame_13,R.raw.outer_frame_14,R.raw.outer_frame_15,R.raw.outer_frame_16,R.raw.outer_frame_17,
        R.raw.outer_frame_18,R.raw.outer_frame_19,R.raw.outer_frame_20,R.raw.outer_frame_21,R.raw.outer_frame_22,R.raw.outer_frame_23,
        R.raw.outer_frame_24,R.raw.outer_frame_25,R.raw.outer_frame_26,R.raw.outer_frame_27,R.raw.outer_frame_28,R.raw.outer_frame_29,
        R.raw.outer_frame_30,R.raw.outer_frame_31,R.raw.outer_frame_32,R.raw.outer_frame_33,R.raw.outer_frame_34,R.raw.outer_frame_35,
        R.raw.outer_frame_36,R.raw.outer_frame_37,R.raw.outer_frame_38,R.raw.outer_frame_39,R.raw.outer_frame_40,R.raw.outer_frame_41,
        R.raw.outer_frame_42,R.raw.outer_frame_43,R.raw.outer_frame_44,R.raw.outer_frame_45,R.raw.outer_frame_46,R.raw.outer_frame_47,
        R.raw.outer_frame_48,R.raw.outer_frame_49,R.raw.outer_frame_50,R.raw.outer_frame_51,R.raw.outer_frame_52,R.raw.outer_frame_53,
        R.raw.outer_frame_54,R.raw.outer_frame_55,R.raw.outer_frame_56,R.raw.outer_frame_57,R.raw.outer_frame_58,R.raw.outer_frame_59,
        R.raw.outer_frame_60,R.raw.outer_frame_61,R.raw.outer_frame_62,R.raw.outer_frame_63,R.raw.outer_frame_64,R.raw.outer_frame_65,
        R.raw.outer_frame_66,R.raw.outer_frame_67,R.raw.outer_frame_68,R.raw.outer_frame_69,R.raw.outer_frame_70,R.raw.outer_frame_71,
        R.raw.outer_frame_72,R.raw.outer_frame_73
    )

    /**
     * Shared by every draw call. Its color, textSize, strokeWidth, fake-bold flag and, in number
     * mode, xfermode are changed in place, so each step sets what it needs before drawing.
     */
    private val paint= Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG) //画笔
    /**
     * Reused by drawBitmap and sync, each of which resets it before building its transform.
     */
    private val matrix=Matrix() //变换矩阵
    /**
     * Cleared by exit or by a surface error in sync. Every drawing loop checks it, so run can
     * leave its loop and recycle its bitmaps.
     */
    var loop = true
        private set

    //指针相关数据
    private val pointerOffsetAngle=-34f //偏移角度
    /**
     * pointerOffsetAngle is the pointer angle at startScaleValue, and indicator is drawn rotated
     * by offset plus the value's share of the sweep. pointerTargetAngle is written by the value
     * setter and read once at the start of each pass in run.
     */
    private var pointerTargetAngle = pointerOffsetAngle //目标角度
    /**
     * Angle where the previous pass ended; the next pass starts both pointer and light from here.
     */
    private var pointerLastAngle = pointerOffsetAngle //最后角度

    //带数字模式的数字和单位字体大小和颜色
    var valueTextSize = 100
    /**
     * numberValueSize and numberUnitSize are used in number mode, valueTextSize and unitTextSize
     * otherwise.
     */
    var numberValueSize = 125
    var valueTextColor = Color.WHITE
    var valueTextFakeBold = true //当前值加粗
    /**
     * DecimalFormat pattern for the shown value; format floors, so 119.9 shows as 119.
     */
    var valueFormat = "0" //默认当前值格式化为整数
    /**
     * Read every frame as the value's unit, and passed with each tick label to the imperial check
     * when the dial is drawn.
     */
    var unit = "km/h" //默认单位km/h
    var unitTextSize = 20
    var numberUnitSize=30
    var unitTextColor = Color.WHITE
    var unitTextFakeBold = false //单位加粗
    /**
     * True draws only value and unit text; false also decodes the dial bitmaps at the start of
     * run. It must keep its starting value while run is going, because the per-frame branch
     * dereferences bitmaps created only when it started false.
     */
    var numberMode = true //数字模式,默认(带数字模式)

    //小刻度
    private var smallScaleOuterCircleRadius = 220 //小刻度外部圆半径
    /**
     * These radius defaults are overwritten in run from the background size. A 600-px background
     * reproduces them exactly: 300 − 80 = 220, then 210, 210, 200 and 190.
     */
    private var smallScaleInternalCircleRadius = 210 //小刻度内部圆半径
    private var smallScaleColor = Color.WHITE //小刻度颜色
    private var smallScaleSize = 2 //小刻度线大小

    //大刻度
    private var bigScaleOuterCircleRadius = 210 //大刻度外部半径
    private var bigScaleInternalCircleRadius = 200 //大刻度内部半径
    private var bigScaleColor=Color.WHITE //大刻度颜色
    private var bigScaleSize=2 //大刻度线大小

    //大刻度文本
    private var bigScaleTextRadius = 190 //大刻度文本半径
    /**
     * Also used as the spacing between the radius rings, as the gap between value and unit in
     * number mode, and in run as the 10-degree distance the pointer must cover before the light
     * starts moving.
     */
    private val bigScaleToTextDistance = 10 //大刻度到文本的距离,仅用于绘制时布局不同角度的文本
    private val bigScaleTextSize = 20 //大刻度文本字体大小
    private var bigScaleTextColor = Color.WHITE //大刻度颜色
    /**
     * Pattern for tick labels, floored by format.
     */
    var bigScaleTextFormat:String = "0" //刻度值文本格式化字符串,默认整数
    private var bigScaleTextFakeBold = false //大刻度文本加粗

    //刻度线和刻度值设置
    var bigScaleIntervalValue=20f //每个大刻度的间隔表示值
    var smallScaleDividerCount = 4 //两个大刻度之间的小刻度数
    /**
     * Screen degrees measured clockwise from the positive x axis, with y pointing down: 135 is
     * lower left, 270 straight up and 405 (the same as 45) lower right, a 270-degree sweep.
     */
    private val startScaleAngle = 135 //绘制起始刻度角度
    private val endScaleAngle = 405 //绘制终止刻度角度
    var endScaleValue = 240f //结束刻度值

    /**
     * Starts at exit; stateExit reports whether it still equals exit.
     */
    var state =exit //状态3:退出
    /**
     * Taking the SurfaceHolder lock means the flag cannot change while sync holds a locked canvas;
     * the loops see the change at their next check.
     */
    fun exit(){
        synchronized(surfaceHolder) {
            loop = false
        }
    }

    /**
     * 在画布绘制图片
     * @param bitmap Bitmap
     * @param canvas Canvas
     * @param rotate Float? 旋转角度,如果为空不旋转
     */
    private fun drawBitmap(bitmap: Bitmap,canvas:Canvas,rotate:Float?=null){
        // Centres the bitmap on the inner centre. With rotate, the matrix first moves the bitmap's
        // top-left to the centred spot and then rotates about the inner centre, so the bitmap
        // spins around its own middle. For example, a 100×100 bitmap on a 600-px inner bitmap goes
        // to (250, 250) and turns about (300, 300).
        val bw2=bitmap.width/2 //图片宽度一半
        val bh2=bitmap.height/2 //图片高度一半
        if (rotate == null){ //不旋转绘图
            canvas.drawBitmap(bitmap,(innerRectCenterX-bw2),(innerRectCenterY-bh2),paint)
        }else{ //旋转绘图
            matrix.reset()
            //先平移再旋转
            matrix.postTranslate(innerRectCenterX - bw2, innerRectCenterY - bh2)
            matrix.postRotate(rotate,innerRectCenterX,innerRectCenterY)
            canvas.drawBitmap(bitmap,matrix,paint)
        }
    }

    /**
     * 状态是否为退出
     * @return Boolean true表示状态为退出
     */
    fun stateExit():Boolean = state == exit

    /**
     * 绘制小刻度
     * @param canvas Canvas 目标画布
     */
    private fun drawSmallScale(canvas: Canvas){
        //计算绘制循环次数
        val repeatCount=((endScaleValue - startScaleValue) / bigScaleIntervalValue * smallScaleDividerCount).toInt()
        //计算每次循环的角度增量
        val increaseAngle=(endScaleAngle - startScaleAngle).toFloat()/repeatCount
        // repeatCount is the number of small intervals and increaseAngle the degrees between
        // ticks: (240 − 0)/20·4 = 48 and 270/48 = 5.625 with the defaults. The loop runs
        // 0..repeatCount, so repeatCount + 1 ticks are drawn, including both ends.
        paint.color = smallScaleColor
        paint.strokeWidth = smallScaleSize.toFloat()
        for (i in 0..repeatCount){
            if(!loop)break
            // Each branch below computes the point (cx + r·cos a, cy + r·sin a) with y pointing
            // down, split by quadrant so that offsets are positive. The exact 180, 270 and 360
            // branches are reached only when the float sum hits them exactly, as 135 + 8·5.625 =
            // 180 does; a near miss falls into a neighbouring branch, which yields the same point.
            val ssAngle=startScaleAngle+i*increaseAngle
            if(ssAngle >= 135 && ssAngle < 180){ //第一象限,刻度开始,角度加index乘以angleDelta
                val angle=180-ssAngle //与右侧x轴负方向的夹角
                val radians = Math.toRadians(angle.toDouble()) //转换为弧度
                //计算小刻度的坐标
                val xo = smallScaleOuterCircleRadius * Math.cos(radians) //刻度起点x
                val y1 = smallScaleOuterCircleRadius * Math.sin(radians) //刻度起点y
                val x2 = smallScaleInternalCircleRadius * Math.cos(radians) //刻度终点x
                val y2 = smallScaleInternalCircleRadius * Math.sin(radians) //刻度终点y
                canvas.drawLine((innerRectCenterX -xo).toFloat(), (innerRectCenterY +y1).toFloat(),
                    (innerRectCenterX -x2).toFloat(), (innerRectCenterY +y2).toFloat(), paint)
            }else if(ssAngle == 180f){ //180度点,x轴负方向,注意浮点型相等判断,
                val xo = smallScaleOuterCircleRadius.toDouble() //刻度起点x
                val x2 = smallScaleInternalCircleRadius.toDouble() //刻度终点x
                canvas.drawLine((innerRectCenterX -xo).toFloat(), innerRectCenterY.toFloat(),
                    (innerRectCenterX -x2).toFloat(), innerRectCenterY.toFloat(), paint)
            }else if(ssAngle > 180 && ssAngle < 270){ //第3象限
                var angle=ssAngle-180 //与左侧x轴正方向的夹角
                val radians = Math.toRadians(angle.toDouble()) //转换为弧度
                //计算小刻度的坐标
                val xo = smallScaleOuterCircleRadius * Math.cos(radians) //刻度起点x
                val y1 = smallScaleOuterCircleRadius * Math.sin(radians) //刻度起点y
                val x2 = smallScaleInternalCircleRadius * Math.cos(radians) //刻度终点x
                val y2 = smallScaleInternalCircleRadius * Math.sin(radians) //刻度终点y

                canvas.drawLine((innerRectCenterX -xo).toFloat(), (innerRectCenterY -y1).toFloat(),
                    (innerRectCenterX -x2).toFloat(), (innerRectCenterY -y2).toFloat(), paint)
            }else if(ssAngle == 270f){ //y轴正方向
                val yo = smallScaleOuterCircleRadius.toDouble()
                val y2 = smallScaleInternalCircleRadius.toDouble()
                canvas.drawLine(innerRectCenterX, (innerRectCenterY -yo).toFloat(),
                    innerRectCenterX, (innerRectCenterY -y2).toFloat(), paint)
            }else if(ssAngle > 270 && ssAngle < 360){ //第4象限
                var angle=360-ssAngle //与左侧x轴正方向的夹角
                val radians = Math.toRadians(angle.toDouble()) //转换为弧度
                //计算小刻度的坐标
                val xo = smallScaleOuterCircleRadius * Math.cos(radians) //刻度起点x
                val y1 = smallScaleOuterCircleRadius * Math.sin(radians) //刻度起点y
                val x2 = smallScaleInternalCircleRadius * Math.cos(radians) //刻度终点x
                val y2 = smallScaleInternalCircleRadius * Math.sin(radians) //刻度终点y
                canvas.drawLine((innerRectCenterX +xo).toFloat(), (innerRectCenterY -y1).toFloat(),
                    (innerRectCenterX +x2).toFloat(), (innerRectCenterY -y2).toFloat(), paint)
            }else if(ssAngle == 360f){ //x轴正方向,注意浮点型相等判断,
                val xo = smallScaleOuterCircleRadius.toDouble() //刻度起点x
                val x2 = smallScaleInternalCircleRadius.toDouble() //刻度终点x
                canvas.drawLine((innerRectCenterX +xo).toFloat(), innerRectCenterY.toFloat(),
                    (innerRectCenterX +x2).toFloat(), innerRectCenterY.toFloat(), paint)
            }else if(ssAngle > 360 && ssAngle <= endScaleAngle){ //第1象限,刻度结束
                val angle=ssAngle - 360 //与右侧x轴正方向的夹角
                val radians = Math.toRadians(angle.toDouble()) //转换为弧度
                //计算小刻度的坐标
                val xo = smallScaleOuterCircleRadius * Math.cos(radians) //刻度起点x
                val y1 = smallScaleOuterCircleRadius * Math.sin(radians) //刻度起点y
                val x2 = smallScaleInternalCircleRadius * Math.cos(radians) //刻度终点x
                val y2 = smallScaleInternalCircleRadius * Math.sin(radians) //刻度终点y
                canvas.drawLine((innerRectCenterX +xo).toFloat(), (innerRectCenterY +y1).toFloat(),
                    (innerRectCenterX +x2).toFloat(), (innerRectCenterY +y2).toFloat(), paint)
            }
        }
    }

    /**
     * 格式化文本
     * @param v Float 值
     * @param formatStr String 格式
     * @return String
     */
    private fun format(v:Float,formatStr:String):String {
        // Builds a new DecimalFormat on each call, with the default locale's symbols. FLOOR rounds
        // toward negative infinity, so 19.99 with "0" gives 19 and -0.5 gives -1.
        val format:DecimalFormat = DecimalFormat(formatStr)
        format.roundingMode = RoundingMode.FLOOR //向下取整
        return format.format(v) //进行格式化输出
    }

    /**
     * 绘制大刻度和小刻度的文本
     * @param options BitmapFactory.Options? BitmapFactory解析图片选项 可以为空
     * @param autoSync Boolean 是否逐步绘制并自动同步到主绘图上
     */
    private fun drawBigScaleAndScaleText(options: BitmapFactory.Options?,autoSync:Boolean=false){
        //计算绘制循环次数
        val repeatCount=((endScaleValue - startScaleValue) / bigScaleIntervalValue).toInt()
        //计算每次循环的角度增量
        val increaseAngle=(endScaleAngle - startScaleAngle).toFloat()/repeatCount

        // repeatCount counts big intervals, e.g. 240/20 = 12, giving 13 labels 22.5 degrees apart.
        // Each outer pass redraws the whole dial: clear, background, all small ticks, then big
        // ticks 0..i when autoSync, so labels appear one at a time with a sync and a 10 ms pause
        // between passes. Without autoSync the inner loop draws every tick, and the outer loop
        // stops after its first pass without syncing.
        val deltaAngle = increaseAngle
        paint.textSize = bigScaleTextSize.toFloat()
        paint.isFakeBoldText=bigScaleTextFakeBold
        paint.strokeWidth = bigScaleSize.toFloat()
        // Decoded once for all passes and recycled at the end.
        val bitmap=BitmapFactory.decodeResource(context.resources,loads[loads.size-1],options)  //加载背景
        for (i in 0..repeatCount){
            if(!loop)break
            // Clearing keeps the previous pass from showing through the background's transparent
            // areas.
            innerCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR) //每次绘制都清除原图
            drawBitmap(bitmap,innerCanvas) //绘制背景
            drawSmallScale(innerCanvas) //绘制小刻线度
            for (k in 0..repeatCount) {
                //绘制大刻度及刻度文本
                if(!loop)break
                paint.color = bigScaleColor
                // Label text comes from the value, not from the angle: start + interval·k, floored
                // by bigScaleTextFormat.
                var scaleText=format(startScaleValue + bigScaleIntervalValue * k,bigScaleTextFormat)
                // When Metric2ImperialUnits.support accepts the label and unit, the label is
                // parsed back to a Float and replaced by the text setValue passes to the callback.
                // The unit the callback reports is ignored for labels.
                if( Metric2ImperialUnits.support(scaleText,unit)) {
                    //支持公英制转换
                    metric2ImperialUtil.setValue(scaleText.toFloat(), unit,
                        bigScaleTextFormat, null, false) { outputValue, _ ->// 具体单位需要查看metric2ImperialUtil.support函数说明
                        scaleText=outputValue
                    }
                }
                // The label's bounds give the width and height used to align it. Text is drawn
                // left-aligned from its baseline with the paint's default alignment, so adding
                // half the height centres it vertically on its anchor.
                val textRect=Rect()
                //获取文本绘制大小
                paint.getTextBounds(scaleText,0,scaleText.length,textRect)
                //当前刻度角度
                val ssAngle=startScaleAngle+k*deltaAngle
                // On the lower-left arc the label starts at the text point and extends inward to
                // the right.
                if(ssAngle >= 135 && ssAngle < 180){ //第一象限,刻度开始,角度加index乘以angleDelta
                    val angle=180-ssAngle //与右侧x轴负方向的夹角
                    val radians = Math.toRadians(angle.toDouble()) //转换为弧度
                    //计算大刻度的坐标
                    val xo = bigScaleOuterCircleRadius * Math.cos(radians) //刻度起点x
                    val y1 = bigScaleOuterCircleRadius * Math.sin(radians) //刻度起点y
                    val x2 = bigScaleInternalCircleRadius * Math.cos(radians) //刻度终点x
                    val y2 = bigScaleInternalCircleRadius * Math.sin(radians) //刻度终点y
                    val x3 = bigScaleTextRadius * Math.cos(radians) //刻度文本点x
                    val y3 = bigScaleTextRadius * Math.sin(radians) //刻度文本点y
                    innerCanvas.drawLine((innerRectCenterX -xo).toFloat(), (innerRectCenterY +y1).toFloat(),
                        (innerRectCenterX -x2).toFloat(), (innerRectCenterY +y2).toFloat(), paint)
                    paint.color = bigScaleTextColor
                    innerCanvas.drawText(scaleText, (innerRectCenterX -x3).toFloat(),
                        innerRectCenterY +y3.toFloat() + textRect.height() / 2, paint)
                }else if(ssAngle == 180f){ //180度点,x轴负方向,注意浮点型相等判断,
                    val xo = bigScaleOuterCircleRadius.toDouble() //刻度起点x
                    val x2 = bigScaleInternalCircleRadius.toDouble() //刻度终点x
                    innerCanvas.drawLine((innerRectCenterX -xo).toFloat(), innerRectCenterY.toFloat(),
                        (innerRectCenterX -x2).toFloat(), innerRectCenterY.toFloat(), paint)
                    paint.color = bigScaleTextColor
                    // 文本与点的对齐方式为左对齐(即文本绘制在点的右侧)
                    val x3=(innerRectCenterX -x2).toFloat()+bigScaleToTextDistance
                    innerCanvas.drawText(scaleText, x3,
                        (innerRectCenterY +textRect.height()/2).toFloat(), paint)
                }else if(ssAngle > 180 && ssAngle < 270){ //第3象限
                    var angle=ssAngle-180 //与左侧x轴正方向的夹角
                    val radians = Math.toRadians(angle.toDouble()) //转换为弧度
                    //计算大刻度的坐标
                    val xo = bigScaleOuterCircleRadius * Math.cos(radians) //刻度起点x
                    val y1 = bigScaleOuterCircleRadius * Math.sin(radians) //刻度起点y
                    val x2 = bigScaleInternalCircleRadius * Math.cos(radians) //刻度终点x
                    val y2 = bigScaleInternalCircleRadius * Math.sin(radians) //刻度终点y
                    val x3 = bigScaleTextRadius * Math.cos(radians) //刻度文本点x
                    val y3 = bigScaleTextRadius * Math.sin(radians) //刻度文本点y
                    innerCanvas.drawLine((innerRectCenterX -xo).toFloat(), (innerRectCenterY -y1).toFloat(),
                        (innerRectCenterX -x2).toFloat(), (innerRectCenterY -y2).toFloat(), paint)
                    paint.color = bigScaleTextColor
                    //角度不大于45度 x不偏移 纵坐标偏移量为字符高度/2
                    //角度大于45度 x偏移量为文本宽度的1/2 纵坐标偏移量为字符高度
                    var xIncrease :Double = 0.0
                    // Past 45 degrees from horizontal, the label is centred horizontally on its
                    // point and moved down by its full height, which keeps it inside the ring near
                    // the top.
                    if (angle > 45)xIncrease = (textRect.width()/2).toDouble() //角度大于45度
                    innerCanvas.drawText(scaleText, (innerRectCenterX -x3-xIncrease).toFloat(),
                        (innerRectCenterY -y3+if(angle>45){
                        textRect.height().toDouble()
                    }else{
                        (textRect.height()/2).toDouble()
                    }).toFloat(), paint)
                }else if(ssAngle == 270f){ //y轴正方向
                    val yo = bigScaleOuterCircleRadius.toDouble()
                    val y2 = bigScaleInternalCircleRadius.toDouble()
                    innerCanvas.drawLine(innerRectCenterX, (innerRectCenterY -yo).toFloat(),
                        innerRectCenterX, (innerRectCenterY -y2).toFloat(), paint)
                    paint.color = bigScaleTextColor
                    //刻度文本x坐标内部屏幕中心x减去刻度文本的宽度的1/2, 刻度文本的坐标y为内部屏幕中心y减y2再加上刻度文本高度和文本到大刻度线的距离
                    val y3=innerRectCenterY-y2+(textRect.height()+bigScaleToTextDistance)
                    innerCanvas.drawText(scaleText, (innerRectCenterX -textRect.width()/2).toFloat(),
                        y3.toFloat(), paint)
                }else if(ssAngle > 270 && ssAngle < 360){ //第4象限
                    var angle=360-ssAngle //与左侧x轴正方向的夹角
                    val radians = Math.toRadians(angle.toDouble()) //转换为弧度
                    //计算大刻度的坐标
                    val xo = bigScaleOuterCircleRadius * Math.cos(radians) //刻度起点x
                    val y1 = bigScaleOuterCircleRadius * Math.sin(radians) //刻度起点y
                    val x2 = bigScaleInternalCircleRadius * Math.cos(radians) //刻度终点x
                    val y2 = bigScaleInternalCircleRadius * Math.sin(radians) //刻度终点y
                    val x3 = bigScaleTextRadius * Math.cos(radians) //刻度文本点x
                    val y3 = bigScaleTextRadius * Math.sin(radians) //刻度文本点y
                    innerCanvas.drawLine((innerRectCenterX +xo).toFloat(), (innerRectCenterY -y1).toFloat(),
                        (innerRectCenterX +x2).toFloat(), (innerRectCenterY -y2).toFloat(), paint)
                    paint.color = bigScaleTextColor
                    //角度不大于45度 x偏移量为文本宽度 纵坐标偏移量为字符高度/2
                    //角度大于45度 x偏移量为文本宽度的1/2 纵坐标偏移量为字符高度
                    var xIncrease :Double = textRect.width().toDouble()
                    // On the upper-right arc the label is moved left by its full width so it ends
                    // at the text point; past 45 degrees it moves by only half its width, which
                    // centres it as on the left side.
                    if (angle > 45)xIncrease = (textRect.width()/2).toDouble() //角度大于45度
                    innerCanvas.drawText(scaleText, (innerRectCenterX +x3-xIncrease).toFloat(),
                        (innerRectCenterY -y3+if(angle>45){
                            textRect.height().toDouble()
                        }else{
                            (textRect.height()/2).toDouble()
                        }).toFloat(), paint)
                }else if(ssAngle == 360f){ //x轴正方向,注意浮点型相等判断,
                    val xo = bigScaleOuterCircleRadius.toDouble() //刻度起点x
                    val x2 = bigScaleInternalCircleRadius.toDouble() //刻度终点x
                    innerCanvas.drawLine((innerRectCenterX +xo).toFloat(), innerRectCenterY.toFloat(),
                        (innerRectCenterX +x2).toFloat(), innerRectCenterY.toFloat(), paint)
                    paint.color = bigScaleTextColor
                    // 文本与点的对齐方式为右对齐(即文本绘制在点的左侧)
                    val x3=x2-(textRect.width()+bigScaleToTextDistance)
                    innerCanvas.drawText(scaleText,(innerRectCenterX +x3).toFloat(),
                        (innerRectCenterY +textRect.height()/2).toFloat(), paint)
                }else if(ssAngle > 360 && ssAngle <= endScaleAngle){ //第1象限,刻度结束
                    val angle=ssAngle - 360 //与右侧x轴正方向的夹角
                    val radians = Math.toRadians(angle.toDouble()) //转换为弧度
                    //计算大刻度的坐标
                    val xo = bigScaleOuterCircleRadius * Math.cos(radians) //刻度起点x
                    val y1 = bigScaleOuterCircleRadius * Math.sin(radians) //刻度起点y
                    val x2 = bigScaleInternalCircleRadius * Math.cos(radians) //刻度终点x
                    val y2 = bigScaleInternalCircleRadius * Math.sin(radians) //刻度终点y
                    val x3 = bigScaleTextRadius * Math.cos(radians) //刻度文本点x
                    val y3 = bigScaleTextRadius * Math.sin(radians) //刻度文本点y
                    innerCanvas.drawLine((innerRectCenterX +xo).toFloat(), (innerRectCenterY +y1).toFloat(),
                        (innerRectCenterX +x2).toFloat(), (innerRectCenterY +y2).toFloat(), paint)
                    // On the lower-right arc the label ends at the text point, extending inward to
                    // the left.
                    paint.color = bigScaleTextColor
                    // 文本与点的对齐方式为右对齐(即文本绘制在点的左侧)
                    innerCanvas.drawText(scaleText,(innerRectCenterX +(x3-textRect.width())).toFloat(),
                        (innerRectCenterY +y3.toFloat() + textRect.height() / 2), paint)
                }
                // With autoSync, pass i stops after drawing big tick i, so pass 0 shows one tick
                // and pass repeatCount shows all of them.
                if(autoSync && i == k)break //逐步绘制,每轮多绘制一个大刻度
            }
            // Without autoSync the single pass leaves the complete dial in innerBitmap for run to
            // keep.
            if(!autoSync)break //不自动同步时只绘制一次
            sync()
            Thread.sleep(10) //控制绘制速度
            if(i == repeatCount)break
        }
        bitmap.recycle()
    }

    /**
     * 同步绘制最新效果
     * @return Unit
     */
    private fun sync(){
        //每次重置矩阵
        matrix.reset()
        // Builds one matrix in order: rotate about the origin, translate back into view, scale to
        // the surface, centre, then mirror. isV marks ±90 turns, where the dial's horizontal axis
        // lies along the surface's vertical axis.
        var isV=false //是否竖屏
        if(rotationAngle != 0f){
            //设置旋转角度
            matrix.postRotate(rotationAngle)
            var tx=0f
            var ty=0f
            if(rotationAngle==-90f || rotationAngle ==90f){
                isV=true //旋转90到左90度时为竖屏
            }
            // Rotating by -90 maps (x, y) to (y, -x), so the square sits above the origin and
            // moves down by its height. Rotating by 90 maps it to (-y, x), so it moves right by
            // its width. 180 needs both moves.
            if(rotationAngle == -90f){
                //旋转-90
                ty=innerRectHeight.toFloat()
            }else if(rotationAngle == 90f || rotationAngle ==180f){
                //旋转90
                tx=innerRectWidth.toFloat()
                if (rotationAngle ==180f){
                    //旋转180
                    ty=innerRectHeight.toFloat()
                }
            }
            matrix.postTranslate(tx,ty) //对齐绘制起点坐标
        }
        // The square is scaled so its side equals the smaller surface side, then placed with its
        // top-left at the centre minus half that side. For example, a 1080×1920 surface with
        // centre (540, 960) and an 800-px inner bitmap gives scale 1.35 and top-left (0, 420).
        val minScreenSize = if (mainRectWidth > mainRectHeight) mainRectHeight else mainRectWidth
        var scale=minScreenSize.toFloat()/ innerRectWidth //以屏幕宽高较小者为准
        matrix.postScale(scale,scale) //缩放
        //内部位图中心对正控件中心
        matrix.postTranslate(mainRectCenterX -minScreenSize/2,mainRectCenterY-minScreenSize/2)
        // The mirror is about the surface centre. A ±90 turn uses a vertical flip, which, like the
        // horizontal flip used otherwise, mirrors the dial left to right in its own frame.
        if(hudMode){
            val cx=mainRectWidth.toFloat()/2
            val cy=mainRectHeight.toFloat()/2
            if (isV){
                matrix.postScale(1f,-1f,cx,cy) //垂直对称
            }else{
                matrix.postScale(-1f,1f,cx,cy) //水平对称
            }
        }
        // This is the same lock exit takes. lockCanvas returns null when the surface is
        // unavailable, and then nothing is drawn or posted. Any exception from locking, drawing or
        // posting clears loop, which ends run.
        if (loop) { //loop 为false时Surface可能也被销毁
            synchronized(surfaceHolder) {
                var canvas: Canvas? = null //画布
                try {
                    //在锁定期间可能又被销毁
                    canvas = surfaceHolder.lockCanvas()
                    if (canvas != null) {
                        canvas.drawBitmap(innerBitmap, matrix, paint)
                    }
                } catch (e: Exception) {
                    loop = false
                } finally {
                    if (canvas != null) {
                        try {
                            //结束锁定画图,显示
                            surfaceHolder.unlockCanvasAndPost(canvas)
                        } catch (e: Exception) {
                            loop = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs setup and then the animation until loop is cleared. Decoding with inJustDecodeBounds
     * allocates no pixels and only fills outWidth and outHeight of the background.
     */
    override fun run() {
        val bfo= BitmapFactory.Options() //位图解析选项
        bfo.inJustDecodeBounds = true //不为Bitmap分配内存
        BitmapFactory.decodeResource(context.resources,loads[loads.size-1],bfo)  //获取仪表盘背景图像尺寸
        // The larger side wins: a 600×560 background gives a 600×600 inner bitmap centred at (300,
        // 300).
        val wh= if(bfo.outWidth>bfo.outHeight) {bfo.outWidth}else{bfo.outHeight}
        innerRectWidth=wh
        innerRectHeight=wh
        innerRectCenterX = innerRectWidth/2f
        innerRectCenterY = innerRectHeight/2f
        // The rings nest inward 10 px at a time: small ticks span centreX − 80 to −90, big ticks
        // −90 to −100, and labels sit at −100.
        smallScaleOuterCircleRadius=innerRectCenterX.toInt()-80//重新计算小刻度外部半径
        smallScaleInternalCircleRadius =smallScaleOuterCircleRadius-bigScaleToTextDistance //重新计算小刻度内部半径
        bigScaleOuterCircleRadius =smallScaleInternalCircleRadius //重新计算大刻度外部半径
        bigScaleInternalCircleRadius =bigScaleOuterCircleRadius -bigScaleToTextDistance //重新计算大刻度内部半径
        bigScaleTextRadius =bigScaleInternalCircleRadius-bigScaleToTextDistance // 重新计算大刻度文本半径
        innerBitmap= Bitmap.createBitmap(innerRectWidth, innerRectHeight,Bitmap.Config.ARGB_8888) //创建内部位图
        innerCanvas= Canvas(innerBitmap)

        //绘制所有大小刻度文本并保存到位图
        bfo.inJustDecodeBounds=false //解析Bitmap,分配内存
        // An inSampleSize of 1 or less decodes at full size, and with inScaled false no density
        // scaling is applied, so every frame keeps its pixel size and lines up when centred.
        bfo.inSampleSize = 0
        bfo.inDensity = innerBitmap.density //密度为创建位图密度
        bfo.inScaled = false
        // Number mode has no dial, so ticks and labels are skipped; with preload the labels are
        // revealed on screen one tick at a time.
        if(!numberMode) //预加载时逐步绘制并同步显示
            drawBigScaleAndScaleText(bfo,preload)

        //非数字模式,加载指针,外部光,surface
        var indicatorBM: Bitmap? =null
        var outerLightBM:Bitmap?=null
        var surfaceBM: Bitmap?=null
        if(!numberMode) {
            indicatorBM = BitmapFactory.decodeResource(context.resources, indicator, bfo) //载入指针
            outerLightBM = BitmapFactory.decodeResource(context.resources, outerLight, bfo) //载入外部光
            // surfaceBM keeps the finished background with its ticks and labels, so each frame can
            // clear innerCanvas and start again from it.
            surfaceBM = Bitmap.createBitmap(innerBitmap) //复制主显示位图为中间位图
        }
        var innerFrameBM:Bitmap?=null
        var outerFrameBM:Bitmap?=null
        var innerFrameIndex=0 //第1层动画
        var outerFrameIndex=0 //第2层动画
        // Each outer pass moves toward the target read at its start, then advances both frame
        // layers and sleeps 50 ms. When the target has not changed, the inner loop draws a single
        // frame, so the frames still advance about every 50 ms plus drawing time.
        while(loop) {
            //使指针运行平滑
            val targetAngle = pointerTargetAngle //本轮目标角度
            var lastAngle = pointerLastAngle //灯光绘制角度
            // Speed changes by 0.5 degree per frame in the direction of travel, and by 0 when
            // already there.
            val vaFlag = if (targetAngle > lastAngle) //指针扭动速度的方向
                    0.5F else if (targetAngle == lastAngle) 0f else -0.5F
            // value2AngleLast is the pointer's speed and delta the light's, both in degrees per
            // frame; start is the drawn pointer angle and lastAngle the drawn light angle.
            var value2AngleLast = vaFlag //指针每次绘图的角度增量
            var delta = vaFlag //灯光每次绘图的角度增量
            var start=lastAngle //指针绘图起始值

            if(!numberMode) { //非数字模式
                // Both layers are decoded once per pass and reused for every frame of that pass.
                innerFrameBM = BitmapFactory.decodeResource(
                    context.resources,
                    innerFrames[innerFrameIndex],
                    bfo
                ) //载入动画第1层
                outerFrameBM = BitmapFactory.decodeResource(
                    context.resources,
                    outerFrames[outerFrameIndex],
                    bfo
                ) //载入动画第2层
            }
            while(loop) {
                if (!numberMode) {
                    innerCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR) //每次绘制都清除原图
                }else{
                    // drawColor with TRANSPARENT in its default mode leaves the pixels unchanged;
                    // the CLEAR paint does the erasing. The paint is then left in SRC mode, which
                    // also applies to the text draws and to the blit in sync.
                    innerCanvas.drawColor(Color.TRANSPARENT)
                    // 设置清除模式
                    paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                    // 清除画布
                    innerCanvas.drawPaint(paint);
                    // 恢复模式
                    paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC));
                }
                //载入仪表盘背景
                if(!numberMode) {
                    // Layer order from the bottom: background with ticks, inner frame, light at
                    // its own angle, pointer, outer frame.
                    drawBitmap(surfaceBM!!, innerCanvas)
                    drawBitmap(innerFrameBM!!, innerCanvas)
                    drawBitmap(outerLightBM!!, innerCanvas, lastAngle) //每次绘制
                    drawBitmap(indicatorBM!!, innerCanvas, start) //每次绘制
                    drawBitmap(outerFrameBM!!,innerCanvas)
                }
                // The shown number follows the pointer's drawn angle, not value, so it counts
                // along with the needle: start = 101 gives 0 + 240·135/270 = 120.
                var cs= startScaleValue + (endScaleValue - startScaleValue) * ((start - pointerOffsetAngle) / (endScaleAngle - startScaleAngle))
                var cusFormat:String=format(cs, valueFormat)
                var cusUnit=unit
                // Unlike tick labels, both the converted text and the converted unit are used
                // here.
                if( Metric2ImperialUnits.support(cusFormat,cusUnit)) {
                    //支持公英制转换
                    metric2ImperialUtil.setValue(cusFormat.toFloat(), cusUnit,
                        valueFormat, null, false) { outputValue, outputUnit->
                        cusFormat = outputValue
                        cusUnit=outputUnit
                    }
                }
                //绘制当前值
                paint.textSize=(if(!numberMode) valueTextSize else numberValueSize).toFloat()
                //加粗
                paint.isFakeBoldText=valueTextFakeBold
                paint.color = valueTextColor
                //获取文本绘制大小
                val textRect = Rect()
                paint.getTextBounds(cusFormat, 0, cusFormat.length, textRect)
                // The value is centred horizontally, and a baseline at centre plus half its height
                // centres it vertically.
                var x=innerRectCenterX-textRect.width()/2
                var y=(innerRectCenterY+textRect.height()/2)
                innerCanvas.drawText(cusFormat,
                    x.toFloat(),
                    y.toFloat(),
                    paint)

                //绘制单位
                val valWidth=textRect.width()
                paint.textSize=(if(!numberMode) unitTextSize else numberUnitSize).toFloat()
                //加粗
                paint.isFakeBoldText=unitTextFakeBold
                paint.color = unitTextColor
                //获取文本绘制大小
                paint.getTextBounds(cusUnit, 0, cusUnit.length, textRect)
                // In dial mode the unit is centred under the value, its baseline one unit height
                // lower. In number mode it sits on the value's baseline, starting 10 px after the
                // value's right edge.
                if(!numberMode) {
                    x = (innerRectCenterX - textRect.width() / 2)
                    y += textRect.height()
                }else{
                    x+=valWidth+bigScaleToTextDistance
                }
                innerCanvas.drawText(cusUnit,
                    x.toFloat(),
                    y.toFloat(),
                    paint)

                // A frame is posted before any movement, so the first frame of each pass shows the
                // previous end position.
                sync()
                // The pass ends once the light angle equals the target. If the target equals
                // pointerLastAngle, the light starts there and the pass ends here, so the division
                // by targetAngle − pointerLastAngle below never sees zero.
                if(!loop || lastAngle == targetAngle)break
                //指针还未到达目标角
                if((value2AngleLast >0f && start < targetAngle)||(value2AngleLast <0f && start > targetAngle)){
                    //还在变大,小于目标角度之间
                    if((start - pointerLastAngle)/(targetAngle - pointerLastAngle) <0.6f){
                        //指针绘图起始值还在60%左侧
                        if((if(start>pointerLastAngle) start - pointerLastAngle else pointerLastAngle - start) > bigScaleToTextDistance){
                            // The light waits until the pointer is more than
                            // bigScaleToTextDistance (10) degrees from the pass's start angle,
                            // then accelerates by 0.5 per frame on its own.
                            delta +=vaFlag //增量加快
                            lastAngle +=delta //灯光角度同时增加
                        }
                        // During the first 60% of travel, pointer speed grows by 0.5 each frame:
                        // 1, 1.5, 2 … degrees. From -34 to 101 this phase lasts until the pointer
                        // passes -34 + 0.6·135 = 47.
                        value2AngleLast +=vaFlag //更新增加后的增量
                        start += value2AngleLast //通过增量修改指针值
                    }else{
                        //超过60%变慢
                        value2AngleLast -=vaFlag //更新增量
                        // Past 60% the pointer slows by 0.5 per frame, and the light's speed is
                        // capped at the pointer's so the light cannot overtake it while braking.
                        start += value2AngleLast //通过增量修改指针值
                        if(delta > value2AngleLast){
                            //绘图增量慢慢下降
                            delta=value2AngleLast
                        }
                        lastAngle += delta //灯光角度同时增加
                    }
                    // An overshoot is clamped to the exact target, which the later equality checks
                    // depend on.
                    if((start > targetAngle && value2AngleLast >0f)||(start < targetAngle && value2AngleLast <0f)) {
                        //超过目标值
                        start = targetAngle //绘制目标值
                    }
                }else {
                    //指针已到达目标角,灯光角度继续追赶目标角
                    if (lastAngle == targetAngle) break
                    // The pointer is done; the light keeps accelerating, is clamped at the target,
                    // and then ends the pass at the equality check.
                    delta+=vaFlag //增量
                    lastAngle +=delta //灯光角度同时增加
                    if(delta > 0f && lastAngle > targetAngle || delta < 0f && lastAngle < targetAngle){
                        lastAngle = targetAngle //不超过目标角
                    }
                }
            }
            if(!numberMode) {
                //释放当前资源
                innerFrameBM!!.recycle()
                innerFrameBM = null
                outerFrameBM!!.recycle()
                outerFrameBM = null

                //修改第1层动画循环位置
                ++innerFrameIndex
                if (innerFrameIndex >= innerFrames.size) innerFrameIndex = 0
                //修改第2层动画循环位置
                ++outerFrameIndex
                if (outerFrameIndex >= outerFrames.size) outerFrameIndex = 0
            }

            // Recorded as the start for the next pass, whether the pass ran to the target or was
            // cut short by loop.
            pointerLastAngle = targetAngle //已达到目标值
            Thread.sleep(50)
        }
        // The long-lived dial bitmaps exist only outside number mode; innerBitmap exists in both
        // modes once setup has run, so it is recycled last.
        if(!numberMode) {
            indicatorBM!!.recycle()
            indicatorBM = null
            surfaceBM!!.recycle()
            surfaceBM = null
            outerLightBM!!.recycle()
            outerLightBM = null
        }
        innerBitmap.recycle()
    }
}
