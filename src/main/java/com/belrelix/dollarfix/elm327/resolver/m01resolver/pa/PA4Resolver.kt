/*
 * Turns one mode 01 transmission response into three display entries: the support byte a, a gear
 * status from the upper bits of b, and a value from bytes c and d. init registers the keys and
 * resolve fills the same keys. Bit 0 of a gates the gear entry and bit 1 gates the c–d entry; when
 * a bit is zero, the entry shows not supported instead of a computed value.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.pa

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.ELMBitUtil

object PA4Resolver : BaseResolver(Pid.pA4) {
    const val eid_a = "a"
    const val eid_a_a0 = "a0"
    const val eid_a_a1 = "a1"

    const val eid_b = "b"
    const val eid_b_b47 = "b47"

    const val eid_cd = "cd"

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_pA4_a_desc, ctx)
        // The entry key is "b" while its description is the b47 one; resolve writes to the same
        // "b" key.
        pidw.initParentPIDV(eid_b, R.string.obd_pA4_b47_desc, ctx)
        pidw.initParentPIDV(eid_cd, R.string.obd_pA4_cd_desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        val a0 = ELMBitUtil.cutBits(a, 0, 0)
        val a1 = ELMBitUtil.cutBits(a, 1, 1)

        pidw.setParentPIDV(eid_a, R.string.obd_pA4_a_desc, ctx) {
            it.value = "$a"
            it.raw = "$a"
            it.unit = M01Unit.invalidUnit
        }

        // Only bits 4 to 7 of b matter here; they become the gear number passed to the formatter.
        val b47 = ELMBitUtil.cutBits(b, 4, 7)
        pidw.setParentPIDV(eid_b, R.string.obd_pA4_b47_desc, ctx) {
            it.value = getTransmissionActualGearStatus(ctx, a0, b47)
            // raw shows the extracted gear bits, not the whole byte b.
            it.raw = "$b47"
            it.unit = M01Unit.invalidUnit
        }

        pidw.setParentPIDV(eid_cd, R.string.obd_pA4_cd_desc, ctx) {
            it.value = getTransmissionActualRadioValue(ctx, a1, c, d)
            // raw holds the support bit a1, not bytes c and d.
            it.raw = "$a1"
            it.unit = M01Unit.invalidUnit
        }
    }

    /**
     * With support present, 0 maps to the neutral string, 1 appends "1/Reverse" to the gear label,
     * and any other value appends the number itself, so 3 gives the gear label followed by 3.
     */
    fun getTransmissionActualGearStatus(ctx: Context, a0: Int, b: Int): String {
        return if (a0 == 0) {
            ctx.getString(R.string.obd_notsupport)
        } else {
            when (b) {
                0 -> {
                    ctx.getString(R.string.obd_neutral)
                }

                1 -> {
                    ctx.getString(R.string.obd_gear) + b + "/Reverse"
                }
                else -> {
                    ctx.getString(R.string.obd_gear) + b
                }
            }

        }
    }

    /**
     * Bytes b and c go straight into formula a21 only when the support bit is set.
     */
    fun getTransmissionActualRadioValue(ctx: Context, a0: Int, b: Int, c: Int): String {
        return if (a0 == 0) {
            ctx.getString(R.string.obd_notsupport)
        } else {
            M01Algorithm.a21.invoke(b, c).toString()
        }
    }
}
