/*
 * Shows a grid of audition style templates that the user can pick, preview and pay for before a
 * generation run starts. All state lives in refs inside the companion `setup`. `onLoad` fills the
 * list through `fetchAuditionStyles`. The generate button calls `startAuditionGeneration`, which
 * either hands off to visual validation or returns a payment result that redirects to the showcase
 * page. `paying` and `pendingPaymentStyleId` are shared across these callbacks and the page-show
 * hooks, so a purchase can resume after the user comes back from validation or a web payment.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.extapi.getWindowInfo as uniGetWindowInfo
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component for the template picker; its behaviour sits in the companion `setup` closure and
 * its CSS in the companion `styles` map.
 */
open class GenPagesActorAuditionStyleTemplates : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance: it declares reactive refs, helper closures and lifecycle
        // hooks, then returns the render function, which reruns whenever a ref it reads through
        // `unref` changes.
        var setup: ((GenPagesActorAuditionStyleTemplates) -> Any?) = fun(__props): Any {
            val instance = getCurrentInstance()
            val __ins = instance!!
            val __ctx = __ins.proxy as GenPagesActorAuditionStyleTemplates
            val `$scope` = __ins.renderCache
            // Wired to the nav bar's `onBack` with `custom-back` set, so the back button calls
            // `openMaterialAiTab` instead of the default back navigation.
            fun goBack() {
                openMaterialAiTab()
            }
            // Refreshed on resize and on every page show, so `coverWidth` follows a window size
            // that changed while this page was hidden.
            val windowWidth = ref(uniGetWindowInfo().windowWidth)
            onResize(fun(options: OnResizeOptions) {
                windowWidth.value = uniGetWindowInfo().windowWidth
            })
            onPageShow(fun() {
                windowWidth.value = uniGetWindowInfo().windowWidth
            })
            // Cell width for a two-column grid, taken from `gridCellWidth` for the current window
            // width.
            val coverWidth = computed(fun(): Number {
                return gridCellWidth(windowWidth.value, 2, 16, 11)
            }
            )
            // Height keeps a 218:166 ratio to the width. A width of 166 gives 218px, and a width
            // of 180 gives about 236.4px.
            val coverSizeStyle = computed(fun(): UTSJSONObject {
                return _uO("width" to coverWidth.value + "px", "height" to coverWidth.value * 218 / 166 + "px")
            }
            )

            // Template list from the last successful fetch; a failed fetch keeps the previous
            // list.
            val styles = ref<UTSArray<AuditionStyle>>(utsArrayOf())
            // Ids whose cover image raised an error. These cards render placeholder text instead,
            // and the list is emptied on each successful load.
            val failedCoverIds = ref<UTSArray<String>>(utsArrayOf())
            // Empty string means nothing is selected; `goGenerate` and the disabled style both
            // test its length.
            val selectedStyleId = ref<String>("")
            // Non-null while the preview modal is open.
            val previewingStyle = ref<AuditionStyle?>(null)
            // Guards `loadStyles` against overlapping fetches and disables generation while a
            // fetch runs.
            val loading = ref<Boolean>(false)
            // True from a generate tap or a resumed payment until a callback resolves it; it
            // blocks `goGenerate` and switches the button label.
            val paying = ref<Boolean>(false)
            val errorMessage = ref<String>("")
            // Bottom safe-area inset, read once in `onLoad`.
            val bottomInset = ref<Number>(0)
            // Id of a style whose payment waits on an outside flow. Empty means nothing pending,
            // and `resumePaymentAfterValidation` ignores webview results in that case.
            val pendingPaymentStyleId = ref<String>("")

            // Records each failing id only once, so repeated image errors do not grow the list.
            fun onCoverError(styleId: String) {
                if (!failedCoverIds.value.includes(styleId)) {
                    failedCoverIds.value.push(styleId)
                }
            }
            // Yields one preview item for the style being previewed, or an empty array. A cover
            // that already failed is passed as an empty URL so the modal does not retry it.
            val stylePreviewItems = computed<UTSArray<PreviewVideo>>(fun(): UTSArray<PreviewVideo> {
                val style = previewingStyle.value
                if (style != null) {
                    return utsArrayOf<PreviewVideo>(
                        PreviewVideo(
                            style.id,
                            style.videoUrl,
                            if (failedCoverIds.value.includes(style.id)) "" else style.coverUrl,
                            style.durationSeconds
                        )
                    )
                }
                return utsArrayOf()
            }
            )

            // Toast with no icon, shown for 2.5 seconds; every failure path on this page reports
            // through it.
            fun showFailure(message: String) {
                showToast(ShowToastOptions(
                    title = message,
                    icon = "none",
                    duration = 2500
                ))
            }
            // Returns at once while a fetch is running, so a double tap on retry sends only one
            // request. Clearing `errorMessage` lets the render show the loading state.
            fun loadStyles() {
                if (loading.value) {
                    return
                }
                loading.value = true
                errorMessage.value = ""
                fetchAuditionStyles(fun(resolvedStyles: UTSArray<AuditionStyle>) {
                    styles.value = resolvedStyles
                    failedCoverIds.value = utsArrayOf()
                    // Keeps an existing selection across reloads and only defaults to the first
                    // style when nothing is chosen.
                    if (selectedStyleId.value.length == 0 && resolvedStyles.length > 0) {
                        selectedStyleId.value = resolvedStyles[0].id
                    }
                    loading.value = false
                }
                , fun(message: String) {
                    // On failure, a non-empty `errorMessage` makes the render show the error state
                    // with a retry button in place of the grid.
                    loading.value = false
                    errorMessage.value = message
                    showFailure(message)
                }
                )
            }
            fun selectStyle(styleId: String) {
                selectedStyleId.value = styleId
            }
            // Converts cents to a two-decimal string: 1990 gives "19.90", and 5 gives "0.05".
            fun formatPrice(price: Number): String {
                return (price / 100).toFixed(2)
            }
            // Styles without a video URL show a toast and never open the modal.
            fun previewStyle(style: AuditionStyle) {
                if (style.videoUrl.length == 0) {
                    showFailure(message = "该模板暂不支持预览")
                    return
                }
                previewingStyle.value = style
            }
            fun closeStylePreview() {
                previewingStyle.value = null
            }
            // Linear search of the current list; it returns null when the selected id is not in
            // it.
            fun selectedStyle(): AuditionStyle? {
                return styles.value.find(fun(style): Boolean {
                    return style.id == selectedStyleId.value
                }
                )
            }
            // Set once the page unloads so late permission callbacks stay silent
            var pageUnloaded = false
            // Clears both payment flags before leaving, then writes a storage flag and replaces
            // this page with the showcase page.
            fun openGeneratingPage(result: AuditionPaymentResult, style: AuditionStyle) {
                paying.value = false
                pendingPaymentStyleId.value = ""
                setStorageSync("actorAiShowcaseChanged", true)
                // Prefers the style id from the payment result and falls back to the tapped style
                // when that id is empty. Every query value is URI-encoded.
                val query = "/pages/actor/change-showcase?generating=1&styleId=" + encodeURIComponent(if (result.styleId.length > 0) result.styleId else style.id) + "&recordId=" + encodeURIComponent(result.recordId) + "&styleName=" + encodeURIComponent(style.name)
                redirectTo(RedirectToOptions(url = query))
            }
            // Callers set `paying` to true before calling this. Success redirects, and failure
            // resets both payment flags and shows the message.
            fun purchaseStyle(style: AuditionStyle) {
                purchaseAudition(style, utsArrayOf(), fun(result: AuditionPaymentResult) {
                    openGeneratingPage(result, style)
                }
                , fun(message: String) {
                    paying.value = false
                    pendingPaymentStyleId.value = ""
                    showFailure(message)
                }
                )
            }
            // Checks two sources in order: first a returned visual-validation draft, then a
            // webview result, which is only read while a style is pending and no payment is
            // running.
            fun resumePaymentAfterValidation() {
                val visualReturn = consumeAuditionVisualReturn()
                // A draft with a style always clears the pending id and restores the selection. It
                // buys only when validation succeeded, and it returns either way so the webview
                // result stays unconsumed.
                if (visualReturn != null && visualReturn.draft.style !== null) {
                    val style = visualReturn.draft.style!!
                    pendingPaymentStyleId.value = ""
                    selectedStyleId.value = style.id
                    if (visualReturn.success) {
                        paying.value = true
                        purchaseStyle(style)
                    }
                    return
                }
                // Nothing pending, or a purchase already running, means there is nothing to
                // resume.
                if (pendingPaymentStyleId.value.length == 0 || paying.value) {
                    return
                }
                // A null result leaves the pending id in place, so a later page show can try
                // again.
                val webviewResult = consumeAuditionWebviewResult()
                webviewResult?.let { webviewResult ->
                    if (webviewResult.get("success") != true) {
                        pendingPaymentStyleId.value = ""
                        return@let
                    }
                    // Looks the pending id up in the current list, which may have changed since
                    // the tap; a missing style is reported rather than bought.
                    val style = styles.value.find(fun(item): Boolean {
                        return item.id == pendingPaymentStyleId.value
                    }
                    )
                    if (style == null) {
                        pendingPaymentStyleId.value = ""
                        showFailure(message = "未找到待支付的风格模板")
                        return@let
                    }
                    paying.value = true
                    purchaseStyle(style)
                }
            }
            // Uses the same condition as the `generate-disabled` class, so a tap on a button that
            // looks disabled does nothing.
            fun goGenerate() {
                if (loading.value || paying.value || selectedStyleId.value.length == 0) {
                    return
                }
                val style = selectedStyle()
                if (style == null) {
                    return
                }
                // Both flags are set before the call, so a second tap is ignored while generation
                // starts.
                paying.value = true
                pendingPaymentStyleId.value = style.id
                // The first callback means validation is needed. `paying` drops, but
                // `pendingPaymentStyleId` stays set so the purchase can resume when the user
                // returns; if opening validation fails, the pending id is cleared.
                startAuditionGeneration(style, fun(validationKey: String) {
                    paying.value = false
                    openAuditionVisualValidation(validationKey, AuditionVisualDraft(style, UTSArray(), false), fun(message: String) {
                        pendingPaymentStyleId.value = ""
                        showFailure(message)
                    }
                    )
                }
                , fun(result: AuditionPaymentResult) {
                    openGeneratingPage(result, style)
                }
                , fun(message: String) {
                    paying.value = false
                    pendingPaymentStyleId.value = ""
                    showFailure(message)
                }
                )
            }
            // Reads the safe-area inset once per load, then fetches the templates.
            onLoad(fun(options: OnLoadOptions) {
                bottomInset.value = uniGetWindowInfo().safeAreaInsets.bottom
                loadStyles()
            })
            // Calls `resumePaymentAfterValidation` whenever a visual return is signalled; the
            // function it returns is invoked in `onUnload`.
            val registeredVisualReturnCallback = observeAuditionVisualReturn(fun() {
                resumePaymentAfterValidation()
            }
            )
            // Asks for camera permission once the page is ready. A denial shows a toast only while
            // the page is still loaded.
            onReady(fun() {
                ensureIdentityCameraPermission(fun(granted: Boolean) {
                    if (!pageUnloaded && !granted) {
                        showFailure(CAMERA_PERMISSION_REQUIRED_MESSAGE)
                    }
                }
                )
            })
            // Sets the flag first so permission callbacks that arrive late stay silent, then
            // invokes the function from `observeAuditionVisualReturn`.
            onUnload(fun() {
                pageUnloaded = true
                registeredVisualReturnCallback()
            })
            // This second `onPageShow` hook runs alongside the width refresh registered earlier. A
            // true return from `resumeAuditionWebPayment` means it took over the payment, with
            // `openGeneratingPage` as its success path.
            onPageShow(fun() {
                // A pending web payment takes precedence over a visual validation result
                if (resumeAuditionWebPayment(::openGeneratingPage, fun(message: String) {
                    paying.value = false
                    pendingPaymentStyleId.value = ""
                    showFailure(message)
                }
                )) {
                    // Marks a purchase as running so `goGenerate` and the webview path stay
                    // blocked until a callback resets the flag.
                    paying.value = true
                    return
                }
                resumePaymentAfterValidation()
            })
            // Render function; each `unref` read subscribes the render to that ref.
            return fun(): Any? {
                return _cE("view", _uM("class" to "page"), utsArrayOf(
                    _cV(unref(GenComponentsPageNavBarClass), _uM("title" to "选择风格模板", "custom-back" to true, "onBack" to ::goBack)),
                    _cE("scroll-view", _uM("class" to "template-scroll", "scroll-y" to true, "show-scrollbar" to false), utsArrayOf(
                        _cE("view", _uM("class" to "template-grid"), utsArrayOf(
                            if (isTrue(unref(loading))) {
                                // The branches are checked in this order: loading, error, empty
                                // list, grid. An error therefore hides any styles kept from an
                                // earlier load.
                                _cE("view", _uM("key" to 0, "class" to "state"), utsArrayOf(
                                    _cE("text", _uM("class" to "state-text"), "正在加载风格模板...")
                                ))
                            } else if (unref(errorMessage).length > 0) {
                                _cE("view", _uM("key" to 1, "class" to "state"), utsArrayOf(
                                    _cE("text", _uM("class" to "state-text"), _tD(unref(errorMessage)), 1),
                                    _cE("view", _uM("class" to "retry-button", "onClick" to ::loadStyles), utsArrayOf(
                                        _cE("text", _uM("class" to "retry-text"), "重新加载")
                                    ))
                                ))
                            } else if (numberEquals(unref(styles).length, 0)) {
                                _cE("view", _uM("key" to 2, "class" to "state"), utsArrayOf(
                                    _cE("text", _uM("class" to "state-text"), "暂无可用风格模板")
                                ))
                            } else {
                                // One card per style, keyed by id; tapping a card only selects it
                                // and has the inline size from `coverSizeStyle`.
                                _cE(Fragment, _uM("key" to 3), RenderHelpers.renderList(unref(styles), fun(style, index, __index, _cached): Any {
                                    return _cE("view", _uM("key" to style.id, "class" to _nC(utsArrayOf(
                                        "template-card",
                                        _uM("template-card-selected" to (unref(selectedStyleId) == style.id))
                                    )), "style" to _nS(unref(coverSizeStyle)), "onClick" to fun() {
                                        selectStyle(style.id)
                                    }
                                    ), utsArrayOf(
                                        if (isTrue(style.coverUrl.length > 0 && !unref(failedCoverIds).includes(style.id))) {
                                            _cE("image", _uM("key" to 0, "class" to "template-poster", "src" to style.coverUrl, "mode" to "aspectFill", "onError" to fun() {
                                                onCoverError(style.id)
                                            }
                                            ), null, 40, utsArrayOf(
                                                "src",
                                                "onError"
                                            ))
                                        } else {
                                            // The placeholder text differs for a cover that failed
                                            // to load and a style with no cover URL.
                                            _cE("text", _uM("key" to 1, "class" to "template-cover-placeholder"), _tD(if (style.coverUrl.length > 0) {
                                                "封面加载失败"
                                            } else {
                                                "暂无封面"
                                            }), 1)
                                        },
                                        _cE("view", _uM("class" to "template-bottom-shade")),
                                        _cE("view", _uM("class" to "price-tag"), utsArrayOf(
                                            _cE("text", _uM("class" to "price-text"), "¥" + _tD(formatPrice(style.priceCents)), 1)
                                        )),
                                        _cE("image", _uM("class" to "preview-button", "src" to "/static/icons/play-circle@3x.png", "mode" to "aspectFit", "onClick" to withModifiers(fun() {
                                            previewStyle(style)
                                        }
                                        , utsArrayOf(
                                            "stop"
                                        ))), null, 8, utsArrayOf(
                                            "onClick"
                                        )),
                                        if (unref(selectedStyleId) == style.id) {
                                            _cE("image", _uM("key" to 2, "class" to "selected-icon", "src" to "/static/icons/check-on@3x.png", "mode" to "aspectFit"))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        _cE("text", _uM("class" to "template-name"), _tD(style.name), 1)
                                    ), 14, utsArrayOf(
                                        "onClick"
                                    ))
                                }
                                ), 128)
                            }
                        )),
                        _cE("view", _uM("class" to "scroll-bottom-space"))
                    )),
                    _cE("view", _uM("class" to "bottom-bar", "style" to _nS(_uM("paddingBottom" to (unref(bottomInset) + 12) + "px"))), utsArrayOf(
                        _cE("view", _uM("class" to _nC(utsArrayOf(
                            "generate-button",
                            _uM("generate-disabled" to (unref(loading) || unref(paying) || unref(selectedStyleId).length == 0))
                        )), "onClick" to ::goGenerate), utsArrayOf(
                            _cE("text", _uM("class" to "generate-text"), _tD(if (unref(paying)) {
                                "支付中..."
                            } else {
                                "立即生成"
                            }), 1)
                        ), 2)
                    ), 4),
                    if (unref(stylePreviewItems).length > 0) {
                        _cV(unref(GenComponentsVideoPreviewModalClass), _uM("key" to 0, "items" to unref(stylePreviewItems), "title" to "选择风格模板", "onClose" to ::closeStylePreview), null, 8, utsArrayOf(
                            "items"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }

        // Normalised once, lazily, from `styles0`. Inside `setup`, the local `styles` ref shadows
        // this name.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(utsArrayOf(
                styles0
            ))
        }

        // Empty component options: the page declares no props, emits, injections or child
        // components here.
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = _uM()
        // Builds a new class-to-style map on each read; `styles` reads it only once. The card's
        // 48.4% width and 218 height sit beside the inline size from `coverSizeStyle`.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "position" to "relative", "backgroundColor" to "#000000")), "template-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "template-grid" to _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16, "flexDirection" to "row", "flexWrap" to "wrap", "justifyContent" to "space-between")), "template-card" to _pS(_uM("position" to "relative", "width" to "48.4%", "height" to 218, "marginBottom" to 12, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "overflow" to "hidden", "borderTopWidth" to 1.5, "borderRightWidth" to 1.5, "borderBottomWidth" to 1.5, "borderLeftWidth" to 1.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(0,0,0,0)", "borderRightColor" to "rgba(0,0,0,0)", "borderBottomColor" to "rgba(0,0,0,0)", "borderLeftColor" to "rgba(0,0,0,0)", "backgroundColor" to "rgba(255,255,255,0.08)")), "template-card-selected" to _pS(_uM("borderTopColor" to "#ff7701", "borderRightColor" to "#ff7701", "borderBottomColor" to "#ff7701", "borderLeftColor" to "#ff7701")), "template-poster" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%")), "template-cover-placeholder" to _pS(_uM("position" to "absolute", "left" to 8, "right" to 8, "top" to 48, "color" to "rgba(255,255,255,0.52)", "fontSize" to 12, "textAlign" to "center")), "template-bottom-shade" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "bottom" to 0, "height" to 71, "backgroundImage" to "linear-gradient(to bottom, rgba(0,0,0,0), rgba(0,0,0,0.65))")), "price-tag" to _pS(_uM("position" to "absolute", "left" to 6, "top" to 6, "height" to 18, "paddingTop" to 0, "paddingRight" to 6, "paddingBottom" to 0, "paddingLeft" to 6, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(0,0,0,0.3)")), "price-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 10, "fontWeight" to 500)), "preview-button" to _pS(_uM("position" to "absolute", "left" to "50%", "top" to "50%", "width" to 48, "height" to 48, "marginLeft" to -24, "marginTop" to -24)), "selected-icon" to _pS(_uM("position" to "absolute", "right" to 6, "top" to 6, "width" to 16, "height" to 16)), "template-name" to _pS(_uM("position" to "absolute", "left" to 8, "right" to 8, "bottom" to 8, "color" to "#ffffff", "fontSize" to 14, "fontWeight" to 500, "textAlign" to "center", "lines" to 1, "textOverflow" to "ellipsis")), "state" to _pS(_uM("width" to "100%", "minHeight" to 320, "alignItems" to "center", "justifyContent" to "center")), "state-text" to _pS(_uM("color" to "rgba(255,255,255,0.52)", "fontSize" to 13)), "retry-button" to _pS(_uM("height" to 34, "marginTop" to 14, "paddingTop" to 0, "paddingRight" to 14, "paddingBottom" to 0, "paddingLeft" to 14, "borderTopLeftRadius" to 17, "borderTopRightRadius" to 17, "borderBottomRightRadius" to 17, "borderBottomLeftRadius" to 17, "alignItems" to "center", "justifyContent" to "center", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(255,119,1,0.65)", "borderRightColor" to "rgba(255,119,1,0.65)", "borderBottomColor" to "rgba(255,119,1,0.65)", "borderLeftColor" to "rgba(255,119,1,0.65)")), "retry-text" to _pS(_uM("color" to "#ff7701", "fontSize" to 12)), "scroll-bottom-space" to _pS(_uM("height" to 4)), "bottom-bar" to _pS(_uM("paddingTop" to 10, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "boxSizing" to "border-box", "backgroundColor" to "#000000")), "generate-button" to _pS(_uM("height" to 46, "borderTopLeftRadius" to 40, "borderTopRightRadius" to 40, "borderBottomRightRadius" to 40, "borderBottomLeftRadius" to 40, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#ff7701")), "generate-disabled" to _pS(_uM("opacity" to 0.45)), "generate-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 16, "fontWeight" to 500)))
            }
    }
}
