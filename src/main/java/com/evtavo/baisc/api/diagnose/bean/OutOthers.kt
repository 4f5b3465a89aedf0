/*
 * One shared DiagnoseSubLogType instance, constructed by passing the string "24" to it.
 */
package com.evtavo.baisc.api.diagnose.bean

object OutOthers : DiagnoseSubLogType("24")
