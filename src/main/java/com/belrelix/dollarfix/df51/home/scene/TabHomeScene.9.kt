package com.belrelix.dollarfix.df51.home.scene

import android.view.Gravity
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadTaskListener
import com.arialyy.aria.core.task.DownloadTask
import com.blankj.utilcode.util.SPUtils
import com.belrelix.dollarfix.basic.dialog.InfoGlobalBottomDialog
import com.belrelix.dollarfix.basic.interceptor.ELM327ModeInterceptor
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.belrelix.dollarfix.basic.util.InfoGlobalUtil
import com.belrelix.dollarfix.basic.util.InfoGlobalUtil.Ids.actionId
import com.belrelix.dollarfix.basic.util.InfoGlobalUtil.Ids.closeId
import com.belrelix.dollarfix.basic.util.InfoGlobalUtil.Ids.tv2Id
import com.belrelix.dollarfix.basic.util.InfoGlobalUtil.Ids.tv3Id
import com.belrelix.dollarfix.basic.util.InfoGlobalUtil.Ids.tv4Id
import com.belrelix.dollarfix.basic.util.InfoGlobalUtil.TV4Style.Shapebg
import com.belrelix.dollarfix.df51.home.databinding.LayoutTabHomeBinding
import com.belrelix.dollarfix.df51.home.dialog.CreateVehicleDialog
import com.belrelix.dollarfix.df51.home.dialog.DownLoadingDialog
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.brinovia.spp.controler.FscSppCentralApi
import com.brinovia.spp.controler.FscSppCentralApiImp
import com.brinovia.spp.controler.FscSppCentralCallbacksImp
import com.evtavo.baisc.api.download.bean.DownLoadBinBean
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.db.entity.BaseInfoBean
import com.evtavo.baisc.db.entity.UserVehicleEntity
import com.evtavo.baseres.R
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.diagnosebase.utils.extend.isNumber

class TabHomeScene : MvvmScene<LayoutTabHomeBinding>(), DownloadTaskListener {

    var newDownloadBinVer = 0.0f
    var newDownloadBinUpgradeTips: String = ""
    var newDownloadBinVerStr: String = ""
    var isNeedUpgradeDownloadBin = false
    private val elm327ModeInterceptor: ELM327ModeInterceptor? = ELM327ModeInterceptor()
    private var upgradeDownloadBinDialog: InfoGlobalBottomDialog? = null

    var isOBD = false

    /**
     * 加载车型信息
     */
    fun initVehicle() {
        if (SPUtils.getInstance().getBoolean("IS_LOGIN", false)) {
            this.scopeNetLife {

                val remoteVehicleList = Get<MutableList<UserVehicleEntity>>("") {
                    setPath("/user-service/vehicle/custom/list")
                }.await()

                val vehicleList = userVehicleDao.getAllVehicle()

                // 如果是线上的车辆,则更新在本地
                remoteVehicleList.forEach { remote ->
                    remote.isOnline = true

                    //将选中状态保存
                    vehicleList.forEach {
                        // Selection is matched by VIN, so a remote vehicle keeps the selected
                        // state it had locally before being written back.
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
                    val local = userVehicleDao.getAllVehicle()
                    local[0].isSelect = true
                    userVehicleDao.insertUserVehicleEntity(local[0])
                }
            }

        }

        // This runs without waiting for the coroutine above, so it may see the vehicle list from
        // before the remote sync.
        getCurSelectVehicle()
    }

    /**
     * 获取当前连接设备的软件版本
     */
    private fun getOnlineVer() {
        if (LinkManager.isStateConnected() && LinkManager.isSupportDiagMode()) {
            this.scopeNetLife {
                sn = SPUtils.getInstance().getString("letter_sn")
                var downloadVer = LinkManager.getDownloadVer() ?: "0.01"
                // The first character is dropped before the numeric check, so a version reported
                // as a letter followed by digits compares by its digits; the "0.01" fallback
                // becomes "0.01" minus its first character.
                downloadVer = downloadVer.substring(1)
                val ver: String? = if (downloadVer.isNumber()) downloadVer else "1.0"
                val onlineVer = Get<DownLoadBinBean>("") {
                    param("sn", sn)
                }.await()
                // The request may finish after the view is gone, so nothing is written once the
                // binding is null.
                if (binding == null) {
                    return@scopeNetLife
                }
                // An upgrade is flagged only when the server both reports a higher version and
                // marks upgrades as available; either condition failing clears the flag.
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
        val dialog = CreateVehicleDialog(requireActivity())
        dialog.setOnJumpTOAddVehicle(object : CreateVehicleDialog.OnJumpTOAddVehicle {
            override fun jump() {
                pushScene("m.ADD_VEHICLE")
            }
        })

        if (!dialog.isShow) {
            showXpopup(dialog, false)
        }
    }

    /**
     * 获取APP基础信息
     */
    private fun getBaseInfo() {
        this.scopeNetLife {
            val infoBean = Get<BaseInfoBean>("") { }.await()

            //是否开启多通道
            SPUtils.getInstance().put("MULTI_CHANNEL_OPEN", infoBean.multiChannel)

            //广告链接存储
            SPUtils.getInstance().put("TAB_HOME_AD_URL", infoBean.image)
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
        // Returning early keeps a second upgrade dialog from stacking on one already showing.
        if (upgradeDownloadBinDialog?.isShow == true) {
            return
        }


        upgradeDownloadBinDialog = InfoGlobalUtil.Builder
            .buildBottomDialog(requireActivity()) {

                it.setText(tv2Id, R.string.new_firmware_version_detected)
                    .setText(tv3Id, getString(R.string.new_version, newDownloadBinVerStr))
                    .setTextGravity(tv3Id, Gravity.CENTER_HORIZONTAL)
                    .setText(tv4Id, R.string.when_upgrading)
                    .setText(actionId, R.string.upgrade).setTV4Style(Shapebg).setOnClickListener(
                        closeId
                    ) { it ->
                        isNeedUpgradeDownloadBin = false
                        upgradeDownloadBinDialog?.dismiss()
                        if (isOBD) {
                            elm327ModeInterceptor!!.onClick(null)
                        } else {
                            binding?.tvDfDiagnose?.performClick()
                        }
                    }.setOnClickListener(actionId) { it ->
                        pushScene("d.fix")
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
        // Only a task id above -1 is cancelled; the cancel also removes the partial file, and the
        // dialog then offers a retry.
        if (curDownloadTaskId > -1) {
            downLoadingDialog?.setVelocity("")
            Aria.download(this).load(curDownloadTaskId).ignoreCheckPermissions().cancel(true)
            downLoadingDialog?.let {
                it.isShowRetry(true)
            }
        }
    }

    private var downLoadingDialog: DownLoadingDialog? = null
    var mSppCentralApi: FscSppCentralApi? = null
    private var curDownloadTaskId: Long = 0

    override fun onStop() {
        super.onStop()
        // Listener registration for this scene is dropped when it stops, so download callbacks do
        // not reach a stopped scene.
        Aria.download(this).unRegister()
    }

    private fun initBluetoothFixSdk() {
        // The SDK instance is fetched once; later calls only replace the callbacks.
        if (mSppCentralApi == null) {
            mSppCentralApi = FscSppCentralApiImp.getInstance()
        }
        mSppCentralApi?.setCallbacks(object : FscSppCentralCallbacksImp() {
            override fun bondIng() {}

            // OTA progress from the SDK is passed to the UI together with its status code.
            override fun otaProgressUpdate(address: String?, percentage: Float, status: Int) {
                uiOTAProgressUpdate(percentage, status)
                MLog.e("weq", "progress::$percentage-----$status")
            }

            override fun packetReceived(address: String, strValue: String, hexString: String, data: ByteArray) {}

            override fun sppPeripheralDisconnected(address: String?) {}
        })
    }

}
