package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShare.ShareFail
import uts.sdk.modules.DCloudUniShare.ShareOptions
import uts.sdk.modules.DCloudUniShare.share

// The actor's profile, account and preference services: the account profile (cached per account
// context, one request in flight per context), completion and onboarding flags, display settings,
// price, signing, and the MCN organisation the actor is bound to.

// Storage key of an MCN invite code captured from the launch options, kept until it is applied.
const val PENDING_MCN_INVITE_STORAGE_KEY = "pendingMcnInvite"

private fun jsonObject(data: Any?): UTSJSONObject? {
    return data as? UTSJSONObject
}

private fun preferenceList(obj: UTSJSONObject, key: String): UTSArray<AccountPreference> {
    val result = UTSArray<AccountPreference>()
    (obj[key] as? List<*>)?.forEach { item ->
        val pref = item as? UTSJSONObject
        if (pref != null) {
            result.push(AccountPreference(id = apiString(pref, "id"), name = apiString(pref, "name")))
        }
    }
    return result
}

fun parseActorAccountProfile(obj: UTSJSONObject): ActorAccountProfile {
    return ActorAccountProfile(
        mcnId = apiString(obj, "mcnId"), mcnName = apiString(obj, "mcnName"), mcnNickName = apiString(obj, "mcnNickName"),
        mcnAdmin = apiNumber(obj, "mcnAdmin"), mcnLogoUrl = apiString(obj, "mcnLogoUrl"),
        mcnDescription = apiString(obj, "mcnDescription"), mcnRefCode = apiString(obj, "mcnRefCode"),
        mcnRefUrl = apiString(obj, "mcnRefUrl"), nickName = apiString(obj, "nickName"), imageUrl = apiString(obj, "imageUrl"),
        gender = apiNumber(obj, "gender"), age = apiNumber(obj, "age"), phone = apiString(obj, "phone"),
        verifyStatus = apiNumber(obj, "verifyStatus"), tier = apiNumber(obj, "tier"), priceCents = apiNumber(obj, "priceCents"),
        styleTags = preferenceList(obj, "styleTags"), topicPrefs = preferenceList(obj, "topicPrefs"),
        roleTypePrefs = preferenceList(obj, "roleTypePrefs"), refusalPrefs = preferenceList(obj, "refusalPrefs"),
        photoCount = apiNumber(obj, "photoCount"), videoCount = apiNumber(obj, "videoCount"), audioCount = apiNumber(obj, "audioCount"),
        totalAmount = apiNumber(obj, "totalAmount"), signingCount = apiNumber(obj, "signingCount"),
        earningAmount = apiNumber(obj, "earningAmount"), paymentType = apiString(obj, "paymentType"),
        paymentAccountNo = apiString(obj, "paymentAccountNo"), paymentBound = apiBoolean(obj, "paymentBound"),
        certificateName = apiString(obj, "certificateName"), certificateNo = apiString(obj, "certificateNo"),
        certificateFileUrl = apiString(obj, "certificateFileUrl"), signed = apiNumber(obj, "signed"),
        onSchedule = apiNumber(obj, "onSchedule"), portraitAuthorizationUrl = apiString(obj, "portraitAuthorizationUrl"),
        revenueShareUrl = apiString(obj, "revenueShareUrl"), privacyPolicyUrl = apiString(obj, "privacyPolicyUrl"),
        signedExpiryAt = apiString(obj, "signedExpiryAt")
    )
}

// The last profile loaded and the account context it belongs to; the request in flight, if any.
private var cachedProfile: ActorAccountProfile? = null
private var cachedProfileContext = ""
private var profileRequest: ProfileRequest? = null
private var profileRequestVersion: Number = 0

/** The profile last loaded for the current account, or null. */
fun getCachedActorAccountProfile(): ActorAccountProfile? {
    return if (cachedProfile != null && cachedProfileContext == getActorAccountProfileContext()) cachedProfile else null
}

/** Drops the cached profile, so that the next reader fetches what a change stored. */
fun invalidateActorAccountProfile() {
    cachedProfile = null
    cachedProfileContext = ""
    profileRequestVersion = profileRequestVersion.toInt() + 1
    profileRequest = null
}

/**
 * The current actor's account profile. Calls made while a request for the same account is in flight
 * join it; a reply for an account that is no longer signed in is not cached.
 */
fun fetchActorAccountProfile(success: (ActorAccountProfile) -> Unit, fail: (String) -> Unit) {
    val context = getActorAccountProfileContext()
    val listener = ProfileRequestListener(onSuccess = success, onFailure = fail)
    val pending = profileRequest
    if (pending != null && pending.context == context) {
        pending.listeners.push(listener)
        return
    }
    profileRequestVersion = profileRequestVersion.toInt() + 1
    val request = ProfileRequest(context, profileRequestVersion, _uA(listener))
    profileRequest = request
    val finish = fun() {
        if (profileRequest === request) {
            profileRequest = null
        }
    }
    apiRequest("GET", "/actor/profile", null, fun(data: Any?) {
        finish()
        val obj = jsonObject(data)
        if (obj == null) {
            request.listeners.forEach(fun(l: ProfileRequestListener) { l.onFailure(API_SERVER_ERROR) })
            return
        }
        val profile = parseActorAccountProfile(obj)
        if (context == getActorAccountProfileContext() && numberEquals(request.version, profileRequestVersion)) {
            cachedProfile = profile
            cachedProfileContext = context
        }
        request.listeners.forEach(fun(l: ProfileRequestListener) { l.onSuccess(profile) })
    }, fun(message: String) {
        finish()
        request.listeners.forEach(fun(l: ProfileRequestListener) { l.onFailure(message) })
    })
}

/** What the actor's profile still lacks; hasFrontPortraitAsset is null when the server does not say. */
fun fetchActorProfileCompletion(success: (ProfileCompletion) -> Unit, fail: (String) -> Unit) {
    apiRequest("GET", "/actor/completion", null, fun(data: Any?) {
        val obj = jsonObject(data)
        if (obj == null) {
            fail(API_SERVER_ERROR)
            return
        }
        success(ProfileCompletion(
            verify = apiNumber(obj, "verify"), verifyStatus = apiNumber(obj, "verifyStatus"), signed = apiBoolean(obj, "signed"),
            hasMaterial = apiBoolean(obj, "hasMaterial"), hasNickName = apiBoolean(obj, "hasNickName"),
            hasPreferences = apiBoolean(obj, "hasPreferences"), hasPaymentAccount = apiBoolean(obj, "hasPaymentAccount"),
            hasFrontPortraitAsset = obj["hasFrontPortraitAsset"] as? Boolean, coverFileUrl = apiString(obj, "coverFileUrl"),
            verificationAuditCreateTime = apiString(obj, "verificationAuditCreateTime")
        ))
    }, fail)
}

/** The signed-in user's verification and signing state. */
fun fetchOnboardingState(success: (OnboardingState) -> Unit, fail: (String) -> Unit) {
    apiRequest("GET", "/actor/onboarding-state", null, fun(data: Any?) {
        val obj = jsonObject(data)
        if (obj == null) {
            fail(API_SERVER_ERROR)
            return
        }
        success(OnboardingState(
            isVerified = apiBoolean(obj, "isVerified"), verify = apiNumber(obj, "verify"), verifyStatus = apiNumber(obj, "verifyStatus"),
            signed = apiBoolean(obj, "signed"), hasMaterial = apiBoolean(obj, "hasMaterial"),
            hasNickName = apiBoolean(obj, "hasNickName"), hasPreferences = apiBoolean(obj, "hasPreferences")
        ))
    }, fail)
}

/** The public display switches: publicPortrait and onSchedule are 1 (on) or 2 (off). */
fun fetchActorDisplaySettings(success: (ActorDisplaySettings) -> Unit, fail: (String) -> Unit) {
    apiRequest("GET", "/actor/display-settings", null, fun(data: Any?) {
        val obj = jsonObject(data)
        if (obj == null) {
            fail(API_SERVER_ERROR)
            return
        }
        success(ActorDisplaySettings(onSchedule = apiNumber(obj, "onSchedule"), publicPortrait = apiNumber(obj, "publicPortrait")))
    }, fail)
}

fun saveActorDisplaySettings(publicPortrait: Number, success: () -> Unit, fail: (String) -> Unit) {
    apiRequest("POST", "/actor/display-settings", _uO("publicPortrait" to publicPortrait), fun(_: Any?) {
        invalidateActorAccountProfile()
        success()
    }, fail)
}

/** Sets the appearance price; the server refuses a price outside its allowed range. */
fun saveActorPrice(priceCents: Number, success: () -> Unit, fail: (String) -> Unit) {
    apiRequest("POST", "/actor/price", _uO("priceCents" to priceCents), fun(_: Any?) {
        invalidateActorAccountProfile()
        success()
    }, fail)
}

/** Whether the signed-in user is a signed actor. */
fun fetchActorSigningStatus(success: (Boolean) -> Unit, fail: (String) -> Unit) {
    apiRequest("GET", "/actor/signing", null, fun(data: Any?) {
        val obj = jsonObject(data)
        if (obj == null) {
            fail(API_SERVER_ERROR)
            return
        }
        success(apiBoolean(obj, "isSigning"))
    }, fail)
}

/** Terminates the actor's signing and authorization. */
fun cancelActorSigning(success: () -> Unit, fail: (String) -> Unit) {
    apiRequest("POST", "/actor/signing/cancel", null, fun(_: Any?) {
        invalidateActorAccountProfile()
        success()
    }, fail)
}

fun hasBoundMcn(profile: ActorAccountProfile?): Boolean {
    return profile != null && profile.mcnId.length > 0
}

/** The organisation's display name: its nickname, else its name. */
fun mcnOrganizationName(profile: ActorAccountProfile): String {
    return if (profile.mcnNickName.length > 0) profile.mcnNickName else profile.mcnName
}

/** Only an organisation admin (mcnAdmin 2) with an invite code or link can share an invite. */
fun canShareMcnInvite(profile: ActorAccountProfile?): Boolean {
    return profile != null && numberEquals(profile.mcnAdmin, 2) && (profile.mcnRefCode.length > 0 || profile.mcnRefUrl.length > 0)
}

/**
 * Shares the organisation's invite to WeChat: its invite link as a web page, or its invite code as
 * text when it has no link.
 */
fun shareMcnInvite(profile: ActorAccountProfile, complete: () -> Unit, fail: (String) -> Unit) {
    if (!canShareMcnInvite(profile)) {
        fail("暂无可用的机构邀请码")
        complete()
        return
    }
    val link = profile.mcnRefUrl
    share(ShareOptions(type = if (link.length > 0) 0 else 1, title = mcnOrganizationName(profile), href = link, summary = if (link.length > 0) "" else profile.mcnRefCode, success = fun() {
        complete()
    }, fail = fun(_: ShareFail) {
        fail("分享失败，请稍后重试")
        complete()
    }))
}

/** Keeps the MCN invite code of an invite link ("mcn_ref_code", or "ref_code") until it is applied. */
fun captureMcnInvite(options: OnLoadOptions) {
    val code = (options["mcn_ref_code"] as? String ?: options["ref_code"] as? String ?: "").trim()
    if (code.length > 0) {
        setStorageSync(PENDING_MCN_INVITE_STORAGE_KEY, code)
    }
}

/**
 * Binds the signed-in actor to the organisation of a captured invite; onApplied runs once it is
 * bound. The invite waits while nobody is signed in, and is dropped once the server answered.
 */
fun consumePendingMcnInvite(onApplied: () -> Unit) {
    val code = getStorageSync(PENDING_MCN_INVITE_STORAGE_KEY) as? String ?: ""
    if (code.length == 0 || !isLoggedIn()) {
        return
    }
    removeStorageSync(PENDING_MCN_INVITE_STORAGE_KEY)
    apiRequest("POST", "/actor/mcn/bind", _uO("refCode" to code), fun(_: Any?) {
        invalidateActorAccountProfile()
        onApplied()
    }, fun(message: String) {
        showToast(ShowToastOptions(title = message, icon = "none"))
    })
}

/**
 * Saves the nickname (null leaves it, a new one goes to audit) and the four preference id lists
 * (null leaves a list as it is).
 */
fun saveActorPreferences(nickName: String?, topicIds: UTSArray<String>?, roleIds: UTSArray<String>?, styleIds: UTSArray<String>?,
                         refusalIds: UTSArray<String>?, success: () -> Unit, fail: (String) -> Unit) {
    val data = _uO()
    if (nickName != null) data["nickName"] = nickName
    if (topicIds != null) data["topicIds"] = topicIds.join(",")
    if (roleIds != null) data["roleIds"] = roleIds.join(",")
    if (styleIds != null) data["styleIds"] = styleIds.join(",")
    if (refusalIds != null) data["refusalIds"] = refusalIds.join(",")
    apiRequest("POST", "/actor/preferences", data, fun(_: Any?) {
        invalidateActorAccountProfile()
        success()
    }, fail)
}
