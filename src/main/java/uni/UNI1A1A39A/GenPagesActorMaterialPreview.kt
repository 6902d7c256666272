/*
 * Shows one media item chosen by the page options: type 2 as a video inside a preview modal, and
 * every other type as an audio player card. onLoad copies type, name and url from the options into
 * reactive refs. onReady then calls prepareAudio, which creates and starts an audio context only
 * when the type is 3 and the url is not empty. onUnload stops and releases that context. Audio
 * event callbacks keep audioPlaying in step with the player. The render function reads these refs
 * to pick the video modal, an invalid-address notice or the audio card.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesActorMaterialPreview : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}

    companion object {
        var setup: (__props: GenPagesActorMaterialPreview) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesActorMaterialPreview
            val _cache = __ins.renderCache
            var sourceUrl: Ref<String> = ref("")
            var title: Ref<String> = ref("素材预览")
            // Stays at 2 until onLoad writes the parsed option, so the first render takes the
            // video branch.
            var type: Ref<Number> = ref(2)
            var audioPlaying: Ref<Boolean> = ref(false)
            // A plain variable, not a ref, so assigning it does not re-render. prepareAudio sets
            // it and onUnload clears it.
            var audioContext: InnerAudioContext? = null
            // Holds one item only when the type is 2 and the url is not empty. For example, type 2
            // with url "a.mp4" gives a single PreviewVideo with id "material-preview". Any other
            // case gives an empty list.
            var videoItems: ComputedRef<UTSArray<PreviewVideo>> = computed<UTSArray<PreviewVideo>>(fun(): UTSArray<PreviewVideo> {
                if (numberEquals(type.value, 2) && sourceUrl.value.length != 0) {
                    return _uA(
                        PreviewVideo("material-preview", sourceUrl.value, "", 0)
                    )
                }
                return UTSArray<PreviewVideo>()
            }
            )
            val closeVideoPreview = fun() {
                // Leaves the page, which leads to onUnload tearing down any audio.
                navigateBack(null)
            }
            val toggleAudio = fun() {
                // Does nothing when prepareAudio created no context, for example when the type is
                // 1 and the audio card is shown.
                val audio = audioContext ?: return
                // Only asks the player to pause or play. audioPlaying flips later in the onPause
                // or onPlay callback, so the button label follows the player's reported state.
                if (audioPlaying.value) {
                    audio.pause()
                    return
                }
                audio.play()
            }
            val prepareAudio = fun() {
                // The audio context is only built for type 3 with a non-empty address.
                if (!numberEquals(type.value, 3) || sourceUrl.value.length == 0) {
                    return
                }
                val audio = createInnerAudioContext()
                audioContext = audio
                audio.src = sourceUrl.value
                // All handlers are attached before play() runs at the end, so the first play event
                // already updates audioPlaying.
                audio.onPlay(fun(_) {
                    audioPlaying.value = true
                }
                )
                audio.onPause(fun(_) {
                    audioPlaying.value = false
                }
                )
                audio.onStop(fun(_) {
                    audioPlaying.value = false
                }
                )
                audio.onEnded(fun(_) {
                    audioPlaying.value = false
                }
                )
                // Resets the playing flag so the card shows paused, and shows a toast.
                audio.onError(fun(_) {
                    audioPlaying.value = false
                    showToast(ShowToastOptions(title = "音频播放失败", icon = "none"))
                }
                )
                audio.play()
            }
            onLoad(fun(options: OnLoadOptions) {
                val urlOptions = options as UTSJSONObject
                // A missing type falls back to 2. A non-numeric value such as "abc" parses to NaN
                // and also becomes 2, while "3" becomes 3.
                val parsedType = parseFloat((urlOptions.get("type") ?: 2).toString())
                type.value = if (isNaN(parsedType)) 2 else parsedType
                // The name and url arrive URL-encoded. The elvis operators cover both a missing
                // option and a null result from decoding.
                val rawTitle = decodeURIComponent((urlOptions.get("name") ?: "素材预览").toString())
                title.value = rawTitle ?: "素材预览"
                val rawUrl = decodeURIComponent((urlOptions.get("url") ?: "").toString())
                sourceUrl.value = rawUrl ?: ""
            }
            )
            // Runs after onLoad, so prepareAudio sees the parsed type and url.
            onReady(fun() {
                prepareAudio()
            }
            )
            onUnload(fun() {
                val audio = audioContext ?: return
                // Stops playback before destroying the context. Setting the variable to null
                // afterwards makes toggleAudio return early instead of using a destroyed context.
                audio.stop()
                audio.destroy()
                audioContext = null
            }
            )
            // Type 2 shows the video preview (or a notice when the url is empty); any other type shows the audio player.
            return fun(): Any? {
                return _cE("view", _uM("class" to "preview-page"), _uA(
                    _cV(unref(GenComponentsPageNavBarClass), _uM("title" to unref(title)), null, 8, _uA("title")),
                    if (isTrue(numberEquals(unref(type), 2) && unref(sourceUrl).length > 0)) {
                        _cV(unref(GenComponentsVideoPreviewModalClass), _uM("key" to 0, "items" to unref(videoItems), "title" to unref(title), "onClose" to closeVideoPreview), null, 8, _uA("items", "title"))
                    } else {
                        // A type of 2 with an empty url gets a notice. The distinct keys 0, 1 and
                        // 2 keep the three branches apart.
                        if (numberEquals(unref(type), 2)) {
                            _cE("view", _uM("key" to 1, "class" to "video-unavailable"), _uA(
                                _cE("text", _uM("class" to "video-unavailable-text"), "视频地址无效，暂时无法预览")
                            ))
                        } else {
                            _cE("view", _uM("key" to 2, "class" to "audio-player"), _uA(
                                _cE("view", _uM("class" to "audio-disc"), _uA(
                                    _cE("text", _uM("class" to "audio-symbol"), "♪")
                                )),
                                _cE("text", _uM("class" to "audio-name"), _tD(unref(title)), 1),
                                _cE("text", _uM("class" to "audio-status"), _tD(if (unref(audioPlaying)) "正在播放" else "已暂停"), 1),
                                _cE("view", _uM("class" to "audio-button", "onClick" to toggleAudio), _uA(
                                    _cE("text", _uM("class" to "audio-button-text"), _tD(if (unref(audioPlaying)) "暂停" else "播放"), 1)
                                ))
                            ))
                        }
                    }
                ))
            }
        }
        /**
         * Built once on first access by normalizing styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each key matches a class name used in the render function.
                return _uM("preview-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#000000" /* color */)), "video-unavailable" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#000000")), "video-unavailable-text" to _pS(_uM("color" to "rgba(255,255,255,0.58)", "fontSize" to 14)), "audio-player" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 30, "paddingRight" to 30, "paddingBottom" to 30, "paddingLeft" to 30, "backgroundColor" to "#16120f" /* color */)), "audio-disc" to _pS(_uM("width" to 168, "height" to 168, "borderTopLeftRadius" to 84, "borderTopRightRadius" to 84, "borderBottomRightRadius" to 84, "borderBottomLeftRadius" to 84, "alignItems" to "center", "justifyContent" to "center", "borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(249,141,60,0.6)", "borderRightColor" to "rgba(249,141,60,0.6)", "borderBottomColor" to "rgba(249,141,60,0.6)", "borderLeftColor" to "rgba(249,141,60,0.6)", "backgroundColor" to "#29221c" /* color */)), "audio-symbol" to _pS(_uM("color" to "#f98d3c" /* color */, "fontSize" to 70)), "audio-name" to _pS(_uM("marginTop" to 28, "color" to "#ffffff", "fontSize" to 19, "fontWeight" to 800, "textAlign" to "center")), "audio-status" to _pS(_uM("marginTop" to 9, "color" to "rgba(255,255,255,0.48)", "fontSize" to 13)), "audio-button" to _pS(_uM("width" to 118, "height" to 46, "marginTop" to 25, "borderTopLeftRadius" to 23, "borderTopRightRadius" to 23, "borderBottomRightRadius" to 23, "borderBottomLeftRadius" to 23, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#f98d3c" /* color */)), "audio-button-text" to _pS(_uM("color" to "#17110c", "fontSize" to 15, "fontWeight" to 800)))
            }
        /**
         * No props, emits, injections or child components are declared here; the nav bar and video
         * modal are used directly as component classes.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
