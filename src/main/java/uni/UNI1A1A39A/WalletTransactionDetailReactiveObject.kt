/*
 * Wraps a WalletTransactionDetail so that every property access goes through the uni-app
 * reactivity helpers, while the data itself stays in the wrapped __v_raw object. Each getter
 * passes the raw field value to _tRG with the readonly and shallow flags. Each setter first asks
 * __v_canSet, then stores into __v_raw and passes the old and new values to _tRS. Wrappers made by
 * __v_clone share one raw object, so a write through one of them is seen through all.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor gets a copy of each raw field, but every accessor below is overridden
 * to use __v_raw, so those inherited copies are never read.
 */
class WalletTransactionDetailReactiveObject(
    override var __v_raw: WalletTransactionDetail,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
): WalletTransactionDetail(__v_raw.transaction, __v_raw.typeLabel, __v_raw.transactionNo, __v_raw.actualAmount, __v_raw.paymentTime, __v_raw.paymentMethod, __v_raw.accountNo, __v_raw.applyTime, __v_raw.status, __v_raw.revenue), IUTSReactive<WalletTransactionDetail> {

    override var __v_isReadonly: Boolean = __v_isReadonly

    override var __v_isShallow: Boolean = __v_isShallow

    override var __v_skip: Boolean = __v_skip

    /**
     * Returns a new wrapper over the same __v_raw with different flags, for example a readonly
     * view. Nothing is copied, so changes made through the original stay visible through the
     * clone.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): WalletTransactionDetailReactiveObject {
        return WalletTransactionDetailReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var transaction: WalletTransaction
        get() {
            // The value comes from __v_raw, not from the superclass field, and whatever _tRG
            // returns for it under the two flags is handed back unchanged.
            return _tRG(__v_raw, "transaction", __v_raw.transaction, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the setter returns without error and __v_raw keeps its old
            // value.
            if (!__v_canSet("transaction")) {
                return
            }
            // The previous value must be read before the assignment, or _tRS would receive the new
            // value as both arguments.
            val rawValue = __v_raw.transaction
            __v_raw.transaction = value
            // Runs only after __v_raw holds the new value. Every setter in this class keeps the
            // same order: check, capture the old value, store, report.
            _tRS(__v_raw, "transaction", rawValue, value)
        }

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var typeLabel: String
        get() {
            return _tRG(__v_raw, "typeLabel", __v_raw.typeLabel, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("typeLabel")) {
                return
            }
            val rawValue = __v_raw.typeLabel
            __v_raw.typeLabel = value
            _tRS(__v_raw, "typeLabel", rawValue, value)
        }

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var transactionNo: String
        get() {
            return _tRG(__v_raw, "transactionNo", __v_raw.transactionNo, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("transactionNo")) {
                return
            }
            val rawValue = __v_raw.transactionNo
            __v_raw.transactionNo = value
            _tRS(__v_raw, "transactionNo", rawValue, value)
        }

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var actualAmount: Number
        get() {
            return _tRG(__v_raw, "actualAmount", __v_raw.actualAmount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("actualAmount")) {
                return
            }
            val rawValue = __v_raw.actualAmount
            __v_raw.actualAmount = value
            _tRS(__v_raw, "actualAmount", rawValue, value)
        }

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var paymentTime: String
        get() {
            return _tRG(__v_raw, "paymentTime", __v_raw.paymentTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("paymentTime")) {
                return
            }
            val rawValue = __v_raw.paymentTime
            __v_raw.paymentTime = value
            _tRS(__v_raw, "paymentTime", rawValue, value)
        }

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var paymentMethod: String
        get() {
            return _tRG(__v_raw, "paymentMethod", __v_raw.paymentMethod, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("paymentMethod")) {
                return
            }
            val rawValue = __v_raw.paymentMethod
            __v_raw.paymentMethod = value
            _tRS(__v_raw, "paymentMethod", rawValue, value)
        }

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var accountNo: String
        get() {
            return _tRG(__v_raw, "accountNo", __v_raw.accountNo, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("accountNo")) {
                return
            }
            val rawValue = __v_raw.accountNo
            __v_raw.accountNo = value
            _tRS(__v_raw, "accountNo", rawValue, value)
        }

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var applyTime: String
        get() {
            return _tRG(__v_raw, "applyTime", __v_raw.applyTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("applyTime")) {
                return
            }
            val rawValue = __v_raw.applyTime
            __v_raw.applyTime = value
            _tRS(__v_raw, "applyTime", rawValue, value)
        }

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var status: Number?
        get() {
            // status is nullable, so null takes the same _tRG path as any other value.
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            val rawValue = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", rawValue, value)
        }

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var revenue: RevenueBreakdown?
        get() {
            // revenue holds a nested RevenueBreakdown or null, and the shallow flag is passed here
            // as for every other field.
            return _tRG(__v_raw, "revenue", __v_raw.revenue, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // As with the other setters, a refused write leaves the old revenue in place and skips
            // _tRS.
            if (!__v_canSet("revenue")) {
                return
            }
            val rawValue = __v_raw.revenue
            __v_raw.revenue = value
            _tRS(__v_raw, "revenue", rawValue, value)
        }
}
