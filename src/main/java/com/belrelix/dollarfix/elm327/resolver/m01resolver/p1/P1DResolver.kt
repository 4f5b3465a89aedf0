/*
 * Splits the single data byte a of this PID into eight flags and publishes each as a child entry
 * under one parent entry keyed "a". init must run first to register the parent and its eight
 * children with their description strings. resolve then refreshes the parent and fills value, raw
 * and unit for each child through setSonPIDV's lambda. Both methods address entries by the same
 * key constants, so any child set in resolve needs the parent and child keys used in init.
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

object P1DResolver : BaseResolver(Pid.p1D) {

    /**
     * Parent key for all eight child keys below, which run a0 to a7 in step with the bit position
     * each one holds.
     */
    const val eid_a = "a"
    const val eid_a_a0 = "a0"
    const val eid_a_a1 = "a1"
    const val eid_a_a2 = "a2"
    const val eid_a_a3 = "a3"
    const val eid_a_a4 = "a4"
    const val eid_a_a5 = "a5"
    const val eid_a_a6 = "a6"
    const val eid_a_a7 = "a7"

    /**
     * Registers the parent before its children, in bit order, each with its own description
     * resource; these resource ids must match the ones used in resolve.
     */
    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p1D_a_desc, ctx)
        pidw.initSonPIDV(eid_a, eid_a_a0, R.string.obd_p1D_a0_desc, ctx)
        pidw.initSonPIDV(eid_a, eid_a_a1, R.string.obd_p1D_a1_desc, ctx)
        pidw.initSonPIDV(eid_a, eid_a_a2, R.string.obd_p1D_a2_desc, ctx)
        pidw.initSonPIDV(eid_a, eid_a_a3, R.string.obd_p1D_a3_desc, ctx)
        pidw.initSonPIDV(eid_a, eid_a_a4, R.string.obd_p1D_a4_desc, ctx)
        pidw.initSonPIDV(eid_a, eid_a_a5, R.string.obd_p1D_a5_desc, ctx)
        pidw.initSonPIDV(eid_a, eid_a_a6, R.string.obd_p1D_a6_desc, ctx)
        pidw.initSonPIDV(eid_a, eid_a_a7, R.string.obd_p1D_a7_desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // The parent gets only its description; it carries no value of its own.
        pidw.setParentPIDV(eid_a, R.string.obd_p1D_a_desc, ctx)

        // Each call passes the same position as start and end, so each flag covers one position of
        // a.
        val a0 = ELMBitUtil.cutBits(a, 0, 0)
        val a1 = ELMBitUtil.cutBits(a, 1, 1)
        val a2 = ELMBitUtil.cutBits(a, 2, 2)
        val a3 = ELMBitUtil.cutBits(a, 3, 3)
        val a4 = ELMBitUtil.cutBits(a, 4, 4)
        val a5 = ELMBitUtil.cutBits(a, 5, 5)
        val a6 = ELMBitUtil.cutBits(a, 6, 6)
        val a7 = ELMBitUtil.cutBits(a, 7, 7)

        // Every child follows one pattern: value is its bit passed through support1notSupport0,
        // raw keeps the bit's number as text, and the unit is invalidUnit.
        pidw.setSonPIDV(eid_a, eid_a_a0, R.string.obd_p1D_a0_desc, ctx) {
            it.value = M01ResolverUtil.support1notSupport0(a0, ctx)
            it.raw = a0.toString()
            it.unit = M01Unit.invalidUnit
        }
        pidw.setSonPIDV(eid_a, eid_a_a1, R.string.obd_p1D_a1_desc, ctx) {
            it.value = M01ResolverUtil.support1notSupport0(a1, ctx)
            it.raw = a1.toString()
            it.unit = M01Unit.invalidUnit
        }
        pidw.setSonPIDV(eid_a, eid_a_a2, R.string.obd_p1D_a2_desc, ctx) {
            it.value = M01ResolverUtil.support1notSupport0(a2, ctx)
            it.raw = a2.toString()
            it.unit = M01Unit.invalidUnit
        }
        pidw.setSonPIDV(eid_a, eid_a_a3, R.string.obd_p1D_a3_desc, ctx) {
            it.value = M01ResolverUtil.support1notSupport0(a3, ctx)
            it.raw = a3.toString()
            it.unit = M01Unit.invalidUnit
        }
        pidw.setSonPIDV(eid_a, eid_a_a4, R.string.obd_p1D_a4_desc, ctx) {
            it.value = M01ResolverUtil.support1notSupport0(a4, ctx)
            it.raw = a4.toString()
            it.unit = M01Unit.invalidUnit
        }
        pidw.setSonPIDV(eid_a, eid_a_a5, R.string.obd_p1D_a5_desc, ctx) {
            it.value = M01ResolverUtil.support1notSupport0(a5, ctx)
            it.raw = a5.toString()
            it.unit = M01Unit.invalidUnit
        }
        pidw.setSonPIDV(eid_a, eid_a_a6, R.string.obd_p1D_a6_desc, ctx) {
            it.value = M01ResolverUtil.support1notSupport0(a6, ctx)
            it.raw = a6.toString()
            it.unit = M01Unit.invalidUnit
        }
        pidw.setSonPIDV(eid_a, eid_a_a7, R.string.obd_p1D_a7_desc, ctx) {
            it.value = M01ResolverUtil.support1notSupport0(a7, ctx)
            it.raw = a7.toString()
            it.unit = M01Unit.invalidUnit
        }
    }
}
