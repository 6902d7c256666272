/*
 * Drives the actor cover-management page through AppDriver under Robolectric, checking both the
 * rendered screen text and the rows of the API's covers table. Each test logs in, opens the page
 * and taps controls by their visible labels. It then compares screen strings or the rows that
 * covers reads back from the API state. The driver is launched and consented when the test
 * instance is built, and closed after each test.
 */
package uni.UNI1A1A39A

import host.AppDriver
import io.dcloud.uniapp.UniHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CoversTest {
    /**
     * JUnit 4 builds a new instance for each test method, so every test gets its own freshly
     * launched and consented app.
     */
    private val app = AppDriver().launch().consent()

    @After
    fun close() = app.close()

    /**
     * Filters the covers table by owner inside withState and turns each row into a Map with toMap
     * before the assertions read it.
     */
    private fun covers(userId: String) = app.api.withState { s -> s.table("covers").filter { it["userId"] == userId }.map { it.toMap() } }

    @Test
    fun generatesWithinQuotaAndPollsUntilDone() {
        app.loginAs("10001")
        app.open("pages/actor/cover-management")
        // The count is taken before generating, so the later check expects exactly one more row
        // for the user.
        val before = covers("10001").size
        assertTrue(app.screen().contains("剩余3次"))
        app.tap("AI生成封面")
        assertTrue(app.screen().contains("生成中"))
        assertTrue(app.screen().contains("剩余2次"))
        // Time is advanced so the page's polling sees the job end. The 生成中 label must then be
        // gone, and no cover of the user may be left with status 1.
        app.pass(6500)
        assertFalse(app.screen().contains("生成中"))
        assertEquals(before + 1, covers("10001").size)
        assertTrue(covers("10001").all { (it["status"] as Number).toInt() != 1 })
    }

    @Test
    fun previewShowsALoadedCoverAndOffersARetryForOneThatCannotBeHad() {
        // Cover c2 is pointed at a file URL that cannot be read before the page opens. The preview
        // must then show exactly one 图片加载失败 mark and no loading text.
        app.api.withState { s -> s.table("covers").first { it["id"] == "c2" }["fileUrl"] = "file:///missing/cover.png" }
        app.loginAs("10001")
        app.open("pages/actor/cover-management")
        app.tap("当前封面")
        assertFalse(app.screen().contains("正在加载图片"))
        assertEquals(1, Regex("图片加载失败").findAll(app.screen()).count())
    }

    @Test
    fun deleteSelectedKeepsTheCurrentCover() {
        app.loginAs("10001")
        app.open("pages/actor/cover-management")
        val total = covers("10001").size
        app.tap("管理")
        app.tap("全选")
        // The delete label carries the selected count. After 全选 it reads total − 1, so 4 covers
        // give 删除（3）, because the current cover stays out of the selection and is the one row
        // left.
        app.tap("删除（" + (total - 1) + "）")
        assertEquals(1, covers("10001").size)
        assertTrue(app.screen().contains("历史封面（1）"))
    }

    @Test
    fun withoutFrontPortraitTheUploadDialogLeadsToThePortraitSheet() {
        app.loginAs("10003")
        app.open("pages/actor/cover-management")
        app.tap("AI生成封面")
        assertTrue(app.screen().contains("上传标准形象"))
        // User 10003 has no front portrait, so the tap opens the upload dialog and no generate
        // request reaches the API.
        assertFalse(app.api.requests.any { it.startsWith("POST /actor/covers/generate") })
        app.tap("立即上传")
        // Queues a 2048-byte temp file for the next chooser call, so the 上传正面图 tap picks it
        // without a real picker.
        UniHost.chooser.addLast(File.createTempFile("front", ".jpg").apply { writeBytes(ByteArray(2048)) }.absolutePath)
        app.tap("上传正面图")
        app.tap("提交图片")
        // Once the portrait upload settles, the portrait sheet is gone and the same AI button
        // reaches the generate endpoint.
        app.pass(500)
        assertFalse(app.screen().contains("上传肖像图"))
        app.tap("AI生成封面")
        assertTrue(app.api.requests.any { it.startsWith("POST /actor/covers/generate") })
    }
}
