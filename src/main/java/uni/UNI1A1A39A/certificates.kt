package uni.UNI1A1A39A

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.Base64
import io.dcloud.uniapp.extapi.downloadFile
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.DCloudUniShare.ShareFail
import uts.sdk.modules.DCloudUniShare.ShareOptions
import uts.sdk.modules.DCloudUniShare.share
import java.io.File
import java.io.FileOutputStream

// The actor's own certificates (portrait protection and actor), the photos that can go on them, the
// AI beautify styles, and the local drawing of certificate images. The two template URLs come from
// the public config.
var actorCertificateTemplateUrl: String = ""
var portraitCertificateTemplateUrl: String = ""
// The API base the config was loaded from: switching environments loads it again.
private var publicConfigBaseUrl: String? = null

// Storage key of the local record of rendered certificate images: "<id>:portrait|actor" -> the
// server image URL the render produced ("" until the page reloads the certificate).
const val CERTIFICATE_RENDERED_STORAGE_KEY = "certificateRendered"

/** Loads the public config once (again with force) and sets the template URLs; done runs in every case. */
fun loadPublicConfig(force: Boolean, done: () -> Unit) {
    if (publicConfigBaseUrl == apiBaseUrl && !force) {
        done()
        return
    }
    apiRequest("GET", "/config/public", null, fun(data: Any?) {
        val config = data as? UTSJSONObject
        if (config != null) {
            actorCertificateTemplateUrl = apiString(config, "actorCertificateTemplateUrl")
            portraitCertificateTemplateUrl = apiString(config, "portraitCertificateTemplateUrl")
            publicConfigBaseUrl = apiBaseUrl
        }
        done()
    }, fun(_: String) {
        done()
    })
}

private fun parseActorCertificate(obj: UTSJSONObject): ActorCertificate {
    return ActorCertificate(apiString(obj, "id"), apiString(obj, "name"), apiString(obj, "actorName"), apiString(obj, "actorNumber"),
        apiString(obj, "actorImageUrl"), apiString(obj, "actorShareImageUrl"), apiString(obj, "issueDate"), apiString(obj, "expiryDate"),
        apiString(obj, "portraitName"), apiString(obj, "portraitNumber"), apiString(obj, "portraitImageUrl"), apiString(obj, "portraitIssueDate"))
}

/** The signed-in actor's certificates: both types in one record. */
fun fetchActorCertificate(success: (ActorCertificate) -> Unit, fail: (String) -> Unit) {
    apiRequest("GET", "/certificates/mine", null, fun(data: Any?) {
        val obj = data as? UTSJSONObject
        if (obj == null) {
            fail("证书信息加载失败")
            return
        }
        success(parseActorCertificate(obj))
    }, fail)
}

/** The actor's photos that can go on the certificate, newest first. */
fun fetchCertificatePhotos(success: (UTSArray<CertificatePhoto>) -> Unit, fail: (String) -> Unit) {
    apiRequest("GET", "/certificates/photos", null, fun(data: Any?) {
        val photos = UTSArray<CertificatePhoto>()
        (data as? List<*>)?.forEach { item ->
            val obj = item as? UTSJSONObject
            if (obj != null) {
                photos.push(CertificatePhoto(apiString(obj, "key"), apiString(obj, "id"), apiString(obj, "name"), apiString(obj, "assetsTypeText"), apiString(obj, "fileUrl")))
            }
        }
        success(photos)
    }, fail)
}

private fun renderedKey(certificateId: String, isPortrait: Boolean): String {
    return certificateId + ":" + (if (isPortrait) "portrait" else "actor")
}

private fun renderedRecord(): UTSJSONObject {
    return getStorageSync(CERTIFICATE_RENDERED_STORAGE_KEY) as? UTSJSONObject ?: _uO()
}

/** Records that this certificate type was rendered and applied here, so it is not drawn again. */
fun markCertificateRendered(certificateId: String, isPortrait: Boolean) {
    val record = renderedRecord()
    record[renderedKey(certificateId, isPortrait)] = true
    setStorageSync(CERTIFICATE_RENDERED_STORAGE_KEY, record)
}

/** A type needs drawing while the server holds no image of it, or it was never rendered on this device. */
fun certificateNeedsRender(certificateId: String, isPortrait: Boolean, serverImageUrl: String): Boolean {
    if (serverImageUrl.isEmpty()) {
        return true
    }
    return renderedRecord()[renderedKey(certificateId, isPortrait)] != true
}

/** The page URL of the public certificate page for a certificate (its number). */
fun certificateSharePath(certificateId: String): String {
    return "/pages/share/certificate?id=" + encodeURIComponent(certificateId)
}

/** The public web link of a certificate, by its number. */
fun certificateShareLink(certificateNumber: String): String {
    return apiBaseUrl + "/share/certificate?id=" + encodeURIComponent(certificateNumber)
}

/** Shares the image to a WeChat chat, or to moments with toTimeline; complete runs either way. */
fun shareCertificateToWeChat(imagePath: String, toTimeline: Boolean, complete: () -> Unit, fail: (String) -> Unit) {
    if (imagePath.isEmpty()) {
        complete()
        fail("证书暂不可用，请稍后重试")
        return
    }
    // A remote image is fetched first: the share takes a local file.
    localImage(imagePath, fun(path: String) {
        share(ShareOptions(provider = "weixin", scene = if (toTimeline) "WXSceneTimeline" else "WXSceneSession", type = 2, imageUrl = path, success = fun() {
            complete()
        }, fail = fun(_: ShareFail) {
            complete()
            fail("分享失败，请稍后重试")
        }))
    }, fun(message: String) {
        complete()
        fail(message)
    })
}

// A local path of the image: http(s) URLs are downloaded, anything else is taken as local.
private fun localImage(url: String, success: (String) -> Unit, fail: (String) -> Unit) {
    if (!url.startsWith("http://") && !url.startsWith("https://")) {
        success(url)
        return
    }
    downloadFile(DownloadFileOptions(url = url, success = fun(res: DownloadFileSuccess) {
        if (numberEquals(res.statusCode, 200) && res.tempFilePath.isNotEmpty()) {
            success(res.tempFilePath)
        } else {
            fail("图片下载失败")
        }
    }, fail = fun(_: DownloadFileFail) {
        fail("图片下载失败")
    }))
}

private fun decodeImage(path: String): Bitmap? {
    return BitmapFactory.decodeFile(UTSAndroid.convert2AbsFullPath(path))
}

// Writes the canvas bitmap to a new PNG under the cache folder, named after the canvas.
private fun exportCanvas(canvasId: String, bitmap: Bitmap): String {
    val dir = File(UTSAndroid.getAppContext()!!.cacheDir, "canvas")
    dir.mkdirs()
    val file = File.createTempFile(canvasId + "-", ".png", dir)
    FileOutputStream(file).use { out -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) }
    return file.path
}

/** The extra scale that keeps a quarter-turned photo covering its frame: the photo's sides swap. */
fun quarterTurnCoverScale(rotationDeg: Number, width: Number, height: Number): Number {
    if (!numberEquals(Math.abs(rotationDeg.toDouble() % 180), 90)) {
        return 1
    }
    val w = width.toDouble()
    val h = height.toDouble()
    if (w <= 0 || h <= 0) {
        return 1
    }
    return Math.max(w / h, h / w)
}

/**
 * Draws the photo into the display frame as the crop page shows it (offset, rotation, cover scale
 * times scale), at frameScale pixels per display pixel, and exports it to a temp file.
 */
fun exportRotatedPhoto(canvasId: String, path: String, rotationDeg: Number, displayWidth: Number, displayHeight: Number, frameScale: Number, scale: Number, offsetX: Number, offsetY: Number, success: (photoPath: String) -> Unit, fail: (String) -> Unit) {
    localImage(path, fun(localPath: String) {
        val photo = decodeImage(localPath)
        if (photo == null) {
            fail("照片读取失败，请重新选择")
            return
        }
        val w = displayWidth.toFloat()
        val h = displayHeight.toFloat()
        val k = frameScale.toFloat()
        val bitmap = Bitmap.createBitmap((w * k).toInt(), (h * k).toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.BLACK)
        canvas.scale(k, k)
        canvas.translate(w / 2 + offsetX.toFloat(), h / 2 + offsetY.toFloat())
        canvas.rotate(rotationDeg.toFloat())
        val s = quarterTurnCoverScale(rotationDeg, w, h).toFloat() * scale.toFloat()
        canvas.scale(s, s)
        // The photo fills the frame the way the page's aspectFill image does.
        val fill = kotlin.math.max(w / photo.width, h / photo.height)
        val pw = photo.width * fill
        val ph = photo.height * fill
        canvas.drawBitmap(photo, null, RectF(-pw / 2, -ph / 2, pw / 2, ph / 2), Paint(Paint.FILTER_BITMAP_FLAG))
        success(exportCanvas(canvasId, bitmap))
    }, fail)
}

// Draws the template, then the holder's photo (actor certificate), name, number and issue date.
private fun drawCertificate(canvasId: String, data: CertificateTemplateData, template: Bitmap, photo: Bitmap?): String {
    val bitmap = Bitmap.createBitmap(750, 1000, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawBitmap(template, null, RectF(0f, 0f, 750f, 1000f), Paint(Paint.FILTER_BITMAP_FLAG))
    if (photo != null) {
        canvas.drawBitmap(photo, null, RectF(150f, 330f, 330f, 570f), Paint(Paint.FILTER_BITMAP_FLAG))
    }
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    paint.textAlign = Paint.Align.CENTER
    paint.color = Color.rgb(51, 35, 20)
    paint.textSize = 34f
    canvas.drawText(data.name, 375f, 660f, paint)
    paint.textSize = 26f
    canvas.drawText(data.certNo, 375f, 720f, paint)
    canvas.drawText(data.issueDate, 375f, 770f, paint)
    return exportCanvas(canvasId, bitmap)
}

/**
 * Draws the certificate on the canvas, hands the local image to onImage, then uploads it as the
 * image of that certificate type; success runs once the server holds it.
 */
fun generateAndApplyCertificate(canvasId: String, data: CertificateTemplateData, onImage: (imagePath: String) -> Unit, success: () -> Unit, fail: (String) -> Unit) {
    if (data.templateUrl.isEmpty()) {
        fail("证书底图未配置，请稍后重试")
        return
    }
    localImage(data.templateUrl, fun(templatePath: String) {
        val template = decodeImage(templatePath)
        if (template == null) {
            fail("证书底图加载失败")
            return
        }
        val finish = fun(photo: Bitmap?) {
            val imagePath = drawCertificate(canvasId, data, template, photo)
            onImage(imagePath)
            val image = Base64.encodeToString(File(imagePath).readBytes(), Base64.NO_WRAP)
            apiRequest("POST", "/certificates/image", _uO("type" to (if (data.isPortrait) "portrait" else "actor"), "photoUrl" to data.photoUrl, "image" to image), fun(_: Any?) {
                success()
            }, fail)
        }
        if (data.photoUrl.isEmpty()) {
            finish(null)
            return
        }
        localImage(data.photoUrl, fun(photoPath: String) {
            finish(decodeImage(photoPath))
        }, fail)
    }, fail)
}

/** The AI beautify styles. */
fun fetchCertificateStyles(success: (UTSArray<CertificateStyle>) -> Unit, fail: (String) -> Unit) {
    apiRequest("GET", "/certificates/styles", null, fun(data: Any?) {
        val styles = UTSArray<CertificateStyle>()
        (data as? List<*>)?.forEach { item ->
            val obj = item as? UTSJSONObject
            if (obj != null) {
                styles.push(CertificateStyle(apiString(obj, "id"), apiString(obj, "name"), apiString(obj, "prompt"), apiString(obj, "imageUrl")))
            }
        }
        success(styles)
    }, fail)
}

/** The actor's latest beautify job: status 1–3 pending, 4 done, anything else failed. */
fun fetchCertificateStyleResult(success: (CertificateStyleResult) -> Unit, fail: (String) -> Unit) {
    apiRequest("GET", "/certificates/styles/result", null, fun(data: Any?) {
        val obj = data as? UTSJSONObject
        if (obj == null) {
            fail("暂无生成记录")
            return
        }
        success(CertificateStyleResult(apiString(obj, "id"), apiString(obj, "sourcePhotoId"), apiString(obj, "sourceFileUrl"), apiString(obj, "photoAssetId"),
            apiString(obj, "fileUrl"), apiString(obj, "styleId"), (obj["status"] as? Number) ?: 0, apiString(obj, "updateTime")))
    }, fail)
}

/** Starts a beautify job of the photo in the style; success gets the style id. */
fun generateCertificateStyle(sourcePhotoId: String, styleId: String, success: (styleId: String) -> Unit, fail: (String) -> Unit) {
    apiRequest("POST", "/certificates/styles/generate", _uO("sourcePhotoId" to sourcePhotoId, "styleId" to styleId), fun(data: Any?) {
        val obj = data as? UTSJSONObject
        success(if (obj != null) apiString(obj, "styleId") else styleId)
    }, fail)
}
