/*
 * Parses each JSON frame from the diagnose service, unwraps the optional data object and routes
 * the frame by ui_type. The seven alert-dialog types are shown here as a single
 * DiagnoseAlertDialog whose button presses go back to the service over the Messenger as
 * FEEDBACK_MESSAGEBOX messages; every other type is turned into bean lists and handed to the
 * registered OnDiagnoseDataListener. The current dialog and its type are shared by
 * showAlertDialog, onAlertButton and closeAlertDialog, while bCanShowDialog and
 * notAllowShowReconnectDialog are set by the caller and read only when a dialog is about to be
 * shown. setCallbackListener must be called before frames arrive, otherwise non-dialog frames are
 * logged and dropped. Dialogs are built and shown inside stdJsonToUI, so frames must be handled on
 * the main thread.
 */
package com.renvenix.diagnosemodule;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.evtavo.connect.physics.utils.MLog;
import com.renvenix.diagnosemodule.bean.BasicButtonBean;
import com.renvenix.diagnosemodule.bean.BasicDataStreamBean;
import com.renvenix.diagnosemodule.bean.BasicFaultCodeBean;
import com.renvenix.diagnosemodule.bean.BasicInputBean;
import com.renvenix.diagnosemodule.bean.BasicMenuBean;
import com.renvenix.diagnosemodule.bean.BasicSelectMenuBean;
import com.renvenix.diagnosemodule.bean.BasicSpecMenuBean;
import com.renvenix.diagnosemodule.bean.BasicSpeciaFunctionBean;
import com.renvenix.diagnosemodule.listener.OnDiagnoseDataListener;
import com.renvenix.diagnosemodule.utils.DiagnoseConstants;
import com.renvenix.diagnosemodule.utils.FeedbackUtil;
import com.renvenix.diagnosemodule.wiget.DiagnoseAlertDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 诊断库界面数据的解析: 诊断服务把诊断库要显示的界面以标准 JSON 交给界面
 * ({"ver":"3","type":..,"data":{"ui_type":..,...}}, 见 NewFrameData2JsonUtil; 没有 data 时字段就在顶层),
 * 这里按 ui_type 取出字段(键名见 JsonConstText), 交给 {@link OnDiagnoseDataListener} 显示.
 * 诊断库的提示框(ui_type 100~150)由这里自己显示, 按下的按钮经 Messenger 回给诊断服务.
 */
public class DiagnoseUIDataBusiness {
    private static final String TAG = "DiagnoseUIDataBusiness";

    /** 回给诊断服务的反馈消息(what), 与界面其它反馈相同 */
    private static final int MSG_FEEDBACK = 3;

    /**
     * Used only as the context for building the alert dialogs.
     */
    private final Context mContext;
    /**
     * Target for button feedback; it may be null, in which case sendFeedback logs and drops each
     * feedback.
     */
    private final Messenger mService;
    /**
     * Read once per frame into a local, so a listener swapped during a frame doesn't split that
     * frame between two listeners.
     */
    private OnDiagnoseDataListener mListener;
    /**
     * Optional; when set, it decides whether a translate button appears and is told when a dialog
     * is shown or dismissed.
     */
    private DiagnoseAlertDialog.DiagnoseAlertDialogCallback mAlertDialogCallback;

    /** 诊断菜单已显示过 */
    private boolean isDiagnoseFlagAfterMenuIsDisplay = false;
    /** 为 false 时诊断库的提示框不显示 */
    private boolean bCanShowDialog = true;
    /** 为 true 时不显示重试/取消(重新连接)提示框 */
    private boolean notAllowShowReconnectDialog = false;

    /**
     * The one dialog shown by this class, or null when none is up; always set and cleared together
     * with mAlertDialogType.
     */
    private AlertDialog mAlertDialog;
    /**
     * Empty when no dialog is up; closeAlertDialog compares a requested type against it.
     */
    private String mAlertDialogType = "";

    /**
     * service may be null; dialogs still show, but button presses reach nobody.
     */
    public DiagnoseUIDataBusiness(Context context, Messenger service) {
        mContext = context;
        mService = service;
    }

    public void setCallbackListener(OnDiagnoseDataListener listener) {
        // Setting null makes stdJsonToUI drop every non-dialog frame after logging its ui_type.
        mListener = listener;
    }

    public void setDiagnoseAlertDialogCallback(DiagnoseAlertDialog.DiagnoseAlertDialogCallback callback) {
        mAlertDialogCallback = callback;
    }

    public boolean getIsDiagnoseFlagAfterMenuIsDisplay() {
        return isDiagnoseFlagAfterMenuIsDisplay;
    }

    public void setbCanShowDialog(boolean canShowDialog) {
        // false only stops new dialogs from appearing; a dialog already on screen stays until it
        // is closed.
        bCanShowDialog = canShowDialog;
    }

    public void setNotAllowShowReconnectDialog(boolean notAllow) {
        // Checked only when a UI_TYPE_DIALOG_RETRY_CANCEL frame arrives; other dialog types are
        // unaffected.
        notAllowShowReconnectDialog = notAllow;
    }

    /**
     * 解析一帧界面数据并交给监听者
     */
    public void stdJsonToUI(String json) {
        // Null or empty frames are ignored without logging.
        if (json == null || json.isEmpty()) {
            return;
        }
        JSONObject data;
        try {
            JSONObject all = new JSONObject(json);
            // optJSONObject yields null when "data" is missing or is not an object (for instance a
            // string), and the top-level object is used in both cases.
            JSONObject inner = all.optJSONObject(JsonConstText.Const_Text_Data);
            data = inner != null ? inner : all;
        } catch (JSONException e) {
            // A malformed frame is logged and dropped; the listener sees nothing for it.
            MLog.e(TAG, "stdJsonToUI bad json: " + e.getMessage());
            return;
        }
        // A missing ui_type becomes an empty string rather than null, so the string switches below
        // cannot throw.
        String uiType = data.optString(JsonConstText.Const_Text_Ui_type, "");
        // Dialog types are handled before the listener check, so diagnose-library dialogs appear
        // even when no listener is registered.
        if (isAlertDialogType(uiType)) {
            showAlertDialog(uiType, data);
            return;
        }
        OnDiagnoseDataListener listener = mListener;
        if (listener == null) {
            MLog.d(TAG, "stdJsonToUI no listener, ui_type=" + uiType);
            return;
        }
        // A JSONException here usually comes from a list element of the wrong kind; the lists are
        // built as arguments of the listener call, so that call is skipped for the frame.
        try {
            dispatch(listener, uiType, data);
        } catch (JSONException e) {
            MLog.e(TAG, "stdJsonToUI ui_type=" + uiType + ": " + e.getMessage());
        }
    }

    /**
     * Maps one ui_type to one listener method, filling absent fields with defaults: "" for strings
     * and 0 for numbers, except where noted. Every case label is a DiagnoseConstants value, so
     * those values must stay compile-time String constants.
     */
    private void dispatch(OnDiagnoseDataListener listener, String uiType, JSONObject data) throws JSONException {
        // Read once for every case, even for cases that don't use them.
        String title = data.optString(JsonConstText.Const_Text_Title, "");
        String context = data.optString(JsonConstText.Const_Text_Context, "");
        switch (uiType) {
            case DiagnoseConstants.UI_TYPE_REMOVE_DIAGLOG:
                // Closes this class's own dialog, notifying the dialog callback, and then lets the
                // listener close the boxes it shows itself.
                closeAlertDialog("", true);
                listener.onDismissMessageBox(uiType);
                break;
            case DiagnoseConstants.UI_TYPE_NOWAITMESSAGEBOX:
            case DiagnoseConstants.UI_TYPE_PROGRESSBAR:
                // A missing ratio is reported as 0.
                listener.onDiagnoseMessageBox(uiType, title, context, data.optInt(JsonConstText.Const_Text_Ratio, 0));
                break;
            case DiagnoseConstants.UI_TYPE_MESSAGEBOX_TEXT_CUSTOMBUTTON:
                listener.onWithCustomBtnDialog(uiType, title, context, parseButtons(data));
                break;
            case DiagnoseConstants.UI_TYPE_DIALOG_INPUT:
            case DiagnoseConstants.UI_TYPE_DIALOG_INPUTBOX_TEXT:
            case DiagnoseConstants.UI_TYPE_DIALOG_INPUTSTRING:
            case DiagnoseConstants.UI_TYPE_DIALOG_INPUTSTRING_EX:
                listener.onDiagnoseInputDialog(uiType, title, context,
                        data.optString(JsonConstText.Const_Text_default, ""), data.optInt(JsonConstText.Const_Text_Limit, 0));
                break;
            case DiagnoseConstants.UI_TYPE_DIALOG_INPUT_NUMERIC:
                listener.onDiagnoseInputNumberDialog(uiType, title, context,
                        data.optString(JsonConstText.Const_Text_default, ""), data.optInt(JsonConstText.Const_Text_Limit, 0));
                break;
            case DiagnoseConstants.UI_TYPE_DIALOG_INPUTSTRING_CUSTEOM:
                listener.onWithCustomInputDialog(uiType, title, context,
                        data.optInt(JsonConstText.Const_Text_CtrolLength, 0),
                        data.optInt(JsonConstText.Const_Text_ChangeChar, 0),
                        data.optInt(JsonConstText.Const_Text_AddSplitLength, 0),
                        data.optString(JsonConstText.Const_Text_Split, ""));
                break;
            case DiagnoseConstants.UI_TYPE_MENU:
            case DiagnoseConstants.UI_TYPE_IDHELP_MENU:
            case DiagnoseConstants.UI_TYPE_HELP_MENU:
            case DiagnoseConstants.UI_TYPE_MENU_AND_HELP_BTN_ID:
            case DiagnoseConstants.UI_TYPE_FILE_MENU_AND_HELP_BTN:
            case DiagnoseConstants.UI_TYPE_GRAPH_MENU_AND_HELP_BTN_ID:
            case DiagnoseConstants.UI_TYPE_TOPOLOGY_MENU_AND_HELP_BTN_ID:
            case DiagnoseConstants.UI_TYPE_PARALLEL_MENU:
            case DiagnoseConstants.UI_TYPE_PARALLEL_SUB_MENU:
                // All nine menu variants share one listener call; each first passes its ui_type to
                // FeedbackUtil.setMenuUIType and marks that a menu has been shown.
                FeedbackUtil.setMenuUIType(uiType);
                isDiagnoseFlagAfterMenuIsDisplay = true;
                listener.onDiagnoseMenuDataCallback(uiType, title, data.optString(JsonConstText.Const_Text_Help, ""),
                        data.optInt(JsonConstText.Const_Text_Normal, 0), data.optInt(JsonConstText.Const_Text_Item, 0),
                        parseMenus(data), data.optInt(JsonConstText.Const_Text_Submode, 0) == 1);
                break;
            case DiagnoseConstants.UI_TYPE_MENU2HD_ID:
            case DiagnoseConstants.UI_TYPE_MENU2HD_ID_EX:
                FeedbackUtil.setMenuUIType(uiType);
                isDiagnoseFlagAfterMenuIsDisplay = true;
                listener.onDiagnoseHDMenuDataCallback(uiType, title, data.optInt(JsonConstText.Const_Text_Level, 0),
                        data.optInt(JsonConstText.Const_Text_Normal, 0), data.optInt(JsonConstText.Const_Text_Item, 0),
                        parseMenus(data), parseSpecMenus(data));
                break;
            case DiagnoseConstants.UI_TYPE_RESET_CARICON_MENU:
                FeedbackUtil.setMenuUIType(uiType);
                isDiagnoseFlagAfterMenuIsDisplay = true;
                listener.onDiagnoseResetCarIconMenuCallback(uiType, title, data.optString(JsonConstText.Const_Text_Help, ""),
                        data.optInt(JsonConstText.Const_Text_Item, 0), parseMenus(data));
                break;
            case DiagnoseConstants.UI_TYPE_DATASTREAM_SELECT:
                // Passes the FEEDBACK_DATASTREAM_SELECT_MENU constant instead of the frame's
                // ui_type; only a check value of 1 counts as true.
                listener.onDiagnoseDatastreamSelectMenuDataCallback(DiagnoseConstants.FEEDBACK_DATASTREAM_SELECT_MENU,
                        parseSelectMenus(data), data.optInt(JsonConstText.Const_Text_Check, 0) == 1);
                break;
            case DiagnoseConstants.UI_TYPE_ACTIVE_TEST:
            case DiagnoseConstants.UI_TYPE_FIXED_ITEM_ACTIVE_TEST:
                // The last argument is always -1 for both active-test types.
                listener.onDiagnoseActiveTestDataCallback(uiType, title, parseDataStreams(data), parseButtons(data), -1);
                break;
            case DiagnoseConstants.UI_TYPE_FAULTCODE:
            case DiagnoseConstants.UI_TYPE_FREEZE:
            case DiagnoseConstants.UI_TYPE_FAULTCODE_LOOPMODE:
            case DiagnoseConstants.UI_TYPE_FAULTCODE_ACTIVE:
            case DiagnoseConstants.UI_TYPE_FAULTCODE_RETURN_VALUE:
            case DiagnoseConstants.UI_TYPE_FAULTCODE_QUERY_CRITERIA:
            case DiagnoseConstants.UI_TYPE_FAULTCODE_EXT1_TROUBLE_CODE_ID:
            case DiagnoseConstants.UI_TYPE_SUB_FAULTCODE:
                // Passes the ui_type to FeedbackUtil.setFaultCodeUIType before the listener call.
                FeedbackUtil.setFaultCodeUIType(uiType);
                listener.onDiagnoseFaultCodeDataCallback(uiType, parseFaultCodes(data), parseButtons(data));
                break;
            case DiagnoseConstants.UI_TYPE_DATASTREAM:
            case DiagnoseConstants.UI_TYPE_DATASTREAM_SHOW_POS:
            case DiagnoseConstants.UI_TYPE_VW_DATASTREAM:
            case DiagnoseConstants.UI_TYPE_PAGE_DATASTREAM:
            case DiagnoseConstants.UI_TYPE_SUB_PAGE_DATASTREAM:
            case DiagnoseConstants.UI_TYPE_DATASTREAM_ID_EX_STANDARDVALUE:
                listener.onDiagnoseDatastreamCallback(uiType, parseDataStreams(data), title,
                        data.optString(JsonConstText.Const_Text_Pagecount, "1"), data.optString(JsonConstText.Const_Text_Count, "0"));
                break;
            case DiagnoseConstants.UI_TYPE_SPECIAL_FUNCTION:
            case DiagnoseConstants.UI_TYPE_SPECIAL_CUSTOM_ROW_COL:
                listener.onDiagnoseSpeciaFunctionCallback(uiType, parseSpeciaTitles(data), parseSpeciaRows(data),
                        parseButtons(data), title, data.optInt(JsonConstText.Const_Text_Colums, 0));
                break;
            case DiagnoseConstants.UI_TYPE_NO_UI_CMD:
                listener.onDiagnoseNoUICMDSetStreamCount(uiType, data.optInt(JsonConstText.Const_Text_Count, 0));
                break;
            case DiagnoseConstants.UI_TYPE_ARGING_WINDOW:
                // The whole data object goes to the listener as JSON text for it to parse.
                listener.onDiagnoseArgingWindowCallback(uiType, data.toString());
                break;
            case DiagnoseConstants.UI_TYPE_SELECT_FILEDIALOG:
                listener.onSelectFileDialog(uiType, data.toString());
                break;
            case DiagnoseConstants.UI_TYPE_DIAG_CALL_SERVICE:
                // Passes the value field, or the whole data object as JSON text when that field is
                // absent.
                listener.onDiagCallService(uiType, data.optString(JsonConstText.Const_Text_Value, data.toString()));
                break;
            case DiagnoseConstants.UI_Type_ShowDTC_HELP:
            case DiagnoseConstants.UI_Type_ShowFunction_HELP:
                listener.onShowDTCOrFunctionHelp(uiType, data.optString(JsonConstText.Const_Text_Dataid, ""),
                        data.optString(JsonConstText.Const_Text_Dataversion, ""), data.optString(JsonConstText.Const_Text_Softid, ""),
                        data.optString(JsonConstText.Const_Text_Langcode, ""));
                break;
            case DiagnoseConstants.UI_Type_DownloadFile:
                listener.onDownloadDiagFile(uiType, data.optString(JsonConstText.Const_Text_Fileversion, ""),
                        data.optString(JsonConstText.Const_Text_Softid, ""), data.optString(JsonConstText.Const_Text_Localpath, ""));
                break;
            case DiagnoseConstants.UI_Type_VERIFY_MAINTENANCE_QUALIFICATIONS:
                listener.onVerifyMaintenance(uiType, data.optString(JsonConstText.Const_Text_VIN, ""),
                        data.optString(JsonConstText.Const_Text_ODO, ""));
                break;
            case DiagnoseConstants.UI_TYPE_UPLOAD_ECU_FILE_ID:
                listener.onUploadEcuFile(uiType, data.optString(JsonConstText.Const_Text_Localpath, ""),
                        data.optString(JsonConstText.Const_Text_Carname, ""));
                break;
            case DiagnoseConstants.UI_Type_MULIT_INPUT_WINDON:
            case DiagnoseConstants.UI_Type_MULIT_INPUT_COMB_WINDON:
                listener.onMulitInputWindow(uiType, title, parseInputs(data));
                break;
            case DiagnoseConstants.UI_Type_MULIT_INPUT_COMBOBOX_WINDON_WITH_BTN:
            case DiagnoseConstants.UI_Type_MULIT_INPUT_COMBOBOX_WINDON_WITH_BTN_RESPONSECOMBOEVENT:
                listener.onMulitInputWindowWithBtn(uiType, title, parseInputs(data), parseButtons(data));
                break;
            default:
                // Any other four-character ui_type starting with "19" goes to onDiagnoseGetData,
                // e.g. "1905" does, while "190" and "19050" fall through to the log.
                if (uiType.startsWith("19") && uiType.length() == 4) {
                    // 设备信息的读写(1900~1929)
                    listener.onDiagnoseGetData(uiType, data.optString(JsonConstText.Const_Text_Value, ""));
                } else {
                    MLog.d(TAG, "stdJsonToUI ui_type not handled: " + uiType);
                }
                break;
        }
    }

    /**
     * A missing or non-array key yields an empty array, so every parser returns an empty list
     * instead of failing.
     */
    private static JSONArray array(JSONObject data, String key) {
        JSONArray array = data.optJSONArray(key);
        return array != null ? array : new JSONArray();
    }

    /** menudata: [{title, id, help}], 序号即位置 */
    private static ArrayList<BasicMenuBean> parseMenus(JSONObject data) throws JSONException {
        // Every element must be an object, otherwise getJSONObject throws and the frame is
        // dropped; e.g. the third entry gets pos 2.
        ArrayList<BasicMenuBean> list = new ArrayList<>();
        JSONArray array = array(data, JsonConstText.Const_Text_Menudata);
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            BasicMenuBean bean = new BasicMenuBean();
            bean.setTitle(item.optString(JsonConstText.Const_Text_Title, ""));
            bean.setId(item.optString(JsonConstText.Const_Text_Id, ""));
            bean.setHelp(item.optString(JsonConstText.Const_Text_Help, ""));
            bean.setPos(i);
            list.add(bean);
        }
        return list;
    }

    /** 已走过的菜单路径 Tabdata: [{title, id, value}] */
    private static ArrayList<BasicSpecMenuBean> parseSpecMenus(JSONObject data) throws JSONException {
        // Same element rule as parseMenus; no position is stored.
        ArrayList<BasicSpecMenuBean> list = new ArrayList<>();
        JSONArray array = array(data, JsonConstText.Const_Text_Tabdata);
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            BasicSpecMenuBean bean = new BasicSpecMenuBean();
            bean.setTitle(item.optString(JsonConstText.Const_Text_Title, ""));
            bean.setId(item.optString(JsonConstText.Const_Text_Id, ""));
            bean.setValue(item.optString(JsonConstText.Const_Text_Value, ""));
            list.add(bean);
        }
        return list;
    }

    /** menudata: [{title, id(诊断的序号), check}] */
    private static ArrayList<BasicSelectMenuBean> parseSelectMenus(JSONObject data) throws JSONException {
        // num is always the index, and diagSn is the id with the index as fallback:
        // [{title:"A"},{title:"B",id:7}] gives num 0 / diagSn 0 and num 1 / diagSn 7; only check
        // == 1 counts as checked.
        ArrayList<BasicSelectMenuBean> list = new ArrayList<>();
        JSONArray array = array(data, JsonConstText.Const_Text_Menudata);
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            BasicSelectMenuBean bean = new BasicSelectMenuBean();
            bean.setTitle(item.optString(JsonConstText.Const_Text_Title, ""));
            bean.setNum(i);
            bean.setDiagSn(item.optInt(JsonConstText.Const_Text_Id, i));
            bean.setCheck(item.optInt(JsonConstText.Const_Text_Check, 0) == 1);
            list.add(bean);
        }
        return list;
    }

    /** DSdata: [{id, title, value, unit, standardvalue, help, valuestatus}] */
    private static ArrayList<BasicDataStreamBean> parseDataStreams(JSONObject data) throws JSONException {
        // sn is the index in DSdata, so the first data stream row has sn 0.
        ArrayList<BasicDataStreamBean> list = new ArrayList<>();
        JSONArray array = array(data, JsonConstText.Const_Text_DSData);
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            BasicDataStreamBean bean = new BasicDataStreamBean();
            bean.setId(item.optString(JsonConstText.Const_Text_Id, ""));
            bean.setTitle(item.optString(JsonConstText.Const_Text_Title, ""));
            bean.setValue(item.optString(JsonConstText.Const_Text_Value, ""));
            bean.setUnit(item.optString(JsonConstText.Const_Text_Unit, ""));
            bean.setStandardvalue(item.optString(JsonConstText.Const_Text_Standardvalue, ""));
            bean.setHelp(item.optString(JsonConstText.Const_Text_Help, ""));
            bean.setValuestatus(item.optString(JsonConstText.Const_Text_Valuestatus, ""));
            bean.setSn(i);
            list.add(bean);
        }
        return list;
    }

    /** menudata: [{id, title, context, status, help}] */
    private static ArrayList<BasicFaultCodeBean> parseFaultCodes(JSONObject data) throws JSONException {
        // Fault codes carry no position; their order is the order in menudata.
        ArrayList<BasicFaultCodeBean> list = new ArrayList<>();
        JSONArray array = array(data, JsonConstText.Const_Text_Menudata);
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            BasicFaultCodeBean bean = new BasicFaultCodeBean();
            bean.setId(item.optString(JsonConstText.Const_Text_Id, ""));
            bean.setTitle(item.optString(JsonConstText.Const_Text_Title, ""));
            bean.setContext(item.optString(JsonConstText.Const_Text_Context, ""));
            bean.setStatus(item.optString(JsonConstText.Const_Text_Status, ""));
            bean.setHelp(item.optString(JsonConstText.Const_Text_Help, ""));
            list.add(bean);
        }
        return list;
    }

    /** buttondata: [{id, title, funstatus(0 为不可用)}] */
    private static ArrayList<BasicButtonBean> parseButtons(JSONObject data) throws JSONException {
        // The id falls back to the index as a string, and a missing funstatus counts as enabled;
        // e.g. {"title":"OK"} at index 2 gives id "2", enabled, while funstatus 0 disables the
        // button.
        ArrayList<BasicButtonBean> list = new ArrayList<>();
        JSONArray array = array(data, JsonConstText.Const_Text_Buttondata);
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            BasicButtonBean bean = new BasicButtonBean();
            bean.setId(item.optString(JsonConstText.Const_Text_Id, String.valueOf(i)));
            bean.setTitle(item.optString(JsonConstText.Const_Text_Title, ""));
            bean.setEnable(item.optInt(JsonConstText.Const_Text_Funstatus, 1) != 0);
            list.add(bean);
        }
        return list;
    }

    /** 特殊功能表头 Tabdata: [title, ...] */
    private static ArrayList<BasicSpeciaFunctionBean> parseSpeciaTitles(JSONObject data) {
        // Reads the elements with optString rather than getJSONObject, so it never throws; a null
        // element becomes "".
        ArrayList<BasicSpeciaFunctionBean> list = new ArrayList<>();
        JSONArray array = array(data, JsonConstText.Const_Text_Tabdata);
        for (int i = 0; i < array.length(); i++) {
            BasicSpeciaFunctionBean bean = new BasicSpeciaFunctionBean();
            bean.setTitle(array.optString(i, ""));
            list.add(bean);
        }
        return list;
    }

    /** 特殊功能各行 menudata: [[value, ...], ...] */
    private static ArrayList<ArrayList<BasicSpeciaFunctionBean>> parseSpeciaRows(JSONObject data) throws JSONException {
        // Each menudata element must itself be an array, otherwise getJSONArray throws; rows may
        // differ in length, and missing cells become "".
        ArrayList<ArrayList<BasicSpeciaFunctionBean>> rows = new ArrayList<>();
        JSONArray array = array(data, JsonConstText.Const_Text_Menudata);
        for (int i = 0; i < array.length(); i++) {
            JSONArray cells = array.getJSONArray(i);
            ArrayList<BasicSpeciaFunctionBean> row = new ArrayList<>();
            for (int j = 0; j < cells.length(); j++) {
                BasicSpeciaFunctionBean bean = new BasicSpeciaFunctionBean();
                bean.setValue(cells.optString(j, ""));
                row.add(bean);
            }
            rows.add(row);
        }
        return rows;
    }

    /** 多输入框 menudata: [{title, default, type(输入类型)}] */
    private static ArrayList<BasicInputBean> parseInputs(JSONObject data) throws JSONException {
        // The default text goes into prefix, and a missing type becomes "0".
        ArrayList<BasicInputBean> list = new ArrayList<>();
        JSONArray array = array(data, JsonConstText.Const_Text_Menudata);
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            BasicInputBean bean = new BasicInputBean();
            bean.setTitle(item.optString(JsonConstText.Const_Text_Title, ""));
            bean.setPrefix(item.optString(JsonConstText.Const_Text_default, ""));
            bean.setInputType(item.optString(JsonConstText.Const_Text_Type, "0"));
            list.add(bean);
        }
        return list;
    }

    private static boolean isAlertDialogType(String uiType) {
        // The types showAlertDialog handles; UI_TYPE_DIALOG has no button case there and so shows
        // text only.
        switch (uiType) {
            case DiagnoseConstants.UI_TYPE_DIALOG:
            case DiagnoseConstants.UI_TYPE_DIALOG_BUTTONS:
            case DiagnoseConstants.UI_TYPE_DIALOG_ENTER:
            case DiagnoseConstants.UI_TYPE_DIALOG_ENTER_CANCEL:
            case DiagnoseConstants.UI_TYPE_DIALOG_YES_NO:
            case DiagnoseConstants.UI_TYPE_DIALOG_RETRY_CANCEL:
            case DiagnoseConstants.UI_TYPE_DIALOG_EXIT:
                return true;
            default:
                return false;
        }
    }

    /**
     * 显示诊断库的提示框; 一次只有一个, 新的替换旧的. 100 只有文字, 由诊断关掉(102)或
     * {@link #closeAlertDialog}; 其它按 ui_type 给按钮, 按下回 FEEDBACK_MESSAGEBOX 与按钮命令.
     */
    private void showAlertDialog(String uiType, JSONObject data) {
        // Suppressed frames are dropped, not queued, so they won't appear when showing is allowed
        // again.
        if (!bCanShowDialog) {
            MLog.d(TAG, "alert dialog not shown, ui_type=" + uiType);
            return;
        }
        if (notAllowShowReconnectDialog && DiagnoseConstants.UI_TYPE_DIALOG_RETRY_CANCEL.equals(uiType)) {
            MLog.d(TAG, "reconnect dialog not allowed");
            return;
        }
        // The previous dialog is closed, with its dismiss callback, before the new one is built,
        // so at most one is ever up.
        closeAlertDialog("", true);
        final String title = data.optString(JsonConstText.Const_Text_Title, "");
        final String content = data.optString(JsonConstText.Const_Text_Context, "");
        final DiagnoseAlertDialog.Builder builder = new DiagnoseAlertDialog.Builder(mContext, 0);
        builder.setCancelable(false);
        if (DiagnoseConstants.UI_TYPE_DIALOG_BUTTONS.equals(uiType)) {
            // 按钮排成列表时提示框不能再有正文, 正文接在标题后
            builder.setTitle(content.isEmpty() ? title : title.isEmpty() ? content : title + "\n" + content);
        } else {
            builder.setTitle(title).setMessage(content);
        }
        switch (uiType) {
            case DiagnoseConstants.UI_TYPE_DIALOG_BUTTONS:
                ArrayList<BasicButtonBean> buttons;
                try {
                    // Bad button data shows an empty list rather than dropping the dialog.
                    buttons = parseButtons(data);
                } catch (JSONException e) {
                    buttons = new ArrayList<>();
                }
                final String[] titles = new String[buttons.size()];
                final String[] ids = new String[buttons.size()];
                for (int i = 0; i < buttons.size(); i++) {
                    titles[i] = buttons.get(i).getTitle();
                    ids[i] = buttons.get(i).getId();
                }
                // which is the tapped row's index, so it picks the id at the same position; e.g.
                // [{id:"5",title:"Start"},{title:"Stop"}] sends "1" when Stop is tapped.
                builder.setItems(titles, (dialog, which) -> onAlertButton(ids[which]));
                break;
            case DiagnoseConstants.UI_TYPE_DIALOG_ENTER:
                // Each fixed button sends its DiagnoseConstants command through onAlertButton,
                // which closes the dialog first.
                builder.setPositiveButton(android.R.string.ok, (dialog, which) -> onAlertButton(DiagnoseConstants.ALERT_OK_COMMAND));
                break;
            case DiagnoseConstants.UI_TYPE_DIALOG_ENTER_CANCEL:
                builder.setPositiveButton(android.R.string.ok, (dialog, which) -> onAlertButton(DiagnoseConstants.ALERT_OK_COMMAND));
                builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> onAlertButton(DiagnoseConstants.ALERT_CANCEL_COMMAND));
                break;
            case DiagnoseConstants.UI_TYPE_DIALOG_YES_NO:
                builder.setPositiveButton(android.R.string.yes, (dialog, which) -> onAlertButton(DiagnoseConstants.ALERT_YES_COMMAND));
                builder.setNegativeButton(android.R.string.no, (dialog, which) -> onAlertButton(DiagnoseConstants.ALERT_NO_COMMAND));
                break;
            case DiagnoseConstants.UI_TYPE_DIALOG_RETRY_CANCEL:
                builder.setPositiveButton(R.string.app_retry, (dialog, which) -> onAlertButton(DiagnoseConstants.ALERT_RETRY_COMMAND));
                builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> onAlertButton(DiagnoseConstants.ALERT_CANCEL_COMMAND));
                break;
            case DiagnoseConstants.UI_TYPE_DIALOG_EXIT:
                builder.setPositiveButton(R.string.diag_alert_exit, (dialog, which) -> onAlertButton(DiagnoseConstants.ALERT_OK_COMMAND));
                break;
            default:
                // UI_TYPE_DIALOG gets no buttons and is closed only by closeAlertDialog, for
                // example on a UI_TYPE_REMOVE_DIAGLOG frame.
                break;
        }
        // Copied to a local so the translate lambda and the calls after show all use the same
        // callback.
        final DiagnoseAlertDialog.DiagnoseAlertDialogCallback callback = mAlertDialogCallback;
        if (callback != null && callback.showTranslateBtn()) {
            builder.setNeutralButton(R.string.diag_translate,
                    (dialog, which) -> callback.dealWithTranslate(builder, Arrays.asList(title, content)));
        }
        // The type is recorded before the dialog appears, so a type-filtered closeAlertDialog can
        // match it.
        mAlertDialogType = uiType;
        mAlertDialog = builder.show();
        // The callback hears about the dialog only after it is on screen, then receives the
        // content text.
        if (callback != null) {
            callback.dealWithDialogShowing(mAlertDialog);
            callback.showDiagMessage(content);
        }
    }

    private void onAlertButton(String cmd) {
        // The dialog state is cleared before the feedback is sent, so a dialog the service opens
        // in reply is not closed by this press.
        closeAlertDialog("", true);
        sendFeedback(DiagnoseConstants.FEEDBACK_MESSAGEBOX, cmd);
    }

    /**
     * 关掉诊断库的提示框
     *
     * @param type     只关这种 ui_type 的提示框; 空串为任何一种
     * @param callback 关掉时告诉提示框回调
     */
    public void closeAlertDialog(String type, Boolean callback) {
        // With no dialog up, the call does nothing and no callback fires.
        AlertDialog dialog = mAlertDialog;
        if (dialog == null) {
            return;
        }
        // A non-empty type that differs from the one shown leaves the dialog open, e.g. asking to
        // close "X" while "Y" is showing.
        if (type != null && !type.isEmpty() && !type.equals(mAlertDialogType)) {
            return;
        }
        // The fields are cleared before dismiss, so a nested close triggered during dismissal
        // finds no dialog.
        mAlertDialog = null;
        mAlertDialogType = "";
        dialog.dismiss();
        // A null callback argument counts as false.
        if (Boolean.TRUE.equals(callback) && mAlertDialogCallback != null) {
            mAlertDialogCallback.dealWithDialogDismiss(dialog);
        }
    }

    /**
     * 关掉这里显示的所有提示框
     */
    public void dissmissDiagnoseAllDialog() {
        // Only one dialog ever exists here, so this closes it whatever its type, with the dismiss
        // callback.
        closeAlertDialog("", true);
    }

    private void sendFeedback(String type, String cmd) {
        if (mService == null) {
            MLog.e(TAG, "sendFeedback no service, type=" + type);
            return;
        }
        // The what value must match the service's handler; type and cmd travel as Bundle strings,
        // with no replyTo set.
        Message msg = Message.obtain(null, MSG_FEEDBACK);
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("cmd", cmd);
        msg.setData(bundle);
        try {
            mService.send(msg);
        } catch (RemoteException e) {
            MLog.e(TAG, "sendFeedback failed: " + e.getMessage());
        }
    }
}
