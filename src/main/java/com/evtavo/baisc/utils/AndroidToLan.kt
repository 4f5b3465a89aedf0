/*
 * Forwards the language code, the language id and code conversion to the imported AndroidToLan, so
 * this object holds no state of its own.
 */
package com.evtavo.baisc.utils

import com.renvenix.diagnosemodule.utils.AndroidToLan as DiagAndroidToLan

/**
 * 系统语言与诊断语言代码、语言 id 的转换，规则同诊断模块的 AndroidToLan
 */
object AndroidToLan {

    /** 当前诊断语言代码 */
    val language: String
        get() = DiagAndroidToLan.getLanguage()

    /** 当前语言的 id */
    val lanId: String?
        @JvmName("lanId") get() = getLanId()

    fun getLanId(): String? = DiagAndroidToLan.getLanId()

    fun toLan(code: String?): String = DiagAndroidToLan.toLan(code)
}
