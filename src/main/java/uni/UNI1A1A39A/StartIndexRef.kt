/*
 * Computes the slot index the sheet starts on. Each call passes the captured component instance to
 * the upload sheet's start-index function.
 */
package uni.UNI1A1A39A

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal class StartIndexRef : Function0<Number> {
    private var props: GenComponentsUploadPortraitSheet
    constructor(props: GenComponentsUploadPortraitSheet) {
        this.props = props
    }
    override fun invoke(): Number = GenComponentsUploadPortraitSheet.`setup$lambda$38$gen_startIndex_fn`(this.props)
}
