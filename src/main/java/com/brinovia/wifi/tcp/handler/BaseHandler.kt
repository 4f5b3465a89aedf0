/*
 * Logs the remote address on activation, deactivation and each read, and logs null when the
 * context is null. channelRead neither forwards nor touches msg, leaving what becomes of it to the
 * subclass.
 */
package com.brinovia.wifi.tcp.handler

import android.util.Log
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInboundHandlerAdapter

/**
 * Last inbound handler of a TCP pipeline: logs the channel events. A read is not passed on down
 * the pipeline, so the subclass can still use the message after calling super.
 */
open class BaseHandler : ChannelInboundHandlerAdapter() {

    companion object {
        private const val TAG = "BaseHandler"
    }

    override fun channelActive(ctx: ChannelHandlerContext?) {
        Log.d(TAG, "channelActive: ${ctx?.channel()?.remoteAddress()}")
    }

    override fun channelInactive(ctx: ChannelHandlerContext?) {
        Log.d(TAG, "channelInactive: ${ctx?.channel()?.remoteAddress()}")
    }

    override fun channelRead(ctx: ChannelHandlerContext?, msg: Any?) {
        Log.d(TAG, "channelRead: ${ctx?.channel()?.remoteAddress()}")
    }
}
