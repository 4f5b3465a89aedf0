/*
 * Turns the A5 result for Pid.p2F into one displayed percentage and supplies the dial settings
 * used to draw it. The object's init block registers the description under eid_a on the object's
 * first access, so it is in place before init or resolve can run. init creates the parent entry,
 * and resolve refills it on each reading with the formatted value, the raw text, the 0–100 bounds
 * and the percent unit. The gauge reads p2FAConfig separately.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p2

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

/**
P2F

显示值: A5 算法结果 (0~100 %)
 */
internal object P2FResolver : BaseResolver(Pid.p2F) {

    /**
     * Key shared by putDesc, getDesc and the PIDW parent entry. If it is changed in one place
     * only, getDesc returns null and the !! calls throw.
     */
    const val eid_a = "a"

    init {
        putDesc(eid_a, null, R.string.obd_p2F_a_desc)
    }


    /**
     * Looks up the description registered in the init block. The !! makes a missing registration
     * fail here rather than create an unnamed entry.
     */
    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, getDesc(eid_a, null)!!, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // A5 result is a float so fractions survive; the value is shown with up to two
        // decimals, while the raw string keeps full precision.
        val va = M01Algorithm.a5.invoke(a)
        pidw.setParentPIDV(eid_a, getDesc(eid_a, null)!!, ctx) { obdv ->
            obdv.value = ResolverUtil.Helper.format(va, "0.##")
            obdv.raw = "$va"
            obdv.minValue = "0"
            obdv.maxValue = "100"
            obdv.unit = M01Unit.percentUnit
            obdv.valueFormat = "0.##"
        }
    }

    /**
     * A dial from 0 to 100 with major steps of 20 puts major marks at 0, 20, 40, 60, 80 and 100.
     * Its unit matches the unit that resolve writes.
     */
    val p2FAConfig = object : Config {
        override val startScaleValue: Float
            get() = 0f
        override val endScaleValue: Float
            get() = 100f
        override val smallScaleDividerCount: Int
            get() = 4
        override val bigScaleIntervalValue: Float
            get() = 20f
        override val bigScaleTextFormat: String
            get() = "0"
        override val valueTextSize: Int
            get() = 100
        override val valueTextColor: Int
            get() = Color.WHITE
        override val valueTextFakeBold: Boolean
            get() = true
        override val unit: String
            get() = M01Unit.percentUnit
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
