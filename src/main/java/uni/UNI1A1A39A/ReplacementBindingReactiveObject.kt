/*
 * Gives reactive access to a ReplacementBinding's two keys. Reads pass through _tRG with the
 * wrapper's readonly and shallow flags. Writes, if __v_canSet allows them, update the raw binding
 * and are reported to _tRS with the old and new values. __v_clone yields another wrapper on the
 * same raw binding, so changing uploadKey through either one changes what both return.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ReplacementBindingReactiveObject(__v_raw: ReplacementBinding, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : ReplacementBinding(__v_raw.uploadKey, __v_raw.targetKey), IUTSReactive<ReplacementBinding> {
    override var __v_raw: ReplacementBinding
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ReplacementBindingReactiveObject {
        // Only the flags differ in the clone; __v_raw is shared, not copied.
        return ReplacementBindingReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override fun toJSON(): Any {
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any {
        return super<IUTSReactive>.toLogV2Simple()
    }
    override var uploadKey: String
        get() {
            return _tRG(__v_raw, "uploadKey", __v_raw.uploadKey, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("uploadKey")) {
                return
            }
            // The old value is taken before the write so that _tRS receives the value being
            // replaced; for example, changing the key from "a" to "b" passes "a" and then "b".
            val oldValue = __v_raw.uploadKey
            __v_raw.uploadKey = value
            _tRS(__v_raw, "uploadKey", oldValue, value)
        }
    override var targetKey: String
        get() {
            return _tRG(__v_raw, "targetKey", __v_raw.targetKey, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("targetKey")) {
                return
            }
            val oldValue = __v_raw.targetKey
            __v_raw.targetKey = value
            _tRS(__v_raw, "targetKey", oldValue, value)
        }
}
