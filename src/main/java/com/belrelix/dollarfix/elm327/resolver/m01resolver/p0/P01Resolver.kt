/*
 * Decodes the four data bytes of the PID 01 response into a tree of labelled values held in a
 * PIDW. Byte A gives the stored trouble code count and the MIL state, and bytes B, C and D give
 * one flag per monitor bit. init registers the parent entries and some child entries. resolve then
 * reads the bytes a, b, c and d supplied by BaseResolver, cuts them into counts and single bits
 * with ELMBitUtil.cutBits, and hands them to refreshER, which writes a display text, a raw value
 * and a unit into each child. The ignition bit of byte B decides which label set bytes C and D
 * use, and whether four of their children are written at all.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p0

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.ELMBitUtil
import com.belrelix.dollarfix.elm327.util.resolver.M01ResolverUtil

/**
 * Singleton resolver bound to Pid.p01 through the BaseResolver constructor. It declares no mutable
 * fields of its own, so the data for each run lives in the PIDW passed in and in the inherited
 * bytes.
 */
object P01Resolver : BaseResolver(pid = Pid.p01) {
    /**
     * PIDW init
     * 用于初始化
     */
    override fun init(ctx: Context, pidw: PIDW) {
        // Delegates to initER, which registers the parents and the listed children in pidw ahead
        // of any resolve call.
        initER(ctx, pidw)
    }

    /**
     * PIDW resolve
     *
     * 【运行时】 用于PID解析
     *
     */
    override fun resolve(ctx: Context, pidw: PIDW) {
        // In the PID 01 layout, byte A packs the stored trouble code count in bits 0–6 and the MIL
        // lamp in bit 7. For a = 0x83 (131) this gives dtcCount 3 and milState 1, and a 7-bit
        // count can never exceed 127.
        val dtcCount = ELMBitUtil.cutBits(a, 0, 6)
        val milState = ELMBitUtil.cutBits(a, 7, 7)
        // 点火方式：0 为火花点火，否则为压缩点火
        val engine = ELMBitUtil.cutBits(b, 3, 3)


        // refreshER takes one Int per bit. engine is passed twice: once to choose labels and once
        // in the b3 slot, since both are bit 3 of B. Bit 7 of B is not passed. All these arguments
        // are plain Ints, so the order must match the b0..d7 parameters exactly, because a swap
        // would still compile.
        refreshER(
            ctx, pidw, dtcCount, milState, engine,
            ELMBitUtil.cutBits(b, 0, 0),
            ELMBitUtil.cutBits(b, 1, 1),
            ELMBitUtil.cutBits(b, 2, 2),
            engine,
            ELMBitUtil.cutBits(b, 4, 4),
            ELMBitUtil.cutBits(b, 5, 5),
            ELMBitUtil.cutBits(b, 6, 6),
            ELMBitUtil.cutBits(c, 0, 0),
            ELMBitUtil.cutBits(c, 1, 1),
            ELMBitUtil.cutBits(c, 2, 2),
            ELMBitUtil.cutBits(c, 3, 3),
            ELMBitUtil.cutBits(c, 4, 4),
            ELMBitUtil.cutBits(c, 5, 5),
            ELMBitUtil.cutBits(c, 6, 6),
            ELMBitUtil.cutBits(c, 7, 7),
            ELMBitUtil.cutBits(d, 0, 0),
            ELMBitUtil.cutBits(d, 1, 1),
            ELMBitUtil.cutBits(d, 2, 2),
            ELMBitUtil.cutBits(d, 3, 3),
            ELMBitUtil.cutBits(d, 4, 4),
            ELMBitUtil.cutBits(d, 5, 5),
            ELMBitUtil.cutBits(d, 6, 6),
            ELMBitUtil.cutBits(d, 7, 7)
        )
    }

    /**
     * 初始化解析器
     */
    private fun initER(ctx: Context, pidw: PIDW) {
        // A
        pidw.initParentPIDV(eid_a, R.string.obd_p01_a_desc, ctx)
        // The son ids sit below parent a: a06 holds the count and a7 the MIL bit. refreshER writes
        // to the same ids.
        pidw.initSonPIDV(eid_a, eid_a_a06, R.string.obd_p01_a06_desc, ctx)
        pidw.initSonPIDV(eid_a, eid_a_a7, R.string.obd_p01_a7_desc, ctx)
        // B
        pidw.initParentPIDV(eid_b, R.string.obd_p01_b_desc, ctx)
        // All seven B children are registered here, matching the seven B bits that refreshER
        // writes.
        pidw.initSonPIDV(eid_b, eid_b_b0, R.string.obd_p01_b0_desc, ctx)
        pidw.initSonPIDV(eid_b, eid_b_b1, R.string.obd_p01_b1_desc, ctx)
        pidw.initSonPIDV(eid_b, eid_b_b2, R.string.obd_p01_b2_desc, ctx)
        pidw.initSonPIDV(eid_b, eid_b_b3, R.string.obd_p01_b3_desc, ctx)
        pidw.initSonPIDV(eid_b, eid_b_b4, R.string.obd_p01_b4_desc, ctx)
        pidw.initSonPIDV(eid_b, eid_b_b5, R.string.obd_p01_b5_desc, ctx)
        pidw.initSonPIDV(eid_b, eid_b_b6, R.string.obd_p01_b6_desc, ctx)
        // C
        pidw.initParentPIDV(eid_c, R.string.obd_p01_c_desc, ctx)
        // Under C and D only the bit 7 child is registered here. c0–c6 and d0–d6 are reached only
        // through setSonPIDV in refreshER, where their labels depend on the ignition bit.
        pidw.initSonPIDV(eid_c, eid_c_c7, R.string.obd_p01_c7_desc, ctx)
        // D
        pidw.initParentPIDV(eid_d, R.string.obd_p01_d_desc, ctx)
        pidw.initSonPIDV(eid_d, eid_d_d7, R.string.obd_p01_d7_desc, ctx)
    }


    /**
     * Re-sets each parent and then writes one child per bit. Every child gets raw as the decimal
     * bit or count, unit as M01Unit.invalidUnit, and value as text produced by M01ResolverUtil.
     */
    private fun refreshER(
        ctx: Context,
        pidw: PIDW,
        dtcCount: Int,
        milState: Int,
        engine: Int,
        b0: Int, b1: Int, b2: Int, b3: Int, b4: Int, b5: Int, b6: Int,
        c0: Int, c1: Int, c2: Int, c3: Int, c4: Int, c5: Int, c6: Int, c7: Int,
        d0: Int, d1: Int, d2: Int, d3: Int, d4: Int, d5: Int, d6: Int, d7: Int,
    ) {
        // ---------------------------------------- a start --------------------------------------------
        pidw.setParentPIDV(eid_a, R.string.obd_p01_a_desc, ctx)
        // This lambda form receives the child's value slot, the child itself and isFinal. When
        // isFinal is true, the child value becomes the sum of every raw count in pidv.iVals, so
        // raws "2" and "3" show "5". raw must therefore stay a decimal integer string, or toInt
        // throws.
        pidw.setSonPIDV(eid_a, eid_a_a06, R.string.obd_p01_a06_desc, ctx) { iVal, pidv, isFinal ->
            iVal.apply {
                value = dtcCount.toString()
                raw = dtcCount.toString()
                unit = M01Unit.invalidUnit
            }
            if (isFinal) pidv.value = pidv.iVals.sumOf { it.raw.toInt() }.toString()
        }
        pidw.setSonPIDV(eid_a, eid_a_a7, R.string.obd_p01_a7_desc, ctx) { iVal, pidv, isFinal ->
            iVal.apply {
                value = M01ResolverUtil.on1off0(milState, ctx)
                raw = milState.toString()
                unit = M01Unit.invalidUnit
            }
            // The final MIL text is on1off0(1) if any entry in iVals has raw "1", and on1off0(0)
            // otherwise. For example, raws "0" and "1" give on1off0(1).
            if (isFinal) pidv.value = M01ResolverUtil.on1off0(if (pidv.iVals.any { it.raw == "1" }) 1 else 0, ctx)
        }
        // ---------------------------------------- a end --------------------------------------------

        // ---------------------------------------- b start --------------------------------------------
        pidw.setParentPIDV(eid_b, R.string.obd_p01_b_desc, ctx)
        // B bits 0–2 are shown directly with yes1no0. These single-argument lambdas write only the
        // slot and do no aggregation over iVals.
        pidw.setSonPIDV(eid_b, eid_b_b0, R.string.obd_p01_b0_desc, ctx) {
            it.apply {
                value = M01ResolverUtil.yes1no0(b0, ctx)
                raw = b0.toString()
                unit = M01Unit.invalidUnit
            }
        }
        pidw.setSonPIDV(eid_b, eid_b_b1, R.string.obd_p01_b1_desc, ctx) {
            it.apply {
                value = M01ResolverUtil.yes1no0(b1, ctx)
                raw = b1.toString()
                unit = M01Unit.invalidUnit
            }
        }
        pidw.setSonPIDV(eid_b, eid_b_b2, R.string.obd_p01_b2_desc, ctx) {
            it.apply {
                value = M01ResolverUtil.yes1no0(b2, ctx)
                raw = b2.toString()
                unit = M01Unit.invalidUnit
            }
        }
        // b3 is the ignition bit itself, labelled and shown like b0–b2.
        pidw.setSonPIDV(eid_b, eid_b_b3, R.string.obd_p01_b3_desc, ctx) {
            it.apply {
                value = M01ResolverUtil.yes1no0(b3, ctx)
                raw = b3.toString()
                unit = M01Unit.invalidUnit
            }
        }
        // b4, b5 and b6 are paired with b0, b1 and b2 respectively. no1yes0 receives the companion
        // bit as well as the bit itself, while raw keeps only b4.
        pidw.setSonPIDV(eid_b, eid_b_b4, R.string.obd_p01_b4_desc, ctx) {
            it.apply {
                value = M01ResolverUtil.no1yes0(b0, b4, ctx)
                raw = b4.toString()
                unit = M01Unit.invalidUnit
            }
        }
        pidw.setSonPIDV(eid_b, eid_b_b5, R.string.obd_p01_b5_desc, ctx) {
            it.apply {
                value = M01ResolverUtil.no1yes0(b1, b5, ctx)
                raw = b5.toString()
                unit = M01Unit.invalidUnit
            }
        }
        pidw.setSonPIDV(eid_b, eid_b_b6, R.string.obd_p01_b6_desc, ctx) {
            it.apply {
                value = M01ResolverUtil.no1yes0(b2, b6, ctx)
                raw = b6.toString()
                unit = M01Unit.invalidUnit
            }
        }
        // ---------------------------------------- b end --------------------------------------------

        // ---------------------------------------- c start --------------------------------------------
        pidw.setParentPIDV(eid_c, R.string.obd_p01_c_desc, ctx)
        // The label follows the ignition bit: engine 0 selects the spark-ignition description and
        // any other value selects the compression one. The value is the plain bit passed through
        // yes1no0.
        pidw.setSonPIDV(
            eid_c, eid_c_c0, if (engine == 0) {
                R.string.obd_p01_c0_spart_desc
            } else {
                R.string.obd_p01_c0_compression_desc
            }, ctx
        ) {
            it.apply {
                value = M01ResolverUtil.yes1no0(c0, ctx)
                raw = c0.toString()
                unit = M01Unit.invalidUnit
            }
        }
        pidw.setSonPIDV(
            eid_c, eid_c_c1, if (engine == 0) {
                R.string.obd_p01_c1_spart_desc
            } else {
                R.string.obd_p01_c1_compression_desc
            }, ctx
        ) {
            it.apply {
                value = M01ResolverUtil.yes1no0(c1, ctx)
                raw = c1.toString()
                unit = M01Unit.invalidUnit
            }
        }
        // c2 has only a spark-ignition label, so when engine is non-zero no setSonPIDV call is
        // made for c2 in this run.
        if (engine == 0) pidw.setSonPIDV(
            eid_c, eid_c_c2, R.string.obd_p01_c2_spart_desc, ctx
        ) {
            it.apply {
                value = M01ResolverUtil.yes1no0(c2, ctx)
                raw = c2.toString()
                unit = M01Unit.invalidUnit
            }
        }
        pidw.setSonPIDV(
            eid_c, eid_c_c3, if (engine == 0) {
                R.string.obd_p01_c3_spart_desc
            } else {
                R.string.obd_p01_c3_compression_desc
            }, ctx
        ) {
            it.apply {
                value = M01ResolverUtil.yes1no0(c3, ctx)
                raw = c3.toString()
                unit = M01Unit.invalidUnit
            }
        }
        // As with c2, c4 is written only when engine is 0.
        if (engine == 0) pidw.setSonPIDV(
            eid_c, eid_c_c4, R.string.obd_p01_c4_spart_desc, ctx
        ) {
            it.apply {
                value = M01ResolverUtil.yes1no0(c4, ctx)
                raw = c4.toString()
                unit = M01Unit.invalidUnit
            }
        }
        pidw.setSonPIDV(
            eid_c, eid_c_c5, if (engine == 0) {
                R.string.obd_p01_c5_spart_desc
            } else {
                R.string.obd_p01_c5_compression_desc
            }, ctx
        ) {
            it.apply {
                value = M01ResolverUtil.yes1no0(c5, ctx)
                raw = c5.toString()
                unit = M01Unit.invalidUnit
            }
        }
        pidw.setSonPIDV(
            eid_c, eid_c_c6, if (engine == 0) {
                R.string.obd_p01_c6_spart_desc
            } else {
                R.string.obd_p01_c6_compression_desc
            }, ctx
        ) {
            it.apply {
                value = M01ResolverUtil.yes1no0(c6, ctx)
                raw = c6.toString()
                unit = M01Unit.invalidUnit
            }
        }
        // c7 uses one label for both ignition types.
        pidw.setSonPIDV(eid_c, eid_c_c7, R.string.obd_p01_c7_desc, ctx) {
            it.apply {
                value = M01ResolverUtil.yes1no0(c7, ctx)
                raw = c7.toString()
                unit = M01Unit.invalidUnit
            }
        }
        // ---------------------------------------- c end --------------------------------------------

        // ---------------------------------------- d start --------------------------------------------
        pidw.setParentPIDV(eid_d, R.string.obd_p01_d_desc, ctx)
        // Each D bit goes to no1yes0 together with the C bit of the same position, from c0 with d0
        // through c7 with d7. This mirrors the b0/b4 pairing in byte B, and the labels switch on
        // engine as in byte C.
        pidw.setSonPIDV(
            eid_d, eid_d_d0, if (engine == 0) {
                R.string.obd_p01_d0_spart_desc
            } else {
                R.string.obd_p01_d0_compression_desc
            }, ctx
        ) {
            it.apply {
                value = M01ResolverUtil.no1yes0(c0, d0, ctx)
                raw = d0.toString()
                unit = M01Unit.invalidUnit
            }
        }
        pidw.setSonPIDV(
            eid_d, eid_d_d1, if (engine == 0) {
                R.string.obd_p01_d1_spart_desc
            } else {
                R.string.obd_p01_d1_compression_desc
            }, ctx
        ) {
            it.apply {
                value = M01ResolverUtil.no1yes0(c1, d1, ctx)
                raw = d1.toString()
                unit = M01Unit.invalidUnit
            }
        }
        // Skipped when engine is non-zero, matching the c2 case.
        if (engine == 0) pidw.setSonPIDV(
            eid_d, eid_d_d2, R.string.obd_p01_d2_spart_desc, ctx
        ) {
            it.apply {
                value = M01ResolverUtil.no1yes0(c2, d2, ctx)
                raw = d2.toString()
                unit = M01Unit.invalidUnit
            }
        }
        pidw.setSonPIDV(
            eid_d, eid_d_d3, if (engine == 0) {
                R.string.obd_p01_d3_spart_desc
            } else {
                R.string.obd_p01_d3_compression_desc
            }, ctx
        ) {
            it.apply {
                value = M01ResolverUtil.no1yes0(c3, d3, ctx)
                raw = d3.toString()
                unit = M01Unit.invalidUnit
            }
        }
        // Skipped when engine is non-zero, matching the c4 case.
        if (engine == 0) pidw.setSonPIDV(
            eid_d, eid_d_d4, R.string.obd_p01_d4_spart_desc, ctx
        ) {
            it.apply {
                value = M01ResolverUtil.no1yes0(c4, d4, ctx)
                raw = d4.toString()
                unit = M01Unit.invalidUnit
            }
        }
        pidw.setSonPIDV(
            eid_d, eid_d_d5, if (engine == 0) {
                R.string.obd_p01_d5_spart_desc
            } else {
                R.string.obd_p01_d5_compression_desc
            }, ctx
        ) {
            it.apply {
                value = M01ResolverUtil.no1yes0(c5, d5, ctx)
                raw = d5.toString()
                unit = M01Unit.invalidUnit
            }
        }
        pidw.setSonPIDV(
            eid_d, eid_d_d6, if (engine == 0) {
                R.string.obd_p01_d6_spart_desc
            } else {
                R.string.obd_p01_d6_compression_desc
            }, ctx
        ) {
            it.apply {
                value = M01ResolverUtil.no1yes0(c6, d6, ctx)
                raw = d6.toString()
                unit = M01Unit.invalidUnit
            }
        }
        // d7 has a single label and is paired with c7 like the other D bits.
        pidw.setSonPIDV(eid_d, eid_d_d7, R.string.obd_p01_d7_desc, ctx) {
            it.apply {
                value = M01ResolverUtil.no1yes0(c7, d7, ctx)
                raw = d7.toString()
                unit = M01Unit.invalidUnit
            }
        }
        // ---------------------------------------- d end --------------------------------------------
    }

    /**
     * Element ids used as keys in pidw. A single letter names the parent for each byte, and a son
     * id appends the bit or bit range, so a06 covers A bits 0–6. Both initER and refreshER refer
     * to these constants. They are public const, so changing a string changes the key wherever
     * these names are used.
     */
    const val eid_a = "a"
    const val eid_a_a06 = "a06"
    const val eid_a_a7 = "a7"

    const val eid_b = "b"
    const val eid_b_b0 = "b0"
    const val eid_b_b1 = "b1"
    const val eid_b_b2 = "b2"
    const val eid_b_b3 = "b3"
    const val eid_b_b4 = "b4"
    const val eid_b_b5 = "b5"
    const val eid_b_b6 = "b6"

    const val eid_c = "c"
    const val eid_c_c0 = "c0"
    const val eid_c_c1 = "c1"
    const val eid_c_c2 = "c2"
    const val eid_c_c3 = "c3"
    const val eid_c_c4 = "c4"
    const val eid_c_c5 = "c5"
    const val eid_c_c6 = "c6"
    const val eid_c_c7 = "c7"

    const val eid_d = "d"
    const val eid_d_d0 = "d0"
    const val eid_d_d1 = "d1"
    const val eid_d_d2 = "d2"
    const val eid_d_d3 = "d3"
    const val eid_d_d4 = "d4"
    const val eid_d_d5 = "d5"
    const val eid_d_d6 = "d6"
    const val eid_d_d7 = "d7"
}
