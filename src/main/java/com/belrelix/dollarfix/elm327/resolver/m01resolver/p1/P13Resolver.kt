/*
 * Splits the single data byte `a` of this PID into eight one-bit flags and shows each as a child
 * entry under one parent entry. init registers the parent key and the eight child keys with their
 * description strings, and resolve later fills entries under the same keys. The keys and resource
 * ids given to init and resolve must therefore stay paired. Each child gets a localized supported
 * or not-supported text, the bit itself as raw text, and no unit.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p1

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.ELMBitUtil
import com.belrelix.dollarfix.elm327.util.resolver.M01ResolverUtil

/**
 * Reads the byte `a` it inherits from BaseResolver and handles only the PID passed to the base
 * constructor.
 */
object P13Resolver : BaseResolver(Pid.p13) {
    /**
     * Parent key shared by init and resolve; every child entry below is attached to it.
     */
    const val eid_a = "a"
    /**
     * The digit in each child key is the bit index that resolve cuts for it, so a0 gets index 0
     * and a7 gets index 7.
     */
    const val eid_a_a0 = "a0"
    const val eid_a_a1 = "a1"
    const val eid_a_a2 = "a2"
    const val eid_a_a3 = "a3"
    const val eid_a_a4 = "a4"
    const val eid_a_a5 = "a5"
    const val eid_a_a6 = "a6"
    const val eid_a_a7 = "a7"

    /**
     * Registers the parent first, then the eight children in bit order 0 to 7, each with the same
     * description id that resolve passes later.
     */
    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p13_a_desc, ctx)
        pidw.initSonPIDV(eid_a, eid_a_a0, R.string.obd_p13_a0_desc, ctx)
        pidw.initSonPIDV(eid_a, eid_a_a1, R.string.obd_p13_a1_desc, ctx)
        pidw.initSonPIDV(eid_a, eid_a_a2, R.string.obd_p13_a2_desc, ctx)
        pidw.initSonPIDV(eid_a, eid_a_a3, R.string.obd_p13_a3_desc, ctx)
        pidw.initSonPIDV(eid_a, eid_a_a4, R.string.obd_p13_a4_desc, ctx)
        pidw.initSonPIDV(eid_a, eid_a_a5, R.string.obd_p13_a5_desc, ctx)
        pidw.initSonPIDV(eid_a, eid_a_a6, R.string.obd_p13_a6_desc, ctx)
        pidw.initSonPIDV(eid_a, eid_a_a7, R.string.obd_p13_a7_desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // Start and end index are equal in every call, so each value is a single bit of `a`.
        // Changing an index here moves a flag under another child's description.
        val a0 = ELMBitUtil.cutBits(a, 0, 0)
        val a1 = ELMBitUtil.cutBits(a, 1, 1)
        val a2 = ELMBitUtil.cutBits(a, 2, 2)
        val a3 = ELMBitUtil.cutBits(a, 3, 3)
        val a4 = ELMBitUtil.cutBits(a, 4, 4)
        val a5 = ELMBitUtil.cutBits(a, 5, 5)
        val a6 = ELMBitUtil.cutBits(a, 6, 6)
        val a7 = ELMBitUtil.cutBits(a, 7, 7)

        // a0 1 supported, 0 not supported
        pidw.setSonPIDV(eid_a, eid_a_a0, R.string.obd_p13_a0_desc, ctx) {
            // Only the value text goes through the context for a readable word; raw keeps the bare
            // digit, so the 0 or 1 can still be read.
            it.value = M01ResolverUtil.support1notSupport0(a0, ctx)
            it.raw = a0.toString()
            // No physical quantity applies to a flag, so every child gets invalidUnit.
            it.unit = M01Unit.invalidUnit
        }

        // a1 1 supported, 0 not supported
        pidw.setSonPIDV(eid_a, eid_a_a1, R.string.obd_p13_a1_desc, ctx) {
            it.value = M01ResolverUtil.support1notSupport0(a1, ctx)
            it.raw = a1.toString()
            it.unit = M01Unit.invalidUnit
        }

        // a2 1 supported, 0 not supported
        pidw.setSonPIDV(eid_a, eid_a_a2, R.string.obd_p13_a2_desc, ctx) {
            it.value = M01ResolverUtil.support1notSupport0(a2, ctx)
            it.raw = a2.toString()
            it.unit = M01Unit.invalidUnit
        }

        // a3 1 supported, 0 not supported
        pidw.setSonPIDV(eid_a, eid_a_a3, R.string.obd_p13_a3_desc, ctx) {
            it.value = M01ResolverUtil.support1notSupport0(a3, ctx)
            it.raw = a3.toString()
            it.unit = M01Unit.invalidUnit
        }

        // a4 1 supported, 0 not supported
        pidw.setSonPIDV(eid_a, eid_a_a4, R.string.obd_p13_a4_desc, ctx) {
            it.value = M01ResolverUtil.support1notSupport0(a4, ctx)
            it.raw = a4.toString()
            it.unit = M01Unit.invalidUnit
        }

        // a5 1 supported, 0 not supported
        pidw.setSonPIDV(eid_a, eid_a_a5, R.string.obd_p13_a5_desc, ctx) {
            it.value = M01ResolverUtil.support1notSupport0(a5, ctx)
            it.raw = a5.toString()
            it.unit = M01Unit.invalidUnit
        }

        // a6 1 supported, 0 not supported
        pidw.setSonPIDV(eid_a, eid_a_a6, R.string.obd_p13_a6_desc, ctx) {
            it.value = M01ResolverUtil.support1notSupport0(a6, ctx)
            it.raw = a6.toString()
            it.unit = M01Unit.invalidUnit
        }

        // a7 1 supported, 0 not supported
        pidw.setSonPIDV(eid_a, eid_a_a7, R.string.obd_p13_a7_desc, ctx) {
            // Each block repeats the same three assignments. A new or changed bit needs its key
            // and description id changed both here and in init.
            it.value = M01ResolverUtil.support1notSupport0(a7, ctx)
            it.raw = a7.toString()
            it.unit = M01Unit.invalidUnit
        }
    }
}
