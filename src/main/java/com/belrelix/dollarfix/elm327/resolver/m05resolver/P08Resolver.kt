/*
 * Resolver for Pid.p08: init registers one parent value under eid_a, and resolve updates it from
 * getValue with the range 0 to 1.275 and step 0.005, showing the value with voltageUnit.
 */
package com.belrelix.dollarfix.elm327.resolver.m05resolver

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid

/**
 * M05Resolver P08
 */
object P08Resolver : M05BaseResolver(Pid.p08) {
	
	/**
	 * If this key differed between init and resolve, the value set in resolve would not reach the
	 * entry that init created.
	 */
	const val eid_a = "a"
	
	override fun init(ctx: Context, pidw: PIDW) {
		pidw.initParentPIDV(eid_a, R.string.obd_o2c1p08_a_desc, ctx)
	}
	
	override fun resolve(ctx: Context, pidw: PIDW) {
		// 1.275 equals 255 steps of 0.005.
		getValue(pidw, 0F, 1.275F, 0.005F) { value, minValue, maxValue, defRange ->
			pidw.setParentPIDV(eid_a, buildTidTitle(ctx, R.string.obd_o2c1p08_a_desc)) {
				it.raw = defRange
				setKnownPidv(
					iVal = it,
					value = value,
					minValue = minValue,
					maxValue = maxValue,
					unit = M01Unit.voltageUnit,
					format = "0.###"
				)
			}
		}
	}
}
