/*
 * Binds the cached content types ref into a function that takes a content type number and hands
 * both to a static helper, returning nothing.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class SetupCacheContentTypeFn(private val cachedContentTypes: Ref<UTSArray<Number>>) : (Number) -> Unit {
    override fun invoke(type: Number) {
        GenComponentsTabsActorMaterialTabContent.setupLambda246GenCacheContentTypeFn(cachedContentTypes, type)
    }
}
