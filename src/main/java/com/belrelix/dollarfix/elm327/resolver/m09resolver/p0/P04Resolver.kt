/*
 * Decodes the 09 04 reply into one text entry per 16-byte block. It drops one leading byte on CAN
 * and keeps only the printable ASCII bytes of each block. Each non-empty result is stored under
 * the eid_a parent, with the block index as its child key. A trailing part shorter than 16 bytes
 * is discarded.
 */
package com.belrelix.dollarfix.elm327.resolver.m09resolver.p0

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.instruction.p.Protocol
import com.belrelix.dollarfix.elm327.resolver.BaseResolver

/**
 * 09 04
 * 获取CALID
 * 4.1
公式:
    由于存在每组16个分量，因此先取每组前正确的分量，然后将所有字符连接在一起即为CALID
 */
object P04Resolver : BaseResolver(Pid.p04) {
    /**
     * Bytes per block. For example, 33 values on CAN give 32 data bytes and so two blocks.
     */
    private const val ITEM_LENGTH = 16

    const val eid_a = "a"

    override fun init(ctx: Context, pidw: PIDW) {

    }

    override fun resolve(ctx: Context,pidw: PIDW) {
        pidw.param?.let {
            // An empty value list returns before any parent entry is created.
            if (it.values.isEmpty()) {
                return
            }

            // The offset shifts every index by one on CAN, so block i starts at i * 16 + 1.
            val intOffset = if (Protocol.isCan()) 1 else 0
            val validLength = it.values.size - intOffset
            val cnt = validLength / ITEM_LENGTH

            if (cnt > 0) {
                for (i in 0 until cnt) {
                    var tempValue = ""
                    for (j in 0 until ITEM_LENGTH) {
                        //0x20 -- 空格
                        //0x2d 0x2e 0x2f -- - . /
                        //0x30-0x39 -- 0-9
                        //0x3a -- :
                        //0x40-0x5a -- A-Z
                        //0x5b 0x5c 0x5d -- [ \ ]
                        //0x61-0x7a -- a-z
                        val intVal = it.values[i * ITEM_LENGTH + j + intOffset] and 0xff
                        // After masking to 0..255, only space, '-', '.', digits, '@', 'A'-'Z' and
                        // 'a'-'z' are appended. A block made only of padding therefore yields an
                        // empty string.
                        if( intVal==0x20
                            || intVal in 0x2d..0x2e
                            || intVal in 0x30..0x39
                            || intVal in 0x40..0x5a
                            || intVal in 0x61..0x7a) {
                            tempValue += intVal.toChar()
                        }
                    }
                    // The parent is set up only when a block produced text, so a reply of padding
                    // alone leaves pidw without an eid_a entry.
                    if(tempValue.isNotEmpty()) {
                        pidw.initParentPIDV(eid_a, R.string.obd_09p04_desc,ctx)
                        pidw.setSonPIDV(eid_a,i.toString(),"") {
                            // Outer spaces are trimmed. Spaces between characters are kept.
                            it.value = tempValue.trim()
                            it.raw = ""
                            it.unit = M01Unit.invalidUnit
                        }
                    }
                }
            }
        }
    }
}
