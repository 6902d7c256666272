/*
 * Captures the list state (version box, bills, cursor, hasMore, loading) and requestBills, then
 * forwards all six to GenPagesActorWallet on each call.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesActorWalletSetupReloadBills(
	private val requestVersion: kotlin.jvm.internal.Ref.ObjectRef<Number>,
	private val bills: Ref<UTSArray<WalletTransaction>>,
	private val cursor: Ref<String>,
	private val hasMore: Ref<Boolean>,
	private val loading: Ref<Boolean>,
	private val requestBills: KFunction<Unit>
) : () -> Unit {
	override fun invoke(): Unit {
		// hasMore and loading are both Ref<Boolean>, so swapping them here would still compile.
		GenPagesActorWallet.`setup$lambda$15$gen_reloadBills_fn`(requestVersion, bills, cursor, hasMore, loading, requestBills)
	}
}
