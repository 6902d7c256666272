/*
 * Holds a menu action's key, label and icon as non-null strings; __v_create wraps this instance in
 * ActionMenuItemReactiveObject and passes the readonly, shallow and skip flags on unchanged.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class ActionMenuItem (
    @JsonNotNull
    open var key: String,
    @JsonNotNull
    open var label: String,
    @JsonNotNull
    open var icon: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ActionMenuItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
