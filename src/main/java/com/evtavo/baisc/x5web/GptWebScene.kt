/*
 * Hosts a WebView inside a navigation scene. It loads a URL taken from the arguments or from
 * setUrl, and turns page events into UI state and navigation results. onViewCreated takes a shared
 * WebView from WebViewManager, attaches the chrome and page clients, then lets the StateLayout's
 * loading callback start the first load. The page client records the current URL and marks
 * main-frame network failures in loadUrlFiled, so that onPageFinished shows an error layout with a
 * retry. It also pops the scene with a result bundle when the finished URL carries a payment
 * outcome. Back handling and onDestroyView share the current URL, the history-clearing flag and
 * the isImUrl test.
 */
package com.evtavo.baisc.x5web

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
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
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.bytedance.scene.ktx.navigationScene
import com.bytedance.scene.ktx.requireNavigationScene
import com.drake.net.utils.scopeLife
import com.drake.net.utils.withMain
import com.drake.statelayout.StateLayout
import com.evtavo.baisc.R
import com.evtavo.baisc.base.core.scene.BaseScene
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.showLoading
import com.evtavo.baisc.utils.lang.LangManager

/**
 * Open so subclasses can override onChooseFile to handle file inputs on the page; the base
 * implementation does nothing.
 */
open class GptWebScene : BaseScene() {

    /**
     * Assigned in initWebView; goBack and onDestroyView check isInitialized before using it.
     */
    private lateinit var mWebView: WebView
    private lateinit var stateLayout: StateLayout
    private lateinit var mFlWebViewContainer: FrameLayout
    protected lateinit var rootView: ViewGroup

    private lateinit var mProgressBar: ProgressBar

    // 下次更新访问历史时是否清空历史记录
    private var needClearHistory = false

    // 是否需要打开阅读高清大图
    private var isOpenImage = false
    /**
     * Updated in both onPageStarted and onPageFinished; isFirstLoadUrl compares it to decide
     * whether back leaves the scene instead of walking history.
     */
    private var mCurrentLoadUrl: String? = ""


    // 载入的地址
    private var mLoadUrl: String = ""

    // 是否加载未找到该网站
    private  var loadUrlFiled : Boolean = false

    /**
     * Holds the value parsed from a finished URL, which is copied to the clipboard and returned in
     * the result bundle.
     */
    private var mTcode: String = ""

    /**
     * The fullscreen video view and its callback are set together in onShowCustomView, and
     * onHideCustomView clears both.
     */
    private var mCustomView: View? = null
    private var mCustomViewCallback: WebChromeClient.CustomViewCallback? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The flag is set on the activity window, so it covers the whole window and not just this
        // scene.
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.x5webview_layout, null, false) as ViewGroup
        return rootView
    }

    override fun onVisibleChanged(visible: Boolean) {
        super.onVisibleChanged(visible)
        if (visible) {
            // 设置沉浸式结果
            noun(ColorDrawable(Color.parseColor("#F2F2F2")))
            setAppearanceLightStatusBars(true)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called before the views are bound, so the content resizes with the soft keyboard in this
        // activity.
        KeyboardUtils.fixAndroidBug5497(requireActivity())
        mProgressBar = rootView.findViewById(R.id.progress_bar)
        mFlWebViewContainer = rootView.findViewById(R.id.fl_web_container)
        stateLayout = rootView.findViewById(R.id.state_layout)
        // TextUtils.isEmpty treats null as empty, so the non-null assertion only runs on a real
        // title.
        val title = arguments?.getString(WEB_TITLE, "")
        if (!TextUtils.isEmpty(title)) {
            toolbar.setTitle(title!!)
        }

       // The WebView must exist before showLoading below, because the onLoading callback calls
       // reloadUrl, which uses mWebView.
       mWebView = initWebView(mFlWebViewContainer)


        // showLoading triggers this handler. When offline, a non-file URL shows the error state. A
        // file: URL loads anyway, since it needs no network.
        stateLayout.onLoading { _ ->
            if (!NetworkUtils.isConnected() && getUrlByBundle()?.startsWith("file:") != true) {
                stateLayout.showError()
            } else {
                reloadUrl()
            }
        }
        stateLayout.showLoading()
    }

    /**
     * Clears the failure flag first so onPageFinished judges only this attempt. clearHistory here
     * runs before the new page commits, so needClearHistory asks doUpdateVisitedHistory to clear
     * again once the new entry is recorded.
     */
    fun reloadUrl() {
        loadUrlFiled = false
        mWebView.loadUrl(getUrlByBundle() ?: "")
        mWebView.clearHistory()
        mWebView.clearCache(true)
        needClearHistory = true
    }

    /**
     *  获取网址，如果是手动设定的，就直接通过变量载入
     */
    private fun getUrlByBundle(): String? {
        // A URL given through setUrl wins. Otherwise the argument is cached in mLoadUrl. For
        // example, an argument "a" is returned and stored, and later calls return "a" without
        // reading the arguments. An empty argument leaves mLoadUrl empty, so the arguments are
        // read again next time.
        return if (mLoadUrl.isNotEmpty()) {
             mLoadUrl
        } else {
            val url = arguments?.getString(BUNDLE_KEY_URL, "")
             mLoadUrl = url ?: ""
            url
        }
    }

    /**
     * Must be called before onViewCreated for it to decide both the WebView choice in initWebView
     * and the first load. After that it only affects the next reloadUrl and the isImUrl checks.
     */
    fun setUrl(url: String){
        mLoadUrl = url
    }


    private fun initWebView(flWebViewContainer: FrameLayout): WebView {
        // Picks one of two WebViews from WebViewManager using the isImUrl prefix test;
        // onDestroyView uses the same test to choose its teardown.
        mWebView = if (isImUrl(getUrlByBundle() ?: "")) {
            WebViewManager.getImWebView()
        } else {
            WebViewManager.getInstance()!!
        }
        //清除其他的父容器，防止崩溃
        if (mWebView.parent != null) {
            if (mWebView.parent is FrameLayout) {
                val layout = mWebView.parent as FrameLayout
                layout.removeView(mWebView)
            }
        }
        // The clients are installed again on every call, so the reused WebView's callbacks refer
        // to this scene instance.
        initWebChromeClient(mWebView)
        initWebClient(mWebView)
        flWebViewContainer.addView(mWebView)
        LogUtils.e(TAG, "buildWebView: 创建webview")
        return mWebView
    }


    /**
     * The checks run in order: history navigation, unless on one of the two entry pages; then
     * closing an open image through JavaScript; otherwise popping the scene. For example, on an
     * entry page with history and no open image, the scene pops.
     */
    fun goBack(){
        if (::mWebView.isInitialized){
            if(mWebView.canGoBack() && !isFirstLoadUrl()) {
                mWebView.goBack()
            } else if (isOpenImage) {
                // The javascript: URL runs closeImg in the current page without navigating away
                // from it.
                mWebView.post {
                    mWebView.loadUrl("javascript:closeImg()")
                }
            } else {
                requireNavigationScene().pop()
            }
        } else {
            LogUtils.e(TAG,"goBack: Web view is not init")
        }

    }

    /**
     * The second URL includes the current language from LangManager, so it matches only if the
     * page was loaded with that same language code.
     */
    private fun isFirstLoadUrl(): Boolean {
        return mCurrentLoadUrl == "http://studymachine.vendor-app.example/#/diagnosticstudy?lang=en-us" ||
                mCurrentLoadUrl == "https://h5.vendor.example/equipment/all?sn=98897&lang=" + LangManager.getLanguage()
    }

    private fun initWebChromeClient(webview: WebView) {
        LogUtils.e(TAG, "initWebChromeClient")
        webview.webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // At 100 the bar hides; any lower value shows it again, so each new navigation
                // brings it back.
                if (newProgress == 100) {
                    mProgressBar.visibility = View.GONE
                } else {
                    mProgressBar.visibility = View.VISIBLE
                    mProgressBar.progress = newProgress
                }
            }

            // For Android 5.0+
            override fun onShowFileChooser(
                webView: WebView?, filePathCallback: ValueCallback<Array<Uri>?>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                LogUtils.e(TAG, "openFileChooser: 5.0+")
                // Returning true tells the WebView the app owns the chooser, and the result must
                // come back through filePathCallback.
                onChooseFile(filePathCallback)
                return true
            }

            // 显示视频全屏的方法
            override fun onShowCustomView(view: View?, callback: CustomViewCallback) {
                // The custom view fills the container on top of the WebView until onHideCustomView
                // removes it.
                super.onShowCustomView(view, callback)
                mCustomView = view
                mCustomViewCallback = callback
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

            // 隐藏视频全屏的方法
            override fun onHideCustomView() {
                super.onHideCustomView()
                mCustomView?.let { mFlWebViewContainer.removeView(it) }
                mCustomView = null
                // The WebView is told the view was hidden only after it is removed, and the
                // callback is dropped so it is never notified twice.
                mCustomViewCallback?.onCustomViewHidden()
                mCustomViewCallback = null
            }
        }
    }

    /**
     * 拍照、视频选择回调
     * @param filePathCallback
     */
    open fun onChooseFile(filePathCallback: ValueCallback<Array<Uri>?>?){

    }

    private fun initWebClient(webview: WebView) {
        LogUtils.e(TAG, "initWebClient: ${webview.settings.userAgentString}")
        webview.settings.apply {
            // JavaScript is needed both for the javascript: closeImg calls and for the bridge
            // objects below.
            javaScriptEnabled = true
            // The same bridge type is exposed under two names, so pages using either name can call
            // closePage.
            webview.addJavascriptInterface(JavascriptContactUs(), "appContactUsObject")
            webview.addJavascriptInterface(JavascriptContactUs(), "appJavaScriptObject")
        }
        // 拼接标识，动态改为英文
        webview.settings.userAgentString = webview.settings.userAgentString + ";en-us"
        webview.webViewClient = object : WebViewClient() {

            override fun doUpdateVisitedHistory(
                view: WebView?,
                url: String?,
                isReload: Boolean
            ) {
                super.doUpdateVisitedHistory(view, url, isReload)
                Log.e("xlc", "doUpdateVisitedHistory")
                // Clearing here, after the reloaded page's entry is recorded, drops the entries
                // before it. The flag is then reset so later navigation keeps its history.
                if (needClearHistory) {
                    view?.clearHistory()
                    needClearHistory = false
                }

            }

            override fun shouldOverrideUrlLoading(webview: WebView?, url: String?): Boolean {
                LogUtils.e(TAG, "shouldOverrideUrlLoading: $url")
                // Below API 26 the URL is loaded by hand and true is returned; from O on, false
                // lets the WebView load it. Either way navigation stays in this WebView.
                return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    if (webview != null && url != null) {
                        webview?.loadUrl(url)
                    }

                    true
                } else {
                    false
                }

            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Only main-frame failures whose description is exactly one of these two strings
                // set the flag. Other errors and subresource failures still end in showContent.
                if(request?.isForMainFrame == true && (error?.description == "net::ERR_TIMED_OUT" || error?.description == "net::ERR_NAME_NOT_RESOLVED")){
                    loadUrlFiled = true
                }
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                if (error != null && error.primaryError == SslError.SSL_INVALID) {
                    LogUtils.e(TAG, "ssl 证书无效")
                }
                // Logging is the only addition; the base call handles the error, and by default it
                // cancels the load.
                super.onReceivedSslError(view, handler, error)
            }

            override fun onReceivedLoginRequest(
                view: WebView?,
                realm: String?,
                account: String?,
                args: String?
            ) {
                super.onReceivedLoginRequest(view, realm, account, args)
                LogUtils.e(TAG, "onReceivedLoginRequest:")
            }


            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                mCurrentLoadUrl = url
                LogUtils.e(TAG, "url: ${url == "about:blank"} p1 :$url")
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (url != null)
                    LogUtils.e(TAG, "onPageFinished: $url")
                mCurrentLoadUrl = url
                // Looked up by id when the callback runs, and let skips the block if the lookup
                // returns null.
                val stateLayoutTemp = this@GptWebScene.findViewById<StateLayout>(R.id.state_layout)
                stateLayoutTemp?.let {
                    if(loadUrlFiled){
                        // Swaps in the error layout with a retry that calls reloadUrl, which
                        // resets loadUrlFiled before loading again.
                        it.setErrorLayout(com.evtavo.baseres.R.layout.layout_error)
                        it.onError { _ ->
                            reloadUrl()
                        }
                        it.showError()
                    }else{
                        it.showContent()
                    }
                }

                url?.let {
                    if (it.contains("tcode&msg")) {
                        // Example: "…tcode&msg=AB&channel=x" splits on "msg=" into "…tcode&" and
                        // "AB&channel=x"; item 1 is then split on "&channel" into "AB" and "=x",
                        // so the value is "AB". Without "&channel", the whole remainder is used.
                        val strs = it.split("msg=".toRegex()).dropLastWhile { it.isEmpty() }.get(1)
                        val strs1 = strs.split("&channel".toRegex()).dropLastWhile { it.isEmpty() }
                        val tcode = strs1[0]
                        mTcode = tcode
                        ClipboardUtils.copyText(mTcode)
                        val bundle = Bundle()
                        bundle.putBoolean(isTCodePaySuccess, true)
                        bundle.putString(TCODE, mTcode)
                        // Errors from setting the result or popping are only printed, leaving the
                        // scene open.
                        try {
                            requireNavigationScene().setResult(this@GptWebScene, bundle)
                            requireNavigationScene().pop()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else if (it.contains("pay_success")) {
                        val bundle = Bundle()
                        bundle.putBoolean(isCreditCarPaySuccess, true)
                        try {
                            requireNavigationScene().setResult(this@GptWebScene, bundle)
                            requireNavigationScene().pop()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }


        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val isImPage = isImUrl(getUrlByBundle() ?: "")
        // The IM WebView is only detached, keeping its page and history; the other WebView is
        // reset before it is detached.
        if (isImPage) {
            mFlWebViewContainer.removeView(mWebView)
        } else {
            if (::mWebView.isInitialized) {
                needClearHistory = true
                // Loading about:blank replaces the old page, and needClearHistory clears history
                // again once the blank page is recorded.
                mWebView.loadUrl("about:blank")
                mWebView.clearHistory()
                mWebView.clearCache(true)
                // The loop calls goBack once per entry in the list snapshot taken right after
                // clearHistory.
                val cb = mWebView.copyBackForwardList()!!
                //返回上一个页面
                for (i in 0 until cb.size) {
                    mWebView.goBack()
                }
                mFlWebViewContainer.removeView(mWebView)
            }

        }
    }

    /**
     * Takes its URL from getUrlByBundle, so a URL given through setUrl changes the result.
     */
    private fun isImUrl(url: String): Boolean {
        return url.startsWith("https://h5.vendor-app.example/serviceIm/")
    }


    /**
     * Unlike goBack, this never walks the WebView history. It closes the image, or clears history
     * and pops; navigationScene is nullable, so the pop is skipped if there is none.
     */
    override fun onToolbarBack() {
        if (isOpenImage) {
            mWebView.post {
                mWebView.loadUrl("javascript:closeImg()")
            }
        } else {
            mWebView.clearHistory()
            navigationScene?.pop()
        }
    }

    override fun isShowToolbar(): Boolean {
        return false
    }

    /**
     * JavaScript bridge calls arrive on a WebView background thread, so closePage switches to the
     * main thread before popping.
     */
    inner class JavascriptContactUs  {
        @JavascriptInterface
        fun closePage() {
            scopeLife {
                withMain {
                    pop()
                }
            }
        }
    }

    /**
     * BUNDLE_KEY_URL and WEB_TITLE are read from the arguments; the other three are keys in the
     * result bundle passed to setResult.
     */
    companion object {
        private const val TAG: String = "X5WebScene"
        const val BUNDLE_KEY_URL = "bundle_key_url"
        const val WEB_TITLE = "web_title"
        const val isTCodePaySuccess = "tCodePaySuccess"
        const val TCODE = "tcode"
        const val isCreditCarPaySuccess = "creditCarPaySuccess"
    }
}
