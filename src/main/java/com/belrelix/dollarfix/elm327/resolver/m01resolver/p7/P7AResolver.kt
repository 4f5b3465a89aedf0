/*
 * Resolves the inherited values a through g into four display entries, which init registers and
 * resolve fills under the same ids. Byte a is shown as a plain number, and its bits 0 to 2 gate
 * the pairs b/c, d/e and f/g. An unsupported pair shows a localized not-supported text, and a
 * supported one is converted to pressure, where the b/c pair picks between two formulas.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p7

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.IVal
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.ELMBitUtil

object P7AResolver : BaseResolver(Pid.p7A) {


    const val eid_a = "a"
    const val eid_a_a0 = "a0"
    const val eid_a_a1 = "a1"
    const val eid_a_a2 = "a2"

    const val eid_bc = "bc"
    const val eid_de = "de"
    const val eid_fg = "fg"

    /**
     * Ids and description resources here must match the ones resolve uses for the same entries.
     */
    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p7A_a_desc, ctx)
        pidw.initParentPIDV(eid_bc, R.string.obd_p7A_bc_desc, ctx)
        pidw.initParentPIDV(eid_de, R.string.obd_p7A_de_desc, ctx)
        pidw.initParentPIDV(eid_fg, R.string.obd_p7A_fg_desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // Bits 0..2 of A flag whether each sensor value is supported
        val a0 = ELMBitUtil.cutBits(a, 0, 0)
        val a1 = ELMBitUtil.cutBits(a, 1, 1)
        val a2 = ELMBitUtil.cutBits(a, 2, 2)

        pidw.setParentPIDV(eid_a, R.string.obd_p7A_a_desc, ctx) {
            it.value = "${a}"
            it.unit = M01Unit.invalidUnit
            it.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_bc, R.string.obd_p7A_bc_desc, ctx) {
            it.value = getPressureBCValue(ctx, a0, b, c, it)
            // raw is left empty, so the gating bit is not kept on these entries.
            it.raw = ""
            it.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_de, R.string.obd_p7A_de_desc, ctx) {
            it.value = getPressureValue(ctx, a1, d, e, it)
            it.raw = ""
            it.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_fg, R.string.obd_p7A_fg_desc, ctx) {
            it.value = getPressureValue(ctx, a2, f, g, it)
            it.raw = ""
            it.valueFormat = "0"
        }
    }

    /**
     * a is the single gating bit and shadows the inherited byte, so any nonzero value counts as
     * supported; the unit is set on iVal alongside the returned text.
     */
    private fun getPressureValue(ctx: Context, a: Int, b: Int, c: Int, iVal: IVal): String {
        return when (a) {
            0 -> {
                iVal.unit = M01Unit.invalidUnit
                ctx.getString(R.string.obd_notsupport)
            }
            else -> {
                iVal.unit = M01Unit.pressureUnit
                M01Algorithm.a10(b, c).toString()
            }
        }
    }

    private fun getPressureBCValue(ctx: Context, a: Int, b: Int, c: Int, iVal: IVal): String {
        // The a == 0 branch is tested first, so an unsupported flag wins whatever b holds.
        return when {
            a == 0 -> {
                iVal.unit = M01Unit.invalidUnit
                ctx.getString(R.string.obd_notsupport)
            }

            // For b in 0..255 this splits on bit 7: b = 100 goes to a10(b, c), while b = 200 goes
            // to a40(b, c); both report the pressure unit.
            b < 128 -> {
                iVal.unit = M01Unit.pressureUnit
                M01Algorithm.a10(b, c).toString()
            }

            else -> {
                iVal.unit = M01Unit.pressureUnit
                M01Algorithm.a40(b, c).toString()
            }
        }
    }
}
