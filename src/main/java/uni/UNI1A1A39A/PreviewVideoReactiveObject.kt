/*
 * Exposes a PreviewVideo through the reactive runtime. The original video sits in __v_raw beside
 * readonly, shallow and skip flags. Every overridden property reads the raw field through _tRG,
 * and each write checks __v_canSet, stores into the raw video and reports the old and new values
 * to _tRS.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class PreviewVideoReactiveObject : PreviewVideo, IUTSReactive<PreviewVideo> {
    override var __v_raw: PreviewVideo;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    @Suppress("USELESS_CAST")
    constructor(__v_raw: PreviewVideo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.key, __v_raw.source, __v_raw.poster, __v_raw.durationSeconds) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Produces another wrapper over the same raw video with new flags; the two share state rather
     * than copying it.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PreviewVideoReactiveObject {
        return PreviewVideoReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var key: String
        get() {
            return _tRG(__v_raw, "key", __v_raw.key, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("key")) {
                return
            }
            var rawValue = value
            val oldValue = this.__v_raw.key
            this.__v_raw.key = rawValue
            _tRS<PreviewVideo>(this.__v_raw, "key", oldValue, value)
        }
    override var source: String
        get() {
            return _tRG(__v_raw, "source", __v_raw.source, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("source")) {
                return
            }
            var rawValue = value
            val oldValue = this.__v_raw.source
            this.__v_raw.source = rawValue
            _tRS<PreviewVideo>(this.__v_raw, "source", oldValue, value)
        }
    override var poster: String
        get() {
            return _tRG(__v_raw, "poster", __v_raw.poster, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("poster")) {
                return
            }
            var rawValue = value
            val oldValue = this.__v_raw.poster
            this.__v_raw.poster = rawValue
            _tRS<PreviewVideo>(this.__v_raw, "poster", oldValue, value)
        }
    override var durationSeconds: Number
        get() {
            return _tRG(__v_raw, "durationSeconds", __v_raw.durationSeconds, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("durationSeconds")) {
                return
            }
            var rawValue = value
            // Example: changing durationSeconds from 30 to 45 reads 30 here, stores 45 in the raw
            // video, then calls _tRS with 30 and 45; reading the old value after the store would
            // report 45 twice.
            val oldValue = this.__v_raw.durationSeconds
            this.__v_raw.durationSeconds = rawValue
            _tRS<PreviewVideo>(this.__v_raw, "durationSeconds", oldValue, value)
        }
}
