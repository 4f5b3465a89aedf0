/*
 * Reflashes firmware on the diagnostic device, either the main unit or a TPMS module, from a
 * screen with two buttons. When online, a button press asks the server for the firmware list for
 * the serial number, picks the matching entry, downloads the zip into a per-serial folder and
 * unzips it; offline it goes straight to connecting and uses whatever files are already on disk.
 * ConnectBroadcastReceiver handles connection results and starts DownloadBinUpdate, which writes
 * DOWNLOAD.bin and reports progress through DownloadUpgradeListener. The fields isTpmsFix,
 * mDiagnoseMode and sn are shared by every step and choose the device, the folder and the
 * encryption. isUpgrade blocks back navigation while a run is active, and the receiver is live
 * only between onStart and onStop.
 */
package com.evtavo.diagnosebase.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ZipUtils
import com.bytedance.scene.ktx.requireNavigationScene
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.diagnosemodule.utils.ProjectConfigProperties
import com.renvenix.diagnosemodule.wiget.LoadDialog
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.runMain
import com.drake.net.utils.scopeLife
import com.drake.net.utils.scopeNetLife
import com.drake.net.utils.withDefault
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.evtavo.DiagMainScene
import com.evtavo.connect.physics.DPULinkSettingsInformation
import com.evtavo.connect.physics.DeviceFactoryManager
import com.evtavo.connect.physics.downloadbin.DownloadBinUpdate
import com.evtavo.connect.physics.impl.IPhysics
import com.evtavo.connect.physics.listener.OnDownloadBinListener
import com.evtavo.connect.physics.utils.PhysicsCommonUtils
import com.evtavo.connect.physics.utils.ReceiverRegisterCompat
import com.evtavo.connect.physics.utils.Tools
import com.evtavo.diagnosebase.DiagEnterLogic
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.DiagnoseMode
import com.evtavo.diagnosebase.basic.logic.DiagnoseNetDataRequest
import com.evtavo.diagnosebase.basic.ui.BaseScene
import com.evtavo.diagnosebase.bean.net.DownLoadBean
import com.evtavo.diagnosebase.bean.net.NewDownloadBinListModel
import com.evtavo.diagnosebase.toolbar.ToolbarExt.setCommonBtnVisible
import com.evtavo.diagnosebase.ui.container.ContainerBackListener
import com.evtavo.diagnosebase.ui.container.ContainerBackManager
import com.evtavo.diagnosebase.ui.container.ContainerScene
import com.evtavo.diagnosebase.ui.tpms.TpmsGunUtil
import com.evtavo.diagnosebase.ui.tpms.TpmsUtil
import com.evtavo.diagnosebase.utils.getDownloadPath
import com.evtavo.diagnosebase.utils.getTpmsModuleDownloadPath
import com.evtavo.diagnosebase.view.BluetoothPop
import com.evtavo.diagnosebase.view.MessageDialog
import com.evtavo.toolbar.bar.CommonBtn
import com.evtavo.tt.diagnosebases.R
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentFirmwareFixBinding
import java.io.File

/**
 * Implements ContainerBackListener and binds to ContainerBackManager in onStart, so the container
 * asks onKeyBack before handling a back press.
 */
class FirmwareFixScene : BaseScene(), ContainerBackListener {
    lateinit var mDataBinding: DiagFragmentFirmwareFixBinding

    /**
     * Set to true only on the Bluetooth path of createConnect. onDestroyView reads it to decide
     * whether to notify the OBD state function.
     */
    private var isFirFix = false
    /**
     * Connection to the TPMS serial-port module. The success callback of
     * tpmsDiagnoseConnectDriverByFix fills it, startDownloadBinUpdate flashes through it, and the
     * failure and finish paths close it.
     */
    private var mIPhysics: IPhysics? = null

    /**
     * Used as the server query parameter, as the prefix of the zip file name and as the key of the
     * download folder. It is read at construction, re-read on each main-fix press, and replaced by
     * the TPMS gun serial once the gun connects for a TPMS fix.
     */
    var sn = SPUtils.getInstance().getString("serialNo")
    /**
     * Set by queryLinkMode. 0 takes the Bluetooth path, 1 shows the Wi-Fi tip and 2 or 3 show the
     * serial tip. For any other value createConnect opens no connection.
     */
    var mLinkMode = 0
    private var receiver: BroadcastReceiver? = null

    /**
     * Chooses which device, download folder and connect path a TPMS fix uses.
     */
    var mDiagnoseMode = DiagnoseMode.AUTOSEARCH_DEFAULT
    /**
     * Set by whichever button was pressed. It decides the softType picked from the list, turns
     * encryption off and selects the device and folder.
     */
    private var isTpmsFix = false
    /**
     * True from startUpgrade until a failure or finish path clears it. onKeyBack returns it, and
     * onCommonClick ignores the tag-1000 button while it is set.
     */
    var isUpgrade = false

    override fun getLayoutId(): Int {
        return R.layout.diag_fragment_firmware_fix
    }

    override fun initView() {
        // Binds to the view already inflated from getLayoutId. The non-null assertion requires the
        // layout to be a data-binding layout.
        mDataBinding = DataBindingUtil.bind(requireView())!!
        initToolbar()
    }

    private fun initToolbar() {
        // The toolbar is changed only when the parent is a ContainerScene; under any other parent
        // it is left as it is.
        if (parentScene is ContainerScene) {
            (parentScene as ContainerScene).containerToolbar?.let { toolbar ->
                toolbar.setTitle(R.string.diag_mine_firmware_fix)
                // Hides the common buttons with these two ids while this screen is shown.
                toolbar.setCommonBtnVisible(1010, false)
                toolbar.setCommonBtnVisible(1002, false)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration happens on every start and is paired with the unregister in onStop, so
        // connection results from attempts this scene starts reach it while it is visible.
        registerBroadcastReceiver()
        ContainerBackManager.bindListener(this)
    }

    override fun onStop() {
        super.onStop()
        // A connection result that arrives while the scene is stopped is not delivered to this
        // scene.
        requireActivity().unregisterReceiver(receiver)
        ContainerBackManager.unbindListener(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // BaseScene passes the scene's arguments here, and MainScene opens this scene with a
            // bundle, so the mode is worked out and the TPMS button shown whenever it is opened.
            mDiagnoseMode =
                if (PhysicsCommonUtils.getInstance().isSupportTpmsGun) DiagnoseMode.TPMS_GUN else DiagnoseMode.DEFAULT
            // This is the only place the TPMS button is made visible. Its label is the fix text
            // with "TPMS " in front.
            if (mDiagnoseMode == DiagnoseMode.TPMS_GUN || mDiagnoseMode == DiagnoseMode.TPMS_SERIALPORT) {
                mDataBinding.tpmsFixed.setText("TPMS " + getString(R.string.diag_mine_firmware_fix))
                mDataBinding.tpmsFixed.visibility = View.VISIBLE
            }
        }
        // Both buttons are disabled first so a second press cannot start a parallel run. Every
        // path that ends a run enables them again.
        mDataBinding.fixed.setOnClickListener {
            isTpmsFix = false
            // The serial is re-read because an earlier TPMS gun fix may have replaced sn with the
            // gun's serial.
            sn = SPUtils.getInstance().getString("serialNo")
            mDataBinding.fixed.isEnabled = false
            mDataBinding.tpmsFixed.isEnabled = false
            mDataBinding.progressTips.visibility = View.VISIBLE
            // The fix is refused while a diagnosis is running, except on new-OBD builds. The
            // buttons come back, but progressTips stays visible.
            if (DiagEnterLogic.isDiaging && !ProjectConfigProperties.getInstance().isNewOBD) {
                ToastUtils.showLong(R.string.diag_terminate_diag)
                mDataBinding.tpmsFixed.isEnabled = true
                mDataBinding.fixed.isEnabled = true
                return@setOnClickListener
            } else {
                //退出全部诊断界面 ，再断开蓝牙
                requireNavigationScene().sceneList?.forEach {
                    // Every DiagMainScene is removed from the navigation stack, not only the top
                    // one.
                    if (it is DiagMainScene) {
                        requireNavigationScene().remove(it)
                    }
                }
            }
            // Online, the latest package is fetched first. Offline, the flow connects directly and
            // flashes files already in the folder; startDownloadBinUpdate stops if DOWNLOAD.ini is
            // missing.
            if (NetworkUtils.isConnected()) {
                startDownload()
            } else {
                startUpgrade()
            }
        }
        // sn is not refreshed here, so it keeps its value from construction, the last main-fix
        // press or the last gun connection. In gun mode the download waits for the connect-success
        // broadcast, and the BluetoothPop callback resets the screen through connectFail(null).
        mDataBinding.tpmsFixed.setOnClickListener {
            isTpmsFix = true
            mDataBinding.fixed.isEnabled = false
            mDataBinding.progressTips.visibility = View.VISIBLE
            mDataBinding.tpmsFixed.isEnabled = false
            if (mDiagnoseMode == DiagnoseMode.TPMS_GUN) {
                // Any open gun connection is closed before BluetoothPop opens a new one.
                TpmsGunUtil.getInstance().physicalCloseDevice()
                BluetoothPop.tpmsConnect(requireActivity(), true) {
                    connectFail(null)
                }
            } else {
                if (NetworkUtils.isConnected()) {
                    startDownload()
                } else {
                    startUpgrade()
                }
            }
        }
    }

    private fun registerBroadcastReceiver() {
        val mIntentFilter = IntentFilter()
        // onReceive acts on the success and fail actions only.
        mIntentFilter.addAction(IPhysics.ACTION_DPU_DEVICE_CONNECT_SUCCESS)
        mIntentFilter.addAction(IPhysics.ACTION_DPU_DEVICE_CONNECT_FAIL)
        mIntentFilter.addAction("DeviceConnectLost")
        receiver = ConnectBroadcastReceiver()
        // Each start creates a fresh receiver and overwrites the reference that onStop
        // unregisters.
        ReceiverRegisterCompat.registerReceiver(
            requireActivity(),
            receiver as ConnectBroadcastReceiver,
            mIntentFilter
        )
    }


    /**
     * An inner class, so it reads the scene's isTpmsFix, mDiagnoseMode and sn directly.
     */
    inner class ConnectBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent!!.action
            if (IPhysics.ACTION_DPU_DEVICE_CONNECT_SUCCESS == action) {
                // Only success broadcasts carrying isFix=true continue the flow; other success
                // broadcasts are ignored.
                val isFix = intent.getBooleanExtra("isFix", false)
                if (isFix) {
                    // For a TPMS gun fix, the gun has just connected, so the flow still downloads
                    // or upgrades using the gun serial. Example: online with TPMS_GUN goes
                    // startDownload, then startUpgrade, then its TPMS_GUN branch, then
                    // startDownloadBinUpdate. For a TPMS serial fix or a main fix, the device is
                    // already connected, so flashing starts at once.
                    if (isTpmsFix) {
                        if (mDiagnoseMode == DiagnoseMode.TPMS_GUN) {
                            sn = SPUtils.getInstance().getString("TpmsGunSerialNo")
                            //判断是否有网络 有走下载逻辑，没有走升级逻辑
                            if (NetworkUtils.isConnected()) {
                                startDownload()
                            } else {
                                startUpgrade()
                            }
                        } else {
                            mDataBinding.progressTips.setText(R.string.diag_downloadbin_exit_hit)
                            startDownloadBinUpdate()
                        }
                    } else {
                        mDataBinding.progressTips.setText(R.string.diag_downloadbin_exit_hit)
                        startDownloadBinUpdate()
                    }
                }
            } else if (IPhysics.ACTION_DPU_DEVICE_CONNECT_FAIL == action) {
                // The message extra may be null; connectFail then shows the connection-lost text.
                val string = intent.getStringExtra("message")
                connectFail(string)
            }
        }
    }

    /**
     * Shared reset for failures: clears isUpgrade, enables both buttons, shows the message, and
     * closes the main device, the TPMS gun and the TPMS module no matter which one was in use.
     */
    fun connectFail(msg: String?) {
        isUpgrade = false
        mDataBinding.fixed.isEnabled = true
        mDataBinding.tpmsFixed.isEnabled = true
        mDataBinding.progressTips.text = msg
            ?: getString(com.evtavo.connect.R.string.bluetooth_connect_lost)
        DeviceFactoryManager.getInstance().closeCurrentDevice()

        TpmsGunUtil.getInstance().physicalCloseDevice()
        TpmsUtil.physicalCloseDevice(mIPhysics)
    }

    /**
     * Runs in scopeNetLife, so the work is tied to the scene's lifecycle and any thrown error
     * reaches the catch block. Order: query the new list, fall back to the legacy list, pick an
     * entry, download the zip, unzip it, then call startUpgrade.
     */
    fun startDownload() {
        mDataBinding.progressTips.setText(R.string.diag_down_state_1)
        mDataBinding.progress.visibility = View.VISIBLE
        mDataBinding.progress.setState(1)
        mDataBinding.progress.setProgressText("", 0f)
        scopeNetLife {
            val newFirmwareSoftResponse =
                Post<NewDownloadBinListModel>(DiagnoseNetDataRequest.NEW_DOWNLOAD_FIRMWARE_LIST) {
                    param("serialNo", sn)
                }.await()
            var padSoftBean: DownLoadBean.X431PadSoftBean? = null
            var code = newFirmwareSoftResponse.appCode
            // The new API is used only when appCode is "S0000" and result is non-empty; otherwise
            // the legacy endpoint is queried.
            val isNewFirmware = newFirmwareSoftResponse.appCode == "S0000"
                    && !newFirmwareSoftResponse.result.isNullOrEmpty()
            if (isNewFirmware) {
                // The last entry with the wanted softType wins: "2" for a TPMS fix, "1" otherwise.
                // continue only skips the second check.
                for (model in newFirmwareSoftResponse.result) {
                    val bean = model.convertToX431PadDtoSoft()
                    if (isTpmsFix && bean.softType == "2") {
                        padSoftBean = bean
                        continue
                    }
                    if (!isTpmsFix && bean.softType == "1") {
                        padSoftBean = bean
                    }
                }
            } else {
                val softResponse =
                    Post<DownLoadBean>(DiagnoseNetDataRequest.DOWNLOAD_FIRMWARE_LIST) {
                        param("serialNo", sn)
                    }.await()
                // code now holds the legacy code, so the "-1" check below tests the legacy
                // response whenever that path ran.
                code = softResponse.code
                if (softResponse != null && softResponse.code.equals("0") && softResponse.x431PadSoftList != null) {
                    var list = ArrayList<DownLoadBean.X431PadSoftBean>()
                    // The loosely typed x431PadSoftList is turned into a typed bean by serialising
                    // it to JSON and parsing it again.
                    val softListBean = GsonUtils.fromJson(
                        GsonUtils.toJson(softResponse.x431PadSoftList),
                        DownLoadBean.X431PadSoftListBean::class.java
                    )
                    try {
                        list = GsonUtils.fromJson(
                            GsonUtils.toJson(softListBean.x431PadSoft),
                            object : TypeToken<ArrayList<DownLoadBean.X431PadSoftBean>>() {}.type
                        )
                    } catch (e: JsonSyntaxException) {
                        // a single entry comes as an object instead of an array
                        val softBean = GsonUtils.fromJson(
                            GsonUtils.toJson(softListBean.x431PadSoft),
                            DownLoadBean.X431PadSoftBean::class.java
                        )
                        softBean.initSoftType()
                        list.add(softBean)
                    }
                    // Same rule as the new API: the last match wins. Example: two softType "1"
                    // entries with a main fix pick the second one.
                    if (list.size > 0) {
                        if (isTpmsFix) {
                            for (bean in list) {
                                if (bean.softType == "2") {
                                    padSoftBean = bean
                                }
                            }
                        } else {
                            for (bean in list) {
                                if (bean.softType == "1") {
                                    padSoftBean = bean
                                }
                            }
                        }
                        LogUtils.d(padSoftBean?.versionDetailId)
                    }
                    // Legacy entries have their url overwritten with the encrypted or the plain
                    // endpoint. This choice must agree with the flag passed to updateAsync.
                    // Entries from the new API keep the url from convertToX431PadDtoSoft.
                    padSoftBean?.url = if (isEncryptDownloadBin()) {
                        DiagnoseNetDataRequest.DOWNLOAD_FIRMWARE_ENCRY
                    } else {
                        DiagnoseNetDataRequest.DOWNLOAD_FIRMWARE
                    }
                }
            }
            // No matching package: state is reset. A code of "-1" ends silently; any other code
            // shows a dialog, while progressTips keeps the first download state text.
            if (padSoftBean == null) {
                isUpgrade = false
                mDataBinding.fixed.isEnabled = true
                mDataBinding.tpmsFixed.isEnabled = true
                if (code == "-1") {
                    return@scopeNetLife
                }
                showTips(StringUtils.getString(R.string.diag_down_state_3))
                return@scopeNetLife
            }
            // Example: sn "A1" and versionNo "2.0" give "A1_2.0_DOWNLOAD.zip". A null versionNo
            // becomes the text "null".
            val fileName = "${sn}_${padSoftBean?.versionNo}_DOWNLOAD.zip"
            val file = Get<File>(padSoftBean!!.url) {
                // Only the legacy endpoint takes versionDetailId; new-API urls are requested as
                // they are.
                if (!isNewFirmware) {
                    param("versionDetailId", padSoftBean?.versionDetailId)
                }
                setDownloadFileName(fileName)
                // A TPMS serial-port fix uses the module folder. Everything else, including a gun
                // fix with the gun serial, uses the normal folder. startDownloadBinUpdate applies
                // the same rule, so the two must stay in step.
                setDownloadDir(
                    if (isTpmsFix && mDiagnoseMode == DiagnoseMode.TPMS_SERIALPORT) {
                        getTpmsModuleDownloadPath(sn)
                    } else {
                        getDownloadPath(sn)
                    }
                )
            }.await()
            // Unzips off the main thread into the zip's own folder, which is where
            // startDownloadBinUpdate reads DOWNLOAD.ini and DOWNLOAD.bin.
            withDefault {
                ZipUtils.unzipFile(file, file.parentFile)
            }
            startUpgrade()
        }.catch {
            if (sceneContext != null) {
                runMain {
                    isUpgrade = false
                    mDataBinding.fixed.isEnabled = true
                    mDataBinding.tpmsFixed.isEnabled = true
                    mDataBinding.progressTips.text = it.message
                }
            }
        }
    }

    /**
     * Holds the updater of the latest flash; each call to startDownloadBinUpdate replaces it.
     */
    private var mDownloadBin: DownloadBinUpdate? = null

    /**
     * Picks the target: the gun's current device for a TPMS gun fix, mIPhysics for a TPMS serial
     * fix, or the factory's current device for a main fix. It then checks for DOWNLOAD.ini before
     * flashing asynchronously.
     */
    fun startDownloadBinUpdate() {
        var mIPhysicsForUpdate: IPhysics? = null

        if (isTpmsFix) {
            if (mDiagnoseMode == DiagnoseMode.TPMS_GUN) {
                mIPhysicsForUpdate = TpmsGunUtil.getInstance().currentDevice
            } else {
                mIPhysicsForUpdate = mIPhysics
            }
        } else {
            mIPhysicsForUpdate = DeviceFactoryManager.getInstance().currentDevice
        }
        mDownloadBin = DownloadBinUpdate(DownloadUpgradeListener(), mIPhysicsForUpdate)
        val path = if (isTpmsFix && mDiagnoseMode == DiagnoseMode.TPMS_SERIALPORT) {
            getTpmsModuleDownloadPath(sn)
        } else {
            getDownloadPath(sn)
        }

        // The path and the file name are joined without a separator, so the path helpers must
        // return a trailing one.
        if (!FileUtils.isFileExists("${path}DOWNLOAD.ini")) {
            mDataBinding.progressTips.setText(getString(R.string.diag_mine_file_not_exist))
            isUpgrade = false
            mDataBinding.fixed.isEnabled = true
            mDataBinding.tpmsFixed.isEnabled = true
            return
        }
        // The encryption flag uses the same rule that chose the download url.
        mDownloadBin!!.updateAsync(path, "DOWNLOAD.bin", isEncryptDownloadBin())
    }

    /**
     * Only the byte-progress callback updates the screen; the state and command callbacks do
     * nothing.
     */
    inner class DownloadUpgradeListener : OnDownloadBinListener {
        override fun OnDownloadBinListener(state: Int, version: String?) {}

        override fun OnDownloadBinListener(state: Int, progress: Long, length: Long) {
            // The length guard avoids dividing by zero. Example: 512 of 2048 bytes gives 25f.
            scopeLife {
                if (length > 0) {
                    mDataBinding.progress.setProgressText("", progress * 100f / length)
                }
            }
        }

        override fun OnDownloadBinCmdListener(data: String?) {}
    }

    fun startUpgrade() {
        // Set first so back navigation is blocked for the whole connect-and-flash sequence.
        isUpgrade = true
        mDataBinding.progress.visibility = View.VISIBLE
        mDataBinding.progress.setState(1)
        mDataBinding.progress.setProgressText("", 0f)

        // A TPMS gun fix flashes immediately, since the gun is already connected. A TPMS serial
        // fix reconnects the module first. A main fix goes through createConnect.
        if (isTpmsFix) {
            when (mDiagnoseMode) {
                DiagnoseMode.TPMS_GUN -> {
                    mDataBinding.progressTips.setText(R.string.diag_downloadbin_exit_hit)
                    startDownloadBinUpdate()
                }

                else -> {
                    LoadDialog.show(
                        requireActivity(),
                        getString(com.evtavo.connect.R.string.bluetooth_connecting)
                    )
                    TpmsUtil.physicalCloseDevice(mIPhysics, false)
                    TpmsUtil.tpmsDiagnoseConnectDriverByFix(
                        { physics ->
                            //更新初始化
                            LoadDialog.dismiss(requireActivity())
                            // This callback only stores the module. The receiver's TPMS non-gun
                            // branch is what calls startDownloadBinUpdate with it.
                            mIPhysics = physics
                        },
                        {
                            LoadDialog.dismiss(requireActivity())
                            connectFail("胎压连接失败，请检查后重试！")
                        }
                    )
                }
            }
        } else {
            createConnect()
        }
    }

    fun createConnect() {
        // 强制处理无线数据连接逻辑 如果支持双WiFi/或双WiFi优先 只用WiFi连接
        if (!TextUtils.isEmpty(sn) && Tools.isWiFiSupportDPU(
                requireActivity(),
                sn
            ) && (Tools.isSupportDualWiFi(requireActivity()) || Tools.isSupportWiFiPriority(
                requireActivity()
            ))
        ) {
            // Without the display-link flag, a change is needed when the Wi-Fi switch is off. With
            // the flag, it is needed when both the Bluetooth preference and the Wi-Fi switch are
            // off; the trailing flag check is always true in this branch.
            val needChange =
                if (!PhysicsCommonUtils.getInstance()
                        .getBoolean("is_support_dual_wifi_with_display_link_setting", false)
                ) {
                    !DPULinkSettingsInformation.getInstance().getWiFiSwitch(
                        sn
                    )
                } else {
                    !DPULinkSettingsInformation.getInstance().getBluetoothPreferencesSetting(
                        sn
                    ) && !DPULinkSettingsInformation.getInstance().getWiFiSwitch(
                        sn
                    ) && PhysicsCommonUtils.getInstance().getBoolean(
                        "is_support_dual_wifi_with_display_link_setting",
                        false
                    )
                }
            // Saves Wi-Fi as preferred and Bluetooth as off before queryLinkMode runs, so the
            // query sees the new preference.
            if (needChange) {
                DPULinkSettingsInformation.getInstance()
                    .saveWiFiPreferencesSetting(sn, true, 1, null)
                DPULinkSettingsInformation.getInstance().saveBluetoothPreferencesSetting(sn, false)
            }
        }
        //判断是用蓝牙还是WiFi连接
        mLinkMode = DeviceFactoryManager.getInstance()
            .queryLinkMode(true, requireActivity(), sn)

        // If the Bluetooth device is already connected, flashing starts now. Otherwise the device
        // is closed and BluetoothPop reconnects, and its callback ends the run through
        // downloadbinUpdateFinishAction(false).
        if ((mLinkMode == 0)) {
            //连接蓝牙
            val physics = DeviceFactoryManager.getInstance()
                .CreateDeviceManager(requireActivity(), true)
            mDataBinding.progressTips.setText(R.string.diag_downloadbin_exit_hit)
            isFirFix = true
            if (physics != null && physics.state == IPhysics.STATE_CONNECTED) {
                DiagnoseConstants.driviceConnStatus = true
                startDownloadBinUpdate()
            } else {
                DeviceFactoryManager.getInstance().closeCurrentDevice()
                DiagnoseConstants.driviceConnStatus = false
                BluetoothPop.commonConnect(
                    requireActivity(),
                    sn,
                    true
                ) {
                    //更新界面状态 修复失败
                    downloadbinUpdateFinishAction(false)
                }
            }
        } else if (mLinkMode == 1 || mLinkMode == 2 || mLinkMode == 3
        ) {
            // The outer check allows only 1 to 3, so the else branch never runs.
            val connectTip: String = when (mLinkMode) {
                1 -> {
                    //连接 WIFI
                    String.format(
                        "%1\$s: %2\$s......",
                        resources.getString(R.string.diag_connect_dpu_device_with_wifi_tip_message),
                        sn
                    )
                }

                2, 3 -> {
                    //连接 Serial
                    String.format(
                        "%1\$s: %2\$s......",
                        resources.getString(R.string.diag_connect_dpu_device_with_serialport_tip_message),
                        sn
                    )
                }
                else ->{
                    ""
                }
            }
            // For Wi-Fi and serial, this path only shows the tip and opens the connection.
            // Flashing starts when the success broadcast reaches ConnectBroadcastReceiver.
            mDataBinding.progressTips.text = connectTip
            //创建连接
            DeviceFactoryManager.getInstance()
                .CreateDeviceManager(requireActivity(), true)
        }
    }

    /**
     * Shared end-of-run reset: enables the buttons, clears isUpgrade and the connection flag,
     * stops the connect thread and closes every device.
     */
    fun downloadbinUpdateFinishAction(success: Boolean) {
        mDataBinding.fixed.isEnabled = true
        mDataBinding.tpmsFixed.isEnabled = true
        isUpgrade = false
        DiagnoseConstants.driviceConnStatus = false
        TpmsGunUtil.getInstance().physicalCloseDevice()
        TpmsUtil.physicalCloseDevice(mIPhysics)
        DeviceFactoryManager.getInstance().stopConnectThread()

        DeviceFactoryManager.getInstance().closeCurrentDevice()
    }

    fun showTips(tip: String) {
        // The last argument false is passed the same way for every tip. The dialog cannot be
        // dismissed by touching outside it, and its confirm button has an empty handler.
        val dialog = MessageDialog(
            requireActivity(),
            getString(R.string.diag_common_title_tips),
            tip,
            false
        )
        dialog.setAlphaOnClickListener(
            R.string.diag_sure,
            true
        ) {

        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * TPMS firmware is never encrypted. Main firmware is encrypted when real_serialNo matches the
     * match_2505 prefix rule.
     */
    fun isEncryptDownloadBin(): Boolean {
        return if (isTpmsFix) {
            //胎压固件不加密
            false
        } else {
            Tools.isMatchPrefixRule(
                SPUtils.getInstance().getString("real_serialNo"),
                PhysicsCommonUtils.getInstance().match_2505
            )
        }
    }

    /**
     * While isUpgrade is set, the container's back handling receives true.
     */
    override fun onKeyBack(): Boolean {
        LogUtils.eTag("Forgone", "onKeyBack: ${isUpgrade}")
        return isUpgrade
    }

    /**
     * A click on the tag-1000 button reaches the base handler only when no upgrade is running; all
     * other buttons always reach it.
     */
    override fun onCommonClick(which: Int, toolbar: CommonBtn) {
        if (toolbar.tag == 1000) {
            if (!isUpgrade) {
                super.onCommonClick(which, toolbar)
            }
        } else {
            super.onCommonClick(which, toolbar)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // On new-OBD builds, the OBD state function is notified when the view is destroyed if a
        // Bluetooth-path fix ran in this scene.
        if (isFirFix && ProjectConfigProperties.getInstance().isNewOBD) {
            DiagnoseCreate.getOBDStateFunction()?.let {
                it.onFirFixFinsh()
            }
        }
    }
}
