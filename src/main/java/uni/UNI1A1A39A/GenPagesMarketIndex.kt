/*
 * Renders the app's main page shell: a privacy welcome screen until consent is given, then a tab
 * container whose tabs depend on the active role. Producers get two tabs (market, account) and
 * actors get four (market, home, material, account). All behaviour lives in the companion's setup
 * closure, where reactive refs drive the render function and plain local variables track the
 * session, lifecycle and timers. refreshShell rebuilds the shell when the role or authorization
 * changes, by bumping shellRenderKey, which is part of the tab container's key. Children talk back
 * through provided callbacks. Page show, resume and watchers apply pending tab targets, run
 * one-shot portrait and audit checks, and reveal the tab bar after a token-guarded delay.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.*
import io.dcloud.uts.Map
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * Page subclass with no instance members of its own; the constructor only forwards the internal
 * instance and renderer to Page, and everything else comes from the companion's setup, styles and
 * option fields.
 */
open class GenPagesMarketIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMarketIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMarketIndex
            val _cache = __ins.renderCache
            // Gates rendering, tab bar reveal, resumeShell and back handling; nothing past the
            // welcome screen runs until this is true.
            val privacyAuthorized = useAppPrivacyAuthorized()
            val onPrivacyContinue = OnPrivacyContinueFunction
            val appUpdateAvailable = useAppUpdateAvailable()
            val appUpdateDialogVisible = useAppUpdateDialogVisible()
            val mcnDialogVisible = ref(false)
            // Profile shown in the MCN dialog; also compared by mcnId in updateMcnProfile to spot
            // a switch to a different MCN.
            val mcnProfile = ref<ActorAccountProfile?>(null)
            // Authorization captured when the dialog opened; empty means it was never opened in
            // this session, or was cleared by refreshShell.
            val mcnAuthorization = ref("")
            val closeMcnDialogFn = CloseMcnDialogFunction(mcnDialogVisible)
            fun gen_closeMcnDialog_fn() = closeMcnDialogFn()
            val closeMcnDialog = ::gen_closeMcnDialog_fn
            // Receives profile updates emitted by the actor home tab. It closes the dialog if the
            // profile has no bound MCN, if it now points to a different mcnId, or if the login
            // changed since opening, and then stores the new profile. Example: opened with mcnId
            // A, updated with mcnId B: the dialog closes, the profile becomes B, and the early
            // return skips the authorization check.
            val updateMcnProfile = UpdateMcnProfile(mcnProfile, mcnAuthorization, closeMcnDialog)
            val openMcnDialog = OpenMcnDialogFunction(mcnProfile, mcnAuthorization, mcnDialogVisible)
            // Initial role: a logged-out user is always "actor"; a logged-in user is "producer"
            // only when activeRole says so.
            val mainTab = ref(if (isLoggedIn()) {
                if (getAuthSnapshot().activeRole == "producer") "producer" else "actor"
            } else {
                "actor"
            })
            // Index into tabKeys(); valid range is 0–1 for producer and 0–3 for actor, and content
            // slots in the render follow the same order.
            val tabIndex = ref<Number>(0)
            // Target read during setup but applied only at the end of setup, through
            // refreshShell(pendingMainTab), after the watchers are registered.
            val pendingMainTab = consumeMainTabTarget()
            // Empty until the actor home tab reports a status through actidHomeStatusUpdate; the
            // code checks for "protect", "unjoined" and "rejected".
            val accountStatus = ref("")
            val tabbarRevealed = ref(false)
            // Authorization the current shell was built for; compared with fresh snapshots to
            // detect a login change and to drop stale status reports.
            val authorization = ObjectRef<String>().apply { element = getAuthSnapshot().authorization }
            val tabbarRevealTimer = ObjectRef<Number?>()
            // Generation counter: each cancel bumps it, and scheduled reveal steps compare their
            // captured copy against it to see whether they are stale.
            val tabbarRevealToken = ObjectRef<Number?>().apply { element = 0 }
            // True from the moment a reveal is scheduled until its timer fires or
            // cancelTabbarReveal runs; it stops revealTabbar from scheduling twice.
            val tabbarRevealPending = BooleanRef()
            val shellMounted = BooleanRef()
            val pageActive = BooleanRef().apply { element = true }
            // Bumped to force the tab container to be recreated, because it feeds tabShellKey,
            // which is part of the uni-tab key.
            val shellRenderKey = ref<Number>(0)
            // Passed to the material tab as props; incrementing them tells that tab to reload.
            val aiRecordRefreshKey = ref<Number>(0)
            val materialRefreshKey = ref<Number>(0)
            val standardDialogVisible = ref(false)
            val portraitSheetVisible = ref(false)
            val standardPortraitChecked = ref(false)
            val standardPortraitChecking = ref(false)
            val auditRejectReasonDialog = ref(false)
            val auditRejectReasonText = ref("")
            val auditRejectChecked = ref(false)
            val auditRejectChecking = ref(false)
            // Example: role "actor" after two rebuilds gives "actor:2"; the value is used both as
            // the component key and in the reveal watcher.
            val tabShellKey = computed(fun(): String {
                return mainTab.value + ":" + shellRenderKey.value.toString(10)
            })
            val tabbarOverlayActive = ref(false)
            // Protected when the account is in "protect" status or a child has raised an overlay
            // through actidTabbarOverlay; the actor layout then hides the tab bar.
            val isShellProtected = computed(fun(): Boolean {
                return accountStatus.value == "protect" || tabbarOverlayActive.value
            })
            // && binds tighter than ||, so producers always show tabs, while actors need a known
            // status and no protection. Example: actor with status "" gives false, actor with
            // "protect" gives false, and producer with "" gives true.
            val showMainTabs = computed(fun(): Boolean {
                return mainTab.value == "producer" || accountStatus.value.length > 0 && !isShellProtected.value
            })
            // Called on page hide, unload, a switch to "protect" status, a role or login change,
            // and whenever tabs stop being shown.
            @Suppress("UNCHECKED_CAST")
            val cancelTabbarRevealFn = CancelTabbarRevealFunction(tabbarRevealToken as ObjectRef<Number>, tabbarRevealPending, tabbarRevealTimer as ObjectRef<Number>)
            fun gen_cancelTabbarReveal_fn() = cancelTabbarRevealFn()
            val cancelTabbarReveal = ::gen_cancelTabbarReveal_fn
            // Reveals the tab bar in two steps, nextTick and then a 60 ms timer, and captures the
            // current token. Each step re-checks the token and the lifecycle flags, so a cancel,
            // hide or unload in between aborts the reveal. It only starts when consent is given,
            // the shell is mounted, the page is active, tabs are shown, and the bar is neither
            // revealed nor already pending.
            val revealTabbarFn = RevealTabbar(privacyAuthorized, shellMounted, pageActive, showMainTabs, tabbarRevealed, tabbarRevealPending, tabbarRevealToken, tabbarRevealTimer)
            fun gen_revealTabbar_fn() = revealTabbarFn()
            val revealTabbar = ::gen_revealTabbar_fn
            // Portrait check applies only to a logged-in actor whose status is known and is not
            // "protect", "unjoined" or "rejected".
            val canShowActidPortraitDialog = computed(fun(): Boolean {
                return isLoggedIn() && mainTab.value == "actor" && accountStatus.value.length > 0 && accountStatus.value != "protect" && accountStatus.value != "unjoined" && accountStatus.value != "rejected"
            })
            val canShowActidRejectReasonDialog = computed(fun(): Boolean {
                return isLoggedIn() && mainTab.value == "actor" && accountStatus.value == "rejected"
            })
            // One-shot check per page instance for a missing front portrait. It skips while a
            // check is in flight, after the check has already been applied, or while either
            // portrait UI is open. A failed fetch only clears the in-flight flag, so the next
            // trigger retries. A result that arrives after the user has left tab 0 is dropped
            // without setting the checked flag, so it runs again on return.
            val checkStandardPortrait = CheckStandardPortraitFunction(standardPortraitChecked, standardPortraitChecking, canShowActidPortraitDialog, standardDialogVisible, portraitSheetVisible, tabIndex)
            // Same one-shot pattern as the portrait check, for rejected accounts. Unlike that
            // check, a fetch error still goes through finishCheck with an empty reason, so the
            // dialog opens and the check counts as done.
            val checkAuditRejected = CheckAuditRejectedFunction(auditRejectChecked, auditRejectChecking, canShowActidRejectReasonDialog, auditRejectReasonDialog, portraitSheetVisible, tabIndex, auditRejectReasonText)
            val closeStandardDialog = CloseStandardDialogFunction(standardDialogVisible)
            // Closes the standard dialog before opening the sheet; the portrait check skips while
            // either one is visible.
            val startPortraitUpload = StartPortraitUpload(standardDialogVisible, portraitSheetVisible)
            val closePortraitSheet = ClosePortraitSheetFunction(portraitSheetVisible)
            val onPortraitSubmitted = OnPortraitSubmittedFunction(portraitSheetVisible)
            // Key order must match the order of content slots in the render function: producer
            // index 1 is account, actor index 1 is home and index 3 is account.
            val tabKeysFn = TabKeys(mainTab)
            fun gen_tabKeys_fn(): UTSArray<String> = tabKeysFn()
            val tabKeys = ::gen_tabKeys_fn
            // Provided to children as actidHomeStatusUpdate. Reports are ignored for producers,
            // for an authorization that differs from the shell's, and when the status is
            // unchanged. "protect" cancels and hides the tab bar and jumps to index 1. Moving into
            // "unjoined" while on material (2) moves to account (3), since the material item is
            // hidden for unjoined accounts.
            val updateActorHomeStatus = UpdateActorHomeStatus(mainTab, authorization, accountStatus, cancelTabbarReveal, tabbarRevealed, tabIndex, tabKeys)
            // A null target selects index 0, and an unknown key makes indexOf return -1, which
            // also falls back to 0. Example: producer with target "material" gives -1 and then 0.
            val applyTargetFn = ApplyTargetFunction(tabKeys, tabIndex)
            fun gen_applyTarget_fn(target: String?) = applyTargetFn(target)
            val applyTarget = ::gen_applyTarget_fn
            // Recomputes the role from the auth snapshot. On a role or authorization change it
            // resets all session state (MCN dialog, tab bar reveal, account status, overlay) and
            // bumps shellRenderKey, which recreates the tab container. It then sets the role and
            // applies the target; a logged-out user always lands on index 0.
            fun refreshShell(target: String? = null) = refreshShellS(mainTab, authorization, closeMcnDialog, mcnProfile, mcnAuthorization, cancelTabbarReveal, tabbarRevealed, accountStatus, tabbarOverlayActive, shellRenderKey, applyTarget, target)
            // Provided as actidTabSelect. If neither the role nor the login changed it only
            // switches the index; otherwise it rebuilds through refreshShell with the same target.
            val selectMainTabFn = SelectMainTab(mainTab, authorization, applyTarget, closeMcnDialog, mcnProfile, mcnAuthorization, cancelTabbarReveal, tabbarRevealed, accountStatus, tabbarOverlayActive, shellRenderKey)
            fun gen_selectMainTab_fn(tab: String?) = selectMainTabFn(tab as String)
            val selectMainTab = ::gen_selectMainTab_fn
            // Hides the rejection dialog first, then selects "material", which is index 2 in the
            // actor layout.
            val openAuditMaterials = OpenAuditMaterialsFunction(auditRejectReasonDialog, selectMainTab)
            val onMainTabChanged = OnTabChangeFunction(tabIndex)
            // Leaving index 1 closes the MCN dialog, which is opened from the actor home tab at
            // that index. Returning to 0 re-runs both one-shot checks. Any other tab hides their
            // dialogs; because the checked flags were set when the dialogs were shown, they do not
            // reappear later.
            watch(fun(): Number {
                return tabIndex.value
            }, fun(index: Number) {
                if (!numberEquals(index, 1)) {
                    closeMcnDialog()
                }
                if (numberEquals(index, 0)) {
                    checkStandardPortrait()
                    checkAuditRejected()
                    return
                }
                if (standardDialogVisible.value) {
                    standardDialogVisible.value = false
                }
                if (auditRejectReasonDialog.value) {
                    auditRejectReasonDialog.value = false
                }
            })
            // Covers the case where the user is already on tab 0 when the status arrives, since
            // then tabIndex does not change.
            watch(fun(): Boolean {
                return canShowActidPortraitDialog.value
            }, fun(canShow: Boolean) {
                if (canShow && numberEquals(tabIndex.value, 0)) {
                    checkStandardPortrait()
                }
            })
            watch(fun(): Boolean {
                return canShowActidRejectReasonDialog.value
            }, fun(canShow: Boolean) {
                if (canShow && numberEquals(tabIndex.value, 0)) {
                    checkAuditRejected()
                }
            })
            // Callbacks provided to descendant tab components; these keys are the only way
            // children change the shell's tab, status or overlay.
            provide("actidTabSelect", selectMainTab)
            provide("actidHomeStatusUpdate", updateActorHomeStatus)
            // Raising an overlay sets isShellProtected, which removes the actor tab bar and sets
            // the tab bar height to 0.
            provide("actidTabbarOverlay", fun(visible: Boolean) {
                tabbarOverlayActive.value = visible
            })
            // The watched key changes on a role change, a rebuild, or a switch between ready and
            // waiting. Example: "actor:1:waiting" to "actor:1:ready" triggers a reveal. After a
            // rebuild, refreshShell has already reset tabbarRevealed, so the bar is revealed
            // again.
            watch(fun(): String {
                return "${tabShellKey.value}:${if (showMainTabs.value) "ready" else "waiting"}"
            }, fun(_key: String) {
                if (!showMainTabs.value) {
                    cancelTabbarReveal()
                    tabbarRevealed.value = false
                    return
                }
                revealTabbar()
            })
            // Runs after the watchers exist. Role and authorization match the initial values, so
            // this normally just applies the pending target; the tabIndex watcher then fires only
            // if the index actually changes.
            refreshShell(pendingMainTab)
            // Launch options are handed to captureMcnInvite; the invite is picked up later by
            // consumePendingMcnInvite in resumeShell.
            onLoad(fun(options: OnLoadOptions) {
                captureMcnInvite(options)
            })
            // Handles the purchase-recovered event. While the page is hidden it returns without
            // touching storage, leaving any actorAiShowcaseChanged flag for resumeShell to handle
            // on the next show.
            val handleActorPurchaseRecovered = HandleRecoveredPurchaseFunction(pageActive, aiRecordRefreshKey)
            // The listener is registered here and removed in onUnload with the same function
            // reference. The first reveal attempt happens here, because shellMounted was false
            // until now.
            onMounted(fun() {
                uni__on(AUDITION_PURCHASE_RECOVERED_EVENT, handleActorPurchaseRecovered)
                shellMounted.element = true
                revealTabbar()
            })
            // Does nothing before consent. It resumes the app update, consumes a pending MCN
            // invite (whose callback closes the dialog and rebuilds the shell), and applies a
            // pending tab target or a login change made elsewhere. It then refreshes AI records if
            // their storage flag is set and retries the tab bar reveal.
            val resumeShell = ResumeShell(privacyAuthorized, authorization, materialRefreshKey, aiRecordRefreshKey, shellMounted, tabbarRevealed, revealTabbar, closeMcnDialog, shellRenderKey, mainTab, mcnProfile, mcnAuthorization, cancelTabbarReveal, accountStatus, tabbarOverlayActive, applyTarget)
            // onPageShow may have run before consent and done nothing, so granting consent while
            // the page is visible resumes the shell here.
            watch(fun(): Boolean {
                return privacyAuthorized.value
            }, fun(authorized: Boolean) {
                if (authorized && pageActive.element) {
                    resumeShell()
                }
            })
            onPageShow(fun() {
                pageActive.element = true
                resumeShell()
            })
            // Stops any scheduled reveal; it runs again on the next show through resumeShell.
            onPageHide(fun() {
                pageActive.element = false
                cancelTabbarReveal()
            })
            // Clears the lifecycle flags so any reveal callback still queued fails its checks.
            onUnload(fun() {
                uni__off(AUDITION_PURCHASE_RECOVERED_EVENT, handleActorPurchaseRecovered)
                shellMounted.element = false
                pageActive.element = false
                cancelTabbarReveal()
            })
            // Returning true consumes the back press. Priority: before consent the default
            // behaviour applies, then the app update dialog, then the MCN dialog, then a protected
            // account that was not leaving through navigateBack is sent to the guest page.
            onBackPress(fun(options: OnBackPressOptions): Boolean? {
                if (!privacyAuthorized.value) {
                    return false
                }
                if (handleAppUpdateBackPress()) {
                    return true
                }
                if (mcnDialogVisible.value) {
                    closeMcnDialog()
                    return true
                }
                if (options.from != "navigateBack" && accountStatus.value == "protect") {
                    returnToGuestPage()
                    return true
                }
                return false
            })
            // Keys 0 and 1 separate the consented shell from the welcome screen, so switching
            // between them replaces the tree instead of patching it.
            return fun(): Any? {
                val _component_uni_tab_content = resolveEasyComponent("uni-tab-content", GenUniModulesUniTabBarComponentsUniTabContentUniTabContentClass)
                val _component_uni_tab_item = resolveEasyComponent("uni-tab-item", GenUniModulesUniTabBarComponentsUniTabItemUniTabItemClass)
                val _component_uni_tab_bar = resolveEasyComponent("uni-tab-bar", GenUniModulesUniTabBarComponentsUniTabBarUniTabBarClass)
                val _component_uni_tab = resolveEasyComponent("uni-tab", GenUniModulesUniTabBarComponentsUniTabUniTabClass)
                return if (isTrue(unref(privacyAuthorized))) {
                    _cE("view", _uM("key" to 0, "class" to "shell-page"), _uA(
                        if (unref(mainTab) == "producer") {
                            // The producer container's key combines the role prefix with
                            // tabShellKey, so any rebuild remounts it. Its slots are market (0)
                            // and account (1), matching tabKeys.
                            _cV(_component_uni_tab, _uM("key" to ("producer-" + unref(tabShellKey)), "class" to "main-tab", "active-index" to unref(tabIndex), "tab-bar-height" to 58, "onChange" to onMainTabChanged), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_uni_tab_content, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(unref(GenComponentsTabsMarketTabContentClass), _uM("active" to (numberEquals(unref(tabIndex), 0) && !unref(appUpdateDialogVisible))), null, 8, _uA("active"))
                                        )
                                    }), "_" to 1)),
                                    _cV(_component_uni_tab_content, _uM("preload" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(unref(GenComponentsTabsAccountTabContentClass), _uM("active-role" to unref(mainTab), "active" to numberEquals(unref(tabIndex), 1)), null, 8, _uA("active-role", "active"))
                                        )
                                    }), "_" to 1)),
                                    _cV(_component_uni_tab_bar, _uM("background-color" to "#16151a", "border-top-color" to "rgba(255,255,255,0.08)", "revealed" to unref(tabbarRevealed)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_uni_tab_item, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cE("image", _uM("class" to "tab-icon", "src" to if (numberEquals(unref(tabIndex), 0)) "/static/tabbar/yx/audition-active@3x.png" else "/static/tabbar/yx/audition@3x.png", "mode" to "aspectFit"), null, 8, _uA("src")),
                                                    _cE("text", _uM("class" to _nC(_uA("tab-label", _uM("tab-label-active" to numberEquals(unref(tabIndex), 0))))), "试镜广场", 2)
                                                )
                                            }), "_" to 1)),
                                            _cV(_component_uni_tab_item, _uM("badge-text" to if (unref(appUpdateAvailable)) "" else "0"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cE("image", _uM("class" to "tab-icon", "src" to if (numberEquals(unref(tabIndex), 1)) "/static/tabbar/yx/account-active@3x.png" else "/static/tabbar/yx/account@3x.png", "mode" to "aspectFit"), null, 8, _uA("src")),
                                                    _cE("text", _uM("class" to _nC(_uA("tab-label", _uM("tab-label-active" to numberEquals(unref(tabIndex), 1))))), "我的", 2)
                                                )
                                            }), "_" to 1), 8, _uA("badge-text"))
                                        )
                                    }), "_" to 1), 8, _uA("revealed"))
                                )
                            }), "_" to 1), 8, _uA("active-index"))
                        } else {
                            // Actor container: the tab bar height drops to 0 while the shell is
                            // protected, and the bar itself is removed further down.
                            _cV(_component_uni_tab, _uM("key" to ("actor-" + unref(tabShellKey)), "class" to "main-tab", "active-index" to unref(tabIndex), "tab-bar-height" to if (unref(isShellProtected)) 0 else 58, "onChange" to onMainTabChanged), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_uni_tab_content, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(unref(GenComponentsTabsMarketTabContentClass), _uM("active" to (numberEquals(unref(tabIndex), 0) && !unref(appUpdateDialogVisible))), null, 8, _uA("active"))
                                        )
                                    }), "_" to 1)),
                                    _cV(_component_uni_tab_content, _uM("preload" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(unref(GenComponentsTabsActorHomeTabContentClass), _uM("active" to numberEquals(unref(tabIndex), 1), "onMcnOpen" to openMcnDialog, "onMcnUpdate" to updateMcnProfile), null, 8, _uA("active"))
                                        )
                                    }), "_" to 1)),
                                    _cV(_component_uni_tab_content, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(unref(GenComponentsTabsActorMaterialTabContentClass), _uM("active" to numberEquals(unref(tabIndex), 2), "ai-record-refresh-key" to unref(aiRecordRefreshKey), "material-refresh-key" to unref(materialRefreshKey)), null, 8, _uA("active", "ai-record-refresh-key", "material-refresh-key"))
                                        )
                                    }), "_" to 1)),
                                    _cV(_component_uni_tab_content, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(unref(GenComponentsTabsAccountTabContentClass), _uM("active-role" to unref(mainTab), "active" to numberEquals(unref(tabIndex), 3)), null, 8, _uA("active-role", "active"))
                                        )
                                    }), "_" to 1)),
                                    if (isTrue(!unref(isShellProtected))) {
                                        _cV(_component_uni_tab_bar, _uM("key" to 0, "background-color" to "#16151a", "border-top-color" to "rgba(255,255,255,0.08)", "revealed" to unref(tabbarRevealed)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(_component_uni_tab_item, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _cE("image", _uM("class" to "tab-icon", "src" to if (numberEquals(unref(tabIndex), 0)) "/static/tabbar/yx/audition-active@3x.png" else "/static/tabbar/yx/audition@3x.png", "mode" to "aspectFit"), null, 8, _uA("src")),
                                                        _cE("text", _uM("class" to _nC(_uA("tab-label", _uM("tab-label-active" to numberEquals(unref(tabIndex), 0))))), "试镜广场", 2)
                                                    )
                                                }), "_" to 1)),
                                                _cV(_component_uni_tab_item, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _cE("image", _uM("class" to "tab-icon", "src" to if (numberEquals(unref(tabIndex), 1)) "/static/tabbar/yx/workbench-active@3x.png" else "/static/tabbar/yx/workbench@3x.png", "mode" to "aspectFit"), null, 8, _uA("src")),
                                                        _cE("text", _uM("class" to _nC(_uA("tab-label", _uM("tab-label-active" to numberEquals(unref(tabIndex), 1))))), "工作台", 2)
                                                    )
                                                }), "_" to 1)),
                                                withDirectives(_cV(_component_uni_tab_item, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _cE("image", _uM("class" to "tab-icon", "src" to if (numberEquals(unref(tabIndex), 2)) "/static/tabbar/yx/library-active@3x.png" else "/static/tabbar/yx/library@3x.png", "mode" to "aspectFit"), null, 8, _uA("src")),
                                                        _cE("text", _uM("class" to _nC(_uA("tab-label", _uM("tab-label-active" to numberEquals(unref(tabIndex), 2))))), "素材库", 2)
                                                    )
                                                }), "_" to 1), 512), _uA(
                                                    _uA(vShow, unref(accountStatus) != "unjoined")
                                                )),
                                                _cV(_component_uni_tab_item, _uM("badge-text" to if (unref(appUpdateAvailable)) "" else "0"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _cE("image", _uM("class" to "tab-icon", "src" to if (numberEquals(unref(tabIndex), 3)) "/static/tabbar/yx/account-active@3x.png" else "/static/tabbar/yx/account@3x.png", "mode" to "aspectFit"), null, 8, _uA("src")),
                                                        _cE("text", _uM("class" to _nC(_uA("tab-label", _uM("tab-label-active" to numberEquals(unref(tabIndex), 3))))), "我的", 2)
                                                    )
                                                }), "_" to 1), 8, _uA("badge-text"))
                                            )
                                        }), "_" to 1), 8, _uA("revealed"))
                                    } else {
                                        // Placeholder comment node for the v-if branch, keeping
                                        // the children's positions stable when the tab bar is
                                        // absent.
                                        _cC("v-if", true)
                                    }
                                )
                            }), "_" to 1), 8, _uA("active-index", "tab-bar-height"))
                        },
                        _cV(unref(GenComponentsAppUpdateDialogClass)),
                        _cV(unref(GenComponentsWorkbenchMcnDialogClass), _uM("visible" to unref(mcnDialogVisible), "profile" to unref(mcnProfile), "authorization" to unref(mcnAuthorization), "onClose" to closeMcnDialog), null, 8, _uA("visible", "profile", "authorization")),
                        _cV(unref(GenComponentsAuditRejectedDialogClass), _uM("visible" to unref(auditRejectReasonDialog), "reject-reason" to unref(auditRejectReasonText), "onReplace" to openAuditMaterials), null, 8, _uA("visible", "reject-reason")),
                        _cV(unref(GenComponentsUploadStandardImageDialogClass), _uM("visible" to unref(standardDialogVisible), "onClose" to closeStandardDialog, "onUpload" to startPortraitUpload), null, 8, _uA("visible")),
                        _cV(unref(GenComponentsUploadPortraitSheetClass), _uM("visible" to unref(portraitSheetVisible), "onClose" to closePortraitSheet, "onSubmitted" to onPortraitSubmitted), null, 8, _uA("visible"))
                    ))
                } else {
                    // Shown until privacy consent; the button calls showAppPrivacyDialog through
                    // onPrivacyContinue.
                    _cE("view", _uM("key" to 1, "class" to "privacy-welcome-page"), _uA(
                        _cE("image", _uM("class" to "privacy-welcome-logo", "src" to "/static/login/logo@3x.png", "mode" to "aspectFit")),
                        _cE("text", _uM("class" to "privacy-welcome-title"), "欢迎使用示例应用"),
                        _cE("text", _uM("class" to "privacy-welcome-description"), "请阅读并同意用户协议与隐私政策后继续。您也可以稍后再使用。"),
                        _cE("button", _uM("class" to "privacy-welcome-button", "onClick" to onPrivacyContinue), "阅读并继续")
                    ))
                }
            }
        }
        fun setupLambda47GenOnPrivacyContinueFn() {
            showAppPrivacyDialog()
        }
        fun setupLambda47GenCloseMcnDialogFn(mcnDialogVisible: Ref<Boolean>) {
            mcnDialogVisible.value = false
        }
        fun gen_updateMcnProfile_fn(mcnProfile: Ref<ActorAccountProfile?>, mcnAuthorization: Ref<String>, closeMcnDialog: KFunction<Unit>, profile: ActorAccountProfile?) {
            @Suppress("UNCHECKED_CAST") val closeMcnDialog = closeMcnDialog as () -> Unit
            if (hasBoundMcn(profile)) {
                // The mcnId comparison needs both the stored and the incoming profile to be
                // non-null.
                if (mcnProfile.value != null && profile != null && mcnProfile.value!!.mcnId != profile.mcnId) {
                    closeMcnDialog()
                    mcnProfile.value = profile
                    return
                }
                // A non-empty captured authorization that differs from the current snapshot
                // means the user re-logged while the dialog belonged to the old session.
                if (mcnAuthorization.value.length > 0 && mcnAuthorization.value != getAuthSnapshot().authorization) {
                    closeMcnDialog()
                }
            } else {
                closeMcnDialog()
            }
            mcnProfile.value = profile
        }
        fun setupLambda47GenOpenMcnDialogFn(mcnProfile: Ref<ActorAccountProfile?>, mcnAuthorization: Ref<String>, mcnDialogVisible: Ref<Boolean>, profile: ActorAccountProfile) {
            // Opens only for a logged-in user with a bound MCN; otherwise the call does
            // nothing and the dialog state is left as it was.
            if (isLoggedIn() && hasBoundMcn(profile)) {
                mcnProfile.value = profile
                mcnAuthorization.value = getAuthSnapshot().authorization
                mcnDialogVisible.value = true
            }
        }
        fun setupLambda47GenCancelTabbarRevealFn(tabbarRevealToken: ObjectRef<Number>, tabbarRevealPending: BooleanRef, tabbarRevealTimer: ObjectRef<Number>) {
            // Bumping the token invalidates any reveal still waiting on nextTick or the timer
            tabbarRevealToken.element = tabbarRevealToken.element + 1
            tabbarRevealPending.element = false
            if (tabbarRevealTimer.element != null) {
                clearTimeout(tabbarRevealTimer.element!!)
                tabbarRevealTimer.element = null
            }
        }
        fun gen_revealTabbar_fn(privacyAuthorized: Ref<Boolean>, shellMounted: BooleanRef, pageActive: BooleanRef, showMainTabs: ComputedRef<Boolean>, tabbarRevealed: Ref<Boolean>, tabbarRevealPending: BooleanRef, tabbarRevealToken: ObjectRef<Number?>, tabbarRevealTimer: ObjectRef<Number?>) {
            if (privacyAuthorized.value && shellMounted.element && pageActive.element && showMainTabs.value && !tabbarRevealed.value && !tabbarRevealPending.element) {
                tabbarRevealPending.element = true
                val token = tabbarRevealToken.element!!
                nextTick(fun() {
                    // Re-checked after the pending render flush, since mount state or
                    // visibility may have changed meanwhile.
                    if (numberEquals(token, tabbarRevealToken.element!!) && shellMounted.element && pageActive.element && showMainTabs.value) {
                        // Timer id is kept so cancelTabbarReveal can clear it before it fires.
                        tabbarRevealTimer.element = setTimeout(fun() {
                            // Clears its own bookkeeping first, so a later revealTabbar can
                            // schedule again even if this run's checks fail.
                            tabbarRevealTimer.element = null
                            tabbarRevealPending.element = false
                            if (numberEquals(token, tabbarRevealToken.element!!) && shellMounted.element && pageActive.element && showMainTabs.value) {
                                tabbarRevealed.value = true
                            }
                        }, 60)
                    }
                })
            }
        }
        fun setupLambda47GenCheckStandardPortraitFn(standardPortraitChecked: Ref<Boolean>, standardPortraitChecking: Ref<Boolean>, canShowActidPortraitDialog: ComputedRef<Boolean>, standardDialogVisible: Ref<Boolean>, portraitSheetVisible: Ref<Boolean>, tabIndex: Ref<Number>) {
            if (!standardPortraitChecked.value && !standardPortraitChecking.value && canShowActidPortraitDialog.value && !standardDialogVisible.value && !portraitSheetVisible.value) {
                standardPortraitChecking.value = true
                fetchActorProfileCompletion(fun(completion) {
                    standardPortraitChecking.value = false
                    // Conditions are re-tested because the fetch is asynchronous and the tab
                    // or status may have changed.
                    if (numberEquals(tabIndex.value, 0) && canShowActidPortraitDialog.value) {
                        if (!standardDialogVisible.value && !portraitSheetVisible.value) {
                            standardPortraitChecked.value = true
                            // Only an explicit false opens the dialog; the checked flag is set
                            // even when the asset exists, so no further fetches happen.
                            if (completion.hasFrontPortraitAsset == false) {
                                standardDialogVisible.value = true
                            }
                        }
                    }
                }, fun(_err) {
                    standardPortraitChecking.value = false
                })
            }
        }
        fun setupLambda47GenCheckAuditRejectedFn(auditRejectChecked: Ref<Boolean>, auditRejectChecking: Ref<Boolean>, canShowActidRejectReasonDialog: ComputedRef<Boolean>, auditRejectReasonDialog: Ref<Boolean>, portraitSheetVisible: Ref<Boolean>, tabIndex: Ref<Number>, auditRejectReasonText: Ref<String>) {
            if (!auditRejectChecked.value && !auditRejectChecking.value && canShowActidRejectReasonDialog.value && !auditRejectReasonDialog.value && !portraitSheetVisible.value) {
                auditRejectChecking.value = true
                val finishCheck = fun(reason: String) {
                    auditRejectChecking.value = false
                    if (numberEquals(tabIndex.value, 0) && canShowActidRejectReasonDialog.value) {
                        if (!auditRejectReasonDialog.value && !portraitSheetVisible.value) {
                            auditRejectChecked.value = true
                            auditRejectReasonText.value = reason
                            auditRejectReasonDialog.value = true
                        }
                    }
                }
                fetchLatestMaterialAudit(fun(auditData) {
                    // Uses auditRejectReason when it is non-empty, otherwise falls back to
                    // auditRemarks, which may itself be empty.
                    finishCheck(if (auditData.auditRejectReason.length > 0) auditData.auditRejectReason else auditData.auditRemarks)
                }, fun(_err) {
                    finishCheck("")
                })
            }
        }
        fun setupLambda47GenCloseStandardDialogFn(standardDialogVisible: Ref<Boolean>) {
            standardDialogVisible.value = false
        }
        fun gen_startPortraitUpload_fn(standardDialogVisible: Ref<Boolean>, portraitSheetVisible: Ref<Boolean>) {
            standardDialogVisible.value = false
            portraitSheetVisible.value = true
        }
        fun setupLambda47GenClosePortraitSheetFn(portraitSheetVisible: Ref<Boolean>) {
            portraitSheetVisible.value = false
        }
        fun setupLambda47GenOnPortraitSubmittedFn(portraitSheetVisible: Ref<Boolean>) {
            portraitSheetVisible.value = false
        }
        fun gen_tabKeys_fn(mainTab: Ref<String>): UTSArray<String> {
            if (mainTab.value == "producer") {
                return _uA(
                    "market",
                    "account"
                )
            }
            return _uA(
                "market",
                "home",
                "material",
                "account"
            )
        }
        fun gen_updateActorHomeStatus_fn(mainTab: Ref<String>, authorization: ObjectRef<String>, accountStatus: Ref<String>, cancelTabbarReveal: KFunction<Unit>, tabbarRevealed: Ref<Boolean>, tabIndex: Ref<Number>, tabKeys: KFunction<UTSArray<String>>, status: String) {
            @Suppress("UNCHECKED_CAST") val cancelTabbarReveal = cancelTabbarReveal as () -> Unit
            @Suppress("UNCHECKED_CAST") val tabKeys = tabKeys as () -> UTSArray<String>
            if (mainTab.value == "actor" && getAuthSnapshot().authorization == authorization.element && accountStatus.value != status) {
                if (status == "protect") {
                    cancelTabbarReveal()
                    tabbarRevealed.value = false
                }
                // Read before overwriting, so the material-to-account move happens only on the
                // transition into "unjoined".
                val wasUnjoined = accountStatus.value == "unjoined"
                accountStatus.value = status
                if (status == "protect") {
                    tabIndex.value = 1
                }
                if (!wasUnjoined && status == "unjoined" && numberEquals(tabIndex.value, 2)) {
                    tabIndex.value = 3
                }
                val keys = tabKeys()
                // Safety clamp: any index past the end of the current keys falls back to 1.
                if (tabIndex.value >= keys.length) {
                    tabIndex.value = 1
                }
            }
        }
        fun setupLambda47GenApplyTargetFn(tabKeys: KFunction<UTSArray<String>>, tabIndex: Ref<Number>, target: String?) {
            @Suppress("UNCHECKED_CAST") val tabKeys = tabKeys as () -> UTSArray<String>
            val keys = tabKeys()
            val index = if (target == null) 0 else keys.indexOf(target)
            tabIndex.value = if (index >= 0) index else 0
        }
        internal fun refreshShellS(mainTab: Ref<String>, authorization: ObjectRef<String>, closeMcnDialog: KFunction<Unit>, mcnProfile: Ref<ActorAccountProfile?>, mcnAuthorization: Ref<String>, cancelTabbarReveal: KFunction<Unit>, tabbarRevealed: Ref<Boolean>, accountStatus: Ref<String>, tabbarOverlayActive: Ref<Boolean>, shellRenderKey: Ref<Number>, applyTarget: KFunction<Unit>, target: String?) {
            @Suppress("UNCHECKED_CAST") val closeMcnDialog = closeMcnDialog as () -> Unit
            @Suppress("UNCHECKED_CAST") val cancelTabbarReveal = cancelTabbarReveal as () -> Unit
            @Suppress("UNCHECKED_CAST") val applyTarget = applyTarget as (String?) -> Unit
            val snapshot = getAuthSnapshot()
            val nextRole = if (isLoggedIn()) {
                if (snapshot.activeRole == "producer") "producer" else "actor"
            } else {
                "actor"
            }
            val sameRole = mainTab.value == nextRole
            val sameAuthorization = authorization.element == snapshot.authorization
            if (!sameRole || !sameAuthorization) {
                closeMcnDialog()
                mcnProfile.value = null
                mcnAuthorization.value = ""
                cancelTabbarReveal()
                tabbarRevealed.value = false
                // Updated before children report again, so updateActorHomeStatus accepts
                // status reports for the new session.
                authorization.element = snapshot.authorization
                // Clearing the status makes showMainTabs false for actors until the home tab
                // reports again.
                accountStatus.value = ""
                tabbarOverlayActive.value = false
                shellRenderKey.value = shellRenderKey.value + 1
            }
            mainTab.value = nextRole
            applyTarget(if (isLoggedIn()) target else null)
        }
        fun gen_selectMainTab_fn(mainTab: Ref<String>, authorization: ObjectRef<String>, applyTarget: KFunction<Unit>, closeMcnDialog: KFunction<Unit>, mcnProfile: Ref<ActorAccountProfile?>, mcnAuthorization: Ref<String>, cancelTabbarReveal: KFunction<Unit>, tabbarRevealed: Ref<Boolean>, accountStatus: Ref<String>, tabbarOverlayActive: Ref<Boolean>, shellRenderKey: Ref<Number>, tab: String) {
            val target = tab
            val snapshot = getAuthSnapshot()
            val nextRole = if (isLoggedIn()) {
                if (snapshot.activeRole == "producer") "producer" else "actor"
            } else {
                "actor"
            }
            if (mainTab.value == nextRole && authorization.element == snapshot.authorization) {
                (applyTarget as (String?) -> Unit)(target)
                return
            }
            refreshShellS(mainTab, authorization, closeMcnDialog, mcnProfile, mcnAuthorization, cancelTabbarReveal, tabbarRevealed, accountStatus, tabbarOverlayActive, shellRenderKey, applyTarget, target)
        }
        fun setupLambda47GenOpenAuditMaterialsFn(auditRejectReasonDialog: Ref<Boolean>, selectMainTab: KFunction<Unit>) {
            auditRejectReasonDialog.value = false
            (selectMainTab as (String?) -> Unit)("material")
        }
        fun setupLambda47GenOnTabChangeFn(tabIndex: Ref<Number>, value: Number) {
            tabIndex.value = value
        }
        fun setupLambda47GenHandleRecoveredPurchaseFn(pageActive: BooleanRef, aiRecordRefreshKey: Ref<Number>) {
            if (!pageActive.element) {
                return
            }
            uni_removeStorageSync("actorAiShowcaseChanged")
            aiRecordRefreshKey.value = aiRecordRefreshKey.value + 1
        }
        fun gen_resumeShell_fn(privacyAuthorized: Ref<Boolean>, authorization: ObjectRef<String>, materialRefreshKey: Ref<Number>, aiRecordRefreshKey: Ref<Number>, shellMounted: BooleanRef, tabbarRevealed: Ref<Boolean>, revealTabbar: KFunction<Unit>, closeMcnDialog: KFunction<Unit>, shellRenderKey: Ref<Number>, mainTab: Ref<String>, mcnProfile: Ref<ActorAccountProfile?>, mcnAuthorization: Ref<String>, cancelTabbarReveal: KFunction<Unit>, accountStatus: Ref<String>, tabbarOverlayActive: Ref<Boolean>, applyTarget: KFunction<Unit>) {
            if (privacyAuthorized.value) {
                resumeAppUpdate()
                consumePendingMcnInvite(fun() {
                    (closeMcnDialog as () -> Unit)()
                    shellRenderKey.value = shellRenderKey.value + 1
                })
                val pendingTabTarget = consumeMainTabTarget()
                // Compares against the plain authorization variable, which catches a login or
                // logout made on another page while this one was hidden.
                if (pendingTabTarget != null || authorization.element != getAuthSnapshot().authorization) {
                    refreshShellS(mainTab, authorization, closeMcnDialog, mcnProfile, mcnAuthorization, cancelTabbarReveal, tabbarRevealed, accountStatus, tabbarOverlayActive, shellRenderKey, applyTarget, pendingTabTarget)
                    // Opening the material tab through a pending target also forces that tab
                    // to reload.
                    if (pendingTabTarget == "material") {
                        materialRefreshKey.value = materialRefreshKey.value + 1
                    }
                }
                // Strict comparison: only a stored boolean true triggers the refresh, and the
                // flag is removed so it fires once.
                if (uni_getStorageSync("actorAiShowcaseChanged") == true) {
                    uni_removeStorageSync("actorAiShowcaseChanged")
                    aiRecordRefreshKey.value = aiRecordRefreshKey.value + 1
                }
                if (shellMounted.element && !tabbarRevealed.value) {
                    (revealTabbar as () -> Unit)()
                }
            }
        }
        // Normalized once, on first access, from styles0.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // Getter that builds a new map on each access, which is why styles caches the normalized
        // result. actid-refresh-text has a base entry under "" and a second entry under
        // ".body-roomy " with a larger font size.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "actid-refresh-loading" to _pS(_uM("!width" to 18, "!height" to 18, "!borderTopColor" to "#FF7701", "!borderRightColor" to "#FF7701", "!borderBottomColor" to "#FF7701", "!borderLeftColor" to "#FF7701")),
                    "actid-refresh-text" to _uM("" to _uM("!marginLeft" to 8, "!color" to "rgba(255,255,255,0.72)", "!fontSize" to 12, "!lineHeight" to "17px", "!fontWeight" to 500), ".body-roomy " to _uM("!fontSize" to 14, "!lineHeight" to "20px")),
                    "shell-page" to _pS(_uM("position" to "relative", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#0d0b08")),
                    "privacy-welcome-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 36, "paddingRight" to 36, "paddingBottom" to 36, "paddingLeft" to 36, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#000000")),
                    "privacy-welcome-logo" to _pS(_uM("width" to 150, "height" to 64, "marginBottom" to 28)),
                    "privacy-welcome-title" to _pS(_uM("color" to "#ffffff", "fontSize" to 20, "fontWeight" to 600, "lineHeight" to "28px")),
                    "privacy-welcome-description" to _pS(_uM("maxWidth" to 280, "marginTop" to 16, "color" to "#b8b8b8", "fontSize" to 14, "lineHeight" to "23px", "textAlign" to "center")),
                    "privacy-welcome-button" to _pS(_uM("width" to 200, "height" to 44, "marginTop" to 28, "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "borderTopLeftRadius" to 23, "borderTopRightRadius" to 23, "borderBottomRightRadius" to 23, "borderBottomLeftRadius" to 23, "color" to "#ffffff", "backgroundColor" to "#ff7701", "fontSize" to 16, "lineHeight" to "44px")),
                    "main-tab" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "tab-icon" to _pS(_uM("width" to 26, "height" to 26)),
                    "tab-label" to _pS(_uM("marginTop" to 2, "color" to "#868686", "fontSize" to 12, "lineHeight" to "17px")),
                    "tab-label-active" to _pS(_uM("color" to "#ff7701", "fontWeight" to 700))
                )
            }
        var inheritAttrs = true
        // Empty options: this page declares no props, emits, injects or local components; the
        // uni-tab parts are resolved in the render through resolveEasyComponent.
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
