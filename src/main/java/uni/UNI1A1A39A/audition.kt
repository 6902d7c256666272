package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.requestPayment
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.clearInterval
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setInterval
import uts.sdk.modules.DCloudUniPayment.RequestPaymentFail
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniPayment.RequestPaymentSuccess

// Storage keys: the result GenPagesH5Callback stores, the draft kept while visual validation runs,
// the local AI-notice consent, and an order whose payment has not reported back yet.
const val AUDITION_WEBVIEW_RESULT_KEY = "actidWebviewResult"
const val AUDITION_WEBVIEW_RESULT_EVENT = "ACTID_WEBVIEW_RESULT"
private const val AUDITION_VISUAL_DRAFT_KEY = "actidAuditionVisualDraft"
private const val AI_NOTICE_AGREED_KEY = "actidAiNoticeAgreed"
private const val AUDITION_PENDING_ORDER_KEY = "actidAuditionPendingOrder"

// An in-app payment is running: its own callback finishes the order, not a page-show resume.
private var auditionPaymentInFlight = false

fun parseAuditionStyle(obj: UTSJSONObject): AuditionStyle {
    return AuditionStyle(apiString(obj, "id"), apiString(obj, "name"), apiString(obj, "videoUrl"), apiString(obj, "coverUrl"),
        apiString(obj, "productId"), apiNumber(obj, "priceCents"), apiNumber(obj, "durationSeconds"))
}

private fun auditionStyleJson(style: AuditionStyle): UTSJSONObject {
    return _uO("id" to style.id, "name" to style.name, "videoUrl" to style.videoUrl, "coverUrl" to style.coverUrl,
        "productId" to style.productId, "priceCents" to style.priceCents, "durationSeconds" to style.durationSeconds)
}

fun parseAuditionRecord(obj: UTSJSONObject): AuditionRecord {
    return AuditionRecord(apiString(obj, "id"), apiString(obj, "styleId"), apiString(obj, "styleName"), apiString(obj, "videoUrl"),
        apiString(obj, "coverUrl"), apiNumber(obj, "status"), apiNumber(obj, "durationMilliseconds"), apiBoolean(obj, "visible"), apiString(obj, "createTime"))
}

private fun paymentResult(obj: UTSJSONObject): AuditionPaymentResult {
    return AuditionPaymentResult(apiString(obj, "recordId"), apiString(obj, "styleId"), if (obj["recordStatus"] == null) null else apiNumber(obj, "recordStatus"))
}

/** The AI audition style templates. */
fun fetchAuditionStyles(success: (UTSArray<AuditionStyle>) -> Unit, fail: (String) -> Unit) {
    apiRequest("GET", "/audition/styles", null, fun(data: Any?) {
        val result = UTSArray<AuditionStyle>()
        (data as? List<*>)?.forEach { item ->
            if (item is UTSJSONObject) {
                result.push(parseAuditionStyle(item))
            }
        }
        success(result)
    }, fail)
}

// Reads the order back from the server: only a paid order carries its generation record.
private fun confirmAuditionOrder(orderId: String, success: (AuditionPaymentResult) -> Unit, fail: (String) -> Unit) {
    apiRequest("GET", "/audition/order/" + encodeURIComponent(orderId), null, fun(data: Any?) {
        val order = data as? UTSJSONObject ?: _uO()
        if (apiString(order, "status") != "paid") {
            fail("支付未完成")
            return
        }
        success(paymentResult(order))
    }, fail)
}

/**
 * Orders the style and pays it with WeChat pay; a paid order starts generation on the server and
 * success gets its record. The order is kept until the payment reports back, so a later page show can
 * take it over (resumeAuditionWebPayment).
 */
fun purchaseAudition(style: AuditionStyle, extra: UTSArray<String>, success: (AuditionPaymentResult) -> Unit, fail: (String) -> Unit) {
    apiRequest("POST", "/audition/order", _uO("styleId" to style.id, "productId" to style.productId, "extra" to extra), fun(data: Any?) {
        val order = data as? UTSJSONObject ?: _uO()
        val orderId = apiString(order, "orderId")
        setStorageSync(AUDITION_PENDING_ORDER_KEY, _uO("orderId" to orderId, "style" to auditionStyleJson(style)))
        auditionPaymentInFlight = true
        requestPayment(RequestPaymentOptions(provider = "wxpay", orderInfo = order["wechatParams"], success = fun(_: RequestPaymentSuccess) {
            auditionPaymentInFlight = false
            removeStorageSync(AUDITION_PENDING_ORDER_KEY)
            confirmAuditionOrder(orderId, success, fail)
        }, fail = fun(_: RequestPaymentFail) {
            auditionPaymentInFlight = false
            removeStorageSync(AUDITION_PENDING_ORDER_KEY)
            fail("支付未完成，已取消")
        }))
    }, fail)
}

/**
 * Starts generation of the style: when the account still needs its face verified, needValidation
 * gets the validation key; otherwise the style is ordered and paid (purchaseAudition).
 */
fun startAuditionGeneration(style: AuditionStyle, needValidation: (String) -> Unit, success: (AuditionPaymentResult) -> Unit, fail: (String) -> Unit) {
    apiRequest("POST", "/audition/generation/start", _uO("styleId" to style.id), fun(data: Any?) {
        val res = data as? UTSJSONObject ?: _uO()
        if (apiBoolean(res, "needValidation")) {
            needValidation(apiString(res, "validationKey"))
            return
        }
        purchaseAudition(style, UTSArray(), success, fail)
    }, fail)
}

/**
 * Takes over an order whose payment did not report back (the app left during checkout): true when
 * one was found; success then gets its record once the server reports it paid.
 */
fun resumeAuditionWebPayment(success: (AuditionPaymentResult, AuditionStyle) -> Unit, fail: (String) -> Unit): Boolean {
    if (auditionPaymentInFlight) {
        return false
    }
    val pending = getStorageSync(AUDITION_PENDING_ORDER_KEY) as? UTSJSONObject ?: return false
    removeStorageSync(AUDITION_PENDING_ORDER_KEY)
    val style = parseAuditionStyle(pending["style"] as? UTSJSONObject ?: _uO())
    confirmAuditionOrder(apiString(pending, "orderId"), fun(result: AuditionPaymentResult) {
        `$emit`(AUDITION_PURCHASE_RECOVERED_EVENT, result)
        success(result, style)
    }, fail)
    return true
}

/** Reads and removes the result GenPagesH5Callback stored; null when there is none. */
fun consumeAuditionWebviewResult(): UTSJSONObject? {
    val result = getStorageSync(AUDITION_WEBVIEW_RESULT_KEY) as? UTSJSONObject ?: return null
    removeStorageSync(AUDITION_WEBVIEW_RESULT_KEY)
    return result
}

/** Calls onReturn each time the verification callback page reports; the returned function stops it. */
fun observeAuditionVisualReturn(onReturn: () -> Unit): () -> Unit {
    val listener = fun(_: Any?) {
        onReturn()
    }
    `$on`(AUDITION_WEBVIEW_RESULT_EVENT, listener)
    return fun() {
        `$off`(AUDITION_WEBVIEW_RESULT_EVENT, listener)
    }
}

/**
 * The draft saved by openAuditionVisualValidation together with the verification result, once the
 * callback page has stored one; both are removed (one-shot). Null while either is missing.
 */
fun consumeAuditionVisualReturn(): AuditionVisualReturn? {
    val draft = getStorageSync(AUDITION_VISUAL_DRAFT_KEY) as? UTSJSONObject ?: return null
    val result = getStorageSync(AUDITION_WEBVIEW_RESULT_KEY) as? UTSJSONObject ?: return null
    removeStorageSync(AUDITION_VISUAL_DRAFT_KEY)
    removeStorageSync(AUDITION_WEBVIEW_RESULT_KEY)
    val styleJson = draft["style"] as? UTSJSONObject
    val restored = AuditionVisualDraft(if (styleJson == null) null else parseAuditionStyle(styleJson), apiStringArray(draft, "selectedStyleIds"), apiBoolean(draft, "enabled"))
    return AuditionVisualReturn(restored, result["success"] == true)
}

/** The verification page of a validation key on the API's host. */
fun auditionVisualValidationUrl(key: String): String {
    return apiBaseUrl + "/audition/visual/verify?validationKey=" + encodeURIComponent(key)
}

/** Keeps the draft for consumeAuditionVisualReturn and opens the face verification in the web-view page. */
fun openAuditionVisualValidation(key: String, draft: AuditionVisualDraft, fail: (String) -> Unit) {
    if (key.isEmpty()) {
        fail("认证会话创建失败，请稍后重试")
        return
    }
    removeStorageSync(AUDITION_WEBVIEW_RESULT_KEY)
    setStorageSync(AUDITION_VISUAL_DRAFT_KEY, _uO("style" to (if (draft.style == null) null else auditionStyleJson(draft.style!!)),
        "selectedStyleIds" to draft.selectedStyleIds, "enabled" to draft.enabled))
    navigateTo(NavigateToOptions(url = "/pages/common/webview?name=" + encodeURIComponent("人脸认证") + "&url=" + encodeURIComponent(auditionVisualValidationUrl(key)), fail = fun(_: NavigateToFail) {
        removeStorageSync(AUDITION_VISUAL_DRAFT_KEY)
        fail("无法打开认证页面")
    }))
}

/** A visual-validation session; an empty id means the account is already verified. */
fun createAuditionVisualSession(success: (String) -> Unit, fail: (String) -> Unit) {
    apiRequest("POST", "/audition/visual/session", _uO(), fun(data: Any?) {
        success(apiString(data as? UTSJSONObject ?: _uO(), "sessionId"))
    }, fail)
}

/** Reports the verification page's result to the server. */
fun submitAuditionVisualValidateCallback(bytedToken: String, resultCode: String, success: () -> Unit, fail: (String) -> Unit) {
    apiRequest("POST", "/audition/visual/callback", _uO("bytedToken" to bytedToken, "resultCode" to resultCode), fun(_: Any?) {
        success()
    }, fail)
}

fun fetchAuditionAuthorization(success: (Boolean, Boolean, UTSArray<String>) -> Unit, fail: (String) -> Unit) {
    apiRequest("GET", "/audition/authorization", null, fun(data: Any?) {
        val obj = data as? UTSJSONObject ?: _uO()
        success(apiBoolean(obj, "enabled"), apiBoolean(obj, "validated"), apiStringArray(obj, "selectedStyleIds"))
    }, fail)
}

fun saveAuditionAuthorization(selectedStyleIds: UTSArray<String>, enabled: Boolean, success: () -> Unit, fail: (String) -> Unit) {
    apiRequest("POST", "/audition/authorization", _uO("selectedStyleIds" to selectedStyleIds, "enabled" to enabled), fun(_: Any?) {
        success()
    }, fail)
}

fun hasAgreedAiNotice(): Boolean {
    return getStorageSync(AI_NOTICE_AGREED_KEY) == true
}

fun markAiNoticeAgreed() {
    setStorageSync(AI_NOTICE_AGREED_KEY, true)
}

/** The actor's generated audition clips; hidden ones (status 6) are left out. */
fun fetchAuditionRecords(success: (UTSArray<AuditionRecord>) -> Unit, fail: (String) -> Unit) {
    apiRequest("GET", "/audition/records", null, fun(data: Any?) {
        val result = UTSArray<AuditionRecord>()
        (data as? List<*>)?.forEach { item ->
            if (item is UTSJSONObject) {
                val record = parseAuditionRecord(item)
                if (!numberEquals(record.status, 6)) {
                    result.push(record)
                }
            }
        }
        success(result)
    }, fail)
}

private fun sameRecord(a: AuditionRecord, b: AuditionRecord): Boolean {
    return a.id == b.id && a.styleId == b.styleId && a.styleName == b.styleName && a.videoUrl == b.videoUrl && a.coverUrl == b.coverUrl &&
        numberEquals(a.status, b.status) && numberEquals(a.durationMilliseconds, b.durationMilliseconds) && a.visible == b.visible && a.createTime == b.createTime
}

/** The fresh list in its order, reusing the current object of each record that did not change. */
fun syncAuditionRecords(current: UTSArray<AuditionRecord>, next: UTSArray<AuditionRecord>): UTSArray<AuditionRecord> {
    val result = UTSArray<AuditionRecord>()
    next.forEach(fun(record: AuditionRecord) {
        val old = current.find(fun(item: AuditionRecord): Boolean {
            return item.id == record.id
        })
        result.push(if (old != null && sameRecord(old, record)) old else record)
    })
    return result
}

/** Sets a record's visibility (visible = the showcase) or deletes it. */
fun modifyAuditionRecord(recordId: String, visible: Boolean?, delete: Boolean, success: () -> Unit, fail: (String) -> Unit) {
    apiRequest("POST", "/audition/records/" + encodeURIComponent(recordId) + "/modify", _uO("visible" to visible, "delete" to delete), fun(_: Any?) {
        success()
    }, fail)
}
