/*
 * Routes every read and write of an ActorNotification's seven fields through Vue's reactive
 * helpers. Each getter hands the raw value to _tRG along with the readonly and shallow flags. Each
 * setter checks __v_canSet, writes into __v_raw, then passes the old and new values to _tRS.
 * Proxies made by __v_clone share one __v_raw and differ only in their flags, so a write through
 * any of them changes the same notice.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Proxy over ActorNotification: every field reads and writes __v_raw, so marking a notice read
 * through a list item re-renders the list.
 */
class ActorNotificationReactiveObject : ActorNotification, IUTSReactive<ActorNotification> {
    /**
     * The wrapped notice; the overridden accessors below read and write it, never the superclass
     * fields.
     */
    override var __v_raw: ActorNotification
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass constructor requires all seven values, so the raw ones are passed here; the
     * inherited fields are never read, because every property is overridden.
     */
    constructor(__v_raw: ActorNotification, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.status, __v_raw.messageType, __v_raw.title, __v_raw.content, __v_raw.createTime, __v_raw.tab) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Keeps the same __v_raw with new flags, e.g. a readonly view of a notice that can still
     * change through another proxy.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ActorNotificationReactiveObject {
        return ActorNotificationReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value_ms) {
            // A refused key leaves the notice unchanged and reports nothing.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is captured before the write so that _tRS receives both; this setter
            // does not compare them itself, so writing an equal value is still passed on.
            val oldValue_ms = __v_raw.id
            __v_raw.id = value_ms
            _tRS(__v_raw, "id", oldValue_ms, value_ms)
        }
    override var status: Number
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        }
        set(value_ms) {
            if (!__v_canSet("status")) {
                return
            }
            val oldValue_ms = __v_raw.status
            // Writing 2 here is how a notice becomes read under the status codes listed on
            // ActorNotification.
            __v_raw.status = value_ms
            _tRS(__v_raw, "status", oldValue_ms, value_ms)
        }
    override var messageType: Number
        get() {
            return _tRG(__v_raw, "messageType", __v_raw.messageType, __v_isReadonly, __v_isShallow)
        }
        set(value_ms) {
            if (!__v_canSet("messageType")) {
                return
            }
            val oldValue_ms = __v_raw.messageType
            __v_raw.messageType = value_ms
            _tRS(__v_raw, "messageType", oldValue_ms, value_ms)
        }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(value_ms) {
            if (!__v_canSet("title")) {
                return
            }
            val oldValue_ms = __v_raw.title
            __v_raw.title = value_ms
            _tRS(__v_raw, "title", oldValue_ms, value_ms)
        }
    override var content: String
        get() {
            return _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow)
        }
        set(value_ms) {
            if (!__v_canSet("content")) {
                return
            }
            val oldValue_ms = __v_raw.content
            __v_raw.content = value_ms
            _tRS(__v_raw, "content", oldValue_ms, value_ms)
        }
    override var createTime: String
        get() {
            return _tRG(__v_raw, "createTime", __v_raw.createTime, __v_isReadonly, __v_isShallow)
        }
        set(value_ms) {
            if (!__v_canSet("createTime")) {
                return
            }
            val oldValue_ms = __v_raw.createTime
            __v_raw.createTime = value_ms
            _tRS(__v_raw, "createTime", oldValue_ms, value_ms)
        }
    override var tab: String
        get() {
            return _tRG(__v_raw, "tab", __v_raw.tab, __v_isReadonly, __v_isShallow)
        }
        set(value_ms) {
            if (!__v_canSet("tab")) {
                return
            }
            val oldValue_ms = __v_raw.tab
            // tab follows the same pattern; "" is stored and reported like any other value.
            __v_raw.tab = value_ms
            _tRS(__v_raw, "tab", oldValue_ms, value_ms)
        }
}
