package com.evtavo.baisc.api.expand.service

import java.io.InputStream
import java.io.OutputStream

interface SerialPortService {
    /**
     * 打开串口
     *
     * @param deviceName 串口名称
     * @param baudRate 波特率
     */
    fun openSerialPort(deviceName: String, baudRate: Int): Boolean

    /**
     * 关闭串口
     */
    fun closeSerialPort()

    /**
     * 获得数据入口
     */
    fun getInputStream(): InputStream

    /**
     * 获取数据出口
     */
    fun getOutputStream(): OutputStream
}
