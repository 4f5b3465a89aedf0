package com.brinovia.wifi.tcp

/**
 * 客户端和服务端通用的回调接口
 */
interface FscCallback {
    /**
     * 接收到对端数据时回调
     */
    fun packetReceived(
        strValue: String?,
        hexString: String?,
        rawValue: ByteArray?,
        timestamp: String?
    ) {
    }

    /**
     * TCP通道连接
     */
    fun connected() {}

    /**
     * TCP通道断开
     */
    fun disconnected() {}

    /**
     * 接收回应数据
     */
    fun readResponse(
        strValue: String?,
        hexString: String?,
        rawValue: ByteArray?,
        timestamp: String?
    ) {
    }
}
