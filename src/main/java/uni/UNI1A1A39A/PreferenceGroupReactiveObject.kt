/*
 * Gives a PreferenceGroup a reactive view. The wrapper keeps the original group in __v_raw beside
 * readonly, shallow and skip flags. Its five overridden properties read through _tRG, and they
 * write into the raw group after a __v_canSet check, reporting each change to _tRS with the old
 * and new value. Clones made by __v_clone wrap the same raw group, so all views share one state.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class PreferenceGroupReactiveObject : PreferenceGroup, IUTSReactive<PreferenceGroup> {
    override var __v_raw: PreferenceGroup;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The parent constructor receives the raw group's values, loading included, only to satisfy
     * its parameters; the overrides below never read that inherited copy.
     */
    @Suppress("USELESS_CAST")
    constructor(__v_raw: PreferenceGroup, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.type, __v_raw.label, __v_raw.description, __v_raw.options, __v_raw.loading) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Returns another wrapper over the same raw group with new flags, so state is shared, not
     * copied.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PreferenceGroupReactiveObject {
        return PreferenceGroupReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var type: Number
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("type")) {
                return
            }
            var rawValue = value
            val oldValue = this.__v_raw.type
            this.__v_raw.type = rawValue
            _tRS<PreferenceGroup>(this.__v_raw, "type", oldValue, value)
        }
    override var label: String
        get() {
            return _tRG(__v_raw, "label", __v_raw.label, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("label")) {
                return
            }
            var rawValue = value
            val oldValue = this.__v_raw.label
            this.__v_raw.label = rawValue
            _tRS<PreferenceGroup>(this.__v_raw, "label", oldValue, value)
        }
    override var description: String
        get() {
            return _tRG(__v_raw, "description", __v_raw.description, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("description")) {
                return
            }
            var rawValue = value
            val oldValue = this.__v_raw.description
            this.__v_raw.description = rawValue
            _tRS<PreferenceGroup>(this.__v_raw, "description", oldValue, value)
        }
    override var options: UTSArray<CategoryOption>
        get() {
            return _tRG(__v_raw, "options", __v_raw.options, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("options")) {
                return
            }
            // Setting options replaces the whole array reference in the raw group, and _tRS
            // receives the previous array as the old value.
            var rawValue = value
            val oldValue = this.__v_raw.options
            this.__v_raw.options = rawValue
            _tRS<PreferenceGroup>(this.__v_raw, "options", oldValue, value)
        }
    override var loading: Boolean
        get() {
            return _tRG(__v_raw, "loading", __v_raw.loading, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused write returns early, leaving the raw loading flag untouched and making no
            // _tRS call; on a permitted wrapper, switching loading from false to true stores true
            // and reports old false, new true.
            if (!this.__v_canSet("loading")) {
                return
            }
            var rawValue = value
            val oldValue = this.__v_raw.loading
            this.__v_raw.loading = rawValue
            _tRS<PreferenceGroup>(this.__v_raw, "loading", oldValue, value)
        }
}
