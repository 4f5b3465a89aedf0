/*
 * Screen that lets the user repair or upgrade the firmware of the connected diagnostic device. On
 * start it reads the device's download version, asks the server for the online version, and shows
 * either a repair or an upgrade button. EventBus connection events keep the connected and
 * disconnected panels in step. Either button, after a confirm sheet, runs startDownloadBinUpdate,
 * and startDownFile then picks a download route from the link's modes and the serial number.
 * isUpgrading and downLoadingDialog are shared by all routes and by the back key, and the
 * heartbeat and 327 mode are switched off for the screen's life and restored in onDestroyView.
 */
package com.evtavo.diagnosebase.ui

import android.text.format.Formatter
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.belrelix.dollarfix.basic.dialog.CenterCustomDialog
import com.belrelix.dollarfix.basic.dialog.InfoGlobalBottomDialog
import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.belrelix.dollarfix.basic.event.constate.BTConnectStateChangeEvent
import com.belrelix.dollarfix.basic.event.constate.SupportModeEvent
import com.belrelix.dollarfix.basic.manager.HeartbeatManager
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.belrelix.dollarfix.basic.util.BluetoothUtil
import com.belrelix.dollarfix.basic.util.DiagNameUtil
import com.belrelix.dollarfix.basic.util.InfoGlobalUtil
import com.belrelix.dollarfix.basic.util.PermissionUtil
import com.belrelix.dollarfix.df51.home.dialog.DownLoadingDialog
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeLife
import com.drake.net.utils.scopeNetLife
import com.drake.net.utils.runMain
import com.drake.net.utils.withIO
import com.drake.net.utils.withMain
import com.google.gson.Gson
import com.lxj.xpopup.core.BasePopupView
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.GetRequest
import com.lzy.okgo.request.base.Request
import com.lzy.okserver.ZipDecode
import com.evtavo.baisc.api.download.bean.DownLoadBinBean
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.showLoading
import com.evtavo.baisc.utils.PathUtils
import com.evtavo.connect.physics.DeviceFactoryManager
import com.evtavo.connect.physics.downloadbin.DownloadBinUpdate
import com.evtavo.connect.physics.impl.IPhysics
import com.evtavo.connect.physics.listener.OnDownloadBinListener
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.connect.physics.utils.PhysicsCommonUtils
import com.evtavo.connect.physics.utils.Tools
import com.evtavo.diagnosebase.bean.SoapObjectParams
import com.evtavo.diagnosebase.bean.SoftBean
import com.evtavo.diagnosebase.bean.SoftBeanResponse
import com.evtavo.diagnosebase.ui.container.ContainerBackListener
import com.evtavo.diagnosebase.utils.MD5Utils
import com.evtavo.diagnosebase.utils.extend.isNumber
import com.evtavo.tt.diagnosebases.R
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentFirmwareFixNewBinding
import com.renlaria.downloader.core.Mission
import com.renlaria.downloader.impl.DownloadMission
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.util.HashMap
import java.util.UUID

/**
 * @Description : 固件修复
 */
class FirmwareFixNewScene : MvvmScene<DiagFragmentFirmwareFixNewBinding>(), ContainerBackListener,
    View.OnClickListener {

    /**
     * Progress dialog shared by every download route. Each route dismisses and nulls an open one
     * before creating a fresh one, and the error and disconnect handlers close it.
     */
    var downLoadingDialog: DownLoadingDialog? = null
    var tvContent: TextView? = null

    /**
     * Device recorded in startDownloadBinUpdate. It is passed to startDownFile and later given to
     * DownloadBinUpdate when the downloaded bin is flashed.
     */
    var iPhysics: IPhysics? = null
    /**
     * Set when a downloaded bin starts flashing. While it is true, repair and upgrade taps are
     * ignored and the back key is consumed. The failure paths and a lost connection reset it to
     * false.
     */
    var isUpgrading = false
    /**
     * Flashing job, created when the DOWNLOAD.bin download finishes.
     */
    var mDownloadBin: DownloadBinUpdate? = null
    private var upgradeTipDlg: InfoGlobalBottomDialog? = null
    /**
     * Serial number read from the preferences key letter_sn. It selects the download route and
     * names the local download folder.
     */
    var sn: String = ""
    private var isJumpEnter = true
    /**
     * Bin URL taken from the DND-mode response. The fallback route of startDownFile reuses
     * whatever value it still holds.
     */
    var dowloadBinUrl: String = ""
    /**
     * Device firmware version with its first character dropped, so v2.05 becomes 2.05. A
     * non-numeric result becomes 1.0, which the screen treats as needing repair.
     */
    private var curDownloadVer = ""

    /**
     * Version shown in the progress dialog and sent in the fallback base command. The DND-mode
     * response overwrites it.
     */
    var onlineVersion: String = "1"

    /**
     * Only failure and no-connection states act here. The screen falls back to the disconnected
     * panel, clears isUpgrading and the spinner, and closes a visible progress dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectStateChangeEvent(event: BTConnectStateChangeEvent) {
        if (event.isStateConnecting())
            return
        if (event.isStateConnected()) {
            return
        }
        if (event.isStateFail() || event.isStateNone()) {
            binding?.apply {
                rlNoConnect.visibility = View.VISIBLE
                llIsConnect.visibility = View.GONE
                isUpgrading = false
                this@FirmwareFixNewScene.hideLoading()
                // The pairing failure toast appears only when a download dialog was showing, so a
                // disconnect outside a download shows no message.
                if (downLoadingDialog != null && downLoadingDialog?.isShow() == true) {
                    downLoadingDialog?.dismiss()
                    showShortToast(com.evtavo.connect.R.string.bluetooth_pair_serial_no_fail)
                }
            }
        }
    }

    /**
     * When the link reports diagnostic mode support, the connected panel is shown and the version
     * is read again. The online check waits two seconds before it runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SupportModeEvent) {
        binding?.apply {
            if (LinkManager.isSupportDiagMode()) {
                rlNoConnect.visibility = View.GONE
                llIsConnect.visibility = View.VISIBLE
                // When no version is reported, the default v0.01 becomes 0.01 after substring(1).
                curDownloadVer = (LinkManager.getDownloadVer() ?: "v0.01").substring(1)
                curDownloadVer = if (isNumber(curDownloadVer)) curDownloadVer else "1.0"
                scope {
                    delay(2000)
                    getOnlineVer()
                }
            } else {
                rlNoConnect.visibility = View.VISIBLE
                llIsConnect.visibility = View.GONE
            }
        }
    }

    /**
     * On every resume while connected, the name label is refreshed from the default device in the
     * local database. A null device leaves the label empty.
     */
    override fun onPostResume() {
        super.onPostResume()
        if (LinkManager.isStateConnected()) {
            binding?.apply {
                tvDeviceName?.let {
                    val device = EvtaVoDBManager.db.carDeviceListDao.getDefDevice()
                    it.text = device?.deviceName
                }
            }
        }
    }

    /**
     * Heartbeat is turned off for the life of the screen and turned back on in onDestroyView.
     */
    override fun initEvent() {
        super.initEvent()
        HeartbeatManager.disableHeartbeat()
        initView()
    }

    /**
     * Sets the title and version label, then shows the connected or disconnected panel. When
     * connected, it names the device by the last connection name, falling back to the letter
     * serial, and starts the online version check. Click listeners are bound in both cases.
     */
    fun initView() {
        curDownloadVer = (LinkManager.getDownloadVer() ?: "v0.01").substring(1)
        curDownloadVer = if (isNumber(curDownloadVer)) curDownloadVer else "1.0"
        toolbar.setTitle(getString(R.string.diag_mine_firmware_fix))
        sn = SPUtils.getInstance().getString("letter_sn")
        binding?.apply {
            tvVersion.text = getString(com.evtavo.baseres.R.string.cur_version, curDownloadVer)
            if (LinkManager.isStateConnected()) {
                // A 1.0 version shows repair instead of upgrade before the online check answers.
                if ("1.0" == curDownloadVer) {
                    tvRepair.visibility = View.VISIBLE
                    tvUpgrade.visibility = View.GONE
                }

                llIsConnect.visibility = View.VISIBLE
                rlNoConnect.visibility = View.GONE
                tvDeviceName.text = if (LinkManager.lastConnectName().isNullOrEmpty()) {
                    LinkManager.getLetterSn()
                } else LinkManager.lastConnectName()
                getOnlineVer()
            } else {
                rlNoConnect.visibility = View.VISIBLE
                llIsConnect.visibility = View.GONE
            }
            tvConnectNow.setOnClickListener(this@FirmwareFixNewScene)
            tvUpgrade.setOnClickListener(this@FirmwareFixNewScene)
            tvRepair.setOnClickListener(this@FirmwareFixNewScene)
            tvHowToConnect.setOnClickListener(this@FirmwareFixNewScene)
        }
    }

    /**
     * Fetches the online firmware bean and compares it with curDownloadVer as floats. For example,
     * device 2.05 against online 2.10 shows the new version, the new tag and the upgrade button.
     * Device 2.10 against online 2.05, or any device at 1.0, shows the current version and the
     * repair button. The spinner is hidden in finally, on success or failure.
     */
    private fun getOnlineVer() {
        showLoading(getString(com.evtavo.baseres.R.string.loading))
        val getTask = scopeNetLife {
            sn = SPUtils.getInstance().getString("letter_sn")
            val result =
                Get<DownLoadBinBean>("", dispatcher = Dispatchers.IO) {
                    OnlineVersionRequestBlock(this@FirmwareFixNewScene).invoke(this)
                }.await()
            binding?.apply {
                if ("1.0" == curDownloadVer || curDownloadVer.toFloat() >= result.version.toFloat()) {
                    tvVersion.text =
                        getString(com.evtavo.baseres.R.string.cur_version, curDownloadVer)
                    tvNewTag.visibility = View.GONE
                    tvRepair.visibility = View.VISIBLE
                    tvUpgrade.visibility = View.GONE
                    llUpdateContent.visibility = View.GONE
                } else {
                    tvVersion.text =
                        getString(com.evtavo.baseres.R.string.new_version, result.version)
                    tvNewTag.visibility = View.VISIBLE
                    tvRepair.visibility = View.GONE
                    tvUpgrade.visibility = View.VISIBLE
                    // Release notes panel appears only when the response carries a remark.
                    if (result.remark.isNullOrEmpty()) {
                        llUpdateContent.visibility = View.GONE
                    } else {
                        llUpdateContent.visibility = View.VISIBLE
                    }
                    tvUpdateContent.text = result.remark
                }
            }
        }
        getTask.finally {
            this@FirmwareFixNewScene.hideLoading()
        }

    }

    /**
     * Shows the upgrade warning sheet at most once at a time. Its action button dismisses it and
     * starts startDownloadBinUpdate; the close button only dismisses it.
     */
    private fun showUpgradeTipDlg() {
        if (upgradeTipDlg != null && upgradeTipDlg?.isShow() == true) {
            return
        }
        upgradeTipDlg = InfoGlobalUtil.Builder.buildBottomDialog(requireActivity()) {
            setText(InfoGlobalUtil.Ids.tv2Id, com.evtavo.baseres.R.string.upgrade_tips)
                .setText(InfoGlobalUtil.Ids.tv3Id, com.evtavo.baseres.R.string.upgrade_tips_warmmsg)
                .setText(InfoGlobalUtil.Ids.actionId, com.evtavo.baseres.R.string.ok)
                .setOnClickListener(InfoGlobalUtil.Ids.closeId) {
                    upgradeTipDlg?.dismiss()
                }.setOnClickListener(InfoGlobalUtil.Ids.actionId) {
                    upgradeTipDlg?.dismiss()
                    startDownloadBinUpdate()
                }
        }
        upgradeTipDlg?.let { showXpopup(it) }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_connect_now -> {
                // All permissions are requested first. If Bluetooth is off it is switched on, and
                // the device search screen is pushed from that callback instead.
                PermissionUtil.requestAllPermission(true) {
                    if (!BluetoothUtil.isEnable(requireActivity())) {
                        BluetoothUtil.openBluetooth(requireActivity()) {
                            pushScene("device_found_scene")
                        }
                    } else {
                        pushScene("device_found_scene")
                    }
                }
            }

            // Repair and upgrade share one path. With no network a toast stops it. Otherwise the
            // tip sheet appears only when no upgrade is running and the device is connected, and
            // nothing happens in other cases.
            R.id.tv_repair, R.id.tv_upgrade -> {
                if (!NetworkUtils.isConnected()) {
                    this@FirmwareFixNewScene.showShortToast(com.evtavo.baseres.R.string.net_connect_error)
                    return
                }
                if (!isUpgrading) {
                    if (LinkManager.isStateConnected()) {
                        showUpgradeTipDlg()
                    }
                }
            }

            R.id.tv_how_to_connect -> {
                pushScene("h.HOW_TO_CONNECT")
            }
        }
    }

    /**
     * Entry point for a download, reached from the tip sheet and from the retry button of
     * errorDialog. It shows the spinner, leaves 327 mode and records the current device. It then
     * calls startDownFile on the IO dispatcher with a fresh random UUID that later requests carry.
     */
    fun startDownloadBinUpdate() {
        showLoading(getString(com.evtavo.baseres.R.string.loading))
        // These calls act on a dialog left from an earlier run, because a new one is created only
        // inside the download routes. Its close icon then only toasts that an upgrade is running.
        downLoadingDialog?.setIvCloseCancel(false)
        downLoadingDialog?.ivClose?.setOnClickListener {
            this@FirmwareFixNewScene.showShortToast(com.evtavo.baseres.R.string.firmware_upgrading)
        }
        LinkManager.exit327Mode()
        iPhysics = DeviceFactoryManager.getInstance().currentDevice
        if (iPhysics != null && iPhysics?.state == IPhysics.STATE_CONNECTED) {
            // driviceConnStatus is set only when the device reports STATE_CONNECTED, and this
            // method never clears it.
            DiagnoseConstants.driviceConnStatus = true
        }

        scopeLife {
            withIO {
                val random = UUID.randomUUID().toString()
                startDownFile(random, iPhysics!!)
            }
        }
    }

    /**
     * Chooses one of five routes in this order: new-license serial in diag-SN mode, DND mode,
     * diag2 serial, old-license serial in diag-SN mode, then a fallback. The first match wins. Any
     * exception in the block opens errorDialog, and the spinner is hidden in finally.
     */
    internal fun startDownFile(
        random: String?,
        physics: IPhysics?,
    ) {
        scopeNetLife {
            when {
                // Progress dialog opens before the license request, so it is already visible while
                // the device reply is checked.
                LinkManager.isSupportDiagSnMode() && DiagNameUtil.isNewLicense(sn) -> {
                    if (downLoadingDialog != null && downLoadingDialog?.isShow() == true) {
                        downLoadingDialog?.dismiss()
                        downLoadingDialog = null
                    }
                    downLoadingDialog =
                        DownLoadingDialog(
                            requireActivity(),
                            tips = getString(com.evtavo.baseres.R.string.upgrade_msg),
                            fmVersionName = onlineVersion
                        )
                    downLoadingDialog?.run {
                        showXpopup(this, false)
                    }
                    // Request carries the random value through FixDownloadBinModelRequest, and
                    // processBinBean checks the reply.
                    val result =
                        Get<DownLoadBinBean>("https://api.vendor.example/api/api/softInfo/getApkNewLicense") {
                            FixDownloadBinModelRequest(this@FirmwareFixNewScene, random).invoke(this)
                        }.await()
                    processBinBean(result, physics, random)
                }

                LinkManager.isSupportDndMode() -> {
                    val result =
                        Get<DownLoadBinBean>("") {
                            FixDownloadBinModelParams(
                                this@FirmwareFixNewScene,
                                random
                            ).invoke(this)
                        }.await()
                    // URL and version from the response are stored so downDownLoadBin and the
                    // progress dialog use them.
                    dowloadBinUrl = result.downloadUrl
                    onlineVersion = result.version
                    val cmd =
                        DownloadBinUpdate.baseCommand(onlineVersion, result.license)
                    val baud =
                        DownloadBinUpdate.sendFixInfo(physics, cmd)
                    if (baud.contains("640600")) {
                        // Download moves to the main thread because downDownLoadBin builds and
                        // shows a dialog.
                        withMain {
                            downDownLoadBin(dowloadBinUrl)
                        }
                    } else {
                        isUpgrading = false
                        showShortToast("Repair failed, please contact customer service")
                    }
                }

                DiagNameUtil.isDiag2(sn) -> {
                    if (downLoadingDialog != null && downLoadingDialog?.isShow() == true) {
                        downLoadingDialog?.dismiss()
                        downLoadingDialog = null
                    }
                    downLoadingDialog =
                        DownLoadingDialog(
                            requireActivity(),
                            tips = getString(com.evtavo.baseres.R.string.upgrade_msg),
                            fmVersionName = onlineVersion
                        )
                    downLoadingDialog?.run {
                        showXpopup(this, false)
                    }
                    // downLoadDiag2 queues an OkGo request with a callback, and withIO keeps that
                    // call off the main thread.
                    withIO {
                        downLoadDiag2(sn)
                    }
                }

                LinkManager.isSupportDiagSnMode() && !DiagNameUtil.isNewLicense(sn) -> {
                    val result =
                        Post<String>("http://api-cn.vendor.example/api/api/zyPublicSoft/appTcPadPublicSoft") {
                            LatestSoftsBodyBuilder(this@FirmwareFixNewScene).invoke(this)
                        }.await()
                    MLog.e(result)
                    val data = Gson().fromJson(result, SoftBeanResponse::class.java)
                    if (data != null && data.softList?.soft?.isNotEmpty() == true) {
                        val softBean: SoftBean = data.softList?.soft!![0]
                        if (downLoadingDialog != null && downLoadingDialog?.isShow() == true) {
                            downLoadingDialog?.dismiss()
                            downLoadingDialog = null
                        }
                        downLoadingDialog =
                            DownLoadingDialog(
                                requireActivity(),
                                tips = getString(com.evtavo.baseres.R.string.upgrade_msg),
                                fmVersionName = softBean.versionNo
                            )
                        downLoadingDialog?.run {
                            showXpopup(this, false)
                        }
                        downSoft(softBean = softBean, serialNo = sn)
                    }
                }

                else -> {
                    val cmd =
                        DownloadBinUpdate.baseCommand(onlineVersion, "")
                    val baud =
                        DownloadBinUpdate.sendFixInfo(physics, cmd)
                    if (baud.contains("640600")) {
                        withMain {
                            downDownLoadBin(dowloadBinUrl)
                        }
                    } else {
                        isUpgrading = false
                        showShortToast("Repair failed, please contact customer service")

                    }
                }
            }
        }.catch {
            // errorDialog runs on the main thread, and only when the scene still has a context.
            getSceneContext()?.let {
                runMain {
                    errorDialog()
                }
            }
        }.finally {
            this@FirmwareFixNewScene.hideLoading()
        }

    }

    // 校验固件版本信息，通过后下载 BIN 文件
    private suspend fun processBinBean(
        binBean: DownLoadBinBean,
        physics: IPhysics?,
        random: String?
    ) {
        // Same device check as the DND route, but using the version and license from the
        // new-license response. A matching reply puts the version in the dialog and starts the
        // new-license download on IO. Any other reply resets isUpgrading and shows a toast.
        val cmd = DownloadBinUpdate.baseCommand(binBean.version, binBean.license)
        val baud = DownloadBinUpdate.sendFixInfo(physics, cmd)
        if (baud.contains("640600")) {
            downLoadingDialog?.fmVersionName = binBean.version
            withIO {
                downLoadDiagNewLicense(sn, random)
            }
        } else {
            isUpgrading = false
            showShortToast("Repair failed, please contact customer service")
        }
    }

    /**
     * Builds SOAP call parameters from a fixed namespace and the given method name.
     */
    internal fun getSoapObjectParams(methodName: String?): SoapObjectParams {
        return SoapObjectParams(
            "http://www.soap-ns.example",
            methodName
        )
    }

    /**
     * Downloads the chosen soft with OkGo and up to three retries. The sign header is the MD5 of
     * the serial number, versionDetailId and the stored token, joined in that order, and the cc
     * header comes from preferences. The file is saved under a fixed name in the app's external
     * download folder and then handed to ZipDecode, which reports through SoftZipListener.
     */
    private fun downSoft(softBean: SoftBean, serialNo: String) {
        val hashMap: MutableMap<String, Any?> = HashMap()
        hashMap["serialNo"] = serialNo
        hashMap["versionDetailId"] = softBean.versionDetailId

        val cc = SPUtils.getInstance().getString("cc")
        val golo_token = SPUtils.getInstance().getString("golo_token")
        val ss = serialNo + softBean.versionDetailId + golo_token
        OkGo.get<File>("http://api-cn.vendor.example/api/api/zyOnline/downloadPublicSoftWsNew")
            .headers("sign", MD5Utils.encrypt(ss))
            .headers("cc", cc)
            .params(hashMap, true)
            .retryCount(3)
            .execute(object :
                FileCallback(activity!!.getExternalFilesDir("download")!!.absolutePath, "firmwareFixFile") {
                override fun onStart(request: Request<File?, out Request<*, *>>?) {
                    super.onStart(request)
                    downLoadingDialog?.fmVersionName = softBean.versionNo
                }

                override fun onSuccess(file: Response<File?>) {
                    // With no body nothing is unzipped, and the progress dialog stays as it is.
                    file.body()?.let { body ->
                        ZipDecode(
                            softBean.versionNo,
                            serialNo,
                            body.name,
                            body.path,
                            ""
                        ).unzipDownloadBin(
                            SoftZipListener(this@FirmwareFixNewScene, file)
                        )
                    }
                }

                override fun downloadProgress(progress: Progress) {
                    super.downloadProgress(progress)
                    // Fraction from 0 to 1 becomes a whole percent. A fraction of 0.456 gives 45
                    // because toInt truncates.
                    val speed =
                        Formatter.formatFileSize(activity, progress.speed)
                    downLoadingDialog?.apply {
                        setProgressStr((progress.fraction * 100).toInt().toString())
                        setProgress((progress.fraction * 100).toInt())
                        setVelocity(speed)
                    }
                    MLog.e("weq", "下载进度==" + progress.fraction * 100 + "-----下载速度==" + speed)
                }

                // Any failure resets isUpgrading, closes the dialog and turns its close icon back
                // on before the toast.
                override fun onError(response: Response<File?>?) {
                    super.onError(response)
                    MLog.e("weq", "e:$response")
                    isUpgrading = false
                    downLoadingDialog?.dismiss()
                    downLoadingDialog?.setIvCloseCancel(true)
                    this@FirmwareFixNewScene.showShortToast("Repair failed, please contact customer service")
                }
            })
    }

    /**
     * Fetches the new-license firmware, with the random value and serialNo in the query.
     * NewLicenseDownloadCallback receives the file, along with a Diagnostic/Configure/Download
     * folder under the sn field's name.
     */
    internal fun downLoadDiagNewLicense(serialNo: String, random: String?) {
        val url =
            "http://api-cn.vendor.example/api/api/softInfo/getApkFirmware?random=$random&sn=$serialNo"
        val downPath = PathUtils.getDownloadZipPath() + sn + "/Diagnostic/Configure/Download/"
        val request: GetRequest<File> = OkGo.get<File>(url).retryCount(3)
        request.execute(NewLicenseDownloadCallback(downPath, this))
    }

    /**
     * Posts a JSON body with sign, sn, tc and a millisecond timestamp. The sign is the MD5 of the
     * tc value followed by the serial number. Diag2DownloadCallback receives the file, using the
     * same folder layout as the new-license route.
     */
    internal fun downLoadDiag2(serialNo: String) {
        val params: MutableMap<String, String> = HashMap()
        val sign: String = MD5Utils.MD5("YOUR_TC_ID$serialNo")
        params["sign"] = sign
        params["sn"] = serialNo
        params["tc"] = "YOUR_TC_ID"
        params["timeStamp"] = System.currentTimeMillis().toString()
        val url = "http://cloud-cn.vendor.example:9090/api/api/device/downLoadPublicSoftBin"
        val downPath = PathUtils.getDownloadZipPath() + sn + "/Diagnostic/Configure/Download/"
        val type: MediaType? = HttpParams.MEDIA_TYPE_JSON
        val json: String = Gson().toJson(params)
        val body: RequestBody = RequestBody.create(type, json)
        val request = OkGo.post<File>(url).upRequestBody(body).retryCount(3)
        request.execute(Diag2DownloadCallback(downPath, this))
    }

    /**
     * Empties the serial's download folder and downloads DOWNLOAD.bin into it with a Mission; when
     * the download finishes, the file is flashed through DownloadBinUpdate. The progress dialog is
     * replaced just after start(). The observer still updates the new dialog because it reads the
     * field each time it fires.
     */
    internal fun downDownLoadBin(url: String) {
        val downPath = PathUtils.getDownloadZipPath() + sn + "/"
        val downPath2 = PathUtils.getDownloadZipPath() + sn
        // Clearing the folder first keeps an older DOWNLOAD.bin from a previous run from sitting
        // beside the new download.
        FileUtils.deleteFilesInDir(File(downPath2))
        val mFirmWare =
            Mission.Builder(url, "DOWNLOAD.bin").setDownloadPath(downPath)
                .build(DownloadMission::class.java)
        mFirmWare.addObserver(object : Mission.Observer {
            override fun onProgress(mission: Mission?, speed: String) {
                if (downLoadingDialog != null) {
                    downLoadingDialog?.setProgressStr(mission?.progressStr!!)
                    downLoadingDialog?.setProgress(mission?.progress!!.toInt())
                    downLoadingDialog?.setVelocity(speed)
                }
                MLog.e("weq", "下载进度==" + mission?.progressStr!! + "-----下载速度==" + speed)
            }

            override fun onClear() {}
            override fun onDelete() {}
            override fun onError(errorCode: Int, errorMessage: String?) {
                MLog.e("weq", "e:$errorMessage")
                isUpgrading = false
                downLoadingDialog?.dismiss()
                downLoadingDialog?.setIvCloseCancel(true)
                this@FirmwareFixNewScene.showShortToast("Repair failed, please contact customer service")
            }

            override fun onPaused() {}
            // On finish the dialog switches to the upgrading title with progress reset to zero.
            // isUpgrading is set and the close icon stops cancelling. The bin is then flashed
            // asynchronously, with progress arriving through DownloadUpgradeListener.
            override fun onFinished() {
                MLog.e("weq", "下载完成,升级开始")
                downLoadingDialog?.apply {
                    setTitle(com.evtavo.baseres.R.string.mine_upgrading)
                    setProgressStr("0")
                    setProgress(0)
                    setVelocity("")
                }
                isUpgrading = true
                downLoadingDialog?.setIvCloseCancel(false)
                mDownloadBin = DownloadBinUpdate(
                    DownloadUpgradeListener(),
                    iPhysics
                )
                // Flashing reads the same folder the mission wrote to. The encryption flag comes
                // from isEncryptDownloadBin.
                mDownloadBin!!.updateAsync(
                    PathUtils.getDownloadZipPath() + sn + "/",
                    "DOWNLOAD.bin",
                    isEncryptDownloadBin()
                )
            }

            override fun onPrepare() {}
            override fun onStart() {}
            override fun onWaiting() {}

        })
        mFirmWare.start()

        // Spinner gives way to a freshly built progress dialog, which replaces any dialog opened
        // by an earlier route.
        hideLoading()
        if (downLoadingDialog != null && downLoadingDialog?.isShow() == true) {
            downLoadingDialog?.dismiss()
            downLoadingDialog = null
        }
        downLoadingDialog =
            DownLoadingDialog(
                requireActivity(),
                tips = getString(com.evtavo.baseres.R.string.upgrade_msg),
                fmVersionName = onlineVersion
            )
        this@FirmwareFixNewScene.showXpopup(downLoadingDialog!!, false)
    }

    /**
     * True when sn matches the prefix rule held in match_2505. The result is passed to
     * updateAsync.
     */
    internal fun isEncryptDownloadBin(): Boolean {
        return Tools.isMatchPrefixRule(
            sn,
            PhysicsCommonUtils.getInstance().match_2505
        )
    }

    /**
     * Message reads upgrade failed when the upgrade button is visible, and repair failed
     * otherwise. Retry runs startDownloadBinUpdate again and closes the dialog.
     */
    internal fun errorDialog() {
        showXpopup(CenterCustomDialog(requireActivity()).setMsg(
            if (binding?.tvUpgrade?.isVisible!!) {
                R.string.diag_download_upgrade_fail
            } else R.string.diag_download_repair_fail
        )
            .setTitle(com.evtavo.baseres.R.string.baisc_common_title_tips)
            .setCancel(com.evtavo.baseres.R.string.baisc_cancel)
            .setOk(com.evtavo.baseres.R.string.app_retry)
            .setOnActionListener(object : OnActionListener() {
                override fun onOk(v: BasePopupView) {
                    startDownloadBinUpdate()
                    v.dismiss()
                }

            }))
    }

    /**
     * Receives flash progress from DownloadBinUpdate and passes each report to
     * DownloadBinProgressTask inside a lifecycle-bound scope. The command and version callbacks
     * are left empty.
     */
    inner class DownloadUpgradeListener : OnDownloadBinListener {
        override fun OnDownloadBinListener(
            state: Int,
            progress: Long,
            length: Long
        ) {
            scopeLife {
                DownloadBinProgressTask(state, progress, length, this@FirmwareFixNewScene).run()
            }
        }

        override fun OnDownloadBinCmdListener(data: String) {
        }

        override fun OnDownloadBinListener(state: Int, version: String) {}
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.diag_fragment_firmware_fix_new
        )
    }

    override fun isNeedEventBus(): Boolean {
        return true
    }

    override fun initViewModel() {

    }

    /**
     * Reverses the setup done in initEvent and startDownloadBinUpdate: 327 mode and the heartbeat
     * come back when the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LinkManager.enter327Mode()
        HeartbeatManager.enableHeartbeat()
    }

    /**
     * Back is consumed with a toast while flashing. Otherwise false is returned and the container
     * handles the key.
     */
    override fun onKeyBack(): Boolean {
        if (isUpgrading) {
            showShortToast(com.evtavo.baseres.R.string.firmware_upgrading)
            return true
        }
        return false
    }
}
