// Stand-in for the uni-app x runtime: UTSAndroid, the host activity and context, absolute file paths and
// Android runtime permissions.
package io.dcloud.uts

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import io.dcloud.uniapp.UniHost
import uts.sdk.modules.DCloudUniFileSystemManager.FileSystemManager

object UTSAndroid {
    private class PendingRequest(
        val permissions: UTSArray<String>,
        val success: (Boolean, UTSArray<String>) -> Unit,
        val fail: (Boolean, UTSArray<String>) -> Unit
    )

    private val pending = HashMap<Int, PendingRequest>()
    private var nextRequestCode = 0x5500

    fun getUniActivity(): Activity? = UniHost.activity

    fun getAppContext(): Context? = UniHost.activity?.applicationContext

    /** A path as the app passes it ("file://…", absolute, or relative to the files folder), made absolute. */
    fun convert2AbsFullPath(path: String): String = FileSystemManager.resolve(path).path

    fun checkSystemPermissionGranted(activity: Activity, permissions: UTSArray<String>): Boolean =
        permissions.all { activity.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }

    /**
     * Answers success(true, permissions) at once when all are granted; otherwise asks the system and
     * waits for [onRequestPermissionsResult] with the request code it passed to requestPermissions.
     */
    fun requestSystemPermission(
        activity: Activity,
        permissions: UTSArray<String>,
        success: (Boolean, UTSArray<String>) -> Unit,
        fail: (Boolean, UTSArray<String>) -> Unit
    ) {
        if (checkSystemPermissionGranted(activity, permissions)) {
            success(true, permissions)
            return
        }
        val code = nextRequestCode++
        pending[code] = PendingRequest(permissions, success, fail)
        UniHost.report("permission: asks " + permissions.joinToString(" "))
        activity.requestPermissions(permissions.toTypedArray(), code)
    }

    /** The host answers every request still waiting with what the system now holds (after a grant). */
    fun answerPending(activity: Activity) {
        for (code in pending.keys.toList()) {
            val permissions = pending.getValue(code).permissions.toTypedArray()
            onRequestPermissionsResult(code, permissions, IntArray(permissions.size) { activity.checkSelfPermission(permissions[it]) })
        }
    }

    /**
     * Called by the host with the system's answer. All requested permissions granted gives
     * success(true, granted); anything else (a denial, or an empty answer when the dialog was dismissed)
     * gives fail(false, denied). Returns false when the code is not one of ours.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean {
        val req = pending.remove(requestCode) ?: return false
        val granted = UTSArray<String>()
        val denied = UTSArray<String>()
        for (p in req.permissions) {
            val i = permissions.indexOf(p)
            if (i >= 0 && i < grantResults.size && grantResults[i] == PackageManager.PERMISSION_GRANTED) granted.addRaw(p) else denied.addRaw(p)
        }
        if (denied.isEmpty()) req.success(true, granted) else req.fail(false, denied)
        return true
    }
}
