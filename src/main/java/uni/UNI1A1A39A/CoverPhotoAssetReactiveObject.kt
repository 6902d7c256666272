/*
 * Wraps a CoverPhotoAsset so that reads and writes of its four properties go through the uniapp
 * vue reactive helpers. Every accessor works on the wrapped __v_raw object, not on the fields
 * inherited from CoverPhotoAsset. Getters pass the raw value and the readonly and shallow flags to
 * _tRG. Setters first ask __v_canSet, then write to raw, then report the old and new values to
 * _tRS.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class CoverPhotoAssetReactiveObject : CoverPhotoAsset, IUTSReactive<CoverPhotoAsset> {
    override var __v_raw: CoverPhotoAsset
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean

    /**
     * The superclass demands non-null values, so raw's current values are passed up to it, but the
     * accessors below never read those inherited copies afterwards.
     */
    constructor(__v_raw: CoverPhotoAsset, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.status, __v_raw.selected, __v_raw.fileUrl) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }

    /**
     * The clone keeps the same __v_raw and changes only the flags, so a write through either
     * wrapper lands on the one underlying asset.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CoverPhotoAssetReactiveObject {
        return CoverPhotoAssetReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    override var id: String
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            run {
                // When __v_canSet refuses, this return leaves the whole setter, so neither raw nor
                // _tRS is touched.
                if (!this.__v_canSet("id")) {
                    return
                }
                val oldValue = this.__v_raw.id
                this.__v_raw.id = value
                _tRS(this.__v_raw, "id", oldValue, value)
            }
        }
    override var status: Number
        get() {
            return _tRG(this.__v_raw, "status", this.__v_raw.status, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            run {
                if (!this.__v_canSet("status")) {
                    return
                }
                // The old value is read before the write so _tRS receives both, e.g. status 1 set
                // to 2 stores 2 in raw and calls _tRS(raw, "status", 1, 2).
                val oldValue = this.__v_raw.status
                this.__v_raw.status = value
                _tRS(this.__v_raw, "status", oldValue, value)
            }
        }
    override var selected: Boolean
        get() {
            return _tRG(this.__v_raw, "selected", this.__v_raw.selected, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            run {
                if (!this.__v_canSet("selected")) {
                    return
                }
                val oldValue = this.__v_raw.selected
                this.__v_raw.selected = value
                _tRS(this.__v_raw, "selected", oldValue, value)
            }
        }
    override var fileUrl: String
        get() {
            return _tRG(this.__v_raw, "fileUrl", this.__v_raw.fileUrl, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            run {
                if (!this.__v_canSet("fileUrl")) {
                    return
                }
                val oldValue = this.__v_raw.fileUrl
                this.__v_raw.fileUrl = value
                _tRS(this.__v_raw, "fileUrl", oldValue, value)
            }
        }
}
