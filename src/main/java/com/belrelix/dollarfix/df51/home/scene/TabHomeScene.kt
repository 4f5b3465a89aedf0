package com.belrelix.dollarfix.df51.home.scene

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
import com.belrelix.dollarfix.df51.home.R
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

/**
 * Home tab scene. It reacts to EventBus events on the main thread and decides which mode check
 * (diagnosis, ELM327 or dashboard) runs before a feature opens.
 */
class TabHomeScene: MvvmScene<LayoutTabHomeBinding>(),
    DownloadTaskListener {
    internal var mSppCentralApi: FscSppCentralApi? = null
    internal var LICENCE_SUC = true

    internal val elm327ModeInterceptor: ELM327ModeInterceptor
    internal val dashboardModeInterceptor: DashboardModeInterceptor
    internal val diagModeInterceptor: DiagModeInterceptor

    private var curDownloadTaskId = -1L
    private var stateNone = 0
    private val stateConnecting = 1
    private val stateConnected = 2
    private val stateVehicle = 3

    internal var newDeviceDlg: InfoGlobalBottomDialog? = null
    private var vehicleDialog: VehicleDialog? = null
    var downLoadingDialog: DownLoadingDialog? = null
    internal var isOBD = true

    private var deviceNotDetectedDlg: InfoGlobalBottomDialog? = null
    var notSupportDialog: InfoGlobalBottomDialog? = null
    private var upgradeDownloadBinDialog: InfoGlobalBottomDialog? = null

    internal var bluetoothFirmwareFixDialog: BluetoothFirmwareFixDialog? = null

    private var centerLoadDialog: CenterLoadDialog? = null
    var readVinIndex = 0

    val userVehicleDao: UserVehicleDao by lazy { EvtaVoDatabase.getUserVehicleDao() }
    val softPackageDao: SoftPackageDao by lazy { EvtaVoDatabase.getSoftPackageDao() }
    val carDeviceListDao: DeviceListDao by lazy { EvtaVoDatabase.getDeviceListDao() }
    val vinDecodeBrandDao: VinDecodeBrandDao by lazy { EvtaVoDatabase.getVinDecodeBrandDao() }
    val userInfoDao: UserInfoDao by lazy { EvtaVoDatabase.getUserInfoDao() }
    val thinkReportDao: ThinkReportDao by lazy { EvtaVoDatabase.getThinkReportDao() }

    private var sn = ""
    private var userId = ""
    internal var mMessenger: CarInfoMessenger? = null
    private var isUpgrading = false
    var isReset = false
    private var wmiUpdating = false
    private var mConstantsConfig: ConstantsConfig =
        KeyValueProvider.get(ConstantsConfig::class.java)

    var lastVehicleType = ""

    var resetSoftPackageId = ""
    var resetSoftFunc = ""
    var selectVehicleSoftInfo: SoftPackageEntity? = null

    private var centerList: MutableList<CenterAdapterBean>? = null
    var userVehicleEntity: UserVehicleEntity? = null
    private var newDownloadBinVer = 1F
    private var newDownloadBinVerStr = ""
    private var newDownloadBinUpgradeTips = ""
    private var isNeedUpgradeDownloadBin = false

    private val interceptorCallback = object : InterceptorCallback {
        override fun onFirmwareAbnormal(callback: (() -> Unit)?) {
        }

        override fun onDeviceNotDetected(callback: (() -> Unit)?) {
        }

        override fun onDpnUnknown(callback: (() -> Unit)?) {
        }
    }

    /**
     * The interceptors are built in init, after the property initializers above it, so
     * interceptorCallback is already assigned when it is passed to each of them.
     */
    init {
        elm327ModeInterceptor =
            ELM327ModeInterceptor(interceptorCallback, this)
        dashboardModeInterceptor =
            object : DashboardModeInterceptor(interceptorCallback) {
            }
        // The trailing lambda passed to the diagnosis interceptor drops the SPP link. If
        // mSppCentralApi is null, the safe call makes it do nothing.
        diagModeInterceptor =
            DiagModeInterceptor(interceptorCallback, this) {
                // disconnect
                mSppCentralApi?.disconnect()
            }
    }

    /**
     * Each CenterAdapterBean stores string resource names, not ids. They are resolved at bind
     * time, and a name that does not exist gives id 0, so getString then throws.
     */
    private val centerAdapter: BindingAdapter = BindingAdapter().apply {
        addType<CenterAdapterBean>(R.layout.home_center_item)

        onBind {
            val bean = getModel<CenterAdapterBean>()
            val nameResId =
                context.resources.getIdentifier(bean.nameId, "string", context.packageName)
            val descResId =
                context.resources.getIdentifier(bean.desId, "string", context.packageName)
            findView<TextView>(R.id.header_title).text = bean.title
            findView<ImageView>(R.id.header_icon).setImageResource(bean.img)
            findView<TextView>(R.id.row_one_txt).text = context.getString(nameResId)
            findView<TextView>(R.id.row_two_txt).text = context.getString(descResId)
            // The three permission views share one flag, so they always show or hide together.
            findView<View>(R.id.fl_whether_permiss).visibility =
                if (bean.isShow) View.VISIBLE else View.GONE
            findView<View>(R.id.tv_authority_update).visibility =
                if (bean.isShow) View.VISIBLE else View.GONE
            findView<View>(R.id.bt_subject_struction).visibility =
                if (bean.isShow) View.VISIBLE else View.GONE
        }

        // The click on the row's read-codes area dispatches on bean.id. An id outside 1 to 9
        // matches no branch and does nothing.
        onClick(R.id.ll_read_codes) {
            val bean = getModel<CenterAdapterBean>()
            when (bean.id) {
                // Diagnosis needs a login. It goes through the OBD interceptor when isOBD is true,
                // otherwise through the ELM327 one.
                1 -> isLogin {
                    if (isOBD) {
                        diagModeInterceptor.intercept()
                    } else {
                        elm327ModeInterceptor.intercept()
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
                    // navigateScene can return null when no route is registered under the name,
                    // and then nothing is pushed.
                    navigationScene?.let {
                        requireNavigationScene().push(it)
                    }
                }
                5 -> {
                    isLogin {
                        // This checks for an empty serial before the interceptor runs, so item 5
                        // does nothing until sn has been set.
                        if (sn.isNullOrEmpty()) {
                            return@isLogin
                        }
                        diagModeInterceptor.intercept()
                    }
                }
                6 -> {
                    // Recall Records
                    val mVehicleLogo = if (!userVehicleDao?.selectVehicle?.manufacturer.isNullOrEmpty()) SoftNameUtils.toFullName(userVehicleDao.selectVehicle.manufacturer) else ""
                    val mVehicleType = if (!userVehicleDao?.selectVehicle?.year.isNullOrEmpty()) userVehicleDao.selectVehicle.year else ""
                    startWebForUrl(THINK_H5_HOST + "car_callback/home?themetype=yellow", title = getString(
                        com.evtavo.baseres.R.string.recall_record))
                }
                7 -> {
                    // Vehicle safety rating
                    val mVehicleLogo = if (!userVehicleDao?.selectVehicle?.manufacturer.isNullOrEmpty()) SoftNameUtils.toFullName(userVehicleDao.selectVehicle.manufacturer) else ""
                    val mVehicleType = if (!userVehicleDao?.selectVehicle?.year.isNullOrEmpty()) userVehicleDao.selectVehicle.year else ""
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
     * Only type 2 triggers this. The loading indicator is shown before message 3 goes to the
     * messenger, so it is visible while that request runs.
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
        // The checks run in order, so only the first true flag is handled: firmware first, then
        // Bluetooth, then DPN.
        when {
            event.isFirmwareErr -> {
                interceptorCallback.onFirmwareAbnormal(null)
            }
            event.isBtErr -> {
                interceptorCallback.onDeviceNotDetected(null)
            }
            event.isDPNErr -> {
                interceptorCallback.onDpnUnknown(null)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFlashLightEvent(event: FlashLightEvent) {
        // A flash light event always resets the icon to image level 0, whatever the event holds.
        binding?.ivFlashLight?.setImageLevel(0)
    }

    /**
     * This subscribes to every String posted on the bus, and only HOME_REFRESH is acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: String) {
        if (event == CommonEvent.HOME_REFRESH) {
            // Clearing the cached vehicle first makes getCurSelectVehicle fetch the selection
            // again instead of reusing the old entity.
            this.userVehicleEntity = null;
            getCurSelectVehicle()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getCarInfo(event: GetDiagCarModeEvent){
        mMessenger?.input(4)
        setHomeIconOfSn()
    }

    companion object {
        private const val PERMISSION_REQUEST_CODE = 1000

        /**
         * The tab position is passed under the "index" key in the scene arguments.
         */
        fun newInstance(index: Int): TabHomeScene {
            val scene = TabHomeScene()
            val bundle = Bundle()
            bundle.putInt("index", index)
            scene.arguments = bundle
            return scene
        }
    }
}
