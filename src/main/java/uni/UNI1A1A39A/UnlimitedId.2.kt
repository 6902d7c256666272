package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the local gen_unlimitedId_fn of setup
internal class UnlimitedId(val pickerGroup: ComputedRef<PreferenceGroup__1?>, val pickerOptions: ComputedRef<UTSArray<CategoryOption>>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_unlimitedId_fn", "setup\$lambda\$55\$gen_unlimitedId_fn(Lio/dcloud/uniapp/vue/ComputedRef;Lio/dcloud/uniapp/vue/ComputedRef;)Ljava/lang/String;", 0), Function0<String?> {
    /**
     * Arity 0 with a nullable result, as the signature string declares. Null is passed through
     * unchanged, so callers must handle it.
     */
    override operator fun invoke(): String? {
        return GenPagesActorPreferences.`setup$lambda$55$gen_unlimitedId_fn`(pickerGroup, pickerOptions)
    }
}
