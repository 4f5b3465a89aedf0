/*
 * Reply carrying a logic data string, which defaults to empty rather than null.
 */
package com.evtavo.diagnosebase.bean.net

class OnLineArithResponse : BaseResponse() {
    //不能为 null
    var logicData: String = ""
}
