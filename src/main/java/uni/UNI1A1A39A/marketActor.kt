package uni.UNI1A1A39A

import io.dcloud.uts.UTSJSONObject

// The viewer's own actor status, as the market detail and shared certificate pages need it. These are
// the minimal profile calls those pages make (the full actor profile area lives elsewhere).

/** Whether the signed-in user is a signed actor. */
fun fetchActorSigningStatus(success: (Boolean) -> Unit, fail: (String) -> Unit) {
    apiRequest("GET", "/actor/signing-status", null, fun(data: Any?) {
        val obj = data as? UTSJSONObject
        if (obj == null) {
            fail(API_SERVER_ERROR)
            return
        }
        success(apiBoolean(obj, "isSigning"))
    }, fail)
}
