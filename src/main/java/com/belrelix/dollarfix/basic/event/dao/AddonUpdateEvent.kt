package com.belrelix.dollarfix.basic.event.dao

import com.belrelix.dollarfix.basic.event.Event

/**
 * 软件包更新事件
 */
class AddonUpdateEvent(val softPackId:String) : Event()
