/*
 * Type token carrying the Empty type for converting car responses.
 */
package com.evtavo.baisc.eventmodel

import com.drake.net.reflect.TypeToken
import com.evtavo.baisc.http.Empty

class AutoSelectCarEmptyType : TypeToken<Empty>()
