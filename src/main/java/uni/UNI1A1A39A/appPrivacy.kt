package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.getPrivacySetting
import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ref
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingOptions
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingSuccessResult

// True once the user has accepted the privacy dialog; shared by the app and the entry page.
private val appPrivacyAuthorized = ref(false)
// Set while the consent dialog page is open, so a second tap does not stack another one.
private var appPrivacyDialogOpen = false

fun useAppPrivacyAuthorized(): Ref<Boolean> {
    return appPrivacyAuthorized
}

private fun readAppPrivacy() {
    getPrivacySetting(GetPrivacySettingOptions(success = fun(result: GetPrivacySettingSuccessResult) {
        appPrivacyAuthorized.value = !result.needAuthorization
    }))
}

// Runs once per launch, before the app services start.
fun initializeAppPrivacy() {
    appPrivacyDialogOpen = false
    resetAppUpdateOnLaunch()
    readAppPrivacy()
}

fun showAppPrivacyDialog() {
    if (appPrivacyDialogOpen || appPrivacyAuthorized.value) {
        return
    }
    appPrivacyDialogOpen = true
    openDialogPage(OpenDialogPageOptions("/pages/common/privacy", fail = fun(_: NavigateToFail) {
        appPrivacyDialogOpen = false
    }))
}

// Called on every unload of the dialog page (agree, reject, back), so consent is read again here.
fun appPrivacyDialogClosed() {
    appPrivacyDialogOpen = false
    readAppPrivacy()
}
