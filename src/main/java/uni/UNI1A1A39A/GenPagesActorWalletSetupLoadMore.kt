/*
 * Keeps the requestBills function reference and hands it to GenPagesActorWallet on each call.
 */
package uni.UNI1A1A39A

import kotlin.reflect.KFunction

internal class GenPagesActorWalletSetupLoadMore(
	private val requestBills: KFunction<Unit>
) : () -> Unit {
	override fun invoke(): Unit {
		GenPagesActorWallet.`setup$lambda$15$gen_loadMore_fn`(requestBills)
	}
}
