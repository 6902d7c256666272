/*
 * Bundles the state that GenComponentsUploadPortraitSheet.closeSheet receives, including the
 * component instance it was built for, into a no-argument function object.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * closing, transitionVersion and closeTimer are Kotlin Ref boxes, so their later writes reach
 * every function object sharing them, whereas sheetVisible, sheetOpen and submitting are reactive
 * Vue Refs.
 */
internal class SetupCloseSheet(private val submitting: Ref<kotlin.Boolean>, private val sheetVisible: Ref<kotlin.Boolean>, private val closing: kotlin.jvm.internal.Ref.BooleanRef, private val cancelTransitionTimers: KFunction<Unit>, private val sheetOpen: Ref<kotlin.Boolean>, private val transitionVersion: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val closeTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val stopLoadingSpin: KFunction<Unit>, private val instance: ComponentInternalInstance): () -> Unit {
    override operator fun invoke() {
        return GenComponentsUploadPortraitSheet.closeSheet(submitting, sheetVisible, closing, cancelTransitionTimers, sheetOpen, transitionVersion, closeTimer, stopLoadingSpin, instance)
    }
}
