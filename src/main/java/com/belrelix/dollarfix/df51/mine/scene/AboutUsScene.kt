/*
 * Shows an "about us" screen with the app's name, version and rounded icon, plus rows that open
 * agreement and community pages in a web view, rate the app on Google Play, or push a feedback
 * scene. initData binds the views and attaches every click handler. getAgreement fetches one
 * agreement's text over the network, caches it in a matching field and hands it to
 * goToAgreementScent, which pushes AgreementScene with that text. The loading indicator is shown
 * before the request and hidden when it ends.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LanguageUtils
import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.databinding.LayoutAboutSceneBinding
import com.drake.net.Get
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.utils.scopeNetLife
import com.google.gson.Gson
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.entity.AgreementResponseBean
import com.evtavo.baisc.entity.Data
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter
import com.evtavo.baisc.http.url.H5_AGREEMENT
import com.evtavo.baisc.utils.CommonUtils
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.showLoading
import com.evtavo.baisc.utils.startWebForUrl

class AboutUsScene : MvvmScene<LayoutAboutSceneBinding>() {

    /**
     * getAgreement fills this with the fetched content for id "1"; the next two fields take the
     * content for ids "2" and "3".
     */
    var user_agreement = ""
    var service_agreement = ""
    var privacy_agreement = ""

    override fun initViewModel() {}

    /**
     * Sets the toolbar title, fills the header from the installed app's metadata and wires each
     * row to its destination.
     */
    override fun initData() {
        super.initData()
        toolbar.setTitle(com.evtavo.baseres.R.string.about_us)
        binding?.apply {
            tvAppName.text = AppUtils.getAppName()
            // A version name of "1.2.0" is shown as "V 1.2.0".
            tvAppVersionName.text = "V " + AppUtils.getAppVersionName()
            
            ivAppIcon.setImageDrawable(AppUtils.getAppIcon())
            // Sets the icon again through the loader, with an 8 dp corner radius converted to
            // pixels for this device.
            roundedCornersImgLoader(AppUtils.getAppIcon(), ivAppIcon, ConvertUtils.dp2px(8f))
            llUserAgreement.setOnClickListener {
                // Each agreement row builds its page URL by appending a path segment such as
                // "user-protocol" to H5_AGREEMENT.
                startWebForUrl(
                    H5_AGREEMENT + "user-protocol",
                    title = getString(com.evtavo.baseres.R.string.user_agreement)
                )
            }

            llServiceAgreement.setOnClickListener {
                startWebForUrl(
                    H5_AGREEMENT + "agreement",
                    title = getString(com.evtavo.baseres.R.string.service_agreement)
                )
            }
            llPrivacyAgreement.setOnClickListener {
                startWebForUrl(
                    H5_AGREEMENT + "privacy",
                    title = getString(com.evtavo.baseres.R.string.privacy_agreement)
                )
            }

            llCommunity.setOnClickListener {
                startWebForUrl(
                    H5_AGREEMENT + "community",
                    title = getString(com.evtavo.baseres.R.string.community_self_regulation_pact)
                )
            }
            llLike.setOnClickListener {
                CommonUtils.openGooglePlay(requireActivity())
            }

            llDislike.setOnClickListener {
                // Opens the feedback scene by its string key rather than by class.
                pushScene("m.FEEDBACK")
            }
        }
    }

    /**
     * Shows the loading indicator, then runs a lifecycle-scoped request that is retried up to 3
     * times. The request carries the agreement type chosen by id and the context's language code.
     */
    private fun getAgreement(id: String): String {
        var agreementBean: String? = null
        var data: Data? = null
        showLoading()
        scopeNetLife {
            agreementBean = Get<String>("https://api.example/api/product/agreements/YOUR_APP_ID") {
                // 请求失败时重试3次
                setClient {
                    addInterceptor(RetryInterceptor(3))
                }
                param("appid", "YOUR_APP_ID")
                // An id other than "1", "2" or "3" adds no type parameter, and later no field is
                // set and no scene is pushed.
                when (id) {
                    "1" -> {
                        param("type", "user-protocol")
                    }

                    "2" -> {
                        param("type", "agreement")
                    }

                    "3" -> {
                        param("type", "privacy")
                    }
                }

                param("lang", LanguageUtils.getContextLanguage(requireActivity()).language)
                converter =
                    SerializationConverter(ConverterEnum.THINK_DEVICE) // 指定解析器,指定泛型解析后的类型
            }.await()


            // Only a response code of 0 sets data. Any other code leaves data null, so the stored
            // content becomes an empty string.
            val bean = Gson().fromJson(agreementBean, AgreementResponseBean::class.java)
            if (bean.code == 0) {
                data = bean.data
            }
            when (id) {
                "1" -> {
                    user_agreement = data?.content ?: ""
                    goToAgreementScent(
                        getString(com.evtavo.baseres.R.string.user_agreement),
                        user_agreement
                    )
                }

                "2" -> {
                    service_agreement = data?.content ?: ""
                    goToAgreementScent(
                        getString(com.evtavo.baseres.R.string.service_agreement),
                        service_agreement
                    )
                }

                "3" -> {
                    privacy_agreement = data?.content ?: ""
                    goToAgreementScent(
                        getString(com.evtavo.baseres.R.string.privacy_agreement),
                        privacy_agreement
                    )
                }
            }


        }.catch {

        }.finally {
            // Runs whether the request succeeds or fails, pairing with the showLoading call above.
            hideLoading()
        }

        return data?.content ?: ""

    }

    /**
     * Passes title and content under the keys "title" and "content", which AgreementScene reads
     * from its arguments.
     */
    private fun goToAgreementScent(title: String, content: String) {

        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("content", content)

        pushScene(
            AgreementScene::class.java,
            bundle
        )
    }


    override fun initEvent() {
        super.initEvent()

    }

    /**
     * 返回当前UI的DataBinding 配置
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds this scene to the layout_about_scene layout.
        return DataBindingConfig(R.layout.layout_about_scene)
    }
}
