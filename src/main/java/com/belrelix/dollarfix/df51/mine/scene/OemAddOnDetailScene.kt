/*
 * Shows one add-on software package, looked up by make, and lets the user get or upgrade it, pause
 * or resume its download, and delete it. initArguments and initData load the package entity from
 * the DAO, fill the labels and wire three click handlers that drive DownloadSoftTaskManager using
 * the entity's link as the key. onResume redraws from the manager's current state and then
 * registers a listener, and every listener callback redraws through updateUIData. onStop removes
 * the listener and, unless stopDownWhenExit is "false", also stops the download. The image level
 * on ivDownloadState is set to 0 when stopped, 1 when running or waiting, 2 when installed, 3 on
 * failure and 4 while unzipping.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import com.arialyy.aria.core.task.DownloadTask
import com.blankj.utilcode.util.SPUtils
import com.belrelix.dollarfix.basic.dialog.CenterCustomDialog
import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.belrelix.dollarfix.basic.event.dao.AddonDeleteEvent
import com.belrelix.dollarfix.basic.event.dao.AddonUpdateEvent
import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.databinding.OemAddOnDetailSceneBinding
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.SoftPackageEntity
import com.evtavo.baisc.utils.FileUtils
import com.evtavo.baisc.utils.MemorySizeUtils
import com.evtavo.diagnosebase.utils.CommonUtils
import com.evtavo.diagnosebase.utils.DownloadSoftTaskListener
import com.evtavo.diagnosebase.utils.DownloadSoftTaskManager
import com.evtavo.diagnosebase.utils.getPublicVehiclesPath

class OemAddOnDetailScene : MvvmScene<OemAddOnDetailSceneBinding>() {
    /**
     * One DAO serves the make lookups in initArguments and initData and the delete action.
     */
    val softPackageDao = EvtaVoDBManager.db.softPackageDao
    /**
     * Read once when the scene is built, and used only to build the folder path that delete
     * removes.
     */
    val sn = SPUtils.getInstance().getString("letter_sn")
    /**
     * Stays null when neither lookup matches the make, and every handler then does nothing.
     */
    var selectVehicleSoftInfo: SoftPackageEntity? = null
    private var softPackageId = ""
    private var make = ""
    /**
     * Raw bundle value: only the exact string "false" keeps the download going after the scene
     * stops, while null or any other value stops it.
     */
    private var stopDownWhenExit: String? = null

    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)
        make = bundle.getString("make").orEmpty()
        stopDownWhenExit = bundle.getString("stopDownWhenExit")
        // First lookup only; initData repeats it and then falls back to getSelectVehiclePSoftInfo
        // if this returned null.
        selectVehicleSoftInfo = softPackageDao.getSelectVehicleSoftInfo(make)
    }

    /**
     * Compares versions by removing the dots and parsing what is left as Long, so "2.0.1" against
     * "2.0.0" becomes 201 > 200 and returns true. Both empty checks run first and short-circuit,
     * but any other non-digit character makes toLong throw NumberFormatException.
     */
    private fun isSoftCanUpgrade(entity: SoftPackageEntity): Boolean {
        return !TextUtils.isEmpty(entity.versionNo) && !TextUtils.isEmpty(entity.cur_version)
                && entity.versionNo.replace(".", "")
            .toLong() > entity.cur_version.replace(".", "")
            .toLong()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.oem_add_on_detail_scene
        )
    }

    override fun initViewModel() {
    }

    override fun initData() {
        super.initData()
        // Keeps the screen on during long downloads; onDestroyView clears the flag.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        toolbar.setTitle(com.evtavo.baseres.R.string.oem_add_on)

        // Second try in case initArguments found nothing, using the regular lookup and then the P
        // variant.
        if (selectVehicleSoftInfo == null) {
            selectVehicleSoftInfo = softPackageDao.getSelectVehicleSoftInfo(make)
            if (selectVehicleSoftInfo == null) {
                selectVehicleSoftInfo = softPackageDao.getSelectVehiclePSoftInfo(make)
            }
        }
        // The version label must be filled before the handlers run, because the entity may have
        // only just been found.
        updateSoftVersionUI()
        binding?.apply {
            tvName.text = make
            btnGet.setOnClickListener(View.OnClickListener {
                // Without a package there is no link to download, so the tap is ignored.
                val info = selectVehicleSoftInfo ?: return@OnClickListener
                if (!CommonUtils.isNetworkConnected(requireActivity())) {
                    showShortToast(com.evtavo.tt.diagnosebases.R.string.diag_common_network_unavailable)
                    return@OnClickListener
                }

                // Starts a new task for the link. From here, progress arrives through the listener
                // that onResume registered.
                DownloadSoftTaskManager.load(
                    info.link,
                    softPackId = info.softPackId
                )
                // A link that is already unzipping shows level 4 (unzipping) instead of level 1
                // (running).
                if (DownloadSoftTaskManager.isUnzipRunning(info.link)) {
                    ivDownloadState.setImageLevel(4)
                } else {
                    ivDownloadState.setImageLevel(1)
                }
                // Delete stays disabled while a task exists; updateUIData or
                // changeBottombarVisibility turns it back on once the package is installed.
                delete.isEnabled = false
                progressBar.visibility = View.VISIBLE
                btnGet.visibility = View.GONE
                ivDownloadState.visibility = View.VISIBLE
                // Clears any earlier value until the first progress callback reaches updateUIData.
                progressBar.progress = 0

            })

            // Acts as a toggle: taps during unzip are ignored, a stopped task resumes, a running
            // or waiting task stops, and with no task a new load starts.
            ivDownloadState.setOnClickListener(View.OnClickListener {
                val info = selectVehicleSoftInfo ?: return@OnClickListener
                if (DownloadSoftTaskManager.isUnzipRunning(info.link)) {
                    return@OnClickListener
                }
                if (!CommonUtils.isNetworkConnected(requireActivity())) {
                    showShortToast(com.evtavo.tt.diagnosebases.R.string.diag_common_network_unavailable)
                    return@OnClickListener
                }
                // isStop is checked first, so a stopped task always resumes and never reaches the
                // stop branch.
                if (DownloadSoftTaskManager.isStop(info.link)) {
                    ivDownloadState.setImageLevel(1)
                    DownloadSoftTaskManager.resume(info.link)
                } else {
                    if (DownloadSoftTaskManager.isRunning(info.link) || DownloadSoftTaskManager.isWait(
                            info.link
                        )
                    ) {
                        ivDownloadState.setImageLevel(0)
                        DownloadSoftTaskManager.stop(info.link)
                    } else {
                        ivDownloadState.setImageLevel(1)
                        DownloadSoftTaskManager.load(info.link, softPackId = info.softPackId)
                    }
                }
                delete.isEnabled = false
            })

            // Asks for confirmation before removing the installed package.
            delete.setOnClickListener(View.OnClickListener {
                showXpopup(
                    CenterCustomDialog(requireActivity()).setMsg(com.evtavo.baseres.R.string.delete_current_vehicle)
                        .setTitle(com.evtavo.baseres.R.string.baisc_common_title_tips)
                        .setCancel(com.evtavo.baseres.R.string.baisc_cancel)
                        .setOk(com.evtavo.baseres.R.string.baisc_delete)
                        .setOnActionListener(object : OnActionListener() {
                            override fun onOk(v: BasePopupView) {
                                selectVehicleSoftInfo?.let {
                                    // Marks the package as deleted, removes its folder built from
                                    // sn, softPackId and cur_version, and then posts the delete
                                    // event. The path uses cur_version, so that value must not
                                    // change before this runs.
                                    softPackageDao.setDelSoft(it.softPackId)
                                    FileUtils.deleteDirectory(
                                        getPublicVehiclesPath(
                                            sn, it.softPackId, it.cur_version
                                        )
                                    )
                                    AddonDeleteEvent(it.softPackId).post()
                                }
                                // The popup is closed before the scene is popped, because nothing
                                // is left to show once the package is gone.
                                v.dismiss()
                                pop()
                            }
                        })
                )
            })
        }

    }




    /**
     * Delete is enabled only when no task for the link is waiting, stopped, running or unzipping
     * and the entity is marked as downloaded.
     */
    private fun changeBottombarVisibility() {
        selectVehicleSoftInfo?.let {
            if (DownloadSoftTaskManager.isWait(it.link) || DownloadSoftTaskManager.isStop(it.link)
                || DownloadSoftTaskManager.isRunning(it.link) || DownloadSoftTaskManager.isUnzipRunning(
                    it.link
                )
            ) {
                // The manager state can change off the main thread, so view writes go through
                // safeRunMain.
                safeRunMain {
                    binding?.delete?.isEnabled = false
                }
            } else if (it.isDownload) {
                safeRunMain { binding?.delete?.isEnabled = true }
            } else {
                safeRunMain { binding?.delete?.isEnabled = false }
            }

        }
    }

    /**
     * Shows cur_version, or versionNo when cur_version is null or empty, plus the size in a
     * readable unit, for example "Version V1.2 | " followed by the formatted byte count.
     */
    private fun updateSoftVersionUI() {
        binding?.apply {
            selectVehicleSoftInfo?.let { info ->
                var curVersion = info.cur_version
                if (curVersion.isNullOrEmpty()) {
                    curVersion = info.versionNo
                }

                tvSoftVersionSize.text =
                    "${"Version V"}${curVersion} | ${MemorySizeUtils.byte2FitMemorySizeUnit(selectVehicleSoftInfo!!.size.toLong())}"
            }
        }

    }


    /**
     * Redraws from the manager's current state first, then sets the delete button, then starts
     * listening, so the screen is correct before the next callback.
     */
    override fun onResume() {
        super.onResume()
        updateUIData()
        changeBottombarVisibility()
        registerListener()
    }

    /**
     * Runs on every stop, so the listener never outlives a visible scene.
     */
    override fun onStop() {
        super.onStop()
        unregisterListener()
    }

    private fun registerListener() {
        // Aria is registered only when leaving the scene should stop the download, which matches
        // the unregister in unregisterListener.
        if (isStopDownWhenExit()) {
            DownloadSoftTaskManager.registerAria()
        }
        selectVehicleSoftInfo?.let {
            DownloadSoftTaskManager.listen(it.link, listener)
        }
    }

    private fun unregisterListener() {

        // Unless "false" was passed, leaving the scene unregisters Aria and stops the running
        // task.
        if (isStopDownWhenExit()) {
            DownloadSoftTaskManager.unregisterAria()
            selectVehicleSoftInfo?.let {
                DownloadSoftTaskManager.stop(it.link)
            }
        }
        // The listener is removed in every case, even when the download keeps running.
        selectVehicleSoftInfo?.let {
            DownloadSoftTaskManager.unlisten(it.link, listener)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Any value other than "false", including null when the argument is absent, counts as stop.
     */
    private fun isStopDownWhenExit(): Boolean {
        return stopDownWhenExit != "false"
    }

    /**
     * Every callback ignores its arguments and redraws the whole state from
     * DownloadSoftTaskManager.
     */
    val listener = object : DownloadSoftTaskListener {

        override fun onDownLoadProgress(task: DownloadTask?) {
            updateUIData()
        }

        override fun onUnZipProgress(task: DownloadTask?, progress: Int) {
            updateUIData()
        }

        override fun onInstallFinish(task: DownloadTask?) {
            updateUIData()
        }

        override fun onDownLoadOrInstallFail(task: DownloadTask?) {
            updateUIData()
        }

    }


    /**
     * Picks exactly one UI state, checked in this order: failure, unzipping, unzip success,
     * downloading (stopped, running or waiting), not installed or upgradable, and installed and
     * current. Because && binds tighter than ||, the first test reads as (complete and unzip
     * failed) or failed.
     */
    private fun updateUIData() {
        safeRunMain {
            binding?.apply {
                selectVehicleSoftInfo?.let { info ->
                    val layerDrawable = progressBar.progressDrawable as LayerDrawable
                    if (DownloadSoftTaskManager.isComplete(info.link) && DownloadSoftTaskManager.isUnzipFail(
                            info.link
                        ) || DownloadSoftTaskManager.isFail(info.link)
                    ) {
                        progressBar.visibility = View.GONE
                        btnGet.visibility = View.GONE
                        ivDownloadState.visibility = View.VISIBLE
                        ivDownloadState.setImageLevel(3)
                        ivDownloadState.isEnabled = true
                        // After a failure, delete still follows isDownload so that an older
                        // install can be removed.
                        delete.isEnabled = info.isDownload
                    } else if (DownloadSoftTaskManager.isComplete(info.link) && (DownloadSoftTaskManager.isUnzipWait(
                            info.link
                        ) || DownloadSoftTaskManager.isUnzipRunning(info.link))
                    ) {
                        progressBar.visibility = View.VISIBLE
                        btnGet.visibility = View.GONE
                        ivDownloadState.visibility = View.VISIBLE
                        // getProgress may return null, and the bar then keeps its last value.
                        val progress = DownloadSoftTaskManager.getProgress(info.link)
                        if (progress != null) {
                            progressBar.progress = progress
                        }

                        ivDownloadState.setImageLevel(4)
                        ivDownloadState.isEnabled = false
                        if (DownloadSoftTaskManager.isUnzipRunning(info.link)) {
                            // Layer 2 is tinted with the bg_color_1CD6B1 resource only while
                            // unzipping, not while waiting to unzip.
                            val drawableSecond = layerDrawable.getDrawable(2)
                            drawableSecond.setColorFilter(
                                resources.getColor(com.evtavo.baseres.R.color.bg_color_1CD6B1),
                                PorterDuff.Mode.SRC_IN
                            )
                        }
                        delete.isEnabled = false

                    } else if (DownloadSoftTaskManager.isComplete(info.link) && DownloadSoftTaskManager.isUnzipSucc(
                            info.link
                        )
                    ) {
                        progressBar.visibility = View.GONE
                        btnGet.visibility = View.GONE
                        ivDownloadState.visibility = View.VISIBLE
                        ivDownloadState.setImageLevel(2)
                        ivDownloadState.isEnabled = false
                        delete.isEnabled = true
                        // Applies the new version to the entity held here, then removes the
                        // manager's record for the link. It then refreshes the label and posts
                        // AddonUpdateEvent so that other screens reload.
                        info.cur_version = info.versionNo
                        DownloadSoftTaskManager.removeRecord(info.link)
                        updateSoftVersionUI()
                        AddonUpdateEvent(info.softPackId).post()
                    } else if (DownloadSoftTaskManager.isStop(info.link) || DownloadSoftTaskManager.isRunning(
                            info.link
                        ) || DownloadSoftTaskManager.isWait(info.link)
                    ) {
                        progressBar.visibility = View.VISIBLE
                        btnGet.visibility = View.GONE
                        ivDownloadState.visibility = View.VISIBLE
                        val progress = DownloadSoftTaskManager.getProgress(info.link)
                        if (progress != null) {
                            progressBar.progress = progress
                        }
                        // Stopped shows level 0 and running or waiting shows level 1, the same
                        // mapping the toggle handler uses.
                        if(DownloadSoftTaskManager.isStop(info.link)){
                            ivDownloadState.setImageLevel(0)
                        }else{
                            ivDownloadState.setImageLevel(1)
                        }

                        ivDownloadState.isEnabled = true
                        delete.isEnabled = false
                        // Layer 2 is tinted with the bg_color_ffcf24 resource during the download
                        // phase.
                        val drawableSecond = layerDrawable.getDrawable(2)
                        drawableSecond.setColorFilter(
                            resources.getColor(com.evtavo.baseres.R.color.bg_color_ffcf24),
                            PorterDuff.Mode.SRC_IN
                        )
                    } else if (!info.isDownload || isSoftCanUpgrade(info)) {
                        // The label reads "upgrade" only for an installed package with a newer
                        // versionNo, and "get" for one that is not installed.
                        if (info.isDownload && isSoftCanUpgrade(info)) {
                            btnGet.text = getString(com.evtavo.baseres.R.string.upgrade)
                        } else {
                            btnGet.text = getString(com.evtavo.baseres.R.string.get)
                        }
                        btnGet.visibility = View.VISIBLE
                        ivDownloadState.visibility = View.GONE
                    } else {
                        btnGet.visibility = View.GONE
                        ivDownloadState.visibility = View.VISIBLE
                        ivDownloadState.setImageLevel(2)
                        ivDownloadState.isEnabled = false
                    }

                }

            }
        }
    }


}
