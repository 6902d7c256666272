/*
 * Holds the flags, pending item list, replacement bindings and two follow-up functions that
 * removing one pending MaterialItem needs, so the component can pass removal around as a plain
 * function.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenRemovePendingItemFn(
    private val fromOnboarding: Ref<Boolean>,
    private val submitting: Ref<Boolean>,
    private val pendingItems: Ref<UTSArray<MaterialItem>>,
    private val replacementBindings: Ref<UTSArray<ReplacementBinding>>,
    private val clearOnboardingPortraitSlot: KFunction<Unit>,
    private val syncUploadingState: KFunction<Unit>
) : (MaterialItem) -> Unit {
    /**
     * Each capture is a Ref or a function reference, so the helper reads values as they are at
     * call time, not as they were at construction.
     */
    override fun invoke(item: MaterialItem) {
        GenComponentsTabsActorMaterialTabContent.setupLambda246GenRemovePendingItemFn(fromOnboarding, submitting, pendingItems, replacementBindings, clearOnboardingPortraitSlot, syncUploadingState, item)
    }
}
