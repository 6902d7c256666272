/*
 * Wraps a CertificateStyleResult so that all eight of its properties are read through _tRG and
 * written through _tRS, with their values kept in the wrapped object. Every getter passes _tRG the
 * raw object, its key, the raw value and the readonly and shallow flags; every setter checks
 * __v_canSet, writes __v_raw, then reports the change. Each accessor uses its own property name as
 * the key string for __v_canSet, _tRG and _tRS alike.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor is given copies of the raw object's fields, but every one of the
 * eight overridden properties reads and writes __v_raw instead.
 */
class CertificateStyleResultReactiveObject(override var __v_raw: CertificateStyleResult, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : CertificateStyleResult(id = __v_raw.id, sourcePhotoId = __v_raw.sourcePhotoId, sourceFileUrl = __v_raw.sourceFileUrl, photoAssetId = __v_raw.photoAssetId, fileUrl = __v_raw.fileUrl, styleId = __v_raw.styleId, status = __v_raw.status, updateTime = __v_raw.updateTime), IUTSReactive<CertificateStyleResult> {
    override var id: String
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(value) {
            // A refused key makes the setter return before the write, so the raw field keeps its
            // value and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The previous value is taken before assignment, so _tRS receives both the replaced
            // value and the new one.
            val old = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", old, value)
        }
    override var sourcePhotoId: String
        get() = _tRG(__v_raw, "sourcePhotoId", __v_raw.sourcePhotoId, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("sourcePhotoId")) {
                return
            }
            val old = __v_raw.sourcePhotoId
            __v_raw.sourcePhotoId = value
            _tRS(__v_raw, "sourcePhotoId", old, value)
        }
    override var sourceFileUrl: String
        get() = _tRG(__v_raw, "sourceFileUrl", __v_raw.sourceFileUrl, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("sourceFileUrl")) {
                return
            }
            val old = __v_raw.sourceFileUrl
            __v_raw.sourceFileUrl = value
            _tRS(__v_raw, "sourceFileUrl", old, value)
        }
    override var photoAssetId: String
        get() = _tRG(__v_raw, "photoAssetId", __v_raw.photoAssetId, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("photoAssetId")) {
                return
            }
            val old = __v_raw.photoAssetId
            __v_raw.photoAssetId = value
            _tRS(__v_raw, "photoAssetId", old, value)
        }
    override var fileUrl: String
        get() = _tRG(__v_raw, "fileUrl", __v_raw.fileUrl, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("fileUrl")) {
                return
            }
            val old = __v_raw.fileUrl
            __v_raw.fileUrl = value
            _tRS(__v_raw, "fileUrl", old, value)
        }
    override var styleId: String
        get() = _tRG(__v_raw, "styleId", __v_raw.styleId, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("styleId")) {
                return
            }
            val old = __v_raw.styleId
            __v_raw.styleId = value
            _tRS(__v_raw, "styleId", old, value)
        }
    /**
     * status is a Number, and its getter and setter work the same way as those of the string
     * fields.
     */
    override var status: Number
        get() = _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            val old = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", old, value)
        }
    override var updateTime: String
        get() = _tRG(__v_raw, "updateTime", __v_raw.updateTime, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("updateTime")) {
                return
            }
            val old = __v_raw.updateTime
            __v_raw.updateTime = value
            _tRS(__v_raw, "updateTime", old, value)
        }
    /**
     * The clone shares __v_raw with this wrapper and differs only in the three flags, so a write
     * through one is visible through the other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CertificateStyleResultReactiveObject {
        return CertificateStyleResultReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
