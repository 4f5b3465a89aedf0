/*
 * Keeps the diagnosis module's process-wide settings and message codes as static members of one
 * class. Its final members are fixed code strings and keys. They name UI screen types, button
 * results, feedback replies, history-record messages and intent or broadcast keys. The non-final
 * fields hold the current session's state: vehicle, VIN, data stream, dialog and mode flags. Every
 * reader in the process shares one copy of that state, and the class adds no locking.
 * ResetAllDiagnoseConstantsData returns a subset of that state to fixed defaults, and the small
 * setters and the isReqAllChoiceData test read or write the same fields.
 */
package com.renvenix.diagnosemodule.utils;

import com.renvenix.diagnosemodule.bean.BasicSelectMenuBean;
import com.renvenix.diagnosemodule.bean.SDefDSData.BasicSelectDSWithClsBean;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Every member is static, so callers use the class name directly and one copy of each value exists
 * per class loader. The final fields initialised with literals are compile-time constants, and
 * javac copies their values into the classes that use them. Changing such a value therefore also
 * needs those classes rebuilt. Non-final fields can be reassigned by any code that can see this
 * public class.
 */
public class DiagnoseConstants {
    public static final int DIAG_VERSION = 3;
    /**
     * Both list fields start as null and ResetAllDiagnoseConstantsData does not touch them. A
     * reader must therefore handle null before the first assignment, and will still see the
     * previous list after a reset.
     */
    public static ArrayList<BasicSelectMenuBean> LAST_DATA_STREAM_LIST;
    public static ArrayList<BasicSelectDSWithClsBean> LAST_DATA_STREAM_LIST_WITH_CLS;
    /**
     * The reset method clears this to the empty string, unlike CAR_VENDER and MARKET_CAR_MODEL
     * below, which keep their last values.
     */
    public static String CAR_BRAND = "";
    public static String CAR_VENDER = "";
    public static String MARKET_CAR_MODEL = "";
    /**
     * Declared as the boxed Boolean, so it can hold null as well as true or false. Unboxing a null
     * in an if test or a boolean assignment throws NullPointerException. It starts as true and the
     * reset method leaves it alone.
     */
    public static Boolean CAR_NOT_NEW_ENERGY = true;                        //true=非新能源车  false=新能源车
    /**
     * None of the RECORD_ fields, nor TOKEN or CC, is cleared by ResetAllDiagnoseConstantsData. A
     * value set in one diagnosis therefore stays until something overwrites it.
     */
    public static String RECORD_ENGINESPEED = "";
    public static String RECORD_MODEL = "";
    public static String RECORD_YEAR = "";
    public static String RECORD_DISPLACEMENT = "";
    public static String RECORD_TRANS = "";
    public static String RECORD_CVN = "";
    public static String RECORD_SOFTIDS_AUTOSEARCH = "";
    public static String RECORD_AutoEntranceID = "";
    public static String TOKEN = "";
    public static String CC = "";
    /**
     * The reset method puts this back to 0.
     */
    public static int TOPOLOGY_TAB_POSITION = 0;
    public static final int ADAS_TYPE_PASSENGER = 0;
    public static final int ADAS_TYPE_COMMERCIAL = 1;
    /**
     * Starts at 0, which equals ADAS_TYPE_PASSENGER, and the reset method does not change it. As a
     * plain int it can also be given values other than the two named constants, with no check
     * here.
     */
    public static int ADAS_TYPE = 0;
    public static String BMW_SERVER_NAEM = "com.renvenix.Service.DIAGBASESERVICE";  // 寶馬引導圖包名
    public static String BMW_PACK_NAEM= "com.renvenix.DiagBaseService";
    /**
     * Built once during class initialisation by concatenation, giving
     * "com.renvenix.DiagBaseService.DiagBaseService". The package string above is not final, so
     * assigning it later does not update this field; the two must be set together.
     */
    public static String BMW_CLASS_NAEM = BMW_PACK_NAEM +".DiagBaseService";
    /**
     * 车辆当前电压
     */
    public static final String VOLTAGE = "VolSup";
    public static final String EXIT_DIAGNOSE_WITH_HOME = "ExitDiagnoseWithHomeBtn";
    public static final String INTENT_VIN_ARRAY = "VinArray";
    public static final String INTENT_CUR_VIN_CODE = "cur_vin_code";
    public static final String INTENT_ARGS_VIN_RETURN = "RET_AutoSearchSetArgs";            //放回CT给SO的广播消息
    public static final String INTENT_ARGS_VINCAN = "VINCVN";            //CT给SO的CVN
    public static final String BROADCAST_ACTION_DIAGNOSE_VIN_CAR_ARRAY = "VIN_CAR_ARRAY";
    public static final String BROADCAST_ACTION_VIN_START_DIAGNOSE = "VIN_START_DIAG";            //放回CT给SO的广播消息
    public static final String BROADCAST_ACTION_DIAGNOSE_HEAD_RET_VIN = "CT_HEAD_RET_READVINCVN";            //SO返回给CT的广播消息
    public static final String BROADCAST_DIAGNOSE_SET_LANGUAGE = "DIAGNOSE_LANGUAGE_SET";
    /**
     * The OBD error action is the general error action plus ".obd", so a startsWith test on
     * DIAG_ERROR_BROADCAST is also true for DIAG_ERROR_BROADCAST_OBD. Only an exact equals keeps
     * them apart.
     */
    public static final String DIAG_ERROR_BROADCAST = "com.evtavo.diagnose.err";
    public static final String DIAG_ERROR_BROADCAST_OBD = "com.evtavo.diagnose.err.obd";
    public static final String DIAG_EXIT_BROADCAST = "com.evtavo.diagnose.exit";
    /**
     * These codes are digit strings compared as text. CURRENT_VEHICLE_CONFIGURATION_MENU_ID and
     * FEEDBACK_NORMAL_MENU both hold "1", so the value alone does not say which group it belongs
     * to.
     */
    public static final String CURRENT_VEHICLE_CONFIGURATION_MENU_ID = "1";
    public static final String CURRENT_VEHICLE_CONFIGURATION_MENU_VERSION_ID = "0";
    public static final String GET_CHANGCHENG_SINGLE_ECU_CONFIG_CODE = "2";
    public static final String GET_CHANGCHENG_ALL_ECU_CONFIG_CODE = "3";
    public static final String UPLOAD_CHANGCHENG_WRITE_ECU_RESULT = "4";
    /**
     * These five start as null. The reset method sets DIAGNOSE_LIB_PATH and DIAGNOSE_LANGUAGE to
     * the empty string rather than back to null. DIAGNOSE_VERSION, REMOTEDATATYPE and
     * VIN_SCAN_CODE keep whatever was assigned. A null check alone thus does not show whether the
     * first two were ever set.
     */
    public static String DIAGNOSE_LIB_PATH;
    public static String DIAGNOSE_LANGUAGE;
    public static String DIAGNOSE_VERSION;
    public static String REMOTEDATATYPE;
    public static String VIN_SCAN_CODE;
    /**
     * Not reset, unlike DIAG_LIB_OLD on the next line, which the reset method returns to false.
     */
    public static int SO_DIAG_VERSION = 0;//当前的SO版本
    public static boolean DIAG_LIB_OLD = false; // so库判断
    /**
     * Neither of these two dialog flags is cleared by the reset method.
     */
    public static boolean isDiagInputDiaglog2UI = false;
    public static boolean isDiagAlertDiaglog2UI = false;
    /**
     * Not cleared by the reset method, so it keeps the last connection state from one diagnosis
     * session to the next.
     */
    public static boolean driviceConnStatus = false;
    public static boolean datastreamRecord = false;                                //记录数据流
    /**
     * One of the two inputs of isReqAllChoiceData; the reset method sets it back to false.
     */
    public static boolean diagDataGather = false; //是否数据采集
    public static boolean autoConcecting = false; //仅用欧蓝德该场景自动连接
    public static String LOAD_SO_LIST = "";
    /**
     * The reset method restores this same default, so "DemoA" is what readers see both at start-up
     * and after every reset.
     */
    public static String CURRENT_DIAG_CAR = "DemoA";
    // 是否专业版: 专业版车控屏显示用户选的车系名称
    public static boolean isPro = false;
    /**
     * Starts at 15. setDataStreamPageNum overwrites it with no range check, and the reset method
     * puts it back to 15.
     */
    public static int DATASTREAM_PAGE = 15;
    public static boolean SHOW_EXIT_DIALOG = false;
    /**
     * Both start as null and the reset method sets them back to null. Null is therefore both the
     * initial and the post-reset value, and readers must test for it before use.
     */
    public static String FEEDBACK_PUBLIC_BACK = null;
    public static String FEEDBACK_PUBLIC_TYPE = null;
    public static boolean OLD_DIAG_WAIT = true;
    public static String DATASTREAM_MASK = "";
    public static String DATASTREAM_TEMP_MASK = "";
    public static String DEVICE_SERIALNO = "";
    public static String INPUT_VIN = "";
    /**
     * Held as the text "0", not an int, and restored to "0" by the reset method; DIAG_ODO_DATA
     * below works the same way.
     */
    public static String DIAG_INPUT_TYPE = "0";
    public static String DIAG_AutoSearchSetArgs = "";
    public static String DIAG_ODO_DATA = "0";
    public static int DIAG_SHOW_DATA_STREAM_TYPE = 0;
    public static boolean ACTIVE_TEST_REFRESH = true;
    public static boolean IS_START_RECORD_DATASTREAM = true;
    /**
     * This flag and DATASTREAM_REFRESH_DELAY are set together by setDatastream_refresh_control.
     * The reset method restores them to true and 300.
     */
    public static boolean DATASTREAM_REFRESH_CONTROL = true;                    //SO可以控制是否用APK刷新数据流
    public static int DATASTREAM_REFRESH_DELAY = 300;                            //SO设置APK刷新数据流的时间
    public static int PROGRESS_DIALOG_DELAY = 300;//等待弹窗300ms即显示，设为0则为弹窗立即显示
    public static boolean FAULTCODE_REFRESH = true;
    /**
     * Cleared by the reset method, whereas VIN_CODE_For_STUDY_DIAG on the next line is not.
     */
    public static String VIN_CODE = "";
    public static String VIN_CODE_For_STUDY_DIAG = ""; // 自学习诊断VIN码专用
    public static String DIAGNOSE_CURRENT_PATH = null;
    public static String APP_VEHICLE_VERSION_PATH = null;
    public static boolean IS_SORT = true;
    public static boolean SF_IS_SHOW_REPORT = false;
    /**
     * Starts as null and the reset method does not touch it.
     */
    public static byte[] OLD_DIAG_FEEDBACK;
    public static boolean IS_SET_NO_DTC = false;                        //设置是否支持无故障码
    /**
     * Written through setDiagIdentity and read through getDiagIdentity or directly. Neither path
     * checks that the value is one of the four listed, and the reset method returns it to 3.
     */
    public static int diagIdentity = 3;     //0：大众德语 1：大众英文 2：大众最终英文；3:普通诊断
    public static boolean SPECIAFUNCTIONCODE_REFRESH = true;
    public static String LICENSEPLATE = "";
    public static String LICENSEPLATE_PIC_PATH = "";
    /**
     * Starts at -1 and is not reset, so its value survives from one session to the next.
     */
    public static int ISALLSCAN = -1;
    /**
     * Of the flags from here to isCloudNoHistory, only isVoltageShow is cleared by the reset
     * method; the others keep their last values.
     */
    public static boolean isAutoDiagnose = false;
    public static boolean isVoltageShow = false;
    public static boolean isLoadStded = false;
    public static boolean isCloudDiagnose = false;
    public static boolean isCloudNoHistory = false;
    public static String READ_VIN = "";
    public static boolean IS_QUICK_CHECK_PRINT = false;
    public static boolean API_CONFIG_CN = false;
    /**
     * The reset method writes back this same initial 11.
     */
    public static int STA_DIAGMODE = 11;
    public static boolean IS_RECORD_VERINFO = false;
    public static boolean IS_RECORD_DATASTREAM = false;
    public static boolean IS_Need_RECORD = false;
    public static boolean IS_VW_DATASTREAM_CHANGECHANNGEL = false;
    public static String SWPID_SOFT_ID = "";
    public static boolean IS_SYS_QUICKTEST_SHOW_PROCESS = false;
    public static String SOFTPACKAGEID_FORM_LIYANG = "";
    public static boolean IS_HTML_HER_CLICK_RET_DIAG = false;
    public static boolean IS_Diglog_bottom = false;
    public static int MulitInputSelection = 0;
    public static String STR_DiagUndefineDTC = "";
    public static boolean IS_IMDATA_DIAG_SET = false;
    public static String studyDiag_model = "";
    public static String studyDiag_year = "";
    public static String studyDiag_brand = "";
    public static String studyDiag_base_id = "";
    public static String studyDiag_path = "";
    /**
     * Feeds isReqAllChoiceData together with diagDataGather. The reset method clears
     * diagDataGather but not this flag or the studyDiag_ strings. After a reset,
     * isReqAllChoiceData thus returns exactly this flag's value.
     */
    public static boolean isStudyDiag = false;
    public static boolean bReqDSCMDInfoForStudyDiag = false;
    public static boolean IsDSSelectFragmentReqDSCMD = false;
    public static String obdCheckProtocal = "";
    public static boolean IS_FT_GWMSET = false;
    public static boolean DATASTREAM_HAVE_ID = true;
    public static boolean IS_SetSecondTOPVIEW = false;
    public static String VWCHNAL_DATA = "";
    /**
     * Despite the FEEDBACK_ prefix, these five are mutable and not reset. The special function and
     * active test ones start at "-1", the others at "0".
     */
    public static String FEEDBACK_DATASTREAM_REFRESH = "0";
    public static String FEEDBACK_SPECIA_FUNCTION_REFRESH = "-1";
    public static String FEEDBACK_FAULTCODE_REFRESH = "0";
    public static String FEEDBACK_DATASTREAM_PAGE_REFRESH = "0";
    public static String FEEDBACK_ACTIVE_TEST_NORMAL = "-1";
    /**
     * The reset method does not clear the isEnter flags, so each stays true once set until code
     * assigns false.
     */
    public static boolean isEnterTraditionalDiagnose = false;
    public static boolean isEnterResetDiagnose = false;
    public static boolean isEnterOnlineProgramming = false;
    public static boolean isEnterObd = false;
    public static boolean isEnterVehicleScan = false;
    public static boolean isEnterCheckAllResult = false;
    /**
     * Locale.getDefault() is read once, when the class is initialised. A later change of the
     * default locale is not reflected here unless this field is assigned again, and the reset
     * method does not refresh it.
     */
    public static Locale LOCAL_LANGUAGE = Locale.getDefault();
    /**
     * Starts as null and the reset method sets it back to null, so readers must check for null
     * before reading its bytes.
     */
    public static byte[] VIN_CODE_ISSUED_BY_USER = null;
    public static boolean isDiagInputVIN = false;
    public static boolean isDiagInputHEX = false;
    public static boolean isWebRemote = false;
    public static String CurrentVehicleVoltage = "";
    /**
     * Both of these district and OBD-config strings keep their values through a reset: this one
     * starts at "0", and CurrentOBD_CFG_Version at "-1".
     */
    public static String CurrentDEVICE_DISTRICT = "0";
    public static boolean isDIYneedsound = true;
    public static String DIALOG_CONTENT_PRINT = "dialog_content_print";
    public static String CurrentOBD_CFG_VIN = "";
    public static String CurrentOBD_CFG_Version = "-1";
    public static boolean IS_HAOJUE_DIALOG = false;
    public static String VEHICLE_PATH_HAOJUE = "";
    public static boolean isFirstEnterOdili = true;
    public static boolean IS_MENU_SHOW_GRIDVIEW = false;
    /**
     * The reset method restores EOBD_UI_TYPE, EOBD_HAS_SENSOR and EOBD_FUNCTION_TYPE to "-1",
     * false and -1, matching their declared values.
     */
    public static String EOBD_UI_TYPE = "-1";
    public static boolean EOBD_HAS_SENSOR = false;
    public static int EOBD_FUNCTION_TYPE = -1;
    /**
     * These key names are not final. Unlike the constants elsewhere, they can be reassigned at run
     * time and are not compile-time constants.
     */
    public static String EOBD_PROTOCOL_TYPE = "protocol_type";
    public static String EOBD_OFFLINE_VIN = "offline_vin";
    public static String EOBD_OFFLINE_O2 = "is_o2s";
    public static String EOBD_OFFLINE_MAKE = "obd_make";
    public static String EOBD_OFFLINE_YEAR = "obd_year";
    public static String EOBD_OFFLINE_MODEL = "obd_model";
    /**
     * The reset method returns this to 0.
     */
    public static int DiagnoseLanSetValue = 0;
    /**
     * Activity之间事件通信
     */
    public static final String SCREEN_CHANGE = "screen_change";
    /**
     * Each UI type code is a String, so a match is by content (equals or a string switch), not by
     * number. Declaration order is not numeric order: "240" and "245" come before "230", and
     * "1000" is declared above "90".
     */
    public static final String UI_TYPE_NO_UI_CMD = "1000";
    public static final String UI_TYPE_UI_DIALOG = "90";
    public static final String UI_TYPE_DIALOG = "100";
    public static final String UI_TYPE_DIALOG_BUTTONS = "101";
    public static final String UI_TYPE_REMOVE_DIAGLOG = "102";
    public static final String UI_TYPE_DIALOG_ENTER = "110";
    public static final String UI_TYPE_DIALOG_ENTER_CANCEL = "120";
    public static final String UI_TYPE_DIALOG_YES_NO = "130";
    public static final String UI_TYPE_DIALOG_RETRY_CANCEL = "140";
    public static final String UI_TYPE_DIALOG_EXIT = "150";
    public static final String UI_TYPE_DIALOG_FEEDBACK = "190";
    public static final String UI_TYPE_DIALOG_INPUT = "200";
    public static final String UI_TYPE_DIALOG_INPUTBOX_TEXT = "210";
    public static final String UI_TYPE_DIALOG_INPUTSTRING = "220";
    public static final String UI_TYPE_DIALOG_INPUTSTRING_EX = "240";
    public static final String UI_TYPE_DIALOG_INPUTSTRING_CUSTEOM = "245";
    public static final String UI_TYPE_DIALOG_INPUT_NUMERIC = "230";
    public static final String UI_TYPE_GGP_NAME = "180";
    public static final String UI_TYPE_PROGRESSBAR = "170";
    public static final String UI_TYPE_NOWAITMESSAGEBOX = "160";
    public static final String UI_TYPE_MENU = "300";
    public static final String UI_TYPE_IDHELP_MENU = "310";
    public static final String UI_TYPE_HELP_MENU = "320";
    public static final String UI_TYPE_MENU_AND_HELP_BTN_ID = "330";
    public static final String UI_TYPE_FILE_MENU_AND_HELP_BTN = "340";
    public static final String UI_TYPE_MENU2HD_ID = "350";
    public static final String UI_TYPE_GRAPH_MENU_AND_HELP_BTN_ID = "360";
    public static final String UI_TYPE_TOPOLOGY_MENU_AND_HELP_BTN_ID = "370";
    public static final String UI_TYPE_MENU2HD_ID_EX = "380";
    public static final String UI_TYPE_BUTTON = "400"; //显示返回 退出 确定
    public static final String UI_TYPE_DATASTREAM_SELECT = "500";
    public static final String UI_TYPE_ACTIVE_TEST = "600";
    public static final String UI_TYPE_FIXED_ITEM_ACTIVE_TEST = "610";
    public static final String UI_TYPE_FAULTCODE = "700";
    public static final String UI_TYPE_FREEZE = "710";
    public static final String UI_TYPE_FAULTCODE_ACTIVE = "730";
    public static final String UI_TYPE_FAULTCODE_LOOPMODE = "720";
    public static final String UI_TYPE_FAULTCODE_RETURN_VALUE = "740";
    public static final String UI_TYPE_FAULTCODE_QUERY_CRITERIA = "750";
    public static final String UI_TYPE_FAULTCODE_EXT1_TROUBLE_CODE_ID = "760";
    public static final String UI_TYPE_DATASTREAM = "800";
    public static final String UI_TYPE_DATASTREAM_SHOW_POS = "801";
    public static final String UI_TYPE_VW_DATASTREAM = "810";                        //通道数据流
    public static final String UI_TYPE_PAGE_DATASTREAM = "900";
    public static final String UI_TYPE_ADDRESS = "4000";//相对地址
    public static final String UI_TYPE_CHANEL_SELECT = "4100";//通道选择
    public static final String UI_TYPE_LEFT_VIEW = "4200";//左菜单
    public static final String UI_TYPE_SUB_LABEL = "4300";//左菜单下的子项
    public static final String UI_TYPE_INFORMATION_SHOW = "4400";//信息展示界面
    public static final String UI_TYPE_VERSION_INFORMATION = "4500";
    public static final String UI_TYPE_DISPLAY_VERSION = "1010";//显示版本信息
    public static final String UI_TYPE_GET_VIN = "1020";     //获取VIN
    public static final String UI_TYPE_SET_VIN = "1030";     //设置VIN
    public static final String UI_HIS_RECORD = "1040"; //历史记录
    public static final String UI_TYPE_GET_DIAGNOSE_RECORD = "1600";
    public static final String UI_TYPE_SPECIAL_FUNCTION = "1100";
    public static final String UI_TYPE_SPECIAL_MultiSelect = "1110";
    public static final String UI_TYPE_SPECIAL_CUSTOM_ROW_COL = "1101";
    public static final String UI_TYPE_COMBINE_MENU = "1200";
    public static final String UI_TYPE_ARGING_WINDOW = "1300";
    public static final String UI_TYPE_DEVICE = "1900";
    public static final String UI_TYPE_DEVICE_GET_SYSNUM = "1909";
    public static final String UI_TYPE_DEVICE_SET_SYSID = "1908";
    public static final String UI_TYPE_DEVICE_SET_AT_RESULT = "1907";
    public static final String UI_TYPE_DEVICE_SET_VIN = "1906";
    public static final String UI_TYPE_DEVICE_SET_YEAR = "1905";
    public static final String UI_TYPE_DEVICE_SET_ENGINE = "1904";
    public static final String UI_TYPE_DEVICE_SET_SUBMODEL = "1903";
    public static final String UI_TYPE_DEVICE_SET_MODEL = "1902";
    public static final String UI_TYPE_DEVICE_SET_MAKE = "1901";
    /**
     * Shares "1900" with UI_TYPE_DEVICE. An incoming "1900" therefore matches both names, and a
     * string switch cannot list both as case labels.
     */
    public static final String UI_TYPE_DEVICE_SET_ENABLE_RECORD = "1900";
    /**
     * From here the device codes run upward from "1910" to "1929", after the downward run from
     * "1909" to "1900" above.
     */
    public static final String UI_TYPE_DEVICE_GET_SYSIDL = "1910";
    public static final String UI_TYPE_DEVICE_SET_DSITEM = "1911";
    public static final String UI_TYPE_DEVICE_GET_DSITEM = "1912";
    public static final String UI_TYPE_DEVICE_SET_ATITEM = "1913";
    public static final String UI_TYPE_DEVICE_GET_ATITEM = "1914";
    public static final String UI_TYPE_DEVICE_SET_VEHINFO = "1915";
    public static final String UI_TYPE_DEVICE_GET_VEHINFO = "1916";
    public static final String UI_TYPE_DEVICE_SET_MENUPATH = "1917";
    public static final String UI_TYPE_DEVICE_GET_MENUPATH = "1918";
    public static final String UI_TYPE_DEVICE_GET_DIAG_PROCESS_WAY_ID = "1919";
    public static final String UI_TYPE_DEVICE_GET_MODEL_ID = "1920";
    public static final String UI_TYPE_DEVICE_GET_YEAR_ID = "1921";
    public static final String UI_TYPE_DEVICE_SET_DISPLACEMENT_ID = "1922";            // 设置排量
    public static final String UI_TYPE_DEVICE_GET_DISPLACEMENT_ID = "1923";
    public static final String UI_TYPE_DEVICE_SET_TRANS_ID = "1924";
    public static final String UI_TYPE_DEVICE_GET_TRANS_ID = "1925";
    public static final String UI_TYPE_DEVICE_GET_ENGINESPEED_ID = "1926";
    public static final String UI_TYPE_DEVICE_GET_AUTOENTRANCE_ID = "1927";
    public static final String UI_TYPE_DEVICE_GET_SYSTEMNAME_ID = "1928";
    public static final String UI_TYPE_DEVICE_GET_SYSTEMID_ID = "1929";
    public static final String UI_TYPE_PARALLEL_MENU = "1700";
    public static final String UI_TYPE_PARALLEL_SUB_MENU = "1710";
    public static final String UI_TYPE_SUB_FAULTCODE = "1720";
    public static final String UI_TYPE_SUB_PAGE_DATASTREAM = "1730";
    public static final String UI_TYPE_RESET_CARICON_MENU = "1610";
    public static final String UI_TYPE_DATASTREAM_ID_EX_STANDARDVALUE = "1740";
    public static final String UI_TYPE_SHOW_DIALOG_INFO = "1400";
    public static final String UI_TYPE_SHOW_DIAG_PICTURE = "1410";
    public static final String UI_TYPE_SHOW_PICTURE = "1420";
    public static final String UI_TYPE_GET_DEVICE_DISTRICT = "1500";
    public static final String UI_TYPE_CURRENT_MENU_PATH = "1800";
    public static final String UI_Type_CUSTOM_USE_ID = "3200";
    public static final String UI_Type_GET_NEW_VEHICLE_DATA = "3300";
    public static final String UI_Type_GET_CURRENT_UNIT_TYPE = "3400";
    public static final String UI_TYPE_UPLOAD_ECU_FILE_ID = "3500";
    public static final String UI_Type_STD_EXT1 = "3600";
    public static final String UI_Type_ShowTransDiagInfo = "3000";
    public static final String UI_Type_GET_LASTEST_VER = "3700";
    public static final String UI_TYPE_SPECIAL_DATASTREAM = "2100";
    public static final String UI_TYPE_MESSAGEBOX_TEXT_CUSTOMBUTTON = "2300";
    public final static String UI_TYPE_DIAG_FUN_INFO = "2000";                //发送诊断服务信息（诊断版本,程序数据ID等）给底层
    public final static String UI_TYPE_DIAG_CALL_SERVICE = "2400";
    public static final String UI_TYPE_SELECT_FILEDIALOG = "2200";
    /**
     * These four UI type codes are not final, so they are not constant expressions. A switch
     * cannot use them as case labels, and any code can reassign them, which changes what later
     * comparisons match.
     */
    public static String UI_TYPE_DATA_STREAM_SELECT_NEW = "9449";                    //数据流动态界面显示-选择界面
    public static String UI_TYPE_DATA_STREAM_ALL_INFO_NEW = "9434";                //数据流动态界面显示-请求所有可选id信息
    public static String UI_TYPE_DATA_STREAM_VALUE_INFO_NEW = "9403";                //返回选中id的数据值
    public static String UI_TYPE_DATA_STREAM_SELECT_NEW_WITH_CLS = "9417";            //选择的所有数据流选项及分类信息
    public static final String UI_Type_QUERY_INFO_FROM_WEBSITE = "2800";
    public static final String UI_Type_ShowDTC_HELP = "2500";
    public static final String UI_Type_ShowFunction_HELP = "2600";
    public static final String UI_Type_DownloadFileEx = "2701";
    public static final String UI_Type_DownloadFile = "2700";
    public static final String UI_Type_Upload2Web = "2702";
    public static final String UI_Type_EXT1_DOWNLOAD_ECU_FILES = "2703";     //ECU
    public static final String UI_Type_VERIFY_MAINTENANCE_QUALIFICATIONS = "3100";     //验证保养资格,通过服务器
    public static final String UI_Type_MULIT_INPUT_WINDON = "2900"; //多输入框
    public static final String UI_Type_MULIT_INPUT_COMB_WINDON = "2901";//多输入框带下拉选择框
    public static final String UI_Type_MULIT_INPUT_COMBOBOX_WINDON_WITH_BTN = "2910";//多输入框带下拉框
    //{{ mulitiinput custom componemt define
    public static final String UI_Type_MULIT_INPUT_COMBOBOX_WINDON_WITH_BTN_RESPONSECOMBOEVENT = "2920";//多输入框带下拉框
//}}

    public static final String UI_Type_EXT1_DIY_CONFIG_DB_PATH = "16";
    /**
     * This group reuses short values found in other groups: "16" and "17" are also
     * FEEDBACK_INPUTSTRING_EX and FEEDBACK_DATASTREAM_SELECT_MENU. The string on its own does not
     * say which meaning applies.
     */
    public static final String UI_Type_EXT1_CHECK_CONFIG_DB_FAILED_WINDOW = "17";
    public static final String UI_Type_EXT1_SHOW_INPUTSRING_BY_SCAN_BARCODE = "22";
    public static final String UI_Type_EXT1_SPECIAL_FUNCTION_DYNAMICEVENT_ID = "23";
    public static final String EXT1_CENTRAL_GATEWAY_ARCHITECTURE_NETWORK_LAYOUT = "25";
    public static final String EXT1_DUAL_HIGH_SPEED_NETWORK_LAYOUT = "26";
    public static final String EXT1_GET_DEVICE_ADAPTER_LICENSE = "28";
    public static final String EXT1_EXECUTION_FLOW_CHART = "29";
    /**
     * NO_BUTTON_COMMAND is "0", while the alert results are the two-digit "00" to "04". As strings
     * "0" and "00" are not equal, though Integer.parseInt gives 0 for both.
     */
    public static final String NO_BUTTON_COMMAND = "0";
    public static final String ALERT_CANCEL_COMMAND = "01";
    public static final String ALERT_OK_COMMAND = "00";
    public static final String ALERT_YES_COMMAND = "02";
    public static final String ALERT_NO_COMMAND = "03";
    public static final String ALERT_RETRY_COMMAND = "04";
    /**
     * These type codes run from "0" to "11" as strings, but the last one, SET_NEWFRAME, is the int
     * 12. Comparing it with a received string needs a conversion such as String.valueOf(12), which
     * gives "12".
     */
    public static final String DATA_TYPE_FROM_APK_TO_SO_StartRecordHistory = "0";
    public static final String DATA_TYPE_FROM_APK_TO_SO_LicenseNumber = "1";
    public static final String DATA_TYPE_FROM_APK_TO_SO_TROUBLE_CODE = "2";
    public static final String DATA_TYPE_FROM_APK_TO_SO_SET_MAKE = "3";
    public static final String DATA_TYPE_FROM_APK_TO_SO_SET_MODEL = "4";
    public static final String DATA_TYPE_FROM_APK_TO_SO_SET_SUBMODEL = "5";
    public static final String DATA_TYPE_FROM_APK_TO_SO_SET_ENGINE = "6";
    public static final String DATA_TYPE_FROM_APK_TO_SO_SET_YEAR = "7";
    public static final String DATA_TYPE_FROM_APK_TO_SO_SET_VIN = "8";
    public static final String DATA_TYPE_FROM_APK_TO_SO_SET_SYSID = "9";
    public static final String DATA_TYPE_FROM_APK_TO_SO_SET_MENUPATH = "10";
    public static final String DATA_TYPE_FROM_APK_TO_SO_SET_ODO = "11";
    public static final int DATA_TYPE_FROM_APK_TO_SO_SET_NEWFRAME = 12;
    /**
     * Several feedback codes share a value. "-1" is used by FEEDBACK_MENU_BACK,
     * FEEDBACK_BUTTON_CMD, FEEDBACK_VW_DATASTREAM_BACK and FEEDBACK_DATASTREAM_BACK. "1" is used
     * by FEEDBACK_NORMAL_MENU, both ageing-window back codes and the previous-channel code. Which
     * name applies depends on where the value is compared, not on its text.
     */
    public static final String FEEDBACK_MENU_BACK = "-1";
    public static final String FEEDBACK_NORMAL_MENU = "1";
    public static final String FEEDBACK_GET_VIN = "48";
    public static final String FEEDBACK_SET_VIN = "47";
    public static final String FEEDBACK_NORMAL_BUTTON = "6";
    /**
     * Two characters, so under equals it differs from FEEDBACK_DEFAULT, which is "0".
     */
    public static final String FEEDBACK_DATASTREAM_SELECT_BACK = "00";
    public static final String FEEDBACK_INPUTSTRING = "8";
    public static final String FEEDBACK_INPUTSTRING_EX = "16";
    public static final String FEEDBACK_INPUTBOX_TEXT = "7";
    public static final String FEEDBACK_BUTTON_CMD = "-1";
    /**
     * Four-digit codes; the leading zeros make "0000" a different string from "0".
     */
    public static final String FEEDBACK_COMBINEMENU_SURE = "0000";
    public static final String FEEDBACK_COMBINEMENU_CLEAR = "0001";
    public static final String FEEDBACK_COMBINEMENU_BACK = "0002";
    public static final String FEEDBACK_SPT_VERYDY_MAINTENANCE = "80";
    public static final String FEEDBACK_SPT_MULTI_INPUT_WINDOW = "79";
    public static final String FEEDBACK_SPT_MULTI_INPUT_COMB_WINDOW = "84";
    public static final String FEEDBACK_SPT_CUSTOM_USE_ID = "106";
    public static final String FEEDBACK_SPT_STD_EXT1 = "93";
    public static final String FEEDBACK_SPT_GET_LASTEST_VER = "107";
    public static final String FEEDBACK_DATASTREAM_PAGE = "34";
    public static final String FEEDBACK_SPT_GET_NEW_VEHICLE_DATA = "91";
    public static final String FEEDBACK_SPT_TROUBLE_CODE_WITH_QUERY_CRITERIA = "92";
    public static final String FEEDBACK_SPT_SpecialMultiSelectBox = "83";
    public static final String FEEDBACK_SPT_QUERY_INFO_FROM_WEBSITE = "81";
    public static final String FEEDBACK_SPT_TRANS_DIAG_INFO = "104";
    public static final String FEEDBACK_SPT_MENU2HD_ID_EX = "90";
    public static final String FEEDBACK_SPT_TRANS_DIAG_INFO_EX = "82";
    public static final String FEEDBACK_SPT_DTC_HELP = "73";
    public static final String FEEDBACK_SPT_DOWNLOAD_FILE = "75";
    public static final String FEEDBACK_SPT_FUNCTION_HELP = "74";
    public static final String FEEDBACK_SPT_DOWNLOAD_FILE_EX = "86";
    public static final String FEEDBACK_SPT_UPLOAD_DATA_TO_WEB = "87";
    public static final String FEEDBACK_SPT_INPUTSTRING_CUSTEOM = "76";
    public static final String FEEDBACK_SPT_FILE_MENU_AND_HELP_BTN = "77";
    public static final String FEEDBACK_SPT_MENU_AND_HELP_BTN_ID = "78";
    public static final String FEEDBACK_SPT_GRAPH_MENU_AND_HELP_BTN_ID = "88";
    public static final String FEEDBACK_SPT_TOPOLOGY_MENU_AND_HELP_BTN_ID = "89";
    public static final String FEEDBACK_SPT_MENU2HD_ID = "85";
    public static final String FEEDBACK_ACTIVITYTEST = "9";
    public static final String FEEDBACK_INPUT_NUMBER = "15";
    public static final String FEEDBACK_DATASTREAM = "18";
    public static final String FEEDBACK_DATASTREAM_VW = "19";
    public static final String FEEDBACK_DATASTREAM_PAGE_MASK = "35";
    public static final String FEEDBACK_DATASTREAM_SELECT_MENU = "17";
    public static final String FEEDBACK_PARALLEL_TROUBLE_CODE = "60";
    public static final String FEEDBACK_DIAG_RECORD = "63";
    public static final String FEEDBACK_RESET_CARICON_MENU = "56";
    public static final String FEEDBACK_DISPLAY_VERSION = "54";
    public static final String FEEDBACK_PARALLEL_MENU = "59";
    public static final String FEEDBACK_PARALLEL_SUB_MENU = "64";
    public static final String FEEDBACK_PARALLEL_DATASTREAM = "61";
    public static final String FEEDBACK_DEFAULT_REFRESH = "0";
    /**
     * Unlike the decimal codes around it, "ff" is made of letters. Integer.parseInt on it throws
     * NumberFormatException, while Integer.parseInt(value, 16) gives 255.
     */
    public static final String FEEDBACK_FAULTCODE_BACK = "ff";
    public static final String FEEDBACK_VW_DATASTREAM_PRECHANNEL_BACK = "1";
    public static final String FEEDBACK_VW_DATASTREAM_NEXTCHANNEL_BACK = "2";
    public static final String FEEDBACK_VW_DATASTREAM_BACK = "-1";
    public static final String FEEDBACK_DATASTREAM_BACK = "-1";
    /**
     * The paging codes "8", "9" and "7" equal FEEDBACK_INPUTSTRING, FEEDBACK_ACTIVITYTEST and
     * FEEDBACK_INPUTBOX_TEXT, another case of one value with several names.
     */
    public static final String FEEDBACK_DATASTREAM_NEXTPAGE_BACK = "8";
    public static final String FEEDBACK_DATASTREAM_PREPAGE_BACK = "9";
    public static final String FEEDBACK_DATASTREAM_EXIT_BACK = "7";
    public static final String FEEDBACK_FREEZEFRAME = "14";
    public static final String FEEDBACK_FAULTCODES = "27";
    public static final String FEEDBACK_ARGING_WINDOW = "30";
    public static final String FEEDBACK_COMBINATION_MENU = "46";
    public static final String FEEDBACK_MASK = "3";
    public static final String FEEDBACK_CURRENT_MENU_PATH = "65";
    public static final String FEEDBACK_SPECIA_FUNCTION = "36";
    public static final String FEEDBACK_ARGINGWINDOW_BACK = "1";
    public static final String FEEDBACK_AGING_BACK = "1";
    public static final String FEEDBACK_FAULTCODES_ACTIVE = "58";
    public static final String FEEDBACK_MESSAGEBOX = "44";
    public static final String FEEDBACK_DEFAULT = "0";
    public static final String FEEDBACK_DIAG_CALL_SERVICE_ALGORITHM_BASE = "72";
    public static final String FEEDBACK_SELECT_FILEDIALOG = "68";
    public static final String FEEDBACK_SPECIADATASTREAM = "67";
    public static final String FEEDBACK_SPT_SET_DIAG_FUN_INFO = "66";
    public static final String FEEDBACK_TROUBLE_CODE_ID_EX_RETURN_VALUE = "71";
    public static final String FEEDBACK_MESSAGEBOX_TEXT_CUSTOMBUTTON = "70";
    public static final String FEEDBACK_DATASTREAM_ID_EX_STANDARDVALUE = "69";
    public static final String FEEDBACK_NEW_DIAGLOG_BUTTON = "200";
    //{{ systeminfo define
    public static final String FEEDBACK_HIS_RECORD = "105";
    /**
     * Each value from here down is FEEDBACK_HIS_RECORD's "105" followed by a sequence number from
     * 0 to 21; for example, "105" plus "10" gives "10510". The suffix is not padded, so "1051"
     * (FEEDBACK_HIS_SET_MAKE) is also a prefix of "10510" to "10519". Only a full equals test
     * tells them apart, not startsWith.
     */
    public static final String FEEDBACK_HIS_RECORD_ENABLE = "1050";
    public static final String FEEDBACK_HIS_SET_MAKE = "1051";
    public static final String FEEDBACK_HIS_SET_MODEL = "1052";
    public static final String FEEDBACK_HIS_SET_SUBMODEL = "1053";
    public static final String FEEDBACK_HIS_SET_ENGINE = "1054";
    public static final String FEEDBACK_HIS_SET_YEAR = "1055";
    public static final String FEEDBACK_HIS_SET_VIN = "1056";
    public static final String FEEDBACK_HIS_SET_AT_RESULT = "1057";
    public static final String FEEDBACK_HIS_SET_SYSID = "1058";
    public static final String FEEDBACK_HIS_GET_SYSNUM = "1059";//获取系统有多个个数
    public static final String FEEDBACK_HIS_GET_SYSID = "10510"; //获取某个系统ID
    public static final String FEEDBACK_HIS_SET_DSITEM = "10511"; //解析出的数据传递到APK显示
    public static final String FEEDBACK_HIS_GET_DSITEM = "10512"; //选择的数据传递到底层
    public static final String FEEDBACK_HIS_SET_ATITEM = "10513"; //加载出来的主动项目
    public static final String FEEDBACK_HIS_GET_ATITEM = "10514"; //选择的主动项目
    public static final String FEEDBACK_HIS_SET_VEHINFO = "10515"; //加载出来的车辆信息
    public static final String FEEDBACK_HIS_GET_VEHINFO = "10516"; //选择的车辆信息
    public static final String FEEDBACK_HIS_SET_MENUPATH = "10517"; //加载出来的菜单路径
    public static final String FEEDBACK_HIS_GET_MENUPATH = "10518"; //选择的菜单路径
    public static final String FEEDBACK_HIS_GET_DIAG_PROCESS_WAY = "10519"; //读取诊断程序的途径：工具录入，自学习，桌面快捷方式，第三方APK
    public static final String FEEDBACK_HIS_RECORD_GET_DATA_ID = "10520";
    public static final String FEEDBACK_HIS_RECORD_SET_DATA_ID = "10521"; //设置诊断流程的程序数据ID
//}}

    public static boolean IS_DATA_STREAM_AUTO_SELECT_BACK_OPEN = false;

    // 数据采集或自学习诊断时需请求全部可选数据
    public static boolean isReqAllChoiceData() {
        // Returns true when either flag is set. With diagDataGather false and isStudyDiag true it
        // returns true; only both false gives false. Both statics are read again on every call.
        return diagDataGather || isStudyDiag;
    }

    /**
     * Assigns fixed values to a subset of the mutable fields, and most of them match their
     * declared initial values. DIAGNOSE_LIB_PATH and DIAGNOSE_LANGUAGE become "" instead of their
     * initial null. Each step is a plain assignment, so their order does not matter. Fields it
     * does not name keep their values, for example the RECORD_ fields, the study-diagnosis fields,
     * the isEnter flags and the two data stream lists.
     */
    public static void ResetAllDiagnoseConstantsData() {
        VWCHNAL_DATA = "";
        IS_SetSecondTOPVIEW = false;
        DATASTREAM_HAVE_ID = true;
        IS_FT_GWMSET = false;
        IS_IMDATA_DIAG_SET = false;
        diagDataGather = false;
        bReqDSCMDInfoForStudyDiag = false;
        STR_DiagUndefineDTC = "";
        MulitInputSelection = 0;
        IS_HTML_HER_CLICK_RET_DIAG = false;
        CurrentVehicleVoltage = "";
        DIAG_AutoSearchSetArgs = "";
        SWPID_SOFT_ID = "";
        IS_SYS_QUICKTEST_SHOW_PROCESS = false;
        IS_SET_NO_DTC = false;
        IS_VW_DATASTREAM_CHANGECHANNGEL = false;
        IS_RECORD_VERINFO = false;
        IS_RECORD_DATASTREAM = false;
        STA_DIAGMODE = 11;
        DIAGNOSE_LIB_PATH = "";
        DIAGNOSE_LANGUAGE = "";
        VIN_CODE = "";
        DIAG_LIB_OLD = false;
        datastreamRecord = false;
        autoConcecting = false;
        LOAD_SO_LIST = "";
        CURRENT_DIAG_CAR = "DemoA";
        DATASTREAM_PAGE = 15;
        SHOW_EXIT_DIALOG = false;
        FEEDBACK_PUBLIC_BACK = null;
        FEEDBACK_PUBLIC_TYPE = null;
        OLD_DIAG_WAIT = true;
        DATASTREAM_MASK = "";
        DATASTREAM_TEMP_MASK = "";
        DEVICE_SERIALNO = "";
        INPUT_VIN = "";
        DIAG_INPUT_TYPE = "0";
        DIAG_ODO_DATA = "0";
        DIAG_SHOW_DATA_STREAM_TYPE = 0;
        ACTIVE_TEST_REFRESH = true;
        IS_START_RECORD_DATASTREAM = true;
        DATASTREAM_REFRESH_CONTROL = true;
        DATASTREAM_REFRESH_DELAY = 300;
        PROGRESS_DIALOG_DELAY = 300;
        FAULTCODE_REFRESH = true;
        DIAGNOSE_CURRENT_PATH = null;
        IS_SORT = true;
        SF_IS_SHOW_REPORT = false;
        diagIdentity = 3;
        SPECIAFUNCTIONCODE_REFRESH = true;
        VIN_CODE_ISSUED_BY_USER = null;
        isDIYneedsound = true;
        isDiagInputVIN = false;
        isDiagInputHEX = false;
        obdCheckProtocal = "";
        isVoltageShow = false;
        isFirstEnterOdili = true;
        EOBD_UI_TYPE = "-1";
        EOBD_HAS_SENSOR = false;
        TOPOLOGY_TAB_POSITION = 0;
        EOBD_FUNCTION_TYPE = -1;
        LICENSEPLATE = "";
        CAR_BRAND = "";
        DiagnoseLanSetValue = 0;
    }

    /**
     * Stores the value as given, so zero or negative numbers are accepted.
     * ResetAllDiagnoseConstantsData later restores 15.
     */
    public static void setDataStreamPageNum(int pageNum) {
        DATASTREAM_PAGE = pageNum;
    }

    /**
     * The parameter has the same name as the field, so the class-qualified name is what makes the
     * assignment reach the static field. An unqualified diagIdentity = diagIdentity would only
     * reassign the parameter.
     */
    public static void setDiagIdentity(int diagIdentity) {
        DiagnoseConstants.diagIdentity = diagIdentity;
    }

    /**
     * Returns the current static value, which is 3 until setDiagIdentity, a direct write or a
     * reset changes it.
     */
    public static int getDiagIdentity() {
        return diagIdentity;
    }

    /**
     * Updates both fields with no check; for example, (false, 0) stores false and 0. The reset
     * method returns them to true and 300.
     */
    public static void setDatastream_refresh_control(boolean refreshControl, int refreshDelay) {
        DATASTREAM_REFRESH_CONTROL = refreshControl;
        DATASTREAM_REFRESH_DELAY = refreshDelay;
    }

    /**
     * Stores the delay unchecked, so a negative value is kept as is; the reset method restores
     * 300.
     */
    public static void setProgressDialogDelay(int delay) {
        PROGRESS_DIALOG_DELAY = delay;
    }
}
