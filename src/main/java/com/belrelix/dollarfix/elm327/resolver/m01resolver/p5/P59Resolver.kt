/*
 * Decodes one reading from the inputs a and b into a whole number and publishes it through pidw,
 * and provides a gauge Config for showing it. The init block registers a description under eid_ab
 * once, when the object is first used. init and resolve both look that description up and pass it
 * to pidw with the same key, so both calls act on one entry.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p5

import android.content.Context
import android.graphics.Color
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.resolver.Config

object P59Resolver : BaseResolver(Pid.p59) {

    const val eid_ab = "ab"

    init {
        // Runs once, after the BaseResolver constructor. The !! lookups in init and resolve depend
        // on this entry, and a missing one would throw NullPointerException.
        putDesc(eid_ab, null, R.string.obd_p59_ab_desc)
    }

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_ab, getDesc(eid_ab)!!, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // M01Algorithm.a15 returns an Int, so the shown value is always a whole number.
        val value: Int = M01Algorithm.a15(a, b)
        // value and raw get the same string because the Int needs no formatting; for example, 1234
        // gives "1234" for both.
        pidw.setParentPIDV(eid_ab, getDesc(eid_ab)!!, ctx) {
            it.value = value.toString()
            it.raw = value.toString()
            it.minValue = "0"
            it.maxValue = "655350"
            it.unit = M01Unit.pressureUnit
            it.valueFormat = "0"
        }
    }

    val p59ABConfig: Config = object : Config {
        override val unit: String get() = M01Unit.pressureUnit

        override val valueFormat: String get() = "0"
        override val bigScaleTextFormat: String get() = "0"

        override val startScaleValue: Float get() = 0f
        // 700000 / 140000 gives five big scale intervals from 0, so the gauge ends above the
        // maxValue of 655350 set in resolve.
        override val endScaleValue: Float get() = 700000f
        override val bigScaleIntervalValue: Float get() = 140000f
        override val smallScaleDividerCount: Int get() = 4

        override val valueTextFakeBold: Boolean get() = true
        override val valueTextSize: Int get() = 100
        override val valueTextColor: Int get() = Color.WHITE

        override val unitTextColor: Int get() = Color.WHITE
        override val unitTextSize: Int get() = 20
        override val unitTextFakeBold: Boolean get() = false
    }
}
