package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.AsyncApiSuccessResult
import io.dcloud.uniapp.extapi.downloadFile
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.openDocument
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniDocument.OpenDocumentFail
import uts.sdk.modules.DCloudUniDocument.OpenDocumentOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import java.io.File

// Contract invitations (opened from their notice: the notice id is the contract id), their agreement
// document, the archived contract PDF, and the PDF preview sessions of pages/common/pdf-preview.

// ContractDetail.status. The project card shows a card for 1, 2 and 3 only, with 2 as the signed state,
// so a pending invitation (no card) is 0 and the two voided states are 1 and 3.
val CONTRACT_STATUS_PENDING: Number = 0
val CONTRACT_STATUS_REJECTED: Number = 1
val CONTRACT_STATUS_AGREED: Number = 2
val CONTRACT_STATUS_WITHDRAWN: Number = 3

private fun readRevenue(obj: UTSJSONObject?): RevenueBreakdown {
    val o = obj ?: _uO()
    return RevenueBreakdown(
        price = o.getNumber("price"),
        commissionRate = o.getNumber("commissionRate"),
        mcnCommissionRate = o.getNumber("mcnCommissionRate"),
        mcnName = apiString(o, "mcnName"),
        mcnNickName = apiString(o, "mcnNickName"),
        platformServiceFee = o.getNumber("platformServiceFee"),
        mcnServiceFee = o.getNumber("mcnServiceFee"),
        estimatedTax = o.getNumber("estimatedTax"),
        taxRate = o.getNumber("taxRate"),
        receivableAmount = o.getNumber("receivableAmount") ?: 0
    )
}

private fun readContractDetail(o: UTSJSONObject): ContractDetail {
    return ContractDetail(
        id = apiString(o, "id"),
        userId = apiString(o, "userId"),
        name = apiString(o, "name"),
        projectTypeName = apiString(o, "projectTypeName"),
        categoryNames = apiStringArray(o, "categoryNames"),
        platforms = apiStringArray(o, "platforms"),
        coverImage = apiString(o, "coverImage"),
        title = apiString(o, "title"),
        description = apiString(o, "description"),
        price = o.getNumber("price") ?: 0,
        revenue = readRevenue(o.getJSON("revenue")),
        status = o.getNumber("status") ?: CONTRACT_STATUS_PENDING,
        rejectReason = apiString(o, "rejectReason"),
        orderId = apiString(o, "orderId"),
        hash = apiString(o, "hash")
    )
}

fun fetchContractDetail(contractId: String, success: (ContractDetail) -> Unit, fail: (String) -> Unit) {
    apiRequest("GET", "/contract/detail", _uO("id" to contractId), fun(data: Any?) {
        val obj = data as? UTSJSONObject
        if (obj == null) {
            fail("签约详情加载失败")
            return
        }
        success(readContractDetail(obj))
    }, fail)
}

/** The agreement document (name and URL) the user accepts before agreeing to a pending contract. */
fun fetchContractAgreement(contractId: String, userId: String, success: (ContractAgreement) -> Unit, fail: (String) -> Unit) {
    apiRequest("GET", "/contract/agreement", _uO("contractId" to contractId, "userId" to userId), fun(data: Any?) {
        val obj = data as? UTSJSONObject
        val url = if (obj != null) apiString(obj, "url") else ""
        if (obj == null || url.length == 0) {
            fail("协议加载失败，请重试")
            return
        }
        success(ContractAgreement(name = apiString(obj, "name"), url = url))
    }, fail)
}

fun agreeContract(contractId: String, userId: String, success: () -> Unit, fail: (String) -> Unit) {
    apiRequest("POST", "/contract/agree", _uO("contractId" to contractId, "userId" to userId), fun(_: Any?) {
        success()
    }, fail)
}

fun rejectContract(contractId: String, userId: String, reason: String, success: () -> Unit, fail: (String) -> Unit) {
    apiRequest("POST", "/contract/reject", _uO("contractId" to contractId, "userId" to userId, "reason" to reason), fun(_: Any?) {
        success()
    }, fail)
}

/** True when the project and the money the user saw are still those of the latest detail. */
fun contractTermsMatch(seen: ContractDetail, latest: ContractDetail): Boolean {
    return seen.id == latest.id && seen.userId == latest.userId && seen.name == latest.name &&
        seen.projectTypeName == latest.projectTypeName && seen.categoryNames.join("·") == latest.categoryNames.join("·") &&
        seen.platforms.join("·") == latest.platforms.join("·") && seen.description == latest.description &&
        numberEquals(seen.price, latest.price) && JSON.stringify(seen.revenue) == JSON.stringify(latest.revenue)
}

/** The archived contract PDF exists once a signed contract has its order id and signing hash. */
fun isContractPdfReady(detail: ContractDetail): Boolean {
    return numberEquals(detail.status, CONTRACT_STATUS_AGREED) && detail.orderId.length > 0 && detail.hash.length > 0
}

private fun deleteLocalFile(path: String) {
    val file = File(path.removePrefix("file://"))
    if (file.isFile) {
        file.delete()
    }
}

/** Downloads the signed contract PDF (authenticated) to a temp file; abort through the returned task. */
fun fetchContractPdf(detail: ContractDetail, signerName: String, success: (ContractPdf) -> Unit, fail: (String) -> Unit): RequestTask? {
    val url = apiBaseUrl + "/contract/" + encodeURIComponent(detail.id) + "/archive.pdf?signerName=" + encodeURIComponent(signerName)
    val authorization = apiAuthorization()
    val task = downloadFile(DownloadFileOptions(url = url, header = _uO("Authorization" to authorization), success = fun(res: DownloadFileSuccess) {
        if (!numberEquals(res.statusCode, 200)) {
            deleteLocalFile(res.tempFilePath)
            fail(if (numberEquals(res.statusCode, 401)) "登录已失效，请重新登录" else "协议文件暂不可用，请稍后重试")
            return
        }
        success(ContractPdf(path = res.tempFilePath, filename = "项目授权确认书-" + detail.orderId + ".pdf"))
    }, fail = fun(_: DownloadFileFail) {
        fail("协议下载失败，请检查网络后重试")
    }))
    if (task == null) {
        return null
    }
    return RequestTask(fun() {
        task.abort()
    })
}

fun releaseContractPdf(pdf: ContractPdf) {
    deleteLocalFile(pdf.path)
}

/** Opens the PDF in the preview page, or in the system document viewer with its share menu. */
fun openContractPdf(pdf: ContractPdf, share: Boolean, complete: () -> Unit, fail: (String) -> Unit) {
    if (share) {
        openDocument(OpenDocumentOptions(filePath = pdf.path, fileType = "pdf", showMenu = true, success = fun(_: AsyncApiSuccessResult) {
            complete()
        }, fail = fun(_: OpenDocumentFail) {
            complete()
            fail("协议文件打开失败，请重试")
        }))
        return
    }
    // The card keeps the file, so closing the preview releases nothing.
    showPdfPreview(pdf.path, "项目授权确认书", complete, fun() {}, fun(message: String) {
        complete()
        fail(message)
    })
}

/** Downloads a public agreement PDF to a temp file named for the caller as filename. */
fun downloadPublicPdf(url: String, filename: String, success: (PdfPreviewFile) -> Unit, fail: (String) -> Unit): PdfDownloadTask? {
    val task = downloadFile(DownloadFileOptions(url = url, success = fun(res: DownloadFileSuccess) {
        if (!numberEquals(res.statusCode, 200)) {
            deleteLocalFile(res.tempFilePath)
            fail("协议文件不存在或已失效")
            return
        }
        success(PdfPreviewFile(path = res.tempFilePath, filename = filename))
    }, fail = fun(_: DownloadFileFail) {
        fail("协议下载失败，请检查网络后重试")
    }))
    if (task == null) {
        return null
    }
    return PdfDownloadTask(fun() {
        task.abort()
    })
}

fun releasePublicPdf(file: PdfPreviewFile) {
    deleteLocalFile(file.path)
}

// Open preview sessions by key, with the close callback of their opener.
private val pdfPreviews = LinkedHashMap<String, PdfPreviewSession>()
private val pdfPreviewClosers = LinkedHashMap<String, () -> Unit>()
private var pdfPreviewCount = 0

private fun showPdfPreview(path: String, title: String, opened: () -> Unit, onClose: () -> Unit, fail: (String) -> Unit) {
    pdfPreviewCount += 1
    val key = "pdf" + Date.now() + "-" + pdfPreviewCount
    val snapshot = getAuthSnapshot()
    pdfPreviews[key] = PdfPreviewSession(key = key, path = path, title = title, authorization = snapshot.authorization, apiBaseUrl = apiBaseUrl)
    pdfPreviewClosers[key] = onClose
    navigateTo(NavigateToOptions(url = "/pages/common/pdf-preview?key=" + key, success = fun(_: AsyncApiSuccessResult) {
        opened()
    }, fail = fun(_: NavigateToFail) {
        releasePdfPreview(key)
        fail("协议预览打开失败，请重试")
    }))
}

/** Shows the file in the PDF preview page; onClose runs once when that preview ends. */
fun openPdfPreview(file: PdfPreviewFile, title: String, onClose: () -> Unit, fail: (String) -> Unit) {
    showPdfPreview(file.path, title, fun() {}, onClose, fail)
}

/** The session of key, or null once released or when the login or the API environment changed. */
fun getPdfPreview(key: String): PdfPreviewSession? {
    val session = pdfPreviews[key] ?: return null
    if (session.authorization != getAuthSnapshot().authorization || session.apiBaseUrl != apiBaseUrl) {
        return null
    }
    return session
}

/** Ends the session and tells its opener; a second call does nothing. */
fun releasePdfPreview(key: String) {
    pdfPreviews.remove(key)
    val onClose = pdfPreviewClosers.remove(key)
    onClose?.invoke()
}
