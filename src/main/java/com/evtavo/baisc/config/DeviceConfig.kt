package com.evtavo.baisc.config

import com.kunminx.architecture.data.config.keyvalue.KeyValueBoolean
import com.kunminx.architecture.data.config.keyvalue.KeyValueString

/**
 * Device identity and state settings, each exposed as a typed KeyValue holder. String holders
 * carry key, serial number and app identifiers, and Boolean holders carry activation, binding,
 * login and tip flags.
 */
interface DeviceConfig {

    fun key():  KeyValueString
    fun sn():  KeyValueString
    fun isActivation():  KeyValueBoolean

    //设备绑定状态
    fun isBind():  KeyValueBoolean
    fun isActiveUserDevice():   KeyValueBoolean
    fun appname():  KeyValueString
    fun appId():  KeyValueString
    fun isLogin():  KeyValueBoolean
    fun isSkipADASOperate():  KeyValueBoolean
    fun isShowConfigTips():  KeyValueBoolean

}
