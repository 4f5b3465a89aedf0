package com.evtavo.diagnosebase.basic.logic

import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.renvenix.diagnosemodule.DiagnoseBusiness
import com.renvenix.diagnosemodule.bean.BasicOnlineCodeLib
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.drake.net.Get
import com.drake.net.Net
import com.drake.net.utils.scopeNetLife
import com.evtavo.diagnosebase.bean.net.BaseResponse
import com.evtavo.diagnosebase.bean.net.OnLineFaultCodeQueryResponse
import com.evtavo.diagnosebase.listenter.DiagnoseCallback
import com.evtavo.diagnosebase.utils.SignUtils
import com.evtavo.diagnosebase.view.MessageDialog
import com.evtavo.diagnosebase.view.WaitDialog
import com.evtavo.tt.diagnosebases.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import okhttp3.Response

class DiagnoseNetDataRequest : LifecycleOwner {

    private var type: String? = null
    private var isDTCHelpNewURL = false
    private val onlineFaultCodeQuery_url: String

    var waitDialog: WaitDialog? = null

    /**
     * 文件下载
     */
    private fun download(
        sn: String,
        url: String,
        softId: String,
        versionNo: String,
        filePath: String,
        result: ((Int) -> Unit?)?,
        progress: (Int) -> Unit
    ): String {
        var dataPath = "-1"
        val cc = SPUtils.getInstance().getString("cc")
        // The sign covers filePath, serial, softId, version and token in that order; it is
        // lowercased before sending, so changing the order or case breaks the match.
        val sign = SignUtils.encrypt(
            filePath + sn + softId + versionNo + SPUtils.getInstance().getString(
                "golo_token"
            )
        )
        val sign1 = sign.lowercase(Locale.ENGLISH)
        val path = DiagnoseConstants.DIAGNOSE_LIB_PATH
        // The substring keeps the leading "/", so File(path, fileName) still resolves inside path;
        // a filePath with no "/" gives lastIndexOf -1 and substring(-1) throws before the try.
        val fileName = filePath.substring(filePath.lastIndexOf("/"))
        try {
            val downURL =
                Net.get(
                    url + "?softId=" + Uri.encode(
                        softId,
                        "utf-8"
                    ) + "&versionNo=" + Uri.encode(versionNo, "utf-8")
                            + "&filePath=" + Uri.encode(
                        filePath,
                        "utf-8"
                    ) + "&serialNo=" + Uri.encode(sn, "utf-8")
                            + "&cc=" + Uri.encode(cc, "utf-8") + "&sign=" + Uri.encode(
                        sign1,
                        "utf-8"
                    )
                ).execute<Response>()

            if (!downURL.isSuccessful) {
                // Any non-2xx HTTP status is reported as "616", which checkRetCode shows as the IP
                // control message.
                return "616"
            }

            //        是否需要购买和code一起返回，放在头信息里：1"onTrial" = onTrial  ---需要购买,0"onTrial"为空表示免费可下载；
            val onTrial = downURL.header("onTrial") ?: ""
            var code = downURL.header("code") ?: ""
            val bNeedBuy = !TextUtils.isEmpty(onTrial)
            // 头信息中没有code时按402处理
            if (TextUtils.isEmpty(code)) {
                code = "402"
            }
            if (code != "0") {
                return code
            }
            //        下载文件
            val file = File(path, fileName)
            // An existing file counts as already downloaded and returns "0" without checking its
            // size or contents, so a partial file from a failed copy is never replaced.
            if (FileUtils.isFileExists(file)) {
                return code
            }
            FileUtils.createOrExistsFile(file)
            var `is`: InputStream? = null
            val buf = ByteArray(2048)
            var len = 0
            val fos = FileOutputStream(file)

            try {
                var current = 0L
                `is` = downURL.body?.byteStream()
                val length = downURL.body!!.contentLength()
                while (`is` != null && `is`.read(buf).also { len = it } != -1) {
                    fos.write(buf, 0, len)
                    current += len.toLong()
                    // Percent is bytes read over contentLength, e.g. 1024 of 4096 gives 25; when
                    // the length is unknown (-1) the value goes negative.
                    progress.invoke((current * 1.0 / length * 100).toInt())
                }
                fos.flush()
                // "1" marks a finished download that still needs purchase; otherwise the server
                // code "0" is returned, and "-1" stays when the copy loop throws.
                dataPath = if (bNeedBuy) "1" else code
            } catch (e: Exception) {
            } finally {
                try {
                    `is`?.close()
                } catch (e: IOException) {
                }
                try {
                    fos.close()
                } catch (e: IOException) {
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return dataPath
        }
        return dataPath;
    }

    /**
     * 关闭等待框并提示需要购买，两个按钮都会结束多文件下载
     */
    private fun doSthForFinlishOneFileDownloadNeedBuy(listener: DiagnoseCallback) {
        waitDialog?.dismiss()
        val messageDialog = MessageDialog(Utils.getApp())
        // Both the cancel button and the buy button end the multi-file download with false.
        messageDialog.setBetaOnClickListener(R.string.diag_cancel, true) {
            endDownloadDiagMultFile(false, listener)
        }
        messageDialog.show(
            Utils.getApp().getString(R.string.diag_dialog_title_default),
            Utils.getApp().getString(R.string.diag_onlineprograming_tip_need_buy),
            Utils.getApp().getString(R.string.diag_onlineprograming_tip_go_buy),
            {
                endDownloadDiagMultFile(false, listener)
            }
        )
    }

    private fun checkRetCode(code: Int){
        // Codes without a listed message are ignored silently.
        when(code){
            771 -> {
                ToastUtils.showShort(R.string.diag_onlineprograming_tip_cc_sn_not_match)
                return
            }
            406, 614->{
                ToastUtils.showShort(R.string.diag_onlineprograming_tip_requse_count_over)
                return
            }
            615->{
                ToastUtils.showShort(R.string.diag_onlineprograming_tip_clock_count_over)
                return
            }
            616->{
                ToastUtils.showShort(R.string.diag_onlineprograming_tip_ctr_ip)
                return
            }
            else -> return
        }
    }

    /**
     * 通过code码查询成果返回
     */
    fun onLineFaultCodeQuery(
        sn: String,
        args: BasicOnlineCodeLib,
        result: (BaseResponse?) -> Unit
    ) {
        val cc = SPUtils.getInstance().getString("cc")
        val goloToken = SPUtils.getInstance().getString("golo_token")
        isDTCHelpNewURL = false
        val helpID =
            "0X" + if (args.helpID.substring(2, 4).equals("FF", true)) {
                ""
            } else args.helpID.substring(4, 8)
        // The dtcId sent is the helpID prefix joined directly to codeID.
        val mDtcHelpID = helpID + args.codeID
        val autoCode = args.softID
        val smallCode = "0X" + args.smallCode
        val mDTCStatueID = "0X" + args.codeStatusID
        val matchedLanguageCode = DiagnoseBusiness.getMatchedLanguage()
        val helpChinaURL = getDiagnoseSn(sn)

        scopeNetLife {
            val response = Get<OnLineFaultCodeQueryResponse>(onlineFaultCodeQuery_url) {
                param("cc", cc)
                param("autoCode", autoCode)
                param("dtcStatusId", mDTCStatueID)
                param("diagnoseSn", helpChinaURL)
                param("smallId", smallCode)
                param("lanCode", matchedLanguageCode)
                param("dtcId", mDtcHelpID)
                param("token", goloToken)
            }.await()
            // Any response that is not an OnLineFaultCodeQueryResponse, like a thrown error in
            // catch, reaches the caller as null.
            if (response is OnLineFaultCodeQueryResponse) {
                result.invoke(response)
            } else {
                result.invoke(null)
            }
        }.`catch` {
            result.invoke(null)
        }
    }
}
