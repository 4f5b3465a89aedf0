package com.brinovia.ble.request

import com.brinovia.common.bean.Type

/**
 * Carries only a Type; data class gives value equality on it.
 */
data class Request(val type: Type)
