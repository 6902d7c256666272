/*
 * Renders the account tab: an identity header, a wallet card for actors, a role-dependent menu (or
 * a skeleton or retry row while it isn't ready), a help row and a bottom settings row. Setup holds
 * the actor profile in authReady along with loading and failed flags and window metrics, and
 * builds its handlers from the companion functions, sharing state through refs and mutable
 * holders. load() checks the account context and role, shows any cached profile, then fetches a
 * fresh one and keeps the reply only if the request serial and context still match. Mounting, page
 * show and hide, the active and activeRole props, and two app events decide when to load, cancel
 * or reset.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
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
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import kotlin.reflect.KFunction

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenComponentsTabsAccountTabContent : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Compared only with "producer"; any other value makes the tab behave as the actor view.
     */
    open var activeRole: String by `$props`
    /**
     * Watched in setup: becoming true updates the layout and loads, becoming false cancels any
     * pending load.
     */
    open var active: Boolean by `$props`
    companion object {
        /**
         * Runs once per instance and returns the render function; the refs and local functions
         * created here are captured by the hooks and handlers below.
         */
        var setup: (__props: GenComponentsTabsAccountTabContent) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsTabsAccountTabContent
            val _cache = __ins.renderCache
            val props = __props
            // The default is a no-op, so switchRole still changes the role when no ancestor
            // provides a tab selector; it just doesn't change tabs.
            val requestTabSelect = inject("actidTabSelect", fun(tab: String) { });
            // A producer starts with no profile. An actor starts from the cached profile, so the
            // menu can appear before the first fetch finishes.
            val authReady = ref<ActorAccountProfile?>(if (props.activeRole == "producer") null else getCachedActorAccountProfile());
            val appUpdateAvailable = useAppUpdateAvailable();
            // Seeded at once so isAccountBodyRoomy is valid on the first render;
            // updateAccountLayout refreshes it later.
            val windowWidth = ref<Number>(getWindowInfo().windowWidth);
            val isAccountBodyRoomy = computed<Boolean>(fun(): Boolean {
                return usesRoomyBody(windowWidth.value);
            }
            );
            // Stays 0 until updateAccountLayout reads the safe-area top; the content padding is
            // topInset + 42, so an inset of 44 gives "86px".
            val topInset = ref<Number>(0);
            val updateAccountLayout = GenComponentsTabsAccountTabContentCompanionSetupUpdateAccountLayout(windowWidth, topInset);
            onResize(fun(options: OnResizeOptions) {
                updateAccountLayout();
            }
            );
            val loading = ref<Boolean>(false);
            val failed = ref<Boolean>(false);
            val refreshKey = ref<Number>(0);
            // A plain mutable holder, not reactive: it keeps the profile context seen by the last
            // load, so the helpers can notice when the account has changed and can update the
            // value in place.
            val requestContext = kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = getActorAccountProfileContext() };
            // Non-reactive counter. cancelPendingLoad and each load start increment it, and a
            // fetch callback whose captured serial no longer matches is ignored.
            val requestSerial = kotlin.jvm.internal.Ref.ObjectRef<Number>().apply { element = 0 };
            // Captured by the page hooks: set on hide and consumed on the next show, so only a
            // return to the page triggers a reload.
            var resumePending = false;
            val isProducerRole = computed<Boolean>(fun(): Boolean {
                return props.activeRole == "producer";
            }
            );
            val isActorChecked = computed<Boolean>(fun(): Boolean {
                // True only when a profile is present and its signed field equals 2; otherwise
                // menuItems hides the keys in ActorApprovedKeys.
                return authReady.value != null && numberEquals(authReady.value!!.signed, 2);
            }
            );
            val auth = computed<AuthSnapshot>(fun(): AuthSnapshot {
                // getAuthSnapshot is not reactive, so reading refreshKey makes this recompute each
                // time load bumps the key.
                refreshKey.value;
                return getAuthSnapshot();
            }
            );
            val loggedIn = computed<Boolean>(fun(): Boolean {
                refreshKey.value;
                return isLoggedIn();
            }
            );
            val shouldShowRoleMenu = computed<Boolean>(fun(): Boolean {
                // False only for a logged-in actor who has no profile yet; in that case the
                // template shows the skeleton or retry row instead of the menu.
                return !loggedIn.value || isProducerRole.value || authReady.value != null;
            }
            );
            // Precedence: profile nickname, snapshot nickname, snapshot name, then a fixed label
            // for the current role; empty strings fall through.
            val displayName = computed<String>(fun(): String {
                if (authReady.value != null && authReady.value!!.nickName.length > 0) {
                    return authReady.value!!.nickName;
                }
                if (auth.value.nickName.length > 0) {
                    return auth.value.nickName;
                }
                if (auth.value.name.length > 0) {
                    return auth.value.name;
                }
                return if (isProducerRole.value) "制作方" else "演员";
            }
            );
            // The profile URL is used as is, while the snapshot URL first goes through
            // resolveAssetUrl.
            val avatarUrl = computed<String>(fun(): String {
                if (authReady.value != null && authReady.value!!.imageUrl.length > 0) {
                    return authReady.value!!.imageUrl;
                }
                return resolveAssetUrl(auth.value.imageUrl);
            }
            );
            val maskPhone = GenComponentsTabsAccountTabContentCompanionSetupMaskPhone;
            // The profile phone wins over the snapshot phone; with neither present, a fixed
            // placeholder line is shown.
            val identitySubtitle = computed<String>(fun(): String {
                if (authReady.value != null && authReady.value!!.phone.length > 0) {
                    return maskPhone(authReady.value!!.phone);
                }
                val phone = auth.value.phone;
                return if (phone.length > 0) maskPhone(phone) else "账号信息待完善";
            }
            );
            val ActorMenus = _uA<AccountMenuItem>(AccountMenuItem("price", "出演定价", "/static/account/price@3x.png"), AccountMenuItem("preferences", "偏好设置", "/static/account/preferences@3x.png"), AccountMenuItem("display", "展示设置", "/static/account/display@3x.png"), AccountMenuItem("certificate", "我的证书", "/static/account/certificate@3x.png"), AccountMenuItem("authorization", "授权管理", "/static/account/authorization@3x.png"), AccountMenuItem("role", "切换为制作方身份", "/static/account/role-switch@3x.png"), AccountMenuItem("settings", "设置", "/static/account/settings@3x.png"));
            val ProducerMenus = _uA<AccountMenuItem>(AccountMenuItem("role", "切换为演员身份", "/static/account/role-switch@3x.png"), AccountMenuItem("settings", "设置", "/static/account/settings@3x.png"));
            // Actor keys hidden until isActorChecked; certificate, role and settings are shown
            // regardless.
            val ActorApprovedKeys = _uA<String>("price", "preferences", "display", "authorization");
            // For example, an actor whose profile has signed 1 gets certificate, role and
            // settings; with signed 2 all seven actor items appear.
            val menuItems = computed<UTSArray<AccountMenuItem>>(fun(): UTSArray<AccountMenuItem> {
                if (!shouldShowRoleMenu.value) {
                    return UTSArray();
                }
                if (isProducerRole.value) {
                    return ProducerMenus;
                }
                return ActorMenus.filter(fun(item): Boolean {
                    return isActorChecked.value || !ActorApprovedKeys.includes(item.key);
                }
                );
            }
            );
            // Settings is left out here because the template draws it as its own bottom row.
            val mainMenuItems = computed<UTSArray<AccountMenuItem>>(fun(): UTSArray<AccountMenuItem> {
                return menuItems.value.filter(fun(item): Boolean {
                    return item.key != "settings";
                }
                );
            }
            );
            // Both menu lists contain settings and the actor filter never drops it, so this is
            // true exactly when menuItems is non-empty.
            val showBottomSettings = computed<Boolean>(fun(): Boolean {
                return menuItems.value.some(fun(item): Boolean {
                    return item.key == "settings";
                }
                );
            }
            );
            val supportEmail = SUPPORT_EMAIL;
            val openHelpAndSupport = GenComponentsTabsAccountTabContentCompanionSetupOpenHelpAndSupport;
            val requireLoginFn = GenComponentsTabsAccountTabContentCompanionSetupRequireLogin(loggedIn);
            // Wrapped in a local function so a KFunction reference can be handed to the helpers,
            // which cast it back to () -> Boolean.
            fun gen_requireLogin_fn(): Boolean = requireLoginFn();
            val requireLogin = ::gen_requireLogin_fn;
            val openIdentity = GenComponentsTabsAccountTabContentCompanionSetupOpenIdentity(loggedIn, requireLogin);
            val openWallet = GenComponentsTabsAccountTabContentCompanionSetupOpenWallet(requireLogin, isProducerRole);
            val switchRoleFn = GenComponentsTabsAccountTabContentCompanionSetupSwitchRole(isProducerRole, requestTabSelect);
            fun gen_switchRole_fn() = switchRoleFn();
            val switchRole = ::gen_switchRole_fn;
            // openMenu takes the tapped key as its extra argument and checks it again against the
            // current menu before acting.
            val openMenu = GenComponentsTabsAccountTabContentCompanionSetupOpenMenu(shouldShowRoleMenu, requestContext, requireLogin, menuItems, switchRole, isProducerRole);
            val cancelPendingLoadFn = GenComponentsTabsAccountTabContentCompanionSetupCancelPendingLoad(requestSerial, loading);
            fun gen_cancelPendingLoad_fn() = cancelPendingLoadFn();
            val cancelPendingLoad = ::gen_cancelPendingLoad_fn;
            // authReady is cast to the non-null Ref type the helper signature asks for; the helper
            // casts it back to nullable before writing null.
            val loadFn = GenComponentsTabsAccountTabContentCompanionSetupLoad(refreshKey, requestContext, cancelPendingLoad, authReady as Ref<ActorAccountProfile>, failed, isProducerRole, loading, requestSerial);
            fun gen_load_fn() = loadFn();
            val load = ::gen_load_fn;
            // Runs on session-change events and role changes: it drops the old profile and
            // context, then loads again.
            val refreshSession = GenComponentsTabsAccountTabContentCompanionSetupRefreshSession(cancelPendingLoad, authReady as Ref<ActorAccountProfile>, requestContext, load);
            // 网络恢复后重新加载演员资料
            val reloadAfterNetworkRecovery = GenComponentsTabsAccountTabContentCompanionSetupReloadAfterNetworkRecovery(cancelPendingLoad, load);
            // Subscribes to both events before the first load, so a session change during that
            // load is still handled.
            onMounted(fun() {
                uni__on(APP_NETWORK_RECOVERED_EVENT, reloadAfterNetworkRecovery);
                uni__on(AUTH_SESSION_CHANGED_EVENT, refreshSession);
                updateAccountLayout();
                load();
            }
            );
            // The layout is refreshed on every show, but a reload happens only after a preceding
            // hide.
            onPageShow(fun() {
                updateAccountLayout();
                // 仅在页面隐藏后再次显示时重新加载
                if (!resumePending) {
                    return;
                }
                resumePending = false;
                load();
            }
            );
            // 页面隐藏时取消进行中的请求
            onPageHide(fun() {
                // Set before cancelling so the next show reloads what the hide interrupted.
                resumePending = true;
                cancelPendingLoad();
            }
            );
            watch(fun(): Boolean {
                return props.active;
            }
            , fun(isActive: Boolean) {
                // Reactivating the tab reloads; loading's own guard stops a duplicate request if
                // one is already running.
                if (isActive) {
                    updateAccountLayout();
                    load();
                } else {
                    cancelPendingLoad();
                }
            }
            );
            // 切换制作方/演员身份后重新加载
            watch(fun(): String {
                return props.activeRole;
            }
            , fun(role: String) {
                // The new role value is not used; refreshSession reads the role again through
                // isProducerRole during load.
                refreshSession();
            }
            );
            // Removes both event listeners and bumps the serial, so a fetch that finishes after
            // unmount is ignored.
            onUnmounted(fun() {
                uni__off(APP_NETWORK_RECOVERED_EVENT, reloadAfterNetworkRecovery);
                cancelPendingLoad();
                uni__off(AUTH_SESSION_CHANGED_EVENT, refreshSession);
            }
            );
            return fun(): Any? {
                // body-roomy on the root turns on the ".body-roomy " style variants for the nested
                // text classes.
                return _cE("view", _uM("class" to _nC(_uA(
                    "account-page",
                    _uM("body-roomy" to unref(isAccountBodyRoomy))
                ))), _uA(
                    _cE("image", _uM("class" to "header-glow", "src" to unref(PUBLIC_GUEST_HEADER), "mode" to "scaleToFill"), null, 8, _uA(
                        "src"
                    )),
                    _cE("scroll-view", _uM("class" to "account-scroll", "scroll-y" to true, "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "account-content", "style" to _nS(_uM("paddingTop" to (unref(topInset) + 42 + "px")))), _uA(
                            _cE("view", _uM("class" to "identity", "onClick" to openIdentity), _uA(
                                if (isTrue(unref(loggedIn) && unref(avatarUrl).length > 0)) {
                                    // The remote avatar is used only when logged in and the URL is
                                    // non-empty; otherwise the bundled guest image is shown.
                                    _cE("image", _uM("key" to 0, "class" to "avatar", "src" to unref(avatarUrl), "mode" to "aspectFill"), null, 8, _uA(
                                        "src"
                                    ))
                                } else {
                                    _cE("image", _uM("key" to 1, "class" to "avatar", "src" to "/static/account/guest-avatar@3x.png", "mode" to "aspectFit"))
                                },
                                _cE("view", _uM("class" to "identity-copy"), _uA(
                                    _cE("text", _uM("class" to "identity-name"), _tD(if (unref(loggedIn)) {
                                        // Logged-out users see fixed prompt text instead of name
                                        // and phone.
                                        unref(displayName)
                                    } else {
                                        "点击登录"
                                    }), 1),
                                    _cE("text", _uM("class" to "identity-meta"), _tD(if (unref(loggedIn)) {
                                        unref(identitySubtitle)
                                    } else {
                                        "让表情成为你的版权"
                                    }), 1)
                                ))
                            )),
                            if (isTrue(!unref(isProducerRole))) {
                                // The wallet card appears only in the actor view; openWallet
                                // checks the role again on tap.
                                _cE("view", _uM("key" to 0, "class" to "wallet-card", "onClick" to openWallet), _uA(
                                    _cE("image", _uM("class" to "wallet-icon", "src" to "/static/account/wallet@3x.png", "mode" to "aspectFit")),
                                    _cE("text", _uM("class" to "wallet-title"), "我的钱包"),
                                    _cE("image", _uM("class" to "arrow", "src" to "/static/account/arrow@3x.png", "mode" to "aspectFit"))
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (isTrue(!unref(shouldShowRoleMenu) && !unref(failed))) {
                                // Seven placeholder rows are shown while a logged-in actor's
                                // profile is still missing and no failure is recorded.
                                _cE("view", _uM("key" to 1, "class" to "menu-list"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(7, fun(n: Number, key: Number, index: Number, cached: Any?): Any {
                                        return _cE("view", _uM("key" to n, "class" to "menu-row"), _uA(
                                            _cE("view", _uM("class" to "skeleton-icon")),
                                            _cE("view", _uM("class" to "skeleton-title"))
                                        ));
                                    }
                                    ), 64)
                                ))
                            } else if (isTrue(!unref(shouldShowRoleMenu))) {
                                // Shown after a failed fetch with no profile to fall back on;
                                // tapping calls load directly.
                                _cE("view", _uM("key" to 2, "class" to "menu-retry", "onClick" to load), _uA(
                                    _cE("text", _uM("class" to "retry-copy"), "菜单暂未加载，点击重试")
                                ))
                            } else {
                                _cE("view", _uM("key" to 3, "class" to "menu-list"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(mainMenuItems), fun(item: AccountMenuItem, key: Number, index: Number, cached: Any?): Any {
                                        return _cE("view", _uM("key" to item.key, "class" to "menu-row", "onClick" to fun() {
                                            // Each row passes only its key; openMenu decides what
                                            // to do.
                                            openMenu(item.key);
                                        }
                                        ), _uA(
                                            _cE("image", _uM("class" to _nC(_uA(
                                                "menu-icon",
                                                _uM("role-icon" to (item.key == "role"))
                                            )), "src" to item.icon, "mode" to "aspectFit"), null, 10, _uA(
                                                "src"
                                            )),
                                            _cE("text", _uM("class" to "menu-title"), _tD(item.title), 1),
                                            _cE("image", _uM("class" to "arrow", "src" to "/static/account/arrow@3x.png", "mode" to "aspectFit"))
                                        ), 8, _uA(
                                            "onClick"
                                        ));
                                    }
                                    ), 128)
                                ))
                            },
                            _cE("view", _uM("class" to "menu-row", "onClick" to openHelpAndSupport), _uA(
                                _cE("image", _uM("class" to "menu-icon", "src" to "/static/account/support@3x.png", "mode" to "aspectFit")),
                                _cE("text", _uM("class" to "menu-title"), "帮助与客服"),
                                _cE("text", _uM("class" to "menu-value"), _tD(unref(supportEmail)), 1),
                                _cE("image", _uM("class" to "arrow", "src" to "/static/account/arrow@3x.png", "mode" to "aspectFit"))
                            )),
                            if (isTrue(unref(showBottomSettings))) {
                                // Rendered whenever a real menu is shown, since every menu list
                                // contains settings.
                                _cE("view", _uM("key" to 4, "class" to "menu-row", "onClick" to fun() {
                                    openMenu("settings");
                                }
                                ), _uA(
                                    _cE("image", _uM("class" to "menu-icon", "src" to "/static/account/settings@3x.png", "mode" to "aspectFit")),
                                    _cE("text", _uM("class" to "menu-title"), "设置"),
                                    if (isTrue(unref(appUpdateAvailable))) {
                                        // Driven by useAppUpdateAvailable; it only marks the row
                                        // and changes nothing about navigation.
                                        _cE("view", _uM("key" to 0, "class" to "update-dot"))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cE("image", _uM("class" to "arrow", "src" to "/static/account/arrow@3x.png", "mode" to "aspectFit"))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to "bottom-space"))
                        ), 4)
                    ))
                ), 2);
            }
            ;
        }
        ;
        // The setup's callables, built in setup as the helper classes that forward here.
        fun `setup$lambda$33$gen_updateAccountLayout_fn`(windowWidth: Ref<Number>, topInset: Ref<Number>) {
            val info = getWindowInfo();
            windowWidth.value = info.windowWidth;
            topInset.value = info.safeAreaInsets.top;
        }
        fun `setup$lambda$33$gen_maskPhone_fn`(value: String): String {
            // Strings shorter than 8 are returned unchanged; otherwise the first 3 and last 4
            // characters are kept around "****", e.g. "12345678" becomes "123****5678".
            if (value.length < 8) {
                return value;
            }
            return "".plus(value.substring(0, 3)).plus("****").plus(value.substring(value.length - 4));
        }
        fun `setup$lambda$33$gen_openHelpAndSupport_fn`() {
            navigateTo(NavigateToOptions(url = "/pages/actor/help-feedback"));
        }
        /**
         * Returns true when logged in; otherwise it opens the login page and returns false, so
         * callers stop.
         */
        fun `setup$lambda$33$gen_requireLogin_fn`(loggedIn: ComputedRef<Boolean>): Boolean {
            if (loggedIn.value) {
                return true;
            }
            navigateTo(NavigateToOptions(url = "/pages/login/index"));
            return false;
        }
        /**
         * A tap does something only when logged out, by opening login; a logged-in tap is ignored.
         */
        fun `setup$lambda$33$gen_openIdentity_fn`(loggedIn: ComputedRef<Boolean>, requireLogin: KFunction<Boolean>) {
            if (!loggedIn.value) {
                (requireLogin as () -> Boolean)();
                return;
            }
        }
        fun `setup$lambda$33$gen_openWallet_fn`(requireLogin: KFunction<Boolean>, isProducerRole: ComputedRef<Boolean>) {
            // Stops when login is missing (after requireLogin has already navigated) or for
            // producers.
            if (!(requireLogin as () -> Boolean)() || isProducerRole.value) {
                return;
            }
            navigateTo(NavigateToOptions(url = "/pages/actor/wallet"));
        }
        /**
         * Flips to the other role using the userId and phone from the current snapshot, then asks
         * the host to select the account tab again.
         */
        fun `setup$lambda$33$gen_switchRole_fn`(isProducerRole: ComputedRef<Boolean>, requestTabSelect: (String) -> Unit) {
            val currentAuth = getAuthSnapshot();
            setActiveRole(if (isProducerRole.value) "actor" else "producer", currentAuth.userId, currentAuth.phone);
            requestTabSelect("account");
        }
        fun `setup$lambda$33$gen_openMenu_fn`(shouldShowRoleMenu: ComputedRef<Boolean>, requestContext: kotlin.jvm.internal.Ref.ObjectRef<String>, requireLoginRef: KFunction<Boolean>, menuItems: ComputedRef<UTSArray<AccountMenuItem>>, switchRoleRef: KFunction<Unit>, isProducerRole: ComputedRef<Boolean>, key: String) {
            val requireLogin = requireLoginRef as () -> Boolean
            val switchRole = switchRoleRef as () -> Unit
            // Stops unless the menu is showing, the profile context still matches the one recorded
            // by the last load, and the user is logged in; a stale menu tapped after an account
            // switch does nothing.
            if (!shouldShowRoleMenu.value || requestContext.element != getActorAccountProfileContext() || !requireLogin()) {
                return;
            }
            // The key must be in the current list, so actor items hidden by the approval filter
            // cannot be opened.
            if (!menuItems.value.some(fun(item): Boolean {
                return item.key == key;
            }
            )) {
                return;
            }
            if (key == "role") {
                switchRole();
                return;
            }
            if (key == "settings") {
                navigateTo(NavigateToOptions(url = "/pages/actor/settings"));
                return;
            }
            // Producers only have role and settings, which are handled above, so any other key
            // stops here.
            if (isProducerRole.value) {
                return;
            }
            if (key == "price") {
                navigateTo(NavigateToOptions(url = "/pages/actor/pricing"));
            } else if (key == "preferences") {
                navigateTo(NavigateToOptions(url = "/pages/actor/preferences"));
            } else if (key == "display") {
                navigateTo(NavigateToOptions(url = "/pages/actor/display-settings"));
            } else if (key == "certificate") {
                navigateTo(NavigateToOptions(url = "/pages/actor/certificate"));
            } else if (key == "authorization") {
                navigateTo(NavigateToOptions(url = "/pages/actor/authorization-management"));
            }
        }
        /**
         * Bumping the serial makes in-flight callbacks fail their check, and clearing loading lets
         * the next load start a new request at once.
         */
        fun `setup$lambda$33$gen_cancelPendingLoad_fn`(requestSerial: kotlin.jvm.internal.Ref.ObjectRef<Number>, loading: Ref<Boolean>) {
            requestSerial.element = requestSerial.element + 1;
            loading.value = false;
        }
        fun `setup$lambda$33$gen_load_fn`(refreshKey: Ref<Number>, requestContext: kotlin.jvm.internal.Ref.ObjectRef<String>, cancelPendingLoadRef: KFunction<Unit>, profile: Ref<ActorAccountProfile>, failed: Ref<Boolean>, isProducerRole: ComputedRef<Boolean>, loading: Ref<Boolean>, requestSerial: kotlin.jvm.internal.Ref.ObjectRef<Number>) {
            val cancelPendingLoad = cancelPendingLoadRef as () -> Unit
            val authReady = profile as Ref<ActorAccountProfile?>
            // Bumps refreshKey so auth and loggedIn recompute against the current session.
            refreshKey.value = refreshKey.value + 1;
            val currentRequestContext = getActorAccountProfileContext();
            // On a context change, the old request is dropped and the profile and failure state
            // are cleared before the new context is recorded.
            if (requestContext.element != currentRequestContext) {
                // 账号上下文变化：丢弃旧请求的回调并清空状态
                cancelPendingLoad();
                authReady.value = null;
                failed.value = false;
                requestContext.element = currentRequestContext;
            }
            // Logged-out users and producers hold no actor profile, so any request is cancelled
            // and the profile cleared.
            if (!isLoggedIn() || isProducerRole.value) {
                cancelPendingLoad();
                authReady.value = null;
                return;
            }
            // One request at a time; a cancelled request does not block, because cancelling resets
            // loading.
            if (loading.value) {
                return;
            }
            // A cached profile is shown right away; without a cache, authReady keeps its current
            // value until the reply arrives.
            val cachedProfile = getCachedActorAccountProfile();
            if (cachedProfile != null) {
                authReady.value = cachedProfile;
            }
            failed.value = false;
            loading.value = true;
            requestSerial.element = requestSerial.element + 1;
            // Captured by both callbacks; any later cancel or load moves requestSerial past this
            // value.
            val mySerial = requestSerial.element;
            fetchActorAccountProfile(fun(data: ActorAccountProfile) {
                // 序号只负责丢弃过期请求；context 才能拒绝旧账号资料。二者缺一不可。
                if (numberEquals(mySerial, requestSerial.element) && currentRequestContext == getActorAccountProfileContext() && !isProducerRole.value) {
                    authReady.value = data;
                    loading.value = false;
                }
            }
            , fun(error: String) {
                // Same staleness check as the success path. failed is set only when there is no
                // profile to show, so a cached one keeps the menu visible after an error.
                if (numberEquals(mySerial, requestSerial.element) && currentRequestContext == getActorAccountProfileContext() && !isProducerRole.value) {
                    loading.value = false;
                    failed.value = authReady.value == null;
                }
            }
            );
        }
        /**
         * Cancels first and clears the profile so nothing from the old session stays on screen,
         * and clears the stored context so the following load records the current one.
         */
        fun `setup$lambda$33$gen_refreshSession_fn`(cancelPendingLoad: KFunction<Unit>, profile: Ref<ActorAccountProfile>, requestContext: kotlin.jvm.internal.Ref.ObjectRef<String>, load: KFunction<Unit>) {
            (cancelPendingLoad as () -> Unit)();
            (profile as Ref<ActorAccountProfile?>).value = null;
            requestContext.element = "";
            (load as () -> Unit)();
        }
        /**
         * Cancelling first clears loading, so the guard in load cannot skip this reload while an
         * older request hangs.
         */
        fun `setup$lambda$33$gen_reloadAfterNetworkRecovery_fn`(cancelPendingLoad: KFunction<Unit>, load: KFunction<Unit>) {
            (cancelPendingLoad as () -> Unit)();
            (load as () -> Unit)();
        }
        /**
         * Built once on first use from styles0 and shared by all instances.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Builds a new map on every read. Entries keyed ".body-roomy " are the variants used when
         * an ancestor has the body-roomy class.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("actid-refresh-loading" to _pS(_uM("!width" to 18, "!height" to 18, "!borderTopColor" to "#FF7701", "!borderRightColor" to "#FF7701", "!borderBottomColor" to "#FF7701", "!borderLeftColor" to "#FF7701")), "actid-refresh-text" to _uM("" to _uM("!marginLeft" to 8, "!color" to "rgba(255,255,255,0.72)", "!fontSize" to 12, "!lineHeight" to "17px", "!fontWeight" to 500), ".body-roomy " to _uM("!fontSize" to 14, "!lineHeight" to "20px")), "account-page" to _pS(_uM("position" to "relative", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "overflow" to "hidden", "backgroundColor" to "#000000")), "header-glow" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "100%", "height" to 292, "opacity" to 0.92)), "account-scroll" to _pS(_uM("position" to "relative", "zIndex" to 1, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "account-content" to _pS(_uM("paddingLeft" to 16, "paddingRight" to 16, "width" to "100%", "maxWidth" to 600, "alignSelf" to "center", "boxSizing" to "border-box")), "identity" to _pS(_uM("height" to "auto", "flexDirection" to "row", "alignItems" to "center", "minHeight" to 75)), "avatar" to _pS(_uM("width" to 75, "height" to 75, "borderTopLeftRadius" to 38, "borderTopRightRadius" to 38, "borderBottomRightRadius" to 38, "borderBottomLeftRadius" to 38, "backgroundColor" to "#62564f", "flexShrink" to 0)), "identity-copy" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "marginLeft" to 20)), "identity-name" to _pS(_uM("color" to "#ffffff", "fontSize" to 20, "fontWeight" to 600, "lines" to 1, "textOverflow" to "ellipsis")), "identity-meta" to _uM("" to _uM("marginTop" to 6, "color" to "rgba(255,255,255,0.5)", "fontSize" to 14, "lineHeight" to "20px", "lines" to 1, "textOverflow" to "ellipsis"), ".body-roomy " to _uM("fontSize" to 16, "lineHeight" to "24px")), "wallet-card" to _pS(_uM("height" to "auto", "marginTop" to 24, "paddingLeft" to 16, "paddingRight" to 16, "flexDirection" to "row", "alignItems" to "center", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "rgba(255,255,255,0.08)", "minHeight" to 66, "paddingTop" to 0, "paddingBottom" to 0)), "wallet-icon" to _pS(_uM("width" to 27, "height" to 27, "flexShrink" to 0)), "wallet-title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 10, "color" to "#ffffff", "fontSize" to 16, "fontWeight" to 600, "minWidth" to 0)), "arrow" to _pS(_uM("width" to 12, "height" to 12, "opacity" to 0.5, "flexShrink" to 0)), "menu-list" to _pS(_uM("marginTop" to 12)), "menu-row" to _pS(_uM("height" to 58, "flexShrink" to 0, "boxSizing" to "border-box", "paddingLeft" to 12, "paddingRight" to 12, "flexDirection" to "row", "alignItems" to "center", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(255,255,255,0.045)")), "menu-icon" to _pS(_uM("width" to 22, "height" to 22, "flexShrink" to 0)), "role-icon" to _pS(_uM("width" to 22, "height" to 22, "flexShrink" to 0)), "menu-title" to _uM("" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 10, "color" to "#ffffff", "fontSize" to 14, "lineHeight" to "20px", "fontWeight" to 500, "minWidth" to 0), ".body-roomy " to _uM("fontSize" to 16, "lineHeight" to "24px")), "skeleton-icon" to _pS(_uM("width" to 22, "height" to 22, "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "backgroundColor" to "rgba(255,255,255,0.08)")), "skeleton-title" to _pS(_uM("width" to 120, "height" to 14, "marginLeft" to 10, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "backgroundColor" to "rgba(255,255,255,0.08)")), "menu-retry" to _pS(_uM("height" to 174, "marginTop" to 31, "alignItems" to "center", "justifyContent" to "center")), "retry-copy" to _uM("" to _uM("color" to "rgba(255,255,255,0.5)", "fontSize" to 14, "lineHeight" to "20px"), ".body-roomy " to _uM("fontSize" to 16, "lineHeight" to "24px")), "update-dot" to _pS(_uM("width" to 8, "height" to 8, "marginRight" to 10, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "backgroundColor" to "#ff5252")), "bottom-space" to _pS(_uM("height" to 34)), "menu-value" to _pS(_uM("flexShrink" to 1, "minWidth" to 0, "marginLeft" to 10, "marginRight" to 8, "color" to "rgba(255,255,255,0.5)", "fontSize" to 13, "textAlign" to "right", "lines" to 1, "textOverflow" to "ellipsis")));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        /**
         * Both props are required: activeRole as a String and active as a Boolean.
         */
        var props = _nP(_uM("activeRole" to _uM("type" to "String", "required" to true), "active" to _uM("type" to "Boolean", "required" to true)));
        var propsNeedCastKeys = _uA(
            "active"
        );
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
