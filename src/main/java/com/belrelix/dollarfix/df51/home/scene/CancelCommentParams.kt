/*
 * Configures a POST body request for cancelling a comment: it picks CancelCommentRetryClient and
 * sends the id as "id".
 */
package com.belrelix.dollarfix.df51.home.scene

import com.drake.net.request.BodyRequest

class CancelCommentParams(id: String) : (BodyRequest) -> Unit {
    private val id by lazy { id }
    override fun invoke(request: BodyRequest) {
        request.run {
            setClient(CancelCommentRetryClient)
            param("id", id)
        }
    }
}
