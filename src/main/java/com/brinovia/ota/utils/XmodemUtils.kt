/*
 * Frames a byte array into 1029-byte XMODEM blocks and drives the exchange over a pair of streams.
 * send waits for the receiver's handshake, writes each block built by packet until it is
 * acknowledged, then ends with EOT. packet pads the block and appends a checksum from crc16. The
 * OTA_STATUS_* values are plain ints for callers to report.
 */
package com.brinovia.ota.utils

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * XMODEM-1K (CRC-16) sender used for the firmware update over SPP, and the OTA status codes
 * reported to otaProgressUpdate.
 */
object XmodemUtils {
    const val OTA_STATUS_BEGIN = 0
    const val OTA_STATUS_PROCESSING = 1
    const val OTA_STATUS_FINISH = 2
    const val OTA_STATUS_FAILED = 3
    const val OTA_STATUS_VERIFY_MODEL_FAILED = 4
    const val OTA_STATUS_VERIFY_APP_VERSION_FAILED = 5
    const val OTA_STATUS_VERIFY_FAILED = 6

    private const val STX: Byte = 0x02
    private const val EOT: Byte = 0x04
    private const val ACK = 0x06
    private const val CAN = 0x18
    private const val CRC_REQUEST = 'C'.code
    private const val PAD: Byte = 0x1A
    private const val BLOCK_SIZE = 1024
    private const val MAX_RETRY = 10

    /**
     * CRC-16 with polynomial 0x1021, starting at 0, most significant bit first; bits shifted past
     * bit 15 never feed back into the low 16, so one mask at the end is enough.
     */
    private fun crc16(data: ByteArray, offset: Int, length: Int): Int {
        var crc = 0
        for (i in offset until offset + length) {
            crc = crc xor ((data[i].toInt() and 0xFF) shl 8)
            for (bit in 0 until 8) {
                crc = if (crc and 0x8000 != 0) (crc shl 1) xor 0x1021 else crc shl 1
            }
        }
        return crc and 0xFFFF
    }

    private fun packet(blockNumber: Int, data: ByteArray, offset: Int): ByteArray {
        val block = ByteArray(BLOCK_SIZE) { PAD }
        // The last block takes only the remaining bytes, e.g. 2500 bytes leave 452 at offset 2048,
        // followed by 572 PAD bytes.
        val length = minOf(BLOCK_SIZE, data.size - offset)
        System.arraycopy(data, offset, block, 0, length)
        val crc = crc16(block, 0, BLOCK_SIZE)
        val out = ByteArray(3 + BLOCK_SIZE + 2)
        out[0] = STX
        out[1] = blockNumber.toByte()
        // Block number and its ones' complement, e.g. 1 gives 0x01 and 0xFE.
        out[2] = (blockNumber.inv() and 0xFF).toByte()
        System.arraycopy(block, 0, out, 3, BLOCK_SIZE)
        out[3 + BLOCK_SIZE] = (crc shr 8).toByte()
        out[4 + BLOCK_SIZE] = crc.toByte()
        return out
    }

    /**
     * Waits for the receiver's 'C', sends data in 1K blocks (each resent on NAK, up to MAX_RETRY
     * times) and ends with EOT. progress gets the percentage sent after each acknowledged block.
     * Returns true once the receiver acknowledged EOT; false on cancel or too many retries.
     */
    @Throws(IOException::class)
    fun send(input: InputStream, output: OutputStream, data: ByteArray, progress: (Float) -> Unit): Boolean {
        var retry = 0
        while (true) {
            val c = input.read()
            if (c == -1 || c == CAN) return false
            if (c == CRC_REQUEST) break
            // Bytes other than C count as retries, so more than MAX_RETRY of them before the
            // handshake ends the transfer.
            if (++retry > MAX_RETRY) return false
        }
        var offset = 0
        var blockNumber = 1
        while (offset < data.size) {
            val packet = packet(blockNumber, data, offset)
            retry = 0
            while (true) {
                output.write(packet)
                output.flush()
                val reply = input.read()
                if (reply == ACK) break
                // Any reply other than ACK resends the same block, at most MAX_RETRY times after
                // the first write.
                if (reply == -1 || reply == CAN || ++retry > MAX_RETRY) return false
            }
            offset += BLOCK_SIZE
            // Wraps from 255 to 0.
            blockNumber = (blockNumber + 1) and 0xFF
            // Example: 2500 bytes report 40.96, 81.92, then 100 because the offset is capped at
            // the size; empty data skips this loop and sends only EOT.
            progress(minOf(offset, data.size) * 100f / data.size)
        }
        retry = 0
        while (true) {
            output.write(byteArrayOf(EOT))
            output.flush()
            val reply = input.read()
            if (reply == ACK) return true
            if (reply == -1 || reply == CAN || ++retry > MAX_RETRY) return false
        }
    }
}
