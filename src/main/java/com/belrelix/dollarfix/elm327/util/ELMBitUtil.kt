/*
 * Extracts bit fields from response bytes; both methods share one mask-and-shift, and the second
 * only mirrors positions within an 8-bit byte.
 */
package com.belrelix.dollarfix.elm327.util

/**
 * Bit fields of one response byte.
 */
object ELMBitUtil {

    /**
     * Bits start..end of value, counted from the least significant bit (bit 0), shifted down:
     * cutBits(0x83, 0, 6) gives 3 and cutBits(0x83, 7, 7) gives 1.
     */
    fun cutBits(value: Int, start: Int, end: Int): Int {
        // The mask has ones in the low end - start + 1 bits: start 0 and end 6 give 0x7F.
        val mask = (1 shl (end - start + 1)) - 1
        return (value shr start) and mask
    }

    /**
     * Same as cutBits, but positions count from the most significant bit of a byte (0 is bit 7):
     * cutBitsFromOneByteHighStart(0x80, 0, 0) gives 1.
     */
    fun cutBitsFromOneByteHighStart(value: Int, start: Int, end: Int): Int {
        return cutBits(value, 7 - end, 7 - start)
    }
}
