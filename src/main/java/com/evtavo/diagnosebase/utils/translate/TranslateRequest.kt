package com.evtavo.diagnosebase.utils.translate

/**
 * 星际互译请求接口
 */
interface TranslateRequest {
    /**
     * 发送星际互译请求
     */
    fun translate()
}
