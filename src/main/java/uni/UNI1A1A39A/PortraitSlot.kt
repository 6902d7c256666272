/*
 * Tracks one portrait slot's local file path, file name and id, plus six upload and review flags
 * (uploading, failed, submitted, rejected, auditing, edited), all defaulting to false.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PortraitSlot (
    @JsonNotNull
    open var localPath: String,
    @JsonNotNull
    open var fileName: String,
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var uploading: Boolean = false,
    @JsonNotNull
    open var failed: Boolean = false,
    @JsonNotNull
    open var submitted: Boolean = false,
    @JsonNotNull
    open var rejected: Boolean = false,
    @JsonNotNull
    open var auditing: Boolean = false,
    @JsonNotNull
    open var edited: Boolean = false
) : UTSReactiveObject() {
    /**
     * Returns a PortraitSlotReactiveObject built over this instance as its raw object, with the
     * given flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PortraitSlotReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
