/*
 * Wraps the showAiNotice ref and the enableWithCameraPermission function as a no-argument callable
 * that hands both to GenPagesActorAiAuditionAuth's agreeAndEnable function.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class AgreeAndEnable(
    private val showAiNotice: Ref<Boolean>,
    private val enableWithCameraPermission: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        GenPagesActorAiAuditionAuth.`setup$lambda$27$gen_agreeAndEnable_fn`(showAiNotice, enableWithCameraPermission)
    }
}
