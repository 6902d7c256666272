/*
 * Exercises a signed actor's pages as user 10001: authorization management and its consent link,
 * termination from two pages, the price rules, the public-portrait switch, and help with clipboard
 * copy and feedback. The driver logs in when it is built, so each test starts signed in. The
 * unsigned case logs in again as 10003. Server effects are checked on the actorProfiles row
 * through profile and on the feedback table.
 */
package uni.UNI1A1A39A

import android.content.ClipboardManager
import android.content.Context
import host.AppDriver
import host.api.long
import host.api.str
import io.dcloud.uniapp.UniHost
import io.dcloud.uniapp.UniScreen
import io.dcloud.uniapp.framework.UniRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The signed actor's pages: signing and authorization, public display, price, help and feedback.
@RunWith(RobolectricTestRunner::class)
class ProfilePagesTest {
    private val app = AppDriver().launch().consent().loginAs("10001")

    @After
    fun close() = app.close()

    /**
     * Reads the live row; str and long are the host api helpers for typed reads.
     */
    private fun profile(userId: String = "10001") = app.api.withState { s -> s.table("actorProfiles").first { it.str("userId") == userId } }

    // The display switch shows no text, so it is found by its class.
    private fun tapSwitch() {
        // Collects the top page's nodes in document order and clicks the first one whose classes
        // contain the token switch. Splitting on spaces keeps a class such as switch-on from
        // matching.
        val out = mutableListOf<UniScreen.Node>()
        fun walk(n: UniScreen.Node) {
            out.add(n)
            n.children.forEach { walk(it) }
        }
        UniScreen.nodes(UniRouter.pages.last().instance!!.subTree!!, 0, null).forEach { walk(it) }
        UniScreen.dispatch(out.first { it.classes.split(" ").contains("switch") }, "onClick", null)
        // Settles so the save and the re-render finish before the screen is read.
        app.settle()
    }

    @Test
    fun authorizationShowsSigningOpensConsentAndTerminates() {
        app.open("pages/actor/authorization-management")
        assertTrue(app.screen().contains("生效中"))
        assertTrue(app.screen().contains("2027-12-31"))
        assertTrue(app.screen().contains("接单中"))
        // The consent document is the protocol list's.
        app.tap("敏感个人信息处理同意书")
        assertEquals("pages/common/webview", UniRouter.pages.last().route)
        // The webview source is apiBaseUrl followed by the protocol path; the trailing newline
        // makes the match end right at the URL.
        assertTrue(app.screen().contains("web-view.webview src=" + apiBaseUrl + "/protocol/spi_consent.html\n"))
        app.back()
        app.tap("申请解约")
        app.tap("确认解约")
        assertTrue(app.lines.contains("toast: 解约申请已提交"))
        assertTrue(app.screen().contains("未生效"))
        // After termination, the row's signed field reads 1.
        assertEquals(1L, profile().long("signed"))
    }

    @Test
    fun accountManagementTerminatesSigningAfterConfirming() {
        app.open("pages/actor/account-management")
        app.tap("申请解约")
        assertTrue(app.screen().contains("解约后您的档案将从演员市场下架"))
        app.tap("确认")
        assertTrue(app.lines.contains("toast: 已提交解约"))
        assertEquals(1L, profile().long("signed"))
        app.open("pages/actor/account-management")
        // Once terminated, the reopened page no longer offers the button.
        assertFalse(app.screen().contains("申请解约"))
    }

    @Test
    fun signedOnlyChangesAreRefusedForUnsignedActors() {
        app.loginAs("10003")
        app.open("pages/actor/pricing")
        app.input("请输入价格", "300")
        app.tap("保存")
        assertTrue(app.lines.contains("toast: 仅签约演员可操作"))
        // The refused save leaves priceCents at 0.
        assertEquals(0L, profile("10003").long("priceCents"))
    }

    @Test
    fun displaySwitchSavesAndLoadsThePublicPortraitSetting() {
        app.open("pages/actor/display-settings")
        assertTrue(app.screen().contains("switch-on"))
        tapSwitch()
        assertFalse(app.screen().contains("switch-on"))
        // Turning the switch off stores publicPortrait 2, and the reopened page shows it off.
        assertEquals(2L, profile().long("publicPortrait"))
        app.back()
        app.open("pages/actor/display-settings")
        assertFalse(app.screen().contains("switch-on"))
    }

    @Test
    fun priceIsSavedWithinTheAllowedRange() {
        app.open("pages/actor/pricing")
        assertTrue(app.screen().contains("value=2000"))
        app.input("请输入价格", "10")
        app.tap("保存")
        // 10 yuan is outside 50–50000; 3000 yuan is then saved as 300000 fen.
        assertTrue(app.lines.contains("toast: 出演定价需在 50 - 50000 元之间"))
        app.input("请输入价格", "3000")
        app.tap("保存")
        assertTrue(app.lines.contains("toast: 出演定价已保存"))
        assertEquals(300000L, profile().long("priceCents"))
    }

    @Test
    fun helpCopiesTheEmailAndSendsFeedback() {
        app.open("pages/actor/help-feedback")
        assertTrue(app.screen().contains("提现多久到账？"))
        app.tap("复制邮箱")
        assertTrue(app.lines.contains("toast: 客服邮箱已复制"))
        val clipboard = UniHost.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text on the system clipboard must equal SUPPORT_EMAIL.
        assertEquals(SUPPORT_EMAIL, clipboard.primaryClip!!.getItemAt(0).text.toString())

        app.tap("提交")
        assertTrue(app.lines.contains("toast: 请填写反馈内容"))
        app.tap("账号与签约")
        // The spaces around the text are trimmed before the row is stored, as its content check
        // shows.
        app.input("请描述你遇到的问题或建议", "  提现一直没到账  ")
        app.input("手机号/微信号", "13800000001")
        app.tap("提交")
        assertTrue(app.lines.contains("toast: 反馈已提交"))
        // single fails unless exactly one feedback row exists, so a double submit would fail here.
        val row = app.api.withState { s -> s.table("feedback").single() }
        assertEquals(listOf("10001", "账号与签约", "13800000001", "提现一直没到账"), listOf(row.str("userId"), row.str("type"), row.str("contact"), row.str("content")))
    }

}
