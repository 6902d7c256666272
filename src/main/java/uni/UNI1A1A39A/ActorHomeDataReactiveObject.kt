/*
 * Gives ActorHomeData the same reactive wrapping as the details wrapper. Its four properties are
 * read through _tRG with the wrapper's readonly and shallow flags. They are written only when
 * __v_canSet allows, and the old and new values go to _tRS after the raw object is updated. No
 * field data is stored in the wrapper itself, so clones share one raw object.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The values copied into the ActorHomeData constructor are never read by the overriding accessors,
 * which always go to __v_raw.
 */
class ActorHomeDataReactiveObject(__v_raw: ActorHomeData, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : ActorHomeData(__v_raw.status, __v_raw.profile, __v_raw.completion, __v_raw.overview), IUTSReactive<ActorHomeData> {
    override var __v_raw: ActorHomeData = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    override var status: String
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            val _tmp_value = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", _tmp_value, value)
        }
    /**
     * A replacement swaps the whole ActorProfile reference on the raw object; changing a field
     * inside the returned profile bypasses this setter.
     */
    override var profile: ActorProfile
        get() {
            return _tRG(__v_raw, "profile", __v_raw.profile, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("profile")) {
                return
            }
            val _tmp_value = __v_raw.profile
            __v_raw.profile = value
            _tRS(__v_raw, "profile", _tmp_value, value)
        }
    override var completion: ProfileCompletion
        get() {
            return _tRG(__v_raw, "completion", __v_raw.completion, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("completion")) {
                return
            }
            val _tmp_value = __v_raw.completion
            __v_raw.completion = value
            _tRS(__v_raw, "completion", _tmp_value, value)
        }
    /**
     * The raw overview may be null; that null is handed to _tRG like any other value, and
     * assigning null goes through the same __v_canSet check and _tRS report.
     */
    override var overview: AccountOverview?
        get() {
            return _tRG(__v_raw, "overview", __v_raw.overview, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("overview")) {
                return
            }
            val _tmp_value = __v_raw.overview
            __v_raw.overview = value
            _tRS(__v_raw, "overview", _tmp_value, value)
        }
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
     * The clone shares __v_raw with this wrapper, so changes made through either one land on the
     * same ActorHomeData.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ActorHomeDataReactiveObject {
        return ActorHomeDataReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
