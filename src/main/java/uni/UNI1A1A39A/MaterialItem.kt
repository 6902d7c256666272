/*
 * Describes one media material entry as a reactive data object, holding its identity, type,
 * preview and local paths, upload progress and audit state. __v_create wraps the entry in
 * MaterialItemReactiveObject with the requested readonly, shallow and skip flags.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * Only durationMs is nullable and defaults to null. The Boolean flags default to false and may be
 * omitted, but every String and Number parameter, including localPath, progress and uploadBatchId,
 * must be passed.
 */
open class MaterialItem(
	@JsonNotNull
	open var key: String,
	@JsonNotNull
	open var id: String,
	@JsonNotNull
	open var type: Number,
	@JsonNotNull
	open var name: String,
	@JsonNotNull
	open var assetsType: Number,
	@JsonNotNull
	open var assetsTypeText: String,
	// 预览地址（远程 URL 或本地临时路径）
	@JsonNotNull
	open var fileUrl: String,
	@JsonNotNull
	open var status: Number,
	@JsonNotNull
	open var statusText: String,
	@JsonNotNull
	open var verifyStatus: Number,
	@JsonNotNull
	open var isPortrait: Boolean = false,
	open var durationMs: Number? = null,
	// 本地文件路径
	@JsonNotNull
	open var localPath: String,
	// 前端待上传/待保存标记
	@JsonNotNull
	open var pending: Boolean = false,
	// SDK 上传中（进度环）
	@JsonNotNull
	open var uploading: Boolean = false,
	// SDK 上传/上传属性失败
	@JsonNotNull
	open var uploadFailed: Boolean = false,
	// SDK 上传进度 0~100
	@JsonNotNull
	open var progress: Number,
	// 是否待重新提交
	@JsonNotNull
	open var rejected: Boolean = false,
	@JsonNotNull
	open var rejectReason: String,
	// 是否【封面】
	@JsonNotNull
	open var isCover: Boolean = false,
	// 上传批次 ID
	@JsonNotNull
	open var uploadBatchId: Number,
	@JsonNotNull
	open var auditing: Boolean = false
) : UTSReactiveObject() {
	/**
	 * Passes this instance as the raw object, so writes made through the returned wrapper change
	 * this entry.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return MaterialItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
