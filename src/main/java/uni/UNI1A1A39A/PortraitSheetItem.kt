/*
 * Holds one portrait sheet entry: slot number, id, image url, and rejected and auditing flags that
 * default to false.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PortraitSheetItem (
    @JsonNotNull
    open var slot: Number,
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var url: String,
    @JsonNotNull
    open var rejected: Boolean = false,
    @JsonNotNull
    open var auditing: Boolean = false
) : UTSReactiveObject() {
    /**
     * Returns a proxy built over this same instance with the given flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PortraitSheetItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
