package uni.UNI1A1A39A

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals

// Notifications of the signed-in actor (the messages page, its detail page and the workbench badge).

private val MAIN_TABS = _uA("market", "home", "material", "account")

// The notices handed from the list to the detail page, by id.
private val notificationDetails = HashMap<String, ActorNotification>()

fun parseActorNotification(obj: UTSJSONObject): ActorNotification {
    return ActorNotification(apiString(obj, "id"), obj.getNumber("status") ?: 1, obj.getNumber("messageType") ?: 0, apiString(obj, "title"),
        apiString(obj, "content"), apiString(obj, "createTime"), apiString(obj, "tab"))
}

/** One page of notices of type (0 = all); success gets the list and the page count. */
fun fetchActorNotifications(type: Number, page: Number, success: (list: UTSArray<ActorNotification>, totalPage: Number) -> Unit, fail: (String) -> Unit) {
    apiRequest("GET", "/actor/notifications", _uO("type" to type, "page" to page), fun(data: Any?) {
        val obj = data as? UTSJSONObject ?: UTSJSONObject()
        val list = UTSArray<ActorNotification>()
        obj.getArray("list")?.forEach(fun(item: Any?) {
            if (item is UTSJSONObject) {
                list.push(parseActorNotification(item))
            }
        })
        success(list, obj.getNumber("totalPage") ?: 1)
    }, fail)
}

fun fetchNotificationUnreadCount(success: (Number) -> Unit, fail: (String) -> Unit) {
    apiRequest("GET", "/actor/notifications/unread-count", null, fun(data: Any?) {
        success(data as? Number ?: 0)
    }, fail)
}

/** Marks the notice id read, or every notice when all is true. */
fun markActorNotificationRead(id: String, all: Boolean, success: () -> Unit, fail: (String) -> Unit) {
    apiRequest("POST", "/actor/notifications/read", _uO("id" to id, "all" to all), fun(_: Any?) {
        success()
    }, fail)
}

/** The main tab a notice leads to, or null. */
fun notificationMainTab(item: ActorNotification): String? {
    return if (MAIN_TABS.includes(item.tab)) item.tab else null
}

/** An invitation opens its contract; another notice with text opens the detail page; else "". */
fun notificationDetailUrl(item: ActorNotification): String {
    if (numberEquals(item.messageType, 5)) {
        return "/pages/actor/contract-detail?id=" + item.id
    }
    if (item.content.length > 0) {
        return "/pages/actor/notification-detail?id=" + item.id
    }
    return ""
}

fun cacheNotificationDetail(item: ActorNotification) {
    notificationDetails[item.id] = item
}

fun getNotificationDetail(id: String): ActorNotification? {
    return notificationDetails[id]
}
