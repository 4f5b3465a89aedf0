package com.belrelix.dollarfix.basic.event

/**
 * 设备列表状态发生变化
 */
class DeviceListEvent:Event()
