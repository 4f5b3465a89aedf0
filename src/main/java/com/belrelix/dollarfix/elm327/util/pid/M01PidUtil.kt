/*
 * Keeps the mode 01 catalogue of PID entries and, once the vehicle's supported PIDs are known,
 * builds shared wrapper lists from it. The catalogue is fixed at first use: the named constants
 * p00..pBF, then generated ids from C0 up to 105. initPidws waits until the first entry has been
 * marked initialised, then wraps each supported PID that has a resolver and files it into the
 * data-stream, readiness, O2 and MIL lists. It also picks eight wrappers as selected and hands the
 * list to the resolver. resetPidws undoes all of this so a fresh initPidws can rebuild it.
 */
package com.belrelix.dollarfix.elm327.util.pid

import android.content.Context
import com.belrelix.dollarfix.elm327.bean.PID
import com.belrelix.dollarfix.elm327.bean.PIDV
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.util.StringTools
import com.belrelix.dollarfix.elm327.util.resolver.M01ResolverUtil
import java.util.Locale

object M01PidUtil: PidUtil() {

    /**
     * True only between a successful initPidws and the next resetPidws; it guards both methods so
     * neither runs twice in a row.
     */
    var isPidwsInit = false
        private set

    /**
     * Order matters: initPidws walks this list front to back, so it sets the order of every
     * derived list and decides which wrappers win the eight selection slots.
     */
    var pids: MutableList<PID> = mutableListOf(
        PID(Pid.p00),
        PID(Pid.p01, relateToIM = true, relateToMil = true),
        PID(Pid.p02),
        PID(Pid.p03),
        PID(Pid.p04),
        PID(Pid.p05),
        PID(Pid.p06),
        PID(Pid.p07),
        PID(Pid.p08),
        PID(Pid.p09),
        PID(Pid.p0A),
        PID(Pid.p0B),
        PID(Pid.p0C),
        PID(Pid.p0D),
        PID(Pid.p0E),
        PID(Pid.p0F),
        PID(Pid.p10),
        PID(Pid.p11),
        PID(Pid.p12),
        PID(Pid.p13, relateToO2 = true),
        PID(Pid.p14),
        PID(Pid.p15),
        PID(Pid.p16),
        PID(Pid.p17),
        PID(Pid.p18),
        PID(Pid.p19),
        PID(Pid.p1A),
        PID(Pid.p1B),
        PID(Pid.p1C),
        PID(Pid.p1D, relateToO2 = true),
        PID(Pid.p1E),
        PID(Pid.p1F, relateToMil = true),
        PID(Pid.p20),
        PID(Pid.p21, relateToMil = true),
        PID(Pid.p22),
        PID(Pid.p23),
        PID(Pid.p24),
        PID(Pid.p25),
        PID(Pid.p26),
        PID(Pid.p27),
        PID(Pid.p28),
        PID(Pid.p29),
        PID(Pid.p2A),
        PID(Pid.p2B),
        PID(Pid.p2C),
        PID(Pid.p2D),
        PID(Pid.p2E),
        PID(Pid.p2F),
        PID(Pid.p30),
        PID(Pid.p31, relateToMil = true),
        PID(Pid.p32),
        PID(Pid.p33),
        PID(Pid.p34),
        PID(Pid.p35),
        PID(Pid.p36),
        PID(Pid.p37),
        PID(Pid.p38),
        PID(Pid.p39),
        PID(Pid.p3A),
        PID(Pid.p3B),
        PID(Pid.p3C),
        PID(Pid.p3D),
        PID(Pid.p3E),
        PID(Pid.p3F),
        PID(Pid.p40),
        PID(Pid.p41),
        PID(Pid.p42),
        PID(Pid.p43),
        PID(Pid.p44),
        PID(Pid.p45),
        PID(Pid.p46),
        PID(Pid.p47),
        PID(Pid.p48),
        PID(Pid.p49),
        PID(Pid.p4A),
        PID(Pid.p4B),
        PID(Pid.p4C),
        PID(Pid.p4D, relateToMil = true),
        PID(Pid.p4E, relateToMil = true),
        PID(Pid.p4F),
        PID(Pid.p50),
        PID(Pid.p51),
        PID(Pid.p52),
        PID(Pid.p53),
        PID(Pid.p54),
        PID(Pid.p55),
        PID(Pid.p56),
        PID(Pid.p57),
        PID(Pid.p58),
        PID(Pid.p59),
        PID(Pid.p5A),
        PID(Pid.p5B),
        PID(Pid.p5C),
        PID(Pid.p5D),
        PID(Pid.p5E),
        PID(Pid.p5F),
        PID(Pid.p60),
        PID(Pid.p61),
        PID(Pid.p62),
        PID(Pid.p63),
        PID(Pid.p64),
        PID(Pid.p65),
        PID(Pid.p66),
        PID(Pid.p67),
        PID(Pid.p68),
        PID(Pid.p69),
        PID(Pid.p6A),
        PID(Pid.p6B),
        PID(Pid.p6C),
        PID(Pid.p6D),
        PID(Pid.p6E),
        PID(Pid.p6F),
        PID(Pid.p70),
        PID(Pid.p71),
        PID(Pid.p72),
        PID(Pid.p73),
        PID(Pid.p74),
        PID(Pid.p75),
        PID(Pid.p76),
        PID(Pid.p77),
        PID(Pid.p78),
        PID(Pid.p79),
        PID(Pid.p7A),
        PID(Pid.p7B),
        PID(Pid.p7C),
        PID(Pid.p7D),
        PID(Pid.p7E),
        PID(Pid.p7F),
        PID(Pid.p80),
        PID(Pid.p81),
        PID(Pid.p82),
        PID(Pid.p83),
        PID(Pid.p84),
        PID(Pid.p85),
        PID(Pid.p86),
        PID(Pid.p87),
        PID(Pid.p88),
        PID(Pid.p89),
        PID(Pid.p8A),
        PID(Pid.p8B),
        PID(Pid.p8C),
        PID(Pid.p8D),
        PID(Pid.p8E),
        PID(Pid.p8F),
        PID(Pid.p90),
        PID(Pid.p91),
        PID(Pid.p92),
        PID(Pid.p93),
        PID(Pid.p94),
        PID(Pid.p95),
        PID(Pid.p96),
        PID(Pid.p97),
        PID(Pid.p98),
        PID(Pid.p99),
        PID(Pid.p9A),
        PID(Pid.p9B),
        PID(Pid.p9C),
        PID(Pid.p9D),
        PID(Pid.p9E),
        PID(Pid.p9F),
        PID(Pid.pA0),
        PID(Pid.pA1),
        PID(Pid.pA2),
        PID(Pid.pA3),
        PID(Pid.pA4),
        PID(Pid.pA5),
        PID(Pid.pA6),
        PID(Pid.pA7),
        PID(Pid.pA8),
        PID(Pid.pA9),
        PID(Pid.pAA),
        PID(Pid.pAB),
        PID(Pid.pAC),
        PID(Pid.pAD),
        PID(Pid.pAE),
        PID(Pid.pAF),
        PID(Pid.pB0),
        PID(Pid.pB1),
        PID(Pid.pB2),
        PID(Pid.pB3),
        PID(Pid.pB4),
        PID(Pid.pB5),
        PID(Pid.pB6),
        PID(Pid.pB7),
        PID(Pid.pB8),
        PID(Pid.pB9),
        PID(Pid.pBA),
        PID(Pid.pBB),
        PID(Pid.pBC),
        PID(Pid.pBD),
        PID(Pid.pBE),
        PID(Pid.pBF)
    )
        private set

    /**
     * Runs once, when the object is first used. It appends after the named entries, so pids[0]
     * stays p00, which initPidws checks.
     */
    init {
        // PIDs C0..105 have no named constant; build their ids from the number
        for(i in 192..261) {
            // 192 becomes C0 and 261 becomes 105, so the ids continue straight on from pBF with no
            // gap or overlap.
            val pid = StringTools.integerToHexStringWithout0x(i).uppercase(Locale.ROOT)
            pids.add(PID(pid))
        }
    }

    /**
     * All four lists hold the same PIDW instances, so setting isSelected on a wrapper shows in
     * every list that contains it.
     */
    val dsPidws = mutableListOf<PIDW>()
    val imPidws = mutableListOf<PIDW>()
    val o2Pidws = mutableListOf<PIDW>()
    val milPidws = mutableListOf<PIDW>()
    /**
     * Preferred PIDs that get the first selection slots when supported; any slots still free are
     * filled in initPidws.
     */
    private val selectPids = listOf(
        Pid.p03,
        Pid.p05,
        Pid.p0B,
        Pid.p0C,
        Pid.p0D,
        Pid.p1E,
        Pid.p5E,
        Pid.pA2
    )

    override fun initPidws(context: Context) {
        if(!isPidwsInit) {
            // If p00 is not yet initialised, the call does nothing and leaves the flag false, so
            // it can be retried later.
            if(pids[0].init) {
                // Setting the flag before the loop means a repeat call returns at once instead of
                // adding every wrapper a second time.
                isPidwsInit = true
                var count = 0
                for(pid in pids) {
                    if(pid.support && M01ResolverUtil.containResolver(pid.pid)) {
                        // p02 is left out of every list even when it is supported and has a
                        // resolver.
                        if(pid.pid == Pid.p02) continue
                        val pidw = PIDW(pid)
                        dsPidws.add(pidw)
                        if(pid.relateToIM) imPidws.add(pidw)
                        // Only the first O2-related PID in list order is kept, so this list holds
                        // at most one wrapper: p13 if it qualifies, otherwise p1D.
                        if(pid.relateToO2) { if(o2Pidws.isEmpty()) o2Pidws.add(pidw) }
                        if(pid.relateToMil) milPidws.add(pidw)
                        if(selectPids.contains(pid.pid)) {
                            // Caps the preferred selection at eight.
                            if(count < 8) {
                                pidw.isSelected = true
                                count++
                            }
                        }
                    }
                }
                // Fill the selection up to 8 with the first unselected supported PIDs
                if(count < 8) {
                    // Walks in catalogue order. For example, if only p0C and p0D of the preferred
                    // PIDs are supported, count is 2, and the first six other wrappers get
                    // selected. With fewer than eight wrappers, all of them end up selected.
                    for(pidw in dsPidws) {
                        if(!pidw.isSelected) {
                            pidw.isSelected = true
                            count++
                            if(count >= 8) break
                        }
                    }
                }
                // The resolver receives the finished list with selection flags already set.
                M01ResolverUtil.init(context, dsPidws)
            }
        }
    }

    override fun resetPidws() {
        if(isPidwsInit) {
            o2Pidws.clear()
            imPidws.clear()
            dsPidws.clear()
            milPidws.clear()
            // Clears the cached values too, so none of them outlive the wrappers they came from.
            combinePIDVs.clear()
            // The PID objects themselves are kept and only their flags are cleared. As a result,
            // initPidws does nothing again until p00 is marked initialised again.
            for(p in pids) {
                p.init = false
                p.support = false
            }
            isPidwsInit = false
        }
    }

    /**
     * mid is ignored. This is a linear search by exact id that returns the first match, or null
     * before initPidws has run or when the PID was left out.
     */
    override fun getPIDW(pid: String, mid: String?): PIDW? {
        for(p in dsPidws) {
            if(p.pid() == pid) return p
        }
        return null
    }

    /**
     * Map from string key to PIDV. In this object it is only cleared, by resetPidws.
     */
    val combinePIDVs: MutableMap<String, PIDV> = mutableMapOf()
}
