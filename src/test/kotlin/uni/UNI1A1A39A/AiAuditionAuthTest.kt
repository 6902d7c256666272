/*
 * Checks that switching AI audition authorization on asks for the camera exactly once and shows
 * the style choices only after the grant. It also checks that the enabled flag and the chosen
 * style ids are saved on the fake server.
 */
package uni.UNI1A1A39A

import host.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AiAuditionAuthTest {
    private val app = AppDriver().launch().consent()

    @After
    fun close() = app.close()

    /**
     * Returns the first authorization row of that user from the server state as a map.
     */
    private fun authorization(userId: String) = app.api.withState { s -> s.table("auditionAuthorizations").first { it["userId"] == userId }.toMap() }

    /**
     * Counts camera permission prompts in the driver's log, so a repeated request would raise the
     * count above one.
     */
    private fun asks() = app.lines.count { it == "permission: asks android.permission.CAMERA" }

    @Test
    fun agreeingAsksForTheCameraThenTheChosenStylesAreSaved() {
        app.loginAs("10001")
        app.tap("工作台")
        app.tap("AI试镜授权")
        app.tap(".switch")
        assertTrue(app.screen().contains("AI生成须知"))
        app.tap("同意并开启")
        assertEquals(1, asks())
        assertFalse(app.screen().contains("允许生成的风格"))
        app.apply("grant CAMERA")
        app.settle()
        assertTrue(app.screen().contains("允许生成的风格"))
        // Off and on again: granted already, so it is not asked again.
        app.tap(".switch")
        app.tap(".switch")
        assertEquals(1, asks())
        app.tap("古装")
        app.tap("完成")
        assertTrue(app.lines.contains("toast: 授权设置已保存"))
        assertEquals(true, authorization("10001")["enabled"])
        assertEquals(listOf("s1"), authorization("10001")["selectedStyleIds"])
    }
}
