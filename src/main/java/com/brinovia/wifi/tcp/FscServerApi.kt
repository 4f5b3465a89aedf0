package com.brinovia.wifi.tcp

/**
 * The default port of 8080 applies only when the call goes through this interface type.
 */
public interface FscServerApi {
    /**
     * 在指定端口建立TCP服务
     *
     * @param port 指定TCP服务所在端口
     */
    fun connect(port: Int = 8080)

    /**
     * 断开TCP服务
     */
    fun disconnect()

    /**
     * 向TCP客户端发送数据
     *
     * @param data 发送数据
     */
    fun send(data: ByteArray)
}
