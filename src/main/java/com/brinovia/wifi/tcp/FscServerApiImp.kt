/*
 * Runs a Netty TCP server on a background thread that stays blocked until the listening channel
 * closes, then shuts down the event loop groups that thread started with. Each accepted client's
 * pipeline reports connect, disconnect and UTF-8 text through FscServerCallback and stores its
 * context, so send() writes to the most recently connected client. disconnect() shuts the groups
 * down, which ends the blocked thread; a later connect() builds fresh groups before binding again.
 */
package com.brinovia.wifi.tcp

import android.util.Log
import com.brinovia.wifi.tcp.handler.BaseHandler
import io.netty.bootstrap.ServerBootstrap
import io.netty.buffer.ByteBuf
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInitializer
import io.netty.channel.ChannelOption
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.SocketChannel
import io.netty.channel.socket.nio.NioServerSocketChannel
import io.netty.handler.codec.string.StringEncoder
import java.net.ConnectException
import java.net.SocketException
import java.nio.charset.Charset
import java.util.concurrent.RejectedExecutionException
import kotlin.concurrent.thread

public class FscServerApiImp : FscServerApi {


    companion object {
        private const val TAG = "FscServerApiImp"

    }

    /**
     * Each group is rebuilt by connect() once it has been shut down; the bootstrap is rebuilt on every connect().
     */
    private var bossGroup = BossGroupFactory.instance()// 处理连接请求
    private var workerGroup = WorkerGroupFactory.instance()// 处理数据读写
    private var bootstrap = BootstrapFactory.instance()

    var mCallback: FscServerCallback? = null
    var mChannelHandlerContext:ChannelHandlerContext?=null


    override fun connect(port: Int) {
        // isShuttingDown stays true after termination as well, so a group stopped by an earlier
        // run or by disconnect() is replaced here.
        if (bossGroup.isShuttingDown) bossGroup = BossGroupFactory.instance()
        if (workerGroup.isShuttingDown) workerGroup = WorkerGroupFactory.instance()
        bootstrap = BootstrapFactory.instance()
        // Local copies let the thread's finally block shut down the groups this call used, even if
        // a later connect() reassigns the fields.
        val boss = bossGroup
        val worker = workerGroup
        val server = bootstrap
        thread {
            try {
                server
                    .group(boss, worker)
                    .channel(NioServerSocketChannel::class.java)
                    .childHandler(object : ChannelInitializer<SocketChannel>() {
                        // The parameter is nullable, so every pipeline call goes through safe
                        // calls and does nothing on null.
                        override fun initChannel(ch: SocketChannel?) {

                            // 在SocketChannel的管道assembly处理器，每个ChannelHandler将按顺序处理数据或事件转发
                            ch?.pipeline()?.addLast(StringEncoder())
                                ?.addLast(object : BaseHandler() {
                                    override fun channelActive(ctx: ChannelHandlerContext?) {
                                        super.channelActive(ctx)
                                        // Each newly active client overwrites this, so with
                                        // several clients only the latest one receives send()
                                        // data.
                                        mChannelHandlerContext = ctx
                                        mCallback?.connected()
                                    }

                                    override fun channelInactive(ctx: ChannelHandlerContext?) {
                                        mCallback?.disconnected()
                                    }

                                    override fun channelRead(ctx: ChannelHandlerContext?, msg: Any?) {
                                        super.channelRead(ctx, msg)
                                        val buf = msg as ByteBuf
                                        // Only the decoded text is delivered; the hex, raw and
                                        // timestamp arguments are always null here.
                                        mCallback?.packetReceived(buf.toString(Charset.forName("utf-8")),null,null,null)
                                    }
                                })
                        }
                    })
                    // 第二个参数对应的是tcp/ip协议listen函数中的backlog参数
                    .option(ChannelOption.SO_BACKLOG, 128)
                    // 设置保持活动连接状态
                    .childOption(ChannelOption.SO_KEEPALIVE, true)
                    .bind(port)
                    .sync().channel().closeFuture().sync()
            } catch (e: ConnectException) {
                // Each catch only logs, and then the finally block still shuts down both groups.
                Log.d(TAG, "connect: 连接超时")
            } catch (e: SocketException) {
                // Bind failures such as a port already in use surface as BindException, a
                // SocketException subclass.
                Log.d(TAG, "connect: 端口占用")
            } catch (e: RejectedExecutionException) {
                // Netty throws this when work is submitted to an event loop that is already
                // shutting down, for example when disconnect() races a starting connect().
                Log.d(TAG, "connect: 连接被终止")
            } finally {
                // Reached after the server channel closes or binding fails, so the groups never
                // outlive the thread that used them.
                worker.shutdownGracefully()
                boss.shutdownGracefully()
            }
        }
    }

    override fun disconnect() {
        workerGroup.shutdownGracefully()
        bossGroup.shutdownGracefully()
    }

    /**
     * Throws NullPointerException until a client has become active. A ByteBuf is not a
     * CharSequence, so StringEncoder passes it through unchanged.
     */
    override fun send(data: ByteArray) {
        val buffer = mChannelHandlerContext!!.alloc().buffer()
        buffer.writeBytes(data)
        mChannelHandlerContext?.channel()?.writeAndFlush(buffer)
    }

    /**
     * Supplies the initializer for bootstrap, building a new ServerBootstrap each time it is invoked.
     */
    private class BootstrapFactory : () -> ServerBootstrap {

        companion object {
            val instance: () -> ServerBootstrap = BootstrapFactory()
        }

        override fun invoke(): ServerBootstrap {
            return ServerBootstrap()
        }
    }

    /**
     * Each invoke() builds a new NioEventLoopGroup with Netty's default thread count; connect()
     * uses it to replace a boss group that has been shut down.
     */
    private class BossGroupFactory : () -> NioEventLoopGroup {

        companion object {
            val instance: () -> NioEventLoopGroup = BossGroupFactory()
        }

        override fun invoke() = NioEventLoopGroup()
    }

    /**
     * Same as the boss factory, but used for the worker group that handles client reads and
     * writes.
     */
    private class WorkerGroupFactory : () -> NioEventLoopGroup {

        companion object {
            val instance: () -> NioEventLoopGroup = WorkerGroupFactory()
        }

        override fun invoke() = NioEventLoopGroup()
    }
}
