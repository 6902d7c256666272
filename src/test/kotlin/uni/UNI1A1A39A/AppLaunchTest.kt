/*
 * Covers the first launch: privacy consent gates the protocol and release requests, and rejecting
 * exits and brings the dialog back on the next launch. It also checks that restoring the network
 * repeats both requests, and that back on the last page exits only on a second press within two
 * seconds. The driver is created unlaunched, so each test launches it itself.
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

@RunWith(RobolectricTestRunner::class)
class AppLaunchTest {
    private val app = AppDriver()

    @After
    fun close() = app.close()

    /**
     * Counts every logged request whose text contains the path, so launch-time calls can be
     * counted per endpoint.
     */
    private fun served(path: String) = app.api.requests.count { it.contains(path) }

    @Test
    fun consentStartsServicesOnlyAfterAgreeing() {
        app.launch()
        assertFalse(app.screen().contains("[dialog /pages/common/privacy]"))
        assertTrue(app.tap("阅读并继续"))
        assertTrue(app.screen().contains("[dialog /pages/common/privacy]"))
        assertTrue(app.screen().contains("用户协议与隐私政策"))
        assertEquals(0, served("/system/protocols"))
        assertEquals(0, served("/app/release/latest"))

        assertTrue(app.tap("《用户协议》"))
        assertTrue(app.screen().contains("[dialog /pages/common/privacy-document]"))
        assertTrue(app.screen().contains("用户协议"))
        app.back()
        assertFalse(app.screen().contains("privacy-document"))

        assertTrue(app.tap("同意并继续"))
        assertFalse(app.screen().contains("[dialog /pages/common/privacy]"))
        assertTrue(useAppPrivacyAuthorized().value)
        // Exactly one request each, where there were none before agreeing, shows both services
        // start on consent.
        assertEquals(1, served("/system/protocols"))
        assertEquals(1, served("/app/release/latest"))
        assertEquals("用户协议", getProtocol(PROTOCOL_TERMS).name)
    }

    @Test
    fun rejectingExitsAndAsksAgainOnTheNextLaunch() {
        app.launch()
        app.tap("阅读并继续")
        app.tap("暂不同意")
        assertTrue(UniHost.exited)
        assertEquals(0, served("/system/protocols"))
        app.launch()
        assertTrue(app.screen().contains("阅读并继续"))
    }

    @Test
    fun networkRecoveryReloadsProtocolsAndChecksForUpdates() {
        app.launch().consent()
        app.apply("network off")
        app.apply("network on")
        // Two each: one from the consent and one when the network comes back.
        assertEquals(2, served("/system/protocols"))
        assertEquals(2, served("/app/release/latest"))
    }

    @Test
    fun backOnTheLastPageExitsOnlyWhenPressedTwiceWithinTwoSeconds() {
        app.launch().consent()
        app.back()
        assertEquals(1, app.lines.count { it == "toast: 再按一次退出应用" })
        // After 2.5 seconds the first press has expired, so this press only repeats the toast. The
        // next press falls inside the window and exits.
        app.pass(2500)
        app.back()
        assertFalse(UniHost.exited)
        assertEquals(2, app.lines.count { it == "toast: 再按一次退出应用" })
        app.back()
        assertTrue(UniHost.exited)
    }
}
