package com.evtavo.diagnosebase

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.scene.Scene
import com.renvenix.diagnosemodule.utils.CarSoftPackTools
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.diagnosemodule.wiget.LoadDialog
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.diagnosebase.basic.logic.DiagnoseNetDataRequest
import com.evtavo.diagnosebase.bean.AutoCarBean
import com.evtavo.diagnosebase.bean.CarIcon
import com.evtavo.diagnosebase.bean.DiagConnectBean
import com.evtavo.diagnosebase.bean.ResultFromAutoSearch
import com.evtavo.diagnosebase.listenter.DiagnoseCallback
import com.evtavo.diagnosebase.ui.AutoDiagnoseFragment
import com.evtavo.diagnosebase.utils.CommonUtils
import com.evtavo.diagnosebase.utils.DiagnoseUtils
import com.evtavo.diagnosebase.view.VinScanSelectVehiclesDialog
import com.evtavo.tt.diagnosebases.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Locale

class DiagEnterLogic(val mContext: Context) : DiagnoseCallback, DefaultLifecycleObserver {
    private var bean: DiagConnectBean? = null

    private var vinScanSelectVehiclesDialog: VinScanSelectVehiclesDialog? = null

    lateinit var diagnoseType: DiagnoseMode


    companion object {
        val TAG: String = DiagEnterLogic::class.java.simpleName
    }

    fun showSelectCarBrand(carBrandList: MutableList<String>, listener: (Int, CarIcon) -> Unit) {
        showSelectVehiclesDialogFromVINIdentify(carBrandList) { position, carIcon ->
            vinScanSelectVehiclesDialog?.dismiss()
            listener(position, carIcon)
        }
    }

    private fun vinCarDiagnose(
        context: Context,
        mVinArray: Array<String>,
    ) {
        LoadDialog.dismiss(context)

        // A single VIN entry counts only when it is non-empty and not the literal text "null"
        // compared ignoring case; anything else with one element falls through to the manual VIN
        // input path.
        if (mVinArray.size == 1 && (!mVinArray[0].equals(
                "null",
                ignoreCase = true
            )) && !TextUtils.isEmpty(mVinArray[0])
        ) {
            val mSoftPackageID = mVinArray[0].uppercase(Locale.getDefault())
            val serialNo: String = SPUtils.getInstance().getString("serialNo")

            // Add empty pointer judgment
            val isDown = DiagnoseCreate.softState?.getSoftInfo(mSoftPackageID)
            // A package with no soft info is skipped silently, with no download prompt, unlike the
            // multi-vehicle branch below.
            isDown?.let {
                launchDiagnose(it.first, it.third, diagnoseType)
            }


        } else if (mVinArray.size > 1) {
            showSelectVehiclesDialogFromVINIdentify(
                mVinArray.toMutableList()
            ) { _, bean ->
                vinScanSelectVehiclesDialog?.dismiss()
                val mSoftPackageID = bean.softPackageId
                val serialNo: String = SPUtils.getInstance().getString("serialNo")
                // The selected id is mapped through CarSoftPackTools.getDownLoadPackageID before
                // lookup, while the raw id is still what gets passed to initDiagnoseInfo and shown
                // in the download tip.
                val isDown =
                    DiagnoseCreate.softState?.getSoftInfo(
                        CarSoftPackTools.getDownLoadPackageID(
                            mSoftPackageID
                        )
                    )

                if (isDown != null) {
                    initDiagnoseInfo(
                        isDown.first,
                        serialNo,
                        mSoftPackageID,
                        mSoftPackageID,
                        isDown.second,
                        isDown.third
                    )
                    launchDiagnose(isDown.first, isDown.third, diagnoseType)
                } else {
                    // ECUAID gets its own not-downloaded message built from two string resources;
                    // every other package id is formatted into the generic download tip.
                    val versionNo = if (mSoftPackageID == "ECUAID") {
                        String.format(
                            mContext.getString(R.string.diag_ecuaid_notdown),
                            mContext.getString(R.string.diag_ECUAID)
                        )
                    } else {
                        mContext.getString(R.string.diag_vinscan_download_tip, mSoftPackageID)
                    }
                    DiagnoseUtils.showDownloadDialogMessage(
                        mContext, versionNo
                    ) {
                        LoadDialog.dismiss(mContext)
                        MLog.e(TAG, "soft not downloaded: $mSoftPackageID")
                    }
                }
            }
        } else {
            // The shared VIN_CODE is cleared before asking for manual input, so later steps do not
            // reuse a VIN that produced no vehicles.
            DiagnoseConstants.VIN_CODE = ""
            ToastUtils.showLong(R.string.diag_vin_cararray_fail)
            LoadDialog.dismiss(mContext)
            sendEmptyVinMessage()
            showInputVinDialog()
        }
    }

    private fun showSelectVehiclesDialogFromVINIdentify(
        vehiclesArray: MutableList<String>,
        listener: (Int, CarIcon) -> Unit,
    ) {
        //Init the carIcon
        if (vehiclesArray.isEmpty()) {
            MLog.e(TAG, "vehiclesArray is null")
            return
        }
        val list: ArrayList<CarIcon?> = ArrayList<CarIcon?>()
        // Any dialog still open is dismissed before a new one replaces the reference, so at most
        // one selection dialog is tracked at a time.
        vinScanSelectVehiclesDialog?.dismiss()
        for (i in vehiclesArray.indices) {
            // Empty entries are dropped, so list positions passed to the listener can differ from
            // indexes in vehiclesArray when blanks are present.
            if (!TextUtils.isEmpty(vehiclesArray[i])) {
                val mSoftPackageID = vehiclesArray[i].uppercase(Locale.getDefault())
                val carIcon = CarIcon()
                // ECUAID is matched ignoring case and shown under the generic "other" name in both
                // name fields instead of a name looked up by package id.
                if (vehiclesArray[i].equals("ECUAID", ignoreCase = true)) {
                    carIcon.setName(
                        mContext.resources.getString(R.string.diag_other_name)
                            )
                    carIcon.setName_zh(carIcon.getName())
                    carIcon.setSoftPackageId(mSoftPackageID)
                    carIcon.setIsDownload(true)
                } else {
                    carIcon.setSoftPackageId(mSoftPackageID)
                    val mSoftName =
                        CommonUtils.getCarNameByPackageID(mSoftPackageID)
                    carIcon.setName(mSoftName)
                    carIcon.setIsDownload(true)
                }
                list.add(carIcon)
            }
        }
        vinScanSelectVehiclesDialog = VinScanSelectVehiclesDialog(mContext, list, listener)
        // Not cancelable, so the dialog closes only through a selection, and each caller dismisses
        // it inside its listener.
        vinScanSelectVehiclesDialog?.setCancelable(false)
        vinScanSelectVehiclesDialog?.show()
    }

    private fun getAutoSearchByVin(
        scene: Scene,
        vin: String,
        resultAutoSearch: ResultFromAutoSearch?,
        softPackageId: String,
        model: String = "",
        year: String = "",
        vender: String = "",
    ) {
        val mDiagnoseNetDataRequest =
            DiagnoseNetDataRequest(scene.lifecycle)
        // The VIN is stored globally first because the request below reads it from
        // DiagnoseConstants rather than from the parameter.
        DiagnoseConstants.VIN_CODE = vin
        val serialNo: String = SPUtils.getInstance().getString("serialNo")
        val networkConnected = CommonUtils.isNetworkConnected(scene.requireActivity())
        // Offline goes straight to the fallback path, the same as a null server response.
        if (networkConnected) {
            mDiagnoseNetDataRequest.getVinByAutoSearch(
                serialNo,
                DiagnoseConstants.VIN_CODE,
                softPackageId, false
            ) { response ->
                if (response != null) {
                    requestCarInfoByVinSuccess(vin, softPackageId, response)
                } else {
                    requestCarInfoByVinFail(resultAutoSearch, softPackageId, model, year, vender)
                }
            }
        } else {
            requestCarInfoByVinFail(
                resultAutoSearch, softPackageId, model, year,
                vender
            )
        }
    }

    fun requestCarInfoByVinFail(
        t: ResultFromAutoSearch?, packageId: String,
        model: String, year: String, vender: String,
    ) {
        //If the cloud brand of the carInfo is more than one model, there will be the car brand selection
        val size = t?.autoSearchSoftInfoArrayList?.size
        // A null result or a null list makes size null, and the !! then throws
        // NullPointerException here, so an empty-list check never runs for a missing list.
        if (size!! > 1) {
            val carBrandArray: MutableList<String> = ArrayList()
            // Each soft id from the auto-search result becomes one choice; the VIN carried forward
            // is taken from the search result, not from model, year or vender.
            for (softInfo in t!!.autoSearchSoftInfoArrayList) {
                carBrandArray.add(softInfo.softID)
            }
            showSelectCarBrand(carBrandArray) { _, carIcon ->
                val selected = AutoCarBean()
                val selectedArgs = Bundle()
                selected.ctAutoCodeResult = AutoCarBean.AiDiagnoseBean()
                selected.ctAutoCodeResult?.vinCode = t.vin
                selectedArgs.putParcelable("AUTO_DIAGNOSE_RESULT", selected)
                selectedArgs.putString("softPackageId", carIcon.softPackageId)
                selectedArgs.putBoolean("AutoDiagnoseFragment.GET_VIN_SUCCESS", true)
                deleteAndAddFragment(AutoDiagnoseFragment(), selectedArgs, false)
            }
        } else if (size == 1) {
            // With exactly one candidate, a single CarModel is built from the caller's model, year
            // and vender, and vender also serves as the auto code.
            val auto = AutoCarBean()
            val args = Bundle()
            val aiDiagnoseResultBean: AutoCarBean.AiDiagnoseBean = AutoCarBean.AiDiagnoseBean()
            auto.ctAutoCodeResult = aiDiagnoseResultBean
            auto.ctAutoCodeResult?.vinCode = t!!.vin
            auto.ctAutoCodeResult?.carModel = model
            auto.ctAutoCodeResult?.year = year
            auto.ctAutoCodeResult?.carBrand = vender
            val carModel = AutoCarBean.AiDiagnoseBean.CarModel()
            carModel.carModel = model
            carModel.year = year
            carModel.carVender = vender
            carModel.setAutoCode(vender)
            val mList = mutableListOf(carModel)
            auto.ctAutoCodeResult?.modelInfos = mList
            args.putParcelable("AUTO_DIAGNOSE_RESULT", auto)
            args.putString("softPackageId", packageId)
            args.putBoolean("AutoDiagnoseFragment.GET_VIN_SUCCESS", true)
            deleteAndAddFragment(AutoDiagnoseFragment(), args, false)

        } else {
            ToastUtils.showLong("input vin please")
        }
    }




    /**
     * get car info by vin
     * */
    fun requestCarInfoByVinSuccess(mVin: String, packageIdArray: String?, response: AutoCarBean) {
        // The id may be comma separated, for example "A,B", which gives a two-entry selection
        // dialog when the response has no auto code.
        var softPackageId: String? = packageIdArray
        response.ctAutoCodeResult?.vinCode = mVin
        val size: Int? = response.ctAutoCodeResult?.modelInfos?.size
        // A non-empty autoCode from the server takes precedence over any package id passed in.
        if (TextUtils.isEmpty(response.ctAutoCodeResult?.autoCode)) {
            if (softPackageId?.contains(",") == true) {
                // The dialog callback runs after a later user tap, so its assignment to
                // softPackageId comes after the bundle below has already been built with the
                // earlier value.
                val split = softPackageId.split(",")
                //TODO MultiCar selection
                showSelectVehiclesDialogFromVINIdentify(
                    split as MutableList<String>
                ) { position, _ ->
                    softPackageId = split[position]
                }
            }

        } else {
            //TODO SingleCar selection
            softPackageId = response.ctAutoCodeResult?.autoCode.toString()
        }

        // vinCode was set to mVin above, so this check rejects only an empty mVin.
        if (TextUtils.isEmpty(response.ctAutoCodeResult?.vinCode)) {
            sendEmptyVinMessage()
            showInputVinDialog()
            return
        }

        val serialNo = SPUtils.getInstance().getString("serialNo", "")
        // Without a stored serial number nothing is launched and the user gets no message.
        if (TextUtils.isEmpty(serialNo)) {
            Log.e(TAG, "empty serialNo!")
            return
        }

        // A missing model list is treated the same as an empty one.
        val emptyFlag = response.ctAutoCodeResult?.modelInfos?.isEmpty() ?: true

        val mBundle: Bundle = Bundle()
        if (!TextUtils.isEmpty(response.ctAutoCodeResult?.autoCode)) {
            softPackageId = response.ctAutoCodeResult?.autoCode.toString()
        }

        var mModelName =
            if (!TextUtils.isEmpty(response.ctAutoCodeResult?.carBrand)) {
                response.ctAutoCodeResult?.carBrand
            } else {
                softPackageId

            }
        // The single-model and multi-model branches put the same data in the bundle; fragment
        // changes are posted to the main thread because the response callback may arrive on
        // another thread.
        if (!emptyFlag && size != null && size == 1) {

            GlobalScope.launch(Dispatchers.Main) {
                response.ctAutoCodeResult?.carBrand = mModelName
                response.ctAutoCodeResult?.vinCode = mVin
                mBundle.putParcelable("AUTO_DIAGNOSE_RESULT", response)
                mBundle.putString("softPackageId", softPackageId)
                mBundle.putBoolean("AutoDiagnoseFragment.GET_VIN_SUCCESS", true)
                deleteAndAddFragment(AutoDiagnoseFragment(), mBundle, false)
            }

        } else {
            // emptyFlag false means the list exists, so size is non-null here and the !! cannot
            // throw.
            if (!emptyFlag && size!! > 1) {
                GlobalScope.launch(Dispatchers.Main) {
                    response.ctAutoCodeResult?.carBrand = mModelName
                    response.ctAutoCodeResult?.vinCode = mVin
                    mBundle.putParcelable("AUTO_DIAGNOSE_RESULT", response)
                    mBundle.putString("softPackageId", softPackageId)
                    mBundle.putBoolean("AutoDiagnoseFragment.GET_VIN_SUCCESS", true)
                    deleteAndAddFragment(AutoDiagnoseFragment(), mBundle, false)
                }
                return
            }

            // An empty model list still opens the auto-diagnose fragment when a VIN is present,
            // without changing carBrand.
            if (emptyFlag && !TextUtils.isEmpty(response.ctAutoCodeResult?.vinCode)) {
                GlobalScope.launch(Dispatchers.Main) {
                    response.ctAutoCodeResult?.vinCode = mVin
                    mBundle.putParcelable("AUTO_DIAGNOSE_RESULT", response)
                    mBundle.putString("softPackageId", softPackageId)
                    mBundle.putBoolean("AutoDiagnoseFragment.GET_VIN_SUCCESS", true)
                    deleteAndAddFragment(AutoDiagnoseFragment(), mBundle, false)
                }
            } else {
                ToastUtils.showLong("input vin please.")
            }
        }
    }
}
