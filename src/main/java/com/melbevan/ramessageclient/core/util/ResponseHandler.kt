/*
 * Reads a reply Message's Bundle and returns the value stored under the response key, choosing the
 * Bundle getter by the integer response type.
 */
package com.melbevan.ramessageclient.core.util

import android.os.Message
import android.os.Parcelable
import com.melbevan.model.RaMessageProtocol

/**
 * Message 消息解析处理器.
 */
internal object ResponseHandler {
    fun <T> makeupMessageForRsp(message: Message?): T? {
        val data = message?.data ?: return null
        // Set before any read so Parcelable values are unmarshalled with this library's class
        // loader.
        data.classLoader = this.javaClass.classLoader
        val rspType = data.getInt(RaMessageProtocol.KEY_RSP_TYPE)
        // 根据响应类型从 Bundle 中取出对应的数据
        val result: Any? = when (rspType) {
            8 ->
                data.getByte(RaMessageProtocol.KEY_RSP)
            7 ->
                data.getString(RaMessageProtocol.KEY_RSP)
            6 ->
                data.getChar(RaMessageProtocol.KEY_RSP)
            5 ->
                data.getBoolean(RaMessageProtocol.KEY_RSP)
            4 ->
                data.getParcelableArrayList<Parcelable>(RaMessageProtocol.KEY_RSP)
            3 ->
                data.getIntegerArrayList(RaMessageProtocol.KEY_RSP)
            1 ->
                data.getStringArrayList(RaMessageProtocol.KEY_RSP)
            2 ->
                data.getCharSequenceArrayList(RaMessageProtocol.KEY_RSP)
            0 ->
                data.getParcelable<Parcelable>(RaMessageProtocol.KEY_RSP)
            else -> null
        }
        // Because T is erased, this cast does not check the type here, so a wrong T only fails
        // where the caller uses the value. An unknown response type or a null Message gives null.
        return result as? T?
    }
}
