/*
 * Carries a device name, a nullable address and a dialog flag defaulting false.
 */
package com.belrelix.dollarfix.basic.event.linkaction

import com.belrelix.dollarfix.basic.event.Event

class BTConnectAction(
    val name: String,
    val address: String?,
    val showConnectingDlg:Boolean = false,
) : Event()
