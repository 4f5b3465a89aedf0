/*
 * The two connectivity states that are reported to NetworkChangeListener.
 */
package com.evtavo.baisc.base.core.network

/**
 * 网络状态
 */
enum class NetworkState {
    CONNECTED, DISCONNECTED
}
