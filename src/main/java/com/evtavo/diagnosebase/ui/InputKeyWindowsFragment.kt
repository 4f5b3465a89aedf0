/*
 * Builds the key window from a bundle: the title goes to the bottom bar, the content to the text
 * view and the serialized buttons to a keyboard of keys. initData uses the views initView looked
 * up, so if either is missing its text or keys are skipped.
 */
package com.evtavo.diagnosebase.ui

import android.os.Bundle
import android.widget.TextView
import com.renvenix.diagnosemodule.bean.BasicButtonBean
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.basic.ui.BaseScene
import com.evtavo.diagnosebase.view.widgets.SpecialKeyboardView
import com.evtavo.diagnosebase.view.widgets.keyboard.Key
import com.evtavo.diagnosebase.view.widgets.keyboard.key
import com.evtavo.diagnosebase.view.widgets.keyboard.keyboard
import com.evtavo.diagnosebase.view.widgets.keyboard.row
import com.evtavo.tt.diagnosebases.R

/**
 * Input key window: shows the message of the diagnose soft and one key for each button it sent.
 * A key press is answered like a bottom button click, with the key's index as the command.
 */
class InputKeyWindowsFragment : BaseScene() {
    private var infosText: TextView? = null
    private var keyboardView: SpecialKeyboardView? = null
    private var keyList: List<Key> = emptyList()
    private var buttonList: List<BasicButtonBean> = emptyList()

    override fun getLayoutId(): Int = R.layout.diag_fragment_input_key_window

    override fun initView() {
        infosText = findViewById(R.id.infos_Text)
        keyboardView = findViewById(R.id.keyboard_view)
    }

    override fun initData(bundle: Bundle?) {
        // A null bundle leaves the window empty and with no keys.
        bundle?.run {
            DiagnoseCreate.BottomBar()?.setTitle(getString("title", ""))
            infosText?.text = getString("content", "")
            // Anything under "data" that is not a BasicButtonBean is dropped, and a missing list
            // gives no keys; for example, ten buttons make rows of 4, 4 and 2.
            buttonList = (getSerializable("data") as? ArrayList<*>)?.filterIsInstance<BasicButtonBean>()
                ?: emptyList()
            val rows = keyboard {
                // Four keys a row, in the order the diagnose soft sent them.
                buttonList.chunked(KEYS_PER_ROW).forEach { buttons ->
                    row {
                        // A button with a null title gets a key with an empty label.
                        buttons.forEach { button -> key(button.title ?: "") }
                    }
                }
            }
            // Key positions in keyList must match button positions in buttonList, since a pressed
            // key's index is used to pick its button.
            keyList = rows.flatten()
            keyboardView?.setKeyboard(rows)
            keyboardView?.setKeyPressListener { key ->
                val index = keyList.indexOfFirst { it === key }
                if (index >= 0 && buttonList[index].isEnable) {
                    onDiagItemClick(buttonList[index].title, index.toString())
                }
            }
        }
    }

    companion object {
        private const val KEYS_PER_ROW = 4
    }
}
