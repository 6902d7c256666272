// Stand-in for the uni-app x runtime: options and results of showActionSheet (module DCloudUniActionSheet).
package uts.sdk.modules.DCloudUniActionSheet

import io.dcloud.uts.UTSArray

open class ShowActionSheetSuccess(var tapIndex: Number)
open class ShowActionSheetFail(var errMsg: String, var errCode: Number = 1)
open class ShowActionSheetOptions(
    var title: String? = null,
    var alertText: String? = null,
    var itemList: UTSArray<String>,
    var itemColor: String? = null,
    var success: ((ShowActionSheetSuccess) -> Unit)? = null,
    var fail: ((ShowActionSheetFail) -> Unit)? = null,
)
