/*
 * Shows a vehicle diagnostic report by loading a bundled HTML page into a WebView and lets the
 * user share the rendered report as an image. onViewCreated reads the report from the arguments,
 * either as a raw string or as a serialized bean, builds the WebView, then starts the StateLayout
 * loading callback that loads the page. The page pulls the report through the registered
 * JavaScript interface. The share button runs the page's expandAll() script, then draws the whole
 * document into a bitmap, writes it to a file and opens a send chooser. needClearHistory links the
 * loading code to doUpdateVisitedHistory, and the sharing flag stops two shares from overlapping.
 */
package com.belrelix.dollarfix.df51.service.scene

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebBackForwardList
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.core.content.FileProvider

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.bytedance.scene.ktx.navigationScene
import com.renvenix.diagnosemodule.wiget.LoadDialog
import com.belrelix.dollarfix.df51.service.R
import com.drake.net.utils.scopeNetLife
import com.drake.net.utils.withMain
import com.drake.statelayout.StateLayout
import com.evtavo.baisc.base.core.scene.BaseScene
import com.evtavo.baisc.db.entity.ThinkReportWithVehicleBean
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.showLoading
import com.evtavo.toolbar.bar.CommonBtn
import com.xiaojinzi.component.Component

import java.io.File
import java.io.FileOutputStream

import org.json.JSONObject

/**
 * Open so that subclasses can override onChooseFile, loadStaticData and getUri.
 */
open class OfflineReportScene : BaseScene() {

    protected lateinit var rootView : ViewGroup
    private var mLoadUrl: String = ""
    private lateinit var stateLayout : StateLayout
    private lateinit var mProgressBar: ProgressBar
    private lateinit var mWebView: WebView
    /**
     * loadUrl is asynchronous, so the history entry for the new page appears later. Setting this
     * flag lets doUpdateVisitedHistory clear the history once that entry is recorded and then
     * reset the flag.
     */
    private var needClearHistory = false
    private lateinit var mFlWebViewContainer: FrameLayout
    /**
     * getThinkReportByBundle sets only one of these two fields, and getContactUsInfo prefers the
     * bean when both are present.
     */
    private var mReportBean: ThinkReportWithVehicleBean? = null
    private var mOBDReport : String ? =null
    /**
     * Set inside the debounced share click and reset only in the finally block of
     * saveReport2Image.
     */
    private var sharing = false
    /**
     * Full-screen view handed over by the WebView, plus its callback, kept so that
     * onHideCustomView can undo it.
     */
    private var mCustomView: View? = null
    private var mCustomViewCallback: WebChromeClient.CustomViewCallback? = null
    companion object {
        private const val TAG: String = "OfflineReportScene"
        const val WEB_TITLE = "web_title"

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?,
    ): View {
        // The layout is inflated with no parent. rootView is kept because every later findViewById
        // in onViewCreated goes through it.
        rootView = inflater.inflate(R.layout.scene_offline_report,null,false) as ViewGroup
        return rootView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LoadDialog.dismiss(requireActivity())
        super.onViewCreated(view, savedInstanceState)


        // Reading this flag with !! means the scene must be started with arguments.
        val fixBug5497 = arguments?.getBoolean("need_fix_android_bug_5497", false)!!
        if (fixBug5497) KeyboardUtils.fixAndroidBug5497(requireActivity())

        mProgressBar = rootView.findViewById(R.id.progress_bar)
        mFlWebViewContainer = rootView.findViewById(R.id.fl_web_container)
        stateLayout = rootView.findViewById(R.id.state_layout)

        // Runs before the WebView exists, so the JavaScript interface already has data when the
        // page asks for it.
        getThinkReportByBundle()

        var title = arguments?.getString(WEB_TITLE, "")
        toolbar.addRightBtns(CommonBtn(imageRes = com.evtavo.baseres.R.drawable.ic_share, tag = CommonBtn.SHARE))
        if (!TextUtils.isEmpty(title)) toolbar.setTitle(title!!)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // This must be called before any WebView is created. Otherwise capturePicture in
            // saveReport2Image could draw only the visible part of the page instead of the whole
            // document.
            WebView.enableSlowWholeDocumentDraw();
        }
        mWebView = initWebView(mFlWebViewContainer)

        // The error state is shown only when the device is offline and the URL is not a file: URL.
        // getUrl returns a constant asset file: URL, so in practice the page loads either way.
        stateLayout.onLoading {
            if (!NetworkUtils.isConnected() ) {
                if (!getUrl().startsWith("file:"))  stateLayout.showError()
                else reloadUrl()
            } else {
                reloadUrl()
            }
        }
        // Triggers the onLoading callback above, which performs the first load. onPageFinished
        // later switches the layout to content.
        stateLayout.showLoading()
    }

    /**
     * Clears history and cache straight away, then sets needClearHistory so that the entry added
     * when the new page commits is also cleared. This leaves the report page as the only
     * back-stack entry.
     */
    private fun reloadUrl() {
        mWebView.loadUrl(getUrl())
        mWebView.clearHistory()
        mWebView.clearCache(true)
        needClearHistory = true
    }

    /**
     * When "thinkobd" is absent, the arguments must carry a ThinkReportWithVehicleBean under
     * "thinkreport", because the cast targets a non-null type.
     */
    private fun getThinkReportByBundle() {

        arguments?.apply {
            if (containsKey("thinkobd")) {
                mOBDReport = getString("thinkobd")
            } else {
                mReportBean =
                    getSerializable("thinkreport") as ThinkReportWithVehicleBean
            }
        }
    }

    private fun initWebView(mFlWebViewContainer: FrameLayout): WebView {
        mWebView = WebView(requireActivity())
        mWebView.capturePicture()
        if(mWebView.parent!=null){

            val p = mWebView.parent
            if (p is FrameLayout) {
                p.removeView(mWebView)
            }
        }
        // Both clients are attached before the view is added to the container, so the first load
        // already reports progress and history updates.
        initWebChromeClient(mWebView)
        initWebClient(mWebView)
        mFlWebViewContainer.addView(mWebView)
        LogUtils.e("OfflineReportScene", "buildWebView: 创建webview")
        return mWebView
    }

    private fun initWebChromeClient(mWebView: WebView) {
        LogUtils.e(TAG, "initWebChromeClient")
        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The bar is hidden only at 100. Any lower value, such as 40, shows it and sets
                // its progress to 40.
                if (newProgress == 100) {
                    mProgressBar.visibility = View.GONE
                } else {
                    mProgressBar.visibility = View.VISIBLE
                    mProgressBar.progress = newProgress
                }
            }
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning true means the WebView waits for filePathCallback to be answered. A
                // subclass overriding onChooseFile is expected to deliver the chosen files through
                // it.
                LogUtils.e(TAG, "openFileChooser: 5.0+")
                onChooseFile(filePathCallback)
                return true
            }

            override fun onShowCustomView(view: View?, callback: CustomViewCallback) {
                super.onShowCustomView(view, callback)
                mCustomView = view
                mCustomViewCallback = callback
                // The custom view is stacked over the WebView in the same container and fills it.
                view?.let {
                    mFlWebViewContainer.addView(
                        it,
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    )
                }
            }

            override fun onHideCustomView() {
                super.onHideCustomView()
                // Undoes onShowCustomView in reverse order, then notifies the callback so the
                // WebView restores its own content.
                mCustomView?.let { mFlWebViewContainer.removeView(it) }
                mCustomView = null
                mCustomViewCallback?.onCustomViewHidden()
                mCustomViewCallback = null
            }
        }
    }

    open fun onChooseFile(filePathCallback: ValueCallback<Array<Uri>>?) {}

    private fun initWebClient(mWebView: WebView) {
        LogUtils.e(TAG, "initWebClient: ${mWebView.settings.userAgentString}")
        mWebView.apply {
            // The same interface type is registered under two names, so a page using either name
            // reaches getContactUsInfo.
            addJavascriptInterface(JavascriptContactUs(), "appContactUsObject")
            addJavascriptInterface(JavascriptContactUs(), "appJavaScriptObject")

            settings.javaScriptEnabled = true
            settings.userAgentString += ";en-us"
            webViewClient = object : WebViewClient() {
                override fun doUpdateVisitedHistory(p0: WebView?, p1: String?, p2: Boolean) {
                    super.doUpdateVisitedHistory(p0, p1, p2)
                    Log.e("xlc", "doUpdateVisitedHistory")
                    // Consumes the flag set by reloadUrl and onDestroyView, so the history is
                    // cleared once per load.
                    if (needClearHistory) {
                        p0?.clearHistory()
                        needClearHistory = false
                    }
                }

                @SuppressWarnings("deprecation")
                override fun shouldOverrideUrlLoading(webview: WebView?,url : String?): Boolean {
                    LogUtils.e(TAG, "shouldOverrideUrlLoading: $url")
                    // Below API 26 every navigation is loaded into this WebView by hand and true
                    // is returned. From API 26 on, returning false lets the WebView load it
                    // itself, so links stay in the app in both cases.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        if (url != null && webview != null) {
                            webview.loadUrl(url)
                        }
                        return true
                    }
                    return false
                }


                override fun onReceivedError(
                    p0: WebView?,
                    p1: WebResourceRequest?,
                    p2: WebResourceError?
                ) {
                    super.onReceivedError(p0, p1, p2)
                }

                override fun onReceivedSslError(
                    p0: WebView?,
                    p1: SslErrorHandler?,
                    p2: SslError?
                ) {
                    // Every SSL error cancels the load. Only the invalid-certificate case is
                    // logged.
                    if (p2 != null && p2.primaryError == SslError.SSL_INVALID) {
                        LogUtils.e(TAG, "ssl 证书无效")
                    }
                    p1?.cancel();
                }

                override fun onReceivedLoginRequest(
                    p0: WebView?,
                    p1: String?,
                    p2: String?,
                    p3: String?
                ) {
                    super.onReceivedLoginRequest(p0, p1, p2, p3)
                    LogUtils.e(TAG, "onReceivedLoginRequest:")

                }

                override fun onPageStarted(p0: WebView?, p1: String?, p2: Bitmap?) {
                    super.onPageStarted(p0, p1, p2)
                    LogUtils.e(TAG, "url: ${p1 == "about:blank"} p1 :${p1}")


                }

                override fun onPageFinished(p0: WebView?, p1: String?) {
                    super.onPageFinished(p0, p1)
                    p1?.let {
                        LogUtils.e(TAG, "onPageFinished: ${p1}")

                    }
                    // The StateLayout is looked up again through the scene instead of the field.
                    // Content is shown after every finished page, including the about:blank load
                    // in onDestroyView.
                    val stateLayout =
                        this@OfflineReportScene.findViewById<StateLayout>(R.id.state_layout)

                    stateLayout?.let {
                        it.showContent()
                    }
                }

            }

        }
    }

    /**
     * Builds a javascript: URL. For example, methodName "show" with param "abc" gives
     * javascript:show('abc'), and a null param gives javascript:show(). param is inserted as-is
     * between single quotes.
     */
    open fun loadStaticData(methodName: String, param: String?) {
        if (TextUtils.isEmpty(methodName)) return
        var trueData = ""
        if (param == null) trueData = ""
        else trueData = "'$param'"
        mWebView.loadUrl("javascript:" + methodName + "(" + trueData + ")")
    }

    inner class JavascriptContactUs {

        @JavascriptInterface
        fun getContactUsInfo(): String {
            // Returns the bean as JSON if present, otherwise the raw OBD string, otherwise an
            // empty string.
            if (mReportBean!= null) {
                return getThinkReportString(mReportBean)
            } else {
                if (mOBDReport != null) {
                    return mOBDReport!!
                } else {
                    return ""
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The check is needed because the view can be destroyed before onViewCreated has built the
        // WebView.
        if (this::mWebView.isInitialized) {
            needClearHistory = true
            mWebView.loadUrl("about:blank")
            mWebView.clearHistory()
            mWebView.clearCache(true)
            // The back-forward list is copied after about:blank is requested. goBack is then
            // called once per entry before the WebView is detached from its container.
            val webBackForwardList: WebBackForwardList = mWebView.copyBackForwardList()
            var size = webBackForwardList.size
            for (i in 0 until size) {
                mWebView.goBack();
            }

            mFlWebViewContainer.removeView(mWebView)
        }
    }

    fun getThinkReportString(reportWithVehicleBean: ThinkReportWithVehicleBean?): String {
        // A null bean gives an empty string, which is the same result getContactUsInfo returns
        // when no report exists.
        reportWithVehicleBean ?: return ""
        val reportBean = reportWithVehicleBean.report

        // userId is always the fixed literal held in openId; it is not taken from the bean.
        val openId = "123456"

        // Each key is accumulated once into a fresh object, so every key holds a single value
        // rather than an array.
        val reportJson = JSONObject()
        reportJson.accumulate("userId", openId)
        reportJson.accumulate("reportTime", reportBean.reportTime)
        reportJson.accumulate("reportType", reportBean.report_type)
        reportJson.accumulate("sn", reportBean.device_sn)
        reportJson.accumulate("repairState", reportBean.repairState)
        reportJson.accumulate("softPackageId", reportBean.softPackageId)
        reportJson.accumulate("version", reportBean.version)
        reportJson.accumulate("customer", reportBean.customer)
        reportJson.accumulate("tester", reportBean.tester)
        reportJson.accumulate("vin", reportBean.vin)
        reportJson.accumulate("brand", reportBean.car_brand)
        reportJson.accumulate("model", reportBean.car_style)
        reportJson.accumulate("year", reportBean.car_year)
        reportJson.accumulate("plate", reportBean.plate)
        reportJson.accumulate("mileage", reportBean.mileage)
        reportJson.accumulate("mileUnit", reportBean.mileUnit)
        reportJson.accumulate("dataJson", reportBean.dataJson)
        reportJson.accumulate("dataVersion", reportBean.dataVersion)

        return reportJson.toString()
    }

    override fun onToolbarBack() {
        // History is cleared before the scene is popped from the navigation stack.
        mWebView.clearHistory()
        navigationScene?.pop()
    }

    override fun onCommonClick(res: Int, btn: CommonBtn) {
        // Tag SHARE matches the share button added to the toolbar in onViewCreated.
        if (btn.tag == CommonBtn.SHARE) {
            logEvent("report_share_click")
            // Global debouncing drops rapid repeat taps, and the sharing flag also ignores taps
            // while a capture is still in progress.
            ClickUtils.applyGlobalDebouncing(btn.view){
                if (sharing) return@applyGlobalDebouncing
                sharing = true
                // The loading indicator is shown through a coroutine that switches to the main
                // thread.
                scopeNetLife {
                    withMain {
                        this@OfflineReportScene.showLoading()
                    }
                }
                mWebView.post {
                    // The capture is queued only from the script's result callback, so sections
                    // expanded by expandAll() are part of the captured picture.
                    mWebView.evaluateJavascript("expandAll()") {
                        mWebView.post { saveReport2Image() }
                    }
                }
            }
        } else {
            super.onCommonClick(res, btn)
        }
    }

    @Suppress("DEPRECATION")
    fun saveReport2Image() {
        val tagFile = "${requireActivity().getExternalFilesDir("share")?.absolutePath}/report.jpg"
        // capturePicture gives the full document size, not just the visible viewport, because slow
        // whole-document drawing was enabled.
        val picture = mWebView.capturePicture()  //首先截成bitmap（知道真实尺寸）
        // ARGB_8888 uses four bytes per pixel. A 1080 by 20000 page therefore needs 1080 × 20000 ×
        // 4 = 86,400,000 bytes, about 86 MB.
        val bit = Bitmap.createBitmap(picture.width, picture.height, Bitmap.Config.ARGB_8888);
        var canvas = Canvas(bit)
        picture.draw(canvas);


        val file = File(tagFile)
        // Any file left by an earlier share is removed before the new image is written.
        if (file.exists()) {
            file.delete();
        }
        try {
            val fos = FileOutputStream(file.absoluteFile)
            fos.use {
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bit.compress(Bitmap.CompressFormat.PNG, 100, it)
            }

            val share = Intent(Intent.ACTION_SEND)
            share.type = "image/png"
            val uri: Uri = getUri(File(tagFile))
            share.putExtra(Intent.EXTRA_STREAM, uri)
            // The receiving app gets read access to the content URI only through this flag.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            requireActivity().startActivity(Intent.createChooser(share, "Share"))


        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(applicationContext, "Sharing failed", Toast.LENGTH_SHORT).show()
        } finally {
            // Runs whether or not sharing succeeded, so the flag is reset and the loading
            // indicator is always hidden.
            sharing = false
            scopeNetLife {
                withMain {
                    this@OfflineReportScene.hideLoading()
                }
            }
        }
    }

    open fun getUri(file: File): Uri {
        val uri: Uri
        // From API 24 on, the file is exposed through FileProvider with the package name as the
        // authority, which must match a provider declared for the app. Older versions use a plain
        // file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(
                requireActivity(),
                Component.getApplication().packageName,
                file
            )
        } else {
            uri = Uri.fromFile(file)
        }
        return uri

    }
    /**
     * The page is read from the app's assets, which is why loading works without a network
     * connection.
     */
    private fun getUrl(): String {
        return "file:////android_asset/fault_code/index.html"
    }

}
