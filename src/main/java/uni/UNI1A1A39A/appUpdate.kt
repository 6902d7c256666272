package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.downloadFile
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniInstallApk.InstallApkOptions
import uts.sdk.modules.DCloudUniInstallApk.installApk
import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess

// Shared state of the app update flow, read by the update dialog, the entry page and the about page.
private val appUpdateAvailable = ref(false)
private val appUpdateDialogVisible = ref(false)
private val appUpdateRelease = ref<AppUpdateRelease?>(null)
// "idle" | "downloading" | "installing" | "opening-store"; anything but "idle" is busy.
private val appUpdateState = ref("idle")
private val appUpdateProgress = ref<Number>(0)
private val appUpdateMessage = ref("")
private var appUpdateChecking = false
// The version the user postponed in this run; the launch check does not push it again.
private var appUpdatePostponedVersion = ""

// A launch starts from a clean update state; module state outlives an app instance when a host
// runs several launches in one process.
internal fun resetAppUpdateOnLaunch() {
    appUpdateAvailable.value = false
    appUpdateDialogVisible.value = false
    appUpdateRelease.value = null
    appUpdateState.value = "idle"
    appUpdateProgress.value = 0
    appUpdateMessage.value = ""
    appUpdateChecking = false
    appUpdatePostponedVersion = ""
}

fun useAppUpdateAvailable(): Ref<Boolean> = appUpdateAvailable
fun useAppUpdateDialogVisible(): Ref<Boolean> = appUpdateDialogVisible
fun useAppUpdateRelease(): Ref<AppUpdateRelease?> = appUpdateRelease
fun useAppUpdateState(): Ref<String> = appUpdateState
fun useAppUpdateProgress(): Ref<Number> = appUpdateProgress
fun useAppUpdateMessage(): Ref<String> = appUpdateMessage

// The update channel of this build; "" would hide the update entry.
fun getAppUpdatePlatform(): String {
    return "android"
}

fun getCurrentAppVersion(): String {
    return UniAppConfig().versionName
}

fun isAppUpdateBusy(): Boolean {
    return appUpdateState.value != "idle"
}

// Dotted numeric comparison: "2.0.10" is newer than "2.0.9", "2.1" than "2.0.5"; missing parts are 0.
fun isNewerAppVersion(remote: String, current: String): Boolean {
    val a = remote.trim().split(".")
    val b = current.trim().split(".")
    for (i in 0 until maxOf(a.size, b.size)) {
        val x = a.getOrNull(i)?.takeWhile { it.isDigit() }?.toLongOrNull() ?: 0L
        val y = b.getOrNull(i)?.takeWhile { it.isDigit() }?.toLongOrNull() ?: 0L
        if (x != y) {
            return x > y
        }
    }
    return false
}

// The latest release of this platform; null when the server has none.
fun fetchLatestAppRelease(success: (AppUpdateRelease?) -> Unit, fail: (String) -> Unit) {
    apiRequest("GET", "/app/release/latest", _uO("platform" to getAppUpdatePlatform(), "version" to getCurrentAppVersion()), fun(data: Any?) {
        val obj = data as? UTSJSONObject
        if (obj == null) {
            success(null)
            return
        }
        success(AppUpdateRelease(version = apiString(obj, "version"), androidApkUrl = apiString(obj, "androidApkUrl"), iosStoreUrl = apiString(obj, "iosStoreUrl"), forceUpdate = apiBoolean(obj, "forceUpdate"), releaseNotes = apiStringArray(obj, "releaseNotes")))
    }, fail)
}

// Runs at launch and on network recovery. A newer release sets the badge and shows the dialog
// (unless postponed in this run and not forced); failures stay silent.
fun checkAppUpdateOnLaunch() {
    if (appUpdateChecking || isAppUpdateBusy() || getAppUpdatePlatform().isEmpty()) {
        return
    }
    appUpdateChecking = true
    fetchLatestAppRelease(fun(release: AppUpdateRelease?) {
        appUpdateChecking = false
        if (isAppUpdateBusy()) {
            return
        }
        if (release == null || !isNewerAppVersion(release.version, getCurrentAppVersion())) {
            appUpdateAvailable.value = false
            if (!appUpdateDialogVisible.value) {
                appUpdateRelease.value = null
            }
            return
        }
        if (release.forceUpdate || release.version != appUpdatePostponedVersion) {
            showAppUpdateDialog(release)
        } else {
            appUpdateRelease.value = release
            appUpdateAvailable.value = true
        }
    }, fun(_: String) {
        appUpdateChecking = false
    })
}

fun showAppUpdateDialog(release: AppUpdateRelease) {
    appUpdateRelease.value = release
    appUpdateAvailable.value = true
    appUpdateMessage.value = ""
    appUpdateDialogVisible.value = true
}

private fun failAppUpdate(message: String) {
    appUpdateState.value = "idle"
    appUpdateProgress.value = 0
    appUpdateMessage.value = message
}

// Downloads the package, then hands it to the system installer (installApk) and waits in
// "installing" until a page shows again (resumeAppUpdate).
fun startAppUpdate() {
    val release = appUpdateRelease.value
    if (release == null || isAppUpdateBusy()) {
        return
    }
    if (release.androidApkUrl.isEmpty()) {
        appUpdateMessage.value = "暂未提供安装包，请稍后重试"
        return
    }
    appUpdateState.value = "downloading"
    appUpdateProgress.value = 0
    appUpdateMessage.value = ""
    downloadFile(DownloadFileOptions(url = release.androidApkUrl, success = fun(res: DownloadFileSuccess) {
        if (appUpdateState.value != "downloading") {
            return
        }
        if (!numberEquals(res.statusCode, 200)) {
            failAppUpdate("下载失败，请稍后重试")
            return
        }
        appUpdateProgress.value = 100
        appUpdateState.value = "installing"
        installApk(InstallApkOptions(filePath = res.tempFilePath))
    }, fail = fun(_: DownloadFileFail) {
        if (appUpdateState.value == "downloading") {
            failAppUpdate("下载失败，请检查网络后重试")
        }
    }))
}

// Runs when a page shows. Back from the installer (the app still old): the flow returns to idle
// and the dialog shows again. A forced update's dialog always comes back.
fun resumeAppUpdate() {
    val release = appUpdateRelease.value
    if (appUpdateState.value == "installing" || appUpdateState.value == "opening-store") {
        appUpdateState.value = "idle"
        appUpdateProgress.value = 0
        if (release != null && isNewerAppVersion(release.version, getCurrentAppVersion())) {
            appUpdateDialogVisible.value = true
        } else {
            appUpdateAvailable.value = false
            appUpdateDialogVisible.value = false
        }
        return
    }
    if (release != null && release.forceUpdate && appUpdateAvailable.value) {
        appUpdateDialogVisible.value = true
    }
}

// Postpones: hides the dialog; ignored for forced updates and while busy.
fun dismissAppUpdateDialog() {
    val release = appUpdateRelease.value
    if (release?.forceUpdate == true || isAppUpdateBusy()) {
        return
    }
    appUpdateDialogVisible.value = false
    appUpdateMessage.value = ""
    appUpdatePostponedVersion = release?.version ?: ""
}

// True consumes the back press: a visible dialog closes (unless forced or busy) and a busy flow
// keeps the page.
fun handleAppUpdateBackPress(): Boolean {
    if (!appUpdateDialogVisible.value) {
        return isAppUpdateBusy()
    }
    dismissAppUpdateDialog()
    return true
}
