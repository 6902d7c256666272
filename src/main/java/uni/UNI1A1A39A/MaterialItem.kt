package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class MaterialItem(
	@JsonNotNull
	var key: String,
	@JsonNotNull
	var id: String,
	@JsonNotNull
	var type: Number,
	@JsonNotNull
	var name: String,
	@JsonNotNull
	var assetsType: Number,
	@JsonNotNull
	var assetsTypeText: String,
	// 预览地址（远程 URL 或本地临时路径）
	@JsonNotNull
	var fileUrl: String,
	@JsonNotNull
	var status: Number,
	@JsonNotNull
	var statusText: String,
	@JsonNotNull
	var verifyStatus: Number,
	@JsonNotNull
	var isPortrait: Boolean = false,
	var durationMs: Number? = null,
	// 本地文件路径
	@JsonNotNull
	var localPath: String,
	// 前端待上传/待保存标记
	@JsonNotNull
	var pending: Boolean = false,
	// SDK 上传中（进度环）
	@JsonNotNull
	var uploading: Boolean = false,
	// SDK 上传/上传属性失败
	@JsonNotNull
	var uploadFailed: Boolean = false,
	// SDK 上传进度 0~100
	@JsonNotNull
	var progress: Number,
	// 是否待重新提交
	@JsonNotNull
	var rejected: Boolean = false,
	@JsonNotNull
	var rejectReason: String,
	// 是否【封面】
	@JsonNotNull
	var isCover: Boolean = false,
	// 上传批次 ID
	@JsonNotNull
	var uploadBatchId: Number,
	@JsonNotNull
	var auditing: Boolean = false
) : UTSReactiveObject() {
	/**
	 * Passes this instance itself, not a copy, together with the three flags.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return MaterialItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
