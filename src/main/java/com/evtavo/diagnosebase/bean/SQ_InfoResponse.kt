/*
 * Adds a raw JSON body string, starting empty, to the shared response fields.
 */
package com.evtavo.diagnosebase.bean

import com.evtavo.diagnosebase.bean.net.BaseResponse

/**
 * Online query response whose body is handed to the diagnosis as raw JSON.
 */
class SQ_InfoResponse : BaseResponse() {
    var jsonData: String = ""
}
