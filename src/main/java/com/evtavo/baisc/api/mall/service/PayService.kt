/*
 * Declares a popup shown in a Context that passes a String to a callback.
 */
package com.evtavo.baisc.api.mall.service

import android.content.Context

interface PayService {
    fun showTCodePopup(context: Context,confirmCallback: (String)->Unit)
}
