package com.belrelix.dollarfix.elm327.constant

/**
 *          参数定义
 */
object Param {
    const val off = 0 //结束
    const val on = 1 //开始
    /**
     * The prompt character that ends each reply and shows the adapter is ready for the next
     * command.
     */
    const val inputMode = ">" //输入模式,单片机是否进入监听状态
    /**
     * Carriage return that ends every command sent.
     */
    const val end = "\r" //结束
    const val holder = "hh"
}
