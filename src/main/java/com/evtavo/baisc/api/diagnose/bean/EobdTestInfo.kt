/*
 * Collects the results of one EOBD test as mutable fields, each with a default, so a no-argument
 * instance starts with connState and testOk true, the fault-light, fault-result and unready flags
 * false, and every text and list field null.
 */
package com.evtavo.baisc.api.diagnose.bean

data class EobdTestInfo(
    var vinCode: String? = null,        //车架号
    var plate: String? = null,          //车牌号
    var calId: String? = null,          //CALID
    var cvn: String? = null,            //CVN
    var faultResult: Boolean = false,   //故障码结果
    var connState: Boolean = true,         //通信结果，true代表全部通信正常，false代表至少有一个ECU通信异常
    var connErrors: List<ObdConnError>? = null,//通讯错误信息,比如哪个系统通信错误
    var faultLightState: Boolean = false, //故障灯状态,true代表亮，false:代表不亮
    var hasUnReadyItem: Boolean = false,     //是否有未就绪项目
    var readyItems: List<ObdReadyItem>? = null,  //哪项未准备好
    var mileage: String? = null,//公里数
    var unit: String? = null,   //单位
    var testOk: Boolean = true  // 该过程测试是否成功
)
