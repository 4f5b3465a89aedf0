/*
 * Reads the 09 08 reply as a series of 2-byte counters and shows each one in decimal. It drops one
 * leading byte on CAN and splits the rest into byte pairs. Each pair becomes a child of the eid_a
 * parent, keyed by its index and labelled by the string resource at the same index in resIds. Only
 * as many counters as resIds holds are shown. A trailing odd byte is dropped.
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
可能涉及到3个分量的PID
Pid:08
英文: idiagmoninuse
中文: 性能监控验证数量

1. 多帧显示设计: show type多组多行,每条信息的可用字节数是2,不足补0
2. 协议帧数:CAN增1， TP20，TP16不增
3. 处理方法:
    3.1 取双字节
    3.2 字转数
    3.3 10进制输出
 */
object P08Resolver :BaseResolver(Pid.p08) {

    /**
     * Two bytes per counter. For example, 7 values on CAN give 6 data bytes and so 3 counters.
     */
    private const val ITEM_LENGTH = 2

    const val eid_a ="a"

    /**
     * Labels in counter order. Its 28 entries cap how many counters are displayed.
     */
    private val resIds: List<Int> = listOf(
        R.string.obd_09p08_1_desc,
        R.string.obd_09p08_2_desc,
        R.string.obd_09p08_3_desc,
        R.string.obd_09p08_4_desc,
        R.string.obd_09p08_5_desc,
        R.string.obd_09p08_6_desc,
        R.string.obd_09p08_7_desc,
        R.string.obd_09p08_8_desc,
        R.string.obd_09p08_9_desc,
        R.string.obd_09p08_10_desc,
        R.string.obd_09p08_11_desc,
        R.string.obd_09p08_12_desc,
        R.string.obd_09p08_13_desc,
        R.string.obd_09p08_14_desc,
        R.string.obd_09p08_15_desc,
        R.string.obd_09p08_16_desc,
        R.string.obd_09p08_17_desc,
        R.string.obd_09p08_18_desc,
        R.string.obd_09p08_19_desc,
        R.string.obd_09p08_20_desc,
        R.string.obd_09p08_21_desc,
        R.string.obd_09p08_22_desc,
        R.string.obd_09p08_23_desc,
        R.string.obd_09p08_24_desc,
        R.string.obd_09p08_25_desc,
        R.string.obd_09p08_26_desc,
        R.string.obd_09p08_27_desc,
        R.string.obd_09p08_28_desc
    )

    override fun init(ctx: Context, pidw: PIDW) {

    }

    override fun resolve(ctx: Context,pidw: PIDW) {
        pidw.param?.let {
            if (it.values.isEmpty()) {
                return
            }

            val intOffset = if (Protocol.isCan()) 1 else 0
            val validLength = it.values.size - intOffset
            val cnt = validLength / ITEM_LENGTH

            // An empty value list, or a CAN reply with a single value, returns here with no parent
            // entry.
            if (cnt <= 0) {
                return
            }

            // Unlike the text PIDs, the parent is created once before the loop. Every pair, even
            // one that reads as zero, becomes a child.
            pidw.initParentPIDV(eid_a, R.string.obd_09p08_desc,ctx)
            for (i in 0 until cnt) {
                // Counter pairs beyond the 28th label are ignored.
                if(i>=resIds.size) {
                    break
                }

                // The high byte is shifted left by 8 and OR-ed with the low byte. For example,
                // 0x01 and 0x2C give 256 + 44 = 300, which becomes "300".
                val tempValue = ((it.values[i* ITEM_LENGTH+intOffset] shl 8) or it.values[i* ITEM_LENGTH+intOffset+1]).toString()
                pidw.setSonPIDV(eid_a,i.toString(),ctx.getString(resIds[i])) {
                    // The decimal count is placed into the obd_09pxx_cnt_desc format string rather
                    // than shown bare.
                    it.value = ctx.getString(R.string.obd_09pxx_cnt_desc,tempValue)
                    it.raw = ""
                    it.unit = M01Unit.invalidUnit
                }
            }
        }
    }
}
