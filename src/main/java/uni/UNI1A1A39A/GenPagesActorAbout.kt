/*
 * Renders an About page with the app version, links to the terms and privacy documents, an
 * optional version-update row and a footer record link. The companion's setup function creates
 * reactive state, registers show, back-press and unload hooks, and returns a render function that
 * reads that state. Tapping the update row runs a guarded check whose async callbacks clear
 * checkingUpdate and then open the update dialog or show a toast. A pageDisposed flag set on
 * unload stops those callbacks from writing state after the page is gone.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.encodeURIComponent
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page subclass whose behaviour lives in the companion's component options rather than in instance
 * members.
 */
open class GenPagesActorAbout: Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String): super(__ins, __renderer){
    }
    companion object {
        /**
         * The page declares no props, emits, injections or local components, so these option maps
         * stay empty.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM<String, Map<String, Any?>>()
        var emits: Map<String, Any?> = _uM<String, Any?>()
        var props = _nP(_uM<String, Map<String, Any?>>())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components = _uM<String, CreateVueComponent>()
        /**
         * Runs once per page instance and returns the render function; the nested functions close
         * over the refs declared here.
         */
        var setup = fun(__props: GenPagesActorAbout): Any {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesActorAbout
            val _cache = __ins.renderCache
            
            // The literal is only a placeholder, because onShow and checkAppUpdate overwrite it
            // with getCurrentAppVersion() before it matters.
            val version = ref("2.0.0")
            // 配置了更新平台才展示「版本更新」入口
            val hasUpdateChannel = getAppUpdatePlatform().isNotEmpty()
            // 是否有可安装的新版本（驱动版本更新行的红点）
            val hasUpdate = useAppUpdateAvailable()
            // 是否正在检测版本更新
            val checkingUpdate = ref(false)
            // 页面是否已销毁（onUnload 置 true），异步检测回调据此跳过状态回写
            var pageDisposed: Boolean = false
            
            // 拉取最新版本信息：有新版本则弹窗，否则提示当前为最新版本
            fun checkAppUpdate() {
                // Each guard returns silently: a check already running on this page, a busy update
                // flow elsewhere, no update platform, or a disposed page.
                if (pageDisposed || checkingUpdate.value || isAppUpdateBusy() || !hasUpdateChannel) {
                    return
                }
                // Re-reading the installed version before fetching makes the comparison below use
                // the current value, not a stale one.
                version.value = getCurrentAppVersion()
                // Setting this before the fetch blocks repeat taps, and it makes the row show the
                // checking text instead of the red dot.
                checkingUpdate.value = true
                fetchLatestAppRelease({ info ->
                    if (pageDisposed) {
                        return@fetchLatestAppRelease
                    }
                    checkingUpdate.value = false
                    // A null info counts as no update, so the user still gets the up-to-date
                    // toast; a release newer than version.value opens the dialog.
                    if (info != null && isNewerAppVersion(info.version, version.value)) {
                        // 有新版本：展示弹窗
                        showAppUpdateDialog(info)
                    } else {
                        // 暂无更新：提示当前为最新版本
                        uni_showToast(ShowToastOptions(title = "\u5F53\u524D\u4E3A\u6700\u65B0\u7248\u672C", icon = "none"))
                    }
                }, { _ ->
                    if (!pageDisposed) {
                        // The failure callback only clears the flag and shows no toast, so a
                        // failed check ends quietly.
                        checkingUpdate.value = false
                    }
                })
            }
            
            // Both title and URL are percent-encoded, so characters like & or ? in the target URL
            // cannot break the webview page's query string.
            fun openWeb(title: String, url: String) {
                uni_navigateTo(NavigateToOptions(url = "/pages/common/webview?name=" + encodeURIComponent(title) + "&url=" + encodeURIComponent(url)))
            }
            
            fun openTerms() {
                openProtocol(PROTOCOL_TERMS)
            }
            
            fun openPrivacy() {
                openProtocol(PROTOCOL_PRIVACY)
            }
            // 页面显示时刷新版本号，并恢复版本更新流程
            onShow(fun() {
                // Refreshing on every show keeps the label current after the app returns from
                // background or from the webview page.
                version.value = getCurrentAppVersion()
                resumeAppUpdate()
            }
            )
            // 返回键交由版本更新逻辑处理，返回 true 时拦截系统返回
            onBackPress(fun(_: OnBackPressOptions): Boolean {
                // The result is returned unchanged, so the system back only gets intercepted when
                // the update logic says so.
                return handleAppUpdateBackPress()
            }
            )
            // 页面卸载时标记销毁，丢弃仍在进行的异步检测回调
            onUnload(fun() {
                // Callbacks from a fetch still in flight see this flag and skip their writes to
                // checkingUpdate and the dialog.
                pageDisposed = true
            }
            )
            // Reactive reads through unref register dependencies, so changes to version,
            // checkingUpdate or hasUpdate re-run this function.
            return fun(): Any? {
                return _cE("view", _uM("class" to "page"), _uA(
                    _cV(unref(GenComponentsPageNavBarClass), _uM("title" to "\u5173\u4e8e\u6211\u4eec")),
                    _cE("scroll-view", _uM("class" to "about-scroll", "scroll-y" to true, "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "about-card"), _uA(
                            _cE("view", _uM("class" to "brand-block"), _uA(
                                _cE("image", _uM("class" to "brand-logo", "src" to "/static/about/logo@3x.png", "mode" to "aspectFit")),
                                _cE("text", _uM("class" to "brand-name"), "元相新生"),
                                _cE("text", _uM("class" to "version"), "版本 v" + _tD(unref(version)), 1)
                            )),
                            _cE("view", _uM("class" to "link-row", "onClick" to ::openTerms), _uA(
                                _cE("text", _uM("class" to "link-text"), "用户协议"),
                                _cE("image", _uM("class" to "arrow", "src" to "/static/settings/arrow@3x.png", "mode" to "aspectFit"))
                            )),
                            _cE("view", _uM("class" to "link-row", "onClick" to ::openPrivacy), _uA(
                                _cE("text", _uM("class" to "link-text"), "隐私政策"),
                                _cE("image", _uM("class" to "arrow", "src" to "/static/settings/arrow@3x.png", "mode" to "aspectFit"))
                            )),
                            if (isTrue(hasUpdateChannel)) {
                                // When no update platform is configured, the else branch renders a
                                // placeholder comment node so the child list keeps its shape.
                                _cE("view", _uM("key" to 0, "class" to "link-row", "onClick" to ::checkAppUpdate), _uA(
                                    _cE("text", _uM("class" to "link-text"), "版本更新"),
                                    if (isTrue(unref(checkingUpdate))) {
                                        // The checking text takes priority over the red dot; keys
                                        // 0 and 1 let the renderer tell the two branches apart
                                        // when they swap.
                                        _cE("text", _uM("key" to 0, "class" to "update-checking"), "检测中...")
                                    } else if (isTrue(unref(hasUpdate))) {
                                        _cE("view", _uM("key" to 1, "class" to "update-dot"))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cE("image", _uM("class" to "arrow", "src" to "/static/settings/arrow@3x.png", "mode" to "aspectFit"))
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        )),
                        _cE("view", _uM("class" to "footer"), _uA(
                            _cE("text", _uM("class" to "copyright"), "示例公司 版权所有"),
                            _cE("text", _uM("class" to "copyright copyright-second"), "Copyright@2026 Example Company. All Rights Reserved"),
                            _cE("text", _uM("class" to "record", "onClick" to fun() {
                                openWeb("备案信息", "https://beian.miit.gov.cn/")
                            }), "粤ICP备00000000号-1A", 8, _uA("onClick"))
                        ))
                    )),
                    _cV(unref(GenComponentsAppUpdateDialogClass))
                ))
            }
        }
        /**
         * Normalized once on first access from styles0 and then reused for every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter that builds a fresh map on each call; the lazy styles above is the only reader
         * and reads it once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("position" to "relative", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#000000")), "about-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "about-card" to _pS(_uM("marginTop" to 16, "marginRight" to 16, "marginBottom" to 0, "marginLeft" to 16, "paddingBottom" to 10, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "overflow" to "hidden", "backgroundColor" to "#0f0f0f")), "brand-block" to _pS(_uM("paddingTop" to 40, "alignItems" to "center")), "brand-logo" to _pS(_uM("width" to 78, "height" to 78)), "brand-name" to _pS(_uM("marginTop" to 12, "color" to "#ffffff", "fontSize" to 22, "fontWeight" to 600)), "version" to _pS(_uM("marginTop" to 9, "color" to "#ffffff", "fontSize" to 13)), "update-checking" to _pS(_uM("marginRight" to 8, "color" to "#8a8a8a", "fontSize" to 12)), "update-dot" to _pS(_uM("width" to 8, "height" to 8, "marginRight" to 10, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "backgroundColor" to "#ff5252")), "link-row" to _pS(_uM("height" to 70, "paddingLeft" to 14, "paddingRight" to 14, "flexDirection" to "row", "alignItems" to "center")), "link-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "color" to "#ffffff", "fontSize" to 14, "fontWeight" to 500)), "arrow" to _pS(_uM("width" to 14, "height" to 14, "opacity" to 0.5)), "footer" to _pS(_uM("marginTop" to 48, "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 48, "paddingLeft" to 16, "alignItems" to "center")), "copyright" to _pS(_uM("color" to "#4d4d4d", "fontSize" to 11, "lineHeight" to "16px", "textAlign" to "center")), "copyright-second" to _pS(_uM("marginTop" to 0)), "record" to _pS(_uM("marginTop" to 10, "color" to "#ff7701", "fontSize" to 11)))
            }
    }
}
