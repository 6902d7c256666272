/*
 * Turns a tapped AuditionGroup into a call on the shared helper, handing it the isCompleted check
 * plus the preview and change-showcase callbacks.
 */
package uni.UNI1A1A39A

import kotlin.reflect.KFunction

internal class SetupHandleAuditionPosterTapFunction(
    private val isCompleted: KFunction<Boolean>,
    private val previewAuditionRecord: KFunction<Unit>,
    private val openChangeShowcase: KFunction<Unit>
) : Function1<AuditionGroup, Unit> {
    override fun invoke(group: AuditionGroup): Unit {
        return GenComponentsTabsActorMaterialTabContent.`setup$lambda$246$gen_handleAuditionPosterTap_fn`(isCompleted, previewAuditionRecord, openChangeShowcase, group)
    }
}
