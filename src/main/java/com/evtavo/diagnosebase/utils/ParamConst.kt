/*
 * Holds the string keys for request parameters, headers and stored values used across the
 * diagnosis code, plus one mutable flag.
 */
package com.evtavo.diagnosebase.utils

object ParamConst{
    const val ACTION = "action"//动作
    const val VERSION = "version"//版本
    const val TOKEN = "token"//用户token
    const val APP_ID = "app_id"//应用ID
    const val APP_NAME = "appname"//应用名称
    const val APP_VERSION = "appversion"//应用版本
    const val SERIAL_NO = "serialNo"//序列号
    const val TIME_STAMP = "timeStamp"//时间戳
    const val SIGN = "sign"//签名
    const val QUICK_CHECK_PRINT = "quick_check_print"//quick check print参数对象
    const val VER = "ver"//版本
    const val SN = "sn"//设备序列号
    const val TYPE = "type"
    const val VIN = "vin"
    /**
     * CC and USER_ID share the key "cc", so either constant names the same parameter.
     */
    const val CC = "cc"//用户id
    const val USER_ID = "cc"
    const val TC = "tc"
    const val CVN = "cvn"
    /**
     * This key and REQUEST_SOFT_PACKAGE_ID differ only in the case of the final D, so they are
     * distinct keys wherever strings are compared exactly.
     */
    const val SOFT_PACKAGE_ID = "softPackageId"
    const val SOFT_LAN_IDS = "softLanIds"
    const val REQUEST_SOFT_PACKAGE_ID = "softPackageID"
    const val AUTO_CODE = "autoCode"
    const val CUSTOMIZED = "customized"
    const val ACCOUNT_TYPE = "accountType"

    const val LANGUAGE = "language"//语言标记
    const val CAR_MODEL = "carModel"
    const val VERSION_NO = "versionNo"
    const val BIT_TYPE = "bitType"
    const val LANIDS = "lanIds"

    const val DIAGNOSE_MODE = "diagnose_mode"//诊断方式


    /**
     * Being a var on a singleton, this flag is not a constant and its value is shared by every
     * reader in the process.
     */
    var isShowResetData = false

    /**
     * 获取url的action
     */
    const val ACTION_REGEX = "action="
    /**
     * 自动诊断返回结果
     * */
    const val AUTO_DIAGNOSE_RESULT = "AUTO_DIAGNOSE_RESULT"

    /**
     * 上一次读取的Vin码
     * */
    const val LAST_READ_VIN = "LastReadVin"

    /******************************************************************************************
     * 车型通信接口相关
     */
    const val HEADER_APP_ID: String = "appid"
    const val APP_ID_VALUE = "YOUR_APP_ID"
    const val VER_VALUE = "5.3.0"
    const val HEADER_ACCEPT = "Accept"

    /**
     * 设备sn
     */
    const val NUMBER_SN = "number_sn"
    const val LETTER_SN = "letter_sn"

    /**
     * 油价
     */
    const val OIL_PRICE = "OIL_PRICE"
    const val OIL_LON = "OIL_LON"
    const val OIL_LAT = "OIL_LAT"
    const val OIL_CITY_NAME = "OIL_CITY_NAME"

    const val DIAG_INPUT_TYPE = "DiagInputType" //标识诊断输入模式

    /**
     * 默认的bit
     */
    const val DEFAULT_BIT_TYPE = "32"
    const val FILE_PATHS = "filePaths" //存储文件路径
}
