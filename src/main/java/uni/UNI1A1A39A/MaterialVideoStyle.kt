package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

/**
 * Builds a style object for a material video card of the given width. It passes the computed video
 * width, the video column count and the grid gap predicate reference to the material tab's style
 * logic.
 */
internal class MaterialVideoStyle: (Number) -> UTSJSONObject {
    private val materialVideoWidth: ComputedRef<Number>
    private val needsGridGap: KFunction<Boolean>
    private val videoColumns: ComputedRef<Number>
    constructor(materialVideoWidth: ComputedRef<Number>, needsGridGap: KFunction<Boolean>, videoColumns: ComputedRef<Number>) {
        this.materialVideoWidth = materialVideoWidth
        this.needsGridGap = needsGridGap
        this.videoColumns = videoColumns
    }
    override fun invoke(width: Number): UTSJSONObject {
        return GenComponentsTabsActorMaterialTabContent.`setup$lambda$246$gen_materialVideoStyle_fn`(this.materialVideoWidth, this.needsGridGap, this.videoColumns, width)
    }
}
