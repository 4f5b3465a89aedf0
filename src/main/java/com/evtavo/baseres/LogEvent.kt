/*
 * Holds the string keys for user events, grouped under banner comments by screen or feature: login
 * and registration, home page, service list, the My tab, feedback, each diagnostic function,
 * dashboard, devices, vehicles, profile, reset, alarms, maintenance, library and activity
 * statistics. Every entry is a const val, so the compiler copies the text into each call site, and
 * a changed value reaches only code that is recompiled. The keys are plain case-sensitive Strings.
 * Most follow a screen_action pattern that ends in click or view.
 */
package com.evtavo.baseres

object LogEvent {

    //==============================common================================
    const val LOGIN_SUCCESS = "login_success"
    /**
     * The counterpart of login_success. The two differ only in their last word, so a caller picks
     * one by the outcome of the attempt.
     */
    const val LOGIN_FAIL = "login_fail"
    const val LOGIN_BUTTON_CLICK = "login_button_click"
    const val LOGIN_VIEW = "login_view"
    const val LOGIN_BACK_BUTTON_CLICK = "login_back_button_click"

    const val VERIFICATION_CODE_BUTTON_CLICK = "Verification_code_button_click"
    /**
     * Sending a code and resending it use separate keys, so first requests and repeats are counted
     * apart.
     */
    const val VERIFICATION_CODE_RESEND_CLICK = "Verification_code_resend_click"
    const val REGISTER_SUCCESS = "register_success"
    const val REGISTER_FAIL = "register_fail"
    const val REGISTER_BUTTON_CLICK = "register_button_click"
    const val REGISTER_BACK_BUTTON_CLICK = "register_back_button_click"
    /**
     * Unlike the rest of this block, it names neither a login nor a registration step.
     */
    const val APP_RUN = "app_run"

    //=============================HomePage==============================
    const val HOME_TIPS_ADD_DEVICE_VIEW = "home_tips_add_device_view"               //首页新手添加设备提示卡片   连接指南
    /**
     * The home_ prefix marks where the tap came from. The same feature reached from the service
     * list or the evap page uses service_obdscan_click or evap_obdscan_click instead.
     */
    const val HOME_OBDSCAN_CLICK = "home_obdscan_click"                             //首页 OBDSCAN 卡片
    const val HOME_FLASH_LIGHT_CLICK = "home_flash_light_click"                     //首页 闪灯 点击
    const val HOME_TIPS_ADDVEHICLE_VIEW = "home_tips_addvehicle_view"               //首页新手添加车辆卡片  添加车辆
    /**
     * One key covers all three entries named in the comment, so the value alone does not tell
     * which entry was used.
     */
    const val HOME_FULL_MODEL_CLICK = "home_full_model_click"                       //首页 车型全诊断 3个入口
    const val HOME_BUY_ECHO_VIEW = "home_buy_echo_view"                             //首页购买访问
    const val HOME_DOWNLOAD_SOFTWARE_VIEW = "home_download_software_view"           //首页下载商用车 BOTW软件访问
    const val HOME_ADD_DEVICE_CLICK = "home_add_device_click"                       //添加设备按钮点击
    const val HOME_DATASTREAM_CLICK = "home_datastream_click"                       //数据流入口点击
    const val HOME_DIAG_CLICK = "home_diag_click"                                   //故诊入口点击
    /**
     * Separate from vehicle_switch_click in the vehicle list section, so switches can be told
     * apart by the screen they came from.
     */
    const val HOME_VEHICLE_SWITCH_CLICK = "home_vehicle_switch_click"               //切换车辆点击
    const val HOME_VEHICLE_EDIT_CLICK = "home_vehicle_edit_click"                   //编辑车辆点击
    const val HOME_DASHBOARD_CLICK = "home_dashboard_click"                         //仪表盘入口点击
    const val HOME_SERVICE_CLICK = "home_service_click"                             //服务列表入口点击
    const val HOME_MY_CLICK = "home_my_click"                                       //我的列表入口点击
    const val HOME_GPT_CLICK = "home_gpt_click"                                     //首页gpt点击
    /**
     * Success and failure are two separate view keys.
     */
    const val HOME_VIN_SUCCESS_VIEW = "home_vin_success_view"                       //端点VIN识别成功访问
    const val HOME_VIN_FAIL_VIEW = "home_vin_fail_view"                             //端点VIN识别失败访问
    /**
     * A third, independent key. This object does not derive it from the success and fail keys
     * above; it only names it.
     */
    const val HOME_VIN_SUCCESS_RATE = "home_vin_success_rate"                       //端点VIN识别成功比例
    const val HOME_VEHICLE_CLICK = "home_vehicle_click"                             //车辆点击

    //==============================SERVICE================================
    const val SERVICE_OBDSCAN_CLICK = "service_obdscan_click"                       //服务的obdScan点击
    const val SERVICE_DATASTREAM_CLICK = "service_datastream_click"                 //服务的数据流点击
    const val SERVICE_FREEZE_CLICK = "service_freeze_click"                         //服务的冻结帧点击
    const val SERVICE_GPT_CLICK = "service_gpt_click"                               //服务的GPT点击
    const val SERVICE_OBDLIBRARY_CLICK = "service_obdlibrary_click"                 //服务的故诊点击
    const val SERVICE_OILRESET_CLICK = "service_oilreset_click"                     //服务的复位点击
    const val SERVICE_EVAPTEST_CLICK = "service_evaptest_click"                     //服务的EVAP测试点击
    const val SERVICE_OILPRICE_CLICK = "service_oilprice_click"                     //服务的油价点击
    const val SERVICE_SAFETY_RATINGS_CLICK = "service_safety_ratings_click"         //服务的安全性评级点击
    const val SERVICE_RECALL_CLICK = "service_recall_click"                         //服务的召回信息点击
    const val SERVICE_BMSRESET_CLICK = "service_bmsreset_click"                     //服务的BMS复位点击
    const val SERVICE_BRAKE_CLICK = "service_brake_click"                           //服务的制动系统匹配点击
    const val SERVICE_MILSTATUS_CLICK = "service_milstatus_click"                   //服务的MIL点击
    const val SERVICE_SMOG_TEST_CLICK = "service_smog_test_click"                   //服务的smog测试点击
    /**
     * The value spells the letter O followed by 2, matching the O2 section further down rather
     * than the digits in the comment.
     */
    const val SERVICE_O2_SENSOR_MONITOR_CLICK = "service_o2_sensor_monitor_click"   //服务的02 sensor monitor TEST点击
    const val SERVICE_ONBOARD_MONITORING_TEST_CLICK =
        "service_onboard_monitoring_test_click"                 //服务的Onboard monitoring test点击
    const val SERVICE_REPORT_CLICK = "service_report_click"                         //服务的报告点击
    const val SERVICE_ENHANCED_DIAGNOSIS_CLICK = "service_enhanced_diagnosis_click" //服务的增强诊断点击
    /**
     * This key has no comment. Its home page twin is home_dashboard_click.
     */
    const val SERVICE_DASHBOARD_CLICK = "service_dashboard_click"
    const val SERVICE_VEHICLE_INFORMATION_CLICK =
        "service_vehicle_information_click"     //service车辆信息入口点击
    /**
     * A view key among click keys. It pairs with service_gpt_click above, so visits and taps on
     * the same feature count apart.
     */
    const val SERVICE_GPT_VIEW = "service_gpt_view"                                 //gpt访问

    //==============================MY================================
    const val MY_DEVICE_CLICK = "my_device_click"                                   //我的-设备点击

    const val MY_USER_CLICK = "my_user_click"                                       //我的-用户信息点击

    const val MY_VEHICLE_CLICK = "my_vehicle_click"                                 //我的-车辆点击

    const val MY_ALARM_CLICK = "my_alarm_click"                                     //我的-警示值点击

    const val MY_ADD_ON_CLICK = "my_add_on_click"                                   //我的-增值服务点击

    const val MY_FEEDBACK_CLICK = "my_feedback_click"                               //我的-我的反馈点击

    const val MY_SETTING_CLICK = "my_setting_click"                                 //我的-设置点击

    //=============================Feedback================================
    const val FB_FAQ_CLICK = "fb_faq_click"                                         //FB FAQ点击

    const val FB_FEEDBACK_CLICK = "fb_feedback_click"                               //FB 反馈列表点击

    const val FB_MANUAL_CLICK = "fb_manual_click"                                   //FB 使用手册点击

    const val FB_HISTORY_CLICK = "fb_history_click"                                 //FB 购买历史点击

    //=============================OBMT================================
    const val OBMT_PAGE_VIEW = "obmt_page_view"                                     //obmt正常页面加载
    const val OBMT_FUNCTION_FAIL_VIEW = "obmt_function_fail_view"                   //obmt功能支持访问
    const val OBMT_RESCAN_CLICK = "obmt_rescan_click"                               //obmt重新扫描
    const val OBMT_REPORT_CLICK = "obmt_report_click"                               //obmt生成报告
    const val OBMT_FEEDBACK_CLICK = "obmt_feedback_click"                           //obmt 反馈

    //=============================OBDSCAN================================
    const val PROTOCOL_PROMPT = "Protocol_prompt"                                   //协议提示
    const val OBDSCAN_TYPE_PROMPT_CLICK = "obdscan_Type_prompt_click"               //协议提示
    const val OBDSCAN_CLEAR_CODE_CLICK = "obdscan_clear_code_click"                 //obdscan清除故障码
    const val OBDSCAN_CLEAR_FAIL_VIEW = "obdscan_clear_fail_view"                   //obdscan清除故障码失败访问
    const val OBDSCAN_SCAN_LIST_VIEW = "obdscan_scan_list_view"                     //obdscan清扫访问
    const val OBDSCAN_SCAN_DETAIL_VIEW = "obdscan_scan_detail_view"                 //obdscan扫描详情访问
    const val OBDSCAN_MORE_INFORMATION_CLICK = "obdscan_more_information_click"     //obdscan查看更多信息
    const val OBDSCAN_DETECT_NOW_CLICK = "obdscan_detect_now_click"                 //obdscan 立即故障检测
    const val OBDSCAN_SCAN_FAIL_VIEW = "obdscan_scan_fail_view"                     //obdscan诊断失败页面访问
    /**
     * Rescanning from the finished page is keyed apart from obdscan_rescan_click below, which
     * keeps the two rescan paths separate.
     */
    const val OBDSCAN_FINISH_RESCAN_CLICK = "obdscan_finish_rescan_click"           //obdscan 扫描完成页面 重新扫描
    const val OBDSCAN_FEEDBACK_CLICK = "obdscan_feedback_click"                     //obdscan反馈
    const val OBDSCAN_RESCAN_CLICK = "obdscan_rescan_click"                         //obdscan重新扫描
    const val OBDSCAN_REPORT_CLICK = "obdscan_report_click"                         //obdscan生成报告
    const val OBDSCAN_RECONNECT_CLICK = "obdscan_reconnect_click"                   //obdscan重新连接

    //=============================Freeze================================
    const val FREEZE_PAGE_VIEW = "freeze_page_view"                                 //freeze 正常进入冻结帧页面
    const val FREEZE_RESCAN_CLICK = "freeze_rescan_click"                           //freeze重新扫描
    const val FREEZE_REPORT_CLICK = "freeze_report_click"                           //freeze生成报告
    const val FREEZE_FEEDBACK_CLICK = "freeze_feedback_click"                       //freeze 反馈
    const val FREEZE_FUNCTION_FAIL_VIEW = "freeze_function_fail_view"               //freeze 功能不支持

    //=============================DataStream================================
    const val DATASTREAM_COMBINED_CLICK = "datastream_combined_click"               //组合显示
    const val DATASTREAM_LIST_VIEW = "datastream_list_view"                         //列表查看数据流
    const val DATASTREAM_GRAPHIC_VIEW = "datastream_graphic_view"                   //图形查看数据流
    const val DATASTREAM_REPORT_CLICK = "datastream_report_click"                   //数据流生成报告
    const val DATASTREAM_FEEDBACK_CLICK = "datastream_feedback_click"               //数据流反馈
    const val DATASTREAM_SELECT_CLICK = "datastream_select_click"                   //数据流选择

    //=============================ED================================
    const val ED_RESCAN_CLICK = "ed_rescan_click"                                   //故诊重新扫描
    const val ED_SYSTEM_SCAN_CLICK = "ed_system_scan_click"                         //故诊扫描系统
    const val ED_SYSTEM_SCAN_REPORT_CLICK = "ed_system_scan_report_click"           //故诊扫描生成报告
    const val ED_SYSTEM_SCAN_DIAG_CLICK = "ed_system_scan_diag_click"               //故诊扫描故障诊断
    const val ED_SYSTEM_SCAN_FREEZE_CLICK = "ed_system_scan_freeze_click"           //故诊扫描冻结帧
    const val ED_SYSTEM_SCAN_DATASTREAM_CLICK = "ed_system_scan_datastream_click"   //故诊扫描数据流
    const val ED_SYSTEM_SCAN_VERSION_CLICK = "ed_system_scan_version_click"         //故诊扫描版本信息
    const val ED_SYSTEM_SELECTION_CLICK = "ed_system_selection_click"               //故诊系统选择
    const val ED_FAIL_VIEW = "ed_fail_view"                                         //故诊失败访问
    const val ED_UNIT_SWITCHING_CLICK = "ed_unit switching_click"                   //故诊单位切换
    const val ED_GUIDE_CLICK = "ed_guide_click"                                     //故诊指南
    /**
     * Version, data-stream and diagnosis each have two keys: ed_system_scan_* above and
     * ed_system_select_* here, so the path that led to the action stays visible.
     */
    const val ED_SYSTEM_SELECT_VERSION_CLICK = "ed_system_select_version_click"     //故诊选择系统 版本信息
    const val ED_SYSTEM_SELECT_DATA_STREAM_CLICK =
        "ed_system_select_data_stream_click"     //故诊选择系统 数据流
    const val ED_SYSTEM_SELECT_DIAG_CLICK = "ed_system_select_diag_click"           //故诊选择系统 故障诊断
    const val ED_MORE_INFOMATION_CLICK = "ed_more_infomation_click"                 //故诊详情 更多信息
    const val ED_CLEAR_CODE_CLICK = "ed_clear_code_click"                           //故诊清除故障码
    const val ED_CODE_DETAIL_VIEW = "ed_code_detail_view"                           //故诊故障码详情访问
    /**
     * Quick-diagnosis feedback has its own key, apart from ed_quick_diag_click below, which
     * records starting the quick diagnosis.
     */
    const val ED_QUICK_DIAGNOSIS_FEEDBACK_CLICK =
        "ed_quick_diagnosis_feedback_click"       //故诊一键诊断 故障诊断 反馈
    const val ED_REPORT_CLICK = "ed_report_click"                                   //故诊生成报告
    const val ED_QUICK_DIAG_CLICK = "ed_quick_diag_click"                           //故诊一键诊断

    //=============================Vehicle Information================================
    const val VEHICLE_INFORMATION_PAGE_VIEW = "vehicle_information_page_view"
    const val VEHICLE_INFORMATION_FUNCTION_FAIL_VIEW =
        "vehicle_information_function_fail_view"   //ECU品牌，ECU零件号不支持
    const val VEHICLE_INFORMATION_RESCAN_CLICK = "vehicle_information_rescan_click"
    const val VEHICLE_INFORMATION_REPORT_CLICK = "vehicle_information_report_click"
    const val VEHICLE_INFORMATION_FEEDBACK_CLICK = "vehicle_information_feedback_click"

    //=============================Smog================================
    const val SMOG_PAGE_VIEW = "smog_page_view"
    /**
     * Beyond the common five, smog adds two click keys that record a passing or a failing result.
     */
    const val SMOG_SMOG_SUCCESS_CLICK = "smog_smog_success_click"
    const val SMOG_SMOG_FAIL_CLICK = "smog_smog_fail_click"
    const val SMOG_FUNCTION_FAIL_VIEW = "smog_function_fail_view"
    const val SMOG_RESCAN_CLICK = "smog_rescan_click"
    const val SMOG_REPORT_CLICK = "smog_report_click"
    const val SMOG_FEEDBACK_CLICK = "smog_feedback_click"

    //=============================O2================================
    const val O2_PAGE_VIEW = "o2_page_view"
    const val O2_FUNCTION_FAIL_VIEW = "o2_function_fail_view"
    const val O2_RESCAN_CLICK = "o2_rescan_click"
    const val O2_REPORT_CLICK = "o2_report_click"
    const val O2_FEEDBACK_CLICK = "o2_feedback_click"

    //===============================Dashboard==============================
    const val DASHBOARD_ADD_DASHBOARD_CLICK = "dashboard_add_dashboard_click"
    const val DASHBOARD_ADD_PAGE_CLICK = "dashboard_add_page_click"
    const val DASHBOARD_EDIT_CLICK = "dashboard_edit_click"
    const val DASHBOARD_DELETE_CLICK = "dashboard_delete_click"
    const val DASHBOARD_FULLSCREEN_CLICK = "dashboard_fullscreen_click"
    const val DASHBOARD_HUD_CLICK = "dashboard_hud_click"
    const val DASHBOARD_DELETE_MAIN_HOME_CLICK = "dashboard_delete_main_home_click"
    const val DASHBOARD_ADD_DASHBOARD_HOME_CLICK = "dashboard_add_dashboard_home_click"

    //===============================DeviceMange==============================
    const val DEVICE_ADD_CLICK = "device_add_click"
    const val DEVICE_CHANGE_CLICK = "device_change_click"
    const val DEVICE_DELETE_CLICK = "device_delete_click"
    const val DEVICE_NO_DEVICE_VIEW = "device_no_device_view"
    const val DEVICE_CONNECT_GUIDE_CLICK = "device_connect_guide_click"
    const val DEVICE_CONNECT_NOW_CLICK = "device_connect_now_click"
    /**
     * The only key in this block that ends in neither click nor view. This object just names it
     * and attaches no number.
     */
    const val DEVICE_NUMBER_COUNT = "device_number_count"

    //===============================VehicleList==============================
    const val VEHICLE_ADD_CLICK = "vehicle_add_click"
    const val VEHICLE_EDIT_CLICK = "vehicle_edit_click"
    const val VEHICLE_DELETE_CLICK = "vehicle_delete_click"
    const val VEHICLE_SWITCH_CLICK = "vehicle_switch_click"
    /**
     * The two _count keys and the two _string keys name no user action. The object supplies only
     * the key, not the value recorded under it.
     */
    const val VEHICLE_TYPE_COUNT = "vehicle_type_count"
    const val VEHICLE_TYPE_STRING = "vehicle_type_string"
    const val VEHICLE_DETAIL_STRING = "vehicle_detail_string"
    const val VEHICLE_GUIDE_CLICK = "vehicle_guide_click"          //车辆列表连接指南

    //===============================UserProfile==============================
    const val MY_PHOTO_CHANGE_CLICK = "my_photo_change_click"           //用户信息头像更换
    const val MY_USERNAME_CHANGE_CLICK = "my_username_change_click"     //用户信息用户名更换
    const val MY_PASSWORD_CHANGE_CLICK = "my_password_change_click"     //用户信息密码重置

    //===============================evap status page==============================
    const val EVAP_TESTING_CLICK = "evap_testing_click"
    const val EVAP_OBDSCAN_CLICK = "evap_obdscan_click"             //OBDSCAN 运行OBDScan

    //===============================Evap Status Failure View==============================
    const val EVAP_FUNCTION_FAIL_VIEW = "evap_function_fail_view"
    /**
     * Keyed apart from evap_test_fail_feedback_click below, so feedback from the two evap failure
     * screens stays separate.
     */
    const val EVAP_FUNCTION_FAIL_FEEDBACK_CLICK = "evap_function_fail_feedback_click"

    //===============================Report share==============================
    const val REPORT_SHARE_CLICK = "report_share_click"             //分享报告点击

    //===============================Evap Status Test Failure==============================
    const val EVAP_TEST_FAIL_FEEDBACK_CLICK = "evap_test_fail_feedback_click"

    //===============================Abs 重置 status page==============================
    const val RESET_SUCCESS_RATE_VIEW = "reset_success_rate_view"   //重置成功率访问

    const val RESET_FAIL_VIEW = "reset_fail_view"                   //重置失败视事
    const val RESET_SUCCESS_VIEW = "reset_success_view"             //重置成功访问

    //===============================警示值 status page==============================
    const val ALARM_COOLANT_ON_CLICK = "alarm_coolant_on_click"     //冷却液打开
    const val ALARM_COOLANT_EDIT_CLICK = "alarm_coolant_edit_click" //冷却液修改
    const val ALARM_SPEED_ON_CLICK = "alarm_speed_on_click"         //车速打开
    const val ALARM_SPEED_EDIT_CLICK = "alarm_speed_edit_click"     //车速修改
    const val ALARM_COOLANT_STRING = "alarm_coolant_string"
    const val ALARM_SPEED_STRING = "alarm_speed_string"

    //===============================保养提示 status page==============================
    const val OIL_PAGE_VIEW = "oil_page_view"                      //设置保养提示提示汽车进入保养提示编辑
    const val OIL_GUIDE_CLICK = "oil_guide_click"                  //保养提示保养规划指南点击量
    const val OIL_LOCATION_CLICK = "oil_location_click"            //保养提示所在位置点击量
    const val OIL_DATE_CLICK = "oil_date_click"                    //保养时间点击量
    const val OIL_FAIL_CLICK = "oil_fail_click"                    //保养指标失败提示：未设置

    //========================================Library============================
    const val LIBRARY_PAGE_STAY_VIEW = "library_page_stay_view"     //故诊页面停留量
    const val LIBRARY_MORE_INFOMATION_VIEW = "library_more_infomation_view"   //了解更多查看量
    const val LIBRARY_OBDFAIL_VIEW = "library_obdfail_view"        //函数失败查看量

    //==================================================Event Statistics==================================
    const val DAILY_ACTIVE_USER = "daily_active_user"           //日活跃用户
    const val MONTH_ACTIVE_USER = "month_active_user"           //月活跃用户
    const val WEEK_ACTIVE_USER = "week_active_user"             //周活跃用户
    const val REGISTER_USER_RATIO = "register_user_ratio"       //注册转换率（在活跃用户里面）
    /**
     * Distinct from register_success and register_button_click in the common block, although all
     * three concern registration.
     */
    const val REGISTER_SUCCESS_RATE = "register_success_rate"   //注册按钮成功率

}
