/*
 * A singleton sub log kind whose code is "14".
 */
package com.evtavo.baisc.api.diagnose.bean

object InOthers : DiagnoseSubLogType("14")
