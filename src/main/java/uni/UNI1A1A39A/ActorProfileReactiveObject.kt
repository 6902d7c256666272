/*
 * Wraps an existing ActorProfile so that every property read and write goes to that one underlying
 * object through the uni-app reactive helpers, not to the wrapper's own fields. Each getter passes
 * the raw object, the property key, the raw value and the readonly and shallow flags to _tRG, and
 * returns what it yields. Each setter first asks __v_canSet, then records the old raw value,
 * writes the new one into the raw object, and reports key, old and new value to _tRS. The four
 * __v_ flags are fixed per wrapper; __v_clone is how to get another set of flags over the same raw
 * profile.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ActorProfileReactiveObject : ActorProfile, IUTSReactive<ActorProfile> {
    /**
     * The one ActorProfile that all accessors below read and write. Wrappers made by __v_clone
     * share it, so a write through any of them is seen by all.
     */
    override var __v_raw: ActorProfile
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * ActorProfile's constructor needs every field, so the raw profile's current values are passed
     * up. The overridden accessors never read those inherited copies; they always go through
     * __v_raw.
     */
    constructor(__v_raw: ActorProfile, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.id, __v_raw.phone, __v_raw.name, __v_raw.nickName, __v_raw.imageUrl, __v_raw.actidNo, __v_raw.description, __v_raw.amount, __v_raw.earningAmount, __v_raw.signed, __v_raw.onSchedule, __v_raw.publicPortrait) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Reuses this.__v_raw rather than copying it, so only the flags differ between the original
     * and the clone.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ActorProfileReactiveObject {
        return ActorProfileReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            // Reads go to __v_raw, not a stored copy, so a change made directly on the raw profile
            // shows up here on the next read.
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns quietly: the raw profile is left
            // as it was and _tRS is not called.
            if (!this.__v_canSet("id")) {
                return
            }
            // The old value must be captured before the write on the next line. Read afterwards,
            // it would already equal value, and _tRS would get the new value twice.
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", oldValue, value)
        }
    override var phone: String
        get() {
            return _tRG(this.__v_raw, "phone", this.__v_raw.phone, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("phone")) {
                return
            }
            val oldValue = this.__v_raw.phone
            this.__v_raw.phone = value
            _tRS(this.__v_raw, "phone", oldValue, value)
        }
    override var name: String
        get() {
            return _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("name")) {
                return
            }
            val oldValue = this.__v_raw.name
            this.__v_raw.name = value
            _tRS(this.__v_raw, "name", oldValue, value)
        }
    override var nickName: String
        get() {
            return _tRG(this.__v_raw, "nickName", this.__v_raw.nickName, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("nickName")) {
                return
            }
            val oldValue = this.__v_raw.nickName
            this.__v_raw.nickName = value
            _tRS(this.__v_raw, "nickName", oldValue, value)
        }
    override var imageUrl: String
        get() {
            return _tRG(this.__v_raw, "imageUrl", this.__v_raw.imageUrl, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("imageUrl")) {
                return
            }
            val oldValue = this.__v_raw.imageUrl
            this.__v_raw.imageUrl = value
            _tRS(this.__v_raw, "imageUrl", oldValue, value)
        }
    override var actidNo: String
        get() {
            return _tRG(this.__v_raw, "actidNo", this.__v_raw.actidNo, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("actidNo")) {
                return
            }
            val oldValue = this.__v_raw.actidNo
            this.__v_raw.actidNo = value
            _tRS(this.__v_raw, "actidNo", oldValue, value)
        }
    override var description: String
        get() {
            return _tRG(this.__v_raw, "description", this.__v_raw.description, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("description")) {
                return
            }
            val oldValue = this.__v_raw.description
            this.__v_raw.description = value
            _tRS(this.__v_raw, "description", oldValue, value)
        }
    override var amount: Number?
        get() {
            return _tRG(this.__v_raw, "amount", this.__v_raw.amount, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("amount")) {
                return
            }
            // Same sequence for a nullable number: setting amount from 10 to 25 stores 25 in the
            // raw profile and calls _tRS with "amount", 10 and 25; setting it to null passes 10
            // and null.
            val oldValue = this.__v_raw.amount
            this.__v_raw.amount = value
            _tRS(this.__v_raw, "amount", oldValue, value)
        }
    override var earningAmount: Number?
        get() {
            return _tRG(this.__v_raw, "earningAmount", this.__v_raw.earningAmount, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("earningAmount")) {
                return
            }
            val oldValue = this.__v_raw.earningAmount
            this.__v_raw.earningAmount = value
            _tRS(this.__v_raw, "earningAmount", oldValue, value)
        }
    override var signed: Boolean?
        get() {
            return _tRG(this.__v_raw, "signed", this.__v_raw.signed, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("signed")) {
                return
            }
            val oldValue = this.__v_raw.signed
            this.__v_raw.signed = value
            _tRS(this.__v_raw, "signed", oldValue, value)
        }
    override var onSchedule: Number?
        get() {
            return _tRG(this.__v_raw, "onSchedule", this.__v_raw.onSchedule, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("onSchedule")) {
                return
            }
            val oldValue = this.__v_raw.onSchedule
            this.__v_raw.onSchedule = value
            _tRS(this.__v_raw, "onSchedule", oldValue, value)
        }
    override var publicPortrait: Number?
        get() {
            return _tRG(this.__v_raw, "publicPortrait", this.__v_raw.publicPortrait, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("publicPortrait")) {
                return
            }
            val oldValue = this.__v_raw.publicPortrait
            this.__v_raw.publicPortrait = value
            _tRS(this.__v_raw, "publicPortrait", oldValue, value)
        }
}
