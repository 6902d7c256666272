/*
 * Holds one certificate style result as eight required fields and, through __v_create, can produce
 * a reactive wrapper around itself.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class CertificateStyleResult : UTSReactiveObject {

    @JsonNotNull
    open var id: String

    @JsonNotNull
    open var sourcePhotoId: String

    @JsonNotNull
    open var sourceFileUrl: String

    @JsonNotNull
    open var photoAssetId: String

    @JsonNotNull
    open var fileUrl: String

    @JsonNotNull
    open var styleId: String

    @JsonNotNull
    open var status: Number

    @JsonNotNull
    open var updateTime: String

    /**
     * Every field must be supplied because none has a default, and the body only copies each
     * argument into its property.
     */
    constructor(@JsonNotNull id: String, @JsonNotNull sourcePhotoId: String, @JsonNotNull sourceFileUrl: String, @JsonNotNull photoAssetId: String, @JsonNotNull fileUrl: String, @JsonNotNull styleId: String, @JsonNotNull status: Number, @JsonNotNull updateTime: String) {
        this.id = id
        this.sourcePhotoId = sourcePhotoId
        this.sourceFileUrl = sourceFileUrl
        this.photoAssetId = photoAssetId
        this.fileUrl = fileUrl
        this.styleId = styleId
        this.status = status
        this.updateTime = updateTime
    }

    /**
     * The wrapper takes this instance as its raw object, so changes made through it land in these
     * same fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CertificateStyleResultReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
