/*
 * Drives a bottom sheet that collects three portrait photos (front, left side, right side),
 * uploads each one on its own and then submits the new material ids for review. The setup function
 * keeps all state in refs and holder objects and wires companion functions to them through
 * function references. Open runs through the visible watch: it starts a new session, rebuilds the
 * three slots and slides the sheet in after a short delay. Picking, uploading, submitting and
 * loading existing materials are asynchronous. Their callbacks capture the session number and drop
 * their result once the sheet is reopened, unmounted or the signed-in identity changes. A
 * transition counter stops stale open and close timers from touching the view.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Vue component for the portrait upload sheet; it reports to its parent only through the close and
 * submitted events declared in emits.
 */
open class GenComponentsUploadPortraitSheet : VueComponent {

	constructor(__ins: ComponentInternalInstance): super(__ins as GenericComponentInstance) {
	}

	/**
	 * Required prop; each change runs the immediate watch in setup, where true opens the sheet and
	 * false closes it without emitting.
	 */
	open var visible: Boolean by `$props`
	/**
	 * One-based slot to show first; startIndex clamps it into the swiper's zero-based range.
	 */
	open var startSlot: Number? by `$props`
	/**
	 * Existing portraits from the parent; when present, opening uses them instead of calling
	 * fetchMaterials.
	 */
	open var portraitItems: UTSArray<PortraitSheetItem>? by `$props`

	@Suppress("UNCHECKED_CAST")
	companion object {
		@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
		var setup: (__props: GenComponentsUploadPortraitSheet) -> Any? = fun(__props): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenComponentsUploadPortraitSheet
			val _cache = __ins.renderCache
			// Card width in px, used by openSheet to centre a card: with a 390px window the side
			// margins are (390 - 246) / 2 = 72px.
			val cardWidth: Number = 246
			// Controls whether the mask, and with it the whole sheet, is rendered; it is set
			// before sheetShown on open and cleared only after the close animation.
			val maskVisible = ref(false)
			// Drives the slide-in transform and mask opacity; it becomes true about 60ms after
			// maskVisible so the mask renders first.
			val sheetShown = ref(false)
			val bottomInset = ref<Number>(0)
			val sideMargin = ref<Number>(64)
			val slideIndex = ref<Number>(0)
			// True while a submit request is in flight; it blocks taps, clearing, closing and a
			// second submit.
			val uploadBusy = ref(false)
			val spinAngle = ref<Number>(0)
			val slots = ref(UTSArray<PortraitSlot>())
			// Holds the interval id of the spinner, or null when it is not running, so the spinner
			// is never started twice.
			val spinTimer = ObjectRef<Number?>()
			val openTimer = ObjectRef<Number?>()
			val closeTimer = ObjectRef<Number>()
			// Transition counter; each open or close timer captures its value and does nothing if
			// the counter has since moved on.
			val transitionSeq = ObjectRef<Number>().apply { element = 0 }
			// True from the start of a close until its timer hides the mask; it stops a second
			// notifying close from stacking on the first.
			val closing = BooleanRef()
			// Session number, raised on every open and on unmount; async callbacks compare their
			// captured copy with it.
			val sessionId = ObjectRef<Number>().apply { element = 0 }
			val unmounted = BooleanRef()
			// Auth identity captured with the session; if the signed-in user changes mid-request,
			// the session guard rejects late callbacks.
			val sessionAuthorization = ObjectRef<String>().apply { element = getAuthSnapshot().authorization }
			val sessionUserId = ObjectRef<String>().apply { element = getAuthSnapshot().userId }
			val sheetStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
				// Offset that pushes the sheet fully below the screen: with a 34px bottom inset it
				// is 536px, and the padding below the content is 46px.
				val hiddenOffset = 502 + bottomInset.value
				return _uO("paddingBottom" to ((bottomInset.value + 12) + "px"), "transform" to if (sheetShown.value) {
					"translateY(0px)"
				} else {
					"translateY(" + hiddenOffset.toString(10) + "px)"
				}
				)
			}
			)
			// 递增过渡序号并停止过渡计时器，避免过期的过渡回调继续改写 UI。
			val cancelTransitionTimersFn = SetupCancelTransitionTimers(transitionSeq, openTimer.let { it as ObjectRef<Number> }, closeTimer)
			fun gen_cancelTransitionTimers_fn() = cancelTransitionTimersFn()
			val cancelTransitionTimers = ::gen_cancelTransitionTimers_fn
			// 会话守卫：组件已卸载、会话已更替或认证身份变化时丢弃异步回调。
			val isSheetSessionCurrentFn = SetupIsSheetSessionCurrent(unmounted, sessionId, sessionAuthorization, sessionUserId)
			fun gen_isSheetSessionCurrent_fn(session: Number): Boolean = isSheetSessionCurrentFn(session)
			val isSheetSessionCurrent = ::gen_isSheetSessionCurrent_fn
			// True while any of the three slots is uploading; syncSpin reads it to start or stop
			// the spinner.
			val anyUploading = computed<Boolean>(fun(): Boolean {
				return slots.value.some(fun(slot): Boolean {
					return slot.uploading
				}
				)
			}
			)
			// Counts slots holding an uploaded but not yet submitted material id, which is exactly
			// what submit will send.
			val pendingCount = computed<Number>(fun(): Number {
				return slots.value.filter(fun(slot): Boolean {
					return slot.id.length > 0 && !slot.submitted
				}
				).length
			}
			)
			// The submit button only works once no upload or submit is running and at least one
			// new id is waiting.
			val submitEnabled = computed<Boolean>(fun(): Boolean {
				return !anyUploading.value && !uploadBusy.value && pendingCount.value > 0
			}
			)
			val emptySlotsFn = SetupEmptySlots(__props)
			fun gen_emptySlots_fn(): UTSArray<PortraitSlot> = emptySlotsFn()
			val emptySlots = ::gen_emptySlots_fn
			val slotAtFn = SlotAtRef(slots)
			fun gen_slotAt_fn(slot: Number): PortraitSlot? = slotAtFn(slot)
			// Slot lookup by one-based slot number, shared by most helpers below; out-of-range
			// numbers give null.
			val slotAt = ::gen_slotAt_fn as KFunction<PortraitSlot>
			// 复制数组以触发视图刷新
			val touchSlotsFn = SetupTouchSlots(slots)
			fun gen_touchSlots_fn() = touchSlotsFn()
			val touchSlots = ::gen_touchSlots_fn
			val syncExistingPortraitsFn = SetupSyncExistingPortraits(maskVisible, touchSlots, slotAt)
			fun gen_syncExistingPortraits_fn(items: UTSArray<PortraitSheetItem>) = syncExistingPortraitsFn(items)
			val syncExistingPortraits = ::gen_syncExistingPortraits_fn
			val startIndexFn = StartIndexRef(__props)
			fun gen_startIndex_fn(): Number = startIndexFn()
			val startIndex = ::gen_startIndex_fn
			val portraitLabel = PortraitLabelRef
			val slotPath = SlotPathRef(slotAt)
			val slotUploadingFn = SlotUploadingRef(slotAt)
			fun gen_slotUploading_fn(index: Number): Boolean = slotUploadingFn(index)
			val slotUploading = ::gen_slotUploading_fn
			val slotFailedFn = SlotFailedRef(slotAt)
			fun gen_slotFailed_fn(index: Number): Boolean = slotFailedFn(index)
			val slotFailed = ::gen_slotFailed_fn
			val slotSubmitted = SlotSubmittedRef(slotAt)
			val slotAwaitingAudit = SlotAwaitingAuditRef(slotAt)
			val slotRejected = SlotRejectedRef(slotAt)
			val loadingTransform = SetupLoadingTransform(spinAngle)
			val startLoadingSpinFn = StartLoadingSpinRef(spinTimer, spinAngle)
			fun gen_startLoadingSpin_fn() = startLoadingSpinFn()
			val startLoadingSpin = ::gen_startLoadingSpin_fn
			val stopLoadingSpinFn = StopLoadingSpinRef(spinTimer, spinAngle)
			fun gen_stopLoadingSpin_fn() = stopLoadingSpinFn()
			val stopLoadingSpin = ::gen_stopLoadingSpin_fn
			val syncSpinFn = SetupSyncSpin(anyUploading, startLoadingSpin, stopLoadingSpin)
			fun gen_syncSpin_fn() = syncSpinFn()
			val syncSpin = ::gen_syncSpin_fn
			// Keeps slideIndex in step with user swipes so a later reset to slide 0 actually moves
			// the swiper.
			val onSlideChange = SetupOnSlideChange(slideIndex)
			val startSlotUploadFn = StartSlotUploadRef(sessionId, slotAt, touchSlots, syncSpin, isSheetSessionCurrent)
			fun gen_startSlotUpload_fn(index: Number) = startSlotUploadFn(index)
			val startSlotUpload = ::gen_startSlotUpload_fn
			val chooseSlotImageFn = SetupChooseSlotImage(uploadBusy, slotUploading, sessionId, isSheetSessionCurrent, slotAt, touchSlots, startSlotUpload)
			fun gen_chooseSlotImage_fn(index: Number) = chooseSlotImageFn(index)
			val chooseSlotImage = ::gen_chooseSlotImage_fn
			val handleCardTap = SetupHandleCardTap(uploadBusy, slotUploading, slotFailed, startSlotUpload, chooseSlotImage)
			val clearSlot = SetupClearSlot(slotAt, uploadBusy, touchSlots, syncSpin)
			// 收起面板并在过渡结束后隐藏遮罩；notifyParent 为 true 时通知父组件（submitted 或 close）
			fun finishClose(submitted: Boolean, notifyParent: Boolean = true) = finishCloseS(maskVisible, closing, cancelTransitionTimers, sheetShown, transitionSeq, closeTimer, stopLoadingSpin, __ins, submitted, notifyParent)
			val submitPortraitsFn = SetupSubmitPortraits(sessionId, uploadBusy, isSheetSessionCurrent, slots, touchSlots, maskVisible, closing, cancelTransitionTimers, sheetShown, transitionSeq, closeTimer, stopLoadingSpin, __ins)
			fun gen_submitPortraits_fn(materialIds: UTSArray<PortraitMaterialId>) = submitPortraitsFn(materialIds)
			val submitPortraits = ::gen_submitPortraits_fn
			// Submit is routed through submitEnabled first, so a tap on the disabled button does
			// nothing.
			val submit = SetupSubmit(submitEnabled, slotAt, slideIndex, slots, submitPortraits)
			val openSheet = OpenSheetRef(cancelTransitionTimers, closing, sessionId, sessionAuthorization.let { it as ObjectRef<String?> }, sessionUserId, slots, emptySlots, slideIndex, startIndex, uploadBusy.let { it as Ref<Boolean?> }, stopLoadingSpin, bottomInset, sideMargin, cardWidth, maskVisible, sheetShown, transitionSeq, isSheetSessionCurrent, __props, openTimer, syncExistingPortraits)
			val closeSheet = SetupCloseSheet(uploadBusy, maskVisible, closing, cancelTransitionTimers, sheetShown, transitionSeq, closeTimer, stopLoadingSpin, __ins)
			// Runs at mount as well because immediate is set, so a sheet mounted with visible true
			// opens at once.
			watch(fun(): Boolean {
				return __props.visible
			}
			, fun(visible: Boolean){
				if (visible) {
					openSheet()
				} else if (maskVisible.value) {
					// The parent already knows the sheet is closing, so notifyParent is false and
					// no close event is emitted.
					finishClose(false, false)
				}
			}
			, WatchOptions(immediate = true))
			// Re-applies portraits whenever the parent replaces the list while the sheet is open;
			// slots the user edited or is uploading are left alone.
			watch(fun(): UTSArray<PortraitSheetItem> {
				return __props.portraitItems ?: UTSArray<PortraitSheetItem>()
			}
			, fun(items: UTSArray<PortraitSheetItem>){
				if (__props.visible) {
					syncExistingPortraits(items)
				}
			}
			)
			// Marks the instance dead and bumps the session so every pending upload, pick, fetch
			// or submit callback fails its guard; then it stops all timers.
			onUnmounted(fun(){
				unmounted.element = true
				sessionId.element = sessionId.element + 1
				cancelTransitionTimers()
				stopLoadingSpin()
			}
			)
			return fun(): Any? {
				// Nothing but a placeholder is rendered while the mask is hidden, so the sheet's
				// node tree is rebuilt on every open.
				return if (isTrue(unref(maskVisible))) {
					// Tapping the dimmed mask closes the sheet; the sheet itself stops click
					// propagation so taps inside never reach this handler.
					_cE("view", _uM("key" to 0, "class" to "portrait-mask", "style" to _nS(_uM("opacity" to if (unref(sheetShown)) 1 else 0)), "onClick" to closeSheet), _uA(
						_cE("view", _uM("class" to "portrait-sheet", "style" to _nS(unref(sheetStyle)), "onClick" to withModifiers(fun(){}, _uA("stop"))), _uA(
							_cE("view", _uM("class" to "portrait-header"), _uA(
								_cE("text", _uM("class" to "portrait-sheet-title"), "上传肖像图")
							)),
							_cE("view", _uM("class" to "portrait-close", "onClick" to closeSheet), _uA(
								_cE("image", _uM("class" to "portrait-close-icon", "src" to "/static/icons/close@3x.png", "mode" to "aspectFit"))
							)),
							_cE("swiper", _uM("class" to "portrait-swiper", "current" to unref(slideIndex), "previous-margin" to (unref(sideMargin) + "px"), "next-margin" to (unref(sideMargin) + "px"), "circular" to false, "onChange" to onSlideChange), _uA(
								_cE(Fragment, null, RenderHelpers.renderList(3, fun(slot, __key, __index, _cached): Any {
									// The rendered list counts from 1 to 3, so slot here is the
									// same one-based number that slotAt and the helpers expect.
									return _cE("swiper-item", _uM("key" to ("portrait-slot-" + slot.toString(10))), _uA(
										_cE("view", _uM("class" to "portrait-slide"), _uA(
											_cE("view", _uM("class" to "portrait-card", "onClick" to fun(){
												// One handler per card picks a new image, retries a
												// failed upload, or ignores the tap while something
												// is busy.
												handleCardTap(slot)
											}
											), _uA(
												if (slotPath(slot).length > 0) {
													_cE("image", _uM("key" to 0, "class" to "portrait-card-image", "src" to slotPath(slot), "mode" to "aspectFill"), null, 8, _uA("src"))
												} else {
													_cE("view", _uM("key" to 1, "class" to "portrait-card-empty"), _uA(
														_cE("image", _uM("class" to "portrait-card-icon", "src" to "/static/portrait/upload-plus@3x.png", "mode" to "aspectFit")),
														_cE("text", _uM("class" to "portrait-card-label"), "上传" + _tD(portraitLabel(slot)) + "图", 1)
													))
												},
												if (isTrue(slotUploading(slot))) {
													_cE("view", _uM("key" to 2, "class" to "portrait-card-mask"), _uA(
														_cE("image", _uM("class" to "portrait-card-spinner", "style" to _nS(_uM("transform" to loadingTransform())), "src" to "/static/material/upload-loading@3x.png", "mode" to "aspectFit"), null, 4),
														_cE("text", _uM("class" to "portrait-card-state"), "上传中...")
													))
												} else if (isTrue(slotFailed(slot))) {
													_cE("view", _uM("key" to 3, "class" to "portrait-card-mask"), _uA(
														_cE("image", _uM("class" to "portrait-card-state-icon", "src" to "/static/material/upload-failed@3x.png", "mode" to "aspectFit")),
														_cE("text", _uM("class" to "portrait-card-state"), "上传失败，点击重试")
													))
												} else {
													_cC("v-if", true)
												},
												if (isTrue(!numberEquals(slot, 1) && slotPath(slot).length > 0 && !slotUploading(slot) && !slotSubmitted(slot))) {
													_cE("image", _uM("key" to 4, "class" to "portrait-card-clear", "src" to "/static/material/upload-close@3x.png", "mode" to "aspectFit", "onClick" to withModifiers(fun(){
														clearSlot(slot)
													}
													, _uA("stop"))), null, 8, _uA("onClick"))
												} else {
													_cC("v-if", true)
												},
												if (isTrue(slotAwaitingAudit(slot))) {
													_cE("view", _uM("key" to 5, "class" to "portrait-audit-badge"), _uA(
														_cE("text", _uM("class" to "portrait-audit-text"), "审核中")
													))
												} else {
													_cC("v-if", true)
												},
												if (isTrue(slotRejected(slot))) {
													_cE("view", _uM("key" to 6, "class" to "portrait-replace", "onClick" to withModifiers(fun(){
														chooseSlotImage(slot)
													}
													, _uA("stop"))), _uA(
														_cE("image", _uM("class" to "portrait-replace-icon", "src" to "/static/material/portrait-replace@3x.png", "mode" to "aspectFit")),
														_cE("text", _uM("class" to "portrait-replace-text"), "替换图片")
													), 8, _uA("onClick"))
												} else {
													_cC("v-if", true)
												}
											), 8, _uA("onClick"))
										))
									))
								}
								), 64)
							), 40, _uA("current", "previous-margin", "next-margin")),
							_cE("view", _uM("class" to "portrait-example-head"), _uA(
								_cE("view", _uM("class" to "portrait-example-line")),
								_cE("text", _uM("class" to "portrait-example-title"), "照片示例"),
								_cE("view", _uM("class" to "portrait-example-line"))
							)),
							_cE("view", _uM("class" to "portrait-example-grid"), _uA(
								_cE("image", _uM("class" to "portrait-example", "src" to (unref(REMOTE_IMAGE_BASE_URL) + "/portrait/example-front@3x.png"), "mode" to "aspectFill"), null, 8, _uA("src")),
								_cE("image", _uM("class" to "portrait-example portrait-example-gap", "src" to (unref(REMOTE_IMAGE_BASE_URL) + "/portrait/example-left@3x.png"), "mode" to "aspectFill"), null, 8, _uA("src")),
								_cE("image", _uM("class" to "portrait-example portrait-example-gap", "src" to (unref(REMOTE_IMAGE_BASE_URL) + "/portrait/example-right@3x.png"), "mode" to "aspectFill"), null, 8, _uA("src"))
							)),
							_cE("view", _uM("class" to _nC(_uA("portrait-submit", _uM("portrait-submit-disabled" to !unref(submitEnabled)))), "onClick" to submit), _uA(
								_cE("text", _uM("class" to "portrait-submit-text"), _tD(if (unref(uploadBusy)) "提交中..." else "提交图片"), 1)
							), 2)
						), 12, _uA("onClick"))
					), 4)
				} else {
					_cC("v-if", true)
				}
			}
		}

		/**
		 * Raises the transition counter first, so a timer callback already queued also bails out,
		 * then clears and nulls both open and close timers.
		 */
		fun cancelTransitionTimers(transitionSeq: ObjectRef<Number>, openTimer: ObjectRef<Number>, closeTimer: ObjectRef<Number>) {
			transitionSeq.element = transitionSeq.element + 1
			if (openTimer.element != null) {
				clearTimeout(openTimer.element!!)
				openTimer.element = null
			}
			if (closeTimer.element != null) {
				clearTimeout(closeTimer.element!!)
				closeTimer.element = null
			}
		}
		/**
		 * A callback is current only if the component is still mounted, the session it captured is
		 * still the latest one, and the live auth snapshot matches what was captured at open.
		 */
		fun isSheetSessionCurrent(unmounted: BooleanRef, sessionId: ObjectRef<Number>, sessionAuthorization: ObjectRef<String>, sessionUserId: ObjectRef<String>, session: Number): Boolean {
			val authSnapshot = getAuthSnapshot()
			return !unmounted.element && numberEquals(session, sessionId.element) && sessionAuthorization.element == authSnapshot.authorization && sessionUserId.element == authSnapshot.userId
		}
		/**
		 * Builds fresh slots 1 to 3 from the portraitItems prop: a slot whose number matches an
		 * item gets its URL, id, submitted set to true and its review flags; any other slot starts
		 * blank. With a single item for slot 2, only the second entry is filled.
		 */
		fun emptySlots(__props: GenComponentsUploadPortraitSheet): UTSArray<PortraitSlot> {
			val result = UTSArray<PortraitSlot>()
			run {
				var slot: Number = 1
				while (slot <= 3) {
					val item = if (__props.portraitItems == null) null else __props.portraitItems!!.find(fun(item): Boolean {
						return numberEquals(item.slot, slot)
					}
					)
					result.push(PortraitSlot(localPath = if (item == null) "" else item.url, fileName = "", id = if (item != null) item.id else "", uploading = false, failed = false, submitted = item != null, rejected = item != null && item.rejected, auditing = item != null && item.auditing, edited = false))
					slot++
				}
			}
			return result
		}
		/**
		 * Converts the one-based slot number to an array index: slot 3 reads index 2, while 0 or 4
		 * return null.
		 */
		fun `setup$lambda$38$gen_slotAt_fn`(slots: Ref<UTSArray<PortraitSlot>>, slot: Number): PortraitSlot? {
			if (slot >= 1 && slot <= slots.value.length) {
				return slots.value[slot - 1]
			}
			return null
		}
		fun `setup$lambda$38$gen_touchSlots_fn`(slots: Ref<UTSArray<PortraitSlot>>) {
			slots.value = slots.value.slice()
		}
		/**
		 * Merges server portraits into the current slots without discarding local work. It does
		 * nothing while the mask is hidden, and it skips slots the user has edited or is
		 * uploading. Filled slots count as submitted. The array is touched once at the end so the
		 * view refreshes after all in-place edits.
		 */
		fun `setup$lambda$38$gen_syncExistingPortraits_fn`(maskVisible: Ref<Boolean>, touchSlots: KFunction<Unit>, slotAt: KFunction<PortraitSlot>, items: UTSArray<PortraitSheetItem>) {
			val touchSlotsCall = touchSlots as () -> Unit
			val slotAtCall = slotAt as (Number) -> PortraitSlot?
			if (!maskVisible.value) {
				return
			}
			for (item in items) {
				val slot = slotAtCall(item.slot)
				if (slot != null && !slot.edited && !slot.uploading) {
					slot.localPath = item.url
					slot.id = item.id
					slot.submitted = true
					slot.rejected = item.rejected
					slot.auditing = item.auditing
				}
			}
			touchSlotsCall()
		}
		/**
		 * Clamps startSlot into a swiper index: null or 0 gives 0, 2 gives 1, and 5 gives 2.
		 */
		fun `setup$lambda$38$gen_startIndex_fn`(__props: GenComponentsUploadPortraitSheet): Number {
			if (__props.startSlot == null) {
				return 0
			}
			val startSlot = __props.startSlot!!
			if (startSlot < 1) {
				return 0
			}
			if (startSlot > 3) {
				return 2
			}
			return startSlot - 1
		}
		/**
		 * Maps slot 1 to the front label and slot 2 to the left-side label; any other number falls
		 * through to the right-side label.
		 */
		fun `setup$lambda$38$gen_portraitLabel_fn`(slot: Number): String {
			if (numberEquals(slot, 1)) {
				return "正面"
			}
			if (numberEquals(slot, 2)) {
				return "左侧面"
			}
			return "右侧面"
		}
		/**
		 * Empty string for a missing slot, so the template's length check shows the empty upload
		 * card.
		 */
		fun `setup$lambda$38$gen_slotPath_fn`(slotAt: KFunction<PortraitSlot>, index: Number): String {
			val slot = (slotAt as (Number) -> PortraitSlot?)(index)
			if (slot == null) {
				return ""
			}
			return slot.localPath
		}
		fun `setup$lambda$38$gen_slotUploading_fn`(slotAt: KFunction<PortraitSlot>, index: Number): Boolean {
			val slot = (slotAt as (Number) -> PortraitSlot?)(index)
			return slot != null && slot.uploading
		}
		fun `setup$lambda$38$gen_slotFailed_fn`(slotAt: KFunction<PortraitSlot>, index: Number): Boolean {
			val slot = (slotAt as (Number) -> PortraitSlot?)(index)
			return slot != null && slot.failed
		}
		fun `setup$lambda$38$gen_slotSubmitted_fn`(slotAt: KFunction<PortraitSlot>, index: Number): Boolean {
			val slot = (slotAt as (Number) -> PortraitSlot?)(index)
			return slot != null && slot.submitted
		}
		/**
		 * A slot awaits review only when it is submitted and auditing and has not been rejected,
		 * so a rejected slot shows the replace button instead of the badge.
		 */
		fun `setup$lambda$38$gen_slotAwaitingAudit_fn`(slotAt: KFunction<PortraitSlot>, index: Number): Boolean {
			val slot = (slotAt as (Number) -> PortraitSlot?)(index)
			return slot != null && slot.submitted && slot.auditing && !slot.rejected
		}
		fun `setup$lambda$38$gen_slotRejected_fn`(slotAt: KFunction<PortraitSlot>, index: Number): Boolean {
			val slot = (slotAt as (Number) -> PortraitSlot?)(index)
			return slot != null && slot.rejected
		}
		fun loadingTransform(spinAngle: Ref<Number>): String {
			return "rotate(" + spinAngle.value.toString(10) + "deg)"
		}
		/**
		 * Adds 18 degrees every 50ms and wraps at 360, so one full turn takes 20 ticks, or one
		 * second.
		 */
		fun `setup$lambda$38$gen_startLoadingSpin_fn`(spinTimer: ObjectRef<Number?>, spinAngle: Ref<Number>) {
			if (spinTimer.element != null) {
				return
			}
			spinTimer.element = setInterval(fun(){
				spinAngle.value = (spinAngle.value + 18) % 360
			}
			, 50)
		}
		/**
		 * Also resets the angle to 0 so the next spinner starts upright.
		 */
		fun `setup$lambda$38$gen_stopLoadingSpin_fn`(spinTimer: ObjectRef<Number?>, spinAngle: Ref<Number>) {
			if (spinTimer.element != null) {
				clearInterval(spinTimer.element!!)
				spinTimer.element = null
			}
			spinAngle.value = 0
		}
		/**
		 * Starts or stops the spinner depending on whether any slot is uploading; each path that
		 * changes an uploading flag calls it afterwards.
		 */
		fun `setup$lambda$38$gen_syncSpin_fn`(anyUploading: ComputedRef<Boolean>, startLoadingSpin: KFunction<Unit>, stopLoadingSpin: KFunction<Unit>) {
			if (anyUploading.value) {
				(startLoadingSpin as () -> Unit)()
				return
			}
			(stopLoadingSpin as () -> Unit)()
		}
		fun onSlideChange(slideIndex: Ref<Number>, e: UniSwiperChangeEvent) {
			slideIndex.value = e.detail.current
		}
		/**
		 * Uploads the slot's current localPath. It does nothing for a missing, empty or already
		 * uploading slot. The slot's id and review flags are wiped first, so a retry or
		 * replacement is treated as new material until it succeeds. The callbacks mutate the
		 * captured slot object directly; if the session changed, they return before touching
		 * anything. Progress reports are ignored.
		 */
		fun `setup$lambda$38$gen_startSlotUpload_fn`(sessionId: ObjectRef<Number>, slotAt: KFunction<PortraitSlot>, touchSlots: KFunction<Unit>, syncSpin: KFunction<Unit>, isSheetSessionCurrent: KFunction<Boolean>, index: Number) {
			val slotAtCall = slotAt as (Number) -> PortraitSlot?
			val touchSlotsCall = touchSlots as () -> Unit
			val syncSpinCall = syncSpin as () -> Unit
			val isSheetSessionCurrentCall = isSheetSessionCurrent as (Number) -> Boolean
			val session = sessionId.element
			val slot = slotAtCall(index)
			if (slot == null || slot.localPath.length == 0 || slot.uploading) {
				return
			}
			slot.id = ""
			slot.failed = false
			slot.submitted = false
			slot.rejected = false
			slot.auditing = false
			slot.uploading = true
			touchSlotsCall()
			syncSpinCall()
			uploadMaterial(slot.localPath, 1, fun(progress){
			}
			, fun(id){
				// A stale success is dropped so an old session cannot write an id into the slots.
				if (!isSheetSessionCurrentCall(session)) {
					return
				}
				slot.id = id
				slot.uploading = false
				slot.failed = false
				touchSlotsCall()
				syncSpinCall()
			}
			, fun(message: String){
				if (!isSheetSessionCurrentCall(session)) {
					return
				}
				slot.uploading = false
				slot.failed = true
				touchSlotsCall()
				syncSpinCall()
				// On failure the slot keeps its localPath, so the next tap on the card retries the
				// same file through handleCardTap.
				uni_showToast(ShowToastOptions(title = message, icon = "none", duration = 2500))
			}
			, slot.fileName)
		}
		/**
		 * Opens the image picker for one compressed image. The session is captured before the
		 * picker opens, because the user can take any time to choose.
		 */
		fun chooseSlotImage(uploadBusy: Ref<Boolean>, slotUploading: KFunction<Boolean>, sessionId: ObjectRef<Number>, isSheetSessionCurrent: KFunction<Boolean>, slotAt: KFunction<PortraitSlot>, touchSlots: KFunction<Unit>, startSlotUpload: KFunction<Unit>, index: Number) {
			val isSheetSessionCurrentCall = isSheetSessionCurrent as (Number) -> Boolean
			if (uploadBusy.value || (slotUploading as (Number) -> Boolean)(index)) {
				return
			}
			val session = sessionId.element
			uni_chooseImage(ChooseImageOptions(count = 1, sizeType = _uA("compressed"), success = fun(res: ChooseImageSuccess){
				if (!isSheetSessionCurrentCall(session)) {
					return
				}
				if (numberEquals(res.tempFilePaths.length, 0)) {
					return
				}
				// Size check runs before the slot is changed; a non-empty message is shown as a
				// toast and the picked file is discarded.
				val sizeError = materialUploadSizeError(1, res.tempFiles[0].size)
				if (sizeError.length > 0) {
					uni_showToast(ShowToastOptions(title = sizeError, icon = "none", duration = 2500))
					return
				}
				val slot = (slotAt as (Number) -> PortraitSlot?)(index)
				if (slot == null) {
					return
				}
				// Setting edited stops a later syncExistingPortraits from overwriting the user's
				// choice with the server URL.
				slot.edited = true
				slot.localPath = res.tempFilePaths[0]
				slot.fileName = ""
				(touchSlots as () -> Unit)()
				(startSlotUpload as (Number) -> Unit)(index)
			}
			, fail = fun(e: IMediaError){
				if (!isSheetSessionCurrentCall(session)) {
					return
				}
				// User cancellation is detected from the error text and ends the pick without a
				// toast.
				if (e.errMsg.toLowerCase().indexOf("cancel") >= 0) {
					return
				}
				uni_showToast(ShowToastOptions(title = "图片选择失败，请重试", icon = "none"))
			}
			))
		}
		/**
		 * Failed slots retry with the same file instead of reopening the picker; everything else
		 * opens the picker.
		 */
		fun handleCardTap(uploadBusy: Ref<Boolean>, slotUploading: KFunction<Boolean>, slotFailed: KFunction<Boolean>, startSlotUpload: KFunction<Unit>, chooseSlotImage: KFunction<Unit>, index: Number) {
			if (uploadBusy.value || (slotUploading as (Number) -> Boolean)(index)) {
				return
			}
			if ((slotFailed as (Number) -> Boolean)(index)) {
				(startSlotUpload as (Number) -> Unit)(index)
				return
			}
			(chooseSlotImage as (Number) -> Unit)(index)
		}
		/**
		 * The front slot can never be cleared, and neither can a slot that is uploading, submitted
		 * or blocked by a running submit. Clearing sets edited so server data does not refill the
		 * slot while the sheet stays open.
		 */
		fun clearSlot(slotAt: KFunction<PortraitSlot>, uploadBusy: Ref<Boolean>, touchSlots: KFunction<Unit>, syncSpin: KFunction<Unit>, index: Number) {
			if (numberEquals(index, 1)) {
				return
			}
			val slot = (slotAt as (Number) -> PortraitSlot?)(index)
			if (uploadBusy.value || slot == null || slot.uploading || slot.submitted) {
				return
			}
			slot.localPath = ""
			slot.id = ""
			slot.failed = false
			slot.submitted = false
			slot.rejected = false
			slot.auditing = false
			slot.edited = true
			(touchSlots as () -> Unit)()
			(syncSpin as () -> Unit)()
		}
		/**
		 * Slides the sheet out and hides the mask once the 260ms transition, matching the
		 * stylesheet duration, is over. It returns early if the mask is already hidden, or if a
		 * notifying close is already in progress. A silent close still runs during a pending close
		 * and cancels that close's timer, so the earlier close event is not emitted. The timer
		 * rechecks the counter and sheetShown, so an open that starts in the meantime wins.
		 */
		internal fun finishCloseS(maskVisible: Ref<Boolean>, closing: BooleanRef, cancelTransitionTimers: KFunction<Unit>, sheetShown: Ref<Boolean>, transitionSeq: ObjectRef<Number>, closeTimer: ObjectRef<Number>, stopLoadingSpin: KFunction<Unit>, __ins: ComponentInternalInstance, submitted: Boolean, notifyParent: Boolean = true) {
			if (!maskVisible.value || (closing.element && notifyParent)) {
				return
			}
			(cancelTransitionTimers as () -> Unit)()
			closing.element = true
			sheetShown.value = false
			val seq = transitionSeq.element
			closeTimer.element = setTimeout(fun(){
				closeTimer.element = null
				if (!numberEquals(seq, transitionSeq.element) || sheetShown.value) {
					return
				}
				maskVisible.value = false
				closing.element = false
				(stopLoadingSpin as () -> Unit)()
				if (!notifyParent) {
					return
				}
				if (submitted) {
					// The parent gets exactly one of submitted or close, and only when
					// notifyParent is true.
					__ins.emit("submitted")
				} else {
					__ins.emit("close")
				}
			}
			, 260)
		}
		/**
		 * Sends the collected ids and sets uploadBusy for the whole request. On success only slots
		 * whose id is in the batch become submitted and auditing; a success toast follows and the
		 * sheet closes with the submitted event. On failure uploadBusy is cleared and the server
		 * message shown, and the sheet stays open for another try. A stale callback returns at
		 * once and leaves uploadBusy set until openSheet resets it.
		 */
		fun `setup$lambda$38$gen_submitPortraits_fn`(sessionId: ObjectRef<Number>, uploadBusy: Ref<Boolean>, isSheetSessionCurrent: KFunction<Boolean>, slots: Ref<UTSArray<PortraitSlot>>, touchSlots: KFunction<Unit>, maskVisible: Ref<Boolean>, closing: BooleanRef, cancelTransitionTimers: KFunction<Unit>, sheetShown: Ref<Boolean>, transitionSeq: ObjectRef<Number>, closeTimer: ObjectRef<Number>, stopLoadingSpin: KFunction<Unit>, __ins: ComponentInternalInstance, materialIds: UTSArray<PortraitMaterialId>) {
			val isSheetSessionCurrentCall = isSheetSessionCurrent as (Number) -> Boolean
			val session = sessionId.element
			uploadBusy.value = true
			submitMaterialIds(UTSArray(), UTSArray(), UTSArray(), materialIds, "", fun(){
				if (!isSheetSessionCurrentCall(session)) {
					return
				}
				for (slot in slots.value) {
					if (materialIds.some(fun(item): Boolean {
						return item.id == slot.id
					}
					)) {
						slot.submitted = true
						slot.auditing = true
					}
				}
				uploadBusy.value = false
				(touchSlots as () -> Unit)()
				uni_showToast(ShowToastOptions(title = "已提交审核", icon = "success"))
				finishCloseS(maskVisible, closing, cancelTransitionTimers, sheetShown, transitionSeq, closeTimer, stopLoadingSpin, __ins, true)
			}
			, fun(message: String){
				if (!isSheetSessionCurrentCall(session)) {
					return
				}
				uploadBusy.value = false
				uni_showToast(ShowToastOptions(title = message, icon = "none", duration = 2500))
			}
			)
		}
		/**
		 * The front image must hold a material id before anything is sent; if not, a toast appears
		 * and the swiper jumps back to the front card. Only slots with an id that are not yet
		 * submitted are sent, tagged by portraitAssetsTypeForSlot(index + 1). Example: front
		 * already submitted, slot 2 newly uploaded, slot 3 empty gives one entry for slot 2.
		 */
		fun `setup$lambda$38$gen_submit_fn`(submitEnabled: ComputedRef<Boolean>, slotAt: KFunction<PortraitSlot>, slideIndex: Ref<Number>, slots: Ref<UTSArray<PortraitSlot>>, submitPortraits: KFunction<Unit>) {
			if (!submitEnabled.value) {
				return
			}
			val front = (slotAt as (Number) -> PortraitSlot?)(1)
			if (front == null || front.id.length == 0) {
				uni_showToast(ShowToastOptions(title = "请先上传正面图", icon = "none"))
				slideIndex.value = 0
				return
			}
			val materialIds = UTSArray<PortraitMaterialId>()
			slots.value.forEach(fun(slot: PortraitSlot, index: Number){
				if (slot.id.length > 0 && !slot.submitted) {
					materialIds.push(PortraitMaterialId(slot.id, portraitAssetsTypeForSlot(index + 1)))
				}
			}
			)
			if (numberEquals(materialIds.length, 0)) {
				return
			}
			(submitPortraits as (UTSArray<PortraitMaterialId>) -> Unit)(materialIds)
		}
		/**
		 * Every call starts a new session: timers are cancelled, closing is cleared, the session
		 * number is raised and the auth identity is recaptured, so all callbacks from earlier
		 * opens become stale. Slots are rebuilt from the prop and the start slot is selected. The
		 * safe-area inset and card margins are read from the window. The mask is shown with the
		 * sheet still off-screen. The slide-in and the loading of existing portraits wait for
		 * nextTick and are dropped if anything has changed by then.
		 */
		fun `setup$lambda$38$gen_openSheet_fn`(cancelTransitionTimers: KFunction<Unit>, closing: BooleanRef, sessionId: ObjectRef<Number>, sessionAuthorization: ObjectRef<String?>, sessionUserId: ObjectRef<String>, slots: Ref<UTSArray<PortraitSlot>>, emptySlots: KFunction<UTSArray<PortraitSlot>>, slideIndex: Ref<Number>, startIndex: KFunction<Number>, uploadBusy: Ref<Boolean?>, stopLoadingSpin: KFunction<Unit>, bottomInset: Ref<Number>, sideMargin: Ref<Number>, cardWidth: Number, maskVisible: Ref<Boolean>, sheetShown: Ref<Boolean>, transitionSeq: ObjectRef<Number>, isSheetSessionCurrent: KFunction<Boolean>, __props: GenComponentsUploadPortraitSheet, openTimer: ObjectRef<Number?>, syncExistingPortraits: KFunction<Unit>) {
			val isSheetSessionCurrentCall = isSheetSessionCurrent as (Number) -> Boolean
			val syncExistingPortraitsCall = syncExistingPortraits as (UTSArray<PortraitSheetItem>) -> Unit
			(cancelTransitionTimers as () -> Unit)()
			closing.element = false
			sessionId.element = sessionId.element + 1
			val session = sessionId.element
			val authSnapshot = getAuthSnapshot()
			sessionAuthorization.element = authSnapshot.authorization
			sessionUserId.element = authSnapshot.userId
			slots.value = (emptySlots as () -> UTSArray<PortraitSlot>)()
			slideIndex.value = (startIndex as () -> Number)()
			uploadBusy.value = false
			(stopLoadingSpin as () -> Unit)()
			val windowInfo = uni_getWindowInfo()
			bottomInset.value = Math.max(0, windowInfo.safeAreaInsets.bottom)
			// Centres a 246px card: a 390px window gives 72px margins; a window narrower than the
			// card gives 0.
			sideMargin.value = Math.max(0, Math.round((windowInfo.windowWidth - cardWidth) / 2))
			maskVisible.value = true
			sheetShown.value = false
			val seq = transitionSeq.element
			nextTick(fun(){
				if (!numberEquals(seq, transitionSeq.element) || !isSheetSessionCurrentCall(session) || !__props.visible) {
					return
				}
				// 稍作延迟再展开面板，让遮罩先完成渲染
				openTimer.element = setTimeout(fun(){
					openTimer.element = null
					// All four conditions are rechecked because a close, a reopen or the parent
					// hiding the sheet can happen during the 60ms delay.
					if (numberEquals(seq, transitionSeq.element) && isSheetSessionCurrentCall(session) && maskVisible.value && __props.visible) {
						sheetShown.value = true
					}
				}
				, 60)
				// A list supplied by the parent is used directly; otherwise existing portraits are
				// fetched from the server.
				if (__props.portraitItems != null) {
					syncExistingPortraitsCall(__props.portraitItems!!)
					return
				}
				fetchMaterials(fun(data){
					if (!isSheetSessionCurrentCall(session) || !__props.visible) {
						return
					}
					val items = UTSArray<PortraitSheetItem>()
					run {
						var slot: Number = 1
						while (slot <= 3) {
							// For each slot 1 to 3, the first portrait whose assetsType matches
							// that slot is taken; slots with no match stay as emptySlots left
							// them.
							val material = data.portraits.find(fun(item): Boolean {
								return numberEquals(item.assetsType, portraitAssetsTypeForSlot(slot))
							}
							)
							if (material != null) {
								// Auditing is set when verifyStatus equals 2; the rejected flag is
								// copied as it is.
								items.push(PortraitSheetItem(slot, material.id, material.fileUrl, material.rejected, numberEquals(material.verifyStatus, 2)))
							}
							slot++
						}
					}
					syncExistingPortraitsCall(items)
				}
				, fun(message: String){
					if (isSheetSessionCurrentCall(session) && __props.visible) {
						uni_showToast(ShowToastOptions(title = message, icon = "none", duration = 2500))
					}
				}
				)
			}
			)
		}
		/**
		 * Closing is refused while a submit is running, so the user cannot dismiss the sheet
		 * mid-request; otherwise the parent receives close.
		 */
		fun closeSheet(uploadBusy: Ref<Boolean>, maskVisible: Ref<Boolean>, closing: BooleanRef, cancelTransitionTimers: KFunction<Unit>, sheetShown: Ref<Boolean>, transitionSeq: ObjectRef<Number>, closeTimer: ObjectRef<Number>, stopLoadingSpin: KFunction<Unit>, __ins: ComponentInternalInstance) {
			if (uploadBusy.value) {
				return
			}
			finishCloseS(maskVisible, closing, cancelTransitionTimers, sheetShown, transitionSeq, closeTimer, stopLoadingSpin, __ins, false)
		}

		/**
		 * Styles are normalised once, on first use.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(styles0))
		}

		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// The 260ms transitions here match the close timer delay, and the sheet's 502px
				// base offset in sheetStyle is what hides it below the screen.
				return _uM("portrait-mask" to _pS(_uM("position" to "absolute", "zIndex" to 61, "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "justifyContent" to "flex-end", "backgroundColor" to "rgba(0,0,0,0.6)", "transitionProperty" to "opacity", "transitionDuration" to "260ms", "transitionTimingFunction" to "ease-out")), "portrait-sheet" to _pS(_uM("position" to "relative", "width" to "100%", "flexShrink" to 0, "paddingTop" to 24, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "backgroundColor" to "#151515", "boxSizing" to "border-box", "transitionProperty" to "transform", "transitionDuration" to "260ms", "transitionTimingFunction" to "ease-out")), "portrait-header" to _pS(_uM("height" to 22, "alignItems" to "center", "justifyContent" to "center")), "portrait-sheet-title" to _pS(_uM("color" to "#ffffff", "fontSize" to 16, "fontWeight" to 500, "lineHeight" to "22px")), "portrait-close" to _pS(_uM("position" to "absolute", "right" to 2, "top" to 12, "width" to 44, "height" to 44, "alignItems" to "center", "justifyContent" to "center")), "portrait-close-icon" to _pS(_uM("width" to 16, "height" to 16)), "portrait-swiper" to _pS(_uM("height" to 222, "marginTop" to 19)), "portrait-slide" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "justifyContent" to "center")), "portrait-card" to _pS(_uM("position" to "relative", "width" to 222, "height" to 222, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "rgba(255,255,255,0.07)", "overflow" to "hidden")), "portrait-card-image" to _pS(_uM("width" to 222, "height" to 222)), "portrait-card-empty" to _pS(_uM("height" to 222, "alignItems" to "center", "justifyContent" to "center")), "portrait-card-icon" to _pS(_uM("width" to 26, "height" to 26)), "portrait-card-label" to _pS(_uM("marginTop" to 8, "color" to "rgba(255,255,255,0.3)", "fontSize" to 14, "fontWeight" to 500, "lineHeight" to "20px")), "portrait-card-mask" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(0,0,0,0.72)")), "portrait-card-spinner" to _pS(_uM("width" to 28, "height" to 28)), "portrait-card-state-icon" to _pS(_uM("width" to 28, "height" to 28)), "portrait-card-state" to _pS(_uM("marginTop" to 10, "color" to "#ffffff", "fontSize" to 13)), "portrait-card-clear" to _pS(_uM("position" to "absolute", "right" to 8, "top" to 8, "width" to 20, "height" to 20)), "portrait-example-head" to _pS(_uM("height" to 16, "marginTop" to 23, "marginLeft" to 30, "marginRight" to 30, "flexDirection" to "row", "alignItems" to "center")), "portrait-example-line" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 1, "backgroundColor" to "rgba(255,255,255,0.05)")), "portrait-example-title" to _pS(_uM("marginLeft" to 8, "marginRight" to 8, "color" to "rgba(255,255,255,0.5)", "fontSize" to 10, "fontWeight" to 500)), "portrait-example-grid" to _pS(_uM("marginTop" to 8, "flexDirection" to "row", "justifyContent" to "center")), "portrait-example" to _pS(_uM("width" to 82, "height" to 82, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "portrait-example-gap" to _pS(_uM("marginLeft" to 22)), "portrait-audit-badge" to _pS(_uM("position" to "absolute", "left" to 8, "top" to 8, "width" to 42, "height" to 18, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(0,0,0,0.5)")), "portrait-audit-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 10, "fontWeight" to 400)), "portrait-replace" to _pS(_uM("position" to "absolute", "left" to 69, "top" to 98, "width" to 84, "height" to 27, "borderTopLeftRadius" to 55, "borderTopRightRadius" to 55, "borderBottomRightRadius" to 55, "borderBottomLeftRadius" to 55, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#ff7701")), "portrait-replace-icon" to _pS(_uM("width" to 12, "height" to 12, "marginRight" to 2)), "portrait-replace-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 10, "fontWeight" to 500)), "portrait-submit" to _pS(_uM("height" to 46, "marginTop" to 28, "marginLeft" to 16, "marginRight" to 16, "borderTopLeftRadius" to 40, "borderTopRightRadius" to 40, "borderBottomRightRadius" to 40, "borderBottomLeftRadius" to 40, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#ff7701")), "portrait-submit-disabled" to _pS(_uM("opacity" to 0.5)), "portrait-submit-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 15, "fontWeight" to 500)), "@TRANSITION" to _uM("portrait-mask" to _uM("property" to "opacity", "duration" to "260ms", "timingFunction" to "ease-out"), "portrait-sheet" to _uM("property" to "transform", "duration" to "260ms", "timingFunction" to "ease-out")))
			}

		var inheritAttrs = true

		var inject: Map<String, Map<String, Any?>> = _uM()

		/**
		 * Only these two events are emitted, each from the close timer in finishCloseS.
		 */
		var emits: Map<String, Any?> = _uM("close" to null, "submitted" to null)

		/**
		 * Only visible is required; startSlot and portraitItems may be left out and fall back to
		 * slot 1 and a server fetch.
		 */
		var props = _nP(_uM("visible" to _uM("type" to "Boolean", "required" to true), "startSlot" to _uM("type" to "Number", "required" to false), "portraitItems" to _uM("type" to "Array", "required" to false)))

		var propsNeedCastKeys = _uA(
			"visible"
		)

		var components: Map<String, CreateVueComponent> = _uM()
	}
}
