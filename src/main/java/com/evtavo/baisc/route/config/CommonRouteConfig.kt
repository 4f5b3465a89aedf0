/*
 * Top-level string constants that identify scenes and pages. Most values carry a short prefix
 * before a dot or underscore, such as "m.", "h.", "b.", "s.", "diag." or "m_", while others, like
 * the scene names, have none. The constants share the package com.evtavo.baisc.route.config with
 * the diagnose route constants, so every constant name must be unique across both files. The
 * values are plain strings compared as written, so a name and its value can be searched for
 * independently.
 */
package com.evtavo.baisc.route.config

const val TEST_SCENE = "test_scene"

const val SPEED_CLOCK_SCENE = "speed_clock_scene"

const val SPEED_CLOCK_REPORTLIST_SCENE = "speed_clock_reportlist_scene"

const val SPEED_CLOCK_REPORTDETAIL_SCENE = "speed_clock_reportdetail_scene"

/**
 * The "m." values mix upper case (m.DEVICES) and lower case (m.alarm_manager, m.Login) after the
 * dot.
 */
const val MY_DEVICES = "m.DEVICES"

const val CAR_DOWNLOAD = "m.CAR_DOWNLOAD"

const val LOGIN = "m.Login"
const val HOW_TO_CONNECT = "h.HOW_TO_CONNECT"

const val MAIN_SCENE = "m.MAIN_SCENE"
const val MY_VEHICLE = "m.VEHICLE"
const val DTC_LIB = "m.DTC_LIB"
const val DTC_DETAIL = "s.DTC"

const val DIAG_MAIN = "diag.diag_main"
const val DIAG_SERVICE = "diag.service"

const val ACTIVITY_DEVICE = "m.activity_device"

const val WEB_VIEW = "h.webview"

const val MINE_COMMUNITY_SCENE = "m.MINE_COMMUNITY_SCENE"
const val OIL_PRICE = "s.OIL_PRICE"

/**
 * This uses an underscore after "m", unlike the "m." values, so "m_COMMUNITY" and
 * "m.MINE_COMMUNITY_SCENE" are different strings.
 */
const val COMMUNITY = "m_COMMUNITY"

const val HOT_COMMUNITY = "m_HOT_COMMUNITY"

const val VEHICLE_INFOR_SCENE = "vehicle_infor_scene"

/**
 * The value repeats the name's spelling SECUTIRY exactly.
 */
const val ACCOUNT_SECUTIRY = "m_ACCOUNT_SECUTIRY"

const val ADD_VEHICLE = "m.ADD_VEHICLE"

const val ALARM_MANAGEMENT = "m.alarm_manager"

const val DEMO = "m.Demo"

const val MINE_SCENE = "mine_scene"

const val DEVICE_FOUND_SCENE = "device_found_scene"

const val OFFLINE_REPORT_SCENE = "m.OfflineReportScene"

const val OBD_SCAN_SCENE = "obd_scan_scene"

/**
 * Kotlin accepts these trailing semicolons; they change nothing.
 */
const val DASHBOARD_SCENE = "dashboard_scene";

const val FREEZE_FRAME_SCENE = "freeze_frame_scene";

const val EVAP_TEST_SCENE = "evap_test_scene";

const val MIL_SCENE = "mil_scene";

const val O2_SCENE = "o2_scene";

const val MONITOR_TEST_SCENE = "monitor_test_scene";

const val IM_SCENE = "im_scene";

const val DIAG_SCENE = "diag_scene";

const val SERVICE_SCENE = "service_scene";

const val FULL_MODEL_SCENE = "full_model_scene";

const val DATA_STREAM_SCENE = "data_stream_scene";

/**
 * These two values differ only in their first words and share the suffix
 * select_vehicle_info_scene.
 */
const val KEY_MATCHING_SELECT_VEHICLE_INFO_SCENE = "key_matching_select_vehicle_info_scene";
const val SPECIAL_MODE_SELECT_VEHICLE_INFO_SCENE = "special_mode_select_vehicle_info_scene";

const val BBS_PUBLISH = "b.bbs_publish"
const val BBS_DRAFTS = "b.bbs_drafts"
const val BBS_MINE_DYNAMIC = "b.bbs_mine_dynamic"

const val BBS_CREATE_COMMUNAL = "b.create_communal"

/**
 * The value reads SYSTEN_MSG while the name reads SYSTEM, so a text search for one will not find
 * the other.
 */
const val MINE_SYSTEM_MSG = "m.SYSTEN_MSG"

const val SHOP_SCENE = "b.shop_scene"

const val FEEDBACK = "m.FEEDBACK"

/**
 * DIAGNOSE_REPORT is "m.diagnose", separate from the "d."-prefixed report route
 * ROUTER_DIAG_REPORT.
 */
const val DIAGNOSE_REPORT = "m.diagnose"
const val ACCOUNT_SETTINGS = "m.ACCOUNT_SETTINGS"
