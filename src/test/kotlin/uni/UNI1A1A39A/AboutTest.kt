/*
 * Drives the about page and the login page under Robolectric. It checks that each link opens the
 * shared web-view page with the expected title and URL, and that the manual version check either
 * reports the latest release or opens the update dialog. The driver is created unlaunched and
 * closed after every test, so each test starts it through the start helper.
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
class AboutTest {
    private val app = AppDriver()

    @After
    fun close() = app.close()

    /**
     * Launches and accepts the privacy consent before opening the page, so every test begins past
     * the consent dialog.
     */
    private fun start(page: String) {
        app.launch().consent()
        app.open(page)
    }

    /**
     * Matches the screen dump text: page header, navbar title and web-view src. The trailing
     * newline keeps a longer URL with the same prefix from passing.
     */
    private fun assertWebview(title: String, url: String) {
        val screen = app.screen()
        assertTrue(screen, screen.contains("[page /pages/common/webview]"))
        assertTrue(screen, screen.contains("text.navbar-title \"$title\""))
        assertTrue(screen, screen.contains("web-view.webview src=$url\n"))
    }

    @Test
    fun webPagesOpenWithTheirTitleAndUrl() {
        start("pages/actor/about")
        app.tap("用户协议")
        assertWebview("用户协议", apiBaseUrl + "/protocol/user_agreement.html")
        app.back()
        app.tap("粤ICP备00000000号-1A")
        assertWebview("备案信息", "https://beian.miit.gov.cn/")
        // The login page's links open the protocol without ticking the agreement.
        app.open("pages/login/index")
        app.tap("《隐私政策》")
        assertWebview("隐私政策", apiBaseUrl + "/protocol/privacy_policy.html")
        app.back()
        // The match ends right after the class, so the checkbox line carries no further class and
        // the agreement is still unticked.
        assertTrue(app.screen().contains("view.checkbox\n"))
    }

    @Test
    fun manualCheckSaysLatestWhenNoNewerRelease() {
        start("pages/actor/about")
        assertTrue(app.screen().contains("\"版本 v2.0.5\""))
        app.tap("版本更新")
        assertTrue(app.lines.contains("toast: 当前为最新版本"))
        assertFalse(app.screen().contains("发现"))
    }

    @Test
    fun manualCheckOpensTheUpdateDialogAndInstalls() {
        start("pages/actor/about")
        // Adding a newer Android release to the fake server's releases table is what lets the next
        // manual check find an update.
        app.api.withState {
            it.table("releases").add(linkedMapOf("platform" to "android", "version" to "2.1.0", "forceUpdate" to false,
                "releaseNotes" to listOf("新增 AI 试镜"), "apkSize" to 2048L))
        }
        app.tap("版本更新")
        val screen = app.screen()
        assertTrue(screen, screen.contains("\"v2.1.0\""))
        assertTrue(screen.contains("\"· 新增 AI 试镜\""))
        // Back postpones a non-forced update: the dialog closes, the page stays.
        app.back()
        assertFalse(app.screen().contains("v2.1.0"))
        assertTrue(app.screen().contains("[page /pages/actor/about]"))
        app.tap("版本更新")
        app.tap("立即更新")
        assertTrue(app.lines.any { it.startsWith("install: ") })
        assertTrue(app.screen().contains("\"正在打开安装程序\""))
    }
}
