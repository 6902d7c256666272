/*
 * Holds one audition style's fields as a reactive object; the properties are open so
 * AuditionStyleReactiveObject can override them.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class AuditionStyle(
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var videoUrl: String,
    @JsonNotNull
    open var coverUrl: String,
    @JsonNotNull
    open var productId: String,
    @JsonNotNull
    open var priceCents: Number,
    @JsonNotNull
    open var durationSeconds: Number
) : UTSReactiveObject() {
    /**
     * Returns a wrapper around this instance itself, so writes through the wrapper land in this
     * object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return AuditionStyleReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
