/*
 * A no-argument callable that hands the captured previewingStyle ref, whose value may be null, to
 * GenPagesActorAiAuditionAuth's closeStylePreview function.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

class CloseStylePreview(
    private val previewingStyle: Ref<AuditionStyle?>
) : () -> Unit {
    override fun invoke() {
        GenPagesActorAiAuditionAuth.`setup$lambda$27$gen_closeStylePreview_fn`(previewingStyle)
    }
}
