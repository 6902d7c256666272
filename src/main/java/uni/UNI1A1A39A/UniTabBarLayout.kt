/*
 * Holds tab bar layout values: a required base height for the tab list and a full-height content
 * flag that defaults to false. It also wraps itself reactively on request.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class UniTabBarLayout(
    @JsonNotNull
    open var tabListBaseHeight: Number,
    @JsonNotNull
    open var tabContentHeightFull: Boolean = false
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UniTabBarLayoutReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
