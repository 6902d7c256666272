/*
 * Wraps a CertificateStyle so that id, name, prompt and imageUrl are read through _tRG and written
 * through _tRS rather than as plain fields. Getters pass _tRG the raw object, the key, the raw
 * value and the readonly and shallow flags, and return its result; setters check __v_canSet, write
 * __v_raw, then pass the old and new value to _tRS.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class CertificateStyleReactiveObject(override var __v_raw: CertificateStyle, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : CertificateStyle(id = __v_raw.id, name = __v_raw.name, prompt = __v_raw.prompt, imageUrl = __v_raw.imageUrl), IUTSReactive<CertificateStyle> {
    override var id: String
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(value) {
            // If __v_canSet refuses the key, the setter returns early, so neither __v_raw nor _tRS
            // sees the write.
            if (!__v_canSet("id")) {
                return
            }
            // The value is captured before the write, so _tRS gets the value being replaced rather
            // than the new one twice.
            val old = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", old, value)
        }
    override var name: String
        get() = _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val old = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", old, value)
        }
    override var prompt: String
        get() = _tRG(__v_raw, "prompt", __v_raw.prompt, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("prompt")) {
                return
            }
            val old = __v_raw.prompt
            __v_raw.prompt = value
            _tRS(__v_raw, "prompt", old, value)
        }
    override var imageUrl: String
        get() = _tRG(__v_raw, "imageUrl", __v_raw.imageUrl, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("imageUrl")) {
                return
            }
            val old = __v_raw.imageUrl
            __v_raw.imageUrl = value
            _tRS(__v_raw, "imageUrl", old, value)
        }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CertificateStyleReactiveObject {
        // The clone wraps the same __v_raw, so writes through either wrapper change one shared
        // object.
        return CertificateStyleReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
