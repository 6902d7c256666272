/*
 * Holds a photo record with key, id, name, asset type text and file URL, and can hand out a
 * reactive wrapper.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class CertificatePhoto(@JsonNotNull open var key: String, @JsonNotNull open var id: String, @JsonNotNull open var name: String, @JsonNotNull open var assetsTypeText: String, @JsonNotNull open var fileUrl: String) : UTSReactiveObject() {
    /**
     * The wrapper edits this instance directly.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CertificatePhotoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
