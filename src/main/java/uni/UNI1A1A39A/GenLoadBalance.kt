/*
 * Forwards a request-version box, the balance Ref and a failure callback to
 * GenPagesActorAccountCancel's balance loader on each call.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenLoadBalance(
    private val balanceRequestVersion: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val balance: Ref<Number>,
    private val showFailure: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        GenPagesActorAccountCancel.gen_loadBalance_fn(this.balanceRequestVersion, this.balance, this.showFailure)
    }
}
