/*
 * Maps a numeric picker type to option groups by passing it, with the captured
 * filteredOptionsForType function reference, to GenPagesActorOnboarding and returning its result.
 */
package uni.UNI1A1A39A

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class PickerOptionGroupsFor (private val filteredOptionsForType: KFunction<UTSArray<CategoryOption>>): (Number) -> UTSArray<PickerOptionGroup> {
    override operator fun invoke(type: Number): UTSArray<PickerOptionGroup> {
    return GenPagesActorOnboarding.gen_pickerOptionGroupsFor_fn(this.filteredOptionsForType, type)
    }
}
