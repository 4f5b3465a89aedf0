/*
 * Carries a merchant-info update outcome plus shop fields, each defaulting to false or empty.
 */
package com.evtavo.baisc.eventmodel

class UpdateMerchantInfoMessage(
    var isSuccess: Boolean = false,
    var errorMessage: String = "",
    var logoId: String = "",
    var address: String = "",
    var shopName: String = "",
    var phoneNum :String=""
)
