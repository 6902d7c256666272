package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.setClipboardData
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.Math
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

// Images and constants shared by several pages. Images are served under the API's /assets path.
val REMOTE_IMAGE_BASE_URL: String
    get() = apiBaseUrl + "/assets"
val PUBLIC_GUEST_HEADER: String
    get() = REMOTE_IMAGE_BASE_URL + "/public/guest-header@3x.png"
val MCN_ORG_BANNER: String
    get() = REMOTE_IMAGE_BASE_URL + "/mcn/org-banner@3x.png"
const val SUPPORT_EMAIL = "support@app.example"
const val ACTOR_DETAILS_LOGIN_MESSAGE = "登录后即可查看演员详情"
const val CAMERA_PERMISSION_REQUIRED_MESSAGE = "请在系统设置中允许使用相机"
const val HOME_SHARE_PATH = MAIN_SHELL_PATH

fun copySupportEmail() {
    setClipboardData(SetClipboardDataOptions(data = SUPPORT_EMAIL, showToast = false, success = { _ ->
        showToast(ShowToastOptions(title = "客服邮箱已复制", icon = "none"))
    }))
}

/** Windows from 600 wide (tablets, unfolded phones) get the roomier body layout. */
fun usesRoomyBody(windowWidth: Number): Boolean {
    return windowWidth.toDouble() >= 600
}

/** The width of one cell of a grid of columns inside sidePadding, with gap between cells. */
fun gridCellWidth(windowWidth: Number, columns: Number, sidePadding: Number, gap: Number): Number {
    val width = windowWidth.toDouble() - 2 * sidePadding.toDouble() - (columns.toDouble() - 1) * gap.toDouble()
    return Math.max(0, width / columns.toDouble())
}

/** The identity of an image: its URL without query or fragment, so a re-signed URL is the same image. */
fun assetImageKey(src: String): String {
    return src.substringBefore('#').substringBefore('?')
}

/** A full URL for an asset path from the API: absolute URLs stay, paths go under the API's base. */
fun resolveAssetUrl(pathOrUrl: String): String {
    if (pathOrUrl.isEmpty() || pathOrUrl.contains("://")) {
        return pathOrUrl
    }
    return apiBaseUrl + (if (pathOrUrl.startsWith("/")) "" else "/") + pathOrUrl
}
