package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.uploadFile
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uts.sdk.modules.actidCameraPermission.ensureCameraPermission

// The actor workbench: the home dashboard, the onboarding requests outside the profile service, and
// the cover photos.

/** The home dashboard: status ("unjoined", "protect", "rejected", "signed"…), profile, completion, earnings. */
fun fetchActorHomeData(success: (ActorHomeData) -> Unit, fail: (String) -> Unit) {
    apiRequest("GET", "/actor/home", null, fun(data: Any?) {
        val o = data as? UTSJSONObject ?: UTSJSONObject()
        val p = o.getJSON("profile") ?: UTSJSONObject()
        val c = o.getJSON("completion") ?: UTSJSONObject()
        val v = o.getJSON("overview")
        val profile = ActorProfile(apiString(p, "id"), apiString(p, "phone"), apiString(p, "name"), apiString(p, "nickName"), apiString(p, "imageUrl"),
            apiString(p, "actidNo"), apiString(p, "description"), p.getNumber("amount"), p.getNumber("earningAmount"), p.getBoolean("signed"),
            p.getNumber("onSchedule"), p.getNumber("publicPortrait"))
        val completion = ProfileCompletion(c.getNumber("verify") ?: 0, c.getNumber("verifyStatus") ?: 0, apiBoolean(c, "signed"), apiBoolean(c, "hasMaterial"),
            apiBoolean(c, "hasNickName"), apiBoolean(c, "hasPreferences"), apiBoolean(c, "hasPaymentAccount"), c.getBoolean("hasFrontPortraitAsset"),
            apiString(c, "coverFileUrl"), apiString(c, "verificationAuditCreateTime"))
        val overview = if (v == null) null else AccountOverview(v.getNumber("appearanceCount"), v.getNumber("totalAmount"), v.getNumber("withdrawableAmount"),
            apiString(v, "overallRating"), v.getNumber("monthAmount"), v.getNumber("consumeAmount"), apiString(v, "nickName"), v.getNumber("onSchedule"))
        success(ActorHomeData(apiString(o, "status"), profile, completion, overview))
    }, fail)
}

/** The camera permission the identity photos and face checks need. */
fun ensureIdentityCameraPermission(next: (Boolean) -> Unit) {
    ensureCameraPermission(next)
}

/** Uploads an identity photo; success gets its id. */
fun uploadIdentityPhoto(path: String, onProgress: (Number) -> Unit, success: (String) -> Unit, fail: (String) -> Unit) {
    uploadFile(UploadFileOptions(url = apiBaseUrl + "/actor/identity/photo", filePath = path, name = "file", header = apiHeader(), success = fun(res: UploadFileSuccess) {
            val body = try { io.dcloud.uts.JSON.parse(res.data) as? UTSJSONObject } catch (e: Exception) { null }
            unwrapApiEnvelope(res.statusCode, body, fun(data: Any?) {
                val id = (data as? UTSJSONObject)?.let { apiString(it, "id") } ?: ""
                if (id.isEmpty()) {
                    fail(API_SERVER_ERROR)
                    return
                }
                onProgress(100)
                success(id)
            }, fail)
        }, fail = fun(_: UploadFileFail) {
            fail(API_NETWORK_ERROR)
        }))?.onProgressUpdate { res -> onProgress(res.progress) }
}

/** Submits the real name, ID number and the identity photo ids; mode "protect" joins for portrait protection only. */
fun submitIdentityVerification(name: String, idNumber: String, photoIds: UTSArray<String>, mode: String, success: () -> Unit, fail: (String) -> Unit) {
    apiRequest("POST", "/actor/identity", _uO("name" to name, "idNumber" to idNumber, "photoIds" to photoIds.join(","), "mode" to mode), fun(_: Any?) {
        success()
    }, fail)
}

// The most options each category type takes, as the last category list gave them.
private val preferenceLimits = HashMap<Int, Number>()

fun preferenceCategoryLimit(type: Number): Number = preferenceLimits[type.toInt()] ?: 0

/** The four preference categories (type 1 题材, 2 角色, 3 风格, 4 拒演) with their options and limits. */
fun fetchPreferenceCategories(success: (UTSArray<UTSJSONObject>) -> Unit, fail: (String) -> Unit) {
    apiRequest("GET", "/actor/categories", null, fun(data: Any?) {
        val list = UTSArray<UTSJSONObject>()
        (data as? UTSArray<*>)?.forEach(fun(item: Any?) {
            if (item is UTSJSONObject) {
                list.push(item)
                preferenceLimits[(item.getNumber("type") ?: 0).toInt()] = item.getNumber("limit") ?: 0
            }
        })
        success(list)
    }, fail)
}

fun categoryOptionsOf(group: UTSJSONObject): UTSArray<CategoryOption> {
    val options = UTSArray<CategoryOption>()
    group.getArray("options")?.forEach(fun(item: Any?) {
        if (item is UTSJSONObject) {
            options.push(CategoryOption(apiString(item, "id"), apiString(item, "name"), apiString(group, "type"), apiString(group, "label")))
        }
    })
    return options
}

/** The allowed price range, in yuan. */
fun fetchPriceRange(success: (PriceRange) -> Unit, fail: (String) -> Unit) {
    apiRequest("GET", "/actor/price-range", null, fun(data: Any?) {
        val o = data as? UTSJSONObject ?: UTSJSONObject()
        success(PriceRange(o.getNumber("min") ?: 0, o.getNumber("max") ?: 0))
    }, fail)
}

/** Signs the actor up: nickname, price (cents), schedule, the four preference lists and the agreed protocols. */
fun submitActorSign(nickName: String, priceCents: Number, onSchedule: Number, topicIds: UTSArray<String>, roleIds: UTSArray<String>,
                    styleIds: UTSArray<String>, refusalIds: UTSArray<String>, protocolIds: UTSArray<String>, success: () -> Unit, fail: (String) -> Unit) {
    apiRequest("POST", "/actor/sign", _uO("nickName" to nickName, "priceCents" to priceCents, "onSchedule" to onSchedule, "topicIds" to topicIds.join(","),
        "roleIds" to roleIds.join(","), "styleIds" to styleIds.join(","), "refusalIds" to refusalIds.join(","), "protocolIds" to protocolIds.join(",")), fun(_: Any?) {
        success()
    }, fail)
}

/** The cover history with the current cover, the remaining AI generations and whether a front portrait exists. */
fun fetchCoverHistory(success: (current: CurrentCover, items: UTSArray<CoverPhotoAsset>, hasFrontPortrait: Boolean) -> Unit, fail: (String) -> Unit) {
    apiRequest("GET", "/actor/covers", null, fun(data: Any?) {
        val o = data as? UTSJSONObject ?: UTSJSONObject()
        val items = UTSArray<CoverPhotoAsset>()
        o.getArray("items")?.forEach(fun(item: Any?) {
            if (item is UTSJSONObject) {
                items.push(CoverPhotoAsset(apiString(item, "id"), item.getNumber("status") ?: 0, false, apiString(item, "fileUrl")))
            }
        })
        success(CurrentCover(apiString(o, "currentCoverUrl"), o.getNumber("generationRemaining") ?: 0), items, apiBoolean(o, "hasFrontPortrait"))
    }, fail)
}

fun setCurrentCover(id: String, success: () -> Unit, fail: (String) -> Unit) {
    apiRequest("POST", "/actor/covers/current", _uO("id" to id), fun(_: Any?) { success() }, fail)
}

fun deleteCovers(ids: UTSArray<String>, success: () -> Unit, fail: (String) -> Unit) {
    apiRequest("POST", "/actor/covers/delete", _uO("ids" to ids.join(",")), fun(_: Any?) { success() }, fail)
}

/** Starts one AI cover generation; success gets the new (generating) cover with the quota left. */
fun generateCover(success: (CoverGeneration) -> Unit, fail: (String) -> Unit) {
    apiRequest("POST", "/actor/covers/generate", null, fun(data: Any?) {
        val o = data as? UTSJSONObject ?: UTSJSONObject()
        success(CoverGeneration(apiString(o, "id"), o.getNumber("status") ?: 1, o.getNumber("generationRemaining") ?: 0))
    }, fail)
}

