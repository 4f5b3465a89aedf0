/*
 * Combines `a` and `b` with A9 for Pid.p31 and shows the result as one whole number in the mileage
 * unit, together with a dial for drawing it. The description is registered under eid_ab when the
 * object is first accessed, and init and resolve both fetch it with getDesc. init creates the
 * parent entry. Each resolve call writes the value and raw text, the 0–65535 bounds and the unit.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p3

import android.content.Context
import android.graphics.Color
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.resolver.Config

/**
31

显示值: A9 算法结果 (A, B)    (0~65535)
 */
internal object P31Resolver : BaseResolver(Pid.p31) {

    /**
     * Key used for registration, for lookup and for the PIDW parent entry. All three must stay the
     * same or getDesc returns null.
     */
    const val eid_ab = "ab"

    init {
        putDesc(eid_ab, null, R.string.obd_p31_ab_desc)
    }

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_ab, getDesc(eid_ab, null)!!, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // A9 combines A and B into an Int, so value and raw both show a whole number.
        val km = M01Algorithm.a9.invoke(a, b)
        pidw.setParentPIDV(eid_ab, getDesc(eid_ab, null)!!, ctx) { obdv ->
            obdv.value = "$km"
            obdv.raw = "$km"
            obdv.minValue = "0"
            // The declared bounds stop at 65535, while the dial below extends to 70000.
            obdv.maxValue = "65535"
            obdv.unit = M01Unit.mileageUnit
            obdv.valueFormat = "0"
        }
    }

    /**
     * Major marks every 14000 up to 70000 keep the labels round: 0, 14000, 28000, 42000, 56000 and
     * 70000. The largest value, 65535, lands at about 93.6 % of the sweep (65535 / 70000).
     */
    val p31ABConfig = object : Config {
        override val startScaleValue: Float
            get() = 0f
        override val endScaleValue: Float
            get() = 70000f
        override val smallScaleDividerCount: Int
            get() = 4
        override val bigScaleIntervalValue: Float
            get() = 14000f
        override val bigScaleTextFormat: String
            get() = "0"
        override val valueTextSize: Int
            get() = 100
        override val valueTextColor: Int
            get() = Color.WHITE
        override val valueTextFakeBold: Boolean
            get() = true
        override val unit: String
            get() = M01Unit.mileageUnit
        override val unitTextSize: Int
            get() = 20
        override val unitTextColor: Int
            get() = Color.WHITE
        override val unitTextFakeBold: Boolean
            get() = false
        override val valueFormat: String
            get() = "0"
    }
}
