package com.belrelix.dollarfix.df51.home.scene

import android.annotation.SuppressLint
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadTaskListener
import com.arialyy.aria.core.task.DownloadTask
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.belrelix.dollarfix.df51.home.databinding.LayoutTabHomeBinding
import com.belrelix.dollarfix.df51.home.dialog.DownLoadingDialog
import com.belrelix.dollarfix.df51.home.scene.messenger.CarInfoMessenger
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.net.utils.withIO
import com.mibevik.expedition.cto.CToJavaImplements
import com.evtavo.baisc.api.download.bean.OptionJsonBean
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.db.entity.SoftPackageEntity
import com.evtavo.baisc.db.entity.UserVehicleEntity
import com.evtavo.baisc.utils.FileUtils
import com.evtavo.baisc.utils.OptionDecodeUtils
import com.evtavo.baseres.R
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.diagnosebase.utils.getLicensePath
import com.evtavo.diagnosebase.utils.getLicenseRootPath
import com.evtavo.diagnosebase.utils.getPublicVehiclesPath

class TabHomeScene: MvvmScene<LayoutTabHomeBinding>(),DownloadTaskListener {
    var downLoadingDialog: DownLoadingDialog? = null
    var isReset = false
    var mMessenger: CarInfoMessenger? = null
    var selectVehicleSoftInfo: SoftPackageEntity?=null
    var userVehicleEntity:UserVehicleEntity?=null
    var sn:String = ""
    var LICENCE_SUC = false

    private fun downloadOption() {
        // The options file is named after the VIN under the package's public vehicles path, so a
        // file that already exists skips the network call entirely.
        val filePath = getPublicVehiclesPath(sn,selectVehicleSoftInfo?.softPackId!!,selectVehicleSoftInfo?.cur_version!!)+userVehicleEntity?.vin+".JSON"
        val isOptionExits: Boolean = FileUtils.isFileExits(filePath)
        if(!isOptionExits){
            if (!NetworkUtils.isConnected()) {
                showShortToast(R.string.net_networking_error)
            }else{
                scopeNetLife {
                    val vehicleOption = Post<OptionJsonBean>("") {
                        vehicleOptionFunction()
                    }
                    val result2 = vehicleOption.await()
                    val optionJsonBean = result2.info
                    var optionStr = ""
                    // Decoding runs only on a non-empty response, and the write below only on a
                    // non-empty decoded string, so an empty result leaves no file and the next
                    // call requests it again.
                    if(!optionJsonBean.isNullOrEmpty()){
                        optionStr = OptionDecodeUtils.getVinSystemConfigPo(optionJsonBean)
                    }
                    if(!optionStr.isNullOrEmpty()){
                        // The file write is moved onto the IO dispatcher, off the scope's main
                        // flow.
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

    private fun downloadLicense(it: DownLoadingDialog){
        if (!NetworkUtils.isConnected()) {
            showShortToast(R.string.net_networking_error)
        }else{
            scopeNetLife {
                // The serial number and the selected package must be refreshed first, because
                // every license path below is built from sn, softPackId and cur_version.
                sn = SPUtils.getInstance().getString("letter_sn")
                userVehicleEntity?.let {
                    selectVehicleSoftInfo =
                        softPackageDao.getSelectVehicleSoftInfo(it.manufacturer)
                    // When no package matches the manufacturer, a second lookup with
                    // getSelectVehiclePSoftInfo is tried as a fallback.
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
                // The response is a hex string; it is turned into raw bytes and stored as
                // LICENSE.DAT, which must exist before copyLicense moves it into the license path.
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
                getCurSelectVehicle()
                MLog.e("weq","配置完成")
                if (downLoadingDialog != null && downLoadingDialog?.isShow!!) downLoadingDialog?.dismiss()

                // Remove license folders that belong to other versions
                val licensePathFiles = FileUtils.listFilesInDir(getLicenseRootPath(sn, selectVehicleSoftInfo!!.softPackId))
                for (mFile in licensePathFiles) {
                    // Every directory whose name differs from "V" plus the current version is
                    // deleted, e.g. with cur_version 1.05 only "V1.05" survives; plain files are
                    // kept.
                    if (mFile.name != "V"+selectVehicleSoftInfo?.cur_version) {
                        if (mFile.isDirectory()) {
                            FileUtils.deleteDirectory(mFile)
                        }
                    }
                }
            }.catch {
                handleError(it)
                LICENCE_SUC = false
                // The close button is made clickable again so the user can leave the dialog after
                // a failure.
                downLoadingDialog?.ivClose?.isClickable = true
            }.finally {
                // This block runs after both success and failure; it branches only on LICENCE_SUC,
                // which the catch block clears.
                if (LICENCE_SUC) {
                    if (downLoadingDialog != null) {
                        downLoadingDialog?.setProgressStr("99")
                        downLoadingDialog?.setProgress(99)
                    }
                    if (isReset) {
                        // After a reset, the diagnose button is clicked programmatically instead
                        // of connecting directly.
                        binding?.tvDfDiagnose?.performClick()
                    } else {
                        connectAndEnterDiag()
                    }
                } else {
                    if (downLoadingDialog != null) {
                        downLoadingDialog?.setLicenseFail(true)
                        // Retry calls downloadLicense again with the same dialog, so the whole
                        // lookup and write sequence repeats.
                        downLoadingDialog?.setOnLicenseRetryListener(object : DownLoadingDialog.OnLicenseRetryListener {
                            override fun OnLicenseRetry() {
                                downloadLicense(downLoadingDialog!!)
                            }
                        }
                        )
                    }
                }
                // The centre loading dialog is dismissed on every outcome.
                dismissCenterLoadDialog()
            }
        }
    }
    @SuppressLint("UseRequireInsteadOfGet")
    private fun showUpgradeSoftDialog() {
        MLog.e("weq", "更新诊断软件")
        // The download starts before the dialog check, so it is requested even when a dialog is
        // already showing.
        downloadSoft()
        var isOpenDialog = true
        // While a dialog is showing it is reused, so a second one is never stacked on top.
        if(downLoadingDialog?.isShow == true){
            isOpenDialog = false
        }
        if(isOpenDialog){
            downLoadingDialog = DownLoadingDialog(requireActivity(), selectVehicleSoftInfo!!.softName!!, selectVehicleSoftInfo!!.versionNo!!, getString(R.string.detected_the_latest_oem_add_on),"Upgrading")
            downLoadingDialog?.setProgressColor(R.color.bg_color_ffcf24)
            downLoadingDialog?.setOnDismissListener(object : DownLoadingDialog.OnDismissListener {
                override fun onDismiss() {
                    // Closing the dialog cancels the Aria task returned by getCurDownloadTaskId.
                    Aria.download(this@TabHomeScene).load(getCurDownloadTaskId())
                        .ignoreCheckPermissions()
                        .cancel(true)
                }
            })
            showXpopup(downLoadingDialog!!,false)
        }
    }

    override fun onTaskRunning(task: DownloadTask?) {
        MLog.e("weq","下载进度==${task?.percent}-----下载速度==${task?.convertSpeed}")
        downLoadingDialog?.let { dialog ->
            task?.let {
                // The same percent feeds both the text and the progress bar, and the speed text is
                // upper-cased for display.
                dialog.setProgressStr("${it.percent}")
                dialog.setProgress(it.percent)
                dialog.setVelocity(it.convertSpeed.uppercase())
            }
        }
    }

    fun initSoftPackage(){
        // The messenger receives 1 when DnD mode is supported and 2 otherwise; nothing is sent
        // while mMessenger is null.
        if (LinkManager.isSupportDndMode()){
            mMessenger?.input(1)
        }else{
            mMessenger?.input(2)
        }
    }
}
