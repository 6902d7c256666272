/*
 * Wraps an AppUpdateRelease so that reads and writes of its properties pass through the uni-app
 * reactive helpers. A read calls _tRG with the raw object, the property name, its current value
 * and the readonly and shallow flags. A write is first checked by __v_canSet, then stored on
 * __v_raw, then passed to _tRS with the old and new values.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The values handed to the superclass constructor only fill its parameters, because the accessors
 * below read and write __v_raw instead of those inherited fields.
 */
class AppUpdateReleaseReactiveObject(
    override var __v_raw: AppUpdateRelease,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
) : AppUpdateRelease(
    version = __v_raw.version,
    androidApkUrl = __v_raw.androidApkUrl,
    iosStoreUrl = __v_raw.iosStoreUrl,
    forceUpdate = __v_raw.forceUpdate,
    releaseNotes = __v_raw.releaseNotes
), IUTSReactive<AppUpdateRelease> {
    /**
     * The clone wraps the same __v_raw with new flags, so a write through either wrapper shows up
     * in the other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AppUpdateReleaseReactiveObject {
        return AppUpdateReleaseReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var version: String
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped without an exception and
            // __v_raw is left as it was.
            if (this.`__v_canSet`("version")) {
                // The old value has to be read before the store, because _tRS needs both the value
                // before the change and the value after it.
                val oldValue = this.`__v_raw`.version
                this.`__v_raw`.version = value
                _tRS(this.`__v_raw`, "version", oldValue, value)
            }
        }
        get() {
            // The value passed in is read from __v_raw at call time, so a change made directly on
            // the raw object is also seen here.
            return _tRG(this.`__v_raw`, "version", this.`__v_raw`.version, this.`__v_isReadonly`, this.`__v_isShallow`)
        }
    override var androidApkUrl: String
        set(value) {
            if (this.`__v_canSet`("androidApkUrl")) {
                val oldValue = this.`__v_raw`.androidApkUrl
                this.`__v_raw`.androidApkUrl = value
                _tRS(this.`__v_raw`, "androidApkUrl", oldValue, value)
            }
        }
        get() {
            return _tRG(this.`__v_raw`, "androidApkUrl", this.`__v_raw`.androidApkUrl, this.`__v_isReadonly`, this.`__v_isShallow`)
        }
    override var iosStoreUrl: String
        set(value) {
            if (this.`__v_canSet`("iosStoreUrl")) {
                val oldValue = this.`__v_raw`.iosStoreUrl
                this.`__v_raw`.iosStoreUrl = value
                _tRS(this.`__v_raw`, "iosStoreUrl", oldValue, value)
            }
        }
        get() {
            return _tRG(this.`__v_raw`, "iosStoreUrl", this.`__v_raw`.iosStoreUrl, this.`__v_isReadonly`, this.`__v_isShallow`)
        }
    override var forceUpdate: Boolean
        set(value) {
            if (this.`__v_canSet`("forceUpdate")) {
                val oldValue = this.`__v_raw`.forceUpdate
                this.`__v_raw`.forceUpdate = value
                _tRS(this.`__v_raw`, "forceUpdate", oldValue, value)
            }
        }
        get() {
            return _tRG(this.`__v_raw`, "forceUpdate", this.`__v_raw`.forceUpdate, this.`__v_isReadonly`, this.`__v_isShallow`)
        }
    /**
     * Only replacing the whole array goes through this setter; adding to or editing the existing
     * releaseNotes array never calls _tRS for this key.
     */
    override var releaseNotes: UTSArray<String>
        set(value) {
            if (this.`__v_canSet`("releaseNotes")) {
                val oldValue = this.`__v_raw`.releaseNotes
                this.`__v_raw`.releaseNotes = value
                _tRS(this.`__v_raw`, "releaseNotes", oldValue, value)
            }
        }
        get() {
            return _tRG(this.`__v_raw`, "releaseNotes", this.`__v_raw`.releaseNotes, this.`__v_isReadonly`, this.`__v_isShallow`)
        }
}
