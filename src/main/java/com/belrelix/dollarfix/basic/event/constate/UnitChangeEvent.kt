package com.belrelix.dollarfix.basic.event.constate

import com.belrelix.dollarfix.basic.event.Event

/**
 * 单位变化事件
 */
class UnitChangeEvent() : Event()
