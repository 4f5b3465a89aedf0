/*
 * Extracts text strings from the Pid.p0D response, where each item occupies 17 values. resolve
 * skips one leading value on CAN and filters every byte of an item down to a small printable
 * character set. Each non-empty result becomes an unlabelled child under parent eid_a, keyed by
 * item index.
 */
package com.belrelix.dollarfix.elm327.resolver.m09resolver.p0

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.instruction.p.Protocol
import com.belrelix.dollarfix.elm327.resolver.BaseResolver

object P0DResolver : BaseResolver(Pid.p0D) {
    private const val ITEM_LENGTH = 17
    const val eid_a = "a"

    override fun resolve(ctx: Context, pidw: PIDW) {
        pidw.param?.values?.run {
            if (isEmpty()) {
                return
            }

            val offset = if (Protocol.isCan()) 1 else 0
            // Counts whole items only; trailing values short of 17 are ignored. Example: 35 values
            // on CAN give (35 - 1) / 17 = 2 items.
            val totalLength = (size - offset) / ITEM_LENGTH
            if (totalLength <= 0) {
                return
            }

            for (i in 0 until totalLength) {
                var cid = ""
                val startPos = i * ITEM_LENGTH + offset
                for (j in 0 until ITEM_LENGTH) {
                    val iv = this[startPos + j].toInt() and 0xff
                    // keep only space, '-', '.', digits, '@', and letters
                    if (iv == 32
                        || (45 until 47).contains(iv)
                        || (48 until 58).contains(iv)
                        || (64 until 91).contains(iv)
                        || (97 until 123).contains(iv)
                    ) {
                        // Rejected bytes, such as zero padding, are dropped rather than replaced,
                        // so the kept characters close up.
                        cid += iv.toChar()
                    }
                }
                if (cid.isNotEmpty()) {
                    // This runs only for an item that kept at least one character, so a response
                    // with no usable text creates no parent entry.
                    pidw.initParentPIDV(eid_a, R.string.obd_09p0D_desc, ctx)
                    pidw.setSonPIDV(
                        eid_a, i.toString(), ""
                    ) {
                        // Trimming happens after the emptiness check, so an item of only spaces
                        // still yields a child with an empty value.
                        it.value = cid.trim()
                        it.raw = ""
                        it.unit = M01Unit.invalidUnit
                    }
                }
            }
        }
    }

    override fun init(ctx: Context, pidw: PIDW) {
    }
}
