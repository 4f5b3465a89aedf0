/*
 * Reconnects a device's SPP socket during OTA, with one retry before reporting OTA failure. After
 * a 3 s wait, it closes the socket if it is connected and waits again. It then recreates and
 * connects the socket through the wrapper, and binds the service only when the socket reports
 * connected.
 */
package com.brinovia.spp.bean

import com.brinovia.common.utils.MsgLogger
import com.brinovia.ota.utils.XmodemUtils
import java.io.IOException
import kotlinx.coroutines.delay

/**
 * 描述　: OTA 断开连接后，再次连接设备
 */
class OtaReconnectTask(private val wrapper: BluetoothDeviceWrapper) {

    suspend fun run() {

        // 延时3s
        delay(3000)
        try {
            // 断开socket连接
            if (wrapper.mSocket != null && wrapper.mSocket!!.isConnected) {
                wrapper.mSocket?.close()
                delay(3000)
            }
            // 创建 socket 并连接
            wrapper.initSocket()
            wrapper.mSocket?.connect()
            MsgLogger.d("SPP internalOTA1 => ${wrapper.mSocket?.isConnected}")
            if (wrapper.mSocket?.isConnected == true) {
                // 连接成功后绑定服务
                wrapper.bindService()
            }
        }catch (e: IOException){
            e.printStackTrace()
            try {
                delay(3000)
                // 创建 socket 并连接
                wrapper.initSocket()
                wrapper.mSocket?.connect()
                MsgLogger.d("SPP internalOTA2 => ${wrapper.mSocket?.isConnected}")
                if (wrapper.mSocket?.isConnected == true) {
                    // 连接成功后绑定服务
                    wrapper.bindService()
                }
            }catch (e: IOException){
                e.printStackTrace()
                wrapper.mFscSppCentralCallbacks.otaProgressUpdate(wrapper.mAddress, 0.0f, XmodemUtils.OTA_STATUS_FAILED)
                MsgLogger.e("SPP internalOTA => 升级失败断开连接")
                wrapper.disconnect()
            }
        }

    }

}
