/*
 * Reads this PID's bytes a and b through M01Algorithm.a9 and shows the result as one parent entry
 * in seconds, with gauge settings held in p1FABConfig. The init block stores the description under
 * key ab when the object is first used. Both init and resolve fetch that description back with
 * getDesc, so their non-null assertions rely on that putDesc call staying in place.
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

object P1FResolver : BaseResolver(Pid.p1F) {

    const val eid_ab = "ab"

    init {
        putDesc(eid_ab, null, R.string.obd_p1F_ab_desc)
    }

    /**
     * The gauge runs from 0 to 70000 with major marks every 14000, giving five major intervals,
     * each with a small-scale divider count of 4. This top end lies above the 65535 maxValue set
     * in resolve.
     */
    val p1FABConfig = object : Config {
        override val unit: String
            get() = M01Unit.secondTimeUnit
        override val bigScaleIntervalValue: Float
            get() = 14000f
        override val bigScaleTextFormat: String
            get() = "0"

        override val endScaleValue: Float
            get() = 70000f
        override val smallScaleDividerCount: Int
            get() = 4
        override val startScaleValue: Float
            get() = 0f
        override val unitTextColor: Int
            get() = Color.WHITE
        override val unitTextFakeBold: Boolean
            get() = false
        override val unitTextSize: Int
            get() = 20
        override val valueFormat: String
            get() = "0"
        override val valueTextColor: Int
            get() = Color.WHITE
        override val valueTextFakeBold: Boolean
            get() = true
        override val valueTextSize: Int
            get() = 100

    }

    override fun init(ctx: Context, pidw: PIDW) {
        val desc = getDesc(eid_ab, null)!!

        pidw.initParentPIDV(eid_ab, desc, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // a9 gives a whole number, shown as is.
        val result = M01Algorithm.a9(a, b)

        val desc = getDesc(eid_ab, null)!!

        pidw.setParentPIDV(eid_ab, desc, ctx) {
            it.value = "$result"
            it.raw = "$result"
            it.minValue = "0"
            it.maxValue = "65535"
            it.unit = M01Unit.secondTimeUnit
            it.valueFormat = "0"
        }
    }
}
