/*
 * A singleton sub log kind whose code is "13".
 */
package com.evtavo.baisc.api.diagnose.bean

object InSystemFailed : DiagnoseSubLogType("13")
