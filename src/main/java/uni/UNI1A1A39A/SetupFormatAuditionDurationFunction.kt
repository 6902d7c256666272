/*
 * Stateless singleton that turns a Number into a String by delegating to the shared helper.
 */
package uni.UNI1A1A39A

internal object SetupFormatAuditionDurationFunction : Function1<Number, String> {
    override fun invoke(value: Number): String {
        return GenComponentsTabsActorMaterialTabContent.`setup$lambda$246$gen_formatAuditionDuration_fn`(value)
    }
}
