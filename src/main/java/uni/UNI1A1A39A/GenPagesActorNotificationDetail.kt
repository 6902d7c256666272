/*
 * A uni-app page that shows one actor notification, chosen by the "id" page option, or a fallback
 * message with a button back to the messages list. Setup creates reactive refs for the
 * notification and the bottom safe-area inset, fills both in the onLoad hook, and returns a render
 * function that reads them on each render. The navigation bar title is derived from the loaded
 * notification's messageType. Styles come from a class-name map that is normalized once, on first
 * use.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.replace
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesActorNotificationDetail : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenPagesActorNotificationDetail) -> Any = fun(__props: GenPagesActorNotificationDetail): Any {
            // The non-null assertion throws if setup runs outside an active component instance.
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesActorNotificationDetail
            val _cache = __ins.renderCache
            // Stays null until onLoad runs. It also stays null when the id option is missing, and
            // then the render shows the fallback branch.
            val notification = ref<ActorNotification?>(null)
            // Starts at 0, so a render before onLoad pads the content by 28px.
            val bottomInset = ref<Number>(0)
            // Re-evaluates whenever the notification ref changes. No notification gives the
            // generic detail title. A messageType numerically equal to 1 gives the
            // performance-notice title. Any other type also falls back to the generic title.
            val pageTitle = computed<String>(fun(): String {
                val value = notification.value
                if (value == null) {
                    return "通知详情"
                }
                if (numberEquals(value.messageType, 1)) {
                    return "出演通知"
                }
                return "通知详情"
            }
            )
            // Uses redirectTo rather than a push, so this page is closed and going back does not
            // return to the expired view.
            val openMessages = fun() {
                io.dcloud.uniapp.extapi.redirectTo(io.dcloud.uniapp.framework.extapi.RedirectToOptions(url = "/pages/actor/messages"))
            }
            io.dcloud.uniapp.framework.onLoad(fun(options: OnLoadOptions){
                // Negative insets are clamped to 0. For example, an inset of 34 gives 34 + 28 =
                // 62px of bottom padding.
                bottomInset.value = io.dcloud.uts.Math.max(0, getWindowInfo().safeAreaInsets.bottom)
                val id = options["id"]
                // Concatenating with an empty string turns any id value into a string before the
                // lookup. Whatever getNotificationDetail returns becomes the value that decides
                // which branch renders.
                notification.value = if (id == null) null else getNotificationDetail("" + id)
            }
            )
            return fun(): Any? {
                return _cE("view", _uM("class" to "page"), _uA(
                    _cV(unref(GenComponentsPageNavBarClass), _uM("title" to unref(pageTitle)), null, 8, _uA(
                        "title"
                    )),
                    if (unref(notification) != null) {
                        // The keys 0 and 1 tell the renderer these are different nodes, so it
                        // replaces one branch with the other instead of patching. In this branch
                        // every "T" in createTime becomes a space, so a value shaped like
                        // "YYYY-MM-DDThh:mm" shows as "YYYY-MM-DD hh:mm".
                        _cE("scroll-view", _uM("key" to 0, "class" to "content-scroll", "scroll-y" to true, "show-scrollbar" to false), _uA(
                            _cE("view", _uM("class" to "content", "style" to _nS(_uM("paddingBottom" to (unref(bottomInset) + 28) + "px"))), _uA(
                                _cE("view", _uM("class" to "notification-card"), _uA(
                                    _cE("text", _uM("class" to "notification-title"), _tD(unref(notification)!!.title), 1),
                                    _cE("text", _uM("class" to "notification-time"), _tD(unref(notification)!!.createTime.replace("T", " ")), 1),
                                    _cE("view", _uM("class" to "notification-divider")),
                                    _cE("text", _uM("class" to "notification-content"), _tD(if (unref(notification)!!.content.length > 0) {
                                        // An empty content string shows a placeholder instead, so
                                        // the card never renders a blank body.
                                        unref(notification)!!.content
                                    } else {
                                        "暂无内容"
                                    }), 1)
                                ))
                            ), 4)
                        ))
                    } else {
                        // Reached whenever the notification is null. Its button is the only route
                        // out of this state besides the navigation bar.
                        _cE("view", _uM("key" to 1, "class" to "state"), _uA(
                            _cE("text", _uM("class" to "state-text"), "通知内容已失效，请返回消息列表重新打开"),
                            _cE("view", _uM("class" to "back-button-row", "onClick" to openMessages), _uA(
                                _cE("text", _uM("class" to "back-button-text"), "返回消息列表")
                            ))
                        ))
                    }
                ))
            }
        }
        /**
         * The option fields below are all empty, so the page takes no props, emits no events,
         * injects nothing and registers no local components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM<String, Any?>()
        var props = _nP(_uM<String, Map<String, Any?>>())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Evaluated once, on first access, which also fixes the result of the styles0 getter for
         * the life of the class.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            )) 
        }
        /**
         * Builds a fresh map on every call, but styles reads it only once. Bare numbers are
         * pixel-less lengths, while line heights carry explicit "px" strings.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#000000")),
                    "content-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "content" to _pS(_uM("paddingTop" to 16, "paddingLeft" to 16, "paddingRight" to 16)),
                    "notification-card" to _pS(_uM("paddingTop" to 14, "paddingRight" to 14, "paddingBottom" to 14, "paddingLeft" to 14, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "#151515")),
                    "notification-title" to _pS(_uM("color" to "#ffffff", "fontSize" to 16, "fontWeight" to 600, "lineHeight" to "22px")),
                    "notification-time" to _pS(_uM("marginTop" to 8, "color" to "rgba(255,255,255,0.3)", "fontSize" to 11, "lineHeight" to "16px")),
                    "notification-divider" to _pS(_uM("height" to 1, "marginTop" to 14, "marginBottom" to 14, "backgroundColor" to "rgba(255,255,255,0.05)")),
                    "notification-content" to _pS(_uM("color" to "#8a8a8a", "fontSize" to 14, "lineHeight" to "22px")),
                    "state" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingLeft" to 24, "paddingRight" to 24, "alignItems" to "center", "justifyContent" to "center")),
                    "state-text" to _pS(_uM("color" to "#8a8a8a", "fontSize" to 14, "lineHeight" to "22px", "textAlign" to "center")),
                    "back-button-row" to _pS(_uM("height" to 44, "marginTop" to 16, "paddingLeft" to 20, "paddingRight" to 20, "borderTopLeftRadius" to 22, "borderTopRightRadius" to 22, "borderBottomRightRadius" to 22, "borderBottomLeftRadius" to 22, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#151515")),
                    "back-button-text" to _pS(_uM("color" to "#ff7701", "fontSize" to 14))
                )
            }
    }
}
