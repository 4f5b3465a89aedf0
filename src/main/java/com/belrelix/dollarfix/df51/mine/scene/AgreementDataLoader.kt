/*
 * Builds a GET with retry, appid, a type chosen from the id, and the scene's language code, and
 * converts the reply with the THINK_DEVICE converter. It then parses the text with Gson.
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
import kotlinx.coroutines.CoroutineScope

/**
 * Loads one agreement ("1" user, "2" service, "3" privacy) in the scene's language; null when the
 * server answers with a non-zero code.
 */
internal suspend fun CoroutineScope.getAgreementData(id: String, scene: RegistScene): Data? {
    val response = Get<String>("https://api.vendor.example/api/product/agreements/9205") {
        setClient {
            addInterceptor(RetryInterceptor(3))
        }
        param("appid", "9205")
        // Any id other than "1", "2" or "3" sends no type parameter.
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
    // Any code other than 0 drops the payload, so callers must handle null.
    return if (agreementBean.code == 0) agreementBean.data else null
}
