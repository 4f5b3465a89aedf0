package com.belrelix.dollarfix.basic.view.adapter

/**
 * testResult: 0 failure, -1 unknown, anything else success.
 */
class MonitorSonValue(val title:String,val minValue:String,val maxValue:String,val value:String,val unit:String,val id:String,val testResult :Int,val valueFormat:String) {
//    ①  测得的： 结果为 测试成功
//    ②  未测到的： 结果为 未知
//    ③  测试没通过的： 结果为 测试失败
    val isTestFailure :Boolean
         get() = testResult == 0

    val isTestUnknown :Boolean
        get() = testResult == -1
}
