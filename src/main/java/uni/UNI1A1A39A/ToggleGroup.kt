package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

// Function reference to the local gen_toggleGroup_fn of setup
internal class ToggleGroup(val collapsedKeys: Ref<UTSArray<String>>) : Function1<String, Unit> {
    /**
     * Returns Unit, and collapsedKeys is the only captured state, so any effect of a toggle must
     * land there.
     */
    override operator fun invoke(categoryId: String) {
        return GenPagesActorPreferences.`setup$lambda$55$gen_toggleGroup_fn`(collapsedKeys, categoryId)
    }
}
