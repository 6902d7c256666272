package uni.UNI1A1A39A

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

// Account services: cancelling (deleting) the account after an SMS check, and user feedback.

/** The account cancellation notice (the server's protocol "account_cancellation"). */
fun fetchAccountCancellationProtocol(success: (ProtocolItem) -> Unit, fail: (String) -> Unit) {
    apiRequest("GET", "/system/protocols", null, fun(data: Any?) {
        val found = (data as? List<*>)?.find { (it as? UTSJSONObject)?.get("key") == "account_cancellation" } as? UTSJSONObject
        if (found == null) {
            fail("注销须知暂不可用，请稍后重试")
            return
        }
        success(ProtocolItem(apiString(found, "id"), apiString(found, "name"), apiString(found, "url")))
    }, fail)
}

/** The money (cents) still in the account's wallet; an account with money left cannot be cancelled. */
fun fetchAccountBalance(success: (Number) -> Unit, fail: (String) -> Unit) {
    apiRequest("GET", "/account/balance", null, fun(data: Any?) {
        val obj = data as? UTSJSONObject
        if (obj == null) {
            fail(API_SERVER_ERROR)
            return
        }
        success(obj["balance"] as? Number ?: 0)
    }, fail)
}

/** Sends an SMS code for the cancellation to the account's phone. */
fun sendAccountCancelCode(success: () -> Unit, fail: (String) -> Unit) {
    apiRequest("POST", "/account/cancel/code", null, fun(_: Any?) {
        success()
    }, fail)
}

/** Checks the SMS code; success gets the temporary token the cancellation itself needs. */
fun verifyAccountCancelCode(code: String, success: (String) -> Unit, fail: (String) -> Unit) {
    apiRequest("POST", "/account/cancel/verify", _uO("code" to code), fun(data: Any?) {
        val token = (data as? UTSJSONObject)?.let { apiString(it, "temporaryToken") } ?: ""
        if (token.length == 0) {
            fail(API_SERVER_ERROR)
            return
        }
        success(token)
    }, fail)
}

/** Deletes the account; on success the session is gone as well. */
fun cancelAccount(temporaryToken: String, protocolId: String, reason: String, remarks: String, success: () -> Unit, fail: (String) -> Unit) {
    apiRequest("POST", "/account/cancel", _uO("temporaryToken" to temporaryToken, "protocolId" to protocolId, "reason" to reason, "remarks" to remarks), fun(_: Any?) {
        invalidateActorAccountProfile()
        clearAuthSession()
        success()
    }, fail)
}

/** Sends the user's feedback: its type, an optional contact and the text. */
fun createFeedback(type: String, contact: String, content: String, success: () -> Unit, fail: (String) -> Unit) {
    apiRequest("POST", "/feedback", _uO("type" to type, "contact" to contact, "content" to content), fun(_: Any?) {
        success()
    }, fail)
}
