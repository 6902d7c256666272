/*
 * A stateless singleton that returns the string GenPagesActorWallet gives for a number.
 */
package uni.UNI1A1A39A

internal object GenPagesActorWalletSetupTransactionTypeLabel : (Number) -> String {
	override fun invoke(value: Number): String {
		return GenPagesActorWallet.`setup$lambda$15$gen_transactionTypeLabel_fn`(value)
	}
}
