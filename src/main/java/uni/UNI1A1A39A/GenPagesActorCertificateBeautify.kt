/*
 * Lets the user pick a style for one source photo, request a generated image for that photo and
 * style, poll until a result arrives, and then preview it or open a crop page with its file URL.
 * setup creates the reactive state and computed flags, wires helper functions to that state,
 * registers page lifecycle hooks and returns the render function; styles0 supplies the stylesheet.
 * Control starts in onLoad, which calls loadStyles and loadResult(true). startGenerate submits a
 * request and then hands off to loadResultS, which re-polls every 3000 ms while a style id sits in
 * generatingStatusText. loadResultS, stopPolling and scheduleResultPolling share pollAttempts and
 * pendingPollTimer so that only the latest request's response takes effect, and animationActive,
 * cleared on unload, makes every late callback return early.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.previewImage
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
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
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose class body only forwards construction; state, handlers and rendering come
 * from the companion's setup, and its look comes from styles.
 */
open class GenPagesActorCertificateBeautify : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    @Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
    companion object {
        // Runs once per page instance. It builds refs and computed values, wraps the companion
        // helpers around them, registers lifecycle hooks and returns a render closure that reads
        // those refs, so changing any of them re-renders the page.
        var setup: (GenPagesActorCertificateBeautify) -> Any? = fun(beautify: GenPagesActorCertificateBeautify): Any? {
            
            // getCurrentInstance is only non-null while setup is running, so the !! throws if this
            // closure is ever invoked outside component setup.
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesActorCertificateBeautify
            val _cache = __ins.renderCache
            // Both values are filled from the page options in onLoad. An empty value in either one
            // sets the missing-photo error text, and sourcePhotoId also keys every result lookup
            // and generation request below.
            val pageImageUrl = ref<String>("");
            val sourcePhotoId = ref<String>("");
            // styleList is replaced wholesale by loadStyles. isLoadingStyles starts as true, so
            // the primary button shows the loading label until the first style response or failure
            // arrives.
            val styleList = ref<UTSArray<CertificateStyle>>(UTSArray<CertificateStyle>());
            val isLoadingStyles = ref<Boolean>(true);
            // Explicit row width in px: 16 + 16 of style-row padding plus 87 width + 10
            // marginRight per style-item. For example, 3 styles give 32 + 3 * 97 = 323, rendered
            // as "323px", which lets the horizontal scroll-view scroll across the whole row.
            val stylesCount = computed<Number>(fun(): Number {
                return (32 + styleList.value.length * 97);
            }
            );
            // An empty string means nothing is selected. It is set by selectStyle, by loadStyles
            // when it picks a default, and directly by loadResultS when it finds a pending result
            // for this photo.
            val selectedStyleId = ref<String>("");
            // Each stored helper is wrapped in a local function so that references such as
            // ::isStyleSelectable can be passed as KFunction values to the helpers below. A local
            // function must be declared before its reference is taken, which fixes the order of
            // these declarations.
            val isStyleSelectableFn = GenPagesActorCertificateBeautifySetupIsStyleSelectable
            fun isStyleSelectable(style: CertificateStyle): Boolean = isStyleSelectableFn(style)
            // True only if the selected id names a style in the current styleList and that style
            // is selectable. For example, with styles a (prompt "x") and b (blank prompt),
            // selecting b gives false, and so does an id that is absent from the list.
            val hasSelectedStyle = computed<Boolean>(fun(): Boolean {
                return styleList.value.some(fun(style): Boolean {
                    return style.id == selectedStyleId.value && isStyleSelectable(style);
                }
                );
            }
            );
            // Cache of results seen so far. gen_rememberResult_fn keeps at most one entry per
            // styleId.
            val resultList = ref<UTSArray<CertificateStyleResult>>(UTSArray<CertificateStyleResult>());
            // The cached result for both the current photo and the selected style. find yields
            // null when no entry matches, and every flag below treats null as "no result".
            val currentResult = computed<CertificateStyleResult?>(fun(): CertificateStyleResult? {
                return resultList.value.find(fun(result): Boolean {
                    return result.sourcePhotoId == sourcePhotoId.value && result.styleId == selectedStyleId.value;
                }
                );
            }
            );
            // generateErrorText is shown under the style row while non-empty. isGenerating is true
            // only while the generateCertificateStyle request is in flight. generatingStatusText
            // holds the style id whose result is being polled, and "" when nothing is tracked.
            val generateErrorText = ref<String>("");
            val isGenerating = ref<Boolean>(false);
            val generatingStatusText = ref<String>("");
            // These four refs are written only by the animation callback and read only by the
            // render, which uses them to choose spark classes, the title's dot count and the
            // bright text class. Starting at stage 3 shows three dots.
            val sparkStage = ref<Number>(0);
            val generatingStage = ref<Number>(3);
            val isBrightText = ref<Boolean>(false);
            val sparkBStage = ref<Number>(0);
            // Filled from getWindowInfo in onLoad. Until then it is 0, and the bottom bar sits 12
            // px up.
            val safeBottomInset = ref<Number>(0);
            // Holds the id of the waiting setTimeout. It is kept in an ObjectRef so that the
            // companion helpers read and clear the same value that setup owns.
            val pendingPollTimer = ObjectRef<Number>();
            // Bumped on every request so that responses of superseded requests are ignored
            val pollAttempts = ObjectRef<Number>().apply { element = 0 };
            // True from creation until onUnload. Every asynchronous callback in the helpers checks
            // it first, so responses that arrive after unload change nothing.
            val animationActive = BooleanRef().apply { element = true };
            // The callback copies the four values reported by the animation into refs. The
            // returned object is started on load and on page show, and stopped on hide and on
            // unload.
            val animation = createGenerationAnimation(fun(stage: Number, bright: Boolean, sparkA: Number, sparkB: Number){
                generatingStage.value = stage;
                isBrightText.value = bright;
                sparkStage.value = sparkA;
                sparkBStage.value = sparkB;
            }
            );
            // Busy flag: true while submitting or while any style is being tracked. It makes
            // primaryAction, preview and startGenerate return early and adds the disabled class to
            // the primary button.
            val isGeneratingRef = computed<Boolean>(fun(): Boolean {
                return isGenerating.value || generatingStatusText.value.length > 0;
            }
            );
            val isPendingResultFn = GenPagesActorCertificateBeautifySetupIsPendingResult
            fun isPendingResult(result: CertificateStyleResult): Boolean = isPendingResultFn(result)
            // True when the tracked style is also the selected one. Together with isGenerating, it
            // decides whether the generating mask covers the preview. selectStyle is only blocked
            // while submitting, so choosing another style during polling hides the mask while
            // polling continues.
            val isSelectedPhoto = computed<Boolean>(fun(): Boolean {
                return selectedStyleId.value.length > 0 && generatingStatusText.value == selectedStyleId.value;
            }
            );
            // Ready means status 4, a non-empty photoAssetId other than "0", and a non-empty
            // fileUrl. For example, status 4 with photoAssetId "0" stays false, and the primary
            // action keeps offering generation instead of setPhoto.
            val hasReadyResult = computed<Boolean>(fun(): Boolean {
                val result = currentResult.value;
                return result != null && numberEquals(result.status, 4) && result.photoAssetId.length > 0 && result.photoAssetId != "0" && result.fileUrl.length > 0;
            }
            );
            // True for a cached result whose status is below 1. A null result gives false, so the
            // preview then falls through to the empty placeholder rather than the failure state.
            val isResultNotStarted = computed<Boolean>(fun(): Boolean {
                val result = currentResult.value;
                return result != null && result.status < 1;
            }
            );
            // This is "" unless the current result is ready, so the preview image and previewImage
            // never receive a partial or failed result's URL.
            val resultFileUrl = computed<String>(fun(): String {
                return if (hasReadyResult.value && currentResult.value != null) currentResult.value!!.fileUrl else "";
            }
            );
            // Stage 1 gives one dot, stage 2 gives two, and every other value, including 0 and 3,
            // gives three.
            val generatingTitle = computed<String>(fun(): String {
                if (numberEquals(generatingStage.value, 1)) {
                    return "生成中.";
                }
                if (numberEquals(generatingStage.value, 2)) {
                    return "生成中..";
                }
                return "生成中...";
            }
            );
            val decodeParam = GenPagesActorCertificateBeautifySetupDecodeParam
            // This helper sets generateErrorText and also shows a toast with the same message for
            // 2500 ms.
            val showFailureFn = GenPagesActorCertificateBeautifySetupShowFailure(generateErrorText)
            fun showFailure(message: String) = showFailureFn(message)
            val stopPollingFn = GenPagesActorCertificateBeautifySetupStopPolling(pendingPollTimer, pollAttempts)
            fun stopPolling() = stopPollingFn()
            val selectStyle = GenPagesActorCertificateBeautifySetupSelectStyle(isGenerating, ::isStyleSelectable, selectedStyleId, generateErrorText)
            val loadStyles = GenPagesActorCertificateBeautifySetupLoadStyles(isLoadingStyles, animationActive, styleList, hasSelectedStyle, selectedStyleId, generateErrorText, ::isStyleSelectable, ::showFailure)
            val rememberResultFn = GenPagesActorCertificateBeautifySetupRememberResult(resultList)
            fun rememberResult(result: CertificateStyleResult) = rememberResultFn(result)
            val scheduleResultPollingFn = GenPagesActorCertificateBeautifySetupScheduleResultPolling(pendingPollTimer)
            fun scheduleResultPolling(checkResult: () -> Unit) = scheduleResultPollingFn(checkResult)
            // retryPending defaults to false, but the only direct call passes true. With true,
            // fetch failures on first load and on every poll are not toasted; only the error
            // callback reads this flag.
            fun loadResult(retryPending: Boolean = false) = loadResultS(pollAttempts, animationActive, sourcePhotoId, generatingStatusText, selectedStyleId, ::isPendingResult, ::rememberResult, ::scheduleResultPolling, ::stopPolling, ::showFailure, retryPending)
            // startGenerate receives every piece that loadResultS needs, because its success
            // callback calls loadResultS directly with the same shared refs.
            val startGenerateFn = GenPagesActorCertificateBeautifySetupStartGenerate(isGeneratingRef, sourcePhotoId, ::showFailure, hasSelectedStyle, ::stopPolling, isGenerating, generatingStatusText, selectedStyleId, generateErrorText, animationActive, pollAttempts, ::isPendingResult, ::rememberResult, ::scheduleResultPolling)
            fun startGenerate() = startGenerateFn()
            val setPhotoFn = GenPagesActorCertificateBeautifySetupSetPhoto(hasReadyResult, currentResult, ::showFailure)
            fun setPhoto() = setPhotoFn()
            val primaryActionFn = GenPagesActorCertificateBeautifySetupPrimaryAction(isGeneratingRef, hasReadyResult, ::setPhoto, ::startGenerate)
            fun primaryAction() = primaryActionFn()
            val previewFn = GenPagesActorCertificateBeautifySetupPreview(isGeneratingRef, resultFileUrl)
            fun preview() = previewFn()
            // Only the animation stops here. A scheduled poll keeps running while the page is
            // hidden, because stopPolling is called only on unload and from the helpers.
            onPageHide(fun(){
                animation.stop();
            }
            );
            // animationActive is cleared before stopPolling, so any callback that arrives
            // afterwards returns early. stopPolling cancels the waiting timer and invalidates the
            // id of the in-flight request.
            onUnload(fun(){
                animationActive.element = false;
                stopPolling();
                animation.stop();
            }
            );
            onPageShow(fun(){
                animation.start();
            }
            );
            // An absent option key gives "". Present values are turned into strings with "" +
            // value, and the url option is URL-decoded.
            onLoad(fun(options){
                val id = options["id"];
                val url = options["url"];
                sourcePhotoId.value = if (id != null) "" + id else "";
                pageImageUrl.value = if (url != null) decodeParam("" + url) else "";
                safeBottomInset.value = getWindowInfo().safeAreaInsets.bottom;
                animation.start();
                // A missing id or url only sets the error text; loading continues. startGenerate
                // later refuses an empty sourcePhotoId with the same message.
                if (sourcePhotoId.value.length == 0 || pageImageUrl.value.length == 0) {
                    generateErrorText.value = "照片信息缺失，请重新选择";
                }
                // Both requests start together, and their responses can arrive in either order. If
                // the result response arrives first and selects a pending style, loadStyles keeps
                // that selection as long as the style is present and selectable in the new list.
                loadStyles();
                loadResult(true);
            }
            );
            return fun(): Any? {
                // Renders the nav bar, a vertical scroll with the preview area, the style row and
                // the error text, plus a bottom bar placed at safeBottomInset + 12 px (an inset of
                // 34 gives "46px"). The primary label is chosen in this order: submitting,
                // tracking, loading styles, ready, not started, start. The button is dimmed while
                // busy, or when there is no ready result and styles are loading, the photo id is
                // empty or no selectable style is chosen.
                return _cE("view", _uM("class" to "page"), _uA(
                    _cV(unref(GenComponentsPageNavBarClass), _uM("title" to "AI照片美化")),
                    _cE("scroll-view", _uM("class" to "scroll", "scroll-y" to true, "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "content"), _uA(
                            _cE("view", _uM("class" to "photo-preview"), _uA(
                                if (isTrue(!unref(isResultNotStarted) && unref(resultFileUrl).length > 0)) {
                                    // Shows the result image when a ready URL exists and the
                                    // status is not below 1; tapping it calls preview. The keys 0,
                                    // 1 and 2 let the three preview branches be told apart when
                                    // the view updates.
                                    _cV(unref(GenComponentsStableAssetImageClass), _uM("key" to 0, "class" to "photo-preview-image", "src" to unref(resultFileUrl), "onClick" to ::preview), null, 8, _uA(
                                        "src"
                                    ))
                                }
                                 else if (isTrue(unref(isResultNotStarted))) {
                                    // A cached result with status below 1 shows the failure state
                                    // even if it has a fileUrl, because this check comes before
                                    // the empty placeholder.
                                    _cE("view", _uM("key" to 1, "class" to "failure-state"), _uA(
                                        _cE("image", _uM("class" to "failure-icon", "src" to "/static/certificate/beautify-failed@3x.png", "mode" to "aspectFit")),
                                        _cE("text", _uM("class" to "failure-text"), "生成失败")
                                    ))
                                }
                                 else {
                                    // Reached when there is no cached result, or when the cached
                                    // one is neither ready nor below status 1, for example a
                                    // pending result.
                                    _cE("view", _uM("key" to 2, "class" to "photo-preview-empty"), _uA(
                                        _cE("image", _uM("class" to "photo-preview-empty-icon", "src" to "/static/certificate/beautify-empty@3x.png", "mode" to "aspectFit")),
                                        _cE("text", _uM("class" to "photo-preview-empty-text"), "暂未生成")
                                    ))
                                }
, 
                                if (isTrue(unref(hasReadyResult) && !unref(isGeneratingRef))) {
                                    // Appears only with a ready result and nothing busy.
                                    // button-disabled only changes opacity; taps still reach
                                    // startGenerate, which repeats the photo and style checks
                                    // itself.
                                    _cE("view", _uM("key" to 3, "class" to _nC(_uA(
                                        "regenerate-button",
                                        _uM("button-disabled" to (unref(sourcePhotoId).length == 0 || !unref(hasSelectedStyle)))
                                    )), "onClick" to ::startGenerate), _uA(
                                        _cE("image", _uM("class" to "regenerate-icon", "src" to "/static/certificate/regenerate@3x.png", "mode" to "aspectFit")),
                                        _cE("text", _uM("class" to "regenerate-text"), "重新生成")
                                    ), 2)
                                }
 else {
                                    // Comment node that stands in for the hidden branch, so the
                                    // children keep stable positions.
                                    _cC("v-if", true)
                                }
, 
                                if (isTrue(unref(isGenerating) || unref(isSelectedPhoto))) {
                                    // Overlay shown while submitting or while the tracked style is
                                    // selected. The spark classes follow sparkStage 1 to 3 and
                                    // sparkBStage 1 to 2, and any other value leaves only the base
                                    // class. The title text brightens through
                                    // generating-text-bright.
                                    _cE("view", _uM("key" to 4, "class" to "generating-mask"), _uA(
                                        _cE("view", _uM("class" to "generating-backdrop")),
                                        _cE("image", _uM("class" to "generating-bg", "src" to (unref(REMOTE_IMAGE_BASE_URL) + "/certificate/beautifying-bg2@3x.png"), "mode" to "scaleToFill"), null, 8, _uA(
                                            "src"
                                        )),
                                        _cE("view", _uM("class" to "generating-status"), _uA(
                                            _cE("view", _uM("class" to "generating-sparkles"), _uA(
                                                _cE("image", _uM("class" to _nC(_uA(
                                                    "spark-a",
                                                    _uM("spark-a-1" to numberEquals(unref(sparkStage), 1), "spark-a-2" to numberEquals(unref(sparkStage), 2), "spark-a-3" to numberEquals(unref(sparkStage), 3))
                                                )), "src" to "/static/certificate/star-icon@3x.png", "mode" to "aspectFit"), null, 2),
                                                _cE("image", _uM("class" to _nC(_uA(
                                                    "spark-b",
                                                    _uM("spark-b-1" to numberEquals(unref(sparkBStage), 1), "spark-b-2" to numberEquals(unref(sparkBStage), 2))
                                                )), "src" to "/static/certificate/star-icon@3x.png", "mode" to "aspectFit"), null, 2)
                                            )),
                                            _cE("text", _uM("class" to _nC(_uA(
                                                "generating-text",
                                                _uM("generating-text-bright" to unref(isBrightText))
                                            ))), _tD(unref(generatingTitle)), 3)
                                        ))
                                    ))
                                }
 else {
                                    _cC("v-if", true)
                                }
                            )),
                            _cE("text", _uM("class" to "style-title"), "选择风格"),
                            _cE("scroll-view", _uM("class" to "style-scroll", "scroll-x" to true, "show-scrollbar" to false), _uA(
                                _cE("view", _uM("class" to "style-row", "style" to _nS(_uM("width" to (unref(stylesCount) + "px")))), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(styleList), fun(style, __key, __index, _cached): Any {
                                        // Each card is keyed by style.id, and taps go through
                                        // selectStyle. A style without a usable prompt is still
                                        // shown, but tapping it changes nothing.
                                        return _cE("view", _uM("key" to style.id, "class" to "style-item", "onClick" to fun(){
                                            selectStyle(style)
                                        }
                                        ), _uA(
                                            _cE("view", _uM("class" to _nC(_uA(
                                                "style-card",
                                                _uM("style-active" to (unref(selectedStyleId) == style.id))
                                            ))), _uA(
                                                if (style.imageUrl.length > 0) {
                                                    // With an empty imageUrl, a text placeholder takes
                                                    // the image's place at the same 87 x 116 size.
                                                    _cE("image", _uM("key" to 0, "class" to "style-image", "src" to style.imageUrl, "mode" to "aspectFill"), null, 8, _uA(
                                                        "src"
                                                    ))
                                                }
                                                 else {
                                                    _cE("view", _uM("key" to 1, "class" to "style-placeholder"), _uA(
                                                        _cE("text", _uM("class" to "style-placeholder-text"), "暂无风格图")
                                                    ))
                                                }
, 
                                                if (unref(selectedStyleId) == style.id) {
                                                    // The check mark follows selectedStyleId alone.
                                                    // loadResultS sets that id directly, so the mark can
                                                    // appear without going through selectStyle.
                                                    _cE("image", _uM("key" to 2, "class" to "style-selection", "src" to "/static/icons/check-on@3x.png", "mode" to "aspectFit"))
                                                }
                                                 else {
                                                    _cC("v-if", true)
                                                }
                                            ), 2),
                                            _cE("text", _uM("class" to "style-name"), _tD(if (style.name.length > 0) {
                                                // Falls back to a fixed label when the style name is
                                                // empty.
                                                style.name
                                            }
                                             else {
                                                "证件照风格"
                                            }
                                            ), 1)
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    }
                                    ), 128)
                                ), 4)
                            )),
                            if (unref(generateErrorText).length > 0) {
                                // Shown until selectStyle or startGenerate clears the text;
                                // showFailure and loadStyles set it.
                                _cE("text", _uM("key" to 0, "class" to "error-text"), _tD(unref(generateErrorText)), 1)
                            }
                             else {
                                _cC("v-if", true)
                            }
, 
                            _cE("view", _uM("class" to "bottom-space"))
                        ))
                    )),
                    _cE("view", _uM("class" to "bottom-actions", "style" to _nS(_uM("bottom" to (unref(safeBottomInset) + 12 + "px")))), _uA(
                        _cE("view", _uM("class" to _nC(_uA(
                            "primary-button",
                            _uM("button-disabled" to (unref(isGeneratingRef) || !unref(hasReadyResult) && (unref(isLoadingStyles) || unref(sourcePhotoId).length == 0 || !unref(hasSelectedStyle))))
                        )), "onClick" to ::primaryAction), _uA(
                            _cE("text", _uM("class" to "primary-text"), _tD(if (unref(isGenerating)) {
                                "提交中..."
                            }
                             else if (unref(isGeneratingRef)) {
                                "生成中..."
                            }
                             else if (unref(isLoadingStyles)) {
                                "加载风格中..."
                            }
                             else if (unref(hasReadyResult)) {
                                "设为认证书图片"
                            }
                             else if (unref(isResultNotStarted)) {
                                "重新生成"
                            }
                             else {
                                "开始生成"
                            }
                            ), 1)
                        ), 2)
                    ), 4)
                ))
            }
        }
        // Computed once on first access. styles0 builds a new map every time it is read, so lazy
        // keeps the page to a single normalized copy.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Maps class names to style properties. The preview, mask, backdrop and background
                // image all use the same 279 x 372 box, and "@TRANSITION" repeats the transition
                // settings of the spark and generating-text classes.
                return _uM("page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "position" to "relative", "backgroundColor" to "#000000")), "scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "content" to _pS(_uM("paddingTop" to 16, "paddingBottom" to 94)), "photo-preview" to _pS(_uM("width" to 279, "height" to 372, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "position" to "relative", "alignSelf" to "center", "overflow" to "hidden", "backgroundColor" to "#171717")), "photo-preview-image" to _pS(_uM("width" to 279, "height" to 372, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12)), "photo-preview-empty" to _pS(_uM("width" to 279, "height" to 372, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 153, "alignItems" to "center", "backgroundColor" to "#151515", "boxSizing" to "border-box")), "photo-preview-empty-icon" to _pS(_uM("width" to 50, "height" to 48)), "photo-preview-empty-text" to _pS(_uM("marginTop" to 6, "color" to "rgba(255,255,255,0.8)", "fontSize" to 10, "lineHeight" to "14px")), "regenerate-button" to _pS(_uM("position" to "absolute", "left" to 93, "bottom" to 10, "width" to 94, "height" to 32, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "backgroundColor" to "rgba(0,0,0,0.5)")), "regenerate-icon" to _pS(_uM("width" to 18, "height" to 18, "marginRight" to 4)), "regenerate-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 13, "fontWeight" to 500, "lineHeight" to "18px")), "failure-state" to _pS(_uM("width" to 279, "height" to 372, "paddingTop" to 155, "alignItems" to "center", "backgroundColor" to "#151515", "boxSizing" to "border-box")), "failure-icon" to _pS(_uM("width" to 42, "height" to 42)), "failure-text" to _pS(_uM("marginTop" to 6, "color" to "rgba(255,255,255,0.8)", "fontSize" to 10, "lineHeight" to "14px")), "generating-mask" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to 279, "height" to 372, "overflow" to "hidden", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12)), "generating-backdrop" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to 279, "height" to 372, "backgroundColor" to "#171313")), "generating-bg" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to 279, "height" to 372)), "generating-status" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0)), "generating-sparkles" to _pS(_uM("position" to "absolute", "left" to "50%", "marginLeft" to -45, "top" to 131, "width" to 90, "height" to 90)), "spark-a" to _pS(_uM("position" to "absolute", "left" to 18, "top" to 38, "width" to 32.7, "height" to 32.7, "opacity" to 0.4, "transform" to "scale(1) rotate(0deg)", "transitionProperty" to "all", "transitionDuration" to "450ms", "transitionTimingFunction" to "ease-in-out")), "spark-a-1" to _pS(_uM("opacity" to 1, "transform" to "scale(1.4) rotate(15deg)")), "spark-a-2" to _pS(_uM("opacity" to 0.6, "transform" to "scale(0.8) rotate(-10deg)")), "spark-a-3" to _pS(_uM("opacity" to 0.9, "transform" to "scale(1.2) rotate(5deg)")), "spark-b" to _pS(_uM("position" to "absolute", "left" to 48.2, "top" to 28.2, "width" to 14, "height" to 14, "opacity" to 0.6, "transform" to "scale(0.9) rotate(-17.8deg)", "transitionProperty" to "all", "transitionDuration" to "880ms", "transitionTimingFunction" to "ease-in-out")), "spark-b-1" to _pS(_uM("opacity" to 1, "transform" to "scale(1.3) rotate(-37.8deg)", "transitionDuration" to "660ms")), "spark-b-2" to _pS(_uM("opacity" to 0.5, "transform" to "scale(1) rotate(-7.8deg)", "transitionDuration" to "660ms")), "generating-text" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "top" to 206, "textAlign" to "center", "color" to "rgba(255,255,255,0.8)", "fontSize" to 10, "lineHeight" to "14px", "opacity" to 0.55, "transitionProperty" to "all", "transitionDuration" to "1000ms", "transitionTimingFunction" to "linear")), "generating-text-bright" to _pS(_uM("opacity" to 1)), "style-title" to _pS(_uM("marginTop" to 20, "marginLeft" to 16, "color" to "#ffffff", "fontSize" to 16, "fontWeight" to 500, "lineHeight" to "21px")), "style-scroll" to _pS(_uM("width" to "100%", "height" to 143, "marginTop" to 16)), "style-row" to _pS(_uM("paddingLeft" to 16, "paddingRight" to 16, "flexDirection" to "row", "flexWrap" to "nowrap", "boxSizing" to "border-box")), "style-item" to _pS(_uM("width" to 87, "marginRight" to 10, "flexShrink" to 0, "alignItems" to "center")), "style-card" to _pS(_uM("position" to "relative", "width" to 87, "height" to 116, "overflow" to "hidden", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(0,0,0,0)", "borderRightColor" to "rgba(0,0,0,0)", "borderBottomColor" to "rgba(0,0,0,0)", "borderLeftColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "#171717")), "style-active" to _pS(_uM("borderTopColor" to "#ff7701", "borderRightColor" to "#ff7701", "borderBottomColor" to "#ff7701", "borderLeftColor" to "#ff7701")), "style-image" to _pS(_uM("width" to 87, "height" to 116, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "style-placeholder" to _pS(_uM("width" to 87, "height" to 116, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "alignItems" to "center", "justifyContent" to "center")), "style-placeholder-text" to _pS(_uM("color" to "rgba(255,255,255,0.4)", "fontSize" to 10)), "style-selection" to _pS(_uM("position" to "absolute", "top" to 4, "right" to 4, "width" to 14, "height" to 14)), "style-name" to _pS(_uM("width" to 87, "marginTop" to 8, "color" to "rgba(255,255,255,0.5)", "fontSize" to 12, "lineHeight" to "17px", "lines" to 1, "textAlign" to "center", "whiteSpace" to "nowrap")), "error-text" to _pS(_uM("marginTop" to 16, "marginLeft" to 16, "marginRight" to 16, "color" to "#ff8b8b", "fontSize" to 13, "textAlign" to "center")), "bottom-space" to _pS(_uM("height" to 20)), "bottom-actions" to _pS(_uM("position" to "absolute", "left" to 16, "right" to 16, "height" to 46)), "primary-button" to _pS(_uM("height" to 46, "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 23, "borderTopRightRadius" to 23, "borderBottomRightRadius" to 23, "borderBottomLeftRadius" to 23, "backgroundColor" to "#ff7701")), "button-disabled" to _pS(_uM("opacity" to 0.5)), "primary-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 16, "fontWeight" to 500)), "@TRANSITION" to _uM("spark-a" to _uM("property" to "all", "duration" to "450ms", "timingFunction" to "ease-in-out"), "spark-b" to _uM("property" to "all", "duration" to "880ms", "timingFunction" to "ease-in-out"), "spark-b-1" to _uM("duration" to "660ms"), "spark-b-2" to _uM("duration" to "660ms"), "generating-text" to _uM("property" to "all", "duration" to "1000ms", "timingFunction" to "linear")))
            }
        // Selectable means prompt is non-null and not only whitespace. For example, "  " is not
        // selectable, while " a " is.
        fun gen_isStyleSelectable_fn(style: CertificateStyle): Boolean {
            val prompt = style.prompt;
            return prompt != null && prompt.trim().length > 0;
        }
        // Statuses 2 and 3 count as pending. Status 1 gets its own branch in loadResultS, and
        // status 4 counts as ready only together with the asset checks in hasReadyResult.
        fun gen_isPendingResult_fn(result: CertificateStyleResult): Boolean {
            return numberEquals(result.status, 2) || numberEquals(result.status, 3);
        }
        // Falls back to the raw string when decodeURIComponent yields null, so a malformed
        // parameter is kept as it is rather than dropped.
        fun gen_decodeParam_fn(value: String): String {
            return decodeURIComponent(value) ?: value;
        }
        fun gen_showFailure_fn(generateErrorText: Ref<String>, message: String) {
            generateErrorText.value = message;
            showToast(ShowToastOptions(title = message, icon = "none", duration = 2500));
        }
        // Cancels the waiting timer, if there is one, and always bumps pollAttempts. For example,
        // while attempt 5 is in flight, stopPolling makes the counter 6, so the response carrying
        // attemptId 5 is ignored.
        fun gen_stopPolling_fn(pendingPollTimer: ObjectRef<Number>, pollAttempts: ObjectRef<Number>) {
            if (pendingPollTimer.element != null) {
                clearTimeout(pendingPollTimer.element!!);
                pendingPollTimer.element = null;
            }
            pollAttempts.element = pollAttempts.element + 1;
        }
        // Taps are ignored while a submission is in flight or when the style is not selectable. A
        // valid tap also clears any earlier error text.
        fun gen_selectStyle_fn(isGenerating: Ref<Boolean>, isStyleSelectable: KFunction<Boolean>, selectedStyleId: Ref<String>, generateErrorText: Ref<String>, style: CertificateStyle) {
            val isStyleSelectable = isStyleSelectable as (CertificateStyle) -> Boolean
            if (isGenerating.value || !isStyleSelectable(style)) {
                return;
            }
            selectedStyleId.value = style.id;
            generateErrorText.value = "";
        }
        // Shows loading until fetchCertificateStyles answers. Responses that arrive after unload
        // are dropped and leave isLoadingStyles unchanged.
        fun gen_loadStyles_fn(isLoadingStyles: Ref<Boolean>, animationActive: BooleanRef, styleList: Ref<UTSArray<CertificateStyle>>, hasSelectedStyle: ComputedRef<Boolean>, selectedStyleId: Ref<String>, generateErrorText: Ref<String>, isStyleSelectable: KFunction<Boolean>, showFailure: KFunction<Unit>) {
            val isStyleSelectable = isStyleSelectable as (CertificateStyle) -> Boolean
            val showFailure = showFailure as (String) -> Unit
            isLoadingStyles.value = true;
            fetchCertificateStyles(fun(styles: UTSArray<CertificateStyle>){
                if (!animationActive.element) {
                    return;
                }
                isLoadingStyles.value = false;
                styleList.value = styles;
                // hasSelectedStyle is read after styleList has been replaced, so it is judged
                // against the new list. A selection that is still valid is kept; otherwise the
                // first selectable style is chosen, or "" when there is none.
                if (!hasSelectedStyle.value) {
                    selectedStyleId.value = (styles.find(fun(style): Boolean {
                        return isStyleSelectable(style);
                    }
                    )?.id ?: "");
                }
                // Checked again after the default pick. It stays false only when no style in the
                // list is selectable.
                if (!hasSelectedStyle.value) {
                    generateErrorText.value = "暂无可用的 AI 生成风格，请稍后重试";
                }
            }
            , fun(message: String){
                if (!animationActive.element) {
                    return;
                }
                // On failure the loading flag is cleared so the button label leaves its loading
                // state, and the message is shown through showFailure.
                isLoadingStyles.value = false;
                showFailure(message);
            }
            );
        }
        // Entries are matched by styleId only. A new style is appended, and an existing one is
        // replaced in place with splice.
        fun gen_rememberResult_fn(resultList: Ref<UTSArray<CertificateStyleResult>>, result: CertificateStyleResult) {
            val index = resultList.value.findIndex(fun(item): Boolean {
                return item.styleId == result.styleId;
            }
            );
            if (index < 0) {
                resultList.value.push(result);
                return;
            }
            val current = resultList.value[index];
            // If every field is equal, the list is left untouched, so repeated identical poll
            // responses change nothing in it.
            if (current.id == result.id && current.sourcePhotoId == result.sourcePhotoId && current.sourceFileUrl == result.sourceFileUrl && current.photoAssetId == result.photoAssetId && current.fileUrl == result.fileUrl && current.styleId == result.styleId && numberEquals(current.status, result.status) && current.updateTime == result.updateTime) {
                return;
            }
            resultList.value.splice(index, 1, result);
        }
        fun gen_scheduleResultPolling_fn(pendingPollTimer: ObjectRef<Number>, checkResult: () -> Unit) {
            // pendingPollTimer.element is non-null only while a poll is waiting. Each new poll is
            // scheduled 3000 ms after the previous response, not at a fixed rate.
            pendingPollTimer.element = setTimeout(fun(){
                // The id is cleared before checkResult runs, so a stopPolling or a new schedule
                // made inside it starts from an empty slot.
                pendingPollTimer.element = null;
                checkResult();
            }
                , 3000);
        }
        // Fetches the latest result and decides from it whether to keep polling. Every rescheduled
        // poll calls back into this function with retryPending set to true, so only the first call
        // can toast an error.
        internal fun loadResultS(pollAttempts: ObjectRef<Number>, animationActive: BooleanRef, sourcePhotoId: Ref<String>, generatingStatusText: Ref<String>, selectedStyleId: Ref<String>, isPendingResult: KFunction<Boolean>, rememberResult: KFunction<Unit>, scheduleResultPolling: KFunction<Unit>, stopPolling: KFunction<Unit>, showFailure: KFunction<Unit>, retryPending: Boolean) {
            // The K copies keep the KFunction values that the recursive calls must pass on. The
            // shadowing names are the same objects cast to plain function types for direct calls
            // here.
            val isPendingResultK = isPendingResult
            val rememberResultK = rememberResult
            val scheduleResultPollingK = scheduleResultPolling
            val stopPollingK = stopPolling
            val showFailureK = showFailure
            val isPendingResult = isPendingResult as (CertificateStyleResult) -> Boolean
            val rememberResult = rememberResult as (CertificateStyleResult) -> Unit
            val scheduleResultPolling = scheduleResultPolling as (() -> Unit) -> Unit
            val stopPolling = stopPolling as () -> Unit
            val showFailure = showFailure as (String) -> Unit
            // The counter is bumped before fetching, and this call's number is captured. For
            // example, going from 3 to 4 gives attemptId 4, which stays valid until the next
            // loadResultS or stopPolling.
            pollAttempts.element++;
            val attemptId = pollAttempts.element;
            fetchCertificateStyleResult(fun(result: CertificateStyleResult){
                // Only the latest request may act. A newer loadResult call or a stopPolling
                // call bumps pollAttempts.element, so this response's attemptId no longer matches and
                // the response is dropped. animationActive.element is false after unload, so late
                // callbacks neither touch the page nor reschedule polls.
                if (!animationActive.element || !numberEquals(attemptId, pollAttempts.element)) {
                    return;
                }
                // While tracking, a result for another style or another photo does not end
                // tracking. A finished result for this photo is still cached, and polling
                // continues.
                if (generatingStatusText.value.length > 0 && (result.styleId != generatingStatusText.value || result.sourcePhotoId != sourcePhotoId.value)) {
                    if (result.sourcePhotoId == sourcePhotoId.value && !isPendingResult(result)) {
                        rememberResult(result);
                    }
                    scheduleResultPolling(fun(){
                        loadResultS(pollAttempts, animationActive, sourcePhotoId, generatingStatusText, selectedStyleId, isPendingResultK, rememberResultK, scheduleResultPollingK, stopPollingK, showFailureK, true);
                    }
                    );
                    return;
                }
                // While tracking, status 1 only reschedules a poll; it is neither cached nor
                // allowed to end tracking.
                if (generatingStatusText.value.length > 0 && numberEquals(result.status, 1)) {
                    scheduleResultPolling(fun(){
                        loadResultS(pollAttempts, animationActive, sourcePhotoId, generatingStatusText, selectedStyleId, isPendingResultK, rememberResultK, scheduleResultPollingK, stopPollingK, showFailureK, true);
                    }
                    );
                    return;
                }
                // Results for other photos are never cached, so currentResult only ever sees this
                // photo's results.
                if (result.sourcePhotoId == sourcePhotoId.value) {
                    rememberResult(result);
                }
                // A pending result of this photo found while nothing is tracked, as on page
                // load, starts tracking its style and selects it.
                if (isPendingResult(result) && result.sourcePhotoId == sourcePhotoId.value) {
                    generatingStatusText.value = result.styleId;
                    selectedStyleId.value = result.styleId;
                    scheduleResultPolling(fun(){
                        loadResultS(pollAttempts, animationActive, sourcePhotoId, generatingStatusText, selectedStyleId, isPendingResultK, rememberResultK, scheduleResultPollingK, stopPollingK, showFailureK, true);
                    }
                    );
                    return;
                }
                // Any other status ends tracking. stopPolling also bumps pollAttempts.element, so no
                // request issued before this point can act afterwards.
                generatingStatusText.value = "";
                stopPolling();
            }
            , fun(message: String){
                if (!animationActive.element || !numberEquals(attemptId, pollAttempts.element)) {
                    return;
                }
                // The toast is skipped whenever retryPending is true. A failed poll keeps retrying
                // every 3000 ms while a style is tracked; otherwise polling ends here.
                if (!retryPending) {
                    showFailure(message);
                }
                if (generatingStatusText.value.length > 0) {
                    scheduleResultPolling(fun(){
                        loadResultS(pollAttempts, animationActive, sourcePhotoId, generatingStatusText, selectedStyleId, isPendingResultK, rememberResultK, scheduleResultPollingK, stopPollingK, showFailureK, true);
                    }
                    );
                }
            }
            );
        }
        // Guards run first: busy, empty photo id, or no selectable style selected. Each of these
        // returns early, and the last two also show a message.
        fun gen_startGenerate_fn(isGeneratingRef: ComputedRef<Boolean>, sourcePhotoId: Ref<String>, showFailure: KFunction<Unit>, hasSelectedStyle: ComputedRef<Boolean>, stopPolling: KFunction<Unit>, isGenerating: Ref<Boolean>, generatingStatusText: Ref<String>, selectedStyleId: Ref<String>, generateErrorText: Ref<String>, animationActive: BooleanRef, pollAttempts: ObjectRef<Number>, isPendingResult: KFunction<Boolean>, rememberResult: KFunction<Unit>, scheduleResultPolling: KFunction<Unit>) {
            val isPendingResultK = isPendingResult
            val rememberResultK = rememberResult
            val scheduleResultPollingK = scheduleResultPolling
            val stopPollingK = stopPolling
            val showFailureK = showFailure
            val showFailure = showFailure as (String) -> Unit
            val stopPolling = stopPolling as () -> Unit
            if (isGeneratingRef.value) {
                return;
            }
            if (sourcePhotoId.value.length == 0) {
                showFailure("照片信息缺失，请重新选择");
                return;
            }
            if (!hasSelectedStyle.value) {
                showFailure("当前没有可用的生成风格");
                return;
            }
            // stopPolling runs before the request. It cancels the waiting poll and invalidates the
            // in-flight response, so a stale result cannot clear the tracking set on the next
            // lines.
            stopPolling();
            isGenerating.value = true;
            // Tracking is set before the request, so isGeneratingRef and the mask take effect at
            // once and further taps are ignored.
            generatingStatusText.value = selectedStyleId.value;
            generateErrorText.value = "";
            generateCertificateStyle(sourcePhotoId.value, selectedStyleId.value, fun(styleId: String){
                if (!animationActive.element) {
                    return;
                }
                isGenerating.value = false;
                // On success, polling takes over with retryPending true, and it continues until a
                // non-pending result for the tracked style and photo arrives.
                loadResultS(pollAttempts, animationActive, sourcePhotoId, generatingStatusText, selectedStyleId, isPendingResultK, rememberResultK, scheduleResultPollingK, stopPollingK, showFailureK, true);
            }
            , fun(message: String){
                if (!animationActive.element) {
                    return;
                }
                // On failure, both busy states are cleared so the buttons become usable again, and
                // the message is shown.
                isGenerating.value = false;
                generatingStatusText.value = "";
                showFailure(message);
            }
            );
        }
        fun gen_setPhoto_fn(hasReadyResult: ComputedRef<Boolean>, currentResult: ComputedRef<CertificateStyleResult?>, showFailure: KFunction<Unit>) {
            val showFailure = showFailure as (String) -> Unit
            // Repeats the ready check, so a tap that reaches here without a ready URL shows a
            // message instead of navigating.
            if (!hasReadyResult.value || currentResult.value == null || currentResult.value!!.fileUrl.length == 0) {
                showFailure("生成结果不存在");
                return;
            }
            // The file URL is URL-encoded because it travels as a query parameter of the crop page
            // path.
            navigateTo(NavigateToOptions(url = "/pages/actor/certificate-crop?url=" + encodeURIComponent(currentResult.value!!.fileUrl)));
        }
        // Ignored while busy. With a ready result it opens the crop page; otherwise it starts
        // generation, whose own guards handle missing inputs.
        fun gen_primaryAction_fn(isGeneratingRef: ComputedRef<Boolean>, hasReadyResult: ComputedRef<Boolean>, setPhoto: KFunction<Unit>, startGenerate: KFunction<Unit>) {
            val setPhoto = setPhoto as () -> Unit
            val startGenerate = startGenerate as () -> Unit
            if (isGeneratingRef.value) {
                return;
            }
            if (hasReadyResult.value) {
                setPhoto();
                return;
            }
            startGenerate();
        }
        // Opens the platform image viewer on the ready result only, with a single-item list.
        fun gen_preview_fn(isGeneratingRef: ComputedRef<Boolean>, resultFileUrl: ComputedRef<String>) {
            if (isGeneratingRef.value || resultFileUrl.value.length <= 0) {
                return;
            }
            previewImage(PreviewImageOptions(current = resultFileUrl.value, urls = _uA(
                resultFileUrl.value
            )));
        }
        // Component options: attributes are inherited, and there are no injections, emits, props
        // or registered components.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
