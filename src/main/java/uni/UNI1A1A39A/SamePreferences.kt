/*
 * Adapts a static GenPagesActorPreferences helper into a Function2 over a string list and an
 * AccountPreference list, returning its Boolean unchanged.
 */
package uni.UNI1A1A39A

import io.dcloud.uts.UTSArray

// Function reference to the local gen_samePreferences_fn of setup
internal class SamePreferences() : Function2<UTSArray<String>, UTSArray<AccountPreference>, Boolean> {
    override operator fun invoke(original: UTSArray<String>, next: UTSArray<AccountPreference>): Boolean {
        return GenPagesActorPreferences.`setup$lambda$55$gen_samePreferences_fn`(original, next)
    }

    companion object {
        /**
         * This instance holds no state, so it can be shared by every caller.
         */
        @JvmField
        val INSTANCE = SamePreferences()
    }
}
