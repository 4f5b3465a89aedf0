/*
 * Both sides of a Messenger link must share these constants: the codes put in what and the Bundle
 * key strings. Each call carries a request number in arg1, and the answer echoes it back.
 */
package com.melbevan.model

/**
 * 客户端与服务端之间 Message 的类型([android.os.Message.what])与 Bundle 键.
 * 应答的类型与取值键见 ResponseHandler.
 */
object RaMessageProtocol {
    /** 客户端注册, replyTo 为客户端 Messenger */
    const val MSG_REGISTER_CLIENT = 1

    /** 客户端注销 */
    const val MSG_UNREGISTER_CLIENT = 2

    /** 远程方法调用, arg1 为请求序号 */
    const val MSG_REMOTE_CALL = 3

    /** 远程方法应答, arg1 为对应的请求序号 */
    const val MSG_REMOTE_RESPONSE = 4

    /** 服务端广播 */
    const val MSG_BROADCAST = 7

    /**
     * The Bundle keys are plain strings, and the client and the server must use the same ones.
     */
    const val KEY_CLIENT_PACKAGE = "message_bundle_client_package_key"
    const val KEY_METHOD_NAME = "message_bundle_method_name_key"
    const val KEY_METHOD_PARAMS = "message_bundle_method_params_key"
    const val KEY_METHOD_ARGS = "message_bundle_method_args_key"
    const val KEY_RSP_TYPE = "message_bundle_rsp_type_key"
    const val KEY_RSP = "message_bundle_rsp_key"
}
