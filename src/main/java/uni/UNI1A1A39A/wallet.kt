package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toFixed
import uts.sdk.modules.DCloudUniPrompt.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowModalSuccess

// The wallet: balances, bills and withdrawals, and the Alipay account withdrawals are paid to.
// Amounts are in cents throughout.

// Payee account type the withdraw page accepts: 1 = Alipay.
const val WALLET_WITHDRAWAL_TYPE_ALIPAY = 1

/** A bill amount in yuan with two decimals; the sign is shown by the caller, so 12345 or -12345 → "123.45". */
fun walletMoney(cents: Number): String {
    return (Math.abs(cents).toDouble() / 100).toFixed(2)
}

/** The label of a bill's business type: 1 income from a role, 2 AI audition, 3 certificate, 4 refund, 5 withdrawal, 6 reward. */
fun walletBusinessTypeLabel(businessType: Number): String {
    return when (businessType.toInt()) {
        1 -> "出演收益"
        2 -> "AI试镜消费"
        3 -> "证书消费"
        4 -> "退款"
        5 -> "提现"
        6 -> "平台奖励"
        else -> "其他"
    }
}

/** 1 is income, every other type an expense. */
fun walletTransactionTypeLabel(transactionType: Number): String {
    return if (numberEquals(transactionType, 1)) "收入" else "支出"
}

/** "YYYY-MM-DD HH:mm[:ss]" (or with a "T") as "YYYY-MM-DD HH:mm"; "" when empty or unparsable. */
fun walletDisplayTime(raw: String): String {
    val match = Regex("^(\\d{4}-\\d{2}-\\d{2})[ T](\\d{2}:\\d{2})").find(raw.trim())
    if (match == null) {
        return ""
    }
    return match.groupValues[1] + " " + match.groupValues[2]
}

private fun walletTransactionOf(obj: UTSJSONObject): WalletTransaction {
    return WalletTransaction(apiString(obj, "id"), apiNumber(obj, "transactionType"), apiNumber(obj, "businessType"),
        apiString(obj, "content"), apiNumber(obj, "amount"), apiString(obj, "createTime"), apiNumber(obj, "timestamp"))
}

private fun paymentAccountOf(obj: UTSJSONObject): PaymentAccount {
    return PaymentAccount(apiNumber(obj, "withdrawalType"), apiString(obj, "withdrawalTypeText"), apiString(obj, "realName"),
        apiString(obj, "accountNo"), apiString(obj, "bankName"), apiString(obj, "bankBranch"))
}

/**
 * One page of bills of a month ("YYYY", "MM"), newest first; filter is a BillFilter key (0 all,
 * 1 income, 2 expense, 3 withdrawal) and cursor the id of the last bill already shown ("0" first).
 */
fun fetchWalletTransactions(filter: Number, year: String, month: String, cursor: String, success: (rows: UTSArray<WalletTransaction>, hasNext: Boolean) -> Unit, fail: (String) -> Unit) {
    apiRequest("GET", "/wallet/transactions", _uO("filter" to filter, "month" to (year + "-" + month), "cursor" to cursor), fun(data: Any?) {
        val page = data as? UTSJSONObject
        if (page == null) {
            fail(API_SERVER_ERROR)
            return
        }
        val rows = UTSArray<WalletTransaction>()
        (page["rows"] as? List<*>)?.forEach { row ->
            if (row is UTSJSONObject) {
                rows.push(walletTransactionOf(row))
            }
        }
        success(rows, apiBoolean(page, "hasNext"))
    }, fail)
}

/** The detail of one bill; the timestamp is the bill's creation time as listed, which the server checks. */
fun fetchWalletTransactionDetail(transactionId: String, timestamp: Number, success: (WalletTransactionDetail) -> Unit, fail: (String) -> Unit) {
    apiRequest("GET", "/wallet/transactions/" + transactionId, _uO("timestamp" to timestamp), fun(data: Any?) {
        val obj = data as? UTSJSONObject
        val transaction = obj?.get("transaction") as? UTSJSONObject
        if (obj == null || transaction == null) {
            fail(API_SERVER_ERROR)
            return
        }
        val revenue = obj["revenue"] as? UTSJSONObject
        success(WalletTransactionDetail(walletTransactionOf(transaction), apiString(obj, "typeLabel"), apiString(obj, "transactionNo"),
            apiNumber(obj, "actualAmount"), apiString(obj, "paymentTime"), apiString(obj, "paymentMethod"), apiString(obj, "accountNo"),
            apiString(obj, "applyTime"), obj["status"] as? Number, if (revenue == null) null else RevenueBreakdown(
                revenue["price"] as? Number, revenue["commissionRate"] as? Number, revenue["mcnCommissionRate"] as? Number,
                apiString(revenue, "mcnName"), apiString(revenue, "mcnNickName"), revenue["platformServiceFee"] as? Number,
                revenue["mcnServiceFee"] as? Number, revenue["estimatedTax"] as? Number, revenue["taxRate"] as? Number,
                apiNumber(revenue, "receivableAmount"))))
    }, fail)
}

/** The signed-in actor's balances: withdrawable, this month's income and spending, in cents. */
fun fetchActorAccountOverview(success: (AccountOverview) -> Unit, fail: (String) -> Unit) {
    apiRequest("GET", "/wallet/overview", null, fun(data: Any?) {
        val obj = data as? UTSJSONObject
        if (obj == null) {
            fail(API_SERVER_ERROR)
            return
        }
        success(AccountOverview(obj["appearanceCount"] as? Number, obj["totalAmount"] as? Number, obj["withdrawableAmount"] as? Number,
            apiString(obj, "overallRating"), obj["monthAmount"] as? Number, obj["consumeAmount"] as? Number, apiString(obj, "nickName"),
            obj["onSchedule"] as? Number))
    }, fail)
}

/** Asks to withdraw amountCents to the bound account; the result's status 2 means paid out. */
fun withdrawActorBalance(amountCents: Number, success: (WithdrawResult) -> Unit, fail: (String) -> Unit) {
    apiRequest("POST", "/wallet/withdraw", _uO("amount" to amountCents), fun(data: Any?) {
        val obj = data as? UTSJSONObject
        if (obj == null) {
            fail(API_SERVER_ERROR)
            return
        }
        success(WithdrawResult(apiString(obj, "id"), apiNumber(obj, "status"), apiString(obj, "statusText")))
    }, fail)
}

/** The bound payee account; fail also when none is bound. */
fun fetchPaymentAccount(success: (PaymentAccount) -> Unit, fail: (String) -> Unit) {
    apiRequest("GET", "/wallet/payment-account", null, fun(data: Any?) {
        val obj = data as? UTSJSONObject
        if (obj == null) {
            fail("未绑定收款账户")
            return
        }
        success(paymentAccountOf(obj))
    }, fail)
}

/** Binds the Alipay account, or replaces the bound one. */
fun savePaymentAccount(accountNo: String, realName: String, success: () -> Unit, fail: (String) -> Unit) {
    apiRequest("POST", "/wallet/payment-account", _uO("withdrawalType" to WALLET_WITHDRAWAL_TYPE_ALIPAY, "accountNo" to accountNo, "realName" to realName), fun(_: Any?) {
        success()
    }, fail)
}

fun unbindPaymentAccount(success: () -> Unit, fail: (String) -> Unit) {
    apiRequest("POST", "/wallet/payment-account/unbind", null, fun(_: Any?) {
        success()
    }, fail)
}

/** A confirm modal; onConfirm runs only when the user taps confirmText. */
fun confirmAction(title: String, content: String, confirmText: String, onConfirm: () -> Unit) {
    showModal(ShowModalOptions(title = title, content = content, confirmText = confirmText, success = fun(res: ShowModalSuccess) {
        if (res.confirm) {
            onConfirm()
        }
    }))
}
