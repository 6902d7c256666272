package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * uni-icons: an icon of the icon font by type name (IconsDataItem maps a font_class to its glyph).
 * Nothing is drawn here, so the icon shows its type name as text, in the given size and colour.
 */
open class GenUniModulesUniIconsComponentsUniIconsUniIcons(
    instance: ComponentInternalInstance,
) : VueComponent(instance) {
    open var type: String by `$props`
    open var size: Any? by `$props`
    open var color: String by `$props`

    companion object {
        var setup: (GenUniModulesUniIconsComponentsUniIconsUniIcons) -> Any? = fun(__props: GenUniModulesUniIconsComponentsUniIconsUniIcons): Any? {
            getCurrentInstance()!!
            return fun(): Any? {
                // A bare number is a size in px, as the icon font takes it.
                val size = "" + (__props.size ?: 16)
                return _cE("text", _uM("class" to "uni-icons", "style" to _nS(_uM("color" to __props.color, "fontSize" to (if (size.endsWith("px")) size else size + "px")))), __props.type, 4)
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("type" to _uM("type" to "String", "default" to ""), "size" to _uM("type" to _uA("Number", "String"), "default" to 16), "color" to _uM("type" to "String", "default" to "#333333")))
        var propsNeedCastKeys: UTSArray<String> = _uA("type", "size", "color")
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>>
            by lazy {
                _nCS(_uA(styles0))
            }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("uni-icons" to _pS(_uM("textDecoration" to "none", "textAlign" to "center")))
            }
    }
}
