/*
 * Wraps a PortraitSlot in a reactive view for the uni-app Vue runtime. The wrapper keeps the
 * original slot in __v_raw together with readonly, shallow and skip flags. Each overridden
 * property forwards to that raw slot instead of to its own inherited storage. Reads pass the raw
 * value and the flags through _tRG; writes first ask __v_canSet, then store into the raw slot and
 * hand the old and new values to _tRS. Because every accessor goes through __v_raw, several
 * wrappers over one slot see the same data.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class PortraitSlotReactiveObject : PortraitSlot, IUTSReactive<PortraitSlot> {
    /**
     * The wrapped slot; all nine property accessors below read and write this object, so it is the
     * only state the wrapper's properties reflect.
     */
    override var __v_raw: PortraitSlot;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The superclass constructor gets the raw slot's current values only to fill PortraitSlot's
     * required parameters; the overrides below read __v_raw, never that inherited copy.
     */
    @Suppress("USELESS_CAST")
    constructor(__v_raw: PortraitSlot, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.localPath, __v_raw.fileName, __v_raw.id, __v_raw.uploading, __v_raw.failed, __v_raw.submitted, __v_raw.rejected, __v_raw.auditing, __v_raw.edited) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a fresh wrapper around the same raw slot with the given flags, so a readonly or
     * shallow variant shares state with this one instead of copying it.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PortraitSlotReactiveObject {
        return PortraitSlotReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var localPath: String
        get() {
            // The value handed to _tRG is the raw slot's current field, with the readonly and
            // shallow flags alongside; the getter returns whatever _tRG yields.
            return _tRG(__v_raw, "localPath", __v_raw.localPath, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the setter returns silently: no exception is thrown, the
            // raw slot keeps its value and _tRS is not called.
            if (!this.__v_canSet("localPath")) {
                return
            }
            var rawValue = value
            // The old value has to be read before the raw field is overwritten, or _tRS would
            // receive the new value as both old and new.
            val oldValue = this.__v_raw.localPath
            this.__v_raw.localPath = rawValue
            _tRS<PortraitSlot>(this.__v_raw, "localPath", oldValue, value)
        }
    override var fileName: String
        get() {
            return _tRG(__v_raw, "fileName", __v_raw.fileName, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("fileName")) {
                return
            }
            var rawValue = value
            val oldValue = this.__v_raw.fileName
            this.__v_raw.fileName = rawValue
            _tRS<PortraitSlot>(this.__v_raw, "fileName", oldValue, value)
        }
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("id")) {
                return
            }
            var rawValue = value
            val oldValue = this.__v_raw.id
            this.__v_raw.id = rawValue
            _tRS<PortraitSlot>(this.__v_raw, "id", oldValue, value)
        }
    override var uploading: Boolean
        get() {
            return _tRG(__v_raw, "uploading", __v_raw.uploading, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("uploading")) {
                return
            }
            var rawValue = value
            val oldValue = this.__v_raw.uploading
            // For example, setting uploading from true to false stores false in the raw slot and
            // then calls _tRS with old value true and new value false.
            this.__v_raw.uploading = rawValue
            _tRS<PortraitSlot>(this.__v_raw, "uploading", oldValue, value)
        }
    override var failed: Boolean
        get() {
            return _tRG(__v_raw, "failed", __v_raw.failed, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("failed")) {
                return
            }
            var rawValue = value
            val oldValue = this.__v_raw.failed
            this.__v_raw.failed = rawValue
            _tRS<PortraitSlot>(this.__v_raw, "failed", oldValue, value)
        }
    override var submitted: Boolean
        get() {
            return _tRG(__v_raw, "submitted", __v_raw.submitted, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("submitted")) {
                return
            }
            var rawValue = value
            val oldValue = this.__v_raw.submitted
            this.__v_raw.submitted = rawValue
            _tRS<PortraitSlot>(this.__v_raw, "submitted", oldValue, value)
        }
    override var rejected: Boolean
        get() {
            return _tRG(__v_raw, "rejected", __v_raw.rejected, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("rejected")) {
                return
            }
            var rawValue = value
            val oldValue = this.__v_raw.rejected
            this.__v_raw.rejected = rawValue
            _tRS<PortraitSlot>(this.__v_raw, "rejected", oldValue, value)
        }
    override var auditing: Boolean
        get() {
            return _tRG(__v_raw, "auditing", __v_raw.auditing, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("auditing")) {
                return
            }
            var rawValue = value
            val oldValue = this.__v_raw.auditing
            this.__v_raw.auditing = rawValue
            _tRS<PortraitSlot>(this.__v_raw, "auditing", oldValue, value)
        }
    override var edited: Boolean
        get() {
            // edited uses the same read and write path as the other eight properties, with only
            // the key string and raw field changed; a field added to PortraitSlot needs a matching
            // override here, or it would read the stale inherited copy.
            return _tRG(__v_raw, "edited", __v_raw.edited, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("edited")) {
                return
            }
            var rawValue = value
            val oldValue = this.__v_raw.edited
            this.__v_raw.edited = rawValue
            _tRS<PortraitSlot>(this.__v_raw, "edited", oldValue, value)
        }
}
