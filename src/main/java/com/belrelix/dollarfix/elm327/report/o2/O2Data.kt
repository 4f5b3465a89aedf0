/*
 * Wraps the given report items as O2 report data.
 */
package com.belrelix.dollarfix.elm327.report.o2

import com.belrelix.dollarfix.elm327.report.BaseItem
import com.belrelix.dollarfix.elm327.report.Data

/**
 * Package: com.belrelix.dollarfix.elm327.report.o2
 */
class O2Data(o2ParentItems: ArrayList<BaseItem>) : Data() {
    /**
     * Stores the caller's list reference, not a copy.
     */
    private var o2SensorMonitor: ArrayList<BaseItem> = o2ParentItems
}
