package com.belrelix.dollarfix.basic.event

/**
 * 设备搜索结束,被停止事件
 */
class DNDDevicesUnsearchEvent:Event()
