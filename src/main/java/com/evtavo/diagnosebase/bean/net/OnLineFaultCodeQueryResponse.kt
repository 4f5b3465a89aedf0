/*
 * Adds a fault code, its long and short descriptions and its status to the shared response fields,
 * all as text that starts empty.
 */
package com.evtavo.diagnosebase.bean.net

/**
 * One fault code as resolved by the online fault-code library.
 */
class OnLineFaultCodeQueryResponse : BaseResponse() {
    var dtcCode: String = ""
    var dtcDesc: String = ""
    var dtcSmallDesc: String = ""
    var dtcStatus: String = ""
}
