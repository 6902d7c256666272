// Stand-in for the uni-app x runtime: options, results and tasks of request / uploadFile / downloadFile (module DCloudUniNetwork).
package uts.sdk.modules.DCloudUniNetwork

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * `data`: UTSJSONObject, Map or String; sent as the query string for GET, as the body otherwise (JSON unless the
 * content-type header says x-www-form-urlencoded). `header`: UTSJSONObject or Map. `dataType = "text"` keeps the
 * response body a String; otherwise a body that looks like JSON is parsed (UTSJSONObject, UTSArray, Number, ...).
 */
open class RequestOptions<T>(
    var url: String,
    var data: Any? = null,
    var header: Any? = null,
    var method: String? = "GET",
    var timeout: Number? = 60000,
    var dataType: String? = null,
    var success: ((RequestSuccess<T>) -> Unit)? = null,
    var fail: ((RequestFail) -> Unit)? = null,
    var complete: ((Any?) -> Unit)? = null,
)
open class RequestSuccess<T>(var data: T?, var statusCode: Number, var header: UTSJSONObject, var cookies: UTSArray<String>)
open class RequestFail(var errCode: Number, var errMsg: String, var errSubject: String = "uni-request")
/** A running request; abort() ends it with fail "request:fail abort" unless it already finished. */
open class RequestTask(private val onAbort: () -> Unit) {
    fun abort() = onAbort()
}

open class UploadFileOptions(
    var url: String,
    var filePath: String? = null,
    var name: String? = null,
    var header: Any? = null,
    var formData: Any? = null,
    var timeout: Number? = 120000,
    var success: ((UploadFileSuccess) -> Unit)? = null,
    var fail: ((UploadFileFail) -> Unit)? = null,
    var complete: ((Any?) -> Unit)? = null,
)
open class UploadFileSuccess(var data: String, var statusCode: Number)
open class UploadFileFail(var errCode: Number, var errMsg: String, var errSubject: String = "uni-uploadFile")
open class OnProgressUpdateResult(var progress: Number)
open class UploadTask(private val onAbort: () -> Unit) {
    internal val progressListeners = mutableListOf<(OnProgressUpdateResult) -> Unit>()
    fun abort() = onAbort()
    fun onProgressUpdate(callback: (OnProgressUpdateResult) -> Unit) { progressListeners.add(callback) }
}

open class DownloadFileOptions(
    var url: String,
    var header: Any? = null,
    var timeout: Number? = 120000,
    var success: ((DownloadFileSuccess) -> Unit)? = null,
    var fail: ((DownloadFileFail) -> Unit)? = null,
    var complete: ((Any?) -> Unit)? = null,
)
open class DownloadFileSuccess(var tempFilePath: String, var statusCode: Number)
open class DownloadFileFail(var errCode: Number, var errMsg: String, var errSubject: String = "uni-downloadFile")
open class DownloadTask(private val onAbort: () -> Unit) {
    fun abort() = onAbort()
}
