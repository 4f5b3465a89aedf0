/*
 * Builds the merchant-update POST body from the message: logo_id is sent only when non-empty,
 * while phone_number, address and shop_name are always sent.
 */
package com.evtavo.baisc.eventmodel

import android.text.TextUtils
import com.drake.net.request.BodyRequest

internal fun merchantInfoBodyBuilder(intent: UpdateMerchantInfoMessage) = fun BodyRequest.() {
    if (!TextUtils.isEmpty(intent.logoId)) {
        param("logo_id", intent.logoId)
    }
    param("phone_number", intent.phoneNum)
    param("address", intent.address)
    param("shop_name", intent.shopName)
}
