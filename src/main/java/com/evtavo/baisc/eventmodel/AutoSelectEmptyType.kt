/*
 * Type token carrying the Empty type for response conversion.
 */
package com.evtavo.baisc.eventmodel

import com.drake.net.reflect.TypeToken
import com.evtavo.baisc.http.Empty

class AutoSelectEmptyType : TypeToken<Empty>()
