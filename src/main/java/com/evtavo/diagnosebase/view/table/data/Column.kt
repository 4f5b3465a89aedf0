package com.evtavo.diagnosebase.view.table.data

/**
 * One cell of a Row: its text.
 */
data class Column(val text: String = "")
