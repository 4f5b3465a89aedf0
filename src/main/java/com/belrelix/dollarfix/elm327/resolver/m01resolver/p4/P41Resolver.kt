/*
 * Turns the three values b, c and d of Pid.p41 into a tree of yes/no entries on a PIDW, one parent
 * entry each for b, c and d with one child entry per cut position. init registers the parents and
 * some of the children, and resolve then cuts single positions out of b, c and d and writes each
 * child's value, raw text and unit. Positions 4 to 6 of b and positions 0 to 6 of d are each shown
 * together with a partner position, so their text depends on two inputs. Position 3 of b chooses
 * which description set and which positions of c and d get written.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p4

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.ELMBitUtil
import com.belrelix.dollarfix.elm327.util.resolver.M01ResolverUtil

/**
 * A stateless singleton bound to Pid.p41 through the BaseResolver constructor; the eid strings
 * below are the keys that init and resolve both pass to PIDW.
 */
object P41Resolver : BaseResolver(Pid.p41) {
    /**
     * Keys for the b parent and its children; each child key is the parent letter followed by the
     * position index that resolve cuts for it.
     */
    const val eid_b: String = "b"
    const val eid_b_b0: String = "b0"
    const val eid_b_b1: String = "b1"
    const val eid_b_b2: String = "b2"
    const val eid_b_b3: String = "b3"
    const val eid_b_b4: String = "b4"
    const val eid_b_b5: String = "b5"
    const val eid_b_b6: String = "b6"
    const val eid_b_b7: String = "b7"

    /**
     * Keys for the c parent and its children, named the same way as the b keys.
     */
    const val eid_c: String = "c"
    const val eid_c_c0: String = "c0"
    const val eid_c_c1: String = "c1"
    const val eid_c_c2: String = "c2"
    const val eid_c_c3: String = "c3"
    const val eid_c_c4: String = "c4"
    const val eid_c_c5: String = "c5"
    const val eid_c_c6: String = "c6"
    const val eid_c_c7: String = "c7"

    /**
     * Keys for the d parent and its children, named the same way as the b keys.
     */
    const val eid_d: String = "d"
    const val eid_d_d0: String = "d0"
    const val eid_d_d1: String = "d1"
    const val eid_d_d2: String = "d2"
    const val eid_d_d3: String = "d3"
    const val eid_d_d4: String = "d4"
    const val eid_d_d5: String = "d5"
    const val eid_d_d6: String = "d6"
    const val eid_d_d7: String = "d7"

    /**
     * Registers the parents b, c and d, plus children b0 to b6, c7 and d7. The c0 to c6 and d0 to
     * d6 children are first addressed in resolve, where the branch on b3 picks their descriptions.
     */
    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_b, R.string.obd_p41_b_desc, ctx)
        pidw.initSonPIDV(eid_b, eid_b_b0, R.string.obd_p41_b0_desc, ctx)
        pidw.initSonPIDV(eid_b, eid_b_b1, R.string.obd_p41_b1_desc, ctx)
        pidw.initSonPIDV(eid_b, eid_b_b2, R.string.obd_p41_b2_desc, ctx)
        pidw.initSonPIDV(eid_b, eid_b_b3, R.string.obd_p41_b3_desc, ctx)
        pidw.initSonPIDV(eid_b, eid_b_b4, R.string.obd_p41_b4_desc, ctx)
        pidw.initSonPIDV(eid_b, eid_b_b5, R.string.obd_p41_b5_desc, ctx)
        pidw.initSonPIDV(eid_b, eid_b_b6, R.string.obd_p41_b6_desc, ctx)
        pidw.initParentPIDV(eid_c, R.string.obd_p41_c_desc, ctx)
        pidw.initSonPIDV(eid_c, eid_c_c7, R.string.obd_p41_c7_desc, ctx)
        pidw.initParentPIDV(eid_d, R.string.obd_p41_d_desc, ctx)
        pidw.initSonPIDV(eid_d, eid_d_d7, R.string.obd_p41_d7_desc, ctx)
    }

    /**
     * Cuts every position it needs first, then writes the children in a fixed order: b0 to b6,
     * then the c and d children of one branch, then c7 and d7.
     */
    override fun resolve(ctx: Context, pidw: PIDW) {
        // Each cutBits call uses the same start and end index, so each name holds the slice at
        // that one position; position 7 of b is not cut.
        val b0: Int = ELMBitUtil.cutBits(b, 0, 0)
        val b1: Int = ELMBitUtil.cutBits(b, 1, 1)
        val b2: Int = ELMBitUtil.cutBits(b, 2, 2)
        val b3: Int = ELMBitUtil.cutBits(b, 3, 3)
        val b4: Int = ELMBitUtil.cutBits(b, 4, 4)
        val b5: Int = ELMBitUtil.cutBits(b, 5, 5)
        val b6: Int = ELMBitUtil.cutBits(b, 6, 6)

        // All eight positions of c are cut, because c7 is written after the branch whatever b3 is.
        val c0: Int = ELMBitUtil.cutBits(c, 0, 0)
        val c1: Int = ELMBitUtil.cutBits(c, 1, 1)
        val c2: Int = ELMBitUtil.cutBits(c, 2, 2)
        val c3: Int = ELMBitUtil.cutBits(c, 3, 3)
        val c4: Int = ELMBitUtil.cutBits(c, 4, 4)
        val c5: Int = ELMBitUtil.cutBits(c, 5, 5)
        val c6: Int = ELMBitUtil.cutBits(c, 6, 6)
        val c7: Int = ELMBitUtil.cutBits(c, 7, 7)

        // All eight positions of d are cut, for the same reason as c; d7 is handled apart from d0
        // to d6.
        val d0: Int = ELMBitUtil.cutBits(d, 0, 0)
        val d1: Int = ELMBitUtil.cutBits(d, 1, 1)
        val d2: Int = ELMBitUtil.cutBits(d, 2, 2)
        val d3: Int = ELMBitUtil.cutBits(d, 3, 3)
        val d4: Int = ELMBitUtil.cutBits(d, 4, 4)
        val d5: Int = ELMBitUtil.cutBits(d, 5, 5)
        val d6: Int = ELMBitUtil.cutBits(d, 6, 6)
        val d7: Int = ELMBitUtil.cutBits(d, 7, 7)

        // b0 to b3 are shown by yes1no0 on their own slice alone; b3 is also the switch for the
        // branch further down.
        pidw.setSonPIDV(
            eid_b,
            eid_b_b0,
            R.string.obd_p41_b0_desc,
            ctx
        ) { p ->
            p.setValue(M01ResolverUtil.yes1no0(b0, ctx))
            p.setRaw(b0.toString())
            p.setUnit(M01Unit.invalidUnit)
        }
        pidw.setSonPIDV(eid_b, eid_b_b1, R.string.obd_p41_b1_desc, ctx) { p ->
            p.setValue(M01ResolverUtil.yes1no0(b1, ctx))
            p.setRaw(b1.toString())
            p.setUnit(M01Unit.invalidUnit)
        }
        pidw.setSonPIDV(eid_b, eid_b_b2, R.string.obd_p41_b2_desc, ctx) { p ->
            p.setValue(
                M01ResolverUtil.yes1no0(b2, ctx)
            )
            p.setRaw(b2.toString())
            p.setUnit(M01Unit.invalidUnit)
        }
        pidw.setSonPIDV(eid_b, eid_b_b3, R.string.obd_p41_b3_desc, ctx) { p ->
            p.setValue(M01ResolverUtil.yes1no0(b3, ctx))
            p.setRaw(b3.toString())
            p.setUnit(M01Unit.invalidUnit)
        }
        // The value for b4 is computed from b0 and b4 together. For example, the shown text for b4
        // can differ between b0 = 0 and b0 = 1 even when b4 is the same.
        pidw.setSonPIDV(
            eid_b,
            eid_b_b4,
            R.string.obd_p41_b4_desc,
            ctx
        ) { p ->
            p.setValue(
                M01ResolverUtil.no1yes0(b0, b4, ctx)
            )
            // Raw keeps only this child's own slice, even though the value above also read b0, so
            // raw and value can disagree for the same b4.
            p.setRaw(b4.toString())
            p.setUnit(M01Unit.invalidUnit)
        }
        // b5 is paired with b1 in the same way that b4 is paired with b0.
        pidw.setSonPIDV(eid_b, eid_b_b5, R.string.obd_p41_b5_desc, ctx) { p ->
            p.setValue(
                M01ResolverUtil.no1yes0(b1, b5, ctx)
            )
            p.setRaw(b5.toString())
            p.setUnit(M01Unit.invalidUnit)
        }
        // b6 is paired with b2, which completes the fixed offset of four between each shown
        // position and its partner.
        pidw.setSonPIDV(eid_b, eid_b_b6, R.string.obd_p41_b6_desc, ctx) { p ->
            p.setValue(
                M01ResolverUtil.no1yes0(b2, b6, ctx)
            )
            p.setRaw(b6.toString())
            p.setUnit(M01Unit.invalidUnit)
        }

        // Bit B3 selects between the spark and compression ignition monitor sets
        if (b3 == 0) {
            // With b3 equal to 0, all seven children c0 to c6 are written with the spart
            // description resources.
            pidw.setSonPIDV(eid_c, eid_c_c0, R.string.obd_p41_c0_spart_desc, ctx) { p ->
                p.setValue(
                    M01ResolverUtil.yes1no0(c0, ctx)
                )
                p.setRaw(c0.toString())
                p.setUnit(M01Unit.invalidUnit)
            }
            pidw.setSonPIDV(eid_c, eid_c_c1, R.string.obd_p41_c1_spart_desc, ctx) { p ->
                p.setValue(M01ResolverUtil.yes1no0(c1, ctx))
                p.setRaw(c1.toString())
                p.setUnit(M01Unit.invalidUnit)
            }
            pidw.setSonPIDV(eid_c, eid_c_c2, R.string.obd_p41_c2_spart_desc, ctx) { p ->
                p.setValue(M01ResolverUtil.yes1no0(c2, ctx))
                p.setRaw(c2.toString())
                p.setUnit(M01Unit.invalidUnit)
            }
            pidw.setSonPIDV(eid_c, eid_c_c3, R.string.obd_p41_c3_spart_desc, ctx) { p ->
                p.setValue(M01ResolverUtil.yes1no0(c3, ctx))
                p.setRaw(c3.toString())
                p.setUnit(M01Unit.invalidUnit)
            }
            pidw.setSonPIDV(eid_c, eid_c_c4, R.string.obd_p41_c4_spart_desc, ctx) { p ->
                p.setValue(M01ResolverUtil.yes1no0(c4, ctx))
                p.setRaw(c4.toString())
                p.setUnit(M01Unit.invalidUnit)
            }
            pidw.setSonPIDV(eid_c, eid_c_c5, R.string.obd_p41_c5_spart_desc, ctx) { p ->
                p.setValue(M01ResolverUtil.yes1no0(c5, ctx))
                p.setRaw(c5.toString())
                p.setUnit(M01Unit.invalidUnit)
            }
            pidw.setSonPIDV(eid_c, eid_c_c6, R.string.obd_p41_c6_spart_desc, ctx) { p ->
                p.setValue(
                    M01ResolverUtil.yes1no0(c6, ctx)
                )
                p.setRaw(c6.toString())
                p.setUnit(M01Unit.invalidUnit)
            }

            // Each d child from d0 to d6 is paired with the c slice of the same index, just as b4
            // to b6 are paired with b0 to b2.
            pidw.setSonPIDV(eid_d, eid_d_d0, R.string.obd_p41_d0_spart_desc, ctx) { p ->
                p.setValue(
                    M01ResolverUtil.no1yes0(c0, d0, ctx)
                )
                p.setRaw(d0.toString())
                p.setUnit(M01Unit.invalidUnit)
            }
            pidw.setSonPIDV(eid_d, eid_d_d1, R.string.obd_p41_d1_spart_desc, ctx) { p ->
                p.setValue(M01ResolverUtil.no1yes0(c1, d1, ctx))
                p.setRaw(d1.toString())
                p.setUnit(M01Unit.invalidUnit)
            }
            pidw.setSonPIDV(eid_d, eid_d_d2, R.string.obd_p41_d2_spart_desc, ctx) { p ->
                p.setValue(
                    M01ResolverUtil.no1yes0(c2, d2, ctx)
                )
                p.setRaw(d2.toString())
                p.setUnit(M01Unit.invalidUnit)
            }
            pidw.setSonPIDV(eid_d, eid_d_d3, R.string.obd_p41_d3_spart_desc, ctx) { p ->
                p.setValue(M01ResolverUtil.no1yes0(c3, d3, ctx))
                p.setRaw(d3.toString())
                p.setUnit(M01Unit.invalidUnit)
            }
            pidw.setSonPIDV(eid_d, eid_d_d4, R.string.obd_p41_d4_spart_desc, ctx) { p ->
                p.setValue(
                    M01ResolverUtil.no1yes0(c4, d4, ctx)
                )
                p.setRaw(d4.toString())
                p.setUnit(M01Unit.invalidUnit)
            }
            pidw.setSonPIDV(eid_d, eid_d_d5, R.string.obd_p41_d5_spart_desc, ctx) { p ->
                p.setValue(
                    M01ResolverUtil.no1yes0(c5, d5, ctx)
                )
                p.setRaw(d5.toString())
                p.setUnit(M01Unit.invalidUnit)
            }
            pidw.setSonPIDV(eid_d, eid_d_d6, R.string.obd_p41_d6_spart_desc, ctx) { p ->
                p.setValue(M01ResolverUtil.no1yes0(c6, d6, ctx))
                p.setRaw(d6.toString())
                p.setUnit(M01Unit.invalidUnit)
            }
        } else {
            // With b3 not 0, only c0, c1, c3, c5 and c6 are written, using the compression
            // descriptions. For example, with b3 = 1 this call never touches c2 or c4.
            pidw.setSonPIDV(eid_c, eid_c_c0, R.string.obd_p41_c0_compression_desc, ctx) { p ->
                p.setValue(
                    M01ResolverUtil.yes1no0(c0, ctx)
                )
                p.setRaw(c0.toString())
                p.setUnit(M01Unit.invalidUnit)
            }
            pidw.setSonPIDV(eid_c, eid_c_c1, R.string.obd_p41_c1_compression_desc, ctx) { p ->
                p.setValue(M01ResolverUtil.yes1no0(c1, ctx))
                p.setRaw(c1.toString())
                p.setUnit(M01Unit.invalidUnit)
            }
            pidw.setSonPIDV(eid_c, eid_c_c3, R.string.obd_p41_c3_compression_desc, ctx) { p ->
                p.setValue(M01ResolverUtil.yes1no0(c3, ctx))
                p.setRaw(c3.toString())
                p.setUnit(M01Unit.invalidUnit)
            }
            pidw.setSonPIDV(eid_c, eid_c_c5, R.string.obd_p41_c5_compression_desc, ctx) { p ->
                p.setValue(M01ResolverUtil.yes1no0(c5, ctx))
                p.setRaw(c5.toString())
                p.setUnit(M01Unit.invalidUnit)
            }
            pidw.setSonPIDV(eid_c, eid_c_c6, R.string.obd_p41_c6_compression_desc, ctx) { p ->
                p.setValue(M01ResolverUtil.yes1no0(c6, ctx))
                p.setRaw(c6.toString())
                p.setUnit(M01Unit.invalidUnit)
            }

            // The pairing is the same as in the spark branch, but d2 and d4 are skipped, matching
            // the c positions skipped above.
            pidw.setSonPIDV(eid_d, eid_d_d0, R.string.obd_p41_d0_compression_desc, ctx) { p ->
                p.setValue(
                    M01ResolverUtil.no1yes0(c0, d0, ctx)
                )
                p.setRaw(d0.toString())
                p.setUnit(M01Unit.invalidUnit)
            }
            pidw.setSonPIDV(eid_d, eid_d_d1, R.string.obd_p41_d1_compression_desc, ctx) { p ->
                p.setValue(M01ResolverUtil.no1yes0(c1, d1, ctx))
                p.setRaw(d1.toString())
                p.setUnit(M01Unit.invalidUnit)
            }
            pidw.setSonPIDV(eid_d, eid_d_d3, R.string.obd_p41_d3_compression_desc, ctx) { p ->
                p.setValue(M01ResolverUtil.no1yes0(c3, d3, ctx))
                p.setRaw(d3.toString())
                p.setUnit(M01Unit.invalidUnit)
            }
            pidw.setSonPIDV(eid_d, eid_d_d5, R.string.obd_p41_d5_compression_desc, ctx) { p ->
                p.setValue(M01ResolverUtil.no1yes0(c5, d5, ctx))
                p.setRaw(d5.toString())
                p.setUnit(M01Unit.invalidUnit)
            }
            pidw.setSonPIDV(eid_d, eid_d_d6, R.string.obd_p41_d6_compression_desc, ctx) { p ->
                p.setValue(M01ResolverUtil.no1yes0(c6, d6, ctx))
                p.setRaw(d6.toString())
                p.setUnit(M01Unit.invalidUnit)
            }
        }

        // c7 sits outside the branch, so it is written under its own description whatever b3 is.
        pidw.setSonPIDV(
            eid_c,
            eid_c_c7,
            R.string.obd_p41_c7_desc,
            ctx
        ) { p ->
            p.setValue(
                M01ResolverUtil.yes1no0(c7, ctx)
            )
            p.setRaw(c7.toString())
            p.setUnit(M01Unit.invalidUnit)
        }

        // d7 uses the single-argument no1yes0 and is not paired with c7, unlike d0 to d6, so its
        // value depends only on its own slice.
        pidw.setSonPIDV(eid_d, eid_d_d7, R.string.obd_p41_d7_desc, ctx) { p ->
            p.setValue(M01ResolverUtil.no1yes0(d7, ctx))
            p.setRaw(d7.toString())
            p.setUnit(M01Unit.invalidUnit)
        }
    }
}
