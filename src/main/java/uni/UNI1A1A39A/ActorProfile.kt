/*
 * Carries the actor profile with seven required strings and five optional wallet and flag fields
 * that default to null, so a record built from the strings alone, as the home tab's blank
 * placeholder is, stays valid.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * The actor's workbench profile: identity, wallet amounts (cents) and display flags.
 */
open class ActorProfile (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var phone: String,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var nickName: String,
    @JsonNotNull
    open var imageUrl: String,
    @JsonNotNull
    open var actidNo: String,
    @JsonNotNull
    open var description: String,
    open var amount: Number? = null,
    open var earningAmount: Number? = null,
    open var signed: Boolean? = null,
    open var onSchedule: Number? = null,
    open var publicPortrait: Number? = null
) : UTSReactiveObject() {
    /**
     * The proxy wraps this same instance as its raw object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ActorProfileReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
