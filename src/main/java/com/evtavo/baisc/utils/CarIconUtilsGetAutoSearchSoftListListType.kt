/*
 * Gson type token that keeps the generic Map<String?, Int?>? type at runtime.
 */
package com.evtavo.baisc.utils

import com.google.gson.reflect.TypeToken

class CarIconUtilsGetAutoSearchSoftListListType : TypeToken<Map<String?, Int?>?>()
