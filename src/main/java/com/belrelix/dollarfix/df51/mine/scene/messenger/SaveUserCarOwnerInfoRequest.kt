/*
 * Fills a POST body request from a SaveUserCarOwnerInfo message, adding retries and a response
 * converter before the caller runs it.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import android.text.TextUtils
import com.belrelix.dollarfix.df51.mine.scene.message.SaveUserCarOwnerInfo
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.BodyRequest
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1
import java.io.File

/**
 * Configures the POST request that saves the car owner info.
 */
class SaveUserCarOwnerInfoRequest constructor(private val intent: SaveUserCarOwnerInfo) :
    ((BodyRequest) -> Unit) {
    override fun invoke(request: BodyRequest) {
        request.apply {
            // Adjusts the OkHttp client used for this request by adding a retry interceptor with a
            // count of 3.
            setClient {
                addInterceptor(RetryInterceptor(3))
            }

            this.converter = SerializationConverter1(ConverterEnum.THINK_BBS)

            param("userId", intent.userId)
            // isEmpty is true for both null and empty strings, so vin is sent only when it has
            // text.
            if (!TextUtils.isEmpty(intent.vin)) {
                param("vin", intent.vin)
            }
            param("resubmit", intent.resubmit)
            param("make", intent.make)
            param("state", intent.state)
            // Wraps the image path in a File so it is sent as a file rather than as text.
            param("image", File(intent.image))
        }
    }

}
