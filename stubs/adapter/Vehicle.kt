// The OBD adapter's stand-in for this build (a device is not rebuilt): the vehicle behind the
// adapter. It holds a VIN, a few live values, the readiness monitors and the stored trouble codes,
// and answers OBD-II requests (ISO 15765-4 CAN 11/500, ECU 7E8) with the raw data bytes of the
// reply; the ELM327 stand-in (Elm327.kt) frames them and the app's own code decodes them.
// Modes served: 01 (supported PIDs, 01 readiness, 05 coolant, 0C RPM, 0D speed, 42 module voltage),
// 03 (stored codes), 04 (clear), 07 (pending codes), 09 (00, 02 VIN). Everything else gets no answer.
package stubs.adapter

class Vehicle(
    val vin: String = "1HGCM82633A004352",
    storedDtcs: List<String> = listOf("P0133", "P0171", "P0420")
) {
    /** The protocol the ECU speaks, as the ELM327 numbers it (6: ISO 15765-4 CAN 11 bit, 500 kbaud). */
    val protocol = 6

    @Volatile var rpm = 1726
    @Volatile var speedKmh = 60
    @Volatile var coolantC = 83
    /** System voltage: PID 42 reports it, and the adapter measures it on its supply pin (AT RV). */
    @Volatile var volts = 14.2

    private val stored = storedDtcs.toMutableList()
    private val pending = mutableListOf<String>()
    private var mil = stored.isNotEmpty()
    /** Readiness monitors not complete yet (01 01 byte D), all complete until the codes are cleared. */
    private var incompleteMonitors = 0x00

    /** Catalyst, EVAP, O2 sensor and O2 heater monitors (01 01 byte C). */
    private val supportedMonitors = 0x65

    private val mode01Pids = sortedSetOf(0x01, 0x05, 0x0C, 0x0D, 0x42)

    /**
     * The data bytes of the reply to one request (mode byte first, with 0x40 added), or null when
     * the ECU does not answer it.
     */
    @Synchronized
    fun request(req: List<Int>): List<Int>? {
        if (req.isEmpty()) return null
        val mode = req[0]
        return when (mode) {
            0x01 -> {
                // Up to six PIDs in one request; the reply lists each answered PID with its data.
                if (req.size < 2) return null
                val body = ArrayList<Int>()
                for (pid in req.drop(1)) {
                    val data = mode01(pid) ?: continue
                    body.add(pid)
                    body.addAll(data)
                }
                if (body.isEmpty()) null else listOf(0x41) + body
            }
            0x03 -> if (req.size == 1) listOf(0x43) + dtcBytes(stored) else null
            0x07 -> if (req.size == 1) listOf(0x47) + dtcBytes(pending) else null
            0x04 -> if (req.size == 1) {
                clearDiagnosticInformation()
                listOf(0x44)
            } else null
            0x09 -> if (req.size == 2) mode09(req[1])?.let { listOf(0x49, req[1]) + it } else null
            else -> null
        }
    }

    private fun mode01(pid: Int): List<Int>? = when (pid) {
        0x00, 0x20, 0x40, 0x60, 0x80, 0xA0, 0xC0, 0xE0 -> if (isSupported(pid)) supported(pid) else null
        0x01 -> listOf(
            (if (mil) 0x80 else 0x00) or minOf(stored.size, 0x7F),
            0x07, // spark ignition; misfire, fuel system and components monitored, all complete
            supportedMonitors,
            incompleteMonitors
        )
        0x05 -> listOf(coolantC + 40)
        0x0C -> (rpm * 4).let { listOf(it shr 8 and 0xFF, it and 0xFF) }
        0x0D -> listOf(speedKmh)
        0x42 -> Math.round(volts * 1000).toInt().let { listOf(it shr 8 and 0xFF, it and 0xFF) }
        else -> null
    }

    /** A range PID (00, 20, 40 ...) is answered when some PID above it is held. */
    private fun isSupported(pid: Int): Boolean =
        if (pid % 0x20 == 0) mode01Pids.any { it > pid } else pid in mode01Pids

    /** The four bitmap bytes of a range PID: bit 7 of the first byte stands for range + 1. */
    private fun supported(range: Int): List<Int> {
        var bits = 0L
        for (i in 1..0x20) {
            if (isSupported(range + i)) bits = bits or (1L shl (32 - i))
        }
        return listOf((bits shr 24 and 0xFF).toInt(), (bits shr 16 and 0xFF).toInt(),
            (bits shr 8 and 0xFF).toInt(), (bits and 0xFF).toInt())
    }

    private fun mode09(pid: Int): List<Int>? = when (pid) {
        0x00 -> listOf(0x40, 0x00, 0x00, 0x00) // 02 (VIN) only
        0x02 -> listOf(0x01) + vin.map { it.code } // one data item, then the 17 characters
        else -> null
    }

    /** Mode 04: the codes go, the MIL goes off and the monitors start over. */
    private fun clearDiagnosticInformation() {
        stored.clear()
        pending.clear()
        mil = false
        incompleteMonitors = supportedMonitors
    }

    /** On CAN the reply gives the count of codes first, then two bytes per code ("P0133" -> 01 33). */
    private fun dtcBytes(codes: List<String>): List<Int> {
        val out = arrayListOf(codes.size)
        for (code in codes) {
            val system = "PCBU".indexOf(code[0].uppercaseChar())
            val first = (system shl 2) or code[1].digitToInt(16)
            out.add((first shl 4) or code[2].digitToInt(16))
            out.add(code.substring(3, 5).toInt(16))
        }
        return out
    }
}
