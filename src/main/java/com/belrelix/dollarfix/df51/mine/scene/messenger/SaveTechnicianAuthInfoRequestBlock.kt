/*
 * Fills a BodyRequest for saving technician auth info: it adds retries, the image file, user id,
 * state and resubmit flag from the message, and a SerializationConverter1 converter.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.scene.message.SaveTechnicianAuthInfo
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.BodyRequest
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1
import java.io.File

internal class SaveTechnicianAuthInfoRequestBlock(
    private val intent: SaveTechnicianAuthInfo
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.setClient {
            addInterceptor(RetryInterceptor(3))
        }
        // The image is sent as a File object built from the path string in intent.image, not as
        // the path text.
        request.param("image", File(intent.image))
        request.param("userId", intent.userId)
        request.param("state", intent.state)
        request.param("resubmit", intent.resubmit)
        // The converter is set here, inside setUp, so it is already in place when
        // postTechnicianAuthInfo converts the response.
        request.converter = SerializationConverter1(ConverterEnum.THINK_BBS)
    }
}
