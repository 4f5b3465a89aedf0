/*
 * Shows one chat file attachment and lets the user download it, open it with another app, or copy
 * it to the public Downloads folder. initView reads four string extras, put there by start, and
 * gives tvBtn one of three states: damaged, open or download. A download goes through DownHelper
 * into ThinkIMConstants.FILE_PATH, writes its percentage on the button, and on completion replaces
 * localPath and swaps the button to openListener. The title bar's right action opens a reused
 * bottom dialog whose only item copies the file at localPath through saveToLocal.
 */
package com.evtavo.thinkim.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.TextView

import androidx.core.widget.ContentLoadingProgressBar

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.elvishew.xlog.XLog
import com.evtavo.thinkim.R
import com.evtavo.thinkim.core.im.ThinkIMConstants
import com.evtavo.thinkim.core.im.helper.DownHelper
import com.evtavo.thinkim.core.im.listener.DownListener
import com.evtavo.thinkim.ui.dialog.FileBottomDialog
import com.evtavo.thinkim.ui.widget.CommonTitleView
import com.evtavo.thinkim.utils.AdjustQFileUtils
import com.evtavo.thinkim.utils.IMFileUtils
import com.evtavo.thinkim.utils.ResUtils

import java.io.File
import java.io.FileInputStream

class FileActivity : BaseIMActivity() {

    private lateinit var ctv: CommonTitleView
    private lateinit var tvName: TextView
    private lateinit var tvSize: TextView
    private lateinit var progressBar: ContentLoadingProgressBar
    private lateinit var tvBtn: TextView
    private lateinit var fileUrl: String
    private lateinit var fileName: String
    private lateinit var size: String
    /**
     * Written again after a finished download, so openFile and the save dialog both read the
     * downloaded copy rather than the path from the intent.
     */
    lateinit var localPath: String

    /**
     * Created on the first right-click and kept, so later clicks show the same instance.
     */
    var fileDialog: FileBottomDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_file
    }

    override fun initView() {

        ctv = findViewById(R.id.ctv)
        tvName = findViewById(R.id.tv_name)
        tvSize = findViewById(R.id.tv_size)
        progressBar = findViewById(R.id.progress_bar)
        tvBtn = findViewById(R.id.tv_btn)

        // an existing local file with zero length is treated as damaged
        var fileDamage = false

        intent?.let {

            // A missing extra becomes the text "null" here, because toString is called on a
            // nullable value; such a path fails the existence check below and leads to download
            // mode.
            fileName = it.getStringExtra("fileName").toString()
            fileUrl = it.getStringExtra("fileUrl").toString()
            size = it.getStringExtra("size").toString()
            localPath = it.getStringExtra("localPath").toString()

            tvSize.text = size
            tvName.text = fileName

            // Three states: an empty existing file is damaged and has no click listener, a
            // non-empty one opens, and a missing one downloads.
            if (FileUtils.isFileExists(localPath)) {
                if (File(localPath).length() <= 0) {
                    tvBtn.text = ResUtils.getString(R.string.im_file_damaged)
                    fileDamage = true
                } else {
                    tvBtn.text = ResUtils.getString(R.string.im_open_with_other_app)
                    tvBtn.setOnClickListener(openListener)
                    fileDamage = false
                }
            } else {
                tvBtn.text = ResUtils.getString(R.string.im_download_file)
                tvBtn.setOnClickListener(downListener)
                fileDamage = false
            }
            // Only the damaged state disables the button.
            tvBtn.isEnabled = !fileDamage

        }


        ctv.setRightClickListener {

            if (fileDamage) {
                ToastUtils.showShort(ResUtils.getString(R.string.im_file_damaged))
                return@setRightClickListener
            }
            if (fileDialog == null) {
                fileDialog = FileBottomDialog.newInstance(ResUtils.getString(R.string.im_save_to_local))
                fileDialog?.setOnItemSelectListener {
                    // Checked when the item is picked, not when the dialog is built, so a download
                    // that finished after the dialog was created is still found.
                    if (FileUtils.isFileExists(localPath)) {
                        val file = File(localPath)
                        saveToLocal(file)
                    } else {
                        ToastUtils.showShort(ResUtils.getString(R.string.im_please_down))
                    }


                    fileDialog?.dismiss()
                }
            }
            fileDialog?.show(supportFragmentManager, "file")
        }

    }

    private fun downFile(url: String, savePath: String) {

        XLog.e("downFile URL $url $savePath")

        DownHelper.downloadFile(url, savePath, object : DownListener {
            override fun onProgress(soFarBytes: Int, totalBytes: Int) {
                super.onProgress(soFarBytes, totalBytes)

                progressBar.visibility = View.VISIBLE
                // Multiplying by 1.0f first avoids integer division; for example, 512 of 2048
                // bytes gives 0.25 × 100 = 25, shown as "(25%)".
                val result = soFarBytes * 1.0f / totalBytes * 100
                tvBtn.text = "${ResUtils.getString(R.string.im_downloading)}(${result.toInt()}%)"

            }

            override fun onComplete() {

                progressBar.visibility = View.GONE
                val file = FileUtils.getFileByPath(savePath)

                // If no file exists at savePath, the progress bar is hidden but the button keeps
                // its last text and the download listener.
                if (file.exists()) {
                    localPath = file.absolutePath
                    tvBtn.text = ResUtils.getString(R.string.im_open_with_other_app)
                    tvSize.text = IMFileUtils.getSize(savePath)
                    tvBtn.setOnClickListener(openListener)
                    XLog.e("下载 onComplete ")
                }
            }

            override fun onError(e: Throwable) {

                progressBar.visibility = View.GONE
                tvBtn.text = ResUtils.getString(R.string.im_download_fail)

                XLog.e("下载 onError $e")

            }

        })

    }

    /**
     * Held as fields so initView and the download callback can attach the same listener instances
     * to tvBtn.
     */
    private val openListener: View.OnClickListener = View.OnClickListener { v -> openFile(v) }

    private val downListener: View.OnClickListener = View.OnClickListener { v -> onDownClick(v) }

    private fun openFile(v: View) {
        if (FileUtils.isFileExists(localPath)) {


            val uri = UriUtils.file2Uri(FileUtils.getFileByPath(localPath))

            // Any name that contains ".apk" anywhere, such as "a.apk.txt", gets the install intent
            // instead of a plain view intent.
            val intent = if (fileName.indexOf(".apk") != -1) {
                IntentUtils.getInstallAppIntent(uri)
            } else {
                Intent(Intent.ACTION_VIEW, uri)
            }

            // When no installed app accepts the intent, startActivity throws and the user sees a
            // toast instead.
            try {
                startActivity(intent)
            } catch (e: Exception) {
                ToastUtils.showShort(ResUtils.getString(R.string.im_unrecognized_file))
            }


        }
    }

    private fun onDownClick(v: View) {

        progressBar.visibility = View.VISIBLE
        // The saved name comes from the URL's last path segment, not from the fileName extra:
        // "a/b/c.pdf" gives "c.pdf", and a URL with no slash gives index -1 + 1 = 0, which keeps
        // the whole string.
        val startIndex = fileUrl.lastIndexOf("/") + 1
        val fileName = fileUrl.substring(startIndex, fileUrl.length)
        val savePath = ThinkIMConstants.FILE_PATH + File.separator + fileName

        downFile(fileUrl, savePath)
    }


    companion object {
        /**
         * The extra keys must match the ones initView reads, or those fields become "null".
         */
        fun start(context: Context, fileUrl: String, localPath: String, fileName: String, size: String) {
            val intent = Intent(context, FileActivity::class.java)
            intent.putExtra("fileUrl", fileUrl)
            intent.putExtra("fileName", fileName)
            intent.putExtra("localPath", localPath)
            intent.putExtra("size", size)
            context.startActivity(intent)
        }
    }


    fun saveToLocal(file: File) {
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // Points into a ThinkIM folder under Downloads; on the Android Q branch it is used only in
        // the success toast.
        val targetPath = "${downloads?.path}${File.separator}ThinkIM${File.separator}${file.name}"

        when {
            // On Android Q the copy is handed to AdjustQFileUtils, and any exception it throws
            // turns into the save-failed toast.
            AdjustQFileUtils.isAndroidQ() -> {
                try {
                    AdjustQFileUtils.copyPrivateToDownload(this, file.absolutePath, file.name)
                    ToastUtils.showShort(ResUtils.getString(R.string.im_file_saved) + targetPath)
                } catch (e: Exception) {
                    ToastUtils.showShort(ResUtils.getString(R.string.im_save_fail))
                }
            }
            else -> {

                // Only the Downloads directory itself is created here, not the ThinkIM folder
                // inside it.
                if (!downloads.exists()) {
                    downloads.mkdirs()

                }

                try {
                    // Streams the private file to targetPath; an exception from opening or writing
                    // shows the save-failed toast instead of the saved path.
                    FileIOUtils.writeFileFromIS(targetPath, FileInputStream(file))
                    ToastUtils.showShort(ResUtils.getString(R.string.im_file_saved) + targetPath)
                } catch (e: Exception) {
                    ToastUtils.showShort(ResUtils.getString(R.string.im_save_fail))
                }
            }
        }

    }


}
