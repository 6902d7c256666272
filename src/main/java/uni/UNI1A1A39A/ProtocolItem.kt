/*
 * A data record of three strings, id, name and url; __v_create wraps this same instance as the raw
 * object of a new ProtocolItemReactiveObject.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ProtocolItem(
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var url: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ProtocolItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
