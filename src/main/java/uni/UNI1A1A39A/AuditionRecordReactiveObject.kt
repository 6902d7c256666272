/*
 * Wraps an AuditionRecord so that every property read and write goes through the uni-app reactive
 * helpers instead of the wrapper's own inherited fields. A read calls _tRG with the raw record,
 * the property name, the value currently on the raw record and the readonly and shallow flags. A
 * write first asks __v_canSet whether the key may be set. It then stores the value on __v_raw and
 * passes the key with its old and new values to _tRS. Each of the nine properties follows this
 * same pattern, so a new property needs both accessors written the same way to behave alike.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The nine values copied from __v_raw into the superclass constructor only satisfy its parameters;
 * the overriding accessors never read them.
 */
class AuditionRecordReactiveObject(
    override var __v_raw: AuditionRecord,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
) : AuditionRecord(
    id = __v_raw.id,
    styleId = __v_raw.styleId,
    styleName = __v_raw.styleName,
    videoUrl = __v_raw.videoUrl,
    coverUrl = __v_raw.coverUrl,
    status = __v_raw.status,
    durationMilliseconds = __v_raw.durationMilliseconds,
    visible = __v_raw.visible,
    createTime = __v_raw.createTime
), IUTSReactive<AuditionRecord> {
    /**
     * The clone reuses the same __v_raw with the given flags. A readonly clone and a writable
     * clone of one record therefore share all data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AuditionRecordReactiveObject {
        return AuditionRecordReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        set(value) {
            // A refused key skips the whole block, so neither the raw record nor _tRS sees the new
            // value.
            if (this.`__v_canSet`("id")) {
                // Captured before the store, so _tRS receives the previous id and not the one just
                // written.
                val oldValue = this.`__v_raw`.id
                this.`__v_raw`.id = value
                _tRS(this.`__v_raw`, "id", oldValue, value)
            }
        }
        get() {
            // The current raw id is read on every access, so a change made on the raw record
            // outside this wrapper is returned too.
            return _tRG(this.`__v_raw`, "id", this.`__v_raw`.id, this.`__v_isReadonly`, this.`__v_isShallow`)
        }
    override var styleId: String
        set(value) {
            if (this.`__v_canSet`("styleId")) {
                val oldValue = this.`__v_raw`.styleId
                this.`__v_raw`.styleId = value
                _tRS(this.`__v_raw`, "styleId", oldValue, value)
            }
        }
        get() {
            return _tRG(this.`__v_raw`, "styleId", this.`__v_raw`.styleId, this.`__v_isReadonly`, this.`__v_isShallow`)
        }
    override var styleName: String
        set(value) {
            if (this.`__v_canSet`("styleName")) {
                val oldValue = this.`__v_raw`.styleName
                this.`__v_raw`.styleName = value
                _tRS(this.`__v_raw`, "styleName", oldValue, value)
            }
        }
        get() {
            return _tRG(this.`__v_raw`, "styleName", this.`__v_raw`.styleName, this.`__v_isReadonly`, this.`__v_isShallow`)
        }
    override var videoUrl: String
        set(value) {
            if (this.`__v_canSet`("videoUrl")) {
                val oldValue = this.`__v_raw`.videoUrl
                this.`__v_raw`.videoUrl = value
                _tRS(this.`__v_raw`, "videoUrl", oldValue, value)
            }
        }
        get() {
            return _tRG(this.`__v_raw`, "videoUrl", this.`__v_raw`.videoUrl, this.`__v_isReadonly`, this.`__v_isShallow`)
        }
    override var coverUrl: String
        set(value) {
            if (this.`__v_canSet`("coverUrl")) {
                val oldValue = this.`__v_raw`.coverUrl
                this.`__v_raw`.coverUrl = value
                _tRS(this.`__v_raw`, "coverUrl", oldValue, value)
            }
        }
        get() {
            return _tRG(this.`__v_raw`, "coverUrl", this.`__v_raw`.coverUrl, this.`__v_isReadonly`, this.`__v_isShallow`)
        }
    /**
     * The status is a plain Number. Neither this setter nor the getter limits which values it may
     * take.
     */
    override var status: Number
        set(value) {
            if (this.`__v_canSet`("status")) {
                val oldValue = this.`__v_raw`.status
                this.`__v_raw`.status = value
                _tRS(this.`__v_raw`, "status", oldValue, value)
            }
        }
        get() {
            return _tRG(this.`__v_raw`, "status", this.`__v_raw`.status, this.`__v_isReadonly`, this.`__v_isShallow`)
        }
    override var durationMilliseconds: Number
        set(value) {
            if (this.`__v_canSet`("durationMilliseconds")) {
                val oldValue = this.`__v_raw`.durationMilliseconds
                this.`__v_raw`.durationMilliseconds = value
                _tRS(this.`__v_raw`, "durationMilliseconds", oldValue, value)
            }
        }
        get() {
            return _tRG(this.`__v_raw`, "durationMilliseconds", this.`__v_raw`.durationMilliseconds, this.`__v_isReadonly`, this.`__v_isShallow`)
        }
    /**
     * An assignment such as visible = true stores true on __v_raw and passes the old and new
     * values to _tRS, as the other setters do.
     */
    override var visible: Boolean
        set(value) {
            if (this.`__v_canSet`("visible")) {
                val oldValue = this.`__v_raw`.visible
                this.`__v_raw`.visible = value
                _tRS(this.`__v_raw`, "visible", oldValue, value)
            }
        }
        get() {
            return _tRG(this.`__v_raw`, "visible", this.`__v_raw`.visible, this.`__v_isReadonly`, this.`__v_isShallow`)
        }
    override var createTime: String
        set(value) {
            if (this.`__v_canSet`("createTime")) {
                val oldValue = this.`__v_raw`.createTime
                this.`__v_raw`.createTime = value
                _tRS(this.`__v_raw`, "createTime", oldValue, value)
            }
        }
        get() {
            // The readonly and shallow flags go to _tRG on each read, so clones with different
            // flags can answer differently for the same raw createTime.
            return _tRG(this.`__v_raw`, "createTime", this.`__v_raw`.createTime, this.`__v_isReadonly`, this.`__v_isShallow`)
        }
}
