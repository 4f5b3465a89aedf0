/*
 * Reads a single field of the data JSON and parses the whole string on every call.
 */
package com.evtavo.baisc.extensions

import com.evtavo.baisc.api.thinkfile.enums.ThinkFileKey
import com.evtavo.baisc.db.entity.ThinkFile
import com.google.gson.Gson
import org.json.JSONObject

/**
 * Reads the value stored under the key's name in dataJson, as the key's class; null when dataJson
 * is empty or holds no value for the key.
 */
fun ThinkFile.getData(key: ThinkFileKey): Any? {
    if (dataJson.isEmpty()) return null
    val json = JSONObject(dataJson)
    if (json.isNull(key.value)) return null
    if (key.clazz == String::class.java) return json.getString(key.value)
    // Non-string values are rendered back to JSON text so Gson can map objects or arrays onto
    // key.clazz.
    return Gson().fromJson(json.get(key.value).toString(), key.clazz)
}
