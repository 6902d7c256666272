/*
 * Builds the actor workbench tab as a Vue component. Setup wires refs, computed values and
 * function objects, and the render function picks a guest, loading, error or dashboard state above
 * a fixed grid of entries. refreshHome is the single load path: it bumps homeRequestVersion,
 * fetches home data and, on success, chains the MCN and unread-count loads under that same
 * version, so stale answers are dropped. mcnAuthorization records which login the MCN row belongs
 * to, and onMcnAuthorization clears or reloads the row when that login changes. Loads start on
 * mount, when the active prop turns true, and when the page is shown again after being hidden.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.inject
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * The actor "工作台" tab: account status with its next step, profile, completion, earnings, unread
 * notices, the MCN organisation and the workbench entries. Guests see the entries, and each sends
 * them to login first. Reports the status to the shell ("actidHomeStatusUpdate") and the MCN
 * profile to its parent (mcnUpdate / mcnOpen).
 */
open class GenComponentsTabsActorHomeTabContent : VueComponent {
    /**
     * Per-instance state is created in setup rather than in fields here.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * Read from the props map; the setup watchers reload the dashboard whenever it turns true.
     */
    open var active: Boolean by `$props`

    companion object {
        var inheritAttrs = true
        /**
         * The option-style inject map is empty; the two injected callbacks come from inject calls
         * inside setup.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * active is the only declared prop, and it is required.
         */
        var props = _nP(_uM("active" to _uM("type" to "Boolean", "required" to true)))
        var propsNeedCastKeys = _uA("active")
        /**
         * mcnOpen carries an ActorAccountProfile; mcnUpdate carries one too, or null when a shown
         * MCN is cleared.
         */
        var emits: Map<String, Any?> = _uM("mcnOpen" to null, "mcnUpdate" to null)
        var components: Map<String, CreateVueComponent> = _uM()

        private fun emptyHomeData(): ActorHomeData {
            // Blank placeholder used before the first load and for guests: empty strings, zeroed
            // completion and a null overview, so formatMoney shows 0.00 and status "" falls to the
            // else branch of the status card.
            return ActorHomeData("", ActorProfile("", "", "", "", "", "", ""), ProfileCompletion(0, 0, coverFileUrl = "", verificationAuditCreateTime = ""), null)
        }

        /**
         * Works because a reference to a function without parameters also implements () -> Unit;
         * passing a reference that takes parameters would fail the cast at runtime.
         */
        @Suppress("UNCHECKED_CAST")
        private fun call(fn: KFunction<Unit>) = (fn as () -> Unit)()

        /**
         * Resets all four MCN holders. It emits only if a profile was shown, so repeated clears do
         * not notify the parent again.
         */
        fun `setup$lambda$43$gen_clearMcn_fn`(mcnId: Ref<String?>, mcnLabel: Ref<String?>, mcnAuthorization: ObjectRef<String?>, mcnProfile: Ref<ActorAccountProfile?>, `$ins`: ComponentInternalInstance) {
            val hadMcn = mcnProfile.value != null
            mcnId.value = null
            mcnLabel.value = null
            mcnProfile.value = null
            mcnAuthorization.element = null
            if (hadMcn) {
                `$ins`.emit("mcnUpdate", null)
            }
        }

        /** Cents as yuan with two decimals; null reads as 0. */
        fun `setup$lambda$43$gen_formatMoney_fn`(p1: Number?): String {
            // Locale.ROOT keeps the dot as the decimal separator on every device, e.g. 12345 gives
            // "123.45" and null gives "0.00".
            return java.lang.String.format(java.util.Locale.ROOT, "%.2f", (p1 ?: 0).toDouble() / 100)
        }

        fun `setup$lambda$43$gen_goLogin_fn`() {
            // Used by the guest card button and, in guest mode, by every workbench entry.
            navigateTo(NavigateToOptions(url = LOGIN_PAGE_PATH))
        }

        /**
         * Loads the account profile for the MCN row. An answer is dropped when another home load
         * started since (version) or the login changed (authorization).
         */
        fun `setup$lambda$43$gen_loadMcn_fn`(mcnAuthorization: ObjectRef<String?>, clearMcn: KFunction<Unit>, homeRequestVersion: ObjectRef<Number>, mcnId: Ref<String?>, mcnLabel: Ref<String?>, mcnProfile: Ref<ActorAccountProfile?>, `$ins`: ComponentInternalInstance, p0: Number, p1: String) {
            // Records the login being checked before the request is sent, so the login watcher can
            // later tell that the MCN state belongs to p1.
            mcnAuthorization.element = p1
            fetchActorAccountProfile(fun(profile: ActorAccountProfile) {
                // p0 is the home version this load started with; e.g. if it started at 3 and a
                // refresh has since moved the counter to 4, the answer is ignored.
                if (!numberEquals(p0, homeRequestVersion.element) || p1 != authSnapshot.authorization) {
                    return
                }
                if (!hasBoundMcn(profile)) {
                    call(clearMcn)
                    // clearMcn nulls mcnAuthorization, so it is set back to p1 to keep the record
                    // that this login was checked and has no MCN.
                    mcnAuthorization.element = p1
                    return
                }
                mcnId.value = profile.mcnId
                mcnLabel.value = mcnOrganizationName(profile)
                mcnProfile.value = profile
                `$ins`.emit("mcnUpdate", profile)
            }, fun(_: String) {
                // The MCN row keeps what it showed.
            })
        }

        fun `setup$lambda$43$gen_loadNotifications_fn`(unreadCount: Ref<Number?>) {
            // Failures are ignored, so the badge keeps the last count.
            fetchNotificationUnreadCount(fun(count: Number) {
                unreadCount.value = count
            }, fun(_: String) {})
        }

        /** Watches the login: another login drops the MCN of the old one and loads the new one's. */
        fun onMcnAuthorization(homeRequestVersion: Number, mcnAuthorization: ObjectRef<String?>, authSnapshot: AuthSnapshot, mcnId: Ref<String?>, clearMcn: () -> Unit, mcnLabel: Ref<String?>, formatMoney: (Number) -> String, onRefresherPulling: (UniRefresherEvent) -> Unit, guestMode: Ref<Boolean?>, homeLoadToken: ObjectRef<Number>, loadMcn: KFunction<Unit>, hasMcn: Ref<Boolean?>, mcnProfile: Ref<ActorAccountProfile?>, pullingDistance: Ref<Number?>, unreadCount: Ref<Number?>, goLogin: KFunction<Unit>, openMcn: KFunction<Unit>, p1: String?): Any? {
            // A null authorization becomes "", which never triggers a load below.
            val authorization = p1 ?: ""
            // Clears only when an earlier load recorded a different login; a null record means
            // there is nothing to clear.
            if (mcnAuthorization.element != null && mcnAuthorization.element != authorization) {
                clearMcn()
            }
            // Loads only for a non-empty login outside guest mode, and only while p1 still equals
            // the current snapshot, so a change that has already been superseded does nothing.
            if (authorization.length > 0 && guestMode.value != true && authorization == authSnapshot.authorization) {
                @Suppress("UNCHECKED_CAST")
                (loadMcn as (Number, String) -> Unit)(homeRequestVersion, authorization)
            }
            return null
        }

        fun `setup$lambda$43$gen_onRefresherPulling_fn`(pullingDistance: Ref<Number?>, guestMode: Ref<Boolean?>, p0: UniRefresherEvent) {
            // Guests have the refresher disabled in render, so their distance stays 0; for others
            // it tracks detail.dy.
            pullingDistance.value = if (guestMode.value == true) 0 else p0.detail.dy
        }

        private fun open(url: String) {
            // Pushes a new page onto the stack for each of the fixed routes below.
            navigateTo(NavigateToOptions(url = url))
        }

        fun `setup$lambda$43$gen_openAuditionAuthorization_fn`() = open("/pages/actor/ai-audition-auth")
        fun `setup$lambda$43$gen_openCertificate_fn`() = open("/pages/actor/certificate")
        /**
         * type=5 is the messageType that ActorNotification lists as 邀约.
         */
        fun `setup$lambda$43$gen_openInvitations_fn`() = open("/pages/actor/messages?type=5")
        fun `setup$lambda$43$gen_openMessages_fn`() = open("/pages/actor/messages")
        /**
         * Reached only from the 收款账户 entry, which render leaves out for guests.
         */
        fun `setup$lambda$43$gen_openPayment_fn`() = open("/pages/actor/payment")
        fun `setup$lambda$43$gen_openPreferences_fn`() = open("/pages/actor/preferences")
        fun `setup$lambda$43$gen_openProtectionOnboarding_fn`() = open("/pages/actor/onboarding?mode=protect")
        fun `setup$lambda$43$gen_openSettings_fn`() = open("/pages/actor/settings")
        fun `setup$lambda$43$gen_openStatusAction_fn`() = open("/pages/actor/onboarding?mode=actor")
        fun `setup$lambda$43$gen_openWithdraw_fn`() = open("/pages/actor/withdraw")

        fun `setup$lambda$43$gen_openMaterials_fn`() {
            // Passes the key "material" to openMainTab instead of navigating to a page.
            openMainTab("material")
        }

        fun `setup$lambda$43$gen_openMcn_fn`(hasMcn: ComputedRef<Boolean>, mcnProfile: Ref<ActorAccountProfile?>, mcnAuthorization: ObjectRef<String?>, `$ins`: ComponentInternalInstance) {
            val profile = mcnProfile.value
            // Ignored unless the row is shown and its profile was loaded under the current login,
            // so a tap during a login switch cannot open the old login's MCN.
            if (!hasMcn.value || profile == null || mcnAuthorization.element != authSnapshot.authorization) {
                return
            }
            `$ins`.emit("mcnOpen", profile)
        }

        /** In the protect state the chosen tab decides: becoming an actor, or finishing portrait protection. */
        fun `setup$lambda$43$gen_openProtectAction_fn`(protectTab: Ref<String>, openStatusAction: KFunction<Unit>, openProtectionOnboarding: KFunction<Unit>) {
            // protectTab starts at "protect", so unless 成为演员 was tapped this goes to protection
            // onboarding.
            if (protectTab.value == "actor") {
                call(openStatusAction)
            } else {
                call(openProtectionOnboarding)
            }
        }

        private fun workbench(workbenchMode: ComputedRef<String>, goLogin: KFunction<Unit>, target: KFunction<Unit>) {
            // Guests (workbenchMode "guest") are sent to login; any other mode opens the target,
            // whatever the status.
            call(if (workbenchMode.value == "guest") goLogin else target)
        }

        /**
         * Each of these eight binds one entry to workbench; the page that opens is set by the
         * reference setup passes, not by the method name.
         */
        fun `setup$lambda$43$gen_openWorkbenchAuditionAuthorization_fn`(workbenchMode: ComputedRef<String>, goLogin: KFunction<Unit>, openAuditionAuthorization: KFunction<Unit>) = workbench(workbenchMode, goLogin, openAuditionAuthorization)
        fun `setup$lambda$43$gen_openWorkbenchCertificate_fn`(workbenchMode: ComputedRef<String>, goLogin: KFunction<Unit>, openCertificate: KFunction<Unit>) = workbench(workbenchMode, goLogin, openCertificate)
        fun `setup$lambda$43$gen_openWorkbenchInvitations_fn`(workbenchMode: ComputedRef<String>, goLogin: KFunction<Unit>, openInvitations: KFunction<Unit>) = workbench(workbenchMode, goLogin, openInvitations)
        fun `setup$lambda$43$gen_openWorkbenchMessages_fn`(workbenchMode: ComputedRef<String>, goLogin: KFunction<Unit>, openMessages: KFunction<Unit>) = workbench(workbenchMode, goLogin, openMessages)
        fun `setup$lambda$43$gen_openWorkbenchPreferences_fn`(workbenchMode: ComputedRef<String>, goLogin: KFunction<Unit>, openPreferences: KFunction<Unit>) = workbench(workbenchMode, goLogin, openPreferences)
        fun `setup$lambda$43$gen_openWorkbenchSettings_fn`(workbenchMode: ComputedRef<String>, goLogin: KFunction<Unit>, openSettings: KFunction<Unit>) = workbench(workbenchMode, goLogin, openSettings)
        fun `setup$lambda$43$gen_openWorkbenchWallet_fn`(workbenchMode: ComputedRef<String>, goLogin: KFunction<Unit>, openWithdraw: KFunction<Unit>) = workbench(workbenchMode, goLogin, openWithdraw)
        fun `setup$lambda$43$gen_openWorkbenchWithdraw_fn`(workbenchMode: ComputedRef<String>, goLogin: KFunction<Unit>, openWithdraw: KFunction<Unit>) = workbench(workbenchMode, goLogin, openWithdraw)

        /**
         * Loads the dashboard. A guest gets the guest view and reports no status; a producer is sent back to the market tab.
         * Only the latest load applies its answer.
         */
        fun `setup$lambda$43$gen_refreshHome_fn`(refreshing: Ref<Boolean>, pullingDistance: Ref<Number>, returningToGuest: Ref<Boolean>, mcnAuthorization: ObjectRef<String>, clearMcn: KFunction<Unit>, loading: Ref<Boolean>, guestMode: Ref<Boolean>, homeData: Ref<ActorHomeData>, errorMessage: Ref<String>, updateHomeStatus: (String) -> Unit, homeRequestVersion: ObjectRef<Number>, loadMcn: KFunction<Unit>, loadNotifications: KFunction<Unit>, selectMainTab: (tab: String) -> Unit) {
            // Bumped before any branch, so even a guest or producer early return invalidates the
            // answers of earlier loads still in flight.
            homeRequestVersion.element = homeRequestVersion.element + 1
            val version = homeRequestVersion.element
            // Guest: the guest card is shown, both spinners stop, the error and data are cleared
            // and any MCN is dropped; no status is reported.
            if (!isLoggedIn()) {
                guestMode.value = true
                loading.value = false
                refreshing.value = false
                pullingDistance.value = 0
                errorMessage.value = ""
                homeData.value = emptyHomeData()
                call(clearMcn)
                return
            }
            // A producer session loads no actor data; returningToGuest is set and the tab switches
            // to market.
            if (getAuthSnapshot().activeRole == "producer") {
                returningToGuest.value = true
                selectMainTab("market")
                return
            }
            guestMode.value = false
            val authorization = authSnapshot.authorization
            // Clears the MCN row up front when it was loaded for another login; loadMcn fills it
            // again after the home data arrives.
            if (mcnAuthorization.element != null && mcnAuthorization.element != authorization) {
                call(clearMcn)
            }
            // A pull-to-refresh keeps the current content on screen; only a plain load shows the
            // loading state.
            loading.value = !refreshing.value
            errorMessage.value = ""
            fetchActorHomeData(fun(data: ActorHomeData) {
                // Stale answer: a newer refresh has started since, e.g. version 2 arriving after
                // the counter reached 3.
                if (!numberEquals(version, homeRequestVersion.element)) {
                    return
                }
                homeData.value = data
                loading.value = false
                refreshing.value = false
                pullingDistance.value = 0
                // The status is reported first. MCN then loads with this same version and login,
                // so it too is dropped if another refresh starts. The unread count loads last.
                updateHomeStatus(data.status)
                @Suppress("UNCHECKED_CAST")
                (loadMcn as (Number, String) -> Unit)(version, authorization)
                call(loadNotifications)
            }, fun(message: String) {
                // Same staleness check as on success, so an old failure cannot overwrite a newer
                // load's state.
                if (!numberEquals(version, homeRequestVersion.element)) {
                    return
                }
                // homeData is left as it was; the non-empty errorMessage makes render show the
                // error state with a reload button.
                loading.value = false
                refreshing.value = false
                pullingDistance.value = 0
                errorMessage.value = message
            })
        }

        @Suppress("UNCHECKED_CAST")
        var setup: (__props: GenComponentsTabsActorHomeTabContent) -> Any? = fun(__props): Any? {
            // The instance exists here because setup runs while the component is being created.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsTabsActorHomeTabContent
            // Both injects fall back to no-ops, so the tab still works when no ancestor provides
            // actidTabSelect or actidHomeStatusUpdate.
            val selectMainTab = inject<(String) -> Unit>("actidTabSelect", fun(_: String) {})
            val updateHomeStatus = inject<(String) -> Unit>("actidHomeStatusUpdate", fun(_: String) {})
            val homeData = ref(emptyHomeData())
            val loading = ref(false)
            val refreshing = ref(false)
            val errorMessage = ref("")
            // Starts from the login state, so a logged-out user sees the guest card on the first
            // render.
            val guestMode = ref<Boolean?>(!isLoggedIn())
            val returningToGuest = ref(false)
            val pullingDistance = ref<Number?>(0)
            val unreadCount = ref<Number?>(0)
            // The selected protect-state tab; only the two tab taps in render change it.
            val protectTab = ref("protect")
            // Plain mutable boxes shared by the closures below; changing them triggers no
            // re-render.
            val homeRequestVersion = ObjectRef<Number>().apply { element = 0 }
            val homeLoadToken = ObjectRef<Number>().apply { element = 0 }
            val mcnId = ref<String?>(null)
            val mcnLabel = ref<String?>(null)
            val mcnProfile = ref<ActorAccountProfile?>(null)
            // The element starts null, meaning no login has had its MCN checked yet.
            val mcnAuthorization = ObjectRef<String?>()
            val hasMcn = computed(fun(): Boolean {
                // Requires both a loaded profile and a non-empty mcnId, so a profile with a blank
                // id hides the row.
                return mcnProfile.value != null && (mcnId.value ?: "").length > 0
            })
            val workbenchMode = computed(fun(): String {
                // e.g. a logged-in signed actor gives "signed", which makes the workbench helpers
                // open their targets instead of the login page.
                return if (guestMode.value == true) "guest" else homeData.value.status
            })
            val completionPercent = computed(fun(): Number {
                val c = homeData.value.completion
                // Six checks count equally, and verify counts only when it equals 2; e.g. four
                // true values give round(400 / 6) = 67.
                val done = _uA(numberEquals(c.verify, 2), c.hasMaterial, c.hasNickName, c.hasPreferences, c.hasPaymentAccount, c.signed).filter(fun(v: Boolean): Boolean { return v }).length
                return kotlin.math.round(done.toDouble() * 100.0 / 6).toInt()
            })

            // Each helper is held in a local function whose :: reference is a KFunction, the form
            // the companion methods take and run through call.
            val clearMcnFn = ClearMcnFunctionReference(mcnId, mcnLabel, mcnAuthorization, mcnProfile, __ins)
            fun gen_clearMcn_fn() = clearMcnFn()
            val clearMcn = ::gen_clearMcn_fn
            val formatMoney = FormatMoneyFunctionReference
            fun gen_goLogin_fn() = GoLoginFunctionReference()
            val goLogin = ::gen_goLogin_fn
            // Receives the same clearMcn reference and version box that refreshHome uses, so both
            // read one counter.
            val loadMcnFn = LoadMcnFunctionReference(mcnAuthorization, clearMcn, homeRequestVersion, mcnId, mcnLabel, mcnProfile, __ins)
            fun gen_loadMcn_fn(version: Number, authorization: String) = loadMcnFn(version, authorization)
            val loadMcn = ::gen_loadMcn_fn
            val loadNotificationsFn = LoadNotificationsFunctionReference(unreadCount)
            fun gen_loadNotifications_fn() = loadNotificationsFn()
            val loadNotifications = ::gen_loadNotifications_fn
            val onRefresherPulling = OnRefresherPullingFunctionReference(pullingDistance, guestMode)
            fun gen_openMessages_fn() = OpenMessagesFunctionReference()
            fun gen_openInvitations_fn() = OpenInvitationsFunctionReference()
            fun gen_openPreferences_fn() = OpenPreferencesFunctionReference()
            fun gen_openCertificate_fn() = OpenCertificateFunctionReference()
            fun gen_openAuditionAuthorization_fn() = OpenAuditionAuthorizationFunctionReference()
            fun gen_openSettings_fn() = OpenSettings()
            fun gen_openWithdraw_fn() = OpenWithdraw()
            // Wallet has no companion method; it navigates directly and is used through
            // openWorkbenchWallet.
            fun gen_openWallet_fn() {
                navigateTo(NavigateToOptions(url = "/pages/actor/wallet"))
            }
            fun gen_openStatusAction_fn() = OpenStatusAction()
            fun gen_openProtectionOnboarding_fn() = OpenProtectionOnboarding()
            val openMaterials = OpenMaterialsFunctionReference
            val openPayment = OpenPaymentFunctionReference
            val openMcnFn = OpenMcnFunctionReference(hasMcn, mcnProfile, mcnAuthorization, __ins)
            fun gen_openMcn_fn() = openMcnFn()
            val openMcn = ::gen_openMcn_fn
            val openProtectAction = OpenProtectAction(protectTab, ::gen_openStatusAction_fn, ::gen_openProtectionOnboarding_fn)
            val openStatusAction = OpenStatusAction
            // Each workbench entry gets workbenchMode and goLogin, so guests are redirected when
            // they tap, not when the grid renders.
            val openWorkbenchMessages = OpenWorkbenchMessages(workbenchMode, goLogin, ::gen_openMessages_fn)
            val openWorkbenchInvitations = OpenWorkbenchInvitations(workbenchMode, goLogin, ::gen_openInvitations_fn)
            val openWorkbenchPreferences = OpenWorkbenchPreferences(workbenchMode, goLogin, ::gen_openPreferences_fn)
            val openWorkbenchSettings = OpenWorkbenchSettings(workbenchMode, goLogin, ::gen_openSettings_fn)
            val openWorkbenchCertificate = OpenWorkbenchCertificate(workbenchMode, goLogin, ::gen_openCertificate_fn)
            val openWorkbenchAuditionAuthorization = OpenWorkbenchAuditionAuthorization(workbenchMode, goLogin, ::gen_openAuditionAuthorization_fn)
            val openWorkbenchWallet = OpenWorkbenchWallet(workbenchMode, goLogin, ::gen_openWallet_fn)
            val openWorkbenchWithdraw = OpenWorkbenchWithdraw(workbenchMode, goLogin, ::gen_openWithdraw_fn)
            // refreshHome receives all the state it writes plus the injected tab and status
            // callbacks; render, the watchers and the reload button all call this one object.
            val refreshHome = RefreshHome(refreshing, pullingDistance as Ref<Number>, returningToGuest, mcnAuthorization as ObjectRef<String>, clearMcn, loading,
                guestMode as Ref<Boolean>, homeData, errorMessage, updateHomeStatus, homeRequestVersion, loadMcn, loadNotifications, selectMainTab)
            fun onRefresherRefresh() {
                // Set before the load so that refreshHome computes loading as false and the page
                // keeps its content under the pull spinner.
                refreshing.value = true
                refreshHome()
            }
            watch(fun(): String {
                return authSnapshot.authorization
            }, fun(authorization: String) {
                // On logout the badge is zeroed here, because loadNotifications runs only after a
                // successful home load.
                if (!isLoggedIn()) {
                    unreadCount.value = 0
                }
                // Passes the home version as it stands when the login changes, so any MCN load
                // this triggers is tied to that home load.
                OnMcnAuthorizationFunctionReference(homeRequestVersion.element, mcnAuthorization, authSnapshot, mcnId, clearMcnFn,
                    mcnLabel, formatMoney as (Number) -> String, onRefresherPulling, guestMode, homeLoadToken, loadMcn, ref<Boolean?>(hasMcn.value), mcnProfile,
                    pullingDistance, unreadCount, goLogin, openMcn)(authorization)
            })
            watch(fun(): Boolean {
                return __props.active
            }, fun(active: Boolean) {
                // Only a switch to true reloads; leaving the tab does nothing.
                if (active) {
                    refreshHome()
                }
            })
            onMounted(fun() {
                // Covers a tab that is already active when created, since the active watcher fires
                // only on later changes.
                if (__props.active) {
                    refreshHome()
                }
            })
            // A local, non-reactive flag that is set on hide and cleared on every show, so the
            // first show after mount adds no load beside onMounted.
            var resumePending = false
            onPageShow(fun() {
                // 仅在页面隐藏后再次显示时重新加载
                if (resumePending && __props.active) {
                    refreshHome()
                }
                resumePending = false
            })
            onPageHide(fun() {
                resumePending = true
            })
            fun entry(label: String, onClick: () -> Unit, badge: Number? = null): Any {
                // The badge appears only for a count above 0; null or 0 renders the v-if
                // placeholder instead.
                return _cE("view", _uM("class" to "entry", "onClick" to onClick), _uA(
                    _cE("text", _uM("class" to "entry-label"), label),
                    if (badge != null && badge.toDouble() > 0) _cE("text", _uM("key" to 0, "class" to "entry-badge"), _tD(badge), 1) else _cC("v-if", true)
                ))
            }
            // Reads the refs on each render. The entry grid after the state branches renders in
            // every state; for guests 素材库 goes straight to goLogin and 收款账户 is left out.
            return fun(): Any? {
                val data = unref(homeData)
                val status = data.status
                val overview = data.overview
                // refresher-enabled is off for guests, and refresher-triggered follows refreshing,
                // so the spinner ends when refreshHome resets it.
                return _cE("scroll-view", _uM("class" to "home", "scroll-y" to true, "refresher-enabled" to (unref(guestMode) != true), "refresher-triggered" to unref(refreshing),
                    "onRefresherpulling" to onRefresherPulling, "onRefresherrefresh" to ::onRefresherRefresh), _uA(
                    _cE("text", _uM("class" to "home-title"), "工作台"),
                    if (unref(guestMode) == true) {
                        // Branch order decides: guest, then loading, then error, then the
                        // dashboard; e.g. an error left from before logout stays hidden behind the
                        // guest card.
                        _cE("view", _uM("key" to 0, "class" to "guest-card"), _uA(
                            _cE("text", _uM("class" to "guest-text"), "登录后查看你的演员工作台"),
                            _cE("view", _uM("class" to "primary-button", "onClick" to goLogin), _uA(_cE("text", _uM("class" to "primary-text"), "去登录")))
                        ))
                    } else if (unref(loading)) {
                        // Shown only for a plain load, because a refresh keeps loading false.
                        _cE("view", _uM("key" to 1, "class" to "state"), _uA(_cE("text", _uM("class" to "state-text"), "正在加载...")))
                    } else if (unref(errorMessage).length > 0) {
                        // The reload button calls refreshHome directly with refreshing false, so
                        // this state gives way to the loading state.
                        _cE("view", _uM("key" to 2, "class" to "state"), _uA(
                            _cE("text", _uM("class" to "state-text"), _tD(unref(errorMessage)), 1),
                            _cE("view", _uM("class" to "primary-button", "onClick" to refreshHome), _uA(_cE("text", _uM("class" to "primary-text"), "重新加载")))
                        ))
                    } else {
                        // The nickname is shown when non-empty, else the name; the ID line is
                        // omitted when actidNo is empty. The status card has a branch for
                        // unjoined, protect, rejected and signed, and any other status, ""
                        // included, reads as in review.
                        _cE(Fragment, _uM("key" to 3), _uA(
                            _cE("view", _uM("class" to "profile-card"), _uA(
                                _cE("text", _uM("class" to "profile-name"), _tD(if (data.profile.nickName.length > 0) data.profile.nickName else data.profile.name), 1),
                                if (data.profile.actidNo.length > 0) _cE("text", _uM("key" to 0, "class" to "profile-id"), _tD("ID " + data.profile.actidNo), 1) else _cC("v-if", true),
                                _cE("text", _uM("class" to "completion"), _tD("资料完成度 " + unref(completionPercent) + "%"), 1)
                            )),
                            _cE("view", _uM("class" to _nC(_uA("status-card", "status-" + status))), when (status) {
                                "unjoined" -> _uA(
                                    _cE("text", _uM("class" to "status-title"), "尚未入驻"),
                                    _cE("view", _uM("class" to "primary-button", "onClick" to openStatusAction), _uA(_cE("text", _uM("class" to "primary-text"), "立即入驻")))
                                )
                                "protect" -> _uA(
                                    _cE("text", _uM("class" to "status-title"), "肖像保护中"),
                                    _cE("view", _uM("class" to "protect-tabs"), _uA(
                                        _cE("text", _uM("class" to _nC(_uA("protect-tab", _uM("protect-tab-active" to (unref(protectTab) == "protect")))), "onClick" to fun() { protectTab.value = "protect" }), "肖像保护", 10),
                                        _cE("text", _uM("class" to _nC(_uA("protect-tab", _uM("protect-tab-active" to (unref(protectTab) == "actor")))), "onClick" to fun() { protectTab.value = "actor" }), "成为演员", 10)
                                    )),
                                    _cE("view", _uM("class" to "primary-button", "onClick" to openProtectAction), _uA(_cE("text", _uM("class" to "primary-text"), "继续")))
                                )
                                "rejected" -> _uA(
                                    _cE("text", _uM("class" to "status-title"), "审核未通过"),
                                    _cE("view", _uM("class" to "primary-button", "onClick" to openMaterials), _uA(_cE("text", _uM("class" to "primary-text"), "更换图片")))
                                )
                                "signed" -> _uA(_cE("text", _uM("class" to "status-title"), "已签约演员"))
                                else -> _uA(_cE("text", _uM("class" to "status-title"), "资料审核中"))
                            }),
                            _cE("view", _uM("class" to "earnings", "onClick" to openWorkbenchWallet), _uA(
                                _cE("text", _uM("class" to "earning"), _tD("累计收益 ¥" + formatMoney(overview?.totalAmount)), 1),
                                _cE("text", _uM("class" to "earning"), _tD("可提现 ¥" + formatMoney(overview?.withdrawableAmount)), 1),
                                _cE("text", _uM("class" to "earning"), _tD("本月收益 ¥" + formatMoney(overview?.monthAmount)), 1)
                            )),
                            if (unref(hasMcn)) {
                                // The label was set from mcnOrganizationName in loadMcn; a tap
                                // goes through openMcn's login check.
                                _cE("view", _uM("key" to 0, "class" to "mcn-row", "onClick" to openMcn), _uA(
                                    _cE("text", _uM("class" to "mcn-label"), "所属机构"),
                                    _cE("text", _uM("class" to "mcn-name"), _tD(unref(mcnLabel)), 1)
                                ))
                            } else {
                                // Placeholder node that keeps the fragment's children in the same
                                // positions when there is no MCN.
                                _cC("v-if", true)
                            }
                        ))
                    },
                    _cE("view", _uM("class" to "entries"), _uA(
                        entry("消息通知", openWorkbenchMessages, unref(unreadCount)),
                        entry("邀约", openWorkbenchInvitations),
                        entry("素材库", if (unref(guestMode) == true) goLogin else openMaterials),
                        entry("偏好设置", openWorkbenchPreferences),
                        entry("我的钱包", openWorkbenchWallet),
                        entry("提现", openWorkbenchWithdraw),
                        if (unref(guestMode) != true) entry("收款账户", openPayment) else _cC("v-if", true),
                        entry("我的证书", openWorkbenchCertificate),
                        entry("AI试镜授权", openWorkbenchAuditionAuthorization),
                        entry("设置", openWorkbenchSettings)
                    ))
                ))
            }
        }
        /**
         * Normalized once on first use and then reused by every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(styles0)) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Builds a fresh map on every read; only the lazy styles above cache the result.
                return _uM("home" to _pS(_uM("flexGrow" to 1, "backgroundColor" to "#000000")), "home-title" to _pS(_uM("marginTop" to 12, "marginLeft" to 16, "color" to "#ffffff", "fontSize" to 20, "fontWeight" to 600)), "guest-card" to _pS(_uM("marginTop" to 16, "marginRight" to 16, "marginBottom" to 16, "marginLeft" to 16, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "#151515")), "guest-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 14)), "primary-button" to _pS(_uM("marginTop" to 12, "height" to 40, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#ff7701")), "primary-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 14, "fontWeight" to 600)), "state" to _pS(_uM("height" to 200, "alignItems" to "center", "justifyContent" to "center")), "state-text" to _pS(_uM("color" to "rgba(255,255,255,0.35)", "fontSize" to 13)), "profile-card" to _pS(_uM("marginTop" to 16, "marginRight" to 16, "marginBottom" to 16, "marginLeft" to 16, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "#151515")), "profile-name" to _pS(_uM("color" to "#ffffff", "fontSize" to 18, "fontWeight" to 600)), "profile-id" to _pS(_uM("marginTop" to 4, "color" to "#8a8a8a", "fontSize" to 12)), "completion" to _pS(_uM("marginTop" to 8, "color" to "#ff7701", "fontSize" to 12)), "status-card" to _pS(_uM("marginLeft" to 16, "marginRight" to 16, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "#1c1c1c")), "status-title" to _pS(_uM("color" to "#ffffff", "fontSize" to 15, "fontWeight" to 600)), "protect-tabs" to _pS(_uM("flexDirection" to "row", "marginTop" to 10)), "protect-tab" to _pS(_uM("marginRight" to 16, "color" to "rgba(255,255,255,0.5)", "fontSize" to 13)), "protect-tab-active" to _pS(_uM("color" to "#ffffff")), "earnings" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "marginTop" to 16, "marginRight" to 16, "marginBottom" to 16, "marginLeft" to 16)), "earning" to _pS(_uM("color" to "#ffffff", "fontSize" to 13)), "mcn-row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "marginLeft" to 16, "marginRight" to 16, "paddingTop" to 14, "paddingRight" to 14, "paddingBottom" to 14, "paddingLeft" to 14, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "#151515")), "mcn-label" to _pS(_uM("color" to "#8a8a8a", "fontSize" to 13)), "mcn-name" to _pS(_uM("color" to "#ffffff", "fontSize" to 13)), "entries" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)), "entry" to _pS(_uM("width" to "25%", "height" to 72, "alignItems" to "center", "justifyContent" to "center")), "entry-label" to _pS(_uM("color" to "#ffffff", "fontSize" to 12)), "entry-badge" to _pS(_uM("position" to "absolute", "top" to 8, "right" to 12, "paddingLeft" to 5, "paddingRight" to 5, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "#ff2442", "color" to "#ffffff", "fontSize" to 10)))
            }
    }
}
