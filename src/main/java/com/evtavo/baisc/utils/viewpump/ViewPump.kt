/*
 * Singleton registry of interceptors, filled only through init.
 */
package com.evtavo.baisc.utils.viewpump

import android.util.AttributeSet
import android.view.View

/**
 * Holds the interceptors that inflated views are passed through.
 */
object ViewPump {

    /**
     * Gets each view right after inflation, with the attributes it was inflated from.
     */
    interface Interceptor {
        fun intercept(view: View, attrs: AttributeSet?): View
    }

    private val interceptors = mutableListOf<Interceptor>()

    fun init(vararg interceptor: Interceptor) {
        // Clearing first makes init replace, not add to, earlier entries; a call with no arguments
        // empties the list.
        interceptors.clear()
        interceptors.addAll(interceptor)
    }
}
