package com.belrelix.dollarfix.basic.event.diag

import com.belrelix.dollarfix.basic.event.Event

/**
 * 跳转详细配钥匙页面
 */
class GoKeyMatchingEvent : Event()
