/*
 * Collects a user feedback report (a description, a contact email, up to four pictures and,
 * optionally, diagnostic and OBD log files), zips the files and posts everything as one multipart
 * request. Setup runs in two steps: initData builds the picture grid, and initEvent reads the
 * "logType" argument to choose the report category and which form sections are shown. Tapping
 * submit checks the description and email, then submitFeedback gathers files inside a
 * lifecycle-bound network scope. After the post succeeds, it opens the feedback history screen and
 * removes itself. The fields isUpload, subLogType, selectVehicle and gridImageAdapter are set by
 * the UI callbacks and read later when the request is built.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SPUtils
import com.bytedance.scene.ktx.navigationScene
import com.bytedance.scene.ktx.requireNavigationScene
import com.belrelix.dollarfix.basic.dialog.CenterCustomDialog
import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.databinding.LayoutFeedbackHomeSceneBinding
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.net.utils.withIO
import com.drake.net.utils.withMain
import com.example.home_bbs_module.adapter.GridImageAdapter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DensityUtil
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baisc.api.diagnose.bean.DiagnoseLogFileInfo
import com.evtavo.baisc.api.diagnose.bean.InConsultError
import com.evtavo.baisc.api.diagnose.bean.InOthers
import com.evtavo.baisc.api.diagnose.bean.InSystemFailed
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.UserVehicleEntity
import com.evtavo.baisc.db.roomdao.DeviceListDao
import com.evtavo.baisc.db.roomdao.UserVehicleDao
import com.evtavo.baisc.entity.LocalMediaBean
import com.evtavo.baisc.utils.DiagnoseLogInfoSearchUtil
import com.evtavo.baisc.utils.FileUtils
import com.evtavo.baisc.utils.GlideEngine
import com.evtavo.baisc.utils.ImageFileCompressEngine
import com.evtavo.baisc.utils.MeSandboxFileEngine
import com.evtavo.baisc.utils.PathUtils
import com.evtavo.baisc.utils.ZipFileUtils
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.photoselect.FullyGridLayoutManager
import com.evtavo.baisc.utils.showLoading
import com.evtavo.connect.physics.utils.MLog
import okhttp3.MediaType.Companion.toMediaType
import java.io.File
import java.util.Locale

/**
 * Feedback form screen whose picture list lives in gridImageAdapter; the picker, the previewer and
 * submitFeedback all read and change that one list.
 */
class FeedbackSubmitScene : MvvmScene<LayoutFeedbackHomeSceneBinding>() {
    /**
     * Category read from the "logType" argument; initEvent stores both 0 and 2 as 0.
     */
    private var logType = 0
    /**
     * Sub-category sent as "subLogType"; defaults to the consult-error type when the argument
     * matches no branch.
     */
    var subLogType: String = InConsultError.type
    /**
     * Mirrors the upload checkbox; while true, submitFeedback gathers log files for the zip.
     */
    var isUpload = true
    private val mData: MutableList<LocalMediaBean> = ArrayList()
    private val userVehicleDao: UserVehicleDao by lazy { EvtaVoDBManager.db.userVehicleDao }
    private val deviceListDao: DeviceListDao by lazy { EvtaVoDBManager.db.createDeviceListDao() }
    /**
     * Read from the database once, when the scene is constructed, so isChecked and the request
     * both use this snapshot even if the selected vehicle changes later.
     */
    var selectVehicle: UserVehicleEntity? = userVehicleDao.getSelectVehicle()

    var gridImageAdapter: GridImageAdapter?=null
    /**
     * Runs on every resume, so the login prompt comes back each time the user returns without
     * logging in; OK opens the login scene and Cancel pops this screen.
     */
    override fun onPostResume() {
        super.onPostResume()
        if (!SPUtils.getInstance().getBoolean("IS_LOGIN", false)) {
            showXpopup(
                CenterCustomDialog(requireActivity()).setTitle(
                    com.evtavo.baseres.R.string.notes
                ).setMsg(
                    com.evtavo.baseres.R.string.mine_please_login
                ).setGravity(Gravity.CENTER_HORIZONTAL)
                    .setOnActionListener(object : OnActionListener() {
                        override fun onOk(v: BasePopupView) {
                            pushScene("m.Login")
                            v.dismiss()
                        }


                        override fun onCancel() {
                            super.onCancel()
                            pop()
                        }

                    }), false
            )
        }

    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_feedback_home_scene)
    }

    override fun initViewModel() {
    }

    override fun initData() {
        super.initData()
        initRv()
    }


    /**
     * Layout for categories that skip the condition checklist: the checklist and vehicle inputs
     * are hidden and only the detail section shows.
     */
    private fun setNormalState(binding: LayoutFeedbackHomeSceneBinding) {
        binding.llFollowingConditions.visibility = View.GONE
        binding.llInputInfo.visibility = View.GONE
        binding.llDetiles.visibility = View.VISIBLE
    }

    /**
     * Sets up a five-column grid for the chosen pictures; change animations are turned off so
     * refreshing an item does not make it flicker.
     */
    private fun initRv() {
        val manager = FullyGridLayoutManager(requireActivity(), 5, GridLayoutManager.VERTICAL, false)
        binding?.run {
            rvImgs.layoutManager = manager
            val itemAnimator = rvImgs.itemAnimator
            if (itemAnimator != null) {
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
            rvImgs.addItemDecoration(GridSpacingItemDecoration(5, 0, false))
            gridImageAdapter = GridImageAdapter(requireActivity(), ArrayList())
            // The adapter limit of 4 matches setMaxSelectNum(4) in selectPic.
            gridImageAdapter!!.setSelectMax(4)
            rvImgs.adapter = gridImageAdapter
            rvImgs.addItemDecoration(
                GridSpacingItemDecoration(
                    4,
                    DensityUtil.dip2px(activity, 8f),
                    false
                )
            )
            // 图片点击和添加
            gridImageAdapter?.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
                // Called from the grid's add cell and opens the gallery picker.
                override fun openPicture() {
                    selectPic()
                }

                // Opens the full-screen preview at the tapped position; deleting there removes the
                // same index from the adapter, so the grid and the upload list stay in step.
                override fun onItemClick(v: View, position: Int) {
                    // 预览图片
                    PictureSelector.create(requireActivity())
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                            override fun onPreviewDelete(position: Int) {
                                gridImageAdapter?.remove(position)
                                gridImageAdapter?.notifyItemRemoved(position)
                            }

                            override fun onLongPressDownload(
                                context: Context,
                                media: LocalMedia
                            ): Boolean {
                                // Returning false leaves long-press download to the library's
                                // default handling.
                                return false
                            }

                            fun onLongPressDownload(media: LocalMedia): Boolean {
                                return false
                            }
                        })
                        .startActivityPreview(
                            position, true,
                            gridImageAdapter?.data
                        )

                }


            })
        }
    }


    override fun initEvent() {
        super.initEvent()
        // Needs arguments to be set on the scene; a missing "logType" key reads as 0.
        logType = arguments?.getInt("logType", 0)!!
        binding?.run {
            // Maps the argument to a category. 0 gives a consult error in the normal layout, 1
            // gives a system failure and shows the condition checklist while hiding the details,
            // and 2 gives "others" in the normal layout. Any other value keeps the defaults and
            // leaves visibility unchanged.
            when (logType) {
                0 -> {
                    logType = 0
                    subLogType = InConsultError.type
                    setNormalState(binding = this)
                }
                1 -> {
                    logType = 1
                    subLogType = InSystemFailed.type
                    llFollowingConditions.visibility = View.VISIBLE
                    llDetiles.visibility = View.GONE
                }
                2 -> {
                    logType = 0
                    subLogType = InOthers.type
                    setNormalState(binding = this)
                }
            }

            // Confirming the checklist moves on to the vehicle inputs and details.
            tvCheck.setOnClickListener {
                //确认勾选
                isChecked(this@run)
            }

            // "Not yet" shows a reminder dialog. Its OK button only closes it, while its cancel
            // button (labelled "checked") moves on the same way tvCheck does.
            tvNoYet.setOnClickListener {
                //未勾选
                showXpopup(
                    CenterCustomDialog(requireActivity())
                        .setMsg(com.evtavo.baseres.R.string.please_check_the_above_conditions)
                        .setTitle(com.evtavo.baseres.R.string.notes).setCancel(com.evtavo.baseres.R.string.checked)
                        .setOk(com.evtavo.baseres.R.string.ok).setOnActionListener(object : OnActionListener() {
                            override fun onOk(v: BasePopupView) {
                                v.dismiss()
                            }

                            override fun onCancel() {
                                super.onCancel()
                                isChecked(this@run)
                            }
                        })
                )


            }

            // Keeps isUpload in step with the checkbox, so the latest state counts when submit is
            // tapped.
            rbUpload.setOnCheckedChangeListener { buttonView, isChecked ->
                //是否上传日志
                this@FeedbackSubmitScene.isUpload = isChecked
            }
            tvSubmit.setOnClickListener {
                val email: String = this@run.etContact.getText().toString()
                val description: String = this@run.etProblem.getText().toString()
                // Description is required; the check runs before the email check, so an empty form
                // reports the description first.
                if (description.isEmpty()) {
                    showShortToast("Please enter Description")
                    return@setOnClickListener
                }
                // An empty contact field fails the email check too, so a valid email address is
                // always required before anything is logged or sent.
                if (!RegexUtils.isEmail(email)) {
                    showShortToast("Please enter Contact")
                    return@setOnClickListener
                }
                logEvent("fb_feedback_click")
                submitFeedback() //提交日志
            }

        }



    }

    /**
     * Shows the vehicle inputs and details, and pre-fills brand and model from selectVehicle; with
     * no selected vehicle both fields are cleared.
     */
    fun isChecked(binding: LayoutFeedbackHomeSceneBinding) {
        binding.llFollowingConditions.visibility = View.GONE
        binding.llInputInfo.visibility = View.VISIBLE
        binding.llDetiles.visibility = View.VISIBLE
        binding.etBrand.setText(selectVehicle?.manufacturer)
        binding.etVhicleModel.setText(selectVehicle?.vehicleModel)
    }

    /**
     * Shows a loading indicator, builds the zip, posts the form and then moves to the history
     * screen. zipFilePath and sn live outside the scope so the finally block can delete the zip.
     */
    private fun submitFeedback() {
        showLoading(getString(com.evtavo.baseres.R.string.loading))
        val fileList: MutableList<File> = ArrayList()
        var zipFilePath = ""
        var sn = ""

        // scopeNetLife ties the coroutine to the scene lifecycle; its finally block runs whether
        // the request succeeds, fails or is cancelled.
        scopeNetLife {
            var diagnoseLogFileInfo: DiagnoseLogFileInfo? = null
            val logFileList = DiagnoseLogInfoSearchUtil.getAllDiagnoseLogFileList()
            // With diagnostic logs present and upload on, the zip holds the diagnostic logs, the
            // OBD logs and the chosen pictures.
            if (!logFileList.isNullOrEmpty() && isUpload) {
                //有诊断日志且勾选上传
                var logName = ""
                for (logFileInfo in logFileList) {
                    MLog.e("weq", "cur_log_" +logFileInfo.filename)
                    fileList.add(File(logFileInfo.fullFilePath))
                    // Overwritten on each pass, so the zip name comes from the last log entry. For
                    // example, deviceSN "A1", make "M" and createDate "D" give "A1MD.zip".
                    logName = logFileInfo.deviceSN + logFileInfo.make + logFileInfo.createDate + ".zip"
                    // Only a non-empty device serial replaces sn, so sn ends up as the last
                    // non-empty serial in the list.
                    if (!TextUtils.isEmpty(logFileInfo.deviceSN)) {
                        sn = logFileInfo.deviceSN
                    }
                    diagnoseLogFileInfo = logFileInfo
                }


                // 获取OBD日志文件夹中的文件
                val obdLogFiles: List<File> = FileUtils.listFilesInDir(PathUtils.getLogsPath(0, 0))
                for (obdLogFile in obdLogFiles) {
                    val fileName = obdLogFile.name
                    // Case-insensitive prefix test: "obd_trace.log" upper-cases to "OBD_TRACE.LOG"
                    // and is included.
                    if (fileName.uppercase(Locale.getDefault()).startsWith("OBD")) {
                        //OBD日志
                        fileList.add(obdLogFile)
                    }
                }

                if (gridImageAdapter != null && gridImageAdapter!!.data.size > 0) {
                    for (mediaBean in gridImageAdapter!!.data) {
                        // Uploads the compressed copy of each picture, not the original file.
                        fileList.add(File(mediaBean.compressPath))
                    }
                }

                zipFilePath = PathUtils.getLogZipPath() + File.separator + logName
                // The path is stored on the last log entry, which is the object checked later when
                // deciding whether to attach the zip.
                diagnoseLogFileInfo?.zipFilePath = zipFilePath

                // Zipping runs on the IO dispatcher; if no files were gathered, a toast is shown
                // on the main thread instead.
                withIO {
                    if (fileList.isNotEmpty()) {
                        ZipFileUtils.zipFiles(fileList, File(zipFilePath))
                    } else {
                        withMain {
                            showShortToast("Feedback submitted")
                        }
                    }
                }

            } else if (isUpload) {
                //无诊断日志，勾选上传时只上传OBD日志
                val logZipName = deviceListDao.getDefDevice()?.deviceSn + "_" + System.currentTimeMillis() + "_OBD.zip"

                //获取OBD日志文件夹中的文件
                val obdLogFiles: List<File> = FileUtils.listFilesInDir(PathUtils.getLogsPath(0, 0))
                // With no diagnostic logs but upload on, only files whose names start with "OBD"
                // (any case) are collected.
                for (obdLogFile in obdLogFiles) {
                    val fileName = obdLogFile.name
                    if (fileName.uppercase(Locale.getDefault()).startsWith("OBD")) {
                        //OBD日志
                        fileList.add(obdLogFile)
                    }
                }

                // A fresh info object holds only the zip path, so the attach check below works the
                // same way as in the first branch.
                diagnoseLogFileInfo = DiagnoseLogFileInfo()
                zipFilePath = PathUtils.getLogZipPath() + File.separator + logZipName
                diagnoseLogFileInfo?.zipFilePath = zipFilePath

                withIO {
                    if (fileList.isNotEmpty()) {
                        ZipFileUtils.zipFiles(fileList, File(zipFilePath))
                    } else {
                        withMain {
                            showShortToast("Feedback submitted")
                        }
                    }
                }

            }

            //请求接口
            Post<String>(
                "https://api.example/api/api/feedbackInfo/addDiagFeedbackInfo"
            ) {
                // Multipart encoding lets the zip file travel in the same request as the text
                // fields.
                mediaType = "multipart/form-data".toMediaType()
                // Reads the fields again from the binding rather than reusing the values validated
                // in the click handler.
                param("description", binding?.etProblem?.text.toString())
                param("remark", binding?.etContact?.text.toString())
                param("logType", 1)
                param("lang", Locale.getDefault().language)
                param("subLogType", subLogType)
                param("serialNo", sn)
                // Every vehicle key is always sent; a missing or empty model, year or manufacturer
                // becomes an empty string.
                selectVehicle?.let {
                    param("vehicleType", (it.manufacturer ?: ""))
                    if (it.vehicleModel?.isNotEmpty() == true) {
                        param("model", (it.vehicleModel!!))
                    } else {
                        param("model", "")
                    }
                    if (it.year?.isNotEmpty() == true) {
                        param("year", (it.year))
                    } else {
                        param("year", "")
                    }
                    if (it.vin?.isNotEmpty() == true) {
                        param("vin", (it.vin))
                    } else {
                        // With no VIN, a fixed prefix joined to the stored "user_id" value is sent
                        // in its place.
                        param(
                            "vin",
                            "9TRP" + SPUtils.getInstance().getString("user_id")
                        )
                    }

                } ?: run {
                    // With no selected vehicle, the four vehicle keys are sent empty so the form
                    // still has the same shape.
                    param("vehicleType", "")
                    param("model", "")
                    param("year", "")
                    param("vin", "")
                }


                // Attaches the log zip only when files were gathered, upload is on and a zip path
                // was set.
                if (fileList.isNotEmpty() && isUpload && diagnoseLogFileInfo?.zipFilePath?.isNotEmpty() == true) {
                    // 添加上传的文件
                    param("file", File(diagnoseLogFileInfo?.zipFilePath?:""))
                } else {
                    //如果没有日志，默认上传一个空的txt文本
                    val time = System.currentTimeMillis()

                    // Otherwise, an empty text file is zipped under a timestamped name so the
                    // request always carries a "file" part.
                    val empty = File(PathUtils.getLogZipPath() + File.separator + "emptyLog.txt")
                    empty.createNewFile()
                    ZipFileUtils.zipFolder(
                        PathUtils.getLogZipPath()
                                + File.separator + "emptyLog.txt",
                        PathUtils.getLogZipPath() + File.separator + time + "aemptyLog.zip"
                    )
                    param(
                        "file",
                        File(PathUtils.getLogZipPath() + File.separator + time + "aemptyLog.zip")
                    )
                }


            }.await()

            // Only system-failure reports enter this loop over the gathered files.
            if (subLogType == InSystemFailed.type) {
                for (logFileInfo in fileList) {
                }
            }

            // After a successful post, opens the history screen, then removes this form shortly
            // afterwards through a main-thread handler so Back from history does not return to it.
            requireNavigationScene().push(FeedBackHistoryScene::class.java)
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    navigationScene!!.remove(this@FeedbackSubmitScene)
                },
                100
            )

        }.finally {
            // Always clears the loading indicator and deletes the temporary log zip, whether the
            // request succeeded or failed.
            hideLoading()
            FileUtils.deleteFile(zipFilePath)
        }
    }


    /**
     * The picker starts from the adapter's current pictures and stops at four, the same limit the
     * grid uses; a confirmed result replaces the grid's whole list.
     */
    private fun selectPic() {
        PictureSelector.create(requireActivity())
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .setSandboxFileEngine(MeSandboxFileEngine())
            .isDirectReturnSingle(true)
            .setMaxSelectNum(4)
            .setSelectedData(gridImageAdapter?.data)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Replaces the list instead of appending, because the result already contains the
                // pre-selected pictures.
                override fun onResult(result: ArrayList<LocalMedia>) {
                    gridImageAdapter?.data?.clear()
                    gridImageAdapter?.data?.addAll(result)
                    gridImageAdapter?.notifyDataSetChanged()
                }

                // Cancelling leaves the current pictures unchanged.
                override fun onCancel() {
                }
            })

    }
}
