/*
 * Turns the reading for Pid.p4A into one displayable entry keyed "a" and supplies gauge settings
 * for it. The singleton stores the entry's description when first touched. init creates the parent
 * entry with that description, and resolve refills the same entry with the value from
 * M01Algorithm.a5 applied to a.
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

object P4AResolver : BaseResolver(Pid.p4A) {

    /**
     * Every call in this object uses this key, so init and resolve reach the same entry.
     */
    const val eid_a = "a"

    /**
     * Runs once, on first access to the object (reading p4AAConfig counts), so the description is
     * stored before init or resolve reads it.
     */
    init {
        putDesc(eid_a, null, R.string.obd_p4A_a_desc)
    }

    override fun init(ctx: Context, pidw: PIDW) {
        // The !! turns a missing description into a NullPointerException instead of passing null
        // on.
        pidw.initParentPIDV(eid_a, getDesc(eid_a, null)!!, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        val value = (M01Algorithm.a5.invoke(a)).toFloat()
        pidw.setParentPIDV(eid_a, getDesc(eid_a, null)!!, ctx) {
            // Display text uses pattern "0.##", while raw keeps Float.toString, so 37.5f gives raw
            // "37.5".
            it.value = ResolverUtil.Helper.format(value, "0.##")
            it.raw = value.toString()
            it.minValue = "0"// low
            it.maxValue = "100"
            it.unit = M01Unit.percentUnit
            it.valueFormat = "0.##"
        }
    }

    /**
     * Scale runs 0 to 100 with a big mark every 20, giving (100 - 0) / 20 = 5 intervals. Its value
     * text uses "0", unlike the "0.##" that resolve sets on the entry.
     */
    val p4AAConfig = object : Config {
        override val unit: String
            get() = M01Unit.percentUnit

        override val bigScaleIntervalValue: Float
            get() = 20f

        override val bigScaleTextFormat: String
            get() = "0"

        override val endScaleValue: Float
            get() = 100f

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
}
