// The OBD adapter's stand-in for this build (a device is not rebuilt): the vehicle behind the
// adapter. It holds a VIN, a few live values, the readiness monitors and the stored trouble codes,
// and answers OBD-II requests (ISO 15765-4 CAN 11/500, ECU 7E8) with the raw data bytes of the
// reply; the ELM327 stand-in (Elm327.kt) frames them and the app's own code decodes them.
// Modes served: 01 (supported PIDs, 01 readiness, 05 coolant, 0C RPM, 0D speed, 10 air flow,
// 1F run time, 21 distance with the MIL on, 31 distance since codes cleared, 42 module voltage),
// 02 (the freeze frame stored with the first code: 02, 05, 0C, 0D), 03 (stored codes), 04 (clear),
// 06 (monitor 01, oxygen sensor bank 1 sensor 1: two tests), 07 (pending codes), 08 (TID 01, the
// EVAP leak test), 09 (00, 02 VIN, 08 in-use performance tracking: two counters). Everything else
// gets no answer.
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
    /** Air flow in g/s (PID 10). */
    @Volatile var mafGs = 12.5
    @Volatile var runTimeS = 754

    private val stored = storedDtcs.toMutableList()
    private val pending = mutableListOf<String>()
    private var mil = stored.isNotEmpty()
    /** Readiness monitors not complete yet (01 01 byte D), all complete until the codes are cleared. */
    private var incompleteMonitors = 0x00

    /** Catalyst, EVAP, O2 sensor and O2 heater monitors (01 01 byte C). */
    private val supportedMonitors = 0x65

    private val mode01Pids = sortedSetOf(0x01, 0x05, 0x0C, 0x0D, 0x10, 0x1F, 0x21, 0x31, 0x42)

    /** Kilometres driven with the MIL on and since the codes were last cleared (PIDs 21, 31). */
    private var kmWithMil = if (mil) 128 else 0
    private var kmSinceClear = 2315

    /**
     * The freeze frame that the ECU stored with the first code (mode 02, frame 0): the code and
     * the coolant temperature, RPM and speed at that moment; none once the codes are cleared.
     */
    private var freezeFrame: Map<Int, List<Int>>? = stored.firstOrNull()?.let { code ->
        mapOf(0x02 to dtcBytes(listOf(code)).drop(1), 0x05 to listOf(90 + 40),
            0x0C to (2100 * 4).let { listOf(it shr 8 and 0xFF, it and 0xFF) }, 0x0D to listOf(72))
    }

    /**
     * Mode 06 results of monitor 01 (O2 sensor bank 1 sensor 1) on CAN: TID, unit and scaling id
     * (0x0B: 0.001 V), test value, minimum and maximum.
     */
    private val monitorTests = mapOf(
        0x01 to listOf(
            listOf(0x01, 0x0B, 450, 400, 500),
            listOf(0x02, 0x0B, 420, 350, 500)
        )
    )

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
            0x02 -> if (req.size == 3 && req[2] == 0x00) mode02(req[1])?.let { listOf(0x42, req[1], 0x00) + it } else null
            0x06 -> if (req.size == 2) mode06(req[1]) else null
            // Mode 08 TID 01: the EVAP system is sealed for the leak test; the reply carries no data.
            0x08 -> if (req.size >= 2 && req[1] == 0x01) listOf(0x48, 0x01) else null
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
        0x10 -> Math.round(mafGs * 100).toInt().let { listOf(it shr 8 and 0xFF, it and 0xFF) }
        0x1F -> listOf(runTimeS shr 8 and 0xFF, runTimeS and 0xFF)
        0x21 -> listOf(kmWithMil shr 8 and 0xFF, kmWithMil and 0xFF)
        0x31 -> listOf(kmSinceClear shr 8 and 0xFF, kmSinceClear and 0xFF)
        0x42 -> Math.round(volts * 1000).toInt().let { listOf(it shr 8 and 0xFF, it and 0xFF) }
        else -> null
    }

    /** Mode 02, frame 0: the range PIDs list the frame's PIDs, the others give their stored value. */
    private fun mode02(pid: Int): List<Int>? {
        val frame = freezeFrame ?: return null
        if (pid % 0x20 != 0) return frame[pid]
        if (frame.keys.none { it > pid }) return null
        var bits = 0L
        for (i in 1..0x20) if (frame.containsKey(pid + i) || (i == 0x20 && frame.keys.any { it > pid + 0x20 })) bits = bits or (1L shl (32 - i))
        return listOf((bits shr 24 and 0xFF).toInt(), (bits shr 16 and 0xFF).toInt(), (bits shr 8 and 0xFF).toInt(), (bits and 0xFF).toInt())
    }

    /** Mode 06: MID 00 lists the monitors held; a monitor's reply repeats the MID before each test. */
    private fun mode06(mid: Int): List<Int>? {
        if (mid == 0x00) {
            var bits = 0L
            for (m in monitorTests.keys) if (m in 1..0x20) bits = bits or (1L shl (32 - m))
            return listOf(0x46, 0x00, (bits shr 24 and 0xFF).toInt(), (bits shr 16 and 0xFF).toInt(),
                (bits shr 8 and 0xFF).toInt(), (bits and 0xFF).toInt())
        }
        val tests = monitorTests[mid] ?: return null
        val out = arrayListOf(0x46)
        for (t in tests) {
            out.add(mid)
            out.addAll(listOf(t[0], t[1]))
            for (v in t.drop(2)) out.addAll(listOf(v shr 8 and 0xFF, v and 0xFF))
        }
        return out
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
        0x00 -> listOf(0x41, 0x00, 0x00, 0x00) // 02 (VIN) and 08 (in-use performance tracking)
        0x02 -> listOf(0x01) + vin.map { it.code } // one data item, then the 17 characters
        // A spark-ignition ECU on CAN reports more items for this PID, the completion and
        // condition counters of each monitor after these two, so this reply is shorter than a
        // car's.
        0x08 -> listOf(0x02, 0x00, 0x64, 0x00, 0xC8) // two counters: OBD conditions 100, ignitions 200
        else -> null
    }

    /** Mode 04: the codes go, the MIL goes off and the monitors start over. */
    private fun clearDiagnosticInformation() {
        stored.clear()
        pending.clear()
        mil = false
        incompleteMonitors = supportedMonitors
        freezeFrame = null
        kmWithMil = 0
        kmSinceClear = 0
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
