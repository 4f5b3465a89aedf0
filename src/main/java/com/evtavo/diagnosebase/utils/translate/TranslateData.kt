/*
 * Gson fills translations from the reply's JSON, and the list stays null when that field is
 * absent. toString prints each nested Translation.
 */
package com.evtavo.diagnosebase.utils.translate

/**
 * 星际互译返回的数据：每段请求文本一条译文
 */
class TranslateData {
    var translations: List<Translation>? = null

    class Translation {
        var translatedText: String? = null

        override fun toString(): String {
            return "Translation{translatedText=$translatedText}"
        }
    }

    override fun toString(): String {
        return "TranslateData{translations=$translations}"
    }
}
