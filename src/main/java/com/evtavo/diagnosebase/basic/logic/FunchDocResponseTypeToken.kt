/*
 * Captures GetHelpDocResponse as a full Type for the converter's decoding.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.reflect.TypeToken
import com.evtavo.diagnosebase.bean.net.GetHelpDocResponse

class FunchDocResponseTypeToken : TypeToken<GetHelpDocResponse>()
