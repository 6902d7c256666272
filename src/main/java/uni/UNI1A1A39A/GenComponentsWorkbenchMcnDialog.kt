/*
 * Wraps an organization dialog. When a profile prop is present, it renders
 * GenComponentsMcnOrgDialogClass in "manage" or "detail" mode and forwards that dialog's close and
 * confirm events. Confirm either emits close or starts a share through shareMcnInvite, and a
 * sharing flag blocks a second share while one is running. The share callbacks, the visibility
 * watcher and the unmount hook all use one version counter, so any later event can make the
 * callbacks of an earlier share do nothing.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenComponentsWorkbenchMcnDialog : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    open var visible: Boolean by `$props`

    open var profile: ActorAccountProfile? by `$props`

    open var authorization: String by `$props`

    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * visible and authorization are required. When profile is absent, render produces only a
         * comment node.
         */
        var props = _nP(_uM("visible" to _uM("type" to "Boolean", "required" to true), "profile" to _uM("type" to "Object", "required" to false), "authorization" to _uM("type" to "String", "required" to true)))
        var propsNeedCastKeys = _uA(
            "visible"
        )
        var emits: Map<String, Any?> = _uM("close" to null)
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA())
        }
        var setup: (__props: GenComponentsWorkbenchMcnDialog) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsWorkbenchMcnDialog
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Set to true by confirm. It is cleared by the current share's completion callback or
            // by hiding the dialog. It drives the inner dialog's loading prop and blocks repeat
            // confirms.
            val sharing = ref(false)
            // Bumped whenever pending share callbacks must be ignored
            var shareVersion: Number = 0
            val isAdmin = computed(fun(): Boolean {
                // Only an mcnAdmin value equal to 2 counts as admin. Any other value, or a missing
                // profile, gives detail mode.
                return __props.profile != null && numberEquals(__props.profile!!.mcnAdmin, 2)
            }
            )
            val mcnName = computed(fun(): String {
                return if (__props.profile == null) "" else mcnOrganizationName(__props.profile!!)
            }
            )
            val canShare = computed(fun(): Boolean {
                // Sharing is offered only while the authorization prop still matches
                // authSnapshot's current value, so a stale authorization disables sharing.
                return __props.authorization == authSnapshot.authorization && canShareMcnInvite(__props.profile)
            }
            )
            fun gen_close_fn() {
                emit("close")
            }
            val close = ::gen_close_fn
            fun gen_confirm_fn() {
                if (!__props.visible || __props.profile == null || __props.authorization != authSnapshot.authorization) {
                    close()
                    return
                }
                if (!isAdmin.value) {
                    close()
                    return
                }
                if (!canShare.value || sharing.value) {
                    return
                }
                sharing.value = true
                shareVersion = inc(shareVersion)
                // The version, authorization and profile are captured so the callbacks judge
                // against the state at share start. Example: the share captures version 3, then
                // hiding bumps the counter to 4, so both callbacks see 3 ≠ 4 and do nothing.
                val version = shareVersion
                val authorization = __props.authorization
                val profile = __props.profile!!
                shareMcnInvite(profile, fun() {
                    // Only the share that is still current clears the flag. A superseded share
                    // leaves it to whoever bumped the version.
                    if (numberEquals(version, shareVersion)) {
                        sharing.value = false
                    }
                }, fun(message: String) {
                    // A message becomes a toast only for the current share, while the dialog is
                    // visible and the authorization is unchanged since the share began.
                    if (!numberEquals(version, shareVersion) || !__props.visible || authorization != authSnapshot.authorization) {
                        return
                    }
                    showToast(ShowToastOptions(message, "none"))
                }
                )
            }
            val confirm = ::gen_confirm_fn
            watch(fun(): Boolean {
                return __props.visible
            }
            , fun(visible: Boolean) {
                // Hiding the dialog invalidates pending callbacks and unlocks confirm at once,
                // without waiting for the share to finish.
                if (!visible) {
                    shareVersion = inc(shareVersion)
                    sharing.value = false
                }
            }
            )
            onUnmounted(fun() {
                // Bumping the counter after unmount makes every late callback from an earlier
                // share return without touching state or showing a toast.
                shareVersion = inc(shareVersion)
            }
            )
            return fun(): Any? {
                return when {
                    _ctx.profile != null -> {
                        // The mode follows isAdmin, and the share-enabled and loading props mirror
                        // canShare and sharing.
                        _cV(unref(GenComponentsMcnOrgDialogClass), _uM("key" to 0, "visible" to _ctx.visible, "mode" to (if (unref(isAdmin)) {
                            "manage"
                        } else {
                            "detail"
                        }
                        ), "name" to unref(mcnName), "description" to _ctx.profile!!.mcnDescription, "logo-url" to _ctx.profile!!.mcnLogoUrl, "share-enabled" to unref(canShare), "loading" to unref(sharing), "onClose" to close, "onConfirm" to confirm), null, 8, _uA(
                            "visible",
                            "mode",
                            "name",
                            "description",
                            "logo-url",
                            "share-enabled",
                            "loading"
                        ))
                    }
                    else -> {
                        // Without a profile, only a placeholder comment node is rendered.
                        _cC("v-if", true)
                    }
                }
            }
        }
    }
}
