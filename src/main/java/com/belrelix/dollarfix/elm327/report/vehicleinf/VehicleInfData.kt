/*
 * Wraps a list of report items as vehicle information report data.
 */
package com.belrelix.dollarfix.elm327.report.vehicleinf

import com.belrelix.dollarfix.elm327.report.BaseItem
import com.belrelix.dollarfix.elm327.report.Data

/**
 * Package: com.belrelix.dollarfix.elm327.report.vehicleinf
 */
class VehicleInfData(parentItems: ArrayList<BaseItem>) : Data() {
    /**
     * Holds the passed list reference, so the caller and this object share one list.
     */
    private var vehicleInformation: ArrayList<BaseItem> = parentItems
}
