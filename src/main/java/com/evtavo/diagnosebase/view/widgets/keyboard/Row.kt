/*
 * Holds one keyboard row's keys in order, filled by Row.key calls.
 */
package com.evtavo.diagnosebase.view.widgets.keyboard

data class Row(
    val _keys: MutableList<Key>
)
