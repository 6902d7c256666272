/*
 * One-argument callback that forwards a received ActorAccountProfile, together with three captured
 * dialog Refs, to GenPagesMarketIndex.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class OpenMcnDialogFunction(
    private val mcnDialogProfile: Ref<ActorAccountProfile?>,
    private val mcnDialogAuthorization: Ref<String>,
    private val mcnDialogVisible: Ref<Boolean>
) : Function1<ActorAccountProfile, Unit> {
    /**
     * The profile argument is non-null here, even though mcnDialogProfile itself holds a nullable
     * value.
     */
    override fun invoke(profile: ActorAccountProfile) {
        GenPagesMarketIndex.setupLambda47GenOpenMcnDialogFn(this.mcnDialogProfile, this.mcnDialogAuthorization, this.mcnDialogVisible, profile)
    }
}
