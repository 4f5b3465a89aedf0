/*
 * Frames diagnostic commands, writes them through TransparentManager and waits for the matching
 * reply frame. A subclass calls send() to store the two command bytes and an optional payload,
 * then calls receive(). On each retry, receive() rebuilds the frame with build(), so each attempt
 * gets a new counter value, writes it and polls exportBytes() into dataBuffer. The buffer is
 * scanned for a reply header and checked for length and XOR checksum. The payload of a reply whose
 * command bytes match is returned, or null when every attempt runs out.
 */
package com.belrelix.dollarfix.basic.manager

import com.belrelix.dollarfix.basic.util.ELMLog

import kotlin.experimental.xor

import okhttp3.internal.and

abstract class DIAGJob : TransparentManager.Job() {
    /**
     * Size of a frame with no payload: 4 header bytes, 2 length bytes, the counter, two command
     * bytes and the checksum.
     */
    private val miniPackageLength = 10
    /**
     * Bytes not counted by the length field are 4 header, 2 length and 1 checksum, so a whole
     * frame is length + 7 bytes.
     */
    private val packageHeadTailLength = 7
    private val dataReceiveLength = 128
    /**
     * 512 bytes; a chunk that would overflow this discards the buffered bytes instead of growing
     * the buffer.
     */
    private val dataBufferLength = dataReceiveLength * 4
    private var command1 = 0
    private var command2 = 0
    private val dataBuffer = ByteArray(dataBufferLength)
    private var dataBufferWritePosition = 0
    private var sendDatas: ByteArray? = null

    /**
     * Layout is header 55 aa f0 f8, a big-endian length (payload size + 3), counter, command1,
     * command2, payload and checksum. The checksum starts at 0xf0 and XORs every byte from index 3
     * through the last payload byte. With no payload the frame is 10 bytes, the length is 00 03
     * and the checksum sits at index 9.
     */
    private fun build(command1: Int, command2: Int, datas: ByteArray? = null): ByteArray {
        val data = ByteArray(if (datas == null) miniPackageLength else miniPackageLength + datas.size)
        var index = 0
        data[index++] = 0x55.toByte()
        data[index++] = 0xaa.toByte()
        data[index++] = 0xf0.toByte()
        data[index++] = 0xf8.toByte()
        var crc = 0xf0.toByte()
        if (datas == null) {
            u16endian(data, index, 3)
            index = 6

            data[index++] = (getCount() and 0xff).toByte()
            data[index++] = command1.toByte()
            data[index++] = command2.toByte()

            for (i in 3 ..< data.size - 1)
                crc = (crc xor data[i])
            data[data.size - 1] = crc

            ELMLog.log("command = ${bytesToHexString(data)}")

            return data
        }

        u16endian(data, index, datas.size + 3)
        index = 6

        data[index++] = (getCount() and 0xff).toByte()
        data[index++] = command1.toByte()
        data[index++] = command2.toByte()

        memcpy(data, index, datas, 0, datas.size)

        index += datas.size

        for (i in 3 ..< index)
            crc = (crc xor data[i])
        data[index] = crc

        ELMLog.log("command = ${bytesToHexString(data)}")

        return data
    }

    protected fun send(command1: Int, command2: Int, sendDatas: ByteArray? = null) {
        this.command1 = command1
        this.command2 = command2
        this.sendDatas = sendDatas
    }

    protected fun receive(timeout: Int? = null): ByteArray? = receive(timeout, false)

    /**
     * When checkCommand is true, any frame passing the header, length and checksum checks is
     * accepted whatever its command bytes. The result is the bytes between command2 and the
     * checksum.
     */
    protected fun receive(timeout: Int? = null, checkCommand: Boolean): ByteArray? {
        var resultDatas: ByteArray? = null
        for (repeat in 0 until getRepeatCount()) {
            if (isBreakReadData) break
            val buf = build(command1, command2, sendDatas)
            TransparentManager.write(buf)

            // Idle polls allowed per attempt; a timeout of 2000 with an interval of 50 allows 40
            // polls without new data.
            val wait = ((timeout ?: getTimeout()) / interval).toInt()
            // Leftover bytes from an earlier attempt are dropped, so an old reply cannot match.
            dataBufferWritePosition = 0

            var index = 0
            var isDone = false
            while (!isBreakReadData && !isDone) {
                val datas = TransparentManager.exportBytes()
                if (datas != null) {
                    if (dataBufferWritePosition + datas.size > dataBufferLength) {
                        // wipe buffered data and add new data
                        System.arraycopy(datas, 0, dataBuffer, 0, datas.size)
                        dataBufferWritePosition = datas.size
                    } else {
                        // add data to tail
                        System.arraycopy(datas, 0, dataBuffer, dataBufferWritePosition, datas.size)
                        dataBufferWritePosition += datas.size
                    }

                    // Last start index where a minimal 10-byte frame still fits; with fewer than
                    // 10 bytes buffered it is negative and no scan happens.
                    val bufferXsize = dataBufferWritePosition - miniPackageLength
                    for (j in 0..bufferXsize) {
                        if ((dataBuffer[j] and 0xff) != 0x55) continue
                        if ((dataBuffer[j + 1] and 0xff) != 0xaa) continue
                        // A reply header has the last two bytes swapped relative to a command
                        // header.
                        if ((dataBuffer[j + 2] and 0xff) != 0xf8) continue
                        if ((dataBuffer[j + 3] and 0xff) != 0xf0) continue

                        val length = ((dataBuffer[j + 4] and 0xff) * 256) + (dataBuffer[j + 5] and 0xff)
                        // A length of 5 means a 12-byte frame carrying 2 payload bytes.
                        val missX = length + packageHeadTailLength

                        // Frames not yet fully received, or with a length over 4099, are skipped
                        // so later start positions can still be tried.
                        if (j + missX > dataBufferWritePosition || length > dataReceiveLength * 32 + 3) continue

                        val buffer = ByteArray(missX)
                        // Starting at 0xff and XORing every frame byte, checksum included, must
                        // give zero for a valid frame.
                        var crc: Byte = 0xff.toByte()
                        for (k in 0 until missX) {
                            buffer[k] = dataBuffer[j + k]
                            crc = (crc xor buffer[k])
                        }
                        if (!(crc == 0.toByte())) continue

                        ELMLog.log("response = " + bytesToHexString(buffer))

                        // A reply echoes command1 plus 0x40 and the same command2, so command1
                        // 0x10 expects 0x50 at index 7.
                        if ((((buffer[7] and 0xff) == command1 + 0x40) && ((buffer[8] and 0xff) == command2)) || checkCommand) {
                            resultDatas = ByteArray(missX - miniPackageLength)
                            // The payload starts at index 9, after the header, length, counter and
                            // both command bytes.
                            System.arraycopy(buffer, miniPackageLength - 1, resultDatas, 0, resultDatas.size)
                            isDone = true
                        }

                        // move the bytes after this package to the buffer head
                        var k = 0
                        // This also runs for valid frames that did not match, so such a reply is
                        // consumed and lost.
                        var from = j + missX
                        while (from < dataBufferWritePosition) {
                            dataBuffer[k] = dataBuffer[from]
                            from++
                            k++
                        }

                        dataBufferWritePosition = k

                        // Only one valid frame is consumed per arriving chunk; further frames wait
                        // for the next chunk.
                        break
                    }
                    // New data restarts the idle count, so the timeout measures silence rather
                    // than total time.
                    index = 0
                }

                if (isDone) break

                if (index < wait) index++
                else break

                try {
                    Thread.sleep(interval)
                } catch (_: InterruptedException) {
                    break
                }
            }

            if (isDone) break
        }

        isBreakReadData

        return resultDatas
    }

    protected abstract fun onResponse(result: ByteArray?)

    companion object {
        private var count = 0.toByte()

        // Increments the counter shared by every job on each call and returns the new value.
        private fun getCount(): Byte {
            if (count >= 0xff) count = 0
            else count++
            return count
        }

        // Writes the value big-endian: 259 gives 01 at pos and 03 at pos + 1.
        fun u16endian(buf: ByteArray, pos: Int, datas: Int) {
            buf[pos + 1] = (datas and 0xff).toByte()
            buf[pos] = ((datas shr 8) and 0xff).toByte()
        }

        // Copies at most len bytes from src starting at spos and zero-fills the rest. For src of
        // size 3, spos 1 and len 4, it copies two bytes and writes two zeros.
        fun memcpy(dest: ByteArray, pos: Int, src: ByteArray, spos: Int, len: Int) {
            var size = src.size - spos
            if (size > len) size = len
            for (i in 0 until size) dest[pos + i] = src[i + spos]
            for (i in size ..< len) dest[pos + i] = 0
        }

        // Each byte becomes two lowercase hex digits with no separator, so 0x0a gives "0a".
        fun bytesToHexString(src: ByteArray): String {
            val stringBuilder = StringBuilder("")
            if (src.isEmpty()) return ""
            for (element in src) {
                val v = element and 0xff
                val hv = Integer.toHexString(v)
                if (hv.length < 2) stringBuilder.append(0)
                stringBuilder.append(hv)
            }
            return stringBuilder.toString()
        }
    }
}
