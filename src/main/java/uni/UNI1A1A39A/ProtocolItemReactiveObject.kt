/*
 * Wraps a ProtocolItem so that each property read goes through _tRG and each write through _tRS,
 * while the values themselves live in the wrapped __v_raw object. The readonly and shallow flags
 * given at construction are passed to every _tRG call, and a setter does nothing unless __v_canSet
 * allows the key. __v_clone builds another wrapper over the same raw item, so wrappers with
 * different flags share one set of values.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ProtocolItemReactiveObject(__v_raw: ProtocolItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : ProtocolItem(__v_raw.id, __v_raw.name, __v_raw.url), IUTSReactive<ProtocolItem> {
    override var __v_raw: ProtocolItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ProtocolItemReactiveObject {
        return ProtocolItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override fun toJSON(): Any {
        // The qualified super call picks the IUTSReactive implementation rather than the one
        // inherited through ProtocolItem.
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any {
        return super<IUTSReactive>.toLogV2Simple()
    }
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            // The old value is read before overwriting so that _tRS gets both the old and the new
            // value; a rejected write above leaves the raw item unchanged and skips _tRS.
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
    override var url: String
        get() {
            return _tRG(__v_raw, "url", __v_raw.url, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("url")) {
                return
            }
            val oldValue = __v_raw.url
            __v_raw.url = value
            _tRS(__v_raw, "url", oldValue, value)
        }
}
