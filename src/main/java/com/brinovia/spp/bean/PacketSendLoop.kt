/*
 * Sends an input stream over a Bluetooth link in packets no larger than mMaximumPacketByte,
 * reporting each packet and the running progress through the wrapper's callbacks before writing
 * it. Each loop pass reads a packet, waits while mPauseSend is set, reports the packet, writes and
 * flushes it to mOutputStream, then waits mSendInterval. Cancelling the given scope stops the
 * loop, and an IOException closes the wrapper's socket.
 */
package com.brinovia.spp.bean

import com.brinovia.common.utils.bytesToHex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.io.IOException
import java.io.InputStream

internal class PacketSendLoop(
        private val savedStream: InputStream,
        private val savedWrapper: BluetoothDeviceWrapper
) {

    suspend fun run(scope: CoroutineScope) {
        // use closes the input stream on every exit, including cancellation and errors.
        savedStream.use { input ->
            val totalAvailable = input.available()
            val packetBuffer = ByteArray(savedWrapper.mMaximumPacketByte)
            var sentBytes = 0
            try {
                var readCount = input.read(packetBuffer)
                while (readCount != -1 && scope.isActive) {
                    // Hold the current packet until sending is resumed
                    while (savedWrapper.mPauseSend && scope.isActive) {
                        delay(0)
                    }
                    // Checked again because the scope may have been cancelled during the pause.
                    if (scope.isActive) {
                        sentBytes += readCount
                        // The last read may only partly fill the buffer, so only readCount bytes
                        // are reported and written.
                        val bs = packetBuffer.sliceArray(0 until readCount)
                        savedWrapper.mFscSppCentralCallbacks.packetSend(
                                savedWrapper.mAddress,
                                String(bs),
                                bytesToHex(bs),
                                bs
                        )
                        savedWrapper.mFscSppCentralCallbacks.sendPacketProgress(
                                savedWrapper.mAddress,
                                (1.0f * sentBytes / totalAvailable * 100).toInt(),
                                bs
                        )
                        savedWrapper.mOutputStream?.write(bs)
                        savedWrapper.mOutputStream?.flush()
                        delay(savedWrapper.mSendInterval)
                    }

                    readCount = input.read(packetBuffer)
                }
            } catch (e: IOException) {
                e.printStackTrace()
                try {
                    savedWrapper.mSocket?.close()
                } catch (err: Exception) {
                    err.printStackTrace()
                }
            }
        }
    }
}
