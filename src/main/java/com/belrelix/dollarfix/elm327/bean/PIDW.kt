/*
 * Groups the values of one PID into parent PIDV entries keyed by eidParent, each of which can hold
 * son PIDV entries keyed by eidSon. Selection flows both ways: setting isSelected pushes the flag
 * down to every parent, and a listener on each parent recomputes this wrapper's own flag from
 * them. Callers should call setEcu before setParentPIDV or setSonPIDV. The ecuId set there picks
 * the IVal handed to callbacks, and lastEcu decides whether the entry and the resolver are
 * notified.
 */
package com.belrelix.dollarfix.elm327.bean

import android.content.Context
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.ELM327Param

class PIDW(
    private val pid: PID,
    selected: Boolean = false,
    val mid: String? = null,
    val extra: String? = null
) {
    /**
     * Created lazily by the first setParam and then reused, so every later call only resets it
     * with new values.
     */
    var param: ELM327Param? = null
        private set

    /**
     * PID 是否选中
     */
    private var selected: Boolean = false

    /**
     * When parents exist, the setter only forwards to them, and the own flag changes only through
     * the listener. When none exist, it stores the flag, which initParentPIDV later copies into
     * each new parent.
     */
    var isSelected: Boolean
        get() = selected
        set(selected) {
            if (map.values.isNotEmpty()) {
                map.values.forEach { it.setSelected(selected) }
            } else this.selected = selected
        }

    /**
     * PIDV 选择变化监听
     */
    private val onSelectedChangeListener = object : PIDV.OnSelectedChangeListener() {
        override fun onSelectedStateChange(selected: Boolean) {
            // The count is rebuilt from zero over all parents instead of being adjusted by the
            // change. For example, three parents with one selected give a count of 1, so this
            // wrapper is selected.
            pidvSelectedCount = 0
            pidvs().forEach { if (it.isSelected()) pidvSelectedCount++ }
            // 只更新自身状态, 不再回写到各个 PIDV
            this@PIDW.selected = pidvSelectedCount > 0
        }
    }

    /**
     * 归属同一PID的 PIDV 有被被选中的个数
     */
    private var pidvSelectedCount = 0

    var resolver: BaseResolver? = null

    /**
     * value 是响应到的 pid的具体值
     */
    private val map = mutableMapOf<String, PIDV>()

    /**
     * This must stay below the map declaration, because the setter reads map and would fail before
     * it is initialized; here map is empty, so the flag is simply stored.
     */
    init {
        isSelected = selected
    }

    private var ecuId: String? = null
    private var lastEcu = false

    /**
     * State read later by setParentPIDV and setSonPIDV; it stays in effect until the next call.
     */
    fun setEcu(ecuId: String?, lastEcu: Boolean) {
        this.ecuId = ecuId
        this.lastEcu = lastEcu
    }


    /**
     * Returns this so the call can be chained.
     */
    fun setParam(values: List<Int>, obdMode: String): PIDW {
        if (param == null) {
            param = ELM327Param()
        }
        param?.reset(values, obdMode)
        return this
    }

    fun initParentPIDV(
        eidParent: String,
        titleResId: Int,
        context: Context,
        supportCombine: Boolean = false
    ) {
        initParentPIDV(eidParent, context.getString(titleResId), supportCombine)
    }

    fun initParentPIDV(eidParent: String, title: String, supportCombine: Boolean = false) {
        // An existing parent is left untouched, so a repeated call keeps its title, its combine
        // flag and its single listener.
        if (map[eidParent] == null) {
            val pidv = PIDV(
                null, pid.pid, mid, eidParent,
                null, null, title
            )
            map[eidParent] = pidv
            pidv.addOnSelectedChangeListener(onSelectedChangeListener)
            pidv.isSupportCombine = supportCombine
            pidv.setSelected(selected)
        }
    }

    fun initSonPIDV(eidParent: String, eidSon: String, titleResId: Int, context: Context) {
        initSonPIDV(eidParent, eidSon, context.getString(titleResId))
    }

    fun initSonPIDV(eidParent: String, eidSon: String, title: String) {
        // If the parent is missing, no son is created and nothing is reported.
        map[eidParent]?.let { pidvParent ->
            if (pidvParent.getPIDV(eidSon) == null) {
                pidvParent.addPIDV(
                    PIDV(
                        eidParent, pid.pid, mid, eidSon,
                        null, null, title
                    )
                )
            }
        }
    }

    fun setParentPIDV(
        eidParent: String,
        titleResId: Int,
        context: Context,
        callback: ((IVal) -> Unit)? = null
    ) {
        setParentPIDV(eidParent, context.getString(titleResId), callback)
    }

    fun setParentPIDV(
        eidParent: String,
        title: String,
        callback: ((IVal) -> Unit)? = null
    ) {
        var pidvParent = map[eidParent]
        // A missing parent is created with supportCombine false before the value is set.
        if (pidvParent == null) {
            //父 PIDV 不存在
            initParentPIDV(eidParent, title, false)
            pidvParent = map[eidParent]
        }
        pidvParent?.let {
            it.title = title
            callback?.invoke(it.getIVal(ecuId))
            // For earlier ECUs only the callback runs, with no notification.
            if (lastEcu) {
                pidvParent.notifyPIDVChange()
                resolver?.notifyDataChange(eidParent, null, pidvParent)
            }
        }
    }

    fun setSonPIDV(
        eidParent: String,
        eidSon: String,
        titleResId: Int,
        context: Context,
        callback: ((IVal) -> Unit)? = null
    ) {
        setSonPIDV(eidParent, eidSon, context.getString(titleResId), callback)
    }

    fun setSonPIDV(
        eidParent: String,
        eidSon: String,
        titleResId: Int,
        context: Context,
        callback: ((IVal, PIDV, isLastEcu: Boolean) -> Unit)? = null
    ) {
        setSonPIDV(eidParent, eidSon, context.getString(titleResId), callback)
    }

    fun setSonPIDV(
        eidParent: String,
        eidSon: String,
        title: String,
        callback: ((IVal) -> Unit)? = null
    ) {
        // Adapts the one-argument callback, dropping the PIDV and the last-ECU flag.
        setSonPIDV(eidParent, eidSon, title) { it, _, _ ->
            callback?.invoke(it)
        }
    }

    fun setSonPIDV(
        eidParent: String,
        eidSon: String,
        title: String,
        callback: ((IVal, PIDV, isLastEcu: Boolean) -> Unit)? = null
    ) {
        val pidvParent = map[eidParent]
        // Unlike setParentPIDV, a missing parent is not created, so the call does nothing.
        pidvParent?.let {
            var full = false
            var pidvSon = pidvParent.getPIDV(eidSon)
            if (pidvSon == null) {
                //子 PIDV 不存在
                initSonPIDV(eidParent, eidSon, title)
                pidvSon = pidvParent.getPIDV(eidSon)
                full = true
            }
            pidvSon?.let {
                it.title = title
                callback?.invoke(it.getIVal(ecuId), it, lastEcu)
                if (lastEcu) {
                    pidvSon.notifyPIDVChange()
                    resolver?.notifyDataChange(eidParent, eidSon, pidvSon)
                }
            }
            // A newly added son is announced on the parent even when lastEcu is false.
            if (full) pidvParent.notifyPIDVChange()
        }
    }

    fun getPIDV(eidParent: String, eidSon: String? = null): PIDV? {
        var pidv = map[eidParent]
        // A null or empty eidSon returns the parent, and an unknown son returns null.
        if (pidv != null && eidSon?.isNotEmpty() == true)
            pidv = pidv.getPIDV(eidSon)
        return pidv
    }

    fun clearPIDV() {
        // The selection flag is kept, so a later isSelected set is stored locally again.
        map.clear()
    }

    fun pidvs(): MutableCollection<PIDV> = map.values
    fun pid() = pid.pid
}
