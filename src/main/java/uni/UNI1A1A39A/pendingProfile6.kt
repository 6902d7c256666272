// §E functions pending the profile service of issue 4; the lead replaces duplicates at merge.
// (own.md §E: the actor's account profile, onboarding state, preferences and MCN; the two §E data
// types AccountPreference and ActorProfile are here for the same reason.)
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.ShareOptions
import io.dcloud.uniapp.extapi.share
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals

/** One tag or preference chosen by the actor. */
open class AccountPreference(@JsonNotNull open var id: String, @JsonNotNull open var name: String) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return AccountPreferenceReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}

/** The workbench ("工作台") profile. */
open class ActorProfile(
    @JsonNotNull open var id: String,
    @JsonNotNull open var phone: String,
    @JsonNotNull open var name: String,
    @JsonNotNull open var nickName: String,
    @JsonNotNull open var imageUrl: String,
    @JsonNotNull open var actidNo: String,
    @JsonNotNull open var description: String,
    open var amount: Number? = null,
    open var earningAmount: Number? = null,
    open var signed: Boolean? = null,
    open var onSchedule: Number? = null,
    open var publicPortrait: Number? = null
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ActorProfileReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}

private fun preferenceList(obj: UTSJSONObject, key: String): UTSArray<AccountPreference> {
    val list = UTSArray<AccountPreference>()
    obj.getArray(key)?.forEach(fun(item: Any?) {
        if (item is UTSJSONObject) {
            list.push(AccountPreference(id = apiString(item, "id"), name = apiString(item, "name")))
        }
    })
    return list
}

fun parseActorAccountProfile(o: UTSJSONObject): ActorAccountProfile {
    fun n(k: String): Number = o.getNumber(k) ?: 0
    return ActorAccountProfile(apiString(o, "mcnId"), apiString(o, "mcnName"), apiString(o, "mcnNickName"), n("mcnAdmin"), apiString(o, "mcnLogoUrl"),
        apiString(o, "mcnDescription"), apiString(o, "mcnRefCode"), apiString(o, "mcnRefUrl"), apiString(o, "nickName"), apiString(o, "imageUrl"),
        n("gender"), n("age"), apiString(o, "phone"), n("verifyStatus"), n("tier"), n("priceCents"), preferenceList(o, "styleTags"),
        preferenceList(o, "topicPrefs"), preferenceList(o, "roleTypePrefs"), preferenceList(o, "refusalPrefs"), n("photoCount"), n("videoCount"),
        n("audioCount"), n("totalAmount"), n("signingCount"), n("earningAmount"), apiString(o, "paymentType"), apiString(o, "paymentAccountNo"),
        apiBoolean(o, "paymentBound"), apiString(o, "certificateName"), apiString(o, "certificateNo"), apiString(o, "certificateFileUrl"), n("signed"),
        n("onSchedule"), apiString(o, "portraitAuthorizationUrl"), apiString(o, "revenueShareUrl"), apiString(o, "privacyPolicyUrl"), apiString(o, "signedExpiryAt"))
}

fun fetchActorAccountProfile(success: (ActorAccountProfile) -> Unit, fail: (String) -> Unit) {
    apiRequest("GET", "/actor/account/profile", null, fun(data: Any?) {
        success(parseActorAccountProfile(data as? UTSJSONObject ?: UTSJSONObject()))
    }, fail)
}

fun fetchOnboardingState(success: (OnboardingState) -> Unit, fail: (String) -> Unit) {
    apiRequest("GET", "/actor/onboarding/state", null, fun(data: Any?) {
        val o = data as? UTSJSONObject ?: UTSJSONObject()
        success(OnboardingState(apiBoolean(o, "isVerified"), o.getNumber("verify") ?: 0, o.getNumber("verifyStatus") ?: 0, apiBoolean(o, "signed"),
            apiBoolean(o, "hasMaterial"), apiBoolean(o, "hasNickName"), apiBoolean(o, "hasPreferences")))
    }, fail)
}

fun hasBoundMcn(profile: ActorAccountProfile?): Boolean {
    return profile != null && profile.mcnId.length > 0
}

/** The MCN's short name when it has one, else its full name. */
fun mcnOrganizationName(profile: ActorAccountProfile): String {
    return if (profile.mcnNickName.trim().length > 0) profile.mcnNickName.trim() else profile.mcnName.trim()
}

/** An MCN admin (mcnAdmin 2) with an invite code and link may share the invite. */
fun canShareMcnInvite(profile: ActorAccountProfile?): Boolean {
    return profile != null && hasBoundMcn(profile) && numberEquals(profile.mcnAdmin, 2) && profile.mcnRefCode.length > 0 && profile.mcnRefUrl.length > 0
}

/** Shares the MCN invite link to WeChat; complete runs after the share either way. */
fun shareMcnInvite(profile: ActorAccountProfile, complete: () -> Unit, fail: (String) -> Unit) {
    if (!canShareMcnInvite(profile)) {
        fail("暂无可用的机构邀请码")
        complete()
        return
    }
    share(ShareOptions(provider = "weixin", scene = "WXSceneSession", type = 0, title = "邀请你加入" + mcnOrganizationName(profile),
        summary = "邀请码 " + profile.mcnRefCode, href = profile.mcnRefUrl, imageUrl = profile.mcnLogoUrl, fail = fun(_: String) {
            fail("分享失败，请稍后重试")
        }, complete = fun(_: Any?) {
            complete()
        }))
}

// The MCN invite code captured from the launch options, applied once after login.
private var pendingMcnInvite: String = ""

/** Keeps the MCN invite code of the launch options ("mcn_code"), if any. */
fun captureMcnInvite(options: OnLoadOptions) {
    val code = options["mcn_code"]
    if (code != null && ("" + code).trim().length > 0) {
        pendingMcnInvite = ("" + code).trim()
    }
}

/** Binds the signed-in actor to the captured MCN invite; the invite is used up by this call. */
fun consumePendingMcnInvite(onApplied: () -> Unit) {
    val code = pendingMcnInvite
    if (code.length == 0 || !isLoggedIn()) {
        return
    }
    pendingMcnInvite = ""
    apiRequest("POST", "/actor/mcn/join", _uO("refCode" to code), fun(_: Any?) {
        onApplied()
    }, fun(message: String) {
        io.dcloud.uniapp.extapi.showToast(uts.sdk.modules.DCloudUniPrompt.ShowToastOptions(title = message, icon = "none"))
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
        success()
    }, fail)
}
