/*
 * A stateless singleton that turns an AuditionGroup into a display String by passing it to a
 * static helper.
 */
package uni.UNI1A1A39A

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal object SetupAuditionDisplayNameFn : (AuditionGroup) -> String {
    override fun invoke(group: AuditionGroup): String {
        return GenComponentsTabsActorMaterialTabContent.setupLambda246GenAuditionDisplayNameFn(group)
    }
}
