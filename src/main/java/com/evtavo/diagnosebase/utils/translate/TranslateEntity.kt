/*
 * OkHttpRequest sends these as form fields; format starts as "text".
 */
package com.evtavo.diagnosebase.utils.translate

/**
 * 星际互译请求参数：q 为要翻译的文本，target 为目标语言（如 zh-CN / en）
 */
class TranslateEntity {
    var q: String = ""
    var target: String = ""
    var format: String = "text"
}
