/*
 * A stateless singleton that returns GenPagesActorWallet's string for the number it is given.
 */
package uni.UNI1A1A39A

internal object GenPagesActorWalletSetupBusinessTypeLabel : (Number) -> String {
	override fun invoke(value: Number): String {
		return GenPagesActorWallet.`setup$lambda$15$gen_businessTypeLabel_fn`(value)
	}
}
