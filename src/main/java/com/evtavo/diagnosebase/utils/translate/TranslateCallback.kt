package com.evtavo.diagnosebase.utils.translate

/**
 * 星际互译回调接口
 */
interface TranslateCallback {
    /**
     * 翻译成功
     * @param result 翻译后的内容
     */
    fun onTranslateSuccess(result: String)

    /**
     *翻译失败
     */
    fun onTranslateFail()

    /**
     * 翻译完成回调（无论成功还是失败）
     */
    fun onTranslateComplete()
}
