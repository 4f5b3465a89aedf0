/*
 * A sealed root whose object subclasses each carry a fixed string code.
 */
package com.evtavo.baisc.api.diagnose.bean

sealed class DiagnoseSubLogType(val type: String)
