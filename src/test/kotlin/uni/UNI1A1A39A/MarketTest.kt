package uni.UNI1A1A39A

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import host.AppDriver
import io.dcloud.uniapp.UniHost
import io.dcloud.uniapp.UniScreen
import io.dcloud.uniapp.framework.UniRouter
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.flushJobs
import io.dcloud.uniapp.vue.mountComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class MarketTest {
    private val app = AppDriver()

    @After
    fun close() = app.close()

    private fun start(user: String? = null): AppDriver {
        app.launch().consent()
        if (user != null) app.loginAs(user)
        return app
    }

    // The entry page that hosts the market tab is not built yet: the tab is mounted on an open page.
    private fun mountFeed(): ComponentInternalInstance {
        app.open("pages/share/certificate?id=AID-2026-0001")
        val tab = mountComponent(GenComponentsTabsMarketTabContentClass, mapOf("active" to true), emptyMap(), null, UniRouter.pages.last())
        app.settle()
        app.pass(100)
        return tab
    }

    private fun nodes(tab: ComponentInternalInstance): List<UniScreen.Node> {
        flushJobs()
        val out = mutableListOf<UniScreen.Node>()
        fun walk(n: UniScreen.Node) { out.add(n); n.children.forEach { walk(it) } }
        UniScreen.nodes(tab.subTree!!, 0, null).forEach { walk(it) }
        return out
    }

    private fun text(tab: ComponentInternalInstance) = nodes(tab).joinToString("\n") { it.allText }

    // The first node with class cls (the current item's, for the feed's players).
    private fun fire(tab: ComponentInternalInstance, cls: String, name: String, event: Any?) {
        val node = nodes(tab).first { it.classes.split(" ").contains(cls) }
        UniScreen.dispatch(node, name, event)
        app.settle()
    }

    private fun served(path: String) = app.api.requests.count { it.contains(path) }

    @Test
    fun feedPlaysFirstPageAndLoadsTheNextOnSwipe() {
        start()
        val tab = mountFeed()
        assertTrue(text(tab), text(tab).contains("林晓"))
        assertTrue(text(tab).contains("都市情感试镜片段"))
        assertTrue(app.lines.contains("video market-feed-video-0: play"))
        // A tap pauses the playing clip (once the player reported playing) and the next resumes it.
        fire(tab, "video-player", "onPlay", UniPointerEvent("play"))
        fire(tab, "interaction-layer", "onClick", UniPointerEvent("click"))
        assertTrue(app.lines.contains("video market-feed-video-0: pause"))
        Thread.sleep(300) // taps within 260 ms (wall clock) count once
        fire(tab, "interaction-layer", "onClick", UniPointerEvent("click"))
        assertEquals("video market-feed-video-0: play", app.lines.last { it.startsWith("video market-feed-video-0") })

        fire(tab, "feed-swiper", "onChange", UniSwiperChangeEvent(1))
        app.pass(100)
        assertEquals(1, served("/market/feed/next"))
        assertTrue(text(tab).contains("周野"))
        assertTrue(app.lines.contains("video market-feed-video-1: play"))
        fire(tab, "feed-swiper", "onChange", UniSwiperChangeEvent(3))
        assertTrue(text(tab).contains("悬疑推理试镜片段"))
        // Mute toggles the sound icon.
        assertTrue(nodes(tab).any { it.props["src"] == "/static/icons/sound-off@3x.png" })
        fire(tab, "sound-button", "onClick", UniPointerEvent("click"))
        assertTrue(nodes(tab).any { it.props["src"] == "/static/icons/sound-on@3x.png" })
    }

    @Test
    fun failedFeedShowsItsErrorAndReloadsAfterNetworkRecovery() {
        start()
        val base = UniHost.settings["api.baseUrl"]!!
        UniHost.settings["api.baseUrl"] = "http://127.0.0.1:1"
        val cm = UniHost.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        val tab = mountFeed()
        assertTrue(text(tab).contains("网络连接暂不可用"))
        assertTrue(text(tab).contains("网络恢复后将自动加载"))
        fire(tab, "refresh-button", "onClick", UniPointerEvent("click"))
        assertTrue(text(tab).contains("重新加载"))

        UniHost.settings["api.baseUrl"] = base
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        app.settle()
        assertTrue(text(tab).contains("林晓"))
        assertFalse(text(tab).contains("网络连接暂不可用"))
    }

    @Test
    fun guestTappingAnActorIsSentToLogin() {
        start()
        val tab = mountFeed()
        fire(tab, "actor-row", "onClick", UniPointerEvent("click"))
        assertEquals("pages/login/index", io.dcloud.uniapp.framework.UniRouter.pages.last().route)
        assertTrue(app.lines.contains("video market-feed-video-0: pause"))
    }

    @Test
    fun signedInUserOpensActorDetailsFromTheFeed() {
        start("10003")
        val tab = mountFeed()
        fire(tab, "actor-row", "onClick", UniPointerEvent("click"))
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
        start("10003")
        app.open("pages/market/detail?id=A1001")
        assertTrue(app.screen().contains("01:05"))
        assertTrue(app.tap("雨夜告白"))
        app.pass(200)
        assertTrue(app.lines.any { it.startsWith("video ") && it.endsWith(": play") })
        app.open("pages/market/detail?id=A1001")
        assertTrue(app.tap("生成AI试镜片"))
        assertTrue(app.screen().contains("成为数字演员，开启更多可能"))
        app.tap("成为数字演员")
        assertEquals("pages/actor/onboarding", io.dcloud.uniapp.framework.UniRouter.pages.last().route)
    }

    @Test
    fun signedActorStartsAnAuditionAndUnknownActorIsNotFound() {
        start("10001")
        app.open("pages/market/detail?id=A1001")
        app.tap("生成AI试镜片")
        assertEquals("pages/actor/audition-style-templates", io.dcloud.uniapp.framework.UniRouter.pages.last().route)
        app.open("pages/market/detail?id=A9999")
        assertTrue(app.lines.contains("toast: 演员不存在或已下架"))
        assertTrue(app.screen().contains("未找到演员资料"))
    }

    @Test
    fun guestOpeningActorDetailsIsRedirectedToLogin() {
        start()
        app.open("pages/market/detail?id=A1001")
        assertEquals("pages/login/index", io.dcloud.uniapp.framework.UniRouter.pages.last().route)
        assertTrue(app.lines.contains("toast: " + ACTOR_DETAILS_LOGIN_MESSAGE))
        assertEquals(0, served("/market/actors/"))
    }
}
