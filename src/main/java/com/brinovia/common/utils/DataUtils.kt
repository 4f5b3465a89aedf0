/*
 * Hex formatting for logs and digit payloads for send tests.
 */
package com.brinovia.common.utils

import com.brinovia.spp.bean.HexByteFormatter
import java.io.ByteArrayInputStream

/**
 * Two lowercase hex digits per byte, no separator.
 */
fun bytesToHex(bytes: ByteArray): String = bytes.joinToString("", transform = HexByteFormatter)

/**
 * Test payload of byteCount bytes: the ASCII digits 0-9 repeated.
 */
fun createTestData(byteCount: Int): ByteArrayInputStream {
    // Byte i is the digit i mod 10, e.g. 12 bytes give 012345678901; a count of 0 gives an empty
    // stream.
    val data = ByteArray(byteCount) { i -> ('0'.code + i % 10).toByte() }
    return ByteArrayInputStream(data)
}
