/*
 * Holds a request's result: a success flag, a token flag, a message, and an untyped payload that
 * is read back through an unchecked generic cast.
 */
package com.evtavo.baisc.base.message

import com.blankj.utilcode.util.LogUtils

open class CommonMessage {
    /**
     * Request is success or not
     */
    var isSuccess = false

    var isTokenInvalid = false

    /**
     * Success message or failed message
     */
    var resultMsg: String = ""

    /**
     * Unit marks that no result has been set, so getResult returns null until setResult is called.
     */
    private var resultData: Any = Unit

    fun setResult(data: Any) {
        resultData = data
    }

    fun <T> getResult(): T? {
        var t: T? = null
        try {
            t = if (resultData === Unit) null else resultData as T
        } catch (e: Exception) {
            LogUtils.e(e.message)
            e.printStackTrace()
        }
        return t
    }
}
