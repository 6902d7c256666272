/*
 * Builds a page where the user pans, pinch-zooms and rotates a chosen photo inside a fixed 348 by
 * 464 frame, then turns the framed result into a certificate image. The setup function keeps all
 * state in refs and local variables. Touch handlers change scale and offsets, rotate and resetCrop
 * change rotation, and every change passes through clampOffsets before sourceTransform reads it
 * back during rendering. On load the photo path comes from the url option and the certificate is
 * fetched. confirmPhoto exports the crop to one offscreen canvas, feeds that result to a second
 * canvas for the certificate, and navigates back, while isGenerating locks every interaction.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesActorCertificateCrop : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    @Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
    companion object {
        /**
         * Runs once per page instance. Everything declared inside is closed over by the handlers
         * and the render function it returns, so these locals live as long as the page does.
         */
        var setup: (__props: GenPagesActorCertificateCrop) -> Any? = fun(__props): Any? {
            val _ctx = getCurrentInstance()!!
            val __instance = _ctx.proxy as GenPagesActorCertificateCrop
            val __ins = _ctx
            __ins.renderCache
            // The crop stage, media box and source image are styled at this same size, so every
            // offset and limit below is in these display pixels.
            val displayWidth = 348
            val displayHeight = 464
            // The crop canvas style is 1044 by 1392, which is displayWidth and displayHeight times
            // this factor, so the exported photo has three pixels per display pixel.
            val cropFrameScale = 3
            // Upper bound for the pinch scale; the move handler clamps scale to the range 1 to
            // this value.
            val naturalQuarterScale = 4
            // Matches the 250ms transform transition of crop-source, so folding waits until a
            // rotate animation has played out.
            val rotationNormalizeDelay = 250
            // How long transitions stay disabled after the folding jump, so the jump renders
            // without animation before transitions return.
            val rotationSettleDelay = 50
            val cropPhotoPath = ref("")
            val certificate = ref<ActorCertificate?>(null)
            val isGenerating = ref(false)
            val bottomSafeArea = ref<Number>(0)
            // Rotation in degrees. It is always a multiple of 90, because only rotate(±90) and
            // resetCrop change it. It may pass ±360 until scheduleNormalize folds it.
            val rotation = ref<Number>(0)
            // Pinch factor applied on top of the quarter-turn factor. The touch handler keeps it
            // between 1 and naturalQuarterScale, and reset sets it to 1.
            var scale = ref<Number>(1)
            // Translation in display pixels away from the centered position, bounded by
            // clampOffsets.
            val offsetX = ref<Number>(0)
            val offsetY = ref<Number>(0)
            // True while at least one finger is tracked. It also switches the image to instant
            // transitions, so the photo follows the finger without lag.
            var isTouchTracking = ref(false)
            // Baselines from the last trackTouches call: the finger count capped at two, the
            // center point, and the finger distance, which is zero unless two fingers are down.
            // Each move compares against these values and then replaces them.
            val trackedTouchCount = ObjectRef<Number>().apply { element = 0 }
            val touchStartDistance = ObjectRef<Number>().apply { element = 0 }
            val touchStartX = ObjectRef<Number>().apply { element = 0 }
            val touchStartY = ObjectRef<Number>().apply { element = 0 }
            // Set while a folded rotation is applied, so a jump such as 360 to 0 degrees is not
            // animated as a full spin back.
            var isNormalizing = ref(false)
            // Counts 360 or -720 as no rotation because of the modulo, so a photo turned a full
            // circle before folding already shows the reset button as disabled.
            val canReset = computed<Boolean>(fun(): Boolean {
                return Math.abs(rotation.value % 360) > 0 || !numberEquals(scale.value, 1) || !numberEquals(offsetX.value, 0) || !numberEquals(offsetY.value, 0)
            }
            )
            // Pending fold timeout, or null. Rescheduling cancels it first, so rapid rotations
            // produce a single fold.
            val normalizeTimer = ObjectRef<Number>()
            val showFailureFn = ShowFailureFunction
            fun showFailure(message: String) = showFailureFn(message)
            // Translate comes first in the transform list. Offsets therefore move the image in
            // unrotated stage coordinates, and finger deltas in page pixels can be added to them
            // directly.
            val sourceTransform = SourceTransformFunction(rotation, displayWidth, displayHeight, scale, offsetX, offsetY)
            // Keeps the scaled photo covering the crop frame.
            val clampOffsetsFn = SetupClampOffsets(rotation, displayWidth, displayHeight, scale, offsetX, offsetY)
            fun clampOffsets() = clampOffsetsFn()
            // Records the touch center and, for two fingers, their distance.
            val trackTouchesFn = TrackTouchesFunction(trackedTouchCount, isTouchTracking, touchStartDistance, touchStartX, touchStartY)
            fun trackTouches(event: UniTouchEvent) = trackTouchesFn(event)
            val onCropTouchStartFn = SetupOnCropTouchStart(isGenerating, cropPhotoPath, ::trackTouches)
            fun onCropTouchStart(event: UniTouchEvent) = onCropTouchStartFn(event)
            val onCropTouchMoveFn = SetupOnCropTouchMove(isGenerating, isTouchTracking, trackedTouchCount, ::trackTouches, touchStartX, touchStartY, touchStartDistance, scale, naturalQuarterScale, offsetX, offsetY, ::clampOffsets)
            fun onCropTouchMove(event: UniTouchEvent) = onCropTouchMoveFn(event)
            val onCropTouchEndFn = SetupOnCropTouchEnd(isGenerating, ::trackTouches)
            fun onCropTouchEnd(event: UniTouchEvent) = onCropTouchEndFn(event)
            val onCropTouchCancelFn = SetupOnCropTouchCancel(trackedTouchCount, isTouchTracking)
            fun onCropTouchCancel() = onCropTouchCancelFn()
            // Folds the rotation back into (-360, 360) once the rotate animation has finished.
            val scheduleNormalizeFn = SetupScheduleNormalize(normalizeTimer, rotationNormalizeDelay, rotation, isNormalizing, rotationSettleDelay)
            fun scheduleNormalize() = scheduleNormalizeFn()
            val rotate = SetupRotate(isGenerating, ::onCropTouchCancel, rotation, ::clampOffsets, ::scheduleNormalize)
            val resetCropFn = SetupResetCrop(isGenerating, canReset, ::onCropTouchCancel, scale, offsetX, offsetY, rotation, ::scheduleNormalize)
            fun resetCrop() = resetCropFn()
            val cancelFn = SetupCancel(isGenerating)
            fun cancel() = cancelFn()
            // Navigates back to the closest certificate page in the stack, or one page if none is found.
            val backToCertificateFn = SetupBackToCertificate("pages/actor/certificate")
            fun backToCertificate() = backToCertificateFn()
            val confirmPhotoFn = SetupConfirmPhoto(isGenerating, cropPhotoPath, ::showFailure, certificate.let { it as Ref<ActorCertificate> }, ::onCropTouchCancel, "crop-canvas", rotation, displayWidth, displayHeight, cropFrameScale, scale, offsetX, offsetY, "certificate-canvas", ::backToCertificate)
            fun confirmPhoto() = confirmPhotoFn()
            onLoad(fun(options: OnLoadOptions) {
                // The photo path arrives URL-encoded in the url option. Without it the path stays
                // empty and the page shows its load-failure placeholder.
                val decodedPath = if (options["url"] != null) decodeURIComponent(options["url"]!!) else ""
                cropPhotoPath.value = decodedPath ?: ""
                // The bottom inset sets the toolbar position, which sits 4 pixels above it.
                bottomSafeArea.value = getWindowInfo().safeAreaInsets.bottom
                loadPublicConfig(false, fun() {
                }
                )
                // Confirm keeps failing with a toast until this callback has stored the
                // certificate.
                fetchActorCertificate(fun(currentCertificate: ActorCertificate) {
                    certificate.value = currentCertificate
                }
                , fun(message: String) {
                    showFailure(message)
                }
                )
            }
            )
            onUnload(fun() {
                // Drops a pending fold so it does not fire after the page is gone.
                if (normalizeTimer.element != null) {
                    clearTimeout(normalizeTimer.element!!)
                    normalizeTimer.element = null
                }
            }
            )
            return fun(): Any? {
                // The two offscreen canvases come first, and the export and certificate steps find
                // them by id. The visible stage stacks the transformed photo, a white border and
                // the frame image, and its touchmove stops and prevents the default so the gesture
                // stays on the stage.
                return _cE("view", _uM("class" to "page"), _uA(
                    _cE("canvas", _uM("id" to "crop-canvas", "class" to "offscreen-canvas offscreen-crop")),
                    _cE("canvas", _uM("id" to "certificate-canvas", "class" to "offscreen-canvas offscreen-certificate")),
                    _cE("view", _uM("class" to "page-content"), _uA(
                        _cV(unref(GenComponentsPageNavBarClass), _uM("title" to "调整尺寸")),
                        _cE("view", _uM("class" to "crop-stage", "onTouchstart" to ::onCropTouchStart, "onTouchmove" to withModifiers(::onCropTouchMove, _uA<String>("stop", "prevent")), "onTouchend" to ::onCropTouchEnd, "onTouchcancel" to ::onCropTouchCancel), _uA(
                            _cE("view", _uM("class" to "crop-media"), _uA(
                                if (cropPhotoPath.value.length > 0) {
                                    // The instant class turns off the 250ms transform transition
                                    // during drags and folding, so only button rotations and
                                    // resets animate.
                                    _cE("image", _uM("key" to 0, "class" to _nC(_uA(
                                        "crop-source",
                                        _uM("crop-source-instant" to (isNormalizing.value || isTouchTracking.value))
                                    )), "style" to _nS(_uM("transform" to sourceTransform())), "src" to cropPhotoPath.value, "mode" to "aspectFill"), null, 14, _uA(
                                        "src"
                                    ))
                                } else {
                                    _cE("view", _uM("key" to 1, "class" to "crop-empty"), _uA(
                                        _cE("text", _uM("class" to "crop-empty-text"), "照片加载失败")
                                    ))
                                }
                            )),
                            _cE("view", _uM("class" to "crop-border")),
                            _cE("image", _uM("class" to "crop-frame", "src" to "/static/certificate/crop-frame@3x.png", "mode" to "scaleToFill"))
                        ), 32),
                        _cE("view", _uM("class" to "toolbar", "style" to _nS(_uM("bottom" to (bottomSafeArea.value + 4) + "px"))), _uA(
                            _cE("view", _uM("class" to "cancel-action", "onClick" to ::cancel), _uA(
                                _cE("text", _uM("class" to "toolbar-text"), "取消")
                            )),
                            _cE("view", _uM("class" to "tool-action rotate-left", "onClick" to fun() {
                                // Each button turns the photo a quarter; rotate ignores clicks
                                // while generating.
                                rotate(-90)
                            }
                            ), _uA(
                                _cE("view", _uM("class" to "rotate-mark rotate-mark-left"), _uA(
                                    _cE("view", _uM("class" to "rotate-square")),
                                    _cE("image", _uM("class" to "rotate-arrow", "src" to "/static/certificate/crop-rotate@3x.png", "mode" to "aspectFit"))
                                ))
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to _nC(_uA("tool-action reset-action", _uM("toolbar-disabled" to !canReset.value)))
                            , "onClick" to ::resetCrop), _uA(
                                _cE("image", _uM("class" to "reset-icon", "src" to "/static/certificate/crop-reset@3x.png", "mode" to "aspectFit"))
                            ), 2),
                            _cE("view", _uM("class" to "tool-action rotate-right", "onClick" to fun() {
                                rotate(90)
                            }
                            ), _uA(
                                _cE("view", _uM("class" to "rotate-mark"), _uA(
                                    _cE("view", _uM("class" to "rotate-square")),
                                    _cE("image", _uM("class" to "rotate-arrow", "src" to "/static/certificate/crop-rotate@3x.png", "mode" to "aspectFit"))
                                ))
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to _nC(_uA("confirm-action", _uM("toolbar-disabled" to isGenerating.value))), "onClick" to ::confirmPhoto), _uA(
                                _cE("text", _uM("class" to "toolbar-text"), _tD(if (isGenerating.value) "生成中" else "确认")
                                , 1)
                            ), 2)
                        ), 4)
                    ))
                ))
            }
        }
        fun `setup$lambda$17$gen_showFailure_fn`(message: String) {
            // Used for every validation and generation error; shows the message text alone for
            // 2.5 seconds.
            showToast(ShowToastOptions(title = message, icon = "none", duration = 2500))
        }
        fun `setup$lambda$17$gen_sourceTransform_fn`(rotation: Ref<Number>, displayWidth: Number, displayHeight: Number, scale: Ref<Number>, offsetX: Ref<Number>, offsetY: Ref<Number>): String {
            val quarterScale = quarterTurnCoverScale(rotation.value, displayWidth, displayHeight)
            return "translate(${offsetX.value.toString(10)}px, ${offsetY.value.toString(10)}px) rotate(${rotation.value.toString(10)}deg) scale(${(quarterScale * scale.value).toString(10)})"
        }
        fun setupLambda17GenClampOffsetsFn(rotation: Ref<Number>, displayWidth: Number, displayHeight: Number, scale: Ref<Number>, offsetX: Ref<Number>, offsetY: Ref<Number>) {
            // At 90 or 270 degrees the photo's width and height swap on screen, so the limits
            // use the opposite dimension.
            val quarterTurn = numberEquals(Math.abs(rotation.value % 180), 90)
            val scaleValue = quarterTurnCoverScale(rotation.value, displayWidth, displayHeight) * scale.value
            val displayedWidth = (if (quarterTurn) displayHeight else displayWidth) * scaleValue
            val displayedHeight = (if (quarterTurn) displayWidth else displayHeight) * scaleValue
            // Half the overflow on each side is how far the image may move. For a combined
            // factor of 2 without a quarter turn, displayedWidth is 696 and limitX is (696 -
            // 348) / 2 = 174. A factor of 1 or less gives a limit of 0 and pins the image at
            // center.
            val limitX = Math.max(0, (displayedWidth - displayWidth) / 2)
            val limitY = Math.max(0, (displayedHeight - displayHeight) / 2)
            offsetX.value = Math.max(-limitX, Math.min(limitX, offsetX.value))
            offsetY.value = Math.max(-limitY, Math.min(limitY, offsetY.value))
        }
        fun `setup$lambda$17$gen_trackTouches_fn`(trackedTouchCount: ObjectRef<Number>, isTouchTracking: Ref<Boolean>, touchStartDistance: ObjectRef<Number>, touchStartX: ObjectRef<Number>, touchStartY: ObjectRef<Number>, event: UniTouchEvent) {
            val twoTouches = 2
            // A third or later finger is ignored; only the first two touches drive pan and
            // pinch.
            trackedTouchCount.element = Math.min(event.touches.length, twoTouches)
            isTouchTracking.value = trackedTouchCount.element > 0
            // Reset first, so a one-finger baseline never carries a stale distance into a
            // later pinch.
            touchStartDistance.element = 0
            if (numberEquals(trackedTouchCount.element, 0)) {
                return
            }
            val first = event.touches[0]
            touchStartX.element = first.pageX
            touchStartY.element = first.pageY
            if (!numberEquals(trackedTouchCount.element, twoTouches)) {
                return
            }
            val second = event.touches[1]
            // With two fingers the pan reference is their midpoint, so moving both fingers
            // during a pinch also pans.
            touchStartX.element = (first.pageX + second.pageX) / 2
            touchStartY.element = (first.pageY + second.pageY) / 2
            val deltaX = first.pageX - second.pageX
            val deltaY = first.pageY - second.pageY
            touchStartDistance.element = Math.sqrt(deltaX * deltaX + deltaY * deltaY)
        }
        fun setupLambda17GenOnCropTouchStartFn(isGenerating: Ref<Boolean>, cropPhotoPath: Ref<String>, trackTouches: KFunction<Unit>, event: UniTouchEvent) {
            val trackTouches = trackTouches as (UniTouchEvent) -> Unit
            // Touches are ignored while exporting or when no photo path is set, so
            // isTouchTracking stays false and later move events return at once.
            if (isGenerating.value || cropPhotoPath.value.isEmpty()) {
                return
            }
            trackTouches(event)
        }
        fun setupLambda17GenOnCropTouchMoveFn(isGenerating: Ref<Boolean>, isTouchTracking: Ref<Boolean>, trackedTouchCount: ObjectRef<Number>, trackTouches: KFunction<Unit>, touchStartX: ObjectRef<Number>, touchStartY: ObjectRef<Number>, touchStartDistance: ObjectRef<Number>, scale: Ref<Number>, naturalQuarterScale: Number, offsetX: Ref<Number>, offsetY: Ref<Number>, clampOffsets: KFunction<Unit>, event: UniTouchEvent) {
            val trackTouches = trackTouches as (UniTouchEvent) -> Unit
            val clampOffsets = clampOffsets as () -> Unit
            if (isGenerating.value || !isTouchTracking.value) {
                return
            }
            val touchCount = Math.min(event.touches.length, 2)
            // When a finger is added or lifted mid-gesture, the center point jumps. Taking new
            // baselines without applying any delta avoids a sudden pan.
            if (!numberEquals(touchCount, trackedTouchCount.element) || numberEquals(touchCount, 0)) {
                trackTouches(event)
                return
            }
            // Keeps the old baselines before trackTouches overwrites them, so the deltas below
            // are measured per event rather than from the start of the gesture.
            val previousX = touchStartX.element
            val previousY = touchStartY.element
            val previousDistance = touchStartDistance.element
            trackTouches(event)
            // Both distances must be positive to avoid dividing by zero, for example when two
            // fingers touch the same point.
            if (numberEquals(touchCount, 2) && previousDistance > 0 && touchStartDistance.element > 0) {
                val previousScale = scale.value
                // The new scale follows the change in finger distance. At scale 1, a spread
                // from 100 to 150 pixels gives 1.5, and any result above naturalQuarterScale
                // or below 1 is clamped.
                scale.value = Math.max(
                    1,
                    Math.min(
                        naturalQuarterScale,
                        previousScale * touchStartDistance.element / previousDistance
                    )
                )
                // Uses the ratio after clamping, so offsets stay in step with the scale
                // actually applied. An offset of 20 at factor 1.5 becomes 30, which keeps the
                // same photo point under the same stage point.
                val scaleFactor = scale.value / previousScale
                offsetX.value = offsetX.value * scaleFactor
                offsetY.value = offsetY.value * scaleFactor
            }
            // Pans by the movement of the center, then clamps, since both the pinch and the
            // pan can push the image past its limits.
            offsetX.value = offsetX.value + (touchStartX.element - previousX)
            offsetY.value = offsetY.value + (touchStartY.element - previousY)
            clampOffsets()
        }
        fun setupLambda17GenOnCropTouchEndFn(isGenerating: Ref<Boolean>, trackTouches: KFunction<Unit>, event: UniTouchEvent) {
            val trackTouches = trackTouches as (UniTouchEvent) -> Unit
            if (isGenerating.value) {
                return
            }
            // Takes new baselines from the fingers still down. Lifting one of two fingers
            // continues as a one-finger pan, and lifting all of them turns tracking off.
            trackTouches(event)
        }
        fun setupLambda17GenOnCropTouchCancelFn(trackedTouchCount: ObjectRef<Number>, isTouchTracking: Ref<Boolean>) {
            // Leaves the baselines untouched; the next touch start replaces them.
            trackedTouchCount.element = 0
            isTouchTracking.value = false
        }
        fun setupLambda17GenScheduleNormalizeFn(normalizeTimer: ObjectRef<Number>, rotationNormalizeDelay: Number, rotation: Ref<Number>, isNormalizing: Ref<Boolean>, rotationSettleDelay: Number) {
            if (normalizeTimer.element != null) {
                clearTimeout(normalizeTimer.element!!)
                normalizeTimer.element = null
            }
            // Waits out the rotate transition, so the visible turn finishes before the value
            // is folded.
            normalizeTimer.element = setTimeout(fun() {
                normalizeTimer.element = null
                // Kotlin's remainder keeps the sign, so 360 folds to 0 and -450 to -90, which
                // leaves the result in (-360, 360).
                val normalizedRotation = rotation.value % 360
                // Already in range, so there is nothing to fold and transitions stay enabled.
                if (numberEquals(normalizedRotation, rotation.value)) {
                    return
                }
                // Disables transitions first, so the equivalent angle appears as an instant
                // jump instead of a spin back.
                isNormalizing.value = true
                rotation.value = normalizedRotation
                setTimeout(fun() {
                    isNormalizing.value = false
                }, rotationSettleDelay)
            }
            , rotationNormalizeDelay)
        }
        fun setupLambda17GenRotateFn(isGenerating: Ref<Boolean>, onCropTouchCancel: KFunction<Unit>, rotation: Ref<Number>, clampOffsets: KFunction<Unit>, scheduleNormalize: KFunction<Unit>, delta: Number) {
            val onCropTouchCancel = onCropTouchCancel as () -> Unit
            val clampOffsets = clampOffsets as () -> Unit
            val scheduleNormalize = scheduleNormalize as () -> Unit
            if (isGenerating.value) {
                return
            }
            // Ends any ongoing gesture, so stale touch baselines are not combined with the new
            // orientation.
            onCropTouchCancel()
            // Rotation keeps adding up rather than wrapping. Turning right from 270 therefore
            // animates to 360 instead of spinning back through 180 to 0.
            rotation.value = rotation.value + delta
            // A quarter turn changes which dimension is wide, so the current offsets may now
            // exceed the new limits.
            clampOffsets()
            if (rotation.value >= 360 || rotation.value <= -360) {
                scheduleNormalize()
            }
        }
        fun setupLambda17GenResetCropFn(isGenerating: Ref<Boolean>, canReset: ComputedRef<Boolean>, onCropTouchCancel: KFunction<Unit>, scale: Ref<Number>, offsetX: Ref<Number>, offsetY: Ref<Number>, rotation: Ref<Number>, scheduleNormalize: KFunction<Unit>) {
            val onCropTouchCancel = onCropTouchCancel as () -> Unit
            val scheduleNormalize = scheduleNormalize as () -> Unit
            if (isGenerating.value || !canReset.value) {
                return
            }
            onCropTouchCancel()
            scale.value = 1
            offsetX.value = 0
            offsetY.value = 0
            // Rounds to the nearest full turn, so the reset animates the shorter way. From
            // 270, 270 / 360 = 0.75 rounds to 1, the image turns forward to 360, and
            // scheduleNormalize later folds that to 0.
            rotation.value = Math.round(rotation.value / 360) * 360
            scheduleNormalize()
        }
        fun setupLambda17GenCancelFn(isGenerating: Ref<Boolean>) {
            if (isGenerating.value) {
                return
            }
            // Leaves the page without producing a photo; this is only allowed while no export
            // is running.
            navigateBack(null)
        }
        fun setupLambda17GenBackToCertificateFn(certificateRoute: String) {
            var backSteps: Number = 1
            val pages = getCurrentPages()
            // Starts one below the current page, which is last in the stack.
            var index: Number = pages.length - 2
            while (index >= 0) {
                val route = pages[index].route
                if (route == "pages/actor/certificate" || route == "/pages/actor/certificate") {
                    // This equals pages.length - 1 - index because backSteps is still 1 here.
                    // With five pages and the certificate page at index 2, it gives 2 and
                    // lands exactly on that page.
                    backSteps = pages.length - backSteps - index
                    break
                }
                --index
            }
            navigateBack(NavigateBackOptions(delta = backSteps))
        }
        fun setupLambda17GenConfirmPhotoFn(isGenerating: Ref<Boolean>, cropPhotoPath: Ref<String>, showFailure: KFunction<Unit>, certificate: Ref<ActorCertificate>, onCropTouchCancel: KFunction<Unit>, cropCanvasId: String, rotation: Ref<Number>, displayWidth: Number, displayHeight: Number, cropFrameScale: Number, scale: Ref<Number>, offsetX: Ref<Number>, offsetY: Ref<Number>, certificateCanvasId: String, backToCertificate: KFunction<Unit>) {
            val showFailure = showFailure as (String) -> Unit
            val certificate = certificate as Ref<ActorCertificate?>
            val onCropTouchCancel = onCropTouchCancel as () -> Unit
            val backToCertificate = backToCertificate as () -> Unit
            if (isGenerating.value) {
                return
            }
            // Checks run in order: the photo path from the url option, the certificate fetched
            // on load, then the template URL. Each failure shows a toast and leaves the
            // page usable.
            if (cropPhotoPath.value.isEmpty()) {
                showFailure("照片信息缺失，请重新选择")
                return
            }
            val currentCertificate = certificate.value
            if (currentCertificate == null) {
                showFailure("证书信息尚未加载，请稍后重试")
                fetchActorCertificate(fun(loadedCertificate: ActorCertificate) {
                    certificate.value = loadedCertificate
                }
                , fun(message: String) {
                }
                )
                return
            }
            val templateUrl = actorCertificateTemplateUrl
            if (templateUrl.isEmpty()) {
                showFailure("证书底图未配置，请稍后重试")
                return
            }
            // Set before export so every touch, rotate, reset and cancel handler returns
            // early. The confirm button also shows its busy label until a callback clears the
            // flag.
            isGenerating.value = true
            onCropTouchCancel()
            // Exports onto the crop canvas with the same rotation, scale, offsets and display
            // size the preview uses, at cropFrameScale resolution. The resulting path then
            // goes into the certificate template.
            exportRotatedPhoto("crop-canvas", cropPhotoPath.value, rotation.value, displayWidth, displayHeight, cropFrameScale, scale.value, offsetX.value, offsetY.value, fun(photoPath: String) {
                // Uses the certificate and template URL captured before export, so later
                // changes to the refs do not affect this run.
                val __template_data = CertificateTemplateData(false, templateUrl, currentCertificate.name, currentCertificate.actorNumber, currentCertificate.issueDate, photoPath)
                // The first callback ignores its message argument. Only the success and error
                // callbacks end the busy state.
                generateAndApplyCertificate("certificate-canvas", __template_data, fun(message: String) {
                }
                , fun() {
                    isGenerating.value = false
                    markCertificateRendered(currentCertificate.id, false)
                    showToast(ShowToastOptions(title = "已设为证书照", icon = "success"))
                    backToCertificate()
                }
                , fun(error: String) {
                    isGenerating.value = false
                    showFailure(error)
                })
            }
            , fun(error: String) {
                // Export failures end here and never reach the certificate step. The busy flag
                // is cleared so the user can try again.
                isGenerating.value = false
                showFailure(error)
            })
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { _nCS(_uA(styles0)) }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The crop canvas is sized at the display size times cropFrameScale, and the
                // certificate canvas at a fixed 750 by 1000. crop-frame sits 2 pixels outside the
                // 348 by 464 stage on every side.
                return _uM("page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "position" to "relative", "backgroundColor" to "#000000")), "page-content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "position" to "relative", "backgroundColor" to "#000000")), "offscreen-canvas" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0)), "offscreen-crop" to _pS(_uM("width" to 1044, "height" to 1392)), "offscreen-certificate" to _pS(_uM("width" to 750, "height" to 1000)), "crop-stage" to _pS(_uM("position" to "relative", "width" to 348, "height" to 464, "marginTop" to 86, "alignSelf" to "center", "backgroundColor" to "#151515")), "crop-media" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to 348, "height" to 464, "overflow" to "hidden")), "crop-source" to _pS(_uM("width" to 348, "height" to 464, "transitionProperty" to "transform", "transitionDuration" to "250ms", "transitionTimingFunction" to "ease-out")), "crop-source-instant" to _pS(_uM("transitionDuration" to "0ms")), "crop-empty" to _pS(_uM("width" to 348, "height" to 464, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#151515")), "crop-empty-text" to _pS(_uM("color" to "rgba(255,255,255,0.5)", "fontSize" to 13)), "crop-border" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to 348, "height" to 464, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff", "boxSizing" to "border-box")), "crop-frame" to _pS(_uM("position" to "absolute", "left" to -2, "top" to -2, "width" to 352, "height" to 468)), "toolbar" to _pS(_uM("position" to "absolute", "left" to 16, "right" to 16, "height" to 25)), "cancel-action" to _pS(_uM("position" to "absolute", "top" to 0, "height" to 25, "alignItems" to "flex-start", "justifyContent" to "center", "left" to 0, "width" to 46)), "confirm-action" to _pS(_uM("position" to "absolute", "top" to 0, "height" to 25, "alignItems" to "flex-end", "justifyContent" to "center", "right" to 0, "width" to 46)), "toolbar-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 15, "fontWeight" to 500, "lineHeight" to "21px")), "tool-action" to _pS(_uM("position" to "absolute", "top" to 0, "width" to 25, "height" to 25, "alignItems" to "center", "justifyContent" to "center")), "rotate-left" to _pS(_uM("left" to 75)), "reset-action" to _pS(_uM("left" to 160, "width" to 22, "height" to 22, "top" to 4)), "rotate-right" to _pS(_uM("left" to 243)), "rotate-mark" to _pS(_uM("position" to "relative", "width" to 25, "height" to 25)), "rotate-mark-left" to _pS(_uM("transform" to "rotate(180deg) scaleY(-1)")), "rotate-square" to _pS(_uM("position" to "absolute", "left" to 6, "top" to 8, "width" to 15, "height" to 15, "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "backgroundColor" to "#ffffff")), "rotate-arrow" to _pS(_uM("position" to "absolute", "left" to 1.8, "top" to 1.1, "width" to 9.4, "height" to 9.5)), "reset-icon" to _pS(_uM("width" to 22, "height" to 22)), "toolbar-disabled" to _pS(_uM("opacity" to 0.5)), "@TRANSITION" to _uM("crop-source" to _uM("property" to "transform", "duration" to "250ms", "timingFunction" to "ease-out"), "crop-source-instant" to _uM("duration" to "0ms")))
            }
    }
}
