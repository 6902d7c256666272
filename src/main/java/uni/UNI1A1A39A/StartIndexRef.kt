package uni.UNI1A1A39A

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * Captures the component instance, not a computed number, so the target gets the current instance
 * on every call and nothing is cached here.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal class StartIndexRef : FunctionReferenceImpl, Function0<Number> {
    private var props: GenComponentsUploadPortraitSheet
    constructor(props: GenComponentsUploadPortraitSheet) : super(0, Intrinsics.Kotlin::class.java, "gen_startIndex_fn", "setup\$lambda\$38\$gen_startIndex_fn(Luni/UNI1A1A39A/GenComponentsUploadPortraitSheet;)Ljava/lang/Number;", 0) {
        this.props = props
    }
    override fun invoke(): Number = GenComponentsUploadPortraitSheet.`setup$lambda$38$gen_startIndex_fn`(this.props)
}
