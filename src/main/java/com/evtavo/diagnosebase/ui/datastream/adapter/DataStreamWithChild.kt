package com.evtavo.diagnosebase.ui.datastream.adapter

import com.renvenix.diagnosemodule.bean.BasicDataStreamBean
import com.drake.brv.item.ItemExpand
import java.io.Serializable

/**
 * A group row for an expandable list. It starts expanded with an empty sublist and wraps one bean.
 */
data class DataStreamWithChild(
    var dataStreamBean: BasicDataStreamBean,
    override var itemExpand: Boolean = true,
    override var itemGroupPosition: Int = 0,
    override var itemSublist: List<Any?>? = arrayListOf()
) : ItemExpand, Serializable {

    /**
     * Swaps the bean and the group position in place. The expand state and the sublist are left
     * unchanged.
     */
    fun updateByBasicDataStreamBean(
        basicDataStreamBean: BasicDataStreamBean,
        position: Int,
    ): DataStreamWithChild = apply {
        dataStreamBean = basicDataStreamBean
        itemGroupPosition = position
    }
}
