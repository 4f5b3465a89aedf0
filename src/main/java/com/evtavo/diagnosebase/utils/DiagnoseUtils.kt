/*
 * Holds the diagnostic session's shared helpers in one singleton: it parses the brace-delimited
 * auto-search reply into a ResultFromAutoSearch, checks whether vehicle or ECUAID software is
 * present on disk, and shows download and VIN-entry dialogs. It also keeps two system-scan lists
 * and a current scan bean that live as long as the process and are shared by every caller.
 * initSystemScanBean must run before addSystemScanBean, because the latter adds nothing while the
 * list is empty. When the diagnosis side reports a VIN through iGetVehiclesInfoFromDiagCallBack,
 * getVehiclesInfoByVIN stores it and, on the first VIN only, looks up model, year, brand and plate
 * over the network.
 */
package com.evtavo.diagnosebase.utils

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.bytedance.scene.Scene
import com.renvenix.diagnosemodule.bean.BasicSystemStatusBean
import com.renvenix.diagnosemodule.listener.IGetVehiclesInfoCallBack
import com.renvenix.diagnosemodule.utils.CarSoftPackTools
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.diagnosemodule.utils.DiagnoseInfo
import com.renvenix.diagnosemodule.utils.ProjectConfigProperties
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.diagnosebase.DiagEnterLogic
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.basic.logic.DiagnoseNetDataRequest
import com.evtavo.diagnosebase.bean.AutoCarBean
import com.evtavo.diagnosebase.bean.AutoSearchSoftInfo
import com.evtavo.diagnosebase.bean.NewSoftListModel
import com.evtavo.diagnosebase.bean.PlateBean
import com.evtavo.diagnosebase.bean.ResultFromAutoSearch
import com.evtavo.diagnosebase.bean.SoftPackageBean
import com.evtavo.diagnosebase.ui.QuickCheckPrintFragment
import com.evtavo.diagnosebase.view.InputVINDialog
import com.evtavo.diagnosebase.view.MessageDialog
import com.evtavo.tt.diagnosebases.R
import java.io.File

object DiagnoseUtils {

    private const val TAG = "DiagnoseUtils"

    private const val isQuickCheckPrint = false

    /**
     * Backing field for systemScanBean; initSystemScanBean points it at the placeholder
     * "initializing" entry.
     */
    private var mSystemScanBean: BasicSystemStatusBean? = null
    var systemScanBean: BasicSystemStatusBean?
        set(value) {
            mSystemScanBean = value
        }
        get() {
            return mSystemScanBean
        }

    /**
     * Holds the placeholder, every scan-message bean and every bean accepted by addSystemScanBean;
     * the getter hands out this same mutable list, so callers' edits change the shared state.
     */
    private val mSystemScanList = ArrayList<BasicSystemStatusBean>()
    val systemScanList: ArrayList<BasicSystemStatusBean>
        get() {
            return mSystemScanList
        }

    /**
     * Gets beans only from addSystemScanBean, never the placeholder or scan-message beans, so it
     * shows the scan without the waiting entry.
     */
    private val mSystemScanListWithoutWaitMsg = ArrayList<BasicSystemStatusBean>()
    val systemScanListWithoutWaitMsg: ArrayList<BasicSystemStatusBean>
        get() {
            return mSystemScanListWithoutWaitMsg
        }

    /**
     * @categroy get软件列表及诊断结果
     *  return @see ResultFromAutoSearch
     *  VIN:L56AB50D6BL001600}SupNum:6}SoftId:a020000}Year:2012}Mode:Cruze}SoftId:a020400}Year:2009}Mode:Camaro}SoftId:a021a00}Year:2013}Mode:Sonic}SoftId:a021f00}Year:2011}Mode:Buick}SoftId:a022100}Year:2011}Mode:Buick}SoftId:a022400}Year:2011}Mode:Chevrolet}
     */
    fun getResultFromAutoSearch(strRet: String): ResultFromAutoSearch {
        // Parses by repeatedly cutting the text after the first "}", so each field is read from
        // the head of what is left. Example:
        // "VIN:ABC}SupNum:2}SoftId:a1}Year:2010}Mode:M1}SoftId:a2}Year:2011}Mode:M2}" gives vin
        // "ABC", softIds "a1,a2", softArray [a1, a2] and two AutoSearchSoftInfo entries.
        val iSupNum: Int
        val sSoftId: Array<String?>
        var t1 = strRet
        var searchRet = ResultFromAutoSearch()
        var sVIN: String = ""
        var sSoftIds: String = ""
        var arrayList = ArrayList<com.evtavo.diagnosebase.bean.AutoSearchSoftInfo>()

        try {
            if (t1.contains("VIN:")) {
                // The end index is the first "}" in the whole remaining text; if none exists,
                // substring throws and the catch below returns whatever was gathered so far.
                sVIN = t1.substring(t1.indexOf("VIN:") + 4, t1.indexOf("}"))
                t1 = t1.substring(t1.indexOf("}") + 1)
            }
            searchRet.vin = sVIN
            if (t1.contains("SupNum:")) {
                iSupNum = t1.substring(t1.indexOf("SupNum:") + 7, t1.indexOf("}")).toInt()
                t1 = t1.substring(t1.indexOf("}") + 1)
            } else {
                // With no SupNum the count is 0, so the soft loop is skipped and softIds/softArray
                // stay unset on the result.
                iSupNum = 0
            }

            sSoftId = arrayOfNulls<String>(iSupNum)

            if (iSupNum > 0) {
                for (i in 0 until iSupNum) {
                    val value = AutoSearchSoftInfo()
                    // If fewer SoftId entries exist than SupNum announced, this entry keeps its
                    // default softID and is still added and joined into softIds.
                    if (t1.contains("SoftId:")) {
                        val sTempSoftID =
                            t1.substring(t1.indexOf("SoftId:") + 7, t1.indexOf("}"))
                        value.softID = sTempSoftID
                        t1 = t1.substring(t1.indexOf("}") + 1)
                    }

                    // The last id gets no trailing comma, so softIds is a plain comma-joined list.
                    if (i == iSupNum - 1) {
                        sSoftIds += value.softID
                    } else {
                        sSoftIds += value.softID + ","
                    }

                    sSoftId[i] = value.softID


                    // Year is read before Mode, as in the sample in the doc. Because
                    // each read takes the text up to the next "}", the order of the input decides
                    // which slice each field gets.
                    if (t1.contains("Year:")) {
                        val sTemp = t1.substring(t1.indexOf("Year:") + 5, t1.indexOf("}"))
                        value.year = sTemp
                        t1 = t1.substring(t1.indexOf("}") + 1)
                    }

                    if (t1.contains("Mode:")) {
                        val sTemp = t1.substring(t1.indexOf("Mode:") + 5, t1.indexOf("}"))
                        value.model = sTemp
                        t1 = t1.substring(t1.indexOf("}") + 1)
                    }
                    arrayList!!.add(value)
                }
                // Set only after the whole loop finishes; an exception midway leaves them unset
                // while the partially filled list is still attached below.
                searchRet.softIds = sSoftIds
                searchRet.softArray = sSoftId
            }

            if (t1.contains("ErrorCode:")) {

                // Unlike the other fields, the end is the first "}" after "ErrorCode:", found by
                // adding its offset within the tail to the start position.
                var iPos = t1.indexOf("ErrorCode:")
                var sTemp = t1.substring(iPos)
                iPos += sTemp.indexOf("}")
                sTemp = t1.substring(t1.indexOf("ErrorCode:") + 10, iPos)
                t1 = t1.substring(iPos + 1)
                searchRet.errorCode = sTemp

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Assigned outside the try, so even after a parse exception the caller gets the entries
        // parsed before the failure.
        searchRet.autoSearchSoftInfoArrayList = arrayList

        return searchRet
    }

    /**
     * True only when a path is known for the package, the file exists there and CarSoftPackTools
     * accepts its license data.
     */
    fun checkVehicleSoftExist(packageId: String): Boolean {
        val pair =
            DiagnoseCreate.getSoftState()?.getSoftInfo(packageId)!!
        if (pair.first.isEmpty()) {
            return false
        }
        return FileUtils.isFileExists(pair.first) && CarSoftPackTools.isLicenseNormalDat(pair.first)
    }

    /**
     * Returns false only when the known path is empty and isSupport reports false; a missing soft
     * state, missing pair or unknown support counts as supported.
     */
    fun iSupport(packageId: String): Boolean {
        val pair = DiagnoseCreate.getSoftState()?.getSoftInfo(packageId)
        val iSupport = DiagnoseCreate.getSoftState()?.isSupport(packageId)
        return (pair?.first?.isEmpty() != true || iSupport != false)
    }

    /**
     * Valid means the directory exists, CarSoftPackTools reports a highest version, and the
     * subdirectory named by that version holds at least one regular file. The version is appended
     * straight onto the path, so the path must already end with a separator.
     */
    private fun checkPathIsVail(packageSoftPath: String): Boolean {
        val file = File(packageSoftPath)
        val fileIsVail: Boolean
        fileIsVail = if (file.exists()) {
            val versionNum = CarSoftPackTools.getMaxVersion(packageSoftPath)
            if (TextUtils.isEmpty(versionNum)) {
                return false
            }
            val absPath = packageSoftPath + versionNum
            val subFileName = File(absPath)
            if (subFileName.isDirectory) {
                val subFileArr = subFileName.listFiles()
                val tempList: MutableList<File> = java.util.ArrayList()
                for (tempFile in subFileArr) {
                    if (!tempFile.isDirectory) {
                        tempList.add(tempFile)
                    }
                }
                tempList.size > 0
            } else {
                false
            }
        } else {
            false
        }
        return fileIsVail
    }

    /**
     * Reads the project flag; any exception from the config lookup yields false.
     */
    fun isConfigEcuid(): Boolean {
        var iSNeedECUAID = false
        try {
            iSNeedECUAID = ProjectConfigProperties.getInstance().IS_NEED_ECUAID
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return iSNeedECUAID
    }

    /**
     * @return boolean
     */
    fun checkEcuidSoftExist(): Boolean {
        // The VIN is read from the "serialNo" preference and the ECUAID software is expected under
        // <vehicles path>/CHINA/ECUAID/.
        val vinCode = SPUtils.getInstance().getString("serialNo")
        val basePath =
            getVehiclesPath(vinCode) + File.separator + "CHINA" + File.separator + "ECUAID" + File.separator
        return checkPathIsVail(basePath)
    }

    fun showDownloadTipsDialog(
        context: Context,
        messageTips: String,
        softPackageId: String
    ) {
        val messageDialog = MessageDialog(context, messageTips)
        messageDialog.setAlphaOnClickListener(
            context.getString(R.string.diag_download), true
        ) {
            // The download button only closes the dialog; the cancel button below does the same.
            messageDialog.dismiss()
            if (TextUtils.isEmpty(softPackageId)) {

            }
        }
        messageDialog.setBetaOnClickListener(R.string.diag_app_cancel, true) {
            messageDialog.dismiss()
        }
        messageDialog.show()
    }

    fun showDownloadDialogMessage(
        context: Context,
        message: String?,
        result: () -> Unit
    ) {
        val messageDialog = MessageDialog(
            context,
            context.getString(R.string.diag_app_dialog_title_default),
            message,
            true
        )
        // Cancel tears down the diagnose session through DiagnoseCreate.destory before closing the
        // dialog.
        messageDialog.setBetaOnClickListener(R.string.diag_app_cancel, false) {
            DiagnoseCreate.destory()
            messageDialog.dismiss()
        }
        messageDialog.setAlphaOnClickListener(R.string.diag_app_soft_download, false) {
            // The dialog is dismissed before the caller's download action runs.
            messageDialog.dismiss()
            result.invoke()
        }
        messageDialog.setButtonBackground(2)
        messageDialog.show()
    }

    private const val IS_NEED_ECUAID = "IS_NEED_ECUAID"

    fun showVinInputDialog(
        context: Context,
        title: String,
        content: String,
        isResetDialogSize: Boolean = false,
        inputFunction: ((String) -> Unit)
    ): InputVINDialog {
        val inputVINDialog =
            object : InputVINDialog(
                context,
                title,
                content,
                InputVINDialog.INPUT_VIN_IN_DIAGNOSE,
                isResetDialogSize
            ) {
                // Input must be non-empty, exactly 17 characters and pass isLetterDigit; each
                // failure shows its own toast and keeps the dialog open.
                override fun yesOnClick(input: String) {
                    if (TextUtils.isEmpty(input)) {
                        ToastUtils.showLong(R.string.diag_dialog_input_no_null)
                        return
                    }
                    if (input!!.length != 17) {
                        ToastUtils.showShort(R.string.diag_vin_length_fail)
                        return
                    }

                    if (!input.isLetterDigit()) {
                        ToastUtils.showShort(R.string.diag_vin_format_fail)
                        return
                    }

                    // Only a validated VIN reaches the callback, after which the dialog closes
                    // itself.
                    inputFunction.invoke(input)

                    dismissDiaglog()
                    MLog.d(TAG, "dismiss dialog")
                }

                override fun noOnClick() {
                    // Cancel and close report the sentinel "-1" instead of a VIN and leave
                    // dismissing to the caller.
                    inputFunction.invoke("-1")
                }

                override fun onCloseClick() {
                    inputFunction.invoke("-1")
                }

                override fun scanVIN() {
                    dismissDiaglog()
                }
            }
        // The built-in cancel and confirm buttons, title bar and message are hidden before
        // showing; the dialog is returned so callers can close it later.
        inputVINDialog.setbShowCancleBTN(false)
        inputVINDialog.setShowConfirmBtn(false)
        inputVINDialog.setTitleLyoutVisiable(false)
        inputVINDialog.setMessageVisible(false)
        inputVINDialog.showDialog(true, R.string.diag_app_cancel)
        MLog.d(TAG, "show InputVINDialog")
        return inputVINDialog
    }

    /**
     * Same dialog as the variant above but without validation: the raw input and the dialog itself
     * go to inputFunction, and cancel or close go to closeFunction, so the caller decides when to
     * dismiss.
     */
    fun showVinInputDialog(
        context: Context,
        title: String,
        content: String,
        isResetDialogSize: Boolean = false,
        inputFunction: ((String?, InputVINDialog) -> Unit),
        closeFunction: ((InputVINDialog) -> Unit)
    ): InputVINDialog {
        val inputVINDialog =
            object : InputVINDialog(
                context,
                title,
                content,
                InputVINDialog.INPUT_VIN_IN_DIAGNOSE,
                isResetDialogSize
            ) {
                override fun yesOnClick(input: String) {
                    inputFunction.invoke(input, this)
                }

                override fun noOnClick() {
                    closeFunction.invoke(this)
                }

                override fun onCloseClick() {
                    closeFunction.invoke(this)
                }

                override fun scanVIN() {
                    dismissDiaglog()
                }
            }
        inputVINDialog.setbShowCancleBTN(false)
        inputVINDialog.setShowConfirmBtn(false)
        inputVINDialog.setTitleLyoutVisiable(false)
        inputVINDialog.setMessageVisible(false)
        inputVINDialog.showDialog(true, R.string.diag_app_cancel)
        return inputVINDialog
    }

    /**
     * Gate for getVehiclesInfoByVIN: once false, later VINs outside demo mode are ignored until
     * something sets it back to true.
     */
    var isFirstGetVIN = true

    /**
     * The request is bound to the scene's lifecycle. The callback gets null when the reply is not
     * a NewSoftListModel or reports failure, and an empty list when it succeeds with no entries.
     */
    fun queryLatestSoft(
        scene: Scene,
        serialNo: String?,
        languageId: String,
        packageId: String,
        resultResponse: ((List<SoftPackageBean>?) -> Unit)
    ) {
        DiagnoseNetDataRequest(scene.lifecycle)
            .getLatestDownloadSoftList(serialNo, languageId, packageId) {
                MLog.d(TAG, "softListModel: $it")
                if (it is NewSoftListModel) {
                    if (!it.success) {
                        resultResponse(null)
                        return@getLatestDownloadSoftList
                    }
                    val downloadList: MutableList<SoftPackageBean> = java.util.ArrayList()
                    if (it.result.isNotEmpty()) {
                        for (index in 0 until it.result?.size!!) {
                            // Copies each server entry field by field into the bean used by the
                            // download code.
                            val softPackageBean = SoftPackageBean()
                            softPackageBean.url = it.result[index].downloadLink
                            softPackageBean.softId = it.result[index].softId
                            softPackageBean.fileSize = it.result[index].fileSize.toInt()
                            softPackageBean.softPackageID = it.result[index].softPackageID
                            softPackageBean.softName = it.result[index].softName
                            softPackageBean.type = it.result[index].softType
                            softPackageBean.lanId = it.result[index].lanId
                            softPackageBean.versionNo = it.result[index].versionNo
                            softPackageBean.versionDetailId = it.result[index].versionDetailId
                            softPackageBean.isNewPath = it.result[index].isNewPath
                            softPackageBean.freeUseEndTime = it.result[index].freeUseEndTime
                            softPackageBean.softUpdateTime = it.result[index].softUpdateTime

                            downloadList.add(softPackageBean)
                        }

                        if (downloadList.isNotEmpty()) {
                            for (downloadInfo in downloadList) {
                                MLog.i(TAG, "诊断软件：$downloadInfo")
                                // The entry matching the requested package has its type set to 3,
                                // so the caller can pick it out of the list.
                                if (downloadInfo.softPackageID.equals(packageId)) {
                                    downloadInfo.type = 3
                                }
                            }
                        }
                    }
                    resultResponse(downloadList)
                } else {
                    resultResponse(null)
                }
            }
    }

    /**
     * Does nothing while the list is empty, so initSystemScanBean's placeholder must be added
     * first. A bean whose systemName is already present is dropped; a new one goes into both
     * lists.
     */
    fun addSystemScanBean(bean: BasicSystemStatusBean) {
        var isExist = false
        if (mSystemScanList.isEmpty()) {
            return
        } else {
            for (value in mSystemScanList) {
                if (value.systemName == bean.systemName) {
                    isExist = true
                }
            }
        }
        if (!isExist) {
            mSystemScanList.add(bean)
            mSystemScanListWithoutWaitMsg.add(bean)
        }
    }

    /**
     * Appends without a duplicate check and only to the full list, not to the list without wait
     * messages.
     */
    fun addSystemScanBeanForScanMessage(bean: BasicSystemStatusBean) {
        mSystemScanList.add(bean)
    }

    fun initSystemScanBean(enterLogic: DiagEnterLogic) {
        // Builds the placeholder "initializing" entry with fixed progress values, stores it as
        // both the first list item and the current scan bean, then swaps the visible fragment to
        // QuickCheckPrintFragment.
        val tempBean = BasicSystemStatusBean()
        tempBean.systemName =
            Utils.getApp()
                .getString(R.string.diag_tcar_full_system_scan_initializing)
        tempBean.currentNum = -1
        tempBean.totleCount = 100000
        tempBean.isNew = 255
        addSystemScanBeanForScanMessage(tempBean)
        systemScanBean = tempBean
        enterLogic.deleteAndAddFragment(
            QuickCheckPrintFragment(),
            null,
            false
        )
    }

    fun clearSystemScanList() {
        mSystemScanList.clear()
        mSystemScanListWithoutWaitMsg.clear()
    }

    /**
     * Always returns the constant false declared at the top.
     */
    fun isQuickCheckPrint(): Boolean {
        return isQuickCheckPrint
    }


    /**
     * 获取车辆信息
     *
     */
    val iGetVehiclesInfoFromDiagCallBack: IGetVehiclesInfoCallBack =
        object : IGetVehiclesInfoCallBack {
            override fun setVin(content: String) {
                getVehiclesInfoByVIN(content)
            }

            override fun setSysName(sysName: String) {}

            override fun setMake(content: String) {}

            override fun setModel(content: String) {}

            override fun setYear(content: String) {}

            override fun setEngine(content: String) {}

            override fun setDisplacement(content: String) {}

            override fun setODOData(content: String) {}
        }

    /**
     * Blank input is ignored, and spaces are removed anywhere in the VIN before it is stored.
     */
    private fun getVehiclesInfoByVIN(vinContent: String) {
        if (TextUtils.isEmpty(vinContent)) return
        var tempVINCode = vinContent.trim().replace(" ", "")
        // In the DEMO package the VIN is stored and the method returns before the first-VIN gate,
        // so demo runs never trigger a network lookup or consume the gate.
        if (DiagnoseCreate.getDiagnoseRunningInfo()?.softPackageid.equals("DEMO")) {
            DiagnoseConstants.VIN_CODE = tempVINCode
            DiagnoseInfo.getInstance().vin = tempVINCode
            return
        }
        if (!isFirstGetVIN) return
        isFirstGetVIN = false
        // The VIN is stored before the lookup, so it stays set even if the request fails or
        // returns nothing useful.
        DiagnoseConstants.VIN_CODE = tempVINCode
        DiagnoseInfo.getInstance().vin = tempVINCode


        val sn: String = SPUtils.getInstance().getString("serialNo", "")

        // Looks up the vehicle by serial number and VIN; replies that are not an AutoCarBean, or
        // whose code is not 0, change nothing.
        DiagnoseCreate.getNetRequest()?.getVinByAutoSearch(
            sn, vin = tempVINCode, cvn = "", isDataCollect = false, model = 1
        ) { result ->
            if (result is AutoCarBean) {
                if (result.ctAutoCodeResult?.code == 0) {
                    // Model and year are kept in three places: shared preferences for offline EOBD
                    // use, the running diagnose info and DiagnoseInfo.
                    result.ctAutoCodeResult?.carModel?.let { carModel ->
                        SPUtils.getInstance().put(
                            DiagnoseConstants.EOBD_OFFLINE_MODEL,
                            carModel
                        )
                        DiagnoseCreate.getDiagnoseRunningInfo()?.car_series = carModel
                        DiagnoseInfo.getInstance()
                            .setModel(carModel)
                    }
                    result.ctAutoCodeResult?.year?.let { year ->
                        SPUtils.getInstance().put(
                            DiagnoseConstants.EOBD_OFFLINE_YEAR,
                            year
                        )
                        DiagnoseCreate.getDiagnoseRunningInfo()?.year = year
                        DiagnoseInfo.getInstance()
                            .setYear(year)
                    }
                    // The auto code is forwarded only when it contains a comma, and only its part
                    // before the first comma is passed to onCarInfo.
                    result.ctAutoCodeResult?.autoCode?.let { autoCode ->
                        if (autoCode.contains(",")) DiagnoseCreate.getOBDStateFunction()
                            ?.onCarInfo(autoCode.split(",")[0])
                    }
                    // The brand fills the running info's carSoftName, DiagnoseInfo's make and the
                    // global CAR_BRAND.
                    result.ctAutoCodeResult?.carBrand?.let { carBrand ->
                        DiagnoseCreate.getDiagnoseRunningInfo()?.carSoftName = carBrand
                        DiagnoseInfo.getInstance()
                            .setMake(carBrand)
                        DiagnoseConstants.CAR_BRAND = carBrand
                    }

                    //region 获取车牌
                    if (DiagnoseConstants.API_CONFIG_CN && TextUtils.isEmpty(DiagnoseConstants.LICENSEPLATE))
                        // The plate is requested only when the CN API config is on and no plate is
                        // stored yet; an empty plate number from the reply leaves existing values
                        // untouched.
                        DiagnoseCreate.getNetRequest()?.getPlateByVin(tempVINCode) { plate ->
                            if (plate is PlateBean) {
                                if (!TextUtils.isEmpty(plate.plate_number)) {
                                    DiagnoseCreate.getDiagnoseRunningInfo()?.plate =
                                        plate.plate_number
                                    DiagnoseConstants.LICENSEPLATE = plate.plate_number
                                }
                            }
                        }
                    //endregion
                }
            }
        }
    }

}
