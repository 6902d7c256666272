// Stand-in for the uni-app x runtime: sharing to WeChat is not rebuilt. share() only checks that the
// image to share exists and reports "share: <provider> <scene> <file name>" through UniHost.report.
package uts.sdk.modules.DCloudUniShare

import io.dcloud.uniapp.UniHost
import uts.sdk.modules.DCloudUniFileSystemManager.FileSystemManager

open class ShareFail(var errCode: Number, var errMsg: String)

open class ShareOptions(
    var provider: String = "weixin",
    var scene: String = "WXSceneSession",
    var type: Number = 2,
    var imageUrl: String = "",
    var success: (() -> Unit)? = null,
    var fail: ((ShareFail) -> Unit)? = null,
    var complete: (() -> Unit)? = null,
)

fun share(options: ShareOptions) {
    UniHost.background({ FileSystemManager.resolve(options.imageUrl).isFile }) { r ->
        if (r.getOrNull() == true) {
            UniHost.report("share: " + options.provider + " " + options.scene + " " + FileSystemManager.resolve(options.imageUrl).name)
            options.success?.invoke()
        } else {
            options.fail?.invoke(ShareFail(-1, "share:fail image not found"))
        }
        options.complete?.invoke()
    }
}
