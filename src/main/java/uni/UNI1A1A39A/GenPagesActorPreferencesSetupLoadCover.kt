/*
 * Holds the cover loaded, failed and URL refs and forwards them to GenPagesActorPreferences when
 * invoked with no arguments.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class GenPagesActorPreferencesSetupLoadCover(private val coverLoaded: Ref<Boolean>, private val coverFailed: Ref<Boolean>, private val coverUrl: Ref<String>): Function0<Unit> {
    override fun invoke() {
        return GenPagesActorPreferences.setupLambda55GenLoadCoverFn(coverLoaded, coverFailed, coverUrl)
    }
}
