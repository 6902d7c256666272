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
    }

    @After
    fun close() {
        PaymentStandIn.paid = false
        app.close()
    }

    private fun file(name: String, size: Long): String {
        val f = File.createTempFile("material", name)
        RandomAccessFile(f, "rw").use { it.setLength(size) }
        return f.absolutePath
    }

    @Test
    fun photoUploadsWithProgressAndIsSubmittedForAudit() {
        app.open("pages/actor/material")
        UniHost.chooser.addLast(file(".jpg", 2048))
        app.tap("添加")
        assertTrue(app.screen().contains("待提交"))
        app.tap("提交审核")
        val submitted = app.api.withState { s -> s.table("materials").filter { it.str("userId") == "10001" && it["submitted"] == true && it.str("verifyStatus") == "2" } }
        assertEquals(1, submitted.size)
        assertTrue(app.screen().contains("照片 2"))
        assertTrue(app.screen().contains("审核中"))
    }

    @Test
    fun portraitsUploadThroughTheSheetAndGoToAudit() {
        app.api.withState { s -> s.table("materials").removeIf { it.str("id") == "m101" } }
        app.open("pages/actor/material")
        app.tap("正面·未上传")
        for (side in listOf("正面", "左侧面", "右侧面")) {
            UniHost.chooser.addLast(file(".jpg", 2048))
            app.tap("上传" + side + "图")
        }
        app.tap("提交图片")
        app.pass(500)
        val portraits = app.api.withState { s -> s.table("materials").filter { it.str("userId") == "10001" && it["submitted"] == true && it.str("assetsType") in listOf("11", "12", "13") } }
        assertEquals(3, portraits.size)
        assertTrue(app.lines.any { it.contains("已提交审核") })
        assertTrue(app.screen().contains("正面·审核中"))
    }

    @Test
    fun oversizedPhotoIsRefusedBeforeUpload() {
        app.open("pages/actor/material")
        UniHost.chooser.addLast(file(".jpg", 21L * 1024 * 1024))
        app.tap("添加")
        assertTrue(app.lines.any { it.contains("图片大小不能超过20MB") })
        assertTrue(app.api.requests.none { it.contains("/material/upload") })
    }

    @Test
    fun deleteInManageModeAsksFirst() {
        app.open("pages/actor/material")
        app.tap("管理")
        app.tap("音频 1")
        app.tap("台词朗读")
        app.tap("删除(1)")
        assertTrue(app.screen().contains("确定删除选中的1个素材吗"))
        app.tap("确认删除")
        assertTrue(app.api.withState { s -> s.table("materials").none { it.str("id") == "m104" } })
        assertTrue(app.screen().contains("音频 0"))
    }

    @Test
    fun audioPlaysThroughTheAudioContext() {
        app.open("pages/actor/material")
        app.tap("音频 1")
        app.tap("播放")
        assertTrue(app.lines.any { it.startsWith("audio:") })
        assertTrue(app.screen().contains("暂停"))
    }

    @Test
    fun unpaidOrderIsCancelledAndStartsNothing() {
        app.open("pages/actor/audition-style-templates")
        app.tap("立即生成")
        assertTrue(app.lines.any { it == "payment: wxpay cancelled" })
        assertTrue(app.lines.any { it.contains("支付未完成，已取消") })
        assertTrue(app.api.withState { s -> s.table("auditionRecords").size } == 1)
    }

    @Test
    fun paidOrderGeneratesAndIsPolledToDone() {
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
        app.api.route("GET", "/files/r201.mp4") { host.api.ApiServer.Raw(200, "video/mp4", ByteArray(64)) }
        app.api.withState { s -> s.table("auditionRecords").first()["videoUrl"] = app.api.baseUrl + "/files/r201.mp4" }
        app.api.withState { s -> s.table("auditionRecords").add(LinkedHashMap(s.table("auditionRecords").first()).apply { put("id", "r202"); put("visible", false); put("createTime", "2025-06-01 10:00:00") }) }
        app.open("pages/actor/change-showcase?styleId=s1")
        app.tap("设为展示片")
        assertTrue(app.api.withState { s -> s.table("auditionRecords").first { it.str("id") == "r202" }["visible"] == true })
        assertTrue(app.lines.any { it.contains("已设为展示片") })
        app.tap(".preview-card")
        assertEquals("pages/actor/material-preview", io.dcloud.uniapp.framework.UniRouter.pages.last().route)
        app.back()
        app.tap(".record-more")
        app.tap("保存")
        app.pass(500)
        assertTrue(app.lines.toString(), app.lines.any { it.contains("已保存到相册") })
        app.tap(".record-more")
        app.tap("删除")
        app.pass(500)
        assertTrue(app.lines.toString() + app.screen(), app.api.withState { s -> s.table("auditionRecords").none { it.str("id") == "r201" } })
        app.tap("再次生成")
        assertTrue(app.lines.any { it.contains("支付未完成，已取消") })
    }

    @Test
    fun faceVerificationReturnsThroughTheCallbackPage() {
        app.api.withState { s -> s.table("auditionAuthorizations").first()["validated"] = false }
        app.open("pages/actor/audition-style-templates")
        app.tap("立即生成")
        assertEquals("pages/common/webview", io.dcloud.uniapp.framework.UniRouter.pages.last().route)
        val key = app.api.withState { s -> s.table("auditionValidations").last().str("key") }
        app.open("pages/h5/callback?resultCode=10000&bytedToken=$key")
        assertTrue(app.api.withState { s -> s.table("auditionAuthorizations").first()["validated"] == true })
    }
}
