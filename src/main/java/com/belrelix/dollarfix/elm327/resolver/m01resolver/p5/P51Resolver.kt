/*
 * Maps the resolver's byte `a` to a localized fuel-type name and publishes it as one parent value
 * under the key "a". Unlike the other resolvers in this package, it keeps no description map and
 * no gauge config. init() and resolve() pass the string resource id straight to PIDW. init()
 * creates the entry, and resolve() refills it with the name as the value and the numeric code as
 * raw.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p5

import android.content.Context

import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver

internal object P51Resolver : BaseResolver(Pid.p51) {
    const val eid_a = "a"

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p51_a_desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // For a = 0x01 the value becomes the text of obd_p51_a_01 while raw is "1", so the code is
        // kept even when a name exists.
        pidw.setParentPIDV(eid_a, R.string.obd_p51_a_desc, ctx) {
            it.value = getFuelType(ctx)
            it.raw = a.toString()
            // No min, max or value format is set here; only the unit is given, as
            // M01Unit.invalidUnit.
            it.unit = M01Unit.invalidUnit
        }
    }

    /**
     * Covers codes 0x00 through 0x20, 33 in all, each with its own string resource. Any other byte
     * falls back to its decimal text, so a = 0x21 yields "33". The Context is needed because each
     * name is read from resources at call time, in the current locale.
     */
    fun getFuelType(ctx: Context): String {
        return when (a) {
            0x00 -> ctx.getString(R.string.obd_p51_a_00)
            0x01 -> ctx.getString(R.string.obd_p51_a_01)
            0x02 -> ctx.getString(R.string.obd_p51_a_02)
            0x03 -> ctx.getString(R.string.obd_p51_a_03)
            0x04 -> ctx.getString(R.string.obd_p51_a_04)
            0x05 -> ctx.getString(R.string.obd_p51_a_05)
            0x06 -> ctx.getString(R.string.obd_p51_a_06)
            0x07 -> ctx.getString(R.string.obd_p51_a_07)
            0x08 -> ctx.getString(R.string.obd_p51_a_08)
            0x09 -> ctx.getString(R.string.obd_p51_a_09)
            0x0A -> ctx.getString(R.string.obd_p51_a_0A)
            0x0B -> ctx.getString(R.string.obd_p51_a_0B)
            0x0C -> ctx.getString(R.string.obd_p51_a_0C)
            0x0D -> ctx.getString(R.string.obd_p51_a_0D)
            0x0E -> ctx.getString(R.string.obd_p51_a_0E)
            0x0F -> ctx.getString(R.string.obd_p51_a_0F)
            0x10 -> ctx.getString(R.string.obd_p51_a_10)
            0x11 -> ctx.getString(R.string.obd_p51_a_11)
            0x12 -> ctx.getString(R.string.obd_p51_a_12)
            0x13 -> ctx.getString(R.string.obd_p51_a_13)
            0x14 -> ctx.getString(R.string.obd_p51_a_14)
            0x15 -> ctx.getString(R.string.obd_p51_a_15)
            0x16 -> ctx.getString(R.string.obd_p51_a_16)
            0x17 -> ctx.getString(R.string.obd_p51_a_17)
            0x18 -> ctx.getString(R.string.obd_p51_a_18)
            0x19 -> ctx.getString(R.string.obd_p51_a_19)
            0x1A -> ctx.getString(R.string.obd_p51_a_1A)
            0x1B -> ctx.getString(R.string.obd_p51_a_1B)
            0x1C -> ctx.getString(R.string.obd_p51_a_1C)
            0x1D -> ctx.getString(R.string.obd_p51_a_1D)
            0x1E -> ctx.getString(R.string.obd_p51_a_1E)
            0x1F -> ctx.getString(R.string.obd_p51_a_1F)
            0x20 -> ctx.getString(R.string.obd_p51_a_20)
            else -> a.toString()
        }
    }

}
