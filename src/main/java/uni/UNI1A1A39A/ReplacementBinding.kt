/*
 * Pairs an uploadKey with a targetKey as two strings; __v_create wraps this same instance in a
 * ReplacementBindingReactiveObject for reactive access.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ReplacementBinding(
    @JsonNotNull
    open var uploadKey: String,
    @JsonNotNull
    open var targetKey: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ReplacementBindingReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
