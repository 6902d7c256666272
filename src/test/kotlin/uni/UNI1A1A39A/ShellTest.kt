/*
 * Checks the main shell's tab bar: which tabs each user sees, which tab is active after
 * openMainTab, and the prompts the shell shows over the first tab. The bar is read back from the
 * rendered screen text with regular expressions. Seed rows in the API state are edited before
 * shell() runs, so the signed-in shell starts from the edited rows.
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
class ShellTest {
    private val app = AppDriver()

    @After
    fun close() = app.close()

    /**
     * Merges the fields into the user's actorProfiles row under the server lock; first() throws if
     * the seed has no row for userId.
     */
    private fun workbench(userId: String, vararg fields: Pair<String, Any?>) = app.api.withState { s ->
        s.table("actorProfiles").first { it["userId"] == userId }.putAll(fields)
    }

    /** Consents, signs in and lands on the shell's tab the way a login does (openMainTab). */
    private fun shell(userId: String, tab: String = "market") {
        app.launch().consent()
        app.loginAs(userId)
        openMainTab(tab)
        app.settle()
    }

    /**
     * The optional group matches both plain and active labels, so group 2 is the label text and
     * the list keeps the bar's order, e.g. four entries for a signed actor.
     */
    private fun labels() = Regex("text\\.tab-label(\\.tab-label-active)? \"([^\"]+)\"").findAll(app.screen()).map { it.groupValues[2] }.toList()

    /**
     * Returns null when no label carries the active class, as when the bar is hidden.
     */
    private fun activeLabel() = Regex("text\\.tab-label\\.tab-label-active \"([^\"]+)\"").find(app.screen())?.groupValues?.get(1)

    @Test
    fun welcomeScreenUntilConsentThenTheGuestTabs() {
        app.launch()
        assertTrue(app.screen().startsWith("[page /pages/market/index]"))
        assertTrue(app.screen().contains("欢迎使用示例应用"))
        assertFalse(app.screen().contains("[dialog /pages/common/privacy]"))
        assertTrue(app.tap("阅读并继续"))
        assertTrue(app.screen().contains("[dialog /pages/common/privacy]"))
        app.tap("同意并继续")
        assertEquals(listOf("试镜广场", "工作台", "素材库", "我的"), labels())
        assertEquals("试镜广场", activeLabel())
        // The workbench reports no status for a guest: the material tab stays.
        app.tap("工作台")
        assertEquals(listOf("试镜广场", "工作台", "素材库", "我的"), labels())
        assertEquals("工作台", activeLabel())
    }

    @Test
    fun producerAndActorTabsAndOpenMainTabTargets() {
        shell("10002", "account")
        // Seeded user 10002 gets only two tabs. The test calls openMainTab after loginAs because
        // loginAs itself does not navigate.
        assertEquals(listOf("试镜广场", "我的"), labels())
        assertEquals("我的", activeLabel())
        app.loginAs("10001")
        openMainTab("material")
        app.settle()
        assertEquals(listOf("试镜广场", "工作台", "素材库", "我的"), labels())
        assertEquals("素材库", activeLabel())
        // An unknown target lands on the first tab.
        openMainTab("wallet")
        app.settle()
        assertEquals("试镜广场", activeLabel())
    }

    @Test
    fun protectModeHidesTheBarAndBackReturnsToTheGuestPage() {
        workbench("10001", "status" to "protect")
        shell("10001")
        app.tap("工作台")
        // In protect status the workbench has no tab bar, so no label matches.
        assertEquals(emptyList<String>(), labels())
        assertTrue(app.screen().contains("text.home-title \"工作台\""))
        // Remembers how many host lines exist, so the check below only looks at lines written
        // after the back press.
        val relaunches = app.lines.size
        app.back()
        // Back from the protect workbench must neither exit nor show the press-again-to-exit
        // toast; it returns to the market page.
        assertFalse(io.dcloud.uniapp.UniHost.exited)
        assertTrue(app.lines.drop(relaunches).none { it.contains("再按一次退出应用") })
        assertTrue(app.screen().startsWith("[page /pages/market/index]"))
    }

    @Test
    fun accountTabShowsADotWhenAnUpdateIsAvailable() {
        app.api.withState {
            // Adding an android release row before shell() is what gives the account tab its
            // update dot.
            it.table("releases").add(linkedMapOf("platform" to "android", "version" to "2.1.0", "forceUpdate" to false,
                "releaseNotes" to listOf("新功能"), "apkSize" to 1024))
        }
        shell("10001")
        assertTrue(app.screen().contains("uni-tab-item-dot"))
    }

    @Test
    fun missingStandardPortraitIsPromptedOnce() {
        // Before sign-in, removes user 10001's material rows with assetsType 11, so the shell
        // starts without them.
        app.api.withState { s -> s.table("materials").removeIf { it["userId"] == "10001" && (it["assetsType"] as Number).toInt() == 11 } }
        shell("10001")
        // The check waits for the workbench's status, then runs on the first tab.
        assertFalse(app.screen().contains("上传标准形象"))
        app.tap("工作台")
        app.tap("试镜广场")
        assertTrue(app.screen().contains("上传标准形象"))
        // After the upload choice, the same tab round trip must not prompt again: the prompt is
        // shown only once.
        app.tap("立即上传")
        assertFalse(app.screen().contains("上传标准形象"))
        app.tap("工作台")
        app.tap("试镜广场")
        assertFalse(app.screen().contains("上传标准形象"))
    }

    @Test
    fun rejectedAuditIsPromptedAndReplaceOpensTheMaterialTab() {
        workbench("10001", "status" to "rejected")
        // The reject reason set here is what the prompt shows verbatim in reject-desc.
        app.api.withState { s -> s.table("actorProfiles").first { it["userId"] == "10001" }["auditRejectReason"] = "照片不清晰" }
        shell("10001")
        app.tap("工作台")
        app.tap("试镜广场")
        assertTrue(app.screen().contains("text.reject-desc \"照片不清晰\""))
        // Replacing the image closes the prompt and switches to the material tab.
        app.tap("更换图片")
        assertFalse(app.screen().contains("照片不清晰"))
        assertEquals("素材库", activeLabel())
    }

}
