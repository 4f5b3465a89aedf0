package com.belrelix.dollarfix.basic.event.linkaction

import com.belrelix.dollarfix.basic.event.Event

/**
 * Function: 断开蓝牙连接
 * @param initiative: 是否是主动断开
 *
 */

class BTDisconnectAction(
    val initiative: Boolean = true,
) : Event()
