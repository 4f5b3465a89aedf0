/*
 * Opens the diagnosis scene for a software package looked up by its id, or downloads the package
 * first when it is not yet on the device. While downloading, a popup that cannot be closed by back
 * press or outside touch shows the progress, and the shared downloadListener drives it. The
 * listener shows download percent and speed, then install progress in a second color, and
 * dismisses the dialog when unzipping finishes. Dismissing the dialog looks the package up again
 * and opens the diagnosis scene if the record now counts as downloaded.
 */
package com.evtavo.diagnosebase.utils

import android.os.Bundle
import android.text.format.Formatter
import com.bytedance.scene.Scene
import com.bytedance.scene.interfaces.PushOptions
import com.bytedance.scene.ktx.navigationScene
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.belrelix.dollarfix.df51.home.dialog.DownLoadingDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lzy.okgo.model.Progress
import com.lzy.okserver.DownloadManagerEx
import com.lzy.okserver.download.DownloadListener
import com.evtavo.DiagMainScene
import com.evtavo.baisc.utils.CarIconUtils
import com.evtavo.baisc.utils.lang.LangManager
import com.evtavo.baseres.R
import java.io.File
import java.util.Locale

/**
 * 自动检测下载软件包工具类
 * */
class AutoDiagDownloadUtils(var scene: Scene) {

    /**
     * Reused while it is still showing, so repeated calls do not stack a second popup. Every
     * listener callback writes into whichever dialog is held here.
     */
    var downLoadingDialog: DownLoadingDialog? = null

    var tag: String = ""

    /**
     * 开启诊断
     * */
    private fun startDiagnose(path: String, softId: String, sn: String, name: String) {
        DiagnoseConstants.driviceConnStatus = LinkManager.isStateConnected()
        DiagnoseConstants.DIAG_AutoSearchSetArgs = ""
        val bundle = Bundle()
        bundle.putString("sn", sn)
        // The app language is sent uppercased, for example "en" becomes "EN".
        var language = LangManager.language.uppercase()
        bundle.putString("lan", language)
        bundle.putString("softName", name)
        bundle.putString("softPId", softId)
        bundle.putString("softPath", path)
        bundle.putBoolean("diagnose", false)
        bundle.putInt("diagMode", 6)
        LinkManager.exit327Mode()
        // The single-task predicate removes any DiagMainScene already on the navigation stack, so
        // pushing leaves one instance. The translucent option keeps the scene below visible.
        val pushOptions = PushOptions.Builder()
                .setRemovePredicate(PushOptions.SingleTaskPredicate(DiagMainScene::class.java))
                .setTranslucent(true)
                .build()
        // If the scene is not attached to a navigation scene, the safe call is null and nothing is
        // pushed.
        scene.navigationScene?.push(DiagMainScene::class.java, bundle, pushOptions)
    }

    /**
     * 开启诊断
     */
    fun startDiagnose(softId: String, sn: String) {
        // An unknown softId yields null and the call does nothing.
        val entity = CarIconUtils.getInstance().diagGetCarBySoftId(softId)
        if (entity != null) {
            if (entity.isDownload) {
                //跳转诊断界面
                startDiagnose(entity.path, entity.softPackId, sn, entity.softName)
            } else {
                //提示下载,并监听
                if ((downLoadingDialog == null) || !downLoadingDialog!!.isShow) {
                    // Every "V" is stripped from the version, so "V1.02" is shown as "1.02".
                    downLoadingDialog = DownLoadingDialog(scene.requireActivity(), entity.softName, entity.versionNo.replace("V", ""), scene.getString(R.string.downloading_dialog_tips))
                }
                // This is the download-phase color. startUnZip switches to another color for the
                // install phase.
                downLoadingDialog?.setProgressColor(R.color.bg_color_ffcf24)
                // Retry restarts the download with the same listener, so progress from a retried
                // download reaches this dialog.
                downLoadingDialog?.setOnResultListener(DownLoadingDialog.OnResultListener { callbackState ->
                    DownloadManagerEx.downSoft(entity, downloadListener)
                    downLoadingDialog?.setProgressColor(R.color.bg_color_ffcf24)
                    downLoadingDialog?.isShowRetry(false)
                })
                // The record is fetched again here rather than reusing entity, and the scene opens
                // only if that fresh lookup reports the package as downloaded.
                downLoadingDialog?.setOnDismissListener {
                    val localEntity = CarIconUtils.getInstance().diagGetCarBySoftId(softId)
                    if (localEntity != null) {
                        if (localEntity.isDownload) {
                            startDiagnose(localEntity.path, localEntity.softPackId, sn, localEntity.softName)
                        }
                    }
                }
                // Passing false blocks back press and outside touches, so the dialog closes
                // through the close icon or through zipFinish.
                showXpopup(downLoadingDialog!!, false)
                // The tag joins the serial, the version detail id and the uppercased name, e.g.
                // "A1" + "7" + "OBD" gives "A17OBD".
                val sn = entity.sn + entity.versionDetailId + entity.softName.uppercase(Locale.ROOT)
                tag = sn
                //下载
                DownloadManagerEx.downSoft(entity, downloadListener)
            }
        }
    }

    /**
     * 下载监听
     * */
    val downloadListener = object : DownloadListener(tag) {
        override fun onStart(progress: Progress) {
        }

        // The fraction runs from 0 to 1 and is turned into a truncated percent, e.g. 0.457 becomes
        // 45. The speed is formatted as a readable size such as "1.20 MB".
        override fun onProgress(progress: Progress) {
            downLoadingDialog?.apply {
                val formatFileSize = Formatter.formatFileSize(scene.activity, progress.speed)
                setProgressStr((progress.fraction * 100).toInt().toString())
                setProgress((progress.fraction * 100).toInt())
                setVelocity(formatFileSize)
            }
        }

        override fun onError(progress: Progress) {
        }

        override fun onFinish(file: File?, progress: Progress) {
            downLoadingDialog?.apply {
                setProgressStr("100")
                setProgress(100)
            }
        }

        // Clicks on the close icon are turned off during install. The title, progress and color
        // are reset for the install phase.
        override fun startUnZip(progress: Progress) {
            downLoadingDialog?.apply {
                ivClose?.isClickable = false
                setTitle(R.string.installing)
                setProgressStr("0")
                setProgress(0)
                setProgressColor(R.color.bg_color_1CD6B1)
            }
        }

        // The step count becomes a truncated percent, e.g. step 3 of 8 gives 37. With total 0,
        // float division gives Infinity or NaN, which toInt turns into Int.MAX_VALUE or 0.
        override fun startProgress(progress: Progress, step: Int, total: Int) {
            downLoadingDialog?.apply {
                setProgressStr(((step * 100.0f) / total).toInt().toString())
                setProgress(((step * 100.0f) / total).toInt())
                setVelocity("")
            }
        }

        // Dismissing fires the dismiss listener set in startDiagnose, which opens the diagnosis
        // scene.
        override fun zipFinish(progress: Progress) {
            downLoadingDialog?.apply {
                dismiss()
            }
        }

        override fun zipFail(progress: Progress) {

        }

        override fun onRemove(progress: Progress) {

        }
    }

    /**
     * Dragging is disabled. isCancel sets both back-press and outside-touch dismissal.
     */
    fun showXpopup(wheelDialog: BasePopupView, isCancel: Boolean) {
            XPopup.Builder(scene.activity)
                    .enableDrag(false)
                    .dismissOnBackPressed(isCancel)
                    .dismissOnTouchOutside(isCancel)
                    .asCustom(wheelDialog)
                    .show()
        }
}
