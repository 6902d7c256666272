// Stand-in for the uni-app x runtime: options and results of the privacy-authorization APIs (module DCloudUniPrivacy).
package uts.sdk.modules.DCloudUniPrivacy

open class GetPrivacySettingSuccessResult(var needAuthorization: Boolean, var errMsg: String = "getPrivacySetting:ok")
open class GetPrivacySettingOptions(var success: ((GetPrivacySettingSuccessResult) -> Unit)? = null)
