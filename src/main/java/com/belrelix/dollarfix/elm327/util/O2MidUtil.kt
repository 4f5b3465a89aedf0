/*
 * Turns one presence byte into oxygen-sensor location codes, gives each present location its own
 * list of PID objects, and labels a code with a bank and sensor for the table chosen at init. All
 * state sits in this shared singleton. initMids must run first: it records the pid, fills ids from
 * the byte, then builds idPidMap. Until then getDesc returns null and both collections stay empty.
 * A second initMids is ignored until resetMids clears everything.
 */
package com.belrelix.dollarfix.elm327.util

import com.belrelix.dollarfix.elm327.bean.PID
import com.belrelix.dollarfix.elm327.constant.Pid

object O2MidUtil {

    /**
     * Index i holds the hex code of one bit, from 0x80 at index 0 down to 0x01 at index 7, so
     * initMids can turn a bit position straight into a code.
     */
    private val locations = arrayOf("80", "40", "20", "10", "08", "04", "02", "01")

    private val p13Descriptions: MutableMap<String, String> = LinkedHashMap()
    private val p1dDescriptions: MutableMap<String, String> = LinkedHashMap()

    /**
     * Both tables use the same eight keys, so the label depends on which pid was recorded: "08"
     * reads Bank 1 - Sensor 4 under p13 but Bank 2 - Sensor 2 under p1D.
     */
    init {
        p13Descriptions[locations[0]] = "Bank 2 - Sensor 4"
        p13Descriptions[locations[1]] = "Bank 2 - Sensor 3"

        p13Descriptions[locations[2]] = "Bank 2 - Sensor 2"
        p13Descriptions[locations[3]] = "Bank 2 - Sensor 1"

        p13Descriptions[locations[4]] = "Bank 1 - Sensor 4"
        p13Descriptions[locations[5]] = "Bank 1 - Sensor 3"

        p13Descriptions[locations[6]] = "Bank 1 - Sensor 2"
        p13Descriptions[locations[7]] = "Bank 1 - Sensor 1"

        // ------------------------ P1D ---------------------

        p1dDescriptions[locations[0]] = "Bank 4 - Sensor 2"
        p1dDescriptions[locations[1]] = "Bank 4 - Sensor 1"

        p1dDescriptions[locations[2]] = "Bank 3 - Sensor 2"
        p1dDescriptions[locations[3]] = "Bank 3 - Sensor 1"

        p1dDescriptions[locations[4]] = "Bank 2 - Sensor 2"
        p1dDescriptions[locations[5]] = "Bank 2 - Sensor 1"

        p1dDescriptions[locations[6]] = "Bank 1 - Sensor 2"
        p1dDescriptions[locations[7]] = "Bank 1 - Sensor 1"
    }


    /**
     * Returns null when pid is still null (before initMids or after resetMids), when pid matches
     * neither table, or when o2Id is not one of the eight codes.
     */
    fun getDesc(o2Id: String): String? {
        return if (pid == Pid.p13) {
            p13Descriptions[o2Id]
        } else if (pid == Pid.p1D) {
            p1dDescriptions[o2Id]
        } else null
    }

    /**
     * Set only by initMids and cleared only by resetMids. getDesc uses it to pick a table.
     */
    private var pid: String? = null

    /**
     * Guards both initMids and resetMids, so each one acts only when the other ran last.
     */
    var isMidsInit: Boolean = false
        private set

    /**
     * Holds codes in bit order, highest bit first, with no duplicates because each bit is read
     * once.
     */
    val ids: ArrayList<String> = ArrayList()

    /**
     * Insertion order follows ids because preparePidMaps walks ids in order.
     */
    val idPidMap: MutableMap<String, List<PID>> = LinkedHashMap()


    /**
     * If the loop's reading holds, input 0x13 (00010011) sets indexes 3, 6 and 7, so ids becomes
     * "10", "02", "01".
     */
    fun initMids(pid: String, input: Int) {
        if (!isMidsInit) {
            // The qualified name is needed because the parameter shadows the property.
            O2MidUtil.pid = pid
            // Each set bit of the input byte, from the highest down, marks a present sensor location
            for (i in 0..7) {
                val mid = ELMBitUtil.cutBitsFromOneByteHighStart(input, i, i)
                if (mid == 1) {
                    ids.add(locations[i])
                }
            }
            // Runs only after the loop, so every collected id gets an entry. The flag is set last.
            preparePidMaps(ids)
            isMidsInit = true
        }
    }

    /**
     * Does nothing when not initialized. Otherwise it empties ids and idPidMap in place, so
     * callers holding those references see them emptied.
     */
    fun resetMids() {
        if (isMidsInit) {
            O2MidUtil.pid = null
            ids.clear()
            idPidMap.clear()
            isMidsInit = false
        }

    }

    /**
     * Builds a new 256-entry list, one PID for each code from 00 to FF, on every call. Because of
     * this, no two locations share PID instances.
     */
    private fun newPids(): List<PID> {
        return listOf(
            PID(Pid.p00), PID(Pid.p01), PID(Pid.p02), PID(Pid.p03), PID(Pid.p04), PID(Pid.p05), PID(Pid.p06), PID(Pid.p07),
            PID(Pid.p08), PID(Pid.p09), PID(Pid.p0A), PID(Pid.p0B), PID(Pid.p0C), PID(Pid.p0D), PID(Pid.p0E), PID(Pid.p0F),

            PID(Pid.p10), PID(Pid.p11), PID(Pid.p12), PID(Pid.p13), PID(Pid.p14), PID(Pid.p15), PID(Pid.p16), PID(Pid.p17),
            PID(Pid.p18), PID(Pid.p19), PID(Pid.p1A), PID(Pid.p1B), PID(Pid.p1C), PID(Pid.p1D), PID(Pid.p1E), PID(Pid.p1F),

            PID(Pid.p20), PID(Pid.p21), PID(Pid.p22), PID(Pid.p23), PID(Pid.p24), PID(Pid.p25), PID(Pid.p26), PID(Pid.p27),
            PID(Pid.p28), PID(Pid.p29), PID(Pid.p2A), PID(Pid.p2B), PID(Pid.p2C), PID(Pid.p2D), PID(Pid.p2E), PID(Pid.p2F),

            PID(Pid.p30), PID(Pid.p31), PID(Pid.p32), PID(Pid.p33), PID(Pid.p34), PID(Pid.p35), PID(Pid.p36), PID(Pid.p37),
            PID(Pid.p38), PID(Pid.p39), PID(Pid.p3A), PID(Pid.p3B), PID(Pid.p3C), PID(Pid.p3D), PID(Pid.p3E), PID(Pid.p3F),

            PID(Pid.p40), PID(Pid.p41), PID(Pid.p42), PID(Pid.p43), PID(Pid.p44), PID(Pid.p45), PID(Pid.p46), PID(Pid.p47),
            PID(Pid.p48), PID(Pid.p49), PID(Pid.p4A), PID(Pid.p4B), PID(Pid.p4C), PID(Pid.p4D), PID(Pid.p4E), PID(Pid.p4F),

            PID(Pid.p50), PID(Pid.p51), PID(Pid.p52), PID(Pid.p53), PID(Pid.p54), PID(Pid.p55), PID(Pid.p56), PID(Pid.p57),
            PID(Pid.p58), PID(Pid.p59), PID(Pid.p5A), PID(Pid.p5B), PID(Pid.p5C), PID(Pid.p5D), PID(Pid.p5E), PID(Pid.p5F),

            PID(Pid.p60), PID(Pid.p61), PID(Pid.p62), PID(Pid.p63), PID(Pid.p64), PID(Pid.p65), PID(Pid.p66), PID(Pid.p67),
            PID(Pid.p68), PID(Pid.p69), PID(Pid.p6A), PID(Pid.p6B), PID(Pid.p6C), PID(Pid.p6D), PID(Pid.p6E), PID(Pid.p6F),

            PID(Pid.p70), PID(Pid.p71), PID(Pid.p72), PID(Pid.p73), PID(Pid.p74), PID(Pid.p75), PID(Pid.p76), PID(Pid.p77),
            PID(Pid.p78), PID(Pid.p79), PID(Pid.p7A), PID(Pid.p7B), PID(Pid.p7C), PID(Pid.p7D), PID(Pid.p7E), PID(Pid.p7F),

            PID(Pid.p80), PID(Pid.p81), PID(Pid.p82), PID(Pid.p83), PID(Pid.p84), PID(Pid.p85), PID(Pid.p86), PID(Pid.p87),
            PID(Pid.p88), PID(Pid.p89), PID(Pid.p8A), PID(Pid.p8B), PID(Pid.p8C), PID(Pid.p8D), PID(Pid.p8E), PID(Pid.p8F),

            PID(Pid.p90), PID(Pid.p91), PID(Pid.p92), PID(Pid.p93), PID(Pid.p94), PID(Pid.p95), PID(Pid.p96), PID(Pid.p97),
            PID(Pid.p98), PID(Pid.p99), PID(Pid.p9A), PID(Pid.p9B), PID(Pid.p9C), PID(Pid.p9D), PID(Pid.p9E), PID(Pid.p9F),

            PID(Pid.pA0), PID(Pid.pA1), PID(Pid.pA2), PID(Pid.pA3), PID(Pid.pA4), PID(Pid.pA5), PID(Pid.pA6), PID(Pid.pA7),
            PID(Pid.pA8), PID(Pid.pA9), PID(Pid.pAA), PID(Pid.pAB), PID(Pid.pAC), PID(Pid.pAD), PID(Pid.pAE), PID(Pid.pAF),

            PID(Pid.pB0), PID(Pid.pB1), PID(Pid.pB2), PID(Pid.pB3), PID(Pid.pB4), PID(Pid.pB5), PID(Pid.pB6), PID(Pid.pB7),
            PID(Pid.pB8), PID(Pid.pB9), PID(Pid.pBA), PID(Pid.pBB), PID(Pid.pBC), PID(Pid.pBD), PID(Pid.pBE), PID(Pid.pBF),

            PID(Pid.pC0), PID(Pid.pC1), PID(Pid.pC2), PID(Pid.pC3), PID(Pid.pC4), PID(Pid.pC5), PID(Pid.pC6), PID(Pid.pC7),
            PID(Pid.pC8), PID(Pid.pC9), PID(Pid.pCA), PID(Pid.pCB), PID(Pid.pCC), PID(Pid.pCD), PID(Pid.pCE), PID(Pid.pCF),

            PID(Pid.pD0), PID(Pid.pD1), PID(Pid.pD2), PID(Pid.pD3), PID(Pid.pD4), PID(Pid.pD5), PID(Pid.pD6), PID(Pid.pD7),
            PID(Pid.pD8), PID(Pid.pD9), PID(Pid.pDA), PID(Pid.pDB), PID(Pid.pDC), PID(Pid.pDD), PID(Pid.pDE), PID(Pid.pDF),

            PID(Pid.pE0), PID(Pid.pE1), PID(Pid.pE2), PID(Pid.pE3), PID(Pid.pE4), PID(Pid.pE5), PID(Pid.pE6), PID(Pid.pE7),
            PID(Pid.pE8), PID(Pid.pE9), PID(Pid.pEA), PID(Pid.pEB), PID(Pid.pEC), PID(Pid.pED), PID(Pid.pEE), PID(Pid.pEF),

            PID(Pid.pF0), PID(Pid.pF1), PID(Pid.pF2), PID(Pid.pF3), PID(Pid.pF4), PID(Pid.pF5), PID(Pid.pF6), PID(Pid.pF7),
            PID(Pid.pF8), PID(Pid.pF9), PID(Pid.pFA), PID(Pid.pFB), PID(Pid.pFC), PID(Pid.pFD), PID(Pid.pFE), PID(Pid.pFF)
        )
    }


    /**
     * Assigning by id replaces any earlier list for the same key.
     */
    private fun preparePidMaps(ids: List<String>) {
        for (id in ids) {
            idPidMap[id] = newPids()
        }
    }
}
