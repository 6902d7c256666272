/*
 * Wraps a CategoryOption so that property access goes through the framework's reactive helpers,
 * while the data itself stays in the wrapped __v_raw object. The constructor stores the raw object
 * and three flags. Each getter hands the raw field value and the flags to _tRG. Each setter first
 * asks __v_canSet, then writes the raw field, then passes the old and new values to _tRS.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class CategoryOptionReactiveObject : CategoryOption, IUTSReactive<CategoryOption> {
    override var __v_raw: CategoryOption
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The values handed to super are never read back, because every property below is overridden
     * to use __v_raw instead.
     */
    constructor(__v_raw: CategoryOption, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.name, __v_raw.groupId, __v_raw.groupName) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone shares the same __v_raw, so changes made through either wrapper land on one
     * object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CategoryOptionReactiveObject {
        return CategoryOptionReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When the key is refused, the write is dropped silently and _tRS is never called.
            if (!__v_canSet("id")) {
                return
            }
            // Captured before the write; read afterwards it would equal value, so _tRS would
            // receive the new value twice.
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
    override var groupId: String
        get() {
            return _tRG(__v_raw, "groupId", __v_raw.groupId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("groupId")) {
                return
            }
            var oldValue = __v_raw.groupId
            __v_raw.groupId = value
            _tRS(__v_raw, "groupId", oldValue, value)
        }
    override var groupName: String
        get() {
            return _tRG(__v_raw, "groupName", __v_raw.groupName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("groupName")) {
                return
            }
            var oldValue = __v_raw.groupName
            __v_raw.groupName = value
            _tRS(__v_raw, "groupName", oldValue, value)
        }
}
