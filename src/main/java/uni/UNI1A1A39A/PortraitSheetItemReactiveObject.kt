/*
 * Wraps a PortraitSheetItem in a proxy whose five properties all read and write the raw instance
 * in __v_raw rather than its own fields. Reads go through _tRG with the property name, current
 * value and readonly and shallow flags. Writes check __v_canSet, keep the old value, update the
 * raw object and then call _tRS with the old and new values. The flags are fixed per proxy, and
 * __v_clone makes another proxy over the same raw object.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class PortraitSheetItemReactiveObject : PortraitSheetItem, IUTSReactive<PortraitSheetItem> {
    override var __v_raw: PortraitSheetItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The base constructor needs values, so the raw ones are passed in, but the overrides below
     * never consult those stored copies.
     */
    constructor(__v_raw: PortraitSheetItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.slot, __v_raw.id, __v_raw.url, __v_raw.rejected, __v_raw.auditing) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Shares __v_raw with the original, so changes made through either proxy are visible through
     * both.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PortraitSheetItemReactiveObject {
        return PortraitSheetItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var slot: Number
        get() {
            return _tRG(this.__v_raw, "slot", this.__v_raw.slot, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused write returns without touching the raw object or calling _tRS.
            if (!__v_canSet("slot")) {
                return
            }
            // Kept before the write so _tRS receives the true previous value.
            val oldValue = this.__v_raw.slot
            this.__v_raw.slot = value
            _tRS(this.__v_raw, "slot", oldValue, value)
        }
    override var id: String
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", oldValue, value)
        }
    override var url: String
        get() {
            return _tRG(this.__v_raw, "url", this.__v_raw.url, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("url")) {
                return
            }
            val oldValue = this.__v_raw.url
            this.__v_raw.url = value
            _tRS(this.__v_raw, "url", oldValue, value)
        }
    override var rejected: Boolean
        get() {
            return _tRG(this.__v_raw, "rejected", this.__v_raw.rejected, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("rejected")) {
                return
            }
            val oldValue = this.__v_raw.rejected
            this.__v_raw.rejected = value
            _tRS(this.__v_raw, "rejected", oldValue, value)
        }
    override var auditing: Boolean
        get() {
            return _tRG(this.__v_raw, "auditing", this.__v_raw.auditing, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("auditing")) {
                return
            }
            val oldValue = this.__v_raw.auditing
            this.__v_raw.auditing = value
            _tRS(this.__v_raw, "auditing", oldValue, value)
        }
}
