/*
 * Groups three optional sets of scan results.
 */
package com.belrelix.dollarfix.elm327.report.obdscan

/**
 * Package: com.belrelix.dollarfix.elm327.report.obdscan
 */
class OBDScan {
    /**
     * All three start null, and each is assigned independently.
     */
    var comfirmed: OBDScanType? = null
    var pending:OBDScanType? = null
    var permanent:OBDScanType? = null
}
