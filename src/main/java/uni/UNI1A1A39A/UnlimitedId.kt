package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uniapp.vue.ComputedRef

/**
 * Binds the preference groups, so a lookup needs only the type id.
 */
internal class UnlimitedId(
    val preferenceGroups: Ref<UTSArray<PreferenceGroup>>
) : Function1<Number, String> {
    override fun invoke(typeId: Number): String = genUnlimitedId(preferenceGroups, typeId)
}

// Function reference to the local gen_unlimitedId_fn of the preferences setup
internal class PreferencesUnlimitedId(val pickerGroup: ComputedRef<PreferenceGroup__1?>, val pickerOptions: ComputedRef<UTSArray<CategoryOption>>) : Function0<String?> {
    /**
     * A nullable result. Null is passed through unchanged, so callers must handle it.
     */
    override operator fun invoke(): String? {
        return GenPagesActorPreferences.`setup$lambda$55$gen_unlimitedId_fn`(pickerGroup, pickerOptions)
    }
}
