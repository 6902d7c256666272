// API stand-in (not part of the app): wallet area — balances, bills, withdrawals and the Alipay payee
// account, per user. Tables: "wallets" {userId, balance (cents)}, "walletTransactions" {id, userId,
// transactionType (1 income, 2 expense), businessType (1 role income … 5 withdrawal), content, amount
// (cents), monthsAgo, day, time (seeded bills are dated relative to today: day of the month monthsAgo
// months back, never after today) or createTime, transactionNo, paymentMethod, accountNo, applyTime,
// status, revenue?} and "paymentAccounts" {userId, withdrawalType, withdrawalTypeText, realName,
// accountNo, bankName, bankBranch}.
package host.api

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

object WalletApi {
    private const val PAGE_SIZE = 10
    private const val MIN_WITHDRAW = 10L
    private val TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    fun register(api: ApiServer) {
        // The wallet's figures (see figures) and the user's nickname.
        api.route("GET", "/wallet/overview") { call ->
            val userId = call.requireUser()
            val user = call.state.table("users").firstOrNull { it.str("id") == userId }
            figures(call.state, userId) + linkedMapOf("overallRating" to "", "nickName" to (user?.str("nickName") ?: ""))
        }
        // Bills of one month ("YYYY-MM"), newest first, PAGE_SIZE a page after the bill id in cursor.
        api.route("GET", "/wallet/transactions") { call ->
            val userId = call.requireUser()
            val month = call.required("month")
            val filter = call.param("filter")?.toDoubleOrNull()?.toInt() ?: 0
            val cursor = call.param("cursor") ?: "0"
            val rows = transactions(call.state, userId)
                .filter { it.str("createTime").startsWith(month) && matches(it, filter) }
                .sortedWith(compareByDescending<MutableMap<String, Any?>> { it.long("timestamp") }.thenByDescending { it.long("id") })
            val start = if (cursor == "0") 0 else rows.indexOfFirst { it.str("id") == cursor } + 1
            if (start < 0 || (cursor != "0" && start == 0)) {
                throw ApiServer.ApiError(400, "分页参数无效")
            }
            val page = rows.drop(start).take(PAGE_SIZE)
            linkedMapOf("rows" to page.map { listed(it) }, "hasNext" to (start + page.size < rows.size))
        }
        // One bill with its payment details; the timestamp must be the bill's own.
        api.route("GET", "/wallet/transactions/{id}") { call ->
            val userId = call.requireUser()
            val row = transactions(call.state, userId).firstOrNull { it.str("id") == call.param("id") }
            if (row == null || row.long("timestamp").toString() != call.param("timestamp")) {
                throw ApiServer.ApiError(404, "未找到该笔流水")
            }
            linkedMapOf(
                "transaction" to listed(row),
                "typeLabel" to row.str("typeLabel"),
                "transactionNo" to row.str("transactionNo"),
                "actualAmount" to (row["actualAmount"] ?: row.long("amount")),
                "paymentTime" to (row["paymentTime"] ?: row.str("createTime")),
                "paymentMethod" to row.str("paymentMethod"),
                "accountNo" to row.str("accountNo"),
                "applyTime" to row.str("applyTime"),
                "status" to row["status"],
                "revenue" to row["revenue"],
            )
        }
        // Takes amount (cents) out of the balance for the bound Alipay account and records the bill.
        api.route("POST", "/wallet/withdraw") { call ->
            val userId = call.requireUser()
            val amount = call.required("amount").toDoubleOrNull()?.toLong() ?: throw ApiServer.ApiError(400, "提现金额无效")
            val account = call.state.table("paymentAccounts").firstOrNull { it.str("userId") == userId }
                ?: throw ApiServer.ApiError(400, "请先添加收款账户")
            if (amount < MIN_WITHDRAW) {
                throw ApiServer.ApiError(400, "提现金额不能低于 0.10 元")
            }
            val wallet = wallet(call.state, userId)
            if (amount > wallet.long("balance")) {
                throw ApiServer.ApiError(400, "提现金额超过可用余额")
            }
            wallet["balance"] = wallet.long("balance") - amount
            val now = LocalDateTime.now().withNano(0)
            val id = call.state.nextId()
            val row = linkedMapOf<String, Any?>(
                "id" to id, "userId" to userId, "transactionType" to 2, "businessType" to 5, "content" to "提现到支付宝",
                "amount" to amount, "createTime" to now.format(TIME), "timestamp" to epochMillis(now),
                "transactionNo" to "TX$id", "paymentMethod" to account.str("withdrawalTypeText"), "accountNo" to account.str("accountNo"),
                "applyTime" to now.format(TIME), "status" to 0,
            )
            call.state.table("walletTransactions").add(row)
            call.log("withdraw $amount by $userId, balance ${wallet.long("balance")}")
            linkedMapOf("id" to id, "status" to 0, "statusText" to "提现申请已提交，等待审核")
        }
        // The bound payee account, or null.
        api.route("GET", "/wallet/payment-account") { call ->
            val userId = call.requireUser()
            call.state.table("paymentAccounts").firstOrNull { it.str("userId") == userId }?.filterKeys { it != "userId" }
        }
        // Binds the Alipay account or replaces the bound one.
        api.route("POST", "/wallet/payment-account") { call ->
            val userId = call.requireUser()
            val accountNo = call.param("accountNo")?.trim() ?: ""
            val realName = call.param("realName")?.trim() ?: ""
            if (accountNo.isEmpty() || realName.isEmpty()) {
                throw ApiServer.ApiError(400, "请完整填写支付宝账户和收款姓名")
            }
            if ((call.param("withdrawalType")?.toDoubleOrNull()?.toInt() ?: 1) != 1) {
                throw ApiServer.ApiError(400, "暂只支持支付宝收款")
            }
            val table = call.state.table("paymentAccounts")
            val row = table.firstOrNull { it.str("userId") == userId } ?: linkedMapOf<String, Any?>("userId" to userId).also { table.add(it) }
            row.putAll(linkedMapOf("withdrawalType" to 1, "withdrawalTypeText" to "支付宝", "realName" to realName, "accountNo" to accountNo,
                "bankName" to "", "bankBranch" to ""))
            null
        }
        api.route("POST", "/wallet/payment-account/unbind") { call ->
            val userId = call.requireUser()
            if (!call.state.table("paymentAccounts").removeIf { it.str("userId") == userId }) {
                throw ApiServer.ApiError(400, "未绑定收款账户")
            }
            null
        }
    }

    /** Filter keys of the bill list: 0 all, 1 income, 2 spending (no withdrawals), 3 withdrawals. */
    private fun matches(row: Map<String, Any?>, filter: Int): Boolean = when (filter) {
        1 -> row.long("transactionType") == 1L
        2 -> row.long("transactionType") != 1L && row.long("businessType") != 5L
        3 -> row.long("businessType") == 5L
        else -> true
    }

    private fun listed(row: Map<String, Any?>): Map<String, Any?> = linkedMapOf(
        "id" to row.str("id"), "transactionType" to row.long("transactionType"), "businessType" to row.long("businessType"),
        "content" to row.str("content"), "amount" to row.long("amount"), "createTime" to row.str("createTime"), "timestamp" to row.long("timestamp"),
    )

    /** The user's one balance (cents): what the wallet, the workbench and the account cancellation show. */
    fun balance(state: ApiState, userId: String): Long = wallet(state, userId).long("balance")

    /**
     * The user's figures (cents): the withdrawable balance, income in all (totalAmount) and this month
     * (monthAmount), and this month's spending (consumeAmount, withdrawals not counted).
     */
    fun figures(state: ApiState, userId: String): Map<String, Long> {
        val rows = transactions(state, userId)
        val month = rows.filter { it.str("createTime").startsWith(LocalDate.now().toString().substring(0, 7)) }
        return linkedMapOf("withdrawableAmount" to balance(state, userId), "totalAmount" to rows.filter { matches(it, 1) }.sumOf { it.long("amount") },
            "monthAmount" to month.filter { matches(it, 1) }.sumOf { it.long("amount") }, "consumeAmount" to month.filter { matches(it, 2) }.sumOf { it.long("amount") })
    }

    private fun wallet(state: ApiState, userId: String): MutableMap<String, Any?> {
        val table = state.table("wallets")
        return table.firstOrNull { it.str("userId") == userId } ?: linkedMapOf<String, Any?>("userId" to userId, "balance" to 0L).also { table.add(it) }
    }

    /** The user's bills, with seeded relative dates turned into createTime and timestamp once. */
    private fun transactions(state: ApiState, userId: String): List<MutableMap<String, Any?>> {
        val rows = state.table("walletTransactions").filter { it.str("userId") == userId }
        val today = LocalDate.now()
        for (row in rows) {
            if (row["createTime"] == null) {
                val month = today.minusMonths(row.long("monthsAgo"))
                val lastDay = if (row.long("monthsAgo") == 0L) today.dayOfMonth else month.lengthOfMonth()
                val time = LocalTime.parse(row.str("time").ifEmpty { "12:00:00" })
                val at = month.withDayOfMonth(row.long("day").toInt().coerceIn(1, lastDay)).atTime(time)
                row["createTime"] = at.format(TIME)
                if (row.str("applyTime").isEmpty() && row.long("businessType") == 5L) row["applyTime"] = at.format(TIME)
            }
            if (row["timestamp"] == null) {
                row["timestamp"] = epochMillis(LocalDateTime.parse(row.str("createTime"), TIME))
            }
        }
        return rows
    }

    private fun epochMillis(at: LocalDateTime): Long = at.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
}
