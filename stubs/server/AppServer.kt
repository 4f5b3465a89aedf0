// The app's server replacement for this build: one Netty HTTP server on loopback that stands for
// the method gateway, the community (BBS), user, report, H5 and order hosts, the IM HTTP service and
// its WebSocket, and file upload. The app's hosts are pointed at it with their paths unchanged; it
// routes by path (and by the "method" parameter for the gateway) and keeps everything in memory.
package stubs.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.netty.bootstrap.ServerBootstrap
import io.netty.buffer.Unpooled
import io.netty.channel.Channel
import io.netty.channel.ChannelFutureListener
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInitializer
import io.netty.channel.SimpleChannelInboundHandler
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.SocketChannel
import io.netty.channel.socket.nio.NioServerSocketChannel
import io.netty.handler.codec.http.DefaultFullHttpResponse
import io.netty.handler.codec.http.FullHttpRequest
import io.netty.handler.codec.http.HttpHeaderNames
import io.netty.handler.codec.http.HttpHeaderValues
import io.netty.handler.codec.http.HttpHeaders
import io.netty.handler.codec.http.HttpObjectAggregator
import io.netty.handler.codec.http.HttpResponseStatus
import io.netty.handler.codec.http.HttpServerCodec
import io.netty.handler.codec.http.HttpUtil
import io.netty.handler.codec.http.HttpVersion
import io.netty.handler.codec.http.QueryStringDecoder
import io.netty.handler.codec.http.multipart.Attribute
import io.netty.handler.codec.http.multipart.DefaultHttpDataFactory
import io.netty.handler.codec.http.multipart.FileUpload
import io.netty.handler.codec.http.multipart.HttpPostRequestDecoder
import io.netty.handler.codec.http.websocketx.CloseWebSocketFrame
import io.netty.handler.codec.http.websocketx.PingWebSocketFrame
import io.netty.handler.codec.http.websocketx.PongWebSocketFrame
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame
import io.netty.handler.codec.http.websocketx.WebSocketFrame
import io.netty.handler.codec.http.websocketx.WebSocketServerHandshakerFactory
import java.net.InetSocketAddress
import java.nio.charset.StandardCharsets

internal val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

/** A file part of a multipart request. */
class Upload(val field: String, val fileName: String, val contentType: String, val bytes: ByteArray)

/** One HTTP request, with its query, form, multipart and JSON body values merged into [params]. */
class Req(
    val method: String,
    val path: String,
    val headers: HttpHeaders,
    val params: Map<String, List<String>>,
    val json: JsonElement?,
    val files: List<Upload>,
    /** The base URL the client used to reach this server, for the URLs of served files. */
    val base: String,
) {
    /** A value by name: form/query first, then a top-level field of a JSON object body. */
    fun p(name: String): String? {
        params[name]?.firstOrNull()?.let { return it }
        val e = (json as? JsonObject)?.get(name) ?: return null
        if (e.isJsonNull) return null
        return if (e.isJsonPrimitive) e.asString else e.toString()
    }

    fun int(name: String, def: Int = 0): Int = p(name)?.trim()?.toDoubleOrNull()?.toInt() ?: def
    fun long(name: String, def: Long = 0): Long = p(name)?.trim()?.toDoubleOrNull()?.toLong() ?: def

    /** A list value: a JSON array field, or repeated form values. */
    fun list(name: String): List<String> {
        val e = (json as? JsonObject)?.get(name)
        if (e != null && e.isJsonArray) return e.asJsonArray.map { if (it.isJsonPrimitive) it.asString else it.toString() }
        return params[name] ?: emptyList()
    }

    fun header(name: String): String? = headers.get(name)
}

class Res(val status: Int, val body: ByteArray, val type: String, val headers: Map<String, String> = emptyMap())

fun jsonRes(obj: Any?, status: Int = 200): Res =
    Res(status, gson.toJson(obj).toByteArray(StandardCharsets.UTF_8), "application/json; charset=utf-8")

/** A refused call: [code] and [message] go into the area's error envelope. */
class Refusal(val code: String, message: String) : Exception(message)

class AppServer {
    val accounts = Accounts()
    val files = Files(this)
    val gateway = Gateway(this)
    val community = Community(this)
    val im = Im(this)
    val pages = Pages()
    val mine = Mine(this)
    val statistics = Statistics(this)

    private var boss: NioEventLoopGroup? = null
    private var workers: NioEventLoopGroup? = null
    private var channel: Channel? = null

    var port: Int = 0
        private set
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    fun start(port: Int): AppServer {
        val b = NioEventLoopGroup(1)
        val w = NioEventLoopGroup()
        val ch = ServerBootstrap().group(b, w)
            .channel(NioServerSocketChannel::class.java)
            .childHandler(object : ChannelInitializer<SocketChannel>() {
                override fun initChannel(c: SocketChannel) {
                    c.pipeline().addLast(HttpServerCodec(), HttpObjectAggregator(64 * 1024 * 1024), Handler())
                }
            })
            .bind("127.0.0.1", port).sync().channel()
        boss = b; workers = w; channel = ch
        this.port = (ch.localAddress() as InetSocketAddress).port
        return this
    }

    fun stop() {
        channel?.close()?.syncUninterruptibly()
        workers?.shutdownGracefully()
        boss?.shutdownGracefully()
        channel = null
    }

    /** Routes one request by path; a request carrying a "method" parameter that no path takes goes to the gateway. */
    fun handle(req: Req): Res {
        Licence.refusal(req)?.let { return it }
        val path = req.path
        return files.route(path, req)
            ?: im.route(path, req)
            ?: accounts.route(path, req, this)
            ?: mine.route(path, req)
            ?: statistics.route(path, req)
            ?: community.route(path, req)
            ?: pages.route(path, req)
            ?: gateway.route(path, req)
            ?: jsonRes(mapOf("code" to 404, "msg" to "no such path: /$path", "message" to "no such path: /$path"), 404)
    }

    private inner class Handler : SimpleChannelInboundHandler<Any>() {
        override fun channelRead0(ctx: ChannelHandlerContext, msg: Any) {
            when (msg) {
                is FullHttpRequest -> onHttp(ctx, msg)
                is WebSocketFrame -> onFrame(ctx, msg)
            }
        }

        private fun onHttp(ctx: ChannelHandlerContext, request: FullHttpRequest) {
            if (request.headers().containsValue(HttpHeaderNames.UPGRADE, HttpHeaderValues.WEBSOCKET, true)) {
                val url = "ws://" + (request.headers().get(HttpHeaderNames.HOST) ?: "127.0.0.1") + request.uri()
                val shaker = WebSocketServerHandshakerFactory(url, null, true, 16 * 1024 * 1024).newHandshaker(request)
                if (shaker == null) {
                    WebSocketServerHandshakerFactory.sendUnsupportedVersionResponse(ctx.channel())
                } else {
                    shaker.handshake(ctx.channel(), request)
                }
                return
            }
            val res = try {
                handle(parse(request))
            } catch (e: Refusal) {
                jsonRes(mapOf("code" to e.code, "msg" to e.message, "message" to e.message), 400)
            } catch (e: Exception) {
                jsonRes(mapOf("code" to 500, "msg" to e.toString(), "message" to e.toString()), 500)
            }
            val out = DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.valueOf(res.status), Unpooled.wrappedBuffer(res.body))
            // The names as common servers write them: Aria's download reads the length by the exact name.
            out.headers().set("Content-Type", res.type)
            out.headers().setInt("Content-Length", res.body.size)
            res.headers.forEach { (k, v) -> out.headers().set(k, v) }
            val keep = HttpUtil.isKeepAlive(request)
            if (keep) out.headers().set(HttpHeaderNames.CONNECTION, HttpHeaderValues.KEEP_ALIVE)
            val f = ctx.writeAndFlush(out)
            if (!keep) f.addListener(ChannelFutureListener.CLOSE)
        }

        private fun onFrame(ctx: ChannelHandlerContext, frame: WebSocketFrame) {
            when (frame) {
                is TextWebSocketFrame -> im.received(ctx.channel(), frame.text())
                is PingWebSocketFrame -> ctx.writeAndFlush(PongWebSocketFrame(frame.content().retain()))
                is CloseWebSocketFrame -> ctx.writeAndFlush(frame.retain()).addListener(ChannelFutureListener.CLOSE)
                else -> {}
            }
        }

        override fun channelInactive(ctx: ChannelHandlerContext) {
            im.closed(ctx.channel())
            super.channelInactive(ctx)
        }

        @Suppress("OVERRIDE_DEPRECATION")
        override fun exceptionCaught(ctx: ChannelHandlerContext, cause: Throwable) {
            ctx.close()
        }
    }

    private fun parse(request: FullHttpRequest): Req {
        val q = QueryStringDecoder(request.uri())
        val params = LinkedHashMap<String, MutableList<String>>()
        q.parameters().forEach { (k, v) -> params.getOrPut(k) { mutableListOf() }.addAll(v) }
        val uploads = mutableListOf<Upload>()
        var json: JsonElement? = null
        val type = request.headers().get(HttpHeaderNames.CONTENT_TYPE)?.lowercase() ?: ""
        if (request.content().isReadable) {
            if (type.startsWith("multipart/") || type.startsWith("application/x-www-form-urlencoded")) {
                val decoder = HttpPostRequestDecoder(DefaultHttpDataFactory(false), request, StandardCharsets.UTF_8)
                try {
                    for (data in decoder.bodyHttpDatas) {
                        when (data) {
                            is FileUpload -> uploads.add(Upload(data.name, data.filename ?: data.name, data.contentType ?: "application/octet-stream", data.get()))
                            is Attribute -> params.getOrPut(data.name) { mutableListOf() }.add(data.value)
                        }
                    }
                } finally {
                    decoder.destroy()
                }
            } else {
                val text = request.content().toString(StandardCharsets.UTF_8)
                json = try {
                    JsonParser.parseString(text)
                } catch (e: Exception) {
                    null
                }
            }
        }
        // A JSON text sent as a form field ("jsonContent") is read like a JSON body.
        params["jsonContent"]?.firstOrNull()?.let { text ->
            if (json == null) json = try { JsonParser.parseString(text) } catch (e: Exception) { null }
        }
        val path = q.path().trim('/').trim()
        val host = request.headers().get(HttpHeaderNames.HOST) ?: "127.0.0.1:$port"
        return Req(request.method().name(), path, request.headers(), params, json, uploads, "http://$host/")
    }

    companion object {
        /** Runs the server alone: the port is the first argument (0 or none = any free port). */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = AppServer().start(args.firstOrNull()?.toIntOrNull() ?: 0)
            println("AppServer listening on ${server.baseUrl}")
            Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
            Thread.currentThread().join()
        }
    }
}
