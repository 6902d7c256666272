/*
 * Walks user 10003 through actor onboarding: the identity step with name, ID number and two ID
 * photos; the material step; and the profile and signing step that ends on the done screen. Camera
 * permission and picked files are fed through driver commands ("grant CAMERA", "choose <path>")
 * before the taps that need them. Checks read the user's actorProfiles row and the router's top
 * route.
 */
package uni.UNI1A1A39A

import host.AppDriver
import io.dcloud.uniapp.framework.UniRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private val app = AppDriver().launch().consent()

    @After
    fun close() = app.close()

    /**
     * Returns the live row, so a test can write to it inside withState before logging in.
     */
    private fun row(userId: String) = app.api.withState { s -> s.table("actorProfiles").first { it["userId"] == userId } }

    /**
     * Creates a small .jpg temp file that is deleted when the JVM exits; its content is never
     * checked.
     */
    private fun photo(name: String) = File.createTempFile(name, ".jpg").apply { writeText("jpg"); deleteOnExit() }.path

    @Test
    fun identityWithPhotosThenMaterialStep() {
        app.loginAs("10003")
        app.open("pages/actor/onboarding?mode=actor")
        app.input("请输入真实姓名", "张三")
        app.input("请输入身份证号", "110101199001011234")
        // With the grant given first, each photo tap picks and uploads at once, so the two photos
        // give two 已上传 marks.
        app.apply("grant CAMERA")
        app.apply("choose " + photo("front"))
        app.tap("身份证人像面")
        app.apply("choose " + photo("back"))
        app.tap("身份证国徽面")
        assertEquals(2, Regex("已上传").findAll(app.screen()).count())
        app.tap("提交认证")
        assertEquals("张三", app.api.withState { row("10003")["realName"] })
        assertEquals("pages/actor/material", io.dcloud.uniapp.framework.UniRouter.pages.last().route)
        // Going back from the material page shows the onboarding page's material step.
        app.back()
        assertTrue(app.screen().contains("上传形象素材"))
        app.tap("去上传素材")
        app.apply("choose " + photo("portrait"))
        app.tap("正面照·点击上传")
        app.tap("继续")
        assertTrue(app.screen().contains("完善资料并签约"))
    }

    @Test
    fun identityChecksFieldsPhotosAndCamera() {
        app.loginAs("10003")
        app.open("pages/actor/onboarding?mode=protect")
        app.tap("提交认证")
        assertTrue(app.lines.contains("toast: 请输入真实姓名"))
        app.input("请输入真实姓名", "张三")
        app.input("请输入身份证号", "1101")
        app.tap("提交认证")
        // "1101" has 4 digits, so the 18-digit check fails.
        assertTrue(app.lines.contains("toast: 请输入18位身份证号"))
        app.input("请输入身份证号", "110101199001011234")
        app.tap("提交认证")
        assertTrue(app.lines.contains("toast: 请上传身份证人像面和国徽面照片"))
        // Camera refused: nothing is picked or uploaded.
        app.apply("choose " + photo("front"))
        app.tap("身份证人像面")
        assertFalse(app.api.requests.any { it.contains("/actor/identity/photo") })
        // The grant answers the waiting request: the front photo is picked and uploaded.
        app.apply("grant CAMERA")
        assertEquals(1, Regex("已上传").findAll(app.screen()).count())
        // Portrait protection goes on to the material step after the identity step.
        app.apply("choose " + photo("back"))
        app.tap("身份证国徽面")
        app.tap("提交认证")
        assertEquals("pages/actor/material", io.dcloud.uniapp.framework.UniRouter.pages.last().route)
        // The protect mode is stored as the profile's status.
        assertEquals("protect", app.api.withState { row("10003")["status"] })
    }

    @Test
    fun profileAndSigningToDone() {
        app.api.withState { s ->
            row("10003").putAll(mapOf("verify" to 2, "verifyStatus" to 2, "priceCents" to 12345))
            s.table("materials").add(mutableMapOf("id" to "m901", "userId" to "10003", "type" to 1, "assetsType" to 11, "name" to "正面照",
                "fileUrl" to "/assets/m/901.jpg", "verifyStatus" to 1, "rejectReason" to "", "submitted" to true, "isCover" to false))
        }
        app.loginAs("10003")
        app.open("pages/actor/onboarding?mode=actor")
        assertTrue(app.screen().contains("报价范围 50-50000 元"))
        // The stored price keeps its fen.
        assertTrue(app.screen().contains("value=123.45"))
        // 40 yuan is below the 50 yuan minimum, so the submit is refused.
        app.input("请输入出演报价", "40")
        app.tap("提交签约")
        assertTrue(app.lines.contains("toast: 报价需在50-50000元之间"))
        app.input("请输入出演报价", "800")
        app.tap("提交签约")
        assertTrue(app.lines.contains("toast: 请选择题材、角色和风格偏好"))
        app.tap("偏好设置")
        // Topics 古装 and 都市, role 主角 and styles 清新 and 硬朗 are taken; 文艺 and 惊悚 are handled by the
        // comments below.
        listOf("古装", "都市", "主角", "清新", "硬朗", "文艺", "惊悚").forEach { app.tap(it) }
        assertTrue(app.lines.contains("toast: 最多选择2项")) // 文艺 is a third style
        app.tap("不限") // the refusal group's "不限" replaces 惊悚
        app.tap("确定")
        val screen = app.screen()
        assertTrue(screen, screen.contains("题材偏好：古装、都市") && screen.contains("拒演类型：不限"))
        app.tap("提交签约")
        assertTrue(app.lines.contains("toast: 请先阅读并同意签约协议"))
        app.tap("我已阅读并同意")
        app.tap("提交签约")
        assertTrue(app.screen().contains("入驻申请已提交"))
        val r = app.api.withState { row("10003").toMap() }
        assertEquals("signed", r["status"])
        // 800 yuan is stored as 80000 fen; the topics map to ids t1 and t2, and 不限 to x0.
        assertEquals(80000L, (r["priceCents"] as Number).toLong())
        assertEquals(listOf("t1", "t2"), r["topicPrefs"])
        assertEquals(listOf("x0"), r["refusalPrefs"])
        app.tap("返回首页")
        assertEquals("pages/market/index", io.dcloud.uniapp.framework.UniRouter.pages.last().route)
    }
}
