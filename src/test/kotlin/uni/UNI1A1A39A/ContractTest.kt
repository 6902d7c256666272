/*
 * Drives the contract invitation detail page as user 10001. It covers agreeing only after the
 * agreement box is ticked, rejecting with a reason, previewing the agreement and signed contract
 * PDFs, and refusing answers once terms or status change on the server. Invitation status values
 * seen here are 0 pending, 1 rejected, 2 signed, and 3, which the page shows as withdrawn. PDF
 * previews are local files registered under a key, and the tests check when both the file and the
 * key disappear. Server-side changes are simulated by editing the fake server's rows directly.
 */
package uni.UNI1A1A39A

import host.AppDriver
import io.dcloud.uniapp.framework.UniRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ContractTest {
    private val app = AppDriver()

    /**
     * Every test starts logged in; logging in again inside a test is how the login-change cases
     * are driven.
     */
    @Before
    fun start() {
        app.launch().consent()
        app.loginAs("10001")
    }

    @After
    fun close() = app.close()

    /**
     * Returns the server's row for that id; tests write into the returned map to change the
     * server's data.
     */
    private fun invitation(id: String): MutableMap<String, Any?> =
        app.api.withState { s -> s.table("contractInvitations").first { it["id"] == id } }

    private fun topRoute(): String = UniRouter.pages.last().route

    /** The key and local file of the open PDF preview page. */
    private fun openPreview(): Pair<String, String> {
        // Reads the preview page's key option and the file path registered under it. Both non-null
        // assertions fail when the top page is not a preview.
        val key = UniRouter.pages.last().options["key"]!!
        return key to getPdfPreview(key)!!.path
    }

    @Test
    fun agreeAfterReadingTheAgreementSignsTheInvitation() {
        app.open("pages/actor/contract-detail?id=7001")
        val shown = app.screen()
        assertTrue(shown, shown.contains("逆光而行") && shown.contains("抖音·快手") && shown.contains("MCN 分成（星光传媒 20%）") && shown.contains("¥5184.00"))
        app.tap("同意签约")
        // Without the ticked agreement the first tap signs nothing, so the status stays pending at
        // 0.
        assertEquals(0L, invitation("7001")["status"].let { (it as Number).toLong() })
        app.tap("我已阅读并同意")
        app.tap("同意签约")
        assertEquals(2L, (invitation("7001")["status"] as Number).toLong())
        assertTrue(app.lines.contains("toast: 签约成功"))
        val signed = app.screen()
        assertTrue(signed, signed.contains("签约已成立") && signed.contains("订单编号：" + invitation("7001")["orderId"]) && !signed.contains("拒绝签约"))
    }

    @Test
    fun rejectWithAReasonRecordsItAndShowsTheRejectedStatus() {
        app.open("pages/actor/contract-detail?id=7001")
        app.tap("拒绝签约")
        app.tap("与本人形象定位不符")
        app.tap("确认")
        assertEquals(1L, (invitation("7001")["status"] as Number).toLong())
        assertEquals("与本人形象定位不符", invitation("7001")["rejectReason"])
        assertTrue(app.lines.contains("toast: 已拒绝签约"))
        assertTrue(app.screen().contains("您已拒绝签约邀约，拒绝理由为：与本人形象定位不符。"))
    }

    @Test
    fun agreementPdfIsDownloadedPreviewedWithItsTitleAndReleasedOnClose() {
        app.open("pages/actor/contract-detail?id=7001")
        app.tap("《项目授权确认书》")
        assertEquals("pages/common/pdf-preview", topRoute())
        assertEquals("项目授权确认书", UniRouter.pages.last().navigationBarTitle)
        val (key, path) = openPreview()
        // ISO-8859-1 maps each byte of the binary file to one character, so the PDF header can be
        // matched as text.
        assertTrue(File(path).readText(Charsets.ISO_8859_1).startsWith("%PDF-1.4"))
        // The file reaches the viewer through script calls that append its content; only the start
        // of one call is checked.
        assertTrue(app.lines.any { it.startsWith("webview pdf-viewer: evalJS window.ACTIDPdf.append(\"JVBERi0xLjQ") })
        app.back()
        // Closing the preview deletes the local file and drops its registry entry.
        assertFalse(File(path).exists())
        assertNull(getPdfPreview(key))
        assertTrue(app.screen().contains("《项目授权确认书》"))

        // A file the server no longer has stays on the detail page with its message.
        @Suppress("UNCHECKED_CAST")
        app.api.withState { (invitation("7001")["agreement"] as MutableMap<String, Any?>)["file"] = "authorization-v2.pdf" }
        app.tap("《项目授权确认书》")
        assertTrue(app.lines.contains("toast: 文件下载失败，请稍后重试"))
        // The failed download leaves the detail page on top rather than opening a preview.
        assertEquals("pages/actor/contract-detail", topRoute())
        // An agreement that is no PDF opens in the web-view page.
        app.open("pages/actor/contract-detail?id=7002")
        app.tap("《项目授权确认书》")
        assertEquals("pages/common/webview", topRoute())
    }

    @Test
    fun changedTermsOrStatusStopTheAnswer() {
        app.open("pages/actor/contract-detail?id=7001")
        app.tap("我已阅读并同意")
        // Raising the price on the server after the page loaded makes the agree tap fail with the
        // terms-changed toast, leaves status 0 and disables the button.
        app.api.withState { invitation("7001")["price"] = 900000L }
        app.tap("同意签约")
        assertTrue(app.lines.contains("toast: 签约信息已更新，请核对项目与金额后重新确认"))
        assertEquals(0L, (invitation("7001")["status"] as Number).toLong())
        assertTrue(app.screen().contains("button.action-primary disabled=true \"同意签约\""))
        // Status 3 then makes the reject fail too: no reason is stored and the page refreshes to
        // the withdrawn state.
        app.api.withState { invitation("7001")["status"] = 3L }
        app.tap("拒绝签约")
        app.tap("确认")
        assertTrue(app.lines.contains("toast: 邀约状态已变化，已为你刷新最新状态"))
        assertTrue(app.screen().contains("邀约已撤回"))
        assertEquals("", invitation("7001")["rejectReason"])
    }

    @Test
    fun signedContractPdfIsViewedDownloadedAndRefetchedForANewLogin() {
        app.open("pages/actor/contract-detail?id=7003")
        app.tap("查看")
        assertEquals("pages/common/pdf-preview", topRoute())
        val (_, path) = openPreview()
        assertTrue(File(path).readText(Charsets.ISO_8859_1).contains("(Signer 10001) Tj"))
        app.back()
        // Unlike the agreement preview, the signed contract's file remains after its preview is
        // closed.
        assertTrue(File(path).exists())
        app.tap("下载协议")
        assertTrue(app.lines.any { it.startsWith("document: ") && it.endsWith(".pdf menu") })
        // With the hash cleared and the user logged in again, viewing removes the earlier local
        // file and reports the contract as unavailable.
        app.api.withState { invitation("7003")["hash"] = "" }
        app.loginAs("10001")
        app.tap("查看")
        assertFalse(File(path).exists())
        assertTrue(app.screen().contains("协议文件暂不可用，请稍后重试"))
    }

    @Test
    fun previewEndsWhenTheLoginChanges() {
        app.open("pages/actor/contract-detail?id=7001")
        app.tap("《项目授权确认书》")
        val (key, path) = openPreview()
        // Logging in as another user while previewing ends the preview in place, removing both the
        // key and the file.
        app.loginAs("10002")
        assertTrue(app.screen().contains("登录已变化，请返回后重新打开协议"))
        assertNull(getPdfPreview(key))
        assertFalse(File(path).exists())
    }
}
