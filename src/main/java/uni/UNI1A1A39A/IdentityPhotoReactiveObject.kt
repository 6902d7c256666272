/*
 * Getters and setters route through the wrapped raw IdentityPhoto rather than the values copied
 * into the superclass at construction, which these overrides never read. Each getter hands the raw
 * value and the readonly and shallow flags to _tRG; each setter asks __v_canSet first, writes raw,
 * then passes the old and new values to _tRS.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/** Reactive view over an IdentityPhoto; every property reads and writes __v_raw. */
class IdentityPhotoReactiveObject : IdentityPhoto, IUTSReactive<IdentityPhoto> {
    override var __v_raw: IdentityPhoto
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass constructor needs all seven values, so they are taken from raw; later writes
     * through this wrapper change raw only.
     */
    constructor(__v_raw: IdentityPhoto, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.key, __v_raw.label, __v_raw.hint, __v_raw.path, __v_raw.id, __v_raw.uploading, __v_raw.progress) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * A clone wraps the same raw object with new flags, so a change through either wrapper shows
     * in both.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IdentityPhotoReactiveObject {
        return IdentityPhotoReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * key is routed like every other property, including the check on writes, so it is not fixed
     * once wrapped.
     */
    override var key: String
        get() {
            return _tRG(__v_raw, "key", __v_raw.key, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write returns silently: raw keeps its value and _tRS is not called.
            if (!__v_canSet("key")) {
                return
            }
            val oldValue = __v_raw.key
            __v_raw.key = value
            // Notification comes after the write, so anything reacting to _tRS reads the new value
            // from raw.
            _tRS(__v_raw, "key", oldValue, value)
        }
    override var label: String
        get() {
            return _tRG(__v_raw, "label", __v_raw.label, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("label")) {
                return
            }
            val oldValue = __v_raw.label
            __v_raw.label = value
            _tRS(__v_raw, "label", oldValue, value)
        }
    override var hint: String
        get() {
            return _tRG(__v_raw, "hint", __v_raw.hint, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("hint")) {
                return
            }
            val oldValue = __v_raw.hint
            __v_raw.hint = value
            _tRS(__v_raw, "hint", oldValue, value)
        }
    override var path: String
        get() {
            return _tRG(__v_raw, "path", __v_raw.path, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("path")) {
                return
            }
            val oldValue = __v_raw.path
            __v_raw.path = value
            _tRS(__v_raw, "path", oldValue, value)
        }
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var uploading: Boolean
        get() {
            return _tRG(__v_raw, "uploading", __v_raw.uploading, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("uploading")) {
                return
            }
            val oldValue = __v_raw.uploading
            __v_raw.uploading = value
            _tRS(__v_raw, "uploading", oldValue, value)
        }
    override var progress: Number
        get() {
            return _tRG(__v_raw, "progress", __v_raw.progress, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("progress")) {
                return
            }
            val oldValue = __v_raw.progress
            __v_raw.progress = value
            // Example: setting progress from 0 to 50 stores 50 in raw.progress, then calls _tRS
            // with 0 and 50.
            _tRS(__v_raw, "progress", oldValue, value)
        }
}
