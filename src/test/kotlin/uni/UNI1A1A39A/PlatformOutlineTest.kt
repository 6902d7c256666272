/*
 * Checks under Robolectric that the static methods of Outline affect the real Android objects
 * passed to them. A BitmapFactory.Options is passed a config and a Display P3 color space, and an
 * AppBarLayout is passed true. The assertions then read outConfig, outColorSpace and
 * isKeyboardNavigationCluster back.
 */
package uni.UNI1A1A39A

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ColorSpace
import com.google.android.material.appbar.AppBarLayout
import com.google.common.base.`Internal$$ExternalSyntheticApiModelOutline0` as Outline
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Platform-call outline: its forwarding methods act on real Android objects. */
@RunWith(RobolectricTestRunner::class)
class PlatformOutlineTest {
    @Test
    fun forwardingMethodsActOnRealObjects() {
        val options = BitmapFactory.Options()
        val p3 = ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
        Outline.m(options, Bitmap.Config.RGB_565)
        Outline.`m$1`(options, p3)
        assertEquals(Bitmap.Config.RGB_565, options.outConfig)
        assertEquals(p3, options.outColorSpace)
        // AppBarLayout needs a Context, which the Robolectric application supplies.
        val appBar = AppBarLayout(RuntimeEnvironment.getApplication())
        Outline.m(appBar, true)
        assertTrue(appBar.isKeyboardNavigationCluster)
    }
}
