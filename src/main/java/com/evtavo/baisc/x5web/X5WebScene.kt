/*
 * Hosts a WebView inside a navigation scene, loads a URL taken from the arguments or forced
 * through setUrl, and connects page events back to native code. On view creation it borrows a
 * WebView from WebViewManager, using a separate instance for URLs starting with "serviceIm/". It
 * installs the chrome and page clients and lets the StateLayout loading callback trigger the first
 * load. Page callbacks drive the progress bar, the toolbar and status-bar colour, the error or
 * content state, and payment results that pop the scene with a result bundle. File-chooser
 * requests go to a picture selector or a system content picker, and every result returns through
 * mPicCallback. The companion's activity launcher must be registered before selectFile can open
 * anything.
 */
package com.evtavo.baisc.x5web

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Intent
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
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.bytedance.scene.ktx.navigationScene
import com.bytedance.scene.ktx.requireNavigationScene
import com.belrelix.dollarfix.basic.event.constate.CommonEvent
import com.drake.net.Post
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.utils.scopeLife
import com.drake.statelayout.StateLayout
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.evtavo.baisc.R
import com.evtavo.baisc.base.core.scene.BaseScene
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1
import com.evtavo.baisc.http.url.BBS_USER_TASK
import com.evtavo.baisc.utils.GlideEngine
import com.evtavo.baisc.utils.ImageFileCropEngine
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.lang.LangManager
import com.evtavo.baisc.utils.showLoading
import com.xiaojinzi.component.impl.Router

import java.io.File
import java.net.URL
import java.net.URLDecoder

/**
 * Open so subclasses can override onChooseFile. Fields below are filled in onViewCreated, so any
 * method reading them before that throws an uninitialized-property error.
 */
open class X5WebScene : BaseScene() {
    /**
     * Inflated in onCreateContentView and used as the lookup root for every findViewById in
     * onViewCreated.
     */
    protected lateinit var rootView: ViewGroup
    private lateinit var mWebView: WebView

    private lateinit var mFlWebViewContainer: FrameLayout
    private lateinit var mProgressBar: ProgressBar
    /**
     * The pending file-chooser callback from the page. Each picker path delivers to it exactly
     * once and then nulls it. While it is non-null, onPause records no reloadUrl, so returning
     * from a picker does not reload the page that is waiting for the file.
     */
    private var mPicCallback: ValueCallback<Array<Uri?>>? = null
    /**
     * Starts in loading state; its onLoading hook performs the first load, and onPageFinished
     * later switches it to content or error.
     */
    private lateinit var stateLayout: StateLayout

    //强制加载URL
    private var mLoadUrl = ""


    //刷新
    var reloadUrl = ""

    //参数 FIT_SYSTEM 的值
    private var isFitSystem = false

    //是否打开了大图
    private var isOpenImage = false

    /**
     * 读取IM的用户id的标记
     */
    private var isReadIMUserId = false

    /**
     * The flag is set on the whole activity window, so it stays in effect for every view of that
     * activity, not only this scene.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to container; the returned view is the scene's content and is
        // kept in rootView.
        rootView = inflater.inflate(R.layout.x5webview_layout, null, false) as ViewGroup
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // May be null when arguments are absent; the isEmpty check below covers both null and
        // empty before the title is applied.
        val title: String? = arguments?.getString(WEB_TITLE, "")
        mProgressBar = rootView.findViewById(R.id.progress_bar)
        mFlWebViewContainer = rootView.findViewById(R.id.fl_web_container)
        stateLayout = rootView.findViewById(R.id.state_layout)
        // Requires arguments to be present: the !! throws if arguments is null, even though the
        // key itself defaults to false.
        isFitSystem = arguments?.getBoolean(FIT_SYSTEM, false)!!
        if (!TextUtils.isEmpty(title)) {
            toolbar.setTitle(title!!)
        }
        //设置图片回调
        activityResult = ActivityResultCallback {
            // Stored in the companion, so the activity-level launcher hands results to the
            // callback of the most recently created scene. Only the single data URI is forwarded;
            // a cancelled picker or empty intent gives null, which ends the chooser request with
            // no file.
            val dataString = it.data?.dataString
            val imgUri =
                if (dataString == null) null else arrayOf<Uri?>(Uri.parse(dataString))
            mPicCallback?.onReceiveValue(imgUri)
            mPicCallback = null
        }
        // Must run after arguments are readable, because the URL decides whether the IM WebView or
        // the general one is borrowed.
        mWebView = initWebView(mFlWebViewContainer)

        // Runs when showLoading is called below and on later retries from the loading state.
        stateLayout.onLoading { _ ->
            if (!NetworkUtils.isConnected()) {
                // When offline, a URL beginning with file: still loads, because it needs no
                // network. Anything else, including a null URL, shows the error layout and skips
                // loading.
                if (urlByBundle?.startsWith("file:") != true) {
                    //不是file协议
                    stateLayout.showError()
                    return@onLoading
                }
            }
            // Calls the scene's reloadUrl() method, not the field of the same name.
            reloadUrl()
        }
        // Triggers the onLoading block above, which performs the first load.
        stateLayout.showLoading()
    }

    /**
     * Set after a programmatic load so that doUpdateVisitedHistory clears history once the new
     * entry exists. Calling clearHistory right after loadUrl runs before the new page is
     * committed, so this second pass is what leaves the loaded page as the only entry.
     */
    private var needClearHistory = false


    override fun onResume() {
        super.onResume()
        // A non-empty value means the scene was paused while a page was showing, so coming back
        // re-fetches it. It stays empty when a file chooser was pending at pause time.
        if (reloadUrl != "") {
            mWebView.reload()
        }

    }

    override fun onVisibleChanged(visible: Boolean) {
        super.onVisibleChanged(visible)
        // Reads the scene's isVisible property rather than the visible parameter.
        if (isVisible) {
            setAppearanceLightStatusBars(true)
        }
    }

    override fun onPause() {
        super.onPause()
        // Example: pausing while the chooser is open gives "" and so no reload on resume;
        // otherwise the current page URL is kept, or "" if the WebView has none.
        reloadUrl = if (mPicCallback != null) "" else mWebView.url ?: ""
    }

    /**
     * Resets the failure flag first so onPageFinished judges only errors from this load. A null
     * URL loads "". needClearHistory makes the next history update drop earlier entries.
     */
    fun reloadUrl() {
        loadUrlFiled = false
        mWebView.loadUrl(urlByBundle ?: "")
        mWebView.clearHistory()
        mWebView.clearCache(true)
        needClearHistory = true
    }

    //当前webView加载的url
    private var mCurrentLoadUrl = ""


    /**
     * Caches the argument URL in mLoadUrl on first read. Once mLoadUrl is non-empty, whether from
     * the arguments or from setUrl, the arguments are never read again. An empty argument leaves
     * mLoadUrl empty, so the arguments are re-read on each access.
     */
    private val urlByBundle: String?
        get() {
            if (mLoadUrl.isNotEmpty()) {
                return mLoadUrl
            }
            val url = arguments?.getString(BUNDLE_KEY_URL, "")
            mLoadUrl = url ?: ""
            return url
        }

    //这是titleBar的背景色
    fun initBarColor() {
        // Requires the WebView to have a current URL; the !! throws otherwise.
        val currentUrl = mWebView.url!!
        Log.e("currentUrl", currentUrl)
        // Example: a query with toolBarColor=FF8800 gives "#FF8800" for both bars. A missing
        // parameter gives white. A value that is not valid colour text makes Color.parseColor
        // throw.
        val query = getQueryParam(currentUrl, "toolBarColor")

        if (!TextUtils.isEmpty(query)) {
            toolbar.setBgColor(Color.parseColor("#$query"))
            setBarColor(Color.parseColor("#$query"))

        } else {
            toolbar.setBgColor(Color.parseColor("#FFFFFF"))
            setBarColor(Color.parseColor("#FFFFFF"))
        }
    }


    /**
     * The whole URL is percent-decoded first, then the query is split on & and each part on =. The
     * first part whose name matches returns its value; for example, query
     * "a=1&toolBarColor=FF0000" yields "FF0000". A missing query, a malformed URL or a matching
     * part with no = all end in the catch and return null.
     */
    fun getQueryParam(url: String, paramName: String): String? {
        return try {
            val decodedURL = URLDecoder.decode(url, "UTF-8")
            val url = URL(decodedURL)
            val query = url.query
            val parameters = query.split("&")

            val paramMap = parameters.map { it.split("=") }.find { it.first() == paramName }
            paramMap?.get(1)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 设置标题栏背景及状态栏字体颜色
     */
    private fun setBarColor(color: Int) {
        // The status bar appearance is touched only while the scene is attached to its host.
        noun(ColorDrawable(color))
        if (this.isAdded) {
            setAppearanceLightStatusBars(true)
        }
    }

    /**
     * 强制加载URL
     */
    fun setUrl(url: String) {
        // Takes precedence over the argument URL on every later read of urlByBundle. Calling it
        // after onViewCreated does not change which shared WebView was borrowed.
        mLoadUrl = url
    }


    /**
     * The WebView comes from WebViewManager and may still sit in a previous scene's container. It
     * is detached first because a view can have only one parent, and addView would throw
     * otherwise. Both clients are installed again each time so their callbacks refer to this
     * scene's fields.
     */
    private fun initWebView(webViewContainer: FrameLayout): WebView {
        // URLs with the "serviceIm/" prefix get their own instance, which onDestroyView only
        // detaches instead of blanking.
        mWebView = if (urlByBundle?.let { isImUrl(it) } == true) {
            WebViewManager.getImWebView()
        } else {
            WebViewManager.getInstance()!!
        }
        mWebView.apply {
            if (parent != null && parent is FrameLayout) {
                (parent as FrameLayout).removeView(mWebView)
            }
            initWebChromeClient(this)
            initWebClient(this)
        }
        webViewContainer.addView(mWebView)
        LogUtils.e(TAG, "buildWebView: 创建webview")
        return mWebView
    }

    /**
     * Back handling in priority order: page history, unless on one of the start pages; then
     * closing an open image viewer in the page; then popping the scene. A call before the WebView
     * exists only logs.
     */
    fun goBack() {
        if (this::mWebView.isInitialized) {
            // On a start page, back leaves the screen even if the WebView still has history behind
            // it.
            if (mWebView.canGoBack() && !isFirstLoadUrl()) {
                //判断当前是不是首屏
                mWebView.goBack()
            } else {
                if (isOpenImage) {
                    //关闭图片
                    mWebView.post {
                        mWebView.loadUrl("javascript:closeImg()")
                    }
                } else {
                    //关闭自己
                    requireNavigationScene().pop()
                }
            }
        } else {
            LogUtils.e(TAG, "goBack: Web view is not init")
        }
    }


    /**
     * 判断当前加载的是不是首页
     */
    private fun isFirstLoadUrl(): Boolean {
        // Compares the page recorded by onPageStarted and onPageFinished with two fixed start
        // pages; the second includes the current language from LangManager, so it matches only
        // when the language parameter agrees.
        return mCurrentLoadUrl == "http://study.example/#/diagnosticstudy?lang=en-us" ||
                mCurrentLoadUrl == "https://h5.example/equipment/all?sn=98897&lang=" + LangManager.getLanguage()
    }


    /**
     * 设置支持上传图片
     */
    private fun initWebChromeClient(webView: WebView) {
        LogUtils.e(TAG, "initWebChromeClient")
        // Installed on every initWebView, replacing any client left by a previous scene that used
        // the same shared WebView.
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // At 100 the bar hides; any lower value shows it with that progress. The IM user
                // id is read once per scene, only when the loaded URL starts with "serviceIm", at
                // the first point where the page has finished loading.
                if (newProgress == 100) {
                    mProgressBar.visibility = View.GONE
                    if (!isReadIMUserId && mLoadUrl.startsWith("serviceIm") ){
                        isReadIMUserId = true
                        readDNDIMUserId()
                    }
                } else {
                    mProgressBar.visibility = View.VISIBLE
                    mProgressBar.progress = newProgress
                }
            }

            //选择文件
            @Suppress("UNCHECKED_CAST")
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: WebChromeClient.FileChooserParams?
            ): Boolean {
                LogUtils.e(TAG, "openFileChooser: 5.0+")
                // The cast widens the element type to nullable, because the picker results later
                // passed to this callback can hold null slots.
                mPicCallback = filePathCallback as ValueCallback<Array<Uri?>>?
                onChooseFile(filePathCallback, fileChooserParams)
                // Returning true tells the WebView that a result will be delivered through the
                // callback, so each branch of onChooseFile must eventually call it.
                return true
            }

            /**
             * 这是视频播放的方法
             */
            override fun onShowCustomView(
                view: View?,
                callback: CustomViewCallback
            ) {
                super.onShowCustomView(view, callback)
                // Keeps the fullscreen view and its callback so onHideCustomView can remove the
                // view and tell the WebView it is gone.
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

            // Detaches the fullscreen view, notifies the WebView through the stored callback, and
            // clears both fields so a later show starts fresh.
            override fun onHideCustomView() {
                super.onHideCustomView()
                mCustomView?.let { mFlWebViewContainer.removeView(it) }
                mCustomView = null
                mCustomViewCallback?.onCustomViewHidden()
                mCustomViewCallback = null
            }

        }
    }

    open fun onChooseFile(
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ) {

        if (fileChooserParams != null) {

            val acceptTypes = fileChooserParams.acceptTypes

            if (acceptTypes.isNotEmpty()) {
                when (acceptTypes[0]) {
                    "image/png" -> {
                        selectPicFromLocal()
                        return
                    }

                    "video/*" -> {
                        selectVideoFromLocal()
                        return
                    }

                    "image/*" -> {
                        onTakePhoto()
                        return
                    }
                }
            }
            selectFile()
        }
    }

    private fun selectFile() {
        // Any MIME type, limited to openable content. The result reaches activityResult from
        // onViewCreated through the companion launcher; if no launcher is registered, nothing
        // opens.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*" // 设置文件的类型
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intentActivityResultLauncher?.launch(intent)
    }

    //获取IM的用户id
    private fun readDNDIMUserId() {
        // The last expression of the script is the value handed to the callback, JSON-encoded, so
        // a string arrives wrapped in quotes; the quotes are stripped before it is saved in
        // SPUtils. Reading localStorage depends on domStorageEnabled set in initWebClient.
        val userNameScript = """
                    var localStorageData = JSON.parse(localStorage.getItem('config'));
                    localStorageData.user_name;
                    """
        mWebView.evaluateJavascript(userNameScript) { result ->
            if (!result.isNullOrEmpty()) {
                SPUtils.getInstance().put("DND_IM_USERID", result.replace("\"", ""))
            }
        }
    }

    private fun selectVideoFromLocal() {
        // Status bar text is light on the dark background colour used by all three pickers.
        val selectorStyle = PictureSelectorStyle().apply {
            selectMainStyle.apply {
                isDarkStatusBarBlack = false
                setStatusBarColor(resources.getColor(com.evtavo.baseres.R.color.bg_color_1a1a1a))
            }
        }
        // Single selection that returns right away on pick. The sandbox engine copies the chosen
        // file into app storage, which gives each result a readable path.
        PictureSelector.create(requireActivity())
            .openGallery(SelectMimeType.ofVideo())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .setSelectorUIStyle(selectorStyle)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCropEngine(ImageFileCropEngine())
            .setSandboxFileEngine(UriToFileTransformEngine { context, srcPath, mineType, call ->
                call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
            })
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(localMedia: ArrayList<LocalMedia?>?){
                    if (localMedia != null) {
                        // One slot per returned item. A slot stays null when its file does not
                        // exist on disk, so the page can receive an array with gaps.
                        mPicUris = arrayOfNulls(localMedia.size)

                        for (i in localMedia.indices) {
                            // originalPath is preferred; availablePath is used only when no
                            // original is recorded.
                            val path = if (localMedia[i]!!.originalPath == null) {
                                localMedia[i]!!.availablePath
                            } else {
                                localMedia[i]!!.originalPath
                            }
                            val originalPhoto = File(path)
                            if (originalPhoto.exists()) {
                                val photoUri = Uri.fromFile(originalPhoto)
                                mPicUris!![i] = photoUri
                            }
                        }
                        mPicCallback?.onReceiveValue(mPicUris)
                        mPicCallback = null
                    }

                }

                // Cancel ends the chooser request with null, so the page's file input is released.
                override fun onCancel() {
                    mPicCallback?.onReceiveValue(null)
                    mPicCallback = null

                }
            })
    }

    /**
     * Shared by all three pickers and replaced on every result; its only reader is the callback
     * delivery right after it is filled.
     */
    private var mPicUris: Array<Uri?>? = null

    private fun onTakePhoto() {
        val selectorStyleNormal = PictureSelectorStyle().getSelectMainStyle().apply {
            isDarkStatusBarBlack = false
            setStatusBarColor(resources.getColor(com.evtavo.baseres.R.color.bg_color_1a1a1a))
        }

        // Opens the camera for a photo; the taken image goes through the same sandbox copy as
        // gallery picks.
        PictureSelector.create(requireActivity())
            .openCamera(SelectMimeType.ofImage())
            .setSandboxFileEngine(UriToFileTransformEngine { context, srcPath, mineType, call ->
                call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(listData: ArrayList<LocalMedia>?) {

                    if (listData != null) {
                        // Same path-to-URI mapping as the gallery pickers: one slot per item, null
                        // where the file is missing.
                        mPicUris = arrayOfNulls(listData.size)
                        for (i in listData.indices) {
                            val path = if (listData[i].originalPath == null) {
                                listData[i].availablePath
                            } else {
                                listData[i].originalPath
                            }
                            val originalPhoto = File(path)
                            if (originalPhoto.exists()) {
                                val photoUri = Uri.fromFile(originalPhoto)
                                mPicUris!![i] = photoUri

                            }
                        }
                        mPicCallback?.onReceiveValue(mPicUris)
                        mPicCallback = null
                    }
                }

                override fun onCancel() {
                    mPicCallback?.onReceiveValue(null)
                    mPicCallback = null

                }
            })

    }

    //点击上传图片
    private fun selectPicFromLocal() {
        // Same dark styling as the video picker.
        val selectorStyle = PictureSelectorStyle().apply {
            selectMainStyle.apply {
                isDarkStatusBarBlack = false
                setStatusBarColor(resources.getColor(com.evtavo.baseres.R.color.bg_color_1a1a1a))
            }

        }
        // Single image from the gallery, returned directly, with no crop engine, unlike the video
        // path.
        PictureSelector.create(requireActivity())
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .setSelectorUIStyle(selectorStyle)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSandboxFileEngine(UriToFileTransformEngine { context, srcPath, mineType, call ->
                call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
            })
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(localMedia: ArrayList<LocalMedia?>?) {
                    if (localMedia != null) {
                        // Same mapping as the other pickers, then one delivery and the callback is
                        // cleared.
                        mPicUris = arrayOfNulls(localMedia.size)
                        for (i in localMedia.indices) {
                            val path = if (localMedia[i]!!.originalPath == null) {
                                localMedia[i]!!.availablePath
                            } else {
                                localMedia[i]!!.originalPath
                            }
                            val originalPhoto = File(path)
                            if (originalPhoto.exists()) {
                                val photoUri = Uri.fromFile(originalPhoto)
                                mPicUris!![i] = photoUri

                            }
                        }
                        mPicCallback?.onReceiveValue(mPicUris)
                        mPicCallback = null
                    }
                }

                override fun onCancel() {
                    mPicCallback?.onReceiveValue(null)
                    mPicCallback = null
                }
            })
    }


    /**
     * One bridge class is registered under two names, so page scripts can call either object and
     * reach the same methods.
     */
    @SuppressLint("JavascriptInterface")
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private fun initWebClient(webView: WebView) {
        LogUtils.e(TAG, "initWebClient: " + webView.settings.userAgentString)
        webView.addJavascriptInterface(JavascriptContactUs(), "appContactUsObject");
        webView.addJavascriptInterface(JavascriptContactUs(), "appJavaScriptObject");

        //设置WebView属性，能够执行Javascript脚本
        webView.settings.javaScriptEnabled = true
        //支持js打开新窗口
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        // DOM storage is needed for the localStorage read in readDNDIMUserId.
        webView.settings.domStorageEnabled = true

        //https页面中http的混合内容采用兼容模式
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // The suffix is appended to whatever user agent the WebView currently has.
        val settings = webView.settings
        settings.userAgentString =
            settings.userAgentString + ";en-us"
        webView.webViewClient = object : WebViewClient() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)
                //读取网页url中的toolBarColor参数并设置颜色
                initBarColor()
                if (needClearHistory) {
                    view?.clearHistory()
                    needClearHistory = false
                }
            }


            // Some hosts award task points before loading, and some are handed to an external app.
            // Below API 26 every other URL is loaded in this same WebView and true is returned.
            // From API 26 on, false lets the WebView load it itself.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                LogUtils.e(TAG, "shouldOverrideUrlLoading: " + request?.url)
                //增加广告页面的点击

                val uri = request?.url

                // Task ids are sent as strings and match those used by the JavaScript bridge.
                if (uri.toString().contains("www.instagram.com")) {
                    addPoint("11")
                } else if (uri.toString().contains("m.youtube.com")) {
                    addPoint("12")
                }


                // These links open through an ACTION_VIEW intent and never load in this WebView.
                if (uri.toString().contains("m.facebook.com") || uri.toString()
                        .contains("www.facebook.com")
                ) {
                    addPoint("10")
                    // 对于Facebook的URL，在外部打开
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()))
                    activity?.startActivity(intent)
                    return true // 返回true表示我们处理了URL加载
                }


                val rtn = false
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    //不要使用系统方式处理URL链接
                    view?.loadUrl(request?.url?.toString().toString())
                    return true
                }
                return rtn
            }

            // Only main-frame timeouts or unresolved host names set the failure flag. Sub-resource
            // errors and other codes leave the page shown as content when it finishes.
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                if (request?.isForMainFrame == true && (error?.description == "net::ERR_TIMED_OUT" || error?.description == "net::ERR_NAME_NOT_RESOLVED")) {
                    loadUrlFiled = true
                }
            }

            // Both branches cancel, so any SSL error stops the load; only an invalid certificate
            // is logged.
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                //证书错误时不继续加载
                if (error != null && error.primaryError == SslError.SSL_INVALID) {
                    LogUtils.e(TAG, "ssl 证书无效")
                    handler?.cancel()
                } else {
                    handler?.cancel()
                }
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

            //开始加载页面
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Recorded so isFirstLoadUrl can tell whether a back press should leave the scene.
                super.onPageStarted(view, url, favicon)
                mCurrentLoadUrl = url ?: ""
                LogUtils.e(TAG, "url: ${"about:blank" == url} p1 :$url")
            }

            // Decides the error or content state from loadUrlFiled, then checks the URL for
            // payment results, and finally re-applies the bar colour.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                url?.run {
                    LogUtils.e(TAG, "onPageFinished: $this")
                }
                mCurrentLoadUrl = url ?: ""
                // Looked up again by id and used null-safely, so a missing layout skips the state
                // change.
                val stateLayout =
                    findViewById<StateLayout>(R.id.state_layout)
                stateLayout?.apply {
                    if (loadUrlFiled) {
                        // fail
                        this.errorLayout = com.evtavo.baseres.R.layout.layout_error
                        // The error layout's retry calls reloadUrl, which clears the failure flag
                        // before loading again.
                        onError { _ ->
                            reloadUrl()
                        }
                        showError()
                    } else {
                        showContent()
                    }
                }
                //通过msg 里面的内容判断是否支付的是tcode
                if (url?.contains("tcode&msg") == true) {
                    // Example: a URL with "tcode&msg=ABC123&channel=x" splits on "msg=" to get
                    // "ABC123&channel=x", then on "&channel" to get "ABC123". That code is copied
                    // to the clipboard and returned with the success flag.
                    val split = url.split("msg=".toRegex()).dropLastWhile { it.isEmpty() }
                    val channel = split[1].split("&channel".toRegex()).dropLastWhile { it.isEmpty() }
                    mTcode = channel[0]
                    ClipboardUtils.copyText(mTcode)
                    val bundle = Bundle()
                    bundle.putBoolean(isTCodePaySuccess, true)
                    bundle.putString(TCODE, mTcode)
                    try {
                        // The try keeps a navigation failure inside this WebView callback instead
                        // of letting it escape.
                        requireNavigationScene().setResult(this@X5WebScene, bundle)
                        requireNavigationScene().pop()

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else if (url?.contains("pay_success") == true) {
                    // A URL containing "pay_success" returns only the card-payment flag, with no
                    // code.
                    val bundle = Bundle()
                    bundle.putBoolean(isCreditCarPaySuccess, true)
                    try {
                        requireNavigationScene().setResult(this@X5WebScene, bundle)
                        requireNavigationScene().pop()

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                // Applied after every finished load, as well as on each history update.
                initBarColor()
            }
        }
    }

    /**
     * Resets the activity's soft-input mode when the view goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().apply {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }

        // The IM WebView is only detached, keeping its page for the next scene. Other instances
        // are blanked and emptied before detaching.
        if (urlByBundle?.let { isImUrl(it) } == true) {
            mFlWebViewContainer.removeView(mWebView)
        } else {
            if (this::mWebView.isInitialized) {
                needClearHistory = true
                // webView清理工作
                mWebView.loadUrl("about:blank")
                mWebView.clearHistory()
                mWebView.clearCache(true)
                val webBackForwardList = mWebView.copyBackForwardList()
                // Steps back once for each entry in the copied history list.
                val currentIndex = webBackForwardList.size
                repeat(currentIndex) {
                    mWebView.goBack()
                }
                mFlWebViewContainer.removeView(mWebView)
            }
        }
    }

    /**
     * Case-sensitive prefix test; note that the IM user-id read in onProgressChanged uses the
     * shorter "serviceIm" prefix.
     */
    private fun isImUrl(url: String): Boolean {
        return url.startsWith("serviceIm/")
    }

    /**
     *  判断web网页是否可以返回上一页面
     */
    private fun isCarCallbackCanGoBack(): Boolean {
        return mWebView.canGoBack()
    }

    /**
     *  监听返回按键事件
     */
    override fun onToolbarBack() {
        // Unlike goBack, this path does not check for start pages: any history is walked back
        // before the scene pops.
        if (isOpenImage) {
            //关闭图片
            mWebView.post {
                mWebView.loadUrl("javascript:closeImg()")
            }
        } else if (isCarCallbackCanGoBack()) {
            mWebView.goBack()
        } else {
            mWebView.clearHistory()
            navigationScene?.pop()

        }
    }

    /**
     * 完成任务
     */
    private fun addPoint(taskId: String) {
        // scopeLife ties the request to the scene's lifecycle. The response is awaited but not
        // used, so a failure has no visible effect on the page.
        scopeLife {
            val result = Post<String>(BBS_USER_TASK) {
                val params = HashMap<String, Any?>()
                // The client gets a RetryInterceptor configured with 3 for this request only.
                setClient {
                    addInterceptor(RetryInterceptor(3))
                }
                params["userId"] = SPUtils.getInstance().getString("user_id")
                params["taskId"] = taskId
                setConverter(SerializationConverter1(ConverterEnum.THINK_BBS))
                json(params)
            }.await()
        }
    }

    /**
     * Methods annotated with JavascriptInterface are invoked by the WebView off the main thread,
     * which is why work that touches the UI is posted to the WebView.
     */
    inner class JavascriptContactUs {
        /**
         * content "1" or "2" switches isOpenImage, which goBack and onToolbarBack use to ask the
         * page to close its image viewer. type "994" replaces this scene with the "m.tcode" route,
         * and nothing happens when the router returns no scene.
         */
        @JavascriptInterface
        fun getContactUsInfo(
            type: String,
            content: String
        ) {
            // content 是1，打开大图 是2关闭大图
            if ("1" == content) {
                this@X5WebScene.isOpenImage = true
            } else if ("2" == content) {
                this@X5WebScene.isOpenImage = false
            }

            if ("994" == type) {
                mWebView.post {
                    try {
                        val scene = Router.with("m.tcode").navigateScene();
                        if (scene != null) {
                            requireNavigationScene().push(scene)
                            requireNavigationScene().remove(this@X5WebScene)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace();
                    }
                }
            }
        }

        /**
         * 多个参数通过JavaScript对象提供 android
         * content1 跳转页面
         * //1 首页
         * //2 跳转账户设置
         * //3 跳转账户设置
         * //4 完成facebook任务
         * //5 完成instagram任务
         * //6 完成youtube任务
         * //7 跳转汽车、基础信息
         * //8 跳转BBS热门社区
         * //9 跳转设备
         * //15 发表文章
         * //16 首页
         * //20 首页
         */
        @JavascriptInterface
        fun getContactUsInfo(
            type: String,
            content: String,
            content1: String
        ) {
            // Only content1 is read; values outside the listed set are ignored.
            Log.e("HTML5", content1)
            when (content1) {
                "1" -> {
                    // The home event is posted before this scene is popped.
                    postEvent(CommonEvent.EVENT_GO_HOME)
                    pop()
                }
                "2" -> {
                    pushScene("m.ACCOUNT_SETTINGS")
                }
                "3" -> {
                    pushScene("m.ACCOUNT_SETTINGS")
                }
                "4" -> {
                    // Same task ids as the link clicks in shouldOverrideUrlLoading, so a task can
                    // be credited from either the page or the link.
                    addPoint("10")
                }
                "5" -> {
                    addPoint("11")
                }
                "6" -> {
                    addPoint("12")
                }
                "7" -> {
                    pushScene("m.VEHICLE")
                }
                "8" -> {
                    pushScene("m_HOT_COMMUNITY")
                }
                "9" -> {
                    pushScene("m.DEVICES")
                }
                "15" -> {
                    //论坛发表文章
                    pushScene("b.bbs_publish")
                }
                "16" -> {
                    //首页
                    postEvent(CommonEvent.EVENT_GO_HOME)
                    pop()
                }
                "20" -> {
                    //首页
                    postEvent(CommonEvent.EVENT_GO_HOME)
                    pop()
                }
            }

        }
    }

    /**
     * 加载URL时是否有错误（超时 ～ 网络域名没找到）
     */
    private var loadUrlFiled = false

    /**
     * Holds the last code parsed in onPageFinished; it is also copied to the clipboard and
     * returned in the result bundle.
     */
    private var mTcode = ""

    /**
     * Non-null only while the page shows fullscreen content.
     */
    private var mCustomView: View? = null
    private var mCustomViewCallback: WebChromeClient.CustomViewCallback? = null



    /**
     * Always shows the toolbar, whose title and colour come from arguments and the toolBarColor
     * parameter.
     */
    override fun isShowToolbar(): Boolean {
        return true
    }

    companion object {
        private const val TAG = "X5WebScene"

        //url加载页面名字
        const val BUNDLE_KEY_URL = "bundle_key_url"

        //titleBar 显示的名字
        const val WEB_TITLE = "web_title"


        /**
         * Result-bundle keys read by the scene that opened this one, set before pop in
         * onPageFinished.
         */
        const val isTCodePaySuccess = "tCodePaySuccess"

        const val TCODE = "tcode"
        const val isCreditCarPaySuccess = "creditCarPaySuccess"
        const val FIT_SYSTEM = "isFitSystem"
        const val NEED_FIX_ANDROID_BUG_5497 = "need_fix_android_bug_5497"
        /**
         * Static, so it is shared by every instance: the scene created last wins, and its callback
         * receives results even for an earlier scene's request.
         */
        private var activityResult: ActivityResultCallback<ActivityResult>? = null
        private var intentActivityResultLauncher: ActivityResultLauncher<Intent>? = null
        /**
         * After this, selectFile launches nothing and results have no callback until registration
         * happens again.
         */
        fun unRegisterActivityForResult() {
            intentActivityResultLauncher = null
            activityResult = null
        }

        /**
         * AndroidX requires registerForActivityResult before the activity reaches STARTED. The
         * launcher forwards each result to whichever callback is current at delivery time.
         */
        fun registerActivityForResult(activity: AppCompatActivity) {


            intentActivityResultLauncher = activity.registerForActivityResult(
                ActivityResultContracts.StartActivityForResult())
            { result: ActivityResult ->
             activityResult?.onActivityResult(result)
            }
        }

    }
}
