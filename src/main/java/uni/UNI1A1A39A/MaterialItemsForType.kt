/*
 * Maps a numeric material type to a list of material items by passing the photo, video, audio and
 * all-item computed lists, together with the type, to the material tab's selection logic.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSArray

internal class MaterialItemsForType: (Number) -> UTSArray<MaterialItem> {
    private val photoItems: ComputedRef<UTSArray<MaterialItem>>
    private val videoItems: ComputedRef<UTSArray<MaterialItem>>
    private val audioItems: ComputedRef<UTSArray<MaterialItem>>
    private val allItems: ComputedRef<UTSArray<MaterialItem>>
    constructor(photoItems: ComputedRef<UTSArray<MaterialItem>>, videoItems: ComputedRef<UTSArray<MaterialItem>>, audioItems: ComputedRef<UTSArray<MaterialItem>>, allItems: ComputedRef<UTSArray<MaterialItem>>) {
        this.photoItems = photoItems
        this.videoItems = videoItems
        this.audioItems = audioItems
        this.allItems = allItems
    }
    /**
     * The computed refs are passed themselves rather than their values, so the delegate decides
     * which list to return and reads its contents at call time.
     */
    override fun invoke(type: Number): UTSArray<MaterialItem> {
        return GenComponentsTabsActorMaterialTabContent.`setup$lambda$246$gen_materialItemsForType_fn`(this.photoItems, this.videoItems, this.audioItems, this.allItems, type)
    }
}
