package com.belrelix.dollarfix.df51.home.scene

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadTaskListener
import com.arialyy.aria.core.task.DownloadTask
import com.blankj.utilcode.util.SPUtils
import com.bytedance.scene.interfaces.PushOptions
import com.bytedance.scene.ktx.getNavigationScene
import com.bytedance.scene.ktx.requireNavigationScene
import com.bytedance.scene.navigation.OnBackPressedListener
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.belrelix.dollarfix.basic.event.constate.BTConnectStateChangeEvent
import com.belrelix.dollarfix.basic.event.constate.UnitChangeEvent
import com.belrelix.dollarfix.basic.event.obd.FuelChangeEvent
import com.belrelix.dollarfix.basic.event.obd.VoltageChangeEvent
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.belrelix.dollarfix.basic.metric2imperial.unit.Metric2ImperialUnits
import com.belrelix.dollarfix.basic.metric2imperial.util.Metric2ImperialUtil
import com.belrelix.dollarfix.df51.home.databinding.LayoutTabHomeBinding
import com.belrelix.dollarfix.df51.home.dialog.DownLoadingDialog
import com.belrelix.dollarfix.df51.home.dialog.VehicleDialog
import com.drake.net.utils.withIO
import com.evtavo.DiagMainScene
import com.evtavo.baisc.base.core.scene.BaseScene
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.db.entity.SoftPackageEntity
import com.evtavo.baisc.db.entity.UserVehicleEntity
import com.evtavo.baisc.utils.FileUtils
import com.evtavo.baisc.utils.UnZipListener
import com.evtavo.baisc.utils.lang.LangManager
import com.evtavo.baseres.R
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.diagnosebase.utils.getDownloadZipPath
import com.evtavo.diagnosebase.utils.getLicensePath
import com.evtavo.diagnosebase.utils.getPublicVehiclesPath
import com.evtavo.diagnosebase.utils.getSNPath
import com.xiaojinzi.component.impl.Router
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale
import java.util.concurrent.TimeUnit

class TabHomeScene : MvvmScene<LayoutTabHomeBinding>(), DownloadTaskListener {

    private var isReset = false
    var vehicleDialog: VehicleDialog? = null
    private var downLoadingDialog: DownLoadingDialog? = null
    var userVehicleEntity: UserVehicleEntity? = null
    var selectVehicleSoftInfo: SoftPackageEntity? = null

    private fun setFuel() {
        binding?.let {
            val fule = LinkManager.fule
            val fuleUnit = "L/100KM"
            // Takes the converted value when the current reading is supported for L/100KM.
            // Otherwise it tries the same conversion with "0", so the unit label still follows the
            // metric/imperial setting. It shows LinkManager.na only if even that fails.
            if (Metric2ImperialUnits.support(fule, fuleUnit)) {
                // The !! relies on support() returning false for a null fule.
                object : Metric2ImperialUtil() {}.setValue(fule!!.toFloat(), fuleUnit, "0.##", null) { value, unit ->
                    it.tvFuel.text = value.toString()
                    it.fuelUnit.text = unit.toString()
                }
            } else {
                if (Metric2ImperialUnits.support("0", fuleUnit)) {
                    object : Metric2ImperialUtil() {}.setValue("0".toFloat(), fuleUnit, "0.##", null) { value, unit ->
                        it.tvFuel.text = value.toString()
                        it.fuelUnit.text = unit.toString()
                    }
                } else {
                    it.tvFuel.text = LinkManager.na
                    it.fuelUnit.text = fuleUnit
                }
            }
        }
    }

    var sn = ""
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnitChangeEvent(event: UnitChangeEvent) {
        setFuel()
    }

    private fun setVoltage() {
        binding?.let {
            it.tvVoltage.text = LinkManager.voltage
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVoltageChangeEvent(event: VoltageChangeEvent) {
        setVoltage()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFuelChangeEvent(event: FuelChangeEvent) {
        setFuel()
    }

    override fun onPostResume() {
        super.onPostResume()
        // Registering on every resume is what routes Aria download callbacks, such as
        // onTaskComplete, to this scene.
        Aria.download(this).register()
        // Replays the current link state as an event, so the connection views refresh after the
        // scene returns to the foreground.
        onConnectStateChangeEvent(BTConnectStateChangeEvent(LinkManager.state))
        // "--" is shown until an oil price has been stored under OIL_PRICE.
        binding?.tvOilPrice?.text = SPUtils.getInstance().getString("OIL_PRICE", "--")
    }


    private fun setIVConnectState(state: Int) {
        binding?.let {
            it.ivConnectStatus.setImageLevel(state)
        }
    }

    private fun setTVConnectStatus(resId: Int) {
        binding?.let {
            it.tvConnectStatus.setText(resId)
        }
    }

    fun vehicleSelect() {
        logEvent("home_vehicle_click")
        vehicleDialog = VehicleDialog(requireActivity())
        vehicleDialog!!.setOnVehicleDialogListener(object : VehicleDialog.OnVehicleDialogListener {

            override fun onResult(userVehicleEntity: UserVehicleEntity) {
                logEvent("home_vehicle_switch_click")
                getCurSelectVehicle()
                showShortToast(R.string.vehicle_switching_successful)
                changeAnimation()
            }

            override fun onClick() {
                logEvent("home_vehicle_edit_click")
                if (userVehicleEntity != null) {
                    Router.with("m.ADD_VEHICLE").navigateScene()?.let {
                        it.arguments = Bundle().apply {
                            putSerializable("userVehicleEntity", userVehicleEntity)
                        }
                        requireNavigationScene().push(it)
                    }
                } else {
                    pushScene("m.ADD_VEHICLE")
                }
                vehicleDialog!!.dismiss()
            }

            override fun login() {
                pushScene("m.Login")
                vehicleDialog!!.dismiss()
            }
        })
        // The dialog is created again on each call, so this check looks at the new instance.
        if (!vehicleDialog?.isShow()!!) {
            showXpopup(vehicleDialog!!)
        }
    }



    fun connectAndEnterDiag() {
        // runBlocking blocks the calling thread until connectAndEnterDiagWork finishes on the IO
        // dispatcher, so the values read below see its result. Called from the main thread, the UI
        // is frozen for that time.
        if (isReset) {
            runBlocking {
                withIO {
                    connectAndEnterDiagWork(this@TabHomeScene)
                }
            }
        }
        val softName = selectVehicleSoftInfo?.softPackId ?: ""
        val years = userVehicleEntity?.year ?: ""
        val vinCode = userVehicleDao.getSelectVehicle().vin ?: ""
        val manufacturer = userVehicleEntity?.manufacturer ?: ""
        val mode = userVehicleEntity?.vehicleModel ?: ""
        // This throws if selectVehicleSoftInfo is null, even though softName above falls back to
        // an empty string. The same package id and version select the license directory, and also
        // the public vehicles directory used for the copy and for softPath.
        val licensePaths = FileUtils.listFilesInDir(getLicensePath(sn, selectVehicleSoftInfo!!.softPackId, selectVehicleSoftInfo!!.cur_version))
        // With DND mode and no license files, the license download is started and entry into
        // diagnosis stops here. An empty directory and a missing one (null list) are handled the
        // same way.
        if (licensePaths.isNullOrEmpty() && LinkManager.isSupportDndMode) {
            showCenterLoadDialog()
            downloadLicense(null)
            return
        }
        if (LinkManager.isSupportDndMode) {
            MLog.e("weq", "开始拷贝LICENSE")
            // The license is copied into the vehicle's public directory before DiagMainScene is
            // pushed, so the files are in place when diagnosis starts.
            FileUtils.copyLicense(getLicensePath(sn, selectVehicleSoftInfo!!.softPackId, selectVehicleSoftInfo!!.cur_version),
                getPublicVehiclesPath(sn, selectVehicleSoftInfo!!.softPackId, selectVehicleSoftInfo!!.cur_version));
            MLog.e("weq", "拷贝LICENSE完成")
        }
        // These are process-wide values that DiagMainScene reads. They are written before the
        // push, and every entry overwrites the values from the previous one.
        DiagnoseConstants.DIAG_AutoSearchSetArgs = ""
        DiagnoseConstants.INPUT_VIN = vinCode
        DiagnoseConstants.DIAG_INPUT_TYPE = "17"
        val bundle = Bundle().apply {
            putString("sn", sn)
            putString("lan", LangManager.getLanguage().uppercase(Locale.getDefault()))
            putString("version", "V" + selectVehicleSoftInfo!!.cur_version)
            putString("softName", softName)
            putString("softPId", softName)
            putString("modelYear", years)
            putString("manufacturer", manufacturer)
            putString("mode", mode)
            putString("softPath",
                getPublicVehiclesPath(sn, selectVehicleSoftInfo!!.softPackId, selectVehicleSoftInfo!!.cur_version))
            putString("vinCode", vinCode)
            putBoolean("diagnose", false)
        }
        logEvent("home_diag_click", bundle)
        // SingleTaskPredicate removes any DiagMainScene already on the stack, so only one
        // diagnosis scene exists at a time.
        val pushOptions = PushOptions.Builder().setRemovePredicate(PushOptions.SingleTaskPredicate(DiagMainScene::class.java))
            .setTranslucent(true).build()
        navigationScene?.push(
            DiagMainScene::class.java,
            bundle, pushOptions
        )
    }

    override fun onVisibleChanged(visible: Boolean) {
        if (visible) {
            (parentScene as BaseScene).noun(ColorDrawable(Color.BLACK))
            setAppearanceLightStatusBars(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNavigatorBarColor(R.color.bg_color_333333)
        requireNavigationScene().addOnBackPressedListener(this, object : OnBackPressedListener {
            internal var time = 0L

            // A second back press within two seconds closes the activity
            override fun onBackPressed(): Boolean {
                // Fires only when a previous press was recorded (time is nonzero). toSeconds
                // truncates, so any gap under 3000 ms counts: a gap of 2999 ms gives 2 seconds and
                // finishes the activity.
                if (time != 0L && TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - time) <= 2L) {
                    requireActivity().finish()
                    // Returning false leaves the press unconsumed; returning true below swallows
                    // it so only the toast shows.
                    return false
                }
                showShortToast(getString(R.string.nav_interrupt_tip))
                time = System.currentTimeMillis()
                return true
            }
        })
    }

    override fun onToolbarBack() {
        super.onToolbarBack()
    }

    override fun onTaskComplete(task: DownloadTask?) {
        MLog.e("weq", "下载完成")
        // Nothing is unzipped if no download dialog exists when the task completes.
        downLoadingDialog?.let {
            it.setProgressStr("100")
            it.setProgress(100)
            unzip(it)
        }
    }

    private fun unzip(dialog: DownLoadingDialog) {
        // The close button is disabled during install, so the dialog cannot be dismissed partway
        // through the unzip.
        dialog.ivClose?.isClickable = false
        dialog.setTitle(R.string.installing)
        dialog.setProgressStr("0")
        dialog.setProgress(0)
        dialog.setProgressColor(R.color.bg_color_1CD6B1)
        // Unzipping runs off the main thread. Progress callbacks are posted back to the UI thread
        // because they touch views.
        CoroutineScope(Dispatchers.IO).launch {
            // The archive is named after softPackId. It must match the download target, otherwise
            // unzipping fails.
            FileUtils.unZipEx(getDownloadZipPath() + selectVehicleSoftInfo!!.softPackId + ".zip",
                getSNPath(sn), true, object : UnZipListener {
                    override fun zipStart() {
                    }

                    override fun zipProgress(progress: Int) {
                        requireActivity().runOnUiThread {
                            dialog.setProgressStr(progress.toString())
                            dialog.setProgress(progress)
                        }
                    }

                    // This runs on the IO thread, so the option and license downloads are started
                    // from there.
                    override fun zipSuccess() {
                        setOptionAndLicense(dialog)
                    }

                    // On failure the dialog is left showing with the close button still disabled.
                    override fun zipFail() {
                    }
                })
        }
    }

    fun setOptionAndLicense(dialog: DownLoadingDialog?) {
        MLog.e("weq", "解压完成，下载配置文件和LICENSE")
        downloadOption()
        downloadLicense(dialog)
    }

}
