/*
 * Binds the modal component and the issueVideoCommand function to gen_playAt_fn, so a caller
 * supplies only the index.
 */
package uni.UNI1A1A39A

import kotlin.reflect.KFunction

internal class GenComponentsVideoPreviewModalCompanionSetupPlayAt(
    private val props: GenComponentsVideoPreviewModal,
    private val issueVideoCommand: KFunction<Unit>
) : (Number) -> Unit {
    override fun invoke(index: Number): Unit {
        return GenComponentsVideoPreviewModal.gen_playAt_fn(props, issueVideoCommand, index)
    }
}
