/*
 * Adapts the modal's video-command routine to a two-argument function. It binds the three refs
 * that hold the command's target, name and version.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.Number
import kotlin.Unit

internal class IssueVideoCommandAction(
    private val videoCommandTarget: Ref<Number>,
    private val videoCommandName: Ref<String>,
    private val videoCommandVersion: Ref<Number>
) : (Number, String) -> Unit {
    override fun invoke(p0: Number, p1: String) {
        // The call arguments p0 and p1 go after the three refs, in that order.
        GenComponentsVideoPreviewModal.`gen_issueVideoCommand_fn`(this.videoCommandTarget, this.videoCommandName, this.videoCommandVersion, p0, p1)
    }
}
