/*
 * Binds the modal component and the issueVideoCommand function to gen_pauseAt_fn, so a caller
 * supplies only the index.
 */
package uni.UNI1A1A39A

import kotlin.reflect.KFunction

internal class GenComponentsVideoPreviewModalCompanionSetupPauseAt(
    private val props: GenComponentsVideoPreviewModal,
    private val issueVideoCommand: KFunction<Unit>
) : (Number) -> Unit {
    override fun invoke(index: Number): Unit {
        return GenComponentsVideoPreviewModal.gen_pauseAt_fn(props, issueVideoCommand, index)
    }
}
