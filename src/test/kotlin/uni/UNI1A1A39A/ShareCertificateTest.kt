/*
 * Drives the public certificate share page through AppDriver under Robolectric. Each test opens
 * the page by id as a guest or as a seeded user, then reads the rendered screen text and the
 * router's page stack. Every test builds its own driver, which starts an API server from the seed,
 * and close() tears down the pages and stops that server.
 */
package uni.UNI1A1A39A

import host.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShareCertificateTest {
    private val app = AppDriver()

    @After
    fun close() = app.close()

    @Test
    fun guestOpensASharedCertificateAndIsSentToLoginToJoin() {
        app.launch().consent()
        // The id travels in the query, and the seed must hold it as a visible certificate for the
        // title and the certificate image to render.
        app.open("pages/share/certificate?id=AID-2026-0001")
        val screen = app.screen()
        assertTrue(screen.contains("数字演员证书"))
        assertTrue(screen.contains("image.certificate-image"))
        assertFalse(screen.contains("这张名片暂不可见"))
        app.tap("成为数字演员")
        // UniRouter routes carry no leading slash, unlike the urls passed to open.
        assertEquals("pages/login/index", io.dcloud.uniapp.framework.UniRouter.pages.last().route)
    }

    @Test
    fun viewerStateChoosesTheFooterActions() {
        // An unsigned user is offered the portrait protection onboarding on a portrait certificate.
        app.launch().consent().loginAs("10003")
        app.open("pages/share/certificate?id=MPID-2026-0001")
        assertTrue(app.screen().contains("肖像保护证书"))
        app.tap("开启肖像保护之路")
        assertEquals("pages/actor/onboarding", io.dcloud.uniapp.framework.UniRouter.pages.last().route)
        // A verified actor is offered their own certificate instead.
        app.loginAs("10001")
        app.open("pages/share/certificate?id=MPID-2026-0001")
        assertTrue(app.screen().contains("查看我的证书"))
        assertFalse(app.screen().contains("开启肖像保护之路"))
    }

    @Test
    fun unknownOrRevokedCertificateShowsTheExpiredState() {
        app.launch().consent()
        app.open("pages/share/certificate?id=NOPE-1")
        assertTrue(app.screen().contains("这张名片暂不可见"))
        app.open("pages/share/certificate?id=AID-2025-0042")
        assertTrue(app.screen().contains("这张名片暂不可见"))
        // Requests are recorded as "METHOD path" without the query string, so this counts
        // certificate lookups whatever their id: one for each open.
        assertEquals(2, app.api.requests.count { it.contains("/certificates/public/") })
    }

}
