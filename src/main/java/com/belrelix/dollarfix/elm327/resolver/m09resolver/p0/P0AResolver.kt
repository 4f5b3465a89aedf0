/*
 * Decodes the 09 0A reply into one text entry per 20-byte block. It skips one leading byte on CAN
 * and keeps only printable ASCII bytes from each block. Each block with readable text becomes a
 * child of the eid_a parent, keyed by its block index. Bytes left over after the last full block
 * are discarded.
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
PID:0A
英文: ecunamelength
中文: ECU名称长度

1. 多帧显示设计: show type多组多行,每条信息的可用字节数是20,不足补0
2. 协议帧数:CAN增1， TP20，TP16不增
3. 处理方法:
    3.1 除去协议帧
    3.2 除20个字符切割,多余扔掉
    3.3 ASCII解释
 */
object P0AResolver : BaseResolver(Pid.p0A) {

    /**
     * Size of one block. For example, 41 values on CAN give 40 data bytes and so two blocks, while
     * 20 values on CAN give none.
     */
    private const val ITEM_LENGTH = 20

    const val eid_a = "a"

    override fun init(ctx: Context, pidw: PIDW) {

    }

    override fun resolve(ctx: Context,pidw: PIDW) {
        pidw.param?.let {
            // With no values at all, nothing is added to pidw.
            if (it.values.isEmpty()) {
                return
            }

            // On CAN the first value is skipped, so block i starts at index i * 20 + 1.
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
                        // Each masked byte is kept only if it is a space, '-', '.', a digit, '@',
                        // 'A'-'Z' or 'a'-'z'. Zero padding after a short name is dropped.
                        if( intVal==0x20
                            || intVal in 0x2d..0x2e
                            || intVal in 0x30..0x39
                            || intVal in 0x40..0x5a
                            || intVal in 0x61..0x7a) {
                            tempValue += intVal.toChar()
                        }
                    }
                    // A block that yields no kept character adds no child, and its index is
                    // skipped among the child keys.
                    if(tempValue.isNotEmpty()) {
                        // Runs only for blocks with text, so a reply made only of padding creates
                        // no parent entry.
                        pidw.initParentPIDV(eid_a, R.string.obd_09p0A_desc,ctx)
                        pidw.setSonPIDV(eid_a,i.toString(),"") {
                            // Spaces at either end are trimmed. Spaces inside the name are kept.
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
