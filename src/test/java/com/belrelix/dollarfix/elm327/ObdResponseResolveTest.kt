/*
 * Turns raw adapter reply strings into resolved PID values and checks the decoded numbers, units,
 * labels, limits and test verdicts. Each test builds a PIDW, hands it to respond, and reads the
 * results back through getPIDV. respond strips the header bytes and passes the rest to the
 * resolver for that mode. Protocol.dpn is global state that the resolvers read. The CAN test
 * changes it, so resetProtocol restores it after every test.
 */
package com.belrelix.dollarfix.elm327

import android.content.Context
import com.belrelix.dollarfix.elm327.bean.IVal
import com.belrelix.dollarfix.elm327.bean.PID
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.ELMResult
import com.belrelix.dollarfix.elm327.constant.OBDMode
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.instruction.p.Protocol
import com.belrelix.dollarfix.elm327.util.ELMErrorCodeUtil
import com.belrelix.dollarfix.elm327.util.resolver.ResolverUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Feeds adapter replies through the resolvers the way PidDataJob does: the bytes after mode, pid
 * (and mid) go into PIDW.setParam, then ResolverUtil.getResolverUtil(mode).set resolves them.
 */
@RunWith(RobolectricTestRunner::class)
class ObdResponseResolveTest {

    /**
     * The Robolectric application gives the resolvers their context and lets tests build the same
     * localized strings that the resolvers write.
     */
    private val ctx: Context = RuntimeEnvironment.getApplication()

    @After
    fun resetProtocol() {
        // Without this reset, the CAN protocol set by one test would remain in effect for
        // whichever test runs next.
        Protocol.dpn = Protocol.automatic
    }

    private fun pidw(pid: String, mid: String? = null): PIDW = PIDW(PID(pid), mid = mid)

    /** "41 0C 1A F8" -> bytes after the mode and pid (and mid) bytes, as PidDataJob takes them. */
    private fun respond(obdMode: String, pidw: PIDW, reply: String) {
        val data = reply.split(" ")
        // For "41 0C 1A F8", the PID string "0C" has length 2, so start = 2/2 + 1 = 2 and the
        // value bytes are [0x1A, 0xF8]. A mid adds one more byte to skip, so "45 01 01 5A 14 C8"
        // yields [0x5A, 0x14, 0xC8].
        val start = pidw.pid().length / 2 + 1 + if (pidw.mid.isNullOrEmpty()) 0 else 1
        val values = data.drop(start).map { it.toInt(16) }
        // The !! makes the test fail at once if no resolver exists for the mode.
        ResolverUtil.getResolverUtil(obdMode)!!.set(ctx, pidw.setParam(values, obdMode))
    }

    @Test
    fun mode01ValuesAreDecoded() {
        val rpm = pidw(Pid.p0C).also { respond(OBDMode.m01, it, "41 0C 1A F8") }
        val speed = pidw(Pid.p0D).also { respond(OBDMode.m01, it, "41 0D 3C") }
        val coolant = pidw(Pid.p05).also { respond(OBDMode.m01, it, "41 05 7B") }
        val load = pidw(Pid.p04).also { respond(OBDMode.m01, it, "41 04 80") }

        // RPM is (0x1A*256 + 0xF8)/4 = 6904/4 = 1726. Speed is 0x3C = 60. Coolant is 0x7B - 40 =
        // 83. Load is 0x80*100/255 = 50.196, shown as 50.2.
        assertEquals("1726", rpm.getPIDV("ab")!!.value)
        assertEquals("rpm", rpm.getPIDV("ab")!!.unit)
        assertEquals("60", speed.getPIDV("a")!!.value)
        assertEquals("83", coolant.getPIDV("a")!!.value)
        assertEquals("50.2", load.getPIDV("a")!!.value)
    }

    @Test
    fun monitorStatusSplitsDtcCountAndMil() {
        val p01 = pidw(Pid.p01)
        respond(OBDMode.m01, p01, "41 01 83 07 65 00")

        // Byte A 0x83 is 1000 0011: bits 0 to 6 give a DTC count of 3, and bit 7 turns the MIL on.
        assertEquals("3", p01.getPIDV("a", "a06")!!.value)
        assertEquals(ctx.getString(R.string.obd_on), p01.getPIDV("a", "a7")!!.value)
    }

    @Test
    fun monitorStatusOfSeveralEcusIsCombinedOnTheLast() {
        val p01 = pidw(Pid.p01)
        p01.setEcu("7E8", false)
        respond(OBDMode.m01, p01, "41 01 02 07 65 00")
        p01.setEcu("7E9", true)
        respond(OBDMode.m01, p01, "41 01 81 07 65 00")

        // The first ECU reports 2 codes with the MIL off and the last reports 1 with the MIL on.
        // The combined result is a count of 3 with the MIL on.
        assertEquals("3", p01.getPIDV("a", "a06")!!.value)
        assertEquals(ctx.getString(R.string.obd_on), p01.getPIDV("a", "a7")!!.value)
    }

    @Test
    fun freezeFrameDtcBytesBecomeCodes() {
        fun dtc(reply: String): IVal = pidw(Pid.p02).also { respond(OBDMode.m02, it, reply) }.getPIDV("ab")!!

        // The top two bits of the first byte choose the letter: 00 is P, 01 is C, 10 is B and 11
        // is U. For example, 0x44 has top bits 01, giving C and leaving 0420.
        assertEquals("P0133", dtc("42 02 01 33").value)
        assertEquals("C0420", dtc("42 02 44 20").value)
        assertEquals("B1234", dtc("42 02 92 34").value)
        assertEquals("U0123", dtc("42 02 C1 23").value)
        val none = dtc("42 02 00 00")
        assertEquals(ctx.getString(R.string.no_stored_freeze_frame_data), none.value)
        assertEquals("P0000", none.raw)
    }

    @Test
    fun oxygenSensorResultIsCheckedAgainstItsLimits() {
        val inRange = pidw(Pid.p01, mid = "01").also { respond(OBDMode.m05, it, "45 01 01 5A 14 C8") }
        val outOfRange = pidw(Pid.p01, mid = "01").also { respond(OBDMode.m05, it, "45 01 01 D2 14 C8") }

        val pass = inRange.getPIDV("a")!!
        // At 0.005 V per count, 0x5A = 90 gives 0.45, 0x14 = 20 gives 0.1 and 0xC8 = 200 gives 1.
        // In the out-of-range reply, 0xD2 = 210 gives 1.05, which is above the maximum.
        assertEquals("0.45", pass.value)
        assertEquals("0.1", pass.minValue)
        assertEquals("1", pass.maxValue)
        assertEquals(IVal.TEST_SUCCEED, pass.testResult)
        assertEquals(IVal.TEST_FAILURE, outOfRange.getPIDV("a")!!.testResult)
    }

    @Test
    fun canMonitorTestIsScaledByItsUnitId() {
        Protocol.dpn = Protocol.iso_15765_4_can_11b_500kb
        val mid01 = pidw(Pid.p01)
        // TID 01, UASID 0B (0.001 V), value 0x01F4, limits 0x0064..0x03E8
        respond(OBDMode.m06, mid01, "46 01 01 0B 01 F4 00 64 03 E8")

        // The value is keyed by the TID, "01". Here 0x01F4 = 500, which is 0.5 V, and the limits
        // 100 and 1000 give 0.1 and 1.
        val test = mid01.getPIDV("a", "01")!!
        assertEquals("0.5", test.value)
        assertEquals("V", test.unit)
        assertEquals("0.1", test.minValue)
        assertEquals("1", test.maxValue)
        assertEquals(IVal.TEST_SUCCEED, test.testResult)
    }

    @Test
    fun shortRepliesAreHandled() {
        // Mode 05 without limits falls back to the default range and marks it in raw.
        val o2 = pidw(Pid.p01, mid = "01").also { respond(OBDMode.m05, it, "45 01 01 5A") }
        assertEquals("1", o2.getPIDV("a")!!.raw)
        // A mode 06 record (non-CAN) needs all five bytes.
        val m06 = pidw(Pid.p01).also { respond(OBDMode.m06, it, "46 01 81 00") }
        assertTrue(m06.pidvs().isEmpty())
        // A VIN needs 17 characters.
        val vin = pidw(Pid.p02).also { respond(OBDMode.m09, it, "49 02 31 47 31") }
        assertTrue(vin.pidvs().isEmpty())
        // Mode 05 with no value at all.
        val empty = pidw(Pid.p01, mid = "01").also { respond(OBDMode.m05, it, "45 01 01") }
        assertNull(empty.getPIDV("a"))
    }

    @Test
    fun adapterErrorRepliesAreRecognised() {
        assertEquals(ELMResult.unableToConnect, ELMResult.hasError("SEARCHING...\rUNABLE TO CONNECT"))
        assertEquals(ELMResult.noData, ELMResult.hasError("NO DATA"))
        // hasError returns null for an ordinary data reply. The first check shows that an error is
        // still recognised after a leading "SEARCHING..." line.
        assertNull(ELMResult.hasError("41 0C 1A F8"))
        assertTrue(ELMErrorCodeUtil.isUnableToConnect(ELMResult.hasError("UNABLE TO CONNECT")))
        assertTrue(ELMErrorCodeUtil.isNoDataErr(ELMResult.noData))
    }

    @Test
    fun fourthExhaustGasTemperatureTakesBytesHAndI() {
        // Only sensor 4 supported (A bit 3); H I = 0B B8 -> (2816 + 184) / 10 - 40 = 260.
        val bank2 = pidw(Pid.p99).also { respond(OBDMode.m01, it, "41 99 08 00 00 00 00 00 00 0B B8") }
        assertEquals("260.0", bank2.getPIDV("hi")!!.value)
        val bank1 = pidw(Pid.p98).also { respond(OBDMode.m01, it, "41 98 08 00 00 00 00 00 00 0B B8") }
        assertEquals("260.0", bank1.getPIDV("hi")!!.value)
    }

    @Test
    fun eachValueHasItsOwnLabelAndConvertedRaw() {
        // Oxygen sensor 3: the current (C D) is labelled as the current, not as the lambda (A B).
        val o2 = pidw(Pid.p36).also { respond(OBDMode.m01, it, "41 36 80 00 80 00") }
        assertEquals(ctx.getString(R.string.obd_p36_cd_desc), o2.getPIDV("cd")!!.title)
        // Oxygen sensor 1's trim B = FF: its raw is the computed percentage, as the shown value.
        val trim = pidw(Pid.p1B).also { respond(OBDMode.m01, it, "41 1B 80 FF") }
        val b = trim.getPIDV("b")!!
        // B = 0xFF gives (255 - 128)*100/128 = 99.22. The raw value must match the shown value
        // within 0.05.
        assertEquals(b.value.toFloat(), b.raw.toFloat(), 0.05f)
    }
}
