/*
 * Resolves Pid.p11 from the single byte a into one percent entry keyed eid_a and supplies gauge
 * settings for it. The description is registered when the object is created, init() creates the
 * entry from it, and resolve() fills that entry with the a5 result, its text with up to two
 * decimals, a 0 to 100 range and the percent unit.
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
 * @desc: 节气门开度(%)
 * */
object P11Resolver : BaseResolver(Pid.p11) {

    const val eid_a = "a"

    init {
        // Registered once at object creation; the getDesc calls with !! below depend on it.
        putDesc(eid_a, null, R.string.obd_p11_a_desc)
    }

    override fun init(ctx: Context, pidw: PIDW) {
        val desc = getDesc(eid_a, null)!!
        pidw.initParentPIDV(eid_a, desc, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        val value = M01Algorithm.a5(a)
        val desc = getDesc(eid_a, null)!!

        pidw.setParentPIDV(eid_a, desc, ctx) {
            // With format "0.##", a result such as 37.254901 shows as 37.25, while raw keeps every
            // digit.
            it.value = ResolverUtil.format(value, "0.##")
            it.raw = value.toString()

            //配置最小值、最大值、单位
            it.minValue = "0"
            it.maxValue = "100"
            it.unit = M01Unit.percentUnit
            it.valueFormat = "0.##"
        }
    }

    /**
     * The gauge spans 0 to 100 with big ticks every 20, giving five intervals and six labels (0,
     * 20, 40, 60, 80, 100).
     */
    val p11AConfig = object : Config {
        override val startScaleValue: Float get() = 0f
        override val endScaleValue: Float get() = 100f
        override val bigScaleIntervalValue: Float get() =20f
        override val smallScaleDividerCount: Int get() =4
        override val unit: String get() = M01Unit.percentUnit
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
