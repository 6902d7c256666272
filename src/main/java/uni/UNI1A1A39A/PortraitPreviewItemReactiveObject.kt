/*
 * Wraps a PortraitPreviewItem so that every property read and write goes to the raw instance held
 * in __v_raw. Each getter passes the raw object, the property name, its current value and the
 * readonly and shallow flags to _tRG and returns the result. Each setter asks __v_canSet first,
 * then keeps the old value, writes the new one to the raw object and hands both to _tRS. Clones
 * share the same raw object and differ only in their flags.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class PortraitPreviewItemReactiveObject : PortraitPreviewItem, IUTSReactive<PortraitPreviewItem> {
    /**
     * The object that actually holds the values; all eight overridden properties read from and
     * write to it, so edits through any proxy of it land in one place.
     */
    override var __v_raw: PortraitPreviewItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The base constructor requires values, so the raw ones are passed in, but every property is
     * overridden, so those stored copies are never read through these accessors.
     */
    constructor(__v_raw: PortraitPreviewItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.slot, __v_raw.label, __v_raw.url, __v_raw.uploading, __v_raw.busy, __v_raw.statusText, __v_raw.canRetry, __v_raw.canDelete) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a new proxy over the same raw object rather than a copy, so a readonly clone and a
     * writable one see each other's changes.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PortraitPreviewItemReactiveObject {
        return PortraitPreviewItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var slot: Number
        get() {
            // The key string must match the property name exactly; every property below repeats
            // this pattern.
            return _tRG(this.__v_raw, "slot", this.__v_raw.slot, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet returns false the assignment is dropped silently, with no exception
            // and no change to the raw object.
            if (!__v_canSet("slot")) {
                return
            }
            // Read before the write so _tRS gets the previous value; reading afterwards would pass
            // the new value twice.
            val oldValue = this.__v_raw.slot
            this.__v_raw.slot = value
            _tRS(this.__v_raw, "slot", oldValue, value)
        }
    override var label: String
        get() {
            return _tRG(this.__v_raw, "label", this.__v_raw.label, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("label")) {
                return
            }
            val oldValue = this.__v_raw.label
            this.__v_raw.label = value
            _tRS(this.__v_raw, "label", oldValue, value)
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
    override var uploading: Boolean
        get() {
            return _tRG(this.__v_raw, "uploading", this.__v_raw.uploading, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("uploading")) {
                return
            }
            val oldValue = this.__v_raw.uploading
            this.__v_raw.uploading = value
            _tRS(this.__v_raw, "uploading", oldValue, value)
        }
    override var busy: Boolean
        get() {
            return _tRG(this.__v_raw, "busy", this.__v_raw.busy, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("busy")) {
                return
            }
            val oldValue = this.__v_raw.busy
            this.__v_raw.busy = value
            _tRS(this.__v_raw, "busy", oldValue, value)
        }
    override var statusText: String
        get() {
            return _tRG(this.__v_raw, "statusText", this.__v_raw.statusText, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("statusText")) {
                return
            }
            val oldValue = this.__v_raw.statusText
            this.__v_raw.statusText = value
            _tRS(this.__v_raw, "statusText", oldValue, value)
        }
    override var canRetry: Boolean
        get() {
            return _tRG(this.__v_raw, "canRetry", this.__v_raw.canRetry, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("canRetry")) {
                return
            }
            val oldValue = this.__v_raw.canRetry
            this.__v_raw.canRetry = value
            _tRS(this.__v_raw, "canRetry", oldValue, value)
        }
    override var canDelete: Boolean
        get() {
            return _tRG(this.__v_raw, "canDelete", this.__v_raw.canDelete, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("canDelete")) {
                return
            }
            val oldValue = this.__v_raw.canDelete
            this.__v_raw.canDelete = value
            _tRS(this.__v_raw, "canDelete", oldValue, value)
        }
}
