/*
 * Gives a CertificatePhoto reactive accessors while leaving the data in the wrapped __v_raw
 * object, so this class itself holds only the raw reference and the readonly, shallow and skip
 * flags. Reads pass the raw field and the readonly and shallow flags through _tRG. Writes are
 * gated by __v_canSet, go straight into the raw object and are then reported to _tRS with the
 * previous and new values. The same pattern repeats for key, id, name, assetsTypeText and fileUrl.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class CertificatePhotoReactiveObject : CertificatePhoto, IUTSReactive<CertificatePhoto> {
    override var __v_raw: CertificatePhoto
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The copies passed to super are ignored afterwards, since every accessor is overridden to
     * work on __v_raw.
     */
    constructor(__v_raw: CertificatePhoto, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.key, __v_raw.id, __v_raw.name, __v_raw.assetsTypeText, __v_raw.fileUrl) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Only the flags change; the clone wraps the same raw photo, so writes through any clone show
     * up in all of them.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CertificatePhotoReactiveObject {
        return CertificatePhotoReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var key: String
        get() {
            // Reads come straight from __v_raw, so changes made to the raw object outside the
            // wrapper are seen here too.
            return _tRG(__v_raw, "key", __v_raw.key, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused key returns early, leaving the raw field unchanged and sending nothing to
            // _tRS.
            if (!__v_canSet("key")) {
                return
            }
            // Must be read before the assignment below, or _tRS would receive the new value as
            // both old and new.
            var oldValue = __v_raw.key
            __v_raw.key = value
            _tRS(__v_raw, "key", oldValue, value)
        }
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            var oldValue = __v_raw.id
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
            var oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", oldValue, value)
        }
    override var assetsTypeText: String
        get() {
            return _tRG(__v_raw, "assetsTypeText", __v_raw.assetsTypeText, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("assetsTypeText")) {
                return
            }
            var oldValue = __v_raw.assetsTypeText
            __v_raw.assetsTypeText = value
            _tRS(__v_raw, "assetsTypeText", oldValue, value)
        }
    override var fileUrl: String
        get() {
            return _tRG(__v_raw, "fileUrl", __v_raw.fileUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("fileUrl")) {
                return
            }
            var oldValue = __v_raw.fileUrl
            __v_raw.fileUrl = value
            _tRS(__v_raw, "fileUrl", oldValue, value)
        }
}
