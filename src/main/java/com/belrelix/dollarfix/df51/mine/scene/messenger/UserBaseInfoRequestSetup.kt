/*
 * BodyRequest setup that only swaps the client, configured through UserBaseInfoRetryClient, and
 * leaves the converter untouched.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.drake.net.request.BodyRequest

internal object UserBaseInfoRequestSetup : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.setClient(UserBaseInfoRetryClient)
    }
}
