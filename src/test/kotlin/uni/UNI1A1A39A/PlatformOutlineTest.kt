package uni.UNI1A1A39A

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ColorSpace
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.ExifInterface
import android.system.Os
import android.view.contentcapture.ViewNode
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.textfield.TextInputLayout
import com.google.common.base.`Internal$$ExternalSyntheticApiModelOutline0` as Outline
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Platform-call outline: calls each forwarding method on real Android objects and checks what it did. */
@RunWith(RobolectricTestRunner::class)
class PlatformOutlineTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun appResourcesResolve() {
        assertEquals("示例应用", context.getString(com.ralmeria.id.R.string.app_name))
        assertEquals("drawable", context.resources.getResourceTypeName(com.ralmeria.id.R.drawable.uniappx_splashscreen))
        assertEquals("icon", context.resources.getResourceEntryName(com.ralmeria.id.R.mipmap.icon))
        assertEquals("UniAppX.Activity.SplashScreenTheme",
            context.resources.getResourceEntryName(com.ralmeria.id.R.style.UniAppX_Activity_SplashScreenTheme))
    }

    @Test
    fun forwardingMethodsActOnRealObjects() {
        val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT).build()
        assertEquals(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, Outline.m(request).build().focusGain)

        val options = BitmapFactory.Options()
        val srgb = ColorSpace.get(ColorSpace.Named.SRGB)
        val p3 = ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
        Outline.m(options, Bitmap.Config.RGB_565)
        Outline.m(options, srgb)
        Outline.`m$1`(options, p3)
        assertEquals(Bitmap.Config.RGB_565, options.outConfig)
        assertEquals(srgb, options.inPreferredColorSpace)
        assertEquals(p3, options.outColorSpace)

        val appBar = AppBarLayout(context)
        Outline.m(appBar, true)
        assertTrue(appBar.isKeyboardNavigationCluster)

        val input = TextInputLayout(context)
        val id = Outline.m(input)
        assertNotNull(id)
        val structure = ViewNode.ViewStructureImpl(input)
        Outline.m(input, structure, 0)
        assertEquals(id, structure.node.autofillId)
        Outline.`m$1`(input, structure, 0)
        assertEquals(0, structure.node.childCount)

        assertNull(Outline.m(BaseTransientBottomBar.SnackbarBaseLayout(context)))
        Outline.m()
    }

    /** Robolectric leaves Os.dup unimplemented (it returns null), and ExifInterface(FileDescriptor) calls it: hand back the same descriptor. */
    @Implements(Os::class)
    class DupAsSelf {
        companion object {
            @JvmStatic @Implementation
            fun dup(fd: FileDescriptor): FileDescriptor = fd
        }
    }

    @Test
    @Config(shadows = [DupAsSelf::class])
    fun exifFromFileDescriptor() {
        // A JPEG holding only an Exif block with orientation 6 (rotate 90).
        val tiff = byteArrayOf(0x4D, 0x4D, 0, 0x2A, 0, 0, 0, 8, 0, 1, 0x01, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0)
        val app1 = "Exif\u0000\u0000".toByteArray() + tiff
        val jpeg = byteArrayOf(-1, -40, -1, -31, 0, (app1.size + 2).toByte()) + app1 + byteArrayOf(-1, -39)
        val file = File.createTempFile("outline", ".jpg").apply { writeBytes(jpeg); deleteOnExit() }
        FileInputStream(file).use {
            assertEquals(6, Outline.m(it.fd).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0))
        }
    }
}
