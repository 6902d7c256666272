/*
 * Stateless singleton that takes category options plus account preferences and returns the
 * CategoryOption array computed by GenPagesActorPreferences.
 */
package uni.UNI1A1A39A

import io.dcloud.uts.UTSArray

internal object GenPagesActorPreferencesSetupMergeOptions : Function2<UTSArray<CategoryOption>, UTSArray<AccountPreference>, UTSArray<CategoryOption>> {
    override fun invoke(options: UTSArray<CategoryOption>, extras: UTSArray<AccountPreference>): UTSArray<CategoryOption> {
        return GenPagesActorPreferences.setupLambda55GenMergeOptionsFn(options, extras)
    }
}
