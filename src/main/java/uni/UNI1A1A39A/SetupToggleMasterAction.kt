/*
 * No-argument callback for the master switch. It forwards the loading, saving and camera-request
 * flags, the enabled and notice refs, and the camera-permission enabling function to the page's
 * toggleMaster helper.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

internal class SetupToggleMasterAction(
    val loading: Ref<Boolean>,
    val authorizationLoaded: BooleanRef,
    val saving: Ref<Boolean>,
    val requestingCamera: Ref<Boolean>,
    val enabled: Ref<Boolean>,
    val showAiNotice: Ref<Boolean>,
    val enableWithCameraPermission: KFunction<Unit>
): Function0<Unit> {
    override fun invoke() {
        return GenPagesActorAiAuditionAuth.`setup$lambda$27$gen_toggleMaster_fn`(this.loading, this.authorizationLoaded, this.saving, this.requestingCamera, this.enabled, this.showAiNotice, this.enableWithCameraPermission)
    }
}
