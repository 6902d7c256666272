/*
 * Wraps an ActorDetails object so that every property read and write goes through the uni-app
 * reactive helpers, while the data itself stays on the wrapped object. Each getter hands the raw
 * field value, together with the readonly and shallow flags, to _tRG and returns its result. Each
 * setter first asks __v_canSet, then stores the new value on the raw object and reports the old
 * and new values to _tRS. The wrapper keeps no field values of its own, so several wrappers made
 * by __v_clone over one raw object all see the same data.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The raw object's values are passed up to the ActorDetails constructor, but every overriding
 * accessor below reads and writes __v_raw, so those inherited copies are never consulted by this
 * class.
 */
class ActorDetailsReactiveObject(__v_raw: ActorDetails, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : ActorDetails(__v_raw.id, __v_raw.displayName, __v_raw.avatar, __v_raw.cover, __v_raw.gender, __v_raw.age, __v_raw.appearanceCount, __v_raw.overallRating, __v_raw.price, __v_raw.styleTags, __v_raw.topicPrefs, __v_raw.roleTypePrefs, __v_raw.refusalPrefs, __v_raw.works, __v_raw.mcnId, __v_raw.mcnName, __v_raw.mcnNickName), IUTSReactive<ActorDetails> {
    /**
     * This is the shared target of all accessors; assigning a different ActorDetails here
     * redirects every later read and write to that object.
     */
    override var __v_raw: ActorDetails = __v_raw
    /**
     * Together with __v_isShallow, this flag is forwarded to _tRG on every read; a wrapper over
     * the same raw object with other flag values is made through __v_clone.
     */
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    /**
     * No accessor in this class reads __v_skip; it is kept for the interface and handed on by
     * __v_clone.
     */
    override var __v_skip: Boolean = __v_skip
    override var id: String
        get() {
            // The string key must stay equal to the property name, here and in every other
            // accessor of this class, because it is how _tRG and _tRS are told which field is
            // involved.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet returns false, the assignment is dropped silently: nothing is
            // thrown, the raw field keeps its value and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value has to be captured before the write below, or _tRS would receive the
            // new value twice. For example, changing id from "a1" to "b2" stores "a1" here, writes
            // "b2" to the raw object, then calls _tRS with "a1" and "b2".
            val _tmp_value = __v_raw.id
            __v_raw.id = value
            // The change is reported only after the raw field holds the new value, so any code
            // reached from _tRS that reads __v_raw.id already sees it.
            _tRS(__v_raw, "id", _tmp_value, value)
        }
    override var displayName: String
        get() {
            return _tRG(__v_raw, "displayName", __v_raw.displayName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("displayName")) {
                return
            }
            val _tmp_value = __v_raw.displayName
            __v_raw.displayName = value
            _tRS(__v_raw, "displayName", _tmp_value, value)
        }
    override var avatar: String
        get() {
            return _tRG(__v_raw, "avatar", __v_raw.avatar, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("avatar")) {
                return
            }
            val _tmp_value = __v_raw.avatar
            __v_raw.avatar = value
            _tRS(__v_raw, "avatar", _tmp_value, value)
        }
    override var cover: String
        get() {
            return _tRG(__v_raw, "cover", __v_raw.cover, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("cover")) {
                return
            }
            val _tmp_value = __v_raw.cover
            __v_raw.cover = value
            _tRS(__v_raw, "cover", _tmp_value, value)
        }
    override var gender: Number
        get() {
            return _tRG(__v_raw, "gender", __v_raw.gender, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("gender")) {
                return
            }
            val _tmp_value = __v_raw.gender
            __v_raw.gender = value
            _tRS(__v_raw, "gender", _tmp_value, value)
        }
    override var age: Number
        get() {
            return _tRG(__v_raw, "age", __v_raw.age, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("age")) {
                return
            }
            val _tmp_value = __v_raw.age
            __v_raw.age = value
            _tRS(__v_raw, "age", _tmp_value, value)
        }
    override var appearanceCount: Number
        get() {
            return _tRG(__v_raw, "appearanceCount", __v_raw.appearanceCount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("appearanceCount")) {
                return
            }
            val _tmp_value = __v_raw.appearanceCount
            __v_raw.appearanceCount = value
            _tRS(__v_raw, "appearanceCount", _tmp_value, value)
        }
    override var overallRating: String
        get() {
            return _tRG(__v_raw, "overallRating", __v_raw.overallRating, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("overallRating")) {
                return
            }
            val _tmp_value = __v_raw.overallRating
            __v_raw.overallRating = value
            _tRS(__v_raw, "overallRating", _tmp_value, value)
        }
    override var price: Number
        get() {
            return _tRG(__v_raw, "price", __v_raw.price, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("price")) {
                return
            }
            val _tmp_value = __v_raw.price
            __v_raw.price = value
            _tRS(__v_raw, "price", _tmp_value, value)
        }
    /**
     * Assigning a whole new array goes through this setter and _tRS, but pushing to or editing the
     * array returned by the getter does not call this setter at all.
     */
    override var styleTags: UTSArray<String>
        get() {
            return _tRG(__v_raw, "styleTags", __v_raw.styleTags, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("styleTags")) {
                return
            }
            val _tmp_value = __v_raw.styleTags
            __v_raw.styleTags = value
            _tRS(__v_raw, "styleTags", _tmp_value, value)
        }
    override var topicPrefs: UTSArray<String>
        get() {
            return _tRG(__v_raw, "topicPrefs", __v_raw.topicPrefs, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("topicPrefs")) {
                return
            }
            val _tmp_value = __v_raw.topicPrefs
            __v_raw.topicPrefs = value
            _tRS(__v_raw, "topicPrefs", _tmp_value, value)
        }
    override var roleTypePrefs: UTSArray<String>
        get() {
            return _tRG(__v_raw, "roleTypePrefs", __v_raw.roleTypePrefs, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("roleTypePrefs")) {
                return
            }
            val _tmp_value = __v_raw.roleTypePrefs
            __v_raw.roleTypePrefs = value
            _tRS(__v_raw, "roleTypePrefs", _tmp_value, value)
        }
    override var refusalPrefs: UTSArray<String>
        get() {
            return _tRG(__v_raw, "refusalPrefs", __v_raw.refusalPrefs, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("refusalPrefs")) {
                return
            }
            val _tmp_value = __v_raw.refusalPrefs
            __v_raw.refusalPrefs = value
            _tRS(__v_raw, "refusalPrefs", _tmp_value, value)
        }
    override var works: UTSArray<AuditionWork>
        get() {
            return _tRG(__v_raw, "works", __v_raw.works, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("works")) {
                return
            }
            val _tmp_value = __v_raw.works
            __v_raw.works = value
            _tRS(__v_raw, "works", _tmp_value, value)
        }
    override var mcnId: String
        get() {
            return _tRG(__v_raw, "mcnId", __v_raw.mcnId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("mcnId")) {
                return
            }
            val _tmp_value = __v_raw.mcnId
            __v_raw.mcnId = value
            _tRS(__v_raw, "mcnId", _tmp_value, value)
        }
    override var mcnName: String
        get() {
            return _tRG(__v_raw, "mcnName", __v_raw.mcnName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("mcnName")) {
                return
            }
            val _tmp_value = __v_raw.mcnName
            __v_raw.mcnName = value
            _tRS(__v_raw, "mcnName", _tmp_value, value)
        }
    override var mcnNickName: String
        get() {
            return _tRG(__v_raw, "mcnNickName", __v_raw.mcnNickName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("mcnNickName")) {
                return
            }
            val _tmp_value = __v_raw.mcnNickName
            __v_raw.mcnNickName = value
            _tRS(__v_raw, "mcnNickName", _tmp_value, value)
        }
    /**
     * The qualified super call selects IUTSReactive's implementation rather than the one inherited
     * through ActorDetails; toLog and toLogV2Simple below make the same choice.
     */
    override fun toJSON(): Any {
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any {
        return super<IUTSReactive>.toLogV2Simple()
    }
    /**
     * The new wrapper gets the same __v_raw reference, not a copy of the data, so a readonly clone
     * and a writable one observe each other's changes; only the three flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ActorDetailsReactiveObject {
        return ActorDetailsReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
