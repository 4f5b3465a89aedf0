/*
 * One shared DiagnoseSubLogType instance, constructed by passing the string "21" to it.
 */
package com.evtavo.baisc.api.diagnose.bean

object OutConsultError : DiagnoseSubLogType("21")
