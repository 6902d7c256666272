// API stand-in (not part of the app): the app's backend cannot be had, so this small HTTP server on the
// loopback interface serves the requests the app's service code makes, from in-memory state seeded by
// stubs/host/api-seed.json (ApiState). Answers are computed from that state, never canned.
//
// Envelope: every JSON answer is sent with HTTP status 200 and the body
//   {"code":200,"msg":"ok","data":<payload>}          on success,
//   {"code":4xx|5xx,"msg":"<user-facing Chinese message>"}  on failure
// (the app shows msg as it is). Only raw answers (protocol HTML pages, downloads) use real HTTP
// statuses. Requests: query parameters, and a JSON or form body for POST/PUT; the session token is the
// Authorization header value ("Bearer " prefix optional), looked up in ApiState.sessions.
//
// Areas: one handler file per area registers its routes in init below (SystemApi: protocols, releases).
// Printed lines (e.g. issued SMS codes) go through log(): kept in `lines` and printed as "api: ...".
package host.api

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.Inet6Address
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLConnection
import java.net.URLDecoder
import javax.imageio.ImageIO

class ApiServer(val state: ApiState) {
    constructor(seedPath: String = ApiState.defaultSeedPath()) : this(ApiState.load(seedPath))
    constructor(seedFile: File) : this(ApiState.load(seedFile.path))

    /** Thrown by handlers: answered as {"code":code,"msg":message}. */
    class ApiError(val code: Int, message: String) : RuntimeException(message)

    /** A non-envelope answer (HTML page, file). */
    class Raw(val status: Int, val contentType: String, val body: ByteArray)

    /** One request, as handlers see it. */
    class Call(
        val server: ApiServer,
        val method: String,
        val path: String,
        val pathParams: Map<String, String>,
        val query: Map<String, String>,
        /** Parsed JSON body (Map/List/...) or form fields as a Map; null when empty. */
        val body: Any?,
        val headers: Map<String, String>,
    ) {
        val state: ApiState get() = server.state
        /** Base URL as the client addressed this server, e.g. "http://127.0.0.1:41234"; used for URLs in answers. */
        val baseUrl: String get() = headers["host"]?.let { "http://$it" } ?: server.baseUrl
        val token: String get() = (headers["authorization"] ?: "").removePrefix("Bearer ").trim()
        /** The signed-in user id for the session token, or null. */
        fun userId(): String? = if (token.isEmpty()) null else state.sessions[token]
        fun requireUser(): String = userId() ?: throw ApiError(401, "登录已失效，请重新登录")
        /** A path, body or query parameter, in that order. */
        fun param(name: String): String? = pathParams[name] ?: (body as? Map<*, *>)?.get(name)?.toString() ?: query[name]
        fun required(name: String): String = param(name)?.takeIf { it.isNotEmpty() } ?: throw ApiError(400, "缺少参数：$name")
        fun log(line: String) = server.log(line)
    }

    private class Route(val method: String, val regex: Regex, val names: List<String>, val handler: (Call) -> Any?)

    private val routes = mutableListOf<Route>()
    private val lock = Any()
    private var http: HttpServer? = null
    val lines = mutableListOf<String>()
    /** Every request served, as "METHOD path", oldest first. */
    val requests: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())
    var port = 0
        private set

    init {
        SystemApi.register(this)
        AuthApi.register(this)
        WorkbenchApi.register(this)
        MaterialApi.register(this)
        ContractApi.register(this)
        WalletApi.register(this)
        MarketApi.register(this)
        PublicCertificateApi.register(this)
        ProfileApi.register(this)
        CertificateApi.register(this)
    }

    /**
     * Adds a route. Pattern segments in braces are path parameters, e.g. "/protocol/{key}.html"; one
     * ending in "*" takes the rest of the path, slashes included, e.g. "/assets/{path*}".
     * The handler returns the envelope's data (Map, List, String, Number, Boolean, null) or a Raw.
     */
    fun route(method: String, pattern: String, handler: (Call) -> Any?) {
        val param = Regex("\\{(\\w+)(\\*?)}")
        val found = param.findAll(pattern).toList()
        val regex = pattern.split(param).withIndex().joinToString("") { (i, s) ->
            Regex.escape(s) + (found.getOrNull(i)?.let { if (it.groupValues[2] == "*") "(.+)" else "([^/]+?)" } ?: "")
        }
        routes.add(Route(method.uppercase(), Regex(regex), found.map { it.groupValues[1] }, handler))
    }

    fun log(line: String) {
        synchronized(lines) { lines.add(line) }
        println("api: $line")
    }

    /** Runs block with the state under the server's lock (handlers already run under it). */
    fun <T> withState(block: (ApiState) -> T): T = synchronized(lock) { block(state) }

    val baseUrl: String
        get() {
            val a = http?.address?.address ?: InetAddress.getLoopbackAddress()
            val host = if (a is Inet6Address) "[${a.hostAddress}]" else a.hostAddress
            return "http://$host:$port"
        }

    /** Starts on a free loopback port and returns it. */
    fun start(): Int {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        s.createContext("/") { ex ->
            try {
                handle(ex)
            } finally {
                ex.close()
            }
        }
        s.executor = null
        s.start()
        http = s
        port = s.address.port
        return port
    }

    fun stop() {
        http?.stop(0)
        http = null
    }

    private fun handle(ex: HttpExchange) {
        val method = ex.requestMethod.uppercase()
        val path = ex.requestURI.rawPath
        val query = parseForm(ex.requestURI.rawQuery)
        val headers = ex.requestHeaders.entries.associate { it.key.lowercase() to (it.value.firstOrNull() ?: "") }
        val bytes = ex.requestBody.readBytes()
        requests.add("$method $path")
        val answer: Any? = try {
            val body = parseBody(bytes, headers["content-type"] ?: "")
            var matched: Pair<Route, MatchResult>? = null
            for (r in routes) {
                if (r.method != method) continue
                val m = r.regex.matchEntire(path) ?: continue
                matched = r to m
                break
            }
            if (matched == null) {
                log("no route for $method $path")
                envelope(404, "接口不存在", null)
            } else {
                val (r, m) = matched
                val params = r.names.withIndex().associate { (i, n) -> n to decode(m.groupValues[i + 1]) }
                val data = synchronized(lock) { r.handler(Call(this, method, path, params, query, body, headers)) }
                if (data is Raw) data else envelope(200, "ok", data)
            }
        } catch (e: ApiError) {
            envelope(e.code, e.message ?: "请求失败", null)
        } catch (e: Exception) {
            log("error in $method $path: $e")
            envelope(500, "服务器繁忙，请稍后重试", null)
        }
        val raw = answer as? Raw ?: Raw(200, "application/json; charset=utf-8", Json.stringify(answer).toByteArray(Charsets.UTF_8))
        ex.responseHeaders.set("Content-Type", raw.contentType)
        ex.sendResponseHeaders(raw.status, if (raw.body.isEmpty()) -1 else raw.body.size.toLong())
        if (raw.body.isNotEmpty()) ex.responseBody.write(raw.body)
    }

    private fun envelope(code: Int, msg: String, data: Any?): Map<String, Any?> =
        if (code == 200) linkedMapOf("code" to 200, "msg" to msg, "data" to data) else linkedMapOf("code" to code, "msg" to msg)

    private fun parseBody(bytes: ByteArray, contentType: String): Any? {
        val t = bytes.toString(Charsets.UTF_8).trim()
        if (t.isEmpty()) return null
        if (contentType.contains("multipart/form-data")) return parseMultipart(bytes, contentType.substringAfter("boundary=", ""))
        if (contentType.contains("json") || t.startsWith("{") || t.startsWith("[")) {
            return try {
                Json.parse(t)
            } catch (e: IllegalArgumentException) {
                throw ApiError(400, "请求格式错误")
            }
        }
        return parseForm(t)
    }

    companion object {
        fun decode(s: String): String = URLDecoder.decode(s, Charsets.UTF_8)

        /**
         * A multipart upload (multipart/form-data): each field's text; a file part gives its file name
         * under the field and under "fileName", "<field>Size" its length and "<field>Bytes" its bytes.
         */
        fun parseMultipart(body: ByteArray, boundary: String): Map<String, Any> {
            val out = LinkedHashMap<String, Any>()
            if (boundary.isEmpty()) return out
            // ISO-8859-1 maps each byte to one char and back, so a file part's bytes stay as they came.
            for (part in String(body, Charsets.ISO_8859_1).split("--$boundary")) {
                val head = String(part.substringBefore("\r\n\r\n", "").toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
                if (head.isEmpty()) continue
                val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
                val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
                val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
                if (file == null) {
                    out[name] = content.toString(Charsets.UTF_8)
                } else {
                    out[name] = file
                    out["fileName"] = file
                    out[name + "Size"] = content.size.toString()
                    out[name + "Bytes"] = content
                }
            }
            return out
        }

        /**
         * A file served back: its kept bytes, or for one seeded or made without any, a placeholder of its
         * type: an image of one light colour drawn from the name, an MP4 of only its file-type box, or one
         * silent MP3 frame.
         */
        fun file(name: String, bytes: ByteArray?): Raw {
            val ext = name.substringAfterLast('.').lowercase()
            val body = bytes ?: when (ext) {
                "mp4" -> byteArrayOf(0, 0, 0, 16) + "ftypisom".toByteArray() + byteArrayOf(0, 0, 2, 0)
                "mp3" -> byteArrayOf(-1, -5, -112, 0) + ByteArray(413)
                else -> ByteArrayOutputStream().also { out ->
                    val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
                    image.createGraphics().apply { color = Color(name.hashCode() and 0x7F7F7F or 0x808080); fillRect(0, 0, 64, 64) }
                    ImageIO.write(image, if (ext == "png") "png" else "jpg", out)
                }.toByteArray()
            }
            return Raw(200, URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream", body)
        }

        fun parseForm(raw: String?): Map<String, String> {
            if (raw.isNullOrEmpty()) return emptyMap()
            return raw.split('&').filter { it.isNotEmpty() }.associate {
                val i = it.indexOf('=')
                if (i < 0) decode(it) to "" else decode(it.substring(0, i)) to decode(it.substring(i + 1))
            }
        }
    }
}
