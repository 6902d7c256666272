/*
 * Wraps a PriceRange so that reads and writes of min and max act on the wrapped raw instance.
 * Getters pass the key, the raw value and the readonly and shallow flags to _tRG. Setters first
 * check __v_canSet, then write the raw field, then give the old and new values to _tRS. The
 * wrapper and all its clones share one raw object.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class PriceRangeReactiveObject : PriceRange, IUTSReactive<PriceRange> {
    override var __v_raw: PriceRange
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(__v_raw: PriceRange, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.min, __v_raw.max) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Only the flags change here; the clone reuses __v_raw, so a write through either wrapper
     * lands on the same PriceRange.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PriceRangeReactiveObject {
        return PriceRangeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var min: Number
        get() {
            return _tRG(__v_raw, "min", __v_raw.min, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("min")) {
                return
            }
            // The old value is read before the overwrite so that _tRS receives both values; when
            // __v_canSet refuses, nothing is written and _tRS is skipped.
            val oldValue = __v_raw.min
            __v_raw.min = value
            _tRS(__v_raw, "min", oldValue, value)
        }
    override var max: Number
        get() {
            return _tRG(__v_raw, "max", __v_raw.max, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("max")) {
                return
            }
            val oldValue = __v_raw.max
            __v_raw.max = value
            _tRS(__v_raw, "max", oldValue, value)
        }
}
