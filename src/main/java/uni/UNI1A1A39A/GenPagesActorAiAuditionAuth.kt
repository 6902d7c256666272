/*
 * Builds the AI audition authorization page: a master switch, a three-column grid of allowed
 * styles, a done button, a video preview modal and an AI notice dialog, all driven by reactive
 * refs created in setup. setup creates the shared state, hands each action helper the refs it
 * needs, registers lifecycle hooks and returns the render function. The companion functions named
 * setup$lambda$27$... take those refs as parameters and hold the step logic for gating, toggling,
 * loading, validating and saving. Loading fetches the style list and the saved authorization in
 * parallel and unlocks the page only when both have arrived. Saving with the switch on needs a
 * visual validation round trip first; its result comes back through consumeAuditionVisualReturn or
 * consumeAuditionWebviewResult, and only then is the authorization persisted.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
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
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

open class GenPagesActorAiAuditionAuth : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    @Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built lazily once from styles0. styles0 is a getter that builds a new map on every
         * access, so reading styles avoids rebuilding the table each time.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Knob geometry works out as follows: the switch is 36 wide with 2 padding on each
                // side, leaving 32, and the knob is 17, so the on state shifts it 32 - 17 = 15px.
                // The play icon is centred by left/top 50% plus margins of -14, half of its 28
                // size. bottom-space keeps room at the end of the scroll content because
                // action-bar is absolutely positioned over the page bottom. The @TRANSITION entry
                // repeats the knob's transform transition.
                return _uM("page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "position" to "relative", "backgroundColor" to "#000000")), "scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "content" to _pS(_uM("paddingLeft" to 16, "paddingRight" to 16)), "master-card" to _pS(_uM("marginTop" to 16, "height" to 91, "paddingLeft" to 12, "paddingRight" to 12, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "backgroundColor" to "#151515")), "master-copy" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to 28)), "master-title" to _pS(_uM("color" to "#ffffff", "fontSize" to 16, "fontWeight" to 500)), "master-desc" to _pS(_uM("marginTop" to 6, "color" to "#8a8a8a", "fontSize" to 12, "lineHeight" to "16px")), "switch" to _pS(_uM("width" to 36, "height" to 21, "paddingTop" to 2, "paddingRight" to 2, "paddingBottom" to 2, "paddingLeft" to 2, "borderTopLeftRadius" to 11, "borderTopRightRadius" to 11, "borderBottomRightRadius" to 11, "borderBottomLeftRadius" to 11, "justifyContent" to "center", "backgroundColor" to "#3a3a3a")), "switch-on" to _pS(_uM("backgroundColor" to "#ff7701")), "switch-knob" to _pS(_uM("width" to 17, "height" to 17, "borderTopLeftRadius" to 9, "borderTopRightRadius" to 9, "borderBottomRightRadius" to 9, "borderBottomLeftRadius" to 9, "backgroundColor" to "#ffffff", "transform" to "translateX(0px)", "transitionProperty" to "transform", "transitionDuration" to "180ms")), "switch-knob-on" to _pS(_uM("transform" to "translateX(15px)")), "section-head" to _pS(_uM("marginTop" to 24, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "section-title" to _pS(_uM("color" to "#ffffff", "fontSize" to 16, "fontWeight" to 500)), "select-all" to _pS(_uM("color" to "#b4b3b2", "fontSize" to 12)), "state" to _pS(_uM("minHeight" to 220, "alignItems" to "center", "justifyContent" to "center")), "state-text" to _pS(_uM("color" to "#6f6f6f", "fontSize" to 13)), "grid" to _pS(_uM("marginTop" to 12, "flexDirection" to "row", "flexWrap" to "wrap")), "style-item" to _pS(_uM("flexShrink" to 0, "marginBottom" to 10)), "style-item-disabled" to _pS(_uM("opacity" to 0.5)), "style-thumb" to _pS(_uM("position" to "relative", "overflow" to "hidden", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "#151515")), "style-cover" to _pS(_uM("width" to "100%", "height" to "100%")), "style-fallback" to _pS(_uM("width" to "100%", "height" to "100%", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#21170f")), "style-fallback-text" to _pS(_uM("color" to "#ff7701", "fontSize" to 20, "fontWeight" to 600)), "play-icon" to _pS(_uM("position" to "absolute", "left" to "50%", "top" to "50%", "width" to 28, "height" to 28, "marginLeft" to -14, "marginTop" to -14)), "check-icon" to _pS(_uM("position" to "absolute", "right" to 4, "top" to 4, "width" to 14, "height" to 14)), "style-name" to _pS(_uM("marginTop" to 8, "color" to "#8a8a8a", "fontSize" to 12, "textAlign" to "center", "lines" to 1, "textOverflow" to "ellipsis")), "bottom-space" to _pS(_uM("height" to 78)), "action-bar" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "bottom" to 0, "zIndex" to 8, "paddingTop" to 10, "paddingRight" to 16, "paddingBottom" to 10, "paddingLeft" to 16, "backgroundColor" to "#000000")), "done-button" to _pS(_uM("height" to 46, "borderTopLeftRadius" to 40, "borderTopRightRadius" to 40, "borderBottomRightRadius" to 40, "borderBottomLeftRadius" to 40, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#ff7701")), "done-disabled" to _pS(_uM("opacity" to 0.5)), "done-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 16, "fontWeight" to 500)), "@TRANSITION" to _uM("switch-knob" to _uM("property" to "transform", "duration" to "180ms")))
            }
        /**
         * Order-insensitive comparison of two id lists: the lengths must match and every current
         * id must occur in saved. For example, [a, b] against [b, a] gives true and [a] against
         * [a, b] gives false. Duplicates are not counted, so [a, a] against [a, b] also passes.
         */
        fun `setup$lambda$27$gen_sameIds_fn`(current: UTSArray<String>, saved: UTSArray<String>): Boolean {
            if (!numberEquals(current.length, saved.length)) {
                return false
            }
            return current.every(fun(id): Boolean {
                return saved.indexOf(id) >= 0
            })
        }
        /**
         * Runs once per page instance. It creates all page state as local refs, so each action
         * closes over the same refs and the render function reads them directly.
         */
        var setup: (__props: GenPagesActorAiAuditionAuth) -> Any? = fun(__props): Any? {
            val __temp = getCurrentInstance()!!
            val _ctx = (__temp.proxy!!) as GenPagesActorAiAuditionAuth
            val _cache = __temp.renderCache
            // Horizontal gap in px between grid cells. It is passed to Measure for the width
            // calculation and used as the right margin of the first two cells in each row.
            val cellGap: Number = 10
            val styleList = ref<UTSArray<AuditionStyle>>(UTSArray<AuditionStyle>())
            val selectedIds = ref<UTSArray<String>>(UTSArray<String>())
            val savedIds = ref<UTSArray<String>>(UTSArray<String>())
            // enabled and selectedIds are the editable draft. savedEnabled and savedIds mirror the
            // last loaded or persisted state, and dirty compares the two pairs.
            val enabled = ref<Boolean>(false)
            val savedEnabled = ref<Boolean>(false)
            // True once the current authorization has passed visual validation. Saving with the
            // switch on runs the validation flow instead of persisting while this is false.
            val visualValidated = ref<Boolean>(false)
            // Starts true so the grid shows the loading state until Load has received both
            // responses.
            val loading = ref<Boolean>(true)
            val saving = ref<Boolean>(false)
            val requestingPermission = ref<Boolean>(false)
            // Plain mutable holders rather than refs: pageClosing, pendingVisualReturn and
            // authorizationLoaded are never read by the render function, so changing them does not
            // need to trigger a re-render.
            val pageClosing = BooleanRef()
            val validating = ref<Boolean>(false)
            // Holds a validation return that arrived before loading finished.
            // ApplyRecoveredValidation keeps it until the style list and authorization are loaded,
            // then clears it.
            val pendingVisualReturn = ObjectRef<AuditionVisualReturn?>()
            // Set only when both load requests succeed. Every action that changes or saves the
            // authorization returns early while it is false, so a failed load leaves the page
            // read-only.
            val authorizationLoaded = BooleanRef()
            val aiNoticeVisible = ref<Boolean>(false)
            // Both values are overwritten by Measure on load, on resize and on page show. 0 and
            // 108 only apply before the first measurement.
            val actionPaddingBottom = ref<Number>(0)
            val cellWidth = ref<Number>(108)
            val previewVideo = ref<AuditionStyle?>(null)
            // Produces a one-element list for the preview modal when previewVideo is set, and an
            // empty list otherwise. The template shows the modal only when this list is non-empty,
            // so setting previewVideo to null closes it.
            val previewItems = computed<UTSArray<PreviewVideo>>(fun(): UTSArray<PreviewVideo> {
                if (previewVideo.value == null) {
                    return UTSArray<PreviewVideo>()
                }
                val style = previewVideo.value!!
                return _uA(
                    PreviewVideo(key = style.id, source = style.videoUrl, poster = style.coverUrl, durationSeconds = style.durationSeconds)
                )
            }
            )
            // Empty style list gives false, so toggleAll never treats an empty grid as fully
            // selected. With 3 styles and 3 selected ids it gives true.
            val allSelected = computed(fun(): Boolean {
                return styleList.value.length > 0 && numberEquals(selectedIds.value.length, styleList.value.length)
            }
            )
            // True when the switch differs from the saved state or the selected ids differ as a
            // set. Reselecting the same styles in another order is therefore not a change.
            val dirty = computed(fun(): Boolean {
                return enabled.value != savedEnabled.value || !SameIds(selectedIds.value, savedIds.value)
            }
            )
            // Each helper object is created once. The local function plus function reference that
            // follows exposes it as a KFunction, which is how other helpers receive it as a
            // parameter.
            val isSelectedFn = IsSelected(selectedIds)
            fun gen_isSelected_fn(id: String): Boolean = isSelectedFn(id)
            val isSelected = ::gen_isSelected_fn
            fun gen_showFailure_fn(msg: String) = SetupShowFailureAction.INSTANCE(msg)
            val showFailure = ::gen_showFailure_fn
            // 开启前先申请相机权限，授权通过后才打开开关
            val enableWithCameraPermissionFn = EnableWithCameraPermission(loading, authorizationLoaded, saving, requestingPermission, pageClosing, showFailure, enabled)
            fun gen_enableWithCameraPermission_fn() = enableWithCameraPermissionFn()
            val enableWithCameraPermission = ::gen_enableWithCameraPermission_fn
            // Switching off only clears the draft flag, and the change is stored only when the
            // user presses done. Switching on goes through the AI notice and then the camera
            // permission.
            val toggleMaster = SetupToggleMasterAction(loading, authorizationLoaded, saving, requestingPermission, enabled, aiNoticeVisible, enableWithCameraPermission)
            val closeAiNotice = CloseAiNotice(aiNoticeVisible)
            val agreeAndEnable = AgreeAndEnable(aiNoticeVisible, enableWithCameraPermission)
            val toggleStyle = SetupToggleStyleAction(saving, selectedIds, isSelected)
            val toggleAll = SetupToggleAllAction(saving, selectedIds, allSelected, styleList)
            // Persist writes the draft to the server and, on success, copies it into the saved
            // refs. Both startVisualValidate and save reach it, as do the two validation-result
            // paths.
            val persistFn = Persist(saving, selectedIds, enabled, savedIds, savedEnabled, showFailure)
            fun gen_persist_fn() = persistFn()
            val persist = ::gen_persist_fn
            val startVisualValidateFn = SetupStartVisualValidateAction(saving, validating, visualValidated, persist, selectedIds, enabled, showFailure)
            fun gen_startVisualValidate_fn() = startVisualValidateFn()
            val startVisualValidate = ::gen_startVisualValidate_fn
            val previewStyle = PreviewStyle(showFailure, previewVideo)
            val closeStylePreview = CloseStylePreview(previewVideo)
            // 加载完成后恢复校验页带回的草稿，校验成功则直接保存
            val applyRecoveredValidationFn = ApplyRecoveredValidation(pendingVisualReturn, loading, authorizationLoaded, enabled, selectedIds, showFailure, visualValidated, validating, persist, styleList)
            fun gen_applyRecoveredValidation_fn() = applyRecoveredValidationFn()
            val applyRecoveredValidation = ::gen_applyRecoveredValidation_fn
            // Load resets loading and authorizationLoaded, runs both fetches and calls
            // applyRecoveredValidation when they are done, so a draft captured in onLoad is
            // applied only after the real style list is known.
            val load = Load(loading, authorizationLoaded, applyRecoveredValidation, showFailure, styleList, enabled, savedEnabled, visualValidated, selectedIds, savedIds)
            val save = SetupSaveAction(loading, authorizationLoaded, saving, requestingPermission, dirty, enabled, selectedIds, showFailure, visualValidated, startVisualValidate, persist)
            // Called from onPageShow and from the visual-return observer. A draft-bearing return
            // takes precedence over a plain webview result.
            val consumeValidationResult = ConsumeValidationResult(pendingVisualReturn, applyRecoveredValidation, validating, visualValidated, persist)
            // 按窗口宽度计算三列宫格的单元宽度，并让底栏避开安全区
            val measure = Measure(actionPaddingBottom, cellWidth, cellGap)
            // The observer lets a validation result be picked up while the page is already
            // visible. The returned stop function is kept so onUnload can detach it.
            val stopObservingVisualReturn = observeAuditionVisualReturn(fun() {
                consumeValidationResult()
            }
            )
            // pageClosing is set before the observer is stopped, so callbacks that are still
            // pending, such as the camera permission, find the page closing and do nothing.
            onUnload(fun() {
                pageClosing.element = true
                stopObservingVisualReturn()
            }
            )
            // The pending visual return is taken before load starts. load's completion then
            // applies it once both requests have succeeded.
            onLoad(fun(_options: OnLoadOptions) {
                measure()
                pendingVisualReturn.element = consumeAuditionVisualReturn()
                load()
            }
            )
            onResize(fun(_options: OnResizeOptions) {
                measure()
            }
            )
            // Re-measures and checks for a validation result each time the page becomes visible
            // again, for example when coming back from the validation flow.
            onPageShow(fun() {
                measure()
                consumeValidationResult()
            }
            )
            return fun(): Any? {
                // Tree: nav bar, scrollable content with the master card and, when enabled, the
                // style section, then the fixed action bar, the optional preview modal and the AI
                // notice dialog. The dialog's visible prop follows aiNoticeVisible.
                return _cE("view", _uM("class" to "page"), _uA(
                    _cV(unref(GenComponentsPageNavBarClass), _uM("title" to "AI试镜授权")),
                    _cE("scroll-view", _uM("class" to "scroll", "scroll-y" to true, "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "content"), _uA(
                            _cE("view", _uM("class" to "master-card"), _uA(
                                _cE("view", _uM("class" to "master-copy"), _uA(
                                    _cE("text", _uM("class" to "master-title"), "AI试镜授权"),
                                    _cE("text", _uM("class" to "master-desc"), "制作方可在你的演员详情页付费生成AI试镜视频，仅用于其项目内部选角评估。")
                                )),
                                _cE("view", _uM("class" to _nC(_uA(
                                    "switch",
                                    _uM("switch-on" to unref(enabled))
                                )), "onClick" to toggleMaster), _uA(
                                    _cE("view", _uM("class" to _nC(_uA(
                                        "switch-knob",
                                        _uM("switch-knob-on" to unref(enabled))
                                    ))), null, 2)
                                ), 2)
                            )),
                            if (isTrue(unref(enabled))) {
                                // The style section exists only while the draft switch is on.
                                // Switching off hides the grid but keeps selectedIds, so switching
                                // back on shows the previous selection.
                                _cE("view", _uM("key" to 0), _uA(
                                    _cE("view", _uM("class" to "section-head"), _uA(
                                        _cE("text", _uM("class" to "section-title"), "允许生成的风格"),
                                        if (unref(styleList).length > 0) {
                                            // The label flips with allSelected. It is hidden when
                                            // the list is empty, which keeps toggleAll from
                                            // running on an empty grid.
                                            _cE("text", _uM("key" to 0, "class" to "select-all", "onClick" to toggleAll), _tD(
                                                if (unref(allSelected)) {
                                                    "取消全选"
                                                } else {
                                                    "全选"
                                                }
                                            ), 1)
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    )),
                                    if (isTrue(unref(loading))) {
                                        // Three mutually exclusive states follow: loading, no
                                        // styles after loading, or the grid. A failed load sets
                                        // loading to false with an empty list, so it shows the
                                        // empty-state text.
                                        _cE("view", _uM("key" to 0, "class" to "state"), _uA(
                                            _cE("text", _uM("class" to "state-text"), "正在加载风格配置...")
                                        ))
                                    } else if (numberEquals(unref(styleList).length, 0)) {
                                        _cE("view", _uM("key" to 1, "class" to "state"), _uA(
                                            _cE("text", _uM("class" to "state-text"), "暂无可用 AI 试镜风格")
                                        ))
                                    } else {
                                        _cE("view", _uM("key" to 2, "class" to "grid"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(unref(styleList), fun(style, index, __index, _cached): Any {
                                                // Cells are keyed by style id. Every third cell
                                                // (index % 3 == 2) gets no right margin so three
                                                // cells fit in a row: indexes 0 and 1 get 10px,
                                                // index 2 gets 0px, and index 3 starts the next row
                                                // with 10px. The disabled look follows saving, which
                                                // is also when toggleStyle ignores taps.
                                                return _cE("view", _uM("key" to style.id, "class" to _nC(_uA(
                                                    "style-item",
                                                    _uM("style-item-disabled" to unref(saving))
                                                )), "style" to _nS(_uM("width" to (unref(cellWidth) + "px"), "marginRight" to ((if (numberEquals(index % 3, 2)) 0 else cellGap) + "px"))), "onClick" to fun(){
                                                    toggleStyle(style.id)
                                                }
                                                ), _uA(
                                                    _cE("view", _uM("class" to "style-thumb", "style" to _nS(_uM("width" to (unref(cellWidth) + "px"), "height" to (unref(cellWidth) + "px")))), _uA(
                                                        if (style.coverUrl.length > 0) {
                                                            // Empty coverUrl falls back to a placeholder block
                                                            // with the text AI instead of an image with no
                                                            // source.
                                                            _cE("image", _uM("key" to 0, "class" to "style-cover", "src" to style.coverUrl, "mode" to "aspectFill"), null, 8, _uA(
                                                                "src"
                                                            ))
                                                        } else {
                                                            _cE("view", _uM("key" to 1, "class" to "style-fallback"), _uA(
                                                                _cE("text", _uM("class" to "style-fallback-text"), "AI")
                                                            ))
                                                        },
                                                        _cE("image", _uM("class" to "play-icon", "src" to "/static/icons/play-circle@3x.png", "mode" to "aspectFit", "onClick" to withModifiers(fun(){
                                                            previewStyle(style)
                                                        }
                                                        , _uA(
                                                            "stop"
                                                        ))), null, 8, _uA(
                                                            "onClick"
                                                        )),
                                                        _cE("image", _uM("class" to "check-icon", "src" to if (isSelected(style.id)) {
                                                            "/static/icons/check-on@3x.png"
                                                        } else {
                                                            "/static/icons/check-off@3x.png"
                                                        }, "mode" to "aspectFit"), null, 8, _uA(
                                                            "src"
                                                        ))
                                                    ), 4),
                                                    _cE("text", _uM("class" to "style-name"), _tD(style.name), 1)
                                                ), 14, _uA(
                                                    "onClick"
                                                ))
                                            }
                                            ), 128)
                                        ))
                                    }
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to "bottom-space"))
                        ))
                    )),
                    _cE("view", _uM("class" to "action-bar", "style" to _nS(_uM("paddingBottom" to (unref(actionPaddingBottom) + "px")))), _uA(
                        _cE("view", _uM("class" to _nC(_uA(
                            "done-button",
                            _uM("done-disabled" to (!unref(dirty) || unref(saving)))
                        )), "onClick" to save), _uA(
                            _cE("text", _uM("class" to "done-text"), _tD(if (unref(saving)) {
                                "保存中..."
                            } else {
                                "完成"
                            }), 1)
                        ), 2)
                    ), 4),
                    if (unref(previewItems).length > 0) {
                        // Rendered only while previewItems has an entry. Closing the modal calls
                        // closeStylePreview, which clears previewVideo and so empties
                        // previewItems.
                        _cV(unref(GenComponentsVideoPreviewModalClass), _uM("key" to 0, "items" to unref(previewItems), "title" to "AI试镜授权", "onClose" to closeStylePreview), null, 8, _uA(
                            "items"
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cV(unref(GenComponentsAiNoticeDialogClass), _uM("visible" to unref(aiNoticeVisible), "confirm-text" to "同意并开启", "onAgree" to agreeAndEnable, "onCancel" to closeAiNotice), null, 8, _uA(
                        "visible"
                    ))
                ))
            }
        }
        /**
         * Linear indexOf over the selected ids. A style is selected when its id occurs anywhere in
         * the list.
         */
        fun `setup$lambda$27$gen_isSelected_fn`(selectedIds: Ref<UTSArray<String>>, id: String): Boolean {
            return selectedIds.value.indexOf(id) >= 0
        }
        /**
         * Shows a text-only toast for 2500 ms. Every failure message on the page goes through
         * this, including load, save, permission and preview errors.
         */
        fun `setup$lambda$27$gen_showFailure_fn`(msg: String) {
            uni_showToast(ShowToastOptions(title = msg, icon = "none", duration = 2500))
        }
        /**
         * Turns the draft switch on only after the camera permission is granted. Nothing is saved
         * here; the user still has to press done.
         */
        fun `setup$lambda$27$gen_enableWithCameraPermission_fn`(loading: Ref<Boolean>, authorizationLoaded: BooleanRef, saving: Ref<Boolean>, requestingPermission: Ref<Boolean>, pageClosing: BooleanRef, showFailure: KFunction<Unit>, enabled: Ref<Boolean>) {
            val showFailure = showFailure as (String) -> Unit
            // Same guard as toggleMaster and save: no request while data is not ready, while
            // saving, or while a permission request is already pending.
            if (loading.value || !authorizationLoaded.element || saving.value || requestingPermission.value) {
                return
            }
            // Set before the asynchronous request so repeated taps during the system prompt are
            // dropped by the guard above.
            requestingPermission.value = true
            ensureIdentityCameraPermission(fun(allowed: Boolean){
                // Cleared before the closing check so the flag never stays set, even when the
                // result is ignored.
                requestingPermission.value = false
                if (pageClosing.element) {
                    return
                }
                // Denied permission leaves enabled false and shows the shared permission message.
                if (!allowed) {
                    showFailure(CAMERA_PERMISSION_REQUIRED_MESSAGE)
                    return
                }
                enabled.value = true
            }
            )
        }
        /**
         * Switching off takes effect immediately. Switching on first shows the AI notice unless it
         * was already agreed; otherwise it goes straight to the camera permission request.
         */
        fun `setup$lambda$27$gen_toggleMaster_fn`(loading: Ref<Boolean>, authorizationLoaded: BooleanRef, saving: Ref<Boolean>, requestingPermission: Ref<Boolean>, enabled: Ref<Boolean>, aiNoticeVisible: Ref<Boolean>, enableWithCameraPermission: KFunction<Unit>) {
            val enableWithCameraPermission = enableWithCameraPermission as () -> Unit
            if (loading.value || !authorizationLoaded.element || saving.value || requestingPermission.value) {
                return
            }
            if (enabled.value) {
                enabled.value = false
                return
            }
            // When the notice is shown, enabling continues only through agreeAndEnable; cancelling
            // just hides the dialog.
            if (!hasAgreedAiNotice()) {
                aiNoticeVisible.value = true
                return
            }
            enableWithCameraPermission()
        }
        fun `setup$lambda$27$gen_closeAiNotice_fn`(aiNoticeVisible: Ref<Boolean>) {
            aiNoticeVisible.value = false
        }
        /**
         * The agreement is recorded before the permission request, so a later toggle skips the
         * notice even if the camera permission is then denied.
         */
        fun `setup$lambda$27$gen_agreeAndEnable_fn`(aiNoticeVisible: Ref<Boolean>, enableWithCameraPermission: KFunction<Unit>) {
            val enableWithCameraPermission = enableWithCameraPermission as () -> Unit
            markAiNoticeAgreed()
            aiNoticeVisible.value = false
            enableWithCameraPermission()
        }
        /**
         * Rebuilds the array instead of mutating it so the ref assignment triggers updates. For
         * example, with [a] selected, toggling b gives [a, b] and toggling a gives an empty list.
         * Ignored while saving so the ids being persisted cannot change.
         */
        fun `setup$lambda$27$gen_toggleStyle_fn`(saving: Ref<Boolean>, selectedIds: Ref<UTSArray<String>>, isSelected: KFunction<Boolean>, id: String) {
            val isSelected = isSelected as (String) -> Boolean
            if (saving.value) {
                return
            }
            selectedIds.value = if (isSelected(id)) selectedIds.value.filter(fun(item): Boolean {
                    return item != id
                }
                ) else selectedIds.value.concat(_uA(
                    id
                ))
        }
        fun `setup$lambda$27$gen_toggleAll_fn`(saving: Ref<Boolean>, selectedIds: Ref<UTSArray<String>>, allSelected: ComputedRef<Boolean>, styleList: Ref<UTSArray<AuditionStyle>>) {
            if (saving.value) {
                return
            }
            // All selected clears the list; otherwise every style id is selected in list order.
            // For example, with styles x, y and z and only y selected, the result is [x, y, z].
            selectedIds.value = if (allSelected.value) UTSArray<String>() else styleList.value.map<String>(fun(it): String {
                    return it.id
                }
                )
        }
        /**
         * Sends the current draft. Callers have already checked the preconditions; persist itself
         * only sets saving and handles both outcomes.
         */
        fun `setup$lambda$27$gen_persist_fn`(saving: Ref<Boolean>, selectedIds: Ref<UTSArray<String>>, enabled: Ref<Boolean>, savedIds: Ref<UTSArray<String>>, savedEnabled: Ref<Boolean>, showFailure: KFunction<Unit>) {
            val showFailure = showFailure as (String) -> Unit
            saving.value = true
            saveAuditionAuthorization(selectedIds.value, enabled.value, fun(){
                saving.value = false
                // Reads selectedIds and enabled when the success callback runs, not when the call
                // was made. This matches the sent draft because style toggles are ignored while
                // saving. slice stores a separate copy in savedIds.
                savedIds.value = selectedIds.value.slice()
                savedEnabled.value = enabled.value
                uni_showToast(ShowToastOptions(title = "授权设置已保存", icon = "success"))
            }
            , fun(message: String){
                saving.value = false
                showFailure(message)
            }
            )
        }
        /**
         * Creates a validation session and opens the visual validation flow with the current
         * draft. saving covers only the session request, while validating stays true until a
         * result, an error or the empty-session shortcut clears it.
         */
        fun `setup$lambda$27$gen_startVisualValidate_fn`(saving: Ref<Boolean>, validating: Ref<Boolean>, visualValidated: Ref<Boolean>, persist: KFunction<Unit>, selectedIds: Ref<UTSArray<String>>, enabled: Ref<Boolean>, showFailure: KFunction<Unit>) {
            val persist = persist as () -> Unit
            val showFailure = showFailure as (String) -> Unit
            saving.value = true
            validating.value = true
            createAuditionVisualSession(fun(sessionId: String){
                saving.value = false
                // 会话 id 为空时直接标记已校验并保存
                if (sessionId.length == 0) {
                    visualValidated.value = true
                    validating.value = false
                    persist()
                    return
                }
                // The draft travels with the flow so that it can be restored from the returned
                // AuditionVisualReturn, even if this page is loaded anew by the time the flow
                // returns.
                openAuditionVisualValidation(sessionId, AuditionVisualDraft(null, selectedStyleIds = selectedIds.value.slice(), enabled = enabled.value), fun(error: String){
                    validating.value = false
                    showFailure(error)
                }
                )
            }
            , fun(message: String){
                saving.value = false
                validating.value = false
                showFailure(message)
            }
            )
        }
        /**
         * Styles without a video URL cannot be previewed and produce a toast instead of opening
         * the modal.
         */
        fun `setup$lambda$27$gen_previewStyle_fn`(showFailure: KFunction<Unit>, previewVideo: Ref<AuditionStyle?>, style: AuditionStyle) {
            val showFailure = showFailure as (String) -> Unit
            if (style.videoUrl.length == 0) {
                showFailure("该风格暂不支持预览")
                return
            }
            previewVideo.value = style
        }
        fun `setup$lambda$27$gen_closeStylePreview_fn`(previewVideo: Ref<AuditionStyle?>) {
            previewVideo.value = null
        }
        /**
         * Restores the draft carried back from validation and, when validation succeeded, saves
         * it. Does nothing until loading has finished, so an early call leaves the return pending
         * for Load to apply later.
         */
        fun `setup$lambda$27$gen_applyRecoveredValidation_fn`(pendingVisualReturn: ObjectRef<AuditionVisualReturn?>, loading: Ref<Boolean>, authorizationLoaded: BooleanRef, enabled: Ref<Boolean>, selectedIds: Ref<UTSArray<String>>, showFailure: KFunction<Unit>, visualValidated: Ref<Boolean>, validating: Ref<Boolean>, persist: KFunction<Unit>, styleList: Ref<UTSArray<AuditionStyle>>) {
            val showFailure = showFailure as (String) -> Unit
            val persist = persist as () -> Unit
            if (pendingVisualReturn.element == null || loading.value || !authorizationLoaded.element) {
                return
            }
            // The pending value is cleared before it is applied, so the same return is processed
            // only once, whether it comes through Load, onPageShow or the observer.
            val actionReturn = pendingVisualReturn.element!!
            pendingVisualReturn.element = null
            enabled.value = actionReturn.draft.enabled
            // Keeps only ids that still exist in the loaded style list. For example, with draft
            // ids [a, b, c] and styles a and b, the selection becomes [a, b]. The length check
            // below then sees 2 against 3 and stops without saving.
            selectedIds.value = actionReturn.draft.selectedStyleIds.filter(fun(id): Boolean {
                return styleList.value.some(fun(style): Boolean {
                    return style.id == id
                }
                )
            }
            )
            // Styles that disappeared mean the validated scope no longer matches. The restored
            // draft remains on screen so the user can confirm again, but nothing is persisted.
            if (!numberEquals(selectedIds.value.length, actionReturn.draft.selectedStyleIds.length)) {
                showFailure("风格配置已变化，请重新确认授权范围")
                return
            }
            // Unsuccessful returns restore the draft only; visualValidated and validating are left
            // as they are.
            if (actionReturn.success) {
                visualValidated.value = true
                validating.value = false
                persist()
            }
        }
        /**
         * Runs both fetches at once; the completion order of the two callbacks does not matter.
         * finishLoad acts only when both flags are set and no failure occurred.
         */
        fun `setup$lambda$27$gen_load_fn`(loading: Ref<Boolean>, authorizationLoaded: BooleanRef, applyRecoveredValidation: KFunction<Unit>, showFailure: KFunction<Unit>, styleList: Ref<UTSArray<AuditionStyle>>, enabled: Ref<Boolean>, savedEnabled: Ref<Boolean>, visualValidated: Ref<Boolean>, selectedIds: Ref<UTSArray<String>>, savedIds: Ref<UTSArray<String>>) {
            val applyRecoveredValidation = applyRecoveredValidation as () -> Unit
            val showFailure = showFailure as (String) -> Unit
            loading.value = true
            // Cleared first so every gated action stays blocked while a reload is in progress.
            authorizationLoaded.element = false
            var stylesReady = false
            var authorizationReady = false
            var requestFailed = false
            // 风格列表与授权状态都返回后才完成加载
            fun finishLoad() {
                if (requestFailed || !stylesReady || !authorizationReady) {
                    return
                }
                authorizationLoaded.element = true
                loading.value = false
                applyRecoveredValidation()
            }
            // Marks the whole load as failed so a later success cannot finish it.
            // authorizationLoaded stays false, so the page remains read-only. If both requests
            // fail, two toasts are shown.
            fun handleLoadFailure(message: String) {
                requestFailed = true
                loading.value = false
                showFailure(message)
            }
            fetchAuditionStyles(fun(next: UTSArray<AuditionStyle>){
                styleList.value = next
                stylesReady = true
                finishLoad()
            }
            , ::handleLoadFailure)
            // Draft and saved copies are set together, so dirty is false immediately after
            // loading. savedIds gets a separate copy of the list.
            fetchAuditionAuthorization(fun(nextEnabled: Boolean, nextValidated: Boolean, nextSelectedIds: UTSArray<String>){
                enabled.value = nextEnabled
                savedEnabled.value = nextEnabled
                visualValidated.value = nextValidated
                selectedIds.value = nextSelectedIds
                savedIds.value = nextSelectedIds.slice()
                authorizationReady = true
                finishLoad()
            }
            , ::handleLoadFailure)
        }
        /**
         * Handler for the done button. It also checks dirty itself, because the disabled look of
         * the button does not block taps.
         */
        fun `setup$lambda$27$gen_save_fn`(loading: Ref<Boolean>, authorizationLoaded: BooleanRef, saving: Ref<Boolean>, requestingPermission: Ref<Boolean>, dirty: ComputedRef<Boolean>, enabled: Ref<Boolean>, selectedIds: Ref<UTSArray<String>>, showFailure: KFunction<Unit>, visualValidated: Ref<Boolean>, startVisualValidate: KFunction<Unit>, persist: KFunction<Unit>) {
            val showFailure = showFailure as (String) -> Unit
            val startVisualValidate = startVisualValidate as () -> Unit
            val persist = persist as () -> Unit
            if (loading.value || !authorizationLoaded.element || saving.value || requestingPermission.value || !dirty.value) {
                return
            }
            // Enabled with no styles is rejected. Switched off, the authorization is saved
            // whatever the selection.
            if (enabled.value && numberEquals(selectedIds.value.length, 0)) {
                showFailure("请至少选择一种风格")
                return
            }
            // Enabled but not yet validated starts validation instead of saving. The save happens
            // later, when the validation result is consumed.
            if (enabled.value && !visualValidated.value) {
                startVisualValidate()
                return
            }
            persist()
        }
        /**
         * Checks two possible result sources in order. The draft-bearing visual return wins;
         * otherwise the plain webview result map is read.
         */
        fun `setup$lambda$27$gen_consumeValidationResult_fn`(pendingVisualReturn: ObjectRef<AuditionVisualReturn?>, applyRecoveredValidation: KFunction<Unit>, validating: Ref<Boolean>, visualValidated: Ref<Boolean>, persist: KFunction<Unit>) {
            val applyRecoveredValidation = applyRecoveredValidation as () -> Unit
            val persist = persist as () -> Unit
            val recoveredValidation = consumeAuditionVisualReturn()
            // The return is stored before applyRecoveredValidation runs, so if loading is still in
            // progress it stays pending and is applied by Load.
            if (recoveredValidation != null) {
                pendingVisualReturn.element = recoveredValidation
                applyRecoveredValidation()
                return
            }
            val result = consumeAuditionWebviewResult()
            if (result != null) {
                // Only the value true counts as success. A missing key or any other value clears
                // validating without saving.
                if (result.get("success") != true) {
                    validating.value = false
                    return
                }
                visualValidated.value = true
                // Persists only if this page started validation and is still waiting for it. A
                // successful result with validating false just marks the draft as validated.
                if (validating.value) {
                    validating.value = false
                    persist()
                }
            }
        }
        /**
         * Pushes the action bar's bottom padding above the safe area, and rounds the cell width
         * down to whole pixels so three cells plus two gaps are not rounded up past the row.
         */
        fun `setup$lambda$27$gen_measure_fn`(actionPaddingBottom: Ref<Number>, cellWidth: Ref<Number>, cellGap: Number) {
            val info = uni_getWindowInfo()
            actionPaddingBottom.value = info.safeAreaInsets.bottom
            // Passes the window width, 3 columns, a value of 16 and the 10px gap to gridCellWidth,
            // then applies floor to the result.
            cellWidth.value = Math.floor(gridCellWidth(info.windowWidth, 3, 16, cellGap))
        }
    }
}
