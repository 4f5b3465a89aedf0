/*
 * Maps the most recently recorded menu and fault-code ui_type strings to the feedback type sent
 * back to the diagnostics when the user picks a menu item or asks for a fault code's freeze frame.
 * The two setters store the types in static fields shared by the whole process. The getters only
 * reflect the current screen once those setters have run. Until then the fields hold the plain
 * menu and fault-code types, which fall through to the default feedback types.
 */
package com.renvenix.diagnosemodule.utils;

/**
 * 界面回给诊断的反馈类型与命令. 类型取决于诊断最近显示的菜单界面、故障码界面的 ui_type,
 * 这两个由 DiagnoseUIDataBusiness 在解析界面数据时记下.
 */
public class FeedbackUtil {

    private static String sMenuUIType = DiagnoseConstants.UI_TYPE_MENU;
    private static String sFaultCodeUIType = DiagnoseConstants.UI_TYPE_FAULTCODE;

    public static void setMenuUIType(String uiType) {
        sMenuUIType = uiType;
    }

    public static void setFaultCodeUIType(String uiType) {
        sFaultCodeUIType = uiType;
    }

    /**
     * 选中菜单项的反馈类型
     */
    public static String getMenuListType() {
        // Any ui_type not listed here, including the initial UI_TYPE_MENU, yields the normal menu
        // feedback. A null stored through setMenuUIType makes this string switch throw
        // NullPointerException.
        switch (sMenuUIType) {
            case DiagnoseConstants.UI_TYPE_PARALLEL_MENU:
                return DiagnoseConstants.FEEDBACK_PARALLEL_MENU;
            case DiagnoseConstants.UI_TYPE_PARALLEL_SUB_MENU:
                return DiagnoseConstants.FEEDBACK_PARALLEL_SUB_MENU;
            case DiagnoseConstants.UI_TYPE_MENU2HD_ID:
                return DiagnoseConstants.FEEDBACK_SPT_MENU2HD_ID;
            case DiagnoseConstants.UI_TYPE_MENU2HD_ID_EX:
                return DiagnoseConstants.FEEDBACK_SPT_MENU2HD_ID_EX;
            case DiagnoseConstants.UI_TYPE_GRAPH_MENU_AND_HELP_BTN_ID:
                return DiagnoseConstants.FEEDBACK_SPT_GRAPH_MENU_AND_HELP_BTN_ID;
            case DiagnoseConstants.UI_TYPE_TOPOLOGY_MENU_AND_HELP_BTN_ID:
                return DiagnoseConstants.FEEDBACK_SPT_TOPOLOGY_MENU_AND_HELP_BTN_ID;
            case DiagnoseConstants.UI_TYPE_RESET_CARICON_MENU:
                return DiagnoseConstants.FEEDBACK_RESET_CARICON_MENU;
            default:
                return DiagnoseConstants.FEEDBACK_NORMAL_MENU;
        }
    }

    /**
     * 在故障码界面请求某条故障码冻结帧的反馈类型
     */
    public static String getFaultCodeFeedbackType() {
        // The plain fault-code type and any unlisted type fall back to the freeze-frame feedback.
        switch (sFaultCodeUIType) {
            case DiagnoseConstants.UI_TYPE_FAULTCODE_ACTIVE:
                return DiagnoseConstants.FEEDBACK_FAULTCODES_ACTIVE;
            case DiagnoseConstants.UI_TYPE_SUB_FAULTCODE:
                return DiagnoseConstants.FEEDBACK_PARALLEL_TROUBLE_CODE;
            default:
                return DiagnoseConstants.FEEDBACK_FREEZEFRAME;
        }
    }

    /**
     * 反馈命令: 故障码在列表中的序号, 两个字节
     */
    public static String getFaultCodeFeedbackCmd(int position) {
        // The list position is passed straight to the helper, with no range check here.
        return ByteHexHelper.intToFourHexString(position);
    }
}
