package com.belrelix.dollarfix.basic.event.diag

import com.belrelix.dollarfix.basic.event.Event

/**
 * 跳转准备状态扫描
 */
class GoIMEvent : Event()
