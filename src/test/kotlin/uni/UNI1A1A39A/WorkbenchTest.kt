/*
 * Covers the actor workbench: the signed dashboard, the status card for each account status, guest
 * redirects to login, the agency dialog's share, invite-link binding, and the notification list
 * and detail. The driver field launches and consents in its initializer, and JUnit makes a new
 * instance per test, so each test starts on the consented shell with a fresh server. Seed state is
 * changed through setStatus or withState before a page is opened again, so that open reads the
 * change.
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
class WorkbenchTest {
    private val app = AppDriver().launch().consent()

    @After
    fun close() = app.close()

    /**
     * Sets the status of the user's actorProfiles row under the server lock.
     */
    private fun setStatus(userId: String, status: String) = app.api.withState { s ->
        s.table("actorProfiles").first { it["userId"] == userId }["status"] = status
    }

    @Test
    fun signedActorSeesDashboardAndOpensMessages() {
        // Unlike loginAs, the login action also opens the shell on its home tab, where the
        // dashboard shows.
        app.apply("login 10001")
        val screen = app.screen()
        // Each text is passed as the assertion message, so a failure names the text that is
        // missing.
        listOf("已签约演员", "ID AID10001", "资料完成度 100%", "累计收益 ¥1177.90", "可提现 ¥1286.50", "本月收益 ¥947.90", "星光文化", "entry-badge \"4\"").forEach {
            assertTrue(it, screen.contains(it))
        }
        app.tap("消息通知")
        assertTrue(app.screen().contains("王制片邀请您签约《逆光而行》"))
        // Back on the shell, the workbench reads the dashboard again: the notice read is no longer counted.
        app.tap("《长安夜》出演确认")
        app.back()
        // The two backs leave the notice detail and then the message list.
        app.back()
        assertTrue(app.screen().contains("entry-badge \"3\""))
    }

    @Test
    fun statusCardFollowsAccountStatus() {
        app.loginAs("10003")
        app.open("pages/actor/home")
        assertTrue(app.screen().contains("尚未入驻"))
        assertFalse(app.screen().contains("所属机构"))
        app.tap("立即入驻")
        assertEquals("pages/actor/onboarding", io.dcloud.uniapp.framework.UniRouter.pages.last().route)
        // Each status change is followed by a fresh open, which pushes a new page that reads the
        // new status.
        setStatus("10003", "protect")
        app.open("pages/actor/home")
        assertTrue(app.screen().contains("肖像保护中"))
        setStatus("10003", "rejected")
        app.open("pages/actor/home")
        assertTrue(app.screen().contains("审核未通过"))
    }

    @Test
    fun guestIsSentToLoginFromEveryEntry() {
        app.open("pages/actor/home")
        assertTrue(app.screen().contains("登录后查看你的演员工作台"))
        app.tap("偏好设置")
        assertEquals("pages/login/index", io.dcloud.uniapp.framework.UniRouter.pages.last().route)
        app.back()
        app.tap("素材库")
        assertEquals("pages/login/index", io.dcloud.uniapp.framework.UniRouter.pages.last().route)
        // The guest page made no dashboard request at all.
        assertFalse(app.api.requests.any { it.startsWith("GET /actor/home") })
    }

    @Test
    fun mcnDialogSharesTheInvite() {
        app.loginAs("10001")
        app.open("pages/actor/home")
        app.tap("所属机构")
        assertTrue(app.screen().contains("专注影视演员经纪"))
        app.tap("分享邀请")
        assertTrue(app.lines.contains("share: weixin WXSceneSession https://app.example/mcn/invite?ref_code=STAR2026"))
    }

    @Test
    fun inviteLinkBindsTheOrganisationOnceSignedIn() {
        // The app launched from an invite link: the invite waits for a login, then binds once.
        app.launch(io.dcloud.uts._uO("mcn_ref_code" to "MCNHILL"))
        assertFalse(app.api.requests.any { it == "POST /actor/mcn/bind" })
        app.apply("login 10003")
        app.tap("工作台")
        app.tap("试镜广场")
        // Exactly one bind after the tab round trip shows the bind is not repeated; the seed ties
        // this code to organisation m2.
        assertEquals(1, app.api.requests.count { it == "POST /actor/mcn/bind" })
        assertEquals("m2", app.api.withState { s -> s.table("actorProfiles").first { it["userId"] == "10003" }["mcnId"] })
    }

    @Test
    fun notificationsFilterMarkReadAndOpen() {
        app.loginAs("10001")
        app.open("pages/actor/messages")
        app.tap("系统")
        assertTrue(app.screen().contains("系统维护通知"))
        assertFalse(app.screen().contains("收益到账"))
        app.tap("全部")
        // split gives one more piece than there are dots, and the same formula below shows one dot
        // fewer after a notice is read.
        val unread = app.screen().split("unread-dot").size
        app.tap("《长安夜》出演确认")
        // Opening notice n1 sets its stored status to 2.
        assertEquals(2, app.api.withState { s -> (s.table("notifications").first { it["id"] == "n1" }["status"] as Number).toInt() })
        assertTrue(app.screen().contains("您已确认出演《长安夜》第3集配角"))
        app.back()
        assertEquals(unread - 1, app.screen().split("unread-dot").size)
        app.tap("邀约")
        // An invite notice leads to its contract detail, which offers the accept action.
        app.tap("查看详情")
        assertTrue(app.screen().contains("[page /pages/actor/contract-detail]"))
        assertTrue(app.screen().contains("同意签约"))
    }

    @Test
    fun expiredNoticeDetailOffersTheList() {
        app.loginAs("10001")
        // An id the seed lacks gives the detail page's fallback, with a way back to the list.
        app.open("pages/actor/notification-detail?id=missing")
        app.tap("返回消息列表")
        assertTrue(app.screen().contains("消息通知"))
    }
}
