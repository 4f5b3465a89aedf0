/*
 * Reports one pressure reading under id "a" and scales a by a factor taken from P4F's "d" entry.
 * The description is stored once in the object's init block and fetched with !! by init and
 * resolve, so that key must be present. p0BAConfig holds gauge settings covering 0 to 2800.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p0

import android.content.Context
import android.graphics.Color
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.resolver.Config
import com.belrelix.dollarfix.elm327.util.resolver.ResolverUtil

/**
进汽歧管绝对压力
 */
object P0BResolver:BaseResolver(Pid.p0B) {
    const val eid_a="a"
    init {
        // Both getDesc(eid_a, null)!! calls depend on this key, so changing it here alone would
        // make them throw.
        putDesc(eid_a, null, R.string.obd_p0B_desc)
    }

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, getDesc(eid_a, null)!!, ctx,true)
    }


    override fun resolve(ctx: Context, pidw: PIDW) {
        pidw.setParentPIDV(eid_a, getDesc(eid_a, null)!!,ctx){
            // 按 P4F 的 "d" 比例换算；比例为 0 时直接显示原始值
            val da=getScale(Pid.p4F,"d")
            // With a=100 and a scale of 510, the value is 100*510/255 = 200. With a scale of 255,
            // the value equals a. In every case raw stays the unscaled a.
            it.value =if( da==0) a.toString() else
                ResolverUtil.Helper.format(a*da/255f, "0.##")
            it.raw = a.toString()
            it.unit=M01Unit.pressureUnit
            it.minValue="0"
            it.maxValue="2550"
            it.valueFormat="0"
        }
    }
    val p0BAConfig = object:Config{
        override val valueTextSize: Int
            get() =100

        override val unitTextSize: Int
            get() = 20

        override val unitTextFakeBold: Boolean
            get() = false


        override val valueTextFakeBold: Boolean
            get() = true

        override val valueTextColor: Int
            get() = Color.WHITE

        override val unitTextColor: Int
            get() = Color.WHITE

        override val startScaleValue: Float
            get() = 0F

        // The gauge spans 0 to 2800 in steps of 700, which gives four big intervals with 3 small
        // dividers in each. This is wider than the 0 to 2550 bounds stored in resolve.
        override val endScaleValue: Float
            get() = 2800F

        override val bigScaleTextFormat: String
            get() = "0"

        override val smallScaleDividerCount: Int
            get() = 3

        override val valueFormat: String
            get() = "0"

        override val bigScaleIntervalValue: Float
            get() = 700F

        override val unit: String
            get() = M01Unit.pressureUnit
    }
}
