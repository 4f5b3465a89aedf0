/*
 * Gates the start of a diagnosis session on a license check with the connected device, and reports
 * the outcome through the IDiagnoseEdgeLogicCallback. start() launches a coroutine that either
 * reports success at once in DND mode or prepares the device (busy polling, OBD protocol setting,
 * reset2505() and the jump command) and asks LicenseManager for a license. LicenseManager answers
 * through the output listener registered in start(), which routes each LicenseNewBean by state; a
 * state-2 license is sent to the device in licenseStart(). The device's reply leads to one of
 * three things: the license file is saved and a DLicenseMessageBean request follows, another
 * online request carrying the device's random value is made, or an error is raised. Errors pass
 * through showErrorDialog(), which restarts the flow once and then shows a blocking dialog; the
 * counters num and licenseRetryCount are shared by these steps, and onCleared() cancels both
 * coroutine scopes.
 */
package com.evtavo.diagnosebase.basic.logic

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeLife
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.bytedance.scene.group.GroupScene
import com.renvenix.diagnosemodule.DiagnoseLogicBusiness
import com.renvenix.diagnosemodule.IDiagnoseEdgeLogicCallback
import com.belrelix.dollarfix.basic.dialog.CenterCustomDialog
import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.belrelix.dollarfix.basic.manager.DLicenseMessageBean
import com.belrelix.dollarfix.basic.manager.LicenseManager
import com.belrelix.dollarfix.basic.manager.LicenseMessageBean
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.belrelix.dollarfix.basic.util.DiagNameUtil
import com.drake.net.utils.withIO
import com.drake.net.utils.withMain
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baisc.entity.LicenseNewBean
import com.evtavo.baisc.utils.FileUtils
import com.evtavo.baisc.utils.PathUtils
import com.evtavo.baseres.R
import com.evtavo.connect.physics.DeviceFactoryManager
import com.evtavo.connect.physics.downloadbin.DownloadBinUpdate
import com.evtavo.connect.physics.downloadbin.util.MyFactory
import com.evtavo.connect.physics.impl.IPhysics
import com.evtavo.connect.physics.utils.ByteHexHelper
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.connect.physics.utils.Tools
import com.evtavo.diagnosebase.bean.DiagnoseRunningInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Holds the session's serial number, running info and callback; groupScene supplies strings and
 * the activity for the error dialog and is handed to LicenseManager.output together with the
 * listener.
 */
class DiagInterceptor(
    var sn: String,
    var mDiagnoseRunningInfo: DiagnoseRunningInfo?,
    var callBack: IDiagnoseEdgeLogicCallback,
    private val groupScene: GroupScene
) : ViewModel() {
    /**
     * Counts errors reported through showErrorDialog() since the last start(); while it is 0 the
     * license request may use the local license, and at 2 or more the dialog is shown.
     */
    private var num = 0
    /**
     * Scope of the coroutine launched in start(); jumpDownload() cancels it when no device is
     * connected, and downloadDPUDevice2111() stops trying once it is null or inactive.
     */
    private var job: CoroutineScope? = null
    /**
     * Scope of the latest licenseStart() run, cancelled before a new one starts so that only one
     * device exchange runs per license answer.
     */
    private var jobLicense: CoroutineScope? = null
    var jumpNum = 0
    /**
     * Online license requests made by getLicense() since the last startLicense(); once it passes 3
     * the flow ends in error 6.
     */
    private var licenseRetryCount = 0
    /**
     * Attempt counter for reset2505(), which resets it to 0 on each call.
     */
    var num2505 = 0

    private var start = false
    private var licenseManager: LicenseManager? = null

    fun start() {
        // Resetting num gives each start() one automatic retry, and makes the first request ask
        // for the local license.
        num = 0

        if (licenseManager == null) {
            licenseManager = LicenseManager()
        }
        // Temporary so files are deleted on IO before any license work; in DND mode the license
        // flow is skipped and success is reported on the main thread.
        job = scopeLife {
            withIO {
                DiagnoseLogicBusiness.deleteTempSo()
                if (LinkManager.isSupportDndMode()) {
                    withMain {
                        callBack.diagnoseStartSuccessfully(null, null)
                    }
                } else {
                    startLicense()
                }
            }
        }

        // The listener handles every LicenseNewBean answer: state 1 fails with 7; state 2 with
        // code 0 carries the license for the device, otherwise 8; state 3 with code 0 reports
        // success, otherwise 9.
        licenseManager?.output(groupScene) {
            when (it) {
                is LicenseNewBean -> {
                    when (it.state) {
                        1 -> {
                            showErrorDialog(7)
                        }
                        2 -> {//获取组包key相关
                            if (it.code == 0) {
                                // Cancelling the previous licenseStart() scope keeps an older
                                // device exchange from running alongside the new license.
                                jobLicense?.cancel()
                                licenseStart(it)
                            } else {
                                showErrorDialog(8)
                            }
                        }
                        3 -> {
                            if (it.code == 0) {
                                callBack.diagnoseStartSuccessfully(null, null)
                            } else {
                                showErrorDialog(9)
                                //进入失败
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 错误弹框，首次出错时先重新走授权流程
     * @param code 错误码，显示在提示文字中
     */
    private fun showErrorDialog(code: Int) {
        // Only the first error since start() retries. Example: a first failure makes num 1 and
        // reruns startLicense() after one second with isLocal false; a second failure makes num 2
        // and shows the dialog.
        scopeLife {
            ++num
            if (num < 2) {
                withIO {
                    delay(1000)
                    startLicense()
                }
            } else {
                withMain {
                    val title = groupScene.getString(R.string.custom_diaglog_title)
                    val msg =
                        when (code) {
                            // Codes 4 and 6 come from licenseStart() and getLicense(), and 7, 8
                            // and 9 from LicenseManager answers; any other code leaves the message
                            // empty.
                            4,6 -> groupScene.getString(R.string.vci_fix_war_till_tip_tile) + ":" + code + "\n" + groupScene.getString(
                                R.string.vci_license_fix_tip
                            )
                            7, 8, 9 ->
                                groupScene.getString(R.string.vci_failed_to_load_data) + ":" + code + "\n" + groupScene.getString(
                                    R.string.vci_dlicense_info_failed
                                )
                            else -> ""
                        }
                    // The dialog view is built on the top activity, while the popup builder uses
                    // the scene's activity.
                    val token = ActivityUtils.getTopActivity()
                    val centerCustomDialog = CenterCustomDialog(token).setMsg(msg)
                        .setTitle(title).setOk(R.string.ok).setCancelVisible(false)
                        .setOnActionListener(object : OnActionListener() {
                            override fun onOk(v: BasePopupView) {
                                // OK is the only way out, because the cancel button is hidden and
                                // back, outside taps and dragging are disabled; it reports the
                                // failed start to the callback.
                                callBack.diagnoseStartFailed(null, null)
                                v.dismiss()
                            }
                        })
                    XPopup.Builder(groupScene.requireActivity()).enableDrag(false)
                        .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                        .asCustom(centerCustomDialog).show()

                }

            }
        }
    }


    /**
     * 免密授权
     *
     * @param licenseNetResponseData license相关数据
     */
    private fun licenseStart(licenseNetResponseData: LicenseNewBean) {
        jobLicense = scopeLife {
            withIO {
                // The exchange format depends on DiagNameUtil.isDiag2License(sn): this branch
                // sends the decoded license bytes as they are, and the other adds a length prefix.
                if (DiagNameUtil.isDiag2License(sn)) {
                    //新车
                    if (licenseNetResponseData != null && licenseNetResponseData.code == 0
                        && !TextUtils.isEmpty(licenseNetResponseData.data)
                    ) {
                        if (licenseNetResponseData.data != null) {
                            MLog.d("license= " + licenseNetResponseData.data)
                        }
                        val bis = ByteHexHelper.hexStringToBytes(licenseNetResponseData.data)
                        //请求组包发送
                        val backLicenseValue =
                            DownloadBinUpdate.seSecurityAuthenticationRequest(
                                DeviceFactoryManager.getInstance()
                                    .getCurrentDevice(), bis
                            )
                        //license验证无返回
                        if (backLicenseValue == null) {
                            // A null reply ends this run with error 4, which through
                            // showErrorDialog() restarts the flow once.
                            showErrorDialog(4)
                            return@withIO
                        }
                        val licenseSta = ByteHexHelper.bytesToHexString(backLicenseValue)
                        MLog.v("xlc", ByteHexHelper.bytesToHexString(backLicenseValue))

                        // The first reply byte, as two hex characters, selects the outcome; the
                        // later bytes are used only as the random value.
                        val state = licenseSta.substring(
                            0,
                            2
                        )//00、01成功，03、04返回随机数需重新请求
                        MLog.v("xlc", "验证code码=$state")
                        when (state) {
                            "00", "01" -> {
                                //刷新license数据
                                val hexString = FileUtils.getFileByteHexString(
                                    mDiagnoseRunningInfo?.softPackageEntity?.path + "/lx"
                                )
                                // The license file is rewritten when the license came from the
                                // server or no lx file exists under the package path; a local
                                // license whose file exists is left unchanged.
                                if (!licenseNetResponseData.isLocal || TextUtils.isEmpty(
                                        hexString
                                    )
                                ) {
                                    ByteHexHelper.whiteFileText(
                                        bis,
                                        PathUtils.getDiagLicensePath(
                                            sn,
                                            mDiagnoseRunningInfo?.softPackageEntity!!.softPackId,
                                            mDiagnoseRunningInfo?.softPackageEntity!!.versionNo
                                        ),
                                        "lx"
                                    );
                                }
                                // Asks LicenseManager for the DLicenseMessageBean step on the main
                                // thread; nothing is requested when softPackageEntity is null.
                                mDiagnoseRunningInfo?.softPackageEntity?.let { softPackageEntity ->
                                    withMain {
                                        licenseManager?.input(
                                            DLicenseMessageBean(
                                                sn = softPackageEntity.sn,
                                                packageId = softPackageEntity.parentSoftPackId,
                                                path = softPackageEntity.path,
                                                version = softPackageEntity.versionNo,
                                                zyVersion = softPackageEntity.zyVersion
                                            )
                                        )
                                    }
                                }
                            }
                            "02" -> {//失败的情况
                                showErrorDialog(6)
                            }
                            "05", "06", "07", "08", "09", "0a" -> {
                                MLog.v("xlc", "验证code码=" + state + "不返会随机码")
                                showErrorDialog(6)
                            }
                            else -> {
                                // Characters 2 to 9 are the next four reply bytes, passed on as
                                // the random value: for reply 03a1b2c3d4 the state is 03 and
                                // sendRan is a1b2c3d4, logged as 2712847316.
                                val sendRan = licenseSta.substring(2, 10) //随机数
                                MLog.v("xlc", "随机数$sendRan-${sendRan.toLong(16)}")
                                // Only 03 and 04 lead to a new online request; any other state not
                                // listed above ends this run without a callback or dialog.
                                if (state == "04" || state == "03") {
                                    MLog.v("xlc", "重新请求=$state")
                                    if (start) return@withIO
                                    getLicense(sendRan)
                                }
                            }
                        }
                    }
                } else {//旧车
                    // An empty license ends this branch with error 8.
                    if (TextUtils.isEmpty(licenseNetResponseData.data)) {
                        showErrorDialog(8)
                    } else {
                        MLog.d("license= " + licenseNetResponseData.data)
                        val bis = ByteHexHelper.hexStringToBytes(licenseNetResponseData.data)
                        //请求组包发送
                        val headData = ByteArray(bis.size + 4)
                        val length = ByteHexHelper.intToByteWithBigEndian(bis.size)
                        System.arraycopy(length, 0, headData, 0, 4)
                        System.arraycopy(bis, 0, headData, 4, bis.size)
                        val backLicenseValue = DownloadBinUpdate.seSecurityAuthenticationRequest(
                            DeviceFactoryManager.getInstance().getCurrentDevice(), headData
                        )
                        //license验证无返回
                        if (backLicenseValue == null) {
                            showErrorDialog(4)
                            return@withIO
                        }

                        MLog.d("license验证返回=" + ByteHexHelper.bytesToHexString(backLicenseValue))
                        // A reply shorter than 100 bytes counts as a rejection: a local license is
                        // replaced by an online one through getLicense("0"), while a server
                        // license ends in error 6.
                        if (backLicenseValue.size < 100) {
                            if (licenseNetResponseData.isLocal) {
                                //本地的license有问题，重新在线获取
                                MLog.v("xlc", "本地验证失败重新请求服务器License")
                                getLicense("0")
                            } else {
                                //在线的license本身就有问题
                                MLog.d("在线license验证失败")
                                showErrorDialog(6)
                            }
                        } else {
                            //使用次数
                            val count = ByteHexHelper.byteToInt(backLicenseValue[0])
                            MLog.v("xlc", "使用次数$count")
                            MLog.d("使用次数$count")
                            //有效数据长度
                            val bis1 = ByteArray(
                                ByteHexHelper.byteToIntWithBigEndian(
                                    byteArrayOf(
                                        backLicenseValue[1],
                                        backLicenseValue[2]
                                    )
                                ) + 1
                            )
                            //去掉次数和长度
                            System.arraycopy(backLicenseValue, 3, bis1, 1, backLicenseValue.size - 3)
                            bis1[0] = ByteHexHelper.intToHexByte(count)

                            // In this branch the rebuilt license is written every time, and the
                            // write result is only logged.
                            val b = ByteHexHelper.whiteFileText(
                                bis1, PathUtils.getDiagLicensePath(
                                    sn,
                                    mDiagnoseRunningInfo?.softPackageEntity!!.softPackId,
                                    mDiagnoseRunningInfo?.softPackageEntity!!.versionNo
                                ), "lx"
                            );
                            MLog.v("xlc", "刷新license数据" + (if (b) "成功" else "失败"))
                            MLog.d("刷新license数据" + if (!b) "失败" else "成功")

                            // Same DLicenseMessageBean step as in the other branch, run after the
                            // file has been rewritten.
                            mDiagnoseRunningInfo?.softPackageEntity?.let { softPackageEntity ->
                                withMain {
                                    licenseManager?.input(
                                        DLicenseMessageBean(
                                            sn = softPackageEntity.sn,
                                            packageId = softPackageEntity.parentSoftPackId,
                                            path = softPackageEntity.path,
                                            version = softPackageEntity.versionNo,
                                            zyVersion = softPackageEntity.zyVersion
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Called from licenseStart() with the device's random value or "0"; the fourth call since
     * startLicense() raises error 6 instead of a request, so each run of the flow allows at most
     * three online requests.
     */
    private suspend fun getLicense(random: String) {
        licenseRetryCount++
        if (licenseRetryCount > 3) {
            showErrorDialog(6)
            return
        }
        mDiagnoseRunningInfo?.softPackageEntity?.let { softPackageEntity ->
            withMain {
                licenseManager?.input(
                    LicenseMessageBean(
                        sn = softPackageEntity.sn,
                        packageId = softPackageEntity.parentSoftPackId,
                        path = softPackageEntity.path,
                        version = softPackageEntity.versionNo,
                        zyVersion = softPackageEntity.zyVersion,
                        isLocal = false,
                        random = random
                    )
                )
            }
        }
    }

    /**
     * Prepares the device and asks LicenseManager for a license; start() runs it first, and
     * showErrorDialog() runs it again after the first error.
     */
    private suspend fun startLicense() {
        licenseRetryCount = 0
        if (DiagNameUtil.isNewLicense(sn)) {
            // Polls isBusy() up to four times, one second apart, then carries on whether or not
            // the device is still busy.
            for (i in 0..3) {
                if (isBusy()) {
                    delay(1000)
                } else {
                    break
                }
            }
            // Only packages whose id contains EOBD read and store the OBD protocol before the
            // license check.
            if (mDiagnoseRunningInfo?.softPackageid?.contains("EOBD") == true) {
                //EOBD软件需设置OBD协议
                setObdISO()
            }
        }
        // reset2505() runs for every device; the jump command is sent only when
        // DiagNameUtil.isNewLicense(sn) is false.
        reset2505()
        if (!DiagNameUtil.isNewLicense(sn)) {
            //旧车验证之前，需要跳DPU下位机程序
            jumpDownload()
        }


        // isLocal is true only before any error, so the retry started by showErrorDialog() asks
        // for an online license.
        mDiagnoseRunningInfo?.softPackageEntity?.let { softPackageEntity ->
            licenseManager?.input(
                LicenseMessageBean(
                    sn = softPackageEntity.sn,
                    packageId = softPackageEntity.parentSoftPackId,
                    path = softPackageEntity.path,
                    version = softPackageEntity.versionNo,
                    zyVersion = softPackageEntity.zyVersion,
                    isLocal = num == 0
                )
            )
        }
    }


    /**
     * 2505请求
     */
    private suspend fun reset2505(): Boolean {
        // At most three attempts are made: the first call plus two retries while num2505 is below
        // 2; the last result is returned after a one-second pause.
        num2505 = 0
        var activate = Tools.resetDPUDevice2505(DeviceFactoryManager.getInstance().getCurrentDevice())
        while (!activate) {
            if (num2505 < 2) {
                activate = Tools.resetDPUDevice2505(
                    DeviceFactoryManager.getInstance().getCurrentDevice()
                )//能否写入，写入成功并有返回  为true   不能为false
                num2505++
            } else {
                break
            }
        }

        delay(1000)
        return activate
    }


    /**
     * 跳下位机程序
     */
    suspend fun jumpDownload(): Boolean {
        // Sends the jump command through resetDPUDevice2111() and then waits a fixed three seconds
        // before the caller continues.
        LogUtils.e("jumpDownload")
        // Without a connected device, the start() scope is cancelled and false is returned.
        if (DeviceFactoryManager.getInstance().getCurrentDevice() == null) {
            job?.cancel()
            return false
        }
        val resetDPUDevice2111 = resetDPUDevice2111(
            DeviceFactoryManager.getInstance()
                .getCurrentDevice()
        )
        delay(3000)
        return resetDPUDevice2111
    }


    /**
     * Reads the busy reply as a hex string; when it contains 612a but not 612aff, the byte after
     * 612a decides. Example: ...612a01... counts as busy, ...612a00... as not busy, and a missing
     * marker as not busy.
     */
    fun isBusy(): Boolean {
        val readFirmwareBusy: String =
            DownloadBinUpdate.readFirmwareBusy(DeviceFactoryManager.getInstance().getCurrentDevice())
        MLog.e("qdd", "obd is busy = $readFirmwareBusy")
        if (readFirmwareBusy.contains("612a") && !readFirmwareBusy.contains("612aff")) {
            val index1 = readFirmwareBusy.indexOf("612a")
            val state = readFirmwareBusy.substring(index1 + 4, index1 + 6)
            return state != "00"
        }
        return false
    }

    /**
     * Maps the byte after 6129 to a stored value under the SharedPreferences key obd_iso: 01 to
     * 13, 02 to 12, 03 to 16, 04 to 15, 05 to 14, and 06 to 0C to 11. Example: ...612903... stores
     * 16; any other byte, or a missing or ff marker, stores 0.
     */
    fun setObdISO() {
        val readIso: String =
            DownloadBinUpdate.readISOForObd(DeviceFactoryManager.getInstance().getCurrentDevice())
        MLog.e("qdd", "obd 协议 iso = $readIso")
        var value = 0
        if (readIso.contains("6129") && !readIso.contains("6129ff")) {
            val index1 = readIso.indexOf("6129")
            val state = readIso.substring(index1 + 4, index1 + 6).toInt(16)
            when (readIso.substring(index1 + 4, index1 + 6).toInt(16)) {
                0x01
                -> {
                    value = 13
                }

                0x02
                -> {
                    value = 12
                }

                0x03
                -> {
                    value = 16
                }

                0x04
                -> {
                    value = 15
                }

                0x05
                -> {
                    value = 14
                }

                0x06, 0x07, 0x08, 0x09, 0x0A, 0x0B, 0x0C
                -> {
                    value = 11
                }
            }
            MLog.e("qdd", "obd 协议 iso = $readIso value = $value")
            SPUtils.getInstance().put("obd_iso", value)
        } else {
            SPUtils.getInstance().put("obd_iso", 0)
        }
    }


    /**
     * Declared public, which widens ViewModel's protected onCleared so callers can clear the
     * object directly; nulling job also stops downloadDPUDevice2111() at its next attempt.
     */
    public override fun onCleared() {
        super.onCleared()
        LogUtils.e("DiagInterceptor onCleared")
        job?.cancel()
        job = null
        jobLicense?.cancel()
        jobLicense = null
        jumpNum = 3
        num2505 = 3
    }

    /**
     * 下载设备信息的方法
     */
    fun downloadDPUDevice2111(iPhysics: IPhysics?): Boolean {
        // Returns false for a missing device or an empty command; otherwise returns the result of
        // analysis2111() on the first reply that passes analysis.
        if (iPhysics == null) return false
        var sendOrder = MyFactory.creatorForOrderMontage().download2111()
        if (MLog.isDebug) {
            LogUtils.d("download2111.sendOrder = " + ByteHexHelper.bytesToHexString(sendOrder))
        }
        if (sendOrder.size > 0) {
            var deviceinfo = false
            LogUtils.e("downloadDPUDevice2111")
            //最多尝试3次
            var n = 0
            var generateKeyType = 0
            while (n < 3) {
                // Attempts stop as soon as the start() scope is gone or cancelled, and the result
                // is then false.
                if (job == null || job?.isActive == false) {
                    deviceinfo = false
                    break
                }
                LogUtils.e("downloadDPUDevice2111 while")
                Tools.writeDPUCommand(
                    sendOrder,
                    iPhysics
                )
                val backOrder: String = iPhysics.command
                // An empty reply uses up one of the three attempts without being analysed.
                if (TextUtils.isEmpty(backOrder)) {
                    ++n
                    continue
                }
                if (MLog.isDebug) {
                    LogUtils.d("DownloadBinUpdate.download2111().backOrder = $backOrder")
                }
                val backBytes = ByteHexHelper.hexStringToBytes(backOrder)
                //分析数据分析是否正确 如果数据分析不正确就尝试3次重发 3次都失败则失败
                val analysis = MyFactory.creatorForAnalysis()
                // The reply is checked against the exact command that was sent, so a rebuilt
                // command must be paired with its own reply.
                val analysisReturn = analysis.analysis(sendOrder, backBytes)
                if (analysisReturn.state) {
                    deviceinfo = analysis.analysis2111(analysisReturn)
                    break
                } else { //iCounter 不正确 重发
                    // The first analysis failure rebuilds the command once and resets n to 0,
                    // giving three fresh attempts; later failures reuse the rebuilt command and
                    // only count.
                    if (generateKeyType == 0) {// iCounter 找不回来的话 尝试3次
                        sendOrder = MyFactory.creatorForOrderMontage().download2111()
                        if (MLog.isDebug) {
                            LogUtils.d(
                                "DownloadBinUpdate.download2111(). generate NewCounter sendOrder  = " + ByteHexHelper.bytesToHexString(
                                    sendOrder
                                )
                            )
                        }
                        generateKeyType = 1
                        n = 0
                        continue
                    }
                }
                ++n
            }
            if (MLog.isDebug) {
                LogUtils.d("DownloadBinUpdate.download2111().deviceinfo = $deviceinfo")
            }
            return deviceinfo
        } else {
            return false
        }
    }

    /**
     * 跳转下位机，发送2111命令，使设备进入下载程序
     *
     * @param iPhysics 连接层对象
     */
    fun resetDPUDevice2111(iPhysics: IPhysics?): Boolean {
        // Writes the command straight to the output stream without waiting for a reply, then
        // sleeps 200 ms on the calling thread.
        val sendOrder = MyFactory.creatorForOrderMontage().download2111()
        if (MLog.isDebug) {
            LogUtils.d("DownloadBinUpdate.2111.sendOrder = " + ByteHexHelper.bytesToHexString(sendOrder))
        }
        if (sendOrder.size > 0) {
            if (iPhysics == null) return false
            val outputStream = iPhysics.getOutputStream()
            try {
                // A write exception is only printed, so the method still returns true once a
                // non-empty command has been attempted.
                outputStream.write(sendOrder)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                Thread.sleep(200)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }

            return true
        }
        // An empty command returns false without touching the device.
        return false
    }

}
