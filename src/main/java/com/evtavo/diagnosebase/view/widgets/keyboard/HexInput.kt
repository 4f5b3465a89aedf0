/*
 * Declares a two-row keyboard for hexadecimal entry: the digits 0 to 9, then Skip, A to F, a
 * delete icon and OK.
 */
package com.evtavo.diagnosebase.view.widgets.keyboard

import com.evtavo.tt.diagnosebases.R

val HexInput = keyboard {
    row {
        key("0")
        key("1")
        key("2")
        key("3")
        key("4")
        key("5")
        key("6")
        key("7")
        key("8")
        key("9")
    }
    row {
        key("Skip") {
            tag = KeyTag.SKIP
        }
        key("A")
        key("B")
        key("C")
        key("D")
        key("E")
        key("F")
        // This key has an icon and no text, so SpecialKeyboardView shows it as an image and reads
        // its padding values as dimension ids.
        key(R.drawable.app_icon_delete) {
            setPadding(
                R.dimen.diag_keyboard_delete_padding_vertical,
                R.dimen.diag_keyboard_delete_padding_horizontal
            )
            tag = KeyTag.DELETE
        }
        key("OK") {
            tag = KeyTag.OK
        }
    }
}
