/*
 * A stateless singleton that maps an AuditionRecord to a status String. The record may be null and
 * is passed on as is.
 */
package uni.UNI1A1A39A

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal object SetupAuditionStatusTextFn : (AuditionRecord?) -> String {
    override fun invoke(record: AuditionRecord?): String {
        return GenComponentsTabsActorMaterialTabContent.setupLambda246GenAuditionStatusTextFn(record)
    }
}
