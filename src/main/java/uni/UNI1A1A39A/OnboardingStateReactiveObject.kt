/*
 * Wraps an OnboardingState so that every property read and write goes to the wrapped raw object
 * through the reactive hooks. Each getter hands the raw value and the readonly and shallow flags
 * to _tRG. Each setter first asks __v_canSet, then writes the raw object and passes the old and
 * new values to _tRS. Wrappers made by __v_clone share one raw object, so a write through one is
 * seen through all.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("USELESS_CAST", "UNCHECKED_CAST", "REDUNDANT_PROJECTION", "SENSELESS_COMPARISON")
class OnboardingStateReactiveObject : OnboardingState, IUTSReactive<OnboardingState> {
    /**
     * The object that all seven properties actually read and write; these overrides keep no values
     * of their own.
     */
    override var __v_raw: OnboardingState
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Forwards the raw object's current values to the superclass constructor, but the overridden
     * properties below never read those values, only __v_raw.
     */
    constructor(__v_raw: OnboardingState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.isVerified, __v_raw.verify, __v_raw.verifyStatus, __v_raw.signed, __v_raw.hasMaterial, __v_raw.hasNickName, __v_raw.hasPreferences) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Gives a wrapper with new readonly, shallow and skip flags over the same raw object, not a
     * copy of it.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): OnboardingStateReactiveObject {
        return OnboardingStateReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var isVerified: Boolean
        get() {
            // Returns whatever _tRG yields for the raw value under the current readonly and
            // shallow flags.
            return _tRG(this.__v_raw, "isVerified", this.__v_raw.isVerified, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused write returns silently: no exception is thrown and the raw object stays
            // unchanged.
            if (!__v_canSet("isVerified")) {
                return
            }
            // The old value must be read before the assignment, otherwise _tRS would receive the
            // new value twice.
            val oldValue = this.__v_raw.isVerified
            this.__v_raw.isVerified = value
            _tRS(this.__v_raw, "isVerified", oldValue, value)
        }
    override var verify: Number
        get() {
            // Unlike the Boolean getters, the result is cast back to Number, which throws
            // ClassCastException if _tRG yields another type.
            return _tRG(this.__v_raw, "verify", this.__v_raw.verify, this.__v_isReadonly, this.__v_isShallow) as Number
        }
        set(value) {
            if (!__v_canSet("verify")) {
                return
            }
            val oldValue = this.__v_raw.verify
            this.__v_raw.verify = value
            _tRS(this.__v_raw, "verify", oldValue, value)
        }
    override var verifyStatus: Number
        get() {
            return _tRG(this.__v_raw, "verifyStatus", this.__v_raw.verifyStatus, this.__v_isReadonly, this.__v_isShallow) as Number
        }
        set(value) {
            if (!__v_canSet("verifyStatus")) {
                return
            }
            val oldValue = this.__v_raw.verifyStatus
            this.__v_raw.verifyStatus = value
            _tRS(this.__v_raw, "verifyStatus", oldValue, value)
        }
    override var signed: Boolean
        get() {
            return _tRG(this.__v_raw, "signed", this.__v_raw.signed, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("signed")) {
                return
            }
            val oldValue = this.__v_raw.signed
            this.__v_raw.signed = value
            _tRS(this.__v_raw, "signed", oldValue, value)
        }
    override var hasMaterial: Boolean
        get() {
            return _tRG(this.__v_raw, "hasMaterial", this.__v_raw.hasMaterial, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("hasMaterial")) {
                return
            }
            val oldValue = this.__v_raw.hasMaterial
            this.__v_raw.hasMaterial = value
            _tRS(this.__v_raw, "hasMaterial", oldValue, value)
        }
    override var hasNickName: Boolean
        get() {
            return _tRG(this.__v_raw, "hasNickName", this.__v_raw.hasNickName, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("hasNickName")) {
                return
            }
            val oldValue = this.__v_raw.hasNickName
            this.__v_raw.hasNickName = value
            _tRS(this.__v_raw, "hasNickName", oldValue, value)
        }
    override var hasPreferences: Boolean
        get() {
            return _tRG(this.__v_raw, "hasPreferences", this.__v_raw.hasPreferences, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("hasPreferences")) {
                return
            }
            val oldValue = this.__v_raw.hasPreferences
            this.__v_raw.hasPreferences = value
            // The literal name here must stay equal to the one used in the getter and the guard so
            // that all three calls agree.
            _tRS(this.__v_raw, "hasPreferences", oldValue, value)
        }
}
