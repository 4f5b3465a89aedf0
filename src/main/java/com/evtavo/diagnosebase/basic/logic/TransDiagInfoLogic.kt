/*
 * Receives diagnostic callbacks keyed by a numeric dataType string and routes each one, with its
 * list of BasicBean items, to a handler. A handler either shows a Scene, passes a Bundle with a
 * RequestCode to the network request layer, or answers the diagnostic side with an "82" byte
 * message, often with an empty payload. Most handlers cast the list items to the one bean type
 * their dataType implies, so callers must supply a matching list. Several handlers read the stored
 * login_state preference; when it is not the value they need, they ask for a login dialog and send
 * the request only from the dialog's success callback. A few helpers build byte frames whose first
 * three bytes are a zero byte and a two-byte length of everything after them. Shared state is
 * limited to a lazily created FCALogicUtils, reused by later FCA calls, and a single-thread
 * executor.
 */
package com.evtavo.diagnosebase.basic.logic

import android.os.Bundle
import android.text.TextUtils

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bytedance.scene.Scene
import com.renvenix.diagnosemodule.BasicFCADataBean
import com.renvenix.diagnosemodule.bean.BasicBean
import com.renvenix.diagnosemodule.bean.BasicFaultCodeBean
import com.renvenix.diagnosemodule.bean.BasicGetFTSysCfg
import com.renvenix.diagnosemodule.bean.BasicHTMLDialogBean
import com.renvenix.diagnosemodule.bean.BasicMultFileDownLoadBean
import com.renvenix.diagnosemodule.bean.BasicOnlineArithBean
import com.renvenix.diagnosemodule.bean.BasicOnlineCodeLib
import com.renvenix.diagnosemodule.bean.BasicQueryArgToWebSiteBean
import com.renvenix.diagnosemodule.bean.BasicQueryWebSiteBean
import com.renvenix.diagnosemodule.bean.BasicSaveAndQueryWithConditionBean
import com.renvenix.diagnosemodule.bean.BasicSelectMenuBean
import com.renvenix.diagnosemodule.bean.BasicSoftIDBean
import com.renvenix.diagnosemodule.bean.BasicSystemStatusBean
import com.renvenix.diagnosemodule.bean.BatData.BatDataBaseInfo
import com.renvenix.diagnosemodule.bean.BatData.BatDataValueInfo
import com.renvenix.diagnosemodule.bean.BatData.BatPackageInfo
import com.renvenix.diagnosemodule.bean.EnvironmentalProtectionData.EP_CommonData
import com.renvenix.diagnosemodule.bean.EnvironmentalProtectionData.EP_DiagnoseResult
import com.renvenix.diagnosemodule.bean.SDefDSData.BasicDefDataStreamBean
import com.renvenix.diagnosemodule.bean.SDefDSData.BasicDefDataStreamInfoBean
import com.renvenix.diagnosemodule.bean.SDefDSData.BasicDefDataStreamValueBean
import com.renvenix.diagnosemodule.bean.SDefDSData.BasicSelectDSWithClsBean
import com.renvenix.diagnosemodule.bean.SysListTopViewData.SysListTopViewUtils
import com.renvenix.diagnosemodule.utils.ByteHexHelper
import com.renvenix.diagnosemodule.utils.CarSoftPackTools
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.diagnosemodule.bean.BasicDataStreamBean
import com.renvenix.diagnosemodule.utils.DiagnoseProcessInfoUtil
import com.renvenix.diagnosemodule.utils.FuncfgUtil
import com.renvenix.diagnosemodule.utils.ProjectConfigProperties
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.belrelix.dollarfix.basic.util.DiagNameUtil
import com.google.gson.Gson
import com.evtavo.connect.physics.DeviceFactoryManager
import com.evtavo.connect.physics.downloadbin.DownloadBinUpdate
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.DiagnoseMode
import com.evtavo.diagnosebase.basic.IReLoginResultCallback
import com.evtavo.diagnosebase.bean.ADILIEmissionDiagnoseInfo
import com.evtavo.diagnosebase.bean.ADILIEmissionReportInfo
import com.evtavo.diagnosebase.bean.OBFCMInfo
import com.evtavo.diagnosebase.config.DataStreamConfiguration
import com.evtavo.diagnosebase.listenter.DiagnoseCallback
import com.evtavo.diagnosebase.module.FCAModel.FCALogicUtils
import com.evtavo.diagnosebase.module.conditionData.ConditionDataUtils
import com.evtavo.diagnosebase.ui.EnvironmentalProtectionDataFragment
import com.evtavo.diagnosebase.ui.OBFCMFragment
import com.evtavo.diagnosebase.ui.QuickCheckPrintFragment
import com.evtavo.diagnosebase.ui.ShowHtmlDataFragment
import com.evtavo.diagnosebase.ui.SystemStatusCodeFragment
import com.evtavo.diagnosebase.ui.datastream.DataStreamSelectWithChildFragment
import com.evtavo.diagnosebase.ui.tpms.TpmsGunUtil
import com.evtavo.diagnosebase.utils.DiagnoseUtils
import com.evtavo.diagnosebase.utils.EmissionDetectionDataParseUtils
import com.evtavo.diagnosebase.utils.FragmentBundleUtils
import com.evtavo.diagnosebase.utils.RequestCode
import com.evtavo.diagnosebase.utils.getAdasInfo

import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Singleton that holds the dispatch logic. Apart from fcaLogicUtils and singlePool it keeps no
 * state between calls, so every handler decides from its arguments, global constants and stored
 * preferences.
 */
object TransDiagInfoLogic {

    /**
     * Created on the first FCA data call from that call's listener context and package id, then
     * reused by every later FCA call even if a different listener arrives. clearDiaglog uses it to
     * close its dialog.
     */
    private var fcaLogicUtils: FCALogicUtils? = null

    /**
     * Public and reassignable single-thread scheduled executor, created when the object is first
     * initialised. Tasks submitted to it run one at a time in submission order.
     */
    var singlePool: ExecutorService? = Executors.newSingleThreadScheduledExecutor()


    /**
     * Entry point for each incoming message. The branch is chosen only by dataType; type is passed
     * through to the handlers. When a handler needs a reply to the diagnostic side, the reply is
     * sent before this returns, except where a login dialog, a network call or a worker thread
     * delays it.
     */
    fun onTransDiagInfo(
        type: String, dataType: String, listdata: ArrayList<BasicBean>?,
        listener: DiagnoseCallback?
    ) {
        // Codes with an empty branch, such as "22", "90" or "118", are accepted and produce no
        // reply here. "28", "107" and "116" use listdata!!, so a null list throws for those codes.
        // Any code not listed only prints a console line.
        when (dataType) {
            "19", "26" -> dealWithSystemStatusData(type, dataType, listdata, listener)
            "22" -> {
            }
            "23" -> {}
            "27" -> dealWithDivisionSoftData(type, dataType, listdata, listener)
            "28" -> deal28TypeLogicFunction(listdata!!, listener)
            "65", "67" -> dealWithFT_UpLoadData(type, dataType, listdata, listener)
            "64", "68" -> dealWithFT_QueryData(type, dataType, listdata, listener)
            "70" -> dealWithADASFileLogic(listener)
            "80" -> dealWithOnLineArithData(type, dataType, listdata, listener)
            "83", "81", "86" -> dealWithOnLineFaultCodeData(type, dataType, listdata, listener)
            "84", "106" -> dealWithHTMLdataEx(type, dataType, listdata, listener)
            "88" -> dealEPData(dataType, listdata, listener)
            "90", "91", "92" -> {}
            "93" -> {
                // Without a first BasicGetFTSysCfg item, the else branch at the end answers with
                // an empty "82" message.
                if (listdata != null && listdata.isNotEmpty()) {
                    val basicGetFTSysCfg: BasicGetFTSysCfg = (listdata[0] as BasicGetFTSysCfg)
                    // Mode 0 only connects the driver for TPMS diagnosis and sends no reply here.
                    // Mode 2 forwards the hex value to a device, and every other mode gets an
                    // empty "82" reply.
                    when (basicGetFTSysCfg.mode) {
                        0 -> DiagnoseCreate.connectDriverForTPMSDiagnose()
                        // In TPMS gun mode the hex value goes to the gun's current device, and the
                        // diagnostic side is answered with an empty "82" message right after.
                        2 -> if (DiagnoseCreate.TPMS_MODEL == DiagnoseMode.TPMS_GUN) {
                            val strHexValue = basicGetFTSysCfg.strHexValue
                            TpmsGunUtil.getInstance()
                                .sendTpmsgunSoftInfo(TpmsGunUtil.getInstance().currentDevice, strHexValue)
                            DiagnoseCreate.sendDiagnoseByteMessage("82", ByteArray(0))
                        } else {
                            // Outside gun mode the hex value is converted for the first assist
                            // physics connection. Only that first entry is used, even if more are
                            // listed.
                            val assitsPhysicsList = DeviceFactoryManager.getInstance().assitsPhysicsList
                            if (assitsPhysicsList != null && assitsPhysicsList.size > 0) {
                                DownloadBinUpdate.convertHighFrequencyData(
                                    assitsPhysicsList[0].physics,
                                    basicGetFTSysCfg.strHexValue
                                )
                                // After conversion the reply goes out under "93" with the two
                                // bytes built from 2, not under "82". With no assist connection,
                                // the else branch answers with an empty "82" message instead.
                                DiagnoseCreate.sendDiagnoseByteMessage(
                                    "93",
                                    ByteHexHelper.intToTwoHexBytes(2)
                                )
                            } else {
                                DiagnoseCreate.sendDiagnoseByteMessage("82", ByteArray(0))
                            }
                        }
                        else -> DiagnoseCreate.sendDiagnoseByteMessage("82", ByteArray(0))
                    }
                } else {
                    DiagnoseCreate.sendDiagnoseByteMessage("82", ByteArray(0))
                }
            }
            "94" -> dealDataStream94TypeData(listdata, listener)
            "96" -> dealWithDivisionSoftData(type, dataType, listdata, listener)
            "98", "99" -> {}
            "105" -> dealFCADiagnoseData(type, dataType, listdata, listener)
            "107" -> dealSaveAndQueryWithConditionData(listdata!!, listener)
            "141" -> dealWithBatteryPackCheckData(type, dataType, listdata, listener)
            "108", "113", "134" -> {}
            "114" -> {
                // Voltage defaults to 0 when there is no listener. Both outcomes of the check
                // below send the same empty "82" reply through the listener, so a null listener
                // means no reply at all.
                var voltage = 0
                if (listener != null) {
                    voltage = listener.voltage
                }
                if (!DiagnoseConstants.isVoltageShow && voltage <= 0) {
                    listener?.SendByteDataFeedbackMessage("82", ByteArray(0))
                } else {
                    listener?.SendByteDataFeedbackMessage("82", ByteArray(0))
                }
            }
            "116" -> dealWithMultiFileDownloadData(listdata!!, listener)
            "117" -> dealWithDiagnoseGetLoginState()
            "118", "133" -> {}
            "128" -> dealWithAITSystemData(type, dataType, listdata, listener)
            "129" -> {
                // The reply is sent first, and then dialog display is re-enabled on the listener's
                // UI data business object. Both steps are skipped when the listener or its
                // business objects are null.
                MLog.e("", "")
                listener?.SendByteDataFeedbackMessage("82", ByteArray(0))
                listener?.diagnoseDataBusinessUtil?.mDiagnoseUIDataBusiness?.setbCanShowDialog(true)
            }
            "130" -> listener?.SendByteDataFeedbackMessage("82", ByteArray(0))
            "255" -> dealWithVehicleData(type, dataType, listdata, listener)
            else -> println("没有处理 onTransDigInfo dataType=$dataType type=$type")
        }
    }

    /**
     * Collects the soft IDs from a list of BasicSoftIDBean and asks the soft state to show
     * sub-package diagnosis for the running package and serial number. The running info and both
     * of its fields must be non-null, because they are read with !!.
     */
    private fun dealWithDivisionSoftData(
        type: String,
        dataType: String,
        listdata: ArrayList<BasicBean>?,
        listener: DiagnoseCallback?
    ) {
        val includes: ArrayList<String> = ArrayList<String>()
        var avi = ""
        for (i in 0 until listdata!!.size) {
            val basicSoftIDBean: BasicSoftIDBean? = (listdata[i] as BasicSoftIDBean?)
            if (basicSoftIDBean != null) {
                // For "96", each soft ID is split into a prefix and a two-character suffix. The
                // suffix goes to avi and the prefix to includes; for example "ABC12" gives avi
                // "12" and includes "ABC". When several IDs are present, avi keeps the suffix of
                // the last non-empty one. Each ID must have at least two characters, or substring
                // throws. Other dataTypes add the whole ID unchanged.
                if (dataType == "96") {
                    val softId = basicSoftIDBean.softID
                    if (!TextUtils.isEmpty(softId)) {
                        avi = softId.substring(softId.length - 2)
                        includes.add(softId.substring(0, softId.length - 2))
                    }
                } else {
                    includes.add(basicSoftIDBean.softID)
                }
            }
        }

        // Either login state leads to the same showSubPackDiag call with the same arguments.
        val string = SPUtils.getInstance().getString("login_state")
        if (string == "0") {
            val softState = DiagnoseCreate.getSoftState()
            softState?.showSubPackDiag(
                DiagnoseCreate.getDiagnoseRunningInfo()?.softPackageid!!,
                avi,
                DiagnoseCreate.getDiagnoseRunningInfo()?.serialNum!!,
                includes
            )
        } else {
            val softState = DiagnoseCreate.getSoftState()
            softState?.showSubPackDiag(
                DiagnoseCreate.getDiagnoseRunningInfo()?.softPackageid!!,
                avi,
                DiagnoseCreate.getDiagnoseRunningInfo()?.serialNum!!,
                includes
            )
        }
    }

    /**
     * Handles "64" and "68". The first item, a BasicQueryWebSiteBean, supplies the title as db_key
     * and the value as the download path. These go to the network layer under the query request
     * code, together with the dataType.
     */
    private fun dealWithFT_QueryData(
        type: String,
        dataType: String,
        listdata: ArrayList<BasicBean>?,
        listener: DiagnoseCallback?
    ) {
        // A stored login_state of "0" triggers a login dialog first. A failed login answers with
        // an empty "82" message, while success sends the same Bundle as the logged-in branch. The
        // list is read only inside the callback, so it must still hold its first item when the
        // callback runs.
        val string = SPUtils.getInstance().getString("login_state")
        if (string == "0") {
            DiagnoseCreate.reqLoginDialogInDiagnosing(IReLoginResultCallback { isSuccess ->
                if (isSuccess) {
                    val webSiteBean: BasicQueryWebSiteBean = (listdata?.get(0) as BasicQueryWebSiteBean)
                    val params: Bundle = Bundle()
                    params.putInt("RequestCode", RequestCode.DIAGNOSE_TRANSDIAGInfo_QUERY)
                    params.putString("db_key", webSiteBean.title)
                    params.putString("data_type", dataType)
                    params.putString("filePathBWM_FP_download", webSiteBean.value)
                    DiagnoseCreate.getNetRequest()?.setDiagDataForRequsetWebService(params, listener)
                } else {
                    DiagnoseCreate.sendDiagnoseByteMessage("82", ByteArray(0))
                }
            })
        } else {
            val bean = listdata?.get(0)
            val webSiteBean: BasicQueryWebSiteBean = (bean as BasicQueryWebSiteBean)
            val params: Bundle = Bundle()
            params.putInt("RequestCode", RequestCode.DIAGNOSE_TRANSDIAGInfo_QUERY)
            params.putString("db_key", webSiteBean.title)
            params.putString("data_type", dataType)
            params.putString("filePathBWM_FP_download", webSiteBean.value)
            DiagnoseCreate.getNetRequest()?.setDiagDataForRequsetWebService(params, listener)
        }
    }

    /**
     * Handles "65" and "67". The first item must be a BasicQueryArgToWebSiteBean carrying exactly
     * two query entries. Only then is the whole bean sent as the upload request. Any other count
     * answers with an empty "82" message and sends no request. This handler never checks
     * login_state.
     */
    private fun dealWithFT_UpLoadData(
        type: String,
        dataType: String,
        listdata: ArrayList<BasicBean>?,
        listener: DiagnoseCallback?
    ) {
        val bean = listdata?.get(0)
        val basicQueryArgToWebSiteBean: BasicQueryArgToWebSiteBean = (bean as BasicQueryArgToWebSiteBean)
        if (basicQueryArgToWebSiteBean.queryWebSiteBean.size == 2) {
            val params: Bundle = Bundle()
            params.putInt("RequestCode", RequestCode.DIAGNOSE_TRANSDIAGInfo_UPLOAD)
            params.putSerializable("queryArgToWebSiteBean", basicQueryArgToWebSiteBean)
            params.putString("data_type", dataType)
            DiagnoseCreate.getNetRequest()?.setDiagDataForRequsetWebService(params, listener)
        } else {
            DiagnoseCreate.sendDiagnoseByteMessage("82", ByteArray(0))
        }
    }

    /**
     * Handles "84" and "106" by showing ShowHtmlDataFragment with the first BasicHTMLDialogBean
     * and the dataType. The same Bundle is set as the fragment's arguments and also passed to
     * deleteAndAddFragment.
     */
    private fun dealWithHTMLdataEx(
        type: String,
        dataType: String,
        listdata: ArrayList<BasicBean>?,
        listener: DiagnoseCallback?
    ) {
        val bean: Any? = listdata?.get(0)
        val basicHTMLDialogBean: BasicHTMLDialogBean = (bean as BasicHTMLDialogBean)
        val fragment: Scene = ShowHtmlDataFragment()
        val params: Bundle = Bundle()
        params.putSerializable("data", basicHTMLDialogBean)
        params.putString("dataType", dataType)
        fragment.arguments = params
        listener?.deleteAndAddFragment(fragment, params, false)
    }

    /**
     * Handles "81", "83" and "86". Every item is cast to BasicOnlineCodeLib, so a list with any
     * other bean type throws ClassCastException, and a null list yields an empty code list.
     */
    private fun dealWithOnLineFaultCodeData(
        type: String,
        dataType: String,
        listdata: ArrayList<BasicBean>?,
        listener: DiagnoseCallback?
    ) {
        val arrLib: ArrayList<BasicOnlineCodeLib> = ArrayList()
        if (listdata != null) {
            for (i in 0 until listdata.size) {
                val basicOnlineCodeLib: Any? = listdata.get(i)
                arrLib.add(basicOnlineCodeLib as BasicOnlineCodeLib)
            }
        }

        val string = SPUtils.getInstance().getString("login_state")
        // The condition reads as "83 or 86, or any other code with login_state equal to "1",
        // ignoring case". From the dispatcher, only "81" can reach the login dialog branch. If
        // that login fails, the codes are shown offline through doWithNoLoginOnLineFaultCodeData
        // instead of being dropped.
        if (dataType != "86" && dataType != "83" && string.equals("1", true) ||
            dataType == "86" || dataType == "83"
        ) {
            val params: Bundle = Bundle()
            params.putInt("RequestCode", RequestCode.DIAGNOSE_TRANSDIAGInfo_QUERY_FAULT)
            params.putSerializable("data", arrLib)
            params.putString("data_type", dataType)
            DiagnoseCreate.getNetRequest()?.setDiagDataForRequsetWebService(params, listener)
        } else {
            DiagnoseCreate.reqLoginDialogInDiagnosing(IReLoginResultCallback { isSuccess ->
                if (isSuccess) {
                    val params: Bundle = Bundle()
                    params.putInt("RequestCode", RequestCode.DIAGNOSE_TRANSDIAGInfo_QUERY_FAULT)
                    params.putSerializable("data", arrLib)
                    params.putString("data_type", dataType)
                    DiagnoseCreate.getNetRequest()?.setDiagDataForRequsetWebService(params, listener)
                } else {
                    doWithNoLoginOnLineFaultCodeData(dataType, arrLib, listener)
                }
            })
        }
    }

    /**
     * Offline fallback for online fault codes. For "81" and "86" it builds fault code beans
     * locally, and for "83" it asks for help info with no data. Any other dataType does nothing.
     */
    fun doWithNoLoginOnLineFaultCodeData(
        dataType: String, listdata: ArrayList<BasicOnlineCodeLib>, listener: DiagnoseCallback?
    ) {
        when (dataType) {
            "81", "86" -> {
                val arrFaultCode = ArrayList<BasicFaultCodeBean>()
                for (i in 0 until listdata.size) {
                    val codeLibBean: BasicOnlineCodeLib = (listdata[i])
                    // Each codeID must hold at least eight characters, because it is cut into four
                    // two-character pieces. For example "01020304" gives the title "01,02,03,04"
                    // followed by whatever getPCBUByDTCID returns for "03" and "04". The id keeps
                    // the full string, and the context is a fixed text.
                    val strCode: String = codeLibBean.codeID
                    val str1 = strCode.substring(0, 2)
                    val str2 = strCode.substring(2, 4)
                    val str3 = strCode.substring(4, 6)
                    val str4 = strCode.substring(6, 8)
                    val strFC = "$str1,$str2,$str3,$str4"
                    var strFCx = strCode.substring(4, 6)
                    val strFCy = strCode.substring(6, 8)
                    strFCx =
                        strFC + ByteHexHelper.getPCBUByDTCID(strFCx, strFCy)

                    val faultCodeBean: BasicFaultCodeBean = BasicFaultCodeBean()
                    faultCodeBean.setId(strCode)
                    faultCodeBean.title = strFCx
                    faultCodeBean.context = "CONSULT HANDBOOK"

                    arrFaultCode.add(faultCodeBean)
                }
                // During an online DTC system scan, the built codes go back to the system list
                // view. Otherwise they go to the UI callback tagged with the original dataType.
                if (SysListTopViewUtils.getInstance().isOnLineDTCInSystemScanning) {
                    SysListTopViewUtils.getInstance().setDTCsAfterQueryOnline(arrFaultCode)
                } else {
                    val uiDataBusinessCallBack = DiagnoseCreate.getUIDataBusinessCallBack()
                    uiDataBusinessCallBack?.onDiagnoseFaultCodeDataCallback(dataType, arrFaultCode, null)
                }
            }
            "83" -> DiagnoseCreate.getNetRequest()?.showOnlineFaultCodeHelpInfo(null, listener)
        }
    }

    /**
     * Handles "80" by sending the first BasicOnlineArithBean as an online calculation request. It
     * is sent at once when the diagnose library reports the "CalcLine" function, or when
     * login_state is anything other than "0". Otherwise a login dialog runs first, and a failed
     * login answers with an empty "82" message.
     */
    private fun dealWithOnLineArithData(
        type: String,
        dataType: String,
        listdata: ArrayList<BasicBean>?,
        listener: DiagnoseCallback?
    ) {
        val bean = listdata?.get(0)
        val arithBean: BasicOnlineArithBean = (bean as BasicOnlineArithBean)
        val string = SPUtils.getInstance().getString("login_state")
        if (FuncfgUtil.getVersionSupSomeFunBoolean(DiagnoseConstants.DIAGNOSE_LIB_PATH, "CalcLine") ||
            string != "0"
        ) {
            val params: Bundle = Bundle()
            params.putInt("RequestCode", RequestCode.DIAGNOSE_TRANSDIAGInfo_ONLINE_ATITH)
            params.putSerializable("data", arithBean)
            DiagnoseCreate.getNetRequest()?.setDiagDataForRequsetWebService(params, listener)
        } else {
            DiagnoseCreate.reqLoginDialogInDiagnosing(IReLoginResultCallback { isSuccess ->
                if (isSuccess) {
                    val params: Bundle = Bundle()
                    params.putInt("RequestCode", RequestCode.DIAGNOSE_TRANSDIAGInfo_ONLINE_ATITH)
                    params.putSerializable("data", arithBean)
                    DiagnoseCreate.getNetRequest()?.setDiagDataForRequsetWebService(params, listener)
                } else {
                    DiagnoseCreate.sendDiagnoseByteMessage("82", ByteArray(0))
                }
            })
        }
    }

    /**
     * Handles "28" by answering with the full system configuration frame for the ROM number in the
     * first BasicGetFTSysCfg. The !! cannot fail on the frame, because every path of
     * getDiagnoseSysFullConfigBytes returns an array.
     */
    private fun deal28TypeLogicFunction(listdata: ArrayList<BasicBean>, listener: DiagnoseCallback?) {
        var ftSysCfg: BasicGetFTSysCfg = (listdata[0] as BasicGetFTSysCfg)
        var mode = ftSysCfg.getMode()
        var romNum = ftSysCfg.romNum

        DiagnoseCreate.sendDiagnoseByteMessage(
            "82", getDiagnoseSysFullConfigBytes(romNum, listener)!!)
    }

    /**
     * Chooses the configuration frame by DIAG_INPUT_TYPE. Type "5" always returns the fixed
     * five-pair frame below. Any other type delegates to getSoftFunctionConfig, which needs a
     * listener whose running info has a package id, because that id is read with !!.
     */
    private fun getDiagnoseSysFullConfigBytes(romNum: Int, listener: DiagnoseCallback?): ByteArray? {
        if (DiagnoseConstants.DIAG_INPUT_TYPE == "5") {
            if (listener != null) {
                var diagnoseRunningInfo = listener?.diagnoseRunningInfo
                if (diagnoseRunningInfo != null) {
                    var packageId = diagnoseRunningInfo.softPackageid
                    if (null != packageId && !StringUtils.isEmpty(packageId) && CarSoftPackTools
                            .getDownLoadPackageID(packageId).equals("", true)
                    ) {
                        ByteHexHelper.getDataTestH(romNum, 2)
                        ByteHexHelper.getDataTestL(romNum, 2)
                        ByteHexHelper.getDataTestH(romNum, 3)
                        ByteHexHelper.getDataTestL(romNum, 3)
                        ByteHexHelper.getDataTestH(romNum, 4)
                        ByteHexHelper.getDataTestL(romNum, 4)
                        ByteHexHelper.getDataTestH(romNum, 5)
                        ByteHexHelper.getDataTestL(romNum, 5)
                    }
                }
            }
            // Frame layout, traced from the indices: bytes 0 and 1 are zero, and byte 2 is 14, the
            // count of bytes after it (17 − 3). Bytes 3 to 5 are fixed, and byte 6 is 5, the
            // number of high/low pairs that follow. Those pairs are for functions 1 to 5 of
            // romNum.
            return ByteArray(17).apply {
                this[0] = 0
                this[1] = 0
                this[2] = 14
                this[3] = -1
                this[4] = -1
                this[5] = 0
                this[6] = 5
                this[7] = ByteHexHelper.getDataTestH(romNum, 1)
                this[8] = ByteHexHelper.getDataTestL(romNum, 1)
                this[9] = ByteHexHelper.getDataTestH(romNum, 2)
                this[10] = ByteHexHelper.getDataTestL(romNum, 2)
                this[11] = ByteHexHelper.getDataTestH(romNum, 3)
                this[12] = ByteHexHelper.getDataTestL(romNum, 3)
                this[13] = ByteHexHelper.getDataTestH(romNum, 4)
                this[14] = ByteHexHelper.getDataTestL(romNum, 4)
                this[15] = ByteHexHelper.getDataTestH(romNum, 5)
                this[16] = ByteHexHelper.getDataTestL(romNum, 5)
            }
        }
        else {
            return getSoftFunctionConfig(romNum, listener?.diagnoseRunningInfo?.softPackageid!!)
        }
    }

    /**
     * Returns getAllSysBaseFunc1 for the ROM number. The frame does not depend on packageId.
     */
    private fun getSoftFunctionConfig(romNum: Int, packageId: String): ByteArray? {
        return getAllSysBaseFunc1(romNum)
    }

    /**
     * 获取全系统 8个功能的
     *
     * @param romNum
     * @return
     */
    fun getAllSysFunc(romNum: Int): ByteArray? {
        // Same header scheme as the other frames: byte 2 is 20 (23 − 3), and byte 6 is 8, the
        // count of high/low pairs. The pairs cover functions 1 to 8 of romNum.
        return ByteArray(23).apply {
            this[0] = 0
            this[1] = 0
            this[2] = 20
            this[3] = -1
            this[4] = -1
            this[5] = 0
            this[6] = 8
            this[7] = ByteHexHelper.getDataTestH(romNum, 1)
            this[8] = ByteHexHelper.getDataTestL(romNum, 1)
            this[9] = ByteHexHelper.getDataTestH(romNum, 2)
            this[10] = ByteHexHelper.getDataTestL(romNum, 2)
            this[11] = ByteHexHelper.getDataTestH(romNum, 3)
            this[12] = ByteHexHelper.getDataTestL(romNum, 3)
            this[13] = ByteHexHelper.getDataTestH(romNum, 4)
            this[14] = ByteHexHelper.getDataTestL(romNum, 4)
            this[15] = ByteHexHelper.getDataTestH(romNum, 5)
            this[16] = ByteHexHelper.getDataTestL(romNum, 5)
            this[17] = ByteHexHelper.getDataTestH(romNum, 6)
            this[18] = ByteHexHelper.getDataTestL(romNum, 6)
            this[19] = ByteHexHelper.getDataTestH(romNum, 7)
            this[20] = ByteHexHelper.getDataTestL(romNum, 7)
            this[21] = ByteHexHelper.getDataTestH(romNum, 8)
            this[22] = ByteHexHelper.getDataTestL(romNum, 8)
        }
    }

    /**
     * 获取系统基本功能无动作测试的
     *
     * @param romNum
     * @return
     */
    fun getAllSysBaseFunc(romNum: Int): ByteArray? {
        MLog.e("DiagPath", "系统配置 全系统基本功能")
        // Byte 2 is 16 (19 − 3) and byte 6 is 6, followed by high/low pairs for functions 1 to 6
        // of romNum.
        return ByteArray(19).apply {
            this[0] = 0
            this[1] = 0
            this[2] = 16
            this[3] = -1
            this[4] = -1
            this[5] = 0
            this[6] = 6
            this[7] = ByteHexHelper.getDataTestH(romNum, 1)
            this[8] = ByteHexHelper.getDataTestL(romNum, 1)
            this[9] = ByteHexHelper.getDataTestH(romNum, 2)
            this[10] = ByteHexHelper.getDataTestL(romNum, 2)
            this[11] = ByteHexHelper.getDataTestH(romNum, 3)
            this[12] = ByteHexHelper.getDataTestL(romNum, 3)
            this[13] = ByteHexHelper.getDataTestH(romNum, 4)
            this[14] = ByteHexHelper.getDataTestL(romNum, 4)
            this[15] = ByteHexHelper.getDataTestH(romNum, 5)
            this[16] = ByteHexHelper.getDataTestL(romNum, 5)
            this[17] = ByteHexHelper.getDataTestH(romNum, 6)
            this[18] = ByteHexHelper.getDataTestL(romNum, 6)
        }
    }

    //⑥全系统基本功能+动作测试
    private fun getAllSysBaseFunc1(romNum: Int): ByteArray? {


        // The frame depends on the stored letter_sn. When the link supports diagnosis serial
        // number mode and the serial is not a driver scan, a BD6 serial gets the two-group frame,
        // and any other serial gets the six-pair frame. Every remaining case gets the seven-pair
        // frame at the end.
        val string = SPUtils.getInstance().getString("letter_sn")
        if (LinkManager.isSupportDiagSnMode() && !DiagNameUtil.isDriverScan(string)) {

            if (DiagNameUtil.isBD6(string)) {
                //BD6
                return ByteArray(37).apply {
                    this[0] = 0
                    this[1] = 0
                    this[2] = 34
                    this[3] = 0x00
                    this[4] = 0x09
                    this[5] = ByteHexHelper.getDataTestH(romNum, 1)
                    this[6] = ByteHexHelper.getDataTestL(romNum, 1)
                    this[7] = ByteHexHelper.getDataTestH(romNum, 2)
                    this[8] = ByteHexHelper.getDataTestL(romNum, 2)
                    this[9] = ByteHexHelper.getDataTestH(romNum, 3)
                    this[10] = ByteHexHelper.getDataTestL(romNum, 3)
                    this[11] = ByteHexHelper.getDataTestH(romNum, 4)
                    this[12] = ByteHexHelper.getDataTestL(romNum, 4)
                    this[13] = ByteHexHelper.getDataTestH(romNum, 5)
                    this[14] = ByteHexHelper.getDataTestL(romNum, 5)
                    this[15] = ByteHexHelper.getDataTestH(romNum, 8)
                    this[16] = ByteHexHelper.getDataTestL(romNum, 8)
                    this[17] = ByteHexHelper.getDataTestH(romNum, 11)
                    this[18] = ByteHexHelper.getDataTestL(romNum, 11)
                    this[19] = ByteHexHelper.getDataTestH(romNum, 12)
                    this[20] = ByteHexHelper.getDataTestL(romNum, 12)
                    this[21] = ByteHexHelper.getDataTestH(romNum, 13)
                    this[22] = ByteHexHelper.getDataTestL(romNum, 13)
                    this[23] = 0
                    this[24] = 6
                    this[25] = ByteHexHelper.getDataTestH(romNum, 1)
                    this[26] = ByteHexHelper.getDataTestL(romNum, 1)
                    this[27] = ByteHexHelper.getDataTestH(romNum, 2)
                    this[28] = ByteHexHelper.getDataTestL(romNum, 2)
                    this[29] = ByteHexHelper.getDataTestH(romNum, 3)
                    this[30] = ByteHexHelper.getDataTestL(romNum, 3)
                    this[31] = ByteHexHelper.getDataTestH(romNum, 4)
                    this[32] = ByteHexHelper.getDataTestL(romNum, 4)
                    this[33] = ByteHexHelper.getDataTestH(romNum, 5)
                    this[34] = ByteHexHelper.getDataTestL(romNum, 5)
                    this[35] = ByteHexHelper.getDataTestH(romNum, 6)
                    this[36] = ByteHexHelper.getDataTestL(romNum, 6)
                }
            }

            // Same bytes as getAllSysBaseFunc returns, built here without its log line.
            return ByteArray(19).apply {
                this[0] = 0
                this[1] = 0
                this[2] = 16
                this[3] = -1
                this[4] = -1
                this[5] = 0
                this[6] = 6
                this[7] = ByteHexHelper.getDataTestH(romNum, 1)
                this[8] = ByteHexHelper.getDataTestL(romNum, 1)
                this[9] = ByteHexHelper.getDataTestH(romNum, 2)
                this[10] = ByteHexHelper.getDataTestL(romNum, 2)
                this[11] = ByteHexHelper.getDataTestH(romNum, 3)
                this[12] = ByteHexHelper.getDataTestL(romNum, 3)
                this[13] = ByteHexHelper.getDataTestH(romNum, 4)
                this[14] = ByteHexHelper.getDataTestL(romNum, 4)
                this[15] = ByteHexHelper.getDataTestH(romNum, 5)
                this[16] = ByteHexHelper.getDataTestL(romNum, 5)
                this[17] = ByteHexHelper.getDataTestH(romNum, 6)
                this[18] = ByteHexHelper.getDataTestL(romNum, 6)
            }
        }

        MLog.e("DiagPath", "系统配置 全系统基本功能+动作测试")
        // Byte 2 is 18 (21 − 3) and byte 6 is 7. The seven pairs cover functions 1 to 6 and then
        // 8, so function 7 is skipped.
        return ByteArray(21).apply {
            this[0] = 0
            this[1] = 0
            this[2] = 18
            this[3] = -1
            this[4] = -1
            this[5] = 0
            this[6] = 7
            this[7] = ByteHexHelper.getDataTestH(romNum, 1)
            this[8] = ByteHexHelper.getDataTestL(romNum, 1)
            this[9] = ByteHexHelper.getDataTestH(romNum, 2)
            this[10] = ByteHexHelper.getDataTestL(romNum, 2)
            this[11] = ByteHexHelper.getDataTestH(romNum, 3)
            this[12] = ByteHexHelper.getDataTestL(romNum, 3)
            this[13] = ByteHexHelper.getDataTestH(romNum, 4)
            this[14] = ByteHexHelper.getDataTestL(romNum, 4)
            this[15] = ByteHexHelper.getDataTestH(romNum, 5)
            this[16] = ByteHexHelper.getDataTestL(romNum, 5)
            this[17] = ByteHexHelper.getDataTestH(romNum, 6)
            this[18] = ByteHexHelper.getDataTestL(romNum, 6)
            this[19] = ByteHexHelper.getDataTestH(romNum, 8)
            this[20] = ByteHexHelper.getDataTestL(romNum, 8)
        }

    }

    /**
     * Handles "19" and "26". The list must be non-null and hold only BasicSystemStatusBean items.
     * If any item is flagged as an online fault code, the whole list goes to the network query;
     * otherwise it is displayed locally.
     */
    private fun dealWithSystemStatusData(
        type: String,
        dataType: String,
        listdata: ArrayList<BasicBean>?,
        listener: DiagnoseCallback?
    ) {
        var type = type
        var strContinue = "0"
        var isOnline = false
        val beanList = ArrayList<BasicSystemStatusBean>()
        for (i in 0 until listdata!!.size) {
            val statusBean: BasicSystemStatusBean = (listdata[i] as BasicSystemStatusBean)
            beanList.add(statusBean)
            if (statusBean.isFaultCodeOnline) {
                isOnline = true
            }
        }
        // "3000"-prefixed type: the rest after the prefix is the continue flag
        if (type.startsWith("3000") && dataType == "26") {
            // For example type "30001" gives strContinue "1" and type "3000". For "19", or for a
            // type without the prefix, strContinue stays "0".
            strContinue = type.substring(4)
            type = "3000"
        }
        if (isOnline) {
            doWithSystemStatusOnlineData(type, dataType, beanList, strContinue, listener)
        } else {
            showSystemStatusData(type, dataType, beanList, strContinue, listener)
        }
    }

    /**
     * Sends the status beans as an online fault query. The continue flag is appended to the
     * dataType, so "26" with "1" becomes "261", and "19" with the default "0" becomes "190".
     */
    fun doWithSystemStatusOnlineData(
        type: String?,
        dataType: String,
        beanList: ArrayList<BasicSystemStatusBean>,
        strContinue: String,
        listener: DiagnoseCallback?
    ) {
        val dataTypex: String = dataType + strContinue
        val params: Bundle = Bundle()
        params.putInt("RequestCode", RequestCode.DIAGNOSE_TRANSDIAGInfo_QUERY_FAULT)
        params.putSerializable("data", beanList)
        params.putString("data_type", dataTypex)
        DiagnoseCreate.getNetRequest()?.setDiagDataForRequsetWebService(params, listener)
    }

    /**
     * Shows SystemStatusCodeFragment only while FAULTCODE_REFRESH is set; otherwise nothing is
     * shown or sent. The running info must be non-null, because it is marked as being in fault
     * code mode before the fragment opens.
     */
    fun showSystemStatusData(
        type: String?,
        dataType: String,
        beanList: ArrayList<BasicSystemStatusBean>,
        strContinue: String,
        listener: DiagnoseCallback?
    ) {
        if (DiagnoseConstants.FAULTCODE_REFRESH) {
            if (!DiagnoseCreate.getDiagnoseRunningInfo()!!.isFaultCode) {
                DiagnoseCreate.getDiagnoseRunningInfo()!!.isFaultCode = true
            }
            val fragment: Scene = SystemStatusCodeFragment()
            val params: Bundle =
                FragmentBundleUtils.getSystemStatusBundle(type, dataType, beanList)
            // Only "26" carries the continue flag to the fragment, under HasContinue.
            if (dataType == "26") {
                params.putString("HasContinue", strContinue)
            }
            listener?.deleteAndAddFragment(fragment, params, false)
        }
    }

    /**
     * ADAS文件数据处理
     *
     * @param cfgPath
     */
    fun ADASFileData2Diangnose(cfgPath: String?) {
        // The file must exist, because its byte array is used directly, and the path must be
        // non-null because of !!.
        val fileData: ByteArray = FileIOUtils.readFile2BytesByStream(cfgPath)
        val datalen: Int = fileData.size
        val pathlen: Int = cfgPath!!.length + 1
        // Frame, traced: the header is a zero byte plus the two-byte len, high byte first. Then
        // come the two-byte file length, the file bytes, the two-byte path length and the path
        // bytes. pathlen counts one extra byte, so the last array byte stays 0 after the path. For
        // example, a 10-byte file with path "a/b" gives pathlen 4, len 18 and a 21-byte array
        // whose final byte is the zero after "a/b".
        val len: Int = datalen + 4 + pathlen
        val data: ByteArray = ByteArray(len + 3)
        data[0] = 0x00
        data[1] = ((len shr 8) and 0xFF).toByte()
        data[2] = (len and 0xFF).toByte()
        var index: Int = 3;
        data[index++] = ((datalen shr 8) and 0xFF).toByte()
        data[index++] = (datalen and 0xFF).toByte()
        System.arraycopy(fileData, 0, data, index, datalen);
        index += datalen;
        data[index++] = ((pathlen shr 8) and 0xFF).toByte()
        data[index++] = (pathlen and 0xFF).toByte()
        val pathY = cfgPath.toByteArray(charset("UTF-8"))
        System.arraycopy(
            pathY, 0, data, index, pathlen - 1
        );
        DiagnoseCreate.sendDiagnoseByteMessage("82", data);
    }

    /**
     * 获取ADAS文件的处理
     *
     * @param listener
     */
    private fun dealWithADASFileLogic(listener: DiagnoseCallback?) {
        // Looks up the ADAS file locally by serial number and ADAS_TYPE first; the serial falls
        // back to an empty string without running info. If the file is missing and login_state is
        // "1", the file is downloaded by serial and then sent. Otherwise the answer is an empty
        // "82" message.
        val sn: String = listener?.diagnoseRunningInfo?.serialNum ?: ""
        val filePath = getAdasInfo(sn, DiagnoseConstants.ADAS_TYPE)
        if (FileUtils.isFileExists(filePath)) {
            ADASFileData2Diangnose(filePath)
        } else {
            val loginState = SPUtils.getInstance().getString("login_state")
            if (loginState.equals("1")) {
                // The download uses the global running info's serial number rather than the
                // listener's. When that serial is null, no request is made and no reply is sent.
                val vin: String? = DiagnoseCreate.getDiagnoseRunningInfo()?.serialNum
                if (vin != null) {
                    DiagnoseCreate.getNetRequest()?.getAdasFile(vin) { isSuccess ->
                        if (isSuccess) {
                            ADASFileData2Diangnose(getAdasInfo(vin, DiagnoseConstants.ADAS_TYPE))
                        } else {
                            listener?.SendByteDataFeedbackMessage("82", ByteArray(0))
                        }
                    }
                }
            } else {
                listener?.SendByteDataFeedbackMessage("82", ByteArray(0))
            }
        }
    }

    /**
     * Handles "116" by sending the first BasicMultFileDownLoadBean as a multi-file download
     * request. It is sent at once when login_state equals "1", ignoring case. Otherwise a login
     * dialog runs first, and a failed login answers through the listener with an empty "82"
     * message.
     */
    private fun dealWithMultiFileDownloadData(listdata: ArrayList<BasicBean>, listener: DiagnoseCallback?) {
        val string = SPUtils.getInstance().getString("login_state")
        if (string.equals("1", true)) {
            val baseinfoBean =
                listdata[0] as BasicMultFileDownLoadBean
            val params: Bundle = Bundle()
            params.putInt("RequestCode", RequestCode.DIAGNOSE_TRANSDIAGInfo_Multi_FILE_DL_REQUEST)
            params.putSerializable("data", baseinfoBean)
            DiagnoseCreate.getNetRequest()?.setDiagDataForRequsetWebService(params, listener)
        } else {
            DiagnoseCreate.reqLoginDialogInDiagnosing(IReLoginResultCallback { isSuccess ->
                if (isSuccess) {
                    val baseinfoBean =
                        listdata[0] as BasicMultFileDownLoadBean
                    val params: Bundle = Bundle()
                    params.putInt("RequestCode", RequestCode.DIAGNOSE_TRANSDIAGInfo_Multi_FILE_DL_REQUEST)
                    params.putSerializable("data", baseinfoBean)
                    DiagnoseCreate.getNetRequest()?.setDiagDataForRequsetWebService(params, listener)
                } else {
                    listener?.SendByteDataFeedbackMessage("82", ByteArray(0))
                }
            })
        }
    }

    /**
     * Handles "107". The first item must be a BasicSaveAndQueryWithConditionBean.
     */
    private fun dealSaveAndQueryWithConditionData(listdata: ArrayList<BasicBean>, listener: DiagnoseCallback?) {
        var bean = listdata[0] as BasicSaveAndQueryWithConditionBean
        if (bean.isbShowUI()) {
            val params: Bundle = Bundle()
            params.putSerializable("ConditionData", bean)
        } else {
            // Without UI, ConditionDataUtils does the work using the listener's context and the
            // listener itself.
            var util = ConditionDataUtils(listener?.context, listener)
            util.dealNoUILogic(bean)
        }
    }

    /**
     * Handles "117" by sending the frame built in loginSuccessForGetLoginState.
     */
    private fun dealWithDiagnoseGetLoginState() {
        SPUtils.getInstance().getString("login_state")
        loginSuccessForGetLoginState()
    }

    /**
     * Sends a login result frame made from the stored cc and token strings. Their lengths are
     * taken with String.length and used as byte counts for the copies, so both strings are assumed
     * to encode to one byte per character.
     */
    private fun loginSuccessForGetLoginState() {
        val cc: String = SPUtils.getInstance().getString("cc");
        val userName: String = SPUtils.getInstance().getString("golo_token");
        val usrNameL: Int = userName.length;
        val ccL: Int = cc.length;
        // Layout, traced: a result byte, a two-byte cc length, the cc bytes, a two-byte token
        // length and the token bytes. For example a 2-character cc and a 5-character token give
        // totalLen 1+2+2+2+5 = 12 and a 15-byte array. The token length then sits at bytes 8 and
        // 9, and the token at bytes 10 to 14. Each high byte here is the length divided by 0xFF.
        val totalLen: Int = 0x01 + 2 + ccL + 2 + usrNameL
        val data: ByteArray = ByteArray(totalLen + 3)
        data[0] = 0x00.toByte()
        data[1] = ((totalLen / 0xFF) and 0xFF).toByte()
        data[2] = (totalLen and 0xFF).toByte()
        data[3] = 0x01.toByte()//登录成功
        data[4] = ((ccL / 0xFF) and 0xFF).toByte()
        data[5] = (ccL and 0xFF).toByte()
        val ccY = cc.toByteArray(charset("UTF-8"))
        System.arraycopy(
            ccY, 0, data, 6, ccL
        )
        var index: Int = 6 + ccL;
        data[index++] = ((usrNameL / 0xFF) and 0xFF).toByte()
        data[index++] = (usrNameL and 0xFF).toByte()
        val gNameY = userName.toByteArray(charset("UTF-8"))
        System.arraycopy(
            gNameY, 0, data, index, usrNameL
        )
        DiagnoseCreate.sendDiagnoseByteMessage("82", data)
    }

    /**
     * Handles "94" by choosing a branch from the class of the first item. Each branch casts every
     * item to that same class. An empty or null list, or an unrecognised class, does nothing and
     * sends no reply.
     */
    private fun dealDataStream94TypeData(listdata: ArrayList<BasicBean>?, listener: DiagnoseCallback?) {
        if (listdata != null && listdata.size > 0) {
            if (listdata[0] is BasicSelectDSWithClsBean) {
                var selectWithClsList: ArrayList<BasicSelectDSWithClsBean> =
                    ArrayList<BasicSelectDSWithClsBean>()
                for (i in 0 until listdata.size) {
                    var bean = listdata[i] as BasicSelectDSWithClsBean
                    selectWithClsList.add(bean)
                }
                val fragment: Scene = DataStreamSelectWithChildFragment()
                val params: Bundle = Bundle()
                params.putSerializable("DataStreamSelect", selectWithClsList)
                params.putBoolean("CheckAll", false)
                params.putString("dataType", DiagnoseConstants.UI_TYPE_DATA_STREAM_SELECT_NEW_WITH_CLS)
                // With auto-select configured, the fragment is never shown, and the global flag
                // alternates on each call. The first call sets it and sends the selected streams
                // straight from the initialised fragment. The next call clears it and runs the
                // fragment's back-key logic, and the call after that sends again.
                if (ProjectConfigProperties.getInstance().isDataStreamAutoSelect) {
                    if (!DiagnoseConstants.IS_DATA_STREAM_AUTO_SELECT_BACK_OPEN) {
                        DiagnoseConstants.IS_DATA_STREAM_AUTO_SELECT_BACK_OPEN = true
                        (fragment as DataStreamSelectWithChildFragment).initData(params)
                        fragment.sendSelectStream()
                    } else {
                        DiagnoseConstants.IS_DATA_STREAM_AUTO_SELECT_BACK_OPEN = false
                        (fragment as DataStreamSelectWithChildFragment).onKeyBack()
                    }
                } else {
                    listener?.deleteAndAddFragment(fragment, params, false)
                }
            } else if (listdata[0] is BasicSelectMenuBean) {
                var selectMenuList: ArrayList<BasicSelectMenuBean> =
                    ArrayList<BasicSelectMenuBean>()
                for (i in 0 until listdata.size) {
                    var bean = listdata[i] as BasicSelectMenuBean
                    selectMenuList.add(bean)
                }
                DiagnoseCreate.getUIDataBusinessCallBack()?.onDiagnoseDatastreamSelectMenuDataCallback(DiagnoseConstants.UI_TYPE_DATA_STREAM_SELECT_NEW, selectMenuList,false)
            }
            else if (listdata[0] is BasicDefDataStreamInfoBean) {

                // The info bean is stored in DiagnoseProcessInfoUtil before the reply, because
                // getReturnForDSAllInfor below builds the reply from that stored state. The stream
                // count given to the running info and the UI equals the number of converted
                // entries.
                val activityBeanList = ArrayList<BasicDataStreamBean>()
                DiagnoseProcessInfoUtil.getInstance()
                    .setDefDataStreamInfoBean(
                        listdata[0] as BasicDefDataStreamInfoBean
                    )
                val arrDs = (listdata[0] as BasicDefDataStreamInfoBean).arrDs
                for (i in 0 until arrDs.size) {
                    val dataStreamBean =
                        arrDs[i] as BasicDefDataStreamBean
                    activityBeanList.add(dataStreamBean.toDataStreamBean())
                }
                val num = activityBeanList.size
                listener?.diagnoseRunningInfo?.setDataStreamCount(num)
                DiagnoseCreate.getUIDataBusinessCallBack()
                    ?.onDiagnoseDatastreamCallback(
                        DiagnoseConstants.UI_TYPE_DATA_STREAM_ALL_INFO_NEW, activityBeanList,
                        "",
                        "0",
                        num.toString()
                    )

                var pageItemCount: Int = DataStreamConfiguration.getPageItemCount()
                // Page sizes of 8 and 12 are sent as 10 and 14. Any other configured size is sent
                // unchanged, as the second argument of getReturnForDSAllInfor.
                if (pageItemCount == 8 || pageItemCount == 12) {
                    pageItemCount += 2
                }

                listener?.SendByteDataFeedbackMessage(
                    "82",
                    DiagnoseProcessInfoUtil.getInstance().getReturnForDSAllInfor(0, pageItemCount)
                )
            }
            else if (listdata[0] is BasicDefDataStreamValueBean) {
                // Value processing runs on a new thread, and then the reply and the UI update are
                // posted to the UI thread in that order. The reply payload is null when there is
                // no running info. The list is cast as a whole to value beans, so mixed lists only
                // fail later when an item is used.
                Thread {
                    val activityBeanList =
                        DiagnoseProcessInfoUtil.getInstance()
                            .setValueInfoForNewDataStream( listdata as ArrayList<BasicDefDataStreamValueBean>)

                    var datastreamRecord = false
                    var retdata: ByteArray? = null
                    if (DiagnoseCreate.getDiagnoseRunningInfo() != null) {
                        datastreamRecord =
                            DiagnoseCreate.getDiagnoseRunningInfo()!!.isDatastreamRecord
                        retdata = DiagnoseProcessInfoUtil.getInstance().getRefDsRet(
                            datastreamRecord, false
                        )
                    }
                    ThreadUtils.runOnUiThread {
                        listener?.SendByteDataFeedbackMessage("82", retdata)
                        DiagnoseCreate.getUIDataBusinessCallBack()?.onDiagnoseDatastreamCallback(
                            DiagnoseConstants.UI_TYPE_DATA_STREAM_ALL_INFO_NEW, activityBeanList, "", "", ""
                        )
                    }
                }.start()
            }

        }
    }

    /**
     * Handles "105". Each call logs the sub-mode and the raw fields, then dispatches on funType 1
     * to 10. Other funType values are only logged. String fields are trimmed of every leading and
     * trailing character with code at or below a space, and empty or null fields become "".
     */
    private fun dealFCADiagnoseData(
        type: String,
        dataType: String,
        listdata: ArrayList<BasicBean>?,
        listener: DiagnoseCallback?
    ) {
        // The helper is built once; later calls reuse it with the first listener's context and
        // package id.
        if (fcaLogicUtils == null) {
            fcaLogicUtils = FCALogicUtils(listener?.context, listener?.diagnoseRunningInfo?.softPackageid)
        }
        if (listdata != null && listdata.size > 0) {
            val fcaDataBean = listdata[0] as BasicFCADataBean
            fcaLogicUtils?.writeLog("------FCA START---------子模式:" + fcaDataBean.funType + "----")
            fcaLogicUtils?.writeLog(
                "****dealFCADiagnoseData FunType:" + fcaDataBean.funType + "" + fcaDataBean.vin + " Certificate:" + fcaDataBean.hexCertificate + "" + fcaDataBean.hexUUID + " PolicyType:" + fcaDataBean.policyType + "" + fcaDataBean.sgwSn + "***"
            )
            if (1 == fcaDataBean.funType) {
                //登录
                fcaLogicUtils?.feedBackLoginFCAResult()
            } else if (2 == fcaDataBean.funType) {
                //初始化AD模块
                fcaLogicUtils?.feedBackADinitiateResult(
                    if (!TextUtils.isEmpty(fcaDataBean.vin)) fcaDataBean.vin.trim { it <= ' ' } else "",
                    if (!TextUtils.isEmpty(fcaDataBean.policyType)) fcaDataBean.policyType.trim { it <= ' ' } else "",
                    if (!TextUtils.isEmpty(fcaDataBean.hexUUID)) fcaDataBean.hexUUID.trim { it <= ' ' } else "",
                    if (!TextUtils.isEmpty(fcaDataBean.sgwSn)) fcaDataBean.sgwSn.trim { it <= ' ' } else ""
                )
            } else if (3 == fcaDataBean.funType) {
                //请求AD证书 Certificate + Uuid
                fcaLogicUtils?.feedBackADRequestResult(
                    if (!TextUtils.isEmpty(fcaDataBean.hexCertificate)) fcaDataBean.hexCertificate.trim { it <= ' ' } else ""
                )
            } else if (4 == fcaDataBean.funType) {
                //注册AD证书
                fcaLogicUtils?.feedBackADCRResult(
                    if (!TextUtils.isEmpty(fcaDataBean.vin)) fcaDataBean.vin.trim { it <= ' ' } else ""
                )
            } else if (5 == fcaDataBean.funType) {
                //EUROPE CERTIFICATE 查询证书&&签名
                fcaLogicUtils?.feedBackEuropeSigningCertificate(fcaDataBean.arrCmdData)
            } else if (6 == fcaDataBean.funType) {
                fcaLogicUtils?.feedBackEuropeSigningCertificate2(
                    if (!TextUtils.isEmpty(fcaDataBean.hexCertificate)) fcaDataBean.hexCertificate.trim { it <= ' ' } else ""
                )
            }  //level3
            else if (7 == fcaDataBean.funType) {
                fcaLogicUtils?.feedBackTrackResponse(
                    if (!TextUtils.isEmpty(fcaDataBean.hexCertificate)) fcaDataBean.hexCertificate.trim { it <= ' ' } else ""
                )
            } else if (8 == fcaDataBean.funType) {
                fcaLogicUtils?.feedBackWebLevel3AuthDiagCertResponse(fcaDataBean)
            } else if (9 == fcaDataBean.funType) {
                fcaLogicUtils?.feedBackWebLevel3SignedChallengeResponse(fcaDataBean)
            } else if (10 == fcaDataBean.funType) {
                fcaLogicUtils?.feedBackWebTrackResponse(fcaDataBean)
            }
        }
    }

    /**
     * Handles "141" by choosing a branch from the first item's class. For BatDataBaseInfo, data
     * type 32 answers with an empty "82" message. Data type 16 stores the info and answers with
     * the first page of battery stream info. Any other data type sends nothing.
     */
    private fun dealWithBatteryPackCheckData(
        type: String,
        dataType: String,
        listdata: ArrayList<BasicBean>?,
        listener: DiagnoseCallback?
    ) {
        if (listdata != null && listdata.size > 0) {
            if (listdata[0] is BatDataBaseInfo) {
                if ((listdata[0] as BatDataBaseInfo).getDataType() == 32) {
                    listener?.SendByteDataFeedbackMessage("82", ByteArray(0))
                } else if ((listdata[0] as BatDataBaseInfo).getDataType() == 16) {
                    DiagnoseProcessInfoUtil.getInstance()
                        .setDefBatDataStreamInfoBean(
                            listdata[0] as BatDataBaseInfo
                        )
                    val bundle: Bundle = Bundle()
                    bundle.putSerializable("Data", listdata[0] as BatDataBaseInfo)

                    // The same page size adjustment as for data streams applies here: 8 becomes
                    // 10, 12 becomes 14, and other sizes stay unchanged.
                    var pageItemCount: Int = DataStreamConfiguration.getPageItemCount()
                    if (pageItemCount == 8 || pageItemCount == 12) {
                        pageItemCount += 2
                    }
                    listener?.SendByteDataFeedbackMessage("82", DiagnoseProcessInfoUtil.getInstance()
                        .getReturnForBatDSAllInfor(0, pageItemCount)
                    )
                }
            } else if (listdata[0] is BatPackageInfo) {
                val bundle: Bundle = Bundle()
                bundle.putSerializable("checkData", listdata[0] as BatPackageInfo)
            } else if (listdata[0] is BatDataValueInfo) {
                // The values are stored before getRefBatDsRet is called, because that reply is
                // built from them.
                val arrValue =
                    (listdata[0] as BatDataValueInfo).getArrValue()
                DiagnoseProcessInfoUtil.getInstance()
                    .setValueInfoForBatDataStream(arrValue)
                listener?.SendByteDataFeedbackMessage("82", DiagnoseProcessInfoUtil.getInstance().getRefBatDsRet())
            }
        }
    }

    /**
     * Handles "128". The first item must be a BasicSystemStatusBean. In quick check print mode it
     * is added to the scan list, set as the current scan bean, and QuickCheckPrintFragment opens
     * without arguments. Every call ends with an empty "82" reply through the listener.
     */
    private fun dealWithAITSystemData(
        type: String,
        dataType: String,
        listdata: ArrayList<BasicBean>?,
        listener: DiagnoseCallback?
    ) {
        var systemStatusBean: BasicSystemStatusBean = (listdata?.get(0)) as BasicSystemStatusBean
        val isNew = systemStatusBean.isNew
        if (DiagnoseConstants.IS_QUICK_CHECK_PRINT) {
            DiagnoseUtils.addSystemScanBean(systemStatusBean)
            DiagnoseUtils.systemScanBean = systemStatusBean
            val fragment: Scene = QuickCheckPrintFragment()
            listener?.deleteAndAddFragment(fragment, null, false)
        }

        listener?.SendByteDataFeedbackMessage("82", ByteArray(0))
    }

    /**
     * Handles "88". A "15" item with result "0" reports an error to the UI and stops there. A
     * "255" item is decoded from hex, and the first DB value of its data chooses special handling.
     * Each recognised value (3, 2 or 6) ends the method. All other input, including a failed cast,
     * falls through to the generic data view below.
     */
    private fun dealEPData(dataType: String, listdata: ArrayList<BasicBean>?, listener: DiagnoseCallback?) {
        if (listdata != null && listdata.size > 0) {
            if (listdata[0].type == "15") {
                var epDiagnoseResult = listdata[0] as? EP_DiagnoseResult
                if (epDiagnoseResult?.result == "0") {
                    DiagnoseCreate.getUIDataBusinessCallBack()?.onEPError()
                    return
                }
            } else if (listdata[0].type == "255") {
                var epCommonData = listdata[0] as? EP_CommonData
                if (epCommonData != null) {
                    val data: ByteArray = ByteHexHelper.hexStringToBytes(epCommonData.hexData)
                    if (EmissionDetectionDataParseUtils.getDBData(data, 0) == 3) {
                        //解析报告数据
                        val bean: ADILIEmissionReportInfo =
                            EmissionDetectionDataParseUtils.getOdiliReportData(epCommonData)
                        val bundle = Bundle()
                        bundle.putSerializable("reportInfo", bean)
                        return
                    } else if (EmissionDetectionDataParseUtils.getDBData(data, 0) == 2) {
                        //解析数据
                        val bean: ADILIEmissionDiagnoseInfo =
                            EmissionDetectionDataParseUtils.getOdiliDiagnoseData(epCommonData)
                        val bundle = Bundle()
                        bundle.putSerializable("diagnoseInfo", bean)
                        return
                    } else if (EmissionDetectionDataParseUtils.getDBData(data, 0) == 6) {
                        // The OBFCM text is taken from byte 1 to the end. Empty text answers with
                        // an empty "82" message; otherwise it is parsed with Gson into OBFCMInfo
                        // and shown in OBFCMFragment.
                        var str = EmissionDetectionDataParseUtils.getOBFCMString(data, 1, data.size - 1)
                        if (TextUtils.isEmpty(str) || !str.contains("")) {
                            listener?.SendByteDataFeedbackMessage("82", ByteArray(0))
                            return
                        }
                        var beanFCM: OBFCMInfo = Gson().fromJson(str, OBFCMInfo::class.java)
                        var bundle: Bundle = Bundle()
                        bundle.putSerializable("", beanFCM)
                        if (listener != null) {
                            listener?.deleteAndAddFragment(OBFCMFragment(), bundle, false)
                        }
                        return

                    }
                }
            }
            // The running info's EP data stream flag is turned on once, by the first call that
            // finds it off; later calls leave it set. The whole list is then passed to the generic
            // view under an empty key.
            var isNewDatastream = false
            if (listener != null && listener.diagnoseRunningInfo != null) {
                isNewDatastream = !listener.diagnoseRunningInfo!!.isEPDatastream()
            }
            if (isNewDatastream) {
                listener!!.diagnoseRunningInfo!!.setEPDatastream(true)
            }
            val params = Bundle()
            params.putSerializable("", listdata)

            if (listener != null) {
                listener.deleteAndAddFragment(EnvironmentalProtectionDataFragment(), params, false)
            }
        }
    }

    /**
     * Closes the FCA helper's dialog if the helper was ever created; otherwise it does nothing.
     */
    fun clearDiaglog() {
        if (fcaLogicUtils != null) {
            fcaLogicUtils?.closeDialog()
        }
    }

    private fun dealWithVehicleData(
        type: String,
        dataType: String,
        listdata: ArrayList<BasicBean>?,
        listener: DiagnoseCallback?
    ) {}
}
