/*
 * Shows a three-column grid of certificate photos fetched through fetchCertificatePhotos and lets
 * the user pick one. The picked photo is then either sent to the crop page, or sent to the
 * beautify page once the AI notice has been agreed. Reactive refs in setup hold all shared state.
 * The window width feeds the computed cell width, photos and selectedPhotoKey drive the grid and
 * how the buttons look, loading blocks overlapping fetches, and showAiNotice toggles the dialog.
 * onLoad reads the bottom safe-area inset and then starts the single fetch, and the returned
 * render function rebuilds the view from these refs.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose setup closure owns all state and handlers, while the companion object holds
 * the component options and the style sheet.
 */
open class GenPagesActorCertificatePhoto : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun(__props: GenPagesActorCertificatePhoto): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesActorCertificatePhoto
            val __renderCache = __ins.renderCache
            // Re-read on resize and on every page show, so cellWidth recomputes whenever the
            // window changes, including while another page was on top.
            val windowWidth = ref(getWindowInfo().windowWidth)
            onResize(fun(options: OnResizeOptions){
                windowWidth.value = getWindowInfo().windowWidth
            }
            )
            onPageShow(fun(){
                windowWidth.value = getWindowInfo().windowWidth
            }
            )
            // Passes 3 columns, 16 and 9, the same numbers as the content padding in styles0 and
            // the right margin the render loop gives every card but the third in a row, so
            // changing one without the others breaks the row layout.
            val cellWidth = computed(fun(): Number {
                return gridCellWidth(windowWidth.value, 3, 16, 9)
            }
            )
            val photos = ref<UTSArray<CertificatePhoto>>(UTSArray())
            // An empty string means nothing is selected, and both bottom buttons get the dimmed
            // class while its length is 0.
            val selectedPhotoKey = ref("")
            val loading = ref(false)
            // Stays 0 until onLoad stores the bottom inset, and it offsets both the content
            // padding and the action bar.
            val safeAreaBottom = ref<Number>(0)
            val showAiNotice = ref(false)
            // Every user-facing error goes through this non-modal toast with no icon, shown for
            // 2500 ms.
            @Suppress("NAME_SHADOWING") val showFailure = fun(message: String){
                showToast(ShowToastOptions(title = message, icon = "none", duration = 2500))
            }
            // Linear search by key that returns null when the key is empty or the photo is no
            // longer in the list, for example after a reload dropped it.
            val selectedPhoto = fun(): CertificatePhoto? {
                return photos.value.find(fun(photo): Boolean {
                    return photo.key == selectedPhotoKey.value
                }
                )
            }
            val selectPhoto = fun(key: String){
                selectedPhotoKey.value = key
            }
            // The loading flag makes a call that arrives during a fetch return at once, so it is
            // dropped rather than queued.
            val loadPhotos = fun(){
                if (loading.value) {
                    return
                }
                loading.value = true
                fetchCertificatePhotos(fun(list: UTSArray<CertificatePhoto>){
                    photos.value = list
                    // Keeps the current selection if that key is still in the new list, otherwise
                    // falls back to the first photo or to empty. Example: with "b" selected and a
                    // new list [a, c], the selection becomes "a".
                    if (selectedPhoto() == null) {
                        selectedPhotoKey.value = if (photos.value.length > 0) {
                            photos.value[0].key
                        } else {
                            ""
                        }
                    }
                    loading.value = false
                }
                , fun(error: String){
                    // Leaves the old photos and selection untouched on error, so an earlier grid
                    // stays visible under the toast.
                    loading.value = false
                    showFailure(error)
                }
                )
            }
            // The disabled class only lowers opacity, so taps still arrive here with no selection
            // and get the toast instead.
            val setCertificatePhoto = fun(){
                val photo = selectedPhoto()
                if (photo == null) {
                    showFailure("请先选择照片")
                    return
                }
                // The file URL is encoded so that any "?" or "&" inside it stays part of the
                // single url parameter of the crop page.
                navigateTo(NavigateToOptions(url = "/pages/actor/certificate-crop?url=" + encodeURIComponent(photo.fileUrl)))
            }
            val gotoBeautify = fun(photo: CertificatePhoto){
                // Each of the three values is encoded on its own, so names or URLs with reserved
                // characters cannot split the query string.
                navigateTo(NavigateToOptions(url = "/pages/actor/certificate-beautify?id=" + encodeURIComponent(photo.id) + "&name=" + encodeURIComponent(photo.name) + "&url=" + encodeURIComponent(photo.fileUrl)))
            }
            // Once agreement has been recorded, hasAgreedAiNotice lets this go straight to
            // beautify, so the dialog only opens for a user who has not agreed yet.
            val openAiNotice = fun(){
                val photo = selectedPhoto()
                if (photo == null) {
                    showFailure("请先选择照片")
                    return
                }
                if (hasAgreedAiNotice()) {
                    gotoBeautify(photo)
                    return
                }
                showAiNotice.value = true
            }
            val closeAiNotice = fun(){
                showAiNotice.value = false
            }
            // Reads the selection before closing the dialog, and the dialog closes in every case,
            // even when nothing is selected. Agreement is recorded before navigating, so the next
            // tap on the beautify button skips the dialog.
            val agreeAndBeautify = fun(){
                val photo = selectedPhoto()
                closeAiNotice()
                if (photo == null) {
                    showFailure("请先选择照片")
                    return
                }
                markAiNoticeAgreed()
                gotoBeautify(photo)
            }
            // The inset is set before the fetch starts, and photos are fetched once per load, not
            // on every page show.
            onLoad(fun(options: OnLoadOptions){
                safeAreaBottom.value = getWindowInfo().safeAreaInsets.bottom
                loadPhotos()
            }
            )
            // The render function reads every ref above, so changing any of them re-renders the
            // page.
            return fun(): Any? {
                return _cE("view", _uM("class" to "page"), _uA(
                    _cV(unref(GenComponentsPageNavBarClass), _uM("title" to "选择证书照片")),
                    _cE("scroll-view", _uM("class" to "scroll", "scroll-y" to true, "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "content", "style" to _nS(_uM("paddingBottom" to ((safeAreaBottom.value + 84) + "px")))), _uA(
                            if (isTrue(loading.value && numberEquals(photos.value.length, 0))) {
                                // The loading text appears only while a fetch runs and the list is
                                // empty, so a reload with photos already shown keeps the grid on
                                // screen.
                                _cE("view", _uM("key" to 0, "class" to "state"), _uA(
                                    _cE("text", _uM("class" to "state-text"), "正在读取照片素材...")
                                ))
                            } else if (numberEquals(photos.value.length, 0)) {
                                // Also shown after a failed first fetch, since the list stays
                                // empty and loading is reset.
                                _cE("view", _uM("key" to 1, "class" to "state"), _uA(
                                    _cE("text", _uM("class" to "state-text"), "暂无审核通过的照片")
                                ))
                            } else {
                                // The three branches use the fixed keys 0, 1 and 2, so the
                                // framework swaps them as separate nodes when switching between
                                // them.
                                _cE("view", _uM("key" to 2, "class" to "photo-row"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(photos.value, fun(photo, index, __index, _cached): Any {
                                        // The card's fixed 108 px size from styles0 is overridden
                                        // inline by cellWidth. The third card in each row gets no
                                        // right margin, so each row spans three cells plus two 9
                                        // px gaps. Example: index 5 gives 5 % 3 = 2 and a margin
                                        // of 0, while index 4 gives a margin of 9.
                                        return _cE("view", _uM("key" to photo.key, "class" to "photo-card", "style" to _nS(_uM("width" to (cellWidth.value + "px"), "height" to (cellWidth.value + "px"), "marginRight" to ((if (numberEquals(index % 3, 2)) {
                                            0
                                        } else {
                                            9
                                        }) + "px"))), "onClick" to fun(){
                                            // Tapping the already selected card keeps it selected,
                                            // because selection is replaced, never toggled off.
                                            selectPhoto(photo.key)
                                        }
                                        ), _uA(
                                            _cE("image", _uM("class" to "photo-image", "src" to photo.fileUrl, "mode" to "aspectFill"), null, 8, _uA(
                                                "src"
                                            )),
                                            _cE("image", _uM("class" to "photo-selection", "src" to if (selectedPhotoKey.value == photo.key) {
                                                "/static/icons/check-on@3x.png"
                                            } else {
                                                "/static/icons/check-off@3x.png"
                                            }, "mode" to "aspectFit"), null, 8, _uA(
                                                "src"
                                            ))
                                        ), 12, _uA(
                                            "onClick"
                                        ))
                                    }
                                    ), 128)
                                ))
                            }
                        ), 4)
                    )),
                    _cE("view", _uM("class" to "bottom-actions", "style" to _nS(_uM("bottom" to ((safeAreaBottom.value + 12) + "px")))), _uA(
                        _cE("view", _uM("class" to _nC(_uA(
                            "beautify-button",
                            _uM("button-disabled" to (selectedPhotoKey.value.length == 0))
                        )), "onClick" to openAiNotice), _uA(
                            _cE("image", _uM("class" to "beautify-icon", "src" to "/static/certificate/beautify@3x.png", "mode" to "aspectFit")),
                            _cE("text", _uM("class" to "beautify-text"), "AI美化")
                        ), 2),
                        _cE("view", _uM("class" to _nC(_uA(
                            "confirm-button",
                            _uM("button-disabled" to (selectedPhotoKey.value.length == 0))
                        )), "onClick" to setCertificatePhoto), _uA(
                            _cE("text", _uM("class" to "confirm-text"), "设为认证书图片")
                        ), 2)
                    ), 4),
                    _cV(unref(GenComponentsAiNoticeDialogClass), _uM("visible" to showAiNotice.value, "confirm-text" to "同意并生成", "onAgree" to agreeAndBeautify, "onCancel" to closeAiNotice), null, 8, _uA(
                        "visible"
                    ))
                ))
            }
            ;
        }
        ;
        /**
         * Component options with no props, emits, injects or registered components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built lazily on first access by passing the single style group through _nCS.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The content's bottom padding of safeAreaBottom + 84, set in render, lets the
                // last row scroll clear of the absolutely placed 46 px action bar, which sits at
                // safeAreaBottom + 12. The button-disabled style only changes opacity.
                return _uM("page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "position" to "relative", "backgroundColor" to "#000000")), "scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "content" to _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16)), "state" to _pS(_uM("minHeight" to 360, "alignItems" to "center", "justifyContent" to "center")), "state-text" to _pS(_uM("color" to "rgba(255,255,255,0.62)", "fontSize" to 14)), "photo-row" to _pS(_uM("width" to "100%", "flexDirection" to "row", "flexWrap" to "wrap")), "photo-card" to _pS(_uM("position" to "relative", "width" to 108, "height" to 108, "marginBottom" to 9, "flexShrink" to 0, "overflow" to "hidden", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "#1b1b1b")), "photo-image" to _pS(_uM("width" to "100%", "height" to "100%")), "photo-selection" to _pS(_uM("position" to "absolute", "top" to 4, "right" to 4, "width" to 14, "height" to 14)), "bottom-actions" to _pS(_uM("position" to "absolute", "left" to 16, "right" to 16, "height" to 46, "flexDirection" to "row")), "beautify-button" to _pS(_uM("height" to 46, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 23, "borderTopRightRadius" to 23, "borderBottomRightRadius" to 23, "borderBottomLeftRadius" to 23, "width" to 126, "backgroundColor" to "rgba(255,255,255,0.1)")), "confirm-button" to _pS(_uM("height" to 46, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 23, "borderTopRightRadius" to 23, "borderBottomRightRadius" to 23, "borderBottomLeftRadius" to 23, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 14, "backgroundColor" to "#ff7701")), "beautify-icon" to _pS(_uM("width" to 24, "height" to 24)), "beautify-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 16, "fontWeight" to 500)), "confirm-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 16, "fontWeight" to 500)), "button-disabled" to _pS(_uM("opacity" to 0.48)))
            }
    }
}
