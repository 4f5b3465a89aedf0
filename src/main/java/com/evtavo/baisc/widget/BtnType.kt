/*
 * Lists three button kinds: text, checkbox and image, with no data or behavior attached.
 */
package com.evtavo.baisc.widget

public enum class BtnType {
    TextView,
    CheckBoxView,
    ImageView,
}
