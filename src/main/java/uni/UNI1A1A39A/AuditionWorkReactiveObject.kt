/*
 * Wraps an AuditionWork so that each of its eight properties is read from and written to a wrapped
 * raw instance. Reads go through _tRG with the key and the wrapper's readonly and shallow flags.
 * Writes are gated by __v_canSet, applied to the raw object and then reported to _tRS with the old
 * and new values.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class AuditionWorkReactiveObject : AuditionWork, IUTSReactive<AuditionWork> {
    /**
     * The wrapped instance; several wrappers made by __v_clone can share it.
     */
    override var __v_raw: AuditionWork
    override var __v_isReadonly: Boolean = false
    override var __v_isShallow: Boolean = false
    override var __v_skip: Boolean = false
    /**
     * All eight raw values go to the parent constructor because it takes them as non-null
     * parameters; the accessors below read __v_raw instead of those copies.
     */
    constructor(__v_raw: AuditionWork, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.key, __v_raw.styleId, __v_raw.title, __v_raw.videoAssetsId, __v_raw.src, __v_raw.poster, __v_raw.durationMs, __v_raw.durationText) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Reuses the same raw object with new flags, so a clone made with __v_isReadonly set to true
     * still sees writes made through the original wrapper.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AuditionWorkReactiveObject {
        return AuditionWorkReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var key: String
        get() {
            return _tRG(__v_raw, "key", __v_raw.key, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused key leaves the raw field untouched and skips _tRS entirely.
            if (!__v_canSet("key")) {
                return
            }
            // Captured first because, after the next line, the raw field already holds the new
            // value.
            val oldValue = __v_raw.key
            __v_raw.key = value
            _tRS(__v_raw, "key", oldValue, value)
        }
    override var styleId: String
        get() {
            return _tRG(__v_raw, "styleId", __v_raw.styleId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("styleId")) {
                return
            }
            val oldValue = __v_raw.styleId
            __v_raw.styleId = value
            _tRS(__v_raw, "styleId", oldValue, value)
        }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val oldValue = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", oldValue, value)
        }
    override var videoAssetsId: String
        get() {
            return _tRG(__v_raw, "videoAssetsId", __v_raw.videoAssetsId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("videoAssetsId")) {
                return
            }
            val oldValue = __v_raw.videoAssetsId
            __v_raw.videoAssetsId = value
            _tRS(__v_raw, "videoAssetsId", oldValue, value)
        }
    override var src: String
        get() {
            return _tRG(__v_raw, "src", __v_raw.src, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("src")) {
                return
            }
            val oldValue = __v_raw.src
            __v_raw.src = value
            _tRS(__v_raw, "src", oldValue, value)
        }
    override var poster: String
        get() {
            return _tRG(__v_raw, "poster", __v_raw.poster, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("poster")) {
                return
            }
            val oldValue = __v_raw.poster
            __v_raw.poster = value
            _tRS(__v_raw, "poster", oldValue, value)
        }
    override var durationMs: Number
        get() {
            return _tRG(__v_raw, "durationMs", __v_raw.durationMs, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("durationMs")) {
                return
            }
            // Changing durationMs from 30000 to 45000 passes 30000 and 45000 to _tRS; durationText
            // is not updated with it, since each setter touches only its own field.
            val oldValue = __v_raw.durationMs
            __v_raw.durationMs = value
            _tRS(__v_raw, "durationMs", oldValue, value)
        }
    override var durationText: String
        get() {
            // Each getter returns whatever _tRG returns for the raw value, not the raw value
            // directly.
            return _tRG(__v_raw, "durationText", __v_raw.durationText, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("durationText")) {
                return
            }
            val oldValue = __v_raw.durationText
            __v_raw.durationText = value
            _tRS(__v_raw, "durationText", oldValue, value)
        }
}
