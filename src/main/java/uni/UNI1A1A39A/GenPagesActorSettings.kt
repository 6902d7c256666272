/*
 * Builds the settings screen as a uni-app Vue page: an account row, a list of menu rows, a logout
 * row and a bottom action sheet that confirms logout. The setup function keeps two refs, the
 * window width and the bottom safe-area inset, and refreshes both whenever the page is shown or
 * resized. These refs drive the roomy-body class and the bottom padding. Each row click either
 * calls a navigation helper or flips the sheet's visibility ref. Choosing the logout action clears
 * the session and switches to the market tab.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.plus

/**
 * Page subclass whose behaviour lives entirely in the companion object: setup builds the state and
 * returns the render function, and styles supplies the scoped CSS.
 */
open class GenPagesActorSettings : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNCHECKED_CAST")
        var setup = fun(__props: GenPagesActorSettings): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesActorSettings
            val __cache = __ins.renderCache
            // Seeded synchronously from getWindowInfo so the first render already has a width,
            // before onShow has fired.
            val windowWidth = ref((getWindowInfo()).windowWidth)
            // Re-evaluates whenever windowWidth changes and decides whether the root view gets the
            // body-roomy class.
            val usesRoomyBody = computed(fun(): Boolean {
                return usesRoomyBody(windowWidth.value)
            })
            // Stays 0 until the first onShow call, so the first frame may render with only the
            // fixed 24px bottom padding.
            val safeBottom = ref<Number>(0)
            // Shared by onShow and onResize so both events read width and inset from one fresh
            // getWindowInfo snapshot.
            val updateSettingsLayout = fun(){
                val windowInfo = getWindowInfo()
                windowWidth.value = windowInfo.windowWidth
                // Clamps the inset so it never goes below zero: a reported bottom of 34 gives 34
                // and content padding 58px, while -5 gives 0 and padding 24px.
                safeBottom.value = Math.max(0, windowInfo.safeAreaInsets.bottom)
            }
            // Refreshing on every show also catches size or inset changes that happened while
            // another page was on top.
            onShow(fun() {
                updateSettingsLayout()
            }
            )
            // Rotation or split-screen changes arrive here, and updating windowWidth makes
            // usesRoomyBody recompute.
            onResize(fun(_: OnResizeOptions) {
                updateSettingsLayout()
            }
            )
            // Display order of the menu card. Each key must match a branch in openMenuItem,
            // because any key without its own branch falls through to the about page.
            val menuItems = _uA(
                MenuItem("terms", "用户协议", "/static/settings/terms@3x.png"),
                MenuItem("privacy", "隐私协议", "/static/settings/privacy@3x.png"),
                MenuItem("personal-info", "个人信息收集清单", "/static/settings/personal-info@3x.png"),
                MenuItem("third-party", "第三方信息共享清单", "/static/settings/third-party@3x.png"),
                MenuItem("help", "帮助与客服", "/static/settings/help@3x.png"),
                MenuItem("about", "关于我们", "/static/settings/about@3x.png")
            )
            // Read in the render through unref. The badge shows only on the row whose key is
            // "about" and only while this value is truthy.
            val hasAppUpdate = useAppUpdateAvailable()
            val openAccountManagement = fun(){
                navigateTo(NavigateToOptions(url = "/pages/actor/account-management"))
            }
            // Checks keys in sequence and returns after the first match. An empty or unknown key
            // reaches the final navigateTo and opens the about page.
            val openMenuItem = fun(key: String){
                if (key == "terms") {
                    openProtocol(PROTOCOL_TERMS)
                    return
                }
                if (key == "privacy") {
                    openProtocol(PROTOCOL_PRIVACY)
                    return
                }
                if (key == "personal-info") {
                    openProtocol(PROTOCOL_PERSONAL_INFO)
                    return
                }
                if (key == "third-party") {
                    openProtocol(PROTOCOL_THIRD_PARTY)
                    return
                }
                if (key == "help") {
                    navigateTo(NavigateToOptions(url = "/pages/actor/help-feedback"))
                    return
                }
                // Reached by "about" and by every key not matched above.
                navigateTo(NavigateToOptions(url = "/pages/actor/about"))
            }
            // Single-entry list handed to the action sheet; its key "logout" is the only value
            // handleLogoutAction acts on.
            val logoutActions = _uA(
                ActionMenuItem("logout", "退出登录", "")
            )
            // Bound to the sheet's visible prop. confirmLogout sets it true, while closeLogoutMenu
            // and handleLogoutAction set it false.
            val logoutMenuVisible = ref(false)
            val confirmLogout = fun(){
                logoutMenuVisible.value = true
            }
            val closeLogoutMenu = fun(){
                logoutMenuVisible.value = false
            }
            // Hides the sheet before checking the key, so selecting any action dismisses it, yet
            // only "logout" goes on to end the session.
            val handleLogoutAction = fun(key: String){
                logoutMenuVisible.value = false
                if (key != "logout") {
                    return
                }
                // Clears the session before navigating, so the market tab opens after
                // clearAuthSession has returned.
                clearAuthSession()
                openMainTab("market")
            }
            // Render function: the root view carries the page class plus body-roomy when
            // usesRoomyBody is true, so the ".body-roomy " style entries apply to the labels
            // inside it.
            return fun(): Any? {
                // Tree order is nav bar, scroll view and action sheet. The sheet sits outside the
                // scroll view, so scrolling the content does not move it.
                return _cE("view", _uM("class" to _nC(_uA("page", _uM("body-roomy" to unref(usesRoomyBody))))), _uA(
                    _cV(unref(GenComponentsPageNavBarClass), _uM("title" to "设置")),
                    _cE("scroll-view", _uM("class" to "settings-scroll", "scroll-y" to true, "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "content", "style" to _nS(_uM("paddingBottom" to (unref(safeBottom) + 24) + "px"))), _uA(
                            _cE("view", _uM("class" to "account-row", "onClick" to openAccountManagement), _uA(
                                _cE("image", _uM("class" to "menu-icon", "src" to "/static/settings/account@3x.png", "mode" to "aspectFit")),
                                _cE("text", _uM("class" to "menu-label"), "账号管理"),
                                _cE("image", _uM("class" to "arrow", "src" to "/static/settings/arrow@3x.png", "mode" to "aspectFit"))
                            )),
                            _cE("view", _uM("class" to "menu-card"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(menuItems, fun(item, __key, __index, _cached): Any {
                                    // Each row's click lambda captures its own item, so a tap
                                    // passes that row's key and not the last key rendered.
                                    return _cE("view", _uM("key" to item.key, "class" to "menu-row", "onClick" to fun(){
                                        openMenuItem(item.key)
                                    }
                                    ), _uA(
                                        _cE("image", _uM("class" to _nC(_uA("menu-icon", _uM("flip-y" to (item.key == "about")))), "src" to item.icon, "mode" to "aspectFit"), null, 10, _uA(
                                            "src"
                                        )),
                                        _cE("text", _uM("class" to "menu-label"), _tD(item.label), 1),
                                        if (isTrue(item.key == "about" && unref(hasAppUpdate))) {
                                            // Fixed key 0 lets the renderer tell this badge apart
                                            // from the comment placeholder that takes its slot
                                            // when the condition is false.
                                            _cE("view", _uM("key" to 0, "class" to "update-badge"), _uA(
                                                _cE("text", _uM("class" to "update-badge-text"), "有新版本")
                                            ))
                                        } else {
                                            // Placeholder comment node keeps the row's child
                                            // positions stable when the badge is hidden.
                                            _cC("v-if", true)
                                        },
                                        _cE("image", _uM("class" to "arrow", "src" to "/static/settings/arrow@3x.png", "mode" to "aspectFit"))
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                }), 64)
                            )),
                            _cE("view", _uM("class" to "logout-row", "onClick" to confirmLogout), _uA(
                                _cE("text", _uM("class" to "logout-text"), "退出登录")
                            ))
                        ), 4)
                    )),
                    _cV(unref(GenComponentsActionMenuSheetClass), _uM("visible" to unref(logoutMenuVisible), "actions" to logoutActions, "onClose" to closeLogoutMenu, "onSelect" to handleLogoutAction), null, 8, _uA(
                        "visible"
                    ))
                ), 2)
            }
        }
        /**
         * Normalised once on first access and then reused. styles0 builds a fresh map on every
         * read, so reading it directly would repeat that work.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Each class name maps to selector contexts. The "" key holds the base rules, and
         * ".body-roomy " holds overrides that apply under a body-roomy ancestor, for example
         * menu-label goes from 14/20px to 16/24px.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("actid-refresh-loading" to _pS(_uM("!width" to 18, "!height" to 18, "!borderTopColor" to "#FF7701", "!borderRightColor" to "#FF7701", "!borderBottomColor" to "#FF7701", "!borderLeftColor" to "#FF7701")), "actid-refresh-text" to _uM("" to _uM("!marginLeft" to 8, "!color" to "rgba(255,255,255,0.72)", "!fontSize" to 12, "!lineHeight" to "17px", "!fontWeight" to 500), ".body-roomy " to _uM("!fontSize" to 14, "!lineHeight" to "20px")), "page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "position" to "relative", "backgroundColor" to "#000000")), "settings-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "content" to _pS(_uM("width" to "100%", "maxWidth" to 600, "alignSelf" to "center", "paddingTop" to 16, "boxSizing" to "border-box")), "account-row" to _pS(_uM("width" to "100%", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "minHeight" to 58, "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16, "flexDirection" to "row", "alignItems" to "center", "boxSizing" to "border-box", "backgroundColor" to "rgba(255,255,255,0.06)")), "logout-row" to _pS(_uM("width" to "100%", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "minHeight" to 58, "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16, "marginTop" to 10, "alignItems" to "center", "justifyContent" to "center", "boxSizing" to "border-box", "backgroundColor" to "rgba(255,255,255,0.06)")), "menu-card" to _pS(_uM("width" to "100%", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "minHeight" to 328, "marginTop" to 10, "overflow" to "hidden", "backgroundColor" to "#0f0f0f")), "menu-row" to _pS(_uM("minHeight" to 54, "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16, "flexDirection" to "row", "alignItems" to "center", "boxSizing" to "border-box")), "menu-icon" to _pS(_uM("width" to 22, "height" to 22, "flexShrink" to 0)), "flip-y" to _pS(_uM("transform" to "scaleY(-1)")), "menu-label" to _uM("" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "marginLeft" to 10, "color" to "#ffffff", "fontSize" to 14, "lineHeight" to "20px", "fontWeight" to 500), ".body-roomy " to _uM("fontSize" to 16, "lineHeight" to "24px")), "update-badge" to _pS(_uM("marginRight" to 8, "paddingTop" to 4, "paddingRight" to 8, "paddingBottom" to 4, "paddingLeft" to 8, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "backgroundColor" to "rgba(255,119,1,0.14)")), "update-badge-text" to _pS(_uM("color" to "#ff7701", "fontSize" to 11, "fontWeight" to 500)), "arrow" to _pS(_uM("width" to 14, "height" to 14, "opacity" to 0.5, "flexShrink" to 0)), "logout-text" to _uM("" to _uM("color" to "#ff2442", "fontSize" to 14, "lineHeight" to "20px", "fontWeight" to 500), ".body-roomy " to _uM("fontSize" to 16, "lineHeight" to "24px")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * Declares no props, injections, emits or child component registrations. The nav bar and
         * action sheet are referenced directly in the render function.
         */
        var props: Map<String, Map<String, Any>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
