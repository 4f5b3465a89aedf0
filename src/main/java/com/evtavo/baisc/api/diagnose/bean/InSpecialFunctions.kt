/*
 * A singleton sub log kind whose code is "12".
 */
package com.evtavo.baisc.api.diagnose.bean

object InSpecialFunctions : DiagnoseSubLogType("12")
