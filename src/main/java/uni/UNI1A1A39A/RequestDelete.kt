package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.BooleanRef

// Function reference to the local gen_requestDelete_fn of setup
internal class RequestDelete(private val props: GenComponentsPortraitPreviewOverlay, private val closing: BooleanRef, private val canDelete: ComputedRef<Boolean>, private val activeSlot: Ref<Number>, private val componentInstance: ComponentInternalInstance) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_requestDelete_fn", "setup\$lambda\$20\$gen_requestDelete_fn(Luni/UNI1A1A39A/GenComponentsPortraitPreviewOverlay;Lkotlin/jvm/internal/Ref\$BooleanRef;Lio/dcloud/uniapp/vue/ComputedRef;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/ComponentInternalInstance;)V", 0), () -> Unit {
	/**
	 * canDelete is a ComputedRef, so it reflects state at the moment of the request.
	 * componentInstance is forwarded as given.
	 */
	override fun invoke() {
		GenComponentsPortraitPreviewOverlay.setupLambda20GenRequestDeleteFn(props, closing, canDelete, activeSlot, componentInstance)
	}
}
