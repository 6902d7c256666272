/*
 * Renders a contract card for a project detail and lets the user view or download an archived
 * contract PDF, or copy its signing hash. The setup function keeps reactive busy and error state.
 * It also keeps plain closure variables for the cached file, its auth context, a version counter
 * and the pending request. openFile fills these through a fetch or the cached file, and resetFile
 * clears them. A version counter ties each asynchronous callback to the request that started it,
 * so results arriving after a reset are released instead of used.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.setClipboardData
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.substring
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Component whose props, events and styles live in the companion object; all behaviour is built
 * inside setup.
 */
open class GenComponentsProjectContractCard : VueComponent {
	constructor(__ins: ComponentInternalInstance) : super(__ins){
	}

	/**
	 * Required contract record; every computed value and the render function read its fields.
	 */
	open var detail: ContractDetail by `$props`
	/**
	 * Parent-owned flag that disables and relabels the refresh button while a refresh runs.
	 */
	open var refreshing: Boolean by `$props`

	companion object {
		var inheritAttrs = true
		/**
		 * The one event this card emits, sent by the refresh button with no arguments.
		 */
		var emits: Map<String, Any?> = _uM("refresh" to null)
		var props = _nP(_uM("detail" to _uM("type" to "Object", "required" to true), "refreshing" to _uM("type" to "Boolean", "required" to true)))
		var propsNeedCastKeys = _uA(
			"refreshing"
		)
		var components: Map<String, CreateVueComponent> = _uM()
		/**
		 * Built lazily once from styles0 on first access.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM("contract-card" to _pS(_uM("marginTop" to 16, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "#151515")), "contract-heading" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "contract-title" to _pS(_uM("color" to "#ffffff", "fontSize" to 16, "fontWeight" to 500, "lineHeight" to "22px")), "contract-badge" to _pS(_uM("paddingTop" to 3, "paddingRight" to 8, "paddingBottom" to 3, "paddingLeft" to 8, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "color" to "#8a8a8a", "backgroundColor" to "#252525", "fontSize" to 11)), "contract-badge-active" to _pS(_uM("color" to "#6bd3a2", "backgroundColor" to "#183228")), "contract-name" to _pS(_uM("marginTop" to 18, "color" to "#eeeeee", "fontSize" to 14, "fontWeight" to 500)), "contract-description" to _pS(_uM("marginTop" to 6, "color" to "#8a8a8a", "fontSize" to 12, "lineHeight" to "18px")), "contract-hash" to _pS(_uM("minHeight" to 76, "marginTop" to 16, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "#0a0a0a")), "contract-hash-heading" to _pS(_uM("marginBottom" to 8, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "contract-hash-label" to _pS(_uM("color" to "#8a8a8a", "fontSize" to 11, "lineHeight" to "16px")), "contract-copy-icon" to _pS(_uM("width" to 16, "height" to 16)), "contract-hash-text" to _pS(_uM("color" to "#cccccc", "fontFamily" to "monospace", "fontSize" to 10, "lineHeight" to "18px")), "contract-actions" to _pS(_uM("marginTop" to 16, "flexDirection" to "row")), "contract-action" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 44, "marginTop" to 0, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0, "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12, "borderTopLeftRadius" to 24, "borderTopRightRadius" to 24, "borderBottomRightRadius" to 24, "borderBottomLeftRadius" to 24, "fontSize" to 14, "lineHeight" to "44px")), "contract-action-secondary" to _pS(_uM("color" to "#ffffff", "backgroundColor" to "#292929")), "contract-action-primary" to _pS(_uM("marginLeft" to 12, "color" to "#ffffff", "backgroundColor" to "#ff7701")), "contract-action-refresh" to _pS(_uM("marginTop" to 16, "color" to "#eeeeee", "backgroundColor" to "#292929")), "contract-error" to _pS(_uM("marginTop" to 12, "color" to "#ef9090", "fontSize" to 12, "lineHeight" to "18px")), "contract-hint" to _pS(_uM("marginTop" to 10, "color" to "#666666", "fontSize" to 11, "lineHeight" to "17px")))
			}
		var inject: Map<String, Map<String, Any?>> = _uM()
		@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
		var setup: (__props: GenComponentsProjectContractCard) -> Any? = fun(__props: GenComponentsProjectContractCard): Any? {
			// getCurrentInstance only returns an instance while setup is running, hence the
			// non-null assertion here.
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenComponentsProjectContractCard
			val _cache = __ins.renderCache
			fun emit(event: String, vararg args: Any?) {
				__ins.emit(event, *args)
			}
			val busy = ref(false)
			val errorMessage = ref("")
			// Recomputed whenever detail changes, and gates the hash block, the action buttons,
			// copyHash and openFile.
			val ready = computed(fun(): Boolean {
				return isContractPdfReady(__props.detail)
			}
			)
			// Joins five fields with colons, e.g. status 2 ends the key with ":2". The watcher
			// below resets the file when any of them changes.
			val contractKey = computed(fun(): String {
				return __props.detail.id + ":" + __props.detail.userId + ":" + __props.detail.orderId + ":" + __props.detail.hash + ":" + __props.detail.status.toString(10)
			}
			)
			// Status 2 with a ready PDF shows the order number, and status 2 without one shows a
			// pending message. Every other status shows a voided message.
			val statusText = computed<String>(fun(): String {
				if (numberEquals(__props.detail.status, 2)) {
					return if (ready.value == true) {
						"订单编号：" + __props.detail.orderId
					} else {
						"协议生成中，存档完成后可查看和下载"
					}
				}
				return "签约未成立，协议已作废"
			}
			)
			// Plain closure variables, not refs, so changing them never triggers a re-render; only
			// busy and errorMessage are reactive.
			var file: ContractPdf? = null
			var fileContext = ""
			var version: Number = 0
			var request: RequestTask? = null
			// Bumping the version makes callbacks of earlier requests ignore their results.
			fun resetFile() {
				// Bumping first means any callback of the request aborted below already sees a
				// mismatched version.
				version = version + 1
				request?.abort()
				request = null
				// The cached file is handed to releaseContractPdf before the reference is dropped.
				file?.let(::releaseContractPdf)
				file = null
				fileContext = ""
				busy.value = false
				errorMessage.value = ""
			}
			fun openFile(share: Boolean) {
				// Ignores clicks while not ready or while a request or open is in progress, so at
				// most one runs.
				if (ready.value != true || busy.value == true) {
					return
				}
				// Token plus base URL; a cached file obtained under a different pair is discarded
				// before reuse.
				val requestContext = authSnapshot.authorization + ":" + apiBaseUrl
				val existing = file
				if (existing != null && requestContext != fileContext) {
					resetFile()
				}
				busy.value = true
				errorMessage.value = ""
				// Captured per call so later callbacks can tell whether a reset happened since.
				val requestVersion = version
				val requestToken = authSnapshot.authorization
				// Handles a file from either the cache or a fetch, and has three outcomes: stale,
				// context changed, or accepted and opened.
				fun accept(source: ContractPdf) {
					// A reset occurred after this request began, so the file belongs to nobody and
					// is released.
					if (!numberEquals(requestVersion, version)) {
						releaseContractPdf(source)
						return
					}
					// Login or base URL changed while fetching; the file is released and the user
					// is told to reopen.
					if (authSnapshot.authorization != requestToken || (authSnapshot.authorization + ":" + apiBaseUrl != requestContext)) {
						releaseContractPdf(source)
						request = null
						busy.value = false
						errorMessage.value = "登录或环境已变化，请重新打开签约详情"
						return
					}
					request = null
					// Cached with its context so the next view or download skips the fetch.
					file = source
					fileContext = requestContext
					// The completion callback clears busy and the error callback sets the message,
					// but both act only if no reset happened in between.
					openContractPdf(source, share, {
						if (numberEquals(requestVersion, version)) {
							busy.value = false
						}
					}
					, { message ->
						if (numberEquals(requestVersion, version)) {
							errorMessage.value = message
						}
					}
					)
				}
				val resolved = file
				if (resolved != null) {
					// Runs synchronously with the just-captured version, so the stale check
					// passes.
					accept(resolved)
					return
				}
				val user = authSnapshot
				// Passes the user's name, or nickName when name is empty, along with the detail;
				// the returned task is kept so resetFile can abort it.
				request = fetchContractPdf(__props.detail, if (user.name.length > 0) user.name else user.nickName, { accept(it) }
				, { message ->
					if (!numberEquals(requestVersion, version)) {
						return@fetchContractPdf
					}
					request = null
					busy.value = false
					errorMessage.value = message
				}
				)
			}
			fun copyHash() {
				if (ready.value != true) {
					return
				}
				// Copies the full hash; the success and failure toasts replace the platform's own
				// toast, which is turned off.
				setClipboardData(SetClipboardDataOptions(data = __props.detail.hash, showToast = false, success = { _ ->
						showToast(ShowToastOptions(title = "已复制签署哈希", icon = "none"))
					}
					, fail = { _ ->
						showToast(ShowToastOptions(title = "复制失败，请长按哈希手动选择", icon = "none"))
					}
					))
			}
			// Any change to the five key fields drops the cached file and cancels in-flight work.
			watch(fun(): String {
				return contractKey.value
			}
			, fun() {
				resetFile()
			}
			)
			// Releases the cached file and aborts any pending request when the card goes away.
			onUnmounted({ resetFile() }
			)
			return fun(): Any? {
				// The whole card appears only for status 1, 2 or 3.
				return if (isTrue(numberEquals(_ctx.detail.status, 1) || numberEquals(_ctx.detail.status, 2) || numberEquals(_ctx.detail.status, 3))) {
					_cE("view", _uM("key" to 0, "class" to "contract-card"), _uA(
						_cE("view", _uM("class" to "contract-heading"), _uA(
							_cE("text", _uM("class" to "contract-title"), "签约协议"),
							_cE("text", _uM("class" to _nC(_uA(
								"contract-badge",
								_uM("contract-badge-active" to numberEquals(_ctx.detail.status, 2))
							))), _tD(if (numberEquals(_ctx.detail.status, 2)) {
								"已生效"
							} else {
								"未生效"
							}
							), 3)
						)),
						_cE("text", _uM("class" to "contract-name"), "项目授权确认书"),
						_cE("text", _uM("class" to "contract-description"), _tD(unref(statusText)), 1),
						if (isTrue(unref(ready))) {
							// Tapping the block copies the hash. The hash is shown as its first 32
							// characters and then the rest, e.g. a 64-character hash gives two
							// lines of 32.
							_cE("view", _uM("key" to 0, "class" to "contract-hash", "onClick" to fun(){
									copyHash()
								}
							), _uA(
								_cE("view", _uM("class" to "contract-hash-heading"), _uA(
									_cE("text", _uM("class" to "contract-hash-label"), "电子签署哈希校验值"),
									_cE("image", _uM("class" to "contract-copy-icon", "src" to "/static/certificate/copy-link@3x.png", "mode" to "aspectFit"))
								)),
								_cE("text", _uM("class" to "contract-hash-text", "selectable" to true), _tD(_ctx.detail.hash.substring(0 as Number, 32 as Number)), 1),
								_cE("text", _uM("class" to "contract-hash-text", "selectable" to true), _tD(_ctx.detail.hash.substring(32 as Number)), 1)
							))
						} else {
							_cC("v-if", true)
						}
						,
						if (isTrue(unref(ready))) {
							// View calls openFile(false) and download openFile(true). Both buttons
							// are disabled while busy, and the download label switches to a
							// loading text.
							_cE("view", _uM("key" to 1, "class" to "contract-actions"), _uA(
								_cE("button", _uM("class" to "contract-action contract-action-secondary", "disabled" to unref(busy), "onClick" to fun(){
										openFile(false)
									}
								), "查看", 8, _uA(
									"disabled",
									"onClick"
								)),
								_cE("button", _uM("class" to "contract-action contract-action-primary", "disabled" to unref(busy), "onClick" to fun(){
										openFile(true)
									}
								), _tD(if (unref(busy)) {
									"加载中..."
								} else {
									"下载协议"
								}
								), 9, _uA(
									"disabled",
									"onClick"
								))
							))
						} else if (numberEquals(_ctx.detail.status, 2)) {
							// Offered only when status is 2 but the PDF is not ready, letting the
							// parent re-fetch the detail.
							_cE("button", _uM("key" to 2, "class" to "contract-action contract-action-refresh", "disabled" to _ctx.refreshing, "onClick" to fun(){
									emit("refresh")
								}
							), _tD(if (_ctx.refreshing) {
								"刷新中..."
							} else {
								"刷新状态"
							}
							), 9, _uA(
								"disabled",
								"onClick"
							))
						} else {
							_cC("v-if", true)
						}
						,
						if (unref(errorMessage).length > 0) {
							// Shown only for a non-empty message, which resetFile and each new
							// openFile call clear.
							_cE("text", _uM("key" to 3, "class" to "contract-error"), _tD(unref(errorMessage)), 1)
						} else {
							_cC("v-if", true)
						}
						,
						if (isTrue(unref(ready))) {
							_cE("text", _uM("key" to 4, "class" to "contract-hint"), "查看与下载使用同一份存档协议。")
						} else {
							_cC("v-if", true)
						}
					))
				} else {
					_cC("v-if", true)
				}
			}
		}
	}
}
