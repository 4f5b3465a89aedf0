/*
 * Pairs fault codes with a report URL for serialization; both default to empty.
 */
package com.evtavo.diagnosebase.bean

import com.evtavo.diagnosebase.utils.report.SystemFaultCode
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class UploadReportDetailsBean(
    var data: List<@Contextual SystemFaultCode> = emptyList(),
    var reportUrl: String = "",
) {
    override fun toString(): String {
        // The list prints as [a, b] through each element's own toString.
        return "{\"data\":${data},\"reportUrl\":\"${reportUrl}\"}"
    }
}
