/*
 * Record pairing a reflected Method with its name and request parameter list.
 */
package com.melbevan.ramessageservice.model

import com.melbevan.model.RaRequestTypeParameter
import java.lang.reflect.Method
import java.util.ArrayList

data class RaRemoteMethod(
                val methodName: String,
                val methodRequestParams: ArrayList<RaRequestTypeParameter>,
                val method: Method
)
