/*
 * Wraps a PaymentAccount so that each of its six fields is read and written on the raw object
 * through the reactive hooks. Getters pass the raw value and the readonly and shallow flags to
 * _tRG and cast the result back. Setters ask __v_canSet, store the value on the raw object, then
 * pass the old and new values to _tRS. PaymentAccount.__v_create builds this wrapper around
 * itself, and __v_clone reuses the same raw object.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("USELESS_CAST", "UNCHECKED_CAST", "REDUNDANT_PROJECTION", "SENSELESS_COMPARISON")
class PaymentAccountReactiveObject : PaymentAccount, IUTSReactive<PaymentAccount> {
    /**
     * Target of every read and write below; several wrappers may point at one raw account.
     */
    override var __v_raw: PaymentAccount
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass receives the raw values at construction, yet the overridden properties ignore
     * them and always go to __v_raw.
     */
    constructor(__v_raw: PaymentAccount, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.withdrawalType, __v_raw.withdrawalTypeText, __v_raw.realName, __v_raw.accountNo, __v_raw.bankName, __v_raw.bankBranch) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Only the flags change; the raw account is shared, not copied.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PaymentAccountReactiveObject {
        return PaymentAccountReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var withdrawalType: Number
        get() {
            // Cast back to Number; a different type from _tRG would raise ClassCastException.
            return _tRG(this.__v_raw, "withdrawalType", this.__v_raw.withdrawalType, this.__v_isReadonly, this.__v_isShallow) as Number
        }
        set(value) {
            // When the name is refused, the method returns without writing or notifying.
            if (!__v_canSet("withdrawalType")) {
                return
            }
            // Captured before the assignment so _tRS sees the previous value, not the new one.
            val oldValue = this.__v_raw.withdrawalType
            this.__v_raw.withdrawalType = value
            _tRS(this.__v_raw, "withdrawalType", oldValue, value)
        }
    override var withdrawalTypeText: String
        get() {
            // All five String getters cast the same way.
            return _tRG(this.__v_raw, "withdrawalTypeText", this.__v_raw.withdrawalTypeText, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!__v_canSet("withdrawalTypeText")) {
                return
            }
            val oldValue = this.__v_raw.withdrawalTypeText
            this.__v_raw.withdrawalTypeText = value
            _tRS(this.__v_raw, "withdrawalTypeText", oldValue, value)
        }
    override var realName: String
        get() {
            return _tRG(this.__v_raw, "realName", this.__v_raw.realName, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!__v_canSet("realName")) {
                return
            }
            val oldValue = this.__v_raw.realName
            this.__v_raw.realName = value
            _tRS(this.__v_raw, "realName", oldValue, value)
        }
    override var accountNo: String
        get() {
            return _tRG(this.__v_raw, "accountNo", this.__v_raw.accountNo, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!__v_canSet("accountNo")) {
                return
            }
            val oldValue = this.__v_raw.accountNo
            this.__v_raw.accountNo = value
            _tRS(this.__v_raw, "accountNo", oldValue, value)
        }
    override var bankName: String
        get() {
            return _tRG(this.__v_raw, "bankName", this.__v_raw.bankName, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!__v_canSet("bankName")) {
                return
            }
            val oldValue = this.__v_raw.bankName
            this.__v_raw.bankName = value
            _tRS(this.__v_raw, "bankName", oldValue, value)
        }
    override var bankBranch: String
        get() {
            // The last field follows the same get, guard, write and notify steps as the other
            // five.
            return _tRG(this.__v_raw, "bankBranch", this.__v_raw.bankBranch, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!__v_canSet("bankBranch")) {
                return
            }
            val oldValue = this.__v_raw.bankBranch
            this.__v_raw.bankBranch = value
            _tRS(this.__v_raw, "bankBranch", oldValue, value)
        }
}
