/*
 * Binds a list of software package entities to rows with a download button, and turns taps on a
 * row into a download, a diagnosis start or a renewal web page. On each bind the row's look is
 * chosen from expiry, the installed flag and a version comparison. Any download task already
 * queued under the key sn + versionDetailId gets a fresh ListDownloadListener for the row's
 * button, and that listener forwards progress into refulsh, which maps each status onto button
 * looks, partly through setDownloadState. The button carries the bound entity as its associated
 * object, and the listener compares its tag with that object before it touches the button, since a
 * recycled row can give the button to another entity.
 */
package com.evtavo.diagnosebase.ui.adapter

import android.content.Context
import android.view.View
import com.bytedance.scene.group.GroupScene
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.drake.brv.BindingAdapter
import com.drake.net.utils.withMain
import com.lzy.okgo.model.Progress
import com.lzy.okserver.DownloadManagerEx
import com.lzy.okserver.OkDownload
import com.lzy.okserver.download.DownloadListener
import com.lzy.okserver.download.DownloadTask
import com.evtavo.baisc.db.entity.SoftPackageEntity
import com.evtavo.baisc.extensions.compareVersion
import com.evtavo.baisc.http.url.THINK_H5_HOST
import com.evtavo.baisc.utils.CarIconUtils
import com.evtavo.baisc.utils.lang.LangManager
import com.evtavo.baisc.utils.startWebForUrlResult
import com.evtavo.baisc.widget.DownloadProgressButton
import com.evtavo.connect.physics.utils.Tools
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.DiagnoseMode
import com.evtavo.diagnosebase.bean.DiagnoseBean
import com.evtavo.diagnosebase.utils.CommonUtils
import com.evtavo.diagnosebase.view.MessageDialog
import com.evtavo.tt.diagnosebases.BR
import com.evtavo.tt.diagnosebases.databinding.SoftDownMianListItemBinding
import com.evtavo.baseres.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import java.util.Locale

/**
 * The callback runs when a renewal web page opened from a row returns a result.
 */
class AutoDownloadAdapter(var mContext: Context, scene: GroupScene, callback: () -> Unit) :
    BindingAdapter() {
    /**
     * State codes passed to setDownloadState; refulsh also passes the bare codes 7 and 8, which
     * have no named field.
     */
    var UPGRADE = 1
    var DOWNLOAD = 2
    var RENEW = 3
    var NORMAL = 4
    var DOWNLOADING = 5
    var ERRO = 6

    init {
        addType<SoftPackageEntity>(com.evtavo.tt.diagnosebases.R.layout.soft_down_mian_list_item)
        onBind {
            var state = getModel<SoftPackageEntity>()
            getBinding<SoftDownMianListItemBinding>().setVariable(BR.state, state)
            getBinding<SoftDownMianListItemBinding>().versionCode.text =
                "${state.versionNo} | ${Tools.bytes2kb(state.size.toLong())}"
            // The expiry line is hidden for the EOBD2, DEMO and AUTOSEARCH packages and for free
            // packages, and shown with the end date for every other package.
            if (state.softPackId != "EOBD2" && state.softPackId != "DEMO"
                && state.softPackId != "AUTOSEARCH" && !CarIconUtils.getInstance()
                    .carIsFreeType(state)
            ) {
                getBinding<SoftDownMianListItemBinding>().freeTime.text =
                    mContext.getString(R.string.expired_date) + ":" + CarIconUtils.getInstance()
                        .getFreeUseEndTimeData(state)
                getBinding<SoftDownMianListItemBinding>().freeTime.visibility = View.VISIBLE
            } else {
                getBinding<SoftDownMianListItemBinding>().freeTime.visibility = View.GONE
            }
            if (state.hotModel > 0) {
                getBinding<SoftDownMianListItemBinding>().ivHot.visibility = View.VISIBLE
            } else {
                getBinding<SoftDownMianListItemBinding>().ivHot.visibility = View.GONE
            }
            // The tag and associated object are reset on every bind so that listeners registered
            // earlier can tell whether this button still shows their entity.
            getBinding<SoftDownMianListItemBinding>().tCarDownload.tag = state.versionDetailId
            getBinding<SoftDownMianListItemBinding>().tCarDownload.setAssociatedObject(state)
            // Rows are recycled, so both views are reset to their default visibility before the
            // branches below change them.
            getBinding<SoftDownMianListItemBinding>().tvRenew.visibility = View.GONE
            getBinding<SoftDownMianListItemBinding>().tCarDownload.visibility = View.VISIBLE
            // Expiry is checked first, so an expired package shows Renew even when it is installed
            // or has a download running.
            if (CarIconUtils.getInstance().carIsExpired(state)) {
                //免费到期
                getBinding<SoftDownMianListItemBinding>().tvRenew.visibility = View.VISIBLE
                getBinding<SoftDownMianListItemBinding>().tCarDownload.visibility = View.GONE
                setDownloadState(getBinding<SoftDownMianListItemBinding>().tCarDownload, RENEW)
            } else {
                if (state.isDownload) {
                    // This compares the numbers in the version strings, not their text.
                    if (compareVersion(state.versionNo, state.cur_version) > 0) {
                        // Tasks are keyed by sn + versionDetailId, while listener tags add the
                        // upper-cased softName; for sn "A1", versionDetailId "77" and softName
                        // "bmw", the task key is "A177" and the tag is "A177BMW".
                        val task: DownloadTask? =
                            OkDownload.getInstance().getTask(state.sn + state.versionDetailId)
                        if (task != null) {
                            task.register(
                                ListDownloadListener(
                                    state.sn + state.versionDetailId + state.softName.uppercase(
                                        Locale.ROOT
                                    ), getBinding<SoftDownMianListItemBinding>().tCarDownload
                                )
                            )
                            // Draws the task's current progress straight away instead of waiting
                            // for the next callback to reach the new listener.
                            refulsh(
                                getBinding<SoftDownMianListItemBinding>().tCarDownload,
                                task.progress
                            )
                        } else {
                            setDownloadState(
                                getBinding<SoftDownMianListItemBinding>().tCarDownload,
                                UPGRADE
                            )
                        }
                    } else {
                        // NORMAL makes the button invisible, so an installed package that is up to
                        // date shows no download button.
                        setDownloadState(getBinding<SoftDownMianListItemBinding>().tCarDownload, NORMAL)
                    }
                } else {
                    val task: DownloadTask? =
                        OkDownload.getInstance().getTask(state.sn + state.versionDetailId)
                    if (task != null) {
                        task.register(
                            ListDownloadListener(
                                state.sn + state.versionDetailId + state.softName.uppercase(Locale.ROOT),
                                getBinding<SoftDownMianListItemBinding>().tCarDownload
                            )
                        )
                        refulsh(getBinding<SoftDownMianListItemBinding>().tCarDownload, task.progress)
                    } else {
                        setDownloadState(getBinding<SoftDownMianListItemBinding>().tCarDownload, DOWNLOAD)
                    }
                }
            }
        }
        onLongClick(com.evtavo.tt.diagnosebases.R.id.rl_item) {
            val state = getModel<SoftPackageEntity>()
            showDelectSoft(state)
        }
        onClick(
            com.evtavo.tt.diagnosebases.R.id.tCarDownload,
            com.evtavo.tt.diagnosebases.R.id.rl_item,
            com.evtavo.tt.diagnosebases.R.id.tv_renew
        ) {
            val state = getModel<SoftPackageEntity>()
            val binding = getBinding<SoftDownMianListItemBinding>()
            when (it) {
                com.evtavo.tt.diagnosebases.R.id.tCarDownload -> {
                    // 未联网
                    if (!CommonUtils.isNetworkConnected(mContext)) {
                        return@onClick
                    }
                    //过期
                    if (CarIconUtils.getInstance().carIsExpired(state)) {
                        scene.startWebForUrlResult(
                            THINK_H5_HOST + "community_app/mallDetails?sku=" + state.sku
                                    + "&softPackageID=" + state.softPackId
                                    + "&versionNo=" + state.versionNo
                                    + "&softName=" + state.softName
                                    + "&expiration_end=" + state.link
                                    + "&fileSize=" + state.size,
                            CarIconUtils.getInstance().defaultSn,
                            mContext.getString(R.string.software_detail)
                        ) {
                            callback()
                        }
                        return@onClick
                    }
                    //开始下载
                    val task: DownloadTask? =
                        OkDownload.getInstance().getTask(state.sn + state.versionDetailId)
                    DownloadManagerEx.downSoft(
                        state, ListDownloadListener(
                            state.sn + state.versionDetailId + state.softName.uppercase(Locale.ROOT),
                            binding.tCarDownload
                        )
                    )
                    if (task == null) {
                        // The loop below runs off the main thread, and withMain moves each
                        // notifyItemChanged call back to it. The cast assumes that every model in
                        // the list is a SoftPackageEntity.
                        GlobalScope.launch {
                            delay(300)

                            // refresh the other entries that share this parent package
                            models?.let {
                                for (i in it.indices) {
                                    val item = it[i] as SoftPackageEntity
                                    // Rows are matched by parent package id, and the tapped row is
                                    // left out by comparing softName.
                                    if (item.parentSoftPackId == state.parentSoftPackId && item.softName != state.softName) {
                                        withMain {
                                            notifyItemChanged(i)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                com.evtavo.tt.diagnosebases.R.id.rl_item -> {
                    // For a downloaded package this lookup must return an entity, because its path
                    // is dereferenced with !! below.
                    val carIcon: SoftPackageEntity? = CarIconUtils.getInstance()
                        .diagGetCarBySoftId(state.softPackId)
                    // An expired package opens the store page; a package that is neither expired
                    // nor downloaded does nothing on a row tap.
                    if (CarIconUtils.getInstance().carIsExpired(state)) {
                        scene.startWebForUrlResult(
                            THINK_H5_HOST + "community_app/mallDetails?sku=" + state.sku
                                    + "&softPackageID=" + state.softPackId
                                    + "&versionNo=" + state.versionNo
                                    + "&softName=" + state.softName
                                    + "&expiration_end=" + state.link
                                    + "&fileSize=" + state.size,
                            CarIconUtils.getInstance().defaultSn,
                            mContext.getString(R.string.software_detail)
                        ) {
                            callback()
                        }
                    } else if (state.isDownload) {
                        // The soft package id is passed twice, and the current link state is
                        // copied into the DiagnoseBean when the diagnosis starts.
                        DiagnoseCreate.Start(
                            mContext, state.sn, state.softPackId,
                            state.softPackId,
                            carIcon!!.path, scene,
                            false,
                            LangManager.getLocaleLanguage(),
                            DiagnoseMode.DEFAULT,
                            diagnoseBean = DiagnoseBean().also { it.driverConnStatus = LinkManager.isStateConnected() }
                        )
                    }
                }
                com.evtavo.tt.diagnosebases.R.id.tv_renew -> {
                    // The Renew view always opens the store page, with no expiry check, because
                    // onBind shows it only for expired packages.
                    scene.startWebForUrlResult(
                        THINK_H5_HOST + "community_app/mallDetails?sku=" + state.sku
                                + "&softPackageID=" + state.softPackId
                                + "&versionNo=" + state.versionNo
                                + "&softName=" + state.softName
                                + "&expiration_end=" + state.link
                                + "&fileSize=" + state.size,
                        CarIconUtils.getInstance().defaultSn,
                        mContext.getString(R.string.software_detail)
                    ) {
                        callback()
                    }
                }
            }
        }
    }


    /**
     * Asks before deleting a package. On OK it removes any queued task under the same sn +
     * versionDetailId key, clears the download through CarIconUtils, resets the entity's installed
     * flag and path, and rebinds the whole list, so that row then falls to DOWNLOAD or to an
     * existing task's state. Cancel registers no action.
     */
    fun showDelectSoft(carIcon: SoftPackageEntity) {
        var dialog = MessageDialog(mContext)
        dialog.setMessage(
            mContext.getString(
                R.string.dialog_content_delthissoftfile,
                carIcon.softName
            )
        )
        dialog.setAlphaOnClickListener(R.string.ok, true) {
            var task: DownloadTask? = OkDownload.getInstance().getTask(carIcon.sn + carIcon.versionDetailId)
            if (task != null) task.remove()
            CarIconUtils.getInstance().clearSoftDownload(carIcon)
            carIcon.isDownload = false
            carIcon.path = ""
            notifyDataSetChanged()
        }
        dialog.setBetaOnClickListener(R.string.cancel, true, null)
        dialog.show()
    }

    /**
     * Uses zero step counts, so status 7 leaves the progress text unchanged on this path.
     */
    fun refulsh(holder: DownloadProgressButton, progress: Progress) {
        refulsh(holder, progress, 0, 0)
    }

    /**
     * Maps a task's progress status onto the button's look; zipStep and zipTotal matter only for
     * status 7. A status not listed below leaves the button unchanged.
     */
    fun refulsh(
        tCarDownloadButton: DownloadProgressButton,
        progress: Progress,
        zipStep: Int,
        zipTotal: Int
    ) {
        when (progress.status) {
            // State code 8 already makes the button visible in state 2; this branch then adds the
            // saved fraction and the continue-download label.
            0, 3 -> {
                setDownloadState(tCarDownloadButton, 8)
                tCarDownloadButton.setProgressText("", progress.fraction * 100f)
                tCarDownloadButton.setState(2)
                tCarDownloadButton.setCurrentText(mContext.getString(R.string.download_continue))
            }
            1 -> {
                setDownloadState(tCarDownloadButton, 7)
                // The fraction is truncated to a whole percent, so 0.456 shows as 45; a zero
                // fraction leaves the earlier text in place.
                if (progress.fraction != 0f) {
                    tCarDownloadButton.setProgressText("", (progress.fraction * 100).toInt())
                }
            }
            // The float form keeps the fraction unrounded, so 0.456 is passed as 45.6.
            2, 6 -> {
                tCarDownloadButton.setState(1)
                tCarDownloadButton.setProgressText("", progress.fraction * 100f)
                tCarDownloadButton.setVisibility(View.VISIBLE)

            }
            4 -> {
                tCarDownloadButton.visibility = View.VISIBLE
                tCarDownloadButton.setState(0)
                tCarDownloadButton.setCurrentText(mContext.getString(R.string.retry_download))

            }
            // The button is disabled at zero progress; the next setDownloadState call enables it
            // again.
            5 -> {
                tCarDownloadButton.setState(1)
                tCarDownloadButton.visibility = View.VISIBLE
                tCarDownloadButton.setProgressText("", 0f)
                tCarDownloadButton.setEnabled(false)
            }
            7 -> {
                tCarDownloadButton.setEnabled(false)
                tCarDownloadButton.setState(0)
                tCarDownloadButton.setState(1)
                tCarDownloadButton.visibility = View.VISIBLE
                // The guard avoids dividing by zero. Integer division truncates, so step 3 of 8
                // shows 37.
                if (zipStep != 0 && zipTotal != 0) {
                    tCarDownloadButton.setProgressText("", zipStep * 100 / zipTotal)
                }
            }
            // Status 8 hides the button through NORMAL, the same look as an installed, up-to-date
            // package.
            8 -> setDownloadState(tCarDownloadButton, NORMAL)
            // Status 9 sets the ERRO code, which matches no case in setDownloadState and so only
            // enables the button and resets its colour; this branch then draws the retry look.
            9 -> {
                setDownloadState(tCarDownloadButton, ERRO)
                tCarDownloadButton.visibility = View.VISIBLE
                tCarDownloadButton.setState(0)
                tCarDownloadButton.setCurrentText(mContext.getString(R.string.retry_download))
            }
        }
    }

    /**
     * Every call first resets the text colour to white and enables the button, so an earlier
     * disabled state never carries over. Codes other than 1 to 8 make only this reset.
     */
    fun setDownloadState(tCarDownloadButton: DownloadProgressButton, status: Int) {
        tCarDownloadButton.setTextColor(mContext.resources.getColor(com.evtavo.tt.diagnosebases.R.color.white))
        tCarDownloadButton.setEnabled(true)
        when (status) {
            2 -> {
                tCarDownloadButton.visibility = View.VISIBLE
                tCarDownloadButton.setState(0)
                tCarDownloadButton.setCurrentText(mContext.getString(R.string.check_server_download_txt))
            }
            1 -> {
                tCarDownloadButton.visibility = View.VISIBLE
                tCarDownloadButton.setState(0)
                tCarDownloadButton.setCurrentText(mContext.getString(R.string.tab_menu_upgrade))

            }
            3 -> {
                tCarDownloadButton.visibility = View.VISIBLE
                tCarDownloadButton.setState(4)
                tCarDownloadButton.setCurrentText(mContext.getString(R.string.soft_renew))
            }
            // NORMAL hides the button but keeps its layout space, and leaves its button state as
            // it was.
            4 -> {
                tCarDownloadButton.visibility = View.INVISIBLE

                tCarDownloadButton.setCurrentText(mContext.getString(R.string.waiting_loading))
            }
            5 -> {
                tCarDownloadButton.setState(1)
                tCarDownloadButton.setProgressText("", 0f)
                tCarDownloadButton.visibility = View.VISIBLE
                tCarDownloadButton.setCurrentText(mContext.getString(R.string.waiting_loading))
            }
            6 -> {
                tCarDownloadButton.visibility = View.VISIBLE
                tCarDownloadButton.setCurrentText(mContext.getString(R.string.waiting_loading))
            }
            7 -> {
                tCarDownloadButton.setState(2)
                tCarDownloadButton.setProgressText("", 0f)
                tCarDownloadButton.setCurrentText(mContext.getString(R.string.waiting_loading))
                tCarDownloadButton.setVisibility(View.VISIBLE)
            }
            // Code 8 changes the button state and visibility but leaves the text, so callers such
            // as refulsh set the label themselves.
            8 -> {
                tCarDownloadButton.setState(2)
                tCarDownloadButton.setVisibility(View.VISIBLE)
            }
            else -> {}
        }
    }


    /**
     * One listener is built per bind or tap, and holds the row's button. The tag is the entity key
     * plus the upper-cased softName, and it is compared with the button's current entity before
     * any redraw.
     */
    inner class ListDownloadListener(tag: Any?, private val holder: DownloadProgressButton) :
        DownloadListener(tag) {

        /**
         * Most callbacks go through initCarInfo, so they redraw only while the button still shows
         * this listener's entity.
         */
        override fun onStart(progress: Progress) {
            initCarInfo(progress)
        }


        override fun zipFail(progress: Progress) {
            initCarInfo(progress)
        }
        public override fun zipFinish(progress: Progress) {
            // The associated object is read before initCarInfo runs, and the same entity is then
            // marked as installed at the new version only when this listener's tag still matches it.
            var carIcon: SoftPackageEntity = holder.getAssociatedObject() as SoftPackageEntity
            initCarInfo(progress)
            if (tag as String == carIcon.sn + carIcon.versionDetailId + carIcon.softName.uppercase(Locale.ROOT)) {
                // With cur_version now equal to versionNo, the next bind of this entity finds no
                // newer version and shows NORMAL.
                carIcon.isDownload = true
                carIcon.cur_version = carIcon.versionNo
            }

        }
        /**
         * Passes the step counts on so that status 7 can draw the unpacking progress as a
         * percentage.
         */
        public override fun startProgress(progress: Progress, step: Int, total: Int) {
            if (tag as String == (holder.getAssociatedObject() as SoftPackageEntity).sn + (holder.getAssociatedObject() as SoftPackageEntity).versionDetailId + (holder.getAssociatedObject() as SoftPackageEntity).softName.uppercase(
                    Locale.ROOT
                )
            ) {
                refulsh(holder, progress, step, total)
            }
        }

        override fun startUnZip(progress: Progress) {
            initCarInfo(progress)

        }

        public override fun onProgress(progress: Progress) {
            initCarInfo(progress)
        }

        /**
         * The exception is printed when present, and the button is then redrawn from the error
         * status.
         */
        override fun onError(progress: Progress) {
            val throwable = progress.exception
            throwable?.printStackTrace()
            initCarInfo(progress)
        }

        /**
         * Reads the name from the entity the button shows now, which after recycling may not be
         * the entity this listener was built for.
         */
        override fun getCarName(): String {
            return (holder.getAssociatedObject() as SoftPackageEntity).softName
        }

        override fun onRemove(progress: Progress) {

        }

        override fun onFinish(file: File, progress: Progress) {

        }

        /**
         * Redraws only while the tag matches the button's current entity; after the row has been
         * rebound to another package the callback changes nothing.
         */
        private fun initCarInfo(progress: Progress) {
            if (tag as String == (holder.getAssociatedObject() as SoftPackageEntity).sn + (holder.getAssociatedObject() as SoftPackageEntity).versionDetailId + (holder.getAssociatedObject() as SoftPackageEntity).softName.uppercase(
                    Locale.ROOT
                )
            ) {
                refulsh(holder, progress)
            }
        }
    }


}
