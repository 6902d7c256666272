// Stand-in for the uni-app x runtime: one page on the page stack, or a dialog page above one.
package io.dcloud.uniapp.runtime

import io.dcloud.uniapp.vue.ComponentInternalInstance

open class UniPage(
    val route: String,
    val options: Map<String, String>,
    val parentPage: UniPage? = null
) {
    var instance: ComponentInternalInstance? = null
    val vm get() = instance?.proxy
    val dialogPages = mutableListOf<UniPage>()
    val isDialog: Boolean get() = parentPage != null
    var navigationBarTitle: String? = null
}
