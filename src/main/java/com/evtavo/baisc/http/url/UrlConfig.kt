/*
 * Holds the addresses and method names the app's HTTP calls use, plus a few helpers that build web
 * page links. Entries come in three shapes: full URLs, relative "api/..." paths that need a base
 * joined in front, and dotted names such as "usercenter.userinfo.login" that are method
 * identifiers rather than addresses. Most entries are compile-time constants. The plain vals,
 * including the one that picks a soft-list endpoint from MainProjectConfigProperties, are set once
 * when this file's top-level class is first loaded. The functions choose a host by
 * BuildConfig.FLAVOR, with "cn" against every other flavor, and add query parameters by plain
 * string concatenation.
 */
package com.evtavo.baisc.http.url

import com.evtavo.baisc.BuildConfig
import com.evtavo.baisc.utils.AndroidToLan
import com.evtavo.baisc.utils.AppUtils
import com.evtavo.baisc.utils.MainProjectConfigProperties

/**
 * Full absolute URL, used as is; it does not depend on any base constant below.
 */
const val TCODE_PAY = "http://system-us.example/api/SoftwareRenewal"

const val TCODE_PAY_URL = "http://shop-pay.example/api/v2/user/tcodeProsPay"

/**
 * 查看视频链接
 */
const val REPAIRED_INFO_URL = "https://portal.example/Api/ThinkTool/getVideoList"

/**
 * 设备通信协议URL
 */
const val GET_SHELL_CMD = "http://user.example/api/app/init_config"

/**
 * 注册接口
 */
const val HTTP_USER_REGISTER = "api/v2/users/thinkToolReg"

/**
 * 登录接口
 */
const val HTTP_USER_LOGIN = "api/v2/auth/login_new"

/**
 * 上传头像接口
 */
const val UPLOAD_HEAD_PORTRAIT = "https://obd-api.example/v2/files"
/**
 * Same host as UPLOAD_HEAD_PORTRAIT but under the v3 path, so the two are separate endpoints and
 * not interchangeable.
 */
const val APP_UPLOAD_HEAD_PORTRAIT_URL = "https://obd-api.example/v3/storage_file"

/**
 * 查看授权
 */
const val GET_ZHOUYI_LICENSE = "https://cloud.example/api/api/encryptInfo/getTcNewDiagLicence"

/**
 * 获取图标和包名
 */
const val GET_THINK_APK = "api/v2/user/getToolApkList"

/**
 * Has no scheme or host, like the other "api/v2/..." entries, so it only becomes a complete
 * address once joined to a base URL.
 */
const val GET_POINT_TAX = "api/v2/getSoftPointTax"

/**
 * 创建订单
 */
const val CREATE_ORDER = "api/v2/newMakeDiagOrder"

/**
 * 点亮接口
 */
const val RECORD_DEVICE_ACTIVE = "api/v3/activeUserDevice"

/**
 * 订单列表接口
 */
const val CREATE_ORDER_LIST = "api/v2/getSoftOrderList"
/**
 * Relative path, so it gets its host the same way as CREATE_ORDER_LIST above.
 */
const val DEL_ORDER = "api/v2/cancelSoftOrder"
const val DIAG_ORDER_PAYPAL_PAY = "api/v2/diagOrderPaypalPay"

/************************* cloud HTTP接口 */
const val CLOUD_HTTP = "https://cloud.example/"
/**
 * Every base here except HTTP ends in "/", so appending an "api/..." path gives exactly one
 * separator. HTTP has no trailing slash, so anything appended to it must begin with "/".
 */
const val CLOUD_HTTP_SYSTEMUS = "https://system-us.example/"
const val H5_PATH_DOMAIN = "https://portal.example/"
const val HTTP = "https://obd.example"
const val API_VERSION_2 = "v2"

/**
 * Relative path like HTTP_USER_LOGIN, but a distinct endpoint ("login_plus" rather than
 * "login_new").
 */
const val REGISTER_AND_LOGIN = "api/v2/auth/login_plus"//注册和登录

//查询用户VIN购买信息
const val CLOUD_GET_FREE_CAR = CLOUD_HTTP + "api/api/device/softOptionalInfo/getOptionalListBySn"

/**
 * 品牌接口
 */
const val LIST_VINBRAND = "vinBrand.list"
/**
 * Dotted method name rather than a path; it names an operation and has no host of its own.
 */
const val CREATE_VINBRAND = "vinBrand.create"

//车型已授权信息
const val CLOUD_GET_ALL_CAR_HISTORY = CLOUD_HTTP + "api/api/softInfo/getNewSoftList"

//获取所有可用的软件包
val CLOUD_GET_ALL_CAR: String = if (MainProjectConfigProperties.getInstance().isSupportDownloadLastsoft) CLOUD_HTTP + "api/api/softInfo/getNewSoftList" else CLOUD_HTTP + "api/api/softInfo/getDataPageByLanType"

/**
 * Built from the const CLOUD_HTTP, so the compiler folds it into one string, and changing
 * CLOUD_HTTP moves every entry built this way.
 */
const val CLOUD_AUTO_SELECT_SOFT = CLOUD_HTTP + "api/api/device/softOptionalInfo/optionalSoftHander"

const val GET_SCANPLUS_TYPE_TC = CLOUD_HTTP + "api/api/device/softOptionalInfo/getDeviceConfigInfo"

const val GET_SOFT_DETAIL = CLOUD_HTTP + "api/api/softInfo/selectByLanType"
/**
 * Written as a full literal instead of being built from CLOUD_HTTP, so changing CLOUD_HTTP does
 * not move this entry.
 */
const val CLOUD_SOFT_EXPIRE = "http://cloud.example/api/api/configInfo/getProgramOnline"

/**
 * 登录接口
 */
const val LOGIN = "usercenter.userinfo.login"
/**
 * From here on, the "usercenter.*" and "dndsoft.*" entries are method identifiers of the same
 * dotted kind as LOGIN, not URLs.
 */
const val REGISTER = "usercenter.userinfo.save"
const val USER_EXISTS = "usercenter.userinfo.userExists"

const val NEW_USER_CHANGE_PSE = "usercenter.userinfo.setPassword"
const val CHECK_CODE = "usercenter.userinfo.verifyCode"
const val GET_CODE = "usercenter.userinfo.sendVerificationCode"
const val FORGET_PSW = "usercenter.userinfo.updatePassword"
const val GET_CC = "usercenter.deviceinfo.sninfo.get"              //获取设备信息
const val GET_CONTINENT_LIST = "usercenter.country.continentsInfo"
const val GET_COUNTRY_ALL_CITY = "usercenter.country.allCity"

const val UPLOAD_DEVICE = "usercenter.userdevice.store"
const val UPLOAD_VEHICLE = "usercenter.uservehicles.store"
const val USER_INFO_UPDATE = "usercenter.userinfo.update"
const val GET_VEHICLE_LIST = "usercenter.uservehicles.list"            //获取车辆列表信息
const val GET_DEVICE_LIST = "usercenter.userdevice.list"              //获取设备列表信息
const val DEL_VEHICLE = "usercenter.uservehicles.delete"            //删除车辆的自定义编号
const val UPGRADE_VEHICLE = "usercenter.uservehicles.update"            //更新车辆的自定义编号，profile,ID必传
const val DELETE_DEVICE = "usercenter.userdevice.delete" //删除一条设备信息

const val UPGRADE_DEVICE = "usercenter.userdevice.update"

const val SPEED_LOG = "usercenter.speed.log"            //获取车速相关信息

const val SPEED_STORE = "usercenter.speed.store"           //当车速触发时，记录车辆相关信息
const val GET_HOME_BASE_INFO = "dndsoft.apphomepage.info"            //获取车辆相关信息
const val GET_OBD_FAULT_CODE_INFO = "dndsoft.faultcode.getObdFaultCodeInfo"            //全球故障码列表功能
const val GET_INFO_BY_OBD_FAULT_CODE = "dndsoft.faultcode.getInfoObdFaultCodeInfo"            //通用全球故障码
const val GET_INFO_BY_FAULT_CODE = "dndsoft.faultcode.getInfoByFaultCodeAndBrand"            //单个故障码信息查询
const val GET_DOWNLOAD_BIN = "firmware.update"                               //更新系统文件
const val GET_DOWNLOAD_BIN_VERSION = "firmware.version"                              //更新版本
const val GAS_STATION_PRICE = "dndsoft.fuel.gasStation"

const val UPLOAD_FILE = "common.uploads"                                 //上传file
const val SOFT_LIST = "dndsoft.softinfo.list"                                  //软件列表

const val VEHICLE_OPTION_FILE = "dndsoft.vinsystemconfig.get"                    //配置文件列表信息
/**
 * Both this and PRIVACY_POLICY end in "lang/", so a language segment has to be appended before the
 * link is complete.
 */
const val FAQ = "https://portal.example/home/Thinktool/support/sid/1/client/android/lang/"
val PRIVACY_POLICY = H5_PATH_DOMAIN + "home/index/appPrivacy/lang/"                             //查看隐私服务

/**
 * 查看服务协议
 */
const val GET_AGREEMENT = CLOUD_HTTP_SYSTEMUS + "api/product/agreements/9205"
const val DELETE_ACCOUNT = "usercenter.userinfo.accountCancellation"
/**
 * Holds the same method name as CHECK_CODE, so both constants name one and the same operation.
 */
const val CHECK_DELETE_ACCOUNT_VERIFY_CODE = "usercenter.userinfo.verifyCode"
const val DELETE_REPORT = "dndsoft.reportinfo.delete"                        //删除诊断报告
const val UPLOAD_REPORT = "dndsoft.reportinfo.save"                        //上传诊断报告
const val GET_REPORT_LIST = "dndsoft.reportinfo.list"                        //拉取诊断报告列表

/**
 * Absolute URLs on a single API host, used directly without joining a base.
 */
const val APP_REGISTER_GET_VERIFICATION_CODE = "https://obd-api.example/v2/verifycodes/register"
const val APP_REGISTER = "https://obd-api.example/v2/users/thinkToolReg" //注册用户
const val APP_PATH_GET_CURRENT_USER_INFO = "https://obd-api.example/v2/user" //查看当前用户信息
const val APP_PATH_GET_VERIFICATION_CODE = "https://obd-api.example/v2/verifycodes" //获取验证码
const val APP_PATH_LOGIN = "https://obd-api.example/v2/auth/login_new" // 用户登陆
const val APP_PATH_RESET_PASSWORD = "https://obd-api.example/v2/user/retrieve-password"//重置用户密码
const val APP_PATH_POST_START_WECHAT = "http://pay-cn.example/api/v2/weipay"
const val APP_PATH_START_ALIPAY = "https://obd-api.example/v2/user/alipayScan"

/************************************************* 车翼会员专用接口 */
const val THINK_CAR_VIP_URL = "https://obd-api.example/v2/user/getChangYiProList"
const val APP_CHANGYI_ALI_PAY_URL = "https://obd-api.example/v2/user/changYiScanAli"
const val APP_CHANGYI_WECHAT_PAY_URL = "https://obd-api.example/v2/user/changYiScanWei" // 车翼微信支付
const val APP_CREATE_CY_ORDER_URL = "https://obd-api.example/v2/user/createCyOrder" //创建车翼订单
const val THINK_CAR_DATABASE_USER_STATE_URL = "https://obd-api.example/v2/user/getCyUserInfo"
const val THINK_CAR_ORDER_URL = "https://obd-api.example/v2/user/getCyOrderInfoList"
const val APP_GET_SERIAL_LIST_URL = "https://obd-api.example/v2/user/newGetDeviceList"                    //获取序列号列表
const val APP_GET_DEVICE_COMMENT_URL = "https://obd-api.example/v2/user/getPointCommentList"                    //获取设备评论列表
const val APP_GET_DEVICE_LIST_URL = "https://obd-api.example/v2/user/getHardList"                    //获取设备列表
const val APP_CREATE_ORDER = "https://obd-api.example/v2/user/makeDiagOrder"                    //创建(钥匙)订单
const val GET_ORDER_CHINA_URL = "https://obd-api.example/v2/user/diagOrderList"                        //获取订单列表（中国）
const val GET_ORDER_OVERSEA_URL = "https://obd-api.example/v2/user/getOrderListPad"                        //获取订单列表（海外）
const val DELETE_ORDER_TYPE_1_URL = "https://obd-api.example/v2/user/cancelOrder"                    //删除订单（类型一）
const val DELETE_ORDER_CHINA_URL = "https://obd-api.example/v2/user/cancelOrderTool"                    //删除订单（中国）
const val DELETE_ORDER_OVERSEA_URL = "https://obd-api.example/v2/user/delOrderPad"                    //删除订单（海外）

/**
 * Ends in "?", so getIMUrl appends its query parameters straight after it.
 */
const val IM_URL = "https://h5.example/serviceIm/vo6/serviceIm1?"
const val IM_REPORTS_STORE = "http://link.example//Home/ImReports/store"
const val ADD_DIAG_FEEDBACK_INFO = CLOUD_HTTP + "api/api/feedbackInfo/addDiagFeedbackInfo"                        //报错反馈上传

/**
 * Joined to CLOUD_HTTP at compile time, like ADD_DIAG_FEEDBACK_INFO above.
 */
const val DIAG_FEEDBACK_HIS = CLOUD_HTTP + "api/api/feedbackInfo/getDataList"                        //诊断故障反馈列表
/**
 * Dotted method names, not URLs, despite sitting among full addresses.
 */
const val GET_BLUETOOTH_FIX_944_STATUS = "bluetooth.log.get"            //蓝牙强制修复状态
const val GET_BLUETOOTH_FIX_944_SUC = "bluetooth.log.create"            //蓝牙强制修复完成
const val GET_ADAS_INFO = "https://cloud-cn.example/api/api/zyOnline/getAdasKeyBySn"                        //获取adas信息
const val ADAS_ACTIVATE = "https://cloud-cn.example/api/api/zyOnline/adasCardReg"                        //设备根据激活码激活所传的参数
/**
 * The three download entries share the CLOUD_HTTP base and differ only in their path.
 */
const val DOWNLOAD_FIRMWARE = CLOUD_HTTP + "api/api/zyOnline/pointdown"
const val DOWNLOAD_FIRMWARE_ENCRY = CLOUD_HTTP + "api/api/zyOnline/downloadPublicSoftWsNew"
const val DOWNLOAD_FIRMWARE_LIST = CLOUD_HTTP + "api/api/zyPublicSoft/tcPadPublicSoft"

//软件详情界面-软件详情
const val SOFT_DETAIL_CN = "https://h5-cn.example/h5/softdetails?lanType="
/**
 * Ends in "lanType=", so the language id is appended directly as that parameter's value;
 * getSoftDetailUrl does this.
 */
const val SOFT_DETAIL_EN = "https://h5.example/h5/softdetails?lanType="

//软件详情界面-软件广告
const val SOFT_DETAIL_AD_CN = "http://h5-cn.example/h5/advertising?appid="
/**
 * Ends in "appid=", so the app id value comes straight after it; getSoftDetailAdUrl supplies it.
 */
const val SOFT_DETAIL_AD_EN = "http://h5.example/h5/advertisingoverseas?appid="

//新需求查询车辆覆盖范围,需要使用联网车系包id,车系包名字
const val VEHICLE_COVERAGE_CN = "http://coverage-cn.example/cn/equipment/detail?"
/**
 * Ends in "?", so getVehicleCoverageUrl starts its parameters without a leading "&".
 */
const val VEHICLE_COVERAGE_EN = "https://h5-global.example/equipment/detail?"

//新需求查询adas覆盖范围
const val ADAS_COVERAGE_CN = "http://coverage-cn.example/cn/inquiry/adas?tshow=false"
/**
 * These already carry a "tshow=false" query and are returned unchanged by getAdasCoverageUrl.
 */
const val ADAS_COVERAGE_EN = "https://h5-global.example/inquiry/adas?tshow=false"

/**
 * Compile-time concatenation onto CLOUD_HTTP, like the other cloud soft-info paths.
 */
const val T_CLOUD_SOFTWARE_HISTORY_VERSION_URL = CLOUD_HTTP + "api/api/softInfo/getSoftMultiVersion"                       //获取软件历史版本
val UPLOAD_DEVICE_INFO = "https://system-cn.example/api/store-factory-sn"
const val APP_CONNECTOR_ACTIVATION = "https://obd-api.example/v2/user/registerProductForPad"                        // 连接器激活
const val APP_MERCHANT_INFO_URL = "https://obd-api.example/v2/user/merchantInfo"                        // 商户信息
const val APP_UPDATE_MERCHANT_INFO = "https://obd-api.example/v2/user/merchantUpdate"                        // 更新商户信息
const val APP_ADD_ADDRESS_URL = "https://obd-api.example/v2/user/addressAdd"                        // 添加地址
const val APP_DELETE_ADDRESS_URL = "https://obd-api.example/v2/user/delAddress"                        // 删除地址
const val APP_EDIT_ADDRESS_URL = "https://obd-api.example/v2/user/editAddress"                        // 修改地址
const val GET_ALL_CUSTOMER_MANGER = "https://obd-api.example/v2/user/customList"                        // 获取所有客户列表
const val DELETE_CUSTOMER_MANAGER = "https://obd-api.example/v2/user/customDel"                        // 删除客户
const val ADD_CUSTOMER_MANAGER = "https://obd-api.example/v2/user/customAdd"                        // 添加客户
const val MODIFY_CUSTOMER_MANGER = "https://obd-api.example/v2/user/customUpdate"                        // 编辑客户
const val APP_CANCEL_CY_ORDER_URL = "https://obd-api.example/v2/user/cancelCyOrder"                        // 取消车翼订单
const val APP_GET_ADDRESS_URL = "https://obd-api.example/v2/user/getAddressList"                        // 获取地址列表
const val APP_SET_DEFAULT_ADDRESS = "https://obd-api.example/v2/user/addressSetDefault"                        // 设置默认地址
const val APP_CHECK_DEVICE_BLACK_LIST = "http://user.example/api/isBlacklistExists"                        // 检查设备是否在黑名单里
const val ONE_KEY_ACTIVE_AND_LOGIN_BY_DEVICE_CODE = "https://user.example/api/device/device_active_and_login_by_device_code"
/**
 * Full literal on the system-us host, independent of CLOUD_HTTP_SYSTEMUS.
 */
const val SHARE_TO_EMAIL_EVTAVO = "http://system-us.example/api/order-confirmation"

/**
 * Evaluated once when the file is loaded. It joins the host, a "/" and the report path, so the
 * result ends in "?" and query parameters can follow directly.
 */
val uploadReport_url = run {

    StringBuilder()
            .append("http://link.example" + "/")
            .append("Home/Cloud/upload_report_data?")
            .toString()
}
/**
 * The host is chosen by flavor once, at load time: the "cn" flavor gets the system-cn upload path
 * and every other flavor gets the system-us public upload path.
 */
val FILE_UPLOAD = if (BuildConfig.FLAVOR == "cn") "http://system-cn.example/api/file_upload" else "http://system-us.example/api/publicUpload"
val DIAG_SUB_SOFT = CLOUD_HTTP + "api/api/zyPublicSoft/tcQueryDiagSoftSubPackOneSoft"
/**
 * Plain vals holding fixed strings, so they behave like constants but are stored when the file
 * loads.
 */
val ONE_KEY_DEVICE_BIND_STATE = "http://user.example/api/device/get_device_code_bind"
val ONE_KEY_GET_DEVICE_INFO_BY_CODE = "http://user.example/api/device/get_device_info"
val ONE_KEY_BIND_DEVCIE = "http://user.example/api/device/device_code_bind"

/**
 * 获取商城商品列表
 */
val MALL_GOOD_LIST = "http://order.example/api/v2/goods/get_list_all"

/**
 * 提交订单
 */
val MALL_CREATE_CARD_ORDER = "http://order.example/api/v2/order/create_order"

/**
 * 官网url
 */
val MALL_H5_URL = "https://mall.example/"

/**
 * tcode购买tcode授权
 */
val MALL_TCODE_BUY = MALL_H5_URL + "tcodebuy/"

/**
 * 获取license
 */
const val GET_LICENSE = "dndcore.encryptinfo.getLicense"

/**
 * The "cn" flavor appends only the app id. Other flavors also add "&lang=" followed by
 * AppUtils.getMatchedLanguage(), so a language of "en" ends the link with "appid=9205&lang=en".
 */
fun getSoftDetailAdUrl(): String = if (BuildConfig.FLAVOR == "cn") SOFT_DETAIL_AD_CN + "9205" else SOFT_DETAIL_AD_EN + "9205&lang=" + AppUtils.getMatchedLanguage()

/**
 * The branches differ only in host. The order is lanType from AndroidToLan.getLanId(), then
 * packageId under "softLanguageName", then softName and softVersion. With ids "3", "P1", "X",
 * "V1.0" the query reads "lanType=3&softLanguageName=P1&softName=X&softVersion=V1.0". Values are
 * appended without encoding, so they must already be valid in a query string.
 */
fun getSoftDetailUrl(packageId: String, softName: String, softVersion: String): String =
        if (BuildConfig.FLAVOR == "cn") SOFT_DETAIL_CN + AndroidToLan.getLanId() + "&softLanguageName=" + packageId + "&softName=" + softName + "&softVersion=" + softVersion else SOFT_DETAIL_EN + AndroidToLan.getLanId() + "&softLanguageName=" + packageId + "&softName=" + softName + "&softVersion=" + softVersion

/**
 * Only package_id and soft_name vary. pdtType=1, type=2 and gotype=1 are fixed, and lang is tied
 * to the flavor ("CN" or "EN") rather than to the device language.
 */
fun getVehicleCoverageUrl(packageId: String, softName: String): String =
        if (BuildConfig.FLAVOR == "cn") VEHICLE_COVERAGE_CN + "package_id=" + packageId + "&soft_name=" + softName + "&pdtType=1&lang=CN&type=2&gotype=1" else VEHICLE_COVERAGE_EN + "package_id=" + packageId + "&soft_name=" + softName + "&pdtType=1&lang=EN&type=2&gotype=1"

/**
 * Picks between the two prebuilt coverage links by flavor alone.
 */
fun getAdasCoverageUrl(): String = if (BuildConfig.FLAVOR == "cn") ADAS_COVERAGE_CN else ADAS_COVERAGE_EN

/**
 * Only the "cn" flavor produces a link, with the user id prefixed by "tc_" (userId "42" gives
 * "uid=tc_42"). Every other flavor returns an empty string, so callers must check for empty before
 * loading the result.
 */
fun getIMUrl(userId: String): String = if (BuildConfig.FLAVOR == "cn")
    IM_URL + "uid=tc_${userId}&logintype=androidapp&lang=zh-cn&app_id=9205&img=1"
else ""
