package com.belrelix.dollarfix.df51.home.scene

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadTaskListener
import com.blankj.utilcode.util.SPUtils
import com.bytedance.scene.interfaces.PushOptions
import com.belrelix.dollarfix.basic.dialog.BTFixDialog
import com.belrelix.dollarfix.basic.dialog.CenterCustomDialog
import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.belrelix.dollarfix.basic.event.constate.CommonEvent
import com.belrelix.dollarfix.basic.event.constate.SupportModeEvent
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.belrelix.dollarfix.df51.home.databinding.LayoutTabHomeBinding
import com.belrelix.dollarfix.df51.home.dialog.BluetoothFirmwareFixDialog
import com.belrelix.dollarfix.df51.home.scene.messenger.CarInfoMessenger
import com.belrelix.dollarfix.elm327.util.StringTools
import com.drake.brv.BindingAdapter
import com.drake.net.Get
import com.drake.net.request.UrlRequest
import com.drake.net.utils.scopeNetLife
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.constants.supportMake
import com.evtavo.baisc.db.entity.SoftPackageEntity
import com.evtavo.baisc.db.entity.UserVehicleEntity
import com.evtavo.baisc.utils.DeviceUtils
import com.evtavo.baisc.utils.PathUtils
import com.evtavo.baisc.utils.VinDecodeUtils
import com.xiaojinzi.component.impl.Router
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TabHomeScene : MvvmScene<LayoutTabHomeBinding>() ,
    DownloadTaskListener {

    private var sn: String
    private val stateConnected: Int
    private val stateVehicle: Int
    private lateinit var mMessenger: CarInfoMessenger
    private var userVehicleEntity: UserVehicleEntity? = null
    private val centerAdapter: BindingAdapter

    private var lastVehicleType: String = ""

    private var selectVehicleSoftInfo: SoftPackageEntity? = null

    private var centerList: MutableList<CenterAdapterBean>? = null
    private var isNeedUpgradeDownloadBin = false
    private var isReset = false
    private var resetSoftPackageId: String = ""

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSupportModeEvent(event: SupportModeEvent){
        // A firmware fault is raised only in diag mode when the firmware is not normal and diag-SN
        // mode is off.
        if(LinkManager.isSupportDiagMode()  && !LinkManager.isFirmwareNormal() && !LinkManager.isSupportDiagSnMode()){
            interceptorCallback.onFirmwareAbnormal(null)
        }
        // The OBD failure state wins only when 327 mode is supported and the DPN check fails;
        // every other case shows the connected state and plays the connect animation.
        if (!LinkManager.isDPNAvailiable() && LinkManager.isSupport327Mode()) {
            getBinding()?.ltCar?.cancelAnimation()
            getBinding()?.ltCar?.setRepeatCount(0)
            // The animation is stopped and held at frame 0.12 to show the failed-connection pose.
            getBinding()?.ltCar?.setProgress(0.12f)
            setIVConnectState(stateVehicle)
            setTVConnectStatus(com.evtavo.baseres.R.string.fail_to_connect_obd)
        } else {
            setTVConnectStatus(com.evtavo.connect.R.string.bluetooth_connected)
            setIVConnectState(stateConnected)
            playAnimation069to875()
        }

        if(LinkManager.isSupportDiagMode()){
            val sn = LinkManager.getLetterSn()
            SPUtils.getInstance().put("letter_sn", sn)
            SPUtils.getInstance().put("number_sn", LinkManager.getNumberSn())
            // The serial is read back from preferences after being stored, so this.sn holds
            // whatever "letter_sn" now contains.
            this.sn = SPUtils.getInstance().getString("letter_sn")
            PathUtils.hasDiagFile(this.sn)
            // When the serial is not yet in the device list, the device scene is pushed and the
            // rest of this handler is skipped; a non-null push result posts a new SupportModeEvent
            // so this handler runs again, now with the device known.
            if (LinkManager.isSupportDiagSnMode() && !hasDevice(this.sn)) {
                scopeNetLife {
                    // The short delay lets this event finish on the main thread before the next
                    // scene is pushed.
                    delay(100)
                    Router.with("m.activity_device").navigateScene()?.let { scene ->
                        pushScene(scene.javaClass, Bundle().apply { putString("sn", getSn()) }, PushOptions.Builder()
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
            initSoftPackage()
            DeviceUtils.setCurrentSn(StringTools.Instance.safeString(sn))
            getOnlineVer()

            bluetoothFix()

            var vin = LinkManager.getVin() ?: ""

            // In diag-SN mode the stored selection is used as it stands; otherwise a VIN that
            // matches the pattern and does not start with "0" selects or offers to add a vehicle,
            // and anything else asks the user to pick a vehicle by hand.
            if (LinkManager.isSupportDiagSnMode()) {
                getCurSelectVehicle()
                showShortToast(com.evtavo.baseres.R.string.vehicle_switching_successful)
            } else if (VinDecodeUtils.regexVinCode(vin) && !vin.startsWith("0")) {
                val vinForVin: UserVehicleEntity? = getUserVehicleDao().getVehicleForVin(vin)
                if (null == vinForVin) {
                    showHasVinAddVehiclDialog()
                } else {
                    // The saved vehicle with this VIN is marked as selected before the selection
                    // is read back.
                    getUserVehicleDao().setUserVehicleCheckByVin(vin)
                    getCurSelectVehicle()
                    showShortToast(com.evtavo.baseres.R.string.vehicle_switching_successful)
                }
            } else {
                showXpopup(
                    CenterCustomDialog(requireSceneContext())
                        .setTitle(com.evtavo.baseres.R.string.notes)
                        .setMsg(com.evtavo.baseres.R.string.vin_scan_failed)
                        .setCancel(com.evtavo.baseres.R.string.correct)
                        .setOk(com.evtavo.baseres.R.string.check_vehicle)
                        .setOnActionListener(object : OnActionListener {
                            override fun onOk(popupView: BasePopupView) {
                                popupView.dismiss()
                                //跳转选择车辆页面
                                vehicleSelect()
                            }
                        }), false
                )
            }
        } else {
            setHomeIconOfSn()
        }
    }

    private fun hasDevice(sn: String): Boolean {
        var flag = false
        // The whole list is always scanned; flag only turns true on an exact serial match.
        getCarDeviceListDao().getAllSerialNo().forEach { deviceListEntity ->
            if (deviceListEntity.deviceSn == sn) {
                flag = true
            }
        }
        return flag
    }

    private var bluetoothFirmwareFixDialog: BluetoothFirmwareFixDialog? = null

    internal fun bluetoothFix() {
        scopeNetLife {
            val ignore = true;
            if (!getSn().startsWith("9TRP3", ignoreCase = ignore)) {
                return@scopeNetLife
            }
            // The serial tail is read twice, from index 9 and from index 7, and the dialog path
            // continues when either number falls in its range (1 until 195, or 1 until 5648); any
            // other serial returns with no request sent.
            val i = getSn().substring(9).toInt()
            val j = getSn().substring(7).toInt();
            if (((1 <= i && i < 195) || (1 <= j && j < 5648)).not()) {
                return@scopeNetLife
            }
            val get: UrlRequest.() -> Unit = {}
            val result = Get<Boolean>("", block = get).await()
            if (!result) {
                bluetoothFirmwareFixDialog = BluetoothFirmwareFixDialog(requireActivity())
                bluetoothFirmwareFixDialog?.setOnResultListener(BluetoothFirmwareFixDialog.OnResultListener {
                    bluetoothFirmwareFixDialog?.dismiss()
                })
                initBluetoothFixSdk()
                showXpopup(
                    BTFixDialog(
                        requireActivity()
                    ) {
                        bluetoothFirmwareFixDialog?.show()
                    }, false
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBluetooth(event: String) {
        when (event) {
            CommonEvent.USER_VEHICLE_REFRESH -> {
                getCurSelectVehicle()
                changeAnimation()
            }

            CommonEvent.LOGIN_SUC -> {
                initVehicle()
            }

            CommonEvent.UPGRADE_DOWNLOAD_BIN_SUC -> {
                // Once the upgrade binary is reported downloaded, no further download is flagged
                // as needed.
                isNeedUpgradeDownloadBin = false
            }
        }
    }

    fun getCurSelectVehicle() {
        // In reset mode a placeholder vehicle carries only resetSoftPackageId as its manufacturer,
        // so the soft package lookup runs against that id and not against the database selection.
        userVehicleEntity = if (isReset) {
            UserVehicleEntity("", "", "", resetSoftPackageId, "")
        } else {
            getUserVehicleDao().getSelectVehicle()
        }
        if (userVehicleEntity == null) {
            getBinding()?.tvVehicle?.text = resources.getText(com.evtavo.baseres.R.string.no_vechile_added)
        }
        // The exact package lookup is tried first and the P lookup is used only when it returns
        // null.
        userVehicleEntity?.let { vehicle ->
            selectVehicleSoftInfo = getSoftPackageDao().getSelectVehicleSoftInfo(vehicle.manufacturer)
                ?: getSoftPackageDao().getSelectVehiclePSoftInfo(vehicle.manufacturer)
        }
        getBinding()?.let { binding ->
            userVehicleEntity?.let { vehicle ->
                lastVehicleType = vehicle.vehicleType
                binding.tvVehicle.text = vehicle.vehicleName
                binding.tvVehicle.setTextColor(requireActivity().resources.getColor(com.evtavo.baisc.R.color.white))
                // Options are only downloaded for supported makes that have a soft package
                for (make in supportMake) {
                    if (selectVehicleSoftInfo != null && make == vehicle.manufacturer) {
                        downloadOption()
                        break
                    }
                }
            }
        }
    }

    private fun playAnimation069to875() {
        getBinding()?.let { loadVehicleJson(it) }
        getBinding()?.ltCar?.setMinAndMaxProgress(0.690f,0.875f)
        getBinding()?.ltCar?.setRepeatCount(0)
        getBinding()?.ltCar?.playAnimation()
    }

    fun changeAnimation() {
        val binding = getBinding() ?: return
        if (LinkManager.isStateConnected()) {
            scopeNetLife {
                // A matching type plays only the 0.690 to 0.875 connected range; a changed type
                // loads the new model and plays it without setting a range.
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
            val selectVehicle = getUserVehicleDao().getSelectVehicle()
            loadVehicleJson(binding)
            // When not connected only the first segment, 0 to 0.125, is played once.
            binding.ltCar.setMinAndMaxProgress(0f,0.125f)
            binding.ltCar.setRepeatCount(0)
            binding.ltCar.playAnimation()
        }
    }

    internal fun loadVehicleJson(binding1: LayoutTabHomeBinding){
        val selectVehicle = getUserVehicleDao().getSelectVehicle()
        if(selectVehicle != null){
            // The type is lowercased before matching; a type with no case here leaves the current
            // animation loaded, and no vehicle selected does the same.
            when (selectVehicle.vehicleType.lowercase()) {
                "sedan" -> {
                    binding1.ltCar.setAnimation(com.evtavo.baseres.R.raw.car)
                }

                "motorcycle" -> {
                    binding1.ltCar.setAnimation(com.evtavo.baseres.R.raw.motorcycle)
                }

                "truck" -> {
                    binding1.ltCar.setAnimation(com.evtavo.baseres.R.raw.truck)
                }

                "van" -> {
                    binding1.ltCar.setAnimation(com.evtavo.baseres.R.raw.van)
                }

                "station wagon" -> {
                    binding1.ltCar.setAnimation(com.evtavo.baseres.R.raw.station_wagon)
                }

                "suv" -> {
                    binding1.ltCar.setAnimation(com.evtavo.baseres.R.raw.suv)
                }

                "minivan" -> {
                    binding1.ltCar.setAnimation(com.evtavo.baseres.R.raw.minivan)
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

    override fun initViewModel() {
        mMessenger = getSceneScopeViewModel(CarInfoMessenger::class.java)
    }

    override fun initData() {
        super.initData()
        // This scene is registered as the Aria download listener before any vehicle or version
        // loading begins, so their downloads can report back here.
        Aria.download(this).register()
        initVehicle()
        getAd()
        getAPKVer()
        onWmiUpdateEvent()
    }

    private fun initCenterAdapter() {
        // A fresh empty list replaces any earlier one each time the adapter is set up.
        centerList = ArrayList()
        getBinding()?.apply {
            rvCenter.adapter = centerAdapter //设置adapter
            // The center list scrolls horizontally, and the smart bar follows that same
            // RecyclerView.
            rvCenter.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            setHomeIconOfSn()
            //设置滚动条
            smartBar.bindScrollView(rvCenter)
        }
    }
}
