/*
 * Uploads vehicle condition data to a server, searches entries stored there, and downloads their
 * files. An upload of a command file first checks that login_state is "1". It then posts the file,
 * reads data.url from the JSON reply, and passes that URL to uploadEcuProgramData. Other uploads
 * go straight to uploadEcuProgramData with an empty URL. A search stores its condition list in
 * mConditionDataBeanList, which getConditionValue reads while the request is built. Failures reach
 * the callbacks as false, null or an empty path, and downloadFile reports progress in a dialog it
 * cannot be cancelled from.
 */
package com.evtavo.diagnosebase.module.conditionData

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import com.drake.net.utils.scopeNet
import com.evtavo.diagnosebase.basic.logic.DiagnoseNetDataRequest
import com.evtavo.diagnosebase.basic.logic.HttpConverter
import com.evtavo.diagnosebase.basic.logic.addDiagHeader
import com.evtavo.diagnosebase.view.ProgressDialog
import com.evtavo.tt.diagnosebases.R
import org.json.JSONObject
import java.io.File
import java.net.URLEncoder

class OnlineCondition(val context: Context) {
    /**
     * Set by getOnlineConditionData before each search and read by getConditionValue. While it is
     * null, every condition slot resolves to an empty string.
     */
    private var mConditionDataBeanList: ArrayList<ConditionDataBean>? = null


    /**
     * 上传车辆配置信息
     * @param info ConditionDataInfo
     * @param iUploadCallBack IUploadCallBack
     */
    fun uploadConditionData(
        info: ConditionDataInfo,
        iUploadCallBack: IUploadCallBack
    ) {
        // With no network the callback gets false and no request is made.
        if (NetworkUtils.isConnected()) {
            if (info.isCmdFile) {
                val loginState = SPUtils.getInstance().getString("login_state")
                // Any stored value other than "1", including a missing key, makes the upload fail
                // without touching the network.
                if (loginState == "1") {
                    uploadFile(info, iUploadCallBack)
                } else {
                    iUploadCallBack.onUploadResult(false)
                }
            } else {
                // Non-file data skips the file step, so down_load_url is sent empty.
                uploadEcuProgramData(iUploadCallBack, info)
            }
        } else {
            iUploadCallBack.onUploadResult(false)
        }
    }

    /**
     * 搜索联网的车辆配置信息
     * @param page 当前页
     * @param size 页面数据大小
     * @param conditionDataBeanList 约束条件
     * @param iSearchCallBack 搜索结果回调
     */
    fun getOnlineConditionData(
        packageID: String,
        function_type: Int,
        page: Int,
        size: Int,
        conditionDataBeanList: ArrayList<ConditionDataBean>,
        iSearchCallBack: ISearchCallBack
    ) {
        // Stored even when offline, so getConditionValue always reflects the list from the latest
        // call.
        this.mConditionDataBeanList = conditionDataBeanList
        if (NetworkUtils.isConnected()) {
            // The function type is sent as text, so 3 becomes "3".
            getEcuProgramData(packageID, function_type.toString(), page, size, iSearchCallBack)
        } else {
            iSearchCallBack.onSearchResult(null)
        }
    }

    private fun getEcuProgramData(
        package_id: String,
        function_type: String,
        page: Int,
        size: Int,
        searchCallBack: ISearchCallBack
    ) {
        // Any exception thrown while building or awaiting the request ends in catch, where the
        // callback receives null.
        scopeNet {
            val response = Post<ConditionDataResponse>(
                DiagnoseNetDataRequest.SEARCH_ECU_URL
            ) {
                converter = HttpConverter()
                param("package_id", package_id)
                param("function_type", function_type)
                param("page", page.toString())
                param("size", size.toString())
                // Each of the eight slots takes the value of the bean whose id matches its number,
                // and slots with no match are sent as empty strings.
                param("condition1", getConditionValue(1))
                param("condition2", getConditionValue(2))
                param("condition3", getConditionValue(3))
                param("condition4", getConditionValue(4))
                param("condition5", getConditionValue(5))
                param("condition6", getConditionValue(6))
                param("condition7", getConditionValue(7))
                param("condition8", getConditionValue(8))

            }.await()

            searchCallBack.onSearchResult(response)
        }.catch {
            searchCallBack.onSearchResult(null)
        }
    }

    /**
     * Scans the list in order and returns the first match, so duplicate ids after the first are
     * ignored. For example, beans (2,"A") and (2,"B") give "A" for condition 2. It returns "" when
     * the list is null or has no matching id.
     */
    fun getConditionValue(condition: Int): String {
        mConditionDataBeanList?.let {
            for (conditionDataBean in it) {
                if (conditionDataBean.id == condition) {
                    return conditionDataBean.value
                }
            }
        }
        return ""
    }

    private fun uploadFile(
        info: ConditionDataInfo,
        iUploadCallBack: IUploadCallBack,
    ) {

        val filePath = info.getDataInfoFilePath(true)

        // An empty path or a missing file fails at once, before any network call.
        if (TextUtils.isEmpty(filePath)) {
            iUploadCallBack.onUploadResult(false)
            return
        }
        val file = File(filePath)
        if (!file.exists()) {
            iUploadCallBack.onUploadResult(false)
            return
        }

        scopeNet {
            val response = Post<String>(DiagnoseNetDataRequest.FILE_UPLOAD) {
                // Both the field name and the type code depend on API_CONFIG_CN: one setting sends
                // "file" with type 7, the other sends "files" with type 3.
                val fileKey = if (DiagnoseConstants.API_CONFIG_CN) "file" else "files"
                val type = if (DiagnoseConstants.API_CONFIG_CN) 7 else 3
                param(fileKey, file)
                param("type", type)
            }.await()
            // A reply without a "data" object or a "url" yields "", which counts as failure. A
            // reply that is not JSON throws, and catch reports that as false.
            val url = JSONObject(response).optJSONObject("data")?.optString("url") ?: ""
            if (!TextUtils.isEmpty(url)) {
                // The metadata is posted only after the file has a URL, which goes into
                // down_load_url.
                uploadEcuProgramData(iUploadCallBack, info, url)
            } else {
                iUploadCallBack.onUploadResult(false)
            }
        }.catch {
            iUploadCallBack.onUploadResult(false)
        }
    }

    /**
     * 上传车辆配置数据
     *
     * @param iUploadCallBack
     */
    private fun uploadEcuProgramData(
        iUploadCallBack: IUploadCallBack,
        info: ConditionDataInfo,
        url: String = "",
    ) {
        // The whole record is sent as one form parameter, "content", which holds this JSON
        // URL-encoded as UTF-8.
        val jsonObject = JSONObject()
        jsonObject.put("package_id", info.package_id)
        jsonObject.put("condition1", info.condition1)
        jsonObject.put("condition2", info.condition2)
        jsonObject.put("condition3", info.condition3)
        jsonObject.put("condition4", info.condition4)
        jsonObject.put("condition5", info.condition5)
        jsonObject.put("condition6", info.condition6)
        jsonObject.put("condition7", info.condition7)
        jsonObject.put("condition8", info.condition8)
        jsonObject.put("function_type", info.function_type)
        jsonObject.put("data_type", info.data_type)
        jsonObject.put("data_info", info.data_info)
        jsonObject.put("down_load_url", url)
        jsonObject.put("remark", info.remark)

        scopeNet {
            val response = Post<String>(DiagnoseNetDataRequest.THINKCLOUD_URL_FUNCTION) {
                addDiagHeader("uploadEcuProgramData")
                param("content", URLEncoder.encode(jsonObject.toString(), "utf-8"))
            }.await()
            // Only a reply whose code is 0 counts as success. A reply without an integer code
            // throws in getInt, and catch turns that into false.
            if (!TextUtils.isEmpty(response)) {
                val jsonObject = JSONObject(response)
                iUploadCallBack.onUploadResult(jsonObject.getInt("code") == 0)
            } else {
                iUploadCallBack.onUploadResult(false)
            }
        }.catch {
            iUploadCallBack.onUploadResult(false)
        }
    }

    fun interface IUploadCallBack {
        /**
         * @param result true 成功 false 失败
         */
        fun onUploadResult(result: Boolean)
    }

    fun interface ISearchCallBack {
        fun onSearchResult(conditionDataResponse: ConditionDataResponse?)
    }

    fun downloadFile(
        url: String,
        fileName: String,
        packageID: String,
        iDownLoadCallBack: IDownLoadCallBack
    ) {
        val dialog = object : ProgressDialog(context) {
            override fun skipDownLoad(isSkip: Boolean) {

            }
        }
        // The dialog cannot be dismissed by the user, so it stays up until the state changes
        // below.
        dialog.setIsNeedNoticeWhenDismissDiaglog(false)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setState(R.string.diag_down_state_1)
        dialog.show()
        scopeNet {
            val file = Get<File>(url) {
                setDownloadFileName(fileName)
                setDownloadFileNameConflict(false)
                // Files go into a directory chosen per package by ConditionDataDao.
                val filePath = ConditionDataDao.getConditionFilePath(packageID, false)
                setDownloadDir(filePath)
                addDownloadListener(object : ProgressListener() {
                    override fun onProgress(p: Progress) {
                        LogUtils.d(p.toString())
                        // Each progress event updates the dialog and is also logged.
                        dialog.setProgress(p.progress())
                    }
                })
            }.await()
            // On success the dialog shows the finished state and the callback gets the absolute
            // path of the saved file.
            dialog.setState(R.string.diag_down_state_2)
            iDownLoadCallBack.onDownLoadResult(file.absolutePath)
        }.catch {
            dialog.setState(R.string.diag_down_state_3)
            // On any failure the callback gets an empty string instead of a path.
            iDownLoadCallBack.onDownLoadResult("")
        }
    }

    fun interface IDownLoadCallBack {

        /**
         * @param filePathName 保存文件路径
         */
        fun onDownLoadResult(filePathName: String)
    }

}
