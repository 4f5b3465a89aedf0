/*
 * Gives Gson the full generic Map<String?, Int?>? type for parsing JSON.
 */
package com.evtavo.baisc.utils

import com.google.gson.reflect.TypeToken

class CarIconUtilsGetMaintenanceListType : TypeToken<Map<String?, Int?>?>()
