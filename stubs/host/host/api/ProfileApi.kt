// API stand-in (not part of the app): actor profile and account area — the account profile, completion
// and onboarding flags, display settings, price, signing, MCN binding, account cancellation and
// feedback. It owns the one table of an actor's data, which the workbench and material areas read and
// write through profile().
//
// Tables: "actorProfiles", one row per user ("userId"): status ("signed" | "unjoined" | "protect" |
// "rejected"), signed (2 signed, 1 not), verify (2 verified, 1 not), verifyStatus (2 passed),
// verificationAuditCreateTime, realName, actidNo, description, gender, age, tier, priceCents,
// styleTags/topicPrefs/roleTypePrefs/refusalPrefs as category option ids (names come from
// "categories"), earningAmount in cents (the balance and income in all are the wallet's, WalletApi),
// appearanceCount, overallRating, signingCount, payment fields (paymentType, paymentAccountNo,
// paymentBound), mcnId/mcnAdmin (2 = organisation admin), onSchedule, publicPortrait, signedExpiryAt, coverFileUrl (the current cover) and
// coverRemaining (AI covers left today), the nickname audit (auditNickName, nickNameAuditStatus 1
// auditing, nickNameRejectReason), the portrait audit of the materials (materialVerifyStatus,
// auditRejectReason, auditRemarks). The nickname and phone are the user's ("users"); the material
// counts and the front portrait come from "materials", the certificate fields from "certificates"
// (CertificateApi). A user without a row (e.g. a producer) reads
// as an unjoined actor with nothing set.
// "mcnOrgs" {id, name, nickName, logoUrl, description, refCode, refUrl}: organisations invites bind to.
// "feedback" (filled at runtime) {id, userId, type, contact, content}. "accountCancellations" (runtime)
// {userId, phone, reason, remarks, protocolId}. Object "priceRange" {min, max}: the allowed price in
// cents. SMS codes for a cancellation come from AuthApi's generator and are printed to the log
// ("短信验证码 …"), never answered.
package host.api

object ProfileApi {
    private val cancelCodes = HashMap<String, String>()
    private val cancelTokens = HashMap<String, String>()

    fun register(api: ApiServer) {
        api.route("GET", "/actor/profile") { call -> accountProfile(call, call.requireUser()) }
        api.route("GET", "/actor/completion") { call -> completion(call, profile(call, call.requireUser())) }
        api.route("GET", "/actor/onboarding-state") { call ->
            val p = profile(call, call.requireUser())
            linkedMapOf(
                "isVerified" to (p.long("verifyStatus") == 2L), "verify" to p.long("verify"), "verifyStatus" to p.long("verifyStatus"),
                "signed" to (p.long("signed") == 2L), "hasMaterial" to materialCounts(call, p.str("userId")).values.any { it > 0 },
                "hasNickName" to user(call, p.str("userId")).str("nickName").isNotEmpty(), "hasPreferences" to hasPreferences(p),
            )
        }
        api.route("GET", "/actor/display-settings") { call ->
            val p = signedProfile(call)
            linkedMapOf("onSchedule" to p.long("onSchedule"), "publicPortrait" to p.long("publicPortrait"))
        }
        api.route("POST", "/actor/display-settings") { call ->
            val p = signedProfile(call)
            val value = call.required("publicPortrait").toDoubleOrNull()?.toLong()
            if (value != 1L && value != 2L) throw ApiServer.ApiError(400, "展示设置无效")
            p["publicPortrait"] = value
            null
        }
        api.route("POST", "/actor/price") { call ->
            val p = signedProfile(call)
            val cents = call.required("priceCents").toDoubleOrNull()?.toLong() ?: throw ApiServer.ApiError(400, "定价无效")
            checkPrice(call, cents)
            p["priceCents"] = cents
            null
        }
        api.route("GET", "/actor/signing") { call ->
            linkedMapOf("isSigning" to (profile(call, call.requireUser()).long("signed") == 2L))
        }
        api.route("POST", "/actor/signing/cancel") { call ->
            val p = signedProfile(call)
            p["signed"] = 1L
            p["status"] = "unjoined"
            p["onSchedule"] = 2L
            p["signedExpiryAt"] = ""
            call.log("解约 ${p.str("userId")}")
            null
        }
        api.route("POST", "/actor/mcn/bind") { call ->
            val userId = call.requireUser()
            val code = call.required("refCode")
            val org = call.state.table("mcnOrgs").firstOrNull { it.str("refCode") == code } ?: throw ApiServer.ApiError(404, "邀请码无效或已过期")
            val p = profile(call, userId, create = true)
            p["mcnId"] = org.str("id")
            p["mcnAdmin"] = 1L
            call.log("mcn: user $userId joined ${org.str("name")}")
            null
        }
        api.route("GET", "/account/balance") { call ->
            linkedMapOf("balance" to WalletApi.balance(call.state, call.requireUser()))
        }
        api.route("POST", "/account/cancel/code") { call ->
            val userId = call.requireUser()
            val phone = user(call, userId).str("phone")
            val code = AuthApi.issueCode(call, phone, "")
            cancelCodes[userId] = code
            call.log("短信验证码 $phone: $code（注销账号）")
            null
        }
        api.route("POST", "/account/cancel/verify") { call ->
            val userId = call.requireUser()
            val code = call.required("code")
            if (cancelCodes[userId] == null) throw ApiServer.ApiError(400, "请先获取验证码")
            if (cancelCodes[userId] != code) throw ApiServer.ApiError(400, "验证码错误")
            cancelCodes.remove(userId)
            val token = "cancel-" + call.state.nextId()
            cancelTokens[token] = userId
            linkedMapOf("temporaryToken" to token)
        }
        api.route("POST", "/account/cancel") { call ->
            val userId = call.requireUser()
            val token = call.required("temporaryToken")
            if (cancelTokens[token] != userId) throw ApiServer.ApiError(400, "验证已失效，请重新获取验证码")
            if (WalletApi.balance(call.state, userId) > 0) throw ApiServer.ApiError(400, "账户仍有余额，请先提现")
            cancelTokens.remove(token)
            val u = user(call, userId)
            call.state.table("accountCancellations").add(linkedMapOf("userId" to userId, "phone" to u.str("phone"),
                "reason" to (call.param("reason") ?: ""), "remarks" to (call.param("remarks") ?: ""), "protocolId" to (call.param("protocolId") ?: "")))
            call.state.table("users").remove(u)
            call.state.table("actorProfiles").removeAll { it.str("userId") == userId }
            call.state.sessions.values.removeAll { it == userId }
            call.log("注销账号 $userId")
            null
        }
        api.route("POST", "/feedback") { call ->
            val userId = call.requireUser()
            val content = call.required("content")
            val type = call.param("type") ?: ""
            val contact = call.param("contact") ?: ""
            if (content.length > 300) throw ApiServer.ApiError(400, "反馈内容不能超过300个字符")
            if (type.length > 64 || contact.length > 100) throw ApiServer.ApiError(400, "反馈信息过长")
            call.state.table("feedback").add(linkedMapOf("id" to call.state.nextId(), "userId" to userId, "type" to type, "contact" to contact, "content" to content))
            null
        }
    }

    private fun yuan(cents: Long): String = if (cents % 100 == 0L) (cents / 100).toString() else (cents / 100.0).toString()

    /** Refuses a price (cents) outside the allowed range. */
    fun checkPrice(call: ApiServer.Call, cents: Long) {
        val range = call.state.obj("priceRange")
        val min = range.long("min")
        val max = range.long("max")
        if (cents < min || cents > max) {
            throw ApiServer.ApiError(400, "出演定价需在 ${yuan(min)} - ${yuan(max)} 元之间")
        }
    }

    fun user(call: ApiServer.Call, userId: String): MutableMap<String, Any?> =
        call.state.table("users").firstOrNull { it.str("id") == userId } ?: throw ApiServer.ApiError(401, "登录已失效，请重新登录")

    /** The user's profile row; without one, a blank unjoined row (added to the table when create is set). */
    fun profile(call: ApiServer.Call, userId: String, create: Boolean = false): MutableMap<String, Any?> {
        val rows = call.state.table("actorProfiles")
        rows.firstOrNull { it.str("userId") == userId }?.let { return it }
        val row = linkedMapOf<String, Any?>("userId" to userId, "status" to "unjoined", "signed" to 1L, "verify" to 1L, "verifyStatus" to 1L, "coverRemaining" to 2L)
        if (create) rows.add(row)
        return row
    }

    private fun signedProfile(call: ApiServer.Call): MutableMap<String, Any?> {
        val p = profile(call, call.requireUser())
        if (p.long("signed") != 2L) throw ApiServer.ApiError(403, "仅签约演员可操作")
        return p
    }

    private fun hasPreferences(p: Map<String, Any?>): Boolean =
        listOf("topicPrefs", "roleTypePrefs", "styleTags").any { (p[it] as? List<*>)?.isNotEmpty() == true }

    /** The user's submitted photos, videos and audios, counted from "materials". */
    private fun materialCounts(call: ApiServer.Call, userId: String): Map<String, Long> {
        val mine = call.state.table("materials").filter { it.str("userId") == userId && it.bool("submitted") }
        return linkedMapOf("photoCount" to mine.count { it.long("type") == 1L }.toLong(), "videoCount" to mine.count { it.long("type") == 2L }.toLong(),
            "audioCount" to mine.count { it.long("type") == 3L }.toLong())
    }

    /** Whether a front portrait (slot 11) was submitted. */
    private fun hasFrontPortrait(call: ApiServer.Call, userId: String): Boolean =
        call.state.table("materials").any { it.str("userId") == userId && it.bool("submitted") && it.long("assetsType") == 11L }

    /** A stored path served from the stand-in's base URL; full URLs and blanks stay as they are. */
    fun url(call: ApiServer.Call, path: String) = if (path.isEmpty() || path.contains("://")) path else call.baseUrl + path

    /** What the profile still lacks (the completion flags). */
    fun completion(call: ApiServer.Call, p: Map<String, Any?>): Map<String, Any?> {
        val userId = p.str("userId")
        return linkedMapOf(
            "verify" to p.long("verify"), "verifyStatus" to p.long("verifyStatus"), "signed" to (p.long("signed") == 2L),
            "hasMaterial" to materialCounts(call, userId).values.any { it > 0 },
            "hasNickName" to user(call, userId).str("nickName").isNotEmpty(), "hasPreferences" to hasPreferences(p),
            "hasPaymentAccount" to p.bool("paymentBound"), "hasFrontPortraitAsset" to hasFrontPortrait(call, userId),
            "coverFileUrl" to url(call, p.str("coverFileUrl")), "verificationAuditCreateTime" to p.str("verificationAuditCreateTime"),
        )
    }

    /** A preference id list as [{id, name}], the names from the categories' options. */
    private fun preferences(call: ApiServer.Call, p: Map<String, Any?>, key: String): List<Map<String, Any?>> {
        val names = call.state.table("categories").flatMap { (it["options"] as? List<*>) ?: emptyList<Any?>() }.filterIsInstance<Map<*, *>>()
            .associate { it["id"].toString() to it["name"].toString() }
        return ((p[key] as? List<*>) ?: emptyList<Any?>()).map { linkedMapOf("id" to it.toString(), "name" to (names[it.toString()] ?: "")) }
    }

    private fun accountProfile(call: ApiServer.Call, userId: String): Map<String, Any?> {
        val u = user(call, userId)
        val p = profile(call, userId)
        val org = call.state.table("mcnOrgs").firstOrNull { p.str("mcnId").isNotEmpty() && it.str("id") == p.str("mcnId") }
        val result = linkedMapOf<String, Any?>()
        for (key in listOf("gender", "age", "verifyStatus", "tier", "priceCents", "signingCount", "earningAmount",
            "signed", "onSchedule", "mcnAdmin", "nickNameAuditStatus")) {
            result[key] = p.long(key)
        }
        for (key in listOf("paymentType", "paymentAccountNo", "portraitAuthorizationUrl", "revenueShareUrl", "privacyPolicyUrl", "signedExpiryAt", "auditNickName", "nickNameRejectReason")) {
            result[key] = p.str(key)
        }
        for (key in listOf("styleTags", "topicPrefs", "roleTypePrefs", "refusalPrefs")) {
            result[key] = preferences(call, p, key)
        }
        result.putAll(materialCounts(call, userId))
        result["totalAmount"] = WalletApi.figures(call.state, userId)["totalAmount"]
        val certificate = call.state.table("certificates").firstOrNull { it.str("userId") == userId && it.str("type") == "actor" }
        result["certificateName"] = certificate?.str("typeName") ?: ""
        result["certificateNo"] = certificate?.str("certificateNumber") ?: ""
        result["certificateFileUrl"] = CertificateApi.fileUrl(call, certificate?.str("image") ?: "")
        result["paymentBound"] = p.bool("paymentBound")
        result["nickName"] = u.str("nickName")
        result["imageUrl"] = url(call, p.str("coverFileUrl")).ifEmpty { u.str("imageUrl") }
        result["phone"] = u.str("phone")
        result["mcnId"] = org?.str("id") ?: ""
        result["mcnName"] = org?.str("name") ?: ""
        result["mcnNickName"] = org?.str("nickName") ?: ""
        result["mcnLogoUrl"] = org?.str("logoUrl") ?: ""
        result["mcnDescription"] = org?.str("description") ?: ""
        result["mcnRefCode"] = org?.str("refCode") ?: ""
        result["mcnRefUrl"] = org?.str("refUrl") ?: ""
        return result
    }
}
