/*
 * Reports through a callback whether the app holds camera permission, asking the user only when it
 * is not already granted.
 */
package uts.sdk.modules.actidCameraPermission

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

val ensureCameraPermission: (next: (Boolean) -> Unit) -> Unit = result@{ next: (Boolean) -> Unit ->

    val activity = UTSAndroid.getUniActivity()

    if (activity == null) {
        return@result next(false)
    }

    val permissions: UTSArray<String> = _uA("android.permission.CAMERA")

    if (UTSAndroid.checkSystemPermissionGranted(activity, permissions)) {
        return@result next(true)
    }

    // The grant callback passes on its first flag, while the denial callback always reports false.
    UTSAndroid.requestSystemPermission(
        activity,
        permissions,
        { allRight, _ ->
            next(allRight)
        },
        { _, _ ->
            next(false)
        }
    )
}
