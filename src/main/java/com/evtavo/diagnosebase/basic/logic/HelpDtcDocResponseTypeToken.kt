/*
 * Captures GetHelpDocResponse as a full Type for reflective decoding.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.reflect.TypeToken
import com.evtavo.diagnosebase.bean.net.GetHelpDocResponse

class HelpDtcDocResponseTypeToken : TypeToken<GetHelpDocResponse>()
