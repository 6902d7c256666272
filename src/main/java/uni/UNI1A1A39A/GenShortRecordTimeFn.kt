/*
 * A stateless singleton, because shortening a record time needs no captured state.
 */
package uni.UNI1A1A39A

internal object GenShortRecordTimeFn : (String) -> String {
    override fun invoke(time: String): String = GenComponentsTabsActorMaterialTabContent.setupLambda246GenShortRecordTimeFn(time)
}
