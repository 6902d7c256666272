package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onPageShow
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
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesActorAccountManagement : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}

	companion object {
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = _uA()
		var components: Map<String, CreateVueComponent> = _uM()
		var setup = fun(__props: GenPagesActorAccountManagement): Any {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesActorAccountManagement
			val _cache = __ins.renderCache
			val submitting = ref(false)
			val terminationVisible = ref(false)
			val signedActor = ref(false)

			fun openAccountCancel() {
				navigateTo(NavigateToOptions(url = "/pages/actor/account-cancel"))
			}

			fun confirmCancelSigning() {
				if (submitting.value) return
				terminationVisible.value = true
			}

			fun closeTerminationModal() {
				// While a request is running the dialog cannot be dismissed, so it stays open with
				// its loading state until the result arrives.
				if (submitting.value) return
				terminationVisible.value = false
			}

			fun submitTermination() {
				if (submitting.value) return
				// Set before the request so repeated confirm taps while it is in flight return
				// early at the guard above.
				submitting.value = true
				cancelActorSigning(fun() {
					submitting.value = false
					terminationVisible.value = false
					showToast(ShowToastOptions(
						title = "已提交解约",
						icon = "success"
					))
					// Delay leaving the page so the success toast is seen first.
					setTimeout(fun() {
						navigateBack()
					}, 600)
				}, fun(err: String) {
					submitting.value = false
					showToast(ShowToastOptions(
						title = err,
						icon = "none",
						duration = 2800
					))
				})
			}

			fun loadSigningStatus() {
				fetchActorSigningStatus({ status: Boolean ->
					signedActor.value = status
				}, { _: String ->
					signedActor.value = false
				})
			}
			// Reload on every show, so the row follows status changes made on other pages; a
			// failed fetch hides the termination row.
			onPageShow(fun() {
				loadSigningStatus()
			}
			)
			return fun(): Any? {
				return _cE("view", _uM("class" to "page"), _uA(
					_cV(unref(genComponentsPageNavBarClass), _uM("title" to "账号管理")),
					_cE("view", _uM("class" to "content"), _uA(
						_cE("view", _uM("class" to _nC(_uA(
							"menu-card",
							_uM("menu-card-single" to (!unref(signedActor)))
						))), _uA(
							_cE("view", _uM("class" to "menu-row", "onClick" to ::openAccountCancel), _uA(
								_cE("image", _uM("class" to "menu-icon", "src" to "/static/account-management/cancel-account@3x.png", "mode" to "aspectFit")),
								_cE("text", _uM("class" to "menu-label"), "注销账号"),
								_cE("image", _uM("class" to "arrow", "src" to "/static/settings/arrow@3x.png", "mode" to "aspectFit"))
							)),
							if (isTrue(unref(signedActor))) {
								_cE("view", _uM("key" to 0, "class" to "menu-row", "onClick" to ::confirmCancelSigning), _uA(
									_cE("image", _uM("class" to "menu-icon", "src" to "/static/account-management/cancel-sign@3x.png", "mode" to "aspectFit")),
									_cE("text", _uM("class" to "menu-label"), "申请解约"),
									_cE("image", _uM("class" to "arrow", "src" to "/static/settings/arrow@3x.png", "mode" to "aspectFit"))
								))
							} else {
								// A comment node holds the place of the missing row while the
								// actor is not signed.
								_cC("v-if", true)
							}
						), 2)
					)),
					_cV(unref(GenComponentsAppConfirmDialogClass), _uM("visible" to unref(terminationVisible), "title" to "申请解约", "message" to "解约后您的档案将从演员市场下架，确认申请？", "confirm-text" to "确认", "cancel-text" to "取消", "loading" to unref(submitting), "onCancel" to ::closeTerminationModal, "onConfirm" to ::submitTermination), null, 8, _uA(
						"visible",
						"loading"
					))
				))
			}
		}
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// Card height 112 is the 4 top padding plus two 54-high rows; menu-card-single's
				// 58 is 4 + 54 for the cancel row alone.
				return _uM("page" to _pS(_uM("position" to "relative", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#000000")), "content" to _pS(_uM("paddingTop" to 16)), "menu-card" to _pS(_uM("height" to 112, "paddingTop" to 4, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "#0f0f0f")), "menu-card-single" to _pS(_uM("height" to 58)), "menu-row" to _pS(_uM("height" to 54, "paddingLeft" to 16, "paddingRight" to 16, "flexDirection" to "row", "alignItems" to "center")), "menu-icon" to _pS(_uM("width" to 22, "height" to 22)), "menu-label" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 10, "color" to "#ffffff", "fontSize" to 14, "fontWeight" to 500)), "arrow" to _pS(_uM("width" to 14, "height" to 14, "opacity" to 0.5)))
			}
	}
}
