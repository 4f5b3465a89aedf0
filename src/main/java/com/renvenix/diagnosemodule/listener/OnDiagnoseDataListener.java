/*
 * Declares one callback per screen or request that the diagnosis library hands to the host, with
 * each payload already split into plain values and ArrayLists of classes from the bean package.
 * Nearly every method takes a String type first and passes it alongside the payload. All callbacks
 * return nothing except onSetDiagnoseInfo, which returns a boolean. Several table-shaped callbacks
 * pair a header list with a list of rows of the same bean type.
 */
package com.renvenix.diagnosemodule.listener;

import com.renvenix.diagnosemodule.bean.BasicBean;
import com.renvenix.diagnosemodule.bean.BasicButtonBean;
import com.renvenix.diagnosemodule.bean.BasicCombineMenuBean;
import com.renvenix.diagnosemodule.bean.BasicDataStreamBean;
import com.renvenix.diagnosemodule.bean.BasicFaultCodeBean;
import com.renvenix.diagnosemodule.bean.BasicInputBean;
import com.renvenix.diagnosemodule.bean.BasicMenuBean;
import com.renvenix.diagnosemodule.bean.BasicQueryWebSiteBean;
import com.renvenix.diagnosemodule.bean.BasicSelectMenuBean;
import com.renvenix.diagnosemodule.bean.BasicSpecMenuBean;
import com.renvenix.diagnosemodule.bean.BasicSpeciaFunctionBean;
import com.renvenix.diagnosemodule.bean.BasicVehicleData;

import java.util.ArrayList;

/**
 * 诊断库界面数据回调: 诊断库要显示的每一种界面对应一个方法
 */
public interface OnDiagnoseDataListener {
    /**
     * Menu screens come in three shapes. This one carries help text and the isSubMenu flag. The HD
     * variant replaces help with a level and adds a history list of BasicSpecMenuBean.
     * onDiagnoseResetCarIconMenuCallback keeps help but drops normal and the sub-menu flag.
     */
    void onDiagnoseMenuDataCallback(String type, String title, String help, int normal, int firstItem, ArrayList<BasicMenuBean> menuList, boolean isSubMenu);

    void onDiagnoseHDMenuDataCallback(String type, String title, int level, int normal, int firstItem, ArrayList<BasicMenuBean> menuList, ArrayList<BasicSpecMenuBean> historyMenuList);

    void onDiagnoseDatastreamSelectMenuDataCallback(String type, ArrayList<BasicSelectMenuBean> selectMenuList, boolean checkAll);

    void onDiagnoseDatastreamCallback(String type, ArrayList<BasicDataStreamBean> dataStreamList, String title, String pageCount, String count);

    void onDiagnoseFaultCodeDataCallback(String type, ArrayList<BasicFaultCodeBean> faultCodeList, ArrayList<BasicButtonBean> buttonList);

    void onDiagnoseActiveTestDataCallback(String type, String title, ArrayList<BasicDataStreamBean> activeDataList, ArrayList<BasicButtonBean> buttonList, int newActiveTest);

    /**
     * titleList and each inner list of valueList hold the same bean type, so the payload reads as
     * one header row plus rows of cells, with colums passed alongside. This variant carries a cmd
     * string where onDiagnoseSpeciaFunctionCallback carries a button list.
     */
    void onDiagnoseSpeciaMulti_selectCallback(String type, ArrayList<BasicSpeciaFunctionBean> titleList, ArrayList<ArrayList<BasicSpeciaFunctionBean>> valueList, String cmd, String title, int colums);

    void onDiagnoseGetData(String type, String value);

    void onDiagnoseAlertDialog(String type, String title, String content);

    void onDiagnoseAddressPath(ArrayList<BasicBean> listdata);

    void onDiagnoseSubLabel(int selectIndex, ArrayList<BasicBean> listdata);

    void onDiagnoseSpeciaFunctionCallback(String type, ArrayList<BasicSpeciaFunctionBean> titleList, ArrayList<ArrayList<BasicSpeciaFunctionBean>> valueList, ArrayList<BasicButtonBean> buttonList, String title, int colums);

    void onDiagnoseMessageBox(String type, String title, String context, int ratio);

    void onDismissMessageBox(String type);

    void onWithCustomBtnDialog(String type, String title, String context, ArrayList<BasicButtonBean> btnList);

    void onDiagnoseNoUICMDSetStreamCount(String type, int countStream);

    void onDiagCallService(String type, String dataJson);

    void onWithCustomInputDialog(String type, String title, String context, int ctrLength, int changeType, int addSplitSum, String split);

    void onShowDTCOrFunctionHelp(String type, String dataid, String dataversion, String softID, String language);

    /**
     * The download callbacks differ only in payload. This one takes a version, software id and
     * path. onDownloadDiagMultFile takes a BasicBean list. onDownloadDiagFileEx takes a factory
     * type and a data string.
     */
    void onDownloadDiagFile(String type, String fileVersion, String softID, String path);

    void onQueryWebsite(String type, String dbName, String tabName, ArrayList<BasicQueryWebSiteBean> listdata);

    void onDiagnoseInputDialog(String type, String title, String content, String strDefault, int afterPointNumber);

    void onDownloadDiagMultFile(String type, ArrayList<BasicBean> datas);

    /**
     * Same parameters as onMulitInputWindow plus a button list, so an implementor can share the
     * input-list handling between the two.
     */
    void onMulitInputWindowWithBtn(String type, String title, ArrayList<BasicInputBean> listdata, ArrayList<BasicButtonBean> buttonList);

    void onMulitInputWindow(String type, String title, ArrayList<BasicInputBean> listdata);

    void onGetDiagProcessWay(String type);

    void onDiagnoseTransDiagInfoCallback(String type, String dataType, ArrayList<BasicBean> listdata);

    void onVerifyMaintenance(String type, String strVIN, String strODO);

    void onDownloadDiagFileEx(String type, String factoryType, String data);

    void onSTD_CustomUseIDData(String type, ArrayList<BasicBean> listdata);

    void onDiagnoseGetNewVehicleData(String type, boolean haveGateWay, int trunkCount, ArrayList<BasicVehicleData> datas);

    void onDiagnoseGetLastestVer(ArrayList<String> arrData);

    void onUploadEcuFile(String type, String localPath, String carName);

    /**
     * Two data-stream lists arrive together, each with its own count; firstMin and firstMax are
     * given only for the first list, and valueLimit travels with both.
     */
    void onDiagnoseSpeciaDatastream(String title, boolean valueLimit, int firstCount, int secondCount, int firstMin, int firstMax, ArrayList<BasicDataStreamBean> firstDataList, ArrayList<BasicDataStreamBean> secondDataList);

    void onDiagnoseResetCarIconMenuCallback(String type, String title, String help, int firstItem, ArrayList<BasicMenuBean> menuList);

    void onDiagnoseCombineMenu(String type, String title, int firstItem, ArrayList<BasicCombineMenuBean> combineMenuList, int comfirmState);

    void onDiagnoseArgingWindowCallback(String type, String data);

    void onDiagnoseFeedback();

    void onSelectFileDialog(String type, String dataJson);

    void onSelectFilePathDialog(String type, String getPathType, String menuPath, String fileFlit);

    void ShowMultiPageData();

    void onDiagnoseChannelWindows(String title, BasicBean data);

    void onOnLineQueryWithJsonData(int dataType, String jsonData);

    void ShowTopViewData(int dataType);

    void onDiagnoseLeftSystemListWindows(boolean enable, int selectIndex, ArrayList<BasicBean> listdata);

    void onDiagnoseInformationShow(int type, String message, ArrayList<BasicBean> listdata);

    /**
     * Same header-plus-rows shape as onDiagnoseSpeciaFunctionCallback, with mode and selectId
     * added after colums.
     */
    void onDiagnoseCustomListFunction(String type, ArrayList<BasicSpeciaFunctionBean> titleList, ArrayList<ArrayList<BasicSpeciaFunctionBean>> valueList, ArrayList<BasicButtonBean> buttonList, String title, int colums, int mode, int selectId);

    void onSTD_EX1Data(String type, ArrayList<BasicBean> listdata);

    /**
     * The only callback that returns a value, so the caller waits for the implementor to finish
     * before it gets the boolean back; a slow implementation holds up that caller.
     */
    boolean onSetDiagnoseInfo(int datatype, String value, int state);

    /**
     * Takes exactly the same parameters as onDiagnoseInputDialog, so an implementor can tell the
     * two apart only by which method was called.
     */
    void onDiagnoseInputNumberDialog(String type, String title, String content, String strDefault, int afterPointNumber);

    void onDiagnoseInputKeyWindows(String type, String title, String content, ArrayList<BasicBean> listInputWindowsdata);

    void onDiagnoseVWCodeWindows(String type, String title, BasicBean codeData);

    /**
     * onDiagnoseFeedback, ShowMultiPageData and onEPError carry no data at all, and
     * ShowTopViewData carries only an int.
     */
    void onEPError();
}
