/*
 * Defines a top-level keyboard layout for typing a VIN: a digit row, then three letter rows that
 * carry the delete, skip and confirm keys. Each action key is told apart from the character keys
 * by its tag, and shares one background drawable with the others.
 */
package com.evtavo.diagnosebase.view.widgets.keyboard

import com.blankj.utilcode.util.StringUtils
import com.evtavo.tt.diagnosebases.R

val VinInput = keyboard {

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
        key("Q")
        key("W")
        key("E")
        key("R")
        key("T")
        key("Y")
        key("U")
        key("O")
        key("P")
        // The delete key shows an icon instead of text.
        key(R.drawable.app_icon_delete) {
            tag = KeyTag.DELETE
            background = R.drawable.baseres_keyboard_input
            setPadding(R.dimen.diag_keyboard_delete_padding_vertical, R.dimen.diag_keyboard_delete_padding_horizontal)
        }
    }

    row {
        key("A")
        key("S")
        key("D")
        key("F")
        key("G")
        key("H")
        key("J")
        key("K")
        key("L")
        key("I")
    }

    row {
        // This label and the confirm label are read once, when the top-level value is first
        // initialized.
        key(StringUtils.getString(R.string.diag_skip)) {
            tag = KeyTag.SKIP
            // The skip and confirm keys are each 1.5 wide, flanking the seven letter keys.
            widthWeight = 1.5f
            background = R.drawable.baseres_keyboard_input
            textSize = R.dimen.diag_keyboard_option_text_size
            textBold = true
        }
        key("Z")
        key("X")
        key("C")
        key("V")
        key("B")
        key("N")
        key("M")
        key(StringUtils.getString(R.string.diag_common_confirm)) {
            tag = KeyTag.OK
            widthWeight = 1.5f
            background = R.drawable.baseres_keyboard_input
            textSize = R.dimen.diag_keyboard_option_text_size
            textBold = true
        }
    }
}
