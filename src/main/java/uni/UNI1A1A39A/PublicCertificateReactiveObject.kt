/*
 * Routes every read and write of a PublicCertificate's seven properties through the reactive
 * helpers, keeping the actual values in __v_raw. Each getter hands _tRG the raw object, the
 * property name, its current raw value and the readonly and shallow flags, and returns whatever
 * _tRG gives back. Each setter first asks __v_canSet, then stores into __v_raw and reports old and
 * new values to _tRS. Wrappers made by __v_clone point at the same raw certificate, so a write
 * through one is seen by reads through the others.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Copies of the raw fields fill the superclass constructor, but the overridden accessors below
 * read and write __v_raw, not these copies.
 */
class PublicCertificateReactiveObject(__v_raw: PublicCertificate, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : PublicCertificate(__v_raw.name, __v_raw.shareName, __v_raw.title, __v_raw.number, __v_raw.imageUrl, __v_raw.issueDate, __v_raw.isPortrait), IUTSReactive<PublicCertificate> {
    override var __v_raw: PublicCertificate
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PublicCertificateReactiveObject {
        // Only the flags change; the clone reads and writes the same raw certificate as this
        // wrapper.
        return PublicCertificateReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override fun toJSON(): Any {
        // The qualified super call selects the IUTSReactive version of toJSON instead of the one
        // inherited from PublicCertificate.
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any {
        return super<IUTSReactive>.toLogV2Simple()
    }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet rejects the key, the assignment is dropped silently: no exception,
            // no change to __v_raw and no _tRS call.
            if (!__v_canSet("name")) {
                return
            }
            val oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", oldValue, value)
        }
    override var shareName: String
        get() {
            return _tRG(__v_raw, "shareName", __v_raw.shareName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("shareName")) {
                return
            }
            val oldValue = __v_raw.shareName
            __v_raw.shareName = value
            _tRS(__v_raw, "shareName", oldValue, value)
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
    override var number: String
        get() {
            return _tRG(__v_raw, "number", __v_raw.number, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("number")) {
                return
            }
            val oldValue = __v_raw.number
            __v_raw.number = value
            _tRS(__v_raw, "number", oldValue, value)
        }
    override var imageUrl: String
        get() {
            return _tRG(__v_raw, "imageUrl", __v_raw.imageUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("imageUrl")) {
                return
            }
            val oldValue = __v_raw.imageUrl
            __v_raw.imageUrl = value
            _tRS(__v_raw, "imageUrl", oldValue, value)
        }
    override var issueDate: String
        get() {
            return _tRG(__v_raw, "issueDate", __v_raw.issueDate, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("issueDate")) {
                return
            }
            // The previous date is captured before assigning; read afterwards, it would equal
            // value, and _tRS would receive the same string twice.
            val oldValue = __v_raw.issueDate
            __v_raw.issueDate = value
            _tRS(__v_raw, "issueDate", oldValue, value)
        }
    override var isPortrait: Boolean
        get() {
            // The Boolean goes through _tRG in the same way as the string fields, so isPortrait
            // gets the same readonly and shallow handling.
            return _tRG(__v_raw, "isPortrait", __v_raw.isPortrait, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isPortrait")) {
                return
            }
            val oldValue = __v_raw.isPortrait
            __v_raw.isPortrait = value
            _tRS(__v_raw, "isPortrait", oldValue, value)
        }
}
