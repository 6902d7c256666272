/*
 * Wraps a shared Boolean reactive ref as a no-argument callback that passes it to a static handler
 * on each call.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class `SetupCancel`(private val submitting: Ref<Boolean>) : Function0<Unit> {
    override fun invoke() {
        return GenPagesActorCertificateCrop.setupLambda17GenCancelFn(submitting)
    }
}
