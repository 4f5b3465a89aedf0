package com.belrelix.dollarfix.basic.event

/**
 * 状态灯控制
 */
class FlashLightEvent : Event() {

}
