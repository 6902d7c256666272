// API stand-in (not part of the app): materials, portraits and AI auditions.
// Tables: "materials" {id, userId, type 1 photo/2 video/3 audio, assetsType (11..13 = portrait slots), name, fileUrl,
// verifyStatus 0 none/1 passed/2 auditing/3 rejected, rejectReason, durationMs?, submitted, isCover, bytes? (an upload's)};
// the account's cover, portrait audit (materialVerifyStatus, auditRejectReason, auditRemarks) and nickname audit are
// its "actorProfiles" row (ProfileApi);
// "auditionStyles" {id, name, videoUrl, coverUrl, productId, priceCents, durationSeconds};
// "auditionOrders" {orderId, userId, styleId, productId, status unpaid/paid, recordId};
// "auditionRecords" {id, userId, styleId, styleName, videoUrl, coverUrl, status 1/2 generating, 3 done, 4/5 failed, 6 hidden,
// durationMilliseconds, visible, createTime, polls}; "auditionAuthorizations" {userId, enabled, validated, selectedStyleIds};
// "auditionValidations" {key, userId, status pending/passed/failed}.
// File URLs are paths on this server (answered with its base URL); a file without bytes is served as a placeholder.
// A generating record is done after it has been listed GENERATION_POLLS times. Payment: an order turns paid only when
// the payment provider calls its notifyUrl.
package host.api

object MaterialApi {
    const val GENERATION_POLLS = 2

    fun register(api: ApiServer) {
        api.route("GET", "/material/list") { call ->
            val user = call.requireUser()
            val items = call.state.table("materials").filter { it.str("userId") == user && it.bool("submitted") }
            val account = ProfileApi.profile(call, user)
            fun isPortrait(m: Map<String, Any?>) = m.long("assetsType") in 11L..13L
            linkedMapOf(
                "coverUrl" to url(call, account.str("coverFileUrl")),
                "verifyStatus" to account.long("materialVerifyStatus"),
                "auditRejectReason" to account.str("auditRejectReason"),
                "auditRemarks" to account.str("auditRemarks"),
                "auditNickName" to account.str("auditNickName"),
                "nickNameVerifyStatus" to account.long("nickNameAuditStatus"),
                "photos" to items.filter { it.long("type") == 1L && !isPortrait(it) }.map { material(call, it) },
                "videos" to items.filter { it.long("type") == 2L }.map { material(call, it) },
                "audios" to items.filter { it.long("type") == 3L }.map { material(call, it) },
                "portraits" to items.filter { isPortrait(it) }.map { material(call, it) },
            )
        }
        // multipart upload: the file (field "file") becomes an unsubmitted material of the type.
        api.route("POST", "/material/upload") { call ->
            val user = call.requireUser()
            val type = call.param("type")?.toLongOrNull() ?: throw ApiError(400, "缺少参数：type")
            if (type !in 1L..3L) throw ApiError(400, "不支持的素材类型")
            val file = call.param("file")?.takeIf { it.isNotEmpty() } ?: throw ApiError(400, "请选择要上传的文件")
            val id = call.state.nextId()
            val name = call.param("fileName")?.takeIf { it.isNotEmpty() } ?: file
            call.state.table("materials").add(linkedMapOf("id" to id, "userId" to user, "type" to type, "assetsType" to 0L, "name" to name,
                "fileUrl" to "/material/file/" + id + "/" + file, "verifyStatus" to 0L, "rejectReason" to "",
                "submitted" to false, "isCover" to false, "size" to (call.param("fileSize")?.toLongOrNull() ?: 0L), "bytes" to (call.body as? Map<*, *>)?.get("fileBytes")))
            call.log("material uploaded $id ($file) by $user")
            linkedMapOf("id" to id)
        }
        api.route("GET", "/material/file/{id}/{name}") { call ->
            val m = call.state.table("materials").firstOrNull { it.str("id") == call.param("id") }
                ?: return@route ApiServer.Raw(404, "text/plain; charset=utf-8", "not found".toByteArray())
            ApiServer.file(call.required("name"), m["bytes"] as? ByteArray)
        }
        // Sends uploaded materials for audit; a portrait takes its slot's assetsType and replaces the slot's old one.
        api.route("POST", "/material/submit") { call ->
            val user = call.requireUser()
            val body = call.body as? Map<*, *> ?: emptyMap<String, Any?>()
            val table = call.state.table("materials")
            fun own(id: String) = table.firstOrNull { it.str("id") == id && it.str("userId") == user } ?: throw ApiError(404, "素材不存在")
            val ids = listOf("photoIds", "videoIds", "audioIds").flatMap { k -> (body[k] as? List<*>)?.map { it.toString() } ?: emptyList() }
            val portraits = (body["portraits"] as? List<*>)?.mapNotNull { it as? Map<*, *> } ?: emptyList()
            if (ids.isEmpty() && portraits.isEmpty()) throw ApiError(400, "请先上传素材")
            ids.forEach { own(it) }
            portraits.forEach { own(it["id"].toString()) }
            for (id in ids) own(id).apply { this["submitted"] = true; this["verifyStatus"] = 2L }
            for (p in portraits) {
                val id = p["id"].toString()
                val assetsType = (p["assetsType"] as? Number)?.toLong() ?: p["assetsType"].toString().toDouble().toLong()
                if (assetsType !in 11L..13L) throw ApiError(400, "肖像位置无效")
                table.removeAll { it.str("userId") == user && it.long("assetsType") == assetsType && it.str("id") != id }
                own(id).apply { this["submitted"] = true; this["verifyStatus"] = 2L; this["assetsType"] = assetsType; this["rejectReason"] = "" }
            }
            if (portraits.isNotEmpty()) {
                val account = ProfileApi.profile(call, user, create = true)
                account["materialVerifyStatus"] = 2L
                account["auditRejectReason"] = ""
                account["auditRemarks"] = ""
            }
            null
        }
        api.route("POST", "/material/delete") { call ->
            val user = call.requireUser()
            val ids = ((call.body as? Map<*, *>)?.get("ids") as? List<*>)?.map { it.toString() } ?: throw ApiError(400, "缺少参数：ids")
            val table = call.state.table("materials")
            if (ids.any { id -> table.none { it.str("id") == id && it.str("userId") == user } }) throw ApiError(404, "素材不存在")
            table.removeAll { it.str("userId") == user && it.str("id") in ids }
            null
        }

        api.route("GET", "/audition/styles") { call ->
            call.requireUser()
            call.state.table("auditionStyles").map { style(call, it) }
        }
        api.route("GET", "/audition/authorization") { call ->
            val a = authorization(call, call.requireUser())
            linkedMapOf("enabled" to a.bool("enabled"), "validated" to a.bool("validated"), "selectedStyleIds" to (a["selectedStyleIds"] ?: emptyList<String>()))
        }
        api.route("POST", "/audition/authorization") { call ->
            val a = authorization(call, call.requireUser())
            val body = call.body as? Map<*, *> ?: emptyMap<String, Any?>()
            val ids = (body["selectedStyleIds"] as? List<*>)?.map { it.toString() } ?: emptyList()
            val styles = call.state.table("auditionStyles").map { it.str("id") }
            if (ids.any { it !in styles }) throw ApiError(400, "风格模板不存在")
            val enabled = body["enabled"] == true
            if (enabled && !a.bool("validated")) throw ApiError(403, "请先完成人脸认证")
            a["enabled"] = enabled
            a["selectedStyleIds"] = ids
            null
        }
        // Face verification: a session key while the account is not verified yet, "" once it is.
        api.route("POST", "/audition/visual/session") { call ->
            val user = call.requireUser()
            linkedMapOf("sessionId" to if (authorization(call, user).bool("validated")) "" else newValidation(call, user))
        }
        api.route("POST", "/audition/generation/start") { call ->
            val user = call.requireUser()
            findStyle(call, call.required("styleId"))
            if (authorization(call, user).bool("validated")) linkedMapOf("needValidation" to false)
            else linkedMapOf("needValidation" to true, "validationKey" to newValidation(call, user))
        }
        // The third-party verification page: it returns to the app's callback page with the result.
        api.route("GET", "/audition/visual/verify") { call ->
            val key = call.required("validationKey")
            val v = call.state.table("auditionValidations").firstOrNull { it.str("key") == key }
            val back = "/pages/h5/callback?target=app&resultCode=10000&bytedToken=$key"
            // Unlike a real face verification service, this page captures nothing. Its first link
            // always returns resultCode 10000, which the callback route counts as passed, and the
            // second returns 10001.
            val html = if (v == null) "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>人脸认证</title></head><body><p>认证会话无效</p></body></html>"
            else "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>人脸认证</title></head><body><h1>人脸认证</h1>" +
                "<p>请将面部置于取景框内</p><a href=\"$back\">完成认证</a> <a href=\"/pages/h5/callback?target=app&resultCode=10001&bytedToken=$key\">放弃</a></body></html>"
            ApiServer.Raw(if (v == null) 404 else 200, "text/html; charset=utf-8", html.toByteArray(Charsets.UTF_8))
        }
        api.route("POST", "/audition/visual/callback") { call ->
            val user = call.requireUser()
            val key = call.required("bytedToken")
            val v = call.state.table("auditionValidations").firstOrNull { it.str("key") == key && it.str("userId") == user }
                ?: throw ApiError(400, "认证凭证无效，请重新认证")
            if (v.str("status") != "pending") throw ApiError(400, "认证凭证已使用")
            val passed = call.param("resultCode") == "10000"
            v["status"] = if (passed) "passed" else "failed"
            if (passed) authorization(call, user)["validated"] = true
            null
        }
        api.route("POST", "/audition/order") { call ->
            val user = call.requireUser()
            val style = findStyle(call, call.required("styleId"))
            val orderId = "AO" + call.state.nextId()
            call.state.table("auditionOrders").add(linkedMapOf("orderId" to orderId, "userId" to user, "styleId" to style.str("id"),
                "productId" to style.str("productId"), "priceCents" to style.long("priceCents"), "status" to "unpaid", "recordId" to ""))
            // These WeChat Pay app parameters are fixed or built from the order id. The sign is a
            // constant rather than a signature over the other fields, and the prepayid does not
            // come from a WeChat Pay prepay order. So the official WeChat SDK would not accept
            // them for a payment.
            linkedMapOf("orderId" to orderId, "recordId" to "", "styleId" to style.str("id"), "productId" to style.str("productId"),
                "wechatParams" to linkedMapOf("appid" to "wx-standin", "partnerid" to "standin", "prepayid" to "prepay-$orderId",
                    "package" to "Sign=WXPay", "noncestr" to orderId, "timestamp" to (System.currentTimeMillis() / 1000).toString(),
                    "sign" to "standin", "notifyUrl" to call.baseUrl + "/pay/notify/" + orderId))
        }
        // The payment provider's notification: the order is paid and its generation starts.
        api.route("POST", "/pay/notify/{orderId}") { call ->
            val order = call.state.table("auditionOrders").firstOrNull { it.str("orderId") == call.param("orderId") } ?: throw ApiError(404, "订单不存在")
            // Any POST to this path marks the order paid without reading a body, amount or
            // signature, whereas WeChat Pay's own notifications are signed and carry the paid
            // amount. A repeated notify for an order that is already paid adds no second record.
            if (order.str("status") != "paid") {
                val style = findStyle(call, order.str("styleId"))
                val id = call.state.nextId()
                call.state.table("auditionRecords").add(linkedMapOf("id" to id, "userId" to order.str("userId"), "styleId" to style.str("id"),
                    "styleName" to style.str("name"), "videoUrl" to "", "coverUrl" to style.str("coverUrl"), "status" to 1L,
                    "durationMilliseconds" to style.long("durationSeconds") * 1000, "visible" to false,
                    "createTime" to java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '), "polls" to 0L))
                order["status"] = "paid"
                order["recordId"] = id
                call.log("order ${order.str("orderId")} paid, record $id generating")
            }
            null
        }
        api.route("GET", "/audition/order/{orderId}") { call ->
            val user = call.requireUser()
            val order = call.state.table("auditionOrders").firstOrNull { it.str("orderId") == call.param("orderId") && it.str("userId") == user }
                ?: throw ApiError(404, "订单不存在")
            val record = call.state.table("auditionRecords").firstOrNull { it.str("id") == order.str("recordId") }
            linkedMapOf("orderId" to order.str("orderId"), "status" to order.str("status"), "recordId" to order.str("recordId"),
                "styleId" to order.str("styleId"), "recordStatus" to record?.long("status"))
        }
        api.route("GET", "/audition/records") { call ->
            val user = call.requireUser()
            val records = call.state.table("auditionRecords").filter { it.str("userId") == user }
            for (r in records) {
                if (r.long("status") in 1L..2L) {
                    r["polls"] = r.long("polls") + 1
                    r["status"] = 2L
                    if (r.long("polls") >= GENERATION_POLLS) {
                        r["status"] = 3L
                        r["videoUrl"] = "/audition/video/" + r.str("id") + ".mp4"
                    }
                }
            }
            records.map { r -> linkedMapOf("id" to r.str("id"), "styleId" to r.str("styleId"), "styleName" to r.str("styleName"),
                "videoUrl" to url(call, r.str("videoUrl")), "coverUrl" to url(call, r.str("coverUrl")), "status" to r.long("status"),
                "durationMilliseconds" to r.long("durationMilliseconds"), "visible" to r.bool("visible"), "createTime" to r.str("createTime")) }
        }
        api.route("GET", "/audition/video/{name}") { call ->
            ApiServer.file(call.required("name"), null)
        }
        // visible true makes the record the one showcase; delete removes it.
        api.route("POST", "/audition/records/{id}/modify") { call ->
            val user = call.requireUser()
            val table = call.state.table("auditionRecords")
            val r = table.firstOrNull { it.str("id") == call.param("id") && it.str("userId") == user } ?: throw ApiError(404, "展示片不存在")
            val body = call.body as? Map<*, *> ?: emptyMap<String, Any?>()
            if (body["delete"] == true) {
                table.remove(r)
            } else if (body["visible"] != null) {
                if (r.long("status") != 3L) throw ApiError(400, "展示片尚未生成完成")
                val visible = body["visible"] == true
                if (visible) table.filter { it.str("userId") == user }.forEach { it["visible"] = false }
                r["visible"] = visible
            }
            null
        }
    }

    private fun url(call: ApiServer.Call, path: String) = ProfileApi.url(call, path)

    private fun material(call: ApiServer.Call, m: Map<String, Any?>): Map<String, Any?> = linkedMapOf(
        "id" to m.str("id"), "type" to m.long("type"), "name" to m.str("name"), "assetsType" to m.long("assetsType"),
        "fileUrl" to url(call, m.str("fileUrl")), "verifyStatus" to m.long("verifyStatus"), "rejectReason" to m.str("rejectReason"),
        "durationMs" to m["durationMs"], "isCover" to m.bool("isCover"))

    private fun style(call: ApiServer.Call, s: Map<String, Any?>): Map<String, Any?> = linkedMapOf(
        "id" to s.str("id"), "name" to s.str("name"), "videoUrl" to url(call, s.str("videoUrl")), "coverUrl" to url(call, s.str("coverUrl")),
        "productId" to s.str("productId"), "priceCents" to s.long("priceCents"), "durationSeconds" to s.long("durationSeconds"))

    private fun findStyle(call: ApiServer.Call, id: String) =
        call.state.table("auditionStyles").firstOrNull { it.str("id") == id } ?: throw ApiError(404, "风格模板不存在")

    private fun authorization(call: ApiServer.Call, user: String): MutableMap<String, Any?> =
        call.state.table("auditionAuthorizations").firstOrNull { it.str("userId") == user }
            ?: linkedMapOf<String, Any?>("userId" to user, "enabled" to false, "validated" to false, "selectedStyleIds" to emptyList<String>())
                .also { call.state.table("auditionAuthorizations").add(it) }

    private fun newValidation(call: ApiServer.Call, user: String): String {
        val key = "fv" + call.state.nextId()
        call.state.table("auditionValidations").add(linkedMapOf("key" to key, "userId" to user, "status" to "pending"))
        return key
    }
}

private typealias ApiError = ApiServer.ApiError
