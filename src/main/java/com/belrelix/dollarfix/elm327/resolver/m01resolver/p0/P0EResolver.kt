/*
 * Converts the reading a with M01Algorithm.a3. It writes the result into a PIDW parent entry keyed
 * "a", formatted with the pattern "0.#" and bounded by a fixed -64 to 64 range. The description is
 * registered in the object's init block and read back by the same key in init and resolve, where
 * !! turns a missing entry into an exception. p0EAConfig supplies constant gauge styling whose
 * scale is centred on zero.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p0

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
 *
 * # 0E	点火提前角	度	-64 到 +64°
 */
object P0EResolver : BaseResolver(Pid.p0E) {

    const val eid_a = "a"

    init {
        putDesc(eid_a, null, R.string.obd_p0E_a_desc)
    }

    override fun init(ctx: Context, pidw: PIDW) {
        val desc = getDesc(eid_a, null)!!
        pidw.initParentPIDV(eid_a, desc, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        val result = M01Algorithm.a3(a)
        val desc = getDesc(eid_a, null)!!
        pidw.setParentPIDV(eid_a, desc, ctx) {
            it.value = ResolverUtil.Helper.format(result, "0.#")
            it.raw = result.toString()
            it.unit = M01Unit.angleUnit
            // The parentheses are needed: without them, the minus would apply to the String
            // returned by toString and the line would not compile. With them, the stored text is
            // "-64".
            it.minValue = (-64).toString()
            it.maxValue = 64.toString()
            // The stored pattern matches the one passed to format above, so valueFormat describes
            // the same text that value holds.
            it.valueFormat = "0.#"
        }
    }

    val p0EAConfig : Config = object : Config {
        override val valueTextSize: Int
            get() = 100
        override val unitTextSize: Int
            get() = 20
        override val valueTextColor: Int
            get() = Color.WHITE
        override val unitTextColor: Int
            get() = Color.WHITE
        override val valueFormat: String
            get() = "0"
        override val unit: String
            get() = M01Unit.angleUnit
        // The symmetric scale from -100 to 100 encloses the -64 to 64 range. 200 / 40 gives 5 big
        // intervals.
        override val startScaleValue: Float
            get() = -100f
        override val endScaleValue: Float
            get() = 100f
        override val bigScaleIntervalValue: Float
            get() = 40f
        override val smallScaleDividerCount: Int
            get() = 4
        override val bigScaleTextFormat: String
            get() = "0"
        override val valueTextFakeBold: Boolean
            get() = true
        override val unitTextFakeBold: Boolean
            get() = false
    }
}
