package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

/**
 * Binds the preference groups, so a lookup needs only the type id.
 */
internal class UnlimitedId(
    val preferenceGroups: Ref<UTSArray<PreferenceGroup>>
) : Function1<Number, String> {
    override fun invoke(typeId: Number): String = genUnlimitedId(preferenceGroups, typeId)
}
