/*
 * Exercises the actor's material library in the shell's 素材库 tab and the pages it leads to. These
 * include photo upload with retry and batch submit, the front portrait sent from the shell's
 * sheet, the size limit, replacing a rejected photo and deleting in manage mode. They also cover
 * the onboarding portrait step, the video and audio pickers, paid audition generation and the
 * face-verification callback. Every test starts logged in as 10001 with the shell reopened, and
 * files are queued on UniHost.chooser before the tap that opens a picker. Results are checked on
 * screen and in the API's tables.
 */
package uni.UNI1A1A39A

import host.AppDriver
import host.api.str
import io.dcloud.uniapp.UniHost
import io.dcloud.uniapp.extapi.PaymentStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.io.RandomAccessFile

@RunWith(RobolectricTestRunner::class)
class MaterialTest {
    private val app = AppDriver()

    @Before
    fun start() {
        app.launch().consent()
        app.loginAs("10001")
        // The shell opens anew after a login, as the login page's openMainTab does.
        openMainTab("market")
        // Settles so the reopened shell is rendered before a test's first tap.
        app.settle()
    }

    @After
    fun close() {
        // paid lives outside the driver, so it is reset here; otherwise a paying test could make a
        // later one pay too.
        PaymentStandIn.paid = false
        app.close()
    }

    /**
     * Creates a temp file with the name as its suffix and sets its length to size bytes without
     * writing data, which keeps the 21 MB case cheap.
     */
    private fun file(name: String, size: Long): String {
        val f = File.createTempFile("material", name)
        RandomAccessFile(f, "rw").use { it.setLength(size) }
        return f.absolutePath
    }

    /** The shell's 素材库 tab. */
    private fun materialTab() {
        app.tap("素材库")
    }

    /**
     * Returns the material row with that id, or null once it has been deleted.
     */
    private fun material(id: String) = app.api.withState { s -> s.table("materials").firstOrNull { it.str("id") == id } }

    @Test
    fun photosUploadWithRetryAndGoForAuditAsOneBatch() {
        materialTab()
        // Removing the user's session token makes both uploads fail so the retry label appears;
        // the token is put back before retrying.
        val token = app.api.withState { s -> s.sessions.entries.first { it.value == "10001" }.key }
        app.api.withState { s -> s.sessions.remove(token) }
        UniHost.chooser.addLast(file(".jpg", 2048))
        UniHost.chooser.addLast(file(".png", 4096))
        app.tap("添加")
        assertTrue(app.screen().contains("上传失败，点击重试"))
        app.api.withState { s -> s.sessions[token] = "10001" }
        app.tap("上传失败，点击重试")
        // The label is still there after the first retry, so a second tap is needed before both
        // rows reach the server.
        assertTrue(app.screen().contains("上传失败，点击重试"))
        app.tap("上传失败，点击重试")
        // Only rows that were submitted and sit at verifyStatus 2 count; the two photos give two
        // rows from a single submit request.
        val submitted = app.api.withState { s -> s.table("materials").filter { it.str("userId") == "10001" && it["submitted"] == true && it.str("verifyStatus") == "2" } }
        assertEquals(2, submitted.size)
        // The files are served back as they were uploaded.
        assertEquals(listOf(2048, 4096), submitted.map { java.net.URL(app.api.baseUrl + it.str("fileUrl")).readBytes().size }.sorted())
        assertEquals(1, app.api.requests.count { it == "POST /material/submit" })
        assertTrue(app.screen().contains("照片 3"))
        assertTrue(app.screen().contains("审核中"))
    }

    @Test
    fun frontPortraitSentThroughTheShellsSheetShowsOnComingBack() {
        materialTab()
        // Deleting the front portrait first brings back the upload sheet on the market tab.
        app.tap("正面·已上传")
        app.tap("删除")
        app.tap("确认删除")
        assertTrue(app.screen().contains("正面·未上传"))
        app.tap("工作台")
        app.tap("试镜广场")
        app.tap("立即上传")
        UniHost.chooser.addLast(file(".jpg", 2048))
        app.tap("上传正面图")
        app.tap("提交图片")
        app.pass(500)
        materialTab()
        // The portrait sent from the market tab's sheet appears on the material tab as under
        // review.
        assertTrue(app.screen().contains("正面·审核中"))
    }

    @Test
    fun oversizedPhotoIsRefusedBeforeUpload() {
        materialTab()
        // 21 × 1024 × 1024 = 22,020,096 bytes, just over 20 MB, so the page shows the limit
        // message and never calls the upload endpoint.
        UniHost.chooser.addLast(file(".jpg", 21L * 1024 * 1024))
        app.tap("添加")
        assertTrue(app.lines.any { it.contains("图片大小不能超过20MB") })
        assertTrue(app.api.requests.none { it.contains("/material/upload") })
    }

    @Test
    fun rejectedPhotoIsReplacedAndManageModeDeletesAfterConfirmation() {
        // Marks m102 with verifyStatus 3 and a reason so its tile shows the 未通过 label. Tapping
        // that label with a file queued replaces the photo and removes m102.
        app.api.withState { s -> material("m102")!!.putAll(mapOf("verifyStatus" to 3L, "rejectReason" to "光线太暗")) }
        materialTab()
        UniHost.chooser.addLast(file(".jpg", 2048))
        app.tap("未通过：光线太暗")
        assertEquals(null, material("m102"))
        assertTrue(app.screen().contains("照片 1"))
        app.tap("管理")
        app.tap("音频 1")
        app.tap("台词朗读")
        // In manage mode the delete label carries the selected count, and deletion waits for the
        // confirmation dialog.
        app.tap("删除(1)")
        assertTrue(app.screen().contains("确定删除选中的1个素材吗"))
        app.tap("确认删除")
        assertEquals(null, material("m104"))
        assertTrue(app.screen().contains("音频 0"))
    }

    @Test
    fun onboardingNeedsTheFrontPortraitAndSubmitsOnContinue() {
        // Removing m101 leaves the user without a front portrait; the storage flag opens the
        // material page as the onboarding step.
        app.api.withState { s -> s.table("materials").removeIf { it.str("id") == "m101" } }
        io.dcloud.uniapp.extapi.setStorageSync("actorMaterialEntryFromOnboarding", true)
        app.open("pages/actor/material")
        app.tap("继续")
        assertTrue(app.lines.any { it.contains("请先上传正面照") })
        UniHost.chooser.addLast(file(".jpg", 2048))
        app.tap("正面照·点击上传")
        // Uploading alone does not submit; the submit comes with 继续, after which the page moves to
        // the market.
        assertTrue(app.api.requests.none { it == "POST /material/submit" })
        app.tap("继续")
        assertTrue(app.api.withState { s -> s.table("materials").any { it.str("userId") == "10001" && it.str("assetsType") == "11" && it["submitted"] == true } })
        assertEquals("pages/market/index", io.dcloud.uniapp.framework.UniRouter.pages.last().route)
    }

    @Test
    fun videoAndAudioUploadThroughTheirPickersAndAudioPlays() {
        materialTab()
        // Each media tab has its own 添加 picker, and its count goes from 1 to 2 after one upload.
        app.tap("视频 1")
        UniHost.chooser.addLast(file(".mp4", 4096))
        app.tap("添加")
        assertTrue(app.screen().contains("视频 2"))
        app.tap("音频 1")
        UniHost.chooser.addLast(file(".mp3", 2048))
        app.tap("添加")
        assertTrue(app.screen().contains("音频 2"))
        app.tap("播放")
        assertTrue(app.lines.any { it.startsWith("audio: play") })
        assertTrue(app.screen().contains("暂停"))
    }

    @Test
    fun paidOrderGeneratesAndIsPolledToDone() {
        // With paid set, 立即生成 creates an audition record; 20 s of simulated time lets polling
        // bring it to status 3.
        PaymentStandIn.paid = true
        app.open("pages/actor/audition-style-templates")
        app.tap("立即生成")
        assertTrue(app.screen().contains("更换展示片"))
        val record = app.api.withState { s -> s.table("auditionRecords").last() }
        app.pass(20000)
        assertEquals("3", record.str("status"))
    }

    @Test
    fun generatedAuditionsAreSetSavedPreviewedDeletedAndRegenerated() {
        // Adds a hidden copy of the first record as r202 and, at the front, a hidden 都市 record
        // r301. The tab then shows two styles and has a record to set as the display.
        app.api.withState { s -> s.table("auditionRecords").add(LinkedHashMap(s.table("auditionRecords").first()).apply { put("id", "r202"); put("visible", false); put("createTime", "2025-06-01 10:00:00") }) }
        app.api.withState { s -> s.table("auditionRecords").add(0, LinkedHashMap(s.table("auditionRecords").first()).apply { put("id", "r301"); put("styleId", "s2"); put("styleName", "都市"); put("visible", false) }) }
        materialTab()
        app.tap("AI试镜")
        app.tap("添加")
        assertEquals("pages/actor/audition-style-templates", io.dcloud.uniapp.framework.UniRouter.pages.last().route)
        app.tap(".back-btn")
        assertTrue(app.screen().contains("text.panel-tab.panel-tab-active \"AI试镜\""))
        assertTrue(app.screen().contains("text.ai-name \"古装\"") && app.screen().contains("text.ai-name \"都市\""))
        app.tap(".ai-poster")
        assertEquals("pages/actor/material-preview", io.dcloud.uniapp.framework.UniRouter.pages.last().route)
        app.back()
        app.tap("更换展示片")
        app.tap("设为展示片")
        assertTrue(app.api.withState { s -> s.table("auditionRecords").first { it.str("id") == "r202" }["visible"] == true })
        assertTrue(app.lines.any { it.contains("已设为展示片") })
        app.tap(".preview-card")
        assertEquals("pages/actor/material-preview", io.dcloud.uniapp.framework.UniRouter.pages.last().route)
        app.back()
        app.tap(".record-more")
        app.tap("保存")
        app.pass(500)
        // The log lines are the failure message, so a missing toast shows what was logged instead.
        assertTrue(app.lines.toString(), app.lines.any { it.contains("已保存到相册") })
        app.tap(".record-more")
        app.tap("删除")
        app.pass(500)
        // The deleted record is r201; on failure the message prints both the log and the screen.
        assertTrue(app.lines.toString() + app.screen(), app.api.withState { s -> s.table("auditionRecords").none { it.str("id") == "r201" } })
        app.tap("再次生成")
        // paid is false in this test, so generating again ends with the cancelled-payment toast.
        assertTrue(app.lines.any { it.contains("支付未完成，已取消") })
    }

    @Test
    fun faceVerificationReturnsThroughTheCallbackPage() {
        // An unvalidated authorization sends 立即生成 to the webview. Opening the callback page with
        // the stored validation key and resultCode 10000 then marks it validated.
        app.api.withState { s -> s.table("auditionAuthorizations").first()["validated"] = false }
        app.open("pages/actor/audition-style-templates")
        app.tap("立即生成")
        assertEquals("pages/common/webview", io.dcloud.uniapp.framework.UniRouter.pages.last().route)
        val key = app.api.withState { s -> s.table("auditionValidations").last().str("key") }
        app.open("pages/h5/callback?resultCode=10000&bytedToken=$key")
        assertTrue(app.api.withState { s -> s.table("auditionAuthorizations").first()["validated"] == true })
    }
}
