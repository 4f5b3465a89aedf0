/*
 * Pairs a reply code and message with a nullable software list.
 */
package com.evtavo.diagnosebase.bean

class SoftBeanResponse {
    var code: String = ""
    var message: String = ""
    var softList: SoftListBean? = null
}
