/*
 * Shows one system notification as an HTML page. initArguments copies the "data" string from the
 * argument bundle into a field, and onViewCreated later sets the toolbar title and renders that
 * field in the layout's WebView. If no string was passed, the empty default is rendered.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient

import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.databinding.LayoutSystemMsgDetailBinding
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene

class MineSystemMsgDetailScene : MvvmScene<LayoutSystemMsgDetailBinding>() {

    private var data : String = ""
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_system_msg_detail)
    }

    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)
        // A missing "data" key gives an empty string rather than null.
        data = bundle.getString("data", "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setTitle("System Notification")
        binding?.apply {
            wvWebview.settings.javaScriptEnabled = true
            wvWebview.webViewClient = WebViewClient()
            // With a null base URL, the string itself is rendered as UTF-8 HTML; nothing is
            // fetched from a network address.
            wvWebview.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null)
        }
    }
    override fun initViewModel() {

    }
}
