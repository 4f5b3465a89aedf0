package com.belrelix.dollarfix.basic.event.dao

import com.belrelix.dollarfix.basic.event.Event

/**
 * 横屏模式开启变化
 */
class LandscapeChangeEvent(val langscape:Int = 0) : Event()
