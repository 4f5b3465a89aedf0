/*
 * After a 3 s delay, opens the device's SPP socket and runs the wrapper's internal OTA, then
 * cancels the caller's scope.
 */
package com.brinovia.spp.bean

import com.brinovia.common.utils.MsgLogger
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

/**
 * 描述　: OTA 测试
 */
class VerifyOtaTask(private val wrapper: BluetoothDeviceWrapper) {

    suspend fun run(scope: CoroutineScope) {

        // 延时3s
        delay(3000)

        wrapper.initSocket()

        try {
            wrapper.mSocket?.connect()
        }catch (e: IOException){
            // 连接失败，释放 socket 后重试一次
            wrapper.releaseSppSocket()
            delay(3000)
            wrapper.initSocket()
            wrapper.mSocket?.connect()
        }

        MsgLogger.d("SPP internalVerifyOTA packetReceived: -----------------")

        wrapper.internalOTA()

        scope.cancel()

    }

}
