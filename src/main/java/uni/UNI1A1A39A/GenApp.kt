/*
 * Root app component that ties app-wide services to the user's privacy authorization and to app
 * lifecycle events. The constructor makes this instance current and then runs setup once. Setup
 * registers hooks that share two pieces of closure state: a flag that stops services from starting
 * twice, and the time of the last back press. A watch on the authorization value starts or resumes
 * network recovery when consent is granted and pauses it when consent is withdrawn.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uniapp.extapi.exit
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.BaseApp
import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.onHide
import io.dcloud.uniapp.framework.onLastPageBackPress
import io.dcloud.uniapp.framework.onLaunch
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.setCurrentInstance
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts._uA
import io.dcloud.uts._uM

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenApp(__ins: ComponentInternalInstance) : BaseApp(__ins) {
    init {
        // This must run before setup, because setup reads getCurrentInstance()!! and would throw
        // if no instance were set.
        setCurrentInstance(__ins)
        __ins.proxy = this as VueComponent
        setup(this)
    }
    companion object {
        var setup: (__props: GenApp) -> Any? = fun(__props: GenApp): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenApp
            val _cache = __ins.renderCache
            // A value of 0 means no exit press is pending; otherwise this holds the Date.now()
            // time in milliseconds of the first press.
            var lastBackPress: Any? = 0
            val privacyAuthorized = useAppPrivacyAuthorized()
            // Closures share this flag, so the recovery listener and the startup calls happen at
            // most once per setup.
            var appServicesStarted = false
            val startAppServices = fun(){
                if (!privacyAuthorized.value || appServicesStarted) {
                    return
                }
                appServicesStarted = true
                // The listener checks authorization again because the event can arrive after
                // consent has been withdrawn.
                `$on`(APP_NETWORK_RECOVERED_EVENT, fun(){
                    if (!privacyAuthorized.value) {
                        return
                    }
                    loadSystemProtocols()
                    checkAppUpdateOnLaunch()
                });
                startAppNetworkRecovery()
                checkAppUpdateOnLaunch()
                loadSystemProtocols()
            }
            watch(fun(): Boolean {
                return privacyAuthorized.value
            }, fun(authorized: Boolean){
                if (authorized) {
                    // Recovery is resumed only if services started earlier; on the first grant,
                    // startAppServices starts recovery itself.
                    if (appServicesStarted) {
                        resumeAppNetworkRecovery()
                    }
                    startAppServices()
                    return
                }
                // The started flag stays true here, so a later grant resumes recovery instead of
                // registering the listener again.
                pauseAppNetworkRecovery()
            });
            onLaunch(fun(_: OnLaunchOptions){
                initializeAppPrivacy()
                startAppServices()
            })
            onShow(fun(){
                if (privacyAuthorized.value) {
                    resumeAppNetworkRecovery()
                }
            })
            onHide(fun(){
                pauseAppNetworkRecovery()
            })
            onLastPageBackPress(fun(){
                // For example, a first press at t shows the toast and stores t, and a second press
                // at t+1500 exits the app. After 2000 ms the timer resets the value to 0, so the
                // next press only shows the toast again.
                if (numberEquals(lastBackPress, 0)) {
                    showToast(ShowToastOptions(title = "\u518d\u6309\u4e00\u6b21\u9000\u51fa\u5e94\u7528", position = "bottom"))
                    lastBackPress = Date.now()
                    setTimeout(fun(){
                        lastBackPress = 0
                    }, 2000);
                    return
                } else if ((Date.now() as Number - lastBackPress as Number) < 2000) {
                    exit(null)
                }
            });
            // The render function returns null, so the app root draws nothing itself.
            return fun(): Any? {
                return null
            }
        }
        /**
         * These styles are built once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Row and column set the flex direction; the topbar, back button and heading
                // classes are hidden.
                return _uM("row" to _pS(_uM("flexDirection" to "row")), "column" to _pS(_uM("flexDirection" to "column")), "topbar" to _pS(_uM("display" to "none")), "back-button" to _pS(_uM("display" to "none")), "header-main" to _pS(_uM("display" to "none")), "top-head" to _pS(_uM("display" to "none")), "heading" to _pS(_uM("display" to "none")))
            }
    }
}
