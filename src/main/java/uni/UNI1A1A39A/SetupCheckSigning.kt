/*
 * Packages a signing check as a one-argument function value. It holds the six Ref flags and the
 * openAudition callback it was built with. On each call it passes them, together with the caller's
 * flag, to a GenPagesMarketDetail function. Because Refs are shared objects rather than copied
 * values, any change made through them is seen by every other holder of the same Ref.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class SetupCheckSigning : (Boolean) -> Unit {
    private var isProducer: Ref<Boolean>;
    private var signedActor: Ref<Boolean>;
    private var signingResolved: Ref<Boolean>;
    private var becomeDialogVisible: Ref<Boolean>;
    private var signingActionPending: Ref<Boolean>;
    private var signingChecking: Ref<Boolean>;
    /**
     * Typed as KFunction, so a callable function reference must be supplied here rather than an
     * arbitrary lambda object.
     */
    private var openAudition: KFunction<Unit>;
    constructor(isProducer: Ref<Boolean>, signedActor: Ref<Boolean>, signingResolved: Ref<Boolean>, becomeDialogVisible: Ref<Boolean>, signingActionPending: Ref<Boolean>, signingChecking: Ref<Boolean>, openAudition: KFunction<Unit>) {
        this.isProducer = isProducer;
        this.signedActor = signedActor;
        this.signingResolved = signingResolved;
        this.becomeDialogVisible = becomeDialogVisible;
        this.signingActionPending = signingActionPending;
        this.signingChecking = signingChecking;
        this.openAudition = openAudition;
    }
    /**
     * resetOnFailure is forwarded unchanged, after the captured Refs, so the delegate decides how
     * it is used.
     */
    override fun invoke(resetOnFailure: Boolean) = GenPagesMarketDetail.`setup$lambda$23$gen_checkSigning_fn`(isProducer, signedActor, signingResolved, becomeDialogVisible, signingActionPending, signingChecking, openAudition, resetOnFailure);
}
