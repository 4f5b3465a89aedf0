/*
 * Combines bytes a and b with M01Algorithm.a9 and shows the Int result on a gauge in
 * M01Unit.nmLengthUnit. The init block puts the description under key "ab" when the object is
 * first touched, so the getDesc lookups in init and resolve find it. init sets the parent entry up
 * once, and resolve refreshes it per reading.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p6

import android.content.Context
import android.graphics.Color

import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.resolver.Config

object P63Resolver : BaseResolver(Pid.p63) {
    const val eid_ab = "ab"

    init {
        putDesc(eid_ab, null, R.string.obd_p63_ab_desc)
    }

    /**
     * The scale runs from 0 to 70000 in steps of 14000, labelling 0, 14000, 28000, 42000, 56000
     * and 70000. This is above the 65535 maxValue set in resolve.
     */
    val p63ABConfig = object : Config {
        override val startScaleValue: Float = 0f
        override val endScaleValue: Float = 70000f
        override val bigScaleIntervalValue: Float = 14000f
        override val smallScaleDividerCount: Int = 4

        override val valueFormat: String
            get() = "0"

        override val bigScaleTextFormat: String
            get() = "0"

        override val unit: String
            get() = M01Unit.nmLengthUnit

        override val unitTextSize: Int
            get() = 20

        override val valueTextSize: Int
            get() = 100

        override val valueTextColor: Int
            get() = Color.WHITE

        override val unitTextColor: Int
            get() = Color.WHITE

        override val unitTextFakeBold: Boolean
            get() = false

        override val valueTextFakeBold: Boolean
            get() = true
    }

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_ab, getDesc(eid_ab, null)!!, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // a9 gives an Int, shown as is.
        val value: Int = M01Algorithm.a9(a, b)
        // value and raw get the same string, so raw carries no extra precision over the shown
        // value.
        pidw.setParentPIDV(eid_ab, getDesc(eid_ab, null)!!, ctx) {
            it.value = "$value"
            it.raw = "$value"
            it.minValue = "0"
            it.maxValue = "65535"
            it.unit = M01Unit.nmLengthUnit
            it.valueFormat = "0"
        }
    }
}
