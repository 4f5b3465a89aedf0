package com.belrelix.dollarfix.basic.event.diag

import com.belrelix.dollarfix.basic.event.Event

/**
 * 跳转全部健康状态界面
 */
class GoDashboardEvent : Event()
