/*
 * Top-level string constants that identify diagnose, extension, mall and tfile pages. Most values
 * start with a one-letter prefix and a dot ("d.", "e.", "m.", "t.", "h.", "a."). ROUTER_HOME
 * instead uses the slash form "app/home". Names mix the ROUTE_ and ROUTER_ prefixes, and some
 * names are close but carry different values: ROUTE_DIAG_SCAN is "d.diag_scan" while
 * ROUTER_DIAG_SCAN is "d.scan". Because CommonRouteConfig shares this package, every constant name
 * here must also be unique against that file.
 */
package com.evtavo.baisc.route.config

const val ROUTE_CAR_ADAS = "d.car_adas"

/**
 * The "h." prefix is shared with HOW_TO_CONNECT and WEB_VIEW in CommonRouteConfig.
 */
const val ROUTE_IM_DETAIL = "h.im_detail"


const val ROUTE_SPLASH = "h.splash"

/**
 * 诊断主页扫描界面
 * */
const val ROUTE_DIAG_SCAN = "d.diag_scan"

/**
 * 诊断 主页
 * */
const val ROUTER_HOME = "app/home"

/**
 * 诊断软件升级
 * */
const val ROUTER_SOFT_UPDATE = "m.diagsoft_update"

/**
 * 自动检测升级软件
 * */

const val ROUTER_APP_AUTO_SELECT_SOFT = "a.auto_select_soft"

/**
 * 诊断 报告页面
 * */
const val ROUTER_DIAG_REPORT = "d.report"

/**
 * 诊断容器
 * */

const val ROUTER_DIAG_CONTAINER = "d.container"

/**
 * 诊断下载
 * */

const val ROUTER_DIAG_DOWNLOADSOFT = "d.download"


/**
 * 诊断软件固件修复界面
 * */
const val ROUTER_DIAG_FIRMWARE_FIX = "d.fix"

/**
 * 诊断历史
 * */
const val ROUTER_DIAG_HISTORY = "d.history"

/**
 * 故障码
 * */
const val ROUTER_DIAG_FAULT_CODE = "d.code"

/**
 * 诊断主界面
 * */
const val ROUTER_DIAG_MAIN_PAGE = "d.main"

/**
 * 车型选择
 * */
const val ROUTER_DIAG_SCAN = "d.scan"

/**
 * 查找创建维修单详情
 * */
const val ROUTER_DIAG_ORDERDETAIL = "d.order_list_detail"

/**
 * web页面
 * */
const val ROUTER_DIAG_WEB = "d.web"

/**
 * 全屏展示界面选择车型
 */
const val ROUTER_DIAG_SELF_SELECT = "d.store_self_select"

/**
 * 扫码支付
 * */
const val ROUTER_EXTEND_QR_CODE_PAY = "e.qr_code_pay"



/**
 * CDEMAX
 * */
const val ROUTER_DIAG_STORE_CDEMAX = "d.store_cdemax"


/**
 * 诊断软件详情
 * */

const val ROUTE_DIAG_SOFT_DETAIL = "d.diag_soft_detail"

/**
 * This equals the letter before the dot in every "d." route value in this file.
 */
const val DIAGNOSE_HOST = "d"

/**
 * 打印预览
 * */
const val ROUTER_PRINTER_PREVIEW = "e.print_preview"

/**
 * switch mode diagnostic
 * */
const val ROUTER_MINE_SWITCH_MODE_SCENE = "m.switch_mode_scene"

/**
 * tfile 客户管理
 * */
const val ROUTER_TFILE_CUSTOMER_MANAGER = "t.customer_manager"

/**
 * 模块编程
 * */
const val ROUTER_EXPAND_MODUEL = "e.moduel"

/**
 * 遥控匹配
 * */
const val ROUTER_EXPAND_REMOTE = "e.remote"

/**
 * 编码匹配
 * */
const val ROUTER_EXPAND_CODER_SEARCH = "e.code"

/**
 * 领取t码
 * */
const val ROUTER_MALL_TCODE_EXCHANGE = "m.tcode"

/**
 * Despite the ROUTE_ name prefix, the value uses "m." like the mall routes.
 */
const val ROUTE_REPAIR = "m.repair"

/**
 * 商城
 * */
const val ROUTER_MALL = "m.mall"


/**
 * tfile页面
 * */
const val ROUTER_TFILE_PDF_FILE = "t.pdf_file"


/**
 * Both tfile lists use the "t." prefix, matching ROUTER_TFILE_PDF_FILE.
 */
const val ROUTER_TFILE_SIMPLE_DATA_STREAM_LIST = "t.simple_data_stream_list"

const val ROUTER_TFILE_DIAGNOSE_OTHER_LIST = "t.diagnose_other_list"

/**
 * These software routes use "m.", not "d.", even though the names mention SOFT.
 */
const val ROUTER_SOFT_APP_UPDATE = "m.appupdate"

const val ROUTER_SOFT_CLEAR = "m.clear"

/**
 * 修改头像
 * */
const val ROUTER_MINE_CHOOSE_PICTURE = "m.choose_picture"

/**
 * 样本数据详情
 * */
const val ROUTER_DIAG_SAMPLE_DATA_STREAM_DETAILS = "d.sample_data_stream_details"

/**
 * 数据流回放选择文件界面
 * */
const val ROUTER_DIAG_DATA_STREAM_PLAYBACK_CHOOSE = "d.data_stream_playback_choose"

/**
 * A "d." route, distinct from FEEDBACK ("m.FEEDBACK") in CommonRouteConfig.
 */
const val ROUTER_DIAG_EDIT_FEEDBACK = "d.edit_feedback"
