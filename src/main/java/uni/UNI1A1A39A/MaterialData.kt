/*
 * Holds the material lists and audit fields as plain mutable properties; reactivity comes from the
 * wrapper built by __v_create.
 */
package uni.UNI1A1A39A

import io.dcloud.uts.UTSArray
import io.dcloud.uniapp.vue.UTSReactiveObject

/**
 * The actor's whole material library (photos, videos, audios, portraits) with its audit state.
 */
open class MaterialData(
    open var coverUrl: String,
    open var photos: UTSArray<MaterialItem>,
    open var videos: UTSArray<MaterialItem>,
    open var audios: UTSArray<MaterialItem>,
    open var portraits: UTSArray<MaterialItem>,
    open var verifyStatus: Number,
    open var auditRejectReason: String,
    open var auditRemarks: String,
    open var auditNickName: String,
    open var nickNameVerifyStatus: Number
) : UTSReactiveObject() {
    /**
     * The wrapper gets this very instance as its raw object, along with the three flags unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MaterialDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
