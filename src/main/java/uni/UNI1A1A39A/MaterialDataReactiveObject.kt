/*
 * Wraps a MaterialData so that reads and writes of its ten fields pass through the uni-app Vue
 * reactivity helpers, while the values themselves stay in the wrapped raw object. Each getter
 * gives _tRG the field name, the raw value and the readonly and shallow flags, and returns what it
 * gets back. Each setter first asks __v_canSet, then stores the new value on the raw object and
 * hands the old and new values to _tRS. The superclass constructor copies the raw fields once, but
 * the accessors here never use those copies.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * Takes the four flags as given. Any number of wrappers may share one raw object, and writes
 * through any of them land on that same object.
 */
internal class MaterialDataReactiveObject(
	__v_raw: MaterialData,
	__v_isReadonly: Boolean,
	__v_isShallow: Boolean,
	__v_skip: Boolean
) : MaterialData(__v_raw.coverUrl, __v_raw.photos, __v_raw.videos, __v_raw.audios, __v_raw.portraits, __v_raw.verifyStatus, __v_raw.auditRejectReason, __v_raw.auditRemarks, __v_raw.auditNickName, __v_raw.nickNameVerifyStatus), IUTSReactive<MaterialData> {
	/**
	 * This is a var, so it can be reassigned; every accessor reads it on each call and follows
	 * whatever object it holds at that moment.
	 */
	override var __v_raw: MaterialData = __v_raw
	override var __v_isReadonly: Boolean = __v_isReadonly
	override var __v_isShallow: Boolean = __v_isShallow
	override var __v_skip: Boolean = __v_skip
	/**
	 * Builds a new wrapper on the same raw object with new flags, so the raw data is shared with
	 * the clone rather than copied.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MaterialDataReactiveObject {
		return MaterialDataReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
	override var coverUrl: String
		get() {
			return _tRG(__v_raw, "coverUrl", __v_raw.coverUrl, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			// When __v_canSet refuses, the write is dropped without an error, and neither the raw
			// object nor _tRS sees it.
			if (!__v_canSet("coverUrl")) {
				return
			}
			// The old value must be read before it is overwritten so that _tRS receives both the
			// previous and the new value.
			val coverUrl = __v_raw.coverUrl
			__v_raw.coverUrl = value
			_tRS(__v_raw, "coverUrl", coverUrl, value)
		}
	override var photos: UTSArray<MaterialItem>
		get() {
			return _tRG(__v_raw, "photos", __v_raw.photos, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("photos")) {
				return
			}
			// This setter runs only when the whole array reference is replaced; changing elements
			// inside the existing array does not pass through it.
			val photos = __v_raw.photos
			__v_raw.photos = value
			_tRS(__v_raw, "photos", photos, value)
		}
	override var videos: UTSArray<MaterialItem>
		get() {
			return _tRG(__v_raw, "videos", __v_raw.videos, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("videos")) {
				return
			}
			val videos = __v_raw.videos
			__v_raw.videos = value
			_tRS(__v_raw, "videos", videos, value)
		}
	override var audios: UTSArray<MaterialItem>
		get() {
			return _tRG(__v_raw, "audios", __v_raw.audios, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("audios")) {
				return
			}
			val audios = __v_raw.audios
			__v_raw.audios = value
			_tRS(__v_raw, "audios", audios, value)
		}
	override var portraits: UTSArray<MaterialItem>
		get() {
			return _tRG(__v_raw, "portraits", __v_raw.portraits, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("portraits")) {
				return
			}
			val portraits = __v_raw.portraits
			__v_raw.portraits = value
			_tRS(__v_raw, "portraits", portraits, value)
		}
	override var verifyStatus: Number
		get() {
			return _tRG(__v_raw, "verifyStatus", __v_raw.verifyStatus, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("verifyStatus")) {
				return
			}
			val verifyStatus = __v_raw.verifyStatus
			__v_raw.verifyStatus = value
			_tRS(__v_raw, "verifyStatus", verifyStatus, value)
		}
	override var auditRejectReason: String
		get() {
			return _tRG(__v_raw, "auditRejectReason", __v_raw.auditRejectReason, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("auditRejectReason")) {
				return
			}
			val auditRejectReason = __v_raw.auditRejectReason
			__v_raw.auditRejectReason = value
			_tRS(__v_raw, "auditRejectReason", auditRejectReason, value)
		}
	override var auditRemarks: String
		get() {
			return _tRG(__v_raw, "auditRemarks", __v_raw.auditRemarks, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("auditRemarks")) {
				return
			}
			val auditRemarks = __v_raw.auditRemarks
			__v_raw.auditRemarks = value
			_tRS(__v_raw, "auditRemarks", auditRemarks, value)
		}
	override var auditNickName: String
		get() {
			return _tRG(__v_raw, "auditNickName", __v_raw.auditNickName, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("auditNickName")) {
				return
			}
			val auditNickName = __v_raw.auditNickName
			__v_raw.auditNickName = value
			_tRS(__v_raw, "auditNickName", auditNickName, value)
		}
	override var nickNameVerifyStatus: Number
		get() {
			return _tRG(__v_raw, "nickNameVerifyStatus", __v_raw.nickNameVerifyStatus, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("nickNameVerifyStatus")) {
				return
			}
			val nickNameVerifyStatus = __v_raw.nickNameVerifyStatus
			__v_raw.nickNameVerifyStatus = value
			_tRS(__v_raw, "nickNameVerifyStatus", nickNameVerifyStatus, value)
		}
}
