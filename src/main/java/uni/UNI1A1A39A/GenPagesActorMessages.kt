/*
 * Renders a paged list of notifications that can be filtered by type, and handles taps on each
 * notification. setup keeps all state in refs, registers onLoad and onShow, and returns a render
 * function that reads those refs. onLoad picks a starting type from the page options, then reload
 * clears the list and requestPage fetches page one. Scrolling to the bottom calls loadMore for
 * later pages, and switchType resets the list for a new type. Tapping a card marks it read on the
 * server if it is unread, then opens a main tab or a detail page; navigating blocks repeat taps
 * until the page shows again or navigation fails.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.plus
import io.dcloud.uts.replace
import io.dcloud.uts.substring
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesActorMessages : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
	companion object {
		@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
		var setup: (__props: GenPagesActorMessages) -> Any? = fun(__props): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesActorMessages
			val _cache = __ins.renderCache
			// Tabs render in this order. Each tab's type value is what switchType stores in
			// activeType and what is sent to fetchActorNotifications. Type 4 has a label in
			// typeLabel but no tab here.
			val tabs = _uA<NotifyTab>(NotifyTab(0, "全部"), NotifyTab(1, "出演"), NotifyTab(2, "收益"), NotifyTab(3, "系统"), NotifyTab(5, "邀约"))
			val activeType = ref<Number>(0)
			val notifications = ref<UTSArray<ActorNotification>>(_uA())
			val unreadCount = ref<Number>(0)
			val loading = ref<Boolean>(false)
			val page = ref<Number>(1)
			val totalPage = ref<Number>(1)
			val errorMessage = ref("")
			val bottomInset = ref<Number>(0)
			val navigating = ref<Boolean>(false)
			// Holds the ids whose mark-read request is still in flight. While an id is listed,
			// another tap on the same unread item skips the request.
			val readingIds = ref<UTSArray<String>>(_uA())
			var requestSerial = 0
			// Maps messageType to the card label. Any value not listed, including 0, gets the
			// generic label.
			fun gen_typeLabel_fn(type: Number): String {
				if (numberEquals(type, 1)) {
					return "出演通知"
				}
				if (numberEquals(type, 5)) {
					return "邀约通知"
				}
				if (numberEquals(type, 2)) {
					return "收益通知"
				}
				if (numberEquals(type, 3)) {
					return "系统通知"
				}
				if (numberEquals(type, 4)) {
					return "素材通知"
				}
				return "通知"
			}
			val typeLabel = ::gen_typeLabel_fn
			// Type 3, type 4 and any unlisted type share the last icon.
			fun gen_kindIconSource_fn(type: Number): String {
				if (numberEquals(type, 1)) {
					return "/static/message/acting@3x.png"
				}
				if (numberEquals(type, 5)) {
					return "/static/message/invite@3x.png"
				}
				if (numberEquals(type, 2)) {
					return "/static/message/income@3x.png"
				}
				return "/static/message/system@3x.png"
			}
			val kindIconSource = ::gen_kindIconSource_fn
			fun gen_hasDetail_fn(item: ActorNotification): Boolean {
				return notificationDetailUrl(item).length > 0
			}
			val hasDetail = ::gen_hasDetail_fn
			// Example: a 19-character value shaped like YYYY-MM-DDTHH:MM:SS has its T turned into
			// a space, and substring(5, 16) keeps MM-DD HH:MM. Values shorter than 16 characters
			// are shown whole.
			fun gen_displayTime_fn(value: String): String {
				val normalized = value.replace("T", " ")
				if (normalized.length >= 16) {
					return normalized.substring(5, 16)
				}
				return normalized
			}
			val displayTime = ::gen_displayTime_fn
			// Errors are ignored, so unreadCount keeps its last value when the count request
			// fails.
			fun gen_loadCount_fn() {
				fetchNotificationUnreadCount({ count -> unreadCount.value = count }, fun(_message: String) {});
			}
			val loadCount = ::gen_loadCount_fn
			// Only one request runs at a time. While one is in flight, calls return without
			// queuing. A reload takes over instead, and the earlier response is discarded.
			fun gen_requestPage_fn(targetPage: Number) {
				if (loading.value) {
					return
				}
				loading.value = true
				errorMessage.value = ""
				requestSerial += 1
				val serial = requestSerial
				fetchActorNotifications(activeType.value, targetPage, fun(list: UTSArray<ActorNotification>, total: Number) {
					if (serial != requestSerial) {
						return
					}
					// Page 1 replaces the list and later pages are appended, so after a reload no
					// items from the previous type remain.
					if (numberEquals(targetPage, 1)) {
						notifications.value = list
					} else {
						list.forEach(fun(item) {
							notifications.value.push(item)
						}
						)
					}
					// page advances only on success. A failed loadMore therefore asks for the same
					// page number again on the next scroll to the bottom.
					page.value = targetPage
					totalPage.value = total
					loading.value = false
					loadCount()
				}, fun(message: String) {
					if (serial != requestSerial) {
						return
					}
					// On failure the list is left unchanged. errorMessage is shown only when the
					// list is empty, while the toast shows in every case.
					loading.value = false
					errorMessage.value = message
					showToast(ShowToastOptions(title = message, icon = "none"))
				});
			}
			val requestPage = ::gen_requestPage_fn
			fun gen_reload_fn() {
				// State is cleared before the request. loading is forced to false so that
				// requestPage's guard lets page 1 through even while an older request is still
				// pending.
				page.value = 1
				totalPage.value = 1
				notifications.value = _uA<ActorNotification>()
				loading.value = false
				requestPage(1)
			}
			val reload = ::gen_reload_fn
			fun gen_switchType_fn(type: Number) {
				// Tapping the active tab does nothing, so the list is neither cleared nor fetched
				// again.
				if (numberEquals(activeType.value, type)) {
					return
				}
				activeType.value = type
				reload()
			}
			val switchType = ::gen_switchType_fn
			fun gen_loadMore_fn() {
				if (loading.value) {
					return
				}
				// Example: with page 2 and totalPage 3, page 3 is requested. Once page reaches
				// totalPage, further scroll events do nothing.
				if (page.value < totalPage.value) {
					requestPage((page.value + 1))
				}
			}
			val loadMore = ::gen_loadMore_fn
			fun gen_navigationFailed_fn() {
				// Clearing navigating lets the user tap again after an open fails.
				navigating.value = false
				showToast(ShowToastOptions(title = "页面打开失败，请重试", icon = "none"))
			}
			val navigationFailed = ::gen_navigationFailed_fn
			fun gen_openNotification_fn(item: ActorNotification) {
				if (navigating.value) {
					return
				}
				// Only status 1 counts as unread. The request is not awaited, so the navigation
				// below goes ahead whatever its outcome.
				if (numberEquals(item.status, 1) && !readingIds.value.includes(item.id)) {
					readingIds.value.push(item.id)
					markActorNotificationRead(item.id, false, fun() {
						readingIds.value = readingIds.value.filter(fun(id): Boolean {
							return id != item.id
						})
						// Setting status 2 on the item in the list removes its unread dot on the
						// next render. The local decrement is clamped at 0, and loadCount then
						// replaces it with the server value.
						item.status = 2
						unreadCount.value = Math.max(0, (unreadCount.value - 1))
						loadCount()
					}
					, fun(message: String) {
						// On failure the id is released so a later tap can retry, and the item
						// stays unread.
						readingIds.value = readingIds.value.filter(fun(id): Boolean {
							return id != item.id
						})
						showToast(ShowToastOptions(title = message, icon = "none"))
					});
				}
				// A main tab takes precedence over a detail URL. If neither applies, navigating
				// stays false and the tap only marks the item read.
				val tabKey = notificationMainTab(item)
				if (tabKey != null) {
					navigating.value = true
					openMainTab(tabKey, navigationFailed)
					return
				}
				val detailUrl = notificationDetailUrl(item)
				if (detailUrl.length > 0) {
					// The item is passed to cacheNotificationDetail before navigateTo starts.
					// navigating is set before the call, and only the fail callback or the next
					// onShow clears it.
					cacheNotificationDetail(item)
					navigating.value = true
					navigateTo(NavigateToOptions(url = detailUrl, fail = fun(_err: NavigateToFail) {
						navigationFailed()
					}
					))
				}
			}
			val openNotification = ::gen_openNotification_fn
			onLoad(fun(options: OnLoadOptions) {
				// Negative insets are clamped to 0. This value feeds the list's bottom padding.
				bottomInset.value = Math.max(0, getWindowInfo().safeAreaInsets.bottom)
				val rawType = options.get("type")
				if (rawType != null) {
					// The option is converted to a string and parsed. Only 1, 2, 3 and 5 are
					// accepted, so a value that is 4 or cannot be parsed leaves the default 0.
					// Example: type=5 selects the last tab before the first fetch.
					val type = parseFloat(("" + rawType))
					if (numberEquals(type, 1) || numberEquals(type, 2) || numberEquals(type, 3) || numberEquals(type, 5)) {
						activeType.value = type
					}
				}
				// reload refreshes the count only after page 1 succeeds, so this call also covers
				// the case where that request fails.
				reload()
				loadCount()
			}
			);
			onShow(fun() {
				// Returning to this page re-enables taps and refreshes the unread count, which may
				// have changed on the page just left.
				navigating.value = false
				loadCount()
			}
			)
			return fun(): Any? {
				// The tab row and the list both read refs, so changing activeType, notifications,
				// loading, errorMessage or page re-renders them.
				return _cE("view", _uM("class" to "page"), _uA(_cV(unref(GenComponentsPageNavBarClass), _uM("title" to "消息通知", "fallback-tab" to "/pages/actor/home")), _cE("view", _uM("class" to "category-tabs"), _uA(_cE(Fragment, null, RenderHelpers.renderList(tabs, fun(tab, __key, __index, _cached): Any {
					return _cE("view", _uM("key" to tab.type, "class" to "category-tab", "onClick" to fun(){ switchType(tab.type) }), _uA(_cE("text", _uM("class" to _nC(_uA(
						"category-label",
						_uM("category-label-active" to numberEquals(unref(activeType), tab.type))
					))), _tD(tab.label), 3 /* TEXT, CLASS */), if (numberEquals(unref(activeType), tab.type)) {
						_cE("view", _uM("key" to 0, "class" to "category-indicator"))
					} else {
						_cC("v-if", true)
					}), 8 /* PROPS */, _uA(
						"onClick"
					))
				}
				), 64 /* STABLE_FRAGMENT */))), _cE("scroll-view", _uM("class" to "message-scroll", "scroll-y" to true, "show-scrollbar" to false, "onScrolltolower" to loadMore), _uA(_cE("view", _uM("class" to "message-list", "style" to _nS(_uM("paddingBottom" to ((unref(bottomInset) + 28) + "px")))), _uA(if (isTrue(unref(loading) && numberEquals(unref(notifications).length, 0))) {
					_cE("view", _uM("key" to 0, "class" to "state"), _uA(_cE("text", _uM("class" to "state-text"), "正在加载通知...")))
				} else if (numberEquals(unref(notifications).length, 0)) {
					_cE("view", _uM("key" to 1, "class" to "empty-state"), _uA(_cE("image", _uM("class" to "empty-icon", "src" to "/static/message/empty@3x.png", "mode" to "aspectFit")), _cE("text", _uM("class" to "empty-text"), _tD(if (unref(errorMessage).length > 0) {
						unref(errorMessage)
					} else {
						"暂无消息"
					}), 1 /* TEXT */)))
				} else {
					_cC("v-if", true)
				}, _cE(Fragment, null, RenderHelpers.renderList(unref(notifications), fun(item, __key, __index, _cached): Any {
					// Cards are keyed by id, so appending a page keeps the existing cards. Cards
					// with a detail URL get the taller message-card-detail style.
					return _cE("view", _uM("key" to item.id, "class" to _nC(_uA(
						"message-card",
						_uM("message-card-detail" to hasDetail(item))
					)), "onClick" to fun(){ openNotification(item) }), _uA(_cE("view", _uM("class" to "message-meta"), _uA(_cE("view", _uM("class" to "message-kind"), _uA(_cE("image", _uM("class" to "kind-icon", "src" to kindIconSource(item.messageType), "mode" to "aspectFit"), null, 8 /* PROPS */, _uA(
						"src"
					)), _cE("text", _uM("class" to "kind-name"), _tD(typeLabel(item.messageType)), 1 /* TEXT */), if (numberEquals(item.status, 1)) {
						_cE("view", _uM("key" to 0, "class" to "unread-dot"))
					} else {
						_cC("v-if", true)
					})), _cE("text", _uM("class" to "message-time"), _tD(displayTime(item.createTime)), 1 /* TEXT */))), _cE("text", _uM("class" to "message-title", "lines" to "1", "text-overflow" to "ellipsis"), _tD(item.title), 1 /* TEXT */), _cE("text", _uM("class" to "message-content", "lines" to "2", "text-overflow" to "ellipsis"), _tD(if (item.content.length > 0) {
						item.content
					} else {
						"暂无内容"
					}), 1 /* TEXT */), if (isTrue(hasDetail(item))) {
						// The stop modifier keeps this tap from reaching the card's own onClick,
						// so openNotification runs once per tap.
						_cE("view", _uM("key" to 0, "class" to "detail-area"), _uA(_cE("view", _uM("class" to "detail-divider")), _cE("view", _uM("class" to "detail-row", "onClick" to withModifiers({ openNotification(item) }, _uA(
							"stop"
						))), _uA(_cE("text", _uM("class" to "detail-link"), "查看详情"), _cE("image", _uM("class" to "detail-arrow", "src" to if (numberEquals(item.messageType, 3)) {
							"/static/message/system-detail-arrow@3x.png"
						} else {
							"/static/message/detail-arrow@3x.png"
						}, "mode" to "aspectFit"), null, 8 /* PROPS */, _uA(
							"src"
						))), 8 /* PROPS */, _uA(
							"onClick"
						))))
					} else {
						_cC("v-if", true)
					}), 10 /* CLASS, PROPS */, _uA(
						"onClick"
					))
				}
				), 128 /* KEYED_FRAGMENT */), if (unref(notifications).length > 0) {
					// The footer shows only when there are items. Loading is checked first; then
					// page >= totalPage means everything is loaded; otherwise it prompts the user
					// to pull for more.
					_cE("view", _uM("key" to 2, "class" to "load-state"), _uA(_cE("text", _uM("class" to "load-state-text"), _tD(if (unref(loading)) {
						"加载中..."
					} else if (unref(page) >= unref(totalPage)) {
						"已加载全部"
					} else {
						"上拉加载更多"
					}), 1 /* TEXT */)))
				} else {
					_cC("v-if", true)
				}), 4 /* STYLE */)), 32 /* HYDRATE_EVENTS */)))
			}
		}
		/**
		 * styles normalizes styles0 once, on first access. styles0 builds a new map on every read.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(GenPagesActorMessages.styles0)) }
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM("page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#000000")), "category-tabs" to _pS(_uM("height" to 65, "paddingLeft" to 8, "paddingRight" to 8, "flexDirection" to "row", "alignItems" to "flex-start", "justifyContent" to "space-between", "backgroundColor" to "#000000")), "category-tab" to _pS(_uM("position" to "relative", "width" to 44, "height" to 44, "alignItems" to "center", "justifyContent" to "flex-start")), "category-label" to _pS(_uM("marginTop" to 16, "color" to "rgba(255,255,255,0.5)", "fontSize" to 14, "fontWeight" to 500, "lineHeight" to "19px", "whiteSpace" to "nowrap")), "category-label-active" to _pS(_uM("color" to "#ffffff")), "category-indicator" to _pS(_uM("position" to "absolute", "bottom" to 3, "width" to 20, "height" to 2, "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18, "backgroundColor" to "#ff7701")), "message-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "message-list" to _pS(_uM("paddingLeft" to 16, "paddingRight" to 16)), "message-card" to _pS(_uM("flexDirection" to "column", "minHeight" to 97, "marginBottom" to 16, "paddingTop" to 14, "paddingRight" to 14, "paddingBottom" to 16, "paddingLeft" to 14, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "#151515")), "message-card-detail" to _pS(_uM("minHeight" to 131, "paddingBottom" to 10)), "message-meta" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "height" to 18, "justifyContent" to "space-between")), "message-kind" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "minWidth" to 0)), "detail-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "height" to 16, "marginTop" to 11, "justifyContent" to "space-between")), "kind-icon" to _pS(_uM("width" to 18, "height" to 18, "flexShrink" to 0)), "kind-name" to _pS(_uM("marginLeft" to 4, "color" to "#ffffff", "fontSize" to 12, "fontWeight" to 500, "lineHeight" to "16px")), "unread-dot" to _pS(_uM("width" to 6, "height" to 6, "marginLeft" to 4, "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "backgroundColor" to "#ff2442")), "message-time" to _pS(_uM("color" to "rgba(255,255,255,0.3)", "fontSize" to 11, "lineHeight" to "15px")), "message-title" to _pS(_uM("marginTop" to 10, "color" to "#ffffff", "fontSize" to 14, "fontWeight" to 600, "lineHeight" to "19px")), "message-content" to _pS(_uM("marginTop" to 4, "color" to "#8a8a8a", "fontSize" to 12, "lineHeight" to "16px")), "detail-area" to _pS(_uM("flexDirection" to "column", "marginTop" to 12)), "detail-divider" to _pS(_uM("height" to 1, "backgroundColor" to "rgba(255,255,255,0.05)")), "detail-link" to _pS(_uM("color" to "#ff7701", "fontSize" to 12, "fontWeight" to 500, "lineHeight" to "16px")), "detail-arrow" to _pS(_uM("width" to 12, "height" to 12, "flexShrink" to 0)), "state" to _pS(_uM("height" to 300, "alignItems" to "center", "justifyContent" to "center")), "state-text" to _pS(_uM("color" to "rgba(255,255,255,0.35)", "fontSize" to 13)), "load-state-text" to _pS(_uM("color" to "rgba(255,255,255,0.35)", "fontSize" to 13)), "empty-state" to _pS(_uM("paddingTop" to 175, "alignItems" to "center")), "empty-icon" to _pS(_uM("width" to 72, "height" to 72)), "empty-text" to _pS(_uM("marginTop" to 15, "color" to "#8a8a8a", "fontSize" to 14, "fontWeight" to 500)), "load-state" to _pS(_uM("height" to 44, "alignItems" to "center", "justifyContent" to "center")))
			}
		/**
		 * The page declares no props, emits, injections or local components.
		 */
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = _uA()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
