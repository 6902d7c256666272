/*
 * Lets the view ask for a key's position in the selected keys through a callable that returns a
 * Number.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class GenSelectedIndexFn(
    private val selectedKeys: Ref<UTSArray<String>>
) : (String) -> Number {
    override fun invoke(key: String): Number = GenComponentsTabsActorMaterialTabContent.setupLambda246GenSelectedIndexFn(selectedKeys, key)
}
