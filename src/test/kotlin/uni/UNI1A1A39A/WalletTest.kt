/*
 * Exercises the wallet pages of seeded user 10001: the balance and bill list with its filter,
 * month and paging, bill detail, withdrawal and the payee account. Each test signs in through
 * @Before, which runs after JUnit has built the driver field. Tests then open pages directly and
 * check screen text, host toast lines and the API state's wallets and paymentAccounts rows.
 * Balances are stored in hundredths, so the seeded 128650 is shown as 1286.50.
 */
package uni.UNI1A1A39A

import host.AppDriver
import host.api.long
import host.api.str
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class WalletTest {
    private val app = AppDriver()

    @Before
    fun signIn() {
        app.launch().consent()
        app.loginAs("10001")
    }

    @After
    fun close() = app.close()

    /**
     * Reads the stored balance under the server lock, in hundredths of the displayed amount.
     */
    private fun balance(): Long = app.api.withState { s -> s.table("wallets").first { it.str("userId") == "10001" }.long("balance") }
    /**
     * Each bill row renders with the bill-item class, so the match count is the number of loaded
     * rows.
     */
    private fun bills(): Int = Regex("bill-item").findAll(app.screen()).count()
    /**
     * Taps each character as a keypad key, e.g. "12.5" is four taps.
     */
    private fun typeAmount(keys: String) = keys.forEach { app.tap(it.toString()) }

    @Test
    fun walletShowsBalanceAndBillsByFilterMonthAndPage() {
        app.open("pages/actor/wallet")
        val screen = app.screen()
        assertTrue(screen.contains("\"1286.50\""))
        assertTrue(screen.contains("\"947.90\"")) // this month's income
        // The first page holds 10 bills; loading more adds the last 2 of 12 and ends the list.
        assertEquals(10, bills())
        assertTrue(app.tap("上拉加载更多"))
        assertEquals(12, bills())
        assertTrue(app.screen().contains("已加载全部"))

        // The withdrawal filter leaves one bill and drops the income rows.
        app.tap("提现")
        assertFalse(app.screen().contains("AI试镜视频生成"))
        assertEquals(1, bills())

        // The month sheet: last month's bills under the same filter reload from the first page.
        val last = LocalDate.now().minusMonths(1)
        // The month button shows the current month as year.month: LocalDate's ISO text is cut to
        // its first 7 characters and the dash is turned into a dot.
        app.tap(LocalDate.now().toString().substring(0, 7).replace("-", "."))
        // Indexes are one row per column. The year column is taken to start at 1970 and months
        // count from 0, so a month value of 1 becomes row 0.
        assertTrue(app.pick("month-wheel", listOf(last.year - 1970, last.monthValue - 1)))
        app.tap("确定")
        assertTrue(app.screen().contains(last.toString().substring(0, 7).replace("-", ".")))
        // The withdrawal filter stays across the month change, giving one bill; switching to all
        // gives 3.
        assertEquals(1, bills())
        app.tap("全部")
        assertTrue(app.screen().contains("《雾港》群演出演收益"))
        assertEquals(3, bills())
    }

    @Test
    fun billOpensItsDetailAndABadIdShowsThePageError() {
        app.open("pages/actor/wallet")
        app.tap("《南城旧事》出演收益")
        var screen = app.screen()
        assertTrue(screen.contains("[page /pages/actor/transaction-detail]"))
        // An income bill's detail shows its composition and no withdrawal status, while the
        // withdrawal bill opened below shows its status.
        assertTrue(screen.contains("+ ¥300.00"))
        assertTrue(screen.contains("收益构成"))
        assertFalse(screen.contains("提现状态"))
        app.back()
        app.tap("提现到支付宝")
        screen = app.screen()
        assertTrue(screen.contains("提现状态") && screen.contains("提现成功"))

        // An id of 0 is refused on the page itself, with no reload button. A well-formed id the
        // server lacks gets the server's message and a reload.
        app.open("pages/actor/transaction-detail?id=0&timestamp=1")
        assertTrue(app.screen().contains("缺少有效的流水 ID 或创建时间，请返回钱包重试"))
        assertFalse(app.screen().contains("重新加载"))
        // A well-formed id the server doesn't know (or a timestamp that isn't the bill's) shows its message.
        app.open("pages/actor/transaction-detail?id=3003&timestamp=1")
        assertTrue(app.screen().contains("未找到该笔流水"))
        assertTrue(app.screen().contains("重新加载"))
    }

    @Test
    fun withdrawMovesTheTypedAmountOutOfTheBalance() {
        app.open("pages/actor/withdraw")
        assertTrue(app.screen().contains("138****0001"))
        app.tap("¥")
        typeAmount("12.5")
        assertTrue(app.screen().contains("\"12.5\""))
        app.tap("提现")
        assertTrue(app.tap("确认提现"))
        // Typing 12.5 withdraws 1250 hundredths: 128650 - 1250 = 127400, shown below as 1274.00.
        assertEquals(128650L - 1250L, balance())
        assertTrue(app.lines.contains("toast: 提现申请已提交，等待审核"))
        assertTrue(app.screen().contains("可提现金额 ¥1274.00"))
        // After a successful withdrawal the typed amount is cleared.
        assertFalse(app.screen().contains("amount-text"))

        app.tap("全部提现")
        // Withdraw-all fills in the whole available amount.
        assertTrue(app.screen().contains("\"1274.00\""))
        app.tap("查看完整提现规则")
        assertTrue(app.screen().contains("[page /pages/common/webview]"))
        assertTrue(app.screen().contains("提现规则"))
    }

    @Test
    fun refusedAmountsAndAMissingAccountKeepTheBalance() {
        app.open("pages/actor/withdraw")
        app.tap("¥")
        // Traced: "0", then the second "0" is ignored, "." gives "0.", the second "." is ignored,
        // "0" and "1" give "0.01", and "2" is refused as a third decimal.
        typeAmount("00..012") // a lone 0 is not extended, a second point is ignored, two decimals at most
        assertTrue(app.screen().contains("\"0.01\""))
        app.tap("提现")
        // 0.01 is below the 0.10 floor, so the page refuses it before any confirm step.
        assertTrue(app.lines.contains("toast: 提现金额不能低于 0.10 元"))
        // The balance drops after the page loaded it: the server refuses what the page still allows.
        app.api.withState { s -> s.table("wallets").first { it.str("userId") == "10001" }["balance"] = 100L }
        app.tap("全部提现")
        app.tap("提现")
        app.tap("确认提现")
        assertTrue(app.lines.contains("toast: 提现金额超过可用余额"))
        assertEquals(100L, balance())
        assertTrue(app.screen().contains("\"1286.50\"")) // kept for a retry

        app.api.withState { s -> s.table("paymentAccounts").clear() }
        // Going back and reopening makes the page load again, now without a payee account.
        app.back()
        app.open("pages/actor/withdraw")
        assertTrue(app.screen().contains("未添加收款账户"))
        app.tap("全部提现")
        app.tap("提现")
        assertTrue(app.lines.contains("toast: 请先添加收款账户"))
        // The missing account is refused on the page, leaving the balance at 100.
        assertEquals(100L, balance())
    }

    @Test
    fun payeeAccountBindsChangesAndUnbinds() {
        app.open("pages/actor/payment")
        assertTrue(app.screen().contains("已绑定"))
        app.tap("更换账户")
        app.input("请输入手机号或邮箱", "lin@example.com")
        app.tap("确认修改")
        assertTrue(app.lines.contains("toast: 保存成功"))
        assertTrue(app.screen().contains("lin****.com"))
        assertEquals("lin@example.com", app.api.withState { s -> s.table("paymentAccounts").first().str("accountNo") })

        app.tap("解除绑定")
        app.tap("解绑")
        assertTrue(app.lines.contains("toast: 已解除绑定"))
        assertTrue(app.api.withState { s -> s.table("paymentAccounts").isEmpty() })
        assertTrue(app.screen().contains("绑定支付宝账户"))

        app.tap("确认绑定")
        // With both fields empty the bind is refused before any row is written.
        assertTrue(app.lines.contains("toast: 请完整填写支付宝账户和收款姓名"))
        app.input("请输入手机号或邮箱", "13900000009")
        app.input("请输入与支付宝实名一致的姓名", "林晓")
        app.tap("确认绑定")
        assertEquals("13900000009", app.api.withState { s -> s.table("paymentAccounts").first { it.str("userId") == "10001" }.str("accountNo") })
        assertTrue(app.screen().contains("139****0009"))
    }
}
