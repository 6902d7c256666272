// Stand-in for the uni-app x runtime: WeChat sharing. Nothing is sent anywhere; the host reports
// "share: <provider> <title> <href>" and the share succeeds.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.UniHost

open class ShareOptions(
    var provider: String = "weixin",
    var scene: String? = null,
    var type: Number? = null,
    var title: String? = null,
    var summary: String? = null,
    var href: String? = null,
    var imageUrl: String? = null,
    var success: ((Any?) -> Unit)? = null,
    var fail: ((String) -> Unit)? = null,
    var complete: ((Any?) -> Unit)? = null
)

/** Reports "share: …" and calls success, then complete, on the main thread. */
fun share(options: ShareOptions) {
    UniHost.report("share: " + listOfNotNull(options.provider, options.title, options.href).joinToString(" "))
    UniHost.post {
        options.success?.invoke(null)
        options.complete?.invoke(null)
    }
}
