/*
 * Holds one audition work's fields, including styleId, src, poster, durationMs and durationText,
 * as a reactive object whose open properties AuditionWorkReactiveObject overrides.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class AuditionWork(
    @JsonNotNull
    open var key: String,
    @JsonNotNull
    open var styleId: String,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var videoAssetsId: String,
    @JsonNotNull
    open var src: String,
    @JsonNotNull
    open var poster: String,
    @JsonNotNull
    open var durationMs: Number,
    @JsonNotNull
    open var durationText: String
) : UTSReactiveObject() {
    /**
     * Wraps this instance itself, so the wrapper shares its fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return AuditionWorkReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
