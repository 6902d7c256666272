/*
 * Wraps an AuditionStyle so that each of its seven properties is read from and written to a
 * wrapped raw instance. Getters pass the raw value, the key and the readonly and shallow flags to
 * _tRG and return its result. Setters check __v_canSet, store into the raw object, then report the
 * old and new values to _tRS.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class AuditionStyleReactiveObject : AuditionStyle, IUTSReactive<AuditionStyle> {
    /**
     * The wrapped instance that all seven overridden properties read from and write to.
     */
    override var __v_raw: AuditionStyle
    override var __v_isReadonly: Boolean = false
    override var __v_isShallow: Boolean = false
    override var __v_skip: Boolean = false
    /**
     * The parent constructor needs all seven values, so the raw ones are passed up; the overridden
     * accessors below use __v_raw, not those copies.
     */
    constructor(__v_raw: AuditionStyle, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.name, __v_raw.videoUrl, __v_raw.coverUrl, __v_raw.productId, __v_raw.priceCents, __v_raw.durationSeconds) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a new wrapper over the same raw object with other flags, so writes through either
     * wrapper are seen by both.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AuditionStyleReactiveObject {
        return AuditionStyleReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // If __v_canSet refuses, the setter returns silently: the raw field keeps its value
            // and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value must be captured before the assignment; read afterwards it would equal
            // the new value, and _tRS would get the same value twice.
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", oldValue, value)
        }
    override var videoUrl: String
        get() {
            return _tRG(__v_raw, "videoUrl", __v_raw.videoUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("videoUrl")) {
                return
            }
            val oldValue = __v_raw.videoUrl
            __v_raw.videoUrl = value
            _tRS(__v_raw, "videoUrl", oldValue, value)
        }
    override var coverUrl: String
        get() {
            return _tRG(__v_raw, "coverUrl", __v_raw.coverUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("coverUrl")) {
                return
            }
            val oldValue = __v_raw.coverUrl
            __v_raw.coverUrl = value
            _tRS(__v_raw, "coverUrl", oldValue, value)
        }
    override var productId: String
        get() {
            return _tRG(__v_raw, "productId", __v_raw.productId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("productId")) {
                return
            }
            val oldValue = __v_raw.productId
            __v_raw.productId = value
            _tRS(__v_raw, "productId", oldValue, value)
        }
    override var priceCents: Number
        get() {
            return _tRG(__v_raw, "priceCents", __v_raw.priceCents, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("priceCents")) {
                return
            }
            // Changing priceCents from 990 to 1290 stores 1290 and calls _tRS with 990 and 1290;
            // assigning an equal value still calls _tRS, because no equality check is made here.
            val oldValue = __v_raw.priceCents
            __v_raw.priceCents = value
            _tRS(__v_raw, "priceCents", oldValue, value)
        }
    override var durationSeconds: Number
        get() {
            return _tRG(__v_raw, "durationSeconds", __v_raw.durationSeconds, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("durationSeconds")) {
                return
            }
            val oldValue = __v_raw.durationSeconds
            __v_raw.durationSeconds = value
            _tRS(__v_raw, "durationSeconds", oldValue, value)
        }
}
