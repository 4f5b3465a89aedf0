/*
 * Captures OnLineFaultCodeQueryResponse as a reflected Type for the converter's onConvert call.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.reflect.TypeToken
import com.evtavo.diagnosebase.bean.net.OnLineFaultCodeQueryResponse

class OnLineFaultCodeQueryTypeToken : TypeToken<OnLineFaultCodeQueryResponse>() {
}
