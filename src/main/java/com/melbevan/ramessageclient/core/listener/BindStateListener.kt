package com.melbevan.ramessageclient.core.listener

/**
 * 绑定状态监听.
 */
interface BindStateListener {
    /**
     * call on connect ra services succeed.
     */
    fun onConnectedToRaServices()

    /**
     * call on connect ra services failed.
     */
    fun onConnectRaServicesFailed()

    /**
     * call on disconnected from ra services.
     */
    fun onDisconnectedFromRaServices(@DisconnectedReason disconnectedReason: Int)
}
