/*
 * Adapts onMcnAuthorization to a callback that takes one nullable String. It carries the home-tab
 * context: reactive refs, the shared authorization and load-token holders, an auth snapshot and
 * references to the other steps. Each invoke forwards every captured value ahead of the argument
 * and returns whatever the callee returns.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

internal class OnMcnAuthorizationFunctionReference(
    private val homeRequestVersion: Number,
    private val mcnAuthorization: ObjectRef<String?>,
    private val authSnapshot: AuthSnapshot,
    private val mcnId: Ref<String?>,
    private val clearMcn: () -> Unit,
    private val mcnLabel: Ref<String?>,
    private val formatMoney: (Number) -> String,
    private val onRefresherPulling: (UniRefresherEvent) -> Unit,
    private val guestMode: Ref<Boolean?>,
    private val homeLoadToken: ObjectRef<Number>,
    private val loadMcn: KFunction<Unit>,
    private val hasMcn: Ref<Boolean?>,
    private val mcnProfile: Ref<ActorAccountProfile?>,
    private val pullingDistance: Ref<Number?>,
    private val unreadCount: Ref<Number?>,
    private val goLogin: KFunction<Unit>,
    private val openMcn: KFunction<Unit>
) : Function1<String?, Any?> {
    override fun invoke(p1: String?): Any? = GenComponentsTabsActorHomeTabContent.onMcnAuthorization(homeRequestVersion, mcnAuthorization, authSnapshot, mcnId, clearMcn, mcnLabel, formatMoney, onRefresherPulling, guestMode, homeLoadToken, loadMcn, hasMcn, mcnProfile, pullingDistance, unreadCount, goLogin, openMcn, p1)
}
