/*
 * A singleton sub log kind whose code is "11".
 */
package com.evtavo.baisc.api.diagnose.bean

object InConsultError : DiagnoseSubLogType("11")
