/*
 * Fetches one agreement text, chosen by id, and opens it in the login scene. The GET carries the
 * app id, a type taken from the id and the activity's language code. The JSON reply is decoded
 * with Gson, and its content is kept only when code is 0. That content is stored in the scene's
 * matching field and passed with a localized title to goToAgreementScent.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.blankj.utilcode.util.LanguageUtils
import com.drake.net.Get
import com.drake.net.interceptor.RetryInterceptor
import com.google.gson.Gson
import com.evtavo.baisc.entity.AgreementResponseBean
import com.evtavo.baisc.entity.Data
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter
import com.evtavo.baseres.R
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.loadAgreement(scene: LoginScene, id: String) {
    val response = Get<String>("https://api.vendor.example/api/product/agreements/9205") {
        setClient {
            addInterceptor(RetryInterceptor(3))
        }
        param("appid", "9205")
        // Ids "1", "2" and "3" map to user-protocol, agreement and privacy; any other id sends no
        // type parameter.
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
        param("lang", LanguageUtils.getContextLanguage(scene.requireActivity()).language)
        setConverter(
            SerializationConverter(
                ConverterEnum.THINK_DEVICE
            )
        )
    }.await()
    val agreementBean = Gson().fromJson(response, AgreementResponseBean::class.java)
    var data: Data? = null
    // A non-zero code leaves data null, so the scene field becomes an empty string rather than
    // failing.
    if (agreementBean.code == 0) {
        data = agreementBean.data
    }
    // For an id outside "1" to "3", the response is parsed but nothing is stored or shown.
    when (id) {
        "1" -> {
            scene.user_agreement = data?.content ?: ""
            val user_protocol = scene.getString(R.string.user_agreement)
            scene.goToAgreementScent(user_protocol, scene.user_agreement)
        }
        "2" -> {
            scene.service_agreement = data?.content ?: ""
            val agreement = scene.getString(R.string.service_agreement)
            scene.goToAgreementScent(agreement, scene.service_agreement)
        }
        "3" -> {
            scene.privacy_agreement = data?.content ?: ""
            val privacy = scene.getString(R.string.privacy_agreement)
            scene.goToAgreementScent(privacy, scene.privacy_agreement)
        }
    }
}
