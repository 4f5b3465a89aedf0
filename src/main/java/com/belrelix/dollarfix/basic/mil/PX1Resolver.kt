package com.belrelix.dollarfix.basic.mil

import android.content.Context
import com.belrelix.dollarfix.elm327.bean.MilBean
import com.belrelix.dollarfix.elm327.instruction.p.Protocol
import com.evtavo.baseres.R

/**
 * Fills the "X1" row with the protocol description; it never takes the N/A path.
 */
object PX1Resolver : MilResolver("X1") {

    override fun resovle(context: Context, milBean: MilBean) {
        // Protocol.getDesc() is read at call time, so the row shows whatever protocol is current.
        milBean.value = Protocol.getDesc()
        milBean.titleColor = context.getResources().getColor(R.color.text_color_b3b3b3)
        milBean.valueColor = context.getResources().getColor(R.color.text_color_e6e6e6)
    }
}
