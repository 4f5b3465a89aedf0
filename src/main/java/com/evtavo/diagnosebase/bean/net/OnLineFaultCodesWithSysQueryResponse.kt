/*
 * Reply holding an optional list of per-system fault-code query results.
 */
package com.evtavo.diagnosebase.bean.net

class OnLineFaultCodesWithSysQueryResponse : BaseResponse() {
    var dtcs: ArrayList<OnLineFaultCodeQueryResponse>? = null
}
