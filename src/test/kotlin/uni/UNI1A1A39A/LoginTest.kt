/*
 * Exercises the login page: SMS-code login with its countdown, code and phone errors, password
 * login carrying a referral code and agreement ids, and switching the API environment. The driver
 * is created without launching, and openLogin launches it, consents and opens the login route with
 * an optional query string. Codes are never typed from constants; smsCode reads them back from the
 * API's log lines. Results are checked in the auth snapshot, the API's sessions map and the
 * router's top page.
 */
package uni.UNI1A1A39A

import host.AppDriver
import io.dcloud.uniapp.UniHost
import io.dcloud.uniapp.extapi.getStorageSync
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * Left unlaunched so a test can change UniHost settings before launch, as the environment test
     * does.
     */
    private val app = AppDriver()

    @After
    fun close() = app.close()

    private fun openLogin(query: String = "") {
        app.launch().consent()
        app.open("pages/login/index$query")
    }

    /**
     * Takes the newest log line announcing a code for that phone and keeps the text after the
     * first ': ', so a resend yields the latest code. last throws if no code was ever sent to the
     * phone.
     */
    private fun smsCode(phone: String) = app.api.lines.last { it.startsWith("sms code for $phone: ") }.substringAfter(": ")

    /**
     * Counts only exact matches, which lets a test prove that a rejected phone sent no code
     * request.
     */
    private fun codeRequests() = app.api.requests.count { it == "POST /auth/sms-code" }

    /**
     * Looks at the route of the last page on the router stack, not at the screen text.
     */
    private fun askedForMainTab() = io.dcloud.uniapp.framework.UniRouter.pages.last().route == "pages/market/index"

    @Test
    fun logsInBySmsCode() {
        openLogin()
        app.input("请输入手机号", "13800000001")
        app.tap("已阅读并同意")
        app.tap("获取验证码")
        // The countdown label starts at 60s and reads 59s after one simulated second.
        assertTrue(app.screen().contains("\"60s\""))
        app.pass(1000)
        assertTrue(app.screen().contains("\"59s\""))
        app.input("请输入验证码", smsCode("13800000001"))
        app.tap("登录")
        // A login must leave a local snapshot and a matching entry in the API's sessions map under
        // the same token.
        val session = getAuthSnapshot()
        assertEquals("10001", session.userId)
        assertTrue(session.authorization.isNotEmpty())
        assertEquals("10001", app.api.withState { it.sessions[session.authorization] })
        assertEquals("13800000001", getLastLoginPhone())
        assertTrue(askedForMainTab())
    }

    @Test
    fun smsCodeErrors() {
        openLogin()
        // Unchecked agreement: the agreement dialog opens, and agreeing sends the code.
        app.input("请输入手机号", "1380000000")
        app.tap("获取验证码")
        assertTrue(app.screen().contains("用户协议及隐私政策"))
        // Wrong phone length: a toast, no request.
        app.tap("阅读并继续")
        app.tap("同意并继续")
        assertTrue(app.lines.contains("toast: 请输入正确的手机号"))
        assertEquals(0, codeRequests())
        // Wrong code: the stand-in's message, no session.
        app.input("请输入手机号", "13800000001")
        app.tap("获取验证码")
        assertEquals(1, codeRequests())
        // Chooses a code that surely differs from the one sent: 111111 if the real code happens to
        // be 000000, and 000000 otherwise.
        app.input("请输入验证码", if (smsCode("13800000001") == "000000") "111111" else "000000")
        app.tap("登录")
        assertTrue(app.lines.contains("toast: 验证码错误"))
        assertFalse(isLoggedIn())
        assertTrue(app.screen().contains("\"登录\""))
        // The code belongs to the number it was sent to: another number logs nobody in with it.
        app.input("请输入手机号", "13800000002")
        app.input("请输入验证码", smsCode("13800000001"))
        app.tap("登录")
        assertFalse(isLoggedIn())
    }

    @Test
    fun logsInByPasswordWithReferralCodeAndAgreements() {
        // The ref_code query value INV42 is carried into the stored login row as refCode.
        openLogin("?ref_code=INV42")
        app.tap("密码登录")
        app.input("请输入手机号", "13800000002")
        app.input("请输入密码", "wrong")
        app.tap("已阅读并同意")
        app.tap("登录")
        assertTrue(app.lines.contains("toast: 手机号或密码错误"))
        assertFalse(isLoggedIn())
        app.input("请输入密码", "abc12345")
        app.tap("登录")
        assertEquals("10002", getAuthSnapshot().userId)
        assertEquals("producer", getAuthSnapshot().activeRole)
        val login = app.api.withState { it.table("logins").last() }
        // The login row records the method, the referral code and the ids of the accepted terms
        // and privacy documents, 11 and 12 here.
        assertEquals(listOf("password", "INV42", "11", "12"), listOf(login["method"], login["refCode"], login["termsId"], login["privacyId"]))
        assertTrue(askedForMainTab())
    }

    @Test
    fun switchingEnvironmentClearsCodeAndToken() {
        // Set before openLogin so the page starts in the test environment and shows the
        // environment button.
        UniHost.settings["api.environment"] = "test"
        openLogin()
        app.input("请输入手机号", "13800000001")
        app.tap("已阅读并同意")
        app.tap("获取验证码")
        app.input("请输入验证码", smsCode("13800000001"))
        app.tap("测试环境")
        assertTrue(app.screen().contains("切换环境"))
        app.tap("正式环境")
        assertTrue(app.lines.contains("toast: 已切换到正式环境"))
        // The choice is stored under API_ENVIRONMENT_STORAGE_KEY, and getApiEnvironment reads the
        // same key back.
        assertEquals("prod", getStorageSync(API_ENVIRONMENT_STORAGE_KEY))
        assertEquals("prod", getApiEnvironment().key)
        val screen = app.screen()
        // After the switch the code field is empty and the send button shows its label again
        // instead of a countdown.
        assertTrue(screen.contains("placeholder=请输入验证码 value= "))
        assertTrue(screen.contains("\"获取验证码\""))
        assertFalse(screen.contains("env-button"))
        // The token went with the code: the login button stays idle until a new code is sent.
        app.input("请输入验证码", smsCode("13800000001"))
        app.tap("登录")
        assertEquals(0, app.api.requests.count { it == "POST /auth/login/code" })
        assertFalse(isLoggedIn())
    }
}
