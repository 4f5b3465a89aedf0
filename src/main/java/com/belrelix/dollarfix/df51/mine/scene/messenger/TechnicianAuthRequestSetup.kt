/*
 * Request setup with the same shape as the UrlRequest block of the GET helpers. It swaps in a
 * client configured by TechnicianAuthRetryClient and a SerializationConverter1 set to THINK_BBS.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.drake.net.request.UrlRequest
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1

internal object TechnicianAuthRequestSetup : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.setClient(TechnicianAuthRetryClient)
        request.converter = SerializationConverter1(ConverterEnum.THINK_BBS)
    }
}
