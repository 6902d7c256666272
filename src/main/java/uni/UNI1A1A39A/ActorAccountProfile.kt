/*
 * Holds one account profile as a plain record that the uni-app reactivity layer can wrap. Every
 * property carries @JsonNotNull, and the constructor assigns each one from a same-named parameter.
 * So an instance is complete once built, with no property left unassigned. The framework calls
 * __v_create to obtain a reactive wrapper, ActorAccountProfileReactiveObject, built around this
 * same instance together with the readonly, shallow and skip flags it was given.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class ActorAccountProfile: UTSReactiveObject {

  @JsonNotNull
  open var mcnId: String
  @JsonNotNull
  open var mcnName: String
  @JsonNotNull
  open var mcnNickName: String
  @JsonNotNull
  open var mcnAdmin: Number
  @JsonNotNull
  open var mcnLogoUrl: String
  @JsonNotNull
  open var mcnDescription: String
  @JsonNotNull
  open var mcnRefCode: String
  @JsonNotNull
  open var mcnRefUrl: String
  @JsonNotNull
  open var nickName: String
  @JsonNotNull
  open var imageUrl: String
  @JsonNotNull
  open var gender: Number
  @JsonNotNull
  open var age: Number
  @JsonNotNull
  open var phone: String
  @JsonNotNull
  open var verifyStatus: Number
  @JsonNotNull
  open var tier: Number
  @JsonNotNull
  open var priceCents: Number
  /**
   * The four preference lists share the element type AccountPreference. The constructor stores the
   * caller's arrays by reference, so later changes to those arrays are seen through this profile.
   */
  @JsonNotNull
  open var styleTags: UTSArray<AccountPreference>
  @JsonNotNull
  open var topicPrefs: UTSArray<AccountPreference>
  @JsonNotNull
  open var roleTypePrefs: UTSArray<AccountPreference>
  @JsonNotNull
  open var refusalPrefs: UTSArray<AccountPreference>
  @JsonNotNull
  open var photoCount: Number
  @JsonNotNull
  open var videoCount: Number
  @JsonNotNull
  open var audioCount: Number
  @JsonNotNull
  open var totalAmount: Number
  @JsonNotNull
  open var signingCount: Number
  @JsonNotNull
  open var earningAmount: Number
  @JsonNotNull
  open var paymentType: String
  @JsonNotNull
  open var paymentAccountNo: String
  @JsonNotNull
  open var paymentBound: Boolean
  @JsonNotNull
  open var certificateName: String
  @JsonNotNull
  open var certificateNo: String
  @JsonNotNull
  open var certificateFileUrl: String
  @JsonNotNull
  open var signed: Number
  @JsonNotNull
  open var onSchedule: Number
  @JsonNotNull
  open var portraitAuthorizationUrl: String
  @JsonNotNull
  open var revenueShareUrl: String
  @JsonNotNull
  open var privacyPolicyUrl: String
  /**
   * Kept as raw text, since nothing in this class parses or checks the date.
   */
  @JsonNotNull
  open var signedExpiryAt: String
  /**
   * Thirty-eight parameters map one to one onto the properties. paymentBound is the only one with
   * a default, false. Because it sits before certificateName and the rest, a caller that leaves it
   * out must pass every later argument by name.
   */
  constructor(mcnId: String, mcnName: String, mcnNickName: String, mcnAdmin: Number, mcnLogoUrl: String, mcnDescription: String, mcnRefCode: String, mcnRefUrl: String, nickName: String, imageUrl: String, gender: Number, age: Number, phone: String, verifyStatus: Number, tier: Number, priceCents: Number, styleTags: UTSArray<AccountPreference>, topicPrefs: UTSArray<AccountPreference>, roleTypePrefs: UTSArray<AccountPreference>, refusalPrefs: UTSArray<AccountPreference>, photoCount: Number, videoCount: Number, audioCount: Number, totalAmount: Number, signingCount: Number, earningAmount: Number, paymentType: String, paymentAccountNo: String, paymentBound: Boolean = false, certificateName: String, certificateNo: String, certificateFileUrl: String, signed: Number, onSchedule: Number, portraitAuthorizationUrl: String, revenueShareUrl: String, privacyPolicyUrl: String, signedExpiryAt: String) {
    this.mcnId = mcnId
    this.mcnName = mcnName
    this.mcnNickName = mcnNickName
    this.mcnAdmin = mcnAdmin
    this.mcnLogoUrl = mcnLogoUrl
    this.mcnDescription = mcnDescription
    this.mcnRefCode = mcnRefCode
    this.mcnRefUrl = mcnRefUrl
    this.nickName = nickName
    this.imageUrl = imageUrl
    this.gender = gender
    this.age = age
    this.phone = phone
    this.verifyStatus = verifyStatus
    this.tier = tier
    this.priceCents = priceCents
    this.styleTags = styleTags
    this.topicPrefs = topicPrefs
    this.roleTypePrefs = roleTypePrefs
    this.refusalPrefs = refusalPrefs
    this.photoCount = photoCount
    this.videoCount = videoCount
    this.audioCount = audioCount
    this.totalAmount = totalAmount
    this.signingCount = signingCount
    this.earningAmount = earningAmount
    this.paymentType = paymentType
    this.paymentAccountNo = paymentAccountNo
    // Unlike every other property, this one gets a real value even when the caller omits it: it
    // falls back to false.
    this.paymentBound = paymentBound
    this.certificateName = certificateName
    this.certificateNo = certificateNo
    this.certificateFileUrl = certificateFileUrl
    this.signed = signed
    this.onSchedule = onSchedule
    this.portraitAuthorizationUrl = portraitAuthorizationUrl
    this.revenueShareUrl = revenueShareUrl
    this.privacyPolicyUrl = privacyPolicyUrl
    this.signedExpiryAt = signedExpiryAt
  }

  /**
   * This is the framework's hook for making the object reactive. The three flags pass through
   * unchanged, and the returned wrapper holds this instance rather than a copy of its fields.
   */
  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return ActorAccountProfileReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
  }

}
