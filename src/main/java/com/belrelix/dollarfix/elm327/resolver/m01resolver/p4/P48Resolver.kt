/*
 * Produces one displayed percentage reading for Pid.p48 under the key eid_a. The object's init
 * block stores its description, and init sets up the entry on pidw. resolve then passes the
 * inherited a through M01Algorithm.a5 and fills that same entry. p48AConfig separately describes a
 * 0 to 100 gauge in M01Unit.percentUnit.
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

object P48Resolver : BaseResolver(Pid.p48) {

    const val eid_a = "a"

    init {
        // Runs once, on first use of the object and before init or resolve, so the getDesc(eid_a,
        // null)!! calls below find this text instead of throwing on null.
        putDesc(eid_a, null, R.string.obd_p48_a_desc)
    }

    val p48AConfig = object : Config {
        override val startScaleValue: Float
            get() = 0f
        override val endScaleValue: Float
            get() = 100f
        // With a 0 to 100 span and big ticks every 20, the gauge has five intervals, labelled 0,
        // 20, 40, 60, 80 and 100.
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
            // The display string goes through the 0.## pattern, so it has at most two decimals,
            // while raw below keeps every digit of va.
            it.value = ResolverUtil.Helper.format(va, "0.##")
            it.raw = va.toString()
            it.minValue = "0"
            it.maxValue = "100"
            it.unit = M01Unit.percentUnit
            it.valueFormat = "0.##"
        }
    }
}
