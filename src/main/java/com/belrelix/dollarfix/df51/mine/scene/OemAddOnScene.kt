/*
 * Lists the software packages read from the package DAO, lets the user start, pause, resume or
 * retry each package's download and unzip through DownloadSoftTaskManager, and offers an edit mode
 * for picking packages to delete. allSofts is the shared list: initData fills it and hands it to
 * SoftAdapter, the event handlers and the delete dialog remove entries from it, and the row click
 * handler reads from it by position. Download progress reaches the screen through one listener,
 * which is attached per link in onResume and detached in onDestroyView or on toolbar back. Each
 * listener callback redraws every row, and SoftAdapter.convert builds each row's widgets from the
 * manager's state for that item's link.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belrelix.dollarfix.df51.mine.scene

import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.arialyy.aria.core.task.DownloadTask
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrelix.dollarfix.basic.dialog.CenterCustomDialog
import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.belrelix.dollarfix.basic.event.dao.AddonDeleteEvent
import com.belrelix.dollarfix.basic.event.dao.AddonUpdateEvent
import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.databinding.SceneOemAddOnBinding
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.SoftPackageEntity
import com.evtavo.baisc.db.roomdao.SoftPackageDao
import com.evtavo.baisc.utils.FileUtils
import com.evtavo.baisc.utils.MemorySizeUtils
import com.evtavo.diagnosebase.utils.CommonUtils
import com.evtavo.diagnosebase.utils.DownloadSoftTaskListener
import com.evtavo.diagnosebase.utils.DownloadSoftTaskManager
import com.evtavo.diagnosebase.utils.getPublicVehiclesPath
import com.evtavo.toolbar.bar.CommonBtn
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OemAddOnScene : MvvmScene<SceneOemAddOnBinding>() {
    /**
     * Taken from the shared database when the scene is constructed; both the list load and the
     * deletion flag go through it.
     */
    val softPackageDao: SoftPackageDao = EvtaVoDBManager.db.softPackageDao
    /**
     * Read once at construction. It is one part of the folder path that is removed when a package
     * is deleted.
     */
    val sn = SPUtils.getInstance().getString("letter_sn")
    var softAdapter: SoftAdapter? = null
    /**
     * Also serves as the adapter's data, so any removal here must be followed by a notify call for
     * the rows to match.
     */
    val allSofts = mutableListOf<SoftPackageEntity>() // 软件包列表

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.scene_oem_add_on)
    }

    override fun initViewModel() {

    }

    override fun initData() {
        super.initData()
        // Keeps the display on while downloads may run; onDestroyView clears the same flag.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        toolbar.setTitle(com.evtavo.baseres.R.string.oem_add_on)
        // Tag 1007 is how onCommonClick tells this edit button apart from the other toolbar
        // buttons.
        toolbar.addRightBtns(CommonBtn(com.evtavo.baseres.R.drawable.ic_edit, tag = 1007))
        // Filled only here; after this it changes only through deletions and the add-on events,
        // never by reloading from the DAO.
        allSofts.addAll(softPackageDao.getIsDownloadSoftsForOnly())

        softAdapter = SoftAdapter(R.layout.item_oem_add_on)
        binding?.run {
            rv.layoutManager = LinearLayoutManager(requireActivity()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            rv.adapter = softAdapter
            softAdapter?.run {
                setBottombarVisibility()
                // The bottom bar is hidden at this point because the adapter starts outside edit
                // mode.
                setNewInstance(allSofts)
            }
            // The bar is visible only in edit mode, and setBottombarVisibility enables this button
            // only when something is selected, so the dialog opens with at least one item chosen.
            delete.setOnClickListener {
                    var dialog = CenterCustomDialog(requireActivity())
                        .setMsg(com.evtavo.baseres.R.string.delete_current_vehicle)
                        .setTitle(com.evtavo.baseres.R.string.baisc_common_title_tips)
                        .setCancel(com.evtavo.baseres.R.string.baisc_cancel)
                        .setOk(com.evtavo.baseres.R.string.baisc_delete)
                        .setOnActionListener(object : OnActionListener() {
                            override fun onOk(v: BasePopupView) {
                                softAdapter?.run {
                                    // For each selected entry the steps run in this order: drop it
                                    // from the list, flag it deleted in the DAO, then remove the
                                    // folder built from sn, its id and its cur_version.
                                    selectItems.forEach { entity ->
                                        allSofts.remove(entity)
                                        softPackageDao.setDelSoft(entity.softPackId)
                                        FileUtils.deleteDirectory(getPublicVehiclesPath(sn, entity.softPackId, entity.cur_version))
                                    }
                                    // exitEditor clears the selection and notifies the adapter,
                                    // and that notify is what redraws the list without the removed
                                    // rows.
                                    exitEditor()
                                }
                                v.dismiss()
                            }
                        })
                    showXpopup(dialog)

            }
            // The position indexes allSofts directly, so this relies on allSofts being the same
            // list the adapter shows.
            softAdapter?.setOnItemClickListener { adapter, view, position ->
                val entity = allSofts[position]
                if (softAdapter!!.editable) {
                    // In edit mode, packages that are waiting, paused, downloading or unzipping
                    // cannot be selected; the tap is ignored, and convert keeps their download
                    // icon in place of a checkbox.
                    if (DownloadSoftTaskManager.isWait(entity.link) || DownloadSoftTaskManager.isStop(entity.link)
                        || DownloadSoftTaskManager.isRunning(entity.link) || DownloadSoftTaskManager.isUnzipRunning(entity.link)) {
                        return@setOnItemClickListener
                    }
                    if (softAdapter!!.selectItems.contains(entity)) {
                        softAdapter!!.selectItems.remove(entity)
                    } else {
                        softAdapter!!.selectItems.add(entity)
                    }
                    softAdapter!!.setBottombarVisibility()
                    softAdapter?.notifyDataSetChanged()
                } else {
                    // Outside edit mode a tap opens the detail scene. It passes the package id
                    // under "make" and the string "false", not a boolean, under
                    // "stopDownWhenExit".
                    val bundle = Bundle()
                    bundle.putString("make", entity.softPackId)
                    bundle.putString("stopDownWhenExit", "false")
                    pushScene(
                        OemAddOnDetailScene::class.java,
                        bundle
                    )
                }
            }
        }
    }

    /**
     * Runs on the main thread. It removes the first entry with a matching id, detaches the
     * listener from that entry's link and redraws; the return right after the removal ends the
     * forEach before it visits the changed list again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onAddonDeleteEvent(e: AddonDeleteEvent){
        allSofts.forEach {
            if(it.softPackId == e.softPackId){
                allSofts.remove(it)
                DownloadSoftTaskManager.unlisten(it.link, listener)
                softAdapter?.notifyDataSetChanged()
                return
            }
        }
    }

    /**
     * Copies versionNo into cur_version for the matching entry. With the two equal, compareVersion
     * returns 0, so in the idle branch of convert the row shows icon level 2 and no get button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onAddonUpdateEvent(e: AddonUpdateEvent){
        allSofts.forEach {
            if(it.softPackId == e.softPackId){
                it.cur_version = it.versionNo
                softAdapter?.notifyDataSetChanged()
                return
            }
        }
    }

    /**
     * Registers with the download library and attaches the shared listener to every link. It is
     * called from onResume, so it runs again each time the scene comes back.
     */
    private fun registerListener(){
        DownloadSoftTaskManager.registerAria()
        allSofts.forEach {
            DownloadSoftTaskManager.listen(it.link, listener)
        }

    }

    /**
     * Besides detaching the listener, this stops every package's download, so leaving by back or
     * destroying the view halts transfers.
     */
    private fun unRegisterListener(){
        DownloadSoftTaskManager.unregisterAria()
        allSofts.forEach {
            DownloadSoftTaskManager.stop(it.link)
            DownloadSoftTaskManager.unlisten(it.link, listener)
        }
    }

    override fun onResume() {
        super.onResume()
        // Registering before the refresh means rows are drawn from the manager's current state and
        // later progress reaches the listener.
        registerListener()
        updateUIData()
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen drops edit mode and any selection.
        softAdapter?.exitEditor()
    }

    override fun onCommonClick(res: Int, btn: CommonBtn) {
        if (btn.tag == 1007) {
            if (softAdapter != null) {
                // The same button toggles edit mode both ways; enterEditor does nothing when the
                // list is empty.
                if (softAdapter!!.editable) softAdapter!!.exitEditor()
                else softAdapter!!.enterEditor()
            }
        } else {
            super.onCommonClick(res, btn)
        }
    }

    /**
     * An inner class so it can reach the scene's binding, resources and helper methods.
     */
    inner class SoftAdapter(layoutResId: Int) :
        BaseQuickAdapter<SoftPackageEntity, BaseViewHolder>(layoutResId) {
        // 当前是否为编辑模式
        var editable = false
        private set
        /**
         * Cleared on every switch of edit mode, so a selection never survives leaving the editor.
         */
        val selectItems = mutableListOf<SoftPackageEntity>()

        /**
         * Called after every change to the mode or the selection, so the delete button's enabled
         * state follows the selection.
         */
        fun setBottombarVisibility() {
            binding?.run {
                if (editable) {
                    bottombar.visibility = View.VISIBLE
                    delete.isEnabled = selectItems.isNotEmpty()
                } else {
                    bottombar.visibility = View.GONE
                }
            }
        }

        /**
         * The single place where the mode toggles: it flips the flag, empties the selection, then
         * updates the bar and redraws every row.
         */
        private fun switchEditMode() {
            editable = !editable
            selectItems.clear()
            setBottombarVisibility()
            notifyDataSetChanged()
        }

        fun exitEditor() {
            if (editable) {
                switchEditMode()
            }
        }

        fun enterEditor() {
            if (!editable && !data.isNullOrEmpty()) {
                switchEditMode()
            }
        }

        /**
         * The row's widgets are rebuilt from DownloadSoftTaskManager's state for item.link each
         * time the row is bound, because holders are reused between items.
         */
        override fun convert(holder: BaseViewHolder, item: SoftPackageEntity) {
            val btnGet = holder.getView<TextView>(R.id.btn_get)
            val imgDownload = holder.getView<ImageView>(R.id.iv_download_state)
            val cbx = holder.getView<CheckBox>(R.id.cb)
            val prgBar = holder.getView<ProgressBar>(R.id.progress_bar)
            val tvVersion = holder.getView<TextView>(R.id.tv_version)
            // The cast requires the bar's progress drawable to be a layer list; layer index 2 is
            // the one tinted below.
            val layerDrawable = prgBar.progressDrawable as LayerDrawable

            cbx.isChecked = selectItems.contains(item)

            // Without a network this only shows a toast. Otherwise it starts the download and
            // switches the row to its progress look at once, before any listener callback redraws
            // it.
            btnGet.setOnClickListener {
                if (!CommonUtils.isNetworkConnected(requireActivity())) {
                    showShortToast(com.evtavo.tt.diagnosebases.R.string.diag_common_network_unavailable)
                    return@setOnClickListener
                }
                DownloadSoftTaskManager.load(item.link, item.softPackId)
                if (DownloadSoftTaskManager.isUnzipRunning(item.link)) {
                    imgDownload.setImageLevel(4)
                } else {
                    imgDownload.setImageLevel(1)
                }
                prgBar.visibility = View.VISIBLE
                btnGet.visibility = View.GONE
                tvVersion.visibility = View.GONE
                imgDownload.visibility = View.VISIBLE

                prgBar.progress = 0
            }

            // Ignored while unzipping. Otherwise a paused task resumes, a task that is neither
            // running nor waiting starts again through load, and a running or waiting task is
            // stopped; the icon level is set to match before the listener redraws the row.
            imgDownload.setOnClickListener {
                if (DownloadSoftTaskManager.isUnzipRunning(item.link)) return@setOnClickListener

                if (!CommonUtils.isNetworkConnected(requireActivity())) {
                    showShortToast(com.evtavo.tt.diagnosebases.R.string.diag_common_network_unavailable)
                } else {
                    if (DownloadSoftTaskManager.isStop(item.link)) {
                        imgDownload.setImageLevel(1)
                        DownloadSoftTaskManager.resume(item.link)
                    } else if (!DownloadSoftTaskManager.isRunning(item.link) && !DownloadSoftTaskManager.isWait(item.link)) {
                        imgDownload.setImageLevel(1)
                        DownloadSoftTaskManager.load(item.link, item.softPackId)
                    } else {
                        imgDownload.setImageLevel(0)
                        DownloadSoftTaskManager.stop(item.link)
                    }
                }
            }

            // In edit mode only rows with no active task show the checkbox and version text; the
            // others fall through to the state branches below.
            if (editable && !DownloadSoftTaskManager.isWait(item.link)
                && !DownloadSoftTaskManager.isStop(item.link)
                && !DownloadSoftTaskManager.isRunning(item.link)
                && !DownloadSoftTaskManager.isUnzipRunning(item.link)) {
                //多选状态 等待，下载中，暂停，解压还是要显示图标
                prgBar.visibility = View.GONE
                btnGet.visibility = View.GONE
                tvVersion.visibility = View.VISIBLE
                cbx.visibility = View.VISIBLE
                imgDownload.visibility = View.GONE
            } else {
                cbx.visibility = View.GONE
                // Kotlin binds && tighter than ||, so this reads as (complete and unzip failed) or
                // download failed; either case shows icon level 3, with the icon left enabled so
                // it can be tapped to retry.
                if (DownloadSoftTaskManager.isComplete(item.link) && DownloadSoftTaskManager.isUnzipFail(item.link) || DownloadSoftTaskManager.isFail(item.link)) {
                    //解压失败/下载失败-》 可下载
                    prgBar.visibility = View.GONE
                    btnGet.visibility = View.GONE
                    tvVersion.visibility = View.VISIBLE
                    imgDownload.visibility = View.VISIBLE
                    imgDownload.setImageLevel(3)
                    imgDownload.isEnabled = true
                } else if (DownloadSoftTaskManager.isComplete(item.link) && (DownloadSoftTaskManager.isUnzipWait(item.link) || DownloadSoftTaskManager.isUnzipRunning(item.link))) {
                    //解压等待或解压中 -》不可暂停，可更新进度
                    prgBar.visibility = View.VISIBLE
                    btnGet.visibility = View.GONE
                    tvVersion.visibility = View.GONE
                    imgDownload.visibility = View.VISIBLE
                    // The bar keeps its previous value when the manager returns no progress. The
                    // icon is disabled, so unzipping cannot be paused from the row.
                    val progress = DownloadSoftTaskManager.getProgress(item.link)
                    if (progress != null) {
                        prgBar.progress = progress
                    }
                    imgDownload.setImageLevel(4)
                    imgDownload.isEnabled = false
                    if (DownloadSoftTaskManager.isUnzipRunning(item.link)) {
                        // While unzipping is running, layer 2 gets the bg_color_1CD6B1 tint; the
                        // download branch below gives it bg_color_ffcf24, so the tint tells the
                        // two phases apart.
                        val porg = layerDrawable.getDrawable(2)
                        porg.setColorFilter(
                            resources.getColor(com.evtavo.baseres.R.color.bg_color_1CD6B1),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                } else if (DownloadSoftTaskManager.isComplete(item.link) && DownloadSoftTaskManager.isUnzipSucc(
                        item.link
                    )
                ) {
                    //解压完成-》 不可下载
                    prgBar.visibility = View.GONE
                    btnGet.visibility = View.GONE
                    tvVersion.visibility = View.VISIBLE
                    imgDownload.visibility = View.VISIBLE
                    imgDownload.setImageLevel(2)
                    imgDownload.isEnabled = false
                    // Binding this row has side effects: the finished task's record is dropped
                    // from the manager and the item is marked as at its latest version, so later
                    // binds skip this branch and reach the version check.
                    DownloadSoftTaskManager.removeRecord(item.link)
                    item.cur_version = item.versionNo
                } else if (DownloadSoftTaskManager.isStop(item.link)
                    || DownloadSoftTaskManager.isRunning(item.link)
                    || DownloadSoftTaskManager.isWait(item.link)
                ) {
                    prgBar.visibility = View.VISIBLE
                    btnGet.visibility = View.GONE
                    tvVersion.visibility = View.GONE
                    imgDownload.visibility = View.VISIBLE
                    val progress = DownloadSoftTaskManager.getProgress(item.link)
                    if (progress != null) {
                        prgBar.progress = progress
                    }
                    imgDownload.isEnabled = true
                    // A paused task shows level 0 and a running or waiting one shows level 1, the
                    // same levels the icon click sets.
                    if (DownloadSoftTaskManager.isStop(item.link)) {
                        imgDownload.setImageLevel(0)
                    } else {
                        imgDownload.setImageLevel(1)
                    }
                    val porg = layerDrawable.getDrawable(2)
                    porg.setColorFilter(
                        resources.getColor(com.evtavo.baseres.R.color.bg_color_ffcf24),
                        PorterDuff.Mode.SRC_IN
                    )
                } else {
                        // When either version string is empty, this block is skipped and this
                        // branch sets none of the row's widgets.
                        if (!TextUtils.isEmpty(item.versionNo) && !TextUtils.isEmpty(item.cur_version)) {
                            // Versions are compared part by part between the dots, each as a whole
                            // number. For example, "2.15" is newer than "2.9" because 15 > 9, which
                            // enables the item. When it is enabled, the get button replaces the icon;
                            // otherwise icon level 2 is shown. This branch only runs when both
                            // strings are non-empty, because toLong() on an empty string would
                            // throw.
                            imgDownload.isEnabled = compareVersion(item.versionNo, item.cur_version) > 0
                            if (imgDownload.isEnabled) {
                                btnGet.visibility = View.VISIBLE
                                imgDownload.visibility = View.GONE
                            } else {
                                btnGet.visibility = View.GONE
                                imgDownload.visibility = View.VISIBLE
                                imgDownload.setImageLevel(2)
                            }
                            prgBar.visibility = View.GONE
                            tvVersion.visibility = View.VISIBLE
                        }
                }
            }
            // The label falls back to versionNo when cur_version is null or empty, and the size is
            // shown through the byte-to-unit formatter.
            var version = item.cur_version
            if (version.isNullOrEmpty()) {
                version = item.versionNo
            }
            holder.setText(R.id.tv_make, item.softPackId)
                .setText(
                    R.id.tv_version,
                    "Version:V$version | ${MemorySizeUtils.byte2FitMemorySizeUnit(item.size.toLong())}"
                )
        }
    }

    /**
     * Missing parts count as 0, so "1.2" and "1.2.0" compare equal. The first part that differs
     * decides the result: "3.1" against "2.9" is positive because 3 is greater than 2. A part that
     * is not a number makes toLong() throw.
     */
    private fun compareVersion(a: String, b: String): Int {
        val x = a.split(".")
        val y = b.split(".")
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = (x.getOrNull(i)?.toLong() ?: 0L).compareTo(y.getOrNull(i)?.toLong() ?: 0L)
            if (c != 0) return c
        }
        return 0
    }

    /**
     * Every callback ignores its task and progress arguments and redraws the whole list, since
     * convert reads all of its state from the manager.
     */
    private val listener = object : DownloadSoftTaskListener {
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
     * Goes through safeRunMain because it is called both from lifecycle code and from the download
     * callbacks.
     */
    private fun updateUIData() {
        safeRunMain {
            binding?.run {
                rv?.adapter?.notifyDataSetChanged()
            }
        }
    }


    /**
     * The first back press only leaves edit mode; the next one detaches the listeners, stops the
     * downloads and closes the scene.
     */
    override fun onToolbarBack() {
        if (softAdapter?.editable == true) {
            softAdapter?.exitEditor()
        } else {
            unRegisterListener()
            super.onToolbarBack()
        }
    }

    /**
     * Also stops the downloads and clears the keep-screen-on flag set in initData. After a back
     * press, unRegisterListener runs here a second time.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unRegisterListener()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

}
