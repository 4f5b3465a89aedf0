/*
 * Pairs a name with two TextViews for one tire's display.
 */
package com.evtavo.diagnosebase.bean

import android.widget.TextView

data class TPMSTiresBindBean(
    var name: String = "",
    var tireDisplayView: TextView,
    var tireDisplayValueView: TextView
)
