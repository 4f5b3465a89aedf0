package com.belrelix.dollarfix.df51.home.scene

import android.os.Bundle
import android.view.View
import com.airbnb.lottie.LottieDrawable
import com.arialyy.aria.core.download.DownloadTaskListener
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SPUtils
import com.belrelix.dollarfix.basic.dialog.CenterCustomDialog
import com.belrelix.dollarfix.basic.dialog.CenterLoadDialog
import com.belrelix.dollarfix.basic.dialog.FirmwareNotSupportedDialog
import com.belrelix.dollarfix.basic.dialog.InfoGlobalBottomDialog
import com.belrelix.dollarfix.basic.event.DNDDevicesFoundEvent
import com.belrelix.dollarfix.basic.event.DNDDevicesSearchEvent
import com.belrelix.dollarfix.basic.event.DNDDevicesUnsearchEvent
import com.belrelix.dollarfix.basic.event.constate.CommonEvent
import com.belrelix.dollarfix.basic.event.diag.GoEnhancedDiagnosticsEvent
import com.belrelix.dollarfix.basic.event.diag.GoFirmwareFixEvent
import com.belrelix.dollarfix.basic.event.diag.GoO2Event
import com.belrelix.dollarfix.basic.event.diag.TokenEvent
import com.belrelix.dollarfix.basic.event.linkaction.BTConnectAction
import com.belrelix.dollarfix.basic.interceptor.DiagModeInterceptor
import com.belrelix.dollarfix.basic.interceptor.ELM327ModeInterceptor
import com.belrelix.dollarfix.basic.manager.DeviceScanManager
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.belrelix.dollarfix.basic.util.InfoGlobalUtil
import com.belrelix.dollarfix.basic.util.SoftNameUtils
import com.belrelix.dollarfix.df51.home.databinding.LayoutTabHomeBinding
import com.belrelix.dollarfix.df51.home.scene.messenger.CarInfoMessenger
import com.belrelix.dollarfix.df51.mine.scene.message.GetDeviceIcon
import com.drake.net.utils.scope
import com.drake.net.utils.withIO
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.db.entity.SoftPackageEntity
import com.evtavo.baisc.db.entity.UserVehicleEntity
import com.evtavo.baisc.extensions.preparePermissions
import com.evtavo.baisc.utils.CarIconUtils
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.VinDecodeUtils
import com.evtavo.baseres.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TabHomeScene : MvvmScene<LayoutTabHomeBinding>(), DownloadTaskListener {
    internal var mMessenger: CarInfoMessenger? = null
    private var userVehicleEntity: UserVehicleEntity? = null
    private var selectVehicleSoftInfo: SoftPackageEntity? = null
    private var centerLoadDialog: CenterLoadDialog? = null
    internal var newDeviceDlg: InfoGlobalBottomDialog? = null


    private var resetSoftPackageId = ""
    private var isReset = false
    private var isNeedUpgradeDownloadBin = false

    private fun dashboardClick(onClickListener: View.OnClickListener) {
        if (dashboardModeInterceptor.setOnClickListener(onClickListener)) {
            diagModeInterceptor.exit()
            elm327ModeInterceptor.exit()
            dashboardModeInterceptor.onClick()
        }
    }

    private fun diagModeInterceptorClick(view: View) {
        if (userVehicleEntity == null) {
            vehicleSelect()
        } else {
            // Pending firmware-bin upgrade takes priority over reset and normal flows: the dialog
            // is shown and no vehicle or soft-package lookup is done.
            if (isNeedUpgradeDownloadBin) {
                showUpgradeDownloadBinDialog()
                return
            } else if (isReset) {
                userVehicleEntity?.let { uve ->
                    selectVehicleSoftInfo = softPackageDao.getSelectVehicleSoftInfo(uve.manufacturer)
                    if (selectVehicleSoftInfo == null) {
                        selectVehicleSoftInfo =
                            softPackageDao.getSelectVehiclePSoftInfo(uve.manufacturer)
                    }
                    if (selectVehicleSoftInfo == null) {
                        selectVehicleSoftInfo =
                            softPackageDao.getSelectVehiclePSoftInfo(uve.manufacturer)
                    }
                }
                // When the package is downloaded, the selected vehicle is replaced by a blank
                // entity whose fourth field is resetSoftPackageId, so the lookup below runs
                // against that id instead of the stored vehicle. Otherwise diagnosis starts
                // directly and the checks below are skipped.
                if (selectVehicleSoftInfo != null && selectVehicleSoftInfo!!.isDownload) {
                    userVehicleEntity = UserVehicleEntity(
                        "",
                        "",
                        "",
                        resetSoftPackageId,
                        ""
                    )
                } else {
                    startDiag()
                    return
                }

            } else {
                // Normal path always reloads the selected vehicle from the database, so a stale
                // in-memory userVehicleEntity is not used.
                userVehicleEntity = userVehicleDao.getSelectVehicle()
            }

            userVehicleEntity?.let { uve ->
                selectVehicleSoftInfo = softPackageDao.getSelectVehicleSoftInfo(uve.manufacturer)
                if (selectVehicleSoftInfo == null) {
                    selectVehicleSoftInfo =
                        softPackageDao.getSelectVehiclePSoftInfo(uve.manufacturer)
                }
                if (selectVehicleSoftInfo == null) {
                    selectVehicleSoftInfo =
                        softPackageDao.getSelectVehiclePSoftInfo(uve.manufacturer)
                }
            }

            // Either no vehicle or no matching soft package: the not-supported dialog lists every
            // non-empty manufacturer found among installed packages.
            if (userVehicleEntity == null || selectVehicleSoftInfo == null) {
                var softName = ""
                softPackageDao.getDistinctAllSoftPkgName().forEach { pkgName ->
                    SoftNameUtils.getSoftManufacturer(pkgName)?.let { manufacturer ->
                        if (manufacturer.isNotEmpty()) {
                            softName += ("$manufacturer,")
                        }
                    }
                }
                // Drops the trailing comma, e.g. "A,B," becomes "A,B". When no manufacturer is
                // found, the string stays empty and is passed as is.
                if (softName.isNotEmpty()) {
                    softName = softName.substring(0, softName.length - 1)
                }
                showNotSupDialog(softName)
            } else {
                // The VIN prompt only appears outside reset, when the linked VIN passes the regex
                // and differs from the stored one. A null linked VIN is tested as an empty string.
                if (!isReset && VinDecodeUtils.regexVinCode(LinkManager.vin ?: "") && userVehicleEntity?.vin != LinkManager.vin) {
                    val mDialog = CenterCustomDialog(requireActivity())
                        .setTitle(R.string.notes)
                        .setMsg(R.string.vin_is_different)
                        .setOk(R.string.create_vehicle)
                        .setCancel(R.string.yes_enter)
                        .setOnActionListener(vinMismatchListener(this))
                    showXpopup(mDialog)
                } else {
                    startDiag()
                }

            }
        }
    }

    private fun evapTestClick(view: View) {
        dismissCenterLoadDialog()
        pushScene("evap_test_scene")
    }

    internal val elm327ModeInterceptor = ELM327ModeInterceptor(this@TabHomeScene)
    internal val dashboardModeInterceptor = DashboardModeInterceptor(this@TabHomeScene)
    internal val diagModeInterceptor = DiagModeInterceptor(this@TabHomeScene)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoEnhancedDiagnosticsEvent(event: GoEnhancedDiagnosticsEvent) {
        // Clears reset mode before reselecting the vehicle so the simulated diagnose click takes
        // the normal path.
        isReset = false
        getCurSelectVehicle()

        binding?.let {
            // Routes through the diagnose button so the same debounced handler and checks apply as
            // for a user tap.
            it.tvDfDiagnose?.performClick()
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTokenEvent(event: TokenEvent) {
        // The login flag is cleared before the refresh events and login scene, so listeners
        // reacting to them see a logged-out state. The IO task runs in a scope and is not awaited.
        SPUtils.getInstance().put("IS_LOGIN", false)
        scope {
            withIO(onTokenEventTask(this@TabHomeScene))
        }
        postEvent(CommonEvent.USER_VEHICLE_REFRESH)
        postEvent(CommonEvent.DEVICE_REFRESH)
        postEvent(CommonEvent.MINE_REFRESH)
        pushScene("m.Login")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoO2Event(event: GoO2Event) {
        performClick {
            dismissCenterLoadDialog()
            pushScene("o2_scene")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoFirmwareEvent(event: GoFirmwareFixEvent) {
        // A disconnected link, or one still checking, is reported as no device; firmware support
        // is only queried on a connected, settled link.
        if (!LinkManager.isStateConnected() || LinkManager.isChecking()) {
            interceptorCallback.onDeviceNotDetected(null)
        } else {
            if (!LinkManager.isSupportDiagMode()) {
                showXpopup(FirmwareNotSupportedDialog(requireActivity()))
            } else {
                pushScene("d.fix")
            }
        }

    }

    private val interceptorCallback = object : InterceptorCallback {}


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDNDDevicesSearchEvent(event: DNDDevicesSearchEvent) {
        // Loops only the 0.125–0.6875 section of the animation while searching.
        binding?.ltCar?.setMinAndMaxProgress(0.125f, 0.6875f)
        binding?.ltCar?.repeatCount = LottieDrawable.INFINITE
        binding?.ltCar?.playAnimation()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDNDDevicesUnsearchEvent(event: DNDDevicesUnsearchEvent) {
        binding?.ltCar?.cancelAnimation()
        binding?.ltCar?.repeatCount = 0
        // Resets the frame near the start of the search loop; repeatCount 0 stops further looping.
        binding?.ltCar?.progress = 0.12f
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDNDDevicesFoundEvent(event: DNDDevicesFoundEvent) {
        // Acts only when unsearch() returns true, so a found event is ignored unless scanning
        // could be stopped here.
        if (DeviceScanManager.unsearch()) {
            if (event.autoConnect) {
                // Auto-connect skips the confirmation dialog.
                BTConnectAction(event.name, event.address, true)
            } else {
                newDeviceDlg = InfoGlobalUtil.Builder.buildBottomDialog(
                    requireActivity(),
                    devicesFoundCallback(event, this@TabHomeScene)
                )
                newDeviceDlg?.let {
                    showXpopup(it)
                }
            }
        }
    }

    /**
     * Reuses one loading dialog instance and does not show it again while it is visible.
     */
    internal fun showCenterLoadDialog() {
        if (centerLoadDialog == null) {
            centerLoadDialog = CenterLoadDialog(requireActivity()).apply {
                setMsg(R.string.baisc_loading_data_tips)
            }
        }
        if (!centerLoadDialog!!.isShow()) {
            showXpopup(centerLoadDialog!!, false)
        }
    }

    internal fun dismissCenterLoadDialog() {
        if (centerLoadDialog != null) {
            centerLoadDialog!!.dismiss()
        }
    }


    override fun initEvent() {
        super.initEvent()
        initCenterAdapter()
        mMessenger?.input(GetDeviceIcon())

        // Integer messages: 3 starts the auto-search diagnosis, 5 opens the download scene showing
        // maintenance only, and 4 is ignored. Any other value refreshes the SN icon and the
        // selected vehicle.
        mMessenger?.output(this@TabHomeScene) {
            if (it is Int) {
                if (it == 3) {
                    hideLoading()
                    // Both 3 and 5 act only when car info exists for the default SN, and leave
                    // ELM327 mode first.
                    if (CarIconUtils.getInstance().hasCarInfo(CarIconUtils.getInstance().defaultSn)) {
                        LinkManager.exit327Mode()
                        goDiagAutoSearch()
                    }
                } else if (it == 5) {
                    hideLoading()
                    if (CarIconUtils.getInstance().hasCarInfo(CarIconUtils.getInstance().defaultSn)) {
                        LinkManager.exit327Mode()
                        val bundle = Bundle()
                        bundle.putBoolean("isOnlyShowMaintenance", true)
                        bundle.putString("title", getString(R.string.app_maintenance))
                        pushScene("m.CAR_DOWNLOAD", bundle)
                    }
                } else if (it == 4) {

                } else {
                    setHomeIconOfSn()
                    getCurSelectVehicle()
                }
            }
        }

        binding?.let {
            getBaseInfo()
            var advert = SPUtils.getInstance().getString("TAB_HOME_AD_URL", "")
            roundedImgLoader(advert, it.ivAd)
            loadVehicleJson(it)

            it.tvVehicle.setOnClickListener {
                isLogin(vehicleLoginCallback(this@TabHomeScene))
            }

            //添加设备
            it.ivAddDevice.setOnClickListener {
                preparePermissions(this, addDevicePermissionCallback(this@TabHomeScene))
            }
            it.llReadCodes.setOnClickListener {
                isLogin(readCodesCallback(this@TabHomeScene))
            }

            //dash board
            it.llDashBoard.setOnClickListener {
                onDashBoardClick(it)
            }

            //data stream
            it.llDataStream.setOnClickListener {
                onDataStreamClick(it)
            }

            //flash light
            it.ivFlashLight.setOnClickListener { view ->
                onFlashLightClick(it, view)
            }

            //广告
            it.ivAd.setOnClickListener {
                onAdClick(it)
            }
            //油价
            it.rlOilPrice.setOnClickListener {
                onOilPriceClick(it)
            }
            //保养
            it.llMaintenance.setOnClickListener {
                onMaintenanceClick(it)
            }
            //chart gpt
            it.llChartGpt.setOnClickListener {
                onChartGptClick(it)
            }
            //smog test
            it.rlSmogTest.setOnClickListener(::onSmogTestClick)
            //Vehicles coverage
            it.rlVehicleCoverage.setOnClickListener {
                onVehicleCoverageClick(it)
            }

            //car report
            it.llCarReport.setOnClickListener {
                onCarReportClick(it)
            }

            // Taps within 3000 ms of the previous one are dropped, which prevents starting
            // diagnosis twice.
            ClickUtils.applySingleDebouncing(it.tvDfDiagnose, 3000L) {
                onDfDiagnoseClick(it)
            }
        }
        setVoltage()
        setFuel()
    }

    companion object {
        /**
         * The index is passed via arguments so it is kept when the fragment is recreated.
         */
        fun newInstance(index: Int): TabHomeScene {
            val args = Bundle()

            val fragment = TabHomeScene()
            args.putInt("index", index)

            fragment.setArguments(args)
            return fragment
        }
    }

}
