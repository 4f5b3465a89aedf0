package com.evtavo.diagnosebase.ui.datastream.adapter

import com.renvenix.diagnosemodule.bean.BasicDataStreamBean
import java.io.Serializable

/**
 * Holds a bean together with its list position and the position of its group.
 */
data class DataStreamChild(
    var dataStreamBean: BasicDataStreamBean,
    var position: Int = 0,
    var itemGroupPosition: Int = 0
) : Serializable {
    /**
     * Compares content, not identity, using title, value, standard value and unit. Other bean
     * fields are ignored.
     */
    fun isTheSameWithBasicDataStream(
        data: BasicDataStreamBean
    ): Boolean =
        dataStreamBean.run {
            title == data.title
                    && value == data.value
                    && standardvalue == data.standardvalue
                    && unit == data.unit
        }

    /**
     * Changes this instance in place and returns it. Positions that are left out keep their
     * current values.
     */
    fun updateByBasicDataStreamBean(
        basicDataStreamBean: BasicDataStreamBean,
        position: Int = this.position,
        itemGroupPosition: Int = this.itemGroupPosition
    ): DataStreamChild = apply {
        this.dataStreamBean = basicDataStreamBean
        this.position = position
        this.itemGroupPosition = itemGroupPosition
    }
}
