/*
 * Decodes the two-byte reading for PID 43 with M01Algorithm.a22 and supplies a gauge Config for
 * it. putDesc stores the description once when the object loads. init and resolve both fetch it
 * again through getDesc with key ab and a null second key, so those keys must match the ones in
 * putDesc. init creates the entry before resolve fills it.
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

object P43Resolver : BaseResolver(Pid.p43) {

    const val eid_ab = "ab"

    /**
     * This runs at object initialization, before init or resolve can use getDesc. If the lookup
     * found nothing, the !! below would throw.
     */
    init {
        putDesc(eid_ab, null, R.string.obd_p43_ab_desc)
    }

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(
            eid_ab, getDesc(eid_ab, null)!!,
            ctx, true
        )
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // a and b come from BaseResolver, and a22 combines both into one number.
        val ab = M01Algorithm.a22(a, b)
        pidw.setParentPIDV(eid_ab, getDesc(eid_ab, null)!!, ctx) {
            // value keeps one decimal here, but the gauge below shows whole numbers.
            it.value = ResolverUtil.format(ab, "0.#")
            it.raw = ab.toString()
            it.minValue = "0"
            it.maxValue = "25700"
            it.unit = M01Unit.percentUnit
            it.valueFormat = "0.#"
        }
    }

    /**
     * The gauge runs from 0 to 26000 with big marks every 5200. Since 26000 / 5200 = 5 gaps, there
     * are six labels, each gap split by 4 small dividers. The reported maximum of 25700 falls
     * inside this span.
     */
    val P43ABConfig: Config = object : Config {
        override val unitTextSize: Int
            get() = 20
        override val valueTextSize: Int
            get() = 100
        override val startScaleValue: Float
            get() = 0f
        override val endScaleValue: Float
            get() = 26000f
        override val bigScaleTextFormat: String
            get() = "0"
        override val smallScaleDividerCount: Int
            get() = 4
        override val bigScaleIntervalValue: Float
            get() = 5200f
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
            get() = M01Unit.percentUnit
    }
}
