/*
 * Renders a vertical, swipeable feed of short videos for one tab and decides which player plays,
 * pauses or is prepared as the user swipes, taps and pulls. The setup function holds all state in
 * reactive refs and in plain ObjectRef or BooleanRef holders. It hands that state to handler
 * objects and gen_*_fn wrappers, and the companion functions receive the same refs as parameters.
 * The companion play and pause helpers write an index, a command name and a sequence number into
 * one command channel, which becomes the action prop of the player at that index. Loading runs
 * through loadInitial for the first page or a refresh and through loadMore near the end of the
 * list; request and schedule version counters make late callbacks from superseded requests or
 * timers do nothing. Lifecycle hooks for mount, page show and hide, resize, tab activation and
 * unmount start, pause and clean up playback and the network-recovery listener.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uniapp.extapi.createSelectorQuery
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.runtime.UniSwiperTransitionEvent
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniVideo.UniVideoErrorEvent
import uts.sdk.modules.DCloudUniVideo.UniVideoTimeUpdateEvent

/**
 * Vue component for the feed tab. Its one declared prop, active, is required, and all behaviour
 * lives in the companion setup function.
 */
open class GenComponentsTabsMarketTabContent : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Reads and writes the active prop through the props map with an unchecked cast to Boolean;
     * props below declares it as a required Boolean.
     */
    open var active: Boolean
        get() {
            return this.`$props`["active"] as Boolean
        }
        set(value) {
            this.`$props`["active"] = value
        }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsTabsMarketTabContent) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenComponentsTabsMarketTabContent
            val __cache = __ins.renderCache
            // Cleared by onPageHide and onUnmounted and set again by onPageShow; together with the
            // active prop it decides whether any video may play.
            val pageVisible = ref(true)
            // True only while the tab is active and the page is visible. Every automatic play path
            // below checks it, so hiding the page or leaving the tab stops new play commands.
            val isPlaybackActive = computed<Boolean>(fun(): Boolean {
                return __props.active && pageVisible.value
            })
            // Handle of the pending 60 ms playback timer from scheduleAppPlaybackS, or null when
            // none is pending; cancelScheduledPlayback clears it.
            val scheduledPlaybackTimer = ObjectRef<Number>()
            // Counter bumped by every cancelScheduledPlayback; each schedule compares the value it
            // saw at scheduling time with the current one.
            val playbackScheduleVersion = ObjectRef<Number>().apply { element = 0 }
            // The next page is requested once the current index is this close to the end. With 10
            // items, moving to index 7 or later calls loadMore.
            val LOAD_MORE_REMAINING: Number = 3
            // A left swipe opens the actor page only if it moves at least 70 px, finishes within
            // 900 ms and is at least 1.35 times longer horizontally than vertically; the touch-end
            // handler applies all three.
            val ACTOR_SWIPE_DISTANCE: Number = 70
            val ACTOR_SWIPE_MAX_DURATION: Number = 900
            val ACTOR_SWIPE_RATIO: Number = 1.35
            // A pull on the first item refreshes once it reaches 76 px, and the pull distance
            // shown is capped at 108 px.
            val PULL_REFRESH_THRESHOLD: Number = 76
            val PULL_REFRESH_MAX_DISTANCE: Number = 108
            // Minimum absolute swiper dy before a neighbouring video is prepared; below it any
            // prepared video is paused and forgotten.
            val TRANSITION_PREPARE_DY: Number = 1
            // Loaded items in swiper order. A new first page replaces the list and loadMore grows
            // it by concat, so the indexes of existing items stay stable between pages.
            val feedItems = ref(_uA<FeedItem>())
            // Index of the item shown. The swiper's current prop follows it, and only this item
            // gets the touch layer, the info block and the progress bar.
            val currentIndex = ref<Number>(0)
            // Starts muted. Only the current player can be unmuted; every other mounted player is
            // always muted.
            val isMuted = ref(true)
            // Follows the players' play and pause events and the current item's time updates, not
            // the commands sent.
            val isPlaying = ref(false)
            // True while an initial or refresh load runs; it blocks another initial load, pull
            // tracking and the refresh button.
            val isLoading = ref(false)
            // Becomes true once the first load finishes, success or failure, and switches the
            // skeleton to the empty state.
            val hasLoadedOnce = ref(false)
            // Last load error message, empty after a successful initial load. The empty state
            // takes its icon, title, description and button text from it.
            val feedError = ref("")
            // Set when the network-recovered event arrives during a load, so finish in loadInitial
            // starts one more refresh afterwards.
            val pendingNetworkReload = BooleanRef()
            // Plain, non-reactive flag read by async callbacks and timers, so they stop once the
            // component is gone.
            val isUnmounted = BooleanRef()
            // Bumped by every loadInitial. loadMore captures it and drops its result if a newer
            // initial load started in the meantime.
            val feedRequestVersion = ObjectRef<Number>().apply { element = 0 }
            var networkErrorDescription = "请检查网络连接后重试"
            networkErrorDescription = "请在系统提示中允许使用网络\n如已关闭权限，可前往系统设置开启"
            // True while a next-page request is outstanding; it shows the loading banner and
            // blocks a second request.
            val isLoadingMore = ref(false)
            // Set when the first page is applied; resume and tab activation do nothing before
            // that.
            val feedInitialized = ref(false)
            // Session id from the last page, passed to fetchNextFeed so the next page continues
            // the same feed.
            val feedSessionId = ref("")
            // Taken from the last page's hasNext; loadMore stops asking once it is false.
            val hasMoreFeed = ref(true)
            // Start point and time of the current touch on the interaction layer. Touch-end
            // compares the end point with them to choose between swipe, pull and tap.
            val touchStartX = ref<Number>(0)
            val touchStartY = ref<Number>(0)
            val touchStartTime = ref<Number>(0)
            val isTouchTracking = ref(false)
            // Current downward pull in px, from 0 to 108, tracked only while the first item is
            // shown; it drives the refresh tip.
            val pullDistance = ref<Number>(0)
            // True only during a refresh load, for the refresh tip text.
            val isRefreshing = ref(false)
            // Set when the user pauses by tap. While it is set, no automatic play path starts the
            // current video.
            val userPaused = ref(false)
            // Set by a player error on the current item. It hides that video, shows its poster and
            // the play icon, and blocks automatic play until a tap clears it.
            val playbackFailed = ref(false)
            // Indexes whose player reported loaded metadata; playCurrentIfReadyS only plays an
            // index found here. The list is emptied when a new first page replaces the feed.
            val readyVideoIndexes = ref(_uA<Number>())
            // Indexes whose player reported a time update with a positive time. Only these get
            // opacity 1 and have their poster hidden.
            val renderedFrameIndexes = ref(_uA<Number>())
            // Part of every player key. Bumping it in requestAppAutoplay changes all keys, so Vue
            // recreates every mounted player.
            val autoplayRequestVersion = ref<Number>(0)
            // These three form the single command channel. -1 and an empty name mean no command
            // has been issued yet.
            val videoCommandIndex = ref<Number>(-1)
            val videoCommandName = ref("")
            val videoCommandSeq = ref<Number>(0)
            // Index of the neighbour started during a swiper transition, or -1. It may autoplay,
            // and it is paused when the swipe is abandoned or heads elsewhere.
            val preparedIndex = ref<Number>(-1)
            // Index the current swipe started from. It is fixed at the first movement so the
            // prepared target stays one step from it, and it is -1 between swipes.
            val transitionFromIndex = ObjectRef<Number>().apply { element = -1 }
            // Time of the last accepted tap, shared by the overlay and native video tap handlers
            // so one tap reaching both toggles only once.
            val lastTapTime = ObjectRef<Number>().apply { element = 0 }
            // Fixed 18 px bottom offset for the side actions, used by both the feed and the
            // skeleton.
            val sideActionsBottom = computed<Number>(fun(): Number {
                return 18
            }
            )
            // Progress of the current video in percent, 0 to 100, shown as the width of the
            // progress bar.
            val playbackProgress = ref<Number>(0)
            // Component instance that updateVideoLayout uses to scope its selector query.
            val instance = getCurrentInstance()
            val windowInfo = getWindowInfo()
            // Window width drives stageInset. stageWidth and stageHeight start from the window and
            // are then replaced by the measured stage size passed to each player.
            val windowWidth = ref<Number>(windowInfo.windowWidth)
            val stageWidth = ref<Number>(windowInfo.windowWidth)
            // Adds the body-roomy class to the root view, which switches on the larger .body-roomy
            // text styles, based on usesRoomyBody for the stage width.
            val bodyRoomy = computed<Boolean>(fun(): Boolean {
                return usesRoomyBody(stageWidth.value)
            }
            )
            // Initial stage height before measuring: window height minus 58 and minus the bottom
            // safe inset, at least 1. For example, 800 - 58 - 34 = 708.
            val stageHeight = ref<Number>(Math.max(1, windowInfo.windowHeight - 58 - windowInfo.safeAreaInsets.bottom))
            // Horizontal inset that keeps the stage at most 9:16 on wide windows
            val stageInset = computed<Number>(fun(): Number {
                // Below 600 px of window width the stage spans the whole window.
                if (windowWidth.value < 600) {
                    return 0
                }
                // Example: window 1000 wide, stage 800 high. 800 * 9 / 16 = 450, min(600, 450) =
                // 450, and (1000 - 450) / 2 = 275 px on each side.
                return Math.max(0, (windowWidth.value - Math.min(600, stageHeight.value * 9 / 16)) / 2)
            }
            )
            // Updates the window width at once, then after the next render measures the stage
            // element and copies its positive width and height into stageWidth and stageHeight.
            // Without a component proxy only the window width is updated.
            fun updateVideoLayout(attempt: Number = 0) {
                windowWidth.value = getWindowInfo().windowWidth
                if (instance == null || instance.proxy == null) {
                    return
                }
                // Waiting for nextTick lets a new stageInset reach the layout first, so the
                // measured size matches the current left and right offsets.
                nextTick(fun() {
                    val query = createSelectorQuery().`in`(instance!!.proxy!!)
                    query.select("#market-feed-stage").boundingClientRect(fun(ret) {
                        val info = ret as NodeInfo?
                        if (info == null) {
                            return
                        }
                        // A zero or missing size keeps the previous value.
                        if (info.width != null && info.width!! > 0) {
                            stageWidth.value = info.width!!
                        }
                        if (info.height != null && info.height!! > 0) {
                            stageHeight.value = info.height!!
                        }
                    })
                    // The query only runs on exec, which delivers the rect to the callback above.
                    query.exec()
                })
            }
            // Used by the template as videoId(index) for each player's id.
            val videoId = VideoIdReference
            fun gen_playbackDebug_fn(message: String) = PlaybackDebugAdapter(message)
            // Each gen_*_fn wrapper is taken as a function reference. The companion helpers
            // receive these as KFunction values and cast them back to plain function types before
            // calling them.
            val playbackDebug = ::gen_playbackDebug_fn
            // Called by the template with item and index to build each player's key.
            val videoRenderKey = VideoRenderKeyReference(autoplayRequestVersion)
            // Supplies the autoplay prop of each mounted player in the template.
            val shouldAutoplayVideo = ShouldAutoplayVideoCheck(preparedIndex, isPlaybackActive, isMuted, userPaused, playbackFailed, currentIndex)
            // Supplies each player's action prop from the shared command channel.
            val videoCommand = VideoCommandFunction(videoCommandIndex, videoCommandName, videoCommandSeq)
            // The sequence number makes repeated commands for the same video distinct
            val issueVideoCommandFn = IssueVideoCommand(videoCommandIndex, videoCommandName, videoCommandSeq)
            fun gen_issueVideoCommand_fn(index: Number, command: String) = issueVideoCommandFn(index, command)
            val issueVideoCommand = ::gen_issueVideoCommand_fn
            // Only videos within two items of the current one are mounted
            val shouldMountVideoFn = ShouldMountVideoCheck(currentIndex)
            fun gen_shouldMountVideo_fn(index: Number): Boolean = shouldMountVideoFn(index)
            val shouldMountVideo = ::gen_shouldMountVideo_fn
            // pauseAt and playAt are how the component addresses a single player. The handlers
            // built below receive them as arguments.
            val pauseAtFn = PauseAtAdapter(feedItems, playbackDebug, issueVideoCommand)
            fun gen_pauseAt_fn(index: Number) = pauseAtFn(index)
            val pauseAt = ::gen_pauseAt_fn
            val playAtFn = PlayAtAdapter(feedItems, playbackDebug, issueVideoCommand)
            fun gen_playAt_fn(index: Number) = playAtFn(index)
            val playAt = ::gen_playAt_fn
            val isVideoReadyFn = IsVideoReady(readyVideoIndexes)
            fun gen_isVideoReady_fn(index: Number): Boolean = isVideoReadyFn(index)
            val isVideoReady = ::gen_isVideoReady_fn
            val hasRenderedFrameFn = HasRenderedFrame(renderedFrameIndexes)
            fun gen_hasRenderedFrame_fn(index: Number): Boolean = hasRenderedFrameFn(index)
            val hasRenderedFrame = ::gen_hasRenderedFrame_fn
            val shouldShowPoster = ShouldShowPosterCheck(hasRenderedFrame, currentIndex, playbackFailed)
            val videoPoster = VideoPosterReference
            val clearRenderedFrameFn = ClearRenderedFrame(renderedFrameIndexes)
            fun gen_clearRenderedFrame_fn(index: Number) = clearRenderedFrameFn(index)
            val clearRenderedFrame = ::gen_clearRenderedFrame_fn
            val videoOpacity = VideoOpacityReference(currentIndex, playbackFailed, hasRenderedFrame)
            // Local form that forwards to playCurrentIfReadyS with force false by default, as the
            // active-prop watcher uses it.
            fun playCurrentIfReady(force: Boolean = false) = playCurrentIfReadyS(isPlaybackActive, isMuted, userPaused, playbackFailed, isVideoReady, currentIndex, playAt, force)
            val cancelScheduledPlaybackFn = CancelScheduledPlayback(playbackScheduleVersion, scheduledPlaybackTimer)
            fun gen_cancelScheduledPlayback_fn() = cancelScheduledPlaybackFn()
            val cancelScheduledPlayback = ::gen_cancelScheduledPlayback_fn
            // A newer schedule or cancel bumps the version, so stale callbacks do nothing
            fun scheduleAppPlayback(force: Boolean = false) = scheduleAppPlaybackS(cancelScheduledPlayback, playbackScheduleVersion, currentIndex, playbackDebug, __props, userPaused, isPlaybackActive, isUnmounted, scheduledPlaybackTimer, isMuted, playbackFailed, playAt, force)
            // Used on page show, and passed to openActorDetails so that an abandoned login or a
            // failed navigation restarts playback.
            val resumeCurrentPlaybackFn = ResumeCurrentPlaybackAction(isPlaybackActive, userPaused, playbackFailed, feedInitialized, feedItems, isMuted, isVideoReady, currentIndex, playAt, cancelScheduledPlayback, playbackScheduleVersion, playbackDebug, __props, isUnmounted, scheduledPlaybackTimer)
            fun gen_resumeCurrentPlayback_fn() = resumeCurrentPlaybackFn()
            val resumeCurrentPlayback = ::gen_resumeCurrentPlayback_fn
            val requestAppAutoplayFn = RequestAppAutoplayAction(autoplayRequestVersion, playbackDebug, currentIndex)
            fun gen_requestAppAutoplay_fn() = requestAppAutoplayFn()
            val requestAppAutoplay = ::gen_requestAppAutoplay_fn
            // Receives every dependency, including the full scheduling state, because the helper
            // lives in the companion and cannot reach the setup locals.
            val applyInitialPageFn = ApplyInitialPage(pauseAt, currentIndex, feedItems, readyVideoIndexes, renderedFrameIndexes, feedSessionId, hasMoreFeed, feedInitialized, isPlaying, userPaused, playbackFailed, playbackProgress, playbackDebug, __props, requestAppAutoplay, cancelScheduledPlayback, playbackScheduleVersion, isPlaybackActive, isUnmounted, scheduledPlaybackTimer, isMuted, playAt)
            fun gen_applyInitialPage_fn(page: FeedPage) = applyInitialPageFn(page)
            val applyInitialPage = ::gen_applyInitialPage_fn
            val appendPageFn = AppendPage(feedSessionId, hasMoreFeed, feedItems)
            fun gen_appendPage_fn(page: FeedPage) = appendPageFn(page)
            val appendPage = ::gen_appendPage_fn
            fun gen_showFeedError_fn(message: String) = ShowFeedErrorAction(message)
            val showFeedError = ::gen_showFeedError_fn
            // reloadAfterNetworkRecovery, the touch-end handler and refreshFeed are all built on
            // top of this loadInitial.
            val loadInitialFn = LoadInitial(isUnmounted, isLoading, feedRequestVersion, isLoadingMore, isRefreshing, hasLoadedOnce, pendingNetworkReload, feedError, applyInitialPage, feedItems, showFeedError)
            fun gen_loadInitial_fn(refresh: Boolean) = loadInitialFn(refresh)
            val loadInitial = ::gen_loadInitial_fn
            // Registered for the network-recovered event in onMounted and removed in onUnmounted.
            val reloadAfterNetworkRecovery = ReloadAfterNetworkRecoveryAction(isLoading, pendingNetworkReload, loadInitial)
            val loadMoreFn = LoadMore(isLoadingMore, hasMoreFeed, feedItems, feedRequestVersion, feedSessionId, isUnmounted, appendPage, showFeedError)
            fun gen_loadMore_fn() = loadMoreFn()
            val loadMore = ::gen_loadMore_fn
            // Swiper changes run through here. It needs loadMore for the near-end check and the
            // whole scheduling state to restart playback.
            val changeToIndexFn = ChangeToIndex(feedItems, currentIndex, preparedIndex, pauseAt, transitionFromIndex, clearRenderedFrame, isPlaying, userPaused, playbackProgress, playbackDebug, LOAD_MORE_REMAINING, loadMore, isPlaybackActive, isMuted, playbackFailed, isVideoReady, playAt, cancelScheduledPlayback, playbackScheduleVersion, __props, isUnmounted, scheduledPlaybackTimer)
            fun gen_changeToIndex_fn(index: Number) = changeToIndexFn(index)
            val changeToIndex = ::gen_changeToIndex_fn
            // Bound to the swiper's change event in the template.
            val onSwiperChange = OnSwiperChange(changeToIndex)
            // Starts the neighbouring video while the swiper is still moving
            val onSwiperTransition = OnSwiperTransition(isPlaybackActive, userPaused, feedItems, TRANSITION_PREPARE_DY, preparedIndex, pauseAt, transitionFromIndex, currentIndex, playbackDebug, playAt)
            // Reached from taps, through onInteractionTap and onVideoTap.
            val togglePlaybackFn = TogglePlaybackAction(playbackDebug, currentIndex, isPlaying, userPaused, playbackFailed, playAt, pauseAt)
            fun gen_togglePlayback_fn() = togglePlaybackFn()
            val togglePlayback = ::gen_togglePlayback_fn
            val onInteractionTapFn = OnInteractionTap(lastTapTime, playbackDebug, currentIndex, togglePlayback)
            fun gen_onInteractionTap_fn() = onInteractionTapFn()
            val onInteractionTap = ::gen_onInteractionTap_fn
            // Handles taps that reach the native player; the template binds it with stop so the
            // tap goes no further up.
            val onVideoTap = OnVideoTapAdapter(lastTapTime, playbackDebug, currentIndex, togglePlayback)
            // Storage key under which openActorDetails saves the chosen item before navigating.
            val detailActorStorageKey = "marketDetailActor"
            val openActorDetailsFn = OpenActorDetailsAdapter(pauseAt, currentIndex, detailActorStorageKey, resumeCurrentPlayback)
            fun gen_openActorDetails_fn(item: FeedItem) = openActorDetailsFn(item)
            val openActorDetails = ::gen_openActorDetails_fn
            val openCurrentActorDetails = OpenCurrentActorDetailsAdapter(currentIndex, feedItems, openActorDetails)
            // Bound to the interaction layer's touchstart.
            val onInteractionTouchStart = OnInteractionTouchStart(touchStartX, touchStartY, touchStartTime, isTouchTracking, pullDistance)
            // Pull-to-refresh is only tracked on the first item
            val onInteractionTouchMove = OnInteractionTouchMove(isTouchTracking, currentIndex, isLoading, touchStartX, touchStartY, pullDistance, PULL_REFRESH_MAX_DISTANCE)
            // A quick left swipe opens the actor, a long pull refreshes, a short touch toggles playback
            val onInteractionTouchEndFn = OnInteractionTouchEnd(isTouchTracking, touchStartX, touchStartY, touchStartTime, ACTOR_SWIPE_DISTANCE, ACTOR_SWIPE_RATIO, ACTOR_SWIPE_MAX_DURATION, pullDistance, openActorDetails, PULL_REFRESH_MAX_DISTANCE, currentIndex, PULL_REFRESH_THRESHOLD, isLoading, loadInitial, onInteractionTap)
            // The non-null assertion means a touch-end without an event object throws here.
            fun gen_onInteractionTouchEnd_fn(e: Any?, item: FeedItem) = onInteractionTouchEndFn(e!!, item)
            val onInteractionTouchEnd = ::gen_onInteractionTouchEnd_fn
            // Bound to the sound button with stop, so muting does not also toggle playback.
            val toggleMuted = ToggleMutedAction(isMuted, userPaused, isPlaybackActive, playbackFailed, isVideoReady, currentIndex, playAt, cancelScheduledPlayback, playbackScheduleVersion, playbackDebug, __props, isUnmounted, scheduledPlaybackTimer)
            val onVideoPlay = OnVideoPlayAdapter(playbackDebug, currentIndex, userPaused, isPlaybackActive, pauseAt, playbackFailed, isPlaying)
            val onVideoTimeUpdateFn = OnVideoTimeUpdateAdapter(isPlaybackActive, shouldMountVideo, hasRenderedFrame, renderedFrameIndexes, currentIndex, userPaused, isPlaying, playbackProgress)
            fun gen_onVideoTimeUpdate_fn(e: Any?, index: Number) = onVideoTimeUpdateFn(e!!, index)
            val onVideoTimeUpdate = ::gen_onVideoTimeUpdate_fn
            val onVideoReady = OnVideoReadyAdapter(playbackDebug, currentIndex, isVideoReady, readyVideoIndexes, isPlaybackActive, preparedIndex, userPaused, playAt, isMuted, playbackFailed)
            val onVideoPause = OnVideoPauseAdapter(playbackDebug, currentIndex, isPlaying)
            val onVideoErrorFn = OnVideoErrorAdapter(playbackDebug, currentIndex, clearRenderedFrame, isPlaying, playbackFailed, showFeedError)
            fun gen_onVideoError_fn(e: Any?, index: Number) = onVideoErrorFn(e!!, index)
            val onVideoError = ::gen_onVideoError_fn
            // Bound to the button of the empty state.
            val refreshFeed = RefreshFeedAction(isLoading, loadInitial)
            // On mount: listen for network recovery, measure the stage, and start the first
            // non-refresh load.
            onMounted(fun() {
                `$on`(APP_NETWORK_RECOVERED_EVENT, reloadAfterNetworkRecovery)
                updateVideoLayout()
                loadInitial(false)
            })
            // A window resize can change both the stage inset and the measured size, so the layout
            // is measured again.
            onResize(fun(_: OnResizeOptions) {
                updateVideoLayout()
            })
            // Only a page coming back from hidden resumes playback; a show event while already
            // visible only re-measures.
            onPageShow(fun() {
                val wasVisible = pageVisible.value
                pageVisible.value = true
                updateVideoLayout()
                if (!wasVisible) {
                    resumeCurrentPlayback()
                }
            })
            // Hiding the page stops the timer, pauses the prepared neighbour and the current
            // video, and forgets the transition, so nothing keeps playing in the background.
            // isPlaying is cleared at once instead of waiting for the player's pause event.
            onPageHide(fun() {
                pageVisible.value = false
                cancelScheduledPlayback()
                if (preparedIndex.value >= 0) {
                    pauseAt(preparedIndex.value)
                }
                preparedIndex.value = -1
                transitionFromIndex.element = -1
                pauseAt(currentIndex.value)
                isPlaying.value = false
            })
            // The inset changes the stage width, so the stage is measured again, but only while
            // the tab is active.
            watch(fun(): Number {
                return stageInset.value
            }, fun() {
                if (__props.active) {
                    updateVideoLayout()
                }
            })
            // On activation with a loaded, non-empty feed and no manual pause, the players are
            // recreated by requestAppAutoplay, the current video is tried at once, and a delayed
            // play is scheduled as a fallback. On deactivation the timer is cancelled and the
            // current video paused.
            watch(fun(): Boolean {
                return __props.active
            }, fun(active: Boolean) {
                if (active) {
                    updateVideoLayout()
                }
                playbackDebug("tab active=" + active + " initialized=" + feedInitialized.value + " paused=" + userPaused.value)
                if (active && isPlaybackActive.value && !userPaused.value && feedInitialized.value && feedItems.value.length > 0) {
                    requestAppAutoplay()
                    playCurrentIfReady()
                    scheduleAppPlayback()
                }
                if (!active) {
                    cancelScheduledPlayback()
                    pauseAt(currentIndex.value)
                }
            })
            // Marks the component as gone first, so callbacks still in flight return early. It
            // then stops the timer, removes the network listener and pauses both the prepared and
            // the current video.
            onUnmounted(fun() {
                isUnmounted.element = true
                pageVisible.value = false
                cancelScheduledPlayback()
                `$off`(APP_NETWORK_RECOVERED_EVENT, reloadAfterNetworkRecovery)
                if (preparedIndex.value >= 0) {
                    pauseAt(preparedIndex.value)
                }
                pauseAt(currentIndex.value)
            })
            // Render function. It reads the state through unref, so any change above re-renders.
            // The trailing numbers passed to _cE and _cV are Vue patch flags that name the dynamic
            // parts of each node.
            return fun(): Any? {
                // Resolves the uni-icons component used by the empty state.
                val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
                // Root view; the body-roomy class switches to the larger text sizes defined in
                // styles0.
                return _cE("view", _uM("class" to _nC(_uA("feed-page", _uM("body-roomy" to unref(bodyRoomy))))), _uA(
                    _cE("view", _uM("id" to "market-feed-stage", "class" to "feed-stage", "style" to _nS(_uM("left" to (unref(stageInset) + "px"), "right" to (unref(stageInset) + "px")))), _uA(
                        if (unref(feedItems).length > 0) {
                            // The swiper exists only when items are loaded. It is vertical and
                            // circular, animates for 200 ms, and reports both settled changes and
                            // in-flight transitions.
                            _cE("swiper", _uM("key" to 0, "class" to "feed-swiper", "current" to unref(currentIndex), "vertical" to true, "circular" to true, "duration" to 200, "skip-hidden-item-layout" to true, "onChange" to onSwiperChange, "onTransition" to onSwiperTransition), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(feedItems), fun(item, index, __index, _cached): Any {
                                    return _cE("swiper-item", _uM("key" to item.key), _uA(
                                        _cE("view", _uM("class" to "feed-item"), _uA(
                                            if (isTrue(item.poster.length > 0 && shouldShowPoster(index))) {
                                                _cE("image", _uM("key" to 0, "class" to "video-poster", "src" to item.poster, "mode" to "aspectFill"), null, 8, _uA("src"))
                                            } else {
                                                // Empty placeholder comment node for a false v-if
                                                // branch.
                                                _cC("v-if", true)
                                            },
                                            if (isTrue(shouldMountVideo(index))) {
                                                // The layer's opacity is 1 only after a frame was
                                                // rendered and 0 for a failed current video; the
                                                // player's visible prop follows it.
                                                _cE("view", _uM("key" to 1, "class" to "video-layer", "style" to _nS(_uM("opacity" to videoOpacity(index)))), _uA(
                                                    _cV(unref(GenComponentsVideoPlayerClass), _uM(
                                                        "key" to videoRenderKey(item, index),
                                                        "class" to "feed-video-player",
                                                        "id" to videoId(index),
                                                        "src" to item.src,
                                                        "width" to unref(stageWidth),
                                                        "height" to unref(stageHeight),
                                                        "poster" to videoPoster(item),
                                                        "native-poster" to true,
                                                        "visible" to (videoOpacity(index) > 0),
                                                        "action" to videoCommand(index),
                                                        "controls" to false,
                                                        "autoplay" to shouldAutoplayVideo(index),
                                                        "loop" to true,
                                                        "muted" to if (numberEquals(index, unref(currentIndex))) unref(isMuted) else true,
                                                        "object-fit" to "cover",
                                                        "show-center-play-btn" to false,
                                                        "show-loading" to false,
                                                        "enable-progress-gesture" to false,
                                                        "onClick" to withModifiers(onVideoTap, _uA("stop")),
                                                        "onLoadedmetadata" to fun() {
                                                            // Loaded metadata marks the index ready and may
                                                            // start it.
                                                            onVideoReady(index)
                                                        },
                                                        "onPlay" to fun() {
                                                            // Play, pause, time-update and error events all
                                                            // carry the item index, so each handler can tell the
                                                            // current video from its neighbours.
                                                            onVideoPlay(index)
                                                        },
                                                        "onPause" to fun() {
                                                            onVideoPause(index)
                                                        },
                                                        "onTimeupdate" to fun(e: Any?) {
                                                            onVideoTimeUpdate(e, index)
                                                        },
                                                        "onError" to fun(e: Any?) {
                                                            onVideoError(e, index)
                                                        }
                                                    ), null, 8, _uA("id", "src", "width", "height", "poster", "visible", "action", "autoplay", "muted", "onLoadedmetadata", "onPlay", "onPause", "onTimeupdate", "onError"))
                                                ), 4)
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            if (numberEquals(index, unref(currentIndex))) {
                                                // This overlay takes both click and touch events. A
                                                // short touch can reach onInteractionTap from
                                                // touch-end and again from click, and the 260 ms
                                                // guard lets only the first one toggle.
                                                _cE("view", _uM("key" to 2, "class" to "interaction-layer", "onClick" to onInteractionTap, "onTouchstart" to onInteractionTouchStart, "onTouchmove" to onInteractionTouchMove, "onTouchend" to fun(e: Any?) {
                                                    onInteractionTouchEnd(e, item)
                                                }), _uA(
                                                    if (isTrue(unref(userPaused) || unref(playbackFailed))) {
                                                        _cE("image", _uM("key" to 0, "class" to "play-icon", "src" to "/static/icons/play-circle@3x.png", "mode" to "aspectFit"))
                                                    } else {
                                                        _cC("v-if", true)
                                                    }
                                                ), 40, _uA("onTouchend"))
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            _cE("view", _uM("class" to "video-bottom-shadow")),
                                            if (numberEquals(index, unref(currentIndex))) {
                                                // Tapping the actor row opens the actor page, with
                                                // stop so the tap does not also toggle playback.
                                                _cE("view", _uM("key" to 3, "class" to "feed-info"), _uA(
                                                    _cE("view", _uM("class" to "actor-row", "onClick" to withModifiers(fun() {
                                                        openActorDetails(item)
                                                    }, _uA("stop"))), _uA(
                                                        if (item.avatar.length > 0) {
                                                            _cE("image", _uM("key" to 0, "class" to "actor-avatar", "src" to item.avatar, "mode" to "aspectFill"), null, 8, _uA("src"))
                                                        } else {
                                                            _cE("view", _uM("key" to 1, "class" to "actor-avatar avatar-fallback"), _uA(
                                                                _cE("text", _uM("class" to "avatar-letter"), _tD(item.avatarLetter), 1)
                                                            ))
                                                        },
                                                        _cE("text", _uM("class" to "actor-name"), _tD(item.displayName), 1)
                                                    ), 8, _uA("onClick")),
                                                    _cE("text", _uM("class" to "video-title"), _tD(item.auditionStyleName + "试镜片段"), 1)
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            if (numberEquals(index, unref(currentIndex))) {
                                                // The bar's width is playbackProgress in percent, so
                                                // 25 gives a width of 25%.
                                                _cE("view", _uM("key" to 4, "class" to "progress-track"), _uA(
                                                    _cE("view", _uM("class" to "progress-value", "style" to _nS(_uM("width" to (unref(playbackProgress) + "%")))), null, 4)
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            _cE("view", _uM("class" to "side-actions", "style" to _nS(_uM("bottom" to (unref(sideActionsBottom) + "px")))), _uA(
                                                _cE("view", _uM("class" to "sound-button", "onClick" to withModifiers(toggleMuted, _uA("stop"))), _uA(
                                                    _cE("image", _uM("class" to "sound-icon", "src" to if (unref(isMuted)) "/static/icons/sound-off@3x.png" else "/static/icons/sound-on@3x.png", "mode" to "aspectFit"), null, 8, _uA("src"))
                                                ))
                                            ), 4)
                                        ))
                                    ))
                                }), 128)
                            ), 40, _uA("current"))
                        } else {
                            _cC("v-if", true)
                        },
                        if (isTrue(numberEquals(unref(feedItems).length, 0) && !unref(hasLoadedOnce))) {
                            _cE("view", _uM("key" to 1, "class" to "feed-skeleton"), _uA(
                                _cE("view", _uM("class" to "feed-skeleton-video")),
                                _cE("view", _uM("class" to "feed-info"), _uA(
                                    _cE("view", _uM("class" to "actor-row"), _uA(
                                        _cE("view", _uM("class" to "feed-skeleton-block actor-avatar")),
                                        _cE("view", _uM("class" to "feed-skeleton-block feed-skeleton-name"))
                                    )),
                                    _cE("view", _uM("class" to "feed-skeleton-block feed-skeleton-title"))
                                )),
                                _cE("view", _uM("class" to "side-actions", "style" to _nS(_uM("bottom" to (unref(sideActionsBottom) + "px")))), _uA(
                                    _cE("view", _uM("class" to "feed-skeleton-block sound-button"))
                                ), 4),
                                _cE("view", _uM("class" to "feed-skeleton-block progress-track"))
                            ))
                        } else if (numberEquals(unref(feedItems).length, 0)) {
                            _cE("view", _uM("key" to 2, "class" to "empty-state"), _uA(
                                _cE("image", _uM("class" to "empty-glow", "src" to unref(PUBLIC_GUEST_HEADER), "mode" to "scaleToFill"), null, 8, _uA("src")),
                                _cE("view", _uM("class" to "empty-content"), _uA(
                                    _cE("view", _uM("class" to "empty-illustration"), _uA(
                                        _cE("view", _uM("class" to "empty-icon-disc"), _uA(
                                            _cV(_component_uni_icons, _uM("type" to if (unref(feedError).length > 0) "cloud-download" else "videocam", "size" to "44", "color" to "#ff7701"), null, 8, _uA("type"))
                                        )),
                                        if (unref(feedError).length > 0) {
                                            _cE("view", _uM("key" to 0, "class" to "empty-status"), _uA(
                                                _cV(_component_uni_icons, _uM("type" to "info-filled", "size" to "20", "color" to "#ff7701"))
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    )),
                                    _cE("text", _uM("class" to "empty-title"), _tD(if (unref(feedError).length == 0) "暂时还没有展示片" else if (unref(feedError) == "网络请求失败") "网络连接暂不可用" else "展示片加载失败"), 1),
                                    _cE("text", _uM("class" to "empty-description"), _tD(if (unref(feedError).length == 0) "暂时没有可播放的内容，稍后刷新试试" else if (unref(feedError) == "网络请求失败") unref(networkErrorDescription) else unref(feedError)), 1),
                                    _cE("view", _uM("class" to _nC(_uA("refresh-button", _uM("refresh-button-disabled" to unref(isLoading)))), "onClick" to refreshFeed), _uA(
                                        _cV(_component_uni_icons, _uM("type" to "refreshempty", "size" to "18", "color" to "#0d0b08")),
                                        _cE("text", _uM("class" to "refresh-text"), _tD(if (unref(isLoading)) "正在加载..." else if (unref(feedError).length > 0) "重新加载" else "刷新看看"), 1)
                                    ), 2),
                                    if (unref(feedError) == "网络请求失败") {
                                        _cE("text", _uM("key" to 0, "class" to "empty-hint"), "网络恢复后将自动加载")
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (isTrue(numberEquals(unref(currentIndex), 0) && (unref(pullDistance) > 0 || unref(isRefreshing)))) {
                            _cE("view", _uM("key" to 3, "class" to "refresh-tip"), _uA(
                                _cE("text", _uM("class" to "refresh-tip-text"), _tD(if (unref(isRefreshing)) "正在刷新..." else if (unref(pullDistance) >= PULL_REFRESH_THRESHOLD) "松开刷新" else "下拉刷新"), 1)
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ), 4),
                    if (isTrue(unref(isLoadingMore))) {
                        _cE("view", _uM("key" to 0, "class" to "loading-more"), _uA(
                            _cE("text", _uM("class" to "loading-more-text"), "加载中...")
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ), 2)
            }
        }
        /**
         * Id of the player element for an index; for example, 4 gives market-feed-video-4.
         */
        fun `setup$lambda$36$gen_videoId_fn`(index: Number): String {
            return "market-feed-video-" + index.toString(10)
        }
        /**
         * Takes a debug message and has an empty body, so messages passed to it produce no output.
         */
        fun `setup$lambda$36$gen_playbackDebug_fn`(message: String) {}
        /**
         * Player key built from the item key and the autoplay version; for example, key a1 at
         * version 3 gives a1:3. A player keeps its key when items are added after it and is
         * replaced only when the version changes.
         */
        fun `setup$lambda$36$gen_videoRenderKey_fn`(autoplayRequestVersion: Ref<Number>, item: FeedItem, index: Number): String {
            return item.key + ":" + autoplayRequestVersion.value.toString(10)
        }
        /**
         * Autoplay is allowed only for the current or the prepared index, and only while playback
         * is active, muted, not manually paused and not failed. Unmuted playback starts only
         * through explicit play commands with force.
         */
        fun `setup$lambda$36$gen_shouldAutoplayVideo_fn`(preparedIndex: Ref<Number>, isPlaybackActive: ComputedRef<Boolean>, isMuted: Ref<Boolean>, userPaused: Ref<Boolean>, playbackFailed: Ref<Boolean>, currentIndex: Ref<Number>, index: Number): Boolean {
            val preparing = preparedIndex.value
            return isPlaybackActive.value && isMuted.value && !userPaused.value && !playbackFailed.value && (numberEquals(index, currentIndex.value) || numberEquals(index, preparing))
        }
        /**
         * Action prop for a player: for the index last commanded it returns the name plus the
         * sequence number, such as play:7, and for every other index an empty string.
         */
        fun `setup$lambda$36$gen_videoCommand_fn`(videoCommandIndex: Ref<Number>, videoCommandName: Ref<String>, videoCommandSeq: Ref<Number>, index: Number): String {
            if (numberEquals(index, videoCommandIndex.value) && videoCommandName.value.length != 0) {
                return videoCommandName.value + ":" + videoCommandSeq.value.toString(10)
            }
            return ""
        }
        /**
         * Only one command is held at a time. A command to another index replaces the previous
         * one, whose player then sees an empty action.
         */
        fun genIssueVideoCommand(videoCommandIndex: Ref<Number>, videoCommandName: Ref<String>, videoCommandSeq: Ref<Number>, index: Number, command: String) {
            videoCommandIndex.value = index
            videoCommandName.value = command
            videoCommandSeq.value++
        }
        /**
         * Mount window of two on each side: with current index 5, indexes 3 to 7 are mounted.
         */
        fun `setup$lambda$36$gen_shouldMountVideo_fn`(currentIndex: Ref<Number>, index: Number): Boolean {
            return Math.abs(index - currentIndex.value) <= 2
        }
        /**
         * Sends pause through the command channel. An index outside the list, including -1, is
         * ignored.
         */
        fun `setup$lambda$36$gen_pauseAt_fn`(feedItems: Ref<UTSArray<FeedItem>>, playbackDebug: KFunction<Unit>, issueVideoCommand: KFunction<Unit>, index: Number) {
            @Suppress("UNCHECKED_CAST") val playbackDebug = playbackDebug as (String) -> Unit
            @Suppress("UNCHECKED_CAST") val issueVideoCommand = issueVideoCommand as (Number, String) -> Unit
            if (index >= 0 && index < feedItems.value.length) {
                playbackDebug("pause index=" + index.toString(10))
                issueVideoCommand(index, "pause")
            }
        }
        /**
         * Same as pause but sends play. Out-of-range indexes are ignored, so callers can pass
         * prepared or neighbour indexes without checking them first.
         */
        fun `setup$lambda$36$gen_playAt_fn`(feedItems: Ref<UTSArray<FeedItem>>, playbackDebug: KFunction<Unit>, issueVideoCommand: KFunction<Unit>, index: Number) {
            @Suppress("UNCHECKED_CAST") val playbackDebug = playbackDebug as (String) -> Unit
            @Suppress("UNCHECKED_CAST") val issueVideoCommand = issueVideoCommand as (Number, String) -> Unit
            if (index >= 0 && index < feedItems.value.length) {
                playbackDebug("play context index=" + index.toString(10) + " src=" + feedItems.value[index].src)
                issueVideoCommand(index, "play")
            }
        }
        /**
         * Membership test on the list of indexes with loaded metadata.
         */
        fun genIsVideoReady(readyVideoIndexes: Ref<UTSArray<Number>>, index: Number): Boolean {
            return readyVideoIndexes.value.includes(index)
        }
        /**
         * Membership test on the list of indexes that showed a frame.
         */
        fun genHasRenderedFrame(renderedFrameIndexes: Ref<UTSArray<Number>>, index: Number): Boolean {
            return renderedFrameIndexes.value.includes(index)
        }
        /**
         * The poster shows until a frame was rendered, and also when the current item failed, even
         * if it had rendered a frame before.
         */
        fun `setup$lambda$36$gen_shouldShowPoster_fn`(hasRenderedFrame: KFunction<Boolean>, currentIndex: Ref<Number>, playbackFailed: Ref<Boolean>, index: Number): Boolean {
            @Suppress("UNCHECKED_CAST") val hasRenderedFrame = hasRenderedFrame as (Number) -> Boolean
            return !hasRenderedFrame(index) || (numberEquals(index, currentIndex.value) && playbackFailed.value)
        }
        fun `setup$lambda$36$gen_videoPoster_fn`(item: FeedItem): String {
            return item.poster
        }
        /**
         * Removes every occurrence of the index by building a new filtered array. The poster then
         * comes back and the layer hides until the player reports a new frame.
         */
        fun genClearRenderedFrame(renderedFrameIndexes: Ref<UTSArray<Number>>, index: Number) {
            renderedFrameIndexes.value = renderedFrameIndexes.value.filter(fun(value: Number): Boolean {
                return !numberEquals(value, index)
            })
        }
        /**
         * Opacity is 0 for a failed current item, 1 once a frame was rendered, and otherwise 0
         * while the poster is shown.
         */
        fun `setup$lambda$36$gen_videoOpacity_fn`(currentIndex: Ref<Number>, playbackFailed: Ref<Boolean>, hasRenderedFrame: KFunction<Boolean>, index: Number): Number {
            @Suppress("UNCHECKED_CAST") val hasRenderedFrame = hasRenderedFrame as (Number) -> Boolean
            if (numberEquals(index, currentIndex.value) && playbackFailed.value) {
                return 0
            }
            if (hasRenderedFrame(index)) {
                return 1
            }
            return 0
        }
        /**
         * Bumps the version that is part of every player key, so Vue replaces all mounted players
         * with fresh ones.
         */
        fun `setup$lambda$36$gen_requestAppAutoplay_fn`(autoplayRequestVersion: Ref<Number>, playbackDebug: KFunction<Unit>, currentIndex: Ref<Number>) {
            @Suppress("UNCHECKED_CAST") val playbackDebug = playbackDebug as (String) -> Unit
            autoplayRequestVersion.value++
            playbackDebug("request autoplay version=" + autoplayRequestVersion.value.toString(10) + " index=" + currentIndex.value.toString(10))
        }
        /**
         * Appends the next page and skips items whose key is already in the list: with a and b
         * loaded and a page of a and c, only c is appended. Session id and hasNext are taken from
         * the page even when nothing new is added. concat assigns a new array, so the swiper sees
         * the change.
         */
        fun genAppendPage(feedSessionId: Ref<String>, hasMoreFeed: Ref<Boolean>, feedItems: Ref<UTSArray<FeedItem>>, page: FeedPage) {
            feedSessionId.value = page.sessionId
            hasMoreFeed.value = page.hasNext
            val appended = _uA<FeedItem>()
            for (item in page.items) {
                if (feedItems.value.findIndex(fun(existing: FeedItem): Boolean {
                    return existing.key == item.key
                }) >= 0) {
                    continue
                }
                appended.push(item)
            }
            if (appended.length > 0) {
                feedItems.value = feedItems.value.concat(appended)
            }
        }
        /**
         * Toast with no icon, shown for 2500 ms.
         */
        fun `setup$lambda$36$gen_showFeedError_fn`(message: String) {
            showToast(ShowToastOptions(title = message, icon = "none", duration = 2500))
        }
        /**
         * Bumping the version first also invalidates a schedule still waiting for nextTick, which
         * has no timer yet. An existing timer is then cleared and its handle reset.
         */
        fun genCancelScheduledPlayback(playbackScheduleVersion: ObjectRef<Number>, scheduledPlaybackTimer: ObjectRef<Number>) {
            playbackScheduleVersion.element = playbackScheduleVersion.element + 1
            if (scheduledPlaybackTimer.element != null) {
                clearTimeout(scheduledPlaybackTimer.element!!)
                scheduledPlaybackTimer.element = null
            }
        }
        /**
         * Resumes only when playback is active, not paused or failed, and a non-empty feed was
         * loaded. Both calls pass force, so the video plays even while unmuted: once right away if
         * it is ready, and again through the 60 ms scheduled play.
         */
        fun `setup$lambda$36$gen_resumeCurrentPlayback_fn`(isPlaybackActive: ComputedRef<Boolean>, userPaused: Ref<Boolean>, playbackFailed: Ref<Boolean>, feedInitialized: Ref<Boolean>, feedItems: Ref<UTSArray<FeedItem>>, isMuted: Ref<Boolean>, isVideoReady: KFunction<Boolean>, currentIndex: Ref<Number>, playAt: KFunction<Unit>, cancelScheduledPlayback: KFunction<Unit>, playbackScheduleVersion: ObjectRef<Number>, playbackDebug: KFunction<Unit>, __props: GenComponentsTabsMarketTabContent, isUnmounted: BooleanRef, scheduledPlaybackTimer: ObjectRef<Number>) {
            @Suppress("UNCHECKED_CAST") val isVideoReady = isVideoReady as (Number) -> Boolean
            @Suppress("UNCHECKED_CAST") val playAt = playAt as (Number) -> Unit
            @Suppress("UNCHECKED_CAST") val cancelScheduledPlayback = cancelScheduledPlayback as () -> Unit
            @Suppress("UNCHECKED_CAST") val playbackDebug = playbackDebug as (String) -> Unit
            if (isPlaybackActive.value && !userPaused.value && !playbackFailed.value && feedInitialized.value && !numberEquals(feedItems.value.length, 0)) {
                playCurrentIfReadyS(isPlaybackActive, isMuted, userPaused, playbackFailed, isVideoReady, currentIndex, playAt, true)
                scheduleAppPlaybackS(cancelScheduledPlayback, playbackScheduleVersion, currentIndex, playbackDebug, __props, userPaused, isPlaybackActive, isUnmounted, scheduledPlaybackTimer, isMuted, playbackFailed, playAt, true)
            }
        }
        /**
         * Replaces the feed with a first page. The old current video is paused while its index
         * still points into the old list. The ready and frame lists are emptied because their
         * indexes refer to old items. The feed then resets to index 0 and clears all playback
         * flags, recreates the players, and schedules a non-forced play.
         */
        fun genApplyInitialPage(pauseAt: KFunction<Unit>, currentIndex: Ref<Number>, feedItems: Ref<UTSArray<FeedItem>>, readyVideoIndexes: Ref<UTSArray<Number>>, renderedFrameIndexes: Ref<UTSArray<Number>>, feedSessionId: Ref<String>, hasMoreFeed: Ref<Boolean>, feedInitialized: Ref<Boolean>, isPlaying: Ref<Boolean>, userPaused: Ref<Boolean>, playbackFailed: Ref<Boolean>, playbackProgress: Ref<Number>, playbackDebug: KFunction<Unit>, __props: GenComponentsTabsMarketTabContent, requestAppAutoplay: KFunction<Unit>, cancelScheduledPlayback: KFunction<Unit>, playbackScheduleVersion: ObjectRef<Number>, isPlaybackActive: ComputedRef<Boolean>, isUnmounted: BooleanRef, scheduledPlaybackTimer: ObjectRef<Number>, isMuted: Ref<Boolean>, playAt: KFunction<Unit>, page: FeedPage) {
            @Suppress("UNCHECKED_CAST") val pauseAt = pauseAt as (Number) -> Unit
            @Suppress("UNCHECKED_CAST") val playbackDebug = playbackDebug as (String) -> Unit
            @Suppress("UNCHECKED_CAST") val requestAppAutoplay = requestAppAutoplay as () -> Unit
            @Suppress("UNCHECKED_CAST") val cancelScheduledPlayback = cancelScheduledPlayback as () -> Unit
            @Suppress("UNCHECKED_CAST") val playAt = playAt as (Number) -> Unit
            pauseAt(currentIndex.value)
            feedItems.value = page.items
            readyVideoIndexes.value = _uA()
            renderedFrameIndexes.value = _uA()
            feedSessionId.value = page.sessionId
            hasMoreFeed.value = page.hasNext
            currentIndex.value = 0
            feedInitialized.value = true
            isPlaying.value = false
            userPaused.value = false
            playbackFailed.value = false
            playbackProgress.value = 0
            // An empty page logs an empty source.
            val firstSrc = if (page.items.length > 0) page.items[0].src else ""
            playbackDebug("feed loaded count=" + page.items.length.toString(10) + " active=" + __props.active + " firstSrc=" + firstSrc)
            requestAppAutoplay()
            scheduleAppPlaybackS(cancelScheduledPlayback, playbackScheduleVersion, currentIndex, playbackDebug, __props, userPaused, isPlaybackActive, isUnmounted, scheduledPlaybackTimer, isMuted, playbackFailed, playAt, false)
        }
        /**
         * Starts an initial or refresh load unless one is already running or the component is
         * gone. The callbacks passed to fetchInitialFeed apply the page or record the error, then
         * call finish, which clears the loading flags and may chain one refresh.
         */
        fun `setup$lambda$36$gen_loadInitial_fn`(isUnmounted: BooleanRef, isLoading: Ref<Boolean>, feedRequestVersion: ObjectRef<Number>, isLoadingMore: Ref<Boolean>, isRefreshing: Ref<Boolean>, hasLoadedOnce: Ref<Boolean>, pendingNetworkReload: BooleanRef, feedError: Ref<String>, applyInitialPage: KFunction<Unit>, feedItems: Ref<UTSArray<FeedItem>>, showFeedError: KFunction<Unit>, refresh: Boolean) {
            if (isUnmounted.element || isLoading.value) {
                return
            }
            // Bumping here, before the request, makes any loadMore result still in flight drop
            // itself; isLoadingMore is cleared so the banner goes away.
            feedRequestVersion.element = feedRequestVersion.element + 1
            isLoadingMore.value = false
            isLoading.value = true
            // Only refresh loads set isRefreshing, which the refresh tip shows.
            if (refresh) {
                isRefreshing.value = true
            }
            // Shared by both outcomes. It clears isLoading before a possible nested loadInitial,
            // which therefore passes the guard at the top.
            val finish = fun() {
                isLoading.value = false
                hasLoadedOnce.value = true
                isRefreshing.value = false
                // A network recovery during the load triggers one more refresh
                if (pendingNetworkReload.element) {
                    // Cleared before the nested call so that call's own finish does not reload
                    // again unless a new recovery arrives.
                    pendingNetworkReload.element = false
                    `setup$lambda$36$gen_loadInitial_fn`(isUnmounted, isLoading, feedRequestVersion, isLoadingMore, isRefreshing, hasLoadedOnce, pendingNetworkReload, feedError, applyInitialPage, feedItems, showFeedError, true)
                }
            }
            // After unmount both callbacks return without calling finish.
            fetchInitialFeed(refresh, fun(page: FeedPage) {
                if (isUnmounted.element) {
                    return
                }
                // Success clears the error before applying the page, so an empty page shows the
                // no-content text rather than an old error.
                feedError.value = ""
                (applyInitialPage as (FeedPage) -> Unit)(page)
                // Clearing the flag before finish means a recovery during a successful load chains
                // no further load; only a failed load reloads on recovery.
                pendingNetworkReload.element = false
                finish()
            }, fun(message: String) {
                if (isUnmounted.element) {
                    return
                }
                // On failure with items already shown, the error appears as a toast and the old
                // list stays. With an empty list the empty state shows the message instead.
                feedError.value = message
                if (feedItems.value.length > 0) {
                    (showFeedError as (String) -> Unit)(message)
                }
                finish()
            })
        }
        /**
         * Network-recovered handler. During a load it only sets the pending flag, which finish
         * turns into one refresh; otherwise it starts a refresh now.
         */
        fun `setup$lambda$36$gen_reloadAfterNetworkRecovery_fn`(isLoading: Ref<Boolean>, pendingNetworkReload: BooleanRef, loadInitial: KFunction<Unit>) {
            @Suppress("UNCHECKED_CAST") val loadInitial = loadInitial as (Boolean) -> Unit
            if (isLoading.value) {
                pendingNetworkReload.element = true
                return
            }
            loadInitial(true)
        }
        /**
         * Fetches the page after the last item, one request at a time, and only while hasMoreFeed
         * is true and the list is not empty. Answers arriving after unmount or after a newer
         * initial load are ignored, and isLoadingMore is left to that newer load, which has
         * already cleared it.
         */
        fun `setup$lambda$36$gen_loadMore_fn`(isLoadingMore: Ref<Boolean>, hasMoreFeed: Ref<Boolean>, feedItems: Ref<UTSArray<FeedItem>>, feedRequestVersion: ObjectRef<Number>, feedSessionId: Ref<String>, isUnmounted: BooleanRef, appendPage: KFunction<Unit>, showFeedError: KFunction<Unit>) {
            @Suppress("UNCHECKED_CAST") val appendPage = appendPage as (FeedPage) -> Unit
            @Suppress("UNCHECKED_CAST") val showFeedError = showFeedError as (String) -> Unit
            if (isLoadingMore.value || !hasMoreFeed.value || numberEquals(feedItems.value.length, 0)) {
                return
            }
            // The last item and the session id tell fetchNextFeed where to continue.
            val lastItem = feedItems.value[feedItems.value.length - 1]
            val requestVersion = feedRequestVersion.element
            isLoadingMore.value = true
            // Results of a request made before a newer initial load are ignored
            fetchNextFeed(feedSessionId.value, lastItem, fun(page: FeedPage) {
                if (isUnmounted.element || !numberEquals(requestVersion, feedRequestVersion.element)) {
                    return
                }
                appendPage(page)
                isLoadingMore.value = false
            }, fun(message: String) {
                if (isUnmounted.element || !numberEquals(requestVersion, feedRequestVersion.element)) {
                    return
                }
                isLoadingMore.value = false
                showFeedError(message)
            })
        }
        /**
         * Moves the current index after a swiper change and ignores out-of-range or unchanged
         * indexes. If the neighbour prepared during the transition is the new target, it keeps
         * playing and keeps its rendered frame; any other prepared player is paused. The old video
         * is paused and loses its frame, all playback flags reset, the new video is tried at once
         * and by schedule, and near the end the next page is requested.
         */
        fun genChangeToIndex(feedItems: Ref<UTSArray<FeedItem>>, currentIndex: Ref<Number>, preparedIndex: Ref<Number>, pauseAt: KFunction<Unit>, transitionFromIndex: ObjectRef<Number>, clearRenderedFrame: KFunction<Unit>, isPlaying: Ref<Boolean>, userPaused: Ref<Boolean>, playbackProgress: Ref<Number>, playbackDebug: KFunction<Unit>, LOAD_MORE_REMAINING: Number, loadMore: KFunction<Unit>, isPlaybackActive: ComputedRef<Boolean>, isMuted: Ref<Boolean>, playbackFailed: Ref<Boolean>, isVideoReady: KFunction<Boolean>, playAt: KFunction<Unit>, cancelScheduledPlayback: KFunction<Unit>, playbackScheduleVersion: ObjectRef<Number>, __props: GenComponentsTabsMarketTabContent, isUnmounted: BooleanRef, scheduledPlaybackTimer: ObjectRef<Number>, index: Number) {
            @Suppress("UNCHECKED_CAST") val pauseAt = pauseAt as (Number) -> Unit
            @Suppress("UNCHECKED_CAST") val clearRenderedFrame = clearRenderedFrame as (Number) -> Unit
            @Suppress("UNCHECKED_CAST") val playbackDebug = playbackDebug as (String) -> Unit
            @Suppress("UNCHECKED_CAST") val loadMore = loadMore as () -> Unit
            @Suppress("UNCHECKED_CAST") val isVideoReady = isVideoReady as (Number) -> Boolean
            @Suppress("UNCHECKED_CAST") val playAt = playAt as (Number) -> Unit
            @Suppress("UNCHECKED_CAST") val cancelScheduledPlayback = cancelScheduledPlayback as () -> Unit
            if (index < 0 || index >= feedItems.value.length || numberEquals(index, currentIndex.value)) {
                return
            }
            val previousIndex = currentIndex.value
            // Read before the reset below so the checks can still compare it with the target.
            val preparedTarget = preparedIndex.value
            if (preparedTarget >= 0 && !numberEquals(preparedTarget, index)) {
                pauseAt(preparedTarget)
            }
            preparedIndex.value = -1
            transitionFromIndex.element = -1
            currentIndex.value = index
            clearRenderedFrame(previousIndex)
            // Example: swiping from 3 to 4 with 4 prepared keeps 4's frame, so no poster flashes.
            // Swiping to 4 with 2 prepared pauses 2 and clears 4's frame.
            if (!numberEquals(preparedTarget, index)) {
                clearRenderedFrame(index)
            }
            isPlaying.value = false
            // Resetting userPaused means a manual pause does not carry over to the next video.
            userPaused.value = false
            playbackFailed.value = false
            playbackProgress.value = 0
            playbackDebug("swiper change from=" + previousIndex.toString(10) + " to=" + index.toString(10))
            // By this point currentIndex already points at the new item, and onVideoPause only
            // clears isPlaying for the current index.
            pauseAt(previousIndex)
            playCurrentIfReadyS(isPlaybackActive, isMuted, userPaused, playbackFailed, isVideoReady, currentIndex, playAt, false)
            scheduleAppPlaybackS(cancelScheduledPlayback, playbackScheduleVersion, currentIndex, playbackDebug, __props, userPaused, isPlaybackActive, isUnmounted, scheduledPlaybackTimer, isMuted, playbackFailed, playAt, false)
            // With 10 items and LOAD_MORE_REMAINING 3, reaching index 7, 8 or 9 requests the next
            // page.
            if (index >= feedItems.value.length - LOAD_MORE_REMAINING) {
                loadMore()
            }
        }
        /**
         * Settled swiper change; event.detail.current is the new index.
         */
        fun `setup$lambda$36$gen_onSwiperChange_fn`(changeToIndex: KFunction<Unit>, event: UniSwiperChangeEvent) {
            @Suppress("UNCHECKED_CAST") val changeToIndex = changeToIndex as (Number) -> Unit
            changeToIndex(event.detail.current)
        }
        /**
         * Does nothing when playback is inactive, the video is manually paused, the feed has fewer
         * than two items, or dy is not a number.
         */
        fun `setup$lambda$36$gen_onSwiperTransition_fn`(isPlaybackActive: ComputedRef<Boolean>, userPaused: Ref<Boolean>, feedItems: Ref<UTSArray<FeedItem>>, TRANSITION_PREPARE_DY: Number, preparedIndex: Ref<Number>, pauseAt: KFunction<Unit>, transitionFromIndex: ObjectRef<Number>, currentIndex: Ref<Number>, playbackDebug: KFunction<Unit>, playAt: KFunction<Unit>, event: UniSwiperTransitionEvent) {
            @Suppress("UNCHECKED_CAST") val pauseAt = pauseAt as (Number) -> Unit
            @Suppress("UNCHECKED_CAST") val playbackDebug = playbackDebug as (String) -> Unit
            @Suppress("UNCHECKED_CAST") val playAt = playAt as (Number) -> Unit
            if (!isPlaybackActive.value || userPaused.value || feedItems.value.length < 2) {
                return
            }
            val dy = event.detail.dy
            if (isNaN(dy)) {
                return
            }
            // A movement below the threshold, such as a swipe returning to rest, pauses and
            // forgets the prepared neighbour and ends the transition.
            if (Math.abs(dy) < TRANSITION_PREPARE_DY) {
                if (preparedIndex.value >= 0) {
                    pauseAt(preparedIndex.value)
                }
                preparedIndex.value = -1
                transitionFromIndex.element = -1
                return
            }
            // The start index is taken once per swipe, so a change of currentIndex during the same
            // swipe does not shift the target.
            if (transitionFromIndex.element < 0) {
                transitionFromIndex.element = currentIndex.value
            }
            // Negative dy targets the next item and positive dy the previous one: from 4, dy -30
            // gives 5 and dy 30 gives 3. Targets outside the list are skipped, so past either end
            // no neighbour is prepared.
            val targetIndex = transitionFromIndex.element + (if (dy < 0) 1 else -1)
            // A new target pauses the one prepared before it; the same target is not restarted on
            // every transition event.
            if (targetIndex >= 0 && targetIndex < feedItems.value.length && !numberEquals(preparedIndex.value, targetIndex)) {
                if (preparedIndex.value >= 0) {
                    pauseAt(preparedIndex.value)
                }
                preparedIndex.value = targetIndex
                playbackDebug("transition prepare from=" + transitionFromIndex.element.toString(10) + " to=" + targetIndex.toString(10) + " dy=" + dy.toString(10))
                playAt(targetIndex)
            }
        }
        /**
         * Pauses only when the video is playing and not already paused. In every other case,
         * including a failed or not yet started video, it clears both flags and sends play.
         * isPlaying is set later by the play event, not here.
         */
        fun `setup$lambda$36$gen_togglePlayback_fn`(playbackDebug: KFunction<Unit>, currentIndex: Ref<Number>, isPlaying: Ref<Boolean>, userPaused: Ref<Boolean>, playbackFailed: Ref<Boolean>, playAt: KFunction<Unit>, pauseAt: KFunction<Unit>) {
            @Suppress("UNCHECKED_CAST") val playbackDebug = playbackDebug as (String) -> Unit
            @Suppress("UNCHECKED_CAST") val playAt = playAt as (Number) -> Unit
            @Suppress("UNCHECKED_CAST") val pauseAt = pauseAt as (Number) -> Unit
            playbackDebug("toggle index=" + currentIndex.value.toString(10) + " playing=" + isPlaying.value + " paused=" + userPaused.value)
            if (!userPaused.value && isPlaying.value) {
                userPaused.value = true
                playbackDebug("manual pause index=" + currentIndex.value.toString(10))
                pauseAt(currentIndex.value)
                isPlaying.value = false
                return
            }
            userPaused.value = false
            playbackFailed.value = false
            playAt(currentIndex.value)
        }
        /**
         * Taps closer than 260 ms to the last accepted one are dropped; with taps at 1000 and 1200
         * only the first toggles.
         */
        fun `setup$lambda$36$gen_onInteractionTap_fn`(lastTapTime: ObjectRef<Number>, playbackDebug: KFunction<Unit>, currentIndex: Ref<Number>, togglePlayback: KFunction<Unit>) {
            @Suppress("UNCHECKED_CAST") val playbackDebug = playbackDebug as (String) -> Unit
            @Suppress("UNCHECKED_CAST") val togglePlayback = togglePlayback as () -> Unit
            val now = Date.now()
            if (now - lastTapTime.element < 260) {
                return
            }
            lastTapTime.element = now
            playbackDebug("interaction tap index=" + currentIndex.value.toString(10))
            togglePlayback()
        }
        /**
         * Uses the same 260 ms guard and shared timestamp as the overlay tap.
         */
        fun `setup$lambda$36$gen_onVideoTap_fn`(lastTapTime: ObjectRef<Number>, playbackDebug: KFunction<Unit>, currentIndex: Ref<Number>, togglePlayback: KFunction<Unit>) {
            @Suppress("UNCHECKED_CAST") val playbackDebug = playbackDebug as (String) -> Unit
            @Suppress("UNCHECKED_CAST") val togglePlayback = togglePlayback as () -> Unit
            val now = Date.now()
            if (now - lastTapTime.element < 260) {
                return
            }
            lastTapTime.element = now
            playbackDebug("native video tap index=" + currentIndex.value.toString(10))
            togglePlayback()
        }
        /**
         * Does nothing for items without actorId. Otherwise it pauses the current video and then
         * either asks for login with a callback that resumes playback, or saves the item's fields
         * under the storage key and navigates to the detail page. If navigation fails, playback
         * resumes; after a successful navigation it stays paused until page show resumes it.
         */
        fun `setup$lambda$36$gen_openActorDetails_fn`(pauseAt: KFunction<Unit>, currentIndex: Ref<Number>, detailActorStorageKey: String, resumeCurrentPlayback: KFunction<Unit>, item: FeedItem) {
            @Suppress("UNCHECKED_CAST") val pauseAt = pauseAt as (Number) -> Unit
            @Suppress("UNCHECKED_CAST") val resumeCurrentPlayback = resumeCurrentPlayback as () -> Unit
            if (item.actorId.length == 0) {
                return
            }
            pauseAt(currentIndex.value)
            if (!isLoggedIn()) {
                openLoginWithHint(ACTOR_DETAILS_LOGIN_MESSAGE, false, fun() {
                    resumeCurrentPlayback()
                })
                return
            }
            // Stored synchronously, so the snapshot is already in storage when navigateTo runs.
            setStorageSync(detailActorStorageKey, _uO("key" to item.key, "recordId" to item.recordId, "actorId" to item.actorId, "feedIndex" to item.feedIndex, "videoAssetsId" to item.videoAssetsId, "src" to item.src, "poster" to item.poster, "avatar" to item.avatar, "avatarLetter" to item.avatarLetter, "displayName" to item.displayName, "auditionStyleName" to item.auditionStyleName))
            // The actor id is URL-encoded into the query string.
            navigateTo(NavigateToOptions(url = "/pages/market/detail?id=" + encodeURIComponent(item.actorId), fail = fun(_: NavigateToFail) {
                resumeCurrentPlayback()
            }))
        }
        /**
         * Opens the details for the current item only when its index lies inside the list.
         */
        fun `setup$lambda$36$gen_openCurrentActorDetails_fn`(currentIndex: Ref<Number>, feedItems: Ref<UTSArray<FeedItem>>, openActorDetails: KFunction<Unit>) {
            @Suppress("UNCHECKED_CAST") val openActorDetails = openActorDetails as (FeedItem) -> Unit
            if (currentIndex.value >= 0 && currentIndex.value < feedItems.value.length) {
                openActorDetails(feedItems.value[currentIndex.value])
            }
        }
        /**
         * Records where and when the first finger went down, starts tracking and resets the pull.
         * Events with no touches are ignored.
         */
        fun `setup$lambda$36$gen_onInteractionTouchStart_fn`(touchStartX: Ref<Number>, touchStartY: Ref<Number>, touchStartTime: Ref<Number>, isTouchTracking: Ref<Boolean>, pullDistance: Ref<Number>, e: Any?) {
            val event = e as UniTouchEvent
            if (numberEquals(event.touches.length, 0)) {
                return
            }
            val touch = event.touches[0]
            touchStartX.value = touch.pageX
            touchStartY.value = touch.pageY
            touchStartTime.value = Date.now()
            isTouchTracking.value = true
            pullDistance.value = 0
        }
        /**
         * Updates the pull only on the first item, while tracking and while no load runs. A move
         * counts as a pull when it goes down and is at least as vertical as it is horizontal. The
         * distance is capped at 108 and written only when it changed by 4 px or more, which limits
         * re-renders; any other move resets it to 0.
         */
        fun `setup$lambda$36$gen_onInteractionTouchMove_fn`(isTouchTracking: Ref<Boolean>, currentIndex: Ref<Number>, isLoading: Ref<Boolean>, touchStartX: Ref<Number>, touchStartY: Ref<Number>, pullDistance: Ref<Number>, PULL_REFRESH_MAX_DISTANCE: Number, e: Any?) {
            if (!isTouchTracking.value || !numberEquals(currentIndex.value, 0) || isLoading.value) {
                return
            }
            val event = e as UniTouchEvent
            if (numberEquals(event.touches.length, 0)) {
                return
            }
            val touch = event.touches[0]
            val deltaX = touch.pageX - touchStartX.value
            val deltaY = touch.pageY - touchStartY.value
            // Example: deltaY 50 with deltaX 10 sets 50; deltaY 150 sets 108; deltaY 20 with
            // deltaX 30 resets to 0.
            if (deltaY > 0 && Math.abs(deltaX) <= deltaY) {
                val nextDistance = Math.min(deltaY, PULL_REFRESH_MAX_DISTANCE)
                if (Math.abs(nextDistance - pullDistance.value) >= 4) {
                    pullDistance.value = nextDistance
                }
            } else if (!numberEquals(pullDistance.value, 0)) {
                pullDistance.value = 0
            }
        }
        /**
         * The checks run in a fixed order, so a touch that is both a fast left swipe and a long
         * pull opens the actor and does not refresh, and a refresh takes precedence over a tap.
         */
        fun `setup$lambda$36$gen_onInteractionTouchEnd_fn`(isTouchTracking: Ref<Boolean>, touchStartX: Ref<Number>, touchStartY: Ref<Number>, touchStartTime: Ref<Number>, ACTOR_SWIPE_DISTANCE: Number, ACTOR_SWIPE_RATIO: Number, ACTOR_SWIPE_MAX_DURATION: Number, pullDistance: Ref<Number>, openActorDetails: KFunction<Unit>, PULL_REFRESH_MAX_DISTANCE: Number, currentIndex: Ref<Number>, PULL_REFRESH_THRESHOLD: Number, isLoading: Ref<Boolean>, loadInitial: KFunction<Unit>, onInteractionTap: KFunction<Unit>, e: Any?, item: FeedItem) {
            @Suppress("UNCHECKED_CAST") val openActorDetails = openActorDetails as (FeedItem) -> Unit
            @Suppress("UNCHECKED_CAST") val loadInitial = loadInitial as (Boolean) -> Unit
            @Suppress("UNCHECKED_CAST") val onInteractionTap = onInteractionTap as () -> Unit
            val event = e as UniTouchEvent
            // An untracked touch, or one with no changed touches, is ignored. Otherwise tracking
            // stops here, so the branches below run once per touch.
            if (!isTouchTracking.value || numberEquals(event.changedTouches.length, 0)) {
                return
            }
            isTouchTracking.value = false
            val touch = event.changedTouches[0]
            val deltaX = touch.pageX - touchStartX.value
            val deltaY = touch.pageY - touchStartY.value
            val elapsed = Date.now() - touchStartTime.value
            // Example: deltaX -80 and deltaY 20 within 500 ms. 80 >= 70, 80 >= 20 * 1.35 = 27 and
            // 500 <= 900, so the actor page opens.
            if (deltaX <= -ACTOR_SWIPE_DISTANCE && Math.abs(deltaX) >= Math.abs(deltaY) * ACTOR_SWIPE_RATIO && elapsed <= ACTOR_SWIPE_MAX_DURATION) {
                pullDistance.value = 0
                openActorDetails(item)
                return
            }
            // If no move event set the pull, it is derived from the end point: deltaY 90 gives 90,
            // a negative deltaY gives 0, and 150 is capped at 108.
            val pulled = if (pullDistance.value > 0) pullDistance.value else Math.min(Math.max(deltaY, 0), PULL_REFRESH_MAX_DISTANCE)
            // Example: on item 0 with a pull of 90 and deltaX 10, 90 >= 76 and 10 <= 90, so a
            // refresh starts.
            val shouldRefresh = numberEquals(currentIndex.value, 0) && pulled >= PULL_REFRESH_THRESHOLD && Math.abs(deltaX) <= Math.max(deltaY, 0) && !isLoading.value
            // The pull is reset before acting, so the tip disappears whatever the outcome.
            pullDistance.value = 0
            if (shouldRefresh) {
                loadInitial(true)
                return
            }
            // A touch within 12 px in both directions and shorter than 300 ms counts as a tap. A
            // click from the same touch within 260 ms does not toggle again.
            if (Math.abs(deltaX) <= 12 && Math.abs(deltaY) <= 12 && elapsed < 300) {
                onInteractionTap()
            }
        }
        /**
         * Flips mute. When the new state is muted, both calls below may start the current video.
         * When it is unmuted, neither plays, because playCurrentIfReadyS and the scheduled timer
         * only play while muted or forced.
         */
        fun `setup$lambda$36$gen_toggleMuted_fn`(isMuted: Ref<Boolean>, userPaused: Ref<Boolean>, isPlaybackActive: ComputedRef<Boolean>, playbackFailed: Ref<Boolean>, isVideoReady: KFunction<Boolean>, currentIndex: Ref<Number>, playAt: KFunction<Unit>, cancelScheduledPlayback: KFunction<Unit>, playbackScheduleVersion: ObjectRef<Number>, playbackDebug: KFunction<Unit>, __props: GenComponentsTabsMarketTabContent, isUnmounted: BooleanRef, scheduledPlaybackTimer: ObjectRef<Number>) {
            @Suppress("UNCHECKED_CAST") val isVideoReady = isVideoReady as (Number) -> Boolean
            @Suppress("UNCHECKED_CAST") val playAt = playAt as (Number) -> Unit
            @Suppress("UNCHECKED_CAST") val cancelScheduledPlayback = cancelScheduledPlayback as () -> Unit
            @Suppress("UNCHECKED_CAST") val playbackDebug = playbackDebug as (String) -> Unit
            isMuted.value = !isMuted.value
            if (!userPaused.value) {
                playCurrentIfReadyS(isPlaybackActive, isMuted, userPaused, playbackFailed, isVideoReady, currentIndex, playAt, false)
            }
            scheduleAppPlaybackS(cancelScheduledPlayback, playbackScheduleVersion, currentIndex, playbackDebug, __props, userPaused, isPlaybackActive, isUnmounted, scheduledPlaybackTimer, isMuted, playbackFailed, playAt, false)
        }
        /**
         * While playback is allowed, only the current index's play event marks the video as
         * playing and clears the failure; a neighbour's play event is left alone. When playback is
         * inactive or manually paused, the player that started is paused again.
         */
        fun `setup$lambda$36$gen_onVideoPlay_fn`(playbackDebug: KFunction<Unit>, currentIndex: Ref<Number>, userPaused: Ref<Boolean>, isPlaybackActive: ComputedRef<Boolean>, pauseAt: KFunction<Unit>, playbackFailed: Ref<Boolean>, isPlaying: Ref<Boolean>, index: Number) {
            @Suppress("UNCHECKED_CAST") val playbackDebug = playbackDebug as (String) -> Unit
            @Suppress("UNCHECKED_CAST") val pauseAt = pauseAt as (Number) -> Unit
            playbackDebug("event play index=" + index.toString(10) + " current=" + currentIndex.value.toString(10) + " paused=" + userPaused.value)
            if (isPlaybackActive.value && !userPaused.value) {
                if (!numberEquals(index, currentIndex.value)) {
                    return
                }
                playbackFailed.value = false
                isPlaying.value = true
                return
            }
            pauseAt(index)
        }
        /**
         * Nothing happens while playback is inactive. A mounted index whose time is past 0 is
         * marked as rendered, which shows its layer and hides its poster. For the current index it
         * also sets isPlaying unless manually paused, and updates progress: 3 s of 12 s gives 25.
         * A duration of 0 leaves progress unchanged.
         */
        fun `setup$lambda$36$gen_onVideoTimeUpdate_fn`(isPlaybackActive: ComputedRef<Boolean>, shouldMountVideo: KFunction<Boolean>, hasRenderedFrame: KFunction<Boolean>, renderedFrameIndexes: Ref<UTSArray<Number>>, currentIndex: Ref<Number>, userPaused: Ref<Boolean>, isPlaying: Ref<Boolean>, playbackProgress: Ref<Number>, e: Any?, index: Number) {
            @Suppress("UNCHECKED_CAST") val shouldMountVideo = shouldMountVideo as (Number) -> Boolean
            @Suppress("UNCHECKED_CAST") val hasRenderedFrame = hasRenderedFrame as (Number) -> Boolean
            if (!isPlaybackActive.value) {
                return
            }
            val event = e as UniVideoTimeUpdateEvent
            if (shouldMountVideo(index) && event.detail.currentTime > 0) {
                if (!hasRenderedFrame(index)) {
                    // Pushes into the existing array instead of assigning a new one.
                    renderedFrameIndexes.value.push(index)
                }
                if (numberEquals(index, currentIndex.value) && !userPaused.value) {
                    isPlaying.value = true
                }
                if (numberEquals(index, currentIndex.value)) {
                    val duration = event.detail.duration
                    if (duration > 0) {
                        playbackProgress.value = Math.min(100, Math.max(0, event.detail.currentTime / duration * 100))
                    }
                }
            }
        }
        /**
         * Records the index as ready, starts it if it is the prepared neighbour, and tries the
         * current index through playCurrentIfReadyS.
         */
        fun `setup$lambda$36$gen_onVideoReady_fn`(playbackDebug: KFunction<Unit>, currentIndex: Ref<Number>, isVideoReady: KFunction<Boolean>, readyVideoIndexes: Ref<UTSArray<Number>>, isPlaybackActive: ComputedRef<Boolean>, preparedIndex: Ref<Number>, userPaused: Ref<Boolean>, playAt: KFunction<Unit>, isMuted: Ref<Boolean>, playbackFailed: Ref<Boolean>, index: Number) {
            @Suppress("UNCHECKED_CAST") val playbackDebug = playbackDebug as (String) -> Unit
            @Suppress("UNCHECKED_CAST") val isVideoReady = isVideoReady as (Number) -> Boolean
            @Suppress("UNCHECKED_CAST") val playAt = playAt as (Number) -> Unit
            playbackDebug("event loadedmetadata index=" + index.toString(10) + " current=" + currentIndex.value.toString(10))
            if (!isVideoReady(index)) {
                readyVideoIndexes.value.push(index)
            }
            // The prepared neighbour is started here only if it is not the current index; the
            // current one goes through playCurrentIfReadyS below.
            if (isPlaybackActive.value && numberEquals(index, preparedIndex.value) && !numberEquals(index, currentIndex.value) && !userPaused.value) {
                playAt(index)
            }
            if (numberEquals(index, currentIndex.value)) {
                playCurrentIfReadyS(isPlaybackActive, isMuted, userPaused, playbackFailed, isVideoReady, currentIndex, playAt, false)
            }
        }
        /**
         * Only the current index's pause event clears isPlaying; pauses of neighbours and of the
         * previous item are ignored.
         */
        fun `setup$lambda$36$gen_onVideoPause_fn`(playbackDebug: KFunction<Unit>, currentIndex: Ref<Number>, isPlaying: Ref<Boolean>, index: Number) {
            @Suppress("UNCHECKED_CAST") val playbackDebug = playbackDebug as (String) -> Unit
            playbackDebug("event pause index=" + index.toString(10) + " current=" + currentIndex.value.toString(10))
            if (numberEquals(index, currentIndex.value)) {
                isPlaying.value = false
            }
        }
        /**
         * Errors from players other than the current one are only logged. For the current one, the
         * frame is cleared and playbackFailed is set, which hides the layer and shows the poster
         * and play icon; a toast informs the user, and a tap retries through togglePlayback.
         */
        fun `setup$lambda$36$gen_onVideoError_fn`(playbackDebug: KFunction<Unit>, currentIndex: Ref<Number>, clearRenderedFrame: KFunction<Unit>, isPlaying: Ref<Boolean>, playbackFailed: Ref<Boolean>, showFeedError: KFunction<Unit>, e: Any?, index: Number) {
            @Suppress("UNCHECKED_CAST") val playbackDebug = playbackDebug as (String) -> Unit
            @Suppress("UNCHECKED_CAST") val clearRenderedFrame = clearRenderedFrame as (Number) -> Unit
            @Suppress("UNCHECKED_CAST") val showFeedError = showFeedError as (String) -> Unit
            val event = e as UniVideoErrorEvent
            playbackDebug("event error index=" + index.toString(10) + " code=" + event.detail.errCode.toString(10) + " subject=" + event.detail.errSubject + " message=" + event.detail.errMsg)
            if (!numberEquals(index, currentIndex.value)) {
                return
            }
            clearRenderedFrame(index)
            isPlaying.value = false
            playbackFailed.value = true
            showFeedError("视频暂时无法播放，点击画面重试")
        }
        /**
         * Ignored while a load runs. Otherwise it calls retryAppNetwork and starts a refresh load.
         */
        fun `setup$lambda$36$gen_refreshFeed_fn`(isLoading: Ref<Boolean>, loadInitial: KFunction<Unit>) {
            @Suppress("UNCHECKED_CAST") val loadInitial = loadInitial as (Boolean) -> Unit
            if (isLoading.value) {
                return
            }
            retryAppNetwork()
            loadInitial(true)
        }
        /**
         * Plays the current index right away when playback is active, not paused, not failed, its
         * metadata is loaded, and the video is muted or force is set. For example, after unmuting
         * a call without force does nothing, while resumeCurrentPlayback passes force.
         */
        internal fun playCurrentIfReadyS(isPlaybackActive: ComputedRef<Boolean>, isMuted: Ref<Boolean>, userPaused: Ref<Boolean>, playbackFailed: Ref<Boolean>, isVideoReady: (Number) -> Boolean, currentIndex: Ref<Number>, playAt: (Number) -> Unit, force: Boolean) {
            if (isPlaybackActive.value && (isMuted.value || force) && !userPaused.value && !playbackFailed.value && isVideoReady(currentIndex.value)) {
                playAt(currentIndex.value)
            }
        }
        /**
         * Cancels any earlier schedule, then remembers the new version and the current index.
         * After the next render it starts a 60 ms timer. The timer plays the remembered index only
         * if no cancel happened, playback is still active, the component is mounted, the same
         * index is still current, and mute or force, pause and failure state still allow it;
         * otherwise it only logs a skip.
         */
        internal fun scheduleAppPlaybackS(cancelScheduledPlayback: () -> Unit, playbackScheduleVersion: ObjectRef<Number>, currentIndex: Ref<Number>, playbackDebug: (String) -> Unit, __props: GenComponentsTabsMarketTabContent, userPaused: Ref<Boolean>, isPlaybackActive: ComputedRef<Boolean>, isUnmounted: BooleanRef, scheduledPlaybackTimer: ObjectRef<Number>, isMuted: Ref<Boolean>, playbackFailed: Ref<Boolean>, playAt: (Number) -> Unit, force: Boolean) {
            cancelScheduledPlayback()
            val version = playbackScheduleVersion.element
            val targetIndex = currentIndex.value
            playbackDebug("schedule index=" + targetIndex.toString(10) + " active=" + __props.active + " paused=" + userPaused.value)
            nextTick(fun() {
                // A cancel between scheduling and this callback changes the version, so no timer
                // is started.
                if (numberEquals(version, playbackScheduleVersion.element) && isPlaybackActive.value && !isUnmounted.element) {
                    scheduledPlaybackTimer.element = setTimeout(fun() {
                        // The handle is reset first, so a later cancel does not try to clear a
                        // timer that has already fired.
                        scheduledPlaybackTimer.element = null
                        if (numberEquals(version, playbackScheduleVersion.element) && isPlaybackActive.value && !isUnmounted.element && (isMuted.value || force) && !userPaused.value && !playbackFailed.value && numberEquals(targetIndex, currentIndex.value)) {
                            playbackDebug("schedule fire index=" + targetIndex.toString(10))
                            playAt(targetIndex)
                            return
                        }
                        playbackDebug("schedule skip index=" + targetIndex.toString(10) + " current=" + currentIndex.value.toString(10) + " active=" + __props.active + " paused=" + userPaused.value)
                    }, 60)
                    return
                }
            })
        }
        /**
         * Component options read by the framework: attributes fall through, and there are no
         * injections, emits or local components.
         */
        var inheritAttrs = true
        var inject = _uM<String, Map<String, Any?>>()
        var emits = _uM<String, Any?>()
        /**
         * active is the only declared prop, a required Boolean.
         */
        var props = _nP(_uM("active" to _uM("type" to "Boolean", "required" to true)))
        var propsNeedCastKeys = _uA(
            "active"
        )
        var components = _uM<String, CreateVueComponent>()
        /**
         * Normalised style table, built once on first access from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Class styles keyed by class name. Entries that also have a .body-roomy key supply the
         * larger text sizes used under the root's body-roomy class.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Entries wrapped in _pS hold plain properties. The map form with an empty key
                // holds the base rule next to its .body-roomy variant.
                return _uM(
                    "actid-refresh-loading" to _pS(_uM("!width" to 18, "!height" to 18, "!borderTopColor" to "#FF7701", "!borderRightColor" to "#FF7701", "!borderBottomColor" to "#FF7701", "!borderLeftColor" to "#FF7701")),
                    "actid-refresh-text" to _uM("" to _uM("!marginLeft" to 8, "!color" to "rgba(255,255,255,0.72)", "!fontSize" to 12, "!lineHeight" to "17px", "!fontWeight" to 500), ".body-roomy " to _uM("!fontSize" to 14, "!lineHeight" to "20px")),
                    "feed-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "position" to "relative", "backgroundColor" to "#000000", "overflow" to "hidden")),
                    "feed-stage" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "overflow" to "hidden", "backgroundColor" to "#000000")),
                    "feed-swiper" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "height" to "100%", "backgroundColor" to "#000000")),
                    "feed-item" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "height" to "100%", "backgroundColor" to "#000000", "position" to "relative", "overflow" to "hidden")),
                    "feed-skeleton" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "backgroundColor" to "#101010")),
                    "feed-skeleton-video" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "backgroundImage" to "linear-gradient(to bottom, #181818, #101010)")),
                    "feed-skeleton-block" to _pS(_uM("backgroundColor" to "#292929")),
                    "feed-skeleton-name" to _pS(_uM("width" to 112, "height" to 16, "marginLeft" to 12, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)),
                    "feed-skeleton-title" to _pS(_uM("width" to 172, "height" to 14, "marginTop" to 12, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)),
                    "video-poster" to _pS(_uM("position" to "absolute", "left" to 0, "width" to "100%", "top" to 0, "height" to "100%", "zIndex" to 2, "backgroundColor" to "#000000")),
                    "interaction-layer" to _pS(_uM("position" to "absolute", "left" to 0, "width" to "100%", "top" to 0, "height" to "100%", "zIndex" to 3, "alignItems" to "center", "justifyContent" to "center")),
                    "video-bottom-shadow" to _pS(_uM("position" to "absolute", "left" to 0, "width" to "100%", "bottom" to 0, "zIndex" to 2, "height" to 152, "backgroundImage" to "linear-gradient(to bottom, rgba(0, 0, 0, 0), rgba(0, 0, 0, 0.8))")),
                    "refresh-tip" to _pS(_uM("position" to "absolute", "top" to 14, "left" to 0, "right" to 0, "zIndex" to 7, "alignItems" to "center")),
                    "refresh-tip-text" to _uM("" to _uM("paddingTop" to 7, "paddingRight" to 12, "paddingBottom" to 7, "paddingLeft" to 12, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "color" to "rgba(255,255,255,0.9)", "fontSize" to 12, "lineHeight" to "17px", "backgroundColor" to "rgba(0,0,0,0.52)"), ".body-roomy " to _uM("fontSize" to 14, "lineHeight" to "20px")),
                    "video-layer" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%", "zIndex" to 1, "backgroundColor" to "#000000")),
                    "feed-video-player" to _pS(_uM("width" to "100%", "height" to "100%")),
                    "play-icon" to _pS(_uM("width" to 54, "height" to 54, "opacity" to 0.92)),
                    "side-actions" to _pS(_uM("position" to "absolute", "right" to 16, "zIndex" to 4, "width" to 42, "alignItems" to "center")),
                    "avatar-fallback" to _pS(_uM("alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#7a5230")),
                    "avatar-letter" to _pS(_uM("color" to "#ffffff", "fontSize" to 20, "fontWeight" to 700)),
                    "sound-button" to _pS(_uM("width" to 42, "height" to 42, "borderTopLeftRadius" to 21, "borderTopRightRadius" to 21, "borderBottomRightRadius" to 21, "borderBottomLeftRadius" to 21, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(255,255,255,0.24)")),
                    "sound-icon" to _pS(_uM("width" to 24, "height" to 24)),
                    "feed-info" to _pS(_uM("position" to "absolute", "left" to 14, "right" to 70, "bottom" to 0, "zIndex" to 4, "height" to "auto", "minHeight" to 86, "paddingBottom" to 12)),
                    "actor-row" to _pS(_uM("height" to "auto", "flexDirection" to "row", "alignItems" to "center", "minHeight" to 36)),
                    "actor-avatar" to _pS(_uM("width" to 36, "height" to 36, "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18, "overflow" to "hidden", "flexShrink" to 0)),
                    "actor-name" to _pS(_uM("marginLeft" to 12, "color" to "#ffffff", "fontSize" to 16, "fontWeight" to 600, "textOverflow" to "ellipsis", "lines" to 1, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0)),
                    "video-title" to _uM("" to _uM("marginTop" to 12, "color" to "#ffffff", "fontSize" to 14, "lineHeight" to "20px", "fontWeight" to 400, "textOverflow" to "ellipsis", "lines" to 1), ".body-roomy " to _uM("fontSize" to 16, "lineHeight" to "24px")),
                    "progress-track" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "bottom" to 0, "zIndex" to 4, "height" to 1, "overflow" to "hidden", "borderTopLeftRadius" to 1, "borderTopRightRadius" to 1, "borderBottomRightRadius" to 1, "borderBottomLeftRadius" to 1, "backgroundColor" to "rgba(255,255,255,0.3)")),
                    "progress-value" to _pS(_uM("height" to 1, "borderTopLeftRadius" to 1, "borderTopRightRadius" to 1, "borderBottomRightRadius" to 1, "borderBottomLeftRadius" to 1, "backgroundColor" to "#e9e9e9")),
                    "empty-state" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#000000")),
                    "empty-glow" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "100%", "height" to 292, "opacity" to 0.45)),
                    "empty-content" to _pS(_uM("width" to "100%", "maxWidth" to 400, "paddingTop" to 32, "paddingRight" to 24, "paddingBottom" to 32, "paddingLeft" to 24, "boxSizing" to "border-box", "flexDirection" to "column", "alignItems" to "center")),
                    "empty-illustration" to _pS(_uM("position" to "relative", "width" to 136, "height" to 136, "borderTopLeftRadius" to 68, "borderTopRightRadius" to 68, "borderBottomRightRadius" to 68, "borderBottomLeftRadius" to 68, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(255,119,1,0.12)", "borderRightColor" to "rgba(255,119,1,0.12)", "borderBottomColor" to "rgba(255,119,1,0.12)", "borderLeftColor" to "rgba(255,119,1,0.12)", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to 28)),
                    "empty-icon-disc" to _pS(_uM("width" to 104, "height" to 104, "borderTopLeftRadius" to 52, "borderTopRightRadius" to 52, "borderBottomRightRadius" to 52, "borderBottomLeftRadius" to 52, "backgroundColor" to "#20150c", "alignItems" to "center", "justifyContent" to "center")),
                    "empty-status" to _pS(_uM("position" to "absolute", "right" to 5, "bottom" to 9, "width" to 32, "height" to 32, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "borderTopWidth" to 3, "borderRightWidth" to 3, "borderBottomWidth" to 3, "borderLeftWidth" to 3, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "backgroundColor" to "#20150c", "alignItems" to "center", "justifyContent" to "center")),
                    "empty-title" to _pS(_uM("color" to "#ffffff", "fontSize" to 20, "lineHeight" to "28px", "fontWeight" to 600, "textAlign" to "center")),
                    "empty-description" to _uM("" to _uM("marginTop" to 12, "color" to "rgba(255,255,255,0.55)", "fontSize" to 14, "lineHeight" to "22px", "textAlign" to "center"), ".body-roomy " to _uM("fontSize" to 16, "lineHeight" to "24px")),
                    "empty-hint" to _uM("" to _uM("marginTop" to 16, "color" to "rgba(255,255,255,0.32)", "fontSize" to 12, "lineHeight" to "18px", "textAlign" to "center"), ".body-roomy " to _uM("fontSize" to 14, "lineHeight" to "21px")),
                    "refresh-button" to _pS(_uM("minWidth" to 164, "height" to 46, "marginTop" to 28, "paddingLeft" to 24, "paddingRight" to 24, "borderTopLeftRadius" to 23, "borderTopRightRadius" to 23, "borderBottomRightRadius" to 23, "borderBottomLeftRadius" to 23, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#FF7701")),
                    "refresh-button-disabled" to _pS(_uM("opacity" to 0.6)),
                    "refresh-text" to _pS(_uM("marginLeft" to 8, "color" to "#0d0b08", "fontSize" to 15, "fontWeight" to 700)),
                    "loading-more" to _pS(_uM("position" to "absolute", "top" to 48, "left" to 0, "right" to 0, "zIndex" to 6, "alignItems" to "center")),
                    "loading-more-text" to _uM("" to _uM("paddingTop" to 7, "paddingRight" to 12, "paddingBottom" to 7, "paddingLeft" to 12, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "color" to "rgba(255,255,255,0.82)", "fontSize" to 12, "lineHeight" to "17px", "backgroundColor" to "rgba(0,0,0,0.46)"), ".body-roomy " to _uM("fontSize" to 14, "lineHeight" to "20px"))
                )
            }
    }
}
