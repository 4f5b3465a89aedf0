package com.belrelix.dollarfix.elm327.report.freezeframe

import com.belrelix.dollarfix.elm327.report.BaseItem

/**
 * Package: com.belrelix.dollarfix.elm327.report.freezeframe
 */
class SonItem : BaseItem()
