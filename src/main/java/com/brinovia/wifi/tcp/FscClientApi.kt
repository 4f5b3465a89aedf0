package com.brinovia.wifi.tcp

/**
 * 一个实现TCP客户端的接口
 */
public interface FscClientApi {

    /**
     * 与指定的主机与端口建立TCP连接
     *
     * @param host 主机IP地址
     * @param servicePort 所要连接主机的服务端端口
     * @param localPort 本机端口（当前实现未使用）
     */
    fun connect(host: String, servicePort: Int, localPort: Int)

    /**
     * 与指定的主机断开TCP连接
     */
    fun disconnect()

    /**
     * 向指定的主机发送数据
     */
    fun send(data: ByteArray)
}
