// Stand-in for the uni-app x runtime: options and results of setClipboardData (module DCloudUniClipboard).
package uts.sdk.modules.DCloudUniClipboard

open class IClipBoardError(var errMsg: String, var errCode: Number = 8)
open class SetClipboardDataSuccess(var errMsg: String = "setClipboardData:ok")
open class SetClipboardDataOptions(
    var data: String,
    var showToast: Boolean? = true,
    var success: ((SetClipboardDataSuccess) -> Unit)? = null,
    var fail: ((IClipBoardError) -> Unit)? = null,
)
