/*
 * Wraps an existing MaterialItem so that every property read and write goes through the reactive
 * helpers rather than the wrapper's own fields. Each getter hands the raw object's current value
 * to _tRG along with the readonly and shallow flags. Each setter checks __v_canSet, stores the
 * value on the raw object, then reports the old and new value to _tRS. The raw item is the shared
 * state: wrappers made by __v_clone point at the same instance, so a write through one is seen
 * through all of them and through the raw object itself.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Extends MaterialItem so it can be used wherever a plain item is expected, while also carrying
 * the raw object and flags that IUTSReactive requires.
 */
class MaterialItemReactiveObject: MaterialItem, IUTSReactive<MaterialItem> {
    /**
     * The wrapped item; every overridden property below reads from and writes to this object,
     * never to the fields inherited from MaterialItem.
     */
    override var __v_raw: MaterialItem
    /**
     * Within this class the readonly and shallow flags go to _tRG on every read, while the skip
     * flag is only stored and copied on by __v_clone.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass constructor receives a snapshot of all 22 raw values, but the overrides below
     * shadow those inherited copies, so later changes to the raw item are still seen through the
     * getters.
     */
    constructor(__v_raw: MaterialItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(key = __v_raw.key, id = __v_raw.id, type = __v_raw.type, name = __v_raw.name, assetsType = __v_raw.assetsType, assetsTypeText = __v_raw.assetsTypeText, fileUrl = __v_raw.fileUrl, status = __v_raw.status, statusText = __v_raw.statusText, verifyStatus = __v_raw.verifyStatus, isPortrait = __v_raw.isPortrait, durationMs = __v_raw.durationMs, localPath = __v_raw.localPath, pending = __v_raw.pending, uploading = __v_raw.uploading, uploadFailed = __v_raw.uploadFailed, progress = __v_raw.progress, rejected = __v_raw.rejected, rejectReason = __v_raw.rejectReason, isCover = __v_raw.isCover, uploadBatchId = __v_raw.uploadBatchId, auditing = __v_raw.auditing) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }

    /**
     * Creates a second wrapper over the same raw item with new flags, so reads through the clone
     * still come from the item this wrapper writes to.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MaterialItemReactiveObject {
        return MaterialItemReactiveObject(__v_raw, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
    }

    override var key: String
        get() {
            // The raw value is read at call time and passed to _tRG with the object and property
            // name, so callers receive whatever _tRG returns, not the raw value directly.
            return _tRG(__v_raw, "key", __v_raw.key, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // If __v_canSet rejects the write, the setter returns without touching the raw item
            // and without calling _tRS, so the assignment is silently lost with no error.
            if (!__v_canSet("key")) {
                return
            }
            // The old value must be captured before the assignment; reading it afterwards would
            // pass the new value twice to _tRS.
            val old = __v_raw.key
            __v_raw.key = value
            // _tRS is called only after the raw item already holds the new value.
            _tRS(__v_raw, "key", old, value)
        }
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            val old = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", old, value)
        }
    /**
     * Numeric fields are typed as Number, so any Kotlin numeric type can be assigned; no range
     * check happens in this setter.
     */
    override var type: Number
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val old = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", old, value)
        }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val old = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", old, value)
        }
    override var assetsType: Number
        get() {
            return _tRG(__v_raw, "assetsType", __v_raw.assetsType, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("assetsType")) {
                return
            }
            val old = __v_raw.assetsType
            __v_raw.assetsType = value
            _tRS(__v_raw, "assetsType", old, value)
        }
    override var assetsTypeText: String
        get() {
            return _tRG(__v_raw, "assetsTypeText", __v_raw.assetsTypeText, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("assetsTypeText")) {
                return
            }
            val old = __v_raw.assetsTypeText
            __v_raw.assetsTypeText = value
            _tRS(__v_raw, "assetsTypeText", old, value)
        }
    override var fileUrl: String
        get() {
            return _tRG(__v_raw, "fileUrl", __v_raw.fileUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("fileUrl")) {
                return
            }
            val old = __v_raw.fileUrl
            __v_raw.fileUrl = value
            _tRS(__v_raw, "fileUrl", old, value)
        }
    override var status: Number
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            val old = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", old, value)
        }
    override var statusText: String
        get() {
            return _tRG(__v_raw, "statusText", __v_raw.statusText, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("statusText")) {
                return
            }
            val old = __v_raw.statusText
            __v_raw.statusText = value
            _tRS(__v_raw, "statusText", old, value)
        }
    override var verifyStatus: Number
        get() {
            return _tRG(__v_raw, "verifyStatus", __v_raw.verifyStatus, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("verifyStatus")) {
                return
            }
            val old = __v_raw.verifyStatus
            __v_raw.verifyStatus = value
            _tRS(__v_raw, "verifyStatus", old, value)
        }
    override var isPortrait: Boolean
        get() {
            return _tRG(__v_raw, "isPortrait", __v_raw.isPortrait, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isPortrait")) {
                return
            }
            val old = __v_raw.isPortrait
            __v_raw.isPortrait = value
            _tRS(__v_raw, "isPortrait", old, value)
        }
    /**
     * durationMs is the only nullable property, so null is a legal value here and is passed to
     * _tRG and _tRS like any other value.
     */
    override var durationMs: Number?
        get() {
            return _tRG(__v_raw, "durationMs", __v_raw.durationMs, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("durationMs")) {
                return
            }
            val old = __v_raw.durationMs
            __v_raw.durationMs = value
            _tRS(__v_raw, "durationMs", old, value)
        }
    override var localPath: String
        get() {
            return _tRG(__v_raw, "localPath", __v_raw.localPath, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("localPath")) {
                return
            }
            val old = __v_raw.localPath
            __v_raw.localPath = value
            _tRS(__v_raw, "localPath", old, value)
        }
    override var pending: Boolean
        get() {
            return _tRG(__v_raw, "pending", __v_raw.pending, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("pending")) {
                return
            }
            val old = __v_raw.pending
            __v_raw.pending = value
            _tRS(__v_raw, "pending", old, value)
        }
    override var uploading: Boolean
        get() {
            return _tRG(__v_raw, "uploading", __v_raw.uploading, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("uploading")) {
                return
            }
            val old = __v_raw.uploading
            __v_raw.uploading = value
            _tRS(__v_raw, "uploading", old, value)
        }
    override var uploadFailed: Boolean
        get() {
            return _tRG(__v_raw, "uploadFailed", __v_raw.uploadFailed, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("uploadFailed")) {
                return
            }
            val old = __v_raw.uploadFailed
            __v_raw.uploadFailed = value
            _tRS(__v_raw, "uploadFailed", old, value)
        }
    /**
     * No clamping is done on progress; whatever number is assigned, for example 150, is stored on
     * the raw item as is.
     */
    override var progress: Number
        get() {
            return _tRG(__v_raw, "progress", __v_raw.progress, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("progress")) {
                return
            }
            val old = __v_raw.progress
            __v_raw.progress = value
            _tRS(__v_raw, "progress", old, value)
        }
    override var rejected: Boolean
        get() {
            return _tRG(__v_raw, "rejected", __v_raw.rejected, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("rejected")) {
                return
            }
            val old = __v_raw.rejected
            __v_raw.rejected = value
            _tRS(__v_raw, "rejected", old, value)
        }
    override var rejectReason: String
        get() {
            return _tRG(__v_raw, "rejectReason", __v_raw.rejectReason, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("rejectReason")) {
                return
            }
            val old = __v_raw.rejectReason
            __v_raw.rejectReason = value
            _tRS(__v_raw, "rejectReason", old, value)
        }
    override var isCover: Boolean
        get() {
            return _tRG(__v_raw, "isCover", __v_raw.isCover, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isCover")) {
                return
            }
            // Assigning the same value again still writes the raw item and calls _tRS, because the
            // setter never compares old and new.
            val old = __v_raw.isCover
            __v_raw.isCover = value
            _tRS(__v_raw, "isCover", old, value)
        }
    override var uploadBatchId: Number
        get() {
            return _tRG(__v_raw, "uploadBatchId", __v_raw.uploadBatchId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("uploadBatchId")) {
                return
            }
            val old = __v_raw.uploadBatchId
            __v_raw.uploadBatchId = value
            _tRS(__v_raw, "uploadBatchId", old, value)
        }
    /**
     * auditing is the last mirrored property; a field added to MaterialItem needs its own override
     * here to be routed through _tRG and _tRS.
     */
    override var auditing: Boolean
        get() {
            return _tRG(__v_raw, "auditing", __v_raw.auditing, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("auditing")) {
                return
            }
            val old = __v_raw.auditing
            __v_raw.auditing = value
            // The name string passed to _tRS must match the property exactly; a mismatch would
            // report the change under another name.
            _tRS(__v_raw, "auditing", old, value)
        }
}
