/*
 * Turns the action bar's open/close transition into a one-argument callable: the caller supplies
 * only the requested open state, and every other input, including the timer handles and the
 * transition version counter, comes from the constructor. The BooleanRef and ObjectRef fields are
 * mutable boxes shared with the enclosing setup scope, so any value written into them is seen by
 * every other closure holding the same box.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/** Forwards to the component's generated action bar transition helper with the captured state. */
internal class UpdateActionBarTransitionFunction internal constructor(
    private val cancelActionBarTimers: KFunction<Unit>,
    private val materialDisposed: BooleanRef,
    private val props: GenComponentsTabsActorMaterialTabContent,
    private val activePanel: Ref<String>,
    private val guestMode: ComputedRef<Boolean>,
    private val fromOnboarding: Ref<Boolean>,
    private val resetActionBarTransition: KFunction<Unit>,
    private val actionBarTransitionVersion: ObjectRef<Number>,
    private val actionBarVisible: Ref<Boolean>,
    private val actionBarOpen: Ref<Boolean>,
    private val actionBarCloseTimer: ObjectRef<Number>,
    private val actionBarTransitionMs: Number,
    private val actionBarRequested: ComputedRef<Boolean>,
    private val actionBarOpenTimer: ObjectRef<Number>
) : (Boolean) -> Unit {
    override fun invoke(nextOpen: Boolean) {
        // The argument order must match the helper's parameter list, with nextOpen last.
        return GenComponentsTabsActorMaterialTabContent.`setup$lambda$246$gen_updateActionBarTransition_fn`(cancelActionBarTimers, materialDisposed, props, activePanel, guestMode, fromOnboarding, resetActionBarTransition, actionBarTransitionVersion, actionBarVisible, actionBarOpen, actionBarCloseTimer, actionBarTransitionMs, actionBarRequested, actionBarOpenTimer, nextOpen)
    }
}
