/*
 * Passes each ProtocolItem it is called with, plus the captured showFailure reference, to
 * GenPagesActorOnboarding.
 */
package uni.UNI1A1A39A

import kotlin.reflect.KFunction

class OpenProtocol (private val showFailure: KFunction<Unit>): (ProtocolItem) -> Unit {
    override operator fun invoke(item: ProtocolItem) {
    return GenPagesActorOnboarding.gen_openProtocol_fn(this.showFailure, item)
    }
}
