/*
 * A month and count row that implements BRV's ItemExpand, so the list can expand it into
 * itemSublist.
 */
package com.evtavo.diagnosebase.bean.custom

import com.drake.brv.item.ItemExpand

data class MonthInfo(
    var month: String,
    var count: Int,
    override var itemExpand: Boolean,
    override var itemGroupPosition: Int,
    override var itemSublist: List<Any?>?
) : ItemExpand
