package com.belrelix.dollarfix.basic.event.dao

import com.belrelix.dollarfix.basic.event.Event

/**
 * hud模式变化
 */
class HudModeChangeEvent(val hud:Int = 0) : Event()
