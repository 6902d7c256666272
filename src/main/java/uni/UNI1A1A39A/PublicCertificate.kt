/*
 * A certificate record of six strings and an isPortrait flag that defaults to false when not
 * given; __v_create wraps this same instance as the raw object of a
 * PublicCertificateReactiveObject, through which reactive reads and writes pass.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PublicCertificate(
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var shareName: String,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var number: String,
    @JsonNotNull
    open var imageUrl: String,
    @JsonNotNull
    open var issueDate: String,
    @JsonNotNull
    open var isPortrait: Boolean = false
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PublicCertificateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
