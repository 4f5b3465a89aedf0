/*
 * A file browser scene that lets the user pick an existing file, or type a file name to save, and
 * then sends the chosen path back through DiagnoseCreate. initData needs the views that initView
 * binds, because it reads the bundle, works out the start directory and save mode, builds the list
 * and loads the first directory. getFileDir rebuilds the rows and stores them in fileInfos, which
 * the row click handler indexes by position. Confirming sends the path as a text message "68" or a
 * length-prefixed byte message "82", and cancel or back sends an empty reply in the same format.
 */
package com.evtavo.diagnosebase.ui

import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.renvenix.diagnosemodule.utils.AndroidToLan
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.basic.ui.BaseScene
import com.evtavo.diagnosebase.bean.FileInfo
import com.evtavo.diagnosebase.utils.conversion.LanChaset
import com.evtavo.tt.diagnosebases.R
import com.evtavo.toolbar.bar.ITitleBarInterface
import com.evtavo.toolbar.bar.getCustomBottomBtn
import java.io.File
import java.nio.charset.Charset

class ChooseFileFragment : BaseScene() {
    private var rootPath: String? = null
    var mPathTextView: TextView? = null
    var pathEdit: EditText? = null
    var mRecyclerView: RecyclerView? = null
    var linearlayoutBottom: LinearLayout? = null
    var currShowPath: String? = null
    var pathType: String? = null
    var bNewReturnData: Boolean = false
    private var defFileName = ""
    internal var bSaveFile: Boolean = false
    var fileFlit: String? = null
    var fileFlitArray: Array<String>? = null
    /**
     * Holds the same list given to the adapter, so a row position can be looked up here to find
     * its path.
     */
    internal var fileInfos: List<FileInfo>? = null
    override fun getLayoutId(): Int {
        return R.layout.diag_fragment_choose_file
    }
    override fun initData(bundle: Bundle?) {
        if (bundle != null) {
            rootPath = Environment.getExternalStorageDirectory().path
            currShowPath = bundle.getString("defPath")
            pathType = bundle.getString("getPathType")
            fileFlit = bundle.getString("fileFlit")
            bNewReturnData = bundle.getBoolean("newReturnData")
            if (!TextUtils.isEmpty(fileFlit)) {
                try {
                    // The filter is split on a literal pipe, so "txt|log" gives ["txt", "log"],
                    // and getFileDir matches each file name against these with endsWith.
                    fileFlitArray = fileFlit!!.split("\\|".toRegex()).toTypedArray()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            if (!TextUtils.isEmpty(pathType) && "2" == pathType) bSaveFile = true

            if (TextUtils.isEmpty(currShowPath)) {
                currShowPath = if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    Environment.getExternalStorageDirectory().path
                } else {
                    "/"
                }
            } else {
                if (bSaveFile == true) {
                    // For "/sdcard/diag/report.txt", s is "/report.txt" with a dot at index 8.
                    // defFileName keeps the leading slash and the directory becomes
                    // "/sdcard/diag", so getFileDir can later rebuild the full path by plain
                    // concatenation.
                    val i = currShowPath!!.lastIndexOf("/")
                    if (i >= 0) {
                        val s = currShowPath!!.substring(i)
                        if (s.indexOf(".") > 0) {
                            defFileName = s
                            currShowPath = currShowPath!!.substring(0, i)
                        }
                    }
                }
            }

            // On Android P and later, a start path of "/" from either branch is replaced by the
            // external storage root.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && currShowPath == "/") {
                currShowPath = Environment.getExternalStorageDirectory().path
            }

            if (!TextUtils.isEmpty(pathType) && "1" != pathType) bSaveFile = true
            if (bSaveFile == true) {
                pathEdit?.visibility = View.VISIBLE
                mPathTextView?.visibility = View.GONE
            }
        }
        initRecycleView()
        getFileDir(currShowPath!!)
    }
    private fun initRecycleView() {
        val fragment = this
        // The rows named "root" and "back" come from getFileDir and get fixed labels and icons in
        // place of a file name.
        mRecyclerView!!.linear().setup {
            addType<FileInfo>(R.layout.diag_item_select_file)
            onBind {
                val model = getModel<FileInfo>()
                val file = File(model.path)
                if (model.getName() == "root") {
                    findView<TextView>(R.id.text).text = getString(R.string.diag_back_root)
                    findView<ImageView>(R.id.icon).setBackgroundResource(R.drawable.ic_file_home_24)
                } else if (model.getName() == "back") {
                    findView<TextView>(R.id.text).text = getString(R.string.diag_back_upper)
                    findView<ImageView>(R.id.icon).setBackgroundResource(R.drawable.ic_file_backup)
                } else {
                    findView<TextView>(R.id.text).text = model.getName()
                    if (file.isDirectory) {
                        findView<ImageView>(R.id.icon).setBackgroundResource(R.drawable.ic_folder_24)
                    } else {
                        findView<ImageView>(R.id.icon).setBackgroundResource(R.drawable.ic_file_24)
                    }
                }
                itemView.setOnClickListener {
                    // Rows can still be clicked while fileInfos is being replaced, so the position
                    // is checked against the current list first.
                    if (adapterPosition >= fileInfos!!.size)
                        return@setOnClickListener
                    try {
                        val path = fileInfos!![position].path
                        val f = File(path)
                        if (f.isDirectory) {
                            // A directory named ".android_secure" is not entered.
                            if (f.name == ".android_secure") return@setOnClickListener
                            getFileDir(fileInfos!![position].path)
                        } else {
                            // Tapping a file only fills the active path widget, and onItemClick
                            // later reads its text to decide what to send.
                            if (fragment.bSaveFile == true)  {
                                pathEdit!!.setText(f.path)
                                pathEdit!!.setSelection(pathEdit!!.length())
                            } else {
                                mPathTextView?.text = f.path
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }.setModels(mutableListOf<FileInfo>())
    }
    internal fun getFileDir(filePath: String) {
        try {
            if (bSaveFile == true) {
                // A one-character path is "/", and since defFileName already starts with "/",
                // joining them would give "//report.txt", so only the name is shown.
                if (defFileName.length > 0 && filePath.length == 1)
                    pathEdit!!.setText(defFileName)
                else
                    pathEdit!!.setText(filePath + defFileName)
                pathEdit!!.setSelection(pathEdit!!.length())
            } else {
                mPathTextView?.text = filePath
            }
            val list = ArrayList<FileInfo>()
            val file = File(filePath)
            // listFiles gives null when the path is not a readable directory, and then only the
            // root and back rows are listed.
            val files = file.listFiles()
            // The root and back rows are left out only when the current path equals rootPath.
            if (filePath != rootPath) {
                list.add(FileInfo("root", rootPath, 0))
                // At "/" the parent is null, so "back" then stays at the current path.
                list.add(FileInfo("back", file.parent ?: filePath, 0))
            }

            if (files != null) {
                for (i in files) {
                    if (i.isDirectory) {
                        list.add(FileInfo(i.name, i.path, i.lastModified()))
                    } else {
                        // A file is added once for each suffix it ends with, so with filters
                        // "txt|.txt" the file "a.txt" appears twice.
                        if (fileFlitArray != null && fileFlitArray!!.size > 0) {
                            for (j in fileFlitArray!!.indices) {
                                if (i.name.endsWith(fileFlitArray!![j])) {
                                    list.add(FileInfo(i.name, i.path, i.lastModified()))
                                }
                            }
                        } else {
                            list.add(FileInfo(i.name, i.path, i.lastModified()))
                        }
                    }
                }
            }

            // fileInfos and the adapter models are replaced together so click positions keep
            // matching the rows.
            fileInfos = list
            mRecyclerView?.setModels(list)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e2: Exception) {
            Log.e("Milo", "File Error:" + e2)
        }
    }
    override fun initView() {
        mPathTextView = findViewById(R.id.title_path)
        pathEdit = findViewById(R.id.path_edit_text)
        mRecyclerView = findViewById(R.id.list_report_file)
        linearlayoutBottom = findViewById(R.id.linearlayout_bottom_btn)
        linearlayoutBottom?.let { layout ->
            val itbi: ITitleBarInterface? = DiagnoseCreate.BottomBar()
            val btns = getCustomBottomBtn(R.string.diag_sure, R.string.diag_cancel)
            val bottomToolBar = itbi?.initBottomToolBar(btns, this, true)
            layout.addView(bottomToolBar)
        }
    }
    override fun onItemClick(title: String, index: Int) {
        if (title == getString(R.string.diag_sure)) {
            // The path comes from whichever widget is active in the current mode.
            var sPath = if (bSaveFile == false) mPathTextView?.text.toString() else pathEdit!!.text.toString()
            // Confirming a directory opens it and shows a hint toast instead of replying.
            if (File(sPath).isDirectory) {
                getFileDir(sPath)
                if (bSaveFile == true)
                    ToastUtils.showLong(R.string.diag_input_file_name)
                else
                    ToastUtils.showLong(R.string.diag_no_select_file)
            } else {
                if (bNewReturnData) {
                    val retByte: ByteArray
                    var nPathLen = 0
                    val nLanguage = AndroidToLan.getLanguage()
                    // The byte encoding of the path depends on the current language, through
                    // LanChaset.
                    val strChaset = LanChaset.getChaset(nLanguage)
                    try {
                        val bPath = sPath.toByteArray(Charset.forName(strChaset))
                        // The path length includes one extra byte for the trailing zero.
                        nPathLen = bPath.size + 1
                        retByte = sPath.toByteArray(Charset.forName(strChaset))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return
                    }
                    // Reply layout: 0, total length (2 bytes), 1, path length (2 bytes), path bytes, 0
                    val nRetLen = nPathLen+3
                    val temp = ByteArray(nRetLen+3)
                    temp[0] = 0x00
                    // Lengths are written big-endian in two bytes, so only the low 16 bits are
                    // kept.
                    temp[1] = ((nRetLen shr 8) and 0xff).toByte()
                    temp[2] = ((nRetLen) and 0xff).toByte()
                    temp[3] = 0x01
                    temp[4] = ((nPathLen shr 8) and 0xff).toByte()
                    temp[5] = ((nPathLen) and 0xff).toByte()
                    temp[nRetLen+2] = 0x00
                    System.arraycopy(retByte, 0, temp, 6, retByte.size)
                    DiagnoseCreate.sendDiagnoseByteMessage("82", temp)
                } else {
                    // The text reply starts with "01" followed by the path, while a cancel sends
                    // "00".
                    DiagnoseCreate.sendDiagnoseMessage("68", "01$sPath", 3)
                }
            }
        } else if (title == getString(R.string.diag_cancel)) {
            // Cancel sends the same empty reply as the back key.
            onKeyBack()
        }
    }
    override fun onKeyBack(): Boolean {
        if (bNewReturnData) {
            // This is the empty byte reply: a total length of 1 followed by a single 0 byte in the
            // slot where a selection carries the marker 1.
            DiagnoseCreate.sendDiagnoseByteMessage("82", byteArrayOf(0x00, 0x00, 0x01, 0x00))
        } else {
            DiagnoseCreate.sendDiagnoseMessage("68", "00", 3)
        }
        // Returning true marks the back key as handled here.
        return true
    }
}
