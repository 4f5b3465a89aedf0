/*
 * Declares an empty singleton object that holds no members or state.
 */
package com.evtavo.diagnosebase.view.table

object CustomTableConfig
