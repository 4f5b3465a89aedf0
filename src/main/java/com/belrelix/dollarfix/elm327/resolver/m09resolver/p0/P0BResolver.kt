/*
 * Decodes the Pid.p0B response into 16-bit counters, each shown as a labelled child entry. resolve
 * reads pidw.param.values and skips one leading value when the protocol is CAN. It then reads the
 * rest two values at a time and adds each counter under a single parent entry keyed eid_a.
 */
package com.belrelix.dollarfix.elm327.resolver.m09resolver.p0

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.instruction.p.Protocol
import com.belrelix.dollarfix.elm327.resolver.BaseResolver

object P0BResolver : BaseResolver(Pid.p0B) {
    private const val ITEM_LENGTH = 2
    const val eid_a = "a"
    /**
     * Labels by counter position. Its 18 entries cap how many counters are shown, because the
     * break below stops at resIds.size and drops any extra pairs.
     */
    private val resIds = listOf(
        R.string.obd_09p0B_1_desc,
        R.string.obd_09p0B_2_desc,
        R.string.obd_09p0B_3_desc,
        R.string.obd_09p0B_4_desc,
        R.string.obd_09p0B_5_desc,
        R.string.obd_09p0B_6_desc,
        R.string.obd_09p0B_7_desc,
        R.string.obd_09p0B_8_desc,
        R.string.obd_09p0B_9_desc,
        R.string.obd_09p0B_10_desc,
        R.string.obd_09p0B_11_desc,
        R.string.obd_09p0B_12_desc,
        R.string.obd_09p0B_13_desc,
        R.string.obd_09p0B_14_desc,
        R.string.obd_09p0B_15_desc,
        R.string.obd_09p0B_16_desc,
        R.string.obd_09p0B_17_desc,
        R.string.obd_09p0B_18_desc,
    )

    override fun resolve(ctx: Context, pidw: PIDW) {
        pidw.param?.values?.run {
            if (isEmpty()) {
                return
            }

            val offset = if (Protocol.isCan()) 1 else 0
            // Number of whole pairs; an odd leftover value is ignored. Example: 37 values on CAN
            // give (37 - 1) / 2 = 18 pairs.
            val totalLength = (size - offset) / ITEM_LENGTH
            if (totalLength <= 0) {
                return
            }

            // The parent is created once, before the loop, so every counter is added beneath it
            // with its index as the child key.
            pidw.initParentPIDV(eid_a, R.string.obd_09p0B_desc, ctx)
            for (i in 0 until totalLength) {
                if (i >= resIds.size) {
                    break
                }
                // each counter is a big-endian 16-bit value
                val end = i * ITEM_LENGTH + offset
                // Example: values 0x01 and 0x2C give 256 + 44 = 300, which is formatted through
                // obd_09pxx_cnt_desc.
                val value =
                    ((this[end].shl(8) or this[end + 1])).toString()
                pidw.setSonPIDV(
                    eid_a, i.toString(), ctx.getString(resIds[i])
                ) {
                    it.value = ctx.getString(R.string.obd_09pxx_cnt_desc, value)
                    it.raw = ""
                    it.unit = M01Unit.invalidUnit
                }
            }
        }
    }

    override fun init(ctx: Context, pidw: PIDW) {
    }
}
