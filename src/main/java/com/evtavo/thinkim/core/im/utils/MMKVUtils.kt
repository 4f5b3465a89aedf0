/*
 * Persists the IM current user, temporary user, service record, an init key and a push token in
 * MMKV's default instance, each under its own fixed key. The Parcelable getters return null until
 * the matching save has run, or after the matching clear. getInitKey creates its value lazily on
 * first read. Every method calls MMKV.defaultMMKV() with !!, so MMKV must be initialized before
 * any call.
 */
package com.evtavo.thinkim.core.im.utils

import com.elvishew.xlog.XLog
import com.tencent.mmkv.MMKV
import com.evtavo.thinkim.core.im.bean.ThinkIMService
import com.evtavo.thinkim.core.im.bean.ThinkIMUser

object MMKVUtils {

    fun getImService(): ThinkIMService? {
            val mmkv = MMKV.defaultMMKV()!!
            return mmkv.decodeParcelable("service_conversation", ThinkIMService::class.java)
        }

    fun getImUser(): ThinkIMUser? {
            val mmkv = MMKV.defaultMMKV()!!
            return mmkv.decodeParcelable("current_user", ThinkIMUser::class.java)
        }

    fun getImTempUser(): ThinkIMUser? {
            val mmkv = MMKV.defaultMMKV()!!
            return mmkv.decodeParcelable("current_temp_user", ThinkIMUser::class.java)
        }

    fun saveCurrentUser(imUser: ThinkIMUser) {
        XLog.e("设置current im user")
        MMKV.defaultMMKV()!!.encode("current_user", imUser)
    }

    fun setTempUser(imUser: ThinkIMUser) {
        XLog.e("设置current im 临时user")
        MMKV.defaultMMKV()!!.encode("current_temp_user", imUser)
    }

    fun saveService(imService: ThinkIMService) {
        MMKV.defaultMMKV()!!.encode("service_conversation", imService)
    }

    fun clearService() {
        MMKV.defaultMMKV()!!.removeValueForKey("service_conversation")
    }

    fun clearUser() {
        MMKV.defaultMMKV()!!.removeValueForKey("current_user")
    }

    fun getInitKey(): String {
        // On first use, or after clearInitKey, the stored value is null or empty. The current
        // millisecond timestamp string is then stored and returned, and later calls return that
        // same value.
        var key = MMKV.defaultMMKV()!!.decodeString("user_init_key")
        if (key.isNullOrEmpty()) {
            key = System.currentTimeMillis().toString()
            MMKV.defaultMMKV()!!.encode("user_init_key", key)
        }
        return key
    }


    fun saveFirebaseToken(token: String) {
        // putString is MMKV's SharedPreferences-style writer and goes to the same default store
        // that getFirebaseToken reads.
        MMKV.defaultMMKV()!!.putString("firebase_token", token)
    }

    fun getFirebaseToken(): String {
        // Returns an empty string, not null, when no token was saved.
        return MMKV.defaultMMKV()!!.getString("firebase_token", "")!!
    }

    fun clearInitKey() {
        MMKV.defaultMMKV()!!.removeValueForKey("user_init_key")
    }


}
