/*
 * Holds a translation HTTP response, whose optional data toString embeds as
 * TranslateResult{data=...}.
 */
package com.evtavo.diagnosebase.utils.translate

/**
 * 星际互译http返回
 */
class TranslateResult {
    var data: TranslateData? = null
    override fun toString(): String {
        return "TranslateResult{" +
                "data=" + data +
                '}'
    }
}
