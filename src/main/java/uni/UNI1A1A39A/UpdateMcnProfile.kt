/*
 * Wraps MCN profile updates as a one-argument callable. The profile may be null and is forwarded,
 * with the dialog refs and closeMcnDialog, to GenPagesMarketIndex.gen_updateMcnProfile_fn.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class UpdateMcnProfile(private val mcnDialogProfile: Ref<ActorAccountProfile?>, private val mcnDialogAuthorization: Ref<String>, private val closeMcnDialog: KFunction<Unit>): Function1<ActorAccountProfile?, Unit?> {
    override fun invoke(profile: ActorAccountProfile?) {
        return GenPagesMarketIndex.gen_updateMcnProfile_fn(this.mcnDialogProfile, this.mcnDialogAuthorization, this.closeMcnDialog, profile);
    }
}
