/*
 * Captures four reactive flags, the authorizationLoaded and pageUnloaded boxes and the showFailure
 * callback, and on invoke forwards them in constructor order to GenPagesActorAiAuditionAuth's
 * enableWithCameraPermission function.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

class EnableWithCameraPermission(
    private val loading: Ref<Boolean>,
    private val authorizationLoaded: BooleanRef,
    private val saving: Ref<Boolean>,
    private val requestingCamera: Ref<Boolean>,
    private val pageUnloaded: BooleanRef,
    private val showFailure: KFunction<Unit>,
    private val enabled: Ref<Boolean>
) : () -> Unit {
    override fun invoke() {
        // pageUnloaded is a shared BooleanRef box, so a flag set after construction is still
        // visible when this call runs.
        GenPagesActorAiAuditionAuth.`setup$lambda$27$gen_enableWithCameraPermission_fn`(
            loading,
            authorizationLoaded,
            saving,
            requestingCamera,
            pageUnloaded,
            showFailure,
            enabled
        )
    }
}
