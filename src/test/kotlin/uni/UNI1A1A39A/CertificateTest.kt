/*
 * Exercises the certificate pages: each certificate image is rendered and uploaded once, and the
 * public link can be copied and shared. It also covers redirecting an id to the shared page,
 * replacing the photo through the crop page, and the AI beautify flow, which polls a style job
 * until it finishes or fails. Assertions combine the screen dump, the driver's log lines, the
 * clipboard, and the fake server's certificate and job tables.
 */
package uni.UNI1A1A39A

import android.content.ClipboardManager
import android.content.Context
import host.AppDriver
import host.api.bool
import host.api.str
import io.dcloud.uniapp.UniHost
import io.dcloud.uniapp.UniScreen
import io.dcloud.uniapp.vue.entriesOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CertificateTest {
    private val app = AppDriver()

    @After
    fun close() = app.close()

    /**
     * Launches, consents and logs in as user 10001, whose certificate rows the other helpers read.
     */
    private fun signedIn(): AppDriver = app.launch().consent().loginAs("10001")

    /**
     * Each server log line starting with the certificate image marker is one upload, so the count
     * shows how many certificates were drawn.
     */
    private fun uploads() = app.api.lines.count { it.startsWith("certificate image") }

    /** The crop page's photo: its src, or a property of its style. */
    private fun crop(key: String): String {
        val node = UniScreen.find(".crop-source")!!
        // Any key other than src is looked up in the style prop's entries. A missing property
        // becomes the text null, while a missing crop node fails on the non-null assertion.
        return (if (key == "src") node.props["src"] else entriesOf(node.props["style"])[key]).toString()
    }

    /**
     * Reads user 10001's certificate row of the given type; first throws when no such row exists.
     */
    private fun row(type: String) = app.api.withState { s -> s.table("certificates").first { it.str("userId") == "10001" && it.str("type") == type } }

    @Test
    fun myCertificatesRenderOnceAndShare() {
        signedIn().open("pages/actor/certificate")
        assertTrue(app.screen().contains("肖像保护证书"))
        assertTrue(app.screen().contains("数字演员认证书"))
        // Both types are drawn and applied once; the server now holds their images.
        assertEquals(2, uploads())
        assertTrue(row("portrait").bool("rendered") && row("actor").bool("rendered"))

        assertTrue(app.tap("复制链接"))
        assertTrue(app.lines.contains("toast: 公开链接已复制"))
        val clip = (UniHost.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clip.endsWith("/share/certificate?id=MPID-2026-0001"))

        assertTrue(app.tap("微信好友"))
        assertTrue(app.lines.any { it.startsWith("share: weixin WXSceneSession ") })
        assertTrue(app.tap("保存图片"))
        assertTrue(app.lines.any { it.startsWith("album: ") })
        assertTrue(app.lines.contains("toast: 已保存到相册"))

        // A second visit finds both rendered and draws nothing.
        app.back()
        app.open("pages/actor/certificate")
        // Still two after the revisit: rows already marked rendered are neither drawn nor uploaded
        // again.
        assertEquals(2, uploads())
        // The copied link opens the public page of that certificate.
        app.open("pages/share/certificate?id=" + clip.substringAfter("?id="))
        assertTrue(app.screen().contains("text.navbar-title \"肖像保护证书\""))
        assertTrue(app.screen().contains("image.certificate-image"))
        assertFalse(app.screen().contains("这张名片暂不可见"))
    }

    @Test
    fun idRedirectsToSharedPage() {
        signedIn().open("pages/actor/certificate?id=MPID-2026-0001")
        assertEquals("pages/share/certificate", io.dcloud.uniapp.framework.UniRouter.pages.last().route)
        // The redirect happens before any request for the user's own certificates is sent.
        assertFalse(app.api.requests.any { it.contains("/certificates/mine") })
    }

    @Test
    fun replacePhotoCropsAndApplies() {
        signedIn().open("pages/actor/certificate")
        val before = row("actor").str("image")
        assertTrue(app.tap("数字演员认证书"))
        assertTrue(app.tap("替换图片"))
        // Picks the last photo of the list instead of the preselected first one.
        assertTrue(app.tap(".photo-card"))
        assertTrue(app.tap("设为认证书图片"))
        assertTrue(crop("src").endsWith("/photo-7001.png"))
        // At a quarter turn the photo overflows sideways, so a drag pans it; reset undoes both.
        assertTrue(app.tap(".rotate-right"))
        assertTrue(app.drag("crop-stage", 40, 0))
        assertTrue(crop("transform").startsWith("translate(40"))
        // Turned, the photo is scaled up to cover the frame again (464 / 348).
        assertTrue(crop("transform").contains("rotate(90deg) scale(1.333"))
        assertTrue(app.tap(".reset-action"))
        app.pass(400)
        // Reset clears translation, rotation and scale together. The transform is read after 400
        // ms of simulated time, and the reset button is then disabled.
        assertEquals("translate(0px, 0px) rotate(0deg) scale(1)", crop("transform"))
        assertTrue(app.screen().contains("reset-action.toolbar-disabled"))
        assertTrue(app.tap("确认"))
        assertTrue(app.lines.contains("toast: 已设为证书照"))
        assertTrue(row("actor").str("image") != before)
        // Back on the certificate page with the new image.
        assertTrue(app.screen().contains("我的证书"))
    }

    @Test
    fun beautifyPollsToDoneThenCropsAndApplies() {
        signedIn().open("pages/actor/certificate")
        val before = row("actor").str("image")
        assertTrue(app.tap("数字演员认证书"))
        assertTrue(app.tap("替换图片"))
        assertTrue(app.tap("AI美化"))
        assertTrue(app.tap("同意并生成"))
        assertTrue(app.screen().contains("商务正装"))
        assertTrue(app.tap("开始生成"))
        assertTrue(app.screen().contains("生成中..."))
        // Ten seconds of simulated time let the polled job finish before its result can be set as
        // the image.
        app.pass(10000)
        assertTrue(app.tap("设为认证书图片"))
        // The crop photo must be the one the latest style job produced, read from the last row of
        // the fake server's job table.
        assertTrue(crop("src").endsWith("/photo-" + app.api.withState { s -> s.table("certificateStyleJobs").last().str("photoAssetId") } + ".png"))
        assertTrue(app.tap("确认"))
        assertTrue(app.lines.contains("toast: 已设为证书照"))
        assertTrue(row("actor").str("image") != before)
        assertEquals("pages/actor/certificate", io.dcloud.uniapp.framework.UniRouter.pages.last().route)
    }

    @Test
    fun beautifyFailureOffersRegenerate() {
        // Opens the beautify page directly with a photo id, skipping the certificate and picker
        // pages.
        signedIn().open("pages/actor/certificate-beautify?id=7001&url=x")
        assertTrue(app.tap("复古胶片"))
        assertTrue(app.tap("开始生成"))
        // The job for this style ends in failure after the polling time, and the page then offers
        // regeneration.
        app.pass(10000)
        assertTrue(app.screen().contains("重新生成"))
    }

}
