/*
 * Stands between callers and a plain FeedItem so that each of its eleven properties is read and
 * written through the uniapp vue reactive helpers. Getters hand _tRG the raw object, the property
 * name, the current raw value and the readonly and shallow flags, and they return whatever _tRG
 * gives back. Setters follow a fixed order: the __v_canSet gate, then reading the old value,
 * writing to raw, and finally calling _tRS with the old and new values. The raw FeedItem is the
 * single source of data, and these accessors never consult the fields inherited from FeedItem.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class FeedItemReactiveObject : FeedItem, IUTSReactive<FeedItem> {
    override var __v_raw: FeedItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean

    /**
     * Raw's values go to the superclass only because its constructor demands all eleven non-null
     * arguments. __v_raw is assigned after super returns, and every accessor below reads and
     * writes through it.
     */
    constructor(__v_raw: FeedItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.key, __v_raw.recordId, __v_raw.actorId, __v_raw.feedIndex, __v_raw.videoAssetsId, __v_raw.src, __v_raw.poster, __v_raw.avatar, __v_raw.avatarLetter, __v_raw.displayName, __v_raw.auditionStyleName) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }

    /**
     * A clone shares __v_raw with this wrapper and differs only in the three flags, so a value
     * written through one wrapper is seen by reads through the other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FeedItemReactiveObject {
        return FeedItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    override var key: String
        get() {
            // The name string passed to _tRG must match the raw property read beside it, and the
            // same pairing holds in every getter and setter below.
            return _tRG(this.__v_raw, "key", this.__v_raw.key, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            run {
                // A refused write returns from the setter itself, skipping both the raw assignment
                // and the _tRS call.
                if (!this.__v_canSet("key")) {
                    return
                }
                // Capturing the old value before the assignment is what lets _tRS see both,
                // because after the next line raw.key already holds the new value.
                val oldValue = this.__v_raw.key
                this.__v_raw.key = value
                _tRS(this.__v_raw, "key", oldValue, value)
            }
        }
    override var recordId: String
        get() {
            return _tRG(this.__v_raw, "recordId", this.__v_raw.recordId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            run {
                if (!this.__v_canSet("recordId")) {
                    return
                }
                val oldValue = this.__v_raw.recordId
                this.__v_raw.recordId = value
                _tRS(this.__v_raw, "recordId", oldValue, value)
            }
        }
    override var actorId: String
        get() {
            return _tRG(this.__v_raw, "actorId", this.__v_raw.actorId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            run {
                if (!this.__v_canSet("actorId")) {
                    return
                }
                val oldValue = this.__v_raw.actorId
                this.__v_raw.actorId = value
                _tRS(this.__v_raw, "actorId", oldValue, value)
            }
        }
    override var feedIndex: Number
        get() {
            return _tRG(this.__v_raw, "feedIndex", this.__v_raw.feedIndex, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            run {
                if (!this.__v_canSet("feedIndex")) {
                    return
                }
                // Example: feedIndex 3 set to 4 reads oldValue 3, stores 4 in raw, then calls
                // _tRS(raw, "feedIndex", 3, 4).
                val oldValue = this.__v_raw.feedIndex
                this.__v_raw.feedIndex = value
                _tRS(this.__v_raw, "feedIndex", oldValue, value)
            }
        }
    override var videoAssetsId: String
        get() {
            return _tRG(this.__v_raw, "videoAssetsId", this.__v_raw.videoAssetsId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            run {
                if (!this.__v_canSet("videoAssetsId")) {
                    return
                }
                val oldValue = this.__v_raw.videoAssetsId
                this.__v_raw.videoAssetsId = value
                _tRS(this.__v_raw, "videoAssetsId", oldValue, value)
            }
        }
    override var src: String
        get() {
            return _tRG(this.__v_raw, "src", this.__v_raw.src, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            run {
                if (!this.__v_canSet("src")) {
                    return
                }
                val oldValue = this.__v_raw.src
                // Setting src to the value it already holds still writes to raw and still calls
                // _tRS, since no equality check happens here.
                this.__v_raw.src = value
                _tRS(this.__v_raw, "src", oldValue, value)
            }
        }
    override var poster: String
        get() {
            return _tRG(this.__v_raw, "poster", this.__v_raw.poster, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            run {
                if (!this.__v_canSet("poster")) {
                    return
                }
                val oldValue = this.__v_raw.poster
                this.__v_raw.poster = value
                _tRS(this.__v_raw, "poster", oldValue, value)
            }
        }
    override var avatar: String
        get() {
            return _tRG(this.__v_raw, "avatar", this.__v_raw.avatar, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            run {
                if (!this.__v_canSet("avatar")) {
                    return
                }
                val oldValue = this.__v_raw.avatar
                this.__v_raw.avatar = value
                _tRS(this.__v_raw, "avatar", oldValue, value)
            }
        }
    override var avatarLetter: String
        get() {
            return _tRG(this.__v_raw, "avatarLetter", this.__v_raw.avatarLetter, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            run {
                if (!this.__v_canSet("avatarLetter")) {
                    return
                }
                val oldValue = this.__v_raw.avatarLetter
                this.__v_raw.avatarLetter = value
                _tRS(this.__v_raw, "avatarLetter", oldValue, value)
            }
        }
    override var displayName: String
        get() {
            return _tRG(this.__v_raw, "displayName", this.__v_raw.displayName, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            run {
                if (!this.__v_canSet("displayName")) {
                    return
                }
                val oldValue = this.__v_raw.displayName
                this.__v_raw.displayName = value
                _tRS(this.__v_raw, "displayName", oldValue, value)
            }
        }
    override var auditionStyleName: String
        get() {
            // This is the last of the eleven accessors. A new FeedItem property would need its own
            // override with the same get and set shape, or reads of it would return the inherited
            // copy instead of __v_raw.
            return _tRG(this.__v_raw, "auditionStyleName", this.__v_raw.auditionStyleName, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            run {
                if (!this.__v_canSet("auditionStyleName")) {
                    return
                }
                val oldValue = this.__v_raw.auditionStyleName
                this.__v_raw.auditionStyleName = value
                _tRS(this.__v_raw, "auditionStyleName", oldValue, value)
            }
        }
}
