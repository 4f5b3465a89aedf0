/*
 * Carries a merchant lookup result: a success flag, error text and an optional merchant.
 */
package com.evtavo.baisc.eventmodel

import com.evtavo.baisc.entity.MerchantBean

class MerchantInfoMessage(var isSuccess: Boolean = false, var errorMessage: String = "", var merchantBean: MerchantBean? = null)
