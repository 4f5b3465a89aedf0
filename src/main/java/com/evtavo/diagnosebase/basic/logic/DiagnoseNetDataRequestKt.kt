/*
 * Adds the shared diagnostic headers to a body request: the caller's key, plus an area of cn or us
 * chosen by the API config flag.
 */
@file:JvmName("DiagnoseNetDataRequestKt")

package com.evtavo.diagnosebase.basic.logic

import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.drake.net.request.BodyRequest

/**
 * request添加统一header
 */
fun BodyRequest.addDiagHeader(key: String) {
    addHeader("key", key)
    addHeader(
        "area",
        if (DiagnoseConstants.API_CONFIG_CN) {
            "cn"
        } else {
            "us"
        }
    )
}
