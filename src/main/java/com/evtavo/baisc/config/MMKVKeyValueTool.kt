/*
 * Wraps the default MMKV instance, taken once when the tool is created, so it must be built after
 * MMKV.initialize.
 */
package com.evtavo.baisc.config

import com.tencent.mmkv.MMKV

/**
 * Plain string values in the default MMKV store (initialised by BaseApplication).
 */
class MMKVKeyValueTool {

    private val mmkv: MMKV = MMKV.defaultMMKV()

    /** The stored value, or "" when none is stored. */
    fun getString(key: String): String = mmkv.decodeString(key, "") ?: ""

    fun put(key: String, value: String) {
        mmkv.encode(key, value)
    }
}
