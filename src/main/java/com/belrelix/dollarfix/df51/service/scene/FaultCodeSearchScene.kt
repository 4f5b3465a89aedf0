/*
 * Shows a web search for a fault code in the X5 web scene, building the search URL from the code
 * and the current language. Callers either use newInstance, which stores a ready URL under
 * bundle_key_url, or pass only bundle_search_key. In the second case, onCreateContentView builds
 * the URL before the base view is created. getSearchUrl always takes the Google branch, filling
 * the language and the query twice each.
 */
package com.belrelix.dollarfix.df51.service.scene

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evtavo.baisc.utils.lang.LangManager
import com.evtavo.baisc.x5web.X5WebScene
import com.evtavo.baseres.R

class FaultCodeSearchScene: X5WebScene() {

    override fun onCreateContentView(
        inflater: LayoutInflater, container: ViewGroup,
        savedInstanceState: Bundle?
    ): View? {
        if (arguments != null) {
            val requestUrl = arguments!!.getString("bundle_key_url")
            // A non-empty URL is used as given. Otherwise the search key, defaulting to an empty
            // string, is turned into a URL, and the arguments are replaced by a new bundle holding
            // only that URL, so any other keys are dropped.
            if (requestUrl.isNullOrEmpty()) {
                val searchKey = arguments!!.getString(
                    "bundle_search_key",
                    ""
                )
                val bundle = Bundle()
                bundle.putString("bundle_key_url", getSearchUrl(searchKey))
                arguments = bundle
            }
        }
        return super.onCreateContentView(inflater, container, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        toolbar.setTitle(R.string.expand_search_dtc)
    }

    companion object {
        private const val BAIDU_SEARCH_URL = "https://www.baidu.com/s?wd=%s"
        private const val GOOGLE_SEARCH_URL =
            "https://www.google.com/search?hl=%s&ie=UTF-8&source=android-browser&q=%s#hl=%s&newwindow=1&q=%s&safe=strict"
        private const val GOOGLE_SEARCH_HK_URL =
            "https://www.google.com.hk/search?hl=zh-HK&ie=UTF-8&source=android-browser&q=%s#hl=zh-HK&newwindow=1&q=%s&safe=strict"

        private fun getSearchUrl(dtcSearchKey: String): String {
            val lang = LangManager.getLanguage()
            // The supported site is fixed to "us", so Google search is used
            val url = if ("us" == "us") {
                // GOOGLE_SEARCH_URL has four placeholders, in order hl, q, hl, q. For example,
                // lang "en" and key "P0420" give hl=en&...&q=P0420#hl=en&...&q=P0420.
                String.format(GOOGLE_SEARCH_URL, lang, dtcSearchKey, lang, dtcSearchKey)
            } else {
                if (LangManager.getCountry().contains("HK") || LangManager.getCountry()
                        .contains("TW")
                ) {
                    String.format(GOOGLE_SEARCH_HK_URL, dtcSearchKey, dtcSearchKey)
                } else {
                    String.format(BAIDU_SEARCH_URL, dtcSearchKey)
                }
            }
            return url
        }

        /**
         * @param dtcSearchKey 搜索的故障码
         */
        fun newInstance(dtcSearchKey: String): FaultCodeSearchScene {
            // The URL is fixed when the scene is created, so a later language change does not
            // alter it.
            val scene = FaultCodeSearchScene()
            val bundle = Bundle()
            bundle.putString("bundle_key_url", getSearchUrl(dtcSearchKey))
            scene.arguments = bundle
            return scene
        }
    }
}
