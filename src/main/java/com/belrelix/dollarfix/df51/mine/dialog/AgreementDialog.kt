/*
 * A bottom popup that shows an agreement notice with tappable agreement phrases and an agree
 * button. onCreate builds the text in one of two variants, chosen by isLogin, and tags each phrase
 * with a code from "1" to "4". SpannableText receives this dialog as its listener, so a tapped
 * phrase leads to onClickText, which maps the same codes to web pages opened through registScene.
 * getAgreement instead fetches agreement content over the network and pushes AgreementScene with
 * it. The agree button does nothing until setOnAgreeClickListener has been called.
 */
package com.belrelix.dollarfix.df51.mine.dialog

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.scene.Scene
import com.bytedance.scene.ktx.requireNavigationScene
import com.belrelix.dollarfix.basic.util.spannabletext.ITextListener
import com.belrelix.dollarfix.basic.util.spannabletext.SpannableText
import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.scene.AgreementScene
import com.drake.net.Get
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.utils.scopeLife
import com.google.gson.Gson
import com.lxj.xpopup.core.BottomPopupView
import com.evtavo.baisc.entity.AgreementResponseBean
import com.evtavo.baisc.entity.Data
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter
import com.evtavo.baisc.http.url.H5_AGREEMENT
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.showLoading
import com.evtavo.baisc.utils.startWebForUrl
import com.evtavo.baseres.R as BaseR

/**
 * registScene supplies the activity that hosts the popup and is also used for all navigation,
 * while isLogin selects the two-phrase or four-phrase variant.
 */
class AgreementDialog(private val registScene: Scene , var isLogin: Boolean = false) : BottomPopupView(registScene.requireActivity()), ITextListener{
    /**
     * Holds the variant string shown in tv_content, which is the same text SpannableText searches
     * for the phrases.
     */
    private var text : String = ""
    private var onAgreeClickListener:OnAgreeClickListener? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_agreement
    }

    override fun onCreate() {
        super.onCreate()
        val tvContent = findViewById<TextView>(R.id.tv_content)
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        val tvAgree = findViewById<TextView>(R.id.tv_agree)
        // Passing this as the ITextListener is what routes phrase taps back to onClickText.
        var spannableText = SpannableText(context,this)
        if (isLogin){
            text = context.getString(BaseR.string.in_order_to_protect_your_legitimate_rights_and_interest)
            tvContent.text = text

            // The codes follow the phrases in the same order, so the user agreement pairs with "1"
            // and the privacy agreement with "3". The login variant never produces "2" or "4".
            spannableText.setParam(text,
                context.getString(BaseR.string.user_agreement),
                context.getString(BaseR.string.privacy_agreement),
                "1",
                "3"
            )

        }else{
            text = context.getString(BaseR.string.in_order_to_protect_your_legitimate_rights_and_interest_ex)
            tvContent.text = text

            // Four phrases paired in order with codes "1" to "4", covering every case in
            // onClickText.
            spannableText.setParam(text,
                context.getString(BaseR.string.user_agreement),
                context.getString(BaseR.string.service_agreement),
                context.getString(BaseR.string.privacy_agreement),
                context.getString(BaseR.string.community_self_regulation_pact),
                "1",
                "2",
                "3",
                "4"
            )
        }
        // Attached only after setParam, so the text view receives the configured spans.
        spannableText.setTextView(tvContent)

        ivClose.setOnClickListener {
            dismiss()
        }

        tvAgree.setOnClickListener {
            // This does not dismiss the popup. If no listener is set, the tap has no effect.
            onAgreeClickListener?.onClick()
        }

    }

    /**
     * These fields cache agreement content that getAgreement fills in per id.
     */
    var user_agreement: String = ""
    var service_agreement: String = ""
    var privacy_agreement: String = ""
    /**
     * Each code picks a path suffix appended to H5_AGREEMENT, and the title comes from the
     * matching string resource. A null or unknown code opens nothing, but the popup is still
     * dismissed below.
     */
    override fun onClickText(url: String?) {
        if (url != null) {
            when(url){
                "1" -> {
                    // For code "1" the page is H5_AGREEMENT + "user-protocol".
                    val h5Url=H5_AGREEMENT+"user-protocol"
                    registScene.startWebForUrl(h5Url, title = registScene.sceneContext?.getString(BaseR.string.user_agreement))
                }
                "2" -> {
                    val h5Url=H5_AGREEMENT+"agreement"
                    registScene.startWebForUrl(h5Url, title = registScene.sceneContext?.getString(BaseR.string.service_agreement))
                }
                "3" -> {
                    val h5Url=H5_AGREEMENT+"privacy"
                    registScene.startWebForUrl(h5Url, title = registScene.sceneContext?.getString(BaseR.string.privacy_agreement))
                }
                "4" -> {
                    val h5Url=H5_AGREEMENT+"community"
                    registScene.startWebForUrl(h5Url, title = registScene.sceneContext?.getString(BaseR.string.community_self_regulation_pact))
                }
            }
        }
        dismiss()
    }

    /**
     * The pushed AgreementScene reads the bundle keys "title" and "content".
     * requireNavigationScene needs registScene to be inside a navigation scene.
     */
    fun goToAgreementScent(title:String,content:String){
        val bundle = Bundle()
        bundle.putString("title",title)
        bundle.putString("content",content)
        registScene.requireNavigationScene().push(AgreementScene::class.java,bundle)
    }

    /**
     * With no connection it shows a toast and returns "" before the loading indicator appears.
     * Otherwise the request runs in a lifecycle-bound scope, and the scene push happens inside
     * that scope after the response is parsed.
     */
    fun getAgreement(id:String):String{
        var agreementBean = ""
        var data : Data? = null
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(BaseR.string.net_connect_error)
            return ""
        }
        this.showLoading()
        scopeLife {
            agreementBean=Get<String>("https://agreements.example/api/product/agreements/YOUR_APP_ID") {
                    // Adds a RetryInterceptor built with 3 to this request's client.
                    client = { addInterceptor(RetryInterceptor(3)) }
                    param("appid", "YOUR_APP_ID")
                    // The id maps to the same type names used in onClickText. Any other id,
                    // including "4", sends no type parameter.
                    if (id == "1"){
                        param("type", "user-protocol")
                    }else if (id == "2"){
                        param("type", "agreement")
                    }else if (id == "3"){
                        param("type", "privacy")
                    }
                    param("lang", LanguageUtils.getContextLanguage(context).language)
                    converter = SerializationConverter(ConverterEnum.THINK_DEVICE)
                }.await()
            //解析json字符串
            val bean = Gson().fromJson(agreementBean, AgreementResponseBean::class.java)
            // Only a response code of 0 sets data. Any other code leaves it null, so the content
            // falls back to "" and the scene is still pushed.
            if (bean.code == 0){
                data = bean.data
            }

            // The id "4" has no branch here, so no scene is pushed for it.
            when(id){
                "1" -> {
                    user_agreement = data?.content ?: ""
                    goToAgreementScent(context.getString(BaseR.string.user_agreement),user_agreement)
                }
                "2" -> {
                    service_agreement = data?.content ?: ""
                    goToAgreementScent(context.getString(BaseR.string.service_agreement),service_agreement)
                }
                "3" -> {
                    privacy_agreement = data?.content ?: ""
                    goToAgreementScent(context.getString(BaseR.string.privacy_agreement),privacy_agreement)
                }
            }

        }.catch {

        }.finally {
            // Runs after both success and failure, so the loading indicator shown above is always
            // cleared.
            hideLoading()
        }

        return data?.content ?: ""
    }

    /**
     * This must be called before the user taps agree for the tap to reach the caller.
     */
    fun setOnAgreeClickListener(onAgreeClickListener: OnAgreeClickListener){
        this.onAgreeClickListener = onAgreeClickListener
    }

    interface OnAgreeClickListener{
        fun onClick()
    }
}
