// Stand-in for the uni-app x runtime: sharing to WeChat is not rebuilt. share() checks that an image to
// share (type 2) exists and reports "share: <provider> <scene> <file name>" through UniHost.report; a
// web page (type 0) or text (type 1) reports its href or summary.
package uts.sdk.modules.DCloudUniShare

import io.dcloud.uniapp.UniHost
import uts.sdk.modules.DCloudUniFileSystemManager.FileSystemManager

open class ShareFail(var errCode: Number, var errMsg: String)

open class ShareOptions(
    var provider: String = "weixin",
    var scene: String = "WXSceneSession",
    var type: Number = 2,
    var imageUrl: String = "",
    var title: String = "",
    var href: String = "",
    var summary: String = "",
    var success: (() -> Unit)? = null,
    var fail: ((ShareFail) -> Unit)? = null,
    var complete: (() -> Unit)? = null,
)

fun share(options: ShareOptions) {
    val image = options.type.toInt() == 2
    UniHost.background({ !image || FileSystemManager.resolve(options.imageUrl).isFile }) { r ->
        if (r.getOrNull() == true) {
            val shared = if (image) FileSystemManager.resolve(options.imageUrl).name else if (options.type.toInt() == 0) options.href else options.summary
            UniHost.report("share: " + options.provider + " " + options.scene + " " + shared)
            options.success?.invoke()
        } else {
            options.fail?.invoke(ShareFail(-1, "share:fail image not found"))
        }
        options.complete?.invoke()
    }
}
