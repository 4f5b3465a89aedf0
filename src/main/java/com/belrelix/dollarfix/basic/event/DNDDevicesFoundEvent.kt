package com.belrelix.dollarfix.basic.event

/**
 * 这里用于传递DNDDevice
 */
class DNDDevicesFoundEvent (val name:String,val address:String,val autoConnect:Boolean):Event()
