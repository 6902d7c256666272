/*
 * Holds a style's id, name, prompt text and image URL, with a hook that turns it into a reactive
 * wrapper.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class CertificateStyle(@JsonNotNull open var id: String, @JsonNotNull open var name: String, @JsonNotNull open var prompt: String, @JsonNotNull open var imageUrl: String) : UTSReactiveObject() {
    /**
     * Passes this instance and the three flags to CertificateStyleReactiveObject.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CertificateStyleReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
