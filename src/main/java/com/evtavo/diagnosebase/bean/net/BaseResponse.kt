/*
 * Holds the reply fields the server returns: a numeric code, where 0 counts as success, an app
 * code string, and a text that is exposed under both message and msg.
 */
package com.evtavo.diagnosebase.bean.net

/**
 * 请求响应基类
 */
open class BaseResponse : BaseModel() {

    var code = 0
    var appCode: String? = null

    // message 与 msg 保持同步
    var message: String? = null
        set(value) {
            field = value
            // The inequality check stops the two setters from calling each other endlessly. Once
            // both fields hold the same value, the chain ends.
            if (msg != value) msg = value
        }

    var msg: String? = null
        set(value) {
            field = value
            if (message != value) message = value
        }

    val isSuccess: Boolean
        get() = code == 0

    override fun toString(): String {
        return "BaseResponse{" +
                "code=" + code +
                ", appCode='" + appCode + '\''.toString() +
                ", message='" + message + '\''.toString() +
                ", msg='" + msg + '\''.toString() +
                '}'.toString()
    }

    companion object {
        private const val serialVersionUID: Long = -8547901708373607611
        const val ERROR_INVALID_TOKEN = -1
    }
}
