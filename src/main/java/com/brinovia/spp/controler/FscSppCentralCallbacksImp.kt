/*
 * Default no-op receivers for SPP events. Many calls come from the wrapper's reader thread or IO
 * coroutines rather than the main thread, and address is null only when an update request had no
 * address.
 */
package com.brinovia.spp.controler

/**
 * Events of the SPP link. Every callback is empty here, so a caller overrides only the ones it
 * uses.
 */
open class FscSppCentralCallbacksImp {

    open fun bondIng() {}

    open fun packetReceived(address: String, strValue: String, hexString: String, data: ByteArray) {}

    open fun packetSend(address: String, strValue: String, hexString: String, data: ByteArray) {}

    open fun sendPacketProgress(address: String, percentage: Int, data: ByteArray) {}

    open fun otaProgressUpdate(address: String?, percentage: Float, status: Int) {}

    open fun sppPeripheralDisconnected(address: String?) {}
}
