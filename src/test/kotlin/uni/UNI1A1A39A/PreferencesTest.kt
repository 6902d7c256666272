/*
 * Tests the actor preferences page for user 10001: group limits taken from the categories table,
 * replacing 不限, the nickname audit, and that an unchanged form sends no request. row snapshots the
 * profile after saving, and the values stored in it are the checks.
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
class PreferencesTest {
    private val app = AppDriver().launch().consent()

    @After
    fun close() = app.close()

    private fun row() = app.api.withState { s -> s.table("actorProfiles").first { it["userId"] == "10001" }.toMap() }

    @Test
    fun nicknameAuditedAndGroupsSaved() {
        // Lowers the topic limit to 2 in the API data, so the page's limit must come from the
        // server.
        app.api.withState { s -> s.table("categories").first { it["key"] == "topic" }["limit"] = 2 }
        app.loginAs("10001")
        app.open("pages/actor/preferences")
        app.tap("编辑题材偏好")
        app.tap("悬疑") // a third topic is over the limit the API gives
        assertTrue(app.lines.contains("toast: 最多选择2项"))
        app.tap("确定")
        app.tap("编辑角色类型")
        app.tap("反派") // replaces "不限"
        app.tap("确定")
        app.input("请输入昵称", "林晓晓")
        app.tap("保存")
        val r = row()
        assertEquals(listOf("t1", "t2"), r["topicPrefs"])
        assertEquals(listOf("r3"), r["roleTypePrefs"])
        assertEquals("林晓晓", r["auditNickName"])
        // The new nickname waits for audit in auditNickName with status 1, and the reopened page
        // says so.
        assertEquals(1L, (r["nickNameAuditStatus"] as Number).toLong())
        app.open("pages/actor/preferences")
        assertTrue(app.screen().contains("昵称「林晓晓」审核中"))
    }

    @Test
    fun nothingChangedSendsNothing() {
        app.loginAs("10001")
        app.open("pages/actor/preferences")
        app.tap("编辑风格标签")
        app.tap("硬朗")
        app.tap("硬朗")
        app.tap("确定")
        app.tap("保存")
        // Tapping 硬朗 twice restores the original set, so saving sends no preferences request.
        assertFalse(app.api.requests.any { it.startsWith("POST /actor/preferences") })
        // Preferences alone leave the nickname out of the request.
        app.tap("编辑拒演类型")
        app.tap("亲密戏")
        app.tap("确定")
        app.tap("保存")
        val r = row()
        assertEquals(listOf("x1", "x2"), r["refusalPrefs"])
        // auditNickName stays empty because only the preferences were sent.
        assertEquals("", r["auditNickName"])
    }
}
