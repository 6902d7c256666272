/*
 * Holds onboarding flags as open mutable properties; four booleans default to false, while verify
 * and verifyStatus must always be passed in.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER", "NAME_SHADOWING", "UNNECESSARY_NOT_NULL_ASSERTION")
open class OnboardingState(
    @JsonNotNull
    open var isVerified: Boolean = false,
    @JsonNotNull
    open var verify: Number,
    @JsonNotNull
    open var verifyStatus: Number,
    @JsonNotNull
    open var signed: Boolean = false,
    @JsonNotNull
    open var hasMaterial: Boolean = false,
    @JsonNotNull
    open var hasNickName: Boolean = false,
    @JsonNotNull
    open var hasPreferences: Boolean = false
) : UTSReactiveObject() {
    /**
     * Builds the reactive wrapper by passing this instance as the raw object with the three flags
     * unchanged, and casts the result to UTSReactiveObject.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return OnboardingStateReactiveObject(__v_raw = this, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip) as UTSReactiveObject
    }
}
