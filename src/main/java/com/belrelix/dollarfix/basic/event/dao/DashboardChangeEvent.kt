package com.belrelix.dollarfix.basic.event.dao

import com.belrelix.dollarfix.basic.event.Event

/**
 * 仪表盘变化
 */
class DashboardChangeEvent(val panelId:Long = 0) : Event()
