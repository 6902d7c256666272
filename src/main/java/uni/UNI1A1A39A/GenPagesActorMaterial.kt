/*
 * Shows the actor material tab content, with a nav bar above it unless the onboarding storage flag
 * was set. Two numeric seeds are passed to the tab content as refresh keys and incremented inside
 * onShow. The material seed changes on every show after the first. The AI records seed changes
 * once each time the "actorAiShowcaseChanged" storage flag is found and removed.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.plus
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesActorMaterial : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
	companion object {
		@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
		var setup: (__props: GenPagesActorMaterial) -> Any? = fun(__props: GenPagesActorMaterial): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesActorMaterial
			val _cache = __ins.renderCache
			// Read only once during setup, so later changes to the storage key do not toggle the
			// nav bar.
			val showVerificationTip = ref(getStorageSync("actorMaterialEntryFromOnboarding") == true)
			val aiRecordsRefreshSeed = ref<Number>(0)
			val materialListRefreshSeed = ref<Number>(0)
			// Stays false through the first onShow, so the initial display does not bump the
			// material seed. Example: the first show leaves it at 0 and the second show makes it
			// 1.
			val wasHidden = ref(false)
			onShow(fun(){
				if (wasHidden.value) {
					// 页面再次显示时通知素材列表刷新
					materialListRefreshSeed.value = materialListRefreshSeed.value + 1
				}
				wasHidden.value = true;
				// Removing the flag before bumping means one flag causes exactly one AI records
				// refresh, even across repeated shows.
				if (getStorageSync("actorAiShowcaseChanged") == true) {
					// 读取后移除变更标记
					removeStorageSync("actorAiShowcaseChanged");
					// 标记存在时刷新 AI 记录
					aiRecordsRefreshSeed.value = aiRecordsRefreshSeed.value + 1
				}
			}
			);
			return fun(): Any? {
				return _cE("view", _uM("class" to "material-wrapper"), _uA(
					if (isTrue(!unref(showVerificationTip))) {
						// With the tip flag absent, the nav bar renders under key 0. Otherwise a
						// v-if comment placeholder takes its slot.
						_cV(unref(GenComponentsPageNavBarClass), _uM("key" to 0, "title" to "演员素材"))
					} else {
						_cC("v-if", true)
					},
					_cV(unref(GenComponentsTabsActorMaterialTabContentClass), _uM("ai-record-refresh-key" to unref(aiRecordsRefreshSeed), "material-refresh-key" to unref(materialListRefreshSeed)), null, 8, _uA(
						"ai-record-refresh-key",
						"material-refresh-key"
					))
				))
			}
		}
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(styles0)) }
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				val styles = _uM("material-wrapper" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#000000")))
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
