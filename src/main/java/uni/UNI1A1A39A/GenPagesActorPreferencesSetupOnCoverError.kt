/*
 * Forwards the cover-failed ref to GenPagesActorPreferences each time this no-argument callable is
 * invoked.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class GenPagesActorPreferencesSetupOnCoverError(private val coverFailed: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        return GenPagesActorPreferences.setupLambda55GenOnCoverErrorFn(coverFailed)
    }
}
