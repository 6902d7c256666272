/*
 * Renders a required src through an image whose displayed source is held in its own reactive
 * value, not bound straight to the prop. Setup watches the prop, swaps the displayed source only
 * under the conditions checked there, and feeds load and error callbacks back into that same
 * value. A flag shared by the watcher and both callbacks records whether the current source
 * failed. The component re-emits "load" and "error" to its parent.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Image that keeps its displayed source while a new src resolves to the same asset key,
 * and falls back to the current src when the displayed one fails to load.
 */
open class GenComponentsStableAssetImage (
    
    instance: io.dcloud.uniapp.vue.ComponentInternalInstance,
    ): VueComponent(instance) {
    
    
    open var src: String by `$props`
    
    companion object {
        
        
        /**
         * Runs once per instance and returns the render closure, which reads displaySrc so each
         * change to it re-renders the image.
         */
        var setup: (GenComponentsStableAssetImage) -> Any? = fun(
            __props: GenComponentsStableAssetImage,
        ): Any? {
            val __ins = getCurrentInstance()!!
            val `$props` = __ins.proxy as GenComponentsStableAssetImage
            val __ctx = __ins.renderCache
            // Starts equal to the initial prop, so the first render shows src unchanged.
            val displaySrc = ref(__props.src)
            // A plain captured variable, not reactive, so setting it triggers no render; it only
            // lets the next src change replace a failed image even when the keys match.
            var imageFailed = false
            // Only switch the displayed source when the asset actually changes or the last load failed
            watch({ __props.src }, { nextSrc: String ->
                if (imageFailed || assetImageKey(displaySrc.value) != assetImageKey(nextSrc)) {
                    imageFailed = false
                    displaySrc.value = nextSrc
                }
            })
            val onImageLoad = fun(){
                imageFailed = false
                __ins.emit("load")
            }
            // Example: A stays displayed after src became B; A fails, so B is shown with no event;
            // B then fails, so the flag is set and "error" is emitted.
            val onImageError = fun(){
                if (displaySrc.value != __props.src) {
                    displaySrc.value = __props.src
                    return
                }
                imageFailed = true
                __ins.emit("error")
            }
            return fun(): Any? {
                return _cE("view", _uM("class" to "asset-image"), _uA(
                    _cE("image", _uM<String, Any?>("class" to "asset-image-content", "src" to displaySrc.value, "mode" to "aspectFill", "onLoad" to onImageLoad, "onError" to onImageError), null, 40, _uA(
                        "src"
                    ))
                ))
            }
        }
        ;
        
        
        var inheritAttrs = true
        
        
        var inject: Map<String, Map<String, Any?>> = _uM()
        
        
        /**
         * Declares the two events the load and error callbacks above emit.
         */
        var emits: Map<String, Any?> = _uM("load" to null, "error" to null)
        
        
        var props = _nP(_uM("src" to _uM("type" to "String", "required" to true)))
        
        
        var propsNeedCastKeys: UTSArray<String> = _uA()
        
        
        var components: Map<String, CreateVueComponent> = _uM()
        
        
        /**
         * Normalized once on first access; styles0 builds a fresh map every time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>>
            by lazy {
                _nCS(_uA(
                    styles0
                ))
            }
        
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("asset-image" to _pS(_uM("overflow" to "hidden")), "asset-image-content" to _pS(_uM("width" to "100%", "height" to "100%")))
            }
    }
}
