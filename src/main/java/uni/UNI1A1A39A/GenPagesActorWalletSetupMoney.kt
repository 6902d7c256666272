/*
 * Another stateless number-to-string singleton; its result comes straight from
 * GenPagesActorWallet.
 */
package uni.UNI1A1A39A

internal object GenPagesActorWalletSetupMoney : (Number) -> String {
	override fun invoke(value: Number): String {
		return GenPagesActorWallet.`setup$lambda$15$gen_money_fn`(value)
	}
}
