/*
 * Wraps a RevenueBreakdown so that every field read and write goes through the uni-app reactive
 * helpers, while the data itself stays in the wrapped raw object. Each getter hands the raw value,
 * the field name and the readonly and shallow flags to _tRG, then returns what it gives back. Each
 * setter first asks __v_canSet, then saves the old value, writes the new one into the raw object
 * and reports both to _tRS. __v_clone makes another wrapper over the same raw object with
 * different flags.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The values copied into the superclass constructor are never read again. Every overridden
 * accessor below goes to __v_raw, so changes made directly on the raw object still show through
 * this wrapper.
 */
class RevenueBreakdownReactiveObject(__v_raw: RevenueBreakdown, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : RevenueBreakdown(price = __v_raw.price, commissionRate = __v_raw.commissionRate, mcnCommissionRate = __v_raw.mcnCommissionRate, mcnName = __v_raw.mcnName, mcnNickName = __v_raw.mcnNickName, platformServiceFee = __v_raw.platformServiceFee, mcnServiceFee = __v_raw.mcnServiceFee, estimatedTax = __v_raw.estimatedTax, taxRate = __v_raw.taxRate, receivableAmount = __v_raw.receivableAmount), IUTSReactive<RevenueBreakdown> {
    /**
     * Holds the stored values for every field, and is shared with any wrapper made by __v_clone.
     */
    override var __v_raw: RevenueBreakdown
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override var price: Number?
        get() {
            // The raw value is passed along with the key and both flags. Callers see the result of
            // _tRG, not the raw field.
            return _tRG(__v_raw, "price", __v_raw.price, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the setter returns without a word: the raw field keeps its
            // value and _tRS is not called.
            if (__v_canSet("price") == false) {
                return
            }
            // This read must come before the write below. Read afterwards, _tRS would get the new
            // value as both old and new, for example 10 and 10 instead of 10 and 12.
            val oldValue = __v_raw.price
            __v_raw.price = value
            // Runs only once the raw field already holds the new value.
            _tRS(__v_raw, "price", oldValue, value)
        }
    override var commissionRate: Number?
        get() {
            return _tRG(__v_raw, "commissionRate", __v_raw.commissionRate, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("commissionRate") == false) {
                return
            }
            val oldValue = __v_raw.commissionRate
            __v_raw.commissionRate = value
            _tRS(__v_raw, "commissionRate", oldValue, value)
        }
    override var mcnCommissionRate: Number?
        get() {
            return _tRG(__v_raw, "mcnCommissionRate", __v_raw.mcnCommissionRate, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("mcnCommissionRate") == false) {
                return
            }
            val oldValue = __v_raw.mcnCommissionRate
            __v_raw.mcnCommissionRate = value
            _tRS(__v_raw, "mcnCommissionRate", oldValue, value)
        }
    override var mcnName: String
        get() {
            return _tRG(__v_raw, "mcnName", __v_raw.mcnName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("mcnName") == false) {
                return
            }
            val oldValue = __v_raw.mcnName
            __v_raw.mcnName = value
            _tRS(__v_raw, "mcnName", oldValue, value)
        }
    override var mcnNickName: String
        get() {
            return _tRG(__v_raw, "mcnNickName", __v_raw.mcnNickName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("mcnNickName") == false) {
                return
            }
            val oldValue = __v_raw.mcnNickName
            __v_raw.mcnNickName = value
            _tRS(__v_raw, "mcnNickName", oldValue, value)
        }
    override var platformServiceFee: Number?
        get() {
            return _tRG(__v_raw, "platformServiceFee", __v_raw.platformServiceFee, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("platformServiceFee") == false) {
                return
            }
            val oldValue = __v_raw.platformServiceFee
            __v_raw.platformServiceFee = value
            _tRS(__v_raw, "platformServiceFee", oldValue, value)
        }
    override var mcnServiceFee: Number?
        get() {
            return _tRG(__v_raw, "mcnServiceFee", __v_raw.mcnServiceFee, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("mcnServiceFee") == false) {
                return
            }
            val oldValue = __v_raw.mcnServiceFee
            __v_raw.mcnServiceFee = value
            _tRS(__v_raw, "mcnServiceFee", oldValue, value)
        }
    override var estimatedTax: Number?
        get() {
            return _tRG(__v_raw, "estimatedTax", __v_raw.estimatedTax, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("estimatedTax") == false) {
                return
            }
            val oldValue = __v_raw.estimatedTax
            __v_raw.estimatedTax = value
            _tRS(__v_raw, "estimatedTax", oldValue, value)
        }
    override var taxRate: Number?
        get() {
            return _tRG(__v_raw, "taxRate", __v_raw.taxRate, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("taxRate") == false) {
                return
            }
            val oldValue = __v_raw.taxRate
            __v_raw.taxRate = value
            _tRS(__v_raw, "taxRate", oldValue, value)
        }
    /**
     * Unlike most fields here, this one is non-null, so callers must pass a Number. The same order
     * holds: check, save, write, report.
     */
    override var receivableAmount: Number
        get() {
            return _tRG(__v_raw, "receivableAmount", __v_raw.receivableAmount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("receivableAmount") == false) {
                return
            }
            val oldValue = __v_raw.receivableAmount
            __v_raw.receivableAmount = value
            _tRS(__v_raw, "receivableAmount", oldValue, value)
        }
    /**
     * The new wrapper shares __v_raw with this one, so a write through either lands in the same
     * RevenueBreakdown. Only the three flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RevenueBreakdownReactiveObject {
        return RevenueBreakdownReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Assigns the constructor arguments to the overridden properties, which declare no
     * initializers. The accessors above rely on __v_raw being set here.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
