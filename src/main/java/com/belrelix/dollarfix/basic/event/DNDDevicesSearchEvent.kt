package com.belrelix.dollarfix.basic.event

/**
 * 设备搜索事件
 */
class DNDDevicesSearchEvent:Event()
