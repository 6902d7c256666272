/*
 * Holds an option's id and name together with its group's id and name.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class CategoryOption(@JsonNotNull open var id: String, @JsonNotNull open var name: String, @JsonNotNull open var groupId: String, @JsonNotNull open var groupName: String) : UTSReactiveObject() {
    /**
     * Returns a wrapper whose accessors read and write this same instance.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CategoryOptionReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
