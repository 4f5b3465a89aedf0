/*
 * Adds the help type and help content to the response; TXT gives a constant to compare dtcHelpType
 * with.
 */
package com.evtavo.diagnosebase.bean.net

/**
 * Online help of a fault code: the help type and its content.
 */
class OnlineFaultCodeHelpInfo : BaseResponse() {
    var dtcHelpType: String = ""
    var dtcHelpData: String = ""

    companion object {
        const val TXT = "TXT"
    }
}
