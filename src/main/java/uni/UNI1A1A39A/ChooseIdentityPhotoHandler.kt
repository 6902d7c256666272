/*
 * Turns the identity-photo choice into a one-argument String callback: each call forwards the
 * index with the captured submitting flag, photo list and failure callback.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class ChooseIdentityPhotoHandler(
    val submitting: Ref<Boolean>,
    val identityPhotos: Ref<UTSArray<IdentityPhoto>>,
    val showFailure: KFunction<Unit>
) : (String) -> Unit {
    override fun invoke(index: String) {
        return GenPagesActorOnboarding.gen_chooseIdentityPhoto_fn(this.submitting, this.identityPhotos, this.showFailure, index)
    }
}
