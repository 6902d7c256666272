package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the local gen_toggleDraft_fn of setup
internal class ToggleDraft(val unlimitedId: KFunction<String?>, val pickerDraft: Ref<UTSArray<String>>, val draftSelected: KFunction<Boolean>, val pickerGroup: ComputedRef<PreferenceGroup__1?>) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_toggleDraft_fn", "setup\$lambda\$55\$gen_toggleDraft_fn(Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/ComputedRef;Ljava/lang/String;)V", 0), Function1<String, Unit> {
    /**
     * Returns Unit, so any effect must go through the captured refs such as pickerDraft. optionId
     * goes last, after the captured functions and refs.
     */
    override operator fun invoke(optionId: String) {
        return GenPagesActorPreferences.`setup$lambda$55$gen_toggleDraft_fn`(unlimitedId, pickerDraft, draftSelected, pickerGroup, optionId)
    }
}
