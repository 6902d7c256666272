/*
 * Shows a full-screen vertical swiper of preview videos with its own play/pause button, draggable
 * progress bar, duration label and sound toggle, and emits close when dismissed. The setup
 * function keeps all player state in refs and hands them to action objects; the companion
 * functions take those same refs as parameters and do the work. Control reaches a player in one
 * direction only: a command is written into commandTarget, commandName and commandSeq and rendered
 * as that player's action string. Player events (loadedmetadata, play, pause, ended, timeupdate,
 * error) come back and update the refs, but only when they come from the current slide. Only the
 * current slide and its neighbours mount a player, and a newly current slide starts playing after
 * the next tick plus an 80 ms delay.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniVideo.UniVideoTimeUpdateEvent
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.showToast as uni_showToast

/**
 * A Vue component whose props are read through $props; all behaviour lives in the companion setup,
 * which builds the render closure once per instance.
 */
open class GenComponentsVideoPreviewModal : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Slides in swiper order; each item supplies key, poster, source and durationSeconds, as read
     * below.
     */
    open var items: UTSArray<PreviewVideo> by `$props`
    /**
     * An empty title falls back to a fixed caption in the nav bar.
     */
    open var title: String by `$props`
    /**
     * Optional first slide; onMounted clamps it into 0..items.length-1, so null, negative or too
     * large values are all accepted.
     */
    open var startIndex: Number? by `$props`
    @Suppress("UNCHECKED_CAST")
    companion object {
        var inheritAttrs = true
        var `inject`: Map<String, Map<String, Any?>> = _uM()
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsVideoPreviewModal) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsVideoPreviewModal
            val _cache = __ins.renderCache
            // Index of the visible slide; every player event is ignored unless its listIndex
            // equals this.
            var currentIndex = ref<Number>(0)
            // Changed only by player play, pause, ended and error events and by swiper changes,
            // never by issuing a command, so the button icon follows what the player reports.
            var isPlaying = ref(false)
            var progressPercent = ref<Number>(0)
            var durationSeconds = ref<Number>(0)
            // Seek target in seconds, passed to every mounted player; it is written before the
            // seek command is issued.
            var seekTime = ref<Number>(0)
            // Drives the muted prop of the current player and the sound icon: true means the
            // current player is muted and the sound-off icon shows.
            var autoplayAllowed = ref(true)
            // Error flag for the current slide: when true the player gets opacity 0 so the poster
            // shows through, autoplay is off and delayed playback is skipped.
            var isMuted = ref(false)
            var statusBarHeight = ref<Number>(0)
            // Fallback height until onMounted scales 588 by windowWidth/375.
            var stageHeight = ref<Number>(588)
            // While true, timeupdate events leave progressPercent alone so the thumb stays under
            // the finger.
            var isDragging = ref(false)
            // -1 matches no slide, so before the first command every player's action is empty.
            var commandTarget = ref<Number>(-1)
            var commandName = ref("")
            var commandSeq = ref<Number>(0)
            var items = computed(fun(): UTSArray<PreviewVideo> {
                return __props.items
            })
            // progress track geometry in 375-wide design units
            var contentWidth = computed(fun(): Number {
                // Evaluates to 221 units.
                return 375 - 52 - 68 - 34
            })
            var trackWidth = computed(fun(): Number {
                // Subtracts the 11-unit thumb width so that a thumb at 100% ends exactly at the
                // content edge: left 210 plus width 11 gives 221.
                return contentWidth.value - 11
            })
            var thumbPercent = computed(fun(): Number {
                // Thumb left offset as a percent of the content width: progress 50 gives
                // 50*210/221 ≈ 47.5%, and progress 100 gives ≈ 95.0%, which is 210 of 221 units.
                return progressPercent.value * trackWidth.value / contentWidth.value
            })
            var fillPercent = computed(fun(): Number {
                // Fill width ends at the thumb centre: half the thumb (5.5) plus the progress
                // share of 210, over 221. Progress 0 gives ≈ 2.5%, and 100 gives (5.5+210)/221*100
                // ≈ 97.5%.
                return ((11 as Number) / 2 + progressPercent.value / 100 * trackWidth.value) / contentWidth.value * 100
            })
            val videoId = GenComponentsVideoPreviewModalCompanionSetupVideoId
            // commands reach the player through its action prop; the counter keeps repeated commands distinct
            val videoCommand = GenComponentsVideoPreviewModalCompanionSetupVideoCommand(commandTarget, commandName, commandSeq)
            val shouldMount = GenComponentsVideoPreviewModalCompanionSetupShouldMount(currentIndex)
            val shouldAutoplay = GenComponentsVideoPreviewModalCompanionSetupShouldAutoplay(currentIndex, autoplayAllowed, isMuted)
            val videoOpacity = GenComponentsVideoPreviewModalCompanionSetupVideoOpacity(currentIndex, isMuted)
            val issueVideoCommandFn = IssueVideoCommandAction(commandTarget, commandName, commandSeq)
            fun gen_issueVideoCommand_fn(index: Number, command: String) = issueVideoCommandFn(index, command)
            // Each action is wrapped in a local fun and passed on as a function reference; the
            // companion functions receive it as a KFunction and cast it back to a typed lambda
            // before calling it.
            val issueVideoCommand = ::gen_issueVideoCommand_fn
            val currentDurationSecondsFn = CurrentDurationSecondsAction(currentIndex, __props)
            fun gen_currentDurationSeconds_fn(): Number = currentDurationSecondsFn()
            val currentDurationSeconds = ::gen_currentDurationSeconds_fn
            val pauseAtFn = GenComponentsVideoPreviewModalCompanionSetupPauseAt(__props, issueVideoCommand)
            fun gen_pauseAt_fn(index: Number) = pauseAtFn(index)
            val pauseAt = ::gen_pauseAt_fn
            val playAtFn = GenComponentsVideoPreviewModalCompanionSetupPlayAt(__props, issueVideoCommand)
            fun gen_playAt_fn(index: Number) = playAtFn(index)
            val playAt = ::gen_playAt_fn
            val startPlaybackFn = GenComponentsVideoPreviewModalCompanionSetupStartPlayback(isMuted, playAt, currentIndex)
            fun gen_startPlayback_fn() = startPlaybackFn()
            val startPlayback = ::gen_startPlayback_fn
            val pausePlaybackFn = GenComponentsVideoPreviewModalCompanionSetupPausePlayback(pauseAt, currentIndex)
            fun gen_pausePlayback_fn() = pausePlaybackFn()
            val pausePlayback = ::gen_pausePlayback_fn
            val schedulePlaybackFn = GenComponentsVideoPreviewModalCompanionSetupSchedulePlayback(currentIndex, isMuted, playAt)
            fun gen_schedulePlayback_fn() = schedulePlaybackFn()
            val schedulePlayback = ::gen_schedulePlayback_fn
            val togglePlayback = GenComponentsVideoPreviewModalCompanionSetupTogglePlayback(isPlaying, pausePlayback, startPlayback)
            val toggleMuted = GenComponentsVideoPreviewModalCompanionSetupToggleMuted(autoplayAllowed, schedulePlayback)
            val closePreview = ClosePreviewAction(pausePlayback, __ins)
            val onSwiperChange = OnSwiperChangeAction(currentIndex, pauseAt, isPlaying, progressPercent, isDragging, isMuted, durationSeconds, currentDurationSeconds, schedulePlayback)
            val onVideoReady = OnVideoReadyAction(currentIndex, isMuted)
            val onVideoPlay = OnVideoPlayAction(currentIndex, isMuted, isPlaying)
            val onVideoPause = OnVideoPauseAction(currentIndex, isPlaying)
            val onTimeUpdate = OnTimeUpdateAction(currentIndex, durationSeconds, isDragging, progressPercent)
            val progressFromTouchFn = GenComponentsVideoPreviewModalCompanionSetupProgressFromTouch(52, contentWidth)
            fun gen_progressFromTouch_fn(event: UniTouchEvent, useChanged: Boolean): Number? = progressFromTouchFn(event, useChanged)
            val progressFromTouch = ::gen_progressFromTouch_fn as KFunction<Number>
            val updateDraggedProgressFn = GenComponentsVideoPreviewModalCompanionSetupUpdateDraggedProgress(progressFromTouch, progressPercent)
            fun gen_updateDraggedProgress_fn(event: UniTouchEvent, useChanged: Boolean) = updateDraggedProgressFn(event, useChanged)
            val updateDraggedProgress = ::gen_updateDraggedProgress_fn
            val seekToDraggedProgressFn = GenComponentsVideoPreviewModalCompanionSetupSeekToDraggedProgress(durationSeconds, seekTime, progressPercent, issueVideoCommand, currentIndex)
            fun gen_seekToDraggedProgress_fn() = seekToDraggedProgressFn()
            val seekToDraggedProgress = ::gen_seekToDraggedProgress_fn
            val onProgressTouchStart = OnProgressTouchStartAction(isDragging, updateDraggedProgress)
            val onProgressTouchMove = OnProgressTouchMoveAction(isDragging, updateDraggedProgress)
            val onProgressTouchEnd = OnProgressTouchEndAction(isDragging, updateDraggedProgress, seekToDraggedProgress)
            val onProgressTouchCancel = OnProgressTouchCancelAction(isDragging)
            val onVideoError = OnVideoErrorAction(currentIndex, isPlaying, isMuted)
            val formatDuration = FormatDurationAction
            // Reads the window only after mount; until then statusBarHeight is 0 and stageHeight
            // is 588.
            onMounted(fun(){
                val windowInfo = uni_getWindowInfo()
                statusBarHeight.value = windowInfo.safeAreaInsets.top
                // Keeps the 588:375 stage ratio: a 390-wide window gives round(611.52) = 612 px.
                stageHeight.value = Math.round(windowInfo.windowWidth * 588 / 375)
                // Clamps startIndex: with 5 items, 9 becomes 4, while -2 and null become 0; an
                // empty list stays at 0.
                currentIndex.value = if (numberEquals(__props.items.length, 0)) {
                    0
                } else {
                    Math.min(
                        Math.max(__props.startIndex ?: 0, 0), 
                        __props.items.length - 1
                    )
                }
                // Seeds the duration label from the item until the player reports its own duration
                // through timeupdate.
                durationSeconds.value = currentDurationSeconds()
                // The first slide starts through the same delayed path as a swipe, so the error
                // flag and a quick swipe can still cancel it.
                schedulePlayback()
            })
            onUnmounted(fun(){
                // Sends pause to the current slide's player on teardown.
                pausePlayback()
            })
            return fun(): Any? {
                return _cE("view", _uM("class" to "preview-modal"), _uA(
                    _cE("view", _uM("class" to "preview-nav", "style" to _nS(_uM("paddingTop" to (statusBarHeight.value + "px")))), _uA(
                        _cE("view", _uM("class" to "preview-nav-content"), _uA(
                            _cE("view", _uM("class" to "preview-back", "onClick" to closePreview), _uA(
                                _cE("view", _uM("class" to "preview-back-circle"), _uA(
                                    _cE("image", _uM("class" to "preview-back-icon", "src" to "/static/icons/back@3x.png", "mode" to "aspectFit"))
                                ))
                            )),
                            _cE("text", _uM("class" to "preview-title"), _tD(if (_ctx.title.length > 0) {
                                // Title text is shown on one line with an ellipsis, per the
                                // preview-title style.
                                _ctx.title
                            } else {
                                "视频预览"
                            }), 1),
                            _cE("view", _uM("class" to "preview-nav-space"))
                        ))
                    ), 4),
                    _cE("view", _uM("class" to "preview-stage", "style" to _nS(_uM("height" to (stageHeight.value + "px")))), _uA(
                        _cE("swiper", _uM("class" to "preview-swiper", "current" to currentIndex.value, "vertical" to true, "circular" to false, "duration" to 260, "onChange" to onSwiperChange), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(items), fun(item, listIndex, _i, _cached): Any {
                                // One swiper-item per item, keyed by item.key; listIndex is the
                                // slide position used by every per-slide rule below.
                                return _cE("swiper-item", _uM("key" to item.key), _uA(
                                    _cE("view", _uM("class" to "preview-slide"), _uA(
                                        if (item.poster.length > 0) {
                                            // The poster sits at zIndex 0 under the player at
                                            // zIndex 1, so it shows whenever no player is mounted
                                            // or the player has opacity 0.
                                            _cE("image", _uM("key" to 0, "class" to "preview-poster", "src" to item.poster, "mode" to "aspectFill"), null, 8, _uA(
                                                "src"
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        if (isTrue(shouldMount(listIndex))) {
                                            // Non-current players are always muted; the current
                                            // one is muted while autoplayAllowed is true. Only the
                                            // slide named in commandTarget receives a non-empty
                                            // action.
                                            _cV(unref(GenComponentsVideoPlayerClass), _uM("key" to 1, "id" to videoId(listIndex), "class" to "preview-video", "style" to _nS(_uM("opacity" to videoOpacity(listIndex))), "src" to item.source, "poster" to item.poster, "action" to videoCommand(listIndex), "seek-time" to seekTime.value, "controls" to false, "autoplay" to shouldAutoplay(listIndex), "muted" to (if (numberEquals(listIndex, currentIndex.value)) {
                                                autoplayAllowed.value
                                            } else {
                                                true
                                            }), "object-fit" to "cover", "show-center-play-btn" to false, "show-loading" to false, "enable-progress-gesture" to false, "onLoadedmetadata" to fun(){
                                                onVideoReady(listIndex)
                                            }, "onPlay" to fun(){
                                                onVideoPlay(listIndex)
                                            }, "onPause" to fun(){
                                                onVideoPause(listIndex)
                                            }, "onEnded" to fun(){
                                                // Ended is handled like pause, so the button returns
                                                // to the play icon when a video finishes.
                                                onVideoPause(listIndex)
                                            }, "onTimeupdate" to fun(event: Any){
                                                onTimeUpdate(listIndex, event)
                                            }, "onError" to fun(){
                                                onVideoError(listIndex)
                                            }), null, 8, _uA(
                                                "id",
                                                "style",
                                                "src",
                                                "poster",
                                                "action",
                                                "seek-time",
                                                "autoplay",
                                                "muted",
                                                "onLoadedmetadata",
                                                "onPlay",
                                                "onPause",
                                                "onEnded",
                                                "onTimeupdate",
                                                "onError"
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ))
                                ))
                            }), 128)
                        ), 40, _uA(
                            "current"
                        )),
                        _cE("image", _uM("class" to "preview-close", "src" to "/static/icons/close-circle@3x.png", "mode" to "aspectFit", "onClick" to closePreview)),
                        _cE("view", _uM("class" to "preview-controls"), _uA(
                            _cE("view", _uM("class" to "control-button", "onClick" to togglePlayback), _uA(
                                if (isTrue(!isPlaying.value)) {
                                    _cE("image", _uM("key" to 0, "class" to "control-play-icon", "src" to "/static/icons/play-triangle@3x.png", "mode" to "aspectFit"))
                                } else {
                                    _cE("view", _uM("key" to 1, "class" to "control-pause-icon"), _uA(
                                        _cE("view", _uM("class" to "pause-bar")),
                                        _cE("view", _uM("class" to "pause-bar"))
                                    ))
                                }
                            )),
                            _cE("view", _uM("class" to "progress-track", "onTouchstart" to onProgressTouchStart, "onTouchmove" to onProgressTouchMove, "onTouchend" to onProgressTouchEnd, "onTouchcancel" to onProgressTouchCancel), _uA(
                                _cE("view", _uM("class" to "progress-rail"), _uA(
                                    _cE("view", _uM("class" to "progress-fill", "style" to _nS(_uM("width" to (fillPercent.value + "%")))), null, 4)
                                )),
                                _cE("view", _uM("class" to "progress-thumb", "style" to _nS(_uM("left" to (thumbPercent.value + "%")))), null, 4)
                            ), 32),
                            _cE("text", _uM("class" to "time-text"), _tD(formatDuration(durationSeconds.value)), 1),
                            _cE("view", _uM("class" to "sound-button", "onClick" to toggleMuted), _uA(
                                _cE("image", _uM("class" to "sound-icon", "src" to if (autoplayAllowed.value) {
                                    "/static/icons/sound-off@3x.png"
                                } else {
                                    "/static/icons/sound-on@3x.png"
                                }, "mode" to "aspectFit"), null, 8, _uA(
                                    "src"
                                ))
                            ))
                        ))
                    ), 4)
                ))
            }
        }
        /**
         * Element id per slide, e.g. index 2 gives "video-preview-2".
         */
        fun gen_videoId_fn(index: Number): String {
            return "video-preview-" + index.toString(10)
        }
        /**
         * Only the targeted slide sees a non-empty action: target 2, name play and seq 5 give
         * "play:5" for index 2 and "" for every other slide. Once a later command targets slide 3,
         * slide 2's action drops back to "".
         */
        fun gen_videoCommand_fn(commandTarget: Ref<Number>, commandName: Ref<String>, commandSeq: Ref<Number>, index: Number): String {
            if (numberEquals(index, commandTarget.value) && commandName.value.length != 0) {
                return commandName.value + ":" + commandSeq.value.toString(10)
            }
            return ""
        }
        fun gen_shouldMount_fn(currentIndex: Ref<Number>, index: Number): Boolean {
            // At index 0 only slides 0 and 1 qualify; at the last index only it and the one
            // before.
            return Math.abs(index - currentIndex.value) <= 1
        }
        fun gen_shouldAutoplay_fn(currentIndex: Ref<Number>, autoplayAllowed: Ref<Boolean>, isMuted: Ref<Boolean>, index: Number): Boolean {
            // Autoplay needs all three: the slide is current, autoplayAllowed is true and the
            // error flag is clear.
            return numberEquals(index, currentIndex.value) && autoplayAllowed.value && !isMuted.value
        }
        fun gen_videoOpacity_fn(currentIndex: Ref<Number>, isMuted: Ref<Boolean>, index: Number): Number {
            // Hides only the current player after an error; neighbours stay at full opacity.
            if (numberEquals(index, currentIndex.value) && isMuted.value) {
                return 0
            }
            return 1
        }
        /**
         * There is a single command slot, so if two commands are written before the next render,
         * only the last target and name reach a player. commandSeq only ever grows over the
         * component's life.
         */
        fun gen_issueVideoCommand_fn(commandTarget: Ref<Number>, commandName: Ref<String>, commandSeq: Ref<Number>, index: Number, command: String) {
            commandTarget.value = index
            commandName.value = command
            commandSeq.value++
        }
        fun gen_currentDurationSeconds_fn(currentIndex: Ref<Number>, __props: GenComponentsVideoPreviewModal): Number {
            // Returns 0 for an out-of-range index, which is always the case with an empty items
            // list.
            if (currentIndex.value >= 0 && currentIndex.value < __props.items.length) {
                return __props.items[currentIndex.value].durationSeconds
            }
            return 0
        }
        fun gen_pauseAt_fn(__props: GenComponentsVideoPreviewModal, issueVideoCommand: KFunction<Unit>, index: Number) {
            @Suppress("UNCHECKED_CAST") val issueVideoCommand = issueVideoCommand as (Number, String) -> Unit
            // Indices outside items are ignored without a command being written.
            if (index >= 0 && index < __props.items.length) {
                issueVideoCommand(index, "pause")
            }
        }
        fun gen_playAt_fn(__props: GenComponentsVideoPreviewModal, issueVideoCommand: KFunction<Unit>, index: Number) {
            @Suppress("UNCHECKED_CAST") val issueVideoCommand = issueVideoCommand as (Number, String) -> Unit
            // Same range guard as pauseAt; the play command replaces whatever command is pending.
            if (index >= 0 && index < __props.items.length) {
                issueVideoCommand(index, "play")
            }
        }
        fun gen_startPlayback_fn(isMuted: Ref<Boolean>, playAt: KFunction<Unit>, currentIndex: Ref<Number>) {
            @Suppress("UNCHECKED_CAST") val playAt = playAt as (Number) -> Unit
            // Clears the error flag first, so the player regains full opacity and later delayed
            // plays are allowed, then plays at once without the delay.
            isMuted.value = false
            playAt(currentIndex.value)
        }
        fun gen_pausePlayback_fn(pauseAt: KFunction<Unit>, currentIndex: Ref<Number>) {
            @Suppress("UNCHECKED_CAST") val pauseAt = pauseAt as (Number) -> Unit
            // Targets whatever slide is current at call time.
            pauseAt(currentIndex.value)
        }
        fun gen_schedulePlayback_fn(currentIndex: Ref<Number>, isMuted: Ref<Boolean>, playAt: KFunction<Unit>) {
            @Suppress("UNCHECKED_CAST") val playAt = playAt as (Number) -> Unit
            // Captures the index now and checks it again after the next tick plus 80 ms. If the
            // user swipes 1→2→3 within that time, the timer from slide 2 sees currentIndex 3 and
            // does nothing; an error flag set in the meantime also cancels the play.
            val index = currentIndex.value
            nextTick(fun(){
                setTimeout(fun(){
                    if (numberEquals(index, currentIndex.value) && !isMuted.value) {
                        playAt(index)
                    }
                }, 80)
            })
        }
        fun gen_togglePlayback_fn(isPlaying: Ref<Boolean>, pausePlayback: KFunction<Unit>, startPlayback: KFunction<Unit>) {
            @Suppress("UNCHECKED_CAST") val pausePlayback = pausePlayback as () -> Unit
            @Suppress("UNCHECKED_CAST") val startPlayback = startPlayback as () -> Unit
            // Chooses by isPlaying, which changes only when the player reports play or pause, so a
            // second tap before that event arrives repeats the same command.
            if (isPlaying.value) {
                pausePlayback()
            } else {
                startPlayback()
            }
        }
        fun gen_toggleMuted_fn(autoplayAllowed: Ref<Boolean>, schedulePlayback: KFunction<Unit>) {
            @Suppress("UNCHECKED_CAST") val schedulePlayback = schedulePlayback as () -> Unit
            // Flips the current player's muted prop and then schedules play, so toggling sound
            // also resumes playback unless the error flag is set.
            autoplayAllowed.value = !autoplayAllowed.value
            schedulePlayback()
        }
        fun gen_closePreview_fn(pausePlayback: KFunction<Unit>, __ins: ComponentInternalInstance) {
            @Suppress("UNCHECKED_CAST") val pausePlayback = pausePlayback as () -> Unit
            // Pauses before emitting close; the event carries no payload.
            pausePlayback()
            __ins.emit("close")
        }
        fun gen_onSwiperChange_fn(currentIndex: Ref<Number>, pauseAt: KFunction<Unit>, isPlaying: Ref<Boolean>, progressPercent: Ref<Number>, isDragging: Ref<Boolean>, isMuted: Ref<Boolean>, durationSeconds: Ref<Number>, currentDurationSeconds: KFunction<Number>, schedulePlayback: KFunction<Unit>, event: UniSwiperChangeEvent) {
            @Suppress("UNCHECKED_CAST") val pauseAt = pauseAt as (Number) -> Unit
            @Suppress("UNCHECKED_CAST") val currentDurationSeconds = currentDurationSeconds as () -> Number
            @Suppress("UNCHECKED_CAST") val schedulePlayback = schedulePlayback as () -> Unit
            // Repeating the current index does nothing. Otherwise currentIndex switches before the
            // old slide is paused, so the old player's later pause event no longer matches and
            // isPlaying is reset directly. Progress, drag and error state are then reset, the
            // duration is reloaded from the new item and playback is scheduled.
            val nextIndex = event.detail.current
            if (numberEquals(nextIndex, currentIndex.value)) {
                return
            }
            val previousIndex = currentIndex.value
            currentIndex.value = nextIndex
            pauseAt(previousIndex)
            isPlaying.value = false
            progressPercent.value = 0
            isDragging.value = false
            isMuted.value = false
            durationSeconds.value = currentDurationSeconds()
            schedulePlayback()
        }
        fun gen_onVideoReady_fn(currentIndex: Ref<Number>, isMuted: Ref<Boolean>, index: Number) {
            // Metadata from the current slide clears the error flag.
            if (!numberEquals(index, currentIndex.value)) {
                return
            }
            isMuted.value = false
        }
        fun gen_onVideoPlay_fn(currentIndex: Ref<Number>, isMuted: Ref<Boolean>, isPlaying: Ref<Boolean>, index: Number) {
            if (!numberEquals(index, currentIndex.value)) {
                return
            }
            // Playing on the current slide clears the error flag and switches the button to the
            // pause bars.
            isMuted.value = false
            isPlaying.value = true
        }
        fun gen_onVideoPause_fn(currentIndex: Ref<Number>, isPlaying: Ref<Boolean>, index: Number) {
            // A pause or end from a non-current slide leaves isPlaying alone.
            if (numberEquals(index, currentIndex.value)) {
                isPlaying.value = false
            }
        }
        fun gen_onTimeUpdate_fn(currentIndex: Ref<Number>, durationSeconds: Ref<Number>, isDragging: Ref<Boolean>, progressPercent: Ref<Number>, index: Number, event: Any) {
            if (!numberEquals(index, currentIndex.value)) {
                return
            }
            val timeEvent = event as UniVideoTimeUpdateEvent
            // The > 0 check avoids dividing by zero before the duration is known. A positive
            // player duration replaces the item's value. Example: currentTime 30 of 120 gives 25%,
            // and the result is clamped to 0..100.
            if (timeEvent.detail.duration > 0) {
                durationSeconds.value = timeEvent.detail.duration
                if (!isDragging.value) {
                    progressPercent.value = Math.min(
                        100, 
                        Math.max(0, timeEvent.detail.currentTime / timeEvent.detail.duration * 100)
                    )
                }
            }
        }
        fun gen_progressFromTouch_fn(trackLeft: Number, contentWidth: ComputedRef<Number>, event: UniTouchEvent, useChanged: Boolean): Number? {
            // changedTouches is needed on touchend, where the lifted finger is no longer listed in
            // touches.
            val touches = if (useChanged) {
                event.changedTouches
            } else {
                event.touches
            }
            if (numberEquals(touches.length, 0)) {
                return null
            }
            // Maps the first touch to 0..100 across the track, scaled from the 375 design width.
            // On a 375-wide window, left is 52 and width 221, so pageX 162.5 gives 50, pageX 20
            // gives 0 and pageX 300 gives 100. Returns null when there are no touches or the
            // window width is not positive.
            val windowWidth = uni_getWindowInfo().windowWidth
            if (windowWidth <= 0) {
                return null
            }
            val left = windowWidth * 52 / 375
            val width = windowWidth * contentWidth.value / 375
            return Math.min(
                100,
                Math.max(0, (touches[0].pageX - left) / width * 100)
            )
        }
        fun gen_updateDraggedProgress_fn(progressFromTouch: KFunction<Number>, progressPercent: Ref<Number>, event: UniTouchEvent, useChanged: Boolean) {
            @Suppress("UNCHECKED_CAST") val progressFromTouch = progressFromTouch as (UniTouchEvent, Boolean) -> Number?
            val next = progressFromTouch(event, useChanged)
            // A null result leaves progressPercent unchanged.
            if (next != null) {
                progressPercent.value = next
            }
        }
        fun gen_seekToDraggedProgress_fn(durationSeconds: Ref<Number>, seekTime: Ref<Number>, progressPercent: Ref<Number>, issueVideoCommand: KFunction<Unit>, currentIndex: Ref<Number>) {
            @Suppress("UNCHECKED_CAST") val issueVideoCommand = issueVideoCommand as (Number, String) -> Unit
            // Does nothing until a duration above zero is known.
            if (durationSeconds.value <= 0) {
                return
            }
            // 25% of 120 s gives seekTime 30, which is set before the seek command goes to the
            // current slide.
            seekTime.value = durationSeconds.value * progressPercent.value / 100
            issueVideoCommand(currentIndex.value, "seek")
        }
        fun gen_onProgressTouchStart_fn(isDragging: Ref<Boolean>, updateDraggedProgress: KFunction<Unit>, event: Any) {
            @Suppress("UNCHECKED_CAST") val updateDraggedProgress = updateDraggedProgress as (UniTouchEvent, Boolean) -> Unit
            // Sets isDragging first so timeupdate stops overwriting progress; the first touch
            // moves the thumb right away.
            isDragging.value = true
            updateDraggedProgress(event as UniTouchEvent, false)
        }
        fun gen_onProgressTouchMove_fn(isDragging: Ref<Boolean>, updateDraggedProgress: KFunction<Unit>, event: Any) {
            @Suppress("UNCHECKED_CAST") val updateDraggedProgress = updateDraggedProgress as (UniTouchEvent, Boolean) -> Unit
            // Moves that arrive without a touchstart on the track are ignored.
            if (!isDragging.value) {
                return
            }
            updateDraggedProgress(event as UniTouchEvent, false)
        }
        fun gen_onProgressTouchEnd_fn(isDragging: Ref<Boolean>, updateDraggedProgress: KFunction<Unit>, seekToDraggedProgress: KFunction<Unit>, event: Any) {
            @Suppress("UNCHECKED_CAST") val updateDraggedProgress = updateDraggedProgress as (UniTouchEvent, Boolean) -> Unit
            @Suppress("UNCHECKED_CAST") val seekToDraggedProgress = seekToDraggedProgress as () -> Unit
            // Takes the final position from changedTouches and seeks, and only then clears
            // isDragging, so no timeupdate can reset the thumb in between.
            if (!isDragging.value) {
                return
            }
            updateDraggedProgress(event as UniTouchEvent, true)
            seekToDraggedProgress()
            isDragging.value = false
        }
        fun gen_onProgressTouchCancel_fn(isDragging: Ref<Boolean>) {
            // Ends the drag without seeking; the next timeupdate moves the thumb back to the real
            // playback position.
            isDragging.value = false
        }
        fun gen_onVideoError_fn(currentIndex: Ref<Number>, isPlaying: Ref<Boolean>, isMuted: Ref<Boolean>, index: Number) {
            // Errors from neighbour slides are ignored.
            if (!numberEquals(index, currentIndex.value)) {
                return
            }
            isPlaying.value = false
            // Setting the error flag hides the player so the poster shows, and blocks delayed
            // playback until play is tapped, since startPlayback clears the flag.
            isMuted.value = true
            // Text-only toast shown for 2500 ms.
            uni_showToast(ShowToastOptions(
                title = "视频暂时无法播放，请点击重试",
                icon = "none",
                duration = 2500
            ))
        }
        fun gen_formatDuration_fn(value: Number): String {
            // Formats whole seconds as mm:ss: 125.7 gives "02:05" and a negative value gives
            // "00:00". Minutes are not capped, so 3600 gives "60:00".
            val total = Math.max(0, Math.floor(value))
            val minutes = Math.floor(total / 60)
            val remainder = total % 60
            return "" + (if (minutes < 10) {
                "0" + minutes.toString(10)
            } else {
                "" + minutes.toString(10)
            }) + ":" + (if (remainder < 10) {
                "0" + remainder.toString(10)
            } else {
                "" + remainder.toString(10)
            })
        }
        /**
         * Built once on first access from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Sizes here are in the same units as the progress geometry: the track height 11
                // and thumb width 11 match the 11 used in trackWidth and fillPercent.
                return _uM("preview-modal" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "zIndex" to 100, "backgroundColor" to "#000000")), "preview-nav" to _pS(_uM("backgroundColor" to "#000000")), "preview-nav-content" to _pS(_uM("height" to 44, "paddingLeft" to 16, "paddingRight" to 16, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "preview-back" to _pS(_uM("width" to 28, "height" to 28, "alignItems" to "center", "justifyContent" to "center")), "preview-nav-space" to _pS(_uM("width" to 28, "height" to 28, "alignItems" to "center", "justifyContent" to "center")), "preview-back-circle" to _pS(_uM("width" to 28, "height" to 28, "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(255,255,255,0.08)")), "preview-back-icon" to _pS(_uM("width" to 16, "height" to 16)), "preview-title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "color" to "#ffffff", "fontSize" to 16, "fontWeight" to 500, "textAlign" to "center", "lines" to 1, "textOverflow" to "ellipsis")), "preview-stage" to _pS(_uM("position" to "relative", "width" to "100%", "marginTop" to 24, "overflow" to "hidden", "backgroundColor" to "#151515")), "preview-swiper" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%")), "preview-slide" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%", "overflow" to "hidden")), "preview-poster" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%", "zIndex" to 0)), "preview-video" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%", "zIndex" to 1, "backgroundColor" to "#000000")), "preview-close" to _pS(_uM("position" to "absolute", "zIndex" to 3, "right" to 16, "top" to 16, "width" to 32, "height" to 32)), "preview-controls" to _pS(_uM("position" to "absolute", "zIndex" to 3, "left" to 16, "right" to 16, "bottom" to 18, "height" to 24, "flexDirection" to "row", "alignItems" to "center")), "control-button" to _pS(_uM("width" to 24, "height" to 24, "alignItems" to "center", "justifyContent" to "center")), "control-play-icon" to _pS(_uM("width" to 18, "height" to 16, "transform" to "rotate(90deg)")), "control-pause-icon" to _pS(_uM("width" to 18, "height" to 16, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "pause-bar" to _pS(_uM("width" to 3, "height" to 14, "marginLeft" to 2, "marginRight" to 2, "borderTopLeftRadius" to 1, "borderTopRightRadius" to 1, "borderBottomRightRadius" to 1, "borderBottomLeftRadius" to 1, "backgroundColor" to "#ffffff")), "progress-track" to _pS(_uM("position" to "relative", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 11, "marginLeft" to 12, "marginRight" to 12)), "progress-rail" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "top" to 4, "height" to 3, "borderTopLeftRadius" to 2, "borderTopRightRadius" to 2, "borderBottomRightRadius" to 2, "borderBottomLeftRadius" to 2, "backgroundColor" to "rgba(255,255,255,0.56)")), "progress-fill" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "height" to 3, "borderTopLeftRadius" to 2, "borderTopRightRadius" to 2, "borderBottomRightRadius" to 2, "borderBottomLeftRadius" to 2, "backgroundColor" to "#ff7701")), "progress-thumb" to _pS(_uM("position" to "absolute", "top" to 0, "width" to 11, "height" to 11, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "backgroundColor" to "#ffffff")), "time-text" to _pS(_uM("width" to 40, "color" to "#ffffff", "fontSize" to 14, "fontWeight" to 400, "textAlign" to "right")), "sound-button" to _pS(_uM("width" to 24, "height" to 24, "marginLeft" to 10, "alignItems" to "center", "justifyContent" to "center")), "sound-icon" to _pS(_uM("width" to 20, "height" to 20)))
            }
        /**
         * items and title are required; startIndex is optional and handled by the clamp in
         * onMounted.
         */
        var props = _nP(_uM("items" to _uM("type" to "Array", "required" to true), "title" to _uM("type" to "String", "required" to true), "startIndex" to _uM("type" to "Number", "required" to false)))
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        /**
         * The only event emitted is close, from closePreview.
         */
        var emits: Map<String, Any?> = _uM("close" to null)
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
