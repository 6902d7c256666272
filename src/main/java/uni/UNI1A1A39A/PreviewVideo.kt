/*
 * Describes a preview video by key, source, poster and length in seconds, and can wrap itself in a
 * PreviewVideoReactiveObject.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PreviewVideo : UTSReactiveObject {
    @JsonNotNull
    open var key: String;
    @JsonNotNull
    open var source: String;
    @JsonNotNull
    open var poster: String;
    @JsonNotNull
    open var durationSeconds: Number;
    @Suppress("UNCHECKED_CAST")
    constructor(key: String, source: String, poster: String, durationSeconds: Number) : super() {
        this.key = key
        this.source = source
        this.poster = poster
        this.durationSeconds = durationSeconds
    }
    /**
     * The wrapper takes this instance as its raw object, so its setters write straight into these
     * fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PreviewVideoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
