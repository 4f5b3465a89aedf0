/*
 * One shared DiagnoseSubLogType instance, constructed by passing the string "22" to it.
 */
package com.evtavo.baisc.api.diagnose.bean

object OutSpecialFunctions : DiagnoseSubLogType("22")
