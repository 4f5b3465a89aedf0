package com.belrelix.dollarfix.df51.home.scene

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.arialyy.aria.core.download.DownloadTaskListener
import com.blankj.utilcode.util.NetworkUtils
import com.belrelix.dollarfix.basic.dialog.CenterCustomDialog
import com.belrelix.dollarfix.basic.dialog.InfoGlobalBottomDialog
import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.belrelix.dollarfix.basic.event.constate.BTConnectStateChangeEvent
import com.belrelix.dollarfix.basic.manager.DeviceScanManager
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.belrelix.dollarfix.basic.util.InfoGlobalUtil
import com.belrelix.dollarfix.basic.util.InfoGlobalUtil.Ids
import com.belrelix.dollarfix.df51.home.databinding.LayoutTabHomeBinding
import com.belrelix.dollarfix.df51.home.dialog.DownLoadingDialog
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.config.ConstantsConfig
import com.evtavo.baisc.db.entity.SoftPackageEntity
import com.evtavo.baseres.R
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.diagnosebase.utils.getDownloadZipPath
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TabHomeScene : MvvmScene<LayoutTabHomeBinding>(), DownloadTaskListener {

    var downLoadingDialog: DownLoadingDialog? = null

    /**
     * 不支持车型弹窗
     */
    var notSupportDialog: InfoGlobalBottomDialog? = null


    private val stateConnecting = 0
    /**
     * All four state values are 0, so setIVConnectState receives the same argument for connecting,
     * connected, none and vehicle; only the text and the animation tell the states apart.
     */
    private val stateConnected = 0
    private var stateNone = 0
    private val stateVehicle = 0

    private var mConstantsConfig: ConstantsConfig = ConstantsConfig()

    // Aria下载相关变量
    var curDownloadTaskId: Long = 0L
    private var selectVehicleSoftInfo: SoftPackageEntity? = null


    companion object {
        @JvmStatic
        fun newInstance(index: Int) = TabHomeScene().apply {
            arguments = Bundle().apply {
                // The index is kept in the arguments Bundle so it survives the scene being
                // recreated.
                putInt("index", index)
            }
        }


    }

    /**
     * 显示不支持的弹窗
     */
    private fun showNotSupDialog(allCar: String) {
        val dialog = InfoGlobalUtil.Builder.buildBottomDialog(
            requireActivity()
        ) {
            it.setText(Ids.tv1Id, R.string.notes)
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
        notSupportDialog = dialog
        // The field is set before showing so the close and OK handlers dismiss this same dialog.
        showXpopup(dialog!!)

    }

    fun startDiag() {

        //如果存在可用的诊断软件(显示启动诊断)
        if (selectVehicleSoftInfo?.isDownload == true) {
            //检查软件更新
            //检查可用软件是否是最新版本
            if (selectVehicleSoftInfo!!.cur_version.replace("V", "").toFloat()
                < selectVehicleSoftInfo!!.versionNo.replace("V", "").toFloat()
            ) {
                val dialog = CenterCustomDialog(requireActivity())
                    .setTitle(R.string.baisc_common_title_tips)
                    .setMsg(R.string.detected_the_latest)
                    .setOk(R.string.upgrade)
                    .setOnActionListener(object: OnActionListener() {
                        override fun onOk(v: BasePopupView) {
                            showUpgradeSoftDialog()
                            v.dismiss()
                        }

                        // Declining the upgrade still connects and enters diagnosis with the
                        // installed version.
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
                // Without a network the download is not tried and no dialog is shown.
                showShortToast(R.string.net_networking_error)
                return
            }
            // With no vehicle software selected, nothing happens here.
            if (selectVehicleSoftInfo != null) {

                MLog.e("weq", "未找到诊断软件，准备下载")

                //显示下载中dialog
                if (downLoadingDialog == null || downLoadingDialog?.isShow() == false) {
                    // The download starts before the dialog exists, so its first progress
                    // callbacks can arrive while downLoadingDialog still holds the previous
                    // instance or null.
                    downloadSoft()
                    downLoadingDialog = DownLoadingDialog(
                        requireActivity(),
                        selectVehicleSoftInfo!!.softName!!,
                        selectVehicleSoftInfo!!.versionNo!!,
                        getString(R.string.downloading_dialog_tips),
                    )
                    downLoadingDialog?.progressColor = R.color.bg_color_ffcf24
                    downLoadingDialog?.setOnResultListener(object :
                        DownLoadingDialog.OnResultListener() {
                        override fun onResult(callbackState: Int) {
                            // Only state 0, the retry button, restarts the download; any other
                            // state leaves the task as it is.
                            if (callbackState == 0) {
                                //点击了重试，开始重新下载
                                downloadSoft()
                                downLoadingDialog?.progressColor = R.color.bg_color_ffcf24
                                downLoadingDialog?.isShowRetry(false)
                            }
                        }
                    })
                    downLoadingDialog?.setOnDismissListener(object :
                        DownLoadingDialog.OnDismissListener() {
                        // Dismissing the dialog in any way cancels the tracked Aria task, and
                        // cancel(true) also removes the file already written.
                        override fun onDismiss() {
                            //取消下载任务
                            val taskList =
                                com.arialyy.aria.core.Aria.download(this@TabHomeScene).taskList
                            taskList?.forEach { entity ->
                                if (curDownloadTaskId == entity.id) {
                                    com.arialyy.aria.core.Aria.download(this@TabHomeScene)
                                        .load(curDownloadTaskId)
                                        .ignoreCheckPermissions().cancel(true)
                                    // -1 marks that no download is tracked; the loop matches by
                                    // id, so after the reset no later entry is cancelled.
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
        // The file name is the soft package id plus ".zip" under the download folder; with the
        // path occupancy check off, a file already at that path does not stop the task.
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
        if (event.isStateConnecting) {
            setTVConnectStatus(com.evtavo.connect.R.string.bluetooth_connecting)
            setIVConnectState(stateConnecting)
            // The connecting look loops the Lottie animation between 12.5% and 68.75% of its
            // length until a connected or failed event replaces it.
            binding?.ltCar?.setMinAndMaxProgress(0.125f, 0.6875f)
            binding?.ltCar?.repeatCount = ValueAnimator.INFINITE
            binding?.ltCar?.playAnimation()
            // The scan is stopped as soon as a connection is starting or made.
            DeviceScanManager.unsearch()
        } else if (event.isStateConnected) {
            //允许diagsn,327通信连接模式,通信读取
            if (LinkManager.isSupport327Mode()) {
                if (LinkManager.isDPNAvailiable()) {
                    setTVConnectStatus(com.evtavo.connect.R.string.bluetooth_connected)
                    setIVConnectState(stateConnected)
                    playAnimation069to875()
                } else {
                    binding?.ltCar?.cancelAnimation()
                    binding?.ltCar?.repeatCount = 0
                    // Without a DPN link the animation is stopped and held at 12% as a still
                    // frame, and the text reports an OBD connection failure while Bluetooth is up.
                    binding?.ltCar?.progress = 0.12f
                    setIVConnectState(stateVehicle)
                    setTVConnectStatus(R.string.fail_to_connect_obd)
                }
            } else if (LinkManager.isSupportDiagSnMode()) {
                setTVConnectStatus(com.evtavo.connect.R.string.bluetooth_connected)
                setIVConnectState(stateConnected)
                playAnimation069to875()
            } else {
                setTVConnectStatus(com.evtavo.connect.R.string.bluetooth_connecting)
                setIVConnectState(stateConnecting)
                binding?.ltCar?.setMinAndMaxProgress(0.125f, 0.6875f)
                binding?.ltCar?.repeatCount = ValueAnimator.INFINITE
                binding?.ltCar?.playAnimation()
            }
            DeviceScanManager.unsearch()
        } else if (event.isStateFail || event.isStateNone) {
            setTVConnectStatus(com.evtavo.connect.R.string.bluetooth_no_connected)
            setIVConnectState(stateNone)
            //获取电池电压及剩余油量
            setVoltage()
            setFuel()
            // After a failed or lost connection the loop keeps running only while a scan is still
            // active, otherwise it rests at the 12% frame.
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
}
