/*
 * Shared constants: string keys, broadcast action names, INI file, section and key names, vehicle
 * make and body-type lists, and integer selection codes. Each const val is inlined into its
 * callers at compile time, so a changed value reaches only code that is rebuilt. The two lists are
 * plain vals, created once when this file's class initializes.
 */
package com.evtavo.baisc.constants

/****
 * 全局变量
 */
// CC
const val CC = "cc"

const val VER = "ver"
const val VER_VALUE = "5.3.0"
const val SIGN = "sign"

// 网络改变广播
const val NETWORK_CHANGE_STATE = "android.net.conn.CONNECTIVITY_CHANGE"

//Theme
const val THEME = "Theme"

// 第一次登录状态
const val LOGIN_STATE = "login_state"

// 厂区状态
const val SHOP_STATE = "shop_state"

// token
const val TOKEN = "token"

/**
 * DEVICE_TOKEN, CLOUD_TOKEN and GOLO_TOKEN each hold a value distinct from TOKEN, so none of them
 * aliases the same string.
 */
const val DEVICE_TOKEN = "device_token"

// USERRULE
const val USERRULE = "userrule"

// 用户id
const val USER_ID = "user_id"

//姓名 字母 数字
const val USER_NAME = "account_user_name"
const val LETTER_SN = "letter_sn"
const val NUMBER_SN = "number_sn"
const val FACTORY_SN = "factory_sn"

//serialNo
const val SN = "serialNo"

const val SERIALNO_PREFIX_KEY = "serialNo_Prefix"
const val CLOUD_TOKEN = "d_token"
const val GOLO_TOKEN = "golo_token"
const val UUID_ID = "uuid_id"
const val TEMPORARY_UUID_ID = "temporary_uuid"
const val FIREBASE_ID = "firebase_id"
const val FIREBASE_TOKEN = "firebase_token"
const val INTERVAL_TIME = "interval_time"
const val EMAIL = "account_email"
const val LAST_DAY = "last_day"
/**
 * These name a file, two sections and their keys: section Name holds the English, Chinese and
 * HKChinese keys, and section area holds key Area. Section and key differ only in case, so each
 * must be used exactly as written.
 */
const val VEHICLE_INI_FILE_NAME = "VEHICLE.INI"
const val VEHICLE_INI_SECTION_NAME = "Name"
const val VEHICLE_INI_KEY_ENGLISH = "English"
const val VEHICLE_INI_KEY_CHINESE = "Chinese"
const val VEHICLE_INI_KEY_HK_CHINESE = "HKChinese"
const val VEHICLE_INI_SECTION_AREA = "area"
const val VEHICLE_INI_KEY_AREA = "Area"
/**
 * Open and close actions come in pairs that differ only in the suffix _open or _clos, and the
 * screen record and screen capture pairs below follow the same pattern.
 */
const val IM_SWITCH_OPEN_ACTION = "im_switch_open"
const val IM_SWITCH_CLOS_ACTION = "im_switch_clos"
const val DEVICE_ICON_DATA = "device_icon_data"
const val CARICON_INI_FILE_NAME = "ICON.INI"

/**
 * Together the three values address one setting: property OnLine in section FUNCCFG of FUNC.INI.
 */
const val ONLINE_CFG_FILE_NAME = "FUNC.INI"
const val ONLINE_CFG_SECTION_NAME = "FUNCCFG"

const val ONLINE_CFG_PROPERTY_NAME = "OnLine"

const val CAR_USE_NUMBER = "car_use_number"
const val HIGHT_CAR = "hight_car"

const val APP_USER_INFO = "app_user_info"
const val LANG = "Lang"

const val SCREEN_RECORD_SWITCH_OPEN_ACTION = "screen_record_switch_open"

const val SCREEN_RECORD_SWITCH_CLOS_ACTION = "screen_record_switch_clos"

const val SCREEN_CAPTURE_SWITCH_OPEN_ACTION = "screen_capture_switch_open"

const val SCREEN_CAPTURE_SWITCH_CLOS_ACTION = "screen_capture_switch_clos"

//本机SN
const val SN_DEFAULT_DEVICE = "sn_default_device"

//设置页面 ota升级 自动升级状态
const val DEMO_ISAUTO = "demo_isauto"

const val SCREEN_BRIGHTNESS_KEY = "screen_brightness"

//报告直接发送到邮箱
const val AUTO_SEND_REPORT_EMAIL = "auto_send_email"
//自动发送报告
const val IS_AUTO_SEND_REPORT = "is_auto_report"

/*******************************************************************************************/
/***
 * action
 */
// 停止录屏action
const val STOP_RECORD_SCREEN_ACTION = "stop_record_screen"
const val SESSION_ID = "session_id"
const val SESSION_START = "session_start"
const val SESSION_END = "session_end"
const val ACTION = "action"
/**强项豪华车type*/
const val HEAVYDUTY_CARS_CLA_CLA = "CLA_CLA"
const val HEAVYDUTY_CARS_FUNC_CLA = "FUNC_CLA"
const val HEAVYDUTY_CARS_CLASS_SECTION = "CLASS"

/*******************************************************************************************/
/**
 *   此类添加全局广播类型，的方便全局注册广播接收处理，避免多次重复注册冗余广播接收器
 *
 */
const val ACTION_USB_MODE_SWITCH = "com.bsktek.usb.mode_switch"
/**
 * Android matches intent actions by exact string, so sender and receiver must both use these
 * constants; all four share the com.bsktek.usb prefix.
 */
const val ACTION_USB_MODE_QUERY = "com.bsktek.usb.current_mode_query"
const val ACTION_USB_CURRENT_MODE = "com.bsktek.usb.current_mode"
const val ACTION_USB_STATUS = "com.bsktek.usb.current_status"

/***
 * 通道切换状态监听
 */
const val LINK_MODE_SERIAL_PORT_SWITCH = "link_mode_serial_port_switch"


/*******************************************************************************************/
/**
 * TPMS
 */
//国外车系
val supportMake = listOf<String>(
    "FORD",
    "LINCOLN",
    "MERCURY",
    "CHRYSLER",
    "DODGE",
    "JEEP",
    "RAM",
    "CHEVROLET",
    "BUICK",
    "CADILLAC",
    "GMC",
    "RAVON",
    "PONTIAC",
    "SATURN",
    "HUMMER",
    "OLDSMOBILE",
    "HOLDEN",
    "DAEWOO",
    "SAAB",
    "OPEL",
    "MAZDA",
    "NISSAN",
    "INFINITI",
    "MITSUBISHI",
    "HONDA",
    "ACURA",
    "TOYOTA",
    "LEXUS",
    "SCION",
    "SUBARU",
    "SUZUKI",
    "HYUNDAI",
    "KIA",
)
/**
 * Declared as List but built with mutableListOf, so code holding this reference cannot add or
 * remove entries without a cast. supportMake stores only upper-case names, so contains finds
 * "FORD" but not "Ford".
 */
val carType: List<String> = mutableListOf<String>(
    "Sedan",
    "Truck",
    "Minivan",
    "Van",
    "Suv",
    "Motorcycle",
    "Station wagon",
)

const val SOFT_ID_EP = "EOBDEVI"
//正版软件id
const val SOFT_ID_AUTOSEARCH = "AUTOSEARCH"
const val SOFT_ID_TPMS = "TPMS"
const val SOFT_ID_DEMO = "DEMO"

/*******************************************************************************************/

/***
 * ait检测选择类型
 */
const val AUTOSEARCH_AIT = 3

/***
 * adas检测选择类型
 */
const val AUTOSEARCH_ADAS = 4

/***
 * TPMS语言  1匹配类型
 */
const val TPMS_GUN = 1

/***
 * TPMS语言  2匹配类型
 */
const val TPMS_SERIALPORT = 2
