/*
 * Holds one category's list of scan items.
 */
package com.belrelix.dollarfix.elm327.report.obdscan

/**
 * Package: com.belrelix.dollarfix.elm327.report.obdscan
 */
class OBDScanType {
    /**
     * Null until assigned, which differs from an empty list.
     */
    var dtcs: ArrayList<OBDScanItem>? = null
}
