/*
 * Holds the detail record for one WalletTransaction: label, number, amount, time and account
 * values, plus status and revenue, which may be null and default to null.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class WalletTransactionDetail(
    @JsonNotNull
    open var transaction: WalletTransaction,
    @JsonNotNull
    open var typeLabel: String,
    @JsonNotNull
    open var transactionNo: String,
    @JsonNotNull
    open var actualAmount: Number,
    @JsonNotNull
    open var paymentTime: String,
    @JsonNotNull
    open var paymentMethod: String,
    @JsonNotNull
    open var accountNo: String,
    @JsonNotNull
    open var applyTime: String,
    open var status: Number? = null,
    open var revenue: RevenueBreakdown? = null,
) : UTSReactiveObject() {
    /**
     * Wraps this instance as __v_raw, so the wrapper's reads and writes act on this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return WalletTransactionDetailReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
