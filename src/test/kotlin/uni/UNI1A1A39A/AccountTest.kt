/*
 * Exercises the account tab for guests and for signed and unsigned actors, the role switch, logout
 * from settings and the multi-step account cancellation. Assertions cover both the rendered screen
 * and the fake server's tables. Every test gets a launched, consented driver at construction,
 * which is closed after each test. Cancellation passes through notice, balance, reason and SMS
 * steps. A non-zero balance hides the next button until everything is withdrawn, and a wrong code
 * leaves the user row and the session in place.
 */
package uni.UNI1A1A39A

import host.AppDriver
import host.api.str
import io.dcloud.uniapp.framework.UniRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The account tab, logout, and cancelling the account.
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val app = AppDriver().launch().consent()

    @After
    fun close() = app.close()

    /**
     * Collects tab labels in screen order whether active or not, taking the second group as the
     * label text, so the role switch can be checked against the exact tab list.
     */
    private fun labels() = Regex("text\\.tab-label(\\.tab-label-active)? \"([^\"]+)\"").findAll(app.screen()).map { it.groupValues[2] }.toList()

    /**
     * Takes the last six-digit code the fake server logged for an SMS, so after several sends it
     * picks the most recent one. It throws if no code was ever sent.
     */
    private fun smsCode() = Regex("短信验证码 \\d+: (\\d{6})").findAll(app.api.lines.joinToString("\n")).last().groupValues[1]

    @Test
    fun accountTabAsksGuestsToLogInThenShowsProfileAndSwitchesRole() {
        app.tap("我的")
        assertTrue(app.screen().contains("点击登录"))
        assertFalse(app.screen().contains("出演定价"))

        app.apply("login 10001")
        app.tap("我的")
        listOf("晓晓", "138****0001", "我的钱包", "出演定价", "授权管理").forEach { assertTrue(it, app.screen().contains(it)) }

        app.tap("切换为制作方身份")
        assertEquals("producer", getAuthSnapshot().activeRole)
        assertEquals(listOf("试镜广场", "我的"), labels())
    }

    @Test
    fun unsignedActorSeesNoSignedOnlyMenu() {
        app.apply("login 10003")
        app.tap("我的")
        assertTrue(app.screen().contains("我的证书"))
        assertFalse(app.screen().contains("出演定价"))
        assertFalse(app.screen().contains("授权管理"))
    }

    @Test
    fun logoutFromSettingsClearsSessionAndOpensMarketTab() {
        app.loginAs("10001")
        app.open("pages/actor/settings")
        app.tap("退出登录")
        // Two taps on the same label are needed before the session ends. The short pass then lets
        // the route change settle before the checks.
        app.tap("退出登录")
        app.pass(300)
        assertFalse(isLoggedIn())
        assertEquals("pages/market/index", io.dcloud.uniapp.framework.UniRouter.pages.last().route)
    }

    @Test
    fun cancelAccountDeletesItAndCountsDownToLogin() {
        app.loginAs("10003")
        app.open("pages/actor/settings")
        app.tap("账号管理")
        app.tap("注销账号")
        app.tap("我已阅读并同意")
        app.tap("下一步")
        // User 10003 has no balance, so the balance step shows zero and the next button stays
        // available.
        assertTrue(app.screen().contains("¥0.00"))
        app.tap("下一步")
        app.tap("担心隐私安全")
        app.input("补充说明", "不再需要")
        app.tap("下一步")
        assertTrue(app.screen().contains("138****0003"))
        app.tap("获取验证码")
        app.input("请输入验证码", "942327") // the first code for the phone in a run, as an action file types it
        app.tap("下一步")
        app.tap("确认注销")
        app.tap("确认注销")
        assertTrue(app.screen().contains("账号已注销"))
        assertFalse(isLoggedIn())
        app.api.withState { s ->
            assertTrue(s.table("users").none { it.str("id") == "10003" })
            assertEquals("担心隐私安全", s.table("accountCancellations").single().str("reason"))
        }
        // Three seconds of simulated time cover the countdown before the app is back on the login
        // page.
        app.pass(3000)
        assertEquals("pages/login/index", UniRouter.pages.last().route)
    }

    @Test
    fun cancellationOffersWithdrawalAndPassesOnceAllIsWithdrawn() {
        app.loginAs("10001")
        app.open("pages/actor/account-cancel")
        app.tap("下一步")
        assertTrue(app.lines.contains("toast: 请先阅读并同意注销须知"))
        app.tap("我已阅读并同意")
        app.tap("下一步")
        assertTrue(app.screen().contains("¥1286.50"))
        // With a balance the next button is not rendered at all. The only way on is to withdraw
        // everything and check again.
        assertFalse(app.screen().contains("下一步"))
        app.tap("去提现")
        assertEquals("pages/actor/withdraw", UniRouter.pages.last().route)
        app.tap("全部提现")
        app.tap("提现")
        app.tap("确认提现")
        app.back()
        app.tap("我已提现，重新检查")
        assertTrue(app.screen().contains("¥0.00") && app.screen().contains("下一步"))
    }

    @Test
    fun wrongCodeIsRefusedAndTheAccountStays() {
        app.loginAs("10003")
        app.open("pages/actor/account-cancel")
        app.tap("我已阅读并同意")
        app.tap("下一步")
        app.tap("下一步")
        app.tap("下一步")
        assertTrue(app.lines.contains("toast: 请选择注销原因"))
        app.tap("其他原因")
        app.tap("下一步")
        app.tap("获取验证码")
        // Whatever code was actually sent, the input differs from it: 000000 unless that was the
        // real code, in which case 111111.
        app.input("请输入验证码", if (smsCode() == "000000") "111111" else "000000")
        app.tap("下一步")
        assertTrue(app.lines.contains("toast: 验证码错误"))
        assertTrue(app.screen().contains("身份验证"))
        assertTrue(isLoggedIn())
        app.api.withState { s -> assertTrue(s.table("users").any { it.str("id") == "10003" }) }
    }
}
