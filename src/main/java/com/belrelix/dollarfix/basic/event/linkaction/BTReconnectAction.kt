/*
 * Carries only whether to show the connecting dialog, which defaults to false.
 */
package com.belrelix.dollarfix.basic.event.linkaction

import com.belrelix.dollarfix.basic.event.Event

class BTReconnectAction(
    val showConnectingDlg:Boolean = false,
) : Event()
