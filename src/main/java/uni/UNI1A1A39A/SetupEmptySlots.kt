/*
 * Defers building the slot array: each invoke calls GenComponentsUploadPortraitSheet.emptySlots
 * with the captured props and returns the resulting PortraitSlot UTSArray.
 */
package uni.UNI1A1A39A

import io.dcloud.uts.UTSArray

internal class SetupEmptySlots(private val props: GenComponentsUploadPortraitSheet): () -> UTSArray<PortraitSlot> {
    override operator fun invoke(): UTSArray<PortraitSlot> {
        return GenComponentsUploadPortraitSheet.emptySlots(props)
    }
}
