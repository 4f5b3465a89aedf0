/*
 * Each call parses dataJson, updates one key and writes the whole object back as text.
 */
package com.evtavo.baisc.extensions

import com.evtavo.baisc.api.thinkfile.enums.ThinkReportKey
import com.evtavo.baisc.db.entity.ThinkReport
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

/**
 * A report's data is one JSON object kept in dataJson. This stores value under the key's name,
 * in its JSON form, so it can be read back as key.clazz; other keys already there are kept.
 */
@Throws(JSONException::class)
fun ThinkReport.setData(key: ThinkReportKey, value: Any?) {
    val json = if (dataJson.isEmpty()) JSONObject() else JSONObject(dataJson)
    // Other objects go through Gson and JSONTokener so they nest as JSON objects or arrays instead
    // of quoted strings.
    json.put(
        key.value, when (value) {
            // JSONObject.NULL keeps the key, where put with a null would remove it.
            null -> JSONObject.NULL
            is String, is Number, is Boolean -> value
            else -> JSONTokener(Gson().toJson(value)).nextValue()
        }
    )
    dataJson = json.toString()
}
