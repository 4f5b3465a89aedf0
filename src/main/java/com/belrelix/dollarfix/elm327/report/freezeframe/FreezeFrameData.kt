/*
 * Wraps a list of report items as freeze frame report data.
 */
package com.belrelix.dollarfix.elm327.report.freezeframe

import com.belrelix.dollarfix.elm327.report.BaseItem
import com.belrelix.dollarfix.elm327.report.Data

/**
 * Package: com.belrelix.dollarfix.elm327.report.freezeframe
 */
class FreezeFrameData(parentItems: ArrayList<BaseItem>) : Data() {
    /**
     * Keeps the passed list by reference rather than copying it.
     */
    private var freezeFrame: ArrayList<BaseItem> = parentItems
}
