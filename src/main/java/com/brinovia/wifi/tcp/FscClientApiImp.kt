/*
 * Runs a single shared Netty TCP client that connects on a background thread, reports the connect
 * outcome to the registered FscClientCallback, and passes each received chunk to packetReceived.
 * The pipeline built in connect() stores the active channel context, which send() writes through,
 * and clears it when the channel goes inactive. Call setCallback() before connect(), because the
 * connect result dereferences the callback. Call connect() before disconnect(), which uses the
 * lateinit group.
 */
package com.brinovia.wifi.tcp

import android.util.Log
import io.netty.bootstrap.Bootstrap
import io.netty.buffer.ByteBuf
import io.netty.channel.Channel
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInboundHandlerAdapter
import io.netty.channel.ChannelInitializer
import io.netty.channel.ChannelOption
import io.netty.channel.ChannelOutboundHandlerAdapter
import io.netty.channel.ChannelPromise
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.nio.NioSocketChannel
import io.netty.handler.codec.string.StringEncoder
import io.netty.util.concurrent.Future
import java.net.InetSocketAddress
import java.nio.charset.Charset
import kotlin.concurrent.thread

/**
 * 实现基于NIO的TCP客户端
 * 通过 getInstance() 获取共享实例
 */
public class FscClientApiImp : FscClientApi {
    /**
     * Assigned only inside connect()'s background thread, so calling disconnect() before any
     * connect() throws UninitializedPropertyAccessException.
     */
    private lateinit var workerGroup: NioEventLoopGroup
    private lateinit var bootstrap: Bootstrap
    /**
     * Non-null only while a channel is active; send() depends on it being set.
     */
    var mChannelHandlerContext: ChannelHandlerContext?=null

    companion object {
        private const val TAG = "FscClientApiImp"
        private var instance: FscClientApiImp? = null

        /**
         * Lazily creates the instance on first call; every later call returns that same object.
         */
        fun getInstance(): FscClientApiImp {
            if (instance == null) {
                instance = FscClientApiImp()
            }
            return instance!!
        }

        /**
         * 连接结果回调
         */
        private fun onConnectResult(
            imp: FscClientApiImp,
            host: String,
            servicePort: Int,
            it: Future<*>
        ) {
            // Runs when the connect future completes. A failed attempt is reported as
            // disconnected(), so callers see no separate failure event. The !! requires a callback
            // to be set.
            if (it.isSuccess) {
                Log.d(TAG, "连接成功")
                imp.mCallback!!.connected()
            } else {
                Log.d(TAG, "$host：$servicePort" + "连接不成功")
                imp.mCallback!!.disconnected()
            }
        }
    }

    var mCallback: FscClientCallback? = null
    /**
     * 设置回调接口
     */
    fun setCallback(callback: FscClientCallback) {
        mCallback = callback
    }

    override fun connect(host: String, servicePort: Int, localPort: Int) {
        // connect() returns at once; the group, bootstrap and connect attempt are all set up on
        // this new thread.
        thread {

            // 配置客服端NIO线程组
            if (this::workerGroup.isInitialized) {
                // Shuts down the group from any previous connect, closing its channel, so repeated
                // calls do not leave earlier loop threads running.
                workerGroup.shutdownGracefully()
            }
            // A new group is needed because a group that has been shut down cannot be reused.
            workerGroup = NioEventLoopGroup()

            // 配置netty启动对象，使用它进行channel的一系列设置
            bootstrap = Bootstrap()
            // Bootstrap.connect is asynchronous and returns a ChannelFuture; the outcome arrives
            // through the listener below.
            val future = bootstrap
                .group(workerGroup)
                .channel(NioSocketChannel::class.java)
                .handler(object : ChannelInitializer<Channel>() {

                    @Throws(Exception::class)
                    override fun initChannel(ch: Channel) {

                        // 注册字符串编码器
                        // 这里使用Netty默认的编码器
                        ch.pipeline().addLast(StringEncoder())

                        ch.pipeline().addLast(object : ChannelInboundHandlerAdapter() {

                            @Throws(Exception::class)
                            override fun channelActive(ctx: ChannelHandlerContext) {
                                // Saved so send() can allocate a buffer and write on this channel.
                                mChannelHandlerContext = ctx
                            }

                            override fun channelInactive(ctx: ChannelHandlerContext) {
                                mChannelHandlerContext = null
                            }


                            @Throws(Exception::class)
                            override fun channelRead(ctx: ChannelHandlerContext, msg: Any) {
                                // No decoder sits before this handler, so inbound messages arrive
                                // as raw ByteBuf; StringEncoder only acts on outbound writes.
                                val buf = msg as ByteBuf
                                try {
                                    // toString and the absolute getBytes below both leave
                                    // readerIndex unchanged, so the text and the byte array cover
                                    // the same bytes.
                                    val s = buf.toString(Charset.forName("utf-8"))
                                    val bytes = ByteArray(buf.readableBytes())
                                    buf.getBytes(buf.readerIndex(), bytes)
                                    mCallback?.packetReceived(s,null,bytes,null)
                                } finally {
                                    // This handler consumes the message and does not forward it,
                                    // so it must release the reference-counted buffer here.
                                    buf.release()
                                }
                            }

                            @Throws(Exception::class)
                            @SuppressWarnings("deprecation")
                            override fun exceptionCaught(
                                ctx: ChannelHandlerContext,
                                cause: Throwable
                            ) {
                                cause.printStackTrace()
                                // Closing the channel triggers channelInactive, which clears the
                                // stored context.
                                ctx.close()
                            }
                        })

                        ch.pipeline().addLast(object : ChannelOutboundHandlerAdapter() {
                            override fun exceptionCaught(
                                ctx: ChannelHandlerContext,
                                cause: Throwable
                            ) {
                                super.exceptionCaught(ctx, cause)
                                cause.printStackTrace()
                            }

                            override fun write(
                                ctx: ChannelHandlerContext,
                                msg: Any,
                                promise: ChannelPromise
                            ) {
                                super.write(ctx, msg, promise)
                            }

                        })
                    }
                })

                // 设置tcp底层参数
                .option(ChannelOption.SO_KEEPALIVE, true)
                .connect(InetSocketAddress(host, servicePort))

            future.addListener { onConnectResult(this, host, servicePort, it) }

        }
    }

    override fun disconnect() {
        workerGroup.shutdownGracefully()
    }

    override fun send(data: ByteArray) {
        // Requires an active channel; the !! throws NullPointerException before connecting or
        // after the channel closes. The ByteBuf passes through StringEncoder unchanged, and Netty
        // releases it once the write completes.
        val buffer = mChannelHandlerContext!!.alloc().buffer()
        buffer.writeBytes(data)
        mChannelHandlerContext?.channel()?.writeAndFlush(buffer)
    }

}
