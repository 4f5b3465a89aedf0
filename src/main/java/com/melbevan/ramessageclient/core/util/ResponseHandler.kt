package com.melbevan.ramessageclient.core.util

import android.os.Message
import android.os.Parcelable

/**
 * Message 消息解析处理器.
 */
internal object ResponseHandler {
    fun <T> makeupMessageForRsp(message: Message?): T? {
        val data = message?.data ?: return null
        // The class loader is set so Parcelable values can be rebuilt from the Bundle.
        data.classLoader = this.javaClass.classLoader
        val rspType = data.getInt("message_bundle_rsp_type_key")
        // 根据响应类型从 Bundle 中取出对应的数据
        val result: Any? = when (rspType) {
            8 ->
                data.getByte("message_bundle_rsp_key")
            7 ->
                data.getString("message_bundle_rsp_key")
            6 ->
                data.getChar("message_bundle_rsp_key")
            5 ->
                data.getBoolean("message_bundle_rsp_key")
            4 ->
                data.getParcelableArrayList<Parcelable>("message_bundle_rsp_key")
            3 ->
                data.getIntegerArrayList("message_bundle_rsp_key")
            1 ->
                data.getStringArrayList("message_bundle_rsp_key")
            2 ->
                data.getCharSequenceArrayList("message_bundle_rsp_key")
            0 ->
                data.getParcelable<Parcelable>("message_bundle_rsp_key")
            else -> null
        }
        // A safe cast returns null for an unknown type code or a missing Bundle. Because of
        // erasure, a wrong T passes here and fails later at the caller.
        return result as? T?
    }
}
