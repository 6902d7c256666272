/*
 * Packages the material data, the playing-audio key and the stop-audio function into one callable
 * that removes a batch of material items.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenRemoveMaterialViewItemsFn(
    private val materialData: Ref<MaterialData>,
    private val audioPlayingKey: Ref<String>,
    private val stopAudio: KFunction<Unit>
) : (UTSArray<MaterialItem>) -> Unit {
    /**
     * The captured state goes to the setup helper unchanged along with the batch, so the helper
     * decides how each piece is used.
     */
    override fun invoke(items: UTSArray<MaterialItem>) {
        GenComponentsTabsActorMaterialTabContent.setupLambda246GenRemoveMaterialViewItemsFn(materialData, audioPlayingKey, stopAudio, items)
    }
}
