package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.downloadFile
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess

// Public (no login) certificate lookups for shared certificate links, and public PDF downloads.

/** The certificate with this number, as anyone who has the link may see it. */
fun fetchPublicCertificate(certificateNumber: String, success: (PublicCertificate) -> Unit, fail: (String) -> Unit) {
    apiRequest("GET", "/certificates/public/" + encodeURIComponent(certificateNumber), null, fun(data: Any?) {
        val obj = data as? UTSJSONObject
        if (obj == null) {
            fail(API_SERVER_ERROR)
            return
        }
        success(PublicCertificate(apiString(obj, "name"), apiString(obj, "shareName"), apiString(obj, "title"), apiString(obj, "number"),
            resolveAssetUrl(apiString(obj, "imageUrl")), apiString(obj, "issueDate"), apiBoolean(obj, "isPortrait")))
    }, fail)
}

/** The mini-program build turns on its share menu here; the app build has no such menu. */
fun enableMiniProgramShareMenu() {
}

/** Downloads a public PDF (an agreement or a certificate) to a temp file; the task aborts it. */
fun downloadPublicPdf(url: String, filename: String, success: (PdfPreviewFile) -> Unit, fail: (String) -> Unit): PdfDownloadTask? {
    if (url.isEmpty()) {
        fail("文件地址无效")
        return null
    }
    val task = downloadFile(DownloadFileOptions(url = resolveAssetUrl(url), success = fun(res: DownloadFileSuccess) {
        if (!numberEquals(res.statusCode, 200)) {
            java.io.File(res.tempFilePath).delete()
            fail("文件下载失败，请稍后重试")
            return
        }
        success(PdfPreviewFile(res.tempFilePath, filename))
    }, fail = fun(_: DownloadFileFail) {
        fail("文件下载失败，请检查网络后重试")
    }))
    if (task == null) {
        return null
    }
    return PdfDownloadTask(fun() {
        task.abort()
    })
}

/** Deletes a downloaded PDF once nobody shows it any more. */
fun releasePublicPdf(file: PdfPreviewFile) {
    if (file.path.isNotEmpty()) {
        try {
            java.io.File(file.path).delete()
        } catch (e: Exception) {
            console.warn("pdf: could not delete " + file.path)
        }
    }
}
