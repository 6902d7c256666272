/*
 * Wraps a UniTabBarLayout so both of its fields are read through _tRG and written through _tRS,
 * while the values live in the wrapped raw object. Each setter checks __v_canSet, saves the old
 * value, writes the raw field, and only then reports old and new.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The base-class fields get copies of the raw values but are never read. The accessors below go to
 * __v_raw.
 */
class UniTabBarLayoutReactiveObject(__v_raw: UniTabBarLayout, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : UniTabBarLayout(tabListBaseHeight = __v_raw.tabListBaseHeight, tabContentHeightFull = __v_raw.tabContentHeightFull), IUTSReactive<UniTabBarLayout> {
    override var __v_raw: UniTabBarLayout
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override var tabListBaseHeight: Number
        get() {
            return _tRG(__v_raw, "tabListBaseHeight", __v_raw.tabListBaseHeight, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("tabListBaseHeight") == false) {
                return
            }
            val oldValue = __v_raw.tabListBaseHeight
            __v_raw.tabListBaseHeight = value
            _tRS(__v_raw, "tabListBaseHeight", oldValue, value)
        }
    override var tabContentHeightFull: Boolean
        get() {
            return _tRG(__v_raw, "tabContentHeightFull", __v_raw.tabContentHeightFull, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("tabContentHeightFull") == false) {
                return
            }
            val oldValue = __v_raw.tabContentHeightFull
            __v_raw.tabContentHeightFull = value
            _tRS(__v_raw, "tabContentHeightFull", oldValue, value)
        }
    /**
     * The clone shares the same raw layout object, so changes made through one wrapper are seen by
     * the other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UniTabBarLayoutReactiveObject {
        return UniTabBarLayoutReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
