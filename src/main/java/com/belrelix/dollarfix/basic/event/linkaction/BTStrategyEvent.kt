/*
 * Carries a reconnect count and dialog flag; neither has a default value.
 */
package com.belrelix.dollarfix.basic.event.linkaction

import com.belrelix.dollarfix.basic.event.Event

class BTStrategyEvent(
    val reconnectCount: Int,
    val showConnectingDlg:Boolean,
) : Event()
