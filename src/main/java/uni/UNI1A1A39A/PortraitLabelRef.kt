/*
 * A stateless singleton that turns a slot index into its label text by delegating to the upload
 * sheet.
 */
package uni.UNI1A1A39A

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal object PortraitLabelRef : Function1<Number, String> {
    override fun invoke(index: Number): String = GenComponentsUploadPortraitSheet.`setup$lambda$38$gen_portraitLabel_fn`(index)
}
