/*
 * Renders a full-screen black overlay that pages through a list of cover photo assets in a swiper,
 * with a back button, an "n/total" title and a bottom bar holding delete and set-as-cover buttons.
 * Setup creates reactive state for the active slide, the safe-area insets, the layout sizes and
 * the image ids that have loaded or failed. It then registers a mount hook that measures the
 * window and returns the render function that reads all of that state. User actions do not change
 * the items themselves: the overlay emits "close", "setCover" or "delete" (the last two with the
 * asset id), and while the busy prop is true it refuses both asset actions and disables swiping.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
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
import io.dcloud.uts.plus
import io.dcloud.uts.toString

/**
 * Props are read through the `$props` delegate, so each property reflects the value the parent
 * currently passes.
 */
open class GenComponentsCoverPreviewOverlay : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var items: UTSArray<CoverPhotoAsset> by `$props`;
    open var startIndex: Number by `$props`;
    open var busy: Boolean by `$props`;
    companion object {
        @Suppress("UNCHECKED_CAST")
        var setup: (props: GenComponentsCoverPreviewOverlay) -> Any? = fun(props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenComponentsCoverPreviewOverlay;
            val _cache = __ins.renderCache;
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args);
            }
            // Insets stay 0 until onMounted measures the window, so the first render uses no
            // safe-area padding.
            val topInset = ref<Number>(0);
            val bottomInset = ref<Number>(0);
            // Defaults used until onMounted replaces them; with a 375-wide, 812-high window and
            // insets of 44 and 34, the mount hook computes these same values.
            val swiperSize = ref<Number>(375);
            val sheetHeight = ref<Number>(595);
            // Clamps startIndex into the valid index range, computed once at setup: startIndex 5
            // with 3 items gives min(5, 2) = 2; with no items min gives -1 and max lifts it to 0.
            // Later changes to startIndex are not applied.
            val activeIndex = ref<Number>(Math.max(0, Math.min(props.startIndex, props.items.length - 1)));
            // An image id is in neither list while it is still loading; the failure handler keeps
            // it out of the loaded list, so the two lists do not share an id.
            val loadedImageIds = ref(UTSArray<String>());
            val failedImageIds = ref(UTSArray<String>());
            // Returns null when activeIndex is out of range, for example when the parent passes an
            // empty or shorter items array. The action buttons treat null as "nothing to act on".
            val currentItem = computed(fun(): CoverPhotoAsset? {
                if (activeIndex.value >= 0 && activeIndex.value < props.items.length) {
                    return props.items[activeIndex.value];
                }
                return null;
            });
            // Takes the swiper's own index so the title, currentItem and the action buttons follow
            // the visible slide; the render passes activeIndex back as the swiper's "current".
            fun gen_onSlideChange_fn(evt: UniSwiperChangeEvent) {
                activeIndex.value = evt.detail.current;
            }
            val onSlideChange = ::gen_onSlideChange_fn;
            // Duplicate load events are ignored, so each id is stored at most once.
            fun gen_onImageLoaded_fn(imageId: String) {
                if (!loadedImageIds.value.includes(imageId)) {
                    loadedImageIds.value.push(imageId);
                }
            }
            val onImageLoaded = ::gen_onImageLoaded_fn;
            // Dropping the id from the loaded list brings the placeholder back, and adding it to
            // the failed list removes the image component and shows the retry button.
            fun gen_onImageFailed_fn(imageId: String) {
                loadedImageIds.value = loadedImageIds.value.filter(fun(id: String): Boolean {
                    return id != imageId;
                }
                );
                if (!failedImageIds.value.includes(imageId)) {
                    failedImageIds.value.push(imageId);
                }
            }
            val onImageFailed = ::gen_onImageFailed_fn;
            // Only removes the failure mark. The image component is rendered again, and the
            // placeholder shows the loading text until a new load or error event arrives.
            fun gen_retryImage_fn(imageId: String) {
                failedImageIds.value = failedImageIds.value.filter(fun(id: String): Boolean {
                    return id != imageId;
                }
                );
            }
            val retryImage = ::gen_retryImage_fn;
            // The checks match the disabled styling of the set button: nothing is emitted while
            // busy, with no current item, or when the current item is already the selected cover.
            fun gen_requestSetCover_fn() {
                val item = currentItem.value;
                if (props.busy || item == null || item.selected) {
                    return;
                }
                emit("setCover", item.id);
            }
            val requestSetCover = ::gen_requestSetCover_fn;
            // Delete is allowed for the selected cover too; only busy or a missing item blocks it.
            fun gen_requestDelete_fn() {
                val item = currentItem.value;
                if (props.busy || item == null) {
                    return;
                }
                emit("delete", item.id);
            }
            val requestDelete = ::gen_requestDelete_fn;
            // Example with a 812 x 375 window and insets 44 and 34: stageHeight = 734, swiperSize
            // = min(375, 632) = 375, sheetHeight = max(375, 595) = 595.
            onMounted(fun(){
                val windowInfo = getWindowInfo();
                topInset.value = Math.max(0, windowInfo.safeAreaInsets.top);
                bottomInset.value = Math.max(0, windowInfo.safeAreaInsets.bottom);
                // Fit the square photo and the swiper into the window area between the safe-area insets.
                val stageHeight = Math.max(0, windowInfo.windowHeight - topInset.value - bottomInset.value);
                // Capped by the window width so the square photo never overflows sideways; a
                // negative height budget becomes 0.
                swiperSize.value = Math.min(windowInfo.windowWidth, Math.max(0, stageHeight - 102));
                // The sheet is never shorter than the photo it contains.
                sheetHeight.value = Math.max(swiperSize.value, stageHeight - 139);
            }
            );
            return fun(): Any? {
                // The nav bar is padded by topInset, and the back button only emits "close". The
                // title is activeIndex + 1 over the item count, or empty when there are no items.
                return _cE("view", _uM("class" to "cover-preview"), _uA(_cE("view", _uM("class" to "preview-nav", "style" to _nS(_uM("paddingTop" to (unref(topInset) + "px")))), _uA(_cE("view", _uM("class" to "preview-nav-content"), _uA(_cE("view", _uM("class" to "preview-back", "onClick" to fun(){
                    emit("close");
                }), _uA(_cE("view", _uM("class" to "preview-back-circle"), _uA(_cE("image", _uM("class" to "preview-back-icon", "src" to "/static/icons/back@3x.png", "mode" to "aspectFit"))))), 8, _uA(
                    "onClick"
                )), _cE("text", _uM("class" to "preview-title"), _tD(if (_ctx.items.length > 0) ((unref(activeIndex) + 1) + "/" + _ctx.items.length.toString(10)) else ""), 1), _cE("view", _uM("class" to "preview-nav-space"))))), 4), _cE("swiper", _uM("class" to "preview-swiper", "style" to _nS(_uM("top" to ((unref(topInset) + 44) + "px"), "height" to (unref(sheetHeight) + "px"))), "current" to unref(activeIndex), "circular" to false, "disable-touch" to _ctx.busy, "onChange" to onSlideChange), _uA(_cE(Fragment, null, RenderHelpers.renderList(_ctx.items, fun(item, index, __index, _cached): Any {
                    // Each slide is keyed by the asset id. The swiper sits topInset + 44 from the
                    // top and is sheetHeight tall, and swiping is disabled while busy.
                    return _cE("swiper-item", _uM("key" to item.id), _uA(_cE("view", _uM("class" to "preview-slide"), _uA(_cE("view", _uM("class" to "preview-photo", "style" to _nS(_uM("width" to (unref(swiperSize) + "px"), "height" to (unref(swiperSize) + "px")))), _uA(if (isTrue(!unref(failedImageIds).includes(item.id))) {
                        // The image component stays mounted only while the id is not marked
                        // failed; its load and error events feed the two id lists.
                        _cV(unref(GenComponentsStableAssetImageClass), _uM("key" to 0, "class" to "preview-image", "src" to item.fileUrl, "onLoad" to fun(){
                            onImageLoaded(item.id);
                        }, "onError" to fun(){
                            onImageFailed(item.id);
                        }), null, 8, _uA(
                            "src",
                            "onLoad",
                            "onError"
                        ))
                    } else {
                        // An empty comment node stands in for the image once loading has failed.
                        _cC("v-if", true)
                    }, if (isTrue(!unref(loadedImageIds).includes(item.id))) {
                        // The placeholder covers the photo box until the id is marked loaded. Its
                        // text is the failure message for failed ids and the loading message
                        // otherwise.
                        _cE("view", _uM("key" to 1, "class" to "preview-placeholder"), _uA(_cE("text", _uM("class" to "preview-placeholder-text"), _tD(if (unref(failedImageIds).includes(item.id)) {
                            "图片加载失败"
                        } else {
                            "正在加载图片..."
                        }), 1), if (isTrue(unref(failedImageIds).includes(item.id))) {
                            // The retry button appears only for failed ids and clears the failure
                            // mark through retryImage.
                            _cE("view", _uM("key" to 0, "class" to "preview-retry", "onClick" to fun(){
                                retryImage(item.id);
                            }), _uA(_cE("text", _uM("class" to "preview-action-text"), "重新加载")), 8, _uA(
                                "onClick"
                            ))
                        } else {
                            _cC("v-if", true)
                        }))
                    } else {
                        _cC("v-if", true)
                    }), 4)))));
                }), 128)), 44, _uA(
                    "current",
                    "disable-touch"
                )), _cE("view", _uM("class" to "preview-actions", "style" to _nS(_uM("bottom" to ((unref(bottomInset) + 12) + "px")))), _uA(_cE("view", _uM("class" to _nC(_uA(
                    "preview-delete",
                    _uM("preview-action-disabled" to _ctx.busy)
                )), "onClick" to requestDelete), _uA(_cE("text", _uM("class" to "preview-action-text"), "删除")), 2), _cE("view", _uM("class" to _nC(_uA(
                    "preview-set",
                    _uM("preview-action-disabled" to (_ctx.busy || unref(currentItem) == null || unref(currentItem)!!.selected))
                )), "onClick" to requestSetCover), _uA(_cE("image", _uM("class" to "preview-set-icon", "src" to "/static/material/cover-set@3x.png", "mode" to "aspectFit")), _cE("text", _uM("class" to "preview-action-text"), _tD(if (unref(currentItem) != null) {
                    // The set button's label and its disabled class use the same conditions as
                    // requestSetCover. A selected current item shows the current-cover text, while
                    // a null item falls back to the set-as-cover label.
                    if (unref(currentItem)!!.selected) {
                        "当前封面"
                    } else {
                        "设置为封面"
                    }
                } else {
                    "设置为封面"
                }), 1)), 2)), 4)));
            };
        };
        /**
         * Built once on first access from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        /**
         * "setCover" and "delete" carry the asset id; "close" has no arguments.
         */
        var emits: Map<String, Any?> = _uM("close" to null, "setCover" to null, "delete" to null)
        /**
         * All three props are required; items is used as an array of CoverPhotoAsset with id,
         * fileUrl and selected.
         */
        var props = _nP(_uM("items" to _uM("type" to "Array", "required" to true), "startIndex" to _uM("type" to "Number", "required" to true), "busy" to _uM("type" to "Boolean", "required" to true)))
        /**
         * Lists busy as a prop key that needs a cast.
         */
        var propsNeedCastKeys = _uA(
            "busy"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Builds a new map on every access. The root class fills its parent at zIndex 63, and
         * "preview-action-disabled" dims a button to 0.45 opacity without stopping its click
         * handler.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("cover-preview" to _pS(_uM("position" to "absolute", "zIndex" to 63, "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "flexDirection" to "column", "backgroundColor" to "#000000")), "preview-nav" to _pS(_uM("flexDirection" to "column", "backgroundColor" to "#000000")), "preview-nav-content" to _pS(_uM("height" to 44, "paddingLeft" to 8, "paddingRight" to 8, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "preview-back" to _pS(_uM("width" to 44, "height" to 44, "alignItems" to "center", "justifyContent" to "center")), "preview-nav-space" to _pS(_uM("width" to 44, "height" to 44, "alignItems" to "center", "justifyContent" to "center")), "preview-back-circle" to _pS(_uM("width" to 28, "height" to 28, "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(255,255,255,0.08)")), "preview-back-icon" to _pS(_uM("width" to 16, "height" to 16)), "preview-title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "color" to "#ffffff", "fontSize" to 14, "fontWeight" to 500, "textAlign" to "center")), "preview-swiper" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0)), "preview-slide" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "justifyContent" to "center")), "preview-photo" to _pS(_uM("position" to "relative", "backgroundColor" to "#151515")), "preview-image" to _pS(_uM("width" to "100%", "height" to "100%")), "preview-placeholder" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "alignItems" to "center", "justifyContent" to "center", "flexDirection" to "column", "backgroundColor" to "#151515")), "preview-placeholder-text" to _pS(_uM("color" to "rgba(255,255,255,0.5)", "fontSize" to 13)), "preview-retry" to _pS(_uM("minHeight" to 44, "marginTop" to 12, "paddingLeft" to 16, "paddingRight" to 16, "alignItems" to "center", "justifyContent" to "center")), "preview-actions" to _pS(_uM("position" to "absolute", "left" to 16, "right" to 16, "height" to 46, "flexDirection" to "row")), "preview-delete" to _pS(_uM("width" to 126, "height" to 46, "borderTopLeftRadius" to 47, "borderTopRightRadius" to 47, "borderBottomRightRadius" to 47, "borderBottomLeftRadius" to 47, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(255,255,255,0.1)")), "preview-set" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 46, "marginLeft" to 14, "borderTopLeftRadius" to 62, "borderTopRightRadius" to 62, "borderBottomRightRadius" to 62, "borderBottomLeftRadius" to 62, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#ff7701")), "preview-set-icon" to _pS(_uM("width" to 24, "height" to 24, "marginRight" to 4)), "preview-action-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 16, "fontWeight" to 500)), "preview-action-disabled" to _pS(_uM("opacity" to 0.45)))
            }
    }
}
