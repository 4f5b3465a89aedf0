/*
 * Merges one keyed value into the report's dataJson string.
 */
package com.evtavo.thinkfile.utils

import com.evtavo.thinkfile.entity.ThinkReport
import com.evtavo.thinkfile.enums.ThinkReportKey
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

/**
 * 把 value 以 key 的字段名写入报告的 dataJson; 字符串原样保存, 其他对象按 Gson 转成 JSON.
 * 同名字段被覆盖, 其他字段保留.
 */
fun ThinkReport.setData(key: ThinkReportKey, value: Any?) {
    val json = try {
        // Empty or malformed JSON starts a fresh object, dropping the earlier content.
        if (dataJson.isEmpty()) JSONObject() else JSONObject(dataJson)
    } catch (e: JSONException) {
        JSONObject()
    }
    // null becomes JSONObject.NULL so the key stays present. Gson output is parsed back, so a list
    // nests as an array rather than a string.
    val jsonValue: Any? = when (value) {
        null -> JSONObject.NULL
        is String -> value
        else -> JSONTokener(Gson().toJson(value)).nextValue()
    }
    json.put(key.value, jsonValue)
    dataJson = json.toString()
}
