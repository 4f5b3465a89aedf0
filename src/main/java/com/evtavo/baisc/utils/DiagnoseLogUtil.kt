/*
 * Transforms data in 8-byte blocks and decodes little-endian integers from byte arrays. Each block
 * is treated as a row vector and multiplied by a fixed 8×8 byte matrix. SafeMatrix drives this:
 * the companion's multiMatrix handles one block, safeContent covers one in-memory buffer, and the
 * instance method safeFile streams a whole file through two reusable 4096-byte buffers. A partial
 * tail is zero-padded to a whole block before the multiply, so every output length is a multiple
 * of eight bytes.
 */
package com.evtavo.baisc.utils

import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.DataOutputStream

import okhttp3.internal.and

object DiagnoseLogUtil {

    /**
     * Every file call on an instance reuses that instance's two buffers, so one instance must not
     * run two file conversions at the same time.
     */
    class SafeMatrix {
        private val mSrcMatrixBuffer = ByteArray(BUFFER_SIZE)
        private val mEncDecMatrix = ByteArray(BUFFER_SIZE)
        companion object {
            // A full read and a padded tail must both fit in this size; being a multiple of MAX,
            // it holds exactly 512 blocks.
            const val BUFFER_SIZE = 4096
            const val MAX = 8

            // Row j, column i holds the weight of input byte j in output byte i; safeContent and
            // safeFile use this matrix whenever isEncryption is true.
            private val mEncryptionMatrix = arrayOf(byteArrayOf(1, 0, 0, 0, 0, 0, 0, 0),
                byteArrayOf(0, 1, 0, 0, 0, 0, 0, 0),
                byteArrayOf(0, 0, 1, 0, 0, 0, 0, 0),
                byteArrayOf(0, 0, 0, 1, 0, 0, 0, 0),
                byteArrayOf(0, 0, 0, 0, 1, 0, 0, 0),
                byteArrayOf(0, 0, 0, 0, 0, 1, 0, 0),
                byteArrayOf(0, 0, 0, 0, 0, 0, 1, 0),
                byteArrayOf(0, 0, 0, 0, 0, 0, 0, 1))

            private val mDecryptionMatrix = arrayOf(byteArrayOf(1, 0, 0, 0, 0, 0, 0, 0),
                byteArrayOf(0, 1, 0, 0, 0, 0, 0, 0),
                byteArrayOf(0, 0, 1, 0, 0, 0, 0, 0),
                byteArrayOf(0, 0, 0, 1, 0, 0, 0, 0),
                byteArrayOf(0, 0, 0, 0, 1, 0, 0, 0),
                byteArrayOf(0, 0, 0, 0, 0, 1, 0, 0),
                byteArrayOf(0, 0, 0, 0, 0, 0, 1, 0),
                byteArrayOf(0, 0, 0, 0, 0, 0, 0, 1))

            /**
             * 多个矩阵相乘
             *
             * @param firstMatrix 要相乘的矩阵1
             * @param secondMatrix 要相乘的矩阵2
             * @param dstMatrix 存放结果的矩阵
             * @param firstMatrixColumnOffset 第一个矩阵的数据列移动量
             * @param firstMatrixColumn 第一个矩阵所需计算的列数, 即第二个矩阵的行数
             * @param secondMatrixColumn 第二个列数
             * @param dstMatrixColumnOffset 偏移值
             */
            private fun multiMatrix(firstMatrix: ByteArray, secondMatrix: Array<ByteArray>,
                                    dstMatrix: ByteArray, firstMatrixColumnOffset: Int,
                                    firstMatrixColumn: Int, secondMatrixColumn: Int,
                                    dstMatrixColumnOffset: Int) {
                // Output byte i is the sum over j of input byte (offset + j) times
                // secondMatrix[j][i]. Kotlin widens Byte*Byte to Int, and toByte keeps only the
                // low 8 bits, so the sum wraps mod 256.
                for(i in 0 until secondMatrixColumn) {
                    var result: Byte = 0
                    for(j in 0 until firstMatrixColumn) {
                        val firstMatrixData: Byte = firstMatrix[j + firstMatrixColumnOffset]
                        result = (result + (firstMatrixData * secondMatrix[j][i])).toByte()
                    }
                    dstMatrix[i + dstMatrixColumnOffset] = result
                }
            }
            // Returns the number of valid bytes now in encDecMatrix: 4096 for a full buffer, or
            // the padded length for 1..4095. For 0, negative values or anything above 4096, it
            // writes nothing and returns the input length unchanged.
            private fun safeContent(srcMatrixBuffer: ByteArray, encDecMatrix: ByteArray, length: Int, isEncryption: Boolean): Int {
                var length = length
                val matrix = if(isEncryption) mEncryptionMatrix else mDecryptionMatrix
                if(length == BUFFER_SIZE) {
                    for(i in 0 until (BUFFER_SIZE / MAX)) {
                        multiMatrix(srcMatrixBuffer, matrix, encDecMatrix, i * MAX, MAX, MAX, i * MAX)
                    }
                } else if(length in 1..(BUFFER_SIZE - 1)) {
                    // Example: length 13 gives byteCount 5, so bytes 13..15 are set to zero,
                    // length becomes 16 and two blocks are transformed. srcMatrixBuffer must have
                    // room for the padding bytes.
                    val byteCount = length % MAX
                    if(byteCount != 0) {
                        val count = MAX - byteCount
                        for(i in 0 until count) {
                            srcMatrixBuffer[length + i] = 0
                        }
                        length += count
                    }
                    for(i in 0 until (length / MAX)) {
                        multiMatrix(srcMatrixBuffer, matrix, encDecMatrix, i * MAX, MAX, MAX, i * MAX)
                    }
                }
                return length
            }
            // The caller should write out the returned, padded length rather than the length it
            // passed in.
            fun encryptionContent(srcMatrixBuffer: ByteArray, encMatrix: ByteArray, length: Int): Int {
                return safeContent(srcMatrixBuffer, encMatrix, length, true)
            }
            fun decryptionContent(srcMatrixBuffer: ByteArray, decMatrix: ByteArray, length: Int): Int {
                return safeContent(srcMatrixBuffer, decMatrix, length, false)
            }
        }
        /**
         * Throws FileNotFoundException before opening anything if the source is missing;
         * FileOutputStream creates or truncates the target.
         */
        private fun safeFile(sourceFile: String, targetFile: String, isEncryption: Boolean) {
            val matrix = if(isEncryption) mEncryptionMatrix else mDecryptionMatrix
            File(sourceFile).let { file ->
                if(!file.exists()) throw FileNotFoundException("$sourceFile not Found")
                with(DataInputStream(FileInputStream(file))) {
                    File(targetFile).let { target ->
                        with(DataOutputStream(FileOutputStream(target))) {
                            var len = read(mSrcMatrixBuffer)
                            var count = BUFFER_SIZE / MAX
                            // Full reads are transformed and written whole. The loop ends on the
                            // first read shorter than the buffer, which then holds the tail, or on
                            // -1 at end of stream.
                            while (len == BUFFER_SIZE) {      // The buffer is filled
                                for(i in 0 until count) {
                                    multiMatrix(mSrcMatrixBuffer, matrix, mEncDecMatrix, i * MAX, MAX, MAX, i * MAX)
                                }
                                write(mEncDecMatrix)
                                len = read(mSrcMatrixBuffer)
                            }
                            // Example: a 4100-byte file gives one full buffer and then len 4,
                            // padded to 8, so the target holds 4104 bytes.
                            if(len in 1..(BUFFER_SIZE - 1)) { // It was not filled, but still had some data.
                                val byteCount = len % MAX
                                var totalBytes = len
                                if(byteCount != 0) {
                                    val fillBytes = MAX - byteCount //Pad with zeros up to a multiple of eight bytes.
                                    for(i in 0 until fillBytes) {
                                        mSrcMatrixBuffer[len + i] = 0
                                    }
                                    totalBytes += fillBytes
                                }
                                count = totalBytes / MAX
                                for(i in 0 until count) {     // Multiply each 8-byte block by the matrix
                                    multiMatrix(mSrcMatrixBuffer, matrix, mEncDecMatrix, i * MAX, MAX, MAX, i * MAX)
                                }
                                write(mEncDecMatrix, 0, totalBytes)
                            }
                            close()
                        }
                    }
                    // The receiver here is the DataInputStream, so this closes the input; the
                    // output was already closed above.
                    close()
                }
            }
        }

        fun encryptionFile(sourceFile: String, targetFile: String) = safeFile(sourceFile, targetFile, true)
        fun decryptionFile(sourceFile: String, targetFile: String) = safeFile(sourceFile, targetFile, false)
    }

    /**
     * Reads b[0..3] as a little-endian Int with b[0] least significant, so b needs at least 4
     * bytes. Example: [0x01, 0x02, 0, 0] gives 0x0201 = 513; a byte 0xFF in b[3] makes the result
     * negative.
     */
    fun byteToInt(b: ByteArray): Int {
        return (b[0] and 0xFF or ((b[1] and 0xFF) shl 8)) or ((b[2] and 0xFF) shl 16) or ((b[3] and 0xFF) shl 24)
    }

    /**
     * Applies the same little-endian rule to b[0..7] into a Long. Each byte is masked with 0xFF
     * before shifting, so a negative Byte does not sign-extend into the higher bytes.
     */
    fun byteToLong(b: ByteArray): Long {
        return (b[0].toLong() and 0xFF or ((b[1].toLong() and 0xFF) shl 8))or ((b[2].toLong() and 0xFF)shl 16)or ((b[3].toLong() and 0xFF) shl 24)or ((b[4].toLong() and 0xFF) shl 32)or ((b[5].toLong() and 0xFF) shl 40)or ((b[6].toLong() and 0xFF) shl 48)or ((b[7].toLong() and 0xFF) shl 56)
    }
}
