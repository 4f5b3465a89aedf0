package com.belrelix.dollarfix.basic.event.dao

import com.belrelix.dollarfix.basic.event.Event

/**
 * WMI数据表更新事件
 */
class WMIUpdateEvent : Event(){
}
