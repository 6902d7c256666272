/*
 * Wraps one ActorAccountProfile in a reactive view, and the real field values stay in the wrapped
 * raw object. Each profile property is overridden. Its getter reads the raw field and passes it to
 * _tRG along with the property name and the readonly and shallow flags. Its setter first asks
 * __v_canSet, then captures the old raw value, writes the new one into raw and reports old and new
 * to _tRS. The four __v_ flags are set once in init and read by every accessor. __v_clone builds
 * another proxy over the same raw object with different flags, so proxies made that way see each
 * other's writes, while serialisation and logging go through the IUTSReactive defaults.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

// Reactive proxy over a raw ActorAccountProfile: reads are tracked via _tRG, writes go to the raw object and are reported via _tRS.
class ActorAccountProfileReactiveObject(__v_raw: ActorAccountProfile, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : ActorAccountProfile(__v_raw.mcnId, __v_raw.mcnName, __v_raw.mcnNickName, __v_raw.mcnAdmin, __v_raw.mcnLogoUrl, __v_raw.mcnDescription, __v_raw.mcnRefCode, __v_raw.mcnRefUrl, __v_raw.nickName, __v_raw.imageUrl, __v_raw.gender, __v_raw.age, __v_raw.phone, __v_raw.verifyStatus, __v_raw.tier, __v_raw.priceCents, __v_raw.styleTags, __v_raw.topicPrefs, __v_raw.roleTypePrefs, __v_raw.refusalPrefs, __v_raw.photoCount, __v_raw.videoCount, __v_raw.audioCount, __v_raw.totalAmount, __v_raw.signingCount, __v_raw.earningAmount, __v_raw.paymentType, __v_raw.paymentAccountNo, __v_raw.paymentBound, __v_raw.certificateName, __v_raw.certificateNo, __v_raw.certificateFileUrl, __v_raw.signed, __v_raw.onSchedule, __v_raw.portraitAuthorizationUrl, __v_raw.revenueShareUrl, __v_raw.privacyPolicyUrl, __v_raw.signedExpiryAt), IUTSReactive<ActorAccountProfile> {
    /**
     * The wrapped profile, which every getter reads from and every setter writes into, so it is
     * the single holder of field values seen through this proxy. The superclass constructor also
     * receives each raw field's value at construction, but the accessors declared here never refer
     * to those superclass copies.
     */
    override var __v_raw: ActorAccountProfile
    /**
     * Forwarded to every _tRG call together with __v_isShallow. No setter in this class tests it
     * directly; whether a write goes ahead is left entirely to __v_canSet.
     */
    override var __v_isReadonly: Boolean
    /**
     * Forwarded on every read to _tRG alongside the field's current raw value and the readonly
     * flag; the setters do not pass it to _tRS.
     */
    override var __v_isShallow: Boolean
    /**
     * No accessor in this class reads it; it is only stored from the constructor, and __v_clone
     * takes its own skip value as a parameter instead of reusing this one.
     */
    override var __v_skip: Boolean
    /**
     * First of the overridden profile properties, all of which share the same getter and setter
     * template, so any change to the read or write protocol has to be repeated in every one of
     * them. The getter returns what _tRG yields for the raw value, not the raw value itself.
     */
    final override var mcnId: String
        get() {
            return _tRG(__v_raw, "mcnId", (__v_raw as ActorAccountProfile).mcnId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet returns false for this key, the assignment is dropped with no error
            // and no _tRS call, and the raw field keeps its previous value.
            if (__v_canSet("mcnId")) {
                // The old value must be read before the write below; read afterward, _tRS would
                // receive the new value as both old and new.
                val _ov_mcnId = (__v_raw as ActorAccountProfile).mcnId
                (__v_raw as ActorAccountProfile).mcnId = value
                // Worked case: with mcnId "a" and an assignment of "b", raw already holds "b" when
                // this call receives raw, "mcnId", "a" and "b".
                _tRS(__v_raw, "mcnId", _ov_mcnId, value)
            }
        }
    /**
     * The string key given to _tRG and _tRS has to match the property name exactly; a misspelt key
     * would attach this property's reads and writes to a different name.
     */
    final override var mcnName: String
        get() {
            return _tRG(__v_raw, "mcnName", (__v_raw as ActorAccountProfile).mcnName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("mcnName")) {
                val _ov_mcnName = (__v_raw as ActorAccountProfile).mcnName
                (__v_raw as ActorAccountProfile).mcnName = value
                _tRS(__v_raw, "mcnName", _ov_mcnName, value)
            }
        }
    final override var mcnNickName: String
        get() {
            return _tRG(__v_raw, "mcnNickName", (__v_raw as ActorAccountProfile).mcnNickName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("mcnNickName")) {
                val _ov_mcnNickName = (__v_raw as ActorAccountProfile).mcnNickName
                (__v_raw as ActorAccountProfile).mcnNickName = value
                _tRS(__v_raw, "mcnNickName", _ov_mcnNickName, value)
            }
        }
    /**
     * Number-typed like the counters and amounts further down; the setter passes the old and new
     * Number objects to _tRS unchanged, with no conversion or range check.
     */
    final override var mcnAdmin: Number
        get() {
            return _tRG(__v_raw, "mcnAdmin", (__v_raw as ActorAccountProfile).mcnAdmin, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("mcnAdmin")) {
                val _ov_mcnAdmin = (__v_raw as ActorAccountProfile).mcnAdmin
                (__v_raw as ActorAccountProfile).mcnAdmin = value
                _tRS(__v_raw, "mcnAdmin", _ov_mcnAdmin, value)
            }
        }
    final override var mcnLogoUrl: String
        get() {
            return _tRG(__v_raw, "mcnLogoUrl", (__v_raw as ActorAccountProfile).mcnLogoUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("mcnLogoUrl")) {
                val _ov_mcnLogoUrl = (__v_raw as ActorAccountProfile).mcnLogoUrl
                (__v_raw as ActorAccountProfile).mcnLogoUrl = value
                _tRS(__v_raw, "mcnLogoUrl", _ov_mcnLogoUrl, value)
            }
        }
    final override var mcnDescription: String
        get() {
            return _tRG(__v_raw, "mcnDescription", (__v_raw as ActorAccountProfile).mcnDescription, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("mcnDescription")) {
                val _ov_mcnDescription = (__v_raw as ActorAccountProfile).mcnDescription
                (__v_raw as ActorAccountProfile).mcnDescription = value
                _tRS(__v_raw, "mcnDescription", _ov_mcnDescription, value)
            }
        }
    final override var mcnRefCode: String
        get() {
            return _tRG(__v_raw, "mcnRefCode", (__v_raw as ActorAccountProfile).mcnRefCode, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("mcnRefCode")) {
                val _ov_mcnRefCode = (__v_raw as ActorAccountProfile).mcnRefCode
                (__v_raw as ActorAccountProfile).mcnRefCode = value
                _tRS(__v_raw, "mcnRefCode", _ov_mcnRefCode, value)
            }
        }
    final override var mcnRefUrl: String
        get() {
            return _tRG(__v_raw, "mcnRefUrl", (__v_raw as ActorAccountProfile).mcnRefUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("mcnRefUrl")) {
                val _ov_mcnRefUrl = (__v_raw as ActorAccountProfile).mcnRefUrl
                (__v_raw as ActorAccountProfile).mcnRefUrl = value
                _tRS(__v_raw, "mcnRefUrl", _ov_mcnRefUrl, value)
            }
        }
    /**
     * Same template as the mcn fields; the proxy keeps no copy of its own, so a nickName written
     * straight into the raw object is what the next read here returns, though that direct write
     * bypasses _tRS.
     */
    final override var nickName: String
        get() {
            return _tRG(__v_raw, "nickName", (__v_raw as ActorAccountProfile).nickName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("nickName")) {
                val _ov_nickName = (__v_raw as ActorAccountProfile).nickName
                (__v_raw as ActorAccountProfile).nickName = value
                _tRS(__v_raw, "nickName", _ov_nickName, value)
            }
        }
    final override var imageUrl: String
        get() {
            return _tRG(__v_raw, "imageUrl", (__v_raw as ActorAccountProfile).imageUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("imageUrl")) {
                val _ov_imageUrl = (__v_raw as ActorAccountProfile).imageUrl
                (__v_raw as ActorAccountProfile).imageUrl = value
                _tRS(__v_raw, "imageUrl", _ov_imageUrl, value)
            }
        }
    /**
     * gender is a plain Number; the proxy does not restrict it to any set of values, so whatever
     * number is assigned reaches raw and _tRS.
     */
    final override var gender: Number
        get() {
            return _tRG(__v_raw, "gender", (__v_raw as ActorAccountProfile).gender, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("gender")) {
                val _ov_gender = (__v_raw as ActorAccountProfile).gender
                (__v_raw as ActorAccountProfile).gender = value
                _tRS(__v_raw, "gender", _ov_gender, value)
            }
        }
    final override var age: Number
        get() {
            return _tRG(__v_raw, "age", (__v_raw as ActorAccountProfile).age, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("age")) {
                val _ov_age = (__v_raw as ActorAccountProfile).age
                (__v_raw as ActorAccountProfile).age = value
                _tRS(__v_raw, "age", _ov_age, value)
            }
        }
    /**
     * phone is stored as given; no formatting or validation happens on either the read or the
     * write path.
     */
    final override var phone: String
        get() {
            return _tRG(__v_raw, "phone", (__v_raw as ActorAccountProfile).phone, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("phone")) {
                val _ov_phone = (__v_raw as ActorAccountProfile).phone
                (__v_raw as ActorAccountProfile).phone = value
                _tRS(__v_raw, "phone", _ov_phone, value)
            }
        }
    final override var verifyStatus: Number
        get() {
            return _tRG(__v_raw, "verifyStatus", (__v_raw as ActorAccountProfile).verifyStatus, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("verifyStatus")) {
                val _ov_verifyStatus = (__v_raw as ActorAccountProfile).verifyStatus
                (__v_raw as ActorAccountProfile).verifyStatus = value
                _tRS(__v_raw, "verifyStatus", _ov_verifyStatus, value)
            }
        }
    /**
     * tier follows the same gate, capture, write, report order; skipping __v_canSet here would let
     * writes through that other properties refuse.
     */
    final override var tier: Number
        get() {
            return _tRG(__v_raw, "tier", (__v_raw as ActorAccountProfile).tier, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("tier")) {
                val _ov_tier = (__v_raw as ActorAccountProfile).tier
                (__v_raw as ActorAccountProfile).tier = value
                _tRS(__v_raw, "tier", _ov_tier, value)
            }
        }
    /**
     * No validation: a negative or fractional priceCents reaches the raw object and _tRS exactly
     * as assigned.
     */
    final override var priceCents: Number
        get() {
            return _tRG(__v_raw, "priceCents", (__v_raw as ActorAccountProfile).priceCents, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("priceCents")) {
                val _ov_priceCents = (__v_raw as ActorAccountProfile).priceCents
                (__v_raw as ActorAccountProfile).priceCents = value
                _tRS(__v_raw, "priceCents", _ov_priceCents, value)
            }
        }
    /**
     * Assigning a whole new array replaces the raw reference and is reported through _tRS; adding
     * or removing elements on the existing array does not pass through this setter at all.
     */
    final override var styleTags: UTSArray<AccountPreference>
        get() {
            return _tRG(__v_raw, "styleTags", (__v_raw as ActorAccountProfile).styleTags, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("styleTags")) {
                val _ov_styleTags = (__v_raw as ActorAccountProfile).styleTags
                (__v_raw as ActorAccountProfile).styleTags = value
                // Old and new here are array references, and there is no equality check, so
                // assigning the same array instance back still calls _tRS with identical old and
                // new arguments; the same holds for every setter in the class.
                _tRS(__v_raw, "styleTags", _ov_styleTags, value)
            }
        }
    final override var topicPrefs: UTSArray<AccountPreference>
        get() {
            return _tRG(__v_raw, "topicPrefs", (__v_raw as ActorAccountProfile).topicPrefs, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("topicPrefs")) {
                val _ov_topicPrefs = (__v_raw as ActorAccountProfile).topicPrefs
                (__v_raw as ActorAccountProfile).topicPrefs = value
                _tRS(__v_raw, "topicPrefs", _ov_topicPrefs, value)
            }
        }
    final override var roleTypePrefs: UTSArray<AccountPreference>
        get() {
            return _tRG(__v_raw, "roleTypePrefs", (__v_raw as ActorAccountProfile).roleTypePrefs, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("roleTypePrefs")) {
                val _ov_roleTypePrefs = (__v_raw as ActorAccountProfile).roleTypePrefs
                (__v_raw as ActorAccountProfile).roleTypePrefs = value
                _tRS(__v_raw, "roleTypePrefs", _ov_roleTypePrefs, value)
            }
        }
    /**
     * Like styleTags, topicPrefs and roleTypePrefs, the getter hands the array to _tRG with the
     * shallow flag rather than returning the raw array directly.
     */
    final override var refusalPrefs: UTSArray<AccountPreference>
        get() {
            return _tRG(__v_raw, "refusalPrefs", (__v_raw as ActorAccountProfile).refusalPrefs, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("refusalPrefs")) {
                val _ov_refusalPrefs = (__v_raw as ActorAccountProfile).refusalPrefs
                (__v_raw as ActorAccountProfile).refusalPrefs = value
                _tRS(__v_raw, "refusalPrefs", _ov_refusalPrefs, value)
            }
        }
    /**
     * photoCount, videoCount and audioCount are independent fields; setting one does not recompute
     * or report any of the others.
     */
    final override var photoCount: Number
        get() {
            return _tRG(__v_raw, "photoCount", (__v_raw as ActorAccountProfile).photoCount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("photoCount")) {
                val _ov_photoCount = (__v_raw as ActorAccountProfile).photoCount
                (__v_raw as ActorAccountProfile).photoCount = value
                _tRS(__v_raw, "photoCount", _ov_photoCount, value)
            }
        }
    final override var videoCount: Number
        get() {
            return _tRG(__v_raw, "videoCount", (__v_raw as ActorAccountProfile).videoCount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("videoCount")) {
                val _ov_videoCount = (__v_raw as ActorAccountProfile).videoCount
                (__v_raw as ActorAccountProfile).videoCount = value
                _tRS(__v_raw, "videoCount", _ov_videoCount, value)
            }
        }
    final override var audioCount: Number
        get() {
            return _tRG(__v_raw, "audioCount", (__v_raw as ActorAccountProfile).audioCount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("audioCount")) {
                val _ov_audioCount = (__v_raw as ActorAccountProfile).audioCount
                (__v_raw as ActorAccountProfile).audioCount = value
                _tRS(__v_raw, "audioCount", _ov_audioCount, value)
            }
        }
    /**
     * totalAmount is not derived from earningAmount or signingCount here; each is read and written
     * on its own.
     */
    final override var totalAmount: Number
        get() {
            return _tRG(__v_raw, "totalAmount", (__v_raw as ActorAccountProfile).totalAmount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("totalAmount")) {
                val _ov_totalAmount = (__v_raw as ActorAccountProfile).totalAmount
                (__v_raw as ActorAccountProfile).totalAmount = value
                _tRS(__v_raw, "totalAmount", _ov_totalAmount, value)
            }
        }
    final override var signingCount: Number
        get() {
            return _tRG(__v_raw, "signingCount", (__v_raw as ActorAccountProfile).signingCount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("signingCount")) {
                val _ov_signingCount = (__v_raw as ActorAccountProfile).signingCount
                (__v_raw as ActorAccountProfile).signingCount = value
                _tRS(__v_raw, "signingCount", _ov_signingCount, value)
            }
        }
    /**
     * Writing earningAmount from 100 to 250 stores 250 in raw and then calls _tRS with raw,
     * "earningAmount", 100 and 250.
     */
    final override var earningAmount: Number
        get() {
            return _tRG(__v_raw, "earningAmount", (__v_raw as ActorAccountProfile).earningAmount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("earningAmount")) {
                val _ov_earningAmount = (__v_raw as ActorAccountProfile).earningAmount
                (__v_raw as ActorAccountProfile).earningAmount = value
                _tRS(__v_raw, "earningAmount", _ov_earningAmount, value)
            }
        }
    final override var paymentType: String
        get() {
            return _tRG(__v_raw, "paymentType", (__v_raw as ActorAccountProfile).paymentType, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("paymentType")) {
                val _ov_paymentType = (__v_raw as ActorAccountProfile).paymentType
                (__v_raw as ActorAccountProfile).paymentType = value
                _tRS(__v_raw, "paymentType", _ov_paymentType, value)
            }
        }
    /**
     * The account number passes through untouched in both directions; this class applies no
     * masking before handing it to _tRG.
     */
    final override var paymentAccountNo: String
        get() {
            return _tRG(__v_raw, "paymentAccountNo", (__v_raw as ActorAccountProfile).paymentAccountNo, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("paymentAccountNo")) {
                val _ov_paymentAccountNo = (__v_raw as ActorAccountProfile).paymentAccountNo
                (__v_raw as ActorAccountProfile).paymentAccountNo = value
                _tRS(__v_raw, "paymentAccountNo", _ov_paymentAccountNo, value)
            }
        }
    /**
     * The only Boolean among the profile properties; apart from its type it follows the same
     * template as the rest.
     */
    final override var paymentBound: Boolean
        get() {
            return _tRG(__v_raw, "paymentBound", (__v_raw as ActorAccountProfile).paymentBound, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("paymentBound")) {
                val _ov_paymentBound = (__v_raw as ActorAccountProfile).paymentBound
                (__v_raw as ActorAccountProfile).paymentBound = value
                _tRS(__v_raw, "paymentBound", _ov_paymentBound, value)
            }
        }
    final override var certificateName: String
        get() {
            return _tRG(__v_raw, "certificateName", (__v_raw as ActorAccountProfile).certificateName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("certificateName")) {
                val _ov_certificateName = (__v_raw as ActorAccountProfile).certificateName
                (__v_raw as ActorAccountProfile).certificateName = value
                _tRS(__v_raw, "certificateName", _ov_certificateName, value)
            }
        }
    final override var certificateNo: String
        get() {
            return _tRG(__v_raw, "certificateNo", (__v_raw as ActorAccountProfile).certificateNo, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("certificateNo")) {
                val _ov_certificateNo = (__v_raw as ActorAccountProfile).certificateNo
                (__v_raw as ActorAccountProfile).certificateNo = value
                _tRS(__v_raw, "certificateNo", _ov_certificateNo, value)
            }
        }
    final override var certificateFileUrl: String
        get() {
            return _tRG(__v_raw, "certificateFileUrl", (__v_raw as ActorAccountProfile).certificateFileUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("certificateFileUrl")) {
                val _ov_certificateFileUrl = (__v_raw as ActorAccountProfile).certificateFileUrl
                (__v_raw as ActorAccountProfile).certificateFileUrl = value
                _tRS(__v_raw, "certificateFileUrl", _ov_certificateFileUrl, value)
            }
        }
    /**
     * Typed Number rather than Boolean, unlike paymentBound, so any number assigned is stored and
     * reported as it is; the same applies to onSchedule below.
     */
    final override var signed: Number
        get() {
            return _tRG(__v_raw, "signed", (__v_raw as ActorAccountProfile).signed, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("signed")) {
                val _ov_signed = (__v_raw as ActorAccountProfile).signed
                (__v_raw as ActorAccountProfile).signed = value
                _tRS(__v_raw, "signed", _ov_signed, value)
            }
        }
    final override var onSchedule: Number
        get() {
            return _tRG(__v_raw, "onSchedule", (__v_raw as ActorAccountProfile).onSchedule, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("onSchedule")) {
                val _ov_onSchedule = (__v_raw as ActorAccountProfile).onSchedule
                (__v_raw as ActorAccountProfile).onSchedule = value
                _tRS(__v_raw, "onSchedule", _ov_onSchedule, value)
            }
        }
    /**
     * The URL fields are plain Strings with no parsing, so an empty or malformed value is stored
     * and reported like any other.
     */
    final override var portraitAuthorizationUrl: String
        get() {
            return _tRG(__v_raw, "portraitAuthorizationUrl", (__v_raw as ActorAccountProfile).portraitAuthorizationUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("portraitAuthorizationUrl")) {
                val _ov_portraitAuthorizationUrl = (__v_raw as ActorAccountProfile).portraitAuthorizationUrl
                (__v_raw as ActorAccountProfile).portraitAuthorizationUrl = value
                _tRS(__v_raw, "portraitAuthorizationUrl", _ov_portraitAuthorizationUrl, value)
            }
        }
    final override var revenueShareUrl: String
        get() {
            return _tRG(__v_raw, "revenueShareUrl", (__v_raw as ActorAccountProfile).revenueShareUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("revenueShareUrl")) {
                val _ov_revenueShareUrl = (__v_raw as ActorAccountProfile).revenueShareUrl
                (__v_raw as ActorAccountProfile).revenueShareUrl = value
                _tRS(__v_raw, "revenueShareUrl", _ov_revenueShareUrl, value)
            }
        }
    final override var privacyPolicyUrl: String
        get() {
            return _tRG(__v_raw, "privacyPolicyUrl", (__v_raw as ActorAccountProfile).privacyPolicyUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("privacyPolicyUrl")) {
                val _ov_privacyPolicyUrl = (__v_raw as ActorAccountProfile).privacyPolicyUrl
                (__v_raw as ActorAccountProfile).privacyPolicyUrl = value
                _tRS(__v_raw, "privacyPolicyUrl", _ov_privacyPolicyUrl, value)
            }
        }
    /**
     * Last profile property; the expiry is kept as text, and the proxy does no parsing or format
     * check, so any string assigned reaches the raw object.
     */
    final override var signedExpiryAt: String
        get() {
            return _tRG(__v_raw, "signedExpiryAt", (__v_raw as ActorAccountProfile).signedExpiryAt, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("signedExpiryAt")) {
                val _ov_signedExpiryAt = (__v_raw as ActorAccountProfile).signedExpiryAt
                (__v_raw as ActorAccountProfile).signedExpiryAt = value
                _tRS(__v_raw, "signedExpiryAt", _ov_signedExpiryAt, value)
            }
        }
    /**
     * Qualified super<IUTSReactive> selects the interface's implementation; Kotlin requires such a
     * qualified call when more than one supertype supplies the member. toLog and toLogV2Simple
     * below take the same route.
     */
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    /**
     * Returns a fresh proxy over the same raw object with the given flags; this proxy's own flags
     * are left unchanged.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ActorAccountProfileReactiveObject {
        // Because both proxies wrap one raw instance, a write allowed through either one is
        // visible to reads through the other.
        return ActorAccountProfileReactiveObject(__v_raw as ActorAccountProfile, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The class-body __v_ properties have no initializers, so this block is what gives them
     * values; it runs after the superclass constructor has already been called with the raw field
     * values.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
