/*
 * Turns the two values a and b into a trouble code string such as P0104 and stores it in the
 * single parent entry eid_ab. init passes that key and its description to initParentPIDV, and
 * resolve fills in the value, raw text and unit through setParentPIDV.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p0

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver

object P02Resolver : BaseResolver(Pid.p02) {
    const val eid_ab = "ab"

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_ab, R.string.obd_p02_ab_desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        val dtc: String
        val raw: String
        // If both are zero, the value is a localized message instead of a code, while raw still
        // holds the all-zero code P0000.
        if (a == 0 && b == 0) {
            dtc = ctx.getString(R.string.no_stored_freeze_frame_data)
            raw = "P0000"
        } else {
            dtc = formatDtc()
            raw = dtc
        }

        pidw.setParentPIDV(eid_ab, R.string.obd_p02_ab_desc, ctx) {
            it.value = dtc
            it.raw = raw
            it.unit = M01Unit.invalidUnit
        }
    }

    // The two top bits of A select the system letter (P, C, B, U)
    private fun formatDtc(): String {
        // Example: a = 193 and b = 4 give 1 * 256 + 4 = 260, which is hex 104, padded to U0104.
        if (a >= 192) return "U${intToHex((a-192)*256+b)}"
        if (a >= 128) return "B${intToHex((a-128)*256+b)}"
        if (a >= 64) return "C${intToHex((a-64)*256+b)}"
        return "P${intToHex(a*256+b)}"
    }

    private fun intToHex(input: Int): String {
        val hex = input.toString(16).uppercase()
        if (hex.length < 4) return hex.padStart(4, '0')
        return hex
    }
}
