/*
 * A stateless singleton whose calls invoke the matching GenPagesActorWallet function with no
 * arguments.
 */
package uni.UNI1A1A39A

internal object GenPagesActorWalletSetupOpenWithdraw : () -> Unit {
	override fun invoke(): Unit {
		GenPagesActorWallet.`setup$lambda$15$gen_openWithdraw_fn`()
	}
}
