package uni.UNI1A1A39A

import android.Manifest
import android.content.pm.PackageManager
import host.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uts.sdk.modules.actidCameraPermission.ensureCameraPermission

@RunWith(RobolectricTestRunner::class)
class CameraPermissionTest {
    private val app = AppDriver()
    private val answers = mutableListOf<Boolean>()

    @After
    fun close() = app.close()

    /** Answers the system permission dialog the way the user would. */
    private fun answer(granted: Boolean) {
        val request = shadowOf(app.activity).lastRequestedPermission
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        app.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
    }

    @Test
    fun grantedWithoutPromptWhenAlreadyGranted() {
        shadowOf(app.activity).grantPermissions(Manifest.permission.CAMERA)
        ensureCameraPermission { answers.add(it) }
        assertEquals(listOf(true), answers)
        assertNull(shadowOf(app.activity).lastRequestedPermission)
    }

    @Test
    fun promptAnswersTrueWhenGrantedAndFalseWhenDenied() {
        ensureCameraPermission { answers.add(it) }
        assertEquals(Manifest.permission.CAMERA, shadowOf(app.activity).lastRequestedPermission.requestedPermissions[0])
        answer(true)
        ensureCameraPermission { answers.add(it) }
        answer(false)
        assertEquals(listOf(true, false), answers)
    }
}
