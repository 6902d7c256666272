/*
 * Wraps an AccountOverview so that all eight of its fields are read from and written to the
 * wrapped raw instance instead of the wrapper's inherited storage. Each getter passes the raw
 * object, the field name, the raw value and the readonly and shallow flags to _tRG and returns
 * what it gives back. Each setter asks __v_canSet first, then writes the raw field and hands the
 * old and new value to _tRS. Wrappers with different flags can share one raw object.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class AccountOverviewReactiveObject : AccountOverview, IUTSReactive<AccountOverview> {
    /**
     * Every accessor below reads and writes this object; after construction the wrapper's own
     * inherited fields are not consulted.
     */
    override var __v_raw: AccountOverview
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The values copied into super only fill the parent's constructor, where overallRating and
     * nickName must be non-null; the overrides below ignore these copies.
     */
    constructor(__v_raw: AccountOverview, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(appearanceCount = __v_raw.appearanceCount, totalAmount = __v_raw.totalAmount, withdrawableAmount = __v_raw.withdrawableAmount, overallRating = __v_raw.overallRating, monthAmount = __v_raw.monthAmount, consumeAmount = __v_raw.consumeAmount, nickName = __v_raw.nickName, onSchedule = __v_raw.onSchedule) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Returns a new wrapper over the same raw object with the requested flags, so the data is
     * shared, not duplicated.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AccountOverviewReactiveObject {
        return AccountOverviewReactiveObject(__v_raw = __v_raw, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
    }
    override var appearanceCount: Number?
        get() {
            return _tRG(__v_raw, "appearanceCount", __v_raw.appearanceCount, __v_isReadonly, __v_isShallow)
        }
        set(value_ms) {
            // When __v_canSet refuses, the assignment is dropped without an error and _tRS is not
            // called.
            if (!__v_canSet("appearanceCount")) {
                return
            }
            // The previous value has to be read before the write below, or _tRS would receive the
            // new value twice.
            var `oldValue_ms` = __v_raw.appearanceCount
            __v_raw.appearanceCount = value_ms
            _tRS(__v_raw, "appearanceCount", `oldValue_ms`, value_ms)
        }
    override var totalAmount: Number?
        get() {
            return _tRG(__v_raw, "totalAmount", __v_raw.totalAmount, __v_isReadonly, __v_isShallow)
        }
        set(value_ms) {
            if (!__v_canSet("totalAmount")) {
                return
            }
            // For example, changing totalAmount from 10 to 25 first stores 25 in the raw object,
            // then calls _tRS with old value 10 and new value 25.
            var `oldValue_ms` = __v_raw.totalAmount
            __v_raw.totalAmount = value_ms
            _tRS(__v_raw, "totalAmount", `oldValue_ms`, value_ms)
        }
    override var withdrawableAmount: Number?
        get() {
            return _tRG(__v_raw, "withdrawableAmount", __v_raw.withdrawableAmount, __v_isReadonly, __v_isShallow)
        }
        set(value_ms) {
            if (!__v_canSet("withdrawableAmount")) {
                return
            }
            var `oldValue_ms` = __v_raw.withdrawableAmount
            __v_raw.withdrawableAmount = value_ms
            _tRS(__v_raw, "withdrawableAmount", `oldValue_ms`, value_ms)
        }
    override var overallRating: String
        get() {
            // overallRating is non-null, so only a String can be stored here, whereas the numeric
            // fields accept null as a new value.
            return _tRG(__v_raw, "overallRating", __v_raw.overallRating, __v_isReadonly, __v_isShallow)
        }
        set(value_ms) {
            if (!__v_canSet("overallRating")) {
                return
            }
            var `oldValue_ms` = __v_raw.overallRating
            __v_raw.overallRating = value_ms
            _tRS(__v_raw, "overallRating", `oldValue_ms`, value_ms)
        }
    override var monthAmount: Number?
        get() {
            return _tRG(__v_raw, "monthAmount", __v_raw.monthAmount, __v_isReadonly, __v_isShallow)
        }
        set(value_ms) {
            if (!__v_canSet("monthAmount")) {
                return
            }
            var `oldValue_ms` = __v_raw.monthAmount
            __v_raw.monthAmount = value_ms
            _tRS(__v_raw, "monthAmount", `oldValue_ms`, value_ms)
        }
    override var consumeAmount: Number?
        get() {
            return _tRG(__v_raw, "consumeAmount", __v_raw.consumeAmount, __v_isReadonly, __v_isShallow)
        }
        set(value_ms) {
            if (!__v_canSet("consumeAmount")) {
                return
            }
            var `oldValue_ms` = __v_raw.consumeAmount
            __v_raw.consumeAmount = value_ms
            _tRS(__v_raw, "consumeAmount", `oldValue_ms`, value_ms)
        }
    override var nickName: String
        get() {
            return _tRG(__v_raw, "nickName", __v_raw.nickName, __v_isReadonly, __v_isShallow)
        }
        set(value_ms) {
            if (!__v_canSet("nickName")) {
                return
            }
            var `oldValue_ms` = __v_raw.nickName
            __v_raw.nickName = value_ms
            _tRS(__v_raw, "nickName", `oldValue_ms`, value_ms)
        }
    override var onSchedule: Number?
        get() {
            return _tRG(__v_raw, "onSchedule", __v_raw.onSchedule, __v_isReadonly, __v_isShallow)
        }
        set(value_ms) {
            if (!__v_canSet("onSchedule")) {
                return
            }
            var `oldValue_ms` = __v_raw.onSchedule
            // As with the other numeric fields, null is allowed here and reaches _tRS like any
            // other value.
            __v_raw.onSchedule = value_ms
            _tRS(__v_raw, "onSchedule", `oldValue_ms`, value_ms)
        }
}
