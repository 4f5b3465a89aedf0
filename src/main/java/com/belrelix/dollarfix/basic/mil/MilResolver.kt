/*
 * Keeps a registry of singleton resolvers, each keyed by a PID plus optional parent and child ids,
 * that fill a MilBean's colors and display text. Subclasses are registered once in the companion's
 * init block. Callers fetch one with getResolver using the same three parts, and the resolver then
 * reads its live value through getTargetPIDV.
 */
package com.belrelix.dollarfix.basic.mil

import android.content.Context
import com.belrelix.dollarfix.elm327.bean.MilBean
import com.belrelix.dollarfix.elm327.bean.PIDV
import com.belrelix.dollarfix.elm327.util.pid.M01PidUtil

abstract class MilResolver(
    val pid: String,
    val eidParent: String? = null, val eidSon: String? = null
) {

    /**
     * Returns null if either step finds nothing: no PIDW for targetPid, or no PIDV under the given
     * ids. Resolvers treat null as no data.
     */
    protected fun getTargetPIDV(
        targetPid: String, targetEidParent: String, targetEidSon: String? = null
    ): PIDV? {
        val pidw = M01PidUtil.getPIDW(targetPid)
        return pidw?.getPIDV(targetEidParent, targetEidSon)
    }

    /**
     * 根据PID判断并绘制需要显示的MIL文本
     */
    abstract fun resovle(context: Context, milBean: MilBean)

    companion object Helper {
        private val map = mutableMapOf<String, MilResolver>()

        init {
            putResolver(P1FABResolver)
            putResolver(P01A06Resolver)
            putResolver(P01A7Resolver)
            putResolver(P4DABResolver)
            putResolver(P4EABResolver)


            putResolver(P21ABResolver)
            putResolver(P31ABResolver)

            putResolver(PX1Resolver)
        }

        // Null ids become empty, so parent "ab" with no child gives the pid followed by "ab". A
        // repeated key overwrites the resolver registered earlier.
        private fun getKey(pid: String, eidParent: String?, eidSon: String?): String =
            "$pid${eidParent ?: ""}${eidSon ?: ""}"

        fun getResolver(pid: String, eidParent: String?, eidSon: String?) =
            map[getKey(pid, eidParent, eidSon)]

        private fun putResolver(resovle: MilResolver) {
            val key = getKey(resovle.pid, resovle.eidParent, resovle.eidSon)
            map[key] = resovle
        }

    }

}
