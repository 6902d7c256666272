/*
 * Groups an actor's status, profile, completion and optional account overview, and can produce a
 * reactive wrapper around itself.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 演员主页基础信息
 */
open class ActorHomeData(
    @JsonNotNull
    open var status: String,
    @JsonNotNull
    open var profile: ActorProfile,
    @JsonNotNull
    open var completion: ProfileCompletion,
    open var overview: AccountOverview? = null
) : UTSReactiveObject() {
    /**
     * The wrapper receives this instance itself, not a copy, so writes made through it change this
     * object's fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ActorHomeDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
