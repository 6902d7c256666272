/*
 * Opens the front portrait from the shell's material tab as user 10001 and checks that the preview
 * overlay opens and closes again. Time is advanced after each tap so the open class, or the closed
 * state, is in place before the screen is read.
 */
package uni.UNI1A1A39A

import host.AppDriver
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PortraitPreviewTest {
    private val app = AppDriver().launch().consent()

    @After
    fun close() = app.close()

    @Test
    fun aPortraitOfTheMaterialTabOpensInThePreviewAndCloses() {
        app.loginAs("10001")
        app.tap("素材库")
        app.tap("正面·已上传")
        app.pass(100)
        // The screen text is the failure message, so a failed check shows what was rendered.
        assertTrue(app.screen(), app.screen().contains("view.portrait-preview.portrait-preview-open"))
        assertTrue(app.screen().contains("更换照片"))
        app.tap(".preview-back")
        app.pass(300)
        assertFalse(app.screen().contains("更换照片"))
    }
}
