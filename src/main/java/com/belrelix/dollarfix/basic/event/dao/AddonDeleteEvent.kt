package com.belrelix.dollarfix.basic.event.dao

import com.belrelix.dollarfix.basic.event.Event

/**
 * 软件包删除事件
 */
class AddonDeleteEvent(val softPackId:String) : Event()
