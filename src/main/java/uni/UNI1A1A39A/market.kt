package uni.UNI1A1A39A

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

// The audition-video feed of the market tab and the public actor details page.

// The market tab tells a network failure from other errors by this text ("网络恢复后将自动加载").
const val FEED_NETWORK_ERROR = "网络请求失败"

private fun feedItemFrom(obj: UTSJSONObject): FeedItem {
    val displayName = apiString(obj, "displayName")
    val letter = apiString(obj, "avatarLetter")
    return FeedItem(apiString(obj, "key"), apiString(obj, "recordId"), apiString(obj, "actorId"), apiNumber(obj, "feedIndex"),
        apiString(obj, "videoAssetsId"), resolveAssetUrl(apiString(obj, "src")), resolveAssetUrl(apiString(obj, "poster")),
        resolveAssetUrl(apiString(obj, "avatar")), if (letter.isEmpty()) displayName.take(1) else letter, displayName,
        apiString(obj, "auditionStyleName"))
}

private fun feedPageFrom(data: Any?): FeedPage? {
    val obj = data as? UTSJSONObject ?: return null
    val items = UTSArray<FeedItem>()
    (obj["items"] as? List<*>)?.forEach { item ->
        if (item is UTSJSONObject) {
            items.push(feedItemFrom(item))
        }
    }
    return FeedPage(apiString(obj, "sessionId"), apiBoolean(obj, "hasNext"), items)
}

private fun feedFail(fail: (String) -> Unit): (String) -> Unit {
    return fun(message: String) {
        fail(if (message == API_NETWORK_ERROR) FEED_NETWORK_ERROR else message)
    }
}

// An answer that is not a feed page counts as a server failure.
private fun feedPageAnswered(success: (FeedPage) -> Unit, fail: (String) -> Unit): (Any?) -> Unit {
    return fun(data: Any?) {
        val page = feedPageFrom(data)
        if (page == null) {
            fail(API_SERVER_ERROR)
            return
        }
        success(page)
    }
}

/** The first page of the feed in a new feed session; refresh tells the server it is a pull-to-refresh or retry. */
fun fetchInitialFeed(refresh: Boolean, success: (FeedPage) -> Unit, fail: (String) -> Unit) {
    apiRequest("GET", "/market/feed", _uO("refresh" to (if (refresh) "1" else "0")), feedPageAnswered(success, fail), feedFail(fail))
}

/** The page after lastItem in the session's order. */
fun fetchNextFeed(sessionId: String, lastItem: FeedItem, success: (FeedPage) -> Unit, fail: (String) -> Unit) {
    apiRequest("GET", "/market/feed/next", _uO("sessionId" to sessionId, "lastRecordId" to lastItem.recordId, "lastFeedIndex" to lastItem.feedIndex), feedPageAnswered(success, fail), feedFail(fail))
}

/**
 * The public profile of an actor with the works. Where the server leaves the name, avatar or cover
 * empty, the feed item the user came from (when it is this actor's) fills them in.
 */
fun fetchPublicActorDetails(actorId: String, feedItem: FeedItem?, success: (ActorDetails) -> Unit, fail: (String) -> Unit) {
    apiRequest("GET", "/market/actors/" + io.dcloud.uts.encodeURIComponent(actorId), null, fun(data: Any?) {
        val obj = data as? UTSJSONObject
        if (obj == null) {
            fail(API_SERVER_ERROR)
            return
        }
        val fallback = if (feedItem != null && feedItem.actorId == actorId) feedItem else null
        val works = UTSArray<AuditionWork>()
        (obj["works"] as? List<*>)?.forEach { item ->
            if (item is UTSJSONObject) {
                val durationMs = apiNumber(item, "durationMs")
                val seconds = Math.max(0L, Math.round(durationMs.toDouble() / 1000))
                works.push(AuditionWork(apiString(item, "key"), apiString(item, "styleId"), apiString(item, "title"), apiString(item, "videoAssetsId"),
                    resolveAssetUrl(apiString(item, "src")), resolveAssetUrl(apiString(item, "poster")), durationMs,
                    String.format("%02d:%02d", seconds / 60, seconds % 60)))
            }
        }
        val name = apiString(obj, "displayName")
        val avatar = resolveAssetUrl(apiString(obj, "avatar"))
        val cover = resolveAssetUrl(apiString(obj, "cover"))
        success(ActorDetails(apiString(obj, "id"), if (name.isEmpty() && fallback != null) fallback.displayName else name,
            if (avatar.isEmpty() && fallback != null) fallback.avatar else avatar, if (cover.isEmpty() && fallback != null) fallback.poster else cover,
            apiNumber(obj, "gender"), apiNumber(obj, "age"), apiNumber(obj, "appearanceCount"), apiString(obj, "overallRating"),
            apiNumber(obj, "price"), apiStringArray(obj, "styleTags"), apiStringArray(obj, "topicPrefs"), apiStringArray(obj, "roleTypePrefs"),
            apiStringArray(obj, "refusalPrefs"), works, apiString(obj, "mcnId"), apiString(obj, "mcnName"), apiString(obj, "mcnNickName")))
    }, fail)
}
