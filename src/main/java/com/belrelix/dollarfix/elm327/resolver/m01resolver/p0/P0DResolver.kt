/*
 * Publishes the reading a without conversion into a PIDW parent entry keyed "a", with a unit and a
 * fixed 0 to 255 range. It also exposes constant gauge styling in p0DAConfig. The description
 * resource is registered in the object's init block, which runs before either override. Both init
 * and resolve then fetch it back with the same key, and the !! throws if the keys ever differ.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p0

import android.content.Context
import android.graphics.Color
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.resolver.Config

/**
 *
 * # 0D	车速	0-255	A
 */
object P0DResolver : BaseResolver(Pid.p0D) {

    const val eid_a = "a"

    init {
        putDesc(eid_a, null, R.string.obd_p0D_desc)
    }

    /**
     * Registers the entry under the same eid_a that resolve later passes to setParentPIDV, so both
     * calls address one parent entry.
     */
    override fun init(ctx: Context, pidw: PIDW) {
        val desc = getDesc(eid_a, null)!!
        pidw.initParentPIDV(eid_a, desc, ctx, true)
    }

    /**
     * There is no conversion step here, so value and raw are the same string: a reading of 90 is
     * stored as "90" in both.
     */
    override fun resolve(ctx: Context, pidw: PIDW) {
        val desc = getDesc(eid_a, null)!!
        pidw.setParentPIDV(eid_a, desc, ctx) {
            it.value = a.toString()
            it.raw = a.toString()
            it.unit = M01Unit.vehicleSpeedUnit
            it.minValue = 0.toString()
            it.maxValue = 255.toString()
            it.valueFormat = "0"
        }
    }

    val p0DAConfig: Config = object : Config {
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
            get() = M01Unit.vehicleSpeedUnit
        override val startScaleValue: Float
            get() = 0f
        // The gauge spans 0 to 300 against a stored maximum of 255. 300 / 60 gives 5 big
        // intervals.
        override val endScaleValue: Float
            get() = 300f
        override val bigScaleIntervalValue: Float
            get() = 60f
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
