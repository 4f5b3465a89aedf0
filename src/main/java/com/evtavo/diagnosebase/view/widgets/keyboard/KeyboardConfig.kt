/*
 * Builds keyboard layouts from nested lambdas: keyboard collects rows, each row collects keys, and
 * then every key gets shared styling resources.
 */
package com.evtavo.diagnosebase.view.widgets.keyboard

import com.evtavo.tt.diagnosebases.R

/**
 * description ：键盘构建者
 */

fun keyboard(body: Keyboard.() -> Unit): List<List<Key>> {
    val keyboard = Keyboard(mutableListOf())
    keyboard.body()
    for (key in keyboard._rows.flatten()) {
        // Only a zero background or text size gets a default; the color, height and margins below
        // always overwrite whatever a key's body set.
        if (key.background == 0){ key.background = R.drawable.baseres_keyboard_input}
        key.textColor = R.color.black
        if (key.textSize == 0){key.textSize = R.dimen.diag_keyboard_text_size}
        key.height = R.dimen.diag_keyboard_height
        key.left = R.dimen.diag_keyboard_left
        key.top = R.dimen.diag_keyboard_top
        key.right = R.dimen.diag_keyboard_right
        key.bottom = R.dimen.diag_keyboard_bottom
    }
    return keyboard._rows
}

fun Keyboard.row(body: Row.() -> Unit) {
    val row = Row(mutableListOf())
    row.body()
    this._rows.add(row._keys)
}

fun Row.key(text: String, body: (Key.() -> Unit)? = null) {
    val key = Key(text = text)
    // The optional body customizes the key before it joins the row.
    body?.let { key.it() }
    this._keys.add(key)
}

fun Row.key(icon: Int, body: (Key.() -> Unit)? = null) {
    val key = Key(text = "")
    key.icon = icon
    body?.let { key.it() }
    this._keys.add(key)
}
