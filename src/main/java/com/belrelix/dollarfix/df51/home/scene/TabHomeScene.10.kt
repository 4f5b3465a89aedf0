package com.belrelix.dollarfix.df51.home.scene

import android.os.Bundle
import com.arialyy.aria.core.download.DownloadTaskListener
import com.arialyy.aria.core.task.DownloadTask
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.belrelix.dollarfix.basic.event.dao.WMIUpdateEvent
import com.belrelix.dollarfix.basic.event.linkaction.BTReconnectAction
import com.belrelix.dollarfix.basic.manager.DeviceScanManager
import com.belrelix.dollarfix.df51.home.databinding.LayoutTabHomeBinding
import com.belrelix.dollarfix.df51.home.dialog.BluetoothFirmwareFixDialog
import com.drake.brv.BindingAdapter
import com.drake.net.utils.scope
import com.brinovia.common.utils.MsgLogger
import com.brinovia.ota.utils.XmodemUtils
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.http.url.h5_GPT
import com.evtavo.baisc.utils.CarIconUtils
import com.evtavo.baisc.utils.lang.LangManager
import com.evtavo.baisc.x5web.GptWebScene
import com.evtavo.baseres.R
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TabHomeScene : MvvmScene<LayoutTabHomeBinding>(), DownloadTaskListener {

    companion object {
        /**
         * The index is kept in the arguments bundle under "index".
         */
        fun newInstance(index: Int) = TabHomeScene().apply {
            arguments = Bundle().apply {
                putInt("index", index)
            }
        }
    }

    // 蓝牙升级dialog
    var bluetoothFirmwareFixDialog: BluetoothFirmwareFixDialog? = null

    // 是否正在进行蓝牙升级
    private var isUpgrading:Boolean = false

    val centerAdapter: BindingAdapter = BindingAdapter()

    override fun isShowToolbar(): Boolean {
        return false
    }

    //跳转到GPT
    fun goToGpt() {
        val token = SPUtils.getInstance().getString("access_token")
        var sn = CarIconUtils.instance.defaultSn
        if (SPUtils.getInstance().getBoolean("IS_LOGIN", false)) {
            val rows = getUserInfoDao().getUserInfo()
            // Takes the first stored row; an empty user table would throw here even while logged
            // in.
            val user = rows.get(0)
            var email = SPUtils.getInstance().getString("account_email")

            val bd = Bundle()
            // The web page gets the account details as query parameters, and the serial is sent as
            // both serialNo and sn.
            bd.putString("bundle_key_url",
                h5_GPT+ "&user_name=" + user.name + "&email=" + email + "&user_id="+ user.id + "&token=" + token + "&appid=YOUR_APP_ID&serialNo="+ sn + "&sn=" + sn + "&lang=" + LangManager.localeLanguage)
            pushScene(GptWebScene::class.java, bd)
        } else {
            // Without a login flag the login scene opens instead of the GPT page.
            pushScene("m.Login")
        }
    }


    // 蓝牙升级时的ota进度变换处理
    private fun uiOTAProgressUpdate(per: Float, status: Int) {
        // OTA status can be reported off the main thread, so all dialog and flag changes are
        // posted to the UI thread.
        ThreadUtils.runOnUiThread(Runnable {
            // Progress is only pushed when positive, so a zero report leaves the dialog's last
            // value in place; the fraction is cut off, so 42.9 shows as 42.
            if (per > 0) {
                bluetoothFirmwareFixDialog?.setProgress(per.toInt())
                bluetoothFirmwareFixDialog?.setProgressStr(per.toInt().toString())
            }

            if (status == XmodemUtils.OTA_STATUS_FINISH) { // 升级完成
                ThreadUtils.runOnUiThread { // UI thread
                    showShortToast(R.string.repair_suc)
                    bluetoothFirmwareFixDialog?.dismiss()
                    scope {
                        // The coroutine may start after the activity has begun finishing, so it
                        // returns before showing any dialog.
                        if (getBaseActivity().isFinishing) return@scope
                        // Either branch shows the loading dialog for 5 seconds before the second
                        // success toast; the bluetooth branch first drops the OTA link.
                        if (DisplayManager.get().lastOnConnectType == DisplayManager.GPT_BLUETOOTH) {
                            ble_ota?.bleDisConnection()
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
                // The reconnect and the scan unlock are posted right away, not after the 5 second
                // wait, and run on every finish status.
                BTReconnectAction().post() //重连蓝牙
                DeviceScanManager.unlockAndSearch()//开放设备查询扫描
                isUpgrading = false
            } else if (status == XmodemUtils.OTA_STATUS_FAILED) { //升级失败
                val tipsStr = getString(R.string.repair_fail)
                bluetoothFirmwareFixDialog?.setTips(tipsStr)
                bluetoothFirmwareFixDialog?.isShowRetry(true)
                isUpgrading = false
            } else if (status == XmodemUtils.OTA_STATUS_BEGIN) {
                MsgLogger.e("uiOTAProgressUpdate => 开始升级")
                isUpgrading = true
            } else if (status == XmodemUtils.OTA_STATUS_PROCESSING) {
            } else if (status == XmodemUtils.OTA_STATUS_VERIFY_MODEL_FAILED) {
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
