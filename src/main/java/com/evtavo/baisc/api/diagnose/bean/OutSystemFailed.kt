/*
 * One shared DiagnoseSubLogType instance, constructed by passing the string "23" to it.
 */
package com.evtavo.baisc.api.diagnose.bean

object OutSystemFailed : DiagnoseSubLogType("23")
