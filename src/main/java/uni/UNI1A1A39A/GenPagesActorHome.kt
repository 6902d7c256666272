/*
 * Builds a page that shows the actor home tab content together with an MCN dialog. Setup keeps the
 * dialog's visibility, profile and authorization snapshot in refs. The tab content's mcnOpen and
 * mcnUpdate events drive openMcnDialog and updateMcnProfile, and the dialog's close event hides it
 * again. While the dialog is open, a back press closes it instead of leaving the page.
 * selectMainTab is provided to descendants under "actidTabSelect".
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.provide
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesActorHome : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
	companion object {
		@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
		var setup: (__props: GenPagesActorHome) -> Any? = fun(__props: GenPagesActorHome): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesActorHome
			val _cache = __ins.renderCache
			val mcnDialogVisible = ref(false)
			val mcnDialogProfile = ref<ActorAccountProfile?>(null)
			val mcnDialogAuthorization = ref("")
			fun gen_closeMcnDialog_fn() {
				mcnDialogVisible.value = false;
			}
			val closeMcnDialog = ::gen_closeMcnDialog_fn
			fun gen_updateMcnProfile_fn(profile: ActorAccountProfile?) {
				if (hasBoundMcn(profile)) {
					// 换绑到其他 MCN 时关闭弹窗
					if (mcnDialogProfile.value != null && profile != null && mcnDialogProfile.value!!.mcnId != profile.mcnId) {
						closeMcnDialog();
						mcnDialogProfile.value = profile;
						return;
					}
					// 登录凭证已变化时关闭弹窗
					if (mcnDialogAuthorization.value.length > 0 && mcnDialogAuthorization.value != authSnapshot.authorization) {
						closeMcnDialog();
					}
				} else {
					// A profile without a bound MCN, including null, always hides the dialog, but
					// it is still stored below.
					closeMcnDialog();
				}
				mcnDialogProfile.value = profile;
			}
			val updateMcnProfile = ::gen_updateMcnProfile_fn
			fun gen_openMcnDialog_fn(profile: ActorAccountProfile) {
				// Opening is ignored when logged out or when the profile has no bound MCN, so the
				// refs stay unchanged.
				if (!isLoggedIn() || !hasBoundMcn(profile)) {
					return;
				}
				mcnDialogProfile.value = profile;
				// This snapshot is what updateMcnProfile compares against later to detect a
				// credential change.
				mcnDialogAuthorization.value = authSnapshot.authorization;
				mcnDialogVisible.value = true;
			}
			val openMcnDialog = ::gen_openMcnDialog_fn
			fun gen_selectMainTab_fn(tab: String) {
				openMainTab(tab);
			}
			val selectMainTab = ::gen_selectMainTab_fn
			onBackPress(fun(_: OnBackPressOptions): Boolean? {
				// Returning false leaves back handling to the default. Returning true consumes the
				// press after closing the dialog.
				if (!mcnDialogVisible.value) {
					return false;
				}
				closeMcnDialog();
				return true;
			}
			);
			provide("actidTabSelect", selectMainTab);
			return fun(): Any? {
				return _cE("view", _uM("class" to "page"), _uA(
					_cV(unref(GenComponentsTabsActorHomeTabContentClass), _uM("active" to true, "onMcnOpen" to openMcnDialog, "onMcnUpdate" to updateMcnProfile)),
					_cV(unref(GenComponentsWorkbenchMcnDialogClass), _uM("visible" to unref(mcnDialogVisible), "profile" to unref(mcnDialogProfile), "authorization" to unref(mcnDialogAuthorization), "onClose" to closeMcnDialog), null, 8, _uA(
						"visible",
						"profile",
						"authorization"
					))
				))
			}
		}
		/**
		 * Built once on first access from styles0.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(styles0)) }
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				val styles = _uM("page" to _pS(_uM("position" to "relative", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#000000")))
				return styles
			}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = _uA()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
