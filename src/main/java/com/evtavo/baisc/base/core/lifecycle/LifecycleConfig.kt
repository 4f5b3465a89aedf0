/*
 * Holds shared constants for lifecycle logging.
 */
package com.evtavo.baisc.base.core.lifecycle

object LifecycleConfig {
    /**
     * 生命周期回调日志tag
     */
    const val TAG = "ThinkLifecycle"
}
