/*
 * Wraps a ProfileCompletion so that each of its ten properties is read and written on the wrapped
 * raw instance, not on the copies inherited from the superclass. A read passes the property key,
 * the raw value and the readonly and shallow flags to _tRG. A write first asks __v_canSet, then
 * stores the value on the raw object, then reports the key with the old and new values to _tRS.
 * Clones made by __v_clone share the raw object, so every wrapper around one ProfileCompletion
 * sees the same data.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class ProfileCompletionReactiveObject : ProfileCompletion, IUTSReactive<ProfileCompletion> {
    override var __v_raw: ProfileCompletion
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass constructor needs every field, so the raw values are copied in here. The
     * overriding accessors never read those copies, so later changes to the raw object still show
     * through the wrapper.
     */
    constructor(__v_raw: ProfileCompletion, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.verify, __v_raw.verifyStatus, __v_raw.signed, __v_raw.hasMaterial, __v_raw.hasNickName, __v_raw.hasPreferences, __v_raw.hasPaymentAccount, __v_raw.hasFrontPortraitAsset, __v_raw.coverFileUrl, __v_raw.verificationAuditCreateTime) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Only the flags change; the clone reuses __v_raw, so a readonly clone and a writable one both
     * view the same object, and the writable one can change it.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ProfileCompletionReactiveObject {
        return ProfileCompletionReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The key string is the property name, and it is what _tRG, __v_canSet and _tRS receive to
     * identify the field. A rename has to keep the string in step. Each accessor below repeats
     * this pattern with its own key.
     */
    override var verify: Number
        get() {
            return _tRG(__v_raw, "verify", __v_raw.verify, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet rejects the key, the setter returns silently: the raw field keeps
            // its value and _tRS is not called.
            if (!__v_canSet("verify")) {
                return
            }
            // The previous value is captured before the write so that _tRS gets both the old and
            // the new value; for example, changing verify from 0 to 1 reports 0 and then 1.
            val oldValue = __v_raw.verify
            __v_raw.verify = value
            _tRS(__v_raw, "verify", oldValue, value)
        }
    override var verifyStatus: Number
        get() {
            return _tRG(__v_raw, "verifyStatus", __v_raw.verifyStatus, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("verifyStatus")) {
                return
            }
            val oldValue = __v_raw.verifyStatus
            __v_raw.verifyStatus = value
            _tRS(__v_raw, "verifyStatus", oldValue, value)
        }
    override var signed: Boolean
        get() {
            return _tRG(__v_raw, "signed", __v_raw.signed, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("signed")) {
                return
            }
            val oldValue = __v_raw.signed
            __v_raw.signed = value
            _tRS(__v_raw, "signed", oldValue, value)
        }
    override var hasMaterial: Boolean
        get() {
            return _tRG(__v_raw, "hasMaterial", __v_raw.hasMaterial, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("hasMaterial")) {
                return
            }
            val oldValue = __v_raw.hasMaterial
            __v_raw.hasMaterial = value
            _tRS(__v_raw, "hasMaterial", oldValue, value)
        }
    override var hasNickName: Boolean
        get() {
            return _tRG(__v_raw, "hasNickName", __v_raw.hasNickName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("hasNickName")) {
                return
            }
            val oldValue = __v_raw.hasNickName
            __v_raw.hasNickName = value
            _tRS(__v_raw, "hasNickName", oldValue, value)
        }
    override var hasPreferences: Boolean
        get() {
            return _tRG(__v_raw, "hasPreferences", __v_raw.hasPreferences, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("hasPreferences")) {
                return
            }
            val oldValue = __v_raw.hasPreferences
            __v_raw.hasPreferences = value
            _tRS(__v_raw, "hasPreferences", oldValue, value)
        }
    override var hasPaymentAccount: Boolean
        get() {
            return _tRG(__v_raw, "hasPaymentAccount", __v_raw.hasPaymentAccount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("hasPaymentAccount")) {
                return
            }
            val oldValue = __v_raw.hasPaymentAccount
            __v_raw.hasPaymentAccount = value
            _tRS(__v_raw, "hasPaymentAccount", oldValue, value)
        }
    /**
     * Null is a valid value here, both when read from the raw field and when written to it.
     * Writing null takes the same __v_canSet and _tRS path as writing true or false.
     */
    override var hasFrontPortraitAsset: Boolean?
        get() {
            return _tRG(__v_raw, "hasFrontPortraitAsset", __v_raw.hasFrontPortraitAsset, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("hasFrontPortraitAsset")) {
                return
            }
            val oldValue = __v_raw.hasFrontPortraitAsset
            __v_raw.hasFrontPortraitAsset = value
            _tRS(__v_raw, "hasFrontPortraitAsset", oldValue, value)
        }
    override var coverFileUrl: String
        get() {
            return _tRG(__v_raw, "coverFileUrl", __v_raw.coverFileUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("coverFileUrl")) {
                return
            }
            val oldValue = __v_raw.coverFileUrl
            __v_raw.coverFileUrl = value
            _tRS(__v_raw, "coverFileUrl", oldValue, value)
        }
    /**
     * The last accessor keeps the same order as the others: a permission check, then the raw
     * write, then _tRS with the old value captured before the write.
     */
    override var verificationAuditCreateTime: String
        get() {
            return _tRG(__v_raw, "verificationAuditCreateTime", __v_raw.verificationAuditCreateTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("verificationAuditCreateTime")) {
                return
            }
            val oldValue = __v_raw.verificationAuditCreateTime
            __v_raw.verificationAuditCreateTime = value
            _tRS(__v_raw, "verificationAuditCreateTime", oldValue, value)
        }
}
