// Stand-in for the uni-app x runtime: options of openDocument (module DCloudUniDocument).
package uts.sdk.modules.DCloudUniDocument

import io.dcloud.uniapp.extapi.AsyncApiSuccessResult

open class OpenDocumentOptions(
    var filePath: String,
    var fileType: String? = null,
    var showMenu: Boolean? = false,
    var success: ((AsyncApiSuccessResult) -> Unit)? = null,
    var fail: ((OpenDocumentFail) -> Unit)? = null,
)
open class OpenDocumentFail(var errCode: Number, var errMsg: String, var errSubject: String = "uni-openDocument")
