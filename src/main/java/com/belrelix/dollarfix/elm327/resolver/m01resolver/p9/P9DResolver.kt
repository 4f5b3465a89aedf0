/*
 * Decodes two fuel quantities, ab and cd, from inherited input pairs and publishes each as its own
 * entry on a PIDW. The object's init block registers a description for each key. Both init and
 * resolve fetch that description by the same key and force it non-null, so an unregistered key
 * throws. init creates both entries, then resolve writes each getFuelRate result as both value and
 * raw, with fixed bounds and unit. The two Config objects hold gauge-scale settings for these
 * quantities.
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
 * 发动机指令燃油喷射量
 */
object P9DResolver : BaseResolver(Pid.p9D) {

    //ab: 开环部分燃油喷射量
    const val eid_ab = "ab"

    //cd: 闭环部分燃油喷射量
    const val eid_cd = "cd"

    /**
     * Runs once when the object is first used, so both descriptions exist before any
     * getDesc(...)!! lookup.
     */
    init {
        putDesc(eid_ab, null, R.string.obd_p9D_ab_desc)
        putDesc(eid_cd, null, R.string.obd_p9D_cd_desc)
    }

    /**
     * A range of 0 to 1400 in steps of 280 gives five big intervals and stays above the highest
     * decoded value, 1310.7.
     */
    val p9DABConfig = object : Config {
        override val smallScaleDividerCount: Int
            get() = 4
        override val bigScaleIntervalValue: Float
            get() = 280f
        override val endScaleValue: Float
            get() = 1400f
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
            get() = M01Unit.fuelRateUnit //单位
    }


    /**
     * A range of 0 to 2000 in steps of 400 gives five big intervals, which is wider than the ab
     * gauge even though both values share one formula and ceiling.
     */
    val p9DCDConfig = object : Config {
        override val smallScaleDividerCount: Int
            get() = 4
        override val bigScaleIntervalValue: Float
            get() = 400f
        override val endScaleValue: Float
            get() = 2000f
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
            get() = M01Unit.fuelRateUnit //单位
    }


    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_ab, getDesc(eid_ab, null)!!, ctx, true)
        pidw.initParentPIDV(eid_cd, getDesc(eid_cd, null)!!, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        val ab = getFuelRate(a, b)
        pidw.setParentPIDV(eid_ab, getDesc(eid_ab, null)!!, ctx) {
            it.value = ab
            it.raw = ab
            it.minValue = "0"
            // 1310.7 is 65535*0.02, the result when both inputs are 255, and 0 is the result when
            // both are 0.
            it.maxValue = "1310.7"
            it.unit = M01Unit.fuelRateUnit //单位
            it.valueFormat = "0"
        }
        val cd = getFuelRate(c, d)
        pidw.setParentPIDV(eid_cd, getDesc(eid_cd, null)!!, ctx) {
            it.value = cd
            it.raw = cd
            it.minValue = "0"
            it.maxValue = "1310.7"
            it.unit = M01Unit.fuelRateUnit //单位
            it.valueFormat = "0"
        }
    }

    /**
     * 燃油量=(256*A+B)*0.02
     */
    private fun getFuelRate(A: Int, B: Int): String {
        // A carries weight 256, so A=1 and B=44 give (256+44)*0.02 = 6. The Double then goes
        // through toString, which returns "6.0".
        return ((256 * A + B) * 0.02).toString()
    }
}
