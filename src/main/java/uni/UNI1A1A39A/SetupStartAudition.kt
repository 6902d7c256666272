/*
 * Packages the start-audition action as a zero-argument callback. It captures three Boolean Refs,
 * the checkSigning and openAudition function references, and the dialog-visibility Ref, then
 * forwards all six to a GenPagesMarketDetail function on each call. When it is built from the same
 * Refs as SetupCheckSigning, both callbacks read and write one shared set of flags.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class SetupStartAudition : () -> Unit {
    private var isProducer: Ref<Boolean>;
    private var signingResolved: Ref<Boolean>;
    /**
     * Held as a KFunction, so the delegate receives the signing check as a callable reference
     * rather than its result.
     */
    private var checkSigning: KFunction<Unit>;
    private var signedActor: Ref<Boolean>;
    private var openAudition: KFunction<Unit>;
    private var becomeDialogVisible: Ref<Boolean>;
    constructor(isProducer: Ref<Boolean>, signingResolved: Ref<Boolean>, checkSigning: KFunction<Unit>, signedActor: Ref<Boolean>, openAudition: KFunction<Unit>, becomeDialogVisible: Ref<Boolean>) {
        this.isProducer = isProducer;
        this.signingResolved = signingResolved;
        this.checkSigning = checkSigning;
        this.signedActor = signedActor;
        this.openAudition = openAudition;
        this.becomeDialogVisible = becomeDialogVisible;
    }
    /**
     * Arguments follow the delegate's parameter order, which differs from the field declaration
     * order.
     */
    override fun invoke() = GenPagesMarketDetail.`setup$lambda$23$gen_startAudition_fn`(isProducer, signingResolved, checkSigning, signedActor, openAudition, becomeDialogVisible);
}
