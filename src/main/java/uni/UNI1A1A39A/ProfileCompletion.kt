package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * Only hasFrontPortraitAsset may be null, and it defaults to null. verify, verifyStatus,
 * coverFileUrl and verificationAuditCreateTime have no default and must be given.
 */
open class ProfileCompletion (
    @JsonNotNull var verify: Number,
    @JsonNotNull var verifyStatus: Number,
    @JsonNotNull var signed: Boolean = false,
    @JsonNotNull var hasMaterial: Boolean = false,
    @JsonNotNull var hasNickName: Boolean = false,
    @JsonNotNull var hasPreferences: Boolean = false,
    @JsonNotNull var hasPaymentAccount: Boolean = false,
    var hasFrontPortraitAsset: Boolean ?= null,
    @JsonNotNull var coverFileUrl: String,
    @JsonNotNull var verificationAuditCreateTime: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ProfileCompletionReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
