/*
 * Holds one audition video's data and can produce a reactive wrapper of itself.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class AuditionRecord(
    @JsonNotNull open var id: String,
    @JsonNotNull open var styleId: String,
    @JsonNotNull open var styleName: String,
    @JsonNotNull open var videoUrl: String,
    @JsonNotNull open var coverUrl: String,
    @JsonNotNull open var status: Number,
    @JsonNotNull open var durationMilliseconds: Number,
    @JsonNotNull open var visible: Boolean = false,
    @JsonNotNull open var createTime: String,
) : UTSReactiveObject() {
    /**
     * The wrapper keeps this instance as its __v_raw, so writes made through the wrapper change
     * this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return AuditionRecordReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
