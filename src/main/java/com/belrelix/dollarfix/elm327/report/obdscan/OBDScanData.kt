package com.belrelix.dollarfix.elm327.report.obdscan

import com.belrelix.dollarfix.elm327.report.Data

/**
 * Package: com.belrelix.dollarfix.elm327.report.obdscan
 */
class OBDScanData(private var obdScan: OBDScan) : Data()
