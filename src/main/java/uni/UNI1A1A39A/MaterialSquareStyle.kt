/*
 * Builds a style object for a square material card of the given width. It passes the computed card
 * width, the photo column count and the grid gap predicate reference to the material tab's style
 * logic.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class MaterialSquareStyle: (Number) -> UTSJSONObject {
    private val materialCardWidth: ComputedRef<Number>
    private val needsGridGap: KFunction<Boolean>
    private val photoColumns: ComputedRef<Number>
    constructor(materialCardWidth: ComputedRef<Number>, needsGridGap: KFunction<Boolean>, photoColumns: ComputedRef<Number>) {
        this.materialCardWidth = materialCardWidth
        this.needsGridGap = needsGridGap
        this.photoColumns = photoColumns
    }
    override fun invoke(width: Number): UTSJSONObject {
        return GenComponentsTabsActorMaterialTabContent.`setup$lambda$246$gen_materialSquareStyle_fn`(this.materialCardWidth, this.needsGridGap, this.photoColumns, width)
    }
}
