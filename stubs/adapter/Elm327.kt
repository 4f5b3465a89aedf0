// The OBD adapter's stand-in for this build (a device is not rebuilt): an ELM327 v1.5 command
// interpreter over plain streams, in front of a Vehicle. It reads commands ended by a carriage
// return, echoes them (AT E1), answers AT commands (reset, echo, line feeds, spaces, headers,
// protocol, AT DP/DPN, AT @1, AT RV ...) and passes OBD requests on to the vehicle, printing its
// replies as CAN frames (with headers: "7E8 06 41 0C 1A F8 00 00", ISO-TP first and consecutive
// frames for longer replies), "NO DATA" when the vehicle does not answer and "?" for what it does
// not understand; the prompt '>' ends each answer. It does not speak the DIAG framing of the
// app's own adapters: such bytes only make the next command a "?".
package stubs.adapter

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale

class Elm327(private val vehicle: Vehicle) {

    companion object {
        const val VERSION = "ELM327 v1.5"
        const val DESCRIPTION = "OBDII to RS232 Interpreter"

        private val protocolNames = mapOf(
            1 to "SAE J1850 PWM", 2 to "SAE J1850 VPW", 3 to "ISO 9141-2",
            4 to "ISO 14230-4 (KWP 5BAUD)", 5 to "ISO 14230-4 (KWP FAST)",
            6 to "ISO 15765-4 (CAN 11/500)", 7 to "ISO 15765-4 (CAN 29/500)",
            8 to "ISO 15765-4 (CAN 11/250)", 9 to "ISO 15765-4 (CAN 29/250)",
            10 to "SAE J1939 (CAN 29/250)", 11 to "USER1 (CAN 11/125)", 12 to "USER2 (CAN 11/50)"
        )
    }

    private val line = StringBuilder()
    private var lastCommand = ""

    private var echo = true
    private var lineFeeds = false
    private var spaces = true
    private var headers = false
    private var responses = true

    /** Selected protocol (0: automatic) and whether a search may follow when it fails. */
    private var protocol = 0
    private var automatic = true
    /** The protocol found on the bus, 0 while none is open. */
    private var current = 0

    /**
     * Serves one connection: reads commands from input and writes the answers to output until the
     * input ends or either stream fails.
     */
    fun serve(input: InputStream, output: OutputStream) {
        val buf = ByteArray(256)
        try {
            while (true) {
                val n = input.read(buf)
                if (n < 0) break
                for (i in 0 until n) {
                    val answer = accept(buf[i]) ?: continue
                    output.write(answer)
                    output.flush()
                }
            }
        } catch (_: IOException) {
            // the other side went away
        }
    }

    /** Takes one received byte; returns the bytes to send back once a command is complete. */
    @Synchronized
    fun accept(b: Byte): ByteArray? {
        val c = b.toInt() and 0xFF
        if (c == 0x0D) {
            val raw = line.toString()
            line.setLength(0)
            return respond(raw).toByteArray(Charsets.ISO_8859_1)
        }
        // Line feeds and the other control characters are ignored.
        if (c >= 0x20) line.append(c.toChar())
        return null
    }

    /** Answers one command line, echo and prompt included. */
    @Synchronized
    fun respond(raw: String): String {
        val out = StringBuilder()
        // The echo goes out as the characters come in, before the command changes any setting.
        if (echo) out.append(raw).append(if (lineFeeds) "\r\n" else "\r")
        var cmd = raw.filter { it != ' ' }.uppercase(Locale.US)
        // A bare carriage return repeats the last command.
        if (cmd.isEmpty()) cmd = lastCommand else lastCommand = cmd
        val lines = when {
            cmd.isEmpty() -> emptyList()
            cmd.startsWith("AT") -> at(cmd.substring(2))
            cmd.all { it in '0'..'9' || it in 'A'..'F' } -> obd(cmd)
            else -> listOf("?")
        }
        val eol = if (lineFeeds) "\r\n" else "\r"
        for (l in lines) out.append(l).append(eol)
        out.append(eol).append('>')
        return out.toString()
    }

    private fun reset() {
        echo = true
        lineFeeds = false
        spaces = true
        headers = false
        responses = true
        protocol = 0
        automatic = true
        current = 0
    }

    private fun at(cmd: String): List<String> {
        val ok = listOf("OK")
        val flag = Regex("(E|L|S|H|M|R|CAF)([01])").matchEntire(cmd)
        if (flag != null) {
            val on = flag.groupValues[2] == "1"
            when (flag.groupValues[1]) {
                "E" -> echo = on
                "L" -> lineFeeds = on
                "S" -> spaces = on
                "H" -> headers = on
                "R" -> responses = on
                // M (keep the last protocol) and CAF (CAN formatting) are always on here
            }
            return ok
        }
        // AT SP and AT TP are handled alike here, and reset() later puts either back to automatic;
        // the ELM327 stores a protocol chosen with AT SP so that it outlasts AT Z, and only AT TP
        // leaves the stored one as it was.
        val sp = Regex("(SP|TP)(A?)([0-9A-C])").matchEntire(cmd)
        if (sp != null) {
            protocol = sp.groupValues[3].toInt(16)
            automatic = protocol == 0 || sp.groupValues[2] == "A"
            current = 0
            return ok
        }
        return when {
            cmd == "Z" || cmd == "WS" -> {
                reset()
                listOf("", VERSION)
            }
            cmd == "D" -> {
                reset()
                ok
            }
            cmd == "I" -> listOf(VERSION)
            cmd == "@1" -> listOf(DESCRIPTION)
            cmd == "RV" -> listOf(String.format(Locale.US, "%.1fV", vehicle.volts))
            cmd == "DP" -> listOf(
                when {
                    current == 0 && protocol == 0 -> "AUTO"
                    current == 0 -> (if (automatic) "AUTO, " else "") + protocolNames[protocol]
                    else -> (if (automatic) "AUTO, " else "") + protocolNames[current]
                }
            )
            cmd == "DPN" -> listOf((if (automatic) "A" else "") +
                    Integer.toHexString(if (current != 0) current else protocol).uppercase(Locale.US))
            cmd == "PC" -> {
                current = 0
                ok
            }
            // AT AL, AT NL, AT AT0 to AT AT2 and AT ST hh get OK here but change nothing, unlike
            // the ELM327, where they set long-message handling, adaptive timing and the reply
            // timeout; replies here never wait, since the vehicle answers at once.
            cmd == "AL" || cmd == "NL" -> ok
            Regex("AT[012]").matches(cmd) -> ok
            Regex("ST[0-9A-F]{2}").matches(cmd) -> ok
            else -> listOf("?")
        }
    }

    private fun obd(hex: String): List<String> {
        // An odd last digit tells how many replies to wait for; there is one ECU here.
        val digits = if (hex.length % 2 == 1) hex.dropLast(1) else hex
        if (digits.isEmpty() || digits.length > 14) return listOf("?")
        val request = digits.chunked(2).map { it.toInt(16) }
        val lines = ArrayList<String>()
        if (current == 0) {
            if (protocol == 0) lines.add("SEARCHING...")
            if (protocol != vehicle.protocol && !automatic) {
                lines.add("UNABLE TO CONNECT")
                return lines
            }
            current = vehicle.protocol
        }
        val reply = vehicle.request(request)
        // With AT R0 this still sends the request and prints NO DATA when the vehicle gives
        // nothing; the ELM327 in that mode does not wait for a reply and returns only the prompt.
        if (reply == null) {
            lines.add("NO DATA")
        } else if (responses) {
            lines.addAll(canLines(reply))
        }
        return lines
    }

    private fun hex(bytes: List<Int>): String =
        bytes.joinToString(if (spaces) " " else "") { String.format("%02X", it) }

    /** ISO-TP frames of ECU 7E8; with headers off, the ELM327's own CAN formatting. */
    private fun canLines(payload: List<Int>): List<String> {
        val sep = if (spaces) " " else ""
        if (payload.size <= 7) {
            return if (headers) listOf("7E8" + sep + hex(pad(listOf(payload.size) + payload)))
            else listOf(hex(payload))
        }
        val frames = ArrayList<List<Int>>()
        frames.add(listOf(0x10 or (payload.size shr 8), payload.size and 0xFF) + payload.take(6))
        var rest = payload.drop(6)
        var seq = 1
        while (rest.isNotEmpty()) {
            frames.add(listOf(0x20 or (seq and 0x0F)) + rest.take(7))
            rest = rest.drop(7)
            seq++
        }
        return if (headers) {
            frames.map { "7E8" + sep + hex(pad(it)) }
        } else {
            listOf(String.format("%03X", payload.size)) +
                    frames.mapIndexed { i, f -> "${Integer.toHexString(i and 0x0F).uppercase(Locale.US)}:$sep" + hex(f.drop(if (i == 0) 2 else 1)) }
        }
    }

    private fun pad(frame: List<Int>): List<Int> = frame + List(8 - frame.size) { 0x00 }
}
