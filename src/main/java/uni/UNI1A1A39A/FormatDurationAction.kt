/*
 * A stateless function object that forwards one number to the modal's duration formatter.
 */
package uni.UNI1A1A39A

import kotlin.Number

internal object FormatDurationAction : (Number) -> String {
    override fun invoke(p0: Number): String {
        return GenComponentsVideoPreviewModal.`gen_formatDuration_fn`(p0)
    }
}
