/*
 * Forwards both functions to com.evtavo.baisc.utils.PinyinUtils and exposes them as static methods
 * to Java.
 */
package com.evtavo.diagnosebase.utils

/**
 * 汉字转拼音，供菜单和数据流的搜索使用
 */
object PinyinUtils {

    @JvmStatic
    fun ccs2Pinyin(chs: String?): String = com.evtavo.baisc.utils.PinyinUtils.ccs2Pinyin(chs)

    @JvmStatic
    fun getPinyinFirstLetters(chs: String?): String =
        com.evtavo.baisc.utils.PinyinUtils.getPinyinFirstLetters(chs)
}
