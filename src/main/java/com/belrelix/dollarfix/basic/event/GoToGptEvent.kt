package com.belrelix.dollarfix.basic.event

/**
 * 跳转至GPT界面
 */
class GoToGptEvent:Event() {
}
