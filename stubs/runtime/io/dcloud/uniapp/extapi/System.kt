// Stand-in for the uni-app x runtime: window info, clipboard and privacy authorization.
package io.dcloud.uniapp.extapi

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import io.dcloud.uniapp.UniHost
import uts.sdk.modules.DCloudUniClipboard.IClipBoardError
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.SafeArea
import uts.sdk.modules.DCloudUniGetSystemInfo.SafeAreaInsets
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingOptions
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingSuccessResult

/** The window metrics held by UniHost. */
fun getWindowInfo(): GetWindowInfoResult {
    val w = UniHost.windowWidth
    val h = UniHost.windowHeight
    val top = UniHost.safeAreaTop
    val bottom = UniHost.safeAreaBottom
    return GetWindowInfoResult(
        windowWidth = w,
        windowHeight = h,
        screenWidth = w,
        screenHeight = h,
        statusBarHeight = top,
        pixelRatio = 3,
        safeArea = SafeArea(left = 0, right = w, top = top, bottom = sum(h, -bottom.toDouble()), width = w, height = sum(h, -top.toDouble() - bottom.toDouble())),
        safeAreaInsets = SafeAreaInsets(top = top, bottom = bottom),
    )
}

private fun sum(a: Number, b: Double): Number = (a.toDouble() + b).let { if (it % 1.0 == 0.0) it.toInt() else it }

private val clipboard: ClipboardManager get() = UniHost.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

/** Puts the text on the Android clipboard; reports the toast "内容已复制" unless showToast is false. */
fun setClipboardData(options: SetClipboardDataOptions) {
    val ok = runCatching { clipboard.setPrimaryClip(ClipData.newPlainText("text", options.data)) }
    UniHost.post {
        ok.fold({
            if (options.showToast != false) UniHost.report("toast: 内容已复制")
            options.success?.invoke(SetClipboardDataSuccess())
        }, { options.fail?.invoke(IClipBoardError("setClipboardData:fail " + it.message)) })
    }
}

// Privacy authorization: "agree" or "disagree", kept in SharedPreferences "uni-privacy"; before any answer it is
// com.ralmeria.id.BuildConfig.initPrivacyAuthorization.
private val privacyPrefs get() = UniHost.context.getSharedPreferences("uni-privacy", Context.MODE_PRIVATE)

// Read reflectively: the Kotlin compile does not see BuildConfig.java (its source dir is not a package root).
private val initPrivacyAuthorization: String by lazy {
    runCatching { Class.forName("com.ralmeria.id.BuildConfig").getField("initPrivacyAuthorization").get(null) as String }.getOrDefault("disagree")
}

private fun needPrivacyAuthorization(): Boolean = (privacyPrefs.getString("state", null) ?: initPrivacyAuthorization) != "agree"

private fun setPrivacyState(state: String) {
    privacyPrefs.edit().putString("state", state).commit()
}

/** Answers at once: the setting is local, and onLaunch reads it before it starts anything. */
fun getPrivacySetting(options: GetPrivacySettingOptions) {
    options.success?.invoke(GetPrivacySettingSuccessResult(needPrivacyAuthorization()))
}

/** Called by the host when a button with open-type "agreePrivacyAuthorization" is tapped. */
fun agreePrivacyAuthorization() {
    setPrivacyState("agree")
}

fun resetPrivacyAuthorization() {
    setPrivacyState("disagree")
}
