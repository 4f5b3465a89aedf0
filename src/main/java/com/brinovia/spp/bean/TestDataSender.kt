/*
 * Builds an in-memory test stream of the given size with createTestData and sends it through the
 * wrapper's sendFile.
 */
package com.brinovia.spp.bean

import com.brinovia.common.utils.createTestData
import java.io.ByteArrayInputStream

class TestDataSender(
    private val size: Int, private val wrapper: BluetoothDeviceWrapper
) {

    suspend fun run() {
        val byteArrayInputStream: ByteArrayInputStream = createTestData(size)
        wrapper.sendFile(byteArrayInputStream)
    }

}
