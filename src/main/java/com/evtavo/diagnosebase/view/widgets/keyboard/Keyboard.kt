package com.evtavo.diagnosebase.view.widgets.keyboard

/**
 * description ：键盘
 */

data class Keyboard(
    val _rows: MutableList<List<Key>>
)
