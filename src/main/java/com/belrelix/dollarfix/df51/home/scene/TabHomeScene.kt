/*
 * Drives the home tab: it shows the OBD link state, the selected vehicle and a strip of function
 * tiles, and sends each tap through one of three mode interceptors before pushing the target
 * scene. EventBus events change the screen: connection changes, support-mode detection, string
 * refresh events and the many Go*Event navigation requests. Room DAOs, SPUtils keys and
 * CarInfoMessenger outputs supply the data. The diagnosis path is diagModeInterceptorClick, then
 * startDiag, then an Aria download (downloadSoft), then onTaskComplete and unzip, then option and
 * license download, and finally connectAndEnterDiag, which pushes DiagMainScene. These steps share
 * the fields userVehicleEntity, selectVehicleSoftInfo, sn and isReset, and each step reads what
 * the one before it stored there.
 */
package com.belrelix.dollarfix.df51.home.scene

import android.content.Context
import android.hardware.camera2.CameraManager
import androidx.annotation.StringRes
import com.drake.net.request.BodyRequest
import com.belrelix.dollarfix.df51.home.scene.coverage.FunctionalSupportScene
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.arialyy.aria.core.download.DownloadTaskListener
import com.bytedance.scene.ktx.requireNavigationScene
import com.belrelix.dollarfix.basic.dialog.CenterLoadDialog
import com.belrelix.dollarfix.basic.dialog.InfoGlobalBottomDialog
import com.belrelix.dollarfix.basic.event.DiagnosisChangeEvent
import com.belrelix.dollarfix.basic.event.FlashLightEvent
import com.belrelix.dollarfix.basic.event.constate.CommonEvent
import com.belrelix.dollarfix.basic.event.constate.GetDiagCarModeEvent
import com.belrelix.dollarfix.basic.event.constate.SpeedErrMsgEvent
import com.belrelix.dollarfix.basic.event.diag.GoMilEvent
import com.belrelix.dollarfix.basic.event.diag.GoPerformanceTestingEvent
import com.belrelix.dollarfix.basic.interceptor.DashboardModeInterceptor
import com.belrelix.dollarfix.basic.interceptor.DiagModeInterceptor
import com.belrelix.dollarfix.basic.interceptor.ELM327ModeInterceptor
import com.belrelix.dollarfix.basic.interceptor.InterceptorCallback
import com.belrelix.dollarfix.basic.util.SoftNameUtils
import com.belrelix.dollarfix.df51.home.databinding.LayoutTabHomeBinding
import com.belrelix.dollarfix.df51.home.dialog.BluetoothFirmwareFixDialog
import com.belrelix.dollarfix.df51.home.dialog.DownLoadingDialog
import com.belrelix.dollarfix.df51.home.dialog.VehicleDialog
import com.belrelix.dollarfix.df51.home.scene.messenger.CarInfoMessenger
import com.drake.brv.BindingAdapter
import com.brinovia.spp.controler.FscSppCentralApi
import com.kunminx.architecture.data.config.utils.KeyValueProvider
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.config.ConstantsConfig
import com.evtavo.baisc.db.EvtaVoDatabase
import com.evtavo.baisc.db.entity.SoftPackageEntity
import com.evtavo.baisc.db.entity.UserVehicleEntity
import com.evtavo.baisc.db.roomdao.DeviceListDao
import com.evtavo.baisc.db.roomdao.SoftPackageDao
import com.evtavo.baisc.db.roomdao.ThinkReportDao
import com.evtavo.baisc.db.roomdao.UserInfoDao
import com.evtavo.baisc.db.roomdao.UserVehicleDao
import com.evtavo.baisc.db.roomdao.VinDecodeBrandDao
import com.evtavo.baisc.http.url.THINK_H5_HOST
import com.evtavo.baisc.utils.lang.LangManager
import com.evtavo.baisc.utils.showLoading
import com.evtavo.baisc.utils.startWebForUrl
import com.xiaojinzi.component.impl.Router
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.recyclerview.widget.LinearLayoutManager
import com.arialyy.aria.core.Aria
import com.blankj.utilcode.util.SPUtils
import com.bytedance.scene.interfaces.PushOptions
import com.belrelix.dollarfix.basic.dialog.BTFixDialog
import com.belrelix.dollarfix.basic.dialog.CenterCustomDialog
import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.belrelix.dollarfix.basic.event.constate.SupportModeEvent
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.belrelix.dollarfix.elm327.util.StringTools
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.constants.supportMake
import com.evtavo.baisc.utils.DeviceUtils
import com.evtavo.baisc.utils.PathUtils
import com.evtavo.baisc.utils.VinDecodeUtils
import kotlinx.coroutines.delay
import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.belrelix.dollarfix.basic.dialog.APKNewVersionDialog
import com.belrelix.dollarfix.basic.util.DiagNameUtil
import com.belrelix.dollarfix.df51.mine.scene.message.GetDeviceList
import com.google.gson.Gson
import com.evtavo.baisc.api.download.bean.APKNewVersionBean
import com.evtavo.baisc.utils.CarIconUtils
import android.view.Gravity
import androidx.core.os.bundleOf
import com.bytedance.scene.ktx.navigationScene
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.belrelix.dollarfix.basic.dialog.CenterAdDialog
import com.belrelix.dollarfix.basic.event.diag.GoDashboardEvent
import com.belrelix.dollarfix.basic.event.diag.GoDatastreamEvent
import com.belrelix.dollarfix.basic.event.diag.GoDiagOBDScanEvent
import com.belrelix.dollarfix.basic.event.diag.GoEVAPTestEvent
import com.belrelix.dollarfix.basic.event.diag.GoFreezeFrameEvent
import com.belrelix.dollarfix.basic.event.diag.GoIMEvent
import com.belrelix.dollarfix.basic.event.diag.GoMonitorTestEvent
import com.belrelix.dollarfix.basic.event.diag.GoOBDFullModelEvent
import com.belrelix.dollarfix.basic.event.diag.GoOBDScanEvent
import com.belrelix.dollarfix.basic.event.diag.GoVehicleInfoEvent
import com.belrelix.dollarfix.basic.event.diag.ResetOilEvent
import com.belrelix.dollarfix.basic.event.diag.TokenEvent
import com.belrelix.dollarfix.basic.util.InfoGlobalUtil
import com.evtavo.DiagMainScene
import com.evtavo.baisc.db.entity.ADBean
import com.evtavo.baisc.extensions.preparePermissions
import com.evtavo.baseres.R
import com.evtavo.diagnosebase.utils.AutoDiagDownloadUtils
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import com.airbnb.lottie.LottieDrawable
import com.blankj.utilcode.util.ClickUtils
import com.belrelix.dollarfix.basic.dialog.FirmwareNotSupportedDialog
import com.belrelix.dollarfix.basic.event.DNDDevicesFoundEvent
import com.belrelix.dollarfix.basic.event.DNDDevicesSearchEvent
import com.belrelix.dollarfix.basic.event.DNDDevicesUnsearchEvent
import com.belrelix.dollarfix.basic.event.diag.GoEnhancedDiagnosticsEvent
import com.belrelix.dollarfix.basic.event.diag.GoFirmwareFixEvent
import com.belrelix.dollarfix.basic.event.diag.GoO2Event
import com.belrelix.dollarfix.basic.event.linkaction.BTConnectAction
import com.belrelix.dollarfix.basic.manager.DeviceScanManager
import com.belrelix.dollarfix.df51.mine.scene.message.GetDeviceIcon
import com.drake.net.utils.scope
import com.drake.net.utils.withIO
import com.evtavo.baisc.utils.hideLoading
import android.animation.ValueAnimator
import com.blankj.utilcode.util.NetworkUtils
import com.belrelix.dollarfix.basic.event.constate.BTConnectStateChangeEvent
import com.belrelix.dollarfix.basic.util.InfoGlobalUtil.Ids
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.diagnosebase.utils.getDownloadZipPath
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.arialyy.aria.core.task.DownloadTask
import com.bytedance.scene.ktx.getNavigationScene
import com.bytedance.scene.navigation.OnBackPressedListener
import com.belrelix.dollarfix.basic.event.constate.UnitChangeEvent
import com.belrelix.dollarfix.basic.event.obd.FuelChangeEvent
import com.belrelix.dollarfix.basic.event.obd.VoltageChangeEvent
import com.belrelix.dollarfix.basic.metric2imperial.unit.Metric2ImperialUnits
import com.belrelix.dollarfix.basic.metric2imperial.util.Metric2ImperialUtil
import com.evtavo.baisc.base.core.scene.BaseScene
import com.evtavo.baisc.utils.FileUtils
import com.evtavo.baisc.utils.UnZipListener
import com.evtavo.diagnosebase.utils.getLicensePath
import com.evtavo.diagnosebase.utils.getPublicVehiclesPath
import com.evtavo.diagnosebase.utils.getSNPath
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.concurrent.TimeUnit
import android.annotation.SuppressLint
import com.drake.net.Post
import com.mibevik.expedition.cto.CToJavaImplements
import com.evtavo.baisc.api.download.bean.OptionJsonBean
import com.evtavo.baisc.utils.OptionDecodeUtils
import com.evtavo.diagnosebase.utils.getLicenseRootPath
import com.belrelix.dollarfix.basic.util.InfoGlobalUtil.Ids.actionId
import com.belrelix.dollarfix.basic.util.InfoGlobalUtil.Ids.closeId
import com.belrelix.dollarfix.basic.util.InfoGlobalUtil.Ids.tv2Id
import com.belrelix.dollarfix.basic.util.InfoGlobalUtil.Ids.tv3Id
import com.belrelix.dollarfix.basic.util.InfoGlobalUtil.Ids.tv4Id
import com.belrelix.dollarfix.basic.util.InfoGlobalUtil.TV4Style.Shapebg
import com.belrelix.dollarfix.df51.home.dialog.CreateVehicleDialog
import com.brinovia.spp.controler.FscSppCentralApiImp
import com.brinovia.spp.controler.FscSppCentralCallbacksImp
import com.evtavo.baisc.api.download.bean.DownLoadBinBean
import com.evtavo.baisc.db.entity.BaseInfoBean
import com.evtavo.diagnosebase.utils.extend.isNumber
import com.blankj.utilcode.util.ThreadUtils
import com.belrelix.dollarfix.basic.event.dao.WMIUpdateEvent
import com.belrelix.dollarfix.basic.event.linkaction.BTReconnectAction
import com.brinovia.common.utils.MsgLogger
import com.brinovia.ota.utils.XmodemUtils
import com.evtavo.baisc.http.url.H5_GPT
import com.evtavo.baisc.x5web.GptWebScene


/**
 * Also the Aria DownloadTaskListener for its own diagnostic software downloads; only
 * onTaskRunning, onTaskComplete and onTaskFail do work, all through downLoadingDialog.
 */
class TabHomeScene: MvvmScene<LayoutTabHomeBinding>(),
    DownloadTaskListener {
    /**
     * Filled on first use by initBluetoothFixSdk with the library singleton; the OTA finish
     * handler uses it to disconnect before reconnecting.
     */
    internal var mSppCentralApi: FscSppCentralApi? = null
    /**
     * Starts true. The catch block of downloadLicense sets it false, and that method's finally
     * block reads it to choose between going on into diagnosis and offering a license retry.
     */
    internal var LICENCE_SUC = true

    /**
     * All three interceptors share interceptorCallback. performClick and dashboardClick call
     * exit() on the other two before arming one, so only the armed interceptor acts on a tap.
     */
    internal val elm327ModeInterceptor: ELM327ModeInterceptor
    internal val dashboardModeInterceptor: DashboardModeInterceptor
    internal val diagModeInterceptor: DiagModeInterceptor

    /**
     * Aria task id of the current software download. -1 means none: onTaskFail acts only when the
     * id is above -1, and the dismiss listener in startDiag puts it back to -1 after it cancels
     * the task.
     */
    private var curDownloadTaskId = -1L
    /**
     * These four values are passed as image levels to ivConnectStatus through setIVConnectState,
     * so they must match the levels of that drawable.
     */
    private var stateNone = 0
    private val stateConnecting = 1
    private val stateConnected = 2
    private val stateVehicle = 3

    /**
     * Built in onDNDDevicesFoundEvent when a found device is not set to connect automatically.
     */
    internal var newDeviceDlg: InfoGlobalBottomDialog? = null
    private var vehicleDialog: VehicleDialog? = null
    var downLoadingDialog: DownLoadingDialog? = null
    /**
     * performClick sets this to true. The close button of the firmware upgrade dialog uses it to
     * resume the tap that was intercepted: the ELM327 interceptor when true, otherwise the
     * diagnose button.
     */
    internal var isOBD = true

    /**
     * Kept so pushDevicesFoundSence builds a new dialog only when none exists or the last one is
     * no longer showing.
     */
    private var deviceNotDetectedDlg: InfoGlobalBottomDialog? = null
    var notSupportDialog: InfoGlobalBottomDialog? = null
    /**
     * showUpgradeDownloadBinDialog returns early while this dialog is showing, so repeated taps do
     * not stack dialogs.
     */
    private var upgradeDownloadBinDialog: InfoGlobalBottomDialog? = null

    internal var bluetoothFirmwareFixDialog: BluetoothFirmwareFixDialog? = null

    /**
     * Created once by showCenterLoadDialog and reused afterwards; showLoadingDialog changes its
     * message.
     */
    private var centerLoadDialog: CenterLoadDialog? = null
    var readVinIndex = 0

    /**
     * Each DAO is built on first access by the initializer object given to lazy, which by default
     * synchronizes that first initialization.
     */
    val userVehicleDao: UserVehicleDao by lazy(TabHomeSceneUserVehicleDaoLazy)
    val softPackageDao: SoftPackageDao by lazy(SoftPackageDaoProvider)
    val carDeviceListDao: DeviceListDao by lazy(CarDeviceListDaoProvider)
    val vinDecodeBrandDao: VinDecodeBrandDao by lazy(TabHomeSceneVinDecodeBrandDaoLazy)
    val userInfoDao: UserInfoDao by lazy(TabHomeSceneUserInfoDaoLazy)
    val thinkReportDao: ThinkReportDao by lazy(ThinkReportDaoProvider)

    /**
     * Letter serial number of the connected device. onSupportModeEvent, downloadLicense and
     * getOnlineVer read it back from the "letter_sn" preference. It is part of every license and
     * vehicle path built here.
     */
    var sn = ""
    /**
     * onResume requests the device list only when the stored "user_id" differs from this value and
     * then copies it in, so later resumes for the same user skip the request.
     */
    private var userId = ""
    internal var mMessenger: CarInfoMessenger? = null
    private var isUpgrading = false
    /**
     * Set by onResetOilEvent and cleared by onGoEnhancedDiagnosticsEvent. While true,
     * getCurSelectVehicle and diagModeInterceptorClick use a placeholder vehicle built from
     * resetSoftPackageId instead of the stored selection.
     */
    var isReset = false
    private var wmiUpdating = false
    private var mConstantsConfig: ConstantsConfig =
        KeyValueProvider.get(ConstantsConfig::class.java)

    /**
     * Written by getCurSelectVehicle and compared by changeAnimation. In USER_VEHICLE_REFRESH,
     * getCurSelectVehicle runs first, so the two types match whenever a vehicle is selected.
     */
    var lastVehicleType = ""

    /**
     * resetSoftPackageId holds the manufacturer of the last ResetOilEvent, and resetSoftFunc holds
     * its func.
     */
    var resetSoftPackageId = ""
    var resetSoftFunc = ""
    /**
     * Software package for the selected make. It is looked up by getSelectVehicleSoftInfo first
     * and by getSelectVehiclePSoftInfo when that returns null.
     */
    var selectVehicleSoftInfo: SoftPackageEntity? = null

    /**
     * setCenterIcon rebuilds this list and then assigns it to centerAdapter.models.
     */
    private var centerList: MutableList<CenterAdapterBean> = ArrayList()
    var userVehicleEntity: UserVehicleEntity? = null
    /**
     * Set by getOnlineVer when the server offers a newer firmware version; the upgrade dialog
     * shows newDownloadBinVerStr.
     */
    private var newDownloadBinVer = 1F
    private var newDownloadBinVerStr = ""
    private var newDownloadBinUpgradeTips = ""
    /**
     * While true, performClick and diagModeInterceptorClick show the upgrade dialog instead of
     * going on. It is cleared by UPGRADE_DOWNLOAD_BIN_SUC, by the dialog's close button, or by a
     * later getOnlineVer result that is not newer.
     */
    private var isNeedUpgradeDownloadBin = false

    /**
     * This property is declared above the init block on purpose: Kotlin runs property initializers
     * and init blocks in source order, so moving it below init would hand each interceptor an
     * unset callback.
     */
    private val interceptorCallback = SceneInterceptorCallback(this)

    init {
        elm327ModeInterceptor =
            ELM327ModeInterceptor(interceptorCallback, this)
        dashboardModeInterceptor =
            HomeDashboardModeInterceptor(interceptorCallback)
        // The listener passed to the diagnosis interceptor runs the vehicle and software checks
        // once the device has left 327 mode.
        diagModeInterceptor =
            DiagModeInterceptor(interceptorCallback, this) {
                diagModeInterceptorClick(it)
            }
    }

    /**
     * Each CenterAdapterBean holds an icon, a title and an id; CenterItemBinder shows the first two.
     */
    private val centerAdapter: BindingAdapter = BindingAdapter().apply {
        // Registers home_center_item as the layout for every CenterAdapterBean model.
        addType<CenterAdapterBean>(com.belrelix.dollarfix.df51.home.R.layout.home_center_item)

        onBind(CenterItemBinder)

        // Every tile routes through the ll_read_codes click. The bean id from getCenterBean picks
        // the branch, so a new tile needs a matching id both here and in getCenterBean.
        onClick(com.belrelix.dollarfix.df51.home.R.id.ll_read_codes) {
            val bean = getModel<CenterAdapterBean>()
            when (bean.id) {
                // Id 1 requires login, then arms the diagnosis interceptor when isOBD is true and
                // the ELM327 interceptor when it is false.
                1 -> isLogin {
                    if (isOBD) {
                        diagModeInterceptor.onClick(null)
                    } else {
                        elm327ModeInterceptor.onClick(null)
                    }
                }
                2-> {
                    // Performance testing
                    GoPerformanceTestingEvent().post()
                }
                3 -> {
                    // Mil Light Check
                    GoMilEvent().post()
                }
                4 -> {
                    // Alarm
                    val navigationScene =
                        Router.with("m.alarm_manager").navigateScene()
                    navigationScene?.let {
                        requireNavigationScene().push(it)
                    }
                }
                5 -> {
                    isLogin {
                        // return@isLogin leaves only the lambda: without a serial number the tap
                        // is ignored and no interceptor is armed.
                        if (sn.isNullOrEmpty()) {
                            return@isLogin
                        }
                        diagModeInterceptor.onClick(null)
                    }
                }
                6 -> {
                    // Recall Records
                    val mVehicleLogo = if (!userVehicleDao?.getSelectVehicle()?.manufacturer.isNullOrEmpty()) SoftNameUtils.toFullName(userVehicleDao.getSelectVehicle()!!.manufacturer) else ""
                    val mVehicleType = if (!userVehicleDao?.getSelectVehicle()?.year.isNullOrEmpty()) userVehicleDao.getSelectVehicle()!!.year else ""
                    // THINK_H5_HOST gets a fixed path; the title comes from a string resource.
                    startWebForUrl(THINK_H5_HOST + "car_callback/home?themetype=yellow", title = getString(
                        com.evtavo.baseres.R.string.recall_record))
                }
                7 -> {
                    // Vehicle safety rating
                    val mVehicleLogo = if (!userVehicleDao?.getSelectVehicle()?.manufacturer.isNullOrEmpty()) SoftNameUtils.toFullName(userVehicleDao.getSelectVehicle()!!.manufacturer) else ""
                    val mVehicleType = if (!userVehicleDao?.getSelectVehicle()?.year.isNullOrEmpty()) userVehicleDao.getSelectVehicle()!!.year else ""
                    startWebForUrl(THINK_H5_HOST + "car_callback/security_rating?themetype=yellow", title = getString(
                        com.evtavo.baseres.R.string.vehicle_safety_ratings))
                }
                8 -> {
                    // Fault Light
                    val url = THINK_H5_HOST + "maintenance_database/fault_light/list?logintype=androidapp&welcomename=DollarFix&lan=" + LangManager.getLanguage()
                    startWebForUrl(url, title = getString(com.evtavo.baseres.R.string.fault_light))
                }
                9 -> {
                    // DTC Library
                    val navigationScene =
                        Router.with("m.DTC_LIB").navigateScene()
                    navigationScene?.let {
                        requireNavigationScene().push(it)
                    }
                }
            }
        }
    }

    /**
     * Type 2 shows the loading view and sends 3 to the messenger. The output handler in initEvent
     * hides the loading view when 3 comes back and may start the auto search.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostDiagnosisEvent(event: DiagnosisChangeEvent) {
        if (event.type == 2) {
            showLoading()
            mMessenger?.input(3)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSpeedErrMsgEvent(event: SpeedErrMsgEvent) {
        // The when stops at the first check that matches, so each event triggers at most one
        // callback, with the firmware check first.
        when {
            event.isFirmwareErr() -> {
                interceptorCallback.onFirmwareAbnormal(null)
            }
            event.isBtErr() -> {
                interceptorCallback.onDeviceNotDetected(null)
            }
            event.isDPNErr() -> {
                interceptorCallback.onDpnUnknown(null)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFlashLightEvent(event: FlashLightEvent) {
        // Resets only the icon to level 0, the level onFlashLightClick uses for off; the stored
        // flash status is left unchanged.
        binding?.ivFlashLight?.setImageLevel(0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: String) {
        // Every String posted on EventBus reaches both this handler and onBluetooth, so a new
        // string constant needs to be handled in only one of them.
        if (event == CommonEvent.HOME_REFRESH) {
            this.userVehicleEntity = null;
            getCurSelectVehicle()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getCarInfo(event: GetDiagCarModeEvent){
        // The output handler in initEvent takes no action for 4; the icons are refreshed here
        // instead.
        mMessenger?.input(4)
        setHomeIconOfSn()
    }

    private fun onDashBoardClick(view: View) {
        // dashboardClick arms the dashboard interceptor with a listener that runs
        // DashboardNavigator.
        dashboardClick { DashboardNavigator(this).invoke() }
    }

    private fun onDataStreamClick(view: View) {
        GoDatastreamEvent().post()
    }

    /**
     * Toggles the phone's torch from the stored status, the same way the VIN scanner does.
     */
    private fun onFlashLightClick(binding: LayoutTabHomeBinding, view: View) {
        // The new state is the opposite of the stored one. Example: stored false gives open true,
        // the torch of the first camera id turns on, true is stored and the icon goes to level 1.
        val open = !mConstantsConfig.flashLightStatus().get()
        val cameraManager = requireActivity().getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // runCatching ignores camera errors and a missing camera id, but the stored state and the
        // icon still flip afterwards.
        runCatching {
            cameraManager.cameraIdList.firstOrNull()?.let { cameraManager.setTorchMode(it, open) }
        }
        mConstantsConfig.flashLightStatus().set(open)
        binding.ivFlashLight.setImageLevel(if (open) 1 else 0)
    }

    /**
     * The banner carries only an image (BaseInfoBean.image), so a tap opens the shop.
     */
    private fun onAdClick(view: View) {
        // Routed by name through pushScene.
        pushScene("b.shop_scene")
    }

    private fun onOilPriceClick(view: View) {
        pushScene("s.OIL_PRICE")
    }

    private fun onMaintenanceClick(view: View) {
        DiagEntryAction(this).invoke()
    }

    private fun onChartGptClick(view: View) {
        GoToGptAction(this).invoke()
    }

    private fun onSmogTestClick(view: View) {
        GoIMEvent().post()
    }

    private fun onVehicleCoverageClick(view: View) {
        // When no vehicle is selected, the bundle carries three empty strings.
        val vehicle = userVehicleDao.getSelectVehicle()
        pushScene(FunctionalSupportScene::class.java, Bundle().apply {
            putString("modelName", vehicle?.manufacturer ?: "")
            putString("model", vehicle?.vehicleModel ?: "")
            putString("modelYear", vehicle?.year ?: "")
        })
    }

    private fun onCarReportClick(view: View) {
        DiagnoseNavigateAction(this).invoke()
    }

    private fun onDfDiagnoseClick(view: View) {
        // DiagModeAction runs only after the login check passes.
        isLogin(DiagModeAction(this))
    }

    /**
     * These factories wrap the action classes so that each listener captures the scene passed to
     * it.
     */
    private fun vehicleLoginCallback(scene: TabHomeScene): () -> Unit = VehicleSelectAction(scene)

    private fun readCodesCallback(scene: TabHomeScene): () -> Unit = ObdScanAction(scene)

    private fun addDevicePermissionCallback(scene: TabHomeScene): () -> Unit = LoginCheckAction(scene)

    private fun devicesFoundCallback(event: DNDDevicesFoundEvent, scene: TabHomeScene): (InfoGlobalUtil) -> Unit =
        NewDeviceDialogConfigurer(event, scene)

    private fun vinMismatchListener(scene: TabHomeScene): OnActionListener = DiagModeOnActionListener(scene)

    /**
     * onTokenEvent runs the returned block under withIO, so clearTokenData stays off the main
     * thread.
     */
    private fun onTokenEventTask(scene: TabHomeScene): suspend CoroutineScope.() -> Unit = { scene.clearTokenData() }

    /**
     * Called only from connectAndEnterDiag inside runBlocking and withIO, when isReset is true.
     */
    private fun connectAndEnterDiagWork(scene: TabHomeScene) {
        ResetOptionWriter(scene).write()
    }

    /**
     * These extensions let the Post blocks in downloadOption and downloadLicense use the request
     * builders defined elsewhere.
     */
    private fun BodyRequest.vehicleOptionFunction() = VehicleOptionBlock(this@TabHomeScene).invoke(this)

    private fun BodyRequest.licenseFunction() = LicenseRequestBlock(this@TabHomeScene).invoke(this)

    /**
     * On first use the dialog is created with a default message, and setMsg then replaces it with
     * msg.
     */
    private fun showLoadingDialog(@StringRes msg: Int) {
        showCenterLoadDialog()
        centerLoadDialog?.setMsg(msg)
    }

    private fun hideLoadingDialog() {
        dismissCenterLoadDialog()
    }

    companion object {
        private const val PERMISSION_REQUEST_CODE = 1000

        /**
         * Puts index into the arguments under the key "index".
         */
        fun newInstance(index: Int): TabHomeScene {
            val scene = TabHomeScene()
            val bundle = Bundle()
            bundle.putInt("index", index)
            scene.arguments = bundle
            return scene
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSupportModeEvent(event: SupportModeEvent){
        // The firmware-abnormal path needs three conditions at once: the device supports diagnosis
        // mode, its firmware is not normal, and it is not in diagnosis SN mode.
        if(LinkManager.isSupportDiagMode()  && !LinkManager.isFirmwareNormal() && !LinkManager.isSupportDiagSnMode()){
            interceptorCallback.onFirmwareAbnormal(null)
        }
        // In 327 mode with no DPN, the car animation stops at progress 0.12 and the status reads
        // fail-to-connect. In every other case it shows connected and plays the 0.690–0.875
        // segment.
        if (!LinkManager.isDPNAvailiable() && LinkManager.isSupport327Mode()) {
            binding?.ltCar?.cancelAnimation()
            binding?.ltCar?.setRepeatCount(0)
            binding?.ltCar?.setProgress(0.12f)
            setIVConnectState(stateVehicle)
            setTVConnectStatus(com.evtavo.baseres.R.string.fail_to_connect_obd)
        } else {
            setTVConnectStatus(com.evtavo.connect.R.string.bluetooth_connected)
            setIVConnectState(stateConnected)
            playAnimation069to875()
        }

        // The SN is written to preferences first and then read back into sn, so this field matches
        // what downloadLicense and getOnlineVer later read.
        if(LinkManager.isSupportDiagMode()){
            val sn = LinkManager.getLetterSn()
            SPUtils.getInstance().put("letter_sn", sn)
            SPUtils.getInstance().put("number_sn", LinkManager.getNumberSn())
            this.sn = SPUtils.getInstance().getString("letter_sn")
            PathUtils.hasDiagFile(this.sn)
            // An SN that is not yet in the local device list opens the device scene after 100 ms.
            // A non-null result posts SupportModeEvent again, so this handler runs once more once
            // the device is registered. Until then, the return skips the rest of the setup.
            if (LinkManager.isSupportDiagSnMode() && !hasDevice(this.sn)) {
                scopeNetLife {
                    delay(100)
                    Router.with("m.activity_device").navigateScene()?.let { scene ->
                        pushScene(scene.javaClass, Bundle().apply { putString("sn", sn) }, PushOptions.Builder()
                            .setPushResultCallback {
                                if (it != null) {
                                    SupportModeEvent().post()
                                }
                            }
                            .build())
                    }
                }
                return
            }
            // initSoftPackage sends 1 or 2 to the messenger, then the current SN is recorded, and
            // getOnlineVer checks for newer firmware.
            initSoftPackage()
            DeviceUtils.setCurrentSn(StringTools.Instance.safeString(sn))
            getOnlineVer()

            bluetoothFix()

            // A null VIN becomes an empty string, which fails regexVinCode and goes to the
            // scan-failed dialog.
            var vin = LinkManager.getVin() ?: ""

            if (LinkManager.isSupportDiagSnMode()) {
                getCurSelectVehicle()
                showShortToast(com.evtavo.baseres.R.string.vehicle_switching_successful)
            } else if (VinDecodeUtils.regexVinCode(vin) && !vin.startsWith("0")) {
                // A VIN that passes the pattern and does not start with "0" selects the saved
                // vehicle with that VIN. When no vehicle has that VIN, the user is asked to create
                // one.
                val vinForVin: UserVehicleEntity? = userVehicleDao.getVehicleForVin(vin)
                if (null == vinForVin) {
                    showHasVinAddVehiclDialog()
                } else {
                    userVehicleDao.setUserVehicleCheckByVin(vin)
                    getCurSelectVehicle()
                    showShortToast(com.evtavo.baseres.R.string.vehicle_switching_successful)
                }
            } else {
                // The dialog's ok button opens vehicleSelect; the cancel button only closes the
                // dialog.
                showXpopup(
                    CenterCustomDialog(requireSceneContext())
                        .setTitle(com.evtavo.baseres.R.string.notes)
                        .setMsg(com.evtavo.baseres.R.string.vin_scan_failed)
                        .setCancel(com.evtavo.baseres.R.string.correct)
                        .setOk(com.evtavo.baseres.R.string.check_vehicle)
                        .setOnActionListener(object : OnActionListener() {
                            override fun onOk(popupView: BasePopupView) {
                                popupView.dismiss()
                                //跳转选择车辆页面
                                vehicleSelect()
                            }
                        }), false
                )
            }
        } else {
            // Without diagnosis mode, only the tile layout is refreshed.
            setHomeIconOfSn()
        }
    }

    /**
     * Exact, case-sensitive comparison against every stored serial; an empty device table gives
     * false.
     */
    private fun hasDevice(sn: String): Boolean {
        var flag = false
        carDeviceListDao.getAllSerialNo().forEach { deviceListEntity ->
            if (deviceListEntity.deviceSn == sn) {
                flag = true
            }
        }
        return flag
    }


    internal fun bluetoothFix() {
        scopeNetLife {
            // Only SNs that start with "9TRP3" in any letter case go on; any other SN ends the
            // coroutine at once.
            if (!sn.startsWith("9TRP3", ignoreCase = true)) {
                return@scopeNetLife
            }
            // i is the number after index 9 and j the number after index 7. Example: "9TRP3XX0012"
            // gives i = 12 and j = 12, and 12 lies in 1..194, so the check goes on. Either range
            // on its own is enough.
            val i = sn.substring(9).toInt()
            val j = sn.substring(7).toInt();
            if (((1 <= i && i < 195) || (1 <= j && j < 5648)).not()) {
                return@scopeNetLife
            }
            // A false result creates the fix dialog and its result listener, sets up the SPP SDK,
            // and then shows the BTFixDialog whose connect action starts the repair.
            val result = Get<Boolean>("", block = {}).await()
            if (!result) {
                bluetoothFirmwareFixDialog = BluetoothFirmwareFixDialog(requireActivity())
                bluetoothFirmwareFixDialog?.setOnResultListener(BluetoothFixResultListener(this@TabHomeScene))
                initBluetoothFixSdk()
                showXpopup(
                    BTFixDialog(
                        requireActivity(), BluetoothFixConnectAction(this@TabHomeScene)
                    ), false
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBluetooth(event: String) {
        // The same strings also reach onEvent; only these three constants are handled here.
        when (event) {
            CommonEvent.USER_VEHICLE_REFRESH -> {
                getCurSelectVehicle()
                changeAnimation()
            }

            CommonEvent.LOGIN_SUC -> {
                initVehicle()
            }

            CommonEvent.UPGRADE_DOWNLOAD_BIN_SUC -> {
                isNeedUpgradeDownloadBin = false
            }
        }
    }

    fun getCurSelectVehicle() {
        // In reset mode a placeholder with resetSoftPackageId replaces the stored selection, so
        // the software lookup below uses that value.
        userVehicleEntity = if (isReset) {
            UserVehicleEntity("", "", "", resetSoftPackageId, "")
        } else {
            userVehicleDao.getSelectVehicle()
        }
        // When no vehicle is selected, selectVehicleSoftInfo keeps whatever an earlier call
        // stored.
        if (userVehicleEntity == null) {
            binding?.tvVehicle?.text = resources.getText(com.evtavo.baseres.R.string.no_vechile_added)
        }
        // The soft package is found by getSelectVehicleSoftInfo first and then by
        // getSelectVehiclePSoftInfo.
        userVehicleEntity?.let { vehicle ->
            selectVehicleSoftInfo = softPackageDao.getSelectVehicleSoftInfo(vehicle.manufacturer)
                ?: softPackageDao.getSelectVehiclePSoftInfo(vehicle.manufacturer)
        }
        // View updates are skipped when the view is gone, but the entity and soft-package fields
        // are already refreshed above.
        binding?.let { binding ->
            userVehicleEntity?.let { vehicle ->
                lastVehicleType = vehicle.vehicleType
                binding.tvVehicle.text = vehicle.vehicleName
                binding.tvVehicle.setTextColor(requireActivity().resources.getColor(com.evtavo.baisc.R.color.white))
                // Options are only downloaded for supported makes that have a soft package
                for (make in supportMake) {
                    // downloadOption runs at most once, and only when the make is in supportMake
                    // and a soft package was found; downloadOption needs both softPackId and
                    // cur_version.
                    if (selectVehicleSoftInfo != null && make == vehicle.manufacturer) {
                        downloadOption()
                        break
                    }
                }
            }
        }
    }

    /**
     * The connected branches of onSupportModeEvent and onConnectStateChangeEvent use this segment.
     * loadVehicleJson runs first so the animation matches the selected vehicle type.
     */
    private fun playAnimation069to875() {
        binding?.let { loadVehicleJson(it) }
        binding?.ltCar?.setMinAndMaxProgress(0.690f,0.875f)
        binding?.ltCar?.setRepeatCount(0)
        binding?.ltCar?.playAnimation()
    }

    /**
     * Connected with an unchanged type plays the 0.690–0.875 segment once. A changed type plays
     * with whatever range and repeat count were set before. Not connected plays 0–0.125 once.
     */
    fun changeAnimation() {
        val binding = binding ?: return
        if (LinkManager.isStateConnected()) {
            scopeNetLife {
                if (lastVehicleType == userVehicleEntity?.vehicleType) {
                    loadVehicleJson(binding)
                    binding.ltCar.setMinAndMaxProgress(0.690f,0.875f)
                    binding.ltCar.setRepeatCount(0)
                    binding.ltCar.playAnimation()
                } else {
                    loadVehicleJson(binding)
                    binding.ltCar.playAnimation()
                }
            }
        } else { //没有连接
            val selectVehicle = userVehicleDao.getSelectVehicle()
            loadVehicleJson(binding)
            binding.ltCar.setMinAndMaxProgress(0f,0.125f)
            binding.ltCar.setRepeatCount(0)
            binding.ltCar.playAnimation()
        }
    }

    /**
     * Matching is case-insensitive, so "SUV" loads the suv animation. Unknown types, or no
     * selected vehicle, leave the current animation in place.
     */
    internal fun loadVehicleJson(binding: LayoutTabHomeBinding){
        val selectVehicle = userVehicleDao.getSelectVehicle()
        if(selectVehicle != null){
            when (selectVehicle.vehicleType.lowercase()) {
                "sedan" -> {
                    binding.ltCar.setAnimation(com.evtavo.baseres.R.raw.car)
                }

                "motorcycle" -> {
                    binding.ltCar.setAnimation(com.evtavo.baseres.R.raw.motorcycle)
                }

                "truck" -> {
                    binding.ltCar.setAnimation(com.evtavo.baseres.R.raw.truck)
                }

                "van" -> {
                    binding.ltCar.setAnimation(com.evtavo.baseres.R.raw.van)
                }

                "station wagon" -> {
                    binding.ltCar.setAnimation(com.evtavo.baseres.R.raw.station_wagon)
                }

                "suv" -> {
                    binding.ltCar.setAnimation(com.evtavo.baseres.R.raw.suv)
                }

                "minivan" -> {
                    binding.ltCar.setAnimation(com.evtavo.baseres.R.raw.minivan)
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(com.belrelix.dollarfix.df51.home.R.layout.layout_tab_home)
    }

    /**
     * The messenger is a scene-scoped ViewModel created here. The mMessenger?.input calls before
     * this point do nothing.
     */
    override fun initViewModel() {
        mMessenger = getSceneScopeViewModel(CarInfoMessenger::class.java)
    }

    /**
     * Registers the Aria listener before anything can start a download, then loads vehicles, the
     * ad and the app version check.
     */
    override fun initData() {
        super.initData()
        Aria.download(this).register()
        initVehicle()
        getAd()
        getAPKVer()
        onWmiUpdateEvent(WMIUpdateEvent())
    }

    /**
     * The adapter and layout manager are attached before setHomeIconOfSn fills the models;
     * smartBar follows the scrolling of rvCenter.
     */
    private fun initCenterAdapter() {
        centerList = ArrayList()
        binding?.apply {
            rvCenter.adapter = centerAdapter //设置adapter
            rvCenter.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            setHomeIconOfSn()
            //设置滚动条
            smartBar.bindScrollView(rvCenter)
        }
    }



    /**
     * With a letter SN or 327 mode active, the link decides: diagnosis SN mode gives 1, DND mode
     * gives 2, anything else gives 3. With no link data, the stored default SN decides between 2
     * for a DND device and 1 otherwise.
     */
    private fun setHomeIconOfSn() {
        val carSn = CarIconUtils.instance.getDefaultSn()
        if (!TextUtils.isEmpty(LinkManager.getLetterSn()) || LinkManager.isSupport327Mode()) {
            if (LinkManager.isSupportDiagSnMode()) {
                setIcon(1) //硬件SN
            } else if (LinkManager.isSupportDndMode()) {
                setIcon(2) //DND
            } else {
                setIcon(3) //其他
            }
        } else {
            if (DiagNameUtil.isDNDDevice(carSn)) setIcon(2) else setIcon(1)
        }
    }

    /**
     * 设置首页图标
     * 1: 硬件sn
     * 2: DND
     * 3: 其他
     */
    private fun setIcon(type: Int) {
        // setCenterIcon replaces the tile models, so every call rebuilds the strip from scratch.
        setTopIcon(type)
        setCenterIcon(type)
        setBottomIcon(type)
    }

    /**
     * 更换当前Sn的顶部标题
     * 1: 硬件sn
     * 2: DND
     * 3: 其他
     */
    private fun setTopIcon(type: Int) {
        // Type 1 shows the GPT entry in place of maintenance only when a default SN exists and
        // haseReset is false; the report entry is always visible for type 1.
        binding?.run {
            when (type) {
                1 -> {
                    val carSn = CarIconUtils.instance.getDefaultSn()
                    if (!TextUtils.isEmpty(carSn) && !CarIconUtils.instance.haseReset()) {
                        llMaintenance.visibility = View.GONE
                        llChartGpt.visibility = View.VISIBLE
                    } else {
                        llMaintenance.visibility = View.VISIBLE
                        llChartGpt.visibility = View.GONE
                    }
                    llCarReport.visibility = View.VISIBLE
                    llDataStream.visibility = View.GONE
                    llDashBoard.visibility = View.GONE
                }

                2 -> {
                    llMaintenance.visibility = View.VISIBLE
                    llCarReport.visibility = View.GONE
                    llDataStream.visibility = View.GONE
                    llDashBoard.visibility = View.VISIBLE
                    llChartGpt.visibility = View.GONE
                }

                3 -> {
                    llMaintenance.visibility = View.GONE
                    llCarReport.visibility = View.VISIBLE
                    llDataStream.visibility = View.GONE
                    llDashBoard.visibility = View.VISIBLE
                    llChartGpt.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 更换当前Sn的中间主要功能
     * 1: 硬件sn
     * 2: DND
     * 3: 其他
     */
    private fun setCenterIcon(type: Int) {
        // The list is cleared before the binding check. Tile counts: type 1 gives 4 tiles, or 5
        // with haseReset; type 2 gives 9; type 3 gives 8, the same as type 2 without id 5.
        centerList.clear()
        binding?.run {
            when (type) {
                1 -> {
                    if (CarIconUtils.instance.haseReset()) {
                        centerList.add(getCenterBean(1))
                    }
                    centerList.add(getCenterBean(9))
                    centerList.add(getCenterBean(6))
                    centerList.add(getCenterBean(7))
                    centerList.add(getCenterBean(8))
                }

                2 -> {
                    centerList.add(getCenterBean(1))
                    centerList.add(getCenterBean(2))
                    centerList.add(getCenterBean(3))
                    centerList.add(getCenterBean(4))
                    centerList.add(getCenterBean(5))
                    centerList.add(getCenterBean(9))
                    centerList.add(getCenterBean(6))
                    centerList.add(getCenterBean(7))
                    centerList.add(getCenterBean(8))
                }

                3 -> {
                    centerList.add(getCenterBean(1))
                    centerList.add(getCenterBean(2))
                    centerList.add(getCenterBean(3))
                    centerList.add(getCenterBean(4))
                    centerList.add(getCenterBean(9))
                    centerList.add(getCenterBean(6))
                    centerList.add(getCenterBean(7))
                    centerList.add(getCenterBean(8))
                }
            }
            // The click handler in centerAdapter reads the id of each bean in this list.
            centerAdapter.models = centerList
        }
    }

    /**
     * 设置主页底部显示什么
     * 1: 硬件sn
     * 2: DND
     * 3: 其他
     */
    private fun setBottomIcon(type: Int) {
        // Type 1 hides both the smog test row and the voltage row. Types 2 and 3 show both, and
        // any other value hides both.
        binding?.run {
            when (type) {
                1 -> {
                    val carSn = CarIconUtils.instance.getDefaultSn()
                    if (!TextUtils.isEmpty(carSn)) {
                        if (DiagNameUtil.isDriverScan(carSn)) {
                            rlSmogTest.visibility = View.GONE
                        } else {
                            rlSmogTest.visibility = View.GONE
                        }
                    } else {
                        rlSmogTest.visibility = View.GONE
                    }
                    rlVoltage.visibility = View.GONE
                }

                2 -> {
                    rlSmogTest.visibility = View.VISIBLE
                    rlVoltage.visibility = View.VISIBLE
                }

                3 -> {
                    rlSmogTest.visibility = View.VISIBLE
                    rlVoltage.visibility = View.VISIBLE
                }

                else -> {
                    rlSmogTest.visibility = View.GONE
                    rlVoltage.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The third constructor argument is the id the click handler switches on. Unknown types fall
     * back to the id 1 tile.
     */
    private fun getCenterBean(type: Int): CenterAdapterBean {
        return when (type) {
            1 -> CenterAdapterBean(
                com.evtavo.baseres.R.drawable.ic_home_gpt, getString(com.evtavo.baseres.R.string.thinkgpt), 1
            )

            2 -> CenterAdapterBean(
                com.evtavo.baseres.R.drawable.ic_home_testing, getString(com.evtavo.baseres.R.string.performance_testing), 2
            )

            3 -> CenterAdapterBean(
                com.evtavo.baseres.R.drawable.ic_home_mil, getString(com.evtavo.baseres.R.string.mil_status), 3
            )

            4 -> CenterAdapterBean(
                com.evtavo.baseres.R.drawable.ic_home_alarm, getString(com.evtavo.baseres.R.string.alarm_management), 4
            )

            5 -> CenterAdapterBean(
                com.evtavo.baseres.R.drawable.ic_home_report, getString(com.evtavo.baseres.R.string.diagnose_report), 5
            )

            6 -> CenterAdapterBean(
                com.evtavo.baseres.R.drawable.ic_home_recalls, getString(com.evtavo.baseres.R.string.recalls_record), 6
            )

            7 -> CenterAdapterBean(
                com.evtavo.baseres.R.drawable.ic_home_safety, getString(com.evtavo.baseres.R.string.vehicle_safety_ratings), 7
            )

            8 -> CenterAdapterBean(
                com.evtavo.baseres.R.drawable.ic_home_fault_light, getString(com.evtavo.baseres.R.string.fault_light), 8
            )

            9 -> CenterAdapterBean(
                com.evtavo.baseres.R.drawable.ic_home_fault_code, getString(com.evtavo.baseres.R.string.fault_code_library), 9
            )

            else -> CenterAdapterBean(com.evtavo.baseres.R.drawable.ic_home_gpt, getString(com.evtavo.baseres.R.string.thinkgpt), 1)
        }
    }

    /**
     * onResume refreshes only what can change while the scene is covered: the device list for a
     * new user, the tiles and the last test result.
     */
    override fun onResume() {
        super.onResume()
        var currentUserId = SPUtils.getInstance().getString("user_id")
        if (userId != currentUserId) {
            mMessenger?.input(GetDeviceList())
            userId = currentUserId
        }
        setHomeIconOfSn()
        setLastValue()
    }

    /**
     * A stored 0 shows N/A and 1 shows pass. Any other non-zero value leaves the text as it was.
     */
    private fun setLastValue() {
        binding?.run {
            val lastTauState =
                SPUtils.getInstance().getInt("im_test_state", 0)
            if (lastTauState != 0) {
                if (lastTauState == 1) {
                    tvLastValue.setText(com.evtavo.baseres.R.string.basic_pass)
                }
            } else {
                tvLastValue.setText(com.evtavo.baseres.R.string.na)
            }
        }
    }

    /**
     * The response body is parsed as a string with Gson. Any code other than 0 is ignored
     * silently.
     */
    private fun getAPKVer() {
        this.scopeNetLife {
            val data = Get<String>("https://user.appvendor.example/api/get/new_version") {
            }.await()
            val versionBean = Gson().fromJson(data, APKNewVersionBean::class.java)
            if (versionBean.code == 0) {
                val lcVer = AppUtils.getAppVersionCode()
                val data = versionBean.data
                // Reads the previous server version, with 0 by default, before it is overwritten.
                // Example: installed 10, stored 11, server 12 gives a prompt and stores 12; the
                // next launch finds 12 stored and stays silent.
                val lastVer: Int = SPUtils.getInstance().getInt("LAST_NEW_APK_VERSION", 0)
                // 更新最新的存储
                SPUtils.getInstance().put("LAST_NEW_APK_VERSION", data.version_code)
                val apkNewVersionDialog = APKNewVersionDialog(requireActivity(), data, ApkNewVersionDialogAction(this@TabHomeScene))
                // The dialog is shown only when the installed build is older than the server build
                // and that server version differs from the one stored on the previous check.
                // Because the store above runs first, each new server version prompts once,
                // whether it is forced or not.
                if (lcVer < data.version_code) {
                    if (lastVer != data.version_code) {
                        // 当前非最新，并且上一个版本与最新版本不一样，则弹弹框
                        showXpopup(apkNewVersionDialog, data.is_forced != 1)
                    }
                }
            }
        }
    }


    /**
     * Only type "3" ads are shown. An ad appears when the milliseconds since LAST_AD_TIME exceed
     * timing × 1000; for example, timing 3600 needs more than 3,600,000 ms.
     */
    private fun getAd() {
        scopeNetLife {
            val adDTO =
                Get<String>("http://user.service.example/api/get/advertise/show") {
                }.await()

            val bean = Gson().fromJson<ADBean>(adDTO, ADBean::class.java)
            if (null != bean && bean.code == 0){
                bean.data.advertising.forEach {
                    // The timestamp is refreshed after each ad is shown, so a second type 3 ad in
                    // the same response measures from that new time.
                    if (it.type == "3"){
                        val intervalTime = SPUtils.getInstance().getLong("LAST_AD_TIME", 0)
                        val time = System.currentTimeMillis() - intervalTime
                        if (time > it.timing * 1000){
                            showXpopup(CenterAdDialog(requireActivity(), it, AdClickListener(this@TabHomeScene)))
                            SPUtils.getInstance().put("LAST_AD_TIME", System.currentTimeMillis())
                        }
                    }
                }
            }else{
                // A null bean or a non-zero code shows the server message as a toast; a null bean
                // shows "null".
                showShortToast(bean?.message.toString())
            }
        }
    }


    /**
     * 显示未检测到设备的弹框，可跳转到连接设备或激活设备界面
     */
    internal fun pushDevicesFoundSence() {
        // A new dialog is built only when none exists or the last one has closed, so repeated
        // triggers show at most one.
        if (deviceNotDetectedDlg == null || !deviceNotDetectedDlg!!.isShow) {
            deviceNotDetectedDlg = InfoGlobalUtil.Builder.buildBottomDialog(requireActivity()) {
                setText(InfoGlobalUtil.Ids.tv2Id, R.string.device_not_detected)
                    .setText(InfoGlobalUtil.Ids.tv3Id, R.string.add_device_warmmsg)
                    .setTextGravity(InfoGlobalUtil.Ids.tv3Id, Gravity.CENTER)
                    .setText(InfoGlobalUtil.Ids.actionId, R.string.connect_now_ext)
                    .setText(InfoGlobalUtil.Ids.actionBottomId, R.string.activate_device)
                    .setIconImage({ })
                    .setOnClickListener(InfoGlobalUtil.Ids.closeId) {
                        deviceNotDetectedDlg?.dismiss()
                    }
                    .setOnClickListener(InfoGlobalUtil.Ids.actionId) {
                        deviceNotDetectedDlg?.dismiss()
                        // The connect path first asks for permissions through preparePermissions,
                        // and only then opens the device search scene.
                        preparePermissions(DevicesFoundSenceOpener(this@TabHomeScene))
                    }
                    .setOnClickListener(InfoGlobalUtil.Ids.actionBottomId) {
                        deviceNotDetectedDlg?.dismiss()
                        pushScene("m.activity_device")
                    }
            }

            deviceNotDetectedDlg?.let { showXpopup(it) }
        }
    }

    /**
     * 跳转到DiagMainScene的自动搜索界面
     */
    fun goDiagAutoSearch() {
        // Clears the auto-search arguments and records whether the device is connected before
        // DiagMainScene reads them.
        DiagnoseConstants.DIAG_AutoSearchSetArgs = ""
        
        // 检查是否当前设备能连接
        DiagnoseConstants.driviceConnStatus = LinkManager.isStateConnected()
        
        val bundle = Bundle()
        bundle.putString("sn", sn)
        // The language is upper-cased with the default locale before it goes in the bundle.
        bundle.putString("lan", LangManager.getLanguage().uppercase(Locale.getDefault()))
        bundle.putString("softPId", "AUTOSEARCH")
        bundle.putInt("diagMode", 5)

        logEvent("home_diag_click",bundle)
        // SingleTaskPredicate removes any DiagMainScene already on the stack, so only one
        // diagnosis scene exists after the push.
        val options = PushOptions.Builder()
            .setTranslucent(true)
            .setRemovePredicate(PushOptions.SingleTaskPredicate(DiagMainScene::class.java))
            .build()

        navigationScene?.push(DiagMainScene::class.java, bundle, options)
    }

    internal fun isLogin(callback: () -> Unit) {
        // When logged out, TokenEvent is posted and the callback is dropped. onTokenEvent then
        // clears the login and opens the login scene.
        if (!SPUtils.getInstance().getBoolean("IS_LOGIN", false)) {
            EventBus.getDefault().post(TokenEvent())
            return
        }

        callback.invoke()
    }

    /**
     * 经ELM327模式拦截器处理界面跳转，需要升级下载bin时弹出升级提示
     * <p>
     * @param onClickListener 需要进行判断的跳转。
     */
    internal fun performClick(onClickListener: View.OnClickListener) {
        // setOnClickListener returning true means the ELM327 interceptor took the listener. The
        // other two interceptors exit first, and a pending firmware upgrade shows its dialog
        // instead of the click running.
        isOBD = true
        if (isNeedUpgradeDownloadBin && LinkManager.isSupportDiagMode()) {
            if (elm327ModeInterceptor!!.setOnClickListener(onClickListener)) {
                dashboardModeInterceptor.exit()
                diagModeInterceptor.exit()
                showUpgradeDownloadBinDialog()
                return
            }
        }

        // Without a pending upgrade, the ELM327 interceptor runs the stored listener through
        // onClick(null).
        if (elm327ModeInterceptor!!.setOnClickListener(onClickListener)) {
            dashboardModeInterceptor.exit()
            diagModeInterceptor.exit()
            elm327ModeInterceptor!!.onClick(null)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoFullModelEvent(event: GoOBDFullModelEvent) {
        // Each of these OBD navigation events goes through performClick, so the ELM327 interceptor
        // checks the link first. The loading dialog is closed inside the listener, just before the
        // push.
        performClick {
            dismissCenterLoadDialog()
            pushScene("full_model_scene")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoOBDScanEvent(event: GoDiagOBDScanEvent) {
        // This event skips the interceptors and starts the EOBD2 download or diagnosis directly
        // with the current sn.
        dismissCenterLoadDialog()
        AutoDiagDownloadUtils(this).startDiagnose("EOBD2",sn)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoOBDScanEvent(event: GoOBDScanEvent) {
        performClick {
            dismissCenterLoadDialog()
            pushScene(OBDScanScene.newInstance())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResetOilEvent(event: ResetOilEvent) {
        // A reset needs a selected vehicle; without one the selection dialog opens and no reset
        // state is set.
        if (userVehicleDao.getSelectVehicle() == null) {
            vehicleSelect()
            return
        }
        // The reset fields are set before the click so the diagnosis path sees isReset and
        // resetSoftPackageId.
        isReset = true
        resetSoftPackageId = event.manufacturer
        resetSoftFunc = event.func
        // performClick goes through the 3000 ms single debounce set in initEvent, so a second
        // reset inside that window is dropped.
        binding?.tvDfDiagnose?.performClick()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoIMEvent(event: GoIMEvent) {
        performClick {
            dismissCenterLoadDialog()
            pushScene("im_scene")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoMilEvent(event: GoMilEvent) {
        performClick {
            dismissCenterLoadDialog()
            pushScene("mil_scene")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoDashboardEvent(event: GoDashboardEvent) {
        // The dashboard interceptor gates these events, and safeRunMain runs the navigator.
        dashboardClick {
            safeRunMain(DashboardNavigator(this))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoPerformanceTestingEvent(event: GoPerformanceTestingEvent) {
        dashboardClick {
            safeRunMain(PerformanceTestingNavigator(this))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoDatasteamEvent(event: GoDatastreamEvent) {
        performClick {
            dismissCenterLoadDialog()
            pushScene(DataStreamScene.newInstance())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoFreezeFrameEvent(event: GoFreezeFrameEvent) {
        performClick {
            dismissCenterLoadDialog()
            pushScene("freeze_frame_scene")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoVehicleInfoEvent(event: GoVehicleInfoEvent) {
        performClick {
            dismissCenterLoadDialog()
            pushScene("vehicle_infor_scene")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoMonitorTestEvent(event: GoMonitorTestEvent) {
        performClick {
            dismissCenterLoadDialog()
            pushScene("monitor_test_scene")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoEVAPTestEvent(event: GoEVAPTestEvent) {
        performClick {
            dismissCenterLoadDialog()
            pushScene("evap_test_scene")
        }
    }



    private fun dashboardClick(onClickListener: View.OnClickListener) {
        // Mirror of performClick: the diagnosis and ELM327 interceptors exit before the dashboard
        // interceptor runs its listener.
        if (dashboardModeInterceptor.setOnClickListener(onClickListener)) {
            diagModeInterceptor.exit()
            elm327ModeInterceptor.exit()
            dashboardModeInterceptor.onClick()
        }
    }

    private fun diagModeInterceptorClick(view: View?) {
        // With no vehicle in memory, the user is sent to select one and nothing else happens.
        if (userVehicleEntity == null) {
            vehicleSelect()
        } else {
            // A pending firmware upgrade blocks diagnosis until the user upgrades or closes the
            // dialog.
            if (isNeedUpgradeDownloadBin) {
                showUpgradeDownloadBinDialog()
                return
            } else if (isReset) {
                // Reset path: if the software for the placeholder's value is already downloaded,
                // the placeholder is rebuilt. Otherwise startDiag takes the download path, and
                // with no soft package found it only checks the network.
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
                // The normal path reloads the selection from the DAO, which replaces any
                // placeholder left by an earlier reset.
                userVehicleEntity = userVehicleDao.getSelectVehicle()
            }

            // The lookup runs again for the entity chosen above, first by getSelectVehicleSoftInfo
            // and then by getSelectVehiclePSoftInfo.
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

            // Builds the list of supported manufacturers for the dialog. Example: "A," and "B,"
            // join to "A,B," and the trailing comma is then removed to give "A,B". With no
            // packages the list stays empty.
            if (userVehicleEntity == null || selectVehicleSoftInfo == null) {
                var softName = ""
                softPackageDao.getDistinctAllSoftPkgName().forEach { pkgName ->
                    SoftNameUtils.getSoftManufacturer(pkgName)?.let { manufacturer ->
                        if (manufacturer.isNotEmpty()) {
                            softName += ("$manufacturer,")
                        }
                    }
                }
                if (softName.isNotEmpty()) {
                    softName = softName.substring(0, softName.length - 1)
                }
                showNotSupDialog(softName)
            } else {
                // Outside reset mode, a VIN read from the link that passes the pattern and differs
                // from the vehicle's VIN opens a choice dialog; in every other case diagnosis
                // starts.
                if (!isReset && VinDecodeUtils.regexVinCode(LinkManager.getVin() ?: "") && userVehicleEntity?.vin != LinkManager.getVin()) {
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


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoEnhancedDiagnosticsEvent(event: GoEnhancedDiagnosticsEvent) {
        // Leaves reset mode and reloads the real selection before simulating the diagnose tap.
        isReset = false
        getCurSelectVehicle()

        binding?.let {
            it.tvDfDiagnose?.performClick()
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTokenEvent(event: TokenEvent) {
        // The login flag is cleared first, so any isLogin check from here on fails.
        SPUtils.getInstance().put("IS_LOGIN", false)
        // Token clearing runs on IO and is not awaited; the refresh events and the login push
        // follow at once.
        scope {
            withIO(onTokenEventTask(this@TabHomeScene))
        }
        // USER_VEHICLE_REFRESH comes back to onBluetooth, which reloads the vehicle and the
        // animation.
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
        // A missing link, or a link still checking, counts as device not detected.
        if (!LinkManager.isStateConnected() || LinkManager.isChecking()) {
            interceptorCallback.onDeviceNotDetected(null)
        } else {
            // Firmware repair is offered only to devices that support diagnosis mode; others get
            // the not-supported dialog.
            if (!LinkManager.isSupportDiagMode()) {
                showXpopup(FirmwareNotSupportedDialog(requireActivity()))
            } else {
                pushScene("d.fix")
            }
        }

    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDNDDevicesSearchEvent(event: DNDDevicesSearchEvent) {
        // While searching, the 0.125–0.6875 segment loops without end.
        binding?.ltCar?.setMinAndMaxProgress(0.125f, 0.6875f)
        binding?.ltCar?.repeatCount = LottieDrawable.INFINITE
        binding?.ltCar?.playAnimation()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDNDDevicesUnsearchEvent(event: DNDDevicesUnsearchEvent) {
        // Stopping a search freezes the car at progress 0.12 with no repeat, the same idle frame
        // the disconnected branch uses.
        binding?.ltCar?.cancelAnimation()
        binding?.ltCar?.repeatCount = 0
        binding?.ltCar?.progress = 0.12f
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDNDDevicesFoundEvent(event: DNDDevicesFoundEvent) {
        // The event is acted on only when DeviceScanManager.unsearch() returns true.
        if (DeviceScanManager.unsearch()) {
            if (event.autoConnect) {
                // autoConnect builds a BTConnectAction with the found name and address; otherwise
                // NewDeviceDialogConfigurer fills a bottom dialog for the user to choose.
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

    internal fun showCenterLoadDialog() {
        // Created once with the default loading text; later callers may replace that text with
        // setMsg.
        if (centerLoadDialog == null) {
            centerLoadDialog = CenterLoadDialog(requireActivity()).apply {
                setMsg(R.string.baisc_loading_data_tips)
            }
        }
        // The isShow check prevents showing the same dialog twice.
        if (!centerLoadDialog!!.isShow()) {
            showXpopup(centerLoadDialog!!, false)
        }
    }

    internal fun dismissCenterLoadDialog() {
        // Safe to call before the dialog exists; nothing happens then.
        if (centerLoadDialog != null) {
            centerLoadDialog!!.dismiss()
        }
    }


    override fun initEvent() {
        super.initEvent()
        // The tile strip is set up before the messenger subscription so a refresh from the output
        // has views to fill.
        initCenterAdapter()
        mMessenger?.input(GetDeviceIcon())

        // Only Int outputs are handled here. 3 and 5 need car info for the default SN; 4 does
        // nothing; any other Int refreshes the tiles and the vehicle.
        mMessenger?.output(this@TabHomeScene) {
            if (it is Int) {
                if (it == 3) {
                    hideLoading()
                    if (CarIconUtils.getInstance().hasCarInfo(CarIconUtils.getInstance().defaultSn)) {
                        LinkManager.exit327Mode()
                        goDiagAutoSearch()
                    }
                } else if (it == 5) {
                    // Output 5 leaves 327 mode and opens the CAR_DOWNLOAD scene limited to
                    // maintenance.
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
                    // Any other Int output reloads the tile layout and the vehicle selection.
                    setHomeIconOfSn()
                    getCurSelectVehicle()
                }
            }
        }

        binding?.let {
            // getBaseInfo fetches asynchronously. The cached ad URL is loaded at once so the
            // banner is not blank, and getBaseInfo reloads it once the fetch finishes.
            getBaseInfo()
            // Empty until getBaseInfo has stored a URL at least once.
            var advert = SPUtils.getInstance().getString("TAB_HOME_AD_URL", "")
            roundedImgLoader(advert, it.ivAd)
            loadVehicleJson(it)

            it.tvVehicle.setOnClickListener {
                isLogin(vehicleLoginCallback(this@TabHomeScene))
            }

            //添加设备
            it.ivAddDevice.setOnClickListener {
                preparePermissions(addDevicePermissionCallback(this@TabHomeScene))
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

            // Taps within 3000 ms of an accepted tap are ignored. This also covers performClick
            // calls from the reset, enhanced-diagnostics and license paths.
            ClickUtils.applySingleDebouncing(it.tvDfDiagnose, 3000L) {
                onDfDiagnoseClick(it)
            }
        }
        // Shows the voltage and fuel known to LinkManager right away; the change events keep them
        // current.
        setVoltage()
        setFuel()
    }




    /**
     * 显示不支持的弹窗
     */
    private fun showNotSupDialog(allCar: String) {
        // allCar is put into the covers string on the fourth text line. Both the close and ok
        // buttons only dismiss.
        val dialog = InfoGlobalUtil.Builder.buildBottomDialog(
            requireActivity()
        ) {
            setText(Ids.tv1Id, R.string.notes)
                .setTextGravity(Ids.tv3Id, Gravity.CENTER_HORIZONTAL)
                .setText(Ids.tv3Id, R.string.not_support_vehicle_tips)
                .setText(Ids.tv4Id, getString(R.string.covers, allCar))
                .setTV4Style(InfoGlobalUtil.TV4Style.Shapebg)
                .setText(Ids.actionId, R.string.ok)
                .setOnClickListener(Ids.closeId) { v: View ->
                    notSupportDialog?.dismiss()
                }
                .setOnClickListener(Ids.actionId) { v: View ->
                    notSupportDialog?.dismiss()
                }
        }
        // Stored so the click lambdas above, which run later, can dismiss it.
        notSupportDialog = dialog
        showXpopup(dialog!!)

    }

    /**
     * Compares versions as floats after removing "V"; for example, "V2.05" against "V2.10" gives
     * 2.05 < 2.10 and a prompt. Cancel keeps the installed version and connects anyway. With
     * nothing downloaded, it downloads after a network check.
     */
    fun startDiag() {

        //如果存在可用的诊断软件(显示启动诊断)
        if (selectVehicleSoftInfo?.isDownload == true) {
            //检查软件更新
            //检查可用软件是否是最新版本
            if (selectVehicleSoftInfo!!.cur_version.replace("V", "").toFloat()
                < selectVehicleSoftInfo!!.versionNo.replace("V", "").toFloat()
            ) {
                // The dialog's ok button runs showUpgradeSoftDialog, and cancel continues with
                // connectAndEnterDiag.
                val dialog = CenterCustomDialog(requireActivity())
                    .setTitle(R.string.baisc_common_title_tips)
                    .setMsg(R.string.detected_the_latest)
                    .setOk(R.string.upgrade)
                    .setOnActionListener(object: OnActionListener() {
                        override fun onOk(v: BasePopupView) {
                            showUpgradeSoftDialog()
                            v.dismiss()
                        }

                        override fun onCancel() {
                            super.onCancel()
                            connectAndEnterDiag()
                        }
                    })
                showXpopup(dialog, false)
            } else {
                //无更新,开始连接车辆
                connectAndEnterDiag()
            }
        } else {
            //列表中没有可用的诊断软件,显示下载
            //判断网络是否可用
            if (!NetworkUtils.isConnected()) {
                // Without a network only a toast appears; no download and no dialog.
                showShortToast(R.string.net_networking_error)
                return
            }
            // With no soft package for the make, the download path does nothing.
            if (selectVehicleSoftInfo != null) {

                MLog.e("weq", "未找到诊断软件，准备下载")

                //显示下载中dialog
                if (downLoadingDialog == null || downLoadingDialog?.isShow() == false) {
                    // The download starts before the dialog is built; progress callbacks update
                    // the dialog only once it is stored in downLoadingDialog.
                    downloadSoft()
                    downLoadingDialog = DownLoadingDialog(
                        requireActivity(),
                        selectVehicleSoftInfo!!.softName!!,
                        selectVehicleSoftInfo!!.versionNo!!,
                        getString(R.string.downloading_dialog_tips),
                    )
                    downLoadingDialog?.setProgressColor(R.color.bg_color_ffcf24)
                    downLoadingDialog?.setOnResultListener(object :
                        DownLoadingDialog.OnResultListener {
                        // State 0 is the retry button: it starts a new download and hides the
                        // retry control. Other states are ignored.
                        override fun onResult(callbackState: Int) {
                            if (callbackState == 0) {
                                //点击了重试，开始重新下载
                                downloadSoft()
                                downLoadingDialog?.setProgressColor(R.color.bg_color_ffcf24)
                                downLoadingDialog?.isShowRetry(false)
                            }
                        }
                    })
                    downLoadingDialog?.setOnDismissListener(object :
                        DownLoadingDialog.OnDismissListener {
                        override fun onDismiss() {
                            //取消下载任务
                            val taskList =
                                com.arialyy.aria.core.Aria.download(this@TabHomeScene).taskList
                            // Only the task with the current id is cancelled. The id is then reset
                            // to -1 so onTaskFail stops acting on it.
                            taskList?.forEach { entity ->
                                if (curDownloadTaskId == entity.id) {
                                    com.arialyy.aria.core.Aria.download(this@TabHomeScene)
                                        .load(curDownloadTaskId)
                                        .ignoreCheckPermissions().cancel(true)
                                    curDownloadTaskId = -1  // 重置下载任务ID
                                }
                            }
                        }
                    })
                    showXpopup(downLoadingDialog!!, false)
                }

            }

        }
    }

    private fun downloadSoft() {
        // The scene hears its own download even when a page pushed over it (the service tiles'
        // resets) has stopped it, which drops its registration.
        Aria.download(this).register()
        // The zip goes to getDownloadZipPath plus softPackId plus ".zip", the same path unzip
        // reads. create returns the task id that the cancel and fail paths use.
        curDownloadTaskId = com.arialyy.aria.core.Aria.download(this)
            .load(selectVehicleSoftInfo?.link)
            .ignoreFilePathOccupy()
            .setFilePath(getDownloadZipPath() + selectVehicleSoftInfo?.softPackId + ".zip")
            .ignoreCheckPermissions()
            .create()
        MLog.e("weq", "taskID-$curDownloadTaskId")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectStateChangeEvent(event: BTConnectStateChangeEvent) {
        // Connecting loops the search segment and stops any device scan.
        if (event.isStateConnecting()) {
            setTVConnectStatus(com.evtavo.connect.R.string.bluetooth_connecting)
            setIVConnectState(stateConnecting)
            binding?.ltCar?.setMinAndMaxProgress(0.125f, 0.6875f)
            binding?.ltCar?.repeatCount = ValueAnimator.INFINITE
            binding?.ltCar?.playAnimation()
            DeviceScanManager.unsearch()
        } else if (event.isStateConnected()) {
            //允许diagsn,327通信连接模式,通信读取
            if (LinkManager.isSupport327Mode()) {
                // In 327 mode, DPN availability decides between connected and fail-to-connect.
                if (LinkManager.isDPNAvailiable()) {
                    setTVConnectStatus(com.evtavo.connect.R.string.bluetooth_connected)
                    setIVConnectState(stateConnected)
                    playAnimation069to875()
                } else {
                    binding?.ltCar?.cancelAnimation()
                    binding?.ltCar?.repeatCount = 0
                    binding?.ltCar?.progress = 0.12f
                    setIVConnectState(stateVehicle)
                    setTVConnectStatus(R.string.fail_to_connect_obd)
                }
            } else if (LinkManager.isSupportDiagSnMode()) {
                // Diagnosis SN mode counts as connected without a DPN check.
                setTVConnectStatus(com.evtavo.connect.R.string.bluetooth_connected)
                setIVConnectState(stateConnected)
                playAnimation069to875()
            } else {
                // A connected link with neither mode confirmed keeps the connecting visuals.
                setTVConnectStatus(com.evtavo.connect.R.string.bluetooth_connecting)
                setIVConnectState(stateConnecting)
                binding?.ltCar?.setMinAndMaxProgress(0.125f, 0.6875f)
                binding?.ltCar?.repeatCount = ValueAnimator.INFINITE
                binding?.ltCar?.playAnimation()
            }
            DeviceScanManager.unsearch()
        } else if (event.isStateFail() || event.isStateNone()) {
            // Fail and none look the same. Voltage and fuel are reread, and the animation loops
            // only while a device scan is running.
            setTVConnectStatus(com.evtavo.connect.R.string.bluetooth_no_connected)
            setIVConnectState(stateNone)
            //获取电池电压及剩余油量
            setVoltage()
            setFuel()
            // A scan in progress keeps the searching loop; otherwise the car rests at progress
            // 0.12.
            if (DeviceScanManager.isSearching()) {
                binding?.ltCar?.setMinAndMaxProgress(0.125f, 0.6875f)
                binding?.ltCar?.repeatCount = ValueAnimator.INFINITE
                binding?.ltCar?.playAnimation()
            } else {
                binding?.ltCar?.cancelAnimation()
                binding?.ltCar?.repeatCount = 0
                binding?.ltCar?.progress = 0.12f
            }
        }
    }



    private fun setFuel() {
        // The source unit is fixed at L/100KM; Metric2ImperialUtil converts it for display.
        binding?.let {
            val fule = LinkManager.getFule()
            val fuleUnit = "L/100KM"
            // An unsupported reading retries with "0" so the unit label still converts. If even
            // that fails, N/A is shown next to the raw unit.
            if (Metric2ImperialUnits.support(fule, fuleUnit)) {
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnitChangeEvent(event: UnitChangeEvent) {
        setFuel()
    }

    private fun setVoltage() {
        binding?.let {
            // Shown exactly as LinkManager returns it, with no unit conversion.
            it.tvVoltage.text = LinkManager.getVoltage()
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
        // onStop unregistered the listener, so it is registered again here before the state is
        // replayed.
        Aria.download(this).register()
        // Replays the current link state through the normal handler, so changes that happened
        // while the scene was covered are shown.
        onConnectStateChangeEvent(BTConnectStateChangeEvent(LinkManager.getState()))
        // Shows "--" until a price has been stored under OIL_PRICE.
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
        // A new dialog and listener are built on every call.
        vehicleDialog = VehicleDialog(requireActivity())
        vehicleDialog!!.setOnVehicleDialogListener(object : VehicleDialog.OnVehicleDialogListener {

            override fun onResult(userVehicleEntity: UserVehicleEntity) {
                logEvent("home_vehicle_switch_click")
                // After a switch, the vehicle and the animation are reloaded and a toast confirms
                // it.
                getCurSelectVehicle()
                showShortToast(R.string.vehicle_switching_successful)
                changeAnimation()
            }

            override fun onClick() {
                logEvent("home_vehicle_edit_click")
                // Edit mode passes the current entity to ADD_VEHICLE when a vehicle exists;
                // otherwise the scene opens empty to add one.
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
        // Shown only when not already showing.
        if (!vehicleDialog?.isShow()!!) {
            showXpopup(vehicleDialog!!)
        }
    }



    fun connectAndEnterDiag() {
        // In reset mode the calling thread is blocked until ResetOptionWriter finishes on IO, so
        // its output exists before DiagMainScene starts.
        if (isReset) {
            runBlocking {
                withIO {
                    connectAndEnterDiagWork(this@TabHomeScene)
                }
            }
        }
        // softPackId fills both softName and softPId in the bundle.
        val softName = selectVehicleSoftInfo?.softPackId ?: ""
        val years = userVehicleEntity?.year ?: ""
        // The VIN comes from the stored selection, not from userVehicleEntity, which in reset mode
        // is a placeholder.
        val vinCode = userVehicleDao.getSelectVehicle()?.vin ?: ""
        val manufacturer = userVehicleEntity?.manufacturer ?: ""
        val mode = userVehicleEntity?.vehicleModel ?: ""
        // Needs selectVehicleSoftInfo to be set; its softPackId and cur_version pick the license
        // directory for this sn.
        val licensePaths = FileUtils.listFilesInDir(getLicensePath(sn, selectVehicleSoftInfo!!.softPackId, selectVehicleSoftInfo!!.cur_version))
        // In DND mode without license files, the license is downloaded first. The finally block of
        // downloadLicense calls back into this method or taps diagnose again.
        if (licensePaths.isNullOrEmpty() && LinkManager.isSupportDndMode()) {
            showCenterLoadDialog()
            downloadLicense(null)
            return
        }
        // DND mode copies the license into the public vehicle path before DiagMainScene reads it.
        if (LinkManager.isSupportDndMode()) {
            MLog.e("weq", "开始拷贝LICENSE")
            FileUtils.copyLicense(getLicensePath(sn, selectVehicleSoftInfo!!.softPackId, selectVehicleSoftInfo!!.cur_version),
                getPublicVehiclesPath(sn, selectVehicleSoftInfo!!.softPackId, selectVehicleSoftInfo!!.cur_version));
            MLog.e("weq", "拷贝LICENSE完成")
        }
        // These static fields must be set before the push because DiagMainScene reads them.
        DiagnoseConstants.DIAG_AutoSearchSetArgs = ""
        DiagnoseConstants.INPUT_VIN = vinCode
        DiagnoseConstants.DIAG_INPUT_TYPE = "17"
        // The version is sent with a "V" prefix, and softPath points at the public vehicles
        // directory for this sn, package and version.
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
        // SingleTaskPredicate keeps a single DiagMainScene on the stack.
        val pushOptions = PushOptions.Builder().setRemovePredicate(PushOptions.SingleTaskPredicate(DiagMainScene::class.java))
            .setTranslucent(true).build()
        navigationScene?.push(
            DiagMainScene::class.java,
            bundle, pushOptions
        )
    }

    override fun onVisibleChanged(visible: Boolean) {
        super.onVisibleChanged(visible)
        if (visible) {
            (parentScene as BaseScene).noun(ColorDrawable(Color.BLACK))
            // Dark background with light status bar content set to false, applied each time the
            // tab becomes visible.
            setAppearanceLightStatusBars(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNavigatorBarColor(R.color.bg_color_333333)
        // The listener is tied to this scene's lifecycle. The time field holds the moment of the
        // last unconsumed press.
        requireNavigationScene().addOnBackPressedListener(this, object : OnBackPressedListener {
            internal var time = 0L

            // A second back press within two seconds closes the activity
            override fun onBackPressed(): Boolean {
                // toSeconds truncates, so up to 2999 ms counts. Example: presses 1500 ms apart
                // give 1 second, which is ≤ 2, so the activity finishes; a first press only shows
                // the toast and is consumed.
                if (time != 0L && TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - time) <= 2L) {
                    requireActivity().finish()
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
        // Without a dialog no unzip happens, so the downloaded zip stays unpacked.
        downLoadingDialog?.let {
            it.setProgressStr("100")
            it.setProgress(100)
            // The dialog moves straight from the full download bar to install progress.
            unzip(it)
        }
    }

    private fun unzip(dialog: DownLoadingDialog) {
        // The close button is disabled during install. downloadLicense enables it again only on
        // failure.
        dialog.ivClose?.isClickable = false
        dialog.setTitle(R.string.installing)
        dialog.setProgressStr("0")
        dialog.setProgress(0)
        dialog.setProgressColor(R.color.bg_color_1CD6B1)
        // Unzipping runs off the main thread. TabHomeSceneUnzipListener posts progress back to the
        // UI thread because it touches views.
        CoroutineScope(Dispatchers.IO).launch {
            // The archive unpacks into getSNPath(sn) on a scope not tied to this scene, so it
            // keeps running if the scene goes away.
            FileUtils.unZipEx(getDownloadZipPath() + selectVehicleSoftInfo!!.softPackId + ".zip",
                getSNPath(sn), true, TabHomeSceneUnzipListener(this@TabHomeScene, dialog))
        }
    }

    fun setOptionAndLicense(dialog: DownLoadingDialog?) {
        MLog.e("weq", "解压完成，下载配置文件和LICENSE")
        // Both requests run asynchronously and neither waits for the other; only downloadLicense
        // goes on into diagnosis.
        downloadOption()
        downloadLicense(dialog)
    }



    private fun downloadOption() {
        // The option file is named after the selected VIN and sits in the public vehicles
        // directory of the current package version.
        val filePath = getPublicVehiclesPath(sn,selectVehicleSoftInfo?.softPackId!!,selectVehicleSoftInfo?.cur_version!!)+userVehicleEntity?.vin+".JSON"
        val isOptionExits: Boolean = FileUtils.isFileExits(filePath)
        // An existing file skips the request, so options are fetched once per VIN and version.
        if(!isOptionExits){
            if (!NetworkUtils.isConnected()) {
                showShortToast(R.string.net_networking_error)
            }else{
                // An empty info field or empty decoded text writes nothing; errors are only
                // logged.
                scopeNetLife {
                    val vehicleOption = Post<OptionJsonBean>("") {
                        vehicleOptionFunction()
                    }
                    val result = vehicleOption.await()
                    val optionJsonBean = result.info
                    var optionStr = ""
                    if(!optionJsonBean.isNullOrEmpty()){
                        optionStr = OptionDecodeUtils.getVinSystemConfigPo(optionJsonBean)
                    }
                    if(!optionStr.isNullOrEmpty()){
                        // The file is written under withIO, off the main thread.
                        withIO {
                            FileUtils.whiteFileText(
                                optionStr,
                                getPublicVehiclesPath(sn,selectVehicleSoftInfo!!.softPackId,selectVehicleSoftInfo!!.cur_version),
                                userVehicleEntity?.vin +".JSON"
                            )
                        }
                    }
                }.catch {
                    MLog.e("weq", it.message + "下载配置json文件失败")
                }
            }
        }
    }

    private fun downloadLicense(it: DownLoadingDialog?){
        // Offline only shows a toast; the finally block does not run, so no retry is offered.
        if (!NetworkUtils.isConnected()) {
            showShortToast(R.string.net_networking_error)
        }else{
            scopeNetLife {
                // sn and the soft package are reloaded before the request.
                sn = SPUtils.getInstance().getString("letter_sn")
                userVehicleEntity?.let {
                    selectVehicleSoftInfo =
                        softPackageDao.getSelectVehicleSoftInfo(it.manufacturer)
                    if (selectVehicleSoftInfo == null) {
                        selectVehicleSoftInfo =
                            softPackageDao.getSelectVehiclePSoftInfo(it.manufacturer)
                    }
                }
                val license = Post<OptionJsonBean>("") {
                    licenseFunction()
                }
                val result4 = license.await()
                val licenseJsonBean = result4.info
                MLog.e("weq","写LICENSE")
                // The license arrives as a hex string and is written as bytes to LICENSE.DAT.
                val bytes = CToJavaImplements.hex2bytes(licenseJsonBean)
                FileUtils.whiteFileText(
                    bytes,
                    getPublicVehiclesPath(
                        sn,
                        selectVehicleSoftInfo!!.softPackId,
                        selectVehicleSoftInfo!!.cur_version
                    ),
                    "LICENSE.DAT"
                )
                // The public copy is written first, then copied into the per-SN license path that
                // connectAndEnterDiag checks.
                FileUtils.copyLicense(
                    getPublicVehiclesPath(
                        sn,
                        selectVehicleSoftInfo!!.softPackId,
                        selectVehicleSoftInfo!!.cur_version
                    ),
                    getLicensePath(
                        sn,
                        selectVehicleSoftInfo!!.softPackId,
                        selectVehicleSoftInfo!!.cur_version
                    )
                )
                MLog.e("weq","LICENSE完成")
                // Reloads the vehicle state now that the license exists; the download dialog
                // closes if it is still showing.
                getCurSelectVehicle()
                MLog.e("weq","配置完成")
                if (downLoadingDialog != null && downLoadingDialog?.isShow!!) downLoadingDialog?.dismiss()

                // Remove license folders that belong to other versions
                val licensePathFiles = FileUtils.listFilesInDir(getLicenseRootPath(sn, selectVehicleSoftInfo!!.softPackId))
                // Only directories other than "V" plus the current version are deleted; for
                // example, version 2.10 keeps V2.10 and removes V2.05. Plain files stay.
                for (mFile in licensePathFiles) {
                    if (mFile.name != "V"+selectVehicleSoftInfo?.cur_version) {
                        if (mFile.isDirectory()) {
                            FileUtils.deleteDirectory(mFile)
                        }
                    }
                }
            }.catch {
                // A failure enables the close button again, and the finally block offers a retry.
                handleError(it)
                LICENCE_SUC = false
                downLoadingDialog?.ivClose?.isClickable = true
            }.finally {
                // On success the bar shows 99. A reset taps diagnose again; otherwise
                // connectAndEnterDiag, which now finds license files.
                if (LICENCE_SUC) {
                    if (downLoadingDialog != null) {
                        downLoadingDialog?.setProgressStr("99")
                        downLoadingDialog?.setProgress(99)
                    }
                    if (isReset) {
                        binding?.tvDfDiagnose?.performClick()
                    } else {
                        connectAndEnterDiag()
                    }
                } else {
                    // The retry listener calls this method again with the current dialog.
                    if (downLoadingDialog != null) {
                        downLoadingDialog?.setLicenseFail(true)
                        downLoadingDialog?.setOnLicenseRetryListener(object : DownLoadingDialog.OnLicenseRetryListener {
                            override fun onRetry() {
                                downloadLicense(downLoadingDialog!!)
                            }
                        }
                        )
                    }
                }
                // The center loading dialog started by connectAndEnterDiag closes in every
                // outcome.
                dismissCenterLoadDialog()
            }
        }
    }
    @SuppressLint("UseRequireInsteadOfGet")
    private fun showUpgradeSoftDialog() {
        MLog.e("weq", "更新诊断软件")
        // The download starts before the dialog check, so an upgrade starts even when a download
        // dialog is already showing.
        downloadSoft()
        var isOpenDialog = true
        // A dialog already showing is kept and its callbacks stay as they were.
        if(downLoadingDialog?.isShow == true){
            isOpenDialog = false
        }
        if(isOpenDialog){
            // Dismissing cancels the task with the current id without resetting curDownloadTaskId.
            downLoadingDialog = DownLoadingDialog(requireActivity(), selectVehicleSoftInfo!!.softName!!, selectVehicleSoftInfo!!.versionNo!!, getString(R.string.detected_the_latest_oem_add_on),"Upgrading")
            downLoadingDialog?.setProgressColor(R.color.bg_color_ffcf24)
            downLoadingDialog?.setOnDismissListener(object : DownLoadingDialog.OnDismissListener {
                override fun onDismiss() {
                    // Closing the dialog cancels the Aria task with the id curDownloadTaskId.
                    Aria.download(this@TabHomeScene).load(curDownloadTaskId)
                        .ignoreCheckPermissions()
                        .cancel(true)
                }
            })
            showXpopup(downLoadingDialog!!,false)
        }
    }

    override fun onTaskRunning(task: DownloadTask?) {
        MLog.e("weq","下载进度==${task?.percent}-----下载速度==${task?.convertSpeed}")
        // Updates only when both the dialog and the task exist; the speed text is upper-cased.
        downLoadingDialog?.let { dialog ->
            task?.let {
                dialog.setProgressStr("${it.percent}")
                dialog.setProgress(it.percent)
                dialog.setVelocity(it.convertSpeed.uppercase())
            }
        }
    }

    fun initSoftPackage(){
        // The messenger gets 1 in DND mode and 2 in every other mode.
        if (LinkManager.isSupportDndMode()){
            mMessenger?.input(1)
        }else{
            mMessenger?.input(2)
        }
    }


    /**
     * 加载车型信息
     */
    fun initVehicle() {
        // Logged out, only the local selection is loaded.
        if (SPUtils.getInstance().getBoolean("IS_LOGIN", false)) {
            this.scopeNetLife {

                // The remote list replaces nothing by itself; each remote row is marked online and
                // inserted.
                val remoteVehicleList = Get<MutableList<UserVehicleEntity>>("") {
                    setPath("/user-service/vehicle/custom/list")
                }.await()

                // Local rows read before merging, so selection flags can be carried over.
                val vehicleList = userVehicleDao.getAllVehicle()

                // 如果是线上的车辆,则更新在本地
                remoteVehicleList.forEach { remote ->
                    remote.isOnline = true

                    //将选中状态保存
                    vehicleList.forEach {
                        // A remote vehicle stays selected when the local row with the same VIN was
                        // selected.
                        if (remote.vin == it.vin) {
                            if (it.isSelect) {
                                remote.isSelect = true
                            }
                        }
                    }
                    userVehicleDao.insertUserVehicleEntity(remote)
                }

                //本地没有车辆时,将第一台车辆设置为选中车辆
                if (vehicleList.isNullOrEmpty() && remoteVehicleList.isNotEmpty()) {
                    // When there were no local vehicles before, the first row after merging
                    // becomes the selection.
                    val local = userVehicleDao.getAllVehicle()
                    local[0].isSelect = true
                    userVehicleDao.insertUserVehicleEntity(local[0])
                }
            }

        }

        // Runs right after the request is launched, so it reads local rows as they were; the merge
        // inside the coroutine does not call it again.
        getCurSelectVehicle()
    }

    /**
     * 获取当前连接设备的软件版本
     */
    private fun getOnlineVer() {
        // Runs only while connected in diagnosis mode; any network or parse error is swallowed.
        if (LinkManager.isStateConnected() && LinkManager.isSupportDiagMode()) {
            this.scopeNetLife {
                sn = SPUtils.getInstance().getString("letter_sn")
                // With no download version reported, "0.01" is used.
                var downloadVer = LinkManager.getDownloadVer() ?: "0.01"
                // Drops the first character. Example: "V1.25" becomes "1.25".
                downloadVer = downloadVer.substring(1)
                // Non-numeric text is replaced by "1.0".
                val ver: String? = if (isNumber(downloadVer)) downloadVer else "1.0"
                val onlineVer = Get<DownLoadBinBean>("") {
                    param("sn", sn)
                }.await()
                // The result is dropped when the view is gone.
                if (binding == null) {
                    return@scopeNetLife
                }
                // An upgrade is flagged only when the server version is higher and
                // upgradesAvailable is true. Example: 1.25 against "1.30" sets the flag and stores
                // "1.30" for the dialog.
                if ((ver ?: "0").toFloat() < onlineVer.version.toFloat() && onlineVer.upgradesAvailable) {
                    newDownloadBinVer = onlineVer.version.toFloat()
                    newDownloadBinVerStr = onlineVer.version
                    isNeedUpgradeDownloadBin = true
                    newDownloadBinUpgradeTips = onlineVer.remark
                } else {
                    isNeedUpgradeDownloadBin = false
                }
            }.catch { }
        }
    }

    /**
     * 当未添加任何车辆的时候,APP主动拉起添加车辆的Dialog
     */
    private fun showHasVinAddVehiclDialog() {
        // Shown from onSupportModeEvent when a valid VIN has no saved vehicle; the button opens
        // ADD_VEHICLE.
        val dialog = CreateVehicleDialog(requireActivity())
        dialog.setOnJumpTOAddVehicle(object : CreateVehicleDialog.OnJumpTOAddVehicle {
            override fun jump() {
                pushScene("m.ADD_VEHICLE")
            }
        })

        // A dialog just built is never showing, so in practice it is always shown.
        if (!dialog.isShow) {
            showXpopup(dialog, false)
        }
    }

    /**
     * 获取APP基础信息
     */
    private fun getBaseInfo() {
        // Stores the multi-channel flag, the ad URL and the upgrade value, then reloads the
        // banner. Failures are swallowed, so the cached values stay.
        this.scopeNetLife {
            val infoBean = Get<BaseInfoBean>("", block = BaseInfoBeanConfig).await()

            //是否开启多通道
            SPUtils.getInstance().put("MULTI_CHANNEL_OPEN", infoBean.multiChannel)

            //广告链接存储
            SPUtils.getInstance().put("TAB_HOME_AD_URL", infoBean.image)
            // Stored under HAS_UPGRADE for readers outside this scene.
            SPUtils.getInstance().put("HAS_UPGRADE", infoBean.version)
            //加载
            roundedImgLoader(
                SPUtils.getInstance().getString("TAB_HOME_AD_URL", ""), binding?.ivAd!!
            )
        }.catch { }
    }

    /**
     * 展示模块有更新
     */
    private fun showUpgradeDownloadBinDialog() {
        // Returns while the dialog is showing, so repeated intercepted taps do not stack dialogs.
        if (upgradeDownloadBinDialog?.isShow == true) {
            return
        }


        // The dialog text shows newDownloadBinVerStr set by getOnlineVer.
        upgradeDownloadBinDialog = InfoGlobalUtil.Builder
            .buildBottomDialog(requireActivity()) {

                // The close button clears the flag and resumes the intercepted action; the upgrade
                // button opens firmware repair.
                setText(tv2Id, R.string.new_firmware_version_detected)
                    .setText(tv3Id, getString(R.string.new_version, newDownloadBinVerStr))
                    .setTextGravity(tv3Id, Gravity.CENTER_HORIZONTAL)
                    .setText(tv4Id, R.string.when_upgrading)
                    .setText(actionId, R.string.upgrade).setTV4Style(Shapebg).setOnClickListener(
                        closeId
                    ) { it ->
                        isNeedUpgradeDownloadBin = false
                        // After dismissing, the tap that was intercepted runs again, now without
                        // the upgrade block.
                        upgradeDownloadBinDialog?.dismiss()
                        if (isOBD) {
                            elm327ModeInterceptor!!.onClick(null)
                        } else {
                            binding?.tvDfDiagnose?.performClick()
                        }
                    }.setOnClickListener(actionId) { it ->
                        pushScene("d.fix")
                        // Pushes the repair scene first and then dismisses; the upgrade flag stays
                        // set until the success event arrives.
                        upgradeDownloadBinDialog?.dismiss()
                    }
            }
        upgradeDownloadBinDialog?.let {
            showXpopup(it, false)
        }
    }

    /**
     * aria 加载任务失败
     */
    override fun onTaskFail(task: DownloadTask?, e: java.lang.Exception?) {
        // The task is cancelled and the dialog shows retry; the retry listener in startDiag starts
        // a new download.
        if (curDownloadTaskId > -1) {
            downLoadingDialog?.setVelocity("")
            // Cancelling with true is the same call the dismiss listeners use for the current task
            // id.
            Aria.download(this).load(curDownloadTaskId).ignoreCheckPermissions().cancel(true)
            downLoadingDialog?.let {
                it.isShowRetry(true)
            }
        }
    }


    override fun onStop() {
        super.onStop()
        // Listener registration for this scene is dropped when it stops, so download callbacks do
        // not reach a stopped scene, unless it starts a download itself (downloadSoft).
        Aria.download(this).unRegister()
    }

    private fun initBluetoothFixSdk() {
        // The singleton is fetched once and reused; callbacks are replaced on every call.
        if (mSppCentralApi == null) {
            mSppCentralApi = FscSppCentralApiImp.getInstance()
        }
        // Only OTA progress is acted on; the other callbacks are empty.
        mSppCentralApi?.setCallbacks(object : FscSppCentralCallbacksImp() {
            override fun bondIng() {}

            // SDK callbacks may not arrive on the main thread; uiOTAProgressUpdate moves to the UI
            // thread itself.
            override fun otaProgressUpdate(address: String?, percentage: Float, status: Int) {
                uiOTAProgressUpdate(percentage, status)
                MLog.e("weq", "progress::$percentage-----$status")
            }

            override fun packetReceived(address: String, strValue: String, hexString: String, data: ByteArray) {}

            override fun sppPeripheralDisconnected(address: String?) {}
        })
    }


    override fun isShowToolbar(): Boolean {
        return false
    }

    //跳转到GPT
    fun goToGpt() {
        // This local sn is the stored default SN, not the sn field.
        val token = SPUtils.getInstance().getString("access_token")
        var sn = CarIconUtils.instance.defaultSn
        if (SPUtils.getInstance().getBoolean("IS_LOGIN", false)) {
            // Uses the first stored user row and needs at least one row.
            val rows = userInfoDao.getUserInfo()
            val user = rows.get(0)
            var email = SPUtils.getInstance().getString("account_email")

            val bd = Bundle()
            // The URL carries the user's name, email, id, access token, the default SN twice and
            // the locale language.
            bd.putString("bundle_key_url",
                H5_GPT+ "&user_name=" + user.name + "&email=" + email + "&user_id="+ user.id + "&token=" + token + "&appid=YOUR_APP_ID&serialNo="+ sn + "&sn=" + sn + "&lang=" + LangManager.localeLanguage)
            pushScene(GptWebScene::class.java, bd)
        } else {
            // Logged out goes straight to login.
            pushScene("m.Login")
        }
    }


    // 蓝牙升级时的ota进度变换处理
    private fun uiOTAProgressUpdate(per: Float, status: Int) {
        // The whole update runs on the UI thread, so dialog calls work from SDK threads.
        ThreadUtils.runOnUiThread(Runnable {
            // Progress is cut to an integer; for example, 42.7 shows as 42. Zero and negative
            // values leave the bar as it is.
            if (per > 0) {
                bluetoothFirmwareFixDialog?.setProgress(per.toInt())
                bluetoothFirmwareFixDialog?.setProgressStr(per.toInt().toString())
            }

            // On finish: toast, close the dialog, reconnect Bluetooth and resume scanning; a 5 s
            // loading wait follows inside the scope.
            if (status == XmodemUtils.OTA_STATUS_FINISH) { // 升级完成
                ThreadUtils.runOnUiThread { // UI thread
                    showShortToast(R.string.repair_suc)
                    bluetoothFirmwareFixDialog?.dismiss()
                    // Skipped when the activity is finishing.
                    scope {
                        if (requireActivity().isFinishing) return@scope
                        // When the last connection type is GPT_BLUETOOTH, the SPP link is dropped
                        // before the wait.
                        if (DisplayManager.get().lastOnConnectType == DisplayManager.GPT_BLUETOOTH) {
                            mSppCentralApi?.disconnect()
                            showLoadingDialog(R.string.connection_progress)
                            delay(5000)
                            hideLoadingDialog()
                            showShortToast(R.string.repair_suc)
                        } else {
                            showLoadingDialog(R.string.connection_progress)
                            delay(5000)
                            hideLoadingDialog()
                            showShortToast(R.string.repair_suc)
                        }
                    }
                }
                // The reconnect and the scan restart run at once, not after the 5 s wait.
                BTReconnectAction().post() //重连蓝牙
                DeviceScanManager.unlockAndSearch()//开放设备查询扫描
                isUpgrading = false
            } else if (status == XmodemUtils.OTA_STATUS_FAILED) { //升级失败
                // Failure shows the repair-failed text and the retry control.
                val tipsStr = getString(R.string.repair_fail)
                bluetoothFirmwareFixDialog?.setTips(tipsStr)
                bluetoothFirmwareFixDialog?.isShowRetry(true)
                isUpgrading = false
            } else if (status == XmodemUtils.OTA_STATUS_BEGIN) {
                // isUpgrading goes true here, back to false on finish or plain failure, and is
                // unchanged by the verify failures.
                MsgLogger.e("uiOTAProgressUpdate => 开始升级")
                isUpgrading = true
            } else if (status == XmodemUtils.OTA_STATUS_PROCESSING) {
            } else if (status == XmodemUtils.OTA_STATUS_VERIFY_MODEL_FAILED) {
                // Each verify failure adds its own tag after the repair-failed text.
                var tipsStr = getString(R.string.repair_fail)
                tipsStr += ' ' + "nameNotMatch"
                bluetoothFirmwareFixDialog?.setTips(tipsStr)
                bluetoothFirmwareFixDialog?.isShowRetry(true)
            } else if (status == XmodemUtils.OTA_STATUS_VERIFY_APP_VERSION_FAILED) {
                var tipsStr = getString(R.string.repair_fail)
                tipsStr += ' ' + "versionIsLow"
                bluetoothFirmwareFixDialog?.setTips(tipsStr)
                bluetoothFirmwareFixDialog?.isShowRetry(true)
            } else if (status == XmodemUtils.OTA_STATUS_VERIFY_FAILED) {
                var tipsStr = getString(R.string.repair_fail)
                tipsStr += ' ' + "versionIsHigh"
                bluetoothFirmwareFixDialog?.setTips(tipsStr)
                bluetoothFirmwareFixDialog?.isShowRetry(true)
            }
        })
    }

    /**
     * id must match a branch of the tile click handler; icon and name are only for display.
     */
    data class CenterAdapterBean(
        val icon: Int,
        val name: String,
        val id: Int
    )

    override fun isFitsSystemWindows() = false

    override fun isNeedAlarm() = false

    override fun isNeedEventBus() = true

    /**
     * 接收WMI更新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWmiUpdateEvent(event: WMIUpdateEvent) {
    }


    /**
     * The remaining Aria callbacks are no-ops; only running, complete and fail drive the download
     * dialog.
     */
    override fun onNoSupportBreakPoint(task: DownloadTask?) {
    }

    override fun onTaskStart(task: DownloadTask?) {
    }

    override fun onTaskStop(task: DownloadTask?) {
    }

    override fun onTaskCancel(task: DownloadTask?) {
    }

    override fun onTaskResume(task: DownloadTask?) {
    }

    override fun onTaskPre(task: DownloadTask?) {
    }

    override fun onWait(task: DownloadTask?) {
    }

    override fun onPre(task: DownloadTask?) {
    }
}
