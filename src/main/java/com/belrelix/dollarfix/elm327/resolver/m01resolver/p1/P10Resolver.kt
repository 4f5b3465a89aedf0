/*
 * Resolves Pid.p10 into one entry keyed eid_ab on the PIDW and supplies gauge settings for it. The
 * init block registers the description, init() creates the parent entry with it, and resolve()
 * computes a value from a and b and writes its text, raw form, range and unit into that entry.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p1

import android.content.Context
import android.graphics.Color
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.resolver.Config
import com.belrelix.dollarfix.elm327.util.resolver.ResolverUtil

/**
 * @desc: 发动机质量空气流量(g/s)
 * */
object P10Resolver : BaseResolver(Pid.p10) {

    const val eid_ab = "ab"

    /**
     * Runs once when the object is first used, so the getDesc calls below find this entry; their
     * !! throws otherwise.
     */
    init {
        putDesc(eid_ab, null, R.string.obd_p10_ab_desc)
    }

    override fun init(ctx: Context, pidw: PIDW) {
        val desc = getDesc(eid_ab, null)!!
        pidw.initParentPIDV(eid_ab, desc, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        val scale = getScale(Pid.p50, "a")
        // A scale of 0 read for Pid.p50 selects a10(a, b); any other scale is passed into a34.
        val value = if(scale == 0) {
            M01Algorithm.a10(a, b)
        } else {
            M01Algorithm.a34(a, b, scale)
        }
        val desc = getDesc(eid_ab, null)!!

        pidw.setParentPIDV(eid_ab, desc, ctx) {
            // The shown text keeps at most two decimals while raw keeps the full number.
            it.value = ResolverUtil.format(value, "0.##")
            it.raw = value.toString()

            //配置最小值、最大值、单位
            it.minValue = "0"
            it.maxValue = "2000"
            it.unit = M01Unit.massFlowRateUnit
            it.valueFormat = "0.##"
        }
    }

    /**
     * The gauge spans 0 to 2000 with big ticks every 500, giving four intervals and five labels,
     * and shows the value with no decimals.
     */
    val p10ABConfig = object : Config {
        override val startScaleValue: Float get() = 0f
        override val endScaleValue: Float get() = 2000f
        override val bigScaleIntervalValue: Float get() =500f
        override val smallScaleDividerCount: Int get() =3
        override val unit: String get() = M01Unit.massFlowRateUnit
        override val bigScaleTextFormat: String get() = "0"
        override val unitTextColor: Int get() = Color.WHITE
        override val unitTextFakeBold: Boolean get() = false
        override val unitTextSize: Int get() = 20
        override val valueFormat: String get() = "0"
        override val valueTextColor: Int get() = Color.WHITE
        override val valueTextFakeBold: Boolean get() = true
        override val valueTextSize: Int get() = 100
    }
}
