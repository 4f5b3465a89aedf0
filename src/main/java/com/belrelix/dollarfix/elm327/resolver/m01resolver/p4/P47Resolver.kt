/*
 * Produces one displayed percentage reading for Pid.p47 under the key eid_a. The object's init
 * block stores its description, and init sets up the entry on pidw. resolve then passes the
 * inherited a through M01Algorithm.a5 and fills that same entry. The description is found by eid_a
 * each time, so both methods address one entry.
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

object P47Resolver : BaseResolver(Pid.p47) {

    const val eid_a = "a"

    init {
        // This runs when the object is first touched, ahead of any init or resolve call, which is
        // what lets the !! on getDesc(eid_a, null) succeed.
        putDesc(eid_a, null, R.string.obd_p47_a_desc)
    }

    val p47AConfig = object : Config {
        override val startScaleValue: Float
            get() = 0f
        override val endScaleValue: Float
            get() = 100f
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
        // The gauge shows whole numbers, while resolve stores the finer 0.## pattern on the entry
        // itself.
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
            // raw keeps va exactly as toString prints it, while value above is rounded by the 0.##
            // pattern to at most two decimals.
            it.value = ResolverUtil.Helper.format(va, "0.##")
            it.raw = va.toString()
            it.minValue = "0"
            it.maxValue = "100"
            it.unit = M01Unit.percentUnit
            it.valueFormat = "0.##"
        }
    }
}
