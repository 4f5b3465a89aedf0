package com.belrelix.dollarfix.basic.event.diag

import com.belrelix.dollarfix.basic.event.Event

/**
 * 跳转诊断界面全功能
 */
class GoEnhancedDiagnosticsEvent : Event()
