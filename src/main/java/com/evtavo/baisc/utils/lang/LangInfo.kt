package com.evtavo.baisc.utils.lang

/**
 * 语言 id 与语言代码对照项，code1 为同一语言的另一个代码(国家码)
 */
class LangInfo(
    val langId: String,
    val name: String,
    val code: String,
    val code1: String? = null
)
