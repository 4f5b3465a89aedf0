/*
 * Maps a pid, byte group and subset to a resolver object that turns one ECU reading (IVal) and its
 * PIDV into an IMValueBean. Resolvers are registered in the companion's map on its first use, and
 * callers look them up with the same three strings. Subclasses either build a display bean
 * directly or call buildIMBean, which reads a related item for the same ECU and picks
 * not-supported, ready or not-ready.
 */
package com.belrelix.dollarfix.basic.im

import android.content.Context
import com.belrelix.dollarfix.elm327.bean.IMBBase
import com.belrelix.dollarfix.elm327.bean.IMValueBean
import com.belrelix.dollarfix.elm327.bean.IVal
import com.belrelix.dollarfix.elm327.bean.PIDV
import com.belrelix.dollarfix.elm327.util.pid.M01PidUtil

abstract class IMResolver(
    val pidGroup: String,
    val byteGroup: String,
    val subset: String
) {

    companion object Helper {

        /**
         * Keyed by getKey's concatenation; a second resolver with the same key replaces the first.
         */
        private val map = mutableMapOf<String, IMResolver>()

        /**
         * Runs once, on first use of Helper, so getResolver finds only the resolvers listed here.
         */
        init {
            putResolver(P01A06Resolver)
            putResolver(P01A7Resolver)
            putResolver(P01B4Resolver)
            putResolver(P01B5Resolver)
            putResolver(P01B6Resolver)
            putResolver(P01D0Resolver)
            putResolver(P01D1Resolver)
            putResolver(P01D2Resolver)
            putResolver(P01D3Resolver)
            putResolver(P01D4Resolver)
            putResolver(P01D5Resolver)
            putResolver(P01D6Resolver)
            putResolver(P01D7Resolver)

            putResolver(P41B4Resolver)
            putResolver(P41B5Resolver)
            putResolver(P41B6Resolver)
            putResolver(P41D0Resolver)
            putResolver(P41D1Resolver)
            putResolver(P41D2Resolver)
            putResolver(P41D3Resolver)
            putResolver(P41D4Resolver)
            putResolver(P41D5Resolver)
            putResolver(P41D6Resolver)
            putResolver(P41D7Resolver)
        }

        /**
         * A null eidSon adds nothing, so (pid, "b", null) and (pid, "b", "") give the same key.
         */
        private fun getKey(pid: String, eidParent: String, eidSon: String?): String {
            return pid + eidParent + (eidSon ?: "")
        }

        fun getResolver(pid: String, eidParent: String, eidSon: String?): IMResolver? {
            val key = getKey(pid, eidParent, eidSon)
            return map[key]
        }

        private fun putResolver(resolver: IMResolver) {
            val key = getKey(resolver.pidGroup, resolver.byteGroup, resolver.subset)
            map[key] = resolver
        }

    }

    abstract fun resolve(ctx: Context, iVal: IVal, pidv: PIDV): IMValueBean?

    /**
     * 获取关联目标pidv
     */
    protected fun getTargetPIDV(targetPid: String, targetEidParent: String,targetEidSon: String?): PIDV? {
        return M01PidUtil.getPIDW(targetPid)?.getPIDV(targetEidParent,targetEidSon)
    }

    /**
     * Any missing link (no PIDW, no PIDV, or no value for this ecuId) yields "0", which
     * buildIMBean reads as not supported.
     */
    protected fun getTargetRaw(targetPid: String, targetEidParent: String, targetEidSon: String?, ecuId:String): String {
        val targetPidv = getTargetPIDV(targetPid, targetEidParent, targetEidSon)
        return targetPidv?.getIVal(ecuId)?.raw ?: "0"
    }

    /**
     * 构建类型bean
     */
    protected fun buildIMBean(
        pidGroup: String,
        byteGroup: String,
        subset: String?,
        iVal: IVal,
        pidv: PIDV
    ): IMValueBean {

        val ecuId = iVal.ecuId
        //查找关联项是否支持
        val targetRaw = getTargetRaw(pidGroup, byteGroup, subset, ecuId)
        val raw = iVal.raw
        // Example: target raw "1" with own raw "0" gives readyType; own raw "5" gives
        // notReadyType; target raw "0" gives notSupportType whatever raw is.
        val type = if ("0" == targetRaw) {
            //如果关联项为0则是不支持
            IMBBase.notSupportType
        } else if ("0" == raw) {
            IMBBase.readyType
        } else {
            IMBBase.notReadyType
        }

        return IMValueBean(type, pidv.title)
    }

}
