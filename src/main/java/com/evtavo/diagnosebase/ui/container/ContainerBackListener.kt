/*
 * Contract for screens that may intercept the toolbar back action; returning true consumes it.
 */
package com.evtavo.diagnosebase.ui.container

interface ContainerBackListener {
    /**
     * 按下返回按钮时的回调
     */
    fun onKeyBack(): Boolean
}
