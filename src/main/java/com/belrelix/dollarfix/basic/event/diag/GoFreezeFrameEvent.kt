package com.belrelix.dollarfix.basic.event.diag

import com.belrelix.dollarfix.basic.event.Event

/**
 * 跳转冻结帧扫描
 */
class GoFreezeFrameEvent : Event()
