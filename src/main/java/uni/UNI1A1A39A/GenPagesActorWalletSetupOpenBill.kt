/*
 * A stateless singleton that passes each WalletTransaction it receives to GenPagesActorWallet and
 * returns nothing.
 */
package uni.UNI1A1A39A

internal object GenPagesActorWalletSetupOpenBill : (WalletTransaction) -> Unit {
	override fun invoke(transaction: WalletTransaction): Unit {
		GenPagesActorWallet.`setup$lambda$15$gen_openBill_fn`(transaction)
	}
}
