/*
 * Describes one actor's profile, with identity, images, numeric stats, preference tag lists,
 * audition works and the linked mcn fields. Every field is required at construction and marked
 * @JsonNotNull. __v_create is how the reactive system gets a wrapper for an instance, and here it
 * always returns an ActorDetailsReactiveObject around the instance itself.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

/**
 * Subclasses UTSReactiveObject, which asks for __v_create; every property is open so a subclass
 * can override its accessors.
 */
open class ActorDetails : UTSReactiveObject {
    @JsonNotNull
    open var id: String

    @JsonNotNull
    open var displayName: String

    @JsonNotNull
    open var avatar: String

    @JsonNotNull
    open var cover: String

    @JsonNotNull
    open var gender: Number

    @JsonNotNull
    open var age: Number

    @JsonNotNull
    open var appearanceCount: Number

    /**
     * Unlike age, price and appearanceCount, the rating is a String, so numeric comparison needs
     * an explicit conversion first.
     */
    @JsonNotNull
    open var overallRating: String

    @JsonNotNull
    open var price: Number

    /**
     * The four preference lists hold plain strings, and the constructor takes them as given
     * without filtering or deduplication.
     */
    @JsonNotNull
    open var styleTags: UTSArray<String>

    @JsonNotNull
    open var topicPrefs: UTSArray<String>

    @JsonNotNull
    open var roleTypePrefs: UTSArray<String>

    @JsonNotNull
    open var refusalPrefs: UTSArray<String>

    @JsonNotNull
    open var works: UTSArray<AuditionWork>

    @JsonNotNull
    open var mcnId: String

    @JsonNotNull
    open var mcnName: String

    @JsonNotNull
    open var mcnNickName: String

    /**
     * Takes all seventeen fields as non-null parameters with no defaults and stores each one
     * unchanged, so callers must supply even empty lists and strings.
     */
    constructor(id: String, displayName: String, avatar: String, cover: String, gender: Number, age: Number, appearanceCount: Number, overallRating: String, price: Number, styleTags: UTSArray<String>, topicPrefs: UTSArray<String>, roleTypePrefs: UTSArray<String>, refusalPrefs: UTSArray<String>, works: UTSArray<AuditionWork>, mcnId: String, mcnName: String, mcnNickName: String) {
        this.id = id
        this.displayName = displayName
        this.avatar = avatar
        this.cover = cover
        this.gender = gender
        this.age = age
        this.appearanceCount = appearanceCount
        this.overallRating = overallRating
        this.price = price
        this.styleTags = styleTags
        this.topicPrefs = topicPrefs
        this.roleTypePrefs = roleTypePrefs
        this.refusalPrefs = refusalPrefs
        this.works = works
        this.mcnId = mcnId
        this.mcnName = mcnName
        this.mcnNickName = mcnNickName
    }
    /**
     * The three flags pass straight through to the wrapper's constructor, together with this
     * instance as its source.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ActorDetailsReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
