/*
 * Bundles the home tab's refresh state refs, the mcn authorization and request version holders,
 * and the loader and callback functions, and forwards all fourteen to the home tab's refreshHome
 * function on each invoke.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

internal class RefreshHome(
    private val refreshing: Ref<Boolean>,
    private val pullingDistance: Ref<Number>,
    private val returningToGuest: Ref<Boolean>,
    private val mcnAuthorization: ObjectRef<String>,
    private val clearMcn: KFunction<Unit>,
    private val loading: Ref<Boolean>,
    private val guestMode: Ref<Boolean>,
    private val homeData: Ref<ActorHomeData>,
    private val errorMessage: Ref<String>,
    private val updateHomeStatus: (String) -> Unit,
    private val homeRequestVersion: ObjectRef<Number>,
    private val loadMcn: KFunction<Unit>,
    private val loadNotifications: KFunction<Unit>,
    private val selectMainTab: (tab: String) -> Unit
) : () -> Unit {
    /**
     * The same ObjectRef instances are kept across calls, so any change the called function makes
     * to their element stays visible to later invokes.
     */
    override fun invoke() {
        return GenComponentsTabsActorHomeTabContent.`setup$lambda$43$gen_refreshHome_fn`(refreshing, pullingDistance, returningToGuest, mcnAuthorization, clearMcn, loading, guestMode, homeData, errorMessage, updateHomeStatus, homeRequestVersion, loadMcn, loadNotifications, selectMainTab)
    }
}
