/*
 * Holds, in one lazily created instance shared by the diagnosis and the system topology screen,
 * the data of a full system scan. That covers the systems and the index of the one being scanned,
 * titles and system types, button bit sets, the fault code chosen for a data stream view, online
 * lookup flags, and the reply the screen leaves for the diagnosis. The reply holds either a JSON
 * result or a failure, never both: retJson2Diagnose clears the error and the failure methods clear
 * the JSON. clearSysListTopViewData puts every field back to its start value.
 */
package com.renvenix.diagnosemodule.bean.SysListTopViewData;

import com.renvenix.diagnosemodule.bean.BasicFaultCodeBean;

import java.util.ArrayList;

/**
 * 系统拓扑(全系统扫描)界面的数据(单例): 各系统及扫描进度、功能标题与按钮, 故障码来源,
 * 以及界面要回给诊断的结果(按钮、在线查询的 JSON 或失败原因).
 */
public class SysListTopViewUtils {

    /**
     * 界面显示状态
     */
    public static final int UIShowType_SelectItem = 1;
    /**
     * Plain codes 1 to 6 for the screen state, compared by value rather than combined.
     */
    public static final int UIShowType_CurrScanning = 2;
    public static final int UIShowType_ScannEnd = 3;
    public static final int UIShowType_ScannDTCEND = 4;
    public static final int UIShowType_NO_DTC = 5;
    public static final int UIShowType_GetDTC_DS = 6;

    /**
     * 扫描前可选的扫描方式按钮(位)
     */
    public static final int SS_SCAN_SELECT = 0x01;
    /**
     * Single bits, so offered scan buttons combine: SS_SCAN_ALL|SS_SCAN_SMART is 0x0A, and a mask
     * is tested with AND.
     */
    public static final int SS_SCAN_ALL = 0x02;
    public static final int SS_SCAN_MULCHA = 0x04;
    public static final int SS_SCAN_SMART = 0x08;
    public static final int SS_SCAN_SYSTEM = 0x10;

    /**
     * 扫描结束后的按钮(位): 继续、一键清码、信息打印
     */
    public static final int SLTOP_CONT = 0x01;
    /**
     * Also single bits. The SLTOP_ and SS_TCODE_ sets reuse 0x01 to 0x08, so a mask only means
     * something next to the set it was built from.
     */
    public static final int SLTOP_OCD = 0x02;
    public static final int SLTOP_IPF = 0x04;

    /**
     * 系统故障码界面的按钮(位): 清码、单个清码、读数据流、冻结帧
     */
    public static final int SS_TCODE_CDTC = 0x01;
    public static final int SS_TCODE_SCLR = 0x02;
    public static final int SS_TCODE_RDS = 0x04;
    public static final int SS_TCODE_FRZ = 0x08;

    /**
     * 扫描中点击的按钮
     */
    public static final int Ret_IN_SCANNING_PAUSE = 1;
    /**
     * Codes 1 to 3. The field that stores them is 0 after a clear, a value none of these use, so 0
     * can always be told apart from a clicked button.
     */
    public static final int Ret_IN_SCANNING_STOP = 2;
    public static final int Ret_IN_SCANNING_BACKUP = 3;

    /**
     * 在线查询的数据类型
     */
    public static final int DATA_TYPE_ONLINE_QUERY_WITH_JSON_SQINFO = 1;
    public static final int DATA_TYPE_ONLINE_QUERY_WITH_JSON_DTC = 2;
    public static final int DATA_TYPE_ONLINE_QUERY_WITH_JSON_CAL = 3;
    public static final int DATA_TYPE_ONLINE_QUERY_WITH_JSON_GETDATA = 4;

    /**
     * 在线查询失败原因
     */
    public static final int QUERY_WITH_JSON_ERROR_NO_NET = -1;
    /**
     * Negative, so each differs from the 0 that retJson2Diagnose and the clear method store for no
     * error.
     */
    public static final int QUERY_WITH_JSON_ERROR_NO_LOGIN = -2;
    public static final int QUERY_WITH_JSON_ERROR_NOT_GET_DATA = -3;

    private static SysListTopViewUtils instance;

    private final ArrayList<BasicSysListTopSystemInfoBean> arrSysListTopSystemInfo = new ArrayList<>();
    private final ArrayList<String> arrTitle = new ArrayList<>();
    private final ArrayList<Integer> arrSystemType = new ArrayList<>();
    /**
     * Index into arrSysListTopSystemInfo of the system being scanned. It starts at 0, and
     * setDTCsAfterQueryOnline checks it against the list size before use.
     */
    private int currScanSn;
    private int currentFuncItem;
    private int systemScanStyle;
    private boolean showSystemTopView;
    private int scanModuleButtonType;
    private int scanedBtnType;
    private int btnTypeInSystemDTC;
    private int dtcDispt;

    /**
     * Starts as an empty bean, and the clear method makes a new one, so the getter returns an
     * object unless the setter was given null.
     */
    private BasicFaultCodeBean dtcForDataStream = new BasicFaultCodeBean();
    private String strAddInfo_DTC_DS = "";
    private String softID_DTC_DS = "";
    private boolean bGetDTC_DS_With_Langue;

    private boolean isOnLineDTCWithJson;
    private boolean isOnLineDTCInSystemScanning;
    private boolean isOnLineDTCFormType115;
    private boolean isDtcFromType115;
    private boolean isDTCDataFromCodeInfo;

    /**
     * 回给诊断的结果, 由诊断取走
     */
    private int btnClickedInScanning;
    private String retJson;
    private int retDataType;
    private int retErrorCode;
    private String retErrorMsg;
    private int retVersion;

    /**
     * Creates the instance on the first call, under the class lock, so concurrent first calls
     * still construct only one.
     */
    public static SysListTopViewUtils getInstance() {
        if (instance == null) {
            synchronized (SysListTopViewUtils.class) {
                if (instance == null) {
                    instance = new SysListTopViewUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 退出诊断时清空
     */
    public void clearSysListTopViewData() {
        // The final lists are emptied rather than replaced, so references taken earlier from the
        // getters remain the same objects, now empty.
        arrSysListTopSystemInfo.clear();
        arrTitle.clear();
        arrSystemType.clear();
        currScanSn = 0;
        currentFuncItem = 0;
        systemScanStyle = 0;
        showSystemTopView = false;
        scanModuleButtonType = 0;
        scanedBtnType = 0;
        btnTypeInSystemDTC = 0;
        dtcDispt = 0;
        dtcForDataStream = new BasicFaultCodeBean();
        strAddInfo_DTC_DS = "";
        softID_DTC_DS = "";
        bGetDTC_DS_With_Langue = false;
        isOnLineDTCWithJson = false;
        isOnLineDTCInSystemScanning = false;
        isOnLineDTCFormType115 = false;
        isDtcFromType115 = false;
        isDTCDataFromCodeInfo = false;
        btnClickedInScanning = 0;
        retJson = null;
        retDataType = 0;
        retErrorCode = 0;
        retErrorMsg = null;
        retVersion = 0;
    }

    public ArrayList<BasicSysListTopSystemInfoBean> getArrSysListTopSystemInfo() {
        return arrSysListTopSystemInfo;
    }

    public ArrayList<String> getArrTitle() {
        return arrTitle;
    }

    public ArrayList<Integer> getArrSystemType() {
        return arrSystemType;
    }

    public int getCurrScanSn() {
        return currScanSn;
    }

    /**
     * 要扫描的系统总数
     */
    public int getSumScanSystemNumber() {
        // Counts every system in the list, whatever its scan status: with 12 systems of which 5
        // are done, it returns 12.
        return arrSysListTopSystemInfo.size();
    }

    public int getCurrentFuncItem() {
        return currentFuncItem;
    }

    public void setCurrentFuncItem(int currentFuncItem) {
        this.currentFuncItem = currentFuncItem;
    }

    public int getSystemScanStyle() {
        return systemScanStyle;
    }

    public void setSystemScanStyle(int systemScanStyle) {
        this.systemScanStyle = systemScanStyle;
    }

    public void setShowSystemTopView(boolean showSystemTopView) {
        this.showSystemTopView = showSystemTopView;
    }

    public int getScanModuleButtonType() {
        return scanModuleButtonType;
    }

    public int getScanedBtnType() {
        return scanedBtnType;
    }

    public int getBtnTypeInSystemDTC() {
        return btnTypeInSystemDTC;
    }

    public void setBtnTypeInSystemDTC(int btnTypeInSystemDTC) {
        this.btnTypeInSystemDTC = btnTypeInSystemDTC;
    }

    public int getDtcDispt() {
        return dtcDispt;
    }

    public BasicFaultCodeBean getDtcForDataStream() {
        return dtcForDataStream;
    }

    public void setDtcForDataStream(BasicFaultCodeBean dtcForDataStream) {
        this.dtcForDataStream = dtcForDataStream;
    }

    public String getStrAddInfo_DTC_DS() {
        return strAddInfo_DTC_DS;
    }

    public String getSoftID_DTC_DS() {
        return softID_DTC_DS;
    }

    public boolean isbGetDTC_DS_With_Langue() {
        return bGetDTC_DS_With_Langue;
    }

    public boolean isOnLineDTCWithJson() {
        return isOnLineDTCWithJson;
    }

    public void setOnLineDTCWithJson(boolean onLineDTCWithJson) {
        isOnLineDTCWithJson = onLineDTCWithJson;
    }

    public boolean isOnLineDTCInSystemScanning() {
        return isOnLineDTCInSystemScanning;
    }

    public boolean isOnLineDTCFormType115() {
        return isOnLineDTCFormType115;
    }

    public boolean isDtcFromType115() {
        return isDtcFromType115;
    }

    public void setDtcFromType115(boolean dtcFromType115) {
        isDtcFromType115 = dtcFromType115;
    }

    public boolean isDTCDataFromCodeInfo() {
        return isDTCDataFromCodeInfo;
    }

    /**
     * 在线查得的故障码放入当前扫描的系统
     */
    public void setDTCsAfterQueryOnline(ArrayList<BasicFaultCodeBean> faultCodes) {
        // Does nothing for a null list or an index outside the list. With 3 systems, currScanSn 2
        // updates the last system and 3 is ignored, as is any index while the list is empty.
        if (faultCodes == null || currScanSn < 0 || currScanSn >= arrSysListTopSystemInfo.size()) {
            return;
        }
        ArrayList<BasicFaultCodeBean> codes = arrSysListTopSystemInfo.get(currScanSn).getSystemFaultCodeBean();
        // The system's own list is cleared and refilled rather than replaced, so the new codes
        // take the place of earlier ones; the caller's list object itself is not stored.
        codes.clear();
        codes.addAll(faultCodes);
    }

    /**
     * 扫描中点击的按钮, 回给诊断
     */
    public void setBtnClickedInScanning(int btnClickedInScanning) {
        this.btnClickedInScanning = btnClickedInScanning;
    }

    /**
     * 在线查询得到的 JSON 回给诊断
     */
    public void retJson2Diagnose(String json) {
        retJson = json;
        // A success resets the error code to 0 and the message to null; retDataType and retVersion
        // keep whatever values they last had.
        retErrorCode = 0;
        retErrorMsg = null;
    }

    /**
     * 在线查询失败, 把原因回给诊断
     */
    public void retDiagWhenFailure(int dataType, int errorCode, String errorMsg) {
        // Passes version 1, so a caller without a version reports its failure as version 1.
        retDiagWhenFailureWithCodeVer(dataType, errorCode, errorMsg, 1);
    }

    /**
     * 在线查询失败, 把原因与协议版本回给诊断
     */
    public void retDiagWhenFailureWithCodeVer(int dataType, int errorCode, String errorMsg, int version) {
        // Clearing the JSON first means a failure never sits next to an earlier successful result.
        retJson = null;
        retDataType = dataType;
        retErrorCode = errorCode;
        retErrorMsg = errorMsg;
        retVersion = version;
    }
}
