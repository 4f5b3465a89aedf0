/*
 * Produces one displayed reading for Pid.p45 under the key eid_a. The object's init block stores
 * its description, and init sets up the entry on pidw. resolve then passes the inherited a through
 * M01Algorithm.a5 and writes the result into that same entry. p45AConfig separately describes a 0
 * to 100 percent gauge with bold white value text.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p4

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

object P45Resolver : BaseResolver(Pid.p45) {

    const val eid_a = "a"

    init {
        // Runs once, on first use of the object and before any init or resolve call, so the
        // getDesc(eid_a, null)!! lookups below find this text instead of throwing on null.
        putDesc(eid_a, null, R.string.obd_p45_a_desc)
    }

    val p45AConfig = object : Config {
        override val startScaleValue: Float
            get() = 0f
        override val endScaleValue: Float
            get() = 100f
        // Big ticks every 20 over 0 to 100 give the labels 0, 20, 40, 60, 80 and 100.
        override val bigScaleIntervalValue: Float
            get() = 20f
        override val smallScaleDividerCount: Int
            get() = 4
        override val bigScaleTextFormat: String
            get() = "0"
        override val unit: String
            get() = M01Unit.percentUnit
        override val valueTextFakeBold: Boolean
            get() = true
        override val valueTextColor: Int
            get() = Color.WHITE
        override val valueTextSize: Int
            get() = 100
        override val unitTextSize: Int
            get() = 20
        override val unitTextColor: Int
            get() = Color.WHITE
        override val valueFormat: String
            get() = "0"

        override val unitTextFakeBold: Boolean
            get() = false
    }

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, getDesc(eid_a, null)!!, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        val va = M01Algorithm.a5.invoke(a)
        pidw.setParentPIDV(eid_a, getDesc(eid_a, null)!!, ctx) {
            // value is cut by the 0.## pattern to at most two decimals, while raw keeps the full
            // toString of va.
            it.value = ResolverUtil.Helper.format(va, "0.##")
            it.raw = va.toString()
            it.minValue = "0"
            it.maxValue = "100"
            it.unit = M01Unit.percentUnit
            it.valueFormat = "0.##"
        }
    }
}
