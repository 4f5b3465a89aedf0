/*
 * Turns the data bytes of the 09 02 reply into text entries. Skipping one leading byte on CAN, it
 * cuts the rest into 17-byte blocks and keeps only a set of printable ASCII characters from each
 * block. Each block that keeps at least one character becomes a child of the eid_a parent, keyed
 * by its block index. For example, a reply with two blocks gives children "0" and "1". Bytes after
 * the last whole block are dropped.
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
 * 09 02
 * 获取车架号vin
 * 2.1
公式:
    字符串，欲得到车架号，需将所有字符连接在一起
 */
object P02Resolver :BaseResolver(Pid.p02) {
    /**
     * Size of one block. With fewer data bytes than this, cnt is 0 and nothing is stored.
     */
    private const val ITEM_LENGTH = 17

    const val eid_a ="a"

    override fun init(ctx: Context, pidw: PIDW) {

    }

    override fun resolve(ctx: Context,pidw: PIDW) {
        // A null param or an empty values list leaves pidw unchanged.
        pidw.param?.let {
            if (it.values.isEmpty()) {
                return
            }

            // On CAN the first value is not data. For example, 36 values on CAN give 35 data
            // bytes, so cnt is 2 and the last byte is ignored.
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
                        // The byte is masked to 0..255. Only space, '-', '.', digits, '@' and
                        // 'A'-'Z', and 'a'-'z' pass. The '/', ':' and brackets named above, and
                        // zero padding, are dropped.
                        if( intVal==0x20
                            || intVal in 0x2d..0x2e
                            || intVal in 0x30..0x39
                            || intVal in 0x40..0x5a
                            || intVal in 0x61..0x7a) {
                            tempValue += intVal.toChar()
                        }
                    }
                    // A block with no kept character adds no child, but i still advances, so the
                    // child keys can skip numbers.
                    if(tempValue.isNotEmpty()) {
                        pidw.initParentPIDV(eid_a, R.string.obd_09p02_desc,ctx)
                        pidw.setSonPIDV(eid_a,i.toString(),"") {
                            // trim removes the leading and trailing spaces the filter let through.
                            // Inner spaces stay.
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
