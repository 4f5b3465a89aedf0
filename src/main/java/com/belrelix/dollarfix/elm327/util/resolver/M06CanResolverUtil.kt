/*
 * Decodes mode 06 responses on CAN into test entries that carry a value, its limits and a pass or
 * fail mark. The object's init registers one resolver per known MID. ResolverUtil.init binds each
 * PIDW to its MID's resolver, which creates the parent entry, and ResolverUtil.set later hands
 * each response record to resolve. resolve reads the UASID from the record, takes its scaling,
 * unit, display pattern and conversion from the units table, converts the value and both limits
 * the same way, and writes one son entry per TID. The units and tidDescs tables are built once and
 * only read.
 */
package com.belrelix.dollarfix.elm327.util.resolver

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.resolver.m06resolver.*
import com.belrelix.dollarfix.elm327.util.StringTools
import java.util.Locale

/**
 * Mode 06 on CAN: each pid is an OBD monitor id (MID) and each 8-byte record of its response is
 * one test: TID, unit and scaling id (UASID), then test value, minimum and maximum limit, each a
 * big-endian 16-bit number scaled by the UASID.
 */
object M06CanResolverUtil : ResolverUtil() {

    /**
     * The raw 16-bit number times the UASID scaling, e.g. 400 × 0.122 = 48.8 for UASID 0A.
     */
    private val unsigned: (Int, Double) -> Double = { raw, scaling -> raw * scaling }
    /**
     * Reads the 16 bits as two's complement first: 0xFF38 (65336) becomes -200, which UASID 9C's
     * 0.01 turns into -2.0, while 0x7FFF (32767) stays positive.
     */
    private val signed: (Int, Double) -> Double =
        { raw, scaling -> (if (raw > 32767) raw - 65536 else raw) * scaling }

    /**
     * Unit and scaling of each UASID (SAE J1979 / ISO 15031-5); an id not listed shows the raw
     * number without a unit.
     */
    private val units: Map<Int, UnitBean> = mapOf(
        0x01 to UnitBean(1.0, M01Unit.invalidUnit, "0", unsigned),
        0x02 to UnitBean(0.1, M01Unit.invalidUnit, "0.#", unsigned),
        0x03 to UnitBean(0.01, M01Unit.invalidUnit, "0.##", unsigned),
        0x04 to UnitBean(0.001, M01Unit.invalidUnit, "0.###", unsigned),
        0x05 to UnitBean(0.0000305, M01Unit.invalidUnit, "0.#######", unsigned),
        0x06 to UnitBean(0.000305, M01Unit.invalidUnit, "0.######", M06CanResolverUnitScaling6),
        0x07 to UnitBean(0.25, M01Unit.rpmUnit, "0.##", M06CanResolverUnitScaling7),
        0x08 to UnitBean(0.01, M01Unit.vehicleSpeedUnit, "0.##", M06CanResolverUnitScaling8),
        0x09 to UnitBean(1.0, M01Unit.vehicleSpeedUnit, "0", unsigned),
        0x0A to UnitBean(0.122, M01Unit.mVUnit, "0.###", unsigned),
        0x0B to UnitBean(0.001, M01Unit.voltageUnit, "0.###", unsigned),
        0x0C to UnitBean(0.01, M01Unit.voltageUnit, "0.##", unsigned),
        0x0D to UnitBean(0.00390625, M01Unit.mACurrentUnit, "0.########", unsigned),
        0x0E to UnitBean(0.001, M01Unit.currentUnit, "0.###", unsigned),
        0x0F to UnitBean(0.01, M01Unit.currentUnit, "0.##", unsigned),
        0x10 to UnitBean(1.0, M01Unit.msUnit, "0", unsigned),
        0x11 to UnitBean(100.0, M01Unit.msUnit, "0", unsigned),
        0x12 to UnitBean(1.0, M01Unit.secondTimeUnit, "0", unsigned),
        0x13 to UnitBean(0.001, M01Unit.OhmUnit, "0.###", unsigned),
        0x14 to UnitBean(1.0, M01Unit.OhmUnit, "0", unsigned),
        0x15 to UnitBean(1000.0, M01Unit.OhmUnit, "0", unsigned),
        0x16 to UnitBean(0.1, M01Unit.temperatureUnit, "0.#") { raw, scaling -> raw * scaling - 40 },
        0x17 to UnitBean(0.01, M01Unit.pressureUnit, "0.##", unsigned),
        0x18 to UnitBean(0.0117, M01Unit.pressureUnit, "0.####", unsigned),
        0x19 to UnitBean(0.079, M01Unit.pressureUnit, "0.###", unsigned),
        0x1A to UnitBean(1.0, M01Unit.pressureUnit, "0", unsigned),
        0x1B to UnitBean(10.0, M01Unit.pressureUnit, "0", unsigned),
        0x1C to UnitBean(0.01, M01Unit.angleUnit, "0.##", unsigned),
        0x1D to UnitBean(0.5, M01Unit.angleUnit, "0.#", unsigned),
        0x1E to UnitBean(0.0000305, M01Unit.lambdaUnit, "0.#######", unsigned),
        0x1F to UnitBean(0.05, M01Unit.AFRadioUnit, "0.##", unsigned),
        0x20 to UnitBean(0.0039062, M01Unit.ratioUnit, "0.#######", unsigned),
        0x21 to UnitBean(1.0, M01Unit.mHzUnit, "0", unsigned),
        0x22 to UnitBean(1.0, M01Unit.hzUnit, "0", unsigned),
        0x23 to UnitBean(1.0, M01Unit.kHzUnit, "0", unsigned),
        0x24 to UnitBean(1.0, M01Unit.countUnit, "0", unsigned),
        0x25 to UnitBean(1.0, M01Unit.mileageUnit, "0", unsigned),
        0x26 to UnitBean(0.1, M01Unit.mvmsUnit, "0.#", unsigned),
        0x27 to UnitBean(0.01, M01Unit.massFlowRateUnit, "0.##", unsigned),
        0x28 to UnitBean(1.0, M01Unit.massFlowRateUnit, "0", unsigned),
        0x29 to UnitBean(0.25, M01Unit.pasUnit, "0.##", unsigned),
        0x2A to UnitBean(0.001, M01Unit.engineExhaustFlowRateUnit, "0.###", unsigned),
        0x2B to UnitBean(1.0, M01Unit.switchesUnit, "0", unsigned),
        0x2C to UnitBean(0.01, M01Unit.gcylUnit, "0.##", unsigned),
        0x2D to UnitBean(0.01, M01Unit.cylinderFuelRateUnit, "0.##", unsigned),
        0x2E to UnitBean(1.0, M01Unit.TRUEUnit, "0", unsigned),
        0x2F to UnitBean(0.01, M01Unit.percentUnit, "0.##", unsigned),
        0x30 to UnitBean(0.001526, M01Unit.percentUnit, "0.######", unsigned),
        0x31 to UnitBean(0.001, M01Unit.defUsageUnit, "0.###", unsigned),
        0x32 to UnitBean(0.0000305, M01Unit.inchUnit, "0.#######", unsigned),
        0x33 to UnitBean(0.00024414, M01Unit.ratioUnit, "0.########", unsigned),
        0x34 to UnitBean(1.0, M01Unit.minuteTimeUnit, "0", unsigned),
        0x35 to UnitBean(10.0, M01Unit.msUnit, "0", unsigned),
        0x36 to UnitBean(0.01, M01Unit.gUnit, "0.##", unsigned),
        0x37 to UnitBean(0.1, M01Unit.gUnit, "0.#", unsigned),
        0x38 to UnitBean(1.0, M01Unit.gUnit, "0", unsigned),
        0x39 to UnitBean(0.01, M01Unit.percentUnit, "0.##", M06CanResolverUnitScaling57),
        0x3A to UnitBean(0.001, M01Unit.gUnit, "0.###", M06CanResolverUnitScaling58),
        0x3B to UnitBean(0.0001, M01Unit.gUnit, "0.####", M06CanResolverUnitScaling59),
        0x3C to UnitBean(0.1, M01Unit.μsUnit, "0.#", M06CanResolverUnitScaling60),
        0x3D to UnitBean(0.01, M01Unit.mACurrentUnit, "0.##", M06CanResolverUnitScaling61),
        0x3E to UnitBean(0.00006103516, M01Unit.mm2Unit, "0.##########", M06CanResolverUnitScaling62),
        0x3F to UnitBean(0.01, M01Unit.evapSystemVaporPressureUnit, "0.##", M06CanResolverUnitScaling63),
        0x81 to UnitBean(1.0, M01Unit.invalidUnit, "0", M06CanResolverUnitScaling71),
        0x82 to UnitBean(0.1, M01Unit.invalidUnit, "0.#", M06CanResolverUnitScaling72),
        0x83 to UnitBean(0.01, M01Unit.invalidUnit, "0.##", M06CanResolverUnitScaling73),
        0x84 to UnitBean(0.001, M01Unit.invalidUnit, "0.###", M06CanResolverUnitScaling74),
        0x85 to UnitBean(0.0000305, M01Unit.invalidUnit, "0.#######", M06CanResolverUnitScaling75),
        0x86 to UnitBean(0.000305, M01Unit.invalidUnit, "0.######", M06CanResolverUnitScaling76),
        0x8A to UnitBean(0.122, M01Unit.mVUnit, "0.###", M06CanResolverUnitScaling77),
        0x8B to UnitBean(0.001, M01Unit.voltageUnit, "0.###", M06CanResolverUnitScaling78),
        0x8C to UnitBean(0.01, M01Unit.voltageUnit, "0.##", M06CanResolverUnitScaling79),
        0x8D to UnitBean(0.00390625, M01Unit.mACurrentUnit, "0.########", M06CanResolverUnitScaling80),
        0x8E to UnitBean(0.001, M01Unit.currentUnit, "0.###", M06CanResolverUnitScaling81),
        0x90 to UnitBean(1.0, M01Unit.msUnit, "0", M06CanResolverUnitScaling82),
        0x96 to UnitBean(0.1, M01Unit.temperatureUnit, "0.#", M06CanResolverUnitScaling83),
        0x9C to UnitBean(0.01, M01Unit.angleUnit, "0.##", signed),
        0x9D to UnitBean(0.5, M01Unit.angleUnit, "0.#", signed),
        0xA8 to UnitBean(1.0, M01Unit.massFlowRateUnit, "0", signed),
        0xA9 to UnitBean(0.25, M01Unit.pasUnit, "0.##", signed),
        0xAD to UnitBean(0.01, M01Unit.cylinderFuelRateUnit, "0.##", signed),
        0xAE to UnitBean(0.1, M01Unit.cylinderFuelRateUnit, "0.#", signed),
        0xAF to UnitBean(0.01, M01Unit.percentUnit, "0.##", signed),
        0xB0 to UnitBean(0.003052, M01Unit.percentUnit, "0.######", signed),
        0xB1 to UnitBean(2.0, M01Unit.mvsUnit, "0", signed),
        0xFC to UnitBean(0.01, M01Unit.pressureUnit, "0.##", signed),
        0xFD to UnitBean(0.001, M01Unit.pressureUnit, "0.###", signed),
        0xFE to UnitBean(0.25, M01Unit.evapSystemVaporPressureUnit, "0.##", signed),
    )

    /**
     * Descriptions of the standard TIDs 01 to 0C.
     */
    private val tidDescs = listOf(
        R.string.obd_06M01_desc, R.string.obd_06M02_desc, R.string.obd_06M03_desc,
        R.string.obd_06M04_desc, R.string.obd_06M05_desc, R.string.obd_06M06_desc,
        R.string.obd_06M07_desc, R.string.obd_06M08_desc, R.string.obd_06M09_desc,
        R.string.obd_06M0A_desc, R.string.obd_06M0B_desc, R.string.obd_06M0C_desc,
    )

    /**
     * One resolver per MID. It owns the MID description, creates a single parent entry for the
     * MID, and adds a son entry for each TID record it decodes.
     */
    private class M06CanResolver(pid: String, private val descResId: Int) : BaseResolver(pid) {

        // This is the only parent id used; init and resolve must pass the same id so that son
        // entries sit under the parent created in init.
        val eid_a = "a"

        // Called from ResolverUtil.init when a PIDW is bound, before any response arrives.
        override fun init(ctx: Context, pidw: PIDW) {
            pidw.initParentPIDV(eid_a, buildTidTitle(ctx, descResId))
        }

        // Called from ResolverUtil.set after setParam; each call handles one 8-byte record and
        // writes one TID entry.
        override fun resolve(ctx: Context, pidw: PIDW) {
            // With no parameter bytes there is nothing to resolve, and the entry from init stays
            // as it was.
            val param = pidw.param ?: return
            // All 8 bytes of the record are required.
            if (param.getUnsafe(7) == null) return
            // Byte 0 is the TID, which gives both the son id and its description.
            val tid = param[0]
            // Byte 1 is the UASID; the lookup gives null for an id the table lacks, e.g. 0x40 or
            // 0x87.
            val unitBean = units[param[1]]
            // Parsed as (param[2] shl 8) or param[3], because Kotlin infix calls bind left to
            // right: bytes 01 90 give 256 + 144 = 400.
            val rawValue = param[2] shl 8 or param[3]
            // The limits use the same layout: bytes 00 00 give 0 and bytes 04 00 give 1024.
            val rawMin = param[4] shl 8 or param[5]
            val rawMax = param[6] shl 8 or param[7]
            // An unknown UASID keeps the raw number, with scaling 1.0, unsigned conversion and
            // pattern "0": UASID 0x40 with raw 400 shows "400" and no unit.
            val scaling = unitBean?.scaling ?: 1.0
            // The conversion is unsigned, signed, the UASID 16 lambda (raw 400 gives 400 × 0.1 -
            // 40 = 0.0) or a per-UASID function object.
            val convFunc = unitBean?.convFunc ?: unsigned
            val format = unitBean?.format ?: "0"
            // The value and both limits go through the same conversion before the check, so signed
            // UASIDs compare correctly: a min of 0xFF38 is -2.0 and lies below a value of 0, which
            // the raw numbers 65336 and 0 would not show.
            val value = convFunc(rawValue, scaling)
            val minValue = convFunc(rawMin, scaling)
            val maxValue = convFunc(rawMax, scaling)
            // Two uppercase hex digits: TID 10 gives "0A".
            val tidHex = StringTools.integerToHexStringWithout0x(tid).uppercase(Locale.ROOT)
            // TIDs 1 to 12 index tidDescs from zero, so TID 0x0C uses element 11; TID 0, and TIDs
            // from 0x0D up, are shown as manufacturer defined.
            val tidDesc = if (tid in 1..tidDescs.size) tidDescs[tid - 1] else R.string.manufacturer_defined
            // Sets the same parent title as init on every response.
            pidw.setParentPIDV(eid_a, buildTidTitle(ctx, descResId))
            // The son title combines the TID hex with its description; the lambda fills in the
            // entry.
            pidw.setSonPIDV(eid_a, tidHex, buildCidTitle(ctx, tidHex, tidDesc)) {
                // The shown text is rounded half up with the UASID pattern: 48.8 with "0.###"
                // stays "48.8".
                it.value = format(value, format)
                // The unscaled test value in decimal, e.g. "400", not the converted number.
                it.raw = rawValue.toString()
                it.unit = unitBean?.unit ?: M01Unit.invalidUnit
                // The limits use the value's pattern, so none of the three shows more decimals
                // than the pattern allows.
                it.minValue = format(minValue, format)
                it.maxValue = format(maxValue, format)
                it.valueFormat = format
                // Passes when the value lies within both limits, ends included.
                if (minValue <= value && value <= maxValue) {
                    // Example: a value of 48.8 between limits 0 and 124.928 passes; the check uses
                    // the unrounded doubles, not the formatted text.
                    it.setTestSucceed()
                } else {
                    // Also reached whenever min exceeds max, since no value can then satisfy both
                    // bounds.
                    it.setTestFailure()
                }
            }
        }
    }

    /**
     * Registers each MID once. The pids are two uppercase hex digits because getResolver matches
     * keys exactly. A MID left out here, such as 15 or 3F, gets no resolver, so ResolverUtil.init
     * and set skip its PIDW.
     */
    init {
        // Every MID with a description; support queries (00, 20, 40, ...) have none.
        putResolver(M06CanResolver("01", R.string.obd_06p01_desc))
        putResolver(M06CanResolver("02", R.string.obd_06p02_desc))
        putResolver(M06CanResolver("03", R.string.obd_06p03_desc))
        putResolver(M06CanResolver("04", R.string.obd_06p04_desc))
        putResolver(M06CanResolver("05", R.string.obd_06p05_desc))
        putResolver(M06CanResolver("06", R.string.obd_06p06_desc))
        putResolver(M06CanResolver("07", R.string.obd_06p07_desc))
        putResolver(M06CanResolver("08", R.string.obd_06p08_desc))
        putResolver(M06CanResolver("09", R.string.obd_06p09_desc))
        putResolver(M06CanResolver("0A", R.string.obd_06p0A_desc))
        putResolver(M06CanResolver("0B", R.string.obd_06p0B_desc))
        putResolver(M06CanResolver("0C", R.string.obd_06p0C_desc))
        putResolver(M06CanResolver("0D", R.string.obd_06p0D_desc))
        putResolver(M06CanResolver("0E", R.string.obd_06p0E_desc))
        putResolver(M06CanResolver("0F", R.string.obd_06p0F_desc))
        putResolver(M06CanResolver("10", R.string.obd_06p10_desc))
        putResolver(M06CanResolver("11", R.string.obd_06p11_desc))
        putResolver(M06CanResolver("12", R.string.obd_06p12_desc))
        putResolver(M06CanResolver("13", R.string.obd_06p13_desc))
        putResolver(M06CanResolver("14", R.string.obd_06p14_desc))
        // The list jumps from 14 to 21: MIDs 15 to 1F and the support query 20 have no resolver.
        putResolver(M06CanResolver("21", R.string.obd_06p21_desc))
        putResolver(M06CanResolver("22", R.string.obd_06p22_desc))
        putResolver(M06CanResolver("23", R.string.obd_06p23_desc))
        putResolver(M06CanResolver("24", R.string.obd_06p24_desc))
        // MIDs 25 to 30 have no resolver.
        putResolver(M06CanResolver("31", R.string.obd_06p31_desc))
        putResolver(M06CanResolver("32", R.string.obd_06p32_desc))
        putResolver(M06CanResolver("33", R.string.obd_06p33_desc))
        putResolver(M06CanResolver("34", R.string.obd_06p34_desc))
        putResolver(M06CanResolver("35", R.string.obd_06p35_desc))
        putResolver(M06CanResolver("36", R.string.obd_06p36_desc))
        putResolver(M06CanResolver("37", R.string.obd_06p37_desc))
        putResolver(M06CanResolver("38", R.string.obd_06p38_desc))
        putResolver(M06CanResolver("39", R.string.obd_06p39_desc))
        putResolver(M06CanResolver("3A", R.string.obd_06p3A_desc))
        putResolver(M06CanResolver("3B", R.string.obd_06p3B_desc))
        putResolver(M06CanResolver("3C", R.string.obd_06p3C_desc))
        putResolver(M06CanResolver("3D", R.string.obd_06p3D_desc))
        putResolver(M06CanResolver("3E", R.string.obd_06p3E_desc))
        // 3F is not registered, and 40 is a support query.
        putResolver(M06CanResolver("41", R.string.obd_06p41_desc))
        putResolver(M06CanResolver("42", R.string.obd_06p42_desc))
        putResolver(M06CanResolver("43", R.string.obd_06p43_desc))
        putResolver(M06CanResolver("44", R.string.obd_06p44_desc))
        putResolver(M06CanResolver("45", R.string.obd_06p45_desc))
        putResolver(M06CanResolver("46", R.string.obd_06p46_desc))
        putResolver(M06CanResolver("47", R.string.obd_06p47_desc))
        putResolver(M06CanResolver("48", R.string.obd_06p48_desc))
        putResolver(M06CanResolver("49", R.string.obd_06p49_desc))
        putResolver(M06CanResolver("4A", R.string.obd_06p4A_desc))
        putResolver(M06CanResolver("4B", R.string.obd_06p4B_desc))
        putResolver(M06CanResolver("4C", R.string.obd_06p4C_desc))
        putResolver(M06CanResolver("4D", R.string.obd_06p4D_desc))
        putResolver(M06CanResolver("4E", R.string.obd_06p4E_desc))
        putResolver(M06CanResolver("4F", R.string.obd_06p4F_desc))
        putResolver(M06CanResolver("50", R.string.obd_06p50_desc))
        putResolver(M06CanResolver("51", R.string.obd_06p51_desc))
        putResolver(M06CanResolver("52", R.string.obd_06p52_desc))
        putResolver(M06CanResolver("53", R.string.obd_06p53_desc))
        putResolver(M06CanResolver("54", R.string.obd_06p54_desc))
        // MIDs 55 to 60 have no resolver.
        putResolver(M06CanResolver("61", R.string.obd_06p61_desc))
        putResolver(M06CanResolver("62", R.string.obd_06p62_desc))
        putResolver(M06CanResolver("63", R.string.obd_06p63_desc))
        putResolver(M06CanResolver("64", R.string.obd_06p64_desc))
        // MIDs 65 to 70 have no resolver.
        putResolver(M06CanResolver("71", R.string.obd_06p71_desc))
        putResolver(M06CanResolver("72", R.string.obd_06p72_desc))
        putResolver(M06CanResolver("73", R.string.obd_06p73_desc))
        putResolver(M06CanResolver("74", R.string.obd_06p74_desc))
        // MIDs 75 to 80 have no resolver.
        putResolver(M06CanResolver("81", R.string.obd_06p81_desc))
        putResolver(M06CanResolver("82", R.string.obd_06p82_desc))
        putResolver(M06CanResolver("83", R.string.obd_06p83_desc))
        putResolver(M06CanResolver("84", R.string.obd_06p84_desc))
        putResolver(M06CanResolver("85", R.string.obd_06p85_desc))
        putResolver(M06CanResolver("86", R.string.obd_06p86_desc))
        // MIDs 87 to 8F have no resolver.
        putResolver(M06CanResolver("90", R.string.obd_06p90_desc))
        putResolver(M06CanResolver("91", R.string.obd_06p91_desc))
        // MIDs 92 to 97 have no resolver.
        putResolver(M06CanResolver("98", R.string.obd_06p98_desc))
        putResolver(M06CanResolver("99", R.string.obd_06p99_desc))
        // MIDs 9A to A0 have no resolver.
        putResolver(M06CanResolver("A1", R.string.obd_06pA1_desc))
        putResolver(M06CanResolver("A2", R.string.obd_06pA2_desc))
        putResolver(M06CanResolver("A3", R.string.obd_06pA3_desc))
        putResolver(M06CanResolver("A4", R.string.obd_06pA4_desc))
        putResolver(M06CanResolver("A5", R.string.obd_06pA5_desc))
        putResolver(M06CanResolver("A6", R.string.obd_06pA6_desc))
        putResolver(M06CanResolver("A7", R.string.obd_06pA7_desc))
        putResolver(M06CanResolver("A8", R.string.obd_06pA8_desc))
        putResolver(M06CanResolver("A9", R.string.obd_06pA9_desc))
        putResolver(M06CanResolver("AA", R.string.obd_06pAA_desc))
        putResolver(M06CanResolver("AB", R.string.obd_06pAB_desc))
        putResolver(M06CanResolver("AC", R.string.obd_06pAC_desc))
        putResolver(M06CanResolver("AD", R.string.obd_06pAD_desc))
        putResolver(M06CanResolver("AE", R.string.obd_06pAE_desc))
        putResolver(M06CanResolver("AF", R.string.obd_06pAF_desc))
        putResolver(M06CanResolver("B0", R.string.obd_06pB0_desc))
        putResolver(M06CanResolver("B1", R.string.obd_06pB1_desc))
        putResolver(M06CanResolver("B2", R.string.obd_06pB2_desc))
        // B3 is the last MID registered; B4 to FF have no resolver.
        putResolver(M06CanResolver("B3", R.string.obd_06pB3_desc))
    }
}
