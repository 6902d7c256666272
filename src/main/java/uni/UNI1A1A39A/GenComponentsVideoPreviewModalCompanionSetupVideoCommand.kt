/*
 * Binds the three video command refs (target, name and version) to gen_videoCommand_fn and returns
 * its string for the index the caller passes.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class GenComponentsVideoPreviewModalCompanionSetupVideoCommand(
    private val videoCommandTarget: Ref<Number>,
    private val videoCommandName: Ref<String>,
    private val videoCommandVersion: Ref<Number>
) : (Number) -> String {
    override fun invoke(index: Number): String {
        return GenComponentsVideoPreviewModal.gen_videoCommand_fn(videoCommandTarget, videoCommandName, videoCommandVersion, index)
    }
}
