/*
 * Decodes the PA5 response into three display entries: the flag byte itself, a commanded dosing
 * percentage and a usage value. init registers the ids a, b and cd with their description strings,
 * and resolve fills those same ids. In resolve, bit 0 of a decides whether b is computed and bit 1
 * decides whether c and d are. Two private helpers make that choice; each returns the display text
 * and also sets the unit on the entry passed to it.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.pa

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.IVal
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.ELMBitUtil

/**
 *  A: 位0表示B是否支持，位1表示CD是否支持
 *  B: 指令DEF用量百分比
 *  CD: DEF使用量
 */
object PA5Resolver : BaseResolver(Pid.pA5) {

    const val eid_a = "a"
    const val eid_a_a0 = "a0"
    const val eid_a_a1 = "a1"

    const val eid_b = "b"

    const val eid_cd = "cd"

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_pA5_a_desc, ctx)
        pidw.initParentPIDV(eid_b, R.string.obd_pA5_b_desc, ctx)
        pidw.initParentPIDV(eid_cd, R.string.obd_pA5_cd_desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // Example: a = 2 leaves bit 0 clear and bit 1 set, so the b entry shows the not-supported
        // text while cd is computed from c and d.
        val a0 = ELMBitUtil.cutBits(a, 0, 0)
        val a1 = ELMBitUtil.cutBits(a, 1, 1)
        pidw.setParentPIDV(eid_a, R.string.obd_pA5_a_desc, ctx) {
            with(it) {
                unit = M01Unit.invalidUnit
                value = PA5Resolver.a.toString()
                raw = PA5Resolver.a.toString()
                valueFormat = "0"
            }
        }
        pidw.setParentPIDV(eid_b, R.string.obd_pA5_b_desc, ctx) {
            with(it) {
                value = getCommandedDefDosing(ctx, a0, PA5Resolver.b, this)
                raw = a0.toString()
                valueFormat = "0"
            }
        }
        pidw.setParentPIDV(eid_cd, R.string.obd_pA5_cd_desc, ctx) {
            with(it) {
                value = getDefUsageValue(ctx, a1, PA5Resolver.c, PA5Resolver.d, this)
                raw = a1.toString()
                valueFormat = "0"
            }
        }

    }

    /**
     * Any flag other than 0 takes the computed branch. The unit is written onto iVal as a side
     * effect, so iVal must be the entry whose value receives the returned text.
     */
    private fun getCommandedDefDosing(ctx: Context, flag: Int, byteValue: Int, iVal: IVal): String {
        return if (flag == 0) {
            iVal.unit = M01Unit.invalidUnit
            ctx.getString(R.string.obd_notsupport)
        } else {
            iVal.unit = M01Unit.percentUnit
            M01Algorithm.a54(byteValue).toString()
        }
    }

    private fun getDefUsageValue(ctx: Context, flag: Int, byteValue1: Int, byteValue2: Int, iVal: IVal): String {
        return if (flag == 0) {
            iVal.unit = M01Unit.invalidUnit
            ctx.getString(R.string.obd_notsupport)
        } else {
            iVal.unit = M01Unit.defUsageUnit
            M01Algorithm.a55(byteValue1, byteValue2).toString()
        }
    }

}
