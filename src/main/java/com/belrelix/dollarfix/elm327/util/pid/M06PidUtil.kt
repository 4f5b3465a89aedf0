/*
 * Lists the service 06 PIDs 00 through FF and builds from them a list of PIDW wrappers, keeping
 * only PIDs that are marked supported and that the resolver for the current protocol can handle.
 * initPidws waits until something else has set init and support on the PID objects; until
 * pids[0].init is true it does nothing. resetPidws clears the wrappers and those flags so that a
 * later initPidws builds the list again. getPIDW looks up a wrapper by its pid text. All three
 * share the singleton's flag, pids and pidws.
 */
package com.belrelix.dollarfix.elm327.util.pid

import android.content.Context
import com.belrelix.dollarfix.elm327.bean.PID
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.instruction.p.Protocol
import com.belrelix.dollarfix.elm327.util.resolver.M06CanResolverUtil
import com.belrelix.dollarfix.elm327.util.resolver.M06UncanResolverUtil
import com.belrelix.dollarfix.elm327.util.resolver.ResolverUtil

/**
 * 06服务的pid信息
 */
object M06PidUtil : PidUtil() {
    /**
     * pidws 是否已初始化
     */
    var isPidwsInit = false
        /**
         * Only initPidws and resetPidws change this flag; other code can only read it.
         */
        private set

    /**
     * 06服务的全部pid
     */
    val pids: List<PID> = mutableListOf(
        PID(Pid.p00), PID(Pid.p01), PID(Pid.p02), PID(Pid.p03), PID(Pid.p04), PID(Pid.p05),
        PID(Pid.p06), PID(Pid.p07), PID(Pid.p08), PID(Pid.p09), PID(Pid.p0A), PID(Pid.p0B),
        PID(Pid.p0C), PID(Pid.p0D), PID(Pid.p0E), PID(Pid.p0F), PID(Pid.p10), PID(Pid.p11),
        PID(Pid.p12), PID(Pid.p13), PID(Pid.p14), PID(Pid.p15), PID(Pid.p16), PID(Pid.p17),
        PID(Pid.p18), PID(Pid.p19), PID(Pid.p1A), PID(Pid.p1B), PID(Pid.p1C), PID(Pid.p1D),
        PID(Pid.p1E), PID(Pid.p1F), PID(Pid.p20), PID(Pid.p21), PID(Pid.p22), PID(Pid.p23),
        PID(Pid.p24), PID(Pid.p25), PID(Pid.p26), PID(Pid.p27), PID(Pid.p28), PID(Pid.p29),
        PID(Pid.p2A), PID(Pid.p2B), PID(Pid.p2C), PID(Pid.p2D), PID(Pid.p2E), PID(Pid.p2F),
        PID(Pid.p30), PID(Pid.p31), PID(Pid.p32), PID(Pid.p33), PID(Pid.p34), PID(Pid.p35),
        PID(Pid.p36), PID(Pid.p37), PID(Pid.p38), PID(Pid.p39), PID(Pid.p3A), PID(Pid.p3B),
        PID(Pid.p3C), PID(Pid.p3D), PID(Pid.p3E), PID(Pid.p3F), PID(Pid.p40), PID(Pid.p41),
        PID(Pid.p42), PID(Pid.p43), PID(Pid.p44), PID(Pid.p45), PID(Pid.p46), PID(Pid.p47),
        PID(Pid.p48), PID(Pid.p49), PID(Pid.p4A), PID(Pid.p4B), PID(Pid.p4C), PID(Pid.p4D),
        PID(Pid.p4E), PID(Pid.p4F), PID(Pid.p50), PID(Pid.p51), PID(Pid.p52), PID(Pid.p53),
        PID(Pid.p54), PID(Pid.p55), PID(Pid.p56), PID(Pid.p57), PID(Pid.p58), PID(Pid.p59),
        PID(Pid.p5A), PID(Pid.p5B), PID(Pid.p5C), PID(Pid.p5D), PID(Pid.p5E), PID(Pid.p5F),
        PID(Pid.p60), PID(Pid.p61), PID(Pid.p62), PID(Pid.p63), PID(Pid.p64), PID(Pid.p65),
        PID(Pid.p66), PID(Pid.p67), PID(Pid.p68), PID(Pid.p69), PID(Pid.p6A), PID(Pid.p6B),
        PID(Pid.p6C), PID(Pid.p6D), PID(Pid.p6E), PID(Pid.p6F), PID(Pid.p70), PID(Pid.p71),
        PID(Pid.p72), PID(Pid.p73), PID(Pid.p74), PID(Pid.p75), PID(Pid.p76), PID(Pid.p77),
        PID(Pid.p78), PID(Pid.p79), PID(Pid.p7A), PID(Pid.p7B), PID(Pid.p7C), PID(Pid.p7D),
        PID(Pid.p7E), PID(Pid.p7F), PID(Pid.p80), PID(Pid.p81), PID(Pid.p82), PID(Pid.p83),
        PID(Pid.p84), PID(Pid.p85), PID(Pid.p86), PID(Pid.p87), PID(Pid.p88), PID(Pid.p89),
        PID(Pid.p8A), PID(Pid.p8B), PID(Pid.p8C), PID(Pid.p8D), PID(Pid.p8E), PID(Pid.p8F),
        PID(Pid.p90), PID(Pid.p91), PID(Pid.p92), PID(Pid.p93), PID(Pid.p94), PID(Pid.p95),
        PID(Pid.p96), PID(Pid.p97), PID(Pid.p98), PID(Pid.p99), PID(Pid.p9A), PID(Pid.p9B),
        PID(Pid.p9C), PID(Pid.p9D), PID(Pid.p9E), PID(Pid.p9F), PID(Pid.pA0), PID(Pid.pA1),
        PID(Pid.pA2), PID(Pid.pA3), PID(Pid.pA4), PID(Pid.pA5), PID(Pid.pA6), PID(Pid.pA7),
        PID(Pid.pA8), PID(Pid.pA9), PID(Pid.pAA), PID(Pid.pAB), PID(Pid.pAC), PID(Pid.pAD),
        PID(Pid.pAE), PID(Pid.pAF), PID(Pid.pB0), PID(Pid.pB1), PID(Pid.pB2), PID(Pid.pB3),
        PID(Pid.pB4), PID(Pid.pB5), PID(Pid.pB6), PID(Pid.pB7), PID(Pid.pB8), PID(Pid.pB9),
        PID(Pid.pBA), PID(Pid.pBB), PID(Pid.pBC), PID(Pid.pBD), PID(Pid.pBE), PID(Pid.pBF),
        PID(Pid.pC0), PID(Pid.pC1) ,PID(Pid.pC2), PID(Pid.pC3), PID(Pid.pC4), PID(Pid.pC5),
        PID(Pid.pC6), PID(Pid.pC7), PID(Pid.pC8), PID(Pid.pC9), PID(Pid.pCA), PID(Pid.pCB),
        PID(Pid.pCC), PID(Pid.pCD), PID(Pid.pCE), PID(Pid.pCF), PID(Pid.pD0), PID(Pid.pD1),
        PID(Pid.pD2), PID(Pid.pD3), PID(Pid.pD4), PID(Pid.pD5), PID(Pid.pD6), PID(Pid.pD7),
        PID(Pid.pD8), PID(Pid.pD9), PID(Pid.pDA), PID(Pid.pDB), PID(Pid.pDC), PID(Pid.pDD),
        PID(Pid.pDE), PID(Pid.pDF), PID(Pid.pE0), PID(Pid.pE1), PID(Pid.pE2), PID(Pid.pE3),
        PID(Pid.pE4), PID(Pid.pE5), PID(Pid.pE6), PID(Pid.pE7), PID(Pid.pE8), PID(Pid.pE9),
        PID(Pid.pEA), PID(Pid.pEB), PID(Pid.pEC), PID(Pid.pED), PID(Pid.pEE), PID(Pid.pEF),
        PID(Pid.pF0), PID(Pid.pF1), PID(Pid.pF2), PID(Pid.pF3), PID(Pid.pF4), PID(Pid.pF5),
        PID(Pid.pF6), PID(Pid.pF7), PID(Pid.pF8), PID(Pid.pF9), PID(Pid.pFA), PID(Pid.pFB),
        PID(Pid.pFC), PID(Pid.pFD), PID(Pid.pFE), PID(Pid.pFF)
    )

    /**
     * Filled only by initPidws and emptied only by resetPidws. Entries follow the order of pids,
     * and each PID is added at most once per build.
     */
    val pidws = mutableListOf<PIDW>()

    /**
     * Runs at most once between resets. A call made before the PID data is ready returns without
     * side effects, so a later call can still build the list.
     */
    override fun initPidws(context: Context) {
        if (isPidwsInit) {
            return
        }
        // The init flag of the first PID (00) is taken as the sign that support data has been
        // filled in. If it is false, isPidwsInit stays false and the next call tries again.
        if (pids.isEmpty() || !pids[0].init) {
            return
        }
        // Set before the list is built. If no PID qualifies, pidws stays empty and later calls
        // still return early until resetPidws runs.
        isPidwsInit = true
        // The resolver is chosen from Protocol.isCan() at the moment of this call; if the protocol
        // changes later, resetPidws must run before initPidws to pick the other resolver.
        val resolverUtil: ResolverUtil =
            if (Protocol.isCan()) M06CanResolverUtil else M06UncanResolverUtil
        for (pid in pids) {
            // Both conditions must hold. For example, a PID with support true but no resolver
            // entry is left out, and so is one that has a resolver but support false.
            if (pid.support && resolverUtil.containResolver(pid.pid)) {
                pidws.add(PIDW(pid))
            }
        }
        // The resolver gets the list only after it is fully built and filtered.
        resolverUtil.init(context, pidws)
    }

    /**
     * Does nothing if the list was never built, so in that case the PID flags are left as they
     * are.
     */
    override fun resetPidws() {
        if (!isPidwsInit) {
            return
        }
        isPidwsInit = false
        pidws.clear()
        // Clearing init on every PID, pids[0] included, makes the next initPidws wait for fresh
        // support data instead of reusing the old flags.
        for (pid in pids) {
            pid.init = false
            pid.support = false
        }
    }

    /**
     * Linear search that returns the first wrapper whose pid matches; mid is not used. It returns
     * null when the list is not built or the PID was filtered out.
     */
    override fun getPIDW(pid: String, mid: String?): PIDW? {
        for (pidw in pidws) {
            if (pidw.pid() == pid) {
                return pidw
            }
        }
        return null
    }
}
