/*
 * Renders the 09 06 reply as hex text, one entry per 4-byte block. It drops one leading byte on
 * CAN, turns each byte of a block into hex through StringTools, joins the four pieces and
 * upper-cases the result. Each block is stored as a child of the eid_a parent, keyed by block
 * index. Bytes that do not fill a whole block are ignored.
 */
package com.belrelix.dollarfix.elm327.resolver.m09resolver.p0

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.instruction.p.Protocol
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.StringTools

/**
Pid:06
英文: CALID
中文: 校准验证令牌

1. 多帧显示设计: show type多组多行,每条信息的可用字节数是4,不足补00
2. 协议帧数:CAN增1， TP20，TP16不增
3. 处理方法:
    3.1 除去协议帧
    3.2 将有效数据按8个字符切片，多余扔掉
    3.3 按16禁止解释数据，大写输出
 */
object P06Resolver :BaseResolver(Pid.p06) {

    /**
     * Four bytes per block. For example, 9 values on CAN give 8 data bytes and so two blocks.
     */
    private const val ITEM_LENGTH = 4

    const val eid_a ="a"

    override fun init(ctx: Context, pidw: PIDW) {

    }

    override fun resolve(ctx: Context,pidw: PIDW) {
        pidw.param?.let {
            if (it.values.isEmpty()) {
                return
            }

            // On CAN the first value is not data, so block i starts at index i * 4 + 1.
            val intOffset = if (Protocol.isCan()) 1 else 0
            val validLength = it.values.size - intOffset
            val cnt = validLength / ITEM_LENGTH

            if (cnt > 0) {
                for (i in 0 until cnt) {
                    var tempValue = ""
                    for (j in 0 until ITEM_LENGTH) {
                        // Bytes go to the hex helper as they are, without the 0xff mask the text
                        // resolvers use.
                        tempValue += StringTools.Instance.integerToHexStringWithout0x(it.values[i * ITEM_LENGTH + j + intOffset])
                    }
                    // Four pieces are always appended, so the string is empty only if the helper
                    // returns empty text for all of them.
                    if(tempValue.isNotEmpty()) {
                        pidw.initParentPIDV(eid_a, R.string.obd_09p06_desc,ctx)
                        pidw.setSonPIDV(eid_a,i.toString(),"") {
                            // Upper-casing makes hex letters show as 'A'-'F'.
                            it.value = tempValue.uppercase()
                            it.raw = ""
                            it.unit = M01Unit.invalidUnit
                        }
                    }
                }
            }
        }
    }
}
