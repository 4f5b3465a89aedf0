/*
 * Context wrapper whose getResources hands out one EvtaVoStringResources, built lazily over the
 * wrapped context's resources; instances come only from wrap.
 */
package com.evtavo.baisc.utils.lang.patch

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources

class EvtaVoStringContextWrapper private constructor(base: Context) : ContextWrapper(base) {

    /**
     * super.getResources() reads the base context's resources; calling the overridden
     * getResources() here would recurse into this lazy value.
     */
    private val resDelegate by lazy { EvtaVoStringResources(super.getResources()) }

    private val res: Resources
        get() = resDelegate

    companion object {
        fun wrap(context: Context): EvtaVoStringContextWrapper {
            return EvtaVoStringContextWrapper(context)
        }
    }

    override fun getResources(): Resources {
        return res
    }
}
