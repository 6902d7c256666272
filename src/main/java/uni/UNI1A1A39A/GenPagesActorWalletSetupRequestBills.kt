/*
 * Bundles eight captured values (paging state, error text, filter, month and the bill list) and
 * forwards them to GenPagesActorWallet on each no-argument call.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class GenPagesActorWalletSetupRequestBills(
	private val loading: Ref<Boolean>,
	private val hasMore: Ref<Boolean>,
	private val requestVersion: kotlin.jvm.internal.Ref.ObjectRef<Number>,
	private val cursor: Ref<String>,
	private val errorMessage: Ref<String>,
	private val activeFilter: Ref<Number>,
	private val selectedMonth: Ref<String>,
	private val bills: Ref<UTSArray<WalletTransaction>>
) : () -> Unit {
	override fun invoke(): Unit {
		// The order matches the constructor. Two Boolean refs and three String refs mean a
		// reordering would compile and silently swap state.
		GenPagesActorWallet.`setup$lambda$15$gen_requestBills_fn`(loading, hasMore, requestVersion, cursor, errorMessage, activeFilter, selectedMonth, bills)
	}
}
