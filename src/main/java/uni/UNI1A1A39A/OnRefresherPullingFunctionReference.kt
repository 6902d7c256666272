/*
 * Binds the refresher-pulling handler to the pulling-distance and guest-mode refs. A caller then
 * supplies only the UniRefresherEvent, which is forwarded after both refs.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class OnRefresherPullingFunctionReference(
    private val pullingDistance: Ref<Number?>,
    private val guestMode: Ref<Boolean?>
) : Function1<UniRefresherEvent, Unit> {
    override fun invoke(p0: UniRefresherEvent) = GenComponentsTabsActorHomeTabContent.`setup$lambda$43$gen_onRefresherPulling_fn`(pullingDistance, guestMode, p0)
}
