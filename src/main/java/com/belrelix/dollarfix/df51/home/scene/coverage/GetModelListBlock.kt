/*
 * Supplies a model-list request's query as a function object that the request builder invokes,
 * adding all four constructor values unchanged.
 */
package com.belrelix.dollarfix.df51.home.scene.coverage

import com.drake.net.request.UrlRequest

internal class GetModelListBlock(
    private val lang: String,
    private val productName: String,
    private val vehicleType: Int,
    private val sn: String
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.param("lang", lang)
        request.param("productName", productName)
        request.param("vehicleType", vehicleType)
        request.param("sn", sn)
    }
}
