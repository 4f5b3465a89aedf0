/*
 * Binds SoftPackageEntity rows to item views in a software download list, showing a price, renew,
 * upgrade or download action and the progress of OkDownload tasks. Each bind reads the model's
 * purchase, expiry and install state, then looks up a task keyed by sn plus versionDetailId. When
 * a task exists, a ListDownloadListener is registered on it and the button is drawn from the
 * task's Progress through refulsh, which in turn uses setDownloadState. Listeners keep the row's
 * DownloadProgressButton and draw only while that button still carries their model. Edit flags
 * control the selection checkboxes, and the delete dialogs remove tasks and clear installs before
 * redrawing the list.
 */
package com.evtavo.diagnosebase.ui.adapter

import android.content.Context
import android.view.View
import com.bytedance.scene.group.GroupScene
import com.belrelix.dollarfix.df51.mine.databinding.ItemSoftDownloadBinding
import com.drake.brv.BindingAdapter
import com.drake.net.utils.scope
import com.drake.net.utils.withIO
import com.drake.net.utils.withMain
import com.lzy.okgo.model.Progress
import com.lzy.okserver.DownloadManagerEx
import com.lzy.okserver.OkDownload
import com.lzy.okserver.download.DownloadListener
import com.evtavo.baisc.db.entity.SoftPackageEntity
import com.evtavo.baisc.extensions.compareVersion
import com.evtavo.baisc.http.url.THINK_H5_HOST
import com.evtavo.baisc.utils.CarIconUtils
import com.evtavo.baisc.utils.startWebForUrlResult
import com.evtavo.baisc.widget.DownloadProgressButton
import com.evtavo.baseres.R
import com.evtavo.diagnosebase.utils.AutoDiagDownloadUtils
import com.evtavo.diagnosebase.utils.CommonUtils
import com.evtavo.diagnosebase.view.MessageDialog
import com.evtavo.tt.diagnosebases.BR
import java.io.File
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 软件下载界面的adapter
 */
class MineDownloadAdapter(
    var mContext: Context,
    scene: GroupScene,
    var callBack: () -> Unit
) :
    BindingAdapter() {
    /**
     * These codes are the values passed to setDownloadState, which also handles codes 7 and 8 as
     * plain literals sent from refulsh.
     */
    var UPGRADE = 1//升级
    var DOWNLOAD = 2//下载
    var RENEW = 3//续费
    var NORMAL = 4//普通状态
    var DOWNLOADING = 5//正在下载
    var ERRO = 6//下载失败
    /**
     * These three flags are read on every bind, so a change shows only after the rows are redrawn.
     */
    var isItemEdit = false
    var isItemEditAll = false
    var isShowResetIcon = false

    init {
        addType<SoftPackageEntity>(com.belrelix.dollarfix.df51.mine.R.layout.item_soft_download)
        // The bind runs the checks in a fixed order. Later steps override earlier ones: the
        // purchase check further down can hide freeTime again after the reset-icon block showed
        // it.
        onBind {
            val state = getModel<SoftPackageEntity>()
            var db = getBinding<ItemSoftDownloadBinding>()
            db.setVariable(BR.state, state)
            // The line shows the version and the converted size side by side, for example "2.1.0 |
            // " followed by the result of bytes2kb.
            db.versionCode.text =
                "${state.versionNo} | ${com.evtavo.connect.physics.utils.Tools.bytes2kb(state.size.toLong())}"

            // Only isItemEdit and isDownload decide visibility. The nested checks set the same
            // VISIBLE value, so isItemEditAll does not change the outcome.
            if (isItemEdit && state.isDownload) {
                db.cbSelect.visibility = View.VISIBLE
                if (isItemEditAll && state.isDownload) {
                    db.cbSelect.visibility = View.VISIBLE
                } else if (state.isDownload) {
                    db.cbSelect.visibility = View.VISIBLE
                }
            } else {
                db.cbSelect.visibility = View.GONE
            }

            // Reset packages are recognised by "RESET" in their softPackId and show
            // packageSoftName instead of softName.
            if (state.softPackId.contains("RESET")) {
                db.name.text = state.packageSoftName
            } else db.name.text = state.softName
            if (isShowResetIcon) {
                db.icon.visibility = View.VISIBLE
                // The drawable is looked up by the lowercased softPackId inside the scene's
                // package. The !! throws if the scene has no context at bind time.
                db.icon.setImageResource(
                    scene.resources.getIdentifier(
                        state.softPackId.lowercase(Locale.getDefault()),
                        "drawable",
                        scene.sceneContext?.packageName?.lowercase(Locale.ROOT)!!
                    )
                )

                var carIcon = state
                // For these three ids the expiry line is always hidden. For any other id, it is
                // hidden only when CarIconUtils reports the car as a free type.
                if (state.softPackId != "EOBD2" && state.softPackId != "DEMO" && state.softPackId != "AUTOSEARCH") {
                    if (!CarIconUtils.getInstance().carIsFreeType(carIcon)) {
                        db.freeTime.visibility = View.VISIBLE
                        db.freeTime.text =
                            mContext.getString(R.string.expired_date) + ":" + CarIconUtils.getInstance()
                                .getFreeUseEndTimeData(carIcon)
                        db.freeTime.visibility = View.VISIBLE
                    } else {
                        db.freeTime.visibility = View.GONE
                    }
                } else {
                    db.freeTime.visibility = View.GONE
                }
            }
            // The listener is replaced before isChecked is set. A listener left over from the
            // row's previous model therefore cannot write into that model, and setting isChecked
            // only writes the same value back into the current model.
            db.cbSelect.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    state.isItemSelect = 1
                } else {
                    state.isItemSelect = 0
                }
            }
            db.cbSelect.isChecked = state.isItemSelect == 1
            if (state.hotModel > 0) {
                db.ivHot.visibility = View.VISIBLE
            } else db.ivHot.visibility = View.GONE
            // The button carries the model as associatedObject, and the listeners read that model
            // to check that the row has not been re-bound to another model.
            db.tCarDownload.tag = state.versionDetailId
            db.tCarDownload.associatedObject = state
            db.tCarDownload.visibility = View.VISIBLE
            db.tvPrice.visibility = View.GONE
            db.tvRenew.visibility = View.GONE
            // The model is unpurchased when isPurchased is the string "0". The row then shows only
            // the price, so the download button and the expiry line are hidden.
            if (state.isPurchased == "0") {
                db.freeTime.visibility = View.GONE
                db.tvPrice.visibility = View.VISIBLE
                db.tvPrice.text = "$" + state.price
                db.tCarDownload.visibility = View.GONE
            } else {
                // A purchased but expired package shows the renew text instead of the download
                // button.
                if (CarIconUtils.getInstance().carIsExpired(state)) {
                    db.tvRenew.visibility = View.VISIBLE
                    db.tvRenew.text = mContext.getString(R.string.app_soft_renew)
                    db.tCarDownload.visibility = View.GONE
                } else {
                    if (state.isDownload) {
                        // This compares the numbers in the version strings, not their text.
                        if (compareVersion(state.versionNo, state.cur_version) > 0) {
                            // The task key is sn followed by versionDetailId. The listener tag
                            // appends the uppercased softName, so sn "S1", id 7 and name "bmw"
                            // give the key "S17" and the tag "S17BMW".
                            var task = OkDownload.getInstance().getTask(state.sn + state.versionDetailId)
                            if (task != null) {
                                task.register(
                                    ListDownloadListener(
                                        state.sn + state.versionDetailId + state.softName.uppercase(), db.tCarDownload
                                    )
                                )
                                // A task already exists, so the button is drawn at once from its
                                // stored progress instead of waiting for the next callback.
                                refulsh(db.tCarDownload, task.progress)
                            } else {
                                setDownloadState(db.tCarDownload, UPGRADE)
                            }
                        } else {
                            // The installed version is not older than the server's, so the button
                            // is set to NORMAL, which makes it invisible.
                            setDownloadState(db.tCarDownload, NORMAL)
                        }
                    } else {
                        // The package is not installed. An existing task means a download was
                        // already started, so its progress is shown; otherwise the button offers
                        // the download.
                        var task = OkDownload.getInstance().getTask(state.sn + state.versionDetailId)
                        if (task != null) {
                            task.register(
                                ListDownloadListener(
                                    state.sn + state.versionDetailId + state.softName.uppercase(), db.tCarDownload
                                )
                            )
                            refulsh(db.tCarDownload, task.progress)
                        } else {
                            setDownloadState(db.tCarDownload, DOWNLOAD)
                        }
                    }
                }
            }
        }.onLongClick(com.evtavo.tt.diagnosebases.R.id.rl_item) {
            val modelT = getModel<SoftPackageEntity>()
            showDelectSoft(modelT)
        }.onClick(com.evtavo.tt.diagnosebases.R.id.tCarDownload, com.evtavo.tt.diagnosebases.R.id.rl_item) {
            val modelT = getModel<SoftPackageEntity>()
            val db = getBinding<ItemSoftDownloadBinding>()
            if (it == com.evtavo.tt.diagnosebases.R.id.tCarDownload) {
                // With no network, the tap does nothing and shows no message.
                if (!CommonUtils.isNetworkConnected(mContext)) {
                    return@onClick
                }
                // The task is read before downSoft is called, so the null check below tells
                // whether a task existed before this tap.
                var task = OkDownload.getInstance().getTask(modelT.sn + modelT.versionDetailId)
                DownloadManagerEx.downSoft(
                    modelT, ListDownloadListener(
                        modelT.sn + modelT.versionDetailId + modelT.softName.uppercase(), db.tCarDownload
                    )
                )
                if (task == null) {
                    // When this tap made a new task, after 300 ms the method redraws the other
                    // rows that share this parentSoftPackId but have a different softName. Their
                    // onBind then looks up tasks again. The notify calls switch to the main
                    // thread.
                    GlobalScope.launch {
                        delay(300)
                        val list = this@MineDownloadAdapter.models ?: return@launch
                        for (index in list.indices) {
                            val bean = list[index] as SoftPackageEntity
                            if (bean.parentSoftPackId == modelT.parentSoftPackId) {
                                if (bean.softName != modelT.softName) {
                                    withMain {
                                        notifyItemChanged(index)
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (it == com.evtavo.tt.diagnosebases.R.id.rl_item) {
                // The car is looked up now but only used on the installed branch. The !! there
                // throws if diagGetCarBySoftId returned nothing.
                var car = CarIconUtils.getInstance().diagGetCarBySoftId(modelT.softPackId)
                // Unpurchased or expired packages open the web detail page, built from the model's
                // sku, ids, version, name, link and size. callBack runs when that page returns a
                // result.
                if (modelT.isPurchased == "0" || (CarIconUtils.getInstance().carIsExpired(modelT))) {
                    scene.startWebForUrlResult(
                        THINK_H5_HOST + "community_app/mallDetails?sku=" + modelT.sku + "&softPackageID=" + modelT.softPackId + "&versionNo=" + modelT.versionNo + "&softName=" + modelT.softName
                                + "&expiration_end=" + modelT.link + "&fileSize=" + modelT.size, CarIconUtils.getInstance().defaultSn, scene.getString(R.string.software_detail)
                    ) {
                        callBack.invoke()
                    }
                } else {
                    if (modelT.isDownload) {
                        AutoDiagDownloadUtils(scene).startDiagnose(car?.softPackId!!, car.sn)
                    } else {
                        // A tap on an uninstalled row starts the same download path as the button.
                        var task = OkDownload.getInstance().getTask(modelT.sn + modelT.versionDetailId)
                        DownloadManagerEx.downSoft(
                            modelT, ListDownloadListener(
                                modelT.sn + modelT.versionDetailId + modelT.softName.uppercase(), db.tCarDownload
                            )
                        )
                        if (task == null) {
                            GlobalScope.launch {
                                delay(300)
                                val list = this@MineDownloadAdapter.models ?: return@launch
                                for (index in list.indices) {
                                    val bean = list[index] as SoftPackageEntity
                                    if (bean.parentSoftPackId == modelT.parentSoftPackId) {
                                        if (bean.softName != modelT.softName) {
                                            withMain {
                                                notifyItemChanged(index)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 删除选中的已安装车型
     */
    fun deleteCarList() {
        // The method deletes only rows that are both installed and checked. If none match, no
        // dialog is shown.
        var installFile = (models as MutableList<SoftPackageEntity>).filter { it.isDownload && it.isItemSelect == 1 }
        if (installFile.isEmpty()) {
            return
        }
        showDelectSoft(installFile)
    }

    fun showResetIcon() {
        // Nothing in this class sets the flag back to false, so icons stay on once shown.
        isShowResetIcon = true
        notifyDataSetChanged()
    }

    fun setEdit(isItemEdit: Boolean) {
        // The method only stores the flag. Rows pick it up on their next bind.
        this.isItemEdit = isItemEdit
    }

    fun setEditAll(isItemEditAll: Boolean) {
        this.isItemEditAll = isItemEditAll
        // Every model's isItemSelect is set to match the flag. The full redraw then sets each
        // checkbox from those values.
        models?.forEach {
            it as SoftPackageEntity
            if (isItemEditAll) {
                it.isItemSelect = 1
            } else {
                it.isItemSelect = 0
            }
        }
        notifyDataSetChanged()
    }

    fun showDelectSoft(carIcon: SoftPackageEntity) {
        val messageDialog = MessageDialog(mContext)
        messageDialog.setMessage(mContext.getString(R.string.dialog_content_delthissoftfile, carIcon.softName))
        // On OK, the method cancels any task for this package, clears its install through
        // CarIconUtils, resets isDownload and path, and redraws every row.
        messageDialog.setAlphaOnClickListener(R.string.ok, true) {
            val task = OkDownload.getInstance().getTask(carIcon.sn + carIcon.versionDetailId)
            if (task != null) {
                //取消正在车型的下载任务
                task.remove()
            }
            CarIconUtils.getInstance().clearSoftDownload(carIcon)
            carIcon.isDownload = false
            carIcon.path = ""
            notifyDataSetChanged()
        }
        // Cancel has no action of its own, so it only closes the dialog.
        messageDialog.setBetaOnClickListener(R.string.cancel, true, null)
        messageDialog.show()
    }

    fun showDelectSoft(carIcons: List<SoftPackageEntity>) {
        val messageDialog = MessageDialog(mContext)
        messageDialog.setMessage(mContext.getString(R.string.dialog_content_delthissoftfile1))
        messageDialog.setAlphaOnClickListener(R.string.ok, true) {
            // The task removal and install clearing for all selected packages run on the IO
            // dispatcher. The redraw follows on the main thread once that work is done.
            scope {
                withIO {
                    carIcons.forEach {
                        val task = OkDownload.getInstance().getTask(it.sn + it.versionDetailId)
                        if (task != null) {
                            //取消正在车型的下载任务
                            task.remove()
                        }
                        CarIconUtils.getInstance().clearSoftDownload(it)
                        it.isDownload = false
                    }
                }
                withMain {
                    notifyDataSetChanged()
                }
            }
        }
        messageDialog.setBetaOnClickListener(R.string.cancel, true, null)
        messageDialog.show()
    }

    /**
     * The listener is bound to one row button and one tag. Because buttons are reused between
     * rows, every drawing callback first checks that the button's current model still builds the
     * same tag.
     */
    open inner class ListDownloadListener(tag: Any?, tCarDownloadButton: DownloadProgressButton) : DownloadListener(tag) {
        private val holder = tCarDownloadButton

        override fun getCarName(): String {
            // The name comes from whatever model the button holds now, which may differ from the
            // one the listener was made for.
            return (holder.associatedObject as SoftPackageEntity).softName
        }

        override fun onStart(progress: Progress) {
            initCarInfo(progress)
        }

        override fun onProgress(progress: Progress) {
            initCarInfo(progress)
        }

        override fun onError(progress: Progress) {
            // A failed download is logged and then drawn from its progress status, which picks the
            // retry branch in refulsh.
            progress.exception?.printStackTrace()
            initCarInfo(progress)
        }

        override fun onFinish(file: File, progress: Progress) {

        }

        override fun onRemove(progress: Progress) {}
        override fun startUnZip(progress: Progress) {
            initCarInfo(progress)
        }

        /**
         * Unzip progress is drawn only while the button still shows this listener's model. The
         * step values are passed on for the percentage.
         */
        override fun startProgress(progress: Progress, step: Int, total: Int) {
            //本地显示
            if (tag as String == (holder.associatedObject as SoftPackageEntity).sn + (holder.associatedObject as SoftPackageEntity).versionDetailId + (holder.associatedObject as SoftPackageEntity).softName.uppercase(Locale.getDefault())) {
                refulsh(holder, progress, step, total)
            }
        }

        override fun zipFinish(progress: Progress) {
            // The model is read from the button and is only marked installed while the button
            // still shows the model this listener was made for.
            val carModel = holder.associatedObject as SoftPackageEntity
            initCarInfo(progress)
            if (tag as String == carModel.sn + carModel.versionDetailId + carModel.softName.uppercase(Locale.getDefault())) {
                carModel.isDownload = true
                // Setting cur_version to versionNo makes compareVersion return 0 on the next bind,
                // so the row shows NORMAL instead of UPGRADE.
                carModel.cur_version = carModel.versionNo
            }
        }

        override fun zipFail(progress: Progress) {
            initCarInfo(progress)
        }

        private fun initCarInfo(progress: Progress) {
            //本地显示
            if (tag as String == (holder.associatedObject as SoftPackageEntity).sn + (holder.associatedObject as SoftPackageEntity).versionDetailId + (holder.associatedObject as SoftPackageEntity).softName.uppercase(Locale.getDefault())) {
                refulsh(holder, progress)
            }
        }
    }

    fun refulsh(holder: DownloadProgressButton, progress: Progress) {
        // Passing 0 for both step values makes the status-7 branch skip its percentage. This also
        // avoids a division by zero.
        refulsh(holder, progress, 0, 0)
    }

    fun refulsh(
        tCarDownloadButton: DownloadProgressButton, progress: Progress, zipStep: Int, zipTotal: Int
    ) {
        //刷新状态
        when (progress.status) {
            // The button is drawn as paused at its current share. For example, fraction 0.25
            // becomes 25.0f, and the text offers to continue.
            0, 3 -> {
                setDownloadState(tCarDownloadButton, 8)
                tCarDownloadButton.setProgressText("", progress.fraction * 100.0f)
                tCarDownloadButton.setState(2)
                tCarDownloadButton.setCurrentText(mContext.getString(R.string.download_continue))
            }

            1 -> {
                setDownloadState(tCarDownloadButton, 7)
                // The percentage is truncated, so 0.456 shows as 45. A fraction of 0 keeps the 0
                // progress that setDownloadState(7) has just set.
                if (progress.fraction != 0f) tCarDownloadButton.setProgressText("", (progress.fraction * 100).toInt())
            }

            2, 6 -> {
                tCarDownloadButton.setState(1)
                tCarDownloadButton.setProgressText("", progress.fraction * 100.0f)
                tCarDownloadButton.setVisibility(View.VISIBLE)
            }

            4 -> {
                tCarDownloadButton.setVisibility(View.VISIBLE)
                tCarDownloadButton.setState(0)
                tCarDownloadButton.setCurrentText(mContext.getString(R.string.retry_download))
            }

            5 -> {
                tCarDownloadButton.setState(1)
                tCarDownloadButton.setVisibility(View.VISIBLE)
                tCarDownloadButton.setProgressText("", 0.0f)
                // Statuses 5 and 7 disable the button directly. Only a later setDownloadState call
                // enables it again.
                tCarDownloadButton.setEnabled(false)
            }

            7 -> {
                tCarDownloadButton.setEnabled(false)
                tCarDownloadButton.setState(0)
                tCarDownloadButton.setState(1)
                tCarDownloadButton.setVisibility(View.VISIBLE)
                if (zipStep != 0 && zipTotal != 0) {
                    // The percentage uses integer division, so step 3 of 8 gives 300 / 8 = 37.
                    tCarDownloadButton.setProgressText("", zipStep * 100 / zipTotal)
                }
            }

            8 -> setDownloadState(tCarDownloadButton, NORMAL)
            9 -> {
                // The method sets ERRO first, then overrides the text with the retry label and
                // state 0.
                setDownloadState(tCarDownloadButton, ERRO)
                tCarDownloadButton.setVisibility(View.VISIBLE)
                tCarDownloadButton.setState(0)
                tCarDownloadButton.setCurrentText(mContext.getString(R.string.retry_download))
            }

            else -> {}
        }
    }

    fun setDownloadState(tCarDownloadButton: DownloadProgressButton, status: Int) {
        // Every call resets the text colour to white and enables the button before applying the
        // code. Codes outside 1 to 8 only do this reset.
        tCarDownloadButton.setTextColor(mContext.getResources().getColor(com.evtavo.tt.diagnosebases.R.color.white))
        tCarDownloadButton.setEnabled(true)
        if (status == 1) {
            tCarDownloadButton.setVisibility(View.VISIBLE)
            tCarDownloadButton.setState(0)
            tCarDownloadButton.setCurrentText(mContext.getString(R.string.tab_menu_upgrade))
        } else if (status == 2) {
            tCarDownloadButton.setVisibility(View.VISIBLE)
            tCarDownloadButton.setState(0)
            tCarDownloadButton.setCurrentText(mContext.getString(R.string.check_server_download_txt))
        } else if (status == 3) {
            tCarDownloadButton.setVisibility(View.VISIBLE)
            tCarDownloadButton.setState(4)
            tCarDownloadButton.setCurrentText(mContext.getString(R.string.soft_renew))
        } else if (status == 4) {
            // The NORMAL code uses INVISIBLE, not GONE, so the button keeps its space in the row
            // layout.
            tCarDownloadButton.setVisibility(View.INVISIBLE)
            tCarDownloadButton.setCurrentText(mContext.getString(R.string.waiting_loading))
        } else if (status == 5) {
            tCarDownloadButton.setState(1)
            tCarDownloadButton.setProgressText("", 0.0f)
            tCarDownloadButton.setVisibility(View.VISIBLE)
            tCarDownloadButton.setCurrentText(mContext.getString(R.string.waiting_loading))
        } else if (status == 6) {
            tCarDownloadButton.setVisibility(View.VISIBLE)
            tCarDownloadButton.setCurrentText(mContext.getString(R.string.waiting_loading))
        } else if (status == 7) {
            // Code 7 draws a waiting look at zero progress. refulsh uses it for status 1 before
            // applying the real percentage.
            tCarDownloadButton.setState(2)
            tCarDownloadButton.setProgressText("", 0.0f)
            tCarDownloadButton.setCurrentText(mContext.getString(R.string.waiting_loading))
            tCarDownloadButton.setVisibility(View.VISIBLE)
        } else if (status == 8) {
            // Code 8 sets state 2 and makes the button visible but leaves its text alone, so
            // refulsh sets the text itself afterwards.
            tCarDownloadButton.setState(2)
            tCarDownloadButton.setVisibility(View.VISIBLE)
        }
    }
}
