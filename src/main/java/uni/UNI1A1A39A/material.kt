package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.uploadFile
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess

// Material types: 1 photo, 2 video, 3 audio. Portraits are photos whose assetsType names the slot.
val MATERIAL_TYPE_PHOTO: Number = 1
val MATERIAL_TYPE_VIDEO: Number = 2
val MATERIAL_TYPE_AUDIO: Number = 3

// Upload limits per type, in bytes: photos 20 MB, videos 500 MB, audios 50 MB.
private fun materialSizeLimit(type: Number): Number {
    if (numberEquals(type, MATERIAL_TYPE_VIDEO)) {
        return 500 * 1024 * 1024
    }
    if (numberEquals(type, MATERIAL_TYPE_AUDIO)) {
        return 50 * 1024 * 1024
    }
    return 20 * 1024 * 1024
}

/** "" when a file of that size may be uploaded, else the toast that refuses it. */
fun materialUploadSizeError(type: Number, sizeBytes: Number): String {
    val limit = materialSizeLimit(type)
    if (sizeBytes.toDouble() <= limit.toDouble()) {
        return ""
    }
    val label = if (numberEquals(type, MATERIAL_TYPE_VIDEO)) "视频" else if (numberEquals(type, MATERIAL_TYPE_AUDIO)) "音频" else "图片"
    return label + "大小不能超过" + (limit.toLong() / (1024 * 1024)).toString() + "MB"
}

/** The material assetsType of a portrait slot: 1 front → 11, 2 left → 12, 3 right → 13. */
fun portraitAssetsTypeForSlot(slot: Number): Number {
    return 10 + slot.toInt()
}

/** One remote material as the library lists it; key is unique across remote and pending items. */
fun parseMaterialItem(obj: UTSJSONObject): MaterialItem {
    val id = apiString(obj, "id")
    val verifyStatus = apiNumber(obj, "verifyStatus")
    val assetsType = apiNumber(obj, "assetsType")
    return MaterialItem(key = "remote-" + id, id = id, type = apiNumber(obj, "type"), name = apiString(obj, "name"), assetsType = assetsType,
        assetsTypeText = apiString(obj, "assetsTypeText"), fileUrl = apiString(obj, "fileUrl"), status = apiNumber(obj, "status"),
        statusText = apiString(obj, "statusText"), verifyStatus = verifyStatus, isPortrait = assetsType.toInt() in 11..13,
        durationMs = if (obj["durationMs"] == null) null else apiNumber(obj, "durationMs"), localPath = "", pending = false, uploading = false,
        uploadFailed = false, progress = 100, rejected = numberEquals(verifyStatus, 3), rejectReason = apiString(obj, "rejectReason"),
        isCover = apiBoolean(obj, "isCover"), uploadBatchId = 0, auditing = numberEquals(verifyStatus, 2))
}

private fun parseMaterialItems(obj: UTSJSONObject, key: String): UTSArray<MaterialItem> {
    val result = UTSArray<MaterialItem>()
    (obj[key] as? List<*>)?.forEach { item ->
        if (item is UTSJSONObject) {
            result.push(parseMaterialItem(item))
        }
    }
    return result
}

fun parseMaterialData(obj: UTSJSONObject): MaterialData {
    return MaterialData(apiString(obj, "coverUrl"), parseMaterialItems(obj, "photos"), parseMaterialItems(obj, "videos"),
        parseMaterialItems(obj, "audios"), parseMaterialItems(obj, "portraits"), apiNumber(obj, "verifyStatus"),
        apiString(obj, "auditRejectReason"), apiString(obj, "auditRemarks"), apiString(obj, "auditNickName"),
        apiNumber(obj, "nickNameVerifyStatus"))
}

/** The signed-in actor's materials by type, with the portraits and the account's audit state. */
fun fetchMaterials(success: (MaterialData) -> Unit, fail: (String) -> Unit) {
    apiRequest("GET", "/material/list", null, fun(data: Any?) {
        success(parseMaterialData(data as? UTSJSONObject ?: _uO()))
    }, fail)
}

/** The latest audit result of the account's materials (reject reason and remarks). */
fun fetchLatestMaterialAudit(success: (MaterialData) -> Unit, fail: (String) -> Unit) {
    fetchMaterials(success, fail)
}

/**
 * Uploads a local file as a material of the type; success gets the new material id, which stays
 * unsubmitted until submitMaterialIds sends it for audit. onProgress gets 0..100.
 */
fun uploadMaterial(localPath: String, type: Number, onProgress: (Number) -> Unit, success: (String) -> Unit, fail: (String) -> Unit, fileName: String = "") {
    onProgress(0)
    uploadFile(UploadFileOptions(url = apiBaseUrl + "/material/upload", filePath = localPath, name = "file", header = apiHeader(),
        formData = _uO("type" to type, "fileName" to fileName), success = fun(res: UploadFileSuccess) {
            val body = try { JSON.parse(res.data) as? UTSJSONObject } catch (e: Throwable) { null }
            unwrapApiEnvelope(res.statusCode, body, fun(data: Any?) {
                onProgress(100)
                success(apiString(data as? UTSJSONObject ?: _uO(), "id"))
            }, fail)
        }, fail = fun(_: UploadFileFail) {
            fail(API_NETWORK_ERROR)
        }))?.onProgressUpdate { res -> onProgress(res.progress) }
}

/** Moves on with every submit or delete, so a view that loaded an older one knows it is stale. */
var materialRevision: Number = 0

/** Sends uploaded material ids for audit; portraits carry their slot's assetsType. coverId may be "". */
fun submitMaterialIds(photos: UTSArray<String>, videos: UTSArray<String>, audios: UTSArray<String>, portraits: UTSArray<PortraitMaterialId>, coverId: String, success: () -> Unit, fail: (String) -> Unit) {
    val portraitList = UTSArray<UTSJSONObject>()
    portraits.forEach(fun(item: PortraitMaterialId) {
        portraitList.push(_uO("id" to item.id, "assetsType" to item.assetsType))
    })
    apiRequest("POST", "/material/submit", _uO("photoIds" to photos, "videoIds" to videos, "audioIds" to audios, "portraits" to portraitList, "coverId" to coverId), fun(_: Any?) {
        materialRevision = materialRevision.toInt() + 1
        success()
    }, fail)
}

/** Deletes materials by id. */
fun deleteMaterials(ids: UTSArray<String>, success: () -> Unit, fail: (String) -> Unit) {
    apiRequest("POST", "/material/delete", _uO("ids" to ids), fun(_: Any?) {
        materialRevision = materialRevision.toInt() + 1
        success()
    }, fail)
}
