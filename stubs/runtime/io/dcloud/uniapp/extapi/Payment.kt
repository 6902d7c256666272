// Stand-in for the uni-app x runtime: requestPayment. The WeChat pay provider ("wxpay") is not rebuilt: this
// stand-in ALWAYS answers that the user cancelled (unpaid). Only a test may set PaymentStandIn.paid, after which a
// payment succeeds the way the provider would: it notifies the merchant server at orderInfo's notifyUrl (as the
// provider's server does), then reports success to the app.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.UniHost
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniPayment.RequestPaymentFail
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniPayment.RequestPaymentSuccess
import java.net.HttpURLConnection
import java.net.URL

object PaymentStandIn {
    /** False: every payment is cancelled. Tests alone set it. */
    @JvmStatic
    var paid: Boolean = false
}

fun requestPayment(options: RequestPaymentOptions) {
    UniHost.report("payment: " + options.provider + (if (PaymentStandIn.paid) " paid" else " cancelled"))
    val fail = { f: RequestPaymentFail ->
        options.fail?.invoke(f)
        options.complete?.invoke(f)
    }
    if (!PaymentStandIn.paid) {
        UniHost.post { fail(RequestPaymentFail(-2, "requestPayment:fail cancel")) }
        return
    }
    val notifyUrl = (options.orderInfo as? UTSJSONObject)?.get("notifyUrl")?.toString() ?: ""
    UniHost.background({
        if (notifyUrl.isNotEmpty()) {
            val c = URL(notifyUrl).openConnection() as HttpURLConnection
            c.requestMethod = "POST"
            c.doOutput = true
            c.outputStream.use { it.write("result=SUCCESS".toByteArray()) }
            c.inputStream.use { it.readBytes() }
            c.disconnect()
        }
    }) { r ->
        r.fold({
            val s = RequestPaymentSuccess(null)
            options.success?.invoke(s)
            options.complete?.invoke(s)
        }, { fail(RequestPaymentFail(-1, "requestPayment:fail " + it.message)) })
    }
}
