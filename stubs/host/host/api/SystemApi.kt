// API stand-in (not part of the app): system area — the protocol (agreement) list and pages, and the
// latest app release with its download. Tables: "protocols" {key, id, name, content: [paragraph…]} and
// "releases" {platform, version, forceUpdate, releaseNotes: [line…], apkSize?, iosStoreUrl?}. The images the
// app shows from /assets/… (covers, avatars, banners) are placeholders (ApiServer.file).
package host.api

object SystemApi {
    fun register(api: ApiServer) {
        api.route("GET", "/assets/{path*}") { call -> ApiServer.file(call.required("path"), null) }
        // Every seeded protocol with its page URL on this server.
        api.route("GET", "/system/protocols") { call ->
            call.state.table("protocols").map { p ->
                linkedMapOf("key" to p.str("key"), "id" to p.str("id"), "name" to p.str("name"), "url" to protocolUrl(call, p.str("key")))
            }
        }
        // The protocol text as a plain HTML page (what the app's web-view shows).
        api.route("GET", "/protocol/{key}.html") { call ->
            val p = call.state.table("protocols").firstOrNull { it.str("key") == call.param("key") }
            if (p == null) {
                html(404, "协议不存在", listOf("未找到该协议。"))
            } else {
                @Suppress("UNCHECKED_CAST")
                html(200, p.str("name"), (p["content"] as? List<Any?>)?.map { it.toString() } ?: emptyList())
            }
        }
        // The highest version among the releases of the platform, or null when it has none. With the
        // caller's "version", forceUpdate is true when any release newer than it is forced.
        api.route("GET", "/app/release/latest") { call ->
            val platform = call.required("platform")
            val releases = call.state.table("releases").filter { it.str("platform") == platform }
            val latest = releases.maxWithOrNull { a, b -> compareVersions(a.str("version"), b.str("version")) }
            if (latest == null) {
                null
            } else {
                val current = call.param("version")
                val forced = if (current.isNullOrEmpty()) latest.bool("forceUpdate")
                else releases.any { compareVersions(it.str("version"), current) > 0 && it.bool("forceUpdate") }
                @Suppress("UNCHECKED_CAST")
                linkedMapOf(
                    "version" to latest.str("version"),
                    "androidApkUrl" to if (platform == "android") call.baseUrl + "/app/download/android-" + latest.str("version") + ".apk" else "",
                    "iosStoreUrl" to latest.str("iosStoreUrl"),
                    "forceUpdate" to forced,
                    "releaseNotes" to ((latest["releaseNotes"] as? List<Any?>) ?: emptyList<Any?>()),
                )
            }
        }
        // The installer package of an Android release: apkSize bytes (default 4096) of filler.
        api.route("GET", "/app/download/android-{version}.apk") { call ->
            val r = call.state.table("releases").firstOrNull { it.str("platform") == "android" && it.str("version") == call.param("version") }
            if (r == null) {
                ApiServer.Raw(404, "text/plain; charset=utf-8", "not found".toByteArray())
            } else {
                val size = r.long("apkSize").takeIf { it > 0 } ?: 4096L
                val unit = "stand-in apk ${r.str("version")}\n".toByteArray()
                ApiServer.Raw(200, "application/vnd.android.package-archive", ByteArray(size.toInt()) { unit[it % unit.size] })
            }
        }
    }

    fun protocolUrl(call: ApiServer.Call, key: String): String = call.baseUrl + "/protocol/" + key + ".html"

    /** Dotted numeric comparison: "2.0.10" > "2.0.9"; missing parts count as 0. */
    fun compareVersions(a: String, b: String): Int {
        val x = a.split('.')
        val y = b.split('.')
        for (i in 0 until maxOf(x.size, y.size)) {
            val p = x.getOrNull(i)?.takeWhile { it.isDigit() }?.toLongOrNull() ?: 0L
            val q = y.getOrNull(i)?.takeWhile { it.isDigit() }?.toLongOrNull() ?: 0L
            if (p != q) return p.compareTo(q)
        }
        return 0
    }

    private fun html(status: Int, title: String, paragraphs: List<String>): ApiServer.Raw {
        fun esc(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        val body = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>${esc(title)}</title></head><body><h1>${esc(title)}</h1>" +
            paragraphs.joinToString("") { "<p>${esc(it)}</p>" } + "</body></html>"
        return ApiServer.Raw(status, "text/html; charset=utf-8", body.toByteArray(Charsets.UTF_8))
    }
}
