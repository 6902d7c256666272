/*
 * Wraps an AccountPreference so that its id and name are read from and written to the wrapped raw
 * instance. Reads are routed through _tRG with the readonly and shallow flags, and accepted writes
 * are reported to _tRS with the old and new value. __v_clone reuses the same raw object under new
 * flags.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class AccountPreferenceReactiveObject : AccountPreference, IUTSReactive<AccountPreference> {
    override var __v_raw: AccountPreference
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * id and name are copied into super only to satisfy the parent constructor; the overrides
     * below never read those copies.
     */
    constructor(__v_raw: AccountPreference, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(id = __v_raw.id, name = __v_raw.name) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AccountPreferenceReactiveObject {
        return AccountPreferenceReactiveObject(__v_raw = __v_raw, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
    }
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value_ms) {
            if (!__v_canSet("id")) {
                return
            }
            var `oldValue_ms` = __v_raw.id
            __v_raw.id = value_ms
            _tRS(__v_raw, "id", `oldValue_ms`, value_ms)
        }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value_ms) {
            // A refused write returns before the raw object is touched, so the name stays as it
            // was and _tRS is not called.
            if (!__v_canSet("name")) {
                return
            }
            var `oldValue_ms` = __v_raw.name
            __v_raw.name = value_ms
            _tRS(__v_raw, "name", `oldValue_ms`, value_ms)
        }
}
