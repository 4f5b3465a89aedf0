/*
 * Captures the Map<String?, Int?>? type so that Gson can deserialize JSON into it.
 */
package com.evtavo.baisc.utils

import com.google.gson.reflect.TypeToken

class CarIconUtilsGetAreaSoftwareCarListType : TypeToken<Map<String?, Int?>?>()
