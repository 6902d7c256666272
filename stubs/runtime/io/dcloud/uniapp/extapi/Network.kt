// Stand-in for the uni-app x runtime: request / uploadFile / downloadFile over HttpURLConnection, run off the main
// thread through UniHost.background; every callback arrives on the main thread.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.UniHost
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.DCloudUniNetwork.DownloadTask
import uts.sdk.modules.DCloudUniNetwork.OnProgressUpdateResult
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uts.sdk.modules.DCloudUniNetwork.UploadTask
import uts.sdk.modules.DCloudUniFileSystemManager.FileSystemManager
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.URL
import java.net.URLEncoder

/** One HTTP exchange: the connection in use (so abort can close it) and whether its callbacks already ran. */
private class Call {
    @Volatile var conn: HttpURLConnection? = null
    var finished = false
}

private class HttpResult(val status: Int, val headers: List<Pair<String, String>>, val cookies: List<String>, val body: ByteArray)

/** The (key, value) pairs of a UTSJSONObject or a Map. */
internal fun entriesOf(obj: Any?): List<Pair<String, Any?>> = when (obj) {
    null -> emptyList()
    is Map<*, *> -> obj.entries.map { it.key.toString() to it.value }
    is UTSJSONObject -> obj.toMap().entries.map { it.key to it.value }
    else -> emptyList()
}

/** A value as it appears in a query string or form field. */
private fun fieldText(v: Any?): String = when (v) {
    null -> ""
    is String -> v
    is Double, is Float -> (v as Number).toDouble().let { if (it % 1.0 == 0.0 && !it.isInfinite()) it.toLong().toString() else it.toString() }
    is Number, is Boolean -> v.toString()
    else -> JSON.stringify(v)
}

private fun encode(s: String): String = URLEncoder.encode(s, "UTF-8").replace("+", "%20")

private fun formEncode(entries: List<Pair<String, Any?>>): String = entries.joinToString("&") { encode(it.first) + "=" + encode(fieldText(it.second)) }

private fun headerPairs(header: Any?): List<Pair<String, String>> = entriesOf(header).map { it.first to fieldText(it.second) }

private fun exchange(call: Call, method: String, url: String, headers: List<Pair<String, String>>, body: ByteArray?, timeoutMs: Int, sent: ((Int) -> Unit)? = null): HttpResult {
    val conn = URL(url).openConnection() as HttpURLConnection
    call.conn = conn
    try {
        conn.requestMethod = method
        conn.connectTimeout = timeoutMs
        conn.readTimeout = timeoutMs
        conn.instanceFollowRedirects = true
        headers.forEach { conn.setRequestProperty(it.first, it.second) }
        if (body != null) {
            conn.doOutput = true
            conn.setFixedLengthStreamingMode(body.size)
            conn.outputStream.use { out ->
                // Written in parts, so an upload can tell how far it has got.
                for (start in body.indices step 16384) {
                    val end = minOf(body.size, start + 16384)
                    out.write(body, start, end - start)
                    sent?.invoke(end)
                }
            }
        }
        val status = conn.responseCode
        val stream = if (status >= 400) conn.errorStream else conn.inputStream
        val bytes = stream?.use { it.readBytes() } ?: ByteArray(0)
        val fields = conn.headerFields.filterKeys { it != null }
        return HttpResult(
            status,
            fields.map { (k, v) -> k to v.joinToString(", ") },
            fields.entries.filter { it.key.equals("Set-Cookie", ignoreCase = true) }.flatMap { it.value },
            bytes,
        )
    } finally {
        conn.disconnect()
    }
}

private fun <R> runCall(call: Call, work: () -> R, done: (Result<R>) -> Unit) {
    UniHost.background(work) { r ->
        if (!call.finished) {
            call.finished = true
            done(r)
        }
    }
}

/** Ends a running call: closes its connection off the main thread and runs fail, once. */
private fun abortCall(call: Call, fail: () -> Unit) {
    if (call.finished) return
    call.finished = true
    call.conn?.let { c -> Thread { runCatching { c.disconnect() } }.start() }
    fail()
}

private fun errorCode(e: Throwable): Number = when (e) {
    is SocketTimeoutException -> 5
    is MalformedURLException, is IllegalArgumentException -> 600009
    else -> 600003
}

private fun errorText(api: String, e: Throwable): String =
    "$api:fail " + if (e is SocketTimeoutException) "timeout" else (e.message ?: e.javaClass.simpleName)

private fun looksLikeJson(text: String): Boolean {
    val t = text.trim()
    return (t.startsWith("{") && t.endsWith("}")) || (t.startsWith("[") && t.endsWith("]"))
}

/**
 * GET/POST/PUT/DELETE… to options.url. success gets RequestSuccess(data, statusCode, header, cookies) for any HTTP
 * status; a network error gets RequestFail(errCode, "request:fail …"); abort() gets "request:fail abort".
 */
@Suppress("UNCHECKED_CAST")
fun <T> request(options: RequestOptions<T>): RequestTask? {
    val method = (options.method ?: "GET").uppercase()
    val headers = headerPairs(options.header).toMutableList()
    var url = options.url
    var body: ByteArray? = null
    val data = options.data
    if (method == "GET" || method == "HEAD") {
        val query = when (data) {
            null -> ""
            is String -> data
            else -> formEncode(entriesOf(data))
        }
        if (query.isNotEmpty()) url += (if (url.contains("?")) "&" else "?") + query
    } else if (data != null) {
        val contentType = headers.firstOrNull { it.first.equals("Content-Type", ignoreCase = true) }?.second
        body = when {
            data is String -> data
            contentType != null && contentType.contains("x-www-form-urlencoded") -> formEncode(entriesOf(data))
            else -> JSON.stringify(data)
        }.toByteArray(Charsets.UTF_8)
        if (contentType == null) headers.add("Content-Type" to "application/json; charset=utf-8")
    }
    val timeout = (options.timeout ?: 60000).toInt()
    val call = Call()
    val fail = { f: RequestFail ->
        options.fail?.invoke(f)
        options.complete?.invoke(f)
    }
    runCall(call, { exchange(call, method, url, headers, body, timeout) }) { r ->
        r.fold({ res ->
            val text = String(res.body, Charsets.UTF_8)
            val parsed: Any? = if (options.dataType != "text" && looksLikeJson(text)) runCatching { JSON.parse(text) }.getOrElse { text } else text
            val success = RequestSuccess(parsed as T?, res.status, _uO(*res.headers.toTypedArray()), _uA(*res.cookies.toTypedArray()))
            options.success?.invoke(success)
            options.complete?.invoke(success)
        }, { fail(RequestFail(errorCode(it), errorText("request", it))) })
    }
    return RequestTask { abortCall(call) { fail(RequestFail(600003, "request:fail abort")) } }
}

/** POSTs multipart/form-data: the formData fields and the file at filePath under the field `name`. */
fun uploadFile(options: UploadFileOptions): UploadTask? {
    val boundary = "----UniFormBoundary" + System.nanoTime()
    val fields = entriesOf(options.formData).map { it.first to fieldText(it.second) }
    val headers = headerPairs(options.header).filterNot { it.first.equals("Content-Type", ignoreCase = true) } +
        ("Content-Type" to "multipart/form-data; boundary=$boundary")
    val file = options.filePath?.let { FileSystemManager.resolve(it) }
    val fieldName = options.name ?: "file"
    val timeout = (options.timeout ?: 120000).toInt()
    val call = Call()
    val fail = { f: UploadFileFail ->
        options.fail?.invoke(f)
        options.complete?.invoke(f)
    }
    val task = UploadTask { abortCall(call) { fail(UploadFileFail(600003, "uploadFile:fail abort")) } }
    runCall(call, {
        val out = ByteArrayOutputStream()
        fun line(s: String) = out.write((s + "\r\n").toByteArray(Charsets.UTF_8))
        for ((k, v) in fields) {
            line("--$boundary")
            line("Content-Disposition: form-data; name=\"$k\"")
            line("")
            line(v)
        }
        if (file != null) {
            val bytes = file.readBytes()
            line("--$boundary")
            line("Content-Disposition: form-data; name=\"$fieldName\"; filename=\"${file.name}\"")
            line("Content-Type: " + (java.net.URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"))
            line("")
            out.write(bytes)
            line("")
        }
        line("--$boundary--")
        val body = out.toByteArray()
        exchange(call, "POST", options.url, headers, body, timeout) { count ->
            val progress = OnProgressUpdateResult(count * 100 / body.size)
            UniHost.post { if (!call.finished) task.progressListeners.toList().forEach { it(progress) } }
        }
    }) { r ->
        r.fold({ res ->
            val success = UploadFileSuccess(String(res.body, Charsets.UTF_8), res.status)
            options.success?.invoke(success)
            options.complete?.invoke(success)
        }, { fail(UploadFileFail(errorCode(it), errorText("uploadFile", it))) })
    }
    return task
}

/** Saves the body of a GET (or a copy of a local file) to a temp file under the cache folder. */
fun downloadFile(options: DownloadFileOptions): DownloadTask? {
    val headers = headerPairs(options.header)
    val dir = File(UniHost.context.cacheDir, "uni-download")
    val url = options.url
    val ext = url.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "").let { if (it.isEmpty() || it.length > 5) "" else ".$it" }
    val timeout = (options.timeout ?: 120000).toInt()
    val call = Call()
    val fail = { f: DownloadFileFail ->
        options.fail?.invoke(f)
        options.complete?.invoke(f)
    }
    runCall(call, {
        dir.mkdirs()
        val target = File.createTempFile("download", ext, dir)
        if (url.startsWith("http://") || url.startsWith("https://")) {
            val res = exchange(call, "GET", url, headers, null, timeout)
            target.writeBytes(res.body)
            target.path to res.status
        } else {
            FileSystemManager.resolve(url).copyTo(target, overwrite = true)
            target.path to 200
        }
    }) { r ->
        r.fold({ (path, status) ->
            val success = DownloadFileSuccess(path, status)
            options.success?.invoke(success)
            options.complete?.invoke(success)
        }, { fail(DownloadFileFail(errorCode(it), errorText("downloadFile", it))) })
    }
    return DownloadTask { abortCall(call) { fail(DownloadFileFail(600003, "downloadFile:fail abort")) } }
}
