// API stand-in (not part of the app): the actor workbench area — home dashboard, notifications,
// onboarding (identity, categories, signing), preferences and covers. The actor's data is the
// "actorProfiles" row of ProfileApi (read and written through ProfileApi.profile); the money figures
// are the wallet's (WalletApi.figures).
// Tables: "notifications" (per "userId"), "covers" (per "userId"; status 1 generating, 2 done, 3 failed),
// "categories" (type 1..4 with options, the first option of each is "不限"), object "priceRange" {min, max}
// in cents (answered in yuan).
package host.api

/**
 * Answers the actor workbench routes by reading and changing the caller's rows in call.state: its
 * "actorProfiles" row through ProfileApi.profile (created on first use by row), and its
 * notifications and covers filtered by userId, with the money figures taken from
 * WalletApi.figures. Onboarding writes straight into that profile row: identity sets verify and
 * verifyStatus to 2, and sign passes the price to ProfileApi.checkPrice, requires non-empty
 * protocolIds, saves the preference lists and sets the row signed. The identity photo route only
 * logs the file name and returns a new id, storing nothing. Cover generation only adds a status-1
 * row and lowers coverRemaining; a later GET /actor/covers marks it done with a fixed asset path
 * and produces no image.
 */
object WorkbenchApi {
    private const val PAGE_SIZE = 10

    fun register(api: ApiServer) {
        api.route("GET", "/actor/home") { call -> home(call) }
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
            r["verify"] = 2
            r["verifyStatus"] = 2
            if (r.str("status") == "unjoined" && call.param("mode") == "protect") r["status"] = "protect"
            true
        }
        api.route("GET", "/actor/categories") { call -> call.state.table("categories") }
        api.route("GET", "/actor/price-range") { call ->
            val range = call.state.obj("priceRange")
            linkedMapOf("min" to range.long("min") / 100, "max" to range.long("max") / 100)
        }
        api.route("POST", "/actor/sign") { call ->
            val r = row(call)
            val price = call.required("priceCents").toDoubleOrNull()?.toLong() ?: throw ApiServer.ApiError(400, "定价无效")
            ProfileApi.checkPrice(call, price)
            if (call.param("protocolIds").isNullOrEmpty()) throw ApiServer.ApiError(400, "请先同意签约协议")
            savePreferences(call, r)
            ProfileApi.user(call, r.str("userId"))["nickName"] = call.required("nickName")
            r["priceCents"] = price
            r["onSchedule"] = call.param("onSchedule")?.toLongOrNull() ?: 1L
            r["signed"] = 2L
            r["status"] = "signed"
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
                "hasFrontPortrait" to ProfileApi.completion(call, r)["hasFrontPortraitAsset"],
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
            if (ProfileApi.completion(call, r)["hasFrontPortraitAsset"] != true) throw ApiServer.ApiError(400, "请先上传正面形象照")
            if (r.long("coverRemaining") <= 0) throw ApiServer.ApiError(400, "今日生成次数已用完")
            r["coverRemaining"] = r.long("coverRemaining") - 1
            val c = linkedMapOf<String, Any?>("id" to "c" + call.state.nextId(), "userId" to r.str("userId"), "status" to 1, "fileUrl" to "")
            call.state.table("covers").add(c)
            linkedMapOf("id" to c.str("id"), "status" to 1, "generationRemaining" to r.long("coverRemaining"))
        }
    }

    /** The caller's row of "actorProfiles"; a user without one gets a fresh unjoined row. */
    private fun row(call: ApiServer.Call): MutableMap<String, Any?> = ProfileApi.profile(call, call.requireUser(), create = true)

    private fun user(call: ApiServer.Call): Map<String, Any?> = ProfileApi.user(call, call.requireUser())

    private fun notices(call: ApiServer.Call) = call.state.table("notifications").filter { it.str("userId") == call.requireUser() }

    private fun covers(call: ApiServer.Call) = call.state.table("covers").filter { it.str("userId") == call.requireUser() }

    private fun url(call: ApiServer.Call, path: String) = ProfileApi.url(call, path)

    private fun home(call: ApiServer.Call): Map<String, Any?> {
        val r = row(call)
        val u = user(call)
        if ((u["role"] as? Number)?.toInt() == 2) throw ApiServer.ApiError(403, "制片方账号无法使用演员工作台")
        val money = WalletApi.figures(call.state, u.str("id"))
        return linkedMapOf(
            "status" to r.str("status"),
            "profile" to linkedMapOf(
                "id" to u.str("id"), "phone" to u.str("phone"), "name" to u.str("name"), "nickName" to u.str("nickName"),
                "imageUrl" to url(call, r.str("coverFileUrl")), "actidNo" to r.str("actidNo"), "description" to r.str("description"),
                "amount" to money["withdrawableAmount"], "earningAmount" to r.long("earningAmount"), "signed" to (r.long("signed") == 2L),
                "onSchedule" to r.long("onSchedule"), "publicPortrait" to r.long("publicPortrait"),
            ),
            "completion" to ProfileApi.completion(call, r),
            "overview" to money + linkedMapOf(
                "appearanceCount" to r.long("appearanceCount"), "overallRating" to r.str("overallRating"), "nickName" to u.str("nickName"),
                "onSchedule" to r.long("onSchedule"),
            ),
        )
    }

    /** The four id lists, comma-joined in the request; an absent list stays as it was. */
    private fun savePreferences(call: ApiServer.Call, r: MutableMap<String, Any?>) {
        listOf("topicIds" to "topicPrefs", "roleIds" to "roleTypePrefs", "styleIds" to "styleTags", "refusalIds" to "refusalPrefs").forEach { (p, k) ->
            val v = call.param(p) ?: return@forEach
            r[k] = v.split(',').filter { it.isNotEmpty() }
        }
    }
}
