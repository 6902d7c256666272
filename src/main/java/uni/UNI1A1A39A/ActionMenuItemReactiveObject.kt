/*
 * Wraps an ActionMenuItem so that reads and writes of key, label and icon go to the wrapped raw
 * instance. Getters return the result of _tRG for the raw value under the current readonly and
 * shallow flags. Setters check __v_canSet, write the raw field, then report the old and new value
 * to _tRS.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ActionMenuItemReactiveObject : ActionMenuItem, IUTSReactive<ActionMenuItem> {
    override var __v_raw: ActionMenuItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The copied key, label and icon only meet the parent's non-null constructor parameters; the
     * accessors below use __v_raw instead.
     */
    constructor(__v_raw: ActionMenuItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(key = __v_raw.key, label = __v_raw.label, icon = __v_raw.icon) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * A clone shares __v_raw, so a label set through one wrapper is read back through any of its
     * clones.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ActionMenuItemReactiveObject {
        return ActionMenuItemReactiveObject(__v_raw = __v_raw, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
    }
    override var key: String
        get() {
            return _tRG(__v_raw, "key", __v_raw.key, __v_isReadonly, __v_isShallow)
        }
        set(value_ms) {
            if (!__v_canSet("key")) {
                return
            }
            var `oldValue_ms` = __v_raw.key
            __v_raw.key = value_ms
            _tRS(__v_raw, "key", `oldValue_ms`, value_ms)
        }
    override var label: String
        get() {
            return _tRG(__v_raw, "label", __v_raw.label, __v_isReadonly, __v_isShallow)
        }
        set(value_ms) {
            if (!__v_canSet("label")) {
                return
            }
            var `oldValue_ms` = __v_raw.label
            __v_raw.label = value_ms
            _tRS(__v_raw, "label", `oldValue_ms`, value_ms)
        }
    override var icon: String
        get() {
            return _tRG(__v_raw, "icon", __v_raw.icon, __v_isReadonly, __v_isShallow)
        }
        set(value_ms) {
            if (!__v_canSet("icon")) {
                return
            }
            // For example, setting icon from "a" to "b" records "a" here, stores "b" in the raw
            // object, then passes both values to _tRS.
            var `oldValue_ms` = __v_raw.icon
            __v_raw.icon = value_ms
            _tRS(__v_raw, "icon", `oldValue_ms`, value_ms)
        }
}
