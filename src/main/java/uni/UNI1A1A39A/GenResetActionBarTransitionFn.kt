/*
 * Bundles the timer-cancel function with the action bar's open and visible flags into a reset
 * callable that takes no arguments.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenResetActionBarTransitionFn(
    private val cancelActionBarTimers: KFunction<Unit>,
    private val actionBarOpen: Ref<Boolean>,
    private val actionBarVisible: Ref<Boolean>
) : () -> Unit {
    /**
     * Takes no input, so the reset works only from the captured refs and the timer function.
     */
    override fun invoke() {
        GenComponentsTabsActorMaterialTabContent.setupLambda246GenResetActionBarTransitionFn(cancelActionBarTimers, actionBarOpen, actionBarVisible)
    }
}
