// API stand-in (not part of the app): the actor workbench area of issue 6 — home dashboard, account
// profile and MCN, notifications, onboarding (identity, categories, signing), preferences and covers.
// Tables: "actorWorkbench" (one row per user id "userId"), "mcnOrgs", "notifications" (per "userId"),
// "covers" (per "userId"; status 1 generating, 2 done, 3 failed), "categories" (type 1..4 with options,
// the first option of each is "不限"), object "priceRange" {min, max} in yuan.
package host.api

object Workbench6Api {
    private const val PAGE_SIZE = 10

    fun register(api: ApiServer) {
        api.route("GET", "/actor/home") { call -> home(call) }
        api.route("GET", "/actor/account/profile") { call -> accountProfile(call, row(call)) }
        api.route("GET", "/actor/onboarding/state") { call -> onboardingState(row(call)) }
        api.route("POST", "/actor/mcn/join") { call ->
            val r = row(call)
            val org = call.state.table("mcnOrgs").firstOrNull { it.str("code") == call.required("refCode") }
                ?: throw ApiServer.ApiError(404, "邀请码无效或已过期")
            r["mcnId"] = org.str("id")
            r["mcnAdmin"] = 1
            call.log("mcn: user ${r.str("userId")} joined ${org.str("name")}")
            true
        }
        // Notifications: newest first; type 0 is every type.
        api.route("GET", "/actor/notifications") { call ->
            val type = call.param("type")?.toLongOrNull() ?: 0L
            val page = (call.param("page")?.toLongOrNull() ?: 1L).coerceAtLeast(1L).toInt()
            val list = notices(call).filter { type == 0L || it.long("messageType") == type }.sortedByDescending { it.str("createTime") }
            val total = maxOf(1, (list.size + PAGE_SIZE - 1) / PAGE_SIZE)
            linkedMapOf("list" to list.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE), "totalPage" to total)
        }
        api.route("GET", "/actor/notifications/unread-count") { call -> notices(call).count { it.long("status") == 1L } }
        api.route("POST", "/actor/notifications/read") { call ->
            val all = call.param("all") == "true"
            val id = call.param("id") ?: ""
            val hit = notices(call).filter { all || it.str("id") == id }
            if (hit.isEmpty()) throw ApiServer.ApiError(404, "通知不存在")
            hit.forEach { it["status"] = 2 }
            true
        }
        // Onboarding.
        api.route("POST", "/actor/identity/photo") { call ->
            call.requireUser()
            val id = "idp" + call.state.nextId()
            call.log("identity photo $id: ${call.param("fileName") ?: ""}")
            linkedMapOf("id" to id)
        }
        api.route("POST", "/actor/identity") { call ->
            val r = row(call)
            val name = call.required("name")
            val code = call.required("idNumber")
            if (!Regex("^\\d{17}[\\dXx]$").matches(code)) throw ApiServer.ApiError(400, "身份证号格式不正确")
            r["realName"] = name
            r["verify"] = 1
            r["verifyStatus"] = 2
            if (r.str("status") == "unjoined" && call.param("mode") == "protect") r["status"] = "protect"
            true
        }
        api.route("GET", "/actor/categories") { call -> call.state.table("categories") }
        api.route("GET", "/actor/price-range") { call -> call.state.obj("priceRange") }
        api.route("POST", "/actor/sign") { call ->
            val r = row(call)
            val range = call.state.obj("priceRange")
            val price = call.required("priceCents").toLong()
            if (price < range.long("min") * 100 || price > range.long("max") * 100) throw ApiServer.ApiError(400, "报价不在允许范围内")
            if (call.param("protocolIds").isNullOrEmpty()) throw ApiServer.ApiError(400, "请先同意签约协议")
            savePreferences(call, r)
            r["nickName"] = call.required("nickName")
            r["priceCents"] = price
            r["onSchedule"] = call.param("onSchedule")?.toLongOrNull() ?: 1L
            r["signed"] = true
            r["status"] = "signed"
            r["hasPreferences"] = true
            if (r.str("actidNo").isEmpty()) r["actidNo"] = "AID" + r.str("userId")
            true
        }
        // Preferences: a changed nickname goes to audit (status 1) and shows once approved.
        api.route("POST", "/actor/preferences") { call ->
            val r = row(call)
            val nick = call.param("nickName")
            if (nick != null) {
                if (nick.isBlank() || nick.length > 20) throw ApiServer.ApiError(400, "昵称需为1-20个字符")
                r["auditNickName"] = nick
                r["nickNameAuditStatus"] = 1
            }
            savePreferences(call, r)
            true
        }
        // Covers.
        api.route("GET", "/actor/covers") { call ->
            val r = row(call)
            val items = covers(call)
            // A generating cover finishes on the second look after it started.
            items.filter { it.long("status") == 1L }.forEach {
                val polls = it.long("polls") + 1
                it["polls"] = polls
                if (polls >= 2) {
                    it["status"] = 2
                    it["fileUrl"] = "/assets/covers/ai-" + it.str("id") + ".jpg"
                }
            }
            linkedMapOf(
                "currentCoverUrl" to url(call, r.str("coverFileUrl")),
                "generationRemaining" to r.long("coverRemaining"),
                "hasFrontPortrait" to r.bool("hasFrontPortraitAsset"),
                "items" to items.map { linkedMapOf("id" to it.str("id"), "status" to it.long("status"), "fileUrl" to url(call, it.str("fileUrl"))) },
            )
        }
        api.route("POST", "/actor/covers/current") { call ->
            val r = row(call)
            val c = covers(call).firstOrNull { it.str("id") == call.required("id") && it.long("status") == 2L }
                ?: throw ApiServer.ApiError(404, "封面不存在")
            r["coverFileUrl"] = c.str("fileUrl")
            true
        }
        api.route("POST", "/actor/covers/delete") { call ->
            val r = row(call)
            val ids = call.required("ids").split(',').filter { it.isNotEmpty() }
            val mine = covers(call).filter { it.str("id") in ids }
            if (mine.any { it.str("fileUrl") == r.str("coverFileUrl") }) throw ApiServer.ApiError(400, "当前封面不能删除")
            call.state.table("covers").removeAll(mine.toSet())
            mine.size
        }
        api.route("POST", "/actor/covers/generate") { call ->
            val r = row(call)
            if (!r.bool("hasFrontPortraitAsset")) throw ApiServer.ApiError(400, "请先上传正面形象照")
            if (r.long("coverRemaining") <= 0) throw ApiServer.ApiError(400, "今日生成次数已用完")
            r["coverRemaining"] = r.long("coverRemaining") - 1
            val c = linkedMapOf<String, Any?>("id" to "c" + call.state.nextId(), "userId" to r.str("userId"), "status" to 1, "fileUrl" to "")
            call.state.table("covers").add(c)
            linkedMapOf("id" to c.str("id"), "status" to 1, "generationRemaining" to r.long("coverRemaining"))
        }
    }

    /** The caller's workbench row; a user without one gets a fresh unjoined row. */
    private fun row(call: ApiServer.Call): MutableMap<String, Any?> {
        val uid = call.requireUser()
        val t = call.state.table("actorWorkbench")
        return t.firstOrNull { it.str("userId") == uid } ?: linkedMapOf<String, Any?>(
            "userId" to uid, "status" to "unjoined", "verify" to 0, "verifyStatus" to 0, "signed" to false, "onSchedule" to 1, "publicPortrait" to 1,
            "coverRemaining" to 2, "styleTags" to listOf<String>(), "topicPrefs" to listOf<String>(), "roleTypePrefs" to listOf<String>(), "refusalPrefs" to listOf<String>(),
        ).also { t.add(it) }
    }

    private fun user(call: ApiServer.Call): Map<String, Any?> = call.state.table("users").first { it.str("id") == call.requireUser() }

    private fun notices(call: ApiServer.Call) = call.state.table("notifications").filter { it.str("userId") == call.requireUser() }

    private fun covers(call: ApiServer.Call) = call.state.table("covers").filter { it.str("userId") == call.requireUser() }

    private fun url(call: ApiServer.Call, path: String) = if (path.isEmpty() || path.contains("://")) path else call.baseUrl + path

    private fun home(call: ApiServer.Call): Map<String, Any?> {
        val r = row(call)
        val u = user(call)
        if ((u["role"] as? Number)?.toInt() == 2) throw ApiServer.ApiError(403, "制片方账号无法使用演员工作台")
        return linkedMapOf(
            "status" to r.str("status"),
            "profile" to linkedMapOf(
                "id" to u.str("id"), "phone" to u.str("phone"), "name" to u.str("name"), "nickName" to u.str("nickName"),
                "imageUrl" to url(call, r.str("coverFileUrl")), "actidNo" to r.str("actidNo"), "description" to r.str("description"),
                "amount" to r.long("amount"), "earningAmount" to r.long("earningAmount"), "signed" to r.bool("signed"),
                "onSchedule" to r.long("onSchedule"), "publicPortrait" to r.long("publicPortrait"),
            ),
            "completion" to linkedMapOf(
                "verify" to r.long("verify"), "verifyStatus" to r.long("verifyStatus"), "signed" to r.bool("signed"),
                "hasMaterial" to r.bool("hasMaterial"), "hasNickName" to u.str("nickName").isNotEmpty(), "hasPreferences" to r.bool("hasPreferences"),
                "hasPaymentAccount" to r.bool("hasPaymentAccount"), "hasFrontPortraitAsset" to r.bool("hasFrontPortraitAsset"),
                "coverFileUrl" to url(call, r.str("coverFileUrl")), "verificationAuditCreateTime" to r.str("verificationAuditCreateTime"),
            ),
            "overview" to linkedMapOf(
                "appearanceCount" to r.long("appearanceCount"), "totalAmount" to r.long("totalAmount"), "withdrawableAmount" to r.long("withdrawableAmount"),
                "overallRating" to r.str("overallRating"), "monthAmount" to r.long("monthAmount"), "consumeAmount" to 0, "nickName" to u.str("nickName"),
                "onSchedule" to r.long("onSchedule"),
            ),
        )
    }

    private fun prefs(call: ApiServer.Call, r: Map<String, Any?>, key: String): List<Map<String, Any?>> {
        val names = call.state.table("categories").flatMap { (it["options"] as? List<*>) ?: emptyList<Any?>() }.filterIsInstance<Map<*, *>>()
            .associate { it["id"].toString() to it["name"].toString() }
        return ((r[key] as? List<*>) ?: emptyList<Any?>()).map { linkedMapOf("id" to it.toString(), "name" to (names[it.toString()] ?: "")) }
    }

    private fun accountProfile(call: ApiServer.Call, r: Map<String, Any?>): Map<String, Any?> {
        val u = user(call)
        val org = call.state.table("mcnOrgs").firstOrNull { it.str("id") == r.str("mcnId") }
        return linkedMapOf(
            "mcnId" to r.str("mcnId"), "mcnName" to (org?.str("name") ?: ""), "mcnNickName" to (org?.str("nickName") ?: ""),
            "mcnAdmin" to r.long("mcnAdmin"), "mcnLogoUrl" to url(call, org?.str("logoUrl") ?: ""), "mcnDescription" to (org?.str("description") ?: ""),
            "mcnRefCode" to (if (org != null && r.long("mcnAdmin") == 2L) org.str("code") else ""), "mcnRefUrl" to (if (org != null && r.long("mcnAdmin") == 2L) org.str("refUrl") else ""),
            "nickName" to u.str("nickName"), "imageUrl" to url(call, r.str("coverFileUrl")), "gender" to 0, "age" to 0, "phone" to u.str("phone"),
            "verifyStatus" to r.long("verifyStatus"), "tier" to 0, "priceCents" to r.long("priceCents"),
            "styleTags" to prefs(call, r, "styleTags"), "topicPrefs" to prefs(call, r, "topicPrefs"), "roleTypePrefs" to prefs(call, r, "roleTypePrefs"),
            "refusalPrefs" to prefs(call, r, "refusalPrefs"), "photoCount" to 0, "videoCount" to 0, "audioCount" to 0, "totalAmount" to r.long("totalAmount"),
            "signingCount" to 0, "earningAmount" to r.long("earningAmount"), "paymentType" to "", "paymentAccountNo" to "", "paymentBound" to r.bool("hasPaymentAccount"),
            "certificateName" to "", "certificateNo" to "", "certificateFileUrl" to "", "signed" to (if (r.bool("signed")) 1 else 0), "onSchedule" to r.long("onSchedule"),
            "portraitAuthorizationUrl" to "", "revenueShareUrl" to "", "privacyPolicyUrl" to "", "signedExpiryAt" to "",
            "auditNickName" to r.str("auditNickName"), "nickNameAuditStatus" to r.long("nickNameAuditStatus"), "nickNameRejectReason" to r.str("nickNameRejectReason"),
        )
    }

    private fun onboardingState(r: Map<String, Any?>): Map<String, Any?> = linkedMapOf(
        "isVerified" to (r.long("verify") == 1L && r.long("verifyStatus") == 2L), "verify" to r.long("verify"), "verifyStatus" to r.long("verifyStatus"),
        "signed" to r.bool("signed"), "hasMaterial" to r.bool("hasMaterial"), "hasNickName" to r.str("nickName").isNotEmpty(), "hasPreferences" to r.bool("hasPreferences"),
    )

    /** The four id lists, comma-joined in the request; an absent list stays as it was. */
    private fun savePreferences(call: ApiServer.Call, r: MutableMap<String, Any?>) {
        listOf("topicIds" to "topicPrefs", "roleIds" to "roleTypePrefs", "styleIds" to "styleTags", "refusalIds" to "refusalPrefs").forEach { (p, k) ->
            val v = call.param(p) ?: return@forEach
            r[k] = v.split(',').filter { it.isNotEmpty() }
        }
    }
}
