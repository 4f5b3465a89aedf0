/*
 * Pairs a nullable OBFCM string with a list of OBFCMData entries, empty by default.
 */
package com.evtavo.baisc.api.diagnose.bean

data class OBFCMInfo(var OBFCM: String? = null, var data: ArrayList<OBFCMData> = arrayListOf())
