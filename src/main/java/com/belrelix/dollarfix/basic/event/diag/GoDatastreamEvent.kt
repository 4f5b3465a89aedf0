package com.belrelix.dollarfix.basic.event.diag

import com.belrelix.dollarfix.basic.event.Event

/**
 * 跳转数据流扫描界面
 */
class GoDatastreamEvent : Event()
