/*
 * A no-argument callable that passes the captured showAiNotice ref to
 * GenPagesActorAiAuditionAuth's closeAiNotice function.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

class CloseAiNotice(
    private val showAiNotice: Ref<Boolean>
) : () -> Unit {
    override fun invoke() {
        GenPagesActorAiAuditionAuth.`setup$lambda$27$gen_closeAiNotice_fn`(showAiNotice)
    }
}
