/*
 * Describes one photo slot as a reactive object, holding its key, label, hint, file path, id, an
 * uploading flag and a progress number, all marked JsonNotNull. __v_create wraps the instance in
 * IdentityPhotoReactiveObject with the given readonly, shallow and skip flags.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class IdentityPhoto: UTSReactiveObject {
    @field:JsonNotNull
    open var key: String;
    @field:JsonNotNull
    open var label: String;
    @field:JsonNotNull
    open var hint: String;
    @field:JsonNotNull
    open var path: String;
    @field:JsonNotNull
    open var id: String;
    @field:JsonNotNull
    open var uploading: Boolean;
    @field:JsonNotNull
    open var progress: Number;
    /**
     * uploading defaults to false but progress has no default, so a caller that leaves out
     * uploading must pass progress as a named argument.
     */
    constructor(key: String, label: String, hint: String, path: String, id: String, uploading: Boolean = false, progress: Number) {
        this.key = key
        this.label = label
        this.hint = hint
        this.path = path
        this.id = id
        this.uploading = uploading
        this.progress = progress
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return IdentityPhotoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
