/*
 * Pairs a report type with a mutable checked flag; defaults are UNDEFINED and unchecked.
 */
package com.evtavo.baisc.db.entity

import com.evtavo.baisc.api.thinkfile.enums.ThinkReportType

data class FilterReportTypeBean(
    var reportType: ThinkReportType = ThinkReportType.UNDEFINED,
    var isCheck: Boolean = false
)
