/*
 * Decodes the values for Pid.p81 into eleven parent entries on a PIDW. init registers each entry
 * with its description, and resolve fills them in. The first entry shows a as a plain number. The
 * other ten are built by getTotalRunTime from four inputs each, gated by a flag cut from a, with
 * two entries sharing each flag. Each call to getTotalRunTime also sets the unit of the entry it
 * fills, so text and unit always change together.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p8

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.IVal
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.ELMBitUtil

object P81Resolver : BaseResolver(Pid.p81) {

	/**
	 * Ids for the eleven parent entries. Each four-input id spells out the fields it is built
	 * from, so eid_bcde is filled from b, c, d and e.
	 */
	const val eid_a = "a"
	const val eid_bcde = "bcde"
	const val eid_fghi = "fghi"
	const val eid_jklm = "jklm"
	const val eid_nopq = "nopq"
	const val eid_rstu = "rstu"
	const val eid_vwxy = "vwxy"
	const val eid_za1b1c1 = "za1b1c1"
	const val eid_d1e1f1g1 = "d1e1f1g1"
	const val eid_h1i1j1k1 = "h1i1j1k1"
	const val eid_l1mln1o1 = "l1mln1o1"

	const val eid_a_a0 = "a0"
	const val eid_a_a1 = "a1"
	const val eid_a_a2 = "a2"
	const val eid_a_a3 = "a3"
	const val eid_a_a4 = "a4"

	/**
	 * Each id is registered with the same description resource that resolve later passes to
	 * setParentPIDV for that id.
	 */
	override fun init(ctx: Context, pidw: PIDW) {
		pidw.initParentPIDV(eid_a, R.string.obd_p81_a_desc, ctx)
		pidw.initParentPIDV(eid_bcde, R.string.obd_p81_bcde_desc, ctx)
		pidw.initParentPIDV(eid_fghi, R.string.obd_p81_fghi_desc, ctx)
		pidw.initParentPIDV(eid_jklm, R.string.obd_p81_jklm_desc, ctx)
		pidw.initParentPIDV(eid_nopq, R.string.obd_p81_nopq_desc, ctx)
		pidw.initParentPIDV(eid_rstu, R.string.obd_p81_rstu_desc, ctx)
		pidw.initParentPIDV(eid_vwxy, R.string.obd_p81_vwxy_desc, ctx)
		pidw.initParentPIDV(eid_za1b1c1, R.string.obd_p81_za1b1c1_desc, ctx)
		pidw.initParentPIDV(eid_d1e1f1g1, R.string.obd_p81_d1e1f1g1_desc, ctx)
		pidw.initParentPIDV(eid_h1i1j1k1, R.string.obd_p81_h1i1j1k1_desc, ctx)
		pidw.initParentPIDV(eid_l1mln1o1, R.string.obd_p81_l1m1n1o1_desc, ctx)
	}

	override fun resolve(ctx: Context, pidw: PIDW) {
		// Five flags are cut from a, and each one gates two entries: a6 gates bcde and fghi, and
		// a2 gates h1i1j1k1 and l1mln1o1. For example, if a6 is 0, both entries read
		// obd_notsupport whatever b through i hold.
		val a6 = ELMBitUtil.cutBits(a, 0, 0) //0=不支持，1=支持
		val a5 = ELMBitUtil.cutBits(a, 1, 1)
		val a4 = ELMBitUtil.cutBits(a, 2, 2)
		val a3 = ELMBitUtil.cutBits(a, 3, 3)
		val a2 = ELMBitUtil.cutBits(a, 4, 4)

		// The entry for a is the integer a in text, with no unit and format "0". Its raw field is
		// not touched here.
		pidw.setParentPIDV(eid_a, R.string.obd_p81_a_desc, ctx) {
			it.value = a.toString()
			it.unit = M01Unit.invalidUnit
			it.valueFormat = "0"
		}

		// Every four-input entry sets raw to an empty string after its value is computed. The unit
		// has already been set inside getTotalRunTime.
		pidw.setParentPIDV(eid_bcde, R.string.obd_p81_bcde_desc, ctx) {
			it.value = getTotalRunTime(
				ctx,
				a6,
				b,
				c, d, e, it
			)
			it.raw = ""
			it.valueFormat = "0"
		}

		pidw.setParentPIDV(eid_fghi, R.string.obd_p81_fghi_desc, ctx) {
			it.value = getTotalRunTime(
				ctx,
				a6,
				f,
				g,
				h,
				i,
				it
			)
			it.raw = ""
			it.valueFormat = "0"
		}

		pidw.setParentPIDV(eid_jklm, R.string.obd_p81_jklm_desc, ctx) {
			it.value = getTotalRunTime(
				ctx,
				a5,
				j,
				k,
				l,
				m,
				it
			)
			it.raw = ""
			it.valueFormat = "0"
		}

		pidw.setParentPIDV(eid_nopq, R.string.obd_p81_nopq_desc, ctx) {
			it.value = getTotalRunTime(
				ctx,
				a5,
				n, o,
				p,
				q, it
			)
			it.raw = ""
			it.valueFormat = "0"
		}

		pidw.setParentPIDV(eid_rstu, R.string.obd_p81_rstu_desc, ctx) {
			it.value = getTotalRunTime(
				ctx,
				a4,
				r,
				s,
				t,
				u,
				it
			)
			it.raw = ""
			it.valueFormat = "0"
		}

		pidw.setParentPIDV(eid_vwxy, R.string.obd_p81_vwxy_desc, ctx) {
			it.value = getTotalRunTime(
				ctx,
				a4,
				v,
				w,
				x,
				y,
				it
			)
			it.raw = ""
			it.valueFormat = "0"
		}

		pidw.setParentPIDV(eid_za1b1c1, R.string.obd_p81_za1b1c1_desc, ctx) {
			it.value = getTotalRunTime(
				ctx,
				a3,
				z,
				a1,
				b1,
				c1,
				it
			)
			it.raw = ""
			it.valueFormat = "0"
		}

		pidw.setParentPIDV(eid_d1e1f1g1, R.string.obd_p81_d1e1f1g1_desc, ctx) {
			it.value = getTotalRunTime(
				ctx,
				a3,
				d1,
				e1,
				f1,
				g1,
				it
			)
			it.raw = ""
			it.valueFormat = "0"
		}

		pidw.setParentPIDV(eid_h1i1j1k1, R.string.obd_p81_h1i1j1k1_desc, ctx) {
			it.value = getTotalRunTime(
				ctx,
				a2,
				h1,
				i1,
				j1,
				k1,
				it
			)
			it.raw = ""
			it.valueFormat = "0"
		}

		pidw.setParentPIDV(eid_l1mln1o1, R.string.obd_p81_l1m1n1o1_desc, ctx) {
			it.value = getTotalRunTime(
				ctx,
				a2,
				l1,
				m1,
				n1,
				o1,
				it
			)
			it.raw = ""
			it.valueFormat = "0"
		}
	}

	/**
	 * Returns the text to display and, as a side effect, sets iVal.unit to match it: invalidUnit
	 * for either not-supported result, and secondTimeUnit for a number.
	 */
	fun getTotalRunTime(
		ctx: Context, isSupport: Int, param1: Int, param2: Int,
		param3: Int, param4: Int, iVal: IVal
	): String {
		// A zero flag returns not-supported at once, and the four inputs are never checked.
		return if (isSupport == 0) { // 是不支持的 不需要判断FF
			iVal.unit = M01Unit.invalidUnit
			ctx.getString(R.string.obd_notsupport)
		} else { // 长度 4个
			// Only four inputs that all equal 0xFF count as not supported. For example, 0xFF,
			// 0xFF, 0xFF, 0xFE falls through to the numeric branch.
			if (param1 == 0xFF && param2 == 0xFF && param3 == 0xFF && param4 == 0xFF) { // 不支持
				iVal.unit = M01Unit.invalidUnit
				ctx.getString(R.string.obd_notsupport)
			} else {
				iVal.unit = M01Unit.secondTimeUnit
				// Four bytes are combined by M01Algorithm.a36 and shown as whole seconds.
				M01Algorithm.a36.invoke(param1, param2, param3, param4).toString()
			}

		}
	}
}
