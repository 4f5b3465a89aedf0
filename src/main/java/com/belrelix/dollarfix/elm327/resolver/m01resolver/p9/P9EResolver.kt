/*
 * Decodes one exhaust flow value, ab, from two inherited inputs and publishes it as a PIDW entry.
 * Its description is registered in the object's init block and fetched with !! in both init and
 * resolve, so the key must stay registered. resolve scales the combined inputs by 0.2 and writes
 * the resulting string as value and raw, with fixed bounds and unit.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p9

import android.content.Context
import android.graphics.Color
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.resolver.Config

/**
 * 发动机指令废气流量
 */
object P9EResolver : BaseResolver(Pid.p9E) {

    //ab: 发动机排气流量
    const val eid_ab = "ab"

    init {
        putDesc(eid_ab, null, R.string.obd_p9E_ab_desc)
    }

    /**
     * A range of 0 to 14000 in steps of 2800 gives five big intervals and covers the ceiling of
     * 13107.
     */
    val p9EABConfig = object : Config {
        override val smallScaleDividerCount: Int
            get() = 4
        override val bigScaleIntervalValue: Float
            get() = 2800f
        override val endScaleValue: Float
            get() = 14000f
        override val startScaleValue: Float
            get() = 0f
        override val valueTextFakeBold: Boolean
            get() = true
        override val valueTextColor: Int
            get() = Color.WHITE
        override val unitTextFakeBold: Boolean
            get() = false
        override val unitTextColor: Int
            get() = Color.WHITE
        override val bigScaleTextFormat: String
            get() = "0"
        override val valueFormat: String
            get() = "0"
        override val valueTextSize: Int
            get() = 100
        override val unitTextSize: Int
            get() = 20
        override val unit: String
            get() = M01Unit.engineExhaustFlowRateUnit //单位
    }


    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_ab, getDesc(eid_ab, null)!!, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        val ab = getFlowRate(a, b)
        pidw.setParentPIDV(eid_ab, getDesc(eid_ab, null)!!, ctx) {
            it.value = ab
            it.raw = ab
            it.minValue = "0"
            // 13107 is 65535*0.2, the result when both inputs are 255.
            it.maxValue = "13107"
            it.unit = M01Unit.engineExhaustFlowRateUnit //单位
            it.valueFormat = "0"
        }
    }

    /**
     * 流量=(256*A+B)*0.2
     */
    private fun getFlowRate(A: Int, B: Int): String {
        // A=1 and B=44 give (256+44)*0.2 = 60, which is returned as the Double text "60.0".
        return ((256 * A + B) * 0.2).toString()
    }
}
