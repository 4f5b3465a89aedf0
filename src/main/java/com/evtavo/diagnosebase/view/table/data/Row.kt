/*
 * Holds one table row as a list of columns, empty by default.
 */
package com.evtavo.diagnosebase.view.table.data

data class Row(val columns : List<Column> = ArrayList())
