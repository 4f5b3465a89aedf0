/*
 * Process-wide registry of back listeners, kept in registration order and handed out as the live
 * list.
 */
package com.evtavo.diagnosebase.ui.container

object ContainerBackManager {
    /**
     * Duplicates are allowed; remove drops only the first matching entry.
     */
    private val list = mutableListOf<ContainerBackListener>()

    fun bindListener(listener: ContainerBackListener) {
        list.add(listener)
    }

    fun unbindListener(listener: ContainerBackListener) {
        list.remove(listener)
    }

    /**
     * 获取所有的监听器
     */
    fun getAllBackListener() = list
}
