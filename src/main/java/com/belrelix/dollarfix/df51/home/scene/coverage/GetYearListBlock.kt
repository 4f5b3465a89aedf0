/*
 * Fills a year-list request's query from its constructor values plus two fixed entries.
 */
package com.belrelix.dollarfix.df51.home.scene.coverage

import com.drake.net.request.UrlRequest

internal class GetYearListBlock(
    private val swId: String,
    private val lang: String,
    private val model: String,
    private val pdtAliasId: Int
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.param("swId", swId)
        // lang is sent under the key "lan", as the model-select URL also does.
        request.param("lan", lang)
        request.param("model", model)
        request.param("type", 2)
        request.param("pdtType", 2)
        request.param("pdtAliasId", pdtAliasId)
    }
}
