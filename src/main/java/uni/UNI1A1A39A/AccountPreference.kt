package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * One tag or preference the actor chose (a style tag, topic, role type or refusal).
 */
open class AccountPreference (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var name: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return AccountPreferenceReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
