/*
 * Turns the error code a job ended with into yes/no checks, each a plain string equality against
 * one ELMResult constant, so a code that differs only in case or spacing matches nothing.
 */
package com.belrelix.dollarfix.elm327.util

import com.belrelix.dollarfix.elm327.constant.ELMResult

/**
 * Reads the error code a job ended with (see ELMResult); a null code is no error.
 */
object ELMErrorCodeUtil {

    /**
     * Kotlin == on nullable Strings does not throw when the code is null.
     */
    fun isStop(errorCode: String?) = errorCode == ELMResult.stopped

    fun isNoDataErr(errorCode: String?) = errorCode == ELMResult.noData

    fun isNotSupportErr(errorCode: String?) = errorCode == ELMResult.notSupport

    fun isUnableToConnect(errorCode: String?) = errorCode == ELMResult.unableToConnect

    fun isTimeout(errorCode: String?) = errorCode == ELMResult.timeout

    fun isOperateErr(errorCode: String?) = errorCode == ELMResult.operateErr

    fun isBtConnectedErr(errorCode: String?) = errorCode == ELMResult.btConnectedErr

    fun isTransparentModeErr(errorCode: String?) = errorCode == ELMResult.transparentModeErr
}
