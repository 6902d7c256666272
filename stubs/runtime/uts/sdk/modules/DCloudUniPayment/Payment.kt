// Stand-in for the uni-app x runtime: the types of requestPayment. The payment provider itself is not rebuilt.
package uts.sdk.modules.DCloudUniPayment

open class RequestPaymentOptions(
    var provider: String,
    var orderInfo: Any? = null,
    var success: ((RequestPaymentSuccess) -> Unit)? = null,
    var fail: ((RequestPaymentFail) -> Unit)? = null,
    var complete: ((Any?) -> Unit)? = null,
)
open class RequestPaymentSuccess(var data: Any? = null)
open class RequestPaymentFail(var errCode: Number, var errMsg: String, var errSubject: String = "uni-requestPayment")
