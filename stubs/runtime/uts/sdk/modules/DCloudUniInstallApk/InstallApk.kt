// Stand-in for the uni-app x runtime: the APK installer is not rebuilt. installApk() reports
// "install: <file>" through UniHost.report and installs nothing.
package uts.sdk.modules.DCloudUniInstallApk

import io.dcloud.uniapp.UniHost

open class InstallApkOptions(var filePath: String)

fun installApk(options: InstallApkOptions) {
    UniHost.report("install: " + options.filePath)
}
