/*
 * Holds one certificate record as a reactive-capable object. It pairs actor fields, a portrait
 * block and unprefixed issue and expiry dates, all stored as non-null strings. __v_create hands
 * this instance to ActorCertificateReactiveObject when the framework asks for a reactive wrapper.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ActorCertificate: UTSReactiveObject {

  @JsonNotNull
  open var id: String
  @JsonNotNull
  open var name: String
  @JsonNotNull
  open var actorName: String
  @JsonNotNull
  open var actorNumber: String
  @JsonNotNull
  open var actorImageUrl: String
  @JsonNotNull
  open var actorShareImageUrl: String
  @JsonNotNull
  open var issueDate: String
  @JsonNotNull
  open var expiryDate: String
  @JsonNotNull
  open var portraitName: String
  @JsonNotNull
  open var portraitNumber: String
  @JsonNotNull
  open var portraitImageUrl: String
  @JsonNotNull
  open var portraitIssueDate: String
  /**
   * All twelve parameters are required Strings with no defaults. Each one is copied straight onto
   * the property of the same name, with no checks or parsing.
   */
  constructor(id: String, name: String, actorName: String, actorNumber: String, actorImageUrl: String, actorShareImageUrl: String, issueDate: String, expiryDate: String, portraitName: String, portraitNumber: String, portraitImageUrl: String, portraitIssueDate: String) {
    this.id = id
    this.name = name
    this.actorName = actorName
    this.actorNumber = actorNumber
    this.actorImageUrl = actorImageUrl
    this.actorShareImageUrl = actorShareImageUrl
    this.issueDate = issueDate
    this.expiryDate = expiryDate
    this.portraitName = portraitName
    this.portraitNumber = portraitNumber
    this.portraitImageUrl = portraitImageUrl
    this.portraitIssueDate = portraitIssueDate
  }

  /**
   * The three flags pass through unchanged, and the returned wrapper holds this very instance.
   */
  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return ActorCertificateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
  }

}
