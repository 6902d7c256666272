package uni.UNI1A1A39A

import io.dcloud.uts.UTSJSONObject

// The preferences page's profile request: the account profile with the nickname audit beside it.

/** The account profile and its nickname audit: the nickname under audit, status (1 auditing, 2 passed, 3 rejected) and reason. */
fun fetchActorPreferenceProfile(success: (profile: ActorAccountProfile, auditNickName: String, auditStatus: Number, rejectReason: String) -> Unit, fail: (String) -> Unit) {
    apiRequest("GET", "/actor/account/profile", null, fun(data: Any?) {
        val o = data as? UTSJSONObject ?: UTSJSONObject()
        success(parseActorAccountProfile(o), apiString(o, "auditNickName"), o.getNumber("nickNameAuditStatus") ?: 0, apiString(o, "nickNameRejectReason"))
    }, fail)
}
