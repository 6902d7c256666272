/*
 * Bundles the identity-submission state refs and callbacks into a no-argument function object, so
 * a caller can start the submit without holding each ref itself.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class SubmitIdentity(
    val canSubmitIdentity: ComputedRef<Boolean>,
    val isDev: ComputedRef<Boolean>,
    val directName: Ref<String>,
    val directCode: Ref<String>,
    val showFailure: (title: String) -> Unit,
    val identityPhotos: Ref<UTSArray<IdentityPhoto>>,
    val submitting: Ref<Boolean>,
    val identityProtocols: Ref<UTSArray<ProtocolItem>>,
    val mode: Ref<String>,
    val submittedComplete: Ref<Boolean>,
    val loadState: () -> Unit
) : Function0<Unit> {
    /**
     * Each call passes every captured value to genSubmitIdentity in constructor order. The same
     * Ref objects are passed, not copies, so writes through them reach the owner.
     */
    override fun invoke() = genSubmitIdentity(canSubmitIdentity, isDev, directName, directCode, showFailure, identityPhotos, submitting, identityProtocols, mode, submittedComplete, loadState)
}
