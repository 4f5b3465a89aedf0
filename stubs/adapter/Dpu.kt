// The brand diagnosis adapter's stand-in for this build (a device is not rebuilt): the frame side
// of the app's own adapters. Besides ELM327 text they take binary frames (request 55 aa f0 f8, a
// big-endian length counting counter, command bytes and payload, a counter, cmd1, cmd2, the
// payload and an XOR checksum) and answer each with a frame 55 aa f8 f0, the length, the same
// counter, cmd1 + 0x40, cmd2, the reply's payload and a checksum that makes the XOR of all its
// bytes, seeded with 0xff, zero. Replies come from a table of handlers keyed by (cmd1, cmd2) that
// other stand-in files add to with on(); a request no handler takes, or one with a bad checksum,
// gets no answer. The handlers here are the link check's: reset (25 05), diagnosis mode (21 09),
// letter and number serial numbers (21 33, 21 03), boot and download versions (21 05), the
// vehicle's VIN (21 27) and ELM327 mode (21 29, acknowledged). A 12-character name
// ("988900001234") is the adapter's serial number; an adapter of another name is given one.
// serve() sends the bytes of frames here and all others to the adapter's ELM327, if it has one.
package stubs.adapter

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class Dpu(val name: String, private val vehicle: Vehicle) {

    companion object {
        val REQUEST = intArrayOf(0x55, 0xAA, 0xF0, 0xF8)
        val REPLY = intArrayOf(0x55, 0xAA, 0xF8, 0xF0)
    }

    /** One request frame: its counter, its two command bytes and its payload. */
    class Request(val counter: Int, val cmd1: Int, val cmd2: Int, val payload: ByteArray)

    /** The device's identity: serial number, key, and the versions of its boot and download code. */
    @Volatile var serial: String = name
    @Volatile var key: String = "DPUKEY" + name.takeLast(12).padStart(18, '0')
    @Volatile var bootVersion = "V1.00"
    @Volatile var downloadVersion = "V3.12"

    /** Reply payloads by (cmd1, cmd2); a handler's null means no answer. */
    val handlers: MutableMap<Pair<Int, Int>, (Request) -> ByteArray?> = java.util.concurrent.ConcurrentHashMap()

    fun on(cmd1: Int, cmd2: Int, handler: (Request) -> ByteArray?) {
        handlers[cmd1 to cmd2] = handler
    }

    init {
        on(0x25, 0x05) { byteArrayOf(0x00) }
        on(0x21, 0x09) { byteArrayOf(0x01) }
        on(0x21, 0x33) { byteArrayOf(0x00) + field(serial, 12) + byteArrayOf(0x00) }
        on(0x21, 0x03) { lengthField(key, 24) + byteArrayOf(0x00) + lengthField(serial, 12) }
        on(0x21, 0x05) { lengthField(bootVersion, 16) + lengthField(downloadVersion, 16) }
        on(0x21, 0x27) { field(vehicle.vin, 17) + byteArrayOf(0x00) }
        on(0x21, 0x29) { byteArrayOf(0x00) }
    }

    /** text in ASCII, cut or padded with zeros to size bytes. */
    fun field(text: String, size: Int): ByteArray = text.toByteArray(Charsets.US_ASCII).copyOf(size)

    /** A two-byte big-endian length, then text padded with zeros to that length. */
    private fun lengthField(text: String, size: Int): ByteArray = byteArrayOf(0x00, size.toByte()) + field(text, size)

    private val frame = ArrayList<Byte>()

    /**
     * Serves one connection: frames are answered here, other bytes go to elm (none for an adapter
     * that only speaks frames), until the input ends or either stream fails.
     */
    fun serve(input: InputStream, output: OutputStream, elm: Elm327?) {
        val buf = ByteArray(256)
        try {
            while (true) {
                val n = input.read(buf)
                if (n < 0) break
                for (i in 0 until n) {
                    val answer = accept(buf[i]) { b -> elm?.accept(b)?.let { output.write(it); output.flush() } }
                    answer?.let { output.write(it); output.flush() }
                }
            }
        } catch (_: IOException) {
            // the other side went away
        }
    }

    /**
     * Takes one received byte; returns the reply once a frame is complete. Bytes that turn out to
     * belong to no frame go to other.
     */
    @Synchronized
    fun accept(b: Byte, other: (Byte) -> Unit): ByteArray? {
        val c = b.toInt() and 0xFF
        if (frame.size < REQUEST.size) {
            if (c != REQUEST[frame.size]) {
                // A 0x55 may start the next frame.
                val stray = if (c == REQUEST[0]) frame.toList() else frame.toList() + b
                frame.clear()
                if (c == REQUEST[0]) frame.add(b)
                stray.forEach(other)
                return null
            }
            frame.add(b)
            return null
        }
        frame.add(b)
        if (frame.size < 6) return null
        val length = ((frame[4].toInt() and 0xFF) shl 8) or (frame[5].toInt() and 0xFF)
        if (frame.size < length + 7) return null
        val bytes = frame.toByteArray()
        frame.clear()
        if (bytes.fold(0xFF) { x, y -> x xor (y.toInt() and 0xFF) } != 0 || length < 3) return null
        val request = Request(bytes[6].toInt() and 0xFF, bytes[7].toInt() and 0xFF, bytes[8].toInt() and 0xFF,
            bytes.copyOfRange(9, bytes.size - 1))
        val payload = handlers[request.cmd1 to request.cmd2]?.invoke(request) ?: return null
        return reply(request, payload)
    }

    /** The reply frame to request with payload. */
    fun reply(request: Request, payload: ByteArray): ByteArray {
        val length = payload.size + 3
        val out = REPLY.map { it.toByte() } + listOf((length shr 8).toByte(), length.toByte(),
            request.counter.toByte(), (request.cmd1 + 0x40).toByte(), request.cmd2.toByte()) + payload.toList()
        val crc = out.fold(0xFF) { x, y -> x xor (y.toInt() and 0xFF) }
        return (out + crc.toByte()).toByteArray()
    }
}
