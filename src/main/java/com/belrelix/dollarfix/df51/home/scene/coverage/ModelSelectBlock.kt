package com.belrelix.dollarfix.df51.home.scene.coverage

import com.drake.net.request.UrlRequest

// All query parameters are already part of the URL, so the request needs no extra setup.
internal object ModelSelectBlock : (UrlRequest) -> Unit {
    /**
     * Empty on purpose: getModelBySwId builds every query parameter into the URL string.
     */
    override fun invoke(request: UrlRequest) {
    }
}
