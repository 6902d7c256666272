/*
 * Carries profile completion values: numeric verification fields, Boolean progress flags, one
 * optional flag and two Strings. __v_create builds the reactive wrapper from this instance and the
 * requested readonly, shallow and skip flags.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ProfileCompletion (
    @JsonNotNull open var verify: Number,
    @JsonNotNull open var verifyStatus: Number,
    @JsonNotNull open var signed: Boolean = false,
    @JsonNotNull open var hasMaterial: Boolean = false,
    @JsonNotNull open var hasNickName: Boolean = false,
    @JsonNotNull open var hasPreferences: Boolean = false,
    @JsonNotNull open var hasPaymentAccount: Boolean = false,
    open var hasFrontPortraitAsset: Boolean ?= null,
    @JsonNotNull open var coverFileUrl: String,
    @JsonNotNull open var verificationAuditCreateTime: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ProfileCompletionReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
