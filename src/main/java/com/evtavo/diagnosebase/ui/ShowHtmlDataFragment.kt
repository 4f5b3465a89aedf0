/*
 * Displays HTML carried by a BasicHTMLDialogBean in a WebView and sends what the page reports back
 * as diagnose messages with command "82". initView sets up mWebView and the bottom bar, and
 * initData then chooses a loading mode from dataType and btnType. Any load goes through mWebView
 * with safe calls, so it is skipped if the view was not found. Page scripts call the two
 * JavaScript-bridge methods, which pack strings into length-prefixed byte frames. Temporary HTML
 * files written by initData are deleted with the whole tempHtml folder in onDestroyView.
 */
package com.evtavo.diagnosebase.ui

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.renvenix.diagnosemodule.bean.BasicHTMLDialogBean
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.basic.ui.BaseScene
import com.evtavo.diagnosebase.utils.getPath
import com.evtavo.diagnosebase.utils.getProjectPath
import com.evtavo.tt.diagnosebases.R
import com.evtavo.toolbar.bar.getCustomBottomBtn
import java.text.SimpleDateFormat
import java.util.Date

class ShowHtmlDataFragment : BaseScene() {

    private var htmlData: BasicHTMLDialogBean? = null
    private var title: String = ""
    private var tmpHtmlPath: String? = null
    var mWebView: WebView? = null
    private var diagHtmlPath: String? = null
    /**
     * Stays "84" unless the arguments carry "dataType", so a plain call takes the merged-HTML path
     * and keeps the confirm button.
     */
    private var dataType: String = "84"

    override fun getLayoutId(): Int {
        return R.layout.diag_fragment_show_html_data
    }

    override fun initView() {
        findViewById<LinearLayout>(R.id.bottom)?.run {
            addView(
                DiagnoseCreate.BottomBar()?.initBottomToolBar(
                    getCustomBottomBtn(R.string.diag_sure),
                    this@ShowHtmlDataFragment,
                    true
                )
            )
        }
        mWebView = findViewById<WebView>(R.id.webView)!!
        mWebView?.settings?.textSize = WebSettings.TextSize.NORMAL

        // File access stays on so the temp file can load, but file-URL pages may not read other
        // files or other origins.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            mWebView?.settings?.allowUniversalAccessFromFileURLs = false
            mWebView?.settings?.allowFileAccessFromFileURLs = false
        }
        mWebView?.settings?.allowFileAccess = true
        mWebView?.settings?.javaScriptEnabled = true
        // Page scripts can reach only the @JavascriptInterface methods, onHrefClick and
        // onGetHtmlInput, under the name "Yuanzheng".
        mWebView?.addJavascriptInterface(this, "Yuanzheng")
        mWebView?.clearFormData()
    }

    override fun initData(arguments: Bundle?) {
        if (arguments?.containsKey("data") == true) {
            htmlData = arguments.getSerializable("data") as BasicHTMLDialogBean
            if (htmlData != null) {
                title = if (TextUtils.isEmpty(htmlData?.strTitle)) {
                    ""
                } else {
                    htmlData!!.strTitle
                }
            }
            if (arguments.containsKey("dataType")) {
                dataType = arguments.getString("dataType").toString()
            }
            if (dataType == "106" &&
                (htmlData!!.btnType === 2 || htmlData!!.btnType === 3)
            ) {
                // For "106" with btnType 2 or 3, the first context entry is used as a location
                // rather than as HTML: a local file path for 2, a URL for 3.
                diagHtmlPath = htmlData!!.arrayListContext[0] as String
            }
        }
        // Merged-HTML mode covers every "84" page and every "106" page with btnType 0 or 1, and
        // the other branches handle btnType 2 and 3.
        val showVersion =
            dataType == "84" || (dataType == "106" && htmlData!!.btnType < 2)
        if (showVersion) {
            // The utf-8 meta head makes the WebView decode the written file as UTF-8, and each
            // context entry is appended after it in order.
            var strTemp = "<head><meta charset=\"utf-8\"></head>"
            if (htmlData != null) {
                for (i in 0 until htmlData!!.arrayListContext.size) {
                    strTemp += htmlData!!.arrayListContext[i] as String
                }
            }
            val currentTime = System.currentTimeMillis()
            // The name has one-second resolution, so two loads within the same second write to the
            // same file.
            val simpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss")
            val time: String = simpleDateFormat.format(Date(currentTime))
            val fileName = "$time.html"
            tmpHtmlPath = getPath(getProjectPath(), "tempHtml") + "/" + fileName
            val b: Boolean = FileIOUtils.writeFileFromString(tmpHtmlPath, strTemp)
            if (b) {
                mWebView?.loadUrl("file://" + tmpHtmlPath)
            } else {
                // If the file cannot be written, the same markup is loaded inline with no base
                // URL.
                mWebView?.loadDataWithBaseURL(null, strTemp, "text/html", "utf-8", null)
            }
        } else if (dataType == "106" && htmlData!!.btnType === 2) {
            mWebView?.loadUrl("file://" + diagHtmlPath)
        } else if (dataType == "106" && htmlData!!.btnType === 3) {
            mWebView?.webViewClient = WebViewClient()
            mWebView?.loadUrl(diagHtmlPath!!)
        }

        // 如果dataType=106，隐藏确定按钮
        if (dataType == "106") {
            DiagnoseCreate.BottomBar()?.setVisible(getString(R.string.diag_sure), false)
        }
        // Replacing the client after loading keeps link navigation inside this WebView.
        mWebView?.webViewClient = WebViewClient()
    }

    override fun onItemClick(title: String, position: Int) {
        super.onItemClick(title, position)
        // Confirm sends the same message as Back does for non-"84" pages.
        DiagnoseCreate.sendDiagnoseMessage("82", "00000100", 3)
    }

    /**
     * 发送返回页面信息
     * @param retData	返回值
     * @return 命令字节串
     */
    private fun getRetDiagnoseBytes(retData: String): ByteArray {
        // Worked example for "ok" (2 bytes): byteSize = 8, the length field is 5, and the frame is
        // [0, 0, 5, 2, 1, 'o', 'k', 0]. The length field is big-endian and counts everything after
        // the first three bytes.
        val retBytes: ByteArray = retData.toByteArray()
        // 格式：0、长度(2字节)、2、1、数据、0
        val byteSize: Int = retBytes.size + 3 + 3

        val sendBytes = ByteArray(byteSize)

        sendBytes[0] = 0.toByte()
        sendBytes[1] = (((byteSize - 3) shr 8) and (0xff)).toByte()
        sendBytes[2] = (((byteSize - 3)) and (0xff)).toByte()
        sendBytes[3] = 2
        sendBytes[4] = 1
        sendBytes[byteSize - 1] = 0.toByte()
        System.arraycopy(retBytes, 0, sendBytes, 5, retBytes.size)
        return sendBytes
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Deletes the whole tempHtml folder, not only this scene's file.
        FileUtils.delete(getPath(getProjectPath(), "tempHtml"))
    }

    override fun onKeyBack(): Boolean {
        // Back first walks the page history. Only at the first page does it show a toast for "84"
        // or send the exit message. It always reports the key as handled.
        if (mWebView?.canGoBack() == true) {
            mWebView?.goBack()
        } else {
            if (dataType == "84") {
                ToastUtils.showShort(R.string.diag_dialog_exit_function)
            } else {
                DiagnoseCreate.sendDiagnoseMessage("82", "00000100", 3)
            }
        }
        return true
    }

    @JavascriptInterface
    fun onHrefClick(ret: String?) {
        DiagnoseCreate.sendDiagnoseByteMessage("82", getRetDiagnoseBytes(ret!!))
    }

    /**
     * 返回客户填写的数据
     */
    @JavascriptInterface
    fun onGetHtmlInput(listRetdata: Array<String?>) {
        // Each item takes its bytes plus a zero terminator. A null item fails at !! and still
        // counts one byte, for the terminator alone.
        var dataLen = 0
        for (i in listRetdata.indices) {
            var itemLen = 1
            try {
                itemLen = 1 + listRetdata[i]!!.toByteArray().size
            } catch (e: Exception) {
                e.printStackTrace()
            }
            dataLen += itemLen
        }
        // Worked example for ["ab", null]: dataLen = 3 + 1 = 4, the buffer is 9 bytes and the
        // length field is 7, giving [0, 0, 7, 1, 2, 'a', 'b', 0, 0].
        val sendBytes = ByteArray(dataLen + 3 + 2)
        sendBytes[0] = 0x00.toByte()
        sendBytes[1] = (((dataLen + 3) shr 8) and (0xff)).toByte()
        sendBytes[2] = (((dataLen + 3)) and (0xff)).toByte()
        sendBytes[3] = 0x01.toByte()
        // Only the low 8 bits of the item count are kept, so counts above 255 wrap.
        sendBytes[4] = (listRetdata.size and 0xff).toByte()
        var position = 5
        for (i in listRetdata.indices) {
            var bytes = 0
            if (listRetdata[i] != null) {
                try {
                    val btye: ByteArray = listRetdata[i]!!.toByteArray()
                    bytes = btye.size
                    System.arraycopy(btye, 0, sendBytes, position, bytes)
                } catch (e: Exception) {
                    e.printStackTrace()
                    bytes = 0
                }
            }
            // Writing the terminator at position + bytes keeps the layout matching the size
            // computed in the first loop.
            sendBytes[position + bytes] = 0x00.toByte()
            position += 1 + bytes
        }

        DiagnoseCreate.sendDiagnoseByteMessage("82", sendBytes)
    }

}
