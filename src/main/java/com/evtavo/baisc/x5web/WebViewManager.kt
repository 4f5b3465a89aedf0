/*
 * Keeps two lazily built WebViews, process-wide, each made with the application context and the
 * same settings from initWebViewSetting. The two getters create their view on first call under a
 * lock on the class, then return that same object afterwards. prepareLoad moves both creations to
 * the first idle moment of the calling thread's queue. Because the fields sit in the companion
 * object, the views outlive any screen that shows them.
 */
package com.evtavo.baisc.x5web

import android.os.Looper
import android.webkit.WebSettings
import android.webkit.WebView

import com.evtavo.baisc.BaseApplication

/*
 * WebView实例管理类
 */
class WebViewManager private constructor() {


    companion object {

        private const val TAG = "WebViewManager"

        //全局缓存WebView
        private var webView: WebView? = null

        /**
         * A second cached view, filled only by getImWebView, so the two getters never hand out the
         * same object.
         */
        private var imWebView: WebView? = null

        fun getInstance(): WebView? {
            if (webView == null) {
                // The outer null check skips locking once the view exists. The recheck inside
                // stops two threads that both saw null from each building a view.
                synchronized(WebViewManager::class) {
                    if (webView == null) {
                        webView = WebView(BaseApplication.getInstance().applicationContext)
                        initWebViewSetting(webView!!)
                    }
                }
            }
            return webView
        }

        fun getImWebView(): WebView {
            if (imWebView == null) {
                synchronized(WebViewManager::class) {
                    if (imWebView == null) {
                        imWebView = WebView(BaseApplication.getInstance().applicationContext)
                        initWebViewSetting(imWebView!!)
                    }
                }
            }
            // Cannot be null here, because the block above assigned it whenever it was null.
            return imWebView!!
        }

        fun prepareLoad() {
            // Runs once, the next time this thread's queue is idle, because returning false
            // removes the handler. Looper.myQueue needs a thread that has a Looper.
            Looper.myQueue().addIdleHandler {

                getInstance()
                getImWebView()
                false
            }
        }


        //设置webView
        private fun initWebViewSetting(webView: WebView) {
            val settings = webView.settings
            settings.javaScriptEnabled = true
            settings.setSupportZoom(false)
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.builtInZoomControls = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.domStorageEnabled = true
            settings.databaseEnabled = true
            settings.allowFileAccess = true
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            settings.setGeolocationEnabled(true)
            settings.setCacheMode(WebSettings.LOAD_DEFAULT)
            settings.setSupportMultipleWindows(true)
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            settings.allowUniversalAccessFromFileURLs = false
            settings.allowFileAccessFromFileURLs = false

            // Held at 100 percent, so page text ignores the system font-size setting.
            settings.textZoom = 100
        }

    }

}
