/*
 * Packs the page's verification refs and failure callback into a no-argument function, so the page
 * can start code verification without passing that state on each call.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Callable bound to the page setup's state; verifies the entered code.
internal class SetupVerifyCode(
    private val verifying: Ref<Boolean>,
    private val code: Ref<String>,
    private val temporaryToken: Ref<String>,
    private val step: Ref<Number>,
    private val showFailure: KFunction<Unit>,
) : () -> Unit {

    override fun invoke() {
        // The same Ref objects go in on every call, so whatever gen_verifyCode_fn writes to them
        // shows up in the page that holds those refs.
        GenPagesActorAccountCancel.gen_verifyCode_fn(
            verifying,
            code,
            temporaryToken,
            step,
            showFailure
        )
    }
}
