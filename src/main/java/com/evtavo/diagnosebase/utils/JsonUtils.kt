/*
 * Parses a JSON array string into a MutableList of T with Gson, returning an empty list whenever
 * parsing throws.
 */
package com.evtavo.diagnosebase.utils

import com.drake.net.reflect.TypeToken
import com.google.gson.Gson

/**
 * JSON 工具类
 * */
object JsonUtils {

    /**
     * json字符串转集合
     * */
    inline fun <reified T> toMutableList(jsonString: String) = try {
        Gson().fromJson<MutableList<T>>(jsonString, object : TypeToken<List<T>>() {}.type)
    } catch (e: Exception) {
        mutableListOf<T>()
    }
}
