/*
 * Supplies OnLineFaultCodesWithSysQueryResponse as a reflected Type for
 * postOnLineFaultCodesWithSysQuery's converter call.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.reflect.TypeToken
import com.evtavo.diagnosebase.bean.net.OnLineFaultCodesWithSysQueryResponse

class OnLineFaultCodesWithSysQueryTypeToken : TypeToken<OnLineFaultCodesWithSysQueryResponse>() {
}
