/*
 * Captures the profile loading flag, the profile ref, the nickname, the price text and the four
 * selected-preference lists as a callback taking one Boolean.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class LoadActorProfileHandler(
    val actorProfileLoading: Ref<Boolean>,
    val actorProfile: Ref<ActorAccountProfile>,
    val nickName: Ref<String>,
    val priceText: Ref<String>,
    val selectedTopic: Ref<UTSArray<String>>,
    val selectedRole: Ref<UTSArray<String>>,
    val selectedStyle: Ref<UTSArray<String>>,
    val selectedRefusal: Ref<UTSArray<String>>
) : (Boolean) -> Unit {
    /**
     * The page's load-profile function gets the Ref objects themselves, not their current values,
     * and gets force unchanged as its last argument.
     */
    override fun invoke(force: Boolean) {
        return GenPagesActorOnboarding.gen_loadActorProfile_fn(this.actorProfileLoading, this.actorProfile, this.nickName, this.priceText, this.selectedTopic, this.selectedRole, this.selectedStyle, this.selectedRefusal, force)
    }
}
