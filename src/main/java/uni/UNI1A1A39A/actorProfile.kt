package uni.UNI1A1A39A

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

// The signed-in actor's account profile (the certificate page reads its signing state).

private fun apiNumber(obj: UTSJSONObject, key: String): Number {
    return obj[key] as? Number ?: 0
}

private fun apiPreferences(obj: UTSJSONObject, key: String): UTSArray<AccountPreference> {
    val result = UTSArray<AccountPreference>()
    (obj[key] as? List<*>)?.forEach { item ->
        val pref = item as? UTSJSONObject
        if (pref != null) {
            result.push(AccountPreference(id = apiString(pref, "id"), name = apiString(pref, "name")))
        }
    }
    return result
}

fun fetchActorAccountProfile(success: (ActorAccountProfile) -> Unit, fail: (String) -> Unit) {
    apiRequest("GET", "/actor/profile", null, fun(data: Any?) {
        val p = data as? UTSJSONObject
        if (p == null) {
            fail(API_SERVER_ERROR)
            return
        }
        success(ActorAccountProfile(apiString(p, "mcnId"), apiString(p, "mcnName"), apiString(p, "mcnNickName"), apiNumber(p, "mcnAdmin"),
            apiString(p, "mcnLogoUrl"), apiString(p, "mcnDescription"), apiString(p, "mcnRefCode"), apiString(p, "mcnRefUrl"), apiString(p, "nickName"),
            apiString(p, "imageUrl"), apiNumber(p, "gender"), apiNumber(p, "age"), apiString(p, "phone"), apiNumber(p, "verifyStatus"), apiNumber(p, "tier"),
            apiNumber(p, "priceCents"), apiPreferences(p, "styleTags"), apiPreferences(p, "topicPrefs"), apiPreferences(p, "roleTypePrefs"),
            apiPreferences(p, "refusalPrefs"), apiNumber(p, "photoCount"), apiNumber(p, "videoCount"), apiNumber(p, "audioCount"), apiNumber(p, "totalAmount"),
            apiNumber(p, "signingCount"), apiNumber(p, "earningAmount"), apiString(p, "paymentType"), apiString(p, "paymentAccountNo"),
            apiBoolean(p, "paymentBound"), apiString(p, "certificateName"), apiString(p, "certificateNo"), apiString(p, "certificateFileUrl"),
            apiNumber(p, "signed"), apiNumber(p, "onSchedule"), apiString(p, "portraitAuthorizationUrl"), apiString(p, "revenueShareUrl"),
            apiString(p, "privacyPolicyUrl"), apiString(p, "signedExpiryAt")))
    }, fail)
}
