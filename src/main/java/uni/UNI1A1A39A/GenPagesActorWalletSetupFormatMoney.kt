/*
 * A stateless singleton that maps a number to the string GenPagesActorWallet returns.
 */
package uni.UNI1A1A39A

internal object GenPagesActorWalletSetupFormatMoney : (Number) -> String {
	override fun invoke(value: Number): String {
		return GenPagesActorWallet.`setup$lambda$15$gen_formatMoney_fn`(value)
	}
}
