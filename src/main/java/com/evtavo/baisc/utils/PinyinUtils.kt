/*
 * Converts Chinese text for pinyin search by passing each Han character alone through one shared
 * ICU transliterator and copying all other characters unchanged. ccs2Pinyin joins whole syllables,
 * while getPinyinFirstLetters keeps only their first letters.
 */
package com.evtavo.baisc.utils

import android.icu.text.Transliterator

/**
 * 汉字转拼音，用于车型名称的拼音检索
 */
object PinyinUtils {

    private val transliterator: Transliterator by lazy {
        // Romanises Han, reduces tone marks to ASCII and lowercases; created on first use.
        Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower")
    }

    private fun charPinyin(c: Char): String {
        // Non-Han characters skip it, so Latin letters keep their case.
        if (Character.UnicodeScript.of(c.code) != Character.UnicodeScript.HAN) return c.toString()
        return transliterator.transliterate(c.toString()).trim()
    }

    /**
     * 全拼，汉字逐字转为拼音连写，其余字符原样保留，如 "奔驰C级" -> "benchiCji"
     */
    fun ccs2Pinyin(chs: String?): String {
        if (chs.isNullOrEmpty()) return ""
        val sb = StringBuilder()
        for (c in chs) {
            sb.append(charPinyin(c))
        }
        return sb.toString()
    }

    /**
     * 首字母，汉字取拼音首字母，其余字符原样保留，如 "奔驰C级" -> "bcCj"
     */
    fun getPinyinFirstLetters(chs: String?): String {
        if (chs.isNullOrEmpty()) return ""
        val sb = StringBuilder()
        for (c in chs) {
            val pinyin = charPinyin(c)
            if (pinyin.isNotEmpty()) sb.append(pinyin[0])
        }
        return sb.toString()
    }
}
