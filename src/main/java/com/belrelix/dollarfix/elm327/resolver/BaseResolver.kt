/*
 * Holds the decoding state that one PID's resolver shares with its listeners: the a..q1 integer
 * slots loaded from the PID's param list, description resource ids, and lists of watchers.
 * Subclasses implement init and resolve, and setParam fills the slots from a PIDW. Descriptions
 * and watchers are both filed under a key built from a parent and child eid. A DataWatcher
 * registers itself on whichever resolver M01ResolverUtil returns for its pid. notifyDataChange
 * then passes a PIDV to every watcher filed under the matching key.
 */
package com.belrelix.dollarfix.elm327.resolver

import android.content.Context
import com.belrelix.dollarfix.elm327.bean.PIDV
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.util.ELM327Param
import com.belrelix.dollarfix.elm327.util.pid.M01SpecPidUtil
import com.belrelix.dollarfix.elm327.util.resolver.M01ResolverUtil

abstract class BaseResolver(val pid: String) {

    // Formula variables, filled in order from the PID's ELM327Param by setParam
    var a: Int = 0; protected set
    var b: Int = 0; protected set
    var c: Int = 0; protected set
    var d: Int = 0; protected set
    var e: Int = 0; protected set
    var f: Int = 0; protected set
    var g: Int = 0; protected set
    var h: Int = 0; protected set
    var i: Int = 0; protected set
    var j: Int = 0; protected set
    var k: Int = 0; protected set
    var l: Int = 0; protected set
    var m: Int = 0; protected set
    var n: Int = 0; protected set
    var o: Int = 0; protected set
    var p: Int = 0; protected set
    var q: Int = 0; protected set
    var r: Int = 0; protected set
    var s: Int = 0; protected set
    var t: Int = 0; protected set
    var u: Int = 0; protected set
    var v: Int = 0; protected set
    var w: Int = 0; protected set
    var x: Int = 0; protected set
    var y: Int = 0; protected set
    var z: Int = 0; protected set
    var a1: Int = 0; protected set
    var b1: Int = 0; protected set
    var c1: Int = 0; protected set
    var d1: Int = 0; protected set
    var e1: Int = 0; protected set
    var f1: Int = 0; protected set
    var g1: Int = 0; protected set
    var h1: Int = 0; protected set
    var i1: Int = 0; protected set
    var j1: Int = 0; protected set
    var k1: Int = 0; protected set
    var l1: Int = 0; protected set
    var m1: Int = 0; protected set
    var n1: Int = 0; protected set
    var o1: Int = 0; protected set
    /**
     * Unlike a..o1, these two slots are readable only from subclasses.
     */
    protected var p1: Int = 0
    protected var q1: Int = 0

    /**
     * Maps an eid key to a string resource id, and the first id registered for a key is kept.
     */
    private val idDescs = mutableMapOf<String, Int>()
    private val dataWatchers = mutableMapOf<String, MutableList<DataWatcher>>()

    /**
     * A null part counts as empty, so (null, "12"), ("12", null) and ("1", "2") all produce the
     * key "12".
     */
    private fun getKey(eidParent: String?, eidSon: String?) = "${eidParent ?: ""}${eidSon ?: ""}"

    protected fun putDesc(eidParent: String?, eidSon: String?, descResId: Int) {
        val key = getKey(eidParent, eidSon)
        // A later putDesc for a key already present is ignored, so the first description stays.
        if (!idDescs.containsKey(key)) {
            idDescs[key] = descResId
        }
    }

    /**
     * Returns null when putDesc was never called for this parent/child pair.
     */
    fun getDesc(eidParent: String?, eidSon: String? = null): Int? {
        return idDescs[getKey(eidParent, eidSon)]
    }

    fun addDataWatcher(dataWatcher: DataWatcher) {
        val key = getKey(dataWatcher.eidParent, dataWatcher.eidSon)
        var list = dataWatchers[key]
        if (list == null) {
            list = mutableListOf()
            dataWatchers[key] = list
        }
        // Membership is tested with equals, so registering the same watcher twice leaves a single
        // entry.
        if (!list.contains(dataWatcher)) {
            list.add(dataWatcher)
        }
    }

    fun removeDataWatcher(dataWatcher: DataWatcher) {
        val key = getKey(dataWatcher.eidParent, dataWatcher.eidSon)
        // The list stays in the map even when its last watcher is removed.
        dataWatchers[key]?.let {
            if (it.contains(dataWatcher)) {
                it.remove(dataWatcher)
            }
        }
    }

    fun notifyDataChange(eidParent: String?, eidSon: String? = null, pidv: PIDV?) {
        // A null value is dropped here, so watchers only ever receive a non-null PIDV.
        if (pidv == null) {
            return
        }
        val key = getKey(eidParent, eidSon)
        // Watchers are called in the order they were added for this key.
        dataWatchers[key]?.let { it.forEach { it.onDataChange(pidv) } }
    }

    abstract fun init(ctx: Context, pidw: PIDW)

    abstract fun resolve(ctx: Context, pidw: PIDW)

    /**
     * Copies the first 43 entries of the PID's param list into a..q1 by index; an entry the
     * response did not hold reads as 0. A null param leaves every variable at its previous value.
     */
    fun setParam(pidw: PIDW) {
        pidw.param?.let {
            a = it[0]
            b = it[1]
            c = it[2]
            d = it[3]
            e = it[4]
            f = it[5]
            g = it[6]
            h = it[7]
            i = it[8]
            j = it[9]
            k = it[10]
            l = it[11]
            m = it[12]
            n = it[13]
            o = it[14]
            p = it[15]
            q = it[16]
            r = it[17]
            s = it[18]
            t = it[19]
            u = it[20]
            v = it[21]
            w = it[22]
            x = it[23]
            y = it[24]
            z = it[25]
            a1 = it[26]
            b1 = it[27]
            c1 = it[28]
            d1 = it[29]
            e1 = it[30]
            f1 = it[31]
            g1 = it[32]
            h1 = it[33]
            i1 = it[34]
            j1 = it[35]
            k1 = it[36]
            l1 = it[37]
            m1 = it[38]
            n1 = it[39]
            o1 = it[40]
            p1 = it[41]
            q1 = it[42]
        }
    }

    fun buildTidTitle(ctx: Context, titleResId: Int): String {
        // The escaped dollar is a literal character, so pid "0C" with a title resource "Engine
        // RPM" gives "$0C - Engine RPM".
        return "\$$pid - ${ctx.getString(titleResId)}"
    }

    /**
     * cidName "01" with a name resource "Status" gives "CID $01 - Status".
     */
    protected fun buildCidTitle(ctx: Context, cidName: String, cidNameResId: Int): String {
        return "CID \$$cidName - ${ctx.getString(cidNameResId)}"
    }

    /**
     * This uses the pid argument, not the resolver's own pid. Only the p4F and p50 PIDWs are
     * matched, and their value for eidParent is truncated by toInt. Any other pid, a missing PIDV
     * or a null value gives 0.
     */
    fun getScale(pid: String, eidParent: String) = when (pid) {
        M01SpecPidUtil.p4FPidw.pid() -> M01SpecPidUtil.p4FPidw
        M01SpecPidUtil.p50Pidw.pid() -> M01SpecPidUtil.p50Pidw
        else -> null
    }?.getPIDV(eidParent)?.value?.toInt() ?: 0

    /**
     * Identifies the resolver to join by pid and the notification key by the eid pair. watch and
     * unwatch do nothing when M01ResolverUtil has no resolver for the pid.
     */
    abstract class DataWatcher(val pid: String, val eidParent: String?, val eidSon: String?) {

        abstract fun onDataChange(pidv: PIDV)

        fun watch() {
            M01ResolverUtil.getResolver(pid)?.addDataWatcher(this)
        }

        fun unwatch() {
            M01ResolverUtil.getResolver(pid)?.removeDataWatcher(this)
        }
    }

}
