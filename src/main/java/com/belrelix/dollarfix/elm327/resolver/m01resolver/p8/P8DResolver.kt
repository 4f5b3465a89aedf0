/*
 * Decodes PID 8D into a single percentage entry and provides the gauge settings for showing it.
 * The description is stored once in the object's init block. Both init and resolve then read it
 * back under key eid_a with no sub key.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p8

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

object P8DResolver : BaseResolver(
    Pid.p8D
) {

    const val eid_a = "a"

    init {
        putDesc(eid_a, null, R.string.obd_p8D_a_desc)
    }

    /**
     * The gauge scale runs from 0 to 100 with a big step of 20, which gives five big intervals.
     * Its "0" value format differs from the "0.##" that resolve uses.
     */
    val p8DAConfig = object : Config {
        override val unit: String
            get() = M01Unit.percentUnit
        override val startScaleValue: Float = 0f
        override val endScaleValue: Float = 100f
        override val smallScaleDividerCount: Int = 4
        override val bigScaleIntervalValue: Float = 20f
        override val bigScaleTextFormat: String = "0"
        override val unitTextSize: Int = 20
        override val unitTextColor: Int = Color.WHITE
        override val unitTextFakeBold: Boolean = false
        override val valueTextSize: Int = 100
        override val valueTextColor: Int = Color.WHITE
        override val valueTextFakeBold: Boolean = true
        override val valueFormat: String = "0"
    }

    override fun init(ctx: Context, pidw: PIDW) {
        // The !! relies on the putDesc call in the init block above; if that description were
        // missing, this line would throw.
        val desc = getDesc(eid_a, null)!!
        pidw.initParentPIDV(eid_a, desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        val pAFomart = M01Algorithm.a5(a)
        val desc = getDesc(eid_a, null)!!
        pidw.setParentPIDV(eid_a, desc, ctx) {
            // The display text keeps up to two decimals, while raw keeps the unformatted a5
            // result.
            it.value = ResolverUtil.Helper.format(pAFomart, "0.##")
            it.raw = pAFomart.toString()
            it.unit = M01Unit.percentUnit
            it.valueFormat = "0.##"
        }
    }
}
