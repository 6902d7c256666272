/*
 * Wraps an existing ActorCertificate so that reads and writes of its twelve properties pass
 * through the uni-app Vue reactive helpers, while the values themselves stay in the wrapped
 * object. Each getter gives _tRG the current raw value together with the readonly and shallow
 * flags. Each setter first asks __v_canSet, then writes the raw object and hands the old and new
 * values to _tRS. Clones point at the same raw object, so a write made through any of them is seen
 * by all.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ActorCertificateReactiveObject : ActorCertificate, IUTSReactive<ActorCertificate> {
    /**
     * The object that really holds the data; every accessor below reads and writes this instance,
     * not the superclass state.
     */
    override var __v_raw: ActorCertificate
    /**
     * Readonly and shallow are forwarded to _tRG on every read, while __v_skip is only stored here
     * and passed on by __v_clone.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass constructor needs every field, so it gets the raw values as they are now; the
     * overridden accessors never read those superclass copies, so later writes reach only __v_raw.
     */
    constructor(__v_raw: ActorCertificate, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(id = __v_raw.id, name = __v_raw.name, actorName = __v_raw.actorName, actorNumber = __v_raw.actorNumber, actorImageUrl = __v_raw.actorImageUrl, actorShareImageUrl = __v_raw.actorShareImageUrl, issueDate = __v_raw.issueDate, expiryDate = __v_raw.expiryDate, portraitName = __v_raw.portraitName, portraitNumber = __v_raw.portraitNumber, portraitImageUrl = __v_raw.portraitImageUrl, portraitIssueDate = __v_raw.portraitIssueDate) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a second wrapper over the same __v_raw with new flags, so no certificate data is
     * duplicated.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ActorCertificateReactiveObject {
        return ActorCertificateReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            // Returns whatever _tRG yields for this key, not the raw field directly, so the flags
            // can shape the result.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the setter returns silently: the raw value stays as it was
            // and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value must be read before the assignment, otherwise _tRS would see the new
            // value twice; for example, changing id from "a" to "b" calls _tRS(raw, "id", "a",
            // "b").
            val oldValue = __v_raw.id
            __v_raw.id = value
            // Runs only after the raw object already holds the new value.
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", oldValue, value)
        }
    override var actorName: String
        get() {
            return _tRG(__v_raw, "actorName", __v_raw.actorName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("actorName")) {
                return
            }
            val oldValue = __v_raw.actorName
            __v_raw.actorName = value
            _tRS(__v_raw, "actorName", oldValue, value)
        }
    override var actorNumber: String
        get() {
            return _tRG(__v_raw, "actorNumber", __v_raw.actorNumber, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("actorNumber")) {
                return
            }
            val oldValue = __v_raw.actorNumber
            __v_raw.actorNumber = value
            _tRS(__v_raw, "actorNumber", oldValue, value)
        }
    override var actorImageUrl: String
        get() {
            return _tRG(__v_raw, "actorImageUrl", __v_raw.actorImageUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("actorImageUrl")) {
                return
            }
            val oldValue = __v_raw.actorImageUrl
            __v_raw.actorImageUrl = value
            _tRS(__v_raw, "actorImageUrl", oldValue, value)
        }
    override var actorShareImageUrl: String
        get() {
            return _tRG(__v_raw, "actorShareImageUrl", __v_raw.actorShareImageUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("actorShareImageUrl")) {
                return
            }
            val oldValue = __v_raw.actorShareImageUrl
            __v_raw.actorShareImageUrl = value
            _tRS(__v_raw, "actorShareImageUrl", oldValue, value)
        }
    /**
     * Dates are plain strings here, and the accessor passes them through unparsed and unchecked.
     */
    override var issueDate: String
        get() {
            return _tRG(__v_raw, "issueDate", __v_raw.issueDate, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("issueDate")) {
                return
            }
            val oldValue = __v_raw.issueDate
            __v_raw.issueDate = value
            _tRS(__v_raw, "issueDate", oldValue, value)
        }
    override var expiryDate: String
        get() {
            return _tRG(__v_raw, "expiryDate", __v_raw.expiryDate, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("expiryDate")) {
                return
            }
            val oldValue = __v_raw.expiryDate
            __v_raw.expiryDate = value
            _tRS(__v_raw, "expiryDate", oldValue, value)
        }
    override var portraitName: String
        get() {
            return _tRG(__v_raw, "portraitName", __v_raw.portraitName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("portraitName")) {
                return
            }
            val oldValue = __v_raw.portraitName
            __v_raw.portraitName = value
            _tRS(__v_raw, "portraitName", oldValue, value)
        }
    override var portraitNumber: String
        get() {
            return _tRG(__v_raw, "portraitNumber", __v_raw.portraitNumber, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("portraitNumber")) {
                return
            }
            val oldValue = __v_raw.portraitNumber
            __v_raw.portraitNumber = value
            _tRS(__v_raw, "portraitNumber", oldValue, value)
        }
    override var portraitImageUrl: String
        get() {
            return _tRG(__v_raw, "portraitImageUrl", __v_raw.portraitImageUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("portraitImageUrl")) {
                return
            }
            val oldValue = __v_raw.portraitImageUrl
            __v_raw.portraitImageUrl = value
            _tRS(__v_raw, "portraitImageUrl", oldValue, value)
        }
    /**
     * Last of the twelve properties, following the same read, guard, write and report steps as id.
     */
    override var portraitIssueDate: String
        get() {
            return _tRG(__v_raw, "portraitIssueDate", __v_raw.portraitIssueDate, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("portraitIssueDate")) {
                return
            }
            val oldValue = __v_raw.portraitIssueDate
            __v_raw.portraitIssueDate = value
            _tRS(__v_raw, "portraitIssueDate", oldValue, value)
        }
}
