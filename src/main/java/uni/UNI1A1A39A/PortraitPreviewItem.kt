/*
 * Holds one portrait preview entry: slot number, label, image url, status text, and four flags
 * (uploading, busy, canRetry, canDelete) that default to false.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PortraitPreviewItem (
    @JsonNotNull
    open var slot: Number,
    @JsonNotNull
    open var label: String,
    @JsonNotNull
    open var url: String,
    @JsonNotNull
    open var uploading: Boolean = false,
    @JsonNotNull
    open var busy: Boolean = false,
    @JsonNotNull
    open var statusText: String,
    @JsonNotNull
    open var canRetry: Boolean = false,
    @JsonNotNull
    open var canDelete: Boolean = false
) : UTSReactiveObject() {
    /**
     * Builds the reactive proxy over this instance, passing the readonly, shallow and skip flags
     * through unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PortraitPreviewItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
