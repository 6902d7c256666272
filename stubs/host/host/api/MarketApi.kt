// API stand-in (not part of the app): market area — the audition-video feed and public actor
// details (the viewer's own actor status is ProfileApi's). Tables: "marketActors" {id, userId, displayName, avatar, cover, gender,
// age, appearanceCount, overallRating, price (cents), styleTags, topicPrefs, roleTypePrefs,
// refusalPrefs, mcnId, mcnName, mcnNickName}, "auditionVideos" {id, actorId, styleId, styleName,
// title, videoAssetsId, src, poster, durationMs, inFeed}. Feed sessions live in the object
// "feedSessions" (session id -> the video ids in feed order).
package host.api

object MarketApi {
    const val FEED_PAGE_SIZE = 3

    fun register(api: ApiServer) {
        // A new feed session over the feed videos, and its first page.
        api.route("GET", "/market/feed") { call ->
            val order = call.state.table("auditionVideos").filter { it.bool("inFeed") }.map { it.str("id") }
            val sessionId = "feed-" + call.state.nextId()
            call.state.obj("feedSessions")[sessionId] = order
            page(call, sessionId, order, 0)
        }
        // The page after the last item the app holds, in the session's order.
        api.route("GET", "/market/feed/next") { call ->
            val sessionId = call.required("sessionId")
            @Suppress("UNCHECKED_CAST")
            val order = call.state.obj("feedSessions")[sessionId] as? List<String> ?: throw ApiServer.ApiError(400, "推荐内容已过期，请刷新")
            val last = order.indexOf(call.required("lastRecordId"))
            if (last < 0) throw ApiServer.ApiError(400, "推荐内容已过期，请刷新")
            page(call, sessionId, order, last + 1)
        }
        // An actor's public profile with the works (the actor's audition videos).
        api.route("GET", "/market/actors/{id}") { call ->
            val actor = call.state.table("marketActors").firstOrNull { it.str("id") == call.param("id") }
                ?: throw ApiServer.ApiError(404, "演员不存在或已下架")
            val works = call.state.table("auditionVideos").filter { it.str("actorId") == actor.str("id") }.map { v ->
                linkedMapOf("key" to v.str("id"), "styleId" to v.str("styleId"), "title" to v.str("title"), "videoAssetsId" to v.str("videoAssetsId"),
                    "src" to v.str("src"), "poster" to v.str("poster"), "durationMs" to v.long("durationMs"))
            }
            val fields = listOf("id", "displayName", "avatar", "cover", "gender", "age", "appearanceCount", "overallRating", "price",
                "styleTags", "topicPrefs", "roleTypePrefs", "refusalPrefs", "mcnId", "mcnName", "mcnNickName")
            LinkedHashMap<String, Any?>().apply {
                fields.forEach { put(it, actor[it]) }
                put("works", works)
            }
        }
    }

    private fun page(call: ApiServer.Call, sessionId: String, order: List<String>, from: Int): Map<String, Any?> {
        val videos = call.state.table("auditionVideos")
        val actors = call.state.table("marketActors")
        val ids = order.drop(from).take(FEED_PAGE_SIZE)
        val items = ids.mapIndexedNotNull { i, id ->
            val v = videos.firstOrNull { it.str("id") == id } ?: return@mapIndexedNotNull null
            val a = actors.firstOrNull { it.str("id") == v.str("actorId") } ?: return@mapIndexedNotNull null
            linkedMapOf("key" to id, "recordId" to id, "actorId" to a.str("id"), "feedIndex" to (from + i), "videoAssetsId" to v.str("videoAssetsId"),
                "src" to v.str("src"), "poster" to v.str("poster"), "avatar" to a.str("avatar"), "displayName" to a.str("displayName"),
                "auditionStyleName" to v.str("styleName"))
        }
        return linkedMapOf("sessionId" to sessionId, "hasNext" to (from + ids.size < order.size), "items" to items)
    }
}
