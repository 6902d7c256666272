/*
 * Same shape as the onboarding portrait variant, except that this portrait lookup returns
 * MaterialItem?, so a missing portrait is a possible case for the helper.
 */
package uni.UNI1A1A39A

import kotlin.reflect.KFunction

internal class GenRemovePortraitPendingItemFn(
    private val portraitItem: KFunction<MaterialItem?>,
    private val removePendingItem: KFunction<Unit>
) : (Number) -> Unit {
    override fun invoke(value: Number) {
        GenComponentsTabsActorMaterialTabContent.setupLambda246GenRemovePortraitPendingItemFn(portraitItem, removePendingItem, value)
    }
}
