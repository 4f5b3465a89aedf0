/*
 * Entry points for the SPP firmware update: initialize finds the adapter, setCallbacks chooses who
 * receives events, and disconnect ends the link.
 */
package com.brinovia.spp.controler

/**
 * SPP (classic Bluetooth serial) side of the adapter's firmware update.
 */
interface FscSppCentralApi {

    fun initialize(): Boolean

    fun setCallbacks(callbacks: FscSppCentralCallbacksImp)

    /**
     * Connects to address and sends dfuFile to it by XMODEM. With reset, a link that is open is
     * closed and made again before the update.
     */
    fun connectToOTAWithFactory(address: String?, dfuFile: ByteArray?, reset: Boolean)

    fun disconnect()
}
