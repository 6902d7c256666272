/*
 * Covers the market feed shown in the shell's first tab and the actor detail page. Tests swipe the
 * feed-swiper, tap the interaction layer and read playback from the driver's log lines of the form
 * "video <id>: play" or "pause". Some checks need element properties that the screen text lacks,
 * so nodes walks the top page's render tree after flushing pending jobs. Other tests cover a
 * failed feed and its reload, a guest sent to login, previewing a work on the detail page, and the
 * camera request when an audition starts.
 */
package uni.UNI1A1A39A

import host.AppDriver
import io.dcloud.uniapp.UniHost
import io.dcloud.uniapp.UniScreen
import io.dcloud.uniapp.framework.UniRouter
import io.dcloud.uniapp.vue.flushJobs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MarketTest {
    private val app = AppDriver()

    @After
    fun close() = app.close()

    // The elements of the page on top (the shell, whose 试镜广场 tab is the market feed).
    private fun nodes(): List<UniScreen.Node> {
        // Runs queued reactive jobs first, so the tree reflects the last tap before it is read.
        flushJobs()
        val out = mutableListOf<UniScreen.Node>()
        // Depth-first with each parent before its children, so the list follows document order.
        fun walk(n: UniScreen.Node) { out.add(n); n.children.forEach { walk(it) } }
        // Starts from the component instance of the last page on the router stack; the !!
        // operators throw if that page has no mounted subtree.
        UniScreen.nodes(UniRouter.pages.last().instance!!.subTree!!, 0, null).forEach { walk(it) }
        return out
    }

    /**
     * Substring match, so requests to the path count whatever their method or query.
     */
    private fun served(path: String) = app.api.requests.count { it.contains(path) }

    /**
     * Uses the newest line for one feed video, so a check sees its current state rather than an
     * earlier one.
     */
    private fun lastVideoLine(index: Int) = app.lines.last { it.startsWith("video market-feed-video-$index:") }

    @Test
    fun feedShowsTheFirstPageAndLoadsTheNextOnSwipe() {
        app.launch().consent()
        app.pass(100)
        assertEquals("[page /pages/market/index]", app.screen().lines().first())
        assertTrue(app.screen().contains("text.actor-name \"林晓\""))
        assertTrue(app.screen().contains("都市情感试镜片段"))
        assertEquals("video market-feed-video-0: play", lastVideoLine(0))

        app.swipe("feed-swiper", 1)
        app.pass(100)
        // Swiping to index 1 fetches the next page once, pauses clip 0 and plays clip 1.
        assertEquals(1, served("/market/feed/next"))
        assertTrue(app.screen().contains("text.actor-name \"周野\""))
        assertEquals("video market-feed-video-0: pause", lastVideoLine(0))
        assertEquals("video market-feed-video-1: play", lastVideoLine(1))
        app.swipe("feed-swiper", 3)
        assertTrue(app.screen().contains("悬疑推理试镜片段"))
    }

    @Test
    fun tapsPauseAndResumeTheClipAndTheSoundButtonUnmutesIt() {
        app.launch().consent()
        app.pass(100)
        // A tap pauses the clip once its player reported playing (the play icon shows); the next tap plays it again.
        app.tap(".interaction-layer")
        assertEquals("video market-feed-video-0: pause", lastVideoLine(0))
        assertTrue(app.screen().contains("image.play-icon"))
        Thread.sleep(300) // taps within 260 ms (wall clock) count once
        app.tap(".interaction-layer")
        assertEquals("video market-feed-video-0: play", lastVideoLine(0))

        fun player() = nodes().first { it.tag == "video" }
        // The feed player starts muted; the sound button clears muted and switches the icon to
        // sound-on.
        assertEquals(true, player().props["muted"])
        app.tap(".sound-button")
        assertEquals(false, player().props["muted"])
        assertTrue(nodes().any { it.props["src"] == "/static/icons/sound-on@3x.png" })
    }

    @Test
    fun failedFeedShowsItsErrorAndReloadsAfterNetworkRecovery() {
        val base = UniHost.settings["api.baseUrl"]!!
        // An unreachable base URL together with the offline flag makes every feed load fail.
        UniHost.settings["api.baseUrl"] = "http://127.0.0.1:1"
        app.network(false)
        app.launch().consent()
        assertTrue(app.screen().contains("网络连接暂不可用"))
        assertTrue(app.screen().contains("网络恢复后将自动加载"))
        // A manual reload while still offline fails again and keeps the error text.
        app.tap("重新加载")
        assertTrue(app.screen().contains("网络连接暂不可用"))

        UniHost.settings["api.baseUrl"] = base
        // Restoring the URL and reporting the network up is enough: the feed reloads with no tap.
        app.network(true)
        assertTrue(app.screen().contains("text.actor-name \"林晓\""))
        assertFalse(app.screen().contains("网络连接暂不可用"))
    }

    @Test
    fun guestTappingAnActorIsSentToLogin() {
        app.launch().consent()
        app.pass(100)
        app.tap("林晓")
        assertEquals("pages/login/index", UniRouter.pages.last().route)
        assertTrue(app.lines.contains("toast: " + ACTOR_DETAILS_LOGIN_MESSAGE))
        // Leaving for the login page pauses the feed clip.
        assertEquals("video market-feed-video-0: pause", lastVideoLine(0))
    }

    @Test
    fun signedInUserOpensActorDetailsFromTheFeed() {
        app.launch().consent().loginAs("10003")
        app.tap("林晓")
        val screen = app.screen()
        assertTrue(screen.contains("[page /pages/market/detail]"))
        assertTrue(screen.contains("林晓"))
        assertTrue(screen.contains("雨夜告白"))
        assertTrue(screen.contains("密室独白"))
        assertTrue(screen.contains("都市·悬疑·古装"))
        assertTrue(screen.contains("1299"))
    }

    @Test
    fun actorDetailsPreviewAWorkAndSendANonActorToOnboarding() {
        app.launch().consent().loginAs("10003")
        app.open("pages/market/detail?id=A1001")
        // The work's duration is shown in mm:ss form.
        assertTrue(app.screen().contains("01:05"))
        assertTrue(app.tap("雨夜告白"))
        app.pass(200)
        // The preview player logs as video-preview-0; 200 ms are passed after opening so its play
        // line is written.
        assertTrue(app.lines.contains("video video-preview-0: play"))
        app.tap(".control-button")
        assertTrue(app.lines.contains("video video-preview-0: pause"))
        assertTrue(app.screen().contains("image.control-play-icon"))
        app.tap(".preview-close")
        // Time is advanced after the close tap before checking that the modal is gone.
        app.pass(400)
        assertFalse(app.screen().contains("preview-modal"))
        app.open("pages/market/detail?id=A1001")
        // User 10003 is not an actor, so generating an audition shows the become-an-actor prompt,
        // which leads to onboarding.
        assertTrue(app.tap("生成AI试镜片"))
        assertTrue(app.screen().contains("成为数字演员，开启更多可能"))
        app.tap("成为数字演员")
        assertEquals("pages/actor/onboarding", io.dcloud.uniapp.framework.UniRouter.pages.last().route)
    }

    @Test
    fun signedActorStartsAnAuditionAndUnknownActorIsNotFound() {
        app.launch().consent().loginAs("10001")
        app.open("pages/market/detail?id=A1001")
        app.tap("生成AI试镜片")
        assertEquals("pages/actor/audition-style-templates", io.dcloud.uniapp.framework.UniRouter.pages.last().route)
        // The page asks for the camera; denied in the system dialog, it says where to allow it.
        val request = shadowOf(app.activity).lastRequestedPermission
        assertEquals("android.permission.CAMERA", request.requestedPermissions.single())
        app.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        app.settle()
        assertTrue(app.lines.contains("toast: " + CAMERA_PERMISSION_REQUIRED_MESSAGE))
        // An id with no actor gives a toast and the not-found placeholder.
        app.open("pages/market/detail?id=A9999")
        assertTrue(app.lines.contains("toast: 演员不存在或已下架"))
        assertTrue(app.screen().contains("未找到演员资料"))
    }

}
