package com.evtavo.diagnosebase.basic.logic

import com.drake.net.reflect.TypeToken
import com.evtavo.diagnosebase.bean.net.GetQueryWebResponse

/**
 * Captures GetQueryWebResponse as a runtime Type for Gson-style conversion.
 */
class QueryWebResponseTypeToken : TypeToken<GetQueryWebResponse>()
