/*
 * Holds one fault code's display texts together with its row and group positions, and can refresh
 * its texts in place from a BasicFaultCodeBean.
 */
package com.evtavo.diagnosebase.ui.systopology.adapter

import com.renvenix.diagnosemodule.bean.BasicFaultCodeBean

data class FaultCodeData(
    var title: String = "",
    var context: String = "",
    var status: String = "",
    var help: String = "",
    var position: Int = 0,
    var itemGroupPosition: Int = 0,
    var frameInfoName: String? = null,
    var frameInfoValue: String? = null,
){
    /**
     * The object is changed in place and returned. Positions not passed keep their current values,
     * and the frame info fields are never touched.
     */
    fun updateFaultCodeData(data: BasicFaultCodeBean, position: Int = this.position, itemGroupPosition: Int = this.itemGroupPosition): FaultCodeData {
        this.title = data.title
        this.context = data.context
        this.status = data.status
        this.help = data.help
        this.position = position
        this.itemGroupPosition = itemGroupPosition
        return this
    }
}
