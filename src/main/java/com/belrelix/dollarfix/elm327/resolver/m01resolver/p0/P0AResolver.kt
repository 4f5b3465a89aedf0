/*
 * Reports one pressure reading under id "a". The object's init block stores its description, and
 * both init and resolve fetch it. resolve writes a1 of a as both value and raw text with a 0 to
 * 765 range. p0AAConfig separately describes a gauge for the reading, scaled from 0 to 1000.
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

/**
燃油轨压力
 */
object P0AResolver : BaseResolver(Pid.p0A) {
    const val eid_a="a"
    init {
        // The object's init block runs before any of its methods are called, so this entry is
        // stored ahead of the getDesc(...)!! calls. If the key changes and getDesc returns null,
        // the !! throws.
        putDesc(eid_a, null, R.string.obd_p0A_desc)
    }

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, getDesc(eid_a, null)!!, ctx,true)
    }


    override fun resolve(ctx: Context, pidw: PIDW) {
        // a1 returns an Int; value and raw are the same integer text.
        val da=M01Algorithm.a1(a)
        pidw.setParentPIDV(eid_a, getDesc(eid_a, null)!!,ctx){
            it.value = da.toString()
            it.raw = da.toString()
            it.unit= M01Unit.pressureUnit
            it.minValue="0"
            it.maxValue="765"
            it.valueFormat="0"
        }
    }

    /**
     * The gauge runs from 0 to 1000 in steps of 200, which gives five big intervals with 4 small
     * dividers in each. The end is above the 765 maxValue that resolve sets.
     */
    val p0AAConfig = object:Config{
        override val valueTextSize: Int
            get() = 100

        override val unitTextSize: Int
            get() = 20

        override val unitTextFakeBold: Boolean
            get() = false


        override val valueTextFakeBold: Boolean
            get() = true

        override val valueTextColor: Int
            get() = Color.WHITE

        override val unitTextColor: Int
            get() = Color.WHITE

        override val startScaleValue: Float
            get() = 0F

        override val endScaleValue: Float
            get() = 1000F

        override val bigScaleTextFormat: String
            get() = "0"

        override val smallScaleDividerCount: Int
            get() = 4

        override val valueFormat: String
            get() = "0"

        override val bigScaleIntervalValue: Float
            get() = 200F

        override val unit: String
            get() = M01Unit.pressureUnit
    }
}
