/*
 * A one-argument callable that forwards the chosen AuditionStyle, together with the showFailure
 * callback and previewingStyle ref captured at construction, to GenPagesActorAiAuditionAuth's
 * previewStyle function.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class PreviewStyle(
    private val showFailure: KFunction<Unit>,
    private val previewingStyle: Ref<AuditionStyle?>
) : (AuditionStyle) -> Unit {
    override fun invoke(style: AuditionStyle) {
        GenPagesActorAiAuditionAuth.`setup$lambda$27$gen_previewStyle_fn`(showFailure, previewingStyle, style)
    }
}
