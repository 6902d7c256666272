/*
 * Shows one style's AI showcase video records, previews the selected record, and lets the user set
 * a record as the showcase, save it, delete it, or pay to generate a new one. The companion setup
 * builds reactive state and returns a render function. That function picks one of three preview
 * cards and one of four list states. Actions run through companion helpers, which receive the
 * shared refs as parameters. Every fetch goes through loadRecordsS, which filters, sorts and
 * merges the records, repairs the selection, and then starts or stops a 3-second poll while
 * anything is queued or generating. Page show, hide and unload handlers restart or stop polling
 * and the star animation, and resume a payment that left the page.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniMedia.SaveVideoToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniMedia.SaveVideoToPhotosAlbumSuccess
import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

import io.dcloud.uniapp.extapi.downloadFile as uni_downloadFile
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.saveVideoToPhotosAlbum as uni_saveVideoToPhotosAlbum
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast

/**
 * The constructor only passes the instance and renderer on to Page. All state, handlers and
 * rendering come from setup in the companion object.
 */
open class GenPagesActorChangeShowcase : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
	/**
	 * The companion holds setup, the helper functions it binds to its refs, and the page's style
	 * sheet and component options.
	 */
	@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
	companion object {
		/**
		 * Runs once per page instance. It registers lifecycle hooks, builds the refs that the
		 * helpers share, and returns the render function. Helpers that must be passed as function
		 * references are wrapped in local functions and referenced with ::, and the companion
		 * helpers cast them back to function types.
		 */
		@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
		var setup: (__props: GenPagesActorChangeShowcase) -> Any? = fun(__props): Any? {
			// Must run during component setup, because the non-null assertion throws when there is
			// no current instance.
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesActorChangeShowcase
			val _cache = __ins.renderCache
			// The width is read once here and refreshed on resize and on every page show, so
			// previewCardStyle recomputes whenever it changes.
			val windowWidth = ref(uni_getWindowInfo().windowWidth)
			onResize(fun(_: OnResizeOptions){
				windowWidth.value = uni_getWindowInfo().windowWidth
			}
			)
			// This is the first of two onPageShow handlers, and both run. This one only refreshes
			// the width. The second one, further down, handles payment resume and polling.
			onPageShow(fun(){
				windowWidth.value = uni_getWindowInfo().windowWidth
			}
			)
			// The preview card keeps a 343:242 ratio across the page width minus the side padding.
			val previewCardStyle = computed(fun(): UTSJSONObject {
				// Example: a window width of 375 gives a width of 343px and a height of 343 * 242
				// / 343 = 242px. A width of 20 gives max(0, -12) = 0, so both sides are 0px and
				// never negative.
				return _uO("width" to (Math.max(0, windowWidth.value - 32) + "px"), "height" to (Math.max(0, windowWidth.value - 32) * 242 / 343 + "px"))
			}
			)
			// Comes from the styleId query value and may be switched by a payment result. While it
			// is empty, loadRecordsS returns at once and goRegenerate does nothing.
			val styleId = ref("")
			// Holds the fetched records for styleId, excluding status 6, newest createTime first.
			// The render function shows the count against 5.
			val records = ref(UTSArray<AuditionRecord>())
			// Holds either a real record id or generatingRecordId while the pending placeholder is
			// shown. An empty string means nothing is selected, and loadRecordsS then picks a
			// record.
			val selectedRecordId = ref("")
			// Set only by non-silent loads. While it is true, the delete, set-as-showcase and
			// regenerate actions are refused, and an empty list shows the loading state.
			val loading = ref(false)
			// True while a modify request (delete or set as showcase) is in flight. It blocks
			// selection, poster taps, the record menu and further modifications until the callback
			// clears it.
			val updating = ref(false)
			// True from the regenerate tap until a payment outcome arrives, and cleared early when
			// visual validation opens. Both resume paths require it to be false, which stops a
			// purchase from starting twice.
			val regenerating = ref(false)
			// The style whose generation was started. It is kept so that returning from a web
			// checkout can finish the purchase. Both the success and failure handlers clear it.
			val pendingStyle = ref<AuditionStyle?>(null)
			val errorMessage = ref("")
			val safeAreaBottom = ref<Number>(0)
			// True when the page was opened with generating=1 or after a paid generation succeeds.
			// loadRecordsS clears it once the pending record appears with a status other than 1 or
			// 2.
			val generating = ref(false)
			// The id, style name and start time of the pending record feed the placeholder card
			// that is shown until the list contains that id.
			val generatingRecordId = ref("")
			val generatingStyleName = ref("")
			val generatingTime = ref("")
			val pageActive = ref(true)
			// These animation outputs are driven by the callback below. dotCount picks the dots
			// text, textBright toggles the text opacity class, and starFrame values 1 to 3 select
			// a star transform class, while any other value leaves the base star style.
			val dotCount = ref<Number>(3)
			val textBright = ref(false)
			val starFrame = ref<Number>(0)
			// The callback copies each frame's values into the refs, and its fourth argument is
			// ignored. The watch further down calls start and stop.
			val animation = createGenerationAnimation({ dots, bright, star, _ ->
				dotCount.value = dots
				textBright.value = bright
				starFrame.value = star
			}
			)
			val menuVisible = ref(false)
			val menuRecord = ref<AuditionRecord?>(null)
			// The ids "save" and "delete" are the action strings that genHandleRecordMenuActionFn
			// matches. Any other id does nothing there.
			val menuActions: UTSArray<ActionMenuItem> = _uA(
				ActionMenuItem("save", "保存", "/static/material/showcase-save@3x.png"),
				ActionMenuItem("delete", "删除", "/static/material/showcase-delete@3x.png")
			)
			// Holds the setInterval id, or null when no poll is running. stopPolling and
			// syncPolling share this one ref, so at most one interval is tracked.
			val pollTimer = ObjectRef<Number?>()
			// Guards against overlapping record requests.
			val loadingRecords = BooleanRef()
			// A record was just ordered but the list does not contain it yet.
			val showPendingPlaceholder = computed(fun(): Boolean {
				// Example: generating is true, generatingRecordId is "r9", and the list holds only
				// "r1" and "r2". The result is true, so a placeholder card is shown. Once a fetch
				// returns "r9", it becomes false even if generating is still true.
				return generating.value && generatingRecordId.value.length > 0 && !records.value.some(fun(record: AuditionRecord): Boolean {
					return record.id == generatingRecordId.value
				}
				)
			}
			)
			// Status 1 is queued and 2 is generating.
			val isGeneratingFn = IsGenerating
			fun gen_isGenerating_fn(record: AuditionRecord): Boolean = isGeneratingFn(record)
			// Bound as a function reference so the render function and computed values call it
			// like a plain function.
			val isGenerating = ::gen_isGenerating_fn
			// True if the placeholder is showing or any listed record has status 1 or 2. It gates
			// polling in syncPolling and the animation watch, and genConfirmChangeFn refuses to
			// act while it is true.
			val hasGenerating = computed(fun(): Boolean {
				return showPendingPlaceholder.value || records.value.some(fun(record: AuditionRecord): Boolean {
					return isGenerating(record)
				}
				)
			}
			)
			// Returns null when the selection is empty, points at the placeholder, or names a
			// record missing from the current list.
			val selectedRecord = computed(fun(): AuditionRecord? {
				return records.value.find(fun(record: AuditionRecord): Boolean {
					return record.id == selectedRecordId.value
				}
				)
			}
			)
			// True only while the placeholder is showing and selected. loadRecordsS then keeps the
			// selection instead of replacing it.
			val placeholderSelected = computed(fun(): Boolean {
				return showPendingPlaceholder.value && selectedRecordId.value == generatingRecordId.value
			}
			)
			// Chooses the generating preview card, either for the selected placeholder or for a
			// selected record with status 1 or 2.
			val previewGenerating = computed(fun(): Boolean {
				return placeholderSelected.value || (selectedRecord.value != null && isGenerating(selectedRecord.value!!))
			}
			)
			// Checks in order: the pending style name for the selected placeholder, then the
			// selected record's style name, then the default title. A selected placeholder with an
			// empty name falls through to the default, because selectedRecord is null for it.
			val previewTitle = computed(fun(): String {
				if (placeholderSelected.value && generatingStyleName.value.length > 0) {
					return generatingStyleName.value
				}
				if (selectedRecord.value != null) {
					return selectedRecord.value!!.styleName
				}
				return "AI 展示片"
			}
			)
			// dotCount 1 gives one dot and 2 gives two. Every other value, including 3 or 0, gives
			// three dots.
			val generatingDotsText = computed(fun(): String {
				if (numberEquals(dotCount.value, 1)) {
					return "生成中."
				}
				if (numberEquals(dotCount.value, 2)) {
					return "生成中.."
				}
				return "生成中..."
			}
			)
			val showFailureFn = ShowFailure
			fun gen_showFailure_fn(message: String) = showFailureFn(message)
			val showFailure = ::gen_showFailure_fn
			// Without a cover the poster is a video snapshot taken through the storage processing query.
			val recordPoster = RecordPoster
			// Status 4 is failed and 5 is cancelled.
			val isFailed = IsFailedRecord
			val statusTextFn = StatusText
			fun gen_statusText_fn(status: Number): String = statusTextFn(status)
			val statusText = ::gen_statusText_fn
			// The cast only changes the static generic type. The same ref object is shared with
			// syncPolling, so a timer cleared here is seen as null there.
			val stopPollingFn = StopPolling(pollTimer.let { it as ObjectRef<Number> })
			fun gen_stopPolling_fn() = stopPollingFn()
			val stopPolling = ::gen_stopPolling_fn
			// Polls every 3 seconds while the page is shown and something is still generating.
			val syncPollingFn = SyncPollingFn(pageActive, hasGenerating, stopPolling, pollTimer)
			fun gen_syncPolling_fn(callback: () -> Unit) = syncPollingFn(callback)
			val syncPolling = ::gen_syncPolling_fn
			val formatDuration = SetupFormatDuration
			val formatTime = SetupFormatTime
			val currentRecordTimeFn = SetupCurrentRecordTime
			fun gen_currentRecordTime_fn(): String = currentRecordTimeFn()
			val currentRecordTime = ::gen_currentRecordTime_fn
			val formatPreviewDate = SetupFormatPreviewDate
			val formatPreviewDuration = SetupFormatPreviewDuration
			// silent defaults to false, so user-started loads show the loading state and surface
			// errors. Hooks and polling pass true, and then failures stay quiet.
			fun loadRecords(silent: Boolean = false) = loadRecordsS(loadingRecords, styleId, loading, errorMessage, records, selectedRecordId, placeholderSelected, generatingRecordId, generating, syncPolling, showFailure, silent)
			val selectRecordFn = SelectRecord(updating, selectedRecordId)
			fun gen_selectRecord_fn(record: AuditionRecord) = selectRecordFn(record)
			val selectRecord = ::gen_selectRecord_fn
			val selectGeneratingPlaceholder = SelectGeneratingPlaceholder(updating, selectedRecordId, generatingRecordId)
			val previewRecordFn = PreviewRecord(showFailure, statusText)
			fun gen_previewRecord_fn(record: AuditionRecord) = previewRecordFn(record)
			val previewRecord = ::gen_previewRecord_fn
			// A poster tap selects the record and, for completed records, opens the preview. It is
			// ignored while updating.
			val handleRecordPosterTap = HandleRecordPosterTap(updating, selectRecord, previewRecord)
			val openRecordMenu = OpenRecordMenu(updating, menuRecord, menuVisible)
			// Casts the nullable ref to a non-null type only to fit the helper's parameter. The
			// helper casts it back before storing null.
			val closeRecordMenu = SetupCloseRecordMenu(menuVisible, menuRecord.let { it as Ref<AuditionRecord> })
			val deleteRecordFn = SetupDeleteRecord(loading, updating, selectedRecordId, loadingRecords, styleId, errorMessage, records, placeholderSelected, generatingRecordId, generating, syncPolling, showFailure)
			fun gen_deleteRecord_fn(record: AuditionRecord) = deleteRecordFn(record)
			val deleteRecord = ::gen_deleteRecord_fn
			val saveRecordFn = SaveRecord(showFailure)
			fun gen_saveRecord_fn(record: AuditionRecord) = saveRecordFn(record)
			val saveRecord = ::gen_saveRecord_fn
			val handleRecordMenuAction = SetupHandleRecordMenuAction(menuRecord.let { it as Ref<AuditionRecord> }, menuVisible, deleteRecord, saveRecord)
			val generationPaymentFailedFn = SetupGenerationPaymentFailed(regenerating, pendingStyle.let { it as Ref<AuditionStyle> }, showFailure)
			fun gen_generationPaymentFailed_fn(message: String) = generationPaymentFailedFn(message)
			val generationPaymentFailed = ::gen_generationPaymentFailed_fn
			// Needs most of the page state, because a successful payment switches styleId, selects
			// the new record, marks generation as pending, and reloads the list.
			val generationPaymentSucceededFn = SetupGenerationPaymentSucceeded(regenerating, pendingStyle.let { it as Ref<AuditionStyle> }, styleId, generatingRecordId, selectedRecordId, generatingStyleName, generatingTime, currentRecordTime, generating, syncPolling, loadingRecords, loading, errorMessage, records, placeholderSelected, showFailure)
			fun gen_generationPaymentSucceeded_fn(result: AuditionPaymentResult, style: AuditionStyle) = generationPaymentSucceededFn(result, style)
			val generationPaymentSucceeded = ::gen_generationPaymentSucceeded_fn
			// Bound to the regenerate link. The link's disabled class is only visual, so the flags
			// are checked again inside genGoRegenerateFn.
			val goRegenerate = SetupGoRegenerate(loading, updating, regenerating, styleId, generationPaymentFailed, pendingStyle.let { it as Ref<AuditionStyle> }, generationPaymentSucceeded)
			// Continues the purchase once the visual validation or the web checkout reports back.
			val resumePaymentAfterValidationFn = ResumePaymentAfterValidation(pendingStyle, regenerating, generationPaymentFailed, generationPaymentSucceeded)
			fun gen_resumePaymentAfterValidation_fn() = resumePaymentAfterValidationFn()
			val resumePaymentAfterValidation = ::gen_resumePaymentAfterValidation_fn
			// Takes the same refs as loadRecordsS because a successful change is followed by a
			// silent reload.
			val setAsShowcaseFn = SetAsShowcase(loading, updating, selectedRecordId, loadingRecords, styleId, errorMessage, records, placeholderSelected, generatingRecordId, generating, syncPolling, showFailure)
			fun gen_setAsShowcase_fn(record: AuditionRecord) = setAsShowcaseFn(record)
			val setAsShowcase = ::gen_setAsShowcase_fn
			val confirmChange = SetupConfirmChange(loading, updating, hasGenerating, selectedRecordId, records, setAsShowcase)
			// The returned stop function is kept and called in onUnload, so the observer does not
			// outlive the page.
			val stopObservingVisualReturn = observeAuditionVisualReturn(fun(){
				resumePaymentAfterValidation()
			}
			)
			// Reads the page query once. Each value is turned into a string, and a missing key
			// gives an empty string or false.
			onLoad(fun(options: OnLoadOptions){
				val query = options as UTSJSONObject
				val styleIdValue = query["styleId"]
				val recordIdValue = query["recordId"]
				val generatingValue = query["generating"]
				val styleNameValue = query["styleName"]
				styleId.value = if (styleIdValue == null) "" else "" + styleIdValue.toString_number_nullable(10)
				generatingRecordId.value = if (recordIdValue == null) "" else "" + recordIdValue.toString_number_nullable(10)
				// Only a value whose string form is exactly "1" turns generating on. Any other
				// value, or a missing value, leaves it false.
				generating.value = generatingValue != null && "" + generatingValue.toString_number_nullable(10) == "1"
				// The style name arrives URI-encoded. A null result from decoding becomes an empty
				// string, and previewTitle then falls back to the default title.
				generatingStyleName.value = if (styleNameValue == null) "" else (decodeURIComponent("" + styleNameValue.toString_number_nullable(10)) ?: "")
				if (generating.value) {
					// The start time is stamped only for a pending generation, and it becomes the
					// placeholder card's title.
					generatingTime.value = currentRecordTime()
				}
				// Selects the pending record id, or clears the selection when there is none.
				// loadRecordsS then either keeps the placeholder or picks a fetched record.
				selectedRecordId.value = generatingRecordId.value
				safeAreaBottom.value = uni_getWindowInfo().safeAreaInsets.bottom
				// Without a style id, the page shows a not-found message and never loads. The
				// empty-list error state with a retry button is rendered instead.
				if (styleId.value.length == 0) {
					errorMessage.value = "未找到展示片风格"
					return
				}
				loadRecords()
			}
			)
			// Runs on every show, including the first one after onLoad.
			onPageShow(fun(){
				pageActive.value = true
				// When the web payment resume reports true, regenerating is set, which makes
				// resumePaymentAfterValidation skip. Otherwise the page checks for a visual
				// validation return or a pending web checkout.
				if (resumeAuditionWebPayment(generationPaymentSucceeded, generationPaymentFailed)) {
					regenerating.value = true
				} else {
					resumePaymentAfterValidation()
				}
				// Refreshes silently only when records already exist or a generation is pending.
				// The first load is left to onLoad, and loadRecordsS drops any overlapping call.
				if (styleId.value.length > 0 && (records.value.length > 0 || generating.value)) {
					loadRecords(true)
				}
				// Starts the 3-second poll if the page is active and something is generating.
				// Otherwise it clears any running timer.
				syncPolling(fun(){
					loadRecords(true)
				}
				)
			}
			)
			// The animation runs only while the page is visible and something is generating, and
			// it stops as soon as either condition turns false.
			watch(fun(): Boolean {
				return pageActive.value && hasGenerating.value
			}
			, fun(active: Boolean){
				if (active) {
					animation.start()
				} else {
					animation.stop()
				}
			}
			)
			// Hiding stops requests and animation. onPageShow sets pageActive again and restarts
			// polling if needed.
			onPageHide(fun(){
				pageActive.value = false
				stopPolling()
				animation.stop()
			}
			)
			// Unloading also stops the visual-return observer, which is the one cleanup that is
			// not undone on show.
			onUnload(fun(){
				stopObservingVisualReturn()
				pageActive.value = false
				stopPolling()
				animation.stop()
			}
			)
			// The page is laid out as a preview card on top, then the records area (a loading,
			// error, empty or list state), then the action menu sheet bound to menuVisible.
			return fun(): Any? {
				val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
				return _cE("view", _uM("class" to "page"), _uA(
					_cV(unref(GenComponentsPageNavBarClass), _uM("title" to "更换展示片")),
					_cE("scroll-view", _uM("class" to "content", "scroll-y" to true, "show-scrollbar" to false), _uA(
						_cE("view", _uM("class" to "content-inner"), _uA(
							if (isTrue(unref(previewGenerating))) {
								// Generating preview. Its meta line shows the queued text only
								// when a selected real record has status 1. A selected placeholder
								// has no record, so it shows the rendering-stage text.
								_cE("view", _uM("key" to 0, "class" to "preview-card preview-card-generating", "style" to _nS(unref(previewCardStyle))), _uA(
									_cE("image", _uM("class" to "preview-poster", "src" to (unref(REMOTE_IMAGE_BASE_URL) + "/material/showcase-generating-bg@3x.png"), "mode" to "scaleToFill"), null, 8, _uA(
										"src"
									)),
									_cE("image", _uM("class" to _nC(_uA(
										"generating-star",
										_uM("generating-star-1" to numberEquals(unref(starFrame), 1), "generating-star-2" to numberEquals(unref(starFrame), 2), "generating-star-3" to numberEquals(unref(starFrame), 3))
									)), "src" to "/static/material/showcase-generating-star@3x.png", "mode" to "aspectFit"), null, 2),
									_cE("text", _uM("class" to _nC(_uA(
										"generating-text",
										_uM("generating-text-bright" to unref(textBright))
									))), "视频" + _tD(unref(generatingDotsText)), 3),
									_cE("image", _uM("class" to "preview-info-gradient", "src" to "/static/material/showcase-info-gradient@3x.png", "mode" to "scaleToFill")),
									_cE("view", _uM("class" to "preview-info"), _uA(
										_cE("text", _uM("class" to "preview-name"), _tD(unref(previewTitle)), 1),
										_cE("text", _uM("class" to "preview-meta preview-generating-meta"), _tD(if (unref(selectedRecord) != null && numberEquals(unref(selectedRecord)!!.status, 1)) "排队中·等待生成" else "生成中·风格化渲染阶段"), 1)
									))
								), 4)
							} else if (isTrue(unref(selectedRecord) != null && isFailed(unref(selectedRecord)!!))) {
								// Failed preview, for status 4 or 5. It shows the date and the
								// status label instead of a duration.
								_cE("view", _uM("key" to 1, "class" to "preview-card preview-card-failed", "style" to _nS(unref(previewCardStyle))), _uA(
									_cE("image", _uM("class" to "preview-failure-icon", "src" to "/static/certificate/beautify-failed@3x.png", "mode" to "aspectFit")),
									_cE("text", _uM("class" to "preview-failure-text"), "生成失败"),
									_cE("image", _uM("class" to "preview-info-gradient", "src" to "/static/material/showcase-info-gradient@3x.png", "mode" to "scaleToFill")),
									_cE("view", _uM("class" to "preview-info"), _uA(
										_cE("text", _uM("class" to "preview-name"), _tD(unref(selectedRecord)!!.styleName), 1),
										_cE("text", _uM("class" to "preview-meta preview-generating-meta"), _tD(formatPreviewDate(unref(selectedRecord)!!.createTime)) + " · " + _tD(statusText(unref(selectedRecord)!!.status)), 1)
									))
								), 4)
							} else if (isTrue(unref(selectedRecord) != null && numberEquals(unref(selectedRecord)!!.status, 3))) {
								// Completed preview (status 3). Tapping it opens the video
								// preview. With no selection, or with any other status, no card is
								// rendered.
								_cE("view", _uM("key" to 2, "class" to "preview-card", "style" to _nS(unref(previewCardStyle)), "onClick" to fun(){
									previewRecord(unref(selectedRecord)!!)
								}
								), _uA(
									if (recordPoster(unref(selectedRecord)!!).length > 0) {
										_cV(unref(GenComponentsStableAssetImageClass), _uM("key" to 0, "class" to "preview-poster", "src" to recordPoster(unref(selectedRecord)!!)), null, 8, _uA(
											"src"
										))
									} else {
										_cE("view", _uM("key" to 1, "class" to "preview-poster preview-poster-fallback"), _uA(
											_cV(_component_uni_icons, _uM("type" to "videocam", "size" to "28", "color" to "rgba(255,255,255,0.7)"))
										))
									}
									,
									_cE("image", _uM("class" to "preview-play", "src" to "/static/icons/play-circle@3x.png", "mode" to "aspectFit")),
									_cE("image", _uM("class" to "preview-info-gradient", "src" to "/static/material/showcase-info-gradient@3x.png", "mode" to "scaleToFill")),
									_cE("view", _uM("class" to "preview-info"), _uA(
										_cE("text", _uM("class" to "preview-name"), _tD(unref(selectedRecord)!!.styleName), 1),
										_cE("text", _uM("class" to "preview-meta"), _tD(formatPreviewDate(unref(selectedRecord)!!.createTime)) + " · 时长" + _tD(formatPreviewDuration(unref(selectedRecord)!!.durationMilliseconds)), 1)
									))
								), 12, _uA(
									"onClick"
								))
							} else {
								_cC("v-if", true)
							}
							,
							if (isTrue(unref(loading) && numberEquals(unref(records).length, 0) && !unref(showPendingPlaceholder))) {
								_cE("view", _uM("key" to 3, "class" to "state"), _uA(
									_cE("text", _uM("class" to "state-text"), "正在加载生成记录...")
								))
							} else if (isTrue(unref(errorMessage).length > 0 && numberEquals(unref(records).length, 0) && !unref(showPendingPlaceholder))) {
								_cE("view", _uM("key" to 4, "class" to "state"), _uA(
									_cE("text", _uM("class" to "state-text"), _tD(unref(errorMessage)), 1),
									_cE("view", _uM("class" to "retry-button", "onClick" to fun(){
										// Retrying is a non-silent load, so it shows the loading
										// state again and reports a new failure with a toast.
										loadRecords()
									}
									), _uA(
										_cE("text", _uM("class" to "retry-text"), "重新加载")
									), 8, _uA(
										"onClick"
									))
								))
							} else if (isTrue(numberEquals(unref(records).length, 0) && !unref(showPendingPlaceholder))) {
								_cE("view", _uM("key" to 5, "class" to "state"), _uA(
									_cE("text", _uM("class" to "state-text"), "暂无可更换的展示片"),
									_cE("text", _uM("class" to "empty-copy"), "完成 AI 展示片生成后，可在这里选择展示作品。")
								))
							} else {
								_cE("view", _uM("key" to 6, "class" to "record-list"), _uA(
									_cE("view", _uM("class" to "record-title-row"), _uA(
										_cE("text", _uM("class" to "record-title"), "生成记录 " + _tD(unref(records).length + (if (unref(showPendingPlaceholder)) 1 else 0)) + "/5", 1),
										_cE("view", _uM("class" to _nC(_uA(
											"regenerate-link",
											_uM("regenerate-disabled" to (unref(loading) || unref(updating) || unref(regenerating)))
										)), "onClick" to goRegenerate), _uA(
											_cE("image", _uM("class" to "regenerate-icon", "src" to "/static/material/showcase-regenerate@3x.png", "mode" to "aspectFit")),
											_cE("text", _uM("class" to "regenerate-text"), _tD(if (unref(regenerating)) "处理中..." else "再次生成"), 1)
										), 2)
									)),
									if (isTrue(unref(showPendingPlaceholder))) {
										// The placeholder card's title is the stamped start time,
										// and its status line shows the animated dots. Tapping it
										// selects generatingRecordId unless an update is running.
										_cE("view", _uM("key" to 0, "class" to _nC(_uA(
											"record-card",
											_uM("record-card-selected" to unref(placeholderSelected))
										)), "onClick" to selectGeneratingPlaceholder), _uA(
											_cE("view", _uM("class" to "poster-wrap"), _uA(
												_cE("image", _uM("class" to "poster", "src" to "/static/material/showcase-generating-thumb@3x.png", "mode" to "scaleToFill")),
												_cE("image", _uM("class" to _nC(_uA(
													"thumbnail-generating-star",
													_uM("generating-star-1" to numberEquals(unref(starFrame), 1), "generating-star-2" to numberEquals(unref(starFrame), 2), "generating-star-3" to numberEquals(unref(starFrame), 3))
												)), "src" to "/static/material/showcase-generating-star@3x.png", "mode" to "aspectFit"), null, 2)
											)),
											_cE("view", _uM("class" to "record-main"), _uA(
												_cE("text", _uM("class" to "record-name"), _tD(unref(generatingTime)), 1),
												_cE("text", _uM("class" to "record-status record-status-progress"), _tD(unref(generatingDotsText)), 1)
											))
										), 2)
									} else {
										_cC("v-if", true)
									}
									,
									_cE(Fragment, null, RenderHelpers.renderList(unref(records), fun(record, __key, __index, _cached): Any {
										return _cE("view", _uM("key" to record.id, "class" to _nC(_uA(
											"record-card",
											_uM("record-card-selected" to (unref(selectedRecordId) == record.id))
										)), "onClick" to fun(){
											selectRecord(record)
										}
										), _uA(
											_cE("view", _uM("class" to _nC(_uA(
												"poster-wrap",
												_uM("poster-wrap-failed" to isFailed(record))
											)), "onClick" to withModifiers(fun(){
												handleRecordPosterTap(record)
											}
											, _uA(
												"stop"
											))), _uA(
												if (isTrue(isGenerating(record))) {
													_cE("image", _uM("key" to 0, "class" to "poster", "src" to "/static/material/showcase-generating-thumb@3x.png", "mode" to "scaleToFill"))
												} else if (isTrue(isFailed(record))) {
													_cE("view", _uM("key" to 1, "class" to "poster poster-failed"), _uA(
														_cE("image", _uM("class" to "failure-icon", "src" to "/static/certificate/beautify-failed@3x.png", "mode" to "aspectFit"))
													))
												} else if (recordPoster(record).length > 0) {
													_cV(unref(GenComponentsStableAssetImageClass), _uM("key" to 2, "class" to "poster", "src" to recordPoster(record)), null, 8, _uA(
														"src"
													))
												} else {
													_cE("view", _uM("key" to 3, "class" to "poster poster-fallback"), _uA(
														_cV(_component_uni_icons, _uM("type" to "videocam", "size" to "25", "color" to "rgba(255,255,255,0.7)"))
													))
												}
												,
												if (isTrue(isGenerating(record))) {
													_cE("image", _uM("key" to 4, "class" to _nC(_uA(
														"thumbnail-generating-star",
														_uM("generating-star-1" to numberEquals(unref(starFrame), 1), "generating-star-2" to numberEquals(unref(starFrame), 2), "generating-star-3" to numberEquals(unref(starFrame), 3))
													)), "src" to "/static/material/showcase-generating-star@3x.png", "mode" to "aspectFit"), null, 2)
												} else if (isTrue(!isFailed(record))) {
													_cE("view", _uM("key" to 5, "class" to "poster-shade"))
												} else {
													_cC("v-if", true)
												}
												,
												if (numberEquals(record.status, 3)) {
													_cE("image", _uM("key" to 6, "class" to "play-button", "src" to "/static/icons/play-circle@3x.png", "mode" to "aspectFit"))
												} else {
													_cC("v-if", true)
												}
											), 10, _uA(
												"onClick"
											)),
											_cE("view", _uM("class" to "record-main"), _uA(
												_cE("text", _uM("class" to "record-name"), _tD(formatTime(record.createTime)), 1),
												if (numberEquals(record.status, 3)) {
													_cE("text", _uM("key" to 0, "class" to "record-duration"), "时长 " + _tD(formatDuration(record.durationMilliseconds)), 1)
												} else {
													// Status 2 shows the animated dots. Other statuses
													// use the statusText label, and 4 and 5 are colored
													// as failures.
													_cE("text", _uM("key" to 1, "class" to _nC(_uA(
														"record-status",
														_uM("record-status-progress" to isGenerating(record), "record-status-failed" to (numberEquals(record.status, 4) || numberEquals(record.status, 5)))
													))), _tD(if (numberEquals(record.status, 2)) unref(generatingDotsText) else statusText(record.status)), 3)
												}
											)),
											_cE("view", _uM("class" to "record-more", "onClick" to withModifiers(fun(){
												openRecordMenu(record)
											}
											, _uA(
												"stop"
											))), _uA(
												_cE("image", _uM("class" to "record-more-icon", "src" to "/static/material/showcase-more@3x.png", "mode" to "aspectFit"))
											), 8, _uA(
												"onClick"
											)),
											if (numberEquals(record.status, 3)) {
												// The button appears only for completed records. An
												// already visible record shows the current label,
												// and genSetAsShowcase ignores taps on it.
												_cE("view", _uM("key" to 0, "class" to _nC(_uA(
													"record-action",
													_uM("record-action-current" to record.visible)
												)), "onClick" to withModifiers(fun(){
													setAsShowcase(record)
												}
												, _uA(
													"stop"
												))), _uA(
													_cE("text", _uM("class" to "record-action-text"), _tD(if (record.visible) "已设为展示片" else "设为展示片"), 1)
												), 10, _uA(
													"onClick"
												))
											} else {
												_cC("v-if", true)
											}
										), 10, _uA(
											"onClick"
										))
									}
									), 128)
								))
							}
							,
							_cE("view", _uM("class" to "scroll-bottom-space"))
						))
					)),
					_cV(unref(GenComponentsActionMenuSheetClass), _uM("visible" to unref(menuVisible), "actions" to menuActions, "onClose" to closeRecordMenu, "onSelect" to handleRecordMenuAction), null, 8, _uA(
						"visible"
					))
				))
			}
		}
		/**
		 * A record counts as in progress for status 1 or 2. This decides the placeholder-free
		 * generating state, polling and thumbnails.
		 */
		fun `setup$lambda$56$gen_isGenerating_fn`(record: AuditionRecord): Boolean {
			return numberEquals(record.status, 1) || numberEquals(record.status, 2)
		}
		/**
		 * Every failure message in this page goes through this text-only toast, which lasts 2500
		 * ms.
		 */
		fun `setup$lambda$56$gen_showFailure_fn`(message: String) {
			uni_showToast(ShowToastOptions(title = message, icon = "none", duration = 2500))
		}
		/**
		 * A non-empty cover wins. With no cover and no video the result is empty, which triggers
		 * the camera fallback. The query parameter is joined with "&" when the URL already has a
		 * "?", and with "?" otherwise.
		 */
		fun `setup$lambda$56$gen_recordPoster_fn`(record: AuditionRecord): String {
			if (record.coverUrl.length > 0) {
				return record.coverUrl
			}
			if (record.videoUrl.length == 0) {
				return ""
			}
			val separator = if (record.videoUrl.indexOf("?") >= 0) "&" else "?"
			return record.videoUrl + separator + "x-tos-process=video/snapshot,t_100,w_600,h_600,f_jpg"
		}
		/**
		 * Statuses 4 and 5 both count as failed for the preview card and the list styling.
		 */
		fun `setup$lambda$56$gen_isFailed_fn`(record: AuditionRecord): Boolean {
			return numberEquals(record.status, 4) || numberEquals(record.status, 5)
		}
		/**
		 * Maps statuses 1 to 5 to their labels. Any other value, including 6, gets the
		 * unknown-status label.
		 */
		fun `setup$lambda$56$gen_statusText_fn`(status: Number): String {
			if (numberEquals(status, 1)) {
				return "排队中"
			}
			if (numberEquals(status, 2)) {
				return "生成中"
			}
			if (numberEquals(status, 3)) {
				return "已完成"
			}
			if (numberEquals(status, 4)) {
				return "生成失败"
			}
			if (numberEquals(status, 5)) {
				return "已取消"
			}
			return "状态未知"
		}
		/**
		 * Does nothing when no timer is set. Nulling the ref after clearInterval lets syncPolling
		 * start a fresh interval later.
		 */
		fun `setup$lambda$56$gen_stopPolling_fn`(pollTimer: ObjectRef<Number>) {
			if (pollTimer.element == null) {
				return
			}
			clearInterval(pollTimer.element!!)
			pollTimer.element = null
		}
		/**
		 * Starts an interval only when none exists, so repeated calls never stack timers. An
		 * already running timer keeps the callback it was created with, and later callbacks are
		 * ignored. When the page is inactive or nothing is generating, the timer is stopped.
		 */
		fun gen_syncPolling_fn(pageActive: Ref<Boolean>, hasGenerating: ComputedRef<Boolean>, stopPolling: KFunction<Unit>, pollTimer: ObjectRef<Number?>, callback: () -> Unit) {
			val stopPolling = stopPolling as () -> Unit
			if (pageActive.value && hasGenerating.value) {
				if (pollTimer.element == null) {
					pollTimer.element = setInterval(callback, 3000)
				}
				return
			}
			stopPolling()
		}
		/**
		 * Rounds to whole seconds and clamps negative values to zero. Example: 125499 ms rounds to
		 * 125 s, which is 2 min 5 s, giving "02:05". Minutes past 99 simply print with more
		 * digits.
		 */
		fun genFormatDurationFn(milliseconds: Number): String {
			val totalSeconds = Math.max(0, Math.round(milliseconds / 1000))
			val minutes = Math.floor(totalSeconds / 60)
			val seconds = totalSeconds % 60
			return "" + (if (minutes < 10) "0" + minutes.toString(10) else "" + minutes.toString(10)) + ":" + (if (seconds < 10) "0" + seconds.toString(10) else "" + seconds.toString(10))
		}
		/**
		 * A value in the form "YYYY-MM-DDTHH:mm:ss" is cut to its first 16 characters with the T
		 * turned into a space, giving "YYYY-MM-DD HH:mm". Shorter strings are returned unchanged.
		 */
		fun genFormatTimeFn(value: String): String {
			return if (value.length >= 16) value.substring(0, 16).replace("T", " ") else value
		}
		/**
		 * Builds local time in the same "YYYY-MM-DD HH:mm" shape that genFormatTimeFn produces, so
		 * the placeholder title matches the record titles. getMonth is zero-based, so 1 is added.
		 */
		fun genCurrentRecordTimeFn(): String {
			val date = Date()
			val month = date.getMonth() + 1
			val day = date.getDate()
			val hours = date.getHours()
			val minutes = date.getMinutes()
			return "" + date.getFullYear().toString(10) + "-" + (if (month < 10) "0" + month.toString(10) else "" + month.toString(10)) + "-" + (if (day < 10) "0" + day.toString(10) else "" + day.toString(10)) + " " + (if (hours < 10) "0" + hours.toString(10) else "" + hours.toString(10)) + ":" + (if (minutes < 10) "0" + minutes.toString(10) else "" + minutes.toString(10))
		}
		/**
		 * Keeps only the date part, the first 10 characters, and appends the generated suffix.
		 * Shorter values get the suffix without being cut.
		 */
		fun genFormatPreviewDateFn(value: String): String {
			if (value.length >= 10) {
				return value.substring(0, 10) + "生成"
			}
			return value + "生成"
		}
		/**
		 * Example: 65400 ms rounds to 65, giving "65s". Negative input gives "0s".
		 */
		fun genFormatPreviewDurationFn(milliseconds: Number): String {
			return Math.max(0, Math.round(milliseconds / 1000)) + "s"
		}
		/**
		 * Selection is frozen while a modify request is running, so the highlighted record cannot
		 * change under it.
		 */
		fun `setup$lambda$56$gen_selectRecord_fn`(updating: Ref<Boolean>, selectedRecordId: Ref<String>, record: AuditionRecord) {
			if (!updating.value) {
				selectedRecordId.value = record.id
			}
		}
		/**
		 * Selecting the placeholder makes placeholderSelected true, which keeps loadRecordsS from
		 * replacing the selection.
		 */
		fun `setup$lambda$56$gen_selectGeneratingPlaceholder_fn`(updating: Ref<Boolean>, selectedRecordId: Ref<String>, generatingRecordId: Ref<String>) {
			if (!updating.value) {
				selectedRecordId.value = generatingRecordId.value
			}
		}
		/**
		 * Only a completed record with a video URL opens the preview page, with the name and URL
		 * URI-encoded. A completed record without a URL gets the cannot-play message. Any other
		 * status just shows its status label as a toast.
		 */
		fun `setup$lambda$56$gen_previewRecord_fn`(showFailure: KFunction<Unit>, statusText: KFunction<String>, record: AuditionRecord) {
			val showFailure = showFailure as (String) -> Unit
			val statusText = statusText as (Number) -> String
			if (numberEquals(record.status, 3) && record.videoUrl.length != 0) {
				uni_navigateTo(NavigateToOptions(url = "/pages/actor/material-preview?type=2&name=" + encodeURIComponent(record.styleName) + "&url=" + encodeURIComponent(record.videoUrl)))
				return
			}
			showFailure(if (numberEquals(record.status, 3)) "该展示片暂无法播放" else statusText(record.status))
		}
		/**
		 * The whole tap is ignored while updating. Otherwise it always selects the record, and
		 * only status 3 also opens the preview.
		 */
		fun `setup$lambda$56$gen_handleRecordPosterTap_fn`(updating: Ref<Boolean>, selectRecord: KFunction<Unit>, previewRecord: KFunction<Unit>, record: AuditionRecord) {
			val selectRecord = selectRecord as (AuditionRecord) -> Unit
			val previewRecord = previewRecord as (AuditionRecord) -> Unit
			if (!updating.value) {
				selectRecord(record)
				if (numberEquals(record.status, 3)) {
					previewRecord(record)
				}
			}
		}
		/**
		 * Stores the tapped record before showing the sheet, so the later action knows its target.
		 * It is refused while updating.
		 */
		fun `setup$lambda$56$gen_openRecordMenu_fn`(updating: Ref<Boolean>, menuRecord: Ref<AuditionRecord?>, menuVisible: Ref<Boolean>, record: AuditionRecord) {
			if (updating.value) {
				return
			}
			menuRecord.value = record
			menuVisible.value = true
		}
		fun genCloseRecordMenuFn(menuVisible: Ref<Boolean>, recordMenuRecord: Ref<AuditionRecord>) {
			// The cast widens the parameter back to nullable, so the record can be cleared when
			// the sheet closes.
			val menuRecord = recordMenuRecord as Ref<AuditionRecord?>
			menuVisible.value = false
			menuRecord.value = null
		}
		/**
		 * Runs only when no load or update is in progress. updating stays true until the request
		 * answers, and either callback resets it before anything else.
		 */
		fun genDeleteRecordFn(loading: Ref<Boolean>, updating: Ref<Boolean>, selectedRecordId: Ref<String>, loadingRecords: BooleanRef, styleId: Ref<String>, errorMessage: Ref<String>, records: Ref<UTSArray<AuditionRecord>>, placeholderSelected: ComputedRef<Boolean>, generatingRecordId: Ref<String>, generating: Ref<Boolean>, syncPolling: KFunction<Unit>, showFailure: KFunction<Unit>, record: AuditionRecord) {
			val syncPolling = syncPolling as (() -> Unit) -> Unit
			val showFailure = showFailure as (String) -> Unit
			if (!loading.value && !updating.value) {
				updating.value = true
				modifyAuditionRecord(record.id, null, true, fun(){
					updating.value = false
					// Clearing the selection of a deleted record lets the silent reload pick the
					// visible, newest completed, or newest record instead.
					if (selectedRecordId.value == record.id) {
						selectedRecordId.value = ""
					}
					uni_showToast(ShowToastOptions(title = "已删除", icon = "success"))
					// This reload is silent and calls loadRecordsS directly, so the list refreshes
					// without the loading state and errors are not toasted.
					loadRecordsS(loadingRecords, styleId, loading, errorMessage, records, selectedRecordId, placeholderSelected, generatingRecordId, generating, syncPolling, showFailure, true)
				}
				, fun(message: String){
					updating.value = false
					showFailure(message)
				}
				)
			}
		}
		/**
		 * Downloads the video and saves the temporary file to the album. A response other than
		 * 200, or an empty temporary path, counts as a download failure. A failed album save shows
		 * the permission hint.
		 */
		fun `setup$lambda$56$gen_saveRecord_fn`(showFailure: KFunction<Unit>, record: AuditionRecord) {
			val showFailure = showFailure as (String) -> Unit
			if (record.videoUrl.length == 0) {
				showFailure("该展示片暂不可保存")
				return
			}
			uni_downloadFile(DownloadFileOptions(url = record.videoUrl, success = fun(res: DownloadFileSuccess){
				if (numberEquals(res.statusCode, 200) && res.tempFilePath.length != 0) {
					uni_saveVideoToPhotosAlbum(SaveVideoToPhotosAlbumOptions(filePath = res.tempFilePath, success = fun(_: SaveVideoToPhotosAlbumSuccess){
						uni_showToast(ShowToastOptions(title = "已保存到相册", icon = "success"))
					}
					, fail = fun(_: IMediaError){
						showFailure("保存失败，请检查相册权限")
					}
					))
					return
				}
				showFailure("展示片下载失败")
			}
			, fail = fun(_: DownloadFileFail){
				showFailure("展示片下载失败")
			}
			))
		}
		/**
		 * Reads the record first, then closes the sheet and clears the stored record before
		 * acting, so a second select cannot reuse it. A null record or an unknown action does
		 * nothing.
		 */
		fun genHandleRecordMenuActionFn(recordMenuRecord: Ref<AuditionRecord>, menuVisible: Ref<Boolean>, deleteRecord: KFunction<Unit>, saveRecord: KFunction<Unit>, action: String) {
			val menuRecord = recordMenuRecord as Ref<AuditionRecord?>
			val deleteRecord = deleteRecord as (AuditionRecord) -> Unit
			val saveRecord = saveRecord as (AuditionRecord) -> Unit
			val record = menuRecord.value
			menuVisible.value = false
			menuRecord.value = null
			if (record != null) {
				if (action == "delete") {
					deleteRecord(record)
					return
				}
				if (action == "save") {
					saveRecord(record)
				}
			}
		}
		/**
		 * Resets both the regenerate flag and the pending style, so the link works again and no
		 * later page show tries to resume this purchase.
		 */
		fun genGenerationPaymentFailedFn(regenerating: Ref<Boolean>, pendingPaymentStyle: Ref<AuditionStyle>, showFailure: KFunction<Unit>, message: String) {
			val pendingStyle = pendingPaymentStyle as Ref<AuditionStyle?>
			val showFailure = showFailure as (String) -> Unit
			regenerating.value = false
			pendingStyle.value = null
			showFailure(message)
		}
		/**
		 * The purchase result's style id wins, and the style's own id is used when it is empty.
		 * The new record is selected and generating is set. Because the record is not yet listed,
		 * showPendingPlaceholder turns true, so hasGenerating lets syncPolling start the poll. If
		 * result.recordId is empty, no placeholder shows, and polling depends on the listed
		 * records.
		 */
		fun genGenerationPaymentSucceededFn(regenerating: Ref<Boolean>, pendingPaymentStyle: Ref<AuditionStyle>, styleId: Ref<String>, generatingRecordId: Ref<String>, selectedRecordId: Ref<String>, generatingStyleName: Ref<String>, generatingTime: Ref<String>, currentRecordTime: KFunction<String>, generating: Ref<Boolean>, syncPolling: KFunction<Unit>, loadingRecords: BooleanRef, loading: Ref<Boolean>, errorMessage: Ref<String>, records: Ref<UTSArray<AuditionRecord>>, placeholderSelected: ComputedRef<Boolean>, showFailure: KFunction<Unit>, result: AuditionPaymentResult, style: AuditionStyle) {
			val pendingStyle = pendingPaymentStyle as Ref<AuditionStyle?>
			val currentRecordTime = currentRecordTime as () -> String
			val syncPolling = syncPolling as (() -> Unit) -> Unit
			val showFailure = showFailure as (String) -> Unit
			regenerating.value = false
			pendingStyle.value = null
			styleId.value = if (result.styleId.length > 0) result.styleId else style.id
			generatingRecordId.value = result.recordId
			selectedRecordId.value = result.recordId
			generatingStyleName.value = style.name
			generatingTime.value = currentRecordTime()
			generating.value = true
			uni_setStorageSync("actorAiShowcaseChanged", true)
			syncPolling(fun(){
				loadRecordsS(loadingRecords, styleId, loading, errorMessage, records, selectedRecordId, placeholderSelected, generatingRecordId, generating, syncPolling, showFailure, true)
			}
			)
			// Fetches at once instead of waiting 3 seconds. If a load is already running,
			// loadRecordsS drops this call.
			loadRecordsS(loadingRecords, styleId, loading, errorMessage, records, selectedRecordId, placeholderSelected, generatingRecordId, generating, syncPolling, showFailure, true)
		}
		/**
		 * Refused while loading, updating or already regenerating, and when styleId is empty.
		 * Fetching styles and failing to find the current id ends in the failure handler, which
		 * resets the flags.
		 */
		fun genGoRegenerateFn(loading: Ref<Boolean>, updating: Ref<Boolean>, regenerating: Ref<Boolean>, styleId: Ref<String>, generationPaymentFailed: KFunction<Unit>, pendingPaymentStyle: Ref<AuditionStyle>, generationPaymentSucceeded: KFunction<Unit>) {
			val pendingStyle = pendingPaymentStyle as Ref<AuditionStyle?>
			val generationPaymentFailed = generationPaymentFailed as (String) -> Unit
			val generationPaymentSucceeded = generationPaymentSucceeded as (AuditionPaymentResult, AuditionStyle) -> Unit
			if (!loading.value && !updating.value && !regenerating.value && styleId.value.length != 0) {
				regenerating.value = true
				fetchAuditionStyles(fun(styles: UTSArray<AuditionStyle>){
					val style = styles.find(fun(item: AuditionStyle): Boolean {
						return item.id == styleId.value
					}
					)
					if (style == null) {
						generationPaymentFailed("当前风格暂不可生成")
						return
					}
					// The style is stored before generation starts, so a web checkout that leaves
					// the page can be finished by resumePaymentAfterValidation on return.
					pendingStyle.value = style
					startAuditionGeneration(style, { validation ->
						regenerating.value = false
						openAuditionVisualValidation(validation, AuditionVisualDraft(style, UTSArray<String>(), false), generationPaymentFailed)
					}
					, fun(result: AuditionPaymentResult){
						generationPaymentSucceeded(result, style)
					}
					, generationPaymentFailed)
				}
				, generationPaymentFailed)
			}
		}
		/**
		 * Handles two return paths. A visual validation return carrying a style always clears the
		 * pending style, and purchases only on success while not already regenerating. Otherwise,
		 * a remaining pending style is settled by the webview result. It purchases only when
		 * success is exactly true, and the pending style is dropped either way.
		 */
		fun `setup$lambda$56$gen_resumePaymentAfterValidation_fn`(pendingStyle: Ref<AuditionStyle?>, regenerating: Ref<Boolean>, generationPaymentFailed: KFunction<Unit>, generationPaymentSucceeded: KFunction<Unit>) {
			val generationPaymentFailed = generationPaymentFailed as (String) -> Unit
			val generationPaymentSucceeded = generationPaymentSucceeded as (AuditionPaymentResult, AuditionStyle) -> Unit
			val visualReturn = consumeAuditionVisualReturn()
			// A validation return without a style, or no return at all, falls through to the web
			// checkout branch.
			if (visualReturn != null && visualReturn.draft.style != null) {
				pendingStyle.value = null
				if (visualReturn.success && !regenerating.value) {
					val style = visualReturn.draft.style!!
					regenerating.value = true
					purchaseAudition(style, UTSArray(), fun(result: AuditionPaymentResult){
						generationPaymentSucceeded(result, style)
					}
					, generationPaymentFailed)
					return
				}
			} else if (pendingStyle.value != null && !regenerating.value) {
				val style = pendingStyle.value!!
				val webviewResult = consumeAuditionWebviewResult()
				pendingStyle.value = null
				// Any missing or non-true result ends the attempt silently, with no toast, and the
				// pending style is already cleared.
				if (webviewResult != null && webviewResult["success"] == true) {
					regenerating.value = true
					purchaseAudition(style, UTSArray(), fun(result: AuditionPaymentResult){
						generationPaymentSucceeded(result, style)
					}
					, generationPaymentFailed)
				}
			}
		}
		/**
		 * Applies only to a completed record that is not yet visible, and only while nothing is
		 * loading or updating. The record is selected right away, so the highlight follows the tap
		 * before the request answers.
		 */
		fun `setup$lambda$56$gen_setAsShowcase_fn`(loading: Ref<Boolean>, updating: Ref<Boolean>, selectedRecordId: Ref<String>, loadingRecords: BooleanRef, styleId: Ref<String>, errorMessage: Ref<String>, records: Ref<UTSArray<AuditionRecord>>, placeholderSelected: ComputedRef<Boolean>, generatingRecordId: Ref<String>, generating: Ref<Boolean>, syncPolling: KFunction<Unit>, showFailure: KFunction<Unit>, record: AuditionRecord) {
			val syncPolling = syncPolling as (() -> Unit) -> Unit
			val showFailure = showFailure as (String) -> Unit
			if (!loading.value && !updating.value && numberEquals(record.status, 3) && !record.visible) {
				selectedRecordId.value = record.id
				updating.value = true
				modifyAuditionRecord(record.id, true, false, fun(){
					updating.value = false
					// Stores a flag under this storage key after a successful change, as the
					// payment success path also does.
					uni_setStorageSync("actorAiShowcaseChanged", true)
					uni_showToast(ShowToastOptions(title = "已设为展示片", icon = "success"))
					loadRecordsS(loadingRecords, styleId, loading, errorMessage, records, selectedRecordId, placeholderSelected, generatingRecordId, generating, syncPolling, showFailure, true)
				}
				, fun(message: String){
					updating.value = false
					showFailure(message)
				}
				)
			}
		}
		/**
		 * Refuses while anything is generating or nothing is selected. A selection that points at
		 * the placeholder finds no record and does nothing. The remaining checks are done inside
		 * setAsShowcase.
		 */
		fun genConfirmChangeFn(loading: Ref<Boolean>, updating: Ref<Boolean>, hasGenerating: ComputedRef<Boolean>, selectedRecordId: Ref<String>, records: Ref<UTSArray<AuditionRecord>>, setAsShowcase: KFunction<Unit>) {
			val setAsShowcase = setAsShowcase as (AuditionRecord) -> Unit
			if (!loading.value && !updating.value && !hasGenerating.value && selectedRecordId.value.length != 0) {
				val record = records.value.find(fun(item: AuditionRecord): Boolean {
					return item.id == selectedRecordId.value
				}
				)
				if (record != null) {
					setAsShowcase(record)
				}
			}
		}
		/**
		 * The BooleanRef drops calls that overlap a running fetch. An empty styleId returns before
		 * the flag is set. A silent call leaves the loading state and error message untouched
		 * while it is in flight. Both outcomes end with syncPolling, so the poll continues after
		 * failures and stops once nothing is generating.
		 */
		internal fun loadRecordsS(loadingRecords: BooleanRef, styleId: Ref<String>, loading: Ref<Boolean>, errorMessage: Ref<String>, records: Ref<UTSArray<AuditionRecord>>, selectedRecordId: Ref<String>, placeholderSelected: ComputedRef<Boolean>, generatingRecordId: Ref<String>, generating: Ref<Boolean>, syncPolling: (() -> Unit) -> Unit, showFailure: (String) -> Unit, silent: Boolean = false) {
			if (loadingRecords.element || styleId.value.length == 0) {
				return
			}
			loadingRecords.element = true
			if (!silent) {
				loading.value = true
				errorMessage.value = ""
			}
			fetchAuditionRecords(fun(list: UTSArray<AuditionRecord>){
				// Status 6 records are left out of the list.
				val filtered = list.filter(fun(item: AuditionRecord): Boolean {
					return item.styleId == styleId.value && !numberEquals(item.status, 6)
				}
				)
				// Sorts by comparing the createTime strings, newest first. For example, a value
				// ending "10:05" comes before one ending "09:00". This ordering holds only while
				// all values share one zero-padded format.
				filtered.sort(fun(a: AuditionRecord, b: AuditionRecord): Number {
					if (a.createTime == b.createTime) {
						return 0
					}
					return if (a.createTime < b.createTime) 1 else -1
				}
				)
				// The fresh list goes through syncAuditionRecords together with the current array
				// before being stored.
				records.value = syncAuditionRecords(records.value, filtered)
				val current = filtered.find(fun(item: AuditionRecord): Boolean {
					return item.id == selectedRecordId.value
				}
				)
				// The selection is repaired only when it is missing from the list and is not the
				// placeholder. The preference is the visible completed record, then the newest
				// completed one, then the newest record of any status, then nothing. Example: [A
				// status 2, B status 3, C status 3 and visible] selects C.
				if (current == null && !placeholderSelected.value) {
					val completed = filtered.filter(fun(item: AuditionRecord): Boolean {
						return numberEquals(item.status, 3)
					}
					)
					val visibleRecord = completed.find(fun(item: AuditionRecord): Boolean {
						return item.visible
					}
					)
					selectedRecordId.value = if (visibleRecord != null) visibleRecord.id else if (completed.length > 0) completed[0].id else if (filtered.length > 0) filtered[0].id else ""
				}
				loadingRecords.element = false
				loading.value = false
				// A successful fetch clears any earlier error, even on a silent call, so the error
				// state cannot outlive good data.
				errorMessage.value = ""
				if (generatingRecordId.value.length > 0) {
					val target = filtered.find(fun(item: AuditionRecord): Boolean {
						return item.id == generatingRecordId.value
					}
					)
					// generating is cleared only when the pending record is found in a final
					// state. While it is still missing, generating stays true and the placeholder
					// keeps showing.
					if (target != null && !numberEquals(target.status, 1) && !numberEquals(target.status, 2)) {
						generating.value = false
					}
				}
				syncPolling(fun(){
					loadRecordsS(loadingRecords, styleId, loading, errorMessage, records, selectedRecordId, placeholderSelected, generatingRecordId, generating, syncPolling, showFailure, true)
				}
				)
			}
			, fun(message: String){
				loadingRecords.element = false
				loading.value = false
				if (!silent) {
					errorMessage.value = message
					showFailure(message)
				}
				syncPolling(fun(){
					loadRecordsS(loadingRecords, styleId, loading, errorMessage, records, selectedRecordId, placeholderSelected, generatingRecordId, generating, syncPolling, showFailure, true)
				}
				)
			}
			)
		}

		/**
		 * Built once on first access, from the sheet that styles0 returns.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM("page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "position" to "relative", "backgroundColor" to "#000000")), "content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "content-inner" to _pS(_uM("paddingTop" to 10, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16)), "preview-card" to _pS(_uM("position" to "relative", "width" to 343, "height" to 242, "overflow" to "hidden", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "#151515")), "preview-poster" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12)), "preview-poster-fallback" to _pS(_uM("alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#29252a")), "preview-play" to _pS(_uM("position" to "absolute", "zIndex" to 2, "left" to "50%", "top" to "50%", "marginLeft" to -26, "marginTop" to -26, "width" to 52, "height" to 52)), "preview-info-gradient" to _pS(_uM("position" to "absolute", "left" to 0, "bottom" to 0, "width" to "100%", "height" to 91)), "preview-info" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "bottom" to 0, "height" to 91, "paddingTop" to 39, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12, "boxSizing" to "border-box")), "preview-name" to _pS(_uM("color" to "#ffffff", "fontSize" to 16, "fontWeight" to 600, "lines" to 1, "textOverflow" to "ellipsis")), "preview-meta" to _pS(_uM("marginTop" to 7, "color" to "#ffffff", "fontSize" to 12, "lines" to 1, "textOverflow" to "ellipsis")), "preview-generating-meta" to _pS(_uM("color" to "rgba(255,255,255,0.7)")), "preview-card-generating" to _pS(_uM("backgroundColor" to "#171313")), "preview-card-failed" to _pS(_uM("backgroundColor" to "rgba(255,255,255,0.1)")), "preview-failure-icon" to _pS(_uM("position" to "absolute", "left" to "50%", "marginLeft" to -16, "top" to "50%", "marginTop" to -35, "width" to 32, "height" to 32)), "preview-failure-text" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "top" to "50%", "marginTop" to 2, "color" to "rgba(255,255,255,0.8)", "fontSize" to 10, "lineHeight" to "14px", "textAlign" to "center")), "generating-star" to _pS(_uM("position" to "absolute", "width" to 28, "height" to 28, "opacity" to 0.4, "transform" to "scale(1) rotate(0deg)", "transitionProperty" to "all", "transitionDuration" to "450ms", "transitionTimingFunction" to "ease-in-out", "left" to "50%", "marginLeft" to -14, "top" to "50%", "marginTop" to -33)), "thumbnail-generating-star" to _pS(_uM("position" to "absolute", "width" to 28, "height" to 28, "opacity" to 0.4, "transform" to "scale(1) rotate(0deg)", "transitionProperty" to "all", "transitionDuration" to "450ms", "transitionTimingFunction" to "ease-in-out", "left" to 20, "top" to 20)), "generating-star-1" to _pS(_uM("opacity" to 1, "transform" to "scale(1.4) rotate(15deg)")), "generating-star-2" to _pS(_uM("opacity" to 0.6, "transform" to "scale(0.8) rotate(-10deg)")), "generating-star-3" to _pS(_uM("opacity" to 0.9, "transform" to "scale(1.2) rotate(5deg)")), "generating-text" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "top" to "50%", "marginTop" to 1, "color" to "rgba(255,255,255,0.8)", "fontSize" to 10, "lineHeight" to "14px", "textAlign" to "center", "opacity" to 0.55, "transitionProperty" to "opacity", "transitionDuration" to "1000ms", "transitionTimingFunction" to "linear")), "generating-text-bright" to _pS(_uM("opacity" to 1)), "record-list" to _pS(_uM("width" to "100%")), "record-title-row" to _pS(_uM("height" to 24, "marginTop" to 24, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "record-title" to _pS(_uM("color" to "rgba(255,255,255,0.93)", "fontSize" to 16, "fontWeight" to 600)), "regenerate-link" to _pS(_uM("width" to 82, "height" to 24, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ff7701", "borderRightColor" to "#ff7701", "borderBottomColor" to "#ff7701", "borderLeftColor" to "#ff7701", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "boxSizing" to "border-box")), "regenerate-disabled" to _pS(_uM("opacity" to 0.45)), "regenerate-icon" to _pS(_uM("width" to 16, "height" to 16, "marginRight" to 2)), "regenerate-text" to _pS(_uM("color" to "#ff7701", "fontSize" to 11)), "record-card" to _uM("" to _uM("position" to "relative", "height" to 92, "marginTop" to 12, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "boxSizing" to "border-box", "flexDirection" to "row", "alignItems" to "flex-start", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(255,255,255,0.05)", "borderRightColor" to "rgba(255,255,255,0.05)", "borderBottomColor" to "rgba(255,255,255,0.05)", "borderLeftColor" to "rgba(255,255,255,0.05)", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "#151515"), ".record-title-row+" to _uM("marginTop" to 16)), "record-card-selected" to _pS(_uM("borderTopColor" to "#ff7701", "borderRightColor" to "#ff7701", "borderBottomColor" to "#ff7701", "borderLeftColor" to "#ff7701", "backgroundColor" to "#0d0600")), "poster-wrap" to _pS(_uM("position" to "relative", "width" to 68, "height" to 68, "overflow" to "hidden", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "#29252a")), "poster-wrap-failed" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0)")), "poster" to _pS(_uM("width" to 68, "height" to 68, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "poster-fallback" to _pS(_uM("alignItems" to "center", "justifyContent" to "center")), "poster-failed" to _pS(_uM("alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(255,255,255,0.1)")), "failure-icon" to _pS(_uM("width" to 32, "height" to 32)), "poster-shade" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to 68, "height" to 68, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "rgba(0,0,0,0.3)")), "play-button" to _pS(_uM("position" to "absolute", "left" to 24, "top" to 24, "width" to 20, "height" to 20)), "record-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "marginLeft" to 12, "paddingTop" to 0)), "record-name" to _pS(_uM("color" to "#ffffff", "fontSize" to 14, "fontWeight" to 500, "lines" to 1, "textOverflow" to "ellipsis")), "record-duration" to _pS(_uM("marginTop" to 8, "color" to "rgba(255,255,255,0.5)", "fontSize" to 12, "lines" to 1, "textOverflow" to "ellipsis")), "record-status" to _pS(_uM("marginTop" to 8, "color" to "rgba(255,255,255,0.5)", "fontSize" to 12, "lines" to 1, "textOverflow" to "ellipsis")), "record-status-progress" to _pS(_uM("color" to "rgba(255,255,255,0.5)")), "record-status-failed" to _pS(_uM("color" to "#ed7171")), "record-more" to _pS(_uM("position" to "absolute", "right" to 12, "top" to 7, "width" to 20, "height" to 20, "alignItems" to "center", "justifyContent" to "center")), "record-more-icon" to _pS(_uM("width" to 20, "height" to 20)), "record-action" to _pS(_uM("position" to "absolute", "right" to 16, "bottom" to 12, "width" to 96, "height" to 28, "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#ff7701")), "record-action-current" to _pS(_uM("backgroundColor" to "rgba(255,255,255,0.08)")), "record-action-text" to _uM(".record-action-current " to _uM("color" to "rgba(255,255,255,0.5)"), "" to _uM("color" to "#ffffff", "fontSize" to 12, "fontWeight" to 500)), "state" to _pS(_uM("minHeight" to 300, "alignItems" to "center", "justifyContent" to "center")), "state-text" to _pS(_uM("color" to "rgba(255,255,255,0.55)", "fontSize" to 13, "textAlign" to "center")), "empty-copy" to _pS(_uM("width" to 240, "marginTop" to 9, "color" to "rgba(255,255,255,0.3)", "fontSize" to 12, "lineHeight" to "18px", "textAlign" to "center")), "retry-button" to _pS(_uM("height" to 34, "marginTop" to 15, "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16, "borderTopLeftRadius" to 17, "borderTopRightRadius" to 17, "borderBottomRightRadius" to 17, "borderBottomLeftRadius" to 17, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(255,255,255,0.1)")), "retry-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 12)), "scroll-bottom-space" to _pS(_uM("height" to 30)), "@TRANSITION" to _uM("generating-star" to _uM("property" to "all", "duration" to "450ms", "timingFunction" to "ease-in-out"), "thumbnail-generating-star" to _uM("property" to "all", "duration" to "450ms", "timingFunction" to "ease-in-out"), "generating-text" to _uM("property" to "opacity", "duration" to "1000ms", "timingFunction" to "linear")))
			}
		/**
		 * The page inherits attributes and declares no injections, emits, props, cast keys or
		 * local components.
		 */
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any>> = _uM()
		var emits: Map<String, Any> = _uM()
		var props = _nP(_uM<String, Map<String, Any>>())
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
