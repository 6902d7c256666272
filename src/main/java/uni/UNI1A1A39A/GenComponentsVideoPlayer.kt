/*
 * Wraps the platform video element as a component whose playback a parent can drive through props.
 * Props are normalised through computed values and passed to the render function. Sizes become
 * pixel strings or "100%", unset flags become false, fit defaults to "contain", and a poster is
 * kept only if it is an http(s) URL. Control flows one way: a change to the action prop is
 * deferred to the next tick, a video context is looked up by the id prop, and play, pause or seek
 * is called on it. Native video events flow back out as re-emitted component events.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.createVideoContext as uni_createVideoContext
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.indexOf
import io.dcloud.uts.plus
import io.dcloud.uts.substring

import uts.sdk.modules.DCloudUniVideo.VideoContext

/**
 * Each instance reads its props through the delegated properties at the bottom, and all of its
 * behaviour is set up once by the companion's setup function.
 */
open class GenComponentsVideoPlayer : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA( GenComponentsVideoPlayer.styles0 )) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Fills the parent box by default; the inline style from videoStyle overrides this
                // when an explicit width or height is given.
                return _uM("video-player" to _pS(_uM("width" to "100%", "height" to "100%")))
            }
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = _uM()
        var inject: Map<String, Map<String, Any?>> = _uM()
        // Seven events, each paired with one forwarding handler in setup, so adding an event means
        // adding both an entry here and a handler.
        var emits: Map<String, Any?> = _uM("tap" to null, "loadedmetadata" to null, "play" to null, "pause" to null, "ended" to null, "timeupdate" to null, "error" to null)
        // Only id and src are required; id is also the key used to find the video context, so two
        // players sharing an id would resolve to the same context lookup.
        var props = _nP(_uM("id" to _uM("type" to "String", "required" to true), "src" to _uM("type" to "String", "required" to true), "width" to _uM("type" to "Number", "required" to false), "height" to _uM("type" to "Number", "required" to false), "poster" to _uM("type" to "String", "required" to false), "nativePoster" to _uM("type" to "Boolean", "required" to false, "default" to false), "visible" to _uM("type" to "Boolean", "required" to false, "default" to true), "controls" to _uM("type" to "Boolean", "required" to false), "autoplay" to _uM("type" to "Boolean", "required" to false), "loop" to _uM("type" to "Boolean", "required" to false), "muted" to _uM("type" to "Boolean", "required" to false), "objectFit" to _uM("type" to "String", "required" to false), "showCenterPlayBtn" to _uM("type" to "Boolean", "required" to false), "showLoading" to _uM("type" to "Boolean", "required" to false), "enableProgressGesture" to _uM("type" to "Boolean", "required" to false), "action" to _uM("type" to "String", "required" to false), "seekTime" to _uM("type" to "Number", "required" to false)))
        // Lists exactly the nine props declared with type Boolean above; a new Boolean prop should
        // be added here too.
        var propsNeedCastKeys = _uA(
            "nativePoster",
            "visible",
            "controls",
            "autoplay",
            "loop",
            "muted",
            "showCenterPlayBtn",
            "showLoading",
            "enableProgressGesture"
        )
        var setup = fun(__props: GenComponentsVideoPlayer): Any? {
            // Setup runs inside component creation, so a current instance is expected and the
            // assertion fails fast otherwise.
            var __ins = getCurrentInstance()!!
            // The proxy is the component itself, used by the render function to read id and src
            // directly.
            var _ctx = __ins.proxy as GenComponentsVideoPlayer
            val __return: () -> Any
            run {
                __ins.renderCache
                fun emit(event: String, vararg args: Any?) {
                    __ins.emit(event, *args)
                }
                var instance = getCurrentInstance()
                // A positive number becomes a pixel string, for example width 320 gives "320px".
                // Null, 0 or a negative value falls back to "100%", so a zero-sized player cannot
                // be requested.
                val videoStyle = computed(fun(): UTSJSONObject {
                    return _uO("width" to if (__props.width != null && __props.width!! > 0) {
                        __props.width!! + "px"
                    } else {
                        "100%"
                    }, "height" to if (__props.height != null && __props.height!! > 0) {
                        __props.height!! + "px"
                    } else {
                        "100%"
                    })
                })
                val videoControls = computed(fun(): Boolean {
                    return __props.controls ?: false
                })
                val videoAutoplay = computed(fun(): Boolean {
                    return __props.autoplay ?: false
                })
                val videoLoop = computed(fun(): Boolean {
                    return __props.loop ?: false
                })
                val videoMuted = computed(fun(): Boolean {
                    return __props.muted ?: false
                })
                val videoObjectFit = computed(fun(): String {
                    return __props.objectFit ?: "contain"
                })
                val videoShowCenterPlayBtn = computed(fun(): Boolean {
                    return __props.showCenterPlayBtn ?: false
                })
                val videoShowLoading = computed(fun(): Boolean {
                    return __props.showLoading ?: false
                })
                val videoEnableProgressGesture = computed(fun(): Boolean {
                    return __props.enableProgressGesture ?: false
                })
                // Only absolute web URLs pass through. For example "/static/cover.png" or an empty
                // prop both yield "", so local poster paths are dropped.
                val videoPoster = computed(fun(): String {
                    val posterValue = __props.poster ?: ""
                    if (posterValue.startsWith("https://") || posterValue.startsWith("http://")) {
                        return posterValue
                    }
                    return ""
                })
                // A new context is created on every call instead of being cached, scoped to this
                // component's proxy so the id is resolved within it. It may return null, which
                // callers must handle.
                fun gen_context_fn(): VideoContext? {
                    val componentRef = instance?.proxy
                    return uni_createVideoContext(__props.id, componentRef)
                }
                val context = ::gen_context_fn
                fun gen_executeAction_fn(actionValue: String) {
                    // An empty string is the "no action" value produced when the prop is unset, so
                    // it is ignored.
                    if (actionValue.length == 0) {
                        return
                    }
                    val current = context()
                    // No context means no matching video is available yet, so the command is
                    // silently dropped and not retried.
                    if (current == null) {
                        return
                    }
                    // an action may carry a suffix after ':'; only the part before it is the command
                    var command = actionValue
                    val separatorIndex = actionValue.indexOf(":")
                    if (separatorIndex >= 0) {
                        command = actionValue.substring(0, separatorIndex)
                    }
                    // Unrecognised commands do nothing. For example "seek:5" runs seek with the
                    // seekTime prop, not with 5, because the suffix is discarded.
                    when (command) {
                        "play" -> current.play()
                        "pause" -> current.pause()
                        "seek" -> current.seek(__props.seekTime ?: 0)
                    }
                }
                val executeAction = ::gen_executeAction_fn
                // The watcher fires only when the returned string changes, so setting the same
                // action twice in a row runs it once; a different suffix makes a repeat count as a
                // change.
                watch(fun(): String {
                    return __props.action ?: ""
                }, fun(actionValue: String) {
                    // The command is deferred until after the pending render flush, so the video
                    // element for the current update exists when its context is looked up.
                    nextTick(fun() {
                        executeAction(actionValue)
                    })
                });
                // Payloads are forwarded unchanged; the native click is exposed under the name
                // "tap".
                fun gen_onTap_fn(e: Any) {
                    emit("tap", e)
                }
                val onTap = ::gen_onTap_fn
                fun gen_onLoadedMetadata_fn(e: Any) {
                    emit("loadedmetadata", e)
                }
                val onLoadedMetadata = ::gen_onLoadedMetadata_fn
                fun gen_onPlay_fn(e: Any) {
                    emit("play", e)
                }
                val onPlay = ::gen_onPlay_fn
                fun gen_onPause_fn(e: Any) {
                    emit("pause", e)
                }
                val onPause = ::gen_onPause_fn
                fun gen_onEnded_fn(e: Any) {
                    emit("ended", e)
                }
                val onEnded = ::gen_onEnded_fn
                fun gen_onTimeUpdate_fn(e: Any) {
                    emit("timeupdate", e)
                }
                val onTimeUpdate = ::gen_onTimeUpdate_fn
                fun gen_onError_fn(e: Any) {
                    emit("error", e)
                }
                val onError = ::gen_onError_fn
                // The watcher is not immediate, so an action already set at first render would
                // never run; it is replayed once here after mounting, again deferred by a tick.
                onMounted(fun() {
                    val currentAction = __props.action ?: ""
                    if ((currentAction).length > 0) {
                        // The value is captured now so that the deferred call runs the action seen
                        // at mount time.
                        val pendingAction = currentAction
                        nextTick(fun() {
                            executeAction(pendingAction)
                        })
                    }
                });
                __return = fun(): Any {
                    // All normalised values are unwrapped here, so any change to a computed value
                    // re-renders the video element with the new attributes.
                    return _cV(resolveComponent("video"), _uM("id" to _ctx.id, "class" to "video-player", "style" to _nS(unref(videoStyle)), "src" to _ctx.src, "poster" to unref(videoPoster), "controls" to unref(videoControls), "autoplay" to unref(videoAutoplay), "loop" to unref(videoLoop), "muted" to unref(videoMuted), "object-fit" to unref(videoObjectFit), "show-center-play-btn" to unref(videoShowCenterPlayBtn), "show-loading" to unref(videoShowLoading), "enable-progress-gesture" to unref(videoEnableProgressGesture), "onClick" to onTap, "onLoadedmetadata" to onLoadedMetadata, "onPlay" to onPlay, "onPause" to onPause, "onEnded" to onEnded, "onTimeupdate" to onTimeUpdate, "onError" to onError), null, 8, _uA(
                        "id",
                        "style",
                        "src",
                        "poster",
                        "controls",
                        "autoplay",
                        "loop",
                        "muted",
                        "object-fit",
                        "show-center-play-btn",
                        "show-loading",
                        "enable-progress-gesture"
                    ))
                }
            }
            return __return
        }
    }
    /**
     * Every prop is read live from the instance's props; the nullable ones are turned into
     * concrete defaults by the computed values in setup.
     */
    open var id: String by `$props`
    open var src: String by `$props`
    open var width: Number? by `$props`
    open var height: Number? by `$props`
    open var poster: String? by `$props`
    open var nativePoster: Boolean by `$props`
    open var visible: Boolean by `$props`
    open var controls: Boolean? by `$props`
    open var autoplay: Boolean? by `$props`
    open var loop: Boolean? by `$props`
    open var muted: Boolean? by `$props`
    open var objectFit: String? by `$props`
    open var showCenterPlayBtn: Boolean? by `$props`
    open var showLoading: Boolean? by `$props`
    open var enableProgressGesture: Boolean? by `$props`
    /**
     * Treated as a command string of the form name or name:suffix; see executeAction.
     */
    open var action: String? by `$props`
    /**
     * Read only when a seek command runs, so it should be set before or together with the action
     * that triggers the seek.
     */
    open var seekTime: Number? by `$props`
}
