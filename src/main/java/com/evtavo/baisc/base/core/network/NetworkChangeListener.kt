/*
 * A callback that receives a new NetworkState whenever connectivity changes.
 */
package com.evtavo.baisc.base.core.network

/**
 * 网络状态回调
 */
interface NetworkChangeListener {
    fun change(networkState: NetworkState)
}
