/*
 * Decodes the two-byte reading for PID 42 with M01Algorithm.a21 and supplies a gauge Config for
 * it. The description resource is stored once through putDesc when the object is loaded. Both init
 * and resolve then look it up with getDesc, using key ab and a null second key, so all three calls
 * must use the same pair. init creates the entry, and resolve fills it.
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

object P42Resolver : BaseResolver(Pid.p42) {

    const val eid_ab = "ab"

    /**
     * This runs when the object is first initialized, before any call to init or resolve. If the
     * entry were missing and getDesc returned null, the !! below would throw.
     */
    init {
        putDesc(eid_ab, null, R.string.obd_p42_ab_desc)
    }

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(
            eid_ab, getDesc(eid_ab, null)!!,
            ctx, true
        )
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        val ab = M01Algorithm.a21(a, b)
        pidw.setParentPIDV(
            eid_ab, getDesc(eid_ab, null)!!,
            ctx
        ) {
            // value and valueFormat both keep up to three decimals, and raw holds the unformatted
            // number.
            it.value = ResolverUtil.format(ab, "0.###")
            it.raw = ab.toString()
            it.minValue = "0"
            it.maxValue = "65.535"
            it.unit = M01Unit.voltageUnit
            it.valueFormat = "0.###"
        }
    }

    /**
     * The gauge runs from 0 to 100 with a big mark every 20. That gives five gaps and six labels
     * (0, 20, 40, 60, 80, 100), and each gap is split by 4 small dividers. The gauge shows values
     * with no decimals.
     */
    val P42ABConfig: Config = object : Config {
        override val unitTextSize: Int
            get() = 20
        override val valueTextSize: Int
            get() = 100
        override val startScaleValue: Float
            get() = 0f
        override val endScaleValue: Float
            get() = 100f
        override val bigScaleTextFormat: String
            get() = "0"
        override val smallScaleDividerCount: Int
            get() = 4
        override val bigScaleIntervalValue: Float
            get() = 20f
        override val unitTextFakeBold: Boolean
            get() = false
        override val unitTextColor: Int
            get() = Color.WHITE
        override val valueTextFakeBold: Boolean
            get() = true
        override val valueTextColor: Int
            get() = Color.WHITE
        override val valueFormat: String
            get() = "0"
        override val unit: String
            get() = M01Unit.voltageUnit
    }
}
