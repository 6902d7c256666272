/*
 * A function object that runs loadNotifications with the captured unread-count ref, reusing that
 * same ref on every no-argument invoke.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class LoadNotificationsFunctionReference(
    private val unreadCount: Ref<Number?>
) : Function0<Unit> {
    override fun invoke() = GenComponentsTabsActorHomeTabContent.`setup$lambda$43$gen_loadNotifications_fn`(unreadCount)
}
