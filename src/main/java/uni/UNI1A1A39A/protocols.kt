package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts.encodeURIComponent

const val PROTOCOL_TERMS = "terms"
const val PROTOCOL_PRIVACY = "privacy"
const val PROTOCOL_PERSONAL_INFO = "personalInfo"
const val PROTOCOL_THIRD_PARTY = "thirdParty"
const val PROTOCOL_AI_FACE_AUTH = "aiFaceAuth"

// The system protocols: app key, the server's key, and the name and page shown until the list is
// loaded (the server's page for that key under the current environment).
private fun protocolEntries(): UTSArray<ProtocolEntry> {
    val base = apiBaseUrl
    val entry = fun(key: String, apiKey: String, name: String): ProtocolEntry {
        return ProtocolEntry(key, apiKey, name, base + "/protocol/" + apiKey + ".html")
    }
    return _uA(
        entry(PROTOCOL_TERMS, "user_agreement", "用户协议"),
        entry(PROTOCOL_PRIVACY, "privacy_policy", "隐私政策"),
        entry(PROTOCOL_PERSONAL_INFO, "personal_info_list", "个人信息收集清单"),
        entry(PROTOCOL_THIRD_PARTY, "third_party_sharing", "第三方信息共享清单"),
        entry(PROTOCOL_AI_FACE_AUTH, "ai_face_auth", "实名核验与人脸信息授权书")
    )
}

// The loaded list, valid only for the base URL it was loaded from.
private var protocolCache = UTSArray<CachedProtocol>()
private var protocolCacheBaseUrl = ""
private var protocolLoading = false
private val protocolWaiters = UTSArray<() -> Unit>()

private fun finishProtocolLoad() {
    protocolLoading = false
    val waiters = protocolWaiters.slice()
    protocolWaiters.clear()
    waiters.forEach(fun(done: () -> Unit) {
        done()
    })
}

// Fetches the protocol list into the cache. done runs after success and failure alike; calls made
// while a load is running wait for that load.
fun loadSystemProtocols(done: (() -> Unit)? = null) {
    if (done != null) {
        protocolWaiters.push(done)
    }
    if (protocolLoading) {
        return
    }
    protocolLoading = true
    val base = apiBaseUrl
    apiRequest("GET", "/system/protocols", null, fun(data: Any?) {
        val items = data as? List<*>
        val next = UTSArray<CachedProtocol>()
        protocolEntries().forEach(fun(entry: ProtocolEntry) {
            val found = items?.find { (it as? UTSJSONObject)?.get("key") == entry.apiKey } as? UTSJSONObject
            if (found != null) {
                val name = apiString(found, "name")
                val url = apiString(found, "url")
                next.push(CachedProtocol(entry.key, ProtocolItem(apiString(found, "id"), if (name.isEmpty()) entry.name else name, if (url.isEmpty()) entry.fallbackUrl else url)))
            }
        })
        // A reply for an environment that was switched away from is dropped.
        if (base == apiBaseUrl) {
            protocolCache = next
            protocolCacheBaseUrl = base
        }
        finishProtocolLoad()
    }, fun(_: String) {
        finishProtocolLoad()
    })
}

// The loaded protocol, else its name and fallback page with an empty id.
fun getProtocol(key: String): ProtocolItem {
    if (protocolCacheBaseUrl == apiBaseUrl) {
        val cached = protocolCache.find(fun(item: CachedProtocol): Boolean {
            return item.key == key
        })
        if (cached != null) {
            return cached.item
        }
    }
    val entry = protocolEntries().find(fun(entry: ProtocolEntry): Boolean {
        return entry.key == key
    })
    if (entry == null) {
        return ProtocolItem("", "", apiBaseUrl + "/protocol/" + key + ".html")
    }
    return ProtocolItem("", entry.name, entry.fallbackUrl)
}

// Opens the protocol page in the web-view page.
fun openProtocol(key: String) {
    val item = getProtocol(key)
    navigateTo(NavigateToOptions(url = "/pages/common/webview?name=" + encodeURIComponent(item.name) + "&url=" + encodeURIComponent(item.url)))
}

// The consent document for sensitive personal information ("spi_consent" on the server), fetched
// fresh from the protocol list each time it is opened.
fun fetchSpiConsentProtocol(success: (ProtocolItem) -> Unit, fail: (String) -> Unit) {
    apiRequest("GET", "/system/protocols", null, fun(data: Any?) {
        val found = (data as? List<*>)?.find { (it as? UTSJSONObject)?.get("key") == "spi_consent" } as? UTSJSONObject
        if (found == null || apiString(found, "url").isEmpty()) {
            fail("协议暂不可用，请稍后重试")
            return
        }
        success(ProtocolItem(apiString(found, "id"), apiString(found, "name"), apiString(found, "url")))
    }, fail)
}
